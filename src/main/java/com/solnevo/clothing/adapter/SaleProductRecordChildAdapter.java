/*
 * Shows the per-variant lines of one product group in the sales summary: property name, quantity
 * and total, and with cost permission also gross profit and margin, which are masked otherwise.
 * The parent adapter creates one instance per bind, passing that group's children and the
 * permission flag, and sets the click listener that receives the child position.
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

public class SaleProductRecordChildAdapter extends RecyclerView.Adapter<SaleProductRecordChildAdapter.ViewHolder> {

    private OnClickItemListener onClickItemListener;

    private List<StatisticsProductRecordChildBean> datas;
    private LayoutInflater inflater;

    private boolean isCostAuthority = false;

    /**
     * The given list is copied, and null gives an empty adapter. No notify call is needed because
     * nothing is attached yet.
     */
    public SaleProductRecordChildAdapter(Context context, List<StatisticsProductRecordChildBean> list,boolean isCostAuthority) {
        inflater = LayoutInflater.from(context);
        this.isCostAuthority = isCostAuthority;
        datas = new ArrayList<>();
        if (list != null){
            datas.addAll(list);
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Replaces the rows and redraws. addAll on a null list throws, so the list passed here must
     * not be null.
     */
    public void setDatas(List<StatisticsProductRecordChildBean> list) {
        datas.clear();
        datas.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SaleProductRecordChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sale_product_record_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleProductRecordChildAdapter.ViewHolder holder, final int position) {
        StatisticsProductRecordChildBean saleProductRecordChildBean = datas.get(position);
        holder.tvName.setText(saleProductRecordChildBean.getPropertiesName());

        holder.tvQty.setText(ConvertUtil.getTwoDecimalToString(saleProductRecordChildBean.getQty()));
        holder.tvPrice.setText(ConvertUtil.getTwoDecimalToString(saleProductRecordChildBean.getTotal()));

        if (isCostAuthority){ // 有成本price权限
            holder.tvMl.setText(ConvertUtil.getTwoDecimalToString(saleProductRecordChildBean.getML()));
            // The margin is treated as a fraction, scaled by 100 and given "%": 0.4 shows as 40,
            // formatted to two decimals, followed by "%".
            holder.tvMll.setText(ConvertUtil.getTwoDecimalToString(((100) * saleProductRecordChildBean.getMLL()))+"%");
        }else { // 无成本权限
            // Masked with asterisks when the permission flag passed by the parent is false.
            holder.tvMl.setText("***");
            holder.tvMll.setText("***");
        }

        // The row reports its bind-time position; the parent adapter adds the group position
        // before passing it on.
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
        TextView tvQty,tvPrice,tvMl,tvMll;

        public ViewHolder(View itemView) {
            super(itemView);

            llData = itemView.findViewById(R.id.ll_data);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvMl = itemView.findViewById(R.id.tv_ml);
            tvMll = itemView.findViewById(R.id.tv_mll);

        }
    }

    /**
     * Receives the child row's position within this group's list.
     */
    public interface OnClickItemListener{
        void onClick (int position);
    }

}
