/*
 * Shows a list of file paths as rows that display only each path's file name, with a delete icon
 * and a select icon per row. Each icon reports the tapped row's position to a listener the caller
 * registers. One int, type, is passed to every row's binding, so all rows are bound with the same
 * value.
 */
package com.solnevo.printedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.ItemExcelBinding;

import java.io.File;
import java.util.List;

public class ExcelAdapter extends BaseRecyclerAdapter<ItemExcelBinding, String> {
    /**
     * Both listeners are optional: while one is null, taps on its icon do nothing.
     */
    private onClickDelItemListener onClickDelItemListener;
    private onClickSelItemListener onClickSelItemListener;
    /**
     * Read only in bindingModel, so after setType the rows already on screen keep the old value
     * until they are bound again.
     */
    public int type = 0;

    public ExcelAdapter(Context context, List<String> listBeans) {
        super(context, listBeans);
    }

    @Override
    public ItemExcelBinding bindingInflate(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_excel, parent, false);
    }

    @Override
    public void bindingModel(final ItemExcelBinding vbind, final int position, String model) {
        // new File(path).getName() keeps only the last path segment, so /sdcard/data/list.xls
        // shows as list.xls; the file is not checked for existence.
        vbind.setModel(new File(model).getName());
        vbind.setType(type);
        vbind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDelItemListener != null) {
                    // The position passed on is the one this row was bound with, captured when the
                    // listener was created.
                    onClickDelItemListener.onClick(position);
                }
            }
        });
        vbind.ivSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSelItemListener != null) {
                    onClickSelItemListener.onClick(position);
                }
            }
        });
    }

    public void setOnClickDelItemListener(ExcelAdapter.onClickDelItemListener onClickDelItemListener) {
        this.onClickDelItemListener = onClickDelItemListener;
    }

    public void setOnClickSelItemListener(ExcelAdapter.onClickSelItemListener onClickSelItemListener) {
        this.onClickSelItemListener = onClickSelItemListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    public interface onClickDelItemListener {
        void onClick(int childPosition);
    }

    public interface onClickSelItemListener {
        void onClick(int childPosition);
    }
}
