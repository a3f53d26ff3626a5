/*
 * Shows the products of an exchange order: one card per OrderBean with the product photo, name and
 * number, plus a nested list of its colour/size detail lines. The type passed to the constructor
 * is fixed for the adapter's life. Type 1 shows delete icons on the card and on each detail line,
 * and any other value hides them. On each bind the nested LinearLayout is emptied and rebuilt from
 * the bean's detail list. Views forward events to optional listeners: a card tap sends the
 * product, an image tap sends the photo name, a delete tap sends the position, and a detail delete
 * sends the position with the detail index.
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

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailAdapter extends RecyclerView.Adapter<ExchangeDetailAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Display mode set at construction; only the value 1 shows the delete controls.
     */
    private int type;

    private List<OrderBean> datas;

    private onDelItemListener onDelItemListener;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelDetailItemListener onDelDetailItemListener;
    private OnClickImageListener onClickImageListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnDelItemListener(onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(ExchangeDetailAdapter.onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    public ExchangeDetailAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the elements into the adapter's own list and refreshes every card, which also
     * rebuilds every nested detail list on rebind.
     */
    public void setDatas(List<OrderBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public ExchangeDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses a single card layout; the nested detail rows are inflated separately in
        // onBindViewHolder.
        View view = inflater.inflate(R.layout.item_exchange_detail, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ExchangeDetailAdapter.ViewHolder holder, final int position) {
        final OrderBean exchangeDetail = datas.get(position);
        List<OrderDetailBean> productDetails = exchangeDetail.getProductDetails();
        // When a small photo name is present, loads it from a fixed image server path. It uses the
        // no-image icon as both placeholder and error image and applies a top-rounded transform.
        // noFade turns off Picasso's fade-in.
        if (!TextUtils.isEmpty(exchangeDetail.getProduct().getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://images.example:8080/image/" + exchangeDetail.getProduct().getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            // Cancels any pending load for this recycled ImageView before setting the no-image
            // icon, so a late result from a previous item cannot replace it.
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        if (!TextUtils.isEmpty(exchangeDetail.getProduct().getProductName())) {
            holder.tvName.setText(exchangeDetail.getProduct().getProductName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(exchangeDetail.getProduct().getProductNum())) {
            holder.tvNum.setText("编号:" + exchangeDetail.getProduct().getProductNum());
        } else {
            holder.tvNum.setText("");
        }
        // The card delete icon follows the fixed type, so every card in one adapter looks the
        // same.
        if (type == 1) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }
        // A card tap passes the whole product bean rather than the position. The listener captures
        // the bean bound here.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(exchangeDetail.getProduct());

            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onDelItemListener != null)
                    onDelItemListener.onClick(position);

            }
        });
        // An image tap passes the small photo name as stored, including an empty value when there
        // is no photo.
        holder.ivProduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickImageListener != null)
                    onClickImageListener.onClick(exchangeDetail.getProduct().getSmallPhoto());
            }
        });

        LogUtils.i("SIZE=" + productDetails.size());
        // The nested rows are rebuilt from scratch on every bind. Without removeAllViews, a
        // recycled card would keep the previous item's detail lines and append to them.
        holder.llDetail.removeAllViews();
        for (int i = 0; i < productDetails.size(); i++) {

            final OrderDetailBean orderDetail = productDetails.get(i);
            // Inflated with llDetail as the parent for layout params but not attached; the view is
            // added explicitly at the end of each iteration.
            View view = inflater.inflate(R.layout.item_exchange_detail1, holder.llDetail, false);
            TextView tvSize = view.findViewById(R.id.tv_size);
            TextView tvIntegral = view.findViewById(R.id.tv_integral);
            TextView tvNum = view.findViewById(R.id.tv_num);
            ImageView ivSet = view.findViewById(R.id.iv_set);
            if (type == 1) {
                ivSet.setVisibility(View.VISIBLE);
            } else {
                ivSet.setVisibility(View.GONE);
            }
            // Shows "colour/size" only when both are present; if either is missing, a fixed
            // placeholder text is shown instead.
            if (!TextUtils.isEmpty(orderDetail.getColorName()) && !TextUtils.isEmpty(orderDetail.getSizeName())) {
                tvSize.setText(orderDetail.getColorName() + "/" + orderDetail.getSizeName());
            } else {
                tvSize.setText("无");
            }
            tvIntegral.setText(orderDetail.getIntegral() + "");
            // Appends the product's unit text directly after the quantity; for example, a quantity
            // of 3 and unit u give 3u.
            tvNum.setText(orderDetail.getNum() + exchangeDetail.getProduct().getUnit());
            // Copies the loop index into a final local so the click listener can report which
            // detail line was tapped, together with the card position.
            final int finalI = i;
            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelDetailItemListener != null)
                        onDelDetailItemListener.onClick(position, finalI);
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
     * Card-level views are looked up once here. The nested detail rows are not held by the holder
     * and are rebuilt on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llDetail;
        private LinearLayout llProduct;
        private TextView tvName;
        private TextView tvNum;
        private ImageView ivProduct;
        private ImageView ivDel;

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

    public interface onDelItemListener {
        void onClick(int position);
    }

    public interface onClickItemListener {
        void onClick(ProductBean product);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    /**
     * Receives the card position and the index within that card's detail list; for example, (2, 0)
     * is the first line of the third card.
     */
    public interface onDelDetailItemListener {
        void onClick(int position, int detailPosition);
    }

    public interface OnClickImageListener {
        void onClick(String photo);
    }

}
