/*
 * Feeds a RecyclerView with product rows built from ProductBean, optionally followed by one footer
 * row. setDatas replaces the internal list and sets a footer count of 0 or 1, and getItemCount and
 * getItemViewType both read that list and count, so a position below the list size is a product
 * and the position equal to it is the footer. onBindViewHolder skips the footer, loads a thumbnail
 * through the shared Picasso instance, fills the text fields and passes taps and long presses on
 * the row to whichever listeners are set, along with the bound position.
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

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品记录列表适配器
 */

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.ViewHolder> {

    /**
     * Kept so each product bind can build a TopRoundTransform for the thumbnail.
     */
    private Context context;
    /**
     * The adapter's own list: setDatas clears it and copies the caller's elements in, so later
     * changes to the caller's list are not seen until setDatas runs again.
     */
    private List<ProductBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Either 0 or 1, added to the list size in getItemCount so the footer takes the last position.
     * With 3 products and the footer on, the count is 4 and position 3 binds item_list_bottom.
     */
    private int bottomCount = 0;

    public interface onClickItemListener {

        void onClick(int p);

    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickChangeListener {

        void onClick(int p);

    }

    public interface onLongclickItemListener {

        void onClick(int p);

    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public ProductRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Replaces every row and refreshes the whole list with notifyDataSetChanged. A null list
     * throws from addAll, and an empty list with isShowBottom true leaves a single footer row.
     */
    public void setDatas(List<ProductBean> list, boolean isShowBottom) {
        datas.clear();
        datas.addAll(list);
        if (isShowBottom) {
            bottomCount = 1;
        } else {
            bottomCount = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // ADAPTER_ITEM is a product row and ADAPTER_BOTTOM the footer. These values must match getItemViewType.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_product_record, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
            default:
                return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Footer rows have no bean and nothing to fill, and returning here keeps datas.get from
        // being called with a position equal to datas.size(), which would throw.
        switch (getItemViewType(position)) {
            case AppConstants.ADAPTER_BOTTOM:
                return;
        }

        final ProductBean bean = datas.get(position);
        // Only a non-empty photo name starts a network load. The name is appended to a fixed image
        // base URL, the placeholder shows while loading and on error, and the image gets rounded
        // top corners with radius argument 2.
        if (!TextUtils.isEmpty(bean.getSmallPhoto())) {
            PicassoUtil.getPicasso()
                    .load("http://images.example:8080/image/" + bean.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            // A reused holder may still have a pending load from an earlier row, and cancelling it
            // stops that image from replacing the placeholder set next.
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        // Each text is set even when empty, since a reused holder would otherwise keep the
        // previous row's value.
        if (!TextUtils.isEmpty(bean.getProductName())) {
            holder.tvProductName.setText(bean.getProductName());
        } else {
            holder.tvProductName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getProductNum())) {
            holder.tvProductNum.setText(bean.getProductNum());
        } else {
            holder.tvProductNum.setText("");
        }

        if (!TextUtils.isEmpty(bean.getType())) {
            holder.tvType.setText(bean.getType());
        } else {
            holder.tvType.setText("");
        }

        if (!TextUtils.isEmpty(bean.getProductTypeName())) {
            holder.tvProducttypeName.setText(bean.getProductTypeName());
        } else {
            holder.tvProducttypeName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getSupplierName())) {
            holder.tvSupplier.setText(bean.getSupplierName());
        } else {
            holder.tvSupplier.setText("");
        }

        // The listener captures the position bound here and reports a tap only when
        // onClickItemListener has been set.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llProduct.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false marks the long press as not consumed after the callback has run.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Any position at or past datas.size() is the footer. These types must match
        // onCreateViewHolder and onBindViewHolder.
        if (position < datas.size()) {
            return AppConstants.ADAPTER_ITEM;
        } else {
            return AppConstants.ADAPTER_BOTTOM;
        }
    }

    /**
     * Shared by both layouts, but its fields are only read for product rows because footer rows
     * return before any field is used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivProduct;
        private TextView tvProductName;
        private TextView tvProductNum;
        private TextView tvType;
        private TextView tvProducttypeName;
        private TextView tvSupplier;
        private LinearLayout llProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            llProduct = itemView.findViewById(R.id.ll_product);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvProductNum = itemView.findViewById(R.id.tv_product_num);
            tvType = itemView.findViewById(R.id.tv_type);
            tvProducttypeName = itemView.findViewById(R.id.tv_producttype_name);
            tvSupplier = itemView.findViewById(R.id.tv_supplier);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }

}
