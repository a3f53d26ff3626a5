/*
 * Shows one card per OrderBean: the product photo, name and number, followed by a nested list of
 * its detail lines (colour/size, prices, quantity) that is rebuilt from scratch on each bind. The
 * type passed to the constructor switches edit mode: when it is 1, the card-level delete icon and
 * each detail line's icon are shown; otherwise both are hidden. setDatas replaces the whole list.
 * Product taps, photo taps, card deletions by position and detail deletions by position and detail
 * index then go to the optional listeners.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class RetailDetailAdapter extends RecyclerView.Adapter<RetailDetailAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OrderBean> datas;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelItemListener onDelItemListener;
    private onDelDetailItemListener onDelDetailItemListener;
    private OnClickImageListener onClickImageListener;
    /**
     * Mode flag fixed at construction; only the value 1 shows the delete icons, and any other
     * value hides them.
     */
    private int type;

    public void setOnClickItemListener(RetailDetailAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(RetailDetailAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnDelItemListener(RetailDetailAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(RetailDetailAdapter.onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    public RetailDetailAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setDatas(List<OrderBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_retail_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each OrderBean needs a non-null product and a non-null detail list, since both are
        // dereferenced below without checks.
        final OrderBean orderBean = datas.get(position);
        List<OrderDetailBean> orderDetails = orderBean.getProductDetails();
        // The image address is the photo name appended to a fixed base. The placeholder and the
        // error image are both the no-image icon, and the top corners are rounded.
        if (!TextUtils.isEmpty(orderBean.getProduct().getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://shop-images.example:8080/image/" + orderBean.getProduct().getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2)).noFade().into(holder.ivProduct);
        } else {
            // Cancelling first stops an earlier load, started while this recycled view showed
            // another product, from replacing the fallback icon after it is set.
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        if (!TextUtils.isEmpty(orderBean.getProduct().getProductName())) {
            holder.tvName.setText(orderBean.getProduct().getProductName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(orderBean.getProduct().getProductNum())) {
            holder.tvNum.setText("编号:" + orderBean.getProduct().getProductNum());
        } else {
            holder.tvNum.setText("");
        }
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous bind left.
        if (type == 1) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        // Product and photo taps pass the bean captured at bind time; a photo tap sends the raw
        // photo name, which may be empty.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(orderBean.getProduct());
                }
            }
        });


        // Card deletion reports the adapter position from bind time, an index into the list last
        // given to setDatas.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDelItemListener != null) {
                    onDelItemListener.onClick(position);
                }
            }
        });

        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(orderBean.getProduct().getSmallPhoto());
                }
            }
        });

        LogUtils.i("SIZE=" + orderDetails.size());
        // A recycled holder still contains the detail rows of its previous order, so they are
        // cleared before this order's rows are added; without this, rows would pile up on each
        // rebind.
        holder.llDetail.removeAllViews();
        for (int i = 0; i < orderDetails.size(); i++) {
            // Copied into a final local so that each detail row's click handler keeps its own
            // index: with three details, the icons report indices 0, 1 and 2.
            final int index = i;
            OrderDetailBean orderDetailBean = orderDetails.get(index);
            // Inflated with the container as parent for layout parameters but not attached; it
            // joins the container only through addView at the end of the loop.
            View view = inflater.inflate(R.layout.item_retail_detail1, holder.llDetail, false);
            TextView tvSize = view.findViewById(R.id.tv_size);
            TextView tvSinglePrice = view.findViewById(R.id.tv_single_price);
            TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);//售价
            TextView tvSingleDiscount = view.findViewById(R.id.tv_single_discount);//优惠
            TextView tvNum = view.findViewById(R.id.tv_num);
            ImageView ivSet = view.findViewById(R.id.iv_set);
            if (type == 1) {
                ivSet.setVisibility(View.VISIBLE);
            } else {
                ivSet.setVisibility(View.GONE);
            }
            // Colour and size are shown as a pair only when both are non-empty; if either is
            // missing, the row shows the fallback text.
            if(!TextUtils.isEmpty(orderDetailBean.getColorName())&&!TextUtils.isEmpty(orderDetailBean.getSizeName())){
                tvSize.setText(orderDetailBean.getColorName() + "/" + orderDetailBean.getSizeName());
            }else{
                tvSize.setText("无");
            }
            // Unit and original prices are shown as absolute values, so a negative stored price
            // displays without its sign.
            tvSinglePrice.setText("￥" + ConvertUtil.getTwoDecimalToString(Math.abs(orderDetailBean.getSinglePrice())));
            // The discount is the unit price minus the original price with its sign kept: 80 and
            // 100 pass -20 to the formatter, and equal prices pass 0.
            tvSingleDiscount.setText("￥" + ConvertUtil.getTwoDecimalToString((orderDetailBean.getSinglePrice()-orderDetailBean.getOriginalPrice())));
            tvOriginalPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(Math.abs(orderDetailBean.getOriginalPrice())));
            // The quantity is formatted to two decimals and the product's unit text is appended
            // directly, with no separator.
            tvNum.setText(ConvertUtil.getTwoDecimalToString(orderDetailBean.getNum()) + orderBean.getProduct().getUnit());
            // Reports both the card position and this detail's index, so the listener can locate
            // the line inside that order's product details.
            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelDetailItemListener != null) {
                        onDelDetailItemListener.onClick(position, index);
                    }
                }
            });

            holder.llDetail.addView(view);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * ivDel is looked up by iv_set, the same id each detail row uses for its own icon; this lookup
     * runs on the card before any detail rows are added to llDetail.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvNum;
        private ImageView ivProduct, ivDel;
        private LinearLayout llProduct;
        private LinearLayout llDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            llProduct = itemView.findViewById(R.id.ll_product);
            llDetail = itemView.findViewById(R.id.ll_detail);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivProduct = itemView.findViewById(R.id.iv_product);
            ivDel = itemView.findViewById(R.id.iv_set);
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

    /**
     * Position indexes the cards, and index indexes the detail lines inside that card's product
     * details.
     */
    public interface onDelDetailItemListener {
        void onClick(int position, int index);
    }

    public interface OnClickImageListener {
        void onClick(String photo);
    }
}
