/*
 * Binds each HelpBean to an item_help grid cell through the layout's model variable. This adapter
 * adds no click handling of its own.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnevo.printedit.bean.HelpBean;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.databinding.ItemHelpBinding;

import java.util.List;

/**
 * Grid of help videos.
 */
public class HelpAdapter extends BaseRecyclerAdapter<ItemHelpBinding, HelpBean> {

    public HelpAdapter(Context context, List<HelpBean> list) {
        super(context, list);
    }

    @Override
    public ItemHelpBinding bindingInflate(ViewGroup parent) {
        return ItemHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemHelpBinding binding, int position, HelpBean item) {
        // The cell's content comes from the layout's bindings of model.
        binding.setModel(item);
    }
}
