package com.solnevo.printedit.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.ExeclDetailActivity;
import com.solnevo.printedit.base.PrintEditConstants;

/**
 * State of the Excel sheet screen: filter column, filter text, row count text and page.
 */
public class ExeclDetailModel extends BaseActivityModel<ExeclDetailActivity> {
    public ObservableField<String> col = new ObservableField<>("");
    public ObservableField<String> sel = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>("1");
    public ObservableInt page = new ObservableInt(0);

    public ExeclDetailModel(ExeclDetailActivity activity) {
        super(activity);
    }

    public void setPage(int page) {
        this.page.set(page);
    }

    public void setNum(String num) {
        this.num.set(num);
    }

    /**
     * Scans a code into the filter; the screen handles REQUEST_SCAN.
     */
    public void onToQR() {
        BarcodeScanningActivity.startBarcodeScanningActivity(activity, PrintEditConstants.REQUEST_SCAN);
    }
}
