/*
 * Shows a list of orders, each as a product header (photo, name, product code) followed by one
 * inflated row per order detail with color/size, original and discounted price and quantity with
 * the product's unit. setDatas replaces the whole list and redraws it. onBindViewHolder fills the
 * header and rebuilds the detail rows on every bind. The type passed to the constructor decides
 * whether delete icons appear. Taps go out through optional listeners set by the caller, carrying
 * the product, the photo name, the adapter position, or the position with a detail index.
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

public class SaleDetailAdapter extends RecyclerView.Adapter<SaleDetailAdapter.ViewHolder> {

    private Context context;
    private List<OrderBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelItemListener onDelItemListener;
    /**
     * Display mode: 1 shows the delete icon on the header and on every detail row; any other value
     * hides both.
     */
    private int type;
    private onDelDetailItemListener onDelDetailItemListener;
    private OnClickImageListener onClickImageListener;

    public void setOnClickItemListener(SaleDetailAdapter.onClickItemListener onclickItemListener) {
        onClickItemListener = onclickItemListener;
    }

    public void setOnLongclickItemListener(SaleDetailAdapter.onLongclickItemListener onlongclickItemListener) {
        onLongclickItemListener = onlongclickItemListener;
    }

    public void setOnDelItemListener(SaleDetailAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }


    /**
     * The inflater is built once from the context and reused for the header layout and the detail
     * rows; the list starts empty, so getItemCount is 0 until setDatas runs.
     */
    public SaleDetailAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the caller's entries into the adapter's own list instead of keeping the caller's
     * list, then redraws every row.
     */
    public void setDatas(List<OrderBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public SaleDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_sale_detail, parent, false);
        return new SaleDetailAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SaleDetailAdapter.ViewHolder holder,  int position) {
        final int itemPosition = position;
        final OrderBean purchaseDetail = datas.get(itemPosition);
        // The detail rows come from this order's product details; the loop below calls size() on
        // this list, so it must not be null.
        List<OrderDetailBean> list = purchaseDetail.getProductDetails();

        // A null or empty photo name shows the placeholder. The pending load is cancelled first so
        // a recycled ImageView cannot later receive the previous order's picture.
        if (!TextUtils.isEmpty(purchaseDetail.getProduct().getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://images.example:8080/image/"+purchaseDetail.getProduct().getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        if (!TextUtils.isEmpty(purchaseDetail.getProduct().getProductName())){
            holder.tvName.setText(purchaseDetail.getProduct().getProductName());
        }else {
            holder.tvName.setText("");
        }

        // The product code gets a label prefix; without a code the text is cleared so a recycled
        // holder shows no stale value.
        if (!TextUtils.isEmpty(purchaseDetail.getProduct().getProductNum())){
            holder.tvNum.setText("编号:"+purchaseDetail.getProduct().getProductNum());
        }else{
            holder.tvNum.setText("");
        }


        if (type == 1){
            holder.ivDel.setVisibility(View.VISIBLE);
        }else{
            holder.ivDel.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so each one captures the order and position now
        // shown, not the ones the holder showed before.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null){
                    onClickItemListener.onClick(purchaseDetail.getProduct());
                }
            }
        });

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelItemListener != null){
                    onDelItemListener.onClick(position);
                }
            }
        });

        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickImageListener != null){
                    onClickImageListener.onClick(purchaseDetail.getProduct().getSmallPhoto());
                }
            }
        });

        // The holder may be recycled from another order, so its old detail rows are removed first;
        // without this, rows would pile up on every rebind.
        holder.llDetail.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // z keeps this detail's index so the tap on its icon reports the pair (order position,
            // detail index).
            final int z = i;
            OrderDetailBean detail = list.get(z);

            // Each detail row is inflated fresh against llDetail without attaching and is added at
            // the end of the loop, so no state from an earlier bind carries over into it.
            View itemDetailView = inflater.inflate(R.layout.item_sale_detail1, holder.llDetail, false);

            TextView tvSize = itemDetailView.findViewById(R.id.tv_size);
            TextView tvPrice = itemDetailView.findViewById(R.id.tv_price);
            TextView tvOriginalPrice = itemDetailView.findViewById(R.id.tv_original_price);
            TextView tvNum = itemDetailView.findViewById(R.id.tv_num);
            ImageView ivSet = itemDetailView.findViewById(R.id.iv_set);

            if (type == 1){
                ivSet.setVisibility(View.VISIBLE);
            }else {
                ivSet.setVisibility(View.GONE);
            }

            // Color and size are shown as "color/size" only when both are present; if either is
            // missing the row shows a placeholder text instead.
            if (!TextUtils.isEmpty(detail.getColorName()) && !TextUtils.isEmpty(detail.getSizeName())) {
                tvSize.setText(detail.getColorName() + "/" + detail.getSizeName());
            } else {
                tvSize.setText("无");
            }
            tvOriginalPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(detail.getOriginalPrice()));


            // The discounted price is hidden when the price is 0 or equals the original price. For
            // example, original 120 and price 96 shows 96 in brackets, while price 0 or 120 shows
            // only the original. The else branch needs no VISIBLE reset because the row was just
            // inflated.
            if (detail.getPrice() == 0 || detail.getOriginalPrice() == detail.getPrice()) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setText("（折后价￥" + ConvertUtil.getTwoDecimalToString(detail.getPrice()) + ")");
            }
            // The quantity goes through the same two-decimal formatter as the prices and is
            // followed directly by the product's unit string.
            tvNum.setText(ConvertUtil.getTwoDecimalToString(detail.getNum()) + purchaseDetail.getProduct().getUnit());

            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelDetailItemListener != null){
                        onDelDetailItemListener.onClick(position,z);
                    }
                }
            });

            holder.llDetail.addView(itemDetailView);
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llDetail, llProduct;
        private TextView tvName, tvNum;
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

    /**
     * Receives the order's product when its header block is tapped.
     */
    public interface onClickItemListener {
        void onClick(ProductBean productBean);
    }


    public interface onLongclickItemListener{
        void onClick(int position);
    }

    /**
     * Receives the adapter position of the order whose delete icon was tapped.
     */
    public interface onDelItemListener{
        void onClick(int position);
    }

    /**
     * Receives the order position and the index z of the tapped detail row within that order's
     * product details.
     */
    public interface  onDelDetailItemListener{
        void onClick(int position,int z);
    }

    /**
     * Receives the raw photo name, without the image-server prefix used for loading.
     */
    public interface OnClickImageListener{
        void onClick(String url);
    }
}
