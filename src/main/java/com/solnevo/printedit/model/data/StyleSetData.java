/*
 * Holds a print template's editable layout and style as a data-binding observable. setView copies
 * a print style bean into it, using a default width of 40 and height of 30 when the bean reports
 * 0, turning numeric offsets into strings and 0/1 flags into booleans, then calls notifyChange.
 * The mirror, tail and background switches are ObservableBoolean fields that notify their own
 * observers when set. The remaining setters and offset editors each notify a single binding id.
 * Background image paths are stored raw and resolved to a loadable URI only when read.
 */
package com.solnevo.printedit.model.data;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.solnevo.base.utils.MyUtil;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.api.PrintNetWorkApi;

public class StyleSetData extends BaseObservable {

    public String w;                  //打印内容的宽度
    public String h;                  //打印内容的高度
    public String name;               //模板名字
    @Bindable
    public String cateName;           //模板分类名字
    @Bindable
    public String dataFile;           //数据文件
    public int cateId;          //模板分类id
    @Bindable
    public int direction;             //方向
    @Bindable
    public String horizontalOffset;   //水平偏移
    @Bindable
    public String verticalOffset;     //垂直偏移
    /**
     * These flags are refreshed through their own set calls rather than through this object's
     * notifications.
     */
    public ObservableBoolean isMirror = new ObservableBoolean(false);//是否镜像打印
    public ObservableBoolean isTail = new ObservableBoolean(false);  //是否横向二等分
    @Bindable
    public int mirrorDirection;   //镜像方向
    @Bindable
    public String mirrorOffset;   //镜像偏移
    @Bindable
    public int tailDirection;     //二等分方向
    @Bindable
    public String tailOffset;     //二等分偏移
    @Bindable
    public String backgroundPhoto = "";//背景图片名字
    public ObservableBoolean isBackground = new ObservableBoolean(true);//是否打印背景图片
    public boolean isPaperType;      //纸张类型
    public boolean isInColor;        //是否彩色打印


    /**
     * A width of 0 becomes "40" and a height of 0 becomes "30"; any other value, such as 58, is
     * stored as "58". A mirror, tail or background flag counts as true only when the bean value
     * equals 1.
     */
    public void setView(PrintStyleBean printStyleBean) {
        if (printStyleBean.getWidth() == 0) {
            w = "40";
        } else {
            w = printStyleBean.getWidth() + "";
        }
        if (printStyleBean.getHeight() == 0) {
            h = "30";
        } else {
            h = printStyleBean.getHeight() + "";
        }
        this.name = printStyleBean.getTemplateName();
        this.cateName = printStyleBean.getTemplateCateName();
        this.dataFile = printStyleBean.getDataFile();
        this.cateId = printStyleBean.getTemplateCateId();
        this.direction = printStyleBean.getDirection();
        this.horizontalOffset = "" + printStyleBean.getHorizontalOffset();
        this.verticalOffset = "" + printStyleBean.getVerticalOffset();
        this.isMirror.set(printStyleBean.getIsMirror() == 1);
        this.isTail.set(printStyleBean.getIsTail() == 1);
        this.isInColor = printStyleBean.isInColor();
        this.mirrorDirection = printStyleBean.getMirrorDirection();
        this.mirrorOffset = "" + printStyleBean.getMirrorOffset();
        this.tailDirection = printStyleBean.getTailDirection();
        this.tailOffset = "" + printStyleBean.getTailOffset();
        this.backgroundPhoto = printStyleBean.getBackgroundPhoto();
        this.isBackground.set(printStyleBean.getIsBackground() == 1);
        notifyChange();
    }

    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
        notifyPropertyChanged(BR.dataFile);
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
        notifyPropertyChanged(BR.cateName);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        notifyPropertyChanged(BR.direction);
    }

    public void setMirrorDirection(int mirrorDirection) {
        this.mirrorDirection = mirrorDirection;
        notifyPropertyChanged(BR.mirrorDirection);
    }

    public void setTailDirection(int tailDirection) {
        this.tailDirection = tailDirection;
        notifyPropertyChanged(BR.tailDirection);
    }

    /**
     * Parses the current text, treating anything MyUtil.isDouble rejects as 0, adds d and writes
     * the sum back as text, so "2" with a d of -0.5 becomes "1.5". The vertical, mirror and tail
     * offset editors follow the same steps on their own fields.
     */
    public void setEditHorizontalOffset(double d) {
        final double hoff = MyUtil.isDouble(horizontalOffset) ? Double.valueOf(horizontalOffset) : 0;
        horizontalOffset = "" + (hoff + d);
        notifyPropertyChanged(BR.horizontalOffset);
    }

    public void setEditVerticalOffset(double d){
        final double vOfff= MyUtil.isDouble(verticalOffset) ? Double.valueOf(verticalOffset) : 0;
        verticalOffset=""+(vOfff+d);
        notifyPropertyChanged(BR.verticalOffset);
    }


    public void setEditMirrorOffset(double d) {
        final double off = MyUtil.isDouble(mirrorOffset) ? Double.valueOf(mirrorOffset) : 0;
        mirrorOffset = "" + (off + d);
        notifyPropertyChanged(BR.mirrorOffset);
    }

    public void setEditTailOffset(double d) {
        final double off = MyUtil.isDouble(tailOffset) ? Double.valueOf(tailOffset) : 0;
        tailOffset = "" + (off + d);
        notifyPropertyChanged(BR.tailOffset);
    }

    /**
     * Stores the raw name or path; getBackgroundPhoto resolves it on each read.
     */
    public void setBackgroundPhoto(String s) {
        backgroundPhoto = s;
        notifyPropertyChanged(BR.backgroundPhoto);

    }

    public String getBackgroundPhoto() {
        String p = "";
        if (!TextUtils.isEmpty(backgroundPhoto)) {
            if (com.solnevo.print.Util.MyUtil.isFileExists(backgroundPhoto)) {
                p = "file://" + backgroundPhoto;
            } else {
                p = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + backgroundPhoto;
            }
        }
        return p;
    }

    /**
     * Clears the field to an empty string rather than null, as onDelDataFile does for the data
     * file.
     */
    public void onDelCateName() {
        cateName = "";
        notifyPropertyChanged(BR.cateName);
    }

    public void onDelDataFile() {
        dataFile = "";
        notifyPropertyChanged(BR.dataFile);
    }

}
