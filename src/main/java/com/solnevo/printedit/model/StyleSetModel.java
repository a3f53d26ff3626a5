/*
 * Backs the style settings screen with its data objects and a few actions: it shows the activity's
 * category dialog, flips the isMore flag, and opens ExcelListActivity for a result.
 */
package com.solnevo.printedit.model;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.ExcelListActivity;
import com.solnevo.printedit.activity.StyleSetActivity;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.model.data.PrintLabelData;
import com.solnevo.printedit.model.data.StyleSetData;

public class StyleSetModel extends BaseActivityModel<StyleSetActivity> {
    public StyleSetModel(StyleSetActivity activity) {
        super(activity);
    }

    public ObservableInt whetherAgent = new ObservableInt();
    public StyleSetData data = new StyleSetData();
    public PrintLabelData deviceData = new PrintLabelData();
    public ObservableBoolean isMore = new ObservableBoolean();


    //分类
    public void onShowCate() {
        // The category dialog belongs to the activity, and the tap does nothing while the activity
        // has not set it.
        if (activity.bottomCateDialog != null) {
            activity.bottomCateDialog.show();
        }
    }

    //更多
    public void onMore() {
        // Each tap inverts isMore, which starts as false.
        isMore.set(!isMore.get());
    }

    //数据表格
    public void onDataFile() {
        Intent intent = new Intent();
        intent.setClass(activity,
                ExcelListActivity.class);
        // REQUEST_EXCEL must match the code StyleSetActivity checks when the result comes back.
        activity.startActivityForResult(intent, PrintEditConstants.REQUEST_EXCEL);
    }


}
