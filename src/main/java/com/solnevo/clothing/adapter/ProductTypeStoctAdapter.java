/*
 * Feeds a RecyclerView with one stock summary row per ProductTypeBean, with no footer. setDatas
 * copies the list, and each position maps directly to a list index with the single
 * item_producttype_stock layout. Each row shows the name, the total stock quantity and the total
 * stock cost formatted to two decimals by ConvertUtil. The cost is hidden unless the constructor's
 * isCostPrice is true. Taps, long presses and next-icon taps go to their listeners with the bound
 * position.
 */
package com.solnevo.clothing.adapter;

import android.annotation.SuppressLint;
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
import com.solnevo.clothing.bean.ProductTypeBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存分类列表适配器
 */

public class ProductTypeStoctAdapter extends RecyclerView.Adapter<ProductTypeStoctAdapter.ViewHolder> {

    private Context context;
    private List<ProductTypeBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onClickNextListener onClickNextListener;
    /**
     * Fixed at construction. It only decides whether the cost line is visible, and the cost text
     * is set either way.
     */
    private boolean isCostPrice;

    public interface onClickItemListener {

        void onClick(int p);

    }

    public interface onClickNextListener {

        void onClick(int p);

    }

    public void setOnClickNextListener(onClickNextListener onClickNextListener) {
        this.onClickNextListener = onClickNextListener;
    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onLongclickItemListener {

        void onClick(int p);

    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public ProductTypeStoctAdapter(Context context, boolean isCostPrice) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isCostPrice = isCostPrice;
    }

    /**
     * Replaces all rows and refreshes the whole list. A null list throws from addAll, and an empty
     * list shows nothing.
     */
    public void setDatas(List<ProductTypeBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored and every row uses the same layout.
        return new ViewHolder(inflater.inflate(R.layout.item_producttype_stock, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ProductTypeBean bean = datas.get(position);

        // Cleared when empty so a reused holder does not keep the previous row's name.
        if (!TextUtils.isEmpty(bean.getProductTypeName())) {
            holder.tvName.setText(bean.getProductTypeName());
        } else {
            holder.tvName.setText("");
        }

        // A zero id hides the next icon, and a nonzero id shows it again on a reused holder.
        if (bean.getProductTypeId() == 0) {
            holder.ivNext.setVisibility(View.GONE);
        } else {
            holder.ivNext.setVisibility(View.VISIBLE);
        }

        // The quantity is appended raw after a fixed label. The cost is formatted to two decimals
        // after its own label.
        holder.tvStockQuantity.setText("总库存:" + bean.getStockQuantity());
        holder.tvCostPrice.setText("总库存成本:" + ConvertUtil.getTwoDecimalToString(bean.getCostPrice()));
        if (isCostPrice) {
            holder.tvCostPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvCostPrice.setVisibility(View.GONE);
        }

        holder.llProducttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llProducttype.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false marks the long press as not consumed.
                return false;
            }
        });

        holder.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides the icon being hidden, the id is checked again, so a row with id 0 never
                // reports a next tap.
                if (onClickNextListener != null && datas.get(position).getProductTypeId() != 0) {
                    onClickNextListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the views of the single row layout, looked up once per created holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvStockQuantity;
        private TextView tvCostPrice;
        private ImageView ivNext;
        private LinearLayout llProducttype;

        public ViewHolder(View itemView) {
            super(itemView);
            llProducttype = itemView.findViewById(R.id.ll_producttype);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStockQuantity = itemView.findViewById(R.id.tv_stock_quantity);
            tvCostPrice = itemView.findViewById(R.id.tv_cost_price);
            ivNext = itemView.findViewById(R.id.iv_next);
        }
    }

}
