/*
 * Binds each PrintEditBean (name, icon, key, flag) to one toolbar button item through the layout's
 * model variable. Taps and the flag are not handled in this adapter.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnevo.printedit.bean.PrintEditBean;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.databinding.ItemPrintEditBinding;

import java.util.List;

/**
 * Buttons of a label-editor toolbar page.
 */
public class PrintEditAdapter extends BaseRecyclerAdapter<ItemPrintEditBinding, PrintEditBean> {

    public PrintEditAdapter(Context context, List<PrintEditBean> list) {
        super(context, list);
    }

    @Override
    public ItemPrintEditBinding bindingInflate(ViewGroup parent) {
        return ItemPrintEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemPrintEditBinding binding, int position, PrintEditBean item) {
        // Label, icon and any flag styling come from the layout's bindings of model.
        binding.setModel(item);
    }
}
