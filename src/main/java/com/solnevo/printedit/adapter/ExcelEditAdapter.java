/*
 * Binds each PropertiesBean to one row item and forwards taps on the scan icon to a single
 * listener set by the caller. The listener gets the row's position; with no listener set, a tap
 * does nothing.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnevo.printedit.bean.PropertiesBean;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.databinding.ItemExcelEditBinding;

import java.util.List;

/**
 * One Excel row as title + editable value pairs; the scan icon fills a value from a scanned code.
 */
public class ExcelEditAdapter extends BaseRecyclerAdapter<ItemExcelEditBinding, PropertiesBean> {
    /**
     * Null until setOnItemClickQRListener is called, which is why each tap checks it.
     */
    private OnItemClickQRListener onItemClickQRListener;

    public ExcelEditAdapter(Context context, List<PropertiesBean> list) {
        super(context, list);
    }

    @Override
    public ItemExcelEditBinding bindingInflate(ViewGroup parent) {
        return ItemExcelEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindingModel(ItemExcelEditBinding binding, int position, PropertiesBean item) {
        binding.setModel(item);
        // The position captured at bind time is the index into the adapter's list, so the caller
        // can write the scanned value into that PropertiesBean.
        binding.ivScan.setOnClickListener(v -> {
            if (onItemClickQRListener != null) onItemClickQRListener.onItemClick(position);
        });
    }

    public void setOnItemClickQRListener(OnItemClickQRListener onItemClickQRListener) {
        this.onItemClickQRListener = onItemClickQRListener;
    }

    public interface OnItemClickQRListener {
        void onItemClick(int position);
    }
}
