// Replaces com.fzpq.print.base.adapter.SheetCellAdapter (a print library, not served here): one editable size per table row or column.
package com.fzpq.print.base.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * mode 0 lists row heights, 1 column widths, each numbered from 1. A value is shown times scale (two decimals);
 * a typed number goes to OnTextNumChanged divided by scale.
 */
public class SheetCellAdapter extends RecyclerView.Adapter<SheetCellAdapter.CellHolder> {
    private final Context context;
    private final int mode;
    private final float scale;
    private ArrayList<Float> datas = new ArrayList<>();
    private OnTextNumChanged onTextNumChanged;

    public interface OnTextNumChanged {
        void onTextNumChanged(int position, float value);
    }

    public SheetCellAdapter(Context context, int mode, float scale) {
        this.context = context;
        this.mode = mode;
        this.scale = scale;
    }

    public void setDatas(ArrayList<Float> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setOnTextNumChanged(OnTextNumChanged listener) {
        onTextNumChanged = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        holder.binding = true;
        holder.label.setText(String.valueOf(position + 1));
        holder.value.setText(new BigDecimal(datas.get(position) * scale).setScale(2, RoundingMode.HALF_UP).toPlainString());
        holder.binding = false;
    }

    class CellHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final EditText value;
        boolean binding;

        CellHolder(LinearLayout row) {
            super(row);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            label = new TextView(context);
            value = new EditText(context);
            value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
            value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    if (binding || position == RecyclerView.NO_POSITION || onTextNumChanged == null) return;
                    try {
                        onTextNumChanged.onTextNumChanged(position, Float.parseFloat(s.toString()) / scale);
                    } catch (NumberFormatException e) {
                        // an empty or half-typed number reports nothing
                    }
                }
            });
        }
    }
}
