package com.solnevo.printedit.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.solnevo.printedit.BR;

/**
 * Print run settings of the print screens: pages, copies, pagination and Excel rows. Counts are
 * text so that they bind to input fields; the +/- buttons keep them at 1 or more.
 */
public class PrintSetData extends BaseObservable {
    @Bindable
    public String printPage = "1";
    @Bindable
    public String printNum = "1";
    @Bindable
    public boolean isNum = true;
    public ObservableBoolean isPagination = new ObservableBoolean(false);
    public ObservableBoolean isExcelContent = new ObservableBoolean(false);

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
        notifyPropertyChanged(BR.printNum);
    }

    public void setPrintPage(String printPage) {
        this.printPage = printPage;
        notifyPropertyChanged(BR.printPage);
    }

    public void editPrintPage(int x) {
        setPrintPage(String.valueOf(Math.max(1, toInt(printPage) + x)));
    }

    public void editPrintNum(int x) {
        setPrintNum(String.valueOf(Math.max(1, toInt(printNum) + x)));
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 1;
        }
    }
}
