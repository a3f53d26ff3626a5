/*
 * Shows purchase records per product, with an optional footer that is left as inflated. Each
 * record row is a collapsible header showing photo, name, number, total quantity and total amount,
 * above a nested RecyclerView of that product's entries. setDatas replaces the list and sets
 * bottomCount, and every position from datas.size() on is the footer. Each bind builds a new
 * PurchaseProductRecordChildAdapter for the record. The open flag kept on the record bean decides
 * whether the nested list and arrow appear expanded. isCostAuthority, fixed at construction, hides
 * amounts as *** and is passed on to each child adapter.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.StatisticsProductRecordBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.RotateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货商品记录适配器
 */
public class PurchaseProductRecordAdapter extends RecyclerView.Adapter<PurchaseProductRecordAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<StatisticsProductRecordBean> datas;
    /**
     * Either 0 or 1. getItemCount adds it, and getItemViewType treats every position from
     * datas.size() on as the footer.
     */
    private int bottomCount = 0;
    /**
     * Set only by the constructor, so changing cost visibility needs a new adapter.
     */
    private boolean isCostAuthority = false;

    public interface OnClickItemListener {
        void onClick(int position);
    }


    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    public PurchaseProductRecordAdapter(Context context, boolean isCostAuthority) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isCostAuthority = isCostAuthority;
    }

    /**
     * A null list leaves the adapter empty. isBottom adds one footer row after the records.
     */
    public void setDatas(ArrayList<StatisticsProductRecordBean> datas, boolean isBottom) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
        this.bottomCount = isBottom ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ADAPTER_ITEM and ADAPTER_BOTTOM. getItemViewType only ever returns
        // those two.
        ViewHolder holder = null;
        switch (viewType) {
            // 列表项
            case AppConstants.ADAPTER_ITEM:
                View view = inflater.inflate(R.layout.item_purchase_product_record_list, parent, false);
                holder = new ViewHolder(view);
                break;
            // 底部
            case AppConstants.ADAPTER_BOTTOM:
                View footview = inflater.inflate(R.layout.item_list_bottom, parent, false);
                holder = new ViewHolder(footview);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = 0;
        if (position < datas.size()) {
            itemType = AppConstants.ADAPTER_ITEM;
        } else {
            itemType = AppConstants.ADAPTER_BOTTOM;
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            // The footer row gets no data and no listeners; it shows whatever item_list_bottom
            // holds when inflated.
            return;
        }
        final StatisticsProductRecordBean saleProductRecord = datas.get(position);
        // A fresh child adapter is built on each bind from this record's getmX() and the same cost
        // flag. The nested list therefore always matches the record now bound to the holder.
        PurchaseProductRecordChildAdapter purchaseProductRecordChildAdapter = new PurchaseProductRecordChildAdapter(context, saleProductRecord.getmX(), isCostAuthority);
        if (!TextUtils.isEmpty(saleProductRecord.getSmallPhoto())) {
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + saleProductRecord.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image).transform(new TopRoundTransform(context, 2)).noFade()
                    .into(holder.ivProduct);
        } else {
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        holder.tvName.setText(saleProductRecord.getProductName());
        holder.tvNum.setText(saleProductRecord.getProductNum());
        holder.tvQty.setText(ConvertUtil.getTwoDecimalToString(saleProductRecord.getSumQuantity()));
        // Without cost rights the total amount is replaced by ***, while the quantity is shown
        // either way.
        if (isCostAuthority) {
            holder.tvPrice.setText(ConvertUtil.getTwoDecimalToString(saleProductRecord.getSumTotal()));
        } else {
            holder.tvPrice.setText("***");
        }
        // The row body reports the record's position as it was when bound.
        holder.rlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClick(position);
            }
        });

        // Every bind sets the arrow from the record's open state; a closed record's arrow drops any
        // turn its recycled view kept. rvProduct's visibility is set to match below, so a recycled
        // row never appears half expanded.
        if (saleProductRecord.isOpen()) {
            RotateUtils.rotateArrow(holder.ivChick, false);
        } else {
            holder.ivChick.clearAnimation();
        }
        // A tap flips the open flag stored on the record, turns the arrow, and shows or hides the
        // nested list directly, without rebinding. Because the flag lives on the bean, the next
        // bind of this record restores the same state. rotateArrow gets true when closing and
        // false when opening.
        holder.ivChick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saleProductRecord.isOpen()) {
                    saleProductRecord.setOpen(false);
                    RotateUtils.rotateArrow(holder.ivChick, true);
                    holder.rvProduct.setVisibility(View.GONE);
                } else {
                    saleProductRecord.setOpen(true);
                    RotateUtils.rotateArrow(holder.ivChick, false);
                    holder.rvProduct.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.rvProduct.setVisibility(saleProductRecord.isOpen() ? View.VISIBLE : View.GONE);
        // A new LinearLayoutManager and the new child adapter are attached on each bind, replacing
        // whatever the recycled holder's nested list showed before.
        holder.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        holder.rvProduct.setAdapter(purchaseProductRecordChildAdapter);

        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(saleProductRecord.getSmallPhoto());
                }
            }
        });
        // Nested taps are forwarded with the parent row's position first and the child adapter's
        // own position second. With no child listener set, they are dropped.
        purchaseProductRecordChildAdapter.setOnClickItemListener(new PurchaseProductRecordChildAdapter.OnClickItemListener() {
            @Override
            public void onClick(int childPosition) {
                if (onClickChildItemListener != null) {
                    onClickChildItemListener.onClick(position, childPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a footer and no records, the single position is the footer.
        return datas.size() + bottomCount;
    }

    /**
     * Shared by record rows and the footer. For the footer layout, lookups of ids it lacks return
     * null, which does no harm because the footer branch of onBindViewHolder returns before any
     * field is used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlData;
        TextView tvNum;
        ImageView ivChick;
        ImageView ivProduct;
        TextView tvName;
        TextView tvQty;
        TextView tvPrice;
        RecyclerView rvProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            rlData = itemView.findViewById(R.id.rl_data);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivChick = itemView.findViewById(R.id.iv_chick);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rvProduct = itemView.findViewById(R.id.rv_product);
        }
    }

    /**
     * Optional; a tap on the product photo passes the record's smallPhoto value, which may be
     * empty.
     */
    private OnClickImageListener onClickImageListener;

    public interface OnClickImageListener {
        void onClick(String smallPhoto);
    }


    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    /**
     * Optional; it receives the parent record's position and the tapped child's position.
     */
    private OnClickChildItemListener onClickChildItemListener;

    public interface OnClickChildItemListener {
        void onClick(int position, int childPosition);
    }

    //点击明细回调
    public void setOnClickChildItemListener(OnClickChildItemListener onClickChildItemListener) {
        this.onClickChildItemListener = onClickChildItemListener;
    }
}
