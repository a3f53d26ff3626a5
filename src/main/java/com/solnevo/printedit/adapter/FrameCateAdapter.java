/*
 * Displays frame categories one per row from item_frame_cate, with everything shown coming from
 * the layout's binding expressions on the model variable.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.BR;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.FrameCateBean;
import com.solnevo.printedit.databinding.ItemFrameCateBinding;

import java.util.List;

public class FrameCateAdapter extends BaseRecyclerAdapter<ItemFrameCateBinding, FrameCateBean> {

    public FrameCateAdapter(Context context, List<FrameCateBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemFrameCateBinding bindingInflate(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_frame_cate, parent, false);
    }

    @Override
    public void bindingModel(ItemFrameCateBinding binding, int position, FrameCateBean bean) {
        // Uses the base module's BR id; if item_frame_cate has no variable with that id,
        // setVariable returns false and the row binds nothing.
        binding.setVariable(BR.model, bean);
    }
}
