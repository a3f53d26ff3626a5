/*
 * Shows a list of orders in a RecyclerView, with one row per order and, when asked, one trailing
 * footer row that totals them. setDatas replaces the list and sets bottomCount, and getItemCount
 * adds that count to the number of orders. getItemViewType marks every position at or past the
 * last order as the footer, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills either the footer or an order row, and wires the row's click and long press to optional
 * listeners that receive the row's position. Both row kinds share one ViewHolder class.
 */
package com.solnevo.clothing.adapter;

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

/**
 * 进货单列表适配器
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<OrderMasterBean> datas;
    /**
     * Either 0 or 1, set only by setDatas; it is the number of footer rows that follow the orders.
     */
    private int bottomCount = 0;
    /**
     * Click and long-press callbacks receive the position the row had when it was bound, which is
     * also its index into the adapter's order list.
     */
    public interface onClickItemListener {
        void onClick(int position);
    }
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public void setOnClickItemListener(PurchaseAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(PurchaseAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


    /**
     * The list starts empty and bottomCount starts at 0, so the adapter shows no rows until
     * setDatas is called.
     */
    public PurchaseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the entries into this adapter's own list, so later changes to the caller's list are
     * not seen until the next call. datas must not be null. isBottom adds the footer row.
     */
    public void setDatas(List<OrderMasterBean> datas, boolean isBottom) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.bottomCount = isBottom ? 1 : 0;
        // A full refresh is used because the footer's total and count depend on every entry, so no
        // single-row change would be enough.
        notifyDataSetChanged();
    }

    @Override
    public PurchaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ADAPTER_ITEM and ADAPTER_BOTTOM. getItemViewType only ever returns
        // those two.
        ViewHolder holder = null;
        switch (viewType) {
            // 列表项
            case AppConstants.ADAPTER_ITEM:
                View view = inflater.inflate(R.layout.item_purchase, parent, false);
                holder = new ViewHolder(view);
                break;
            // 底部合计
            case AppConstants.ADAPTER_BOTTOM:
                View footview = inflater.inflate(R.layout.item_list_bottom, parent, false);
                holder = new ViewHolder(footview);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below datas.size() are orders (ADAPTER_ITEM). The single position past the end exists
        // only when bottomCount is 1, and it is the footer (ADAPTER_BOTTOM).
        int itemType = 0;
        if (position < datas.size()) {
            itemType = AppConstants.ADAPTER_ITEM;
        } else {
            itemType = AppConstants.ADAPTER_BOTTOM;
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The footer is recomputed on every bind by summing getTotalPrice(true) over all orders.
        // With two orders of 100.5 and 20.0 it shows ￥120.5 and 共有（2)张销售单.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            double total=0;
            for (OrderMasterBean purchase:datas) {
                total=total+purchase.getTotalPrice(true);
            }
            holder.llBottomTotal.setVisibility(View.VISIBLE);
            holder.tvTotal.setText("￥"+total);
            holder.tvText.setText("共有（" + datas.size() + ")张销售单");
            return;
        }
        final OrderMasterBean purchase = datas.get(position);
        if (!TextUtils.isEmpty(purchase.getOrderNum())) {
            holder.tvNum.setText("编号:" + purchase.getOrderNum());
        } else {
            holder.tvNum.setText("");
        }
        // The date line gets a suffix chosen by activityType: 1 appends (入库), -1 appends (退货), and
        // any other value leaves the date alone. An order with no date and type -1 shows only
        // (退货).
        String time = "";
        if (!TextUtils.isEmpty(purchase.getOrderDate())) {
            time = purchase.getOrderDate();
        } else {
            time = "";
        }
       if (purchase.getActivityType()==1){
           time=time+"(入库)";
       }else if (purchase.getActivityType()==-1){
           time=time+"(退货)";
       }
        holder.tvData.setText(time);
        if (!TextUtils.isEmpty(purchase.getDrawerName())) {
            holder.tvDrawer.setText("经手人:"+purchase.getDrawerName());
        } else {
            // The 经手人 label is kept even with no name, unlike the number line, which is blanked
            // entirely.
            holder.tvDrawer.setText("经手人:");
        }

        // The padding test uses the 1-based number shown. Position 0 shows "01" and position 10
        // shows "11".
        holder.tvNo.setText((position < 9 ? "0" : "") + (position + 1));
        holder.tvTotal.setText("总金额:" + "￥" + purchase.getTotalPrice(true));
        holder.tvPrice.setText("￥" + purchase.getPayablePrice(true));
        holder.tvDiscount.setText("优惠:"+"￥"+purchase.getTotalDiscount(true));
        holder.tvLong.setText("数量:"+purchase.getTotalQty(true));
        // Type 1 is labelled 实付, and every other type, including -1 and 0, is labelled 实收.
        holder.tvActualSum.setText((purchase.getActivityType()==1?"实付":"实收")+purchase.getActualPrice(true));
        holder.tvBalanceSum.setText("余额:"+purchase.getBalancePrice(true));

        // The listener fields are read when the tap happens, so a listener set after binding still
        // takes effect; with none set, the tap does nothing.
        holder.llPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llPurchase.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // A handled long press is consumed, so releasing the press does not also fire the
                // click listener.
                return onLongclickItemListener != null;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The footer adds one position when bottomCount is 1. With no orders and a footer, the
        // list holds only the footer, which shows ￥0.0 and a count of 0.
        return datas.size() + bottomCount;
    }

    /**
     * One holder type serves both layouts, and a lookup whose id the inflated layout lacks leaves
     * that field null. The footer branch of onBindViewHolder uses only llBottomTotal, tvTotal and
     * tvText.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNo;
        TextView tvNum,tvDrawer,tvBottomTotal,tvText;
        TextView tvData;
        TextView tvTotal;

        TextView tvDiscount;
        TextView tvPrice,tvActualSum,tvBalanceSum;
        TextView tvLong;
        LinearLayout llPurchase,llBottomTotal;


        public ViewHolder(View itemView) {
            super(itemView);
            llPurchase=itemView.findViewById(R.id.ll_purchase);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvActualSum=itemView.findViewById(R.id.tv_actual_sum);
            tvBalanceSum=itemView.findViewById(R.id.tv_balance_sum);
            tvLong = itemView.findViewById(R.id.tv_long);
            tvDrawer=itemView.findViewById(R.id.tv_drawer);

            tvBottomTotal=itemView.findViewById(R.id.tv_bottom_total);
            tvText=itemView.findViewById(R.id.tv_text);
            llBottomTotal=itemView.findViewById(R.id.ll_bottom_total);
        }
    }
}
