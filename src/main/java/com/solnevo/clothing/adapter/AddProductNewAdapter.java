/*
 * Shows one row per size of a product for entering quantities: stock on hand, an editable count
 * with plus and minus buttons, and a price. The adapter starts empty and shows rows only after
 * setDatas. Counts are not written into the beans. Every change to the count field, typed or from
 * the buttons, passes through one TextWatcher that reports colorId, sizeId and the parsed number.
 * The watcher is kept in the EditText tag so a recycled holder drops its old one before new text
 * is set.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class AddProductNewAdapter extends RecyclerView.Adapter<AddProductNewAdapter.ViewHolder> {

    private List<OrderDetailBean> datas;
    private LayoutInflater inflater;
    /**
     * Display mode; a value of 7 hides the price on each bound row.
     */
    private int type;
    private OnCheckListener onCheckListener;
    private OnChickPriceListener onChickPriceListener;
    private OnTextNumChanged onTextNumChanged;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setOnChickPriceListener(OnChickPriceListener onChickPriceListener) {
        this.onChickPriceListener = onChickPriceListener;
    }

    public void setOnTextNumChanged(OnTextNumChanged onTextNumChanged) {
        this.onTextNumChanged = onTextNumChanged;
    }

    /**
     * Starts with no rows, unlike the list-taking adapters; setDatas must be called before
     * anything shows.
     */
    public AddProductNewAdapter(Context context, int type) {
        inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.type = type;
    }

    public void setDatas(List<OrderDetailBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_product_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderDetailBean orderDetail = datas.get(position);

        // The row label is the size name only.
        holder.tvName.setText(orderDetail.getSizeName());

        // Detach the previous bind's watcher before the setText below, so loading this row's count
        // does not report a change under the old row's colorId and sizeId.
        if (holder.etNum.getTag() instanceof TextWatcher) {
            holder.etNum.removeTextChangedListener((TextWatcher) holder.etNum.getTag());
        }

        holder.tvQty.setText(orderDetail.getStockQuantity() + "");

        // Set while no watcher is attached, so loading the stored count fires no callback.
        holder.etNum.setText(orderDetail.getNum() + "");

        holder.tvPrice.setText(orderDetail.getOriginalPrice() + "");

        if (type == 7) {
            holder.tvPrice.setVisibility(View.GONE);
        }

        // Tapping the price passes this row's color and size ids along with its single price,
        // discount and original price.
        holder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChickPriceListener != null) {
                    onChickPriceListener.onChickPriceListener(orderDetail.getColorId(), orderDetail.getSizeId(), orderDetail.getSinglePrice(), orderDetail.getSingleDiscount(), orderDetail.getOriginalPrice());
                }
            }
        });

        // Selecting all on finger lift lets a typed count replace the current one; returning false
        // leaves the touch to the EditText so it still takes focus.
        holder.etNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.etNum.setSelectAllOnFocus(true);
                    holder.etNum.selectAll();
                }
                return false;
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that MyUtil.isDouble rejects is reported as 0; rows are identified by color
                // and size ids rather than by position.
                double num = 0;
                if (MyUtil.isDouble("" + s)) {
                    num = Double.valueOf("" + s);
                }
                if (onTextNumChanged != null) {
                    onTextNumChanged.onTextNumChanged(orderDetail.getColorId(), orderDetail.getSizeId(), num);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etNum.addTextChangedListener(textWatcher);
        holder.etNum.setTag(textWatcher);

        // Parses the field (non-numeric text counts as 0), adds one and writes it back; that
        // setText fires the watcher, which reports the new count. Because num is a double, "2"
        // becomes "3.0".
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double num = 0;
                if (MyUtil.isDouble(holder.etNum.getText().toString())) {
                    num = Double.valueOf(holder.etNum.getText().toString());
                }
                holder.etNum.setText((num + 1) + "");
            }
        });

        // Subtracts one when the value is above zero, otherwise writes "0"; for example "3"
        // becomes "2.0", and "0" or non-numeric text becomes "0". The watcher reports the result.
        holder.tvCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double num = 0;
                if (MyUtil.isDouble(holder.etNum.getText().toString())) {
                    num = Double.valueOf(holder.etNum.getText().toString());
                }
                if (num > 0) {
                    holder.etNum.setText((num - 1) + "");
                } else {
                    holder.etNum.setText("0");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvQty;
        EditText etNum;
        TextView tvCut;
        TextView tvAdd;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            etNum = itemView.findViewById(R.id.et_num);
            tvCut = itemView.findViewById(R.id.tv_cut);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

    public interface OnCheckListener {
        public void onCheck(int position, boolean isCheck);
    }

    /**
     * Receives the tapped row's color and size ids with its single price, discount and original
     * price.
     */
    public interface OnChickPriceListener {
        public void onChickPriceListener(int colorId, int sizeId, double price, double discount, double originalPrice);
    }

    /**
     * num is the parsed count, or 0 when the text is not a number.
     */
    public interface OnTextNumChanged {
        public void onTextNumChanged(int colorId, int sizeId, double num);
    }
}
