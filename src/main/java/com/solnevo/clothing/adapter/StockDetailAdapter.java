/*
 * Lists stock per colour/size StockBean, showing quantity, safe-stock limits, an optional warning
 * marker and, for cost-permitted users, cost price and total cost. Each bind sets each text as
 * well as the cost and warning visibility explicitly, so recycled rows carry nothing over from an
 * earlier entry. Row taps, long presses and the adjust icon are forwarded as positions to optional
 * listeners; with a listener unset the gesture does nothing.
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
import com.solnevo.clothing.bean.StockBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件名: com.solnevo.clothing.adapter.StockDetailAdapter.java
 * @功能描述: 按颜色/尺码显示库存明细
 */
public class StockDetailAdapter extends RecyclerView.Adapter<StockDetailAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Compared with 1 in onBindViewHolder; any other value hides both cost lines.
     */
    private int isCost;  // 是否可以看成本   1:是 0:否

    private List<StockBean> datas;

    private onLongclickItemListener onLongclickItemListener;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;

    public void setOnClickItemListener(StockDetailAdapter.onClickItemListener onClickItemListener){
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(StockDetailAdapter.onLongclickItemListener onLongclickItemListener){
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnClickChangeListener(StockDetailAdapter.onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public StockDetailAdapter(Context context, int isCost){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isCost = isCost;
        datas = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row.
     */
    public void setDatas(List<StockBean> list){
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stock_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final StockBean stockBean = datas.get(position);

        if(isCost == 1){
            holder.tvCostPrice.setText("成本价:￥" + ConvertUtil.getTwoDecimalToString(stockBean.getCostPrice()));  // 成本价
            holder.tvCostPrice.setVisibility(View.VISIBLE);

            // Total cost is computed here rather than read from the bean: cost price 12.5 with
            // quantity 4 gives 50 before two-decimal formatting.
            holder.tvTotalCost.setText("合计成本:￥" + ConvertUtil.getTwoDecimalToString(stockBean.getCostPrice() * stockBean.getStockQuantity()));    // 合计成本
            holder.tvTotalCost.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the hidden cost lines take no space in the row.
            holder.tvCostPrice.setVisibility(View.GONE);
            holder.tvTotalCost.setVisibility(View.GONE);
        }

        // The label is shown only when both colour and size are non-empty; if either is missing
        // the row shows no name at all rather than half a label.
        if (!TextUtils.isEmpty(stockBean.getColorName()) && !TextUtils.isEmpty(stockBean.getSizeName())) {

            holder.tvName.setText(stockBean.getColorName() + "/" + stockBean.getSizeName());

        } else {
            holder.tvName.setText("");
        }

        holder.tvQuantity.setText("库存:" + stockBean.getStockQuantity());

        // Only the value 1 shows the warning marker and its panel; any other value hides both.
        if(stockBean.getStockWarning() == 1){

            holder.vStockWarning.setVisibility(View.VISIBLE);
            holder.llStockWarning.setVisibility(View.VISIBLE);

        }else{
            holder.vStockWarning.setVisibility(View.GONE);
            holder.llStockWarning.setVisibility(View.GONE);
        }

        // The limits are shown as stored, with no comparison against the quantity here.
        holder.tvMax.setText("最大库存:" + stockBean.getMaxSafeStock());
        holder.tvMin.setText("最小库存:" + stockBean.getMinSafeStock());

        holder.llStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llStock.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {

                if(onLongclickItemListener != null){
                    onLongclickItemListener.onClick(position);
                }
                // Returning false does not consume the long press, so the click listener on
                // llStock also runs when the finger lifts.
                return false;
            }
        });

        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickChangeListener != null)
                    onClickChangeListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no footer row here; the count is just the list size.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llStock, llStockWarning;

        TextView tvName, tvQuantity, tvCostPrice, tvTotalCost, tvMax, tvMin;

        ImageView ivChange;

        View vStockWarning;

        public ViewHolder(View itemView) {
            super(itemView);

            llStock = itemView.findViewById(R.id.ll_stock);

            tvName = itemView.findViewById(R.id.tv_name);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvCostPrice = itemView.findViewById(R.id.tv_cost_price);
            tvTotalCost = itemView.findViewById(R.id.tv_total_cost);
            tvMax = itemView.findViewById(R.id.tv_max);
            tvMin = itemView.findViewById(R.id.tv_min);

            vStockWarning = itemView.findViewById(R.id.v_stock_warning);

            llStockWarning = itemView.findViewById(R.id.ll_stock_warning);

            ivChange = itemView.findViewById(R.id.iv_change);
        }
    }

    // 长按项
    public interface onLongclickItemListener{

        void onClick(int position);
    }


    // 点击项
    public interface onClickItemListener{

        void onClick(int position);
    }

    // 点击修改库存
    public interface onClickChangeListener{

        void onClick(int position);
    }

}
