/*
 * Displays logo entries one per row from item_logo, and the only data passed to each row is the
 * bean set as the layout's model variable.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.BR;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.R;
import com.solnevo.printedit.bean.LogoBean;
import com.solnevo.printedit.databinding.ItemLogoBinding;

import java.util.List;

public class LogoAdapter extends BaseRecyclerAdapter<ItemLogoBinding, LogoBean> {

    public LogoAdapter(Context context, List<LogoBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemLogoBinding bindingInflate(ViewGroup parent) {
        // The row is inflated unattached; the RecyclerView attaches it when it places the row.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_logo, parent, false);
    }

    @Override
    public void bindingModel(ItemLogoBinding binding, int position, LogoBean bean) {
        // setVariable returns false and leaves the row unbound if item_logo declares no variable
        // matching the base module's model id.
        binding.setVariable(BR.model, bean);
    }
}
