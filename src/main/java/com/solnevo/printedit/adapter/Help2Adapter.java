/*
 * Binds each HelpBean to an item_help2 row through the layout's model variable. This adapter adds
 * no click handling of its own.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnevo.printedit.bean.HelpBean;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.databinding.ItemHelp2Binding;

import java.util.List;

/**
 * List of help entries.
 */
public class Help2Adapter extends BaseRecyclerAdapter<ItemHelp2Binding, HelpBean> {

    public Help2Adapter(Context context, List<HelpBean> list) {
        super(context, list);
    }

    @Override
    public ItemHelp2Binding bindingInflate(ViewGroup parent) {
        return ItemHelp2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemHelp2Binding binding, int position, HelpBean item) {
        // What the row shows comes from the layout's bindings of model.
        binding.setModel(item);
    }
}
