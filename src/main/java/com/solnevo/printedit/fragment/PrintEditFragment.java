/*
 * Shows a list of PrintEditBean buttons in a four-column grid and, on a tap, passes that item's
 * key to the hosting TicketPrintEditActivity's onClickFragment.
 */
package com.solnevo.printedit.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.base.NoneModel;
import com.solnevo.printedit.activity.TicketPrintEditActivity;
import com.solnevo.printedit.adapter.PrintEditAdapter;
import com.solnevo.printedit.bean.PrintEditBean;
import com.solnevo.printedit.databinding.FragmentPrintEditBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One page (up to 8 buttons) of the label editor's toolbar; a tap hands the button's key to the
 * editor.
 */
public class PrintEditFragment extends BaseBindingFragment<FragmentPrintEditBinding, NoneModel> {
    private List<PrintEditBean> list = new ArrayList<>();

    /**
     * Call this before the view is built, since initView hands this list to the adapter.
     */
    public void setList(List<PrintEditBean> list) {
        this.list = list;
    }

    @Override
    protected FragmentPrintEditBinding bindingInflate() {
        return FragmentPrintEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        PrintEditAdapter adapter = new PrintEditAdapter(context, list);
        // The context is cast to TicketPrintEditActivity, so the fragment only works when hosted
        // there.
        adapter.setOnItemClickListener((view, position) ->
                ((TicketPrintEditActivity) context).onClickFragment(list.get(position).getKey()));
        // Four columns: for example, 8 buttons make 2 full rows, and 5 make 2 rows with 1 button
        // in the second.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(adapter);
    }
}
