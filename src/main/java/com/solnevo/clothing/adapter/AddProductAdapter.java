/*
 * Lists the products added to an order, one row per OrderDetailBean showing color/size, original
 * price and quantity. Rows are display-only: deleting, tapping and long-pressing a row are
 * forwarded to optional listeners with its adapter position, and any change to the data comes back
 * through setDatas.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.ViewHolder> {

    /**
     * Private copy of the caller's rows, refilled by setDatas, so the caller's list can change
     * without affecting what is shown.
     */
    private List<OrderDetailBean> datas;
    private LayoutInflater inflater;
    private onDelItemListener onDelItemListener;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnDelItemListener(onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * Copies the given rows; datas must be non-null because addAll is called on it.
     */
    public AddProductAdapter(Context context, List<OrderDetailBean> datas) {
        inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setDatas(List<OrderDetailBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderDetailBean data = datas.get(position);
        // If either name is missing the row shows "无" (none) rather than a half-filled pair; with
        // both present it shows e.g. "Red/M".
        if (TextUtils.isEmpty(data.getColorName()) || TextUtils.isEmpty(data.getSizeName())) {
            holder.tvSize.setText("无");
        } else {
            holder.tvSize.setText(data.getColorName() + "/" + data.getSizeName());
        }
        // The raw double gets a yuan-sign prefix, so 99.0 shows as "￥99.0".
        holder.tvPrice.setText("￥" + data.getOriginalPrice());
        holder.tvNum.setText(data.getNum() + "");
        // Listeners are set again on every bind, so a click reports the position this holder was
        // last bound to.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelItemListener != null) {
                    onDelItemListener.onClick(position);
                }
            }
        });

        holder.llAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        // Returns false, so the long press is reported as not consumed.
        holder.llAddProduct.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSize;
        private TextView tvPrice;
        private TextView tvNum;
        private ImageView ivDel;
        private LinearLayout llAddProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            llAddProduct = itemView.findViewById(R.id.ll_add_product);
            tvSize = itemView.findViewById(R.id.tv_size);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            // The delete control is the view with id iv_set.
            ivDel = itemView.findViewById(R.id.iv_set);
        }
    }

    /**
     * Each of these callbacks gets the adapter position of the row.
     */
    public interface onDelItemListener {
        void onClick(int position);
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
