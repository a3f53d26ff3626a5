/*
 * Lists point records in a RecyclerView, with one optional footer row after them when the caller
 * says more data exists. setDatas replaces the owned list and sets the footer count. getItemCount
 * and getItemViewType derive the row layout from those two values. onBindViewHolder fills each
 * record row with a type label and icon, the date, the handler name, the signed change and the
 * previous balance, and forwards clicks and long clicks as the row position to optional listeners.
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
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.IntegralRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows integral records, optionally followed by a single footer row. Footer rows use view type
 * ADAPTER_BOTTOM and record rows use ADAPTER_ITEM. Both are decided only by position in getItemViewType.
 */
public class IntegralRecordListAdapter extends RecyclerView.Adapter<IntegralRecordListAdapter.ViewHolder> {

    /**
     * Both listeners are optional and are checked for null at click time, so they can be set
     * before or after data arrives.
     */
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;

    public void setOnClickItemListener(IntegralRecordListAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(IntegralRecordListAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<IntegralRecordBean> datas;

    public IntegralRecordListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the given records into the adapter's own list and sets bottomCount before
     * notifyDataSetChanged, because the refresh reads getItemCount and getItemViewType straight
     * away. Example: five records with isMoreData true give six rows, and the last one is the
     * footer.
     */
    public void setDatas(List<IntegralRecordBean> data,boolean isMoreData) {
        datas.clear();
        datas.addAll(data);
        bottomCount = isMoreData?1:0;
        notifyDataSetChanged();
    }
/**
 * Either 0 or 1. It is added to the record count so the footer sits after the last record.
 */
private int bottomCount = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two constants, so one branch always assigns the
        // holder.
        ViewHolder holder=null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM://加载数据item
                holder = new ViewHolder(inflater.inflate(R.layout.item_integral_record_list, parent, false));
                break;
            case AppConstants.ADAPTER_BOTTOM://到底部item
                holder = new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The footer shares this holder class but inflates the bottom layout, so its record views
        // are null and binding has to stop here.
        if(getItemViewType(position)==AppConstants.ADAPTER_BOTTOM){
            return;
        }
        IntegralRecordBean bean = datas.get(position);
        // Types 1 and 2 share one label and icon, and each other listed code gets its own.
        switch (bean.getRecordType()){
            case 1:
            case 2:
                holder.tvBillType.setText("消费积分");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_1);
                break;
            case 3:
                holder.tvBillType.setText("兑换积分");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_3);
                break;
            case 22:
                holder.tvBillType.setText("初始积分");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_22);
                break;
            case 23:
                holder.tvBillType.setText("赠送积分");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_23);
                break;
            case 24:
                holder.tvBillType.setText("调整积分");
                holder.ivType.setImageResource(R.mipmap.icon_record_type_24);
                break;



        }
        // Setting empty text when the date is missing stops a recycled row from showing the
        // previous record's date.
        if (!TextUtils.isEmpty(bean.getDate())) {
            holder.tvDate.setText(bean.getDate());
        } else {
            holder.tvDate.setText("");
        }

        if (!TextUtils.isEmpty(bean.getDrawerName())) {
            holder.tvDrawerName.setText("经手人:" + bean.getDrawerName());
        } else {
            holder.tvDrawerName.setText("经手人:");
        }

        // The position is captured at bind time and handed to the listener as an index into the
        // record list.
        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llRecord.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the click listener may
                // still fire when the touch ends.
                return false;
            }
        });

        // Only positive changes get an explicit plus sign. For example, 5 shows "+5", -3 shows
        // "-3" and 0 shows "0".
        if(bean.getChangeIntegral()>0){
            holder.tvChangeQuantity.setText("+"+bean.getChangeIntegral());
        }else{
            holder.tvChangeQuantity.setText(""+bean.getChangeIntegral());
        }
       
        holder.tvOldQuantity.setText(""+bean.getOldIntegral());
    }

    @Override
    public int getItemCount() {
        return datas.size()+bottomCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llRecord;
        TextView tvBillType;
        ImageView ivType;
        TextView tvDate;
        TextView tvDrawerName;
        TextView tvChangeQuantity;
        TextView tvOldQuantity;

        public ViewHolder(View itemView) {
            super(itemView);
            llRecord = itemView.findViewById(R.id.ll_record);
            tvBillType = itemView.findViewById(R.id.tv_bill_type);
            ivType = itemView.findViewById(R.id.iv_type);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDrawerName = itemView.findViewById(R.id.tv_drawer_name);
            tvChangeQuantity = itemView.findViewById(R.id.tv_change_quantity);
            tvOldQuantity = itemView.findViewById(R.id.tv_old_quantity);

        }
    }


    /**
     * Positions below the record count are records, and the one position past them is the footer.
     * With three records and a footer, positions 0 to 2 are records and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position<datas.size()) {
            return AppConstants.ADAPTER_ITEM;
        } else {
            return AppConstants.ADAPTER_BOTTOM;
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }


}
