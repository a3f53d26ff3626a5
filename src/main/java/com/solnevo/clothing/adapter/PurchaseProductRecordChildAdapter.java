/*
 * Shows product record child rows in a RecyclerView, each with a properties name, a formatted
 * quantity and a total. The constructor and setDatas copy records into the adapter's own list.
 * onBindViewHolder reads that list by position, and a tap on a row goes to the registered
 * OnClickItemListener with that position. Whether totals are visible is fixed once, at
 * construction, by isCostAuthority.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.StatisticsProductRecordChildBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProductRecordChildAdapter extends RecyclerView.Adapter<PurchaseProductRecordChildAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<StatisticsProductRecordChildBean> datas;
    /**
     * Fixed for the adapter's lifetime; when false, every row shows "***" in place of its total.
     */
    private boolean isCostAuthority;

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * A null list gives an empty adapter. A non-null list has its contents copied, so later
     * changes to the caller's list are not seen until setDatas is called.
     */
    public PurchaseProductRecordChildAdapter(Context context, List<StatisticsProductRecordChildBean> datas, boolean isCostAuthority) {
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.isCostAuthority = isCostAuthority;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    /**
     * Unlike the constructor, this does no null check, so datas must be non-null. The old contents
     * are replaced completely, and every row is redrawn.
     */
    public void setDatas(List<StatisticsProductRecordChildBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PurchaseProductRecordChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_purchase_product_record_child, parent, false);
        return new PurchaseProductRecordChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseProductRecordChildAdapter.ViewHolder holder, int position) {
        StatisticsProductRecordChildBean record = datas.get(position);
        holder.tvName.setText(record.getPropertiesName());
        // The quantity is always shown; only the total depends on the cost authority flag.
        holder.tvQty.setText(ConvertUtil.getTwoDecimalToString(record.getQty()));
        holder.tvPrice.setText(isCostAuthority ? ConvertUtil.getTwoDecimalToString(record.getTotal()) : "***");
        // The listener is called with the bound position and without a null check, so
        // setOnClickItemListener must be called before any row can be tapped.
        holder.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llData;
        TextView tvName;
        TextView tvQty;
        TextView tvPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llData = itemView.findViewById(R.id.ll_data);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

    public interface OnClickItemListener {
        void onClick(int position);
    }
}
