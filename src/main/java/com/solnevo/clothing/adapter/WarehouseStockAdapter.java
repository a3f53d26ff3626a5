/*
 * Fills a RecyclerView with one row per WarehouseBean: its name, its stock quantity and, only when
 * the adapter was built with isCost true, its cost price. setDatas copies the caller's list and
 * redraws every row. onCreateViewHolder inflates item_warehouse_stock, the ViewHolder looks up its
 * four views once, and onBindViewHolder fills them for each position. A tap on a row's container
 * goes, as that row's position, to whichever onClickItemListener is set when the tap happens.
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
import com.solnevo.clothing.bean.WarehouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述: 仓库库存适配器（每个仓库一行：库存数量，有成本权限时显示成本）
 **/
public class WarehouseStockAdapter extends RecyclerView.Adapter<WarehouseStockAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Set only in the constructor and never changed, so either every row shows the cost view or
     * none does.
     */
    private boolean isCost;
    private onClickItemListener onClickItemListener;
    private List<WarehouseBean> datas;

    public WarehouseStockAdapter(Context context, boolean isCost) {
        inflater = LayoutInflater.from(context);
        this.isCost = isCost;
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(WarehouseStockAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Copies the list, so later edits to the caller's list are not seen until setDatas is called
     * again; a null list makes the ArrayList copy throw NullPointerException.
     */
    public void setDatas(List<WarehouseBean> list) {
        datas = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_warehouse_stock, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WarehouseBean warehouse = datas.get(position);
        holder.tvWarehouseName.setText(TextUtils.isEmpty(warehouse.getWarehouseName()) ? "" : warehouse.getWarehouseName());
        holder.tvStockQuantity.setText("库存:" + warehouse.getStockQuantity());
        if (isCost) {
            holder.tvCostPrice.setVisibility(View.VISIBLE);
            holder.tvCostPrice.setText("成本:" + warehouse.getCostPrice());
        } else {
            // GONE rather than INVISIBLE, so the hidden cost view takes no space in the row.
            holder.tvCostPrice.setVisibility(View.GONE);
        }
        holder.llWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still gets taps; with none set, taps do nothing.
                    onClickItemListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llWarehouse;
        TextView tvWarehouseName;
        TextView tvStockQuantity;
        TextView tvCostPrice;

        ViewHolder(View itemView) {
            super(itemView);
            llWarehouse = itemView.findViewById(R.id.ll_warehouse);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            tvStockQuantity = itemView.findViewById(R.id.tv_stock_quantity);
            tvCostPrice = itemView.findViewById(R.id.tv_cost_price);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }
}
