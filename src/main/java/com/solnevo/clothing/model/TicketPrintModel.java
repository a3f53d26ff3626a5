/*
 * Holds the print settings and template menu for the ticket print screen. Confirming the
 * label-settings dialog stores the chosen values in data and saves the sleep-state flag through
 * MVUtils. The two-entry menu opens the new-style ticket template screen under request code 127,
 * or the old-style one under REQUEST_STYLE_OLD, both for a result. onMore reopens the dialog with
 * the last confirmed data in type 2, and onBlueTooth opens the Bluetooth screen.
 */
package com.solnevo.clothing.model;

import android.content.Intent;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.clothing.activity.print.TicketPrintActivity;
import com.solnevo.clothing.activity.print.TicketPrintStyleActivity;
import com.solnevo.clothing.activity.print.TicketStyleOldActivity;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.dialog.PrintLabelDialog;
import com.solnevo.printedit.model.data.PrintLabelData;

import java.util.ArrayList;
import java.util.List;

/**
 * description：票据打印/重打
 */
public class TicketPrintModel extends BaseActivityModel<TicketPrintActivity> {
    public BottomMenuDialog styleSelectDialog;
    public PrintLabelData data = new PrintLabelData();
    public PrintLabelDialog printLabelDialog;
    public TicketPrintModel(TicketPrintActivity activity) {
        super(activity);
        printLabelDialog = new PrintLabelDialog(activity);
        printLabelDialog.setOnClickConfirmListener(new PrintLabelDialog.onClickConfirmListener() {
            @Override
            public void onClick(PrintLabelData data2) {
                // Updates the existing data object rather than replacing the field, so onMore
                // always passes the instance that confirms have been writing into.
                data.setData(data2);
                MVUtils.put("save_sleep_state", data2.isSleepState);
            }
        });
        List<MenuBean> src = new ArrayList<>();
        src.add(new MenuBean(0, "(新)打印模板"));
        src.add(new MenuBean(1, "(旧)打印模板"));
        styleSelectDialog = new BottomMenuDialog(activity, src);
        styleSelectDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent();
                // Both template screens receive activityType 1. Only the request code differs, so
                // the result handling can tell which style screen returned.
                intent.putExtra("activityType", 1);
                // Positions follow the MenuBean ids 0 and 1 above; any other position starts
                // nothing.
                if (pos == 0) {//打印模板
                    intent.setClass(activity, TicketPrintStyleActivity.class);
                    activity.startActivityForResult(intent, 127);
                } else if (pos == 1) {//打印模板
                    intent.setClass(activity, TicketStyleOldActivity.class);
                    activity.startActivityForResult(intent, AppConstants.REQUEST_STYLE_OLD);
                }
            }
        });
    }
    public void onBlueTooth(){
        BlueToothActivity.startBlueToothActivity(activity);
    }

    public void onMore() {
        printLabelDialog.show();
        printLabelDialog.setData(data);
        printLabelDialog.setType(2);
    }
}
