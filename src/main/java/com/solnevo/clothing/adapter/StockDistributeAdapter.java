/*
 * Shows one row per warehouse. Each row holds a nested list of stock lines, built at bind time by
 * inflating one child view per line into a LinearLayout. A line shows its color and size, its
 * quantity and, optionally, its cost price. While building the lines, the adapter sums the
 * quantities and the quantity-times-cost values into the row's two totals. Tapping a stock line
 * opens StockRecordListActivity for that warehouse and product detail. The isCost flag, fixed at
 * construction, decides whether cost text appears on both the totals and every line.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.stock.StockRecordListActivity;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.StockBean;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存查看-库存分布
 *
 */
public class StockDistributeAdapter extends RecyclerView.Adapter<StockDistributeAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setDatas refills this list instead of replacing the reference, so
     * changes to the caller's list show up only after another setDatas call.
     */
    private List<WarehouseBean> datas;
    private Context context;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelItemListener onDelItemListener;
    private onDelDetailItemListener onDelDetailItemListener;
    /**
     * Affects visibility only; the cost total is computed whether or not it is shown.
     */
    private boolean isCost;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnDelItemListener(onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    public StockDistributeAdapter(Context context, boolean isCost) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isCost = isCost;
    }

    /**
     * Clears and copies the given elements, then rebinds every row; a null argument makes addAll
     * throw.
     */
    public void setDatas(List<WarehouseBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stock_distribute, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The stock list must be non-null because the loop calls size() on it; an empty list
        // leaves the row with no lines and totals of 0.
        final WarehouseBean warehouseBean = datas.get(position);
        List<StockBean> stockBeans = warehouseBean.getStockList();
        if (!TextUtils.isEmpty(warehouseBean.getWarehouseName())) {
            holder.tvWarehouse.setText(warehouseBean.getWarehouseName());
        } else {
            holder.tvWarehouse.setText("");
        }
        if (isCost) {
            holder.tvStockCost.setVisibility(View.VISIBLE);
        } else {
            holder.tvStockCost.setVisibility(View.GONE);
        }
        // Holders are reused, so child views added for a previously bound warehouse must be
        // removed first, or the lines would pile up on each rebind.
        holder.llDetail.removeAllViews();
        double total = 0;
        double totalCost = 0;
        // Example: lines (quantity 3, cost 10.5) and (quantity 2, cost 20) give total 5.0 and
        // totalCost 3*10.5 + 2*20 = 71.5.
        for (int j = 0; j < stockBeans.size(); j++) {
            final StockBean stockBean = stockBeans.get(j);
            View detailview = inflater.inflate(R.layout.item_stock_distribute1, holder.llDetail, false);
            LinearLayout llStock = detailview.findViewById(R.id.ll_stock);
            TextView tvSize = detailview.findViewById(R.id.tv_size);
            TextView tvNum = detailview.findViewById(R.id.tv_num);
            TextView tvCost = detailview.findViewById(R.id.tv_cost);
            if (isCost) {
                tvCost.setVisibility(View.VISIBLE);
            } else {
                tvCost.setVisibility(View.GONE);
            }
            // Color/size text is shown only when both names are non-empty; otherwise the
            // placeholder text is used.
            if (!TextUtils.isEmpty(stockBean.getColorName()) && !TextUtils.isEmpty(stockBean.getSizeName())) {
                tvSize.setText(stockBean.getColorName() + "/" + stockBean.getSizeName());
            } else {
                tvSize.setText("无");
            }
            total += stockBean.getStockQuantity();
            totalCost += stockBean.getStockQuantity() * stockBean.getCostPrice();
            tvNum.setText(ConvertUtil.getTwoDecimalToString(stockBean.getStockQuantity()));
            tvCost.setText("￥" + ConvertUtil.getTwoDecimalToString(stockBean.getCostPrice()));

            // Both beans are final per iteration, so each line's listener carries its own
            // warehouse id and product detail id into the activity extras.
            llStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, StockRecordListActivity.class);
                    intent.putExtra("warehouseId", warehouseBean.getWarehouseId());
                    intent.putExtra("productDetailId", stockBean.getProductDetailId());
                    context.startActivity(intent);
                }
            });
            holder.llDetail.addView(detailview);
        }

        // The quantity total is a double joined to the string directly, so it shows Java's default
        // text such as 5.0, while the cost total goes through the two-decimal formatter.
        holder.tvStockQuantity.setText("合计数量:" + total);
        holder.tvStockCost.setText("合计成本:" + ConvertUtil.getTwoDecimalToString(totalCost));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Looks up the row's four views once per inflated layout, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llDetail;
        private TextView tvWarehouse;
        private TextView tvStockQuantity;
        private TextView tvStockCost;

        public ViewHolder(View itemView) {
            super(itemView);

            llDetail = itemView.findViewById(R.id.ll_detail);
            tvWarehouse = itemView.findViewById(R.id.tv_warehouse);
            tvStockQuantity = itemView.findViewById(R.id.tv_stock_quantity);
            tvStockCost = itemView.findViewById(R.id.tv_stock_cost);
        }
    }

    public interface onClickItemListener {
        void onClick(ProductBean productBean);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public interface onDelItemListener {
        void onClick(int position);
    }

    public interface onDelDetailItemListener {
        void onClick(int position, int pos);
    }
}
