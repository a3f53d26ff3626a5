/*
 * A fragment with no state of its own that passes the view id of each of its five tappable areas
 * to the hosting TicketPrintEditActivity, which decides what each tap does.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import butterknife.OnClick;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.TicketPrintEditActivity;
import com.solnevo.clothing.base.BaseFragment;

public class PrintEditFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_print_edit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The cast means this fragment must be hosted by TicketPrintEditActivity; getActivity() is
     * null once the fragment is detached.
     */
    @OnClick({R.id.ly_save, R.id.ly_picture, R.id.ly_line, R.id.ly_sheet, R.id.ly_font})
    public void onViewClicked(View view) {
        ((TicketPrintEditActivity) getActivity()).onClickFragment(view.getId());
    }
}
