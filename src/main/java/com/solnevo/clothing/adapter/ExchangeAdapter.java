/*
 * Lists exchange orders in a RecyclerView, optionally followed by one footer row. setDatas copies
 * the orders and sets bottomCount to 1 or 0. getItemCount adds that count to the number of orders,
 * and getItemViewType marks any position past the last order as the footer. onCreateViewHolder
 * inflates the layout for each type. onBindViewHolder fills order rows with a two-digit running
 * number, the order fields and the absolute points total, and leaves the footer untouched. Row
 * taps and long presses pass the position to optional listeners.
 */
package com.solnevo.clothing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private List<OrderMasterBean> datas;

    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;

    /**
     * Always 0 or 1: the number of footer rows appended after the orders, set by setDatas from its
     * hasMore flag.
     */
    private int bottomCount = 0;

    public ExchangeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(ExchangeAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(ExchangeAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * Replaces the list and the footer flag together before one full refresh. For example, 20
     * orders with hasMore true give 21 items, the last of which is the footer.
     */
    public void setDatas(List<OrderMasterBean> datas, boolean hasMore) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.bottomCount = hasMore ? 1 : 0;
        this.notifyDataSetChanged();
    }

    @Override
    public ExchangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts use the same ViewHolder class, and the footer branch of onBindViewHolder
        // touches none of its fields.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                View view = inflater.inflate(R.layout.item_exchange, parent, false);
                return new ViewHolder(view);
            case AppConstants.ADAPTER_BOTTOM:
                View view1 = inflater.inflate(R.layout.item_list_bottom, parent, false);
                return new ViewHolder(view1);
            default:
                return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ExchangeAdapter.ViewHolder holder, int position) {
        // The type is recomputed from the position so that footer rows skip all binding.
        int viewtype = getItemViewType(position);
        switch (viewtype) {
            case AppConstants.ADAPTER_BOTTOM:
                break;
            case AppConstants.ADAPTER_ITEM:
                OrderMasterBean orderMasterBean = datas.get(position);
                // Shows the 1-based index, with a leading zero for values below 10. Position 8
                // shows 09, and position 9 shows 10.
                holder.tvNo.setText((position + 1 < 10 ? "0" : "") + (1 + position));
                // Missing values are cleared rather than skipped, so recycled rows keep no stale
                // text. The label prefix is dropped as well when the value is missing.
                if (!TextUtils.isEmpty(orderMasterBean.getOrderNum())) {
                    holder.tvNum.setText("编号:" + orderMasterBean.getOrderNum());
                } else {
                    holder.tvNum.setText("");
                }
                if (!TextUtils.isEmpty(orderMasterBean.getOrderDate())) {
                    holder.tvData.setText(orderMasterBean.getOrderDate());
                } else {
                    holder.tvData.setText("");
                }

                if (!TextUtils.isEmpty(orderMasterBean.getWarehouseName())) {
                    holder.tvWarehouseName.setText("仓库:" + orderMasterBean.getWarehouseName());
                } else {
                    holder.tvWarehouseName.setText("");
                }

                if (!TextUtils.isEmpty(orderMasterBean.getCustomerName())) {
                    holder.tvCustomerName.setText("客户:" + orderMasterBean.getCustomerName());
                } else {
                    holder.tvCustomerName.setText("");
                }

                // Shows the magnitude of the points total, so a negative stored value appears
                // positive; for example, -150 displays as 150.
                holder.tvIntegral.setText(Math.abs(orderMasterBean.getTotalIntegral()) + "");

                holder.llExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickItemListener != null)
                            onClickItemListener.onClick(position);
                    }
                });
                // Consumes the long press only when a listener is registered. The return value is
                // read after the call, so it reflects the listener field at that moment.
                holder.llExchange.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongclickItemListener != null)
                            onLongclickItemListener.onClick(position);
                        return onLongclickItemListener != null;
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    /**
     * Holds the order-row views, looked up once per holder. Footer holders are created from a
     * different layout and are never read during binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNum;
        TextView tvData;
        TextView tvNo;
        TextView tvWarehouseName;
        TextView tvCustomerName;
        TextView tvIntegral;

        private LinearLayout llExchange;

        public ViewHolder(View itemView) {
            super(itemView);
            llExchange = itemView.findViewById(R.id.ll_exchange);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    // ADAPTER_ITEM: list item, ADAPTER_BOTTOM: bottom footer row
    @Override
    public int getItemViewType(int position) {
        // Any index at or past the order count is the footer. Because bottomCount is at most 1,
        // only the last index can match.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }
        return AppConstants.ADAPTER_ITEM;
    }
}
