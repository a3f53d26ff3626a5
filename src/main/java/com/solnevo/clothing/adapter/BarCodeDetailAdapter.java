/*
 * Shows barcode detail rows, each with a size name, an editable barcode field and a scan icon. The
 * color name is shown only on rows whose number is 0. Edits to the barcode field are reported with
 * the row position through OnTextBarCodeChanged, and icon taps go through onClickItemListener.
 * Each bind detaches the previous TextWatcher, stored in the field's tag, before setting text, so
 * filling a recycled holder does not report under another row's position.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.BarCodeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class BarCodeDetailAdapter extends RecyclerView.Adapter<BarCodeDetailAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<BarCodeDetailBean> datas;
    private onClickItemListener onClickItemListener;
    private OnTextBarCodeChanged onTextBarCodeChanged;

    public void setOnTextBarCodeChanged(OnTextBarCodeChanged onTextBarCodeChanged) {
        this.onTextBarCodeChanged = onTextBarCodeChanged;
    }


    public void setOnClickItemListener(BarCodeDetailAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public BarCodeDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setDatas(List<BarCodeDetailBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_barcode_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        BarCodeDetailBean barCodeDetailBean = datas.get(position);
        // Only a row numbered 0 shows the color label; all others hide it with GONE, so a recycled
        // holder does not keep an old label.
        if (barCodeDetailBean.getNo() == 0) {
            holder.tvColor.setVisibility(View.VISIBLE);
            holder.tvColor.setText(barCodeDetailBean.getColorName());
        } else {
            holder.tvColor.setVisibility(View.GONE);
        }
        holder.tvName.setText(barCodeDetailBean.getSizeName());
        // The tag holds the watcher from this holder's previous bind. Removing it before setText
        // matters: that watcher captured the old position, so otherwise the new row's barcode
        // would be reported under the old row's index.
        if (holder.etBarcode.getTag() instanceof TextWatcher) {
            holder.etBarcode.removeTextChangedListener((TextWatcher) holder.etBarcode.getTag());
        }
        holder.etBarcode.setText(barCodeDetailBean.getBarCode());
        // When the finger lifts, all text is selected so that typing replaces the whole code.
        // Returning false lets the EditText still handle the touch normally.
        holder.etBarcode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.etBarcode.setSelectAllOnFocus(true);
                    holder.etBarcode.selectAll();
                }
                return false;
            }
        });
        // A new watcher per bind captures this row's position and reports the field's full text on
        // every change.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextBarCodeChanged != null) {
                    onTextBarCodeChanged.onTextBarCodeChanged(position, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etBarcode.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this holder can detach it.
        holder.etBarcode.setTag(textWatcher);
        holder.ivQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface onClickItemListener {
        void onClick(int pos);
    }

    public interface OnTextBarCodeChanged {
        void onTextBarCodeChanged(int pos, String barcode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvColor;
        EditText etBarcode;
        TextView tvAdd;
        ImageView ivQr;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvColor = itemView.findViewById(R.id.tv_color);
            etBarcode = itemView.findViewById(R.id.et_barcode);
            ivQr = itemView.findViewById(R.id.iv_qr);
        }

    }

}
