/*
 * Feeds a RecyclerView with one row per OrderMasterBean, plus an optional footer row that sums
 * every order's total and shows the order count. setDatas replaces the list and decides whether
 * the footer exists. getItemCount and getItemViewType then derive the footer from bottomCount and
 * the list size, so the footer is always the single position at or beyond datas.size().
 * onCreateViewHolder inflates a separate layout for each of the two view types, both wrapped in
 * the same ViewHolder. Taps and long presses on an order row reach the optional listeners as
 * adapter positions.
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
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

public class RetailAdapter extends RecyclerView.Adapter<RetailAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<OrderMasterBean> datas;
    /**
     * Either 0 or 1: the number of footer rows appended after the orders, set only by setDatas.
     */
    private int bottomCount=0;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values only need to differ from each other.
     */
    static final int TYPE_NORMAL = 202;
    static final int TYPE_FOOTER = 203;
    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public RetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list show
     * only after the next call. When isBottom is true, a footer is added at index datas.size(): 5
     * orders give 6 rows.
     */
    public void setDatas(List<OrderMasterBean> datas,boolean isBottom) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount=isBottom?1:0;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=null;
        ViewHolder holder=null;
        // Only the two codes produced by getItemViewType reach this switch, and each selects its
        // own layout for the shared ViewHolder.
        switch (viewType){
            case TYPE_NORMAL:
                view=inflater.inflate(R.layout.item_retail,parent,false);
                holder=new ViewHolder(view);
                break;
            case TYPE_FOOTER:
                view=inflater.inflate(R.layout.item_list_bottom,parent,false);
                holder=new ViewHolder(view);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The footer is found again by position rather than from the holder, so binding agrees
        // with getItemViewType.
        int viewType = getItemViewType(position);
        if(viewType==TYPE_FOOTER){
            double priceNumber= 0;
            // Sums every order's total each time the footer is bound. The double is concatenated
            // as is, with no two-decimal formatting: totals 10.5 and 20 show as ￥30.5, and an
            // empty list shows ￥0.0.
            for (OrderMasterBean orderMasterBean : datas) {
                priceNumber+=orderMasterBean.getTotalPrice(true);
            }
            // The footer binding relies on the footer layout providing ll_bottom_total, tv_total
            // and tv_text; the total block is made visible on every bind.
            holder.llBottomTotal.setVisibility(View.VISIBLE);
            holder.tvTotal.setText("￥"+priceNumber);
            holder.tvText.setText("共有（"+datas.size()+")张零售单");
        }else {
            OrderMasterBean orderMasterBean = datas.get(position);
            if(!TextUtils.isEmpty(orderMasterBean.getOrderNum())){
                holder.tvNum.setText("编号:"+orderMasterBean.getOrderNum());
            }else{
                holder.tvNum.setText("");
            }

            // Builds the date text, then appends a tag for activity type 1 or -1; any other type
            // leaves the date alone, and a missing date with type 1 yields just the tag.
            String orderData="";
            if(!TextUtils.isEmpty(orderMasterBean.getOrderDate())){
                orderData=orderMasterBean.getOrderDate();
            }
            if(orderMasterBean.getActivityType()==1){
                orderData=orderData+"(收银)";
            }else if(orderMasterBean.getActivityType() == -1){
                orderData=orderData+"(退货)";
            }
            holder.tvData.setText(orderData);

            if(!TextUtils.isEmpty(orderMasterBean.getDrawerName())){
                holder.tvDrawer.setText("经手人:"+orderMasterBean.getDrawerName());
            }else{
                holder.tvDrawer.setText("经手人:");
            }

            // Numbers rows from 1 and pads single digits with a zero: position 0 gives "01",
            // position 9 gives "10" and position 99 gives "100".
            holder.tvNo.setText((position+1<10?"0":"")+(position+1));

            holder.tvTotal.setText("总金额:￥"+orderMasterBean.getTotalPrice(true));

            holder.tvPrice.setText("￥"+orderMasterBean.getPayablePrice(true));

            holder.tvDiscount.setText("优惠:￥"+orderMasterBean.getTotalDiscount(true));

            holder.tvLong.setText("数量:"+orderMasterBean.getTotalQty(true));

            // The listeners report the position captured at bind time, not a value read again when
            // the tap happens.
            holder.llRetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(position);
                    }
                }
            });
            holder.llRetail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onLongclickItemListener != null) {
                        onLongclickItemListener.onClick(position);
                    }
                    // Returning false leaves the long press unconsumed, so the view's click
                    // listener may also fire when the finger is released.
                    return false;
                }
            });
        }

       
    }

    @Override
    public int getItemCount() {
        // With 5 orders and the footer on, this returns 6; with an empty list and the footer on,
        // it returns 1, a lone footer showing a zero total.
        return datas.size()+bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
       // Any position at or past the last order is the footer; with 5 orders and bottomCount 1,
       // only position 5 lands here.
       if(position>=datas.size()){
           return TYPE_FOOTER;
       }else{
           return TYPE_NORMAL;
       }
    }

    /**
     * One holder type serves both layouts: order rows use ll_retail and the row text fields, the
     * footer uses ll_bottom_total, tv_total and tv_text; an id absent from the inflated layout
     * leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
       private LinearLayout llRetail;
        TextView tvNo,tvNum,tvData,tvTotal,tvPrice,tvDiscount,tvLong,tvDrawer,tvBottomTotal,tvText;
        LinearLayout llBottomTotal;
        public ViewHolder(View itemView) {
            super(itemView);
            llRetail=itemView.findViewById(R.id.ll_retail);
            tvNo=itemView.findViewById(R.id.tv_no);
            tvNum=itemView.findViewById(R.id.tv_num);
            tvData=itemView.findViewById(R.id.tv_data);
            tvTotal=itemView.findViewById(R.id.tv_total);
            tvPrice=itemView.findViewById(R.id.tv_price);
            tvDiscount=itemView.findViewById(R.id.tv_discount);
            tvLong=itemView.findViewById(R.id.tv_long);
            tvDrawer=itemView.findViewById(R.id.tv_drawer);
            tvBottomTotal = itemView.findViewById(R.id.tv_bottom_total);
            tvText = itemView.findViewById(R.id.tv_text);
            llBottomTotal=itemView.findViewById(R.id.ll_bottom_total);
        }
    }
    /**
     * Callbacks receive the adapter position of the tapped order, which indexes the list last
     * passed to setDatas.
     */
    public interface onClickItemListener{
        void onClick(int position);
    }
    public interface onLongclickItemListener{
        void onClick(int position);
    }
}
