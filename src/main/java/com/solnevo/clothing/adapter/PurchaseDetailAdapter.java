/*
 * Shows the products of one order, one row per product, each row a header above a nested list of
 * its color and size lines. setDatas replaces the list, and onBindViewHolder fills the header with
 * photo, name and number. It then rebuilds the nested lines by inflating one small view per
 * OrderDetailBean into llDetail. The type given to the constructor decides whether the delete and
 * per-line icons appear. Taps go to optional listeners: the header reports its ProductBean, the
 * photo its smallPhoto value, the delete icon the row position, and a line's icon the row position
 * plus the line's index.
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
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货单商品明细适配器
 */
public class PurchaseDetailAdapter extends RecyclerView.Adapter<PurchaseDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Set once by the constructor. A value of 1 shows the delete icon on each product and the icon
     * on each line; any other value hides both.
     */
    private int type;
    private LayoutInflater inflater;
    private List<OrderBean> datas;

    public interface onClickItemListener {
        void onClick(ProductBean productBean);
    }

    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public void setOnClickItemListener(PurchaseDetailAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(PurchaseDetailAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    private onDelItemListener onDelItemListener;

    public interface onDelItemListener {
        void onClick(int position);
    }

    public void setOnDelItemListener(onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    private onDelDetailItemListener onDelDetailItemListener;

    public interface onDelDetailItemListener {
        void onClick(int position, int detPosition);
    }

    public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    private OnClickImageListener onClickImageListener;

    public interface OnClickImageListener {
        void onClick(String smallPhoto);
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }


    public PurchaseDetailAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row; datas must not be
     * null, since addAll throws on null.
     */
    public void setDatas(List<OrderBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public PurchaseDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_purchase_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getProduct() is dereferenced many times below and getProductDetails() is iterated, so
        // both must be non-null for every entry.
        OrderBean purchaseDetail = datas.get(position);
        List<OrderDetailBean> purchaseDetails = purchaseDetail.getProductDetails();
        // A non-empty photo name is appended to the fixed image address and loaded with a
        // placeholder, and the same icon is used on error. Without a photo, any load still pending
        // on this recycled ImageView is cancelled first, so it cannot later replace the
        // placeholder with another product's image.
        if (!TextUtils.isEmpty(purchaseDetail.getProduct().getSmallPhoto())) {
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + purchaseDetail.getProduct().getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image).transform(new TopRoundTransform(context, 2)).noFade()
                    .into(holder.ivProduct);
        } else {
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        if (!TextUtils.isEmpty(purchaseDetail.getProduct().getProductName())) {
            holder.tvName.setText(purchaseDetail.getProduct().getProductName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(purchaseDetail.getProduct().getProductNum())) {
            holder.tvNum.setText("编号:" + purchaseDetail.getProduct().getProductNum());
        } else {
            holder.tvNum.setText("");
        }
        if (type == 1) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }


        // Reports the product itself rather than a position, so the listener needs no index into
        // the adapter's list.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(purchaseDetail.getProduct());
                }
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelItemListener != null) {
                    onDelItemListener.onClick(position);
                }
            }
        });

        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(purchaseDetail.getProduct().getSmallPhoto());
                }
            }
        });

        // A recycled holder still carries the previous row's lines, so they are cleared before
        // this row's lines are added. Without this, lines would pile up across binds.
        holder.llDetail.removeAllViews();
        for (int i = 0; i < purchaseDetails.size(); i++) {
            final OrderDetailBean purchaseDetail1 = purchaseDetails.get(i);
            // Inflated against llDetail for its layout params but not attached, since addView at
            // the end of the loop attaches it.
            View view = inflater.inflate(R.layout.item_purchase_detail1, holder.llDetail, false);
            TextView tvSize = view.findViewById(R.id.tv_size);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);
            TextView tvNum = view.findViewById(R.id.tv_num);
            ImageView ivSet=view.findViewById(R.id.iv_set);
            if (type == 1) {
                ivSet.setVisibility(View.VISIBLE);
            } else {
                ivSet.setVisibility(View.GONE);
            }
            // Color and size are shown together only when both are set; a line with a color but no
            // size shows 无.
            if (!TextUtils.isEmpty(purchaseDetail1.getColorName()) && !TextUtils.isEmpty(purchaseDetail1.getSizeName())) {
                tvSize.setText(purchaseDetail1.getColorName() + "/" + purchaseDetail1.getSizeName());
            } else {
                tvSize.setText("无");
            }
            tvOriginalPrice.setText("￥" +
                    ConvertUtil.getTwoDecimalToString(purchaseDetail1.getOriginalPrice()));
            // The discounted price shows only when price is nonzero and differs from
            // originalPrice. Price 80 against original 100 shows it, while 0 or 100 hides it. Each
            // line view is newly inflated, so hiding it never carries over to another line.
            if (purchaseDetail1.getPrice() !=0&&purchaseDetail1.getOriginalPrice() != purchaseDetail1.getPrice()) {
                tvPrice.setText("（折后价￥" +
                        ConvertUtil.getTwoDecimalToString(purchaseDetail1.getPrice()) + ")");
            }else {
                tvPrice.setVisibility(View.GONE);
            }

            // The quantity is followed directly by the product's unit text, with no separator.
            tvNum.setText(ConvertUtil.getTwoDecimalToString(purchaseDetail1.getNum()) + (purchaseDetail.getProduct().getUnit()));
            // The loop index is copied into a final local because the anonymous listener can only
            // capture an effectively final value. Each line's listener thus keeps its own index.
            final int finalI = i;
            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelDetailItemListener != null) {
                        // Reports which product row and which of its lines was tapped, for example
                        // (0, 2) for the third line of the first product.
                        onDelDetailItemListener.onClick(position, finalI);
                    }
                }
            });
            holder.llDetail.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // There is no footer here, only one position per product.
        return datas.size();
    }

    /**
     * Holds only the header views. The nested line views are looked up per line in
     * onBindViewHolder because they are recreated on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llDetail, llProduct;
        private TextView tvName;
        private TextView tvNum;
        private ImageView ivProduct, ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            llDetail = itemView.findViewById(R.id.ll_detail);
            llProduct = itemView.findViewById(R.id.ll_product);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivProduct = itemView.findViewById(R.id.iv_product);
            ivDel = itemView.findViewById(R.id.iv_set);
        }
    }
}
