/*
 * Holds the settings for a print screen that has no image previews: label print parameters edited
 * through PrintLabelDialog, print data, a count, a label type and a page number, plus a shortcut
 * to the Bluetooth screen.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.activity.PrintSetActivity;
import com.solnevo.printedit.dialog.PrintLabelDialog;
import com.solnevo.printedit.model.data.PrintLabelData;
import com.solnevo.printedit.model.data.PrintSetData;

public class PrintSetModel extends BaseActivityModel<PrintSetActivity> {
    public PrintSetModel(PrintSetActivity activity) {
        super(activity);
        printLabelDialog = new PrintLabelDialog(activity);
        // On confirm, the dialog's values are copied into data, and the sleep-state flag is stored
        // under save_sleep_state through MVUtils.
        printLabelDialog.setOnClickConfirmListener(new PrintLabelDialog.onClickConfirmListener() {
            @Override
            public void onClick(PrintLabelData mData) {
                data.setData(mData);
                MVUtils.put("save_sleep_state", mData.isSleepState);
            }
        });
    }

    public PrintLabelDialog printLabelDialog;
    public PrintLabelData data = new PrintLabelData();
    public PrintSetData dataSet = new PrintSetData();

    //数据个数
    public ObservableInt dataSize = new ObservableInt(0);

    //条码种类
    public ObservableInt qPrintType = new ObservableInt(0);

    //页码
    public ObservableInt page = new ObservableInt(0);

    public void onBlueTooth() {
        BlueToothActivity.startBlueToothActivity(activity);
    }

    public int getMyPage() {
        return page.get();
    }

    public void setPage(int pageNum) {
        page.set(pageNum);
    }

    //打印参数编辑
    public void onMore() {
        printLabelDialog.show();
        // Filling the dialog after it is shown means it opens with the values confirmed last.
        printLabelDialog.setData(data);
    }
}
