/*
 * Binds frame entries: each row's model variable gets the bean, and its logo view gets the value
 * of getFrameUrl, which is used as a drawable resource id rather than as a URL.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.BR;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.FrameBean;
import com.solnevo.printedit.databinding.ItemFrameBinding;

import java.util.List;

public class FrameAdapter extends BaseRecyclerAdapter<ItemFrameBinding, FrameBean> {

    public FrameAdapter(Context context, List<FrameBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemFrameBinding bindingInflate(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_frame, parent, false);
    }

    @Override
    public void bindingModel(ItemFrameBinding binding, int position, FrameBean bean) {
        // setVariable returns false and binds nothing if item_frame declares no variable with this
        // BR id, which comes from the base module.
        binding.setVariable(BR.model, bean);
        // getFrameUrl goes straight to setImageResource, so it must return a valid drawable
        // resource id.
        binding.ivLogo.setImageResource(bean.getFrameUrl());
    }
}
