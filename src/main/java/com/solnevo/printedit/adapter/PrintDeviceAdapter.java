/*
 * Lists print devices one per row from item_bluetooth1, passing each PrintDeviceBean to the
 * layout's model variable so the layout's binding expressions decide what the row shows.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.ItemBluetooth1Binding;

import java.util.List;

public class PrintDeviceAdapter extends BaseRecyclerAdapter<ItemBluetooth1Binding, PrintDeviceBean> {

    public PrintDeviceAdapter(Context context, List<PrintDeviceBean> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemBluetooth1Binding bindingInflate(ViewGroup parent) {
        // Inflated without attaching to the parent, because the RecyclerView attaches the row view
        // itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bluetooth1, parent, false);
    }

    @Override
    public void bindingModel(ItemBluetooth1Binding binding, int position, PrintDeviceBean bean) {
        // This adapter uses the printedit module's BR id; setVariable returns false and binds
        // nothing if item_bluetooth1 has no matching variable.
        binding.setVariable(BR.model, bean);
    }

    public void setDeviceIcon(int i) {
    }
}
