/*
 * Shows one product's details as rows, each with a colour/size label, a print checkbox and a
 * print-count field with plus and minus buttons. Checkbox, count and row-click events are only
 * reported to the listeners with the row position. Nothing here writes them back into the
 * OrderDetailBean, so the values shown change only when setDatas supplies updated beans. Each bind
 * swaps the count field's text watcher through the view tag, so a recycled view reports only for
 * the row it now shows.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductPrintChildAdapter extends RecyclerView.Adapter<ProductPrintChildAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Private copy of the list; setDatas clears and refills it and redraws every row.
     */
    private List<OrderDetailBean> datas;
    private OnCheckListener onCheckListener;
    private OnTextChanged onTextChanged;
    private OnClickListener onClickListener;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ProductPrintChildAdapter(Context context, List<OrderDetailBean> mDatas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.datas.addAll(mDatas);
    }

    public void setDatas(List<OrderDetailBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_product_print_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final OrderDetailBean item = datas.get(position);
        // The label joins the colour and size names with a slash; for example, a red item in size
        // M shows red/M.
        holder.tvName.setText(item.getColorName() + "/" + item.getSizeName());
        holder.cbPrint.setChecked(item.isCheck());
        holder.cbPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheckListener != null) {
                    onCheckListener.onCheck(position, holder.cbPrint.isChecked());
                }
            }
        });

        // The watcher is created before the old one is removed, but it is only added after setText
        // below, so filling the field during binding fires no callback.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is not an integer, including an empty field or a number too big for an
                // int, is reported as 0.
                int num = MyUtil.getInteger(s + "");
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(position, num);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Removing the watcher that this view's previous bind stored in the tag keeps setText from
        // reporting this row's count as an edit of the row the view showed before.
        if (holder.etNum.getTag() instanceof TextWatcher) holder.etNum.removeTextChangedListener((TextWatcher) holder.etNum.getTag());

        holder.etNum.setText(item.getPrintNum() + "");
        holder.etNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.etNum.setSelectAllOnFocus(true);
                    holder.etNum.selectAll();
                }
                return false;
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
        holder.etNum.addTextChangedListener(textWatcher);

        // Keeps this watcher on the view so the next bind of the recycled view can remove it.
        holder.etNum.setTag(textWatcher);
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = 0;

                // Plus and minus only edit the text; the watcher then reports the change, so going
                // from 2 to 3 reports 3 for this position.
                num = MyUtil.getInteger(holder.etNum.getText().toString());
                holder.etNum.setText("" + ++num);

            }
        });

        holder.ivCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = 0;

                num = MyUtil.getInteger(holder.etNum.getText().toString());
                // Minus never goes below zero: a count of 0 or less is set to 0, which the watcher
                // still reports as 0.
                if (num > 0) holder.etNum.setText("" + --num);
                else holder.etNum.setText("0");
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        CheckBox cbPrint;
        TextView tvName;
        EditText etNum;
        ImageView ivCut;
        ImageView ivAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            cbPrint = itemView.findViewById(R.id.cb_print);
            tvName = itemView.findViewById(R.id.tv_name);
            etNum = itemView.findViewById(R.id.et_num);
            ivCut = itemView.findViewById(R.id.iv_cut);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }

    /**
     * In all three listeners, pos is the row index within this detail list, taken when the row was
     * bound.
     */
    public interface OnCheckListener {
        void onCheck(int pos, boolean isCheck);
    }

    public interface OnTextChanged {
        void onTextChanged(int pos, int num);
    }

    public interface OnClickListener {
        void onClick(int pos);
    }
}
