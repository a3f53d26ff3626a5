/*
 * Gives the ticket template edit screen one TicketStyleSetData instance that holds its bindable
 * style values.
 */
package com.solnevo.clothing.model;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.clothing.activity.print.TicketPrintStyleEditActivity;

public class TicketPrintStyleEditModel extends BaseActivityModel<TicketPrintStyleEditActivity> {
    public TicketStyleSetData data = new TicketStyleSetData();
    public TicketPrintStyleEditModel(TicketPrintStyleEditActivity activity) {
        super(activity);
    }

    public void onToAdd() {

    }
}
