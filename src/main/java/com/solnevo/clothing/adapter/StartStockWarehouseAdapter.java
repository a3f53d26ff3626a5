/*
 * Lists warehouses as single text rows and styles the ones whose bean reports isCheck with a white
 * background and the text4 colour, the rest with background1 and text1. Clicks are only forwarded
 * as a position to the onClickItemListener; the adapter never changes the check state itself, so
 * the caller must update the beans and call setDatas again to move the highlight.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.WarehouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述: 选择仓库适配器
 **/
public class StartStockWarehouseAdapter extends RecyclerView.Adapter<StartStockWarehouseAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private List<WarehouseBean> datas;  // 仓库

    public void setOnClickItemListener(StartStockWarehouseAdapter.onClickItemListener onClickItemListener){
        this.onClickItemListener = onClickItemListener;
    }

    public StartStockWarehouseAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list and redraws all rows.
     */
    public void setDatas(List<WarehouseBean> list){
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_start_stock_warehouse, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        WarehouseBean warehouseBean = datas.get(position);

        // A null or empty name is set to an empty string so a recycled row never keeps the
        // previous warehouse's name.
        if (!TextUtils.isEmpty(warehouseBean.getWarehouseName())){
            holder.tvWarehouse.setText(warehouseBean.getWarehouseName());
        }else {
            holder.tvWarehouse.setText("");
        }

        // Both branches set background and text colour, because a recycled view would otherwise
        // keep the style of the row it last showed.
        if (warehouseBean.isCheck()){
            holder.tvWarehouse.setBackgroundResource(R.color.white);
            holder.tvWarehouse.setTextColor(context.getResources().getColor(R.color.text4));

        }else {
            holder.tvWarehouse.setBackgroundResource(R.color.background1);
            holder.tvWarehouse.setTextColor(context.getResources().getColor(R.color.text1));
        }

        holder.tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is the one captured at bind time; with no listener set the click
                // does nothing.
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWarehouse;       // 仓库名称

        public ViewHolder(View itemView) {
            super(itemView);
            tvWarehouse = itemView.findViewById(R.id.tv_warehouse);
        }
    }

    public interface onClickItemListener {

        void onClick(int pos);
    }
}
