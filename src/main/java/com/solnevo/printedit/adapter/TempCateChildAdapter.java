/*
 * Renders the templates of one category as rows of item_style_cate_child, bound only through the
 * model variable. TempCateAdapter builds one of these for each category row and registers the
 * click listener on it.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.TemplateCateBean;
import com.solnevo.printedit.databinding.ItemStyleCateChildBinding;

import java.util.List;

public class TempCateChildAdapter extends BaseRecyclerAdapter<ItemStyleCateChildBinding, TemplateCateBean> {

    public TempCateChildAdapter(Context context, List<TemplateCateBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemStyleCateChildBinding bindingInflate(ViewGroup parent) {
        // The row is inflated unattached, and the nested RecyclerView inside the category row adds
        // it.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_style_cate_child, parent, false);
    }

    @Override
    public void bindingModel(ItemStyleCateChildBinding binding, int position, TemplateCateBean bean) {
        // setVariable returns false and binds nothing if item_style_cate_child has no variable
        // with printedit's model id.
        binding.setVariable(BR.model, bean);
    }
}
