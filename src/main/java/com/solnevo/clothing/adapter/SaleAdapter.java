/*
 * Shows sale orders in a RecyclerView and can add one footer row that sums every order's total and
 * counts the orders. setDatas replaces the list and sets bottomCount to 1 or 0. getItemCount adds
 * bottomCount to the data size, and getItemViewType marks any position past the data as the
 * footer. onCreateViewHolder inflates the layout for that view type, and onBindViewHolder fills
 * either the footer or an order row. Both layouts share one ViewHolder class, and each bind path
 * touches only the views of its own layout.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

public class SaleAdapter extends RecyclerView.Adapter<SaleAdapter.ViewHolder> {
    private Context context;
    private List<OrderMasterBean> datas;
    private LayoutInflater inflater;
    private SaleAdapter.onClickItemListener onClickItemListener;
    private SaleAdapter.onLongclickItemListener onLongclickItemListener;
    /**
     * Always 0 or 1; it is the number of footer rows added after the orders in getItemCount.
     */
    private int bottomCount = 0;

    public void setOnClickItemListener(SaleAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(SaleAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public SaleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
    }

    /**
     * With isBottom true the footer follows the last order; an empty list with isBottom true still
     * shows a single footer reading zero orders.
     */
    public void setDatas(List<OrderMasterBean> datas, boolean isBottom) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isBottom ? 1 : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type ADAPTER_ITEM is a sale row and ADAPTER_BOTTOM is the footer; these must match the values returned
        // by getItemViewType.
        switch (i) {
            case AppConstants.ADAPTER_ITEM:
                View view = inflater.inflate(R.layout.item_sale, viewGroup, false);
                return new ViewHolder(view);
            case AppConstants.ADAPTER_BOTTOM:
                View view1 = inflater.inflate(R.layout.item_list_bottom, viewGroup, false);
                return new ViewHolder(view1);
            default:
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        //判断是否是脚布局

        if (getItemViewType(i) == AppConstants.ADAPTER_BOTTOM) {
            // Sums getTotalPrice(false) over all orders, not just visible ones; the result is
            // concatenated as a raw double, so 10.5 plus 20 shows as 30.5, not 30.50.
            double totalAll = 0;
            for (OrderMasterBean bean : datas) {
                totalAll = totalAll + bean.getTotalPrice(false);
            }
            // The footer writes into tvTotal, llBottomTotal and tvText as found in
            // item_list_bottom.
            viewHolder.llBottomTotal.setVisibility(View.VISIBLE);
            viewHolder.tvTotal.setText("￥" + totalAll);

            viewHolder.tvText.setText("共有（" + datas.size() + ")张销售单");
            // Returning here means the footer gets no click or long-click listeners.
            return;
        } else {
            // Safe to index because getItemViewType returns ADAPTER_ITEM only for positions below
            // datas.size().
            final OrderMasterBean saleBean = datas.get(i);
            //编号
            if (!TextUtils.isEmpty(saleBean.getOrderNum())) {
                viewHolder.tvNum.setText("编号:" + saleBean.getOrderNum());
            } else {
                viewHolder.tvNum.setText("");
            }
            //销售日期
            String date = "";
            if (!TextUtils.isEmpty(saleBean.getOrderDate())) {
                // The date stays empty if missing; activity type 1 and -1 each append their own
                // suffix label, and any other type appends nothing.
                date = "" + saleBean.getOrderDate();
            }
            if (saleBean.getActivityType() == 1) {
                date = date + "(出库)";
            } else if (saleBean.getActivityType() == -1) {
                date = date + "(退货)";
            }
            viewHolder.tvData.setText(date);

            if (!TextUtils.isEmpty(saleBean.getDrawerName())) {
                viewHolder.tvDrawer.setText("经手人:" + saleBean.getDrawerName());
            } else {
                // The label prefix is kept even when no handler name is present, so the row layout
                // stays consistent.
                viewHolder.tvDrawer.setText("经手人:");
            }
            //No.

            viewHolder.tvNo.setText((i < 9 ? "0" : "") + (i + 1));
            //总金额
            viewHolder.tvTotal.setText("总金额:￥" + saleBean.getTotalPrice(true));
            //快速收/付
            viewHolder.tvPrice.setText("￥" + saleBean.getPayablePrice(true));
            //优惠
            viewHolder.tvDiscount.setText("优惠:￥" + saleBean.getTotalDiscount(true));
            //数量
            viewHolder.tvLong.setText("数量:" + saleBean.getTotalQty(true));
            //实收/实付
            viewHolder.tvActualSum.setText("" + (saleBean.getActivityType() == 1 ? "实收" : "实付") + saleBean.getActualPrice(true));
            //余额
            viewHolder.tvBalanceSum.setText("余额:" + saleBean.getBalancePrice(true));


            viewHolder.llSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(i);

                    }
                }
            });

            // Returning false leaves the long press unconsumed, so lifting the finger afterwards
            // can also deliver the click listener.
            viewHolder.llSale.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (onLongclickItemListener != null) {
                        onLongclickItemListener.onClick(i);

                    }
                    return false;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is the footer; with bottomCount at most 1 that is
        // only the last position.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    /**
     * Serves both the order layout and the footer layout; lookups for ids not in the inflated
     * layout return null, so each bind path uses only its own views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //编号
        TextView tvNum;
        //销售日期
        TextView tvData;
        //经手人
        TextView tvDrawer;
        //No.
        TextView tvNo;
        //金额
        TextView tvTotal;
        //快速收
        TextView tvPrice;
        //优惠
        TextView tvDiscount;
        //实收
        TextView tvActualSum;
        //余额
        TextView tvBalanceSum;
        //数量
        TextView tvLong;
        //LinearLayout 主视图
        LinearLayout llSale;
        //脚布局显示金额
        TextView tvBottomTotal;
        //脚布局显示文字
        TextView tvText;
        LinearLayout llBottomTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            //LinearLayout 主视图
            llSale = itemView.findViewById(R.id.ll_sale);
            //No.
            tvNo = itemView.findViewById(R.id.tv_no);
            //编号
            tvNum = itemView.findViewById(R.id.tv_num);
            //销售日期
            tvData = itemView.findViewById(R.id.tv_data);
            //总金额
            tvTotal = itemView.findViewById(R.id.tv_total);
            //快速收/付
            tvPrice = itemView.findViewById(R.id.tv_price);
            //优惠
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            //实收/实付
            tvActualSum = itemView.findViewById(R.id.tv_actual_sum);
            //余额
            tvBalanceSum = itemView.findViewById(R.id.tv_balance_sum);
            //数量
            tvLong = itemView.findViewById(R.id.tv_long);
            tvDrawer = itemView.findViewById(R.id.tv_drawer);
            //脚布局显示金额
            tvBottomTotal = itemView.findViewById(R.id.tv_bottom_total);
            //脚布局显示文字
            tvText = itemView.findViewById(R.id.tv_text);
            llBottomTotal = itemView.findViewById(R.id.ll_bottom_total);

        }
    }

    public interface onClickItemListener {
        void onClick(int position);

    }

    public interface onLongclickItemListener {
        void onClick(int position);

    }
}
