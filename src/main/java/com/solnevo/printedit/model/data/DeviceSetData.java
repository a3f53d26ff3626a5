/*
 * Holds a printer's settings as a data-binding observable, so bound views refresh when values
 * change. setData fills every field except close1 and type from a device details bean, turning the
 * 0/1 paper-detection and sound flags into booleans, then signals one change for all properties.
 * The edit methods step a setting by a signed amount, keep it inside its allowed range, and notify
 * only that setting's binding id. The setters for name, out, sound and battery level store the
 * value without any notification.
 */
package com.solnevo.printedit.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.solnevo.printedit.BR;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

public class DeviceSetData extends BaseObservable {

    public String name;            //打印机名字
    @Bindable
    public int darkness;          //打印浓度 1-11
    @Bindable
    public int speed;         //打印速度  1-5
    @Bindable
    public int paperType;     //纸张类型
    @Bindable
    public boolean out;       //纸张耗材检测
    @Bindable
    public int close;        //关机时间
    /**
     * Selection index from 0 to 3 that editClose steps and translates into close. setData leaves
     * it unchanged, so stepping continues from the last chosen index, which starts at 0.
     */
    public int close1;
    @Bindable
    public int language;     //语言  1：Esc 打印机命令，2：中文打印机命令，3：TSPL 打印机命令
    @Bindable
    public boolean sound;    //声音 true:打开 false:关闭
    public int batteryLevel;
    public int type = 0;


    /**
     * A null bean leaves every field as it was and sends no change. A flag value other than 1
     * becomes false.
     */
    public void setData(DeviceDetailsBean detailsBean) {
        if (detailsBean == null)
            return;
        this.name = detailsBean.name;
        this.darkness = detailsBean.darkness;
        this.speed = detailsBean.speed;
        this.paperType = detailsBean.paperType;
        this.out = detailsBean.out == 1;
        this.close = detailsBean.close;
        this.language = detailsBean.language;
        this.sound = detailsBean.sound == 1;
        this.batteryLevel = detailsBean.batteryLevel;
        notifyChange();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDarkness() {
        return darkness;
    }

    public void setDarkness(int darkness) {
        this.darkness = darkness;
        notifyPropertyChanged(BR.darkness);
    }

    /**
     * Wraps to the opposite end instead of counting modulo: any step past 11 lands on 1 and any
     * step below 1 lands on 11, so from 10 a step of +3 gives 1, not 2.
     */
    public void editDarkness(int num) {
        if (darkness + num > 11) {
            darkness = 1;
        } else if (darkness + num < 1) {
            darkness = 11;
        } else {
            darkness += num;
        }
        notifyPropertyChanged(BR.darkness);
    }

    /**
     * Speed follows the same end-jumping rule over 1 to 5, so from 5 a step of +1 gives 1.
     */
    public void editSpeed(int num) {
        if (speed + num > 5) {
            speed = 1;
        } else if (speed + num < 1) {
            speed = 5;
        } else {
            speed += num;
        }
        notifyPropertyChanged(BR.speed);
    }

    /**
     * Clamps instead of wrapping: from 3 a step of +1 stays at 3, and from 1 a step of -1 stays at
     * 1.
     */
    public void editLanguage(int num) {
        if (language + num > 3) {
            language = 3;
        } else if (language + num < 1) {
            language = 1;
        } else {
            language += num;
        }
        notifyPropertyChanged(BR.language);
    }

    /**
     * Wraps the index through 0 to 3, then sets close from a fixed table. For example, index 3
     * plus 1 wraps to 0 and close becomes 7. Only BR.close is notified, because close1 is not
     * bindable.
     */
    public void editClose(int num) {
        if (close1 + num > 3) {
            close1 = 0;
        } else if (close1 + num < 0) {
            close1 = 3;
        } else {
            close1 += num;
        }
        // map the selection index to the device's shutdown value
        switch (close1) {
            case 0:
                close = 7;
                break;
            case 1:
                close = 2;
                break;
            case 2:
                close = 3;
                break;
            case 3:
                close = 4;
                break;
        }
        notifyPropertyChanged(BR.close);
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        notifyPropertyChanged(BR.speed);
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
        notifyPropertyChanged(BR.paperType);
    }


    public int getClose() {
        return close;
    }

    public void setClose(int close) {
        this.close = close;
        notifyPropertyChanged(BR.close);
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
        notifyPropertyChanged(BR.language);
    }

    public boolean isOut() {
        return out;
    }

    public void setOut(boolean out) {
        this.out = out;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

}
