/*
 * Shows a print-edit panel whose five option rows do nothing locally. Each click is handed, by
 * view id, to the hosting TicketPrintEditOldActivity, which decides what the row means.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import butterknife.OnClick;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.base.BaseFragment;

public class PrintEditFragment1 extends BaseFragment {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_print_edit1;
    }


    /**
     * The cast throws ClassCastException if another activity hosts this fragment. The activity can
     * tell rows apart only by the id passed here.
     */
    @OnClick({R.id.ly_automatic, R.id.ly_center, R.id.ly_align, R.id.ly_wide, R.id.ly_fine})
    public void onViewClicked(View view) {
        ((TicketPrintEditOldActivity) getActivity()).onClickFragment(view.getId());
    }
}
