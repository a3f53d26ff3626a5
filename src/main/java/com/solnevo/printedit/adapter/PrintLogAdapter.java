/*
 * Lists print log entries one per row from item_print_log, binding each PrintLogBean to the
 * layout's model variable and adding no listeners or other per-row logic.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.print.bean.PrintLogBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.ItemPrintLogBinding;

import java.util.List;

public class PrintLogAdapter extends BaseRecyclerAdapter<ItemPrintLogBinding, PrintLogBean> {

    public PrintLogAdapter(Context context, List<PrintLogBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemPrintLogBinding bindingInflate(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds and removes the row views itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_print_log, parent, false);
    }

    @Override
    public void bindingModel(ItemPrintLogBinding binding, int position, PrintLogBean bean) {
        // setVariable returns false and leaves the row unbound if item_print_log declares no
        // variable with printedit's model id.
        binding.setVariable(BR.model, bean);
    }
}
