/*
 * Lists recharge and consumption records, each row showing a type label and icon, a date, a
 * handler, a warehouse and a colored total price. setDatas copies the records into the adapter's
 * list and decides whether one footer row follows them. getItemCount, getItemViewType and
 * onCreateViewHolder share the rule that positions below datas.size() are records and the next
 * position is the footer. onBindViewHolder fills record rows and forwards taps and long presses,
 * with the row position, to listeners that may be left unset. It needs the context kept from the
 * constructor to look up colors.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordListAdapter extends RecyclerView.Adapter<RechargeRecordListAdapter.ViewHolder> {


    private LayoutInflater inflater;
    private List<OrderMasterBean> datas;
    private onClickItemListener onClickItemListener;
    private RechargeRecordListAdapter.onLongclickItemListener onLongclickItemListener;
    /**
     * Either 0 or 1; getItemCount adds it to datas.size() to make room for the footer.
     */
    private int bottomCount = 0;
    private Context context;

    public void setOnClickItemListener(onClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public void setOnLongclickItemListener(RechargeRecordListAdapter.onLongclickItemListener listener) {
        this.onLongclickItemListener = listener;
    }


    public RechargeRecordListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
    }

    /**
     * datas must be non-null; its contents are copied, so the caller's list can change later
     * without affecting the adapter. Example: 4 records with the footer requested give 5
     * positions, the last one the footer.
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
                View view = inflater.inflate(R.layout.item_recharge_record_list, parent, false);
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
    public void onBindViewHolder(@NonNull RechargeRecordListAdapter.ViewHolder holder, int position) {
        // The footer position has no record, so binding stops here before datas.get is reached.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) { // 最后一个 item
            return;
        }
        OrderMasterBean record = datas.get(position);
        int vchType = record.getVchType();
        // Voucher type chooses the label, icon and price color together: 27 uses the member
        // recharge label with color text4, and 28 uses the stored-value consumption label with
        // text5. Other values set none of the three.
        switch (vchType) {
            case 27: { // 充值
                holder.tvBillType.setText("会员充值");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_27);
                holder.tvTotalPrice.setTextColor(context.getResources().getColor(R.color.text4));
                break;
            }
            case 28: { // 消费
                holder.tvBillType.setText("储值消费");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_1);
                holder.tvTotalPrice.setTextColor(context.getResources().getColor(R.color.text5));
                break;
            }
        }
        // Recycled holders keep earlier text, so an empty date is cleared explicitly.
        if (!TextUtils.isEmpty(record.getOrderDate())) {
            String data = record.getOrderDate();
            holder.tvDate.setText(data);
        } else {
            holder.tvDate.setText("");
        }
        // Handler and warehouse lines keep their caption prefix even when the value is empty,
        // leaving the caption with nothing after it.
        if (!TextUtils.isEmpty(record.getDrawerName())) {
            String drawerName = "经手人:" + record.getDrawerName();
            holder.tvDrawerName.setText(drawerName);
        } else {
            String drawerName = "经手人:";
            holder.tvDrawerName.setText(drawerName);
        }
        if (!TextUtils.isEmpty(record.getWarehouseName())) {
            String warehouseName = "仓库:" + record.getWarehouseName();
            holder.tvWarehouseName.setText(warehouseName);
        } else {
            String warehouseName = "仓库:";
            holder.tvWarehouseName.setText(warehouseName);
        }
        // The value from getTotalPrice(false) is shown as returned, prefixed only by the currency
        // sign; its color was already set by the voucher type above.
        String totalPrice = "￥" + record.getTotalPrice(false);
        holder.tvTotalPrice.setText(totalPrice);

        // Both listeners are checked for null, so either may be left unset.
        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });
        // Returning false leaves the long press unconsumed, so the click listener can still run
        // when the finger lifts.
        holder.llRecord.setOnLongClickListener(new View.OnLongClickListener() {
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
        // Any position at or past the record count is the footer; with bottomCount at most 1, that
        // is only datas.size().
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    /**
     * One holder class serves both the record layout and the footer layout, and its fields are
     * read only for record rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRecord;
        TextView tvBillType;
        ImageView ivType;
        TextView tvDate;
        TextView tvDrawerName;
        TextView tvWarehouseName;
        TextView tvTotalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            llRecord = itemView.findViewById(R.id.ll_record);
            tvBillType = itemView.findViewById(R.id.tv_bill_type);
            ivType = itemView.findViewById(R.id.iv_type);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDrawerName = itemView.findViewById(R.id.tv_drawer_name);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            tvTotalPrice = itemView.findViewById(R.id.tv_total_price);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
