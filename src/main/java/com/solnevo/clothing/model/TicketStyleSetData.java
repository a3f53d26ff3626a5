/*
 * Holds ticket template settings as text and numbers for two-way data binding. setData fills the
 * fields from a PrintTicketBean and refreshes every binding at once. Each edit method steps one
 * value and notifies only that value's binding id. Numeric text fields fall back to 0 when they
 * fail to parse, and darkness and speed wrap around their ranges instead of stopping at the ends.
 */
package com.solnevo.clothing.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.solnevo.base.utils.MyUtil;
import com.solnevo.clothing.BR;
import com.solnevo.print.bean.PrintTicketBean;

public class TicketStyleSetData extends BaseObservable {
    public String templateName = "";//模板名字
    public String title = "";//标题


    @Bindable
    public String width;//标签宽度
    @Bindable
    public String fontSize;//字体大小
    @Bindable
    public String topPadding="2";//上纸高
    @Bindable
    public String bottomPadding="5";//下纸高
    @Bindable
    public String horizontalOffset;//横向偏移
    @Bindable
    public String verticalOffset;//纵向偏移
    @Bindable
    public int darkness;//打印浓度
    @Bindable
    public int speed;//打印速度


    public int truncation;

    public TicketStyleSetData() {
        width = "";
    }

    public void setData(PrintTicketBean printTicketBean) {
        this.templateName = printTicketBean.getTemplateName();
        this.title = printTicketBean.getTitle();
        // Numeric bean values become text through concatenation. templateName and title are not
        // @Bindable, but notifyChange below refreshes all bindings, theirs included.
        this.width = "" + printTicketBean.getWidth();
        this.fontSize = "" + printTicketBean.getFontSize();
        this.topPadding = "" + printTicketBean.getTopPadding();
        this.bottomPadding = "" + printTicketBean.getBottomPadding();
        this.horizontalOffset = "" + printTicketBean.getHorizontalOffset();
        this.verticalOffset = "" + printTicketBean.getVerticalOffset();
        this.darkness = printTicketBean.getDarkness();
        this.speed = printTicketBean.getSpeed();
        notifyChange();
    }

    public void editFontSize(int step) {
        // If MyUtil.isInteger rejects the text, the step starts from 0, so a step of 2 stores "2".
        // The same fallback applies to width and both paddings.
        int w = MyUtil.isInteger(fontSize) ? Integer.valueOf(fontSize) : 0;
        fontSize = "" + (w + step);
        notifyPropertyChanged(BR.fontSize);
    }

    public void editWidth(int step) {
        int w = MyUtil.isInteger(width) ? Integer.valueOf(width) : 0;
        width = "" + (w + step);
        notifyPropertyChanged(BR.width);
    }

    public void editTopPadding(int step) {
        int w = MyUtil.isInteger(topPadding) ? Integer.valueOf(topPadding) : 0;
        topPadding = "" + (w + step);
        notifyPropertyChanged(BR.topPadding);
    }

    public void editBottomPadding(int step) {
        int w = MyUtil.isInteger(bottomPadding) ? Integer.valueOf(bottomPadding) : 0;
        bottomPadding = "" + (w + step);
        notifyPropertyChanged(BR.bottomPadding);
    }


    public void editHorizontalOffset(double step) {
        // Offsets step as doubles and are stored as Java double text. For example, 1.5 plus 0.5 is
        // stored as "2.0".
        double w = MyUtil.isDouble(horizontalOffset) ? Double.valueOf(horizontalOffset) : 0;
        horizontalOffset = "" + (w + step);
        notifyPropertyChanged(BR.horizontalOffset);
    }

    public void editVerticalOffset(double step) {
        double w = MyUtil.isDouble(verticalOffset) ? Double.valueOf(verticalOffset) : 0;
        verticalOffset = "" + (w + step);
        notifyPropertyChanged(BR.verticalOffset);
    }


    public void editDarkness(int step) {
        // Darkness runs from 0 to 11 and wraps rather than clamping. At 11 a step of +1 gives 0,
        // and at 0 a step of -1 gives 11. An overshooting step also lands on the opposite end, so
        // 10 plus 3 gives 0, not 2.
        if (darkness+step>11){
            darkness = 0;
        }else if (darkness+step<0){
            darkness = 11;
        }else {
            darkness += step;
        }
        notifyPropertyChanged(BR.darkness);
    }

    public void editSpeed(int step) {
        // Speed wraps the same way over 0 to 5: 5 plus 1 gives 0, and 0 minus 1 gives 5.
        if (speed+step>5){
            speed = 0;
        }else if (speed+step<0){
            speed = 5;
        }else {
            speed += step;
        }
        notifyPropertyChanged(BR.speed);
    }
}
