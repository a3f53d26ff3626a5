/*
 * Lists order records, each row showing a two-digit sequence number, an order number, an order
 * date tagged by voucher type, a handler, a member and a total price. setDatas copies the orders
 * and decides whether one footer row follows them. getItemCount, getItemViewType and
 * onCreateViewHolder rely on the rule that positions below datas.size() are orders and the next
 * one is the footer. onBindViewHolder fills order rows and passes taps and long presses, with the
 * row position, to optional listeners.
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

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<OrderMasterBean> datas;
    private onClickItemListener onClickItemListener;
    private RechargeAdapter.onLongclickItemListener onLongclickItemListener;
    /**
     * Either 0 or 1; getItemCount adds it to datas.size() so the footer gets the position just
     * after the last order.
     */
    private int bottomCount = 0;
    private Context context;


    public void setOnClickItemListener(onClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public void setOnLongclickItemListener(RechargeAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


    public RechargeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
    }

    /**
     * datas must be non-null; its contents are copied. Example: 3 orders with isIncludeBottomCount
     * false give exactly 3 positions and no footer.
     */
    public void setDatas(List<OrderMasterBean> datas, boolean isIncludeBottomCount) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isIncludeBottomCount ? 1 : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields ADAPTER_ITEM or ADAPTER_BOTTOM, so this null is always replaced before
        // returning.
        ViewHolder viewHolder = null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM: {
                View view = inflater.inflate(R.layout.item_recharge, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            }
            case AppConstants.ADAPTER_BOTTOM: {
                View view = inflater.inflate(R.layout.item_list_bottom, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdapter.ViewHolder holder, int position) {
        // The footer has no order behind it, so it gets no text and no listeners.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) { // 最后一个 item
            return;
        }
        OrderMasterBean record = datas.get(position);
        // Recycled holders keep old text, so an empty order number must explicitly set blank text.
        if (!TextUtils.isEmpty(record.getOrderNum())) {
            String recordNum = "编号:" + record.getOrderNum();
            holder.tvNum.setText(recordNum);
        } else {
            holder.tvNum.setText("");
        }
        String data;
        if (!TextUtils.isEmpty(record.getOrderDate())) {
            data = record.getOrderDate();
        } else {
            data = "";
        }
        // Only voucher types 27 and 28 get a suffix, labelled in the code as recharge and
        // consumption; any other type shows the date alone. Example: an empty date with type 27
        // shows just "(充值)".
        if (record.getVchType() == 27) {
            data = data + "(充值)";
        } else if (record.getVchType() == 28) {
            data = data + "(消费)";
        }
        holder.tvData.setText(data);
        // The handler and member lines keep their caption prefix even when the name is empty, so
        // the caption appears with no value after it.
        if (!TextUtils.isEmpty(record.getDrawerName())) {
            String drawerName = "经手人:" + record.getDrawerName();
            holder.tvDrawer.setText(drawerName);
        } else {
            String drawerName = "经手人:";
            holder.tvDrawer.setText(drawerName);
        }
        if (!TextUtils.isEmpty(record.getMemberName())) {
            String dbName = "会员:" + record.getMemberName();
            holder.tvMember.setText(dbName);
        } else {
            String dbName = "会员:";
            holder.tvMember.setText(dbName);
        }
        // Pads the 1-based position to at least two digits: position 4 gives "05", and position 10
        // gives "11".
        String no = position + 1 < 10 ? "0" + (position + 1) : "" + (position + 1);
        holder.tvNo.setText(no);

        // The value from getTotalPrice(false) is used as returned, with only the currency sign
        // added in front.
        String total = "￥" + record.getTotalPrice(false);
        holder.tvTotal.setText(total);

        holder.llRetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });
        // Returning false does not consume the long press, so the row's click listener may also
        // run when the finger lifts.
        holder.llRetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null)
                    onLongclickItemListener.onClick(position);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    // ADAPTER_ITEM: data item, ADAPTER_BOTTOM: list footer
    @Override
    public int getItemViewType(int position) {
        // Positions from datas.size() upward are the footer, and with bottomCount at most 1 that
        // is at most one position.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    /**
     * The same holder class wraps both the order layout and the footer layout. Its fields are only
     * read for order rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRetail;
        TextView tvNo;
        TextView tvNum;
        TextView tvData;
        TextView tvMember;
        TextView tvDrawer;
        TextView tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            llRetail = itemView.findViewById(R.id.ll_retail);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvMember = itemView.findViewById(R.id.tv_member);
            tvDrawer = itemView.findViewById(R.id.tv_drawer);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
