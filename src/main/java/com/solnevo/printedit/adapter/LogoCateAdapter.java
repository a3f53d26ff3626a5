/*
 * Displays logo categories one per row from item_logo_cate, handing each bean to the layout's
 * model variable; what a row shows is decided by that layout.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.BR;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.LogoCateBean;
import com.solnevo.printedit.databinding.ItemLogoCateBinding;

import java.util.List;

public class LogoCateAdapter extends BaseRecyclerAdapter<ItemLogoCateBinding, LogoCateBean> {

    public LogoCateAdapter(Context context, List<LogoCateBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemLogoCateBinding bindingInflate(ViewGroup parent) {
        // attachToParent is false so that the RecyclerView, not the inflater, adds the row to the
        // list.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_logo_cate, parent, false);
    }

    @Override
    public void bindingModel(ItemLogoCateBinding binding, int position, LogoCateBean bean) {
        // The model id comes from com.solnevo.base; setVariable returns false and binds nothing if
        // item_logo_cate has no variable with that id.
        binding.setVariable(BR.model, bean);
    }
}
