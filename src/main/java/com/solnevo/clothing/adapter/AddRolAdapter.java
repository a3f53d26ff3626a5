/*
 * Shows a list of order detail entries as rows. Each row has a color/size label and before and
 * after cost prices. Taps on a row's delete icon, and taps and long presses on its body, go to
 * optional listeners along with the row's position. The adapter keeps its own list, filled by the
 * constructor and replaced whole by setDatas, so adding or removing items in the caller's list has
 * no effect until setDatas is called again.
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
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class AddRolAdapter extends RecyclerView.Adapter<AddRolAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The adapter's own copy of the rows; getItemCount and onBindViewHolder read only this list.
     */
    private List<OrderDetailBean> datas;
    /**
     * Each listener stays null until its setter is called, and every callback checks for null, so
     * an unset listener makes that gesture do nothing.
     */
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelItemListener onDelItemListener;

    public AddRolAdapter(Context context, List<OrderDetailBean> datas) {
        inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        // The elements are copied into a new list so the adapter owns its storage; a null argument
        // makes addAll throw a NullPointerException.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(AddRolAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnDelItemListener(AddRolAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnLongclickItemListener(AddRolAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * Replaces every row and redraws all visible items; an empty list leaves the view empty.
     */
    public void setDatas(List<OrderDetailBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_rol, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderDetailBean bean = datas.get(position);
        // If either name is null or empty, a fixed placeholder is shown. For example, color "Red"
        // and size "M" give "Red/M", while color "Red" with an empty size gives the placeholder.
        if (TextUtils.isEmpty(bean.getColorName())||TextUtils.isEmpty(bean.getSizeName())) {
            holder.tvSize.setText("无");
        } else {
            holder.tvSize.setText(bean.getColorName() + "/" + bean.getSizeName());
        }
        // Both prices are formatted by ConvertUtil and shown after a fixed label prefix.
        holder.tvNewCostPrice.setText("调后成本:" + ConvertUtil.getTwoDecimalToString(bean.getNewCostPrice()));
        holder.tvOldCostPrice.setText("调前成本:" + ConvertUtil.getTwoDecimalToString(bean.getOldCostPrice()));
        // Listeners are rebuilt on every bind and capture that bind's position, which is the value
        // passed back to the callbacks.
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
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llAddProduct.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the click listener also
                // fires when the finger is released.
                return false;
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

    public interface onDelItemListener {
        void onClick(int pos);
    }

    public interface onLongclickItemListener {
        void onClick(int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llAddProduct;
        private TextView tvSize;
        private TextView tvNewCostPrice;
        private TextView tvOldCostPrice;
        private ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            llAddProduct = itemView.findViewById(R.id.ll_add_product);
            tvSize = itemView.findViewById(R.id.tv_size);
            tvNewCostPrice = itemView.findViewById(R.id.tv_new_cost_price);
            tvOldCostPrice = itemView.findViewById(R.id.tv_old_cost_price);
            // The delete icon is the view with id iv_set.
            ivDel = itemView.findViewById(R.id.iv_set);
        }
    }

}
