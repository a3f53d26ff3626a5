/*
 * Binds each help string to an item_help1 row through the layout's model variable. This adapter
 * adds no click handling of its own.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.databinding.ItemHelp1Binding;

import java.util.List;

/**
 * List of help texts.
 */
public class Help1Adapter extends BaseRecyclerAdapter<ItemHelp1Binding, String> {

    public Help1Adapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public ItemHelp1Binding bindingInflate(ViewGroup parent) {
        return ItemHelp1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemHelp1Binding binding, int position, String item) {
        // All display is left to the layout's bindings of model.
        binding.setModel(item);
    }
}
