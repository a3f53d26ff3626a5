/*
 * Holds label print settings as a data-binding observable, filled either from a print style bean
 * or by copying another instance, with edit helpers that step values for bound controls. Offsets
 * are kept as strings and are edited by parsing, adding and writing the result back as text.
 * Darkness, darkness1 and speed wrap within fixed ranges that start at 0. Each setData call ends
 * with one notifyChange, so every bound property refreshes together.
 */
package com.solnevo.printedit.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.solnevo.base.utils.MyUtil;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.BR;

public class PrintLabelData extends BaseObservable {

    @Bindable
    public int direction;             //方向
    @Bindable
    public String horizontalOffset;   //水平
    @Bindable
    public String verticalOffset;     //垂直
    @Bindable
    public int paperType;     //纸张类型   0：间隙纸，1：标签纸，2：非标准，3：黑标纸
    @Bindable
    public int darkness;      //浓度
    @Bindable
    public int darkness1;     //电源键浓度  分级缩小一倍  0-4
    @Bindable
    public int speed;            //打印速度
    public boolean isInColor;    //彩色打印
    @Bindable
    public boolean isSleepState; //打印休眠状态


    public int getSpeed() {
        return speed;
    }


    /**
     * darkness1 is darkness halved with integer division, so a darkness of 9 gives 4. isSleepState
     * is not touched and keeps its previous value.
     */
    public void setData(PrintStyleBean data) {
        this.direction = data.getDirection();
        this.horizontalOffset = "" + data.getHorizontalOffset();
        this.verticalOffset = "" + data.getVerticalOffset();
        this.isInColor = data.isInColor();
        this.darkness = data.getDarkness();
        this.darkness1 = data.getDarkness() / 2;
        this.speed = data.getSpeed();
        this.paperType = data.getPaperType();
        notifyChange();
    }
    /**
     * Copies every field from the given instance, including isSleepState. Passing null throws a
     * NullPointerException on the first read.
     */
    public void setData(PrintLabelData data) {
        this.direction = data.direction;
        this.horizontalOffset=data.horizontalOffset;
        this.verticalOffset=data.verticalOffset;
        this.paperType=data.paperType;
        this.darkness=data.darkness;
        this.darkness1=data.darkness1;
        this.speed=data.speed;
        this.isInColor=data.isInColor;
        this.isSleepState=data.isSleepState;
        notifyChange();
    }
    public void setDirection(int direction) {
        this.direction = direction;
        notifyPropertyChanged(BR.direction);
    }

    /**
     * Stores the flag without notifying, so bound views see it only after a later notifyChange.
     */
    public void setSleepState(boolean sleepState) {
        this.isSleepState = sleepState;
    }

    /**
     * Any value that MyUtil.isDouble rejects counts as 0. The sum is turned back into text by
     * string concatenation, so a stored "3" plus 1.0 becomes "4.0". The vertical editor below
     * follows the same steps.
     */
    public void setEditHorizontalOffset(double d) {
        final double hoff = MyUtil.isDouble(horizontalOffset) ? Double.valueOf(horizontalOffset) : 0;
        horizontalOffset = "" + (hoff + d);
        notifyPropertyChanged(BR.horizontalOffset);
    }

    public void setEditVerticalOffset(double d){
        final double vOfff=MyUtil.isDouble(verticalOffset) ? Double.valueOf(verticalOffset) : 0;
        verticalOffset=""+(vOfff+d);
        notifyPropertyChanged(BR.verticalOffset);
    }

    public int getDarkness1() {
        return darkness1;
    }

    public void setDarkness1(int darkness) {
        this.darkness1 = darkness;
        notifyPropertyChanged(BR.darkness1);
    }

    /**
     * Steps darkness1 within 0 to 4, and any step past either end jumps to the opposite end, so
     * from 3 a step of +2 gives 0.
     */
    public void editDarkness1(int num) {
        if (darkness1 + num > 4) {
            darkness1 = 0;
        } else if (darkness1 + num < 0) {
            darkness1 = 4;
        } else {
            darkness1 += num;
        }
        notifyPropertyChanged(BR.darkness1);
    }

    public int getDarkness() {
        return darkness;
    }

    public void setDarkness(int darkness) {
        this.darkness = darkness;
        notifyPropertyChanged(BR.darkness);
    }

    /**
     * Uses the same end-jumping rule over 0 to 11: from 0 a step of -1 gives 11.
     */
    public void editDarkness(int num) {
        if (darkness + num > 11) {
            darkness = 0;
        } else if (darkness + num < 0) {
            darkness = 11;
        } else {
            darkness += num;
        }
        notifyPropertyChanged(BR.darkness);
    }

    /**
     * Uses the same rule over 0 to 5, so from 5 a step of +1 gives 0.
     */
    public void editSpeed(int num) {
        if (speed + num > 5) {
            speed = 0;
        } else if (speed + num < 0) {
            speed = 5;
        } else {
            speed += num;
        }
        notifyPropertyChanged(BR.speed);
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

}
