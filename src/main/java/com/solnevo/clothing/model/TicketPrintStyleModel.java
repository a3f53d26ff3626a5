/*
 * Backs the ticket template list screen. onToAdd opens the template edit screen for a result under
 * PrintConstants.TICKET_STYLE, so the list screen can react when editing returns.
 */
package com.solnevo.clothing.model;

import android.content.Intent;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.clothing.activity.print.TicketPrintStyleActivity;
import com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity;
import com.solnevo.printold.base.PrintConstants;

public class TicketPrintStyleModel extends BaseActivityModel<TicketPrintStyleActivity> {
    public TicketPrintStyleModel(TicketPrintStyleActivity activity) {
        super(activity);
    }

    public void onToAdd() {
        Intent intent = new Intent();
        intent.setClass(activity, TicketPrintStyleEditActivity.class);
        activity.startActivityForResult(intent, PrintConstants.TICKET_STYLE);
    }
}
