/*
 * Holds one LiveData flag, isPrintLog, which starts as false and can be observed or set from the
 * print log screen.
 */
package com.solnevo.printedit.model;

import androidx.lifecycle.MutableLiveData;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.PrintLogActivity;

public class PrintLogModel extends BaseActivityModel<PrintLogActivity> {
    public PrintLogModel(PrintLogActivity activity) {
        super(activity);
    }

    //isPrintLog
    public MutableLiveData<Boolean> isPrintLog = new MutableLiveData<>(false);
}
