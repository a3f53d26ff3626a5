/*
 * Holds print-editor state for a page number, a scale-lock switch and a single or multiple choice
 * mode, exposed to data binding. Each setter notifies its own binding id.
 */
package com.solnevo.printedit.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;

public class TicketPrintEditData extends BaseObservable {

    @Bindable
    public int page;      //页
    @Bindable
    public boolean isScaleLock = false;           //是否锁定缩放比例
    @Bindable
    public boolean isChoice = false;
    @Bindable
    public int chiceimg = R.mipmap.icon_print_multiple_choice;

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    public void setScaleLock(boolean b) {
        this.isScaleLock = b;
        notifyPropertyChanged(BR.isScaleLock);
    }

    /**
     * Picks the icon from the new mode, the multiple-choice icon for true and the single-choice
     * icon for false. It notifies both ids so the icon follows the switch.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
        if (isChoice) {
            chiceimg = R.mipmap.icon_print_multiple_choice;
        } else {
            chiceimg = R.mipmap.icon_print_single_choice;
        }
        notifyPropertyChanged(BR.isChoice);
        notifyPropertyChanged(BR.chiceimg);
    }

}
