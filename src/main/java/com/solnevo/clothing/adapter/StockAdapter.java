/*
 * Shows one row per ProductBean with image, name, number, barcode, warehouse, quantity and, when
 * permitted, cost figures, plus an optional footer row that totals quantity and stock value.
 * setDatas decides through isBottom whether the footer exists; getItemCount adds it after the
 * products, getItemViewType marks any position at or past the product count as the footer, and
 * onCreateViewHolder and onBindViewHolder choose layout and filling from that type. Cost values
 * are masked with "***" unless the constructor received isCost 1, and the adjust icon shows only
 * for isChange 1. Taps, long presses, the adjust icon and the image are forwarded to optional
 * listeners.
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

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件名: com.solnevo.clothing.adapter.StockAdapter.java
 * @功能描述: 库存信息适配器
 */
public class StockAdapter extends RecyclerView.Adapter<StockAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Set from the int constructor argument; only the value 1 enables it.
     */
    private boolean isCost = false;            // 是否可以看成本价、合计成本

    private List<ProductBean> datas;
    /**
     * Either 0 or 1: the number of footer rows appended after the products.
     */
    private int bottomCount = 0;

    private onLongclickItemListener onLongclickItemListener;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    private OnClickImageListener onClickImageListener; // 查看大图

    /**
     * Only the value 1 shows the adjust icon; any other value hides it.
     */
    private int isChange; // 是否可以调库存 1:是 0:否

    public StockAdapter(Context context, int isChange, int isCost) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isChange = isChange;
        this.isCost = isCost == 1;

        datas = new ArrayList<>();
    }

    public void setOnLongclickItemListener(StockAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnClickItemListener(StockAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickChangeListener(StockAdapter.onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    /**
     * isBottom true adds the totals footer as one extra row after the list; false removes it.
     */
    public void setDatas(List<ProductBean> list, boolean isBottom) {
        datas.clear();
        datas.addAll(list);
        bottomCount = isBottom ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the two view types from getItemViewType arrive here; both layouts share one
        // ViewHolder class, whose lookups for views absent from a given layout stay null.
        ViewHolder holder = null;
        // 最后一个条目为底部总计
        if (viewType == AppConstants.ADAPTER_ITEM) {
            holder = new ViewHolder(inflater.inflate(R.layout.item_stock, parent, false));
        } else if (viewType == AppConstants.ADAPTER_BOTTOM) {
            holder = new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        // 底部合计
        if (viewType == AppConstants.ADAPTER_BOTTOM) {

            // The footer is filled here and the method returns early, because the footer position
            // has no ProductBean in datas and the datas.get below would fail for it.
            holder.llBottomTotal.setVisibility(View.VISIBLE);
            // The row count excludes the footer itself: three products show 共有3行.
            holder.tvText.setText("共有" + datas.size() + "行");

            holder.tvTitle.setText("合计数量");
            holder.tvTitle1.setText("合计金额");

            double stockQuantity = 0;
            double stockTotal = 0;
            // Totals are summed over every product, e.g. quantities 3 and 5 with stock totals 30
            // and 50 give 8 and 80 before two-decimal formatting.
            for (int i = 0; i < datas.size(); i++) {
                stockQuantity += datas.get(i).getStockQuantity();
                stockTotal += datas.get(i).getStockTotal();

            }

            holder.tvBottomTotal.setText(ConvertUtil.getTwoDecimalToString(stockQuantity));
            // The quantity total is always shown; the money total only with cost permission.
            if (isCost)
                holder.tvBottomTotal1.setText(ConvertUtil.getTwoDecimalToString(stockTotal));
            else
                holder.tvBottomTotal1.setText("***");

            return;
        }

        final ProductBean stock = datas.get(position);

        if (!TextUtils.isEmpty(stock.getSmallPhoto())) {
            // The photo name is appended to a fixed image path; the same icon serves as
            // placeholder and error image, and the top corners are rounded.
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + stock.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2)).noFade()
                    .into(holder.ivProduct);
        } else {
            // Without a photo, any pending load for this recycled ImageView is cancelled so an
            // earlier row's image cannot arrive later, and the icon is set directly.
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        if (!TextUtils.isEmpty(stock.getProductName())) {
            holder.tvName.setText(stock.getProductName());
        } else {
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(stock.getProductNum())) {
            holder.tvProductNum.setText(stock.getProductNum());
        } else {
            holder.tvProductNum.setText("");
        }

        if (!TextUtils.isEmpty(stock.getBarcode())) {
            holder.tvBarcode.setText(stock.getBarcode());
        } else {
            holder.tvBarcode.setText("");
        }

        if (!TextUtils.isEmpty(stock.getWarehouseName())) {
            holder.tvWarehouse.setText(stock.getWarehouseName());
        } else {
            holder.tvWarehouse.setText("");
        }

        // Cost price and stock total are masked together; the quantity below is shown regardless
        // of permission.
        if (isCost) {
            holder.tvCost.setText("" + ConvertUtil.getTwoDecimalToString(stock.getCostPrice()));
            holder.tvStockPrice.setText("" + ConvertUtil.getTwoDecimalToString(stock.getStockTotal()));
        } else {
            holder.tvCost.setText("***");
            holder.tvStockPrice.setText("***");
        }
        holder.tvQuantity.setText("" + stock.getStockQuantity());

        if (isChange == 1) {
            holder.ivChange.setVisibility(View.VISIBLE);
        } else {
            holder.ivChange.setVisibility(View.GONE);
        }

        holder.llStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });

        holder.llStock.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {

                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the row's click listener
                // also fires when the finger lifts.
                return false;
            }
        });

        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null)
                    onClickChangeListener.onClick(position);
            }
        });

        // Passes the photo name, which may be null or empty, rather than the position.
        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null)
                    onClickImageListener.onClick(stock.getSmallPhoto());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The product count plus zero or one footer row.
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or beyond the product count can only be the footer, as bottomCount is at
        // most 1.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }
        return AppConstants.ADAPTER_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvProductNum, tvBarcode, tvQuantity, tvCost, tvStockPrice, tvWarehouse, tvTitle, tvTitle1, tvText, tvBottomTotal, tvBottomTotal1;
        ImageView ivChange, ivProduct;
        LinearLayout llStock, llBottomTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            llStock = itemView.findViewById(R.id.ll_stock);
            llBottomTotal = itemView.findViewById(R.id.ll_bottom_total);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle1 = itemView.findViewById(R.id.tv_title1);
            tvBottomTotal1 = itemView.findViewById(R.id.tv_bottom_total1);
            tvBottomTotal = itemView.findViewById(R.id.tv_bottom_total);
            tvText = itemView.findViewById(R.id.tv_text);
            tvName = itemView.findViewById(R.id.tv_name);
            tvProductNum = itemView.findViewById(R.id.tv_product_num);
            tvBarcode = itemView.findViewById(R.id.tv_barcode);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvCost = itemView.findViewById(R.id.tv_cost);
            tvStockPrice = itemView.findViewById(R.id.tv_stock_price);
            tvWarehouse = itemView.findViewById(R.id.tv_warehouse);
            ivChange = itemView.findViewById(R.id.iv_change);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }

    // 长按项
    public interface onLongclickItemListener {
        void onClick(int position);
    }


    // 点击项
    public interface onClickItemListener {
        void onClick(int position);
    }

    // 点击修改库存
    public interface onClickChangeListener {
        void onClick(int position);
    }

    // 点击图片查看大图
    public interface OnClickImageListener {
        void onClick(String smallPhoto);
    }

}
