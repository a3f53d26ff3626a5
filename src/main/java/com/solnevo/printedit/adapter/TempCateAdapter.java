/*
 * Shows template categories as rows, each holding a nested vertical list of that category's
 * templates. Taps inside a nested list are reported upward with the category's position and the
 * tapped child's position, so one listener on this adapter serves every child list.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.TempCateBean;
import com.solnevo.printedit.databinding.ItemStyleCateBinding;

import java.util.List;

public class TempCateAdapter extends BaseRecyclerAdapter<ItemStyleCateBinding, TempCateBean> {
    /**
     * Can be set directly or through setOnClickChildListener; while it is null, child taps are
     * ignored.
     */
    public OnClickChildListener onClickChildListener;

    public TempCateAdapter(Context context, List<TempCateBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemStyleCateBinding bindingInflate(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_style_cate, parent, false);
    }

    @Override
    public void bindingModel(ItemStyleCateBinding binding, final int position, TempCateBean bean) {
        binding.setVariable(BR.model, bean);
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // drops the previous category's list and shows only this bean's templates.
        TempCateChildAdapter childAdapter = new TempCateChildAdapter(getmContext(), bean.getTemplateCateMX());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                if (onClickChildListener != null) {
                    // A tap on the third template of the second category reports (1, 2).
                    onClickChildListener.onItemClick(position, childPosition);
                }
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getmContext()));
        binding.rv.setAdapter(childAdapter);
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Receives the category's position in this list and the tapped template's position within that
     * category.
     */
    public interface OnClickChildListener {
        void onItemClick(int position, int childPosition);
    }
}
