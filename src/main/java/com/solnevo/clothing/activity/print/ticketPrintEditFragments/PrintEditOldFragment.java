/*
 * Shows the print-edit panel with five option rows. It keeps no state: every click only forwards
 * the clicked row's view id to the hosting TicketPrintEditOldActivity.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import butterknife.OnClick;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.base.BaseFragment;

public class PrintEditOldFragment extends BaseFragment {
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
        return R.layout.fragment_print_edit_old;
    }

    /**
     * Only a TicketPrintEditOldActivity host works here, and the five ids listed must all be in
     * the layout for binding to succeed.
     */
    @OnClick({R.id.ly_print, R.id.ly_picture, R.id.ly_line, R.id.ly_sheet, R.id.ly_font})
    public void onViewClicked(View view) {
        ((TicketPrintEditOldActivity) getActivity()).onClickFragment(view.getId());
    }
}
