/*
 * Shows the products of a stock-check order. Each row holds one product and, below it, a detail
 * line for every colour/size entry with its counted quantity, original stock and the difference
 * between them. The type and isCost values given to the constructor decide whether delete controls
 * and the profit/loss amount appear. setDatas replaces the list, and onBindViewHolder rebuilds
 * each row's detail lines from scratch on every bind. Listeners report product deletion by
 * position, detail deletion by product and detail position, product clicks with the product
 * itself, and image clicks with the photo path.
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

/**
 * 盘点单商品明细的适配器
 */
public class CheckDetailAdapter extends RecyclerView.Adapter<CheckDetailAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<OrderBean> datas;
    private Context context;
    /**
     * Types 1 and 2 show the product delete icon and a per-detail action icon. Type 1 also hides
     * the profit/loss amount.
     */
    private int type = 0;
    /**
     * Only the value 1 shows the profit/loss amount, and then only when type is not 1.
     */
    private int isCost;

    /**
     * type and isCost are fixed for the adapter's lifetime, because no setter changes them.
     */
    public CheckDetailAdapter(Context context, int type, int isCost) {
        this.context = context;
        this.type = type;
        this.isCost = isCost;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * 删除商品的条目
     */
    public interface onDelItemListener {
        void onClick(int position);
    }

    private onDelItemListener onDelItemListener;

    public void setOnDelItemListener(onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    /**
     * 删除商品明细的条目
     */
    public interface onDelDetailItemListener {
        void onClick(int position, int positionDetail);
    }

    private onDelDetailItemListener onDelDetailItemListener;

    public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    /**
     * 条目点击事件
     */
    public interface onClickItemListener {
        void onClick(ProductBean productBean);
    }


    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 条目长击事件
     */
    public interface onLongclickItemListener {
        void onClick(int position);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * 查看大图片！
     */
    public interface OnClickImageListener {
        void onClick(String photoPath);
    }

    private OnClickImageListener onClickImageListener;

    public void setOnClickImageListener(OnClickImageListener onClickImageImageListener) {
        this.onClickImageListener = onClickImageImageListener;
    }

    /**
     * 设置新型数据列表
     */
    public void setDatas(List<OrderBean> datas) {
        // The caller's elements are copied into the adapter's own list. There is no footer, so the
        // count equals the list size.
        this.datas.clear();

        this.datas.addAll(datas);

        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CheckDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view;
        ViewHolder viewHolder;

        // There is only one view type, so every position inflates the same product row.
        view = inflater.inflate(R.layout.item_check_detail, viewGroup, false);

        viewHolder = new CheckDetailAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckDetailAdapter.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;


        // getProduct and getProductDetails are used without null checks, so every OrderBean must
        // carry a product and a detail list, even if the list is empty.
        final OrderBean orderBean = datas.get(position);
        final List<OrderDetailBean> list = orderBean.getProductDetails();
        //商品图片
        if (!TextUtils.isEmpty(orderBean.getProduct().getSmallPhoto())) {
            // The image path comes from the product's small photo. The placeholder and error image
            // cover both loading and failure.
            PicassoUtil.getPicasso()
                    .load("http://img.example:8080/image/" + orderBean.getProduct().getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(viewHolder.ivProduct);

        } else {

            // The pending load is cancelled first, so that a request from this holder's earlier
            // bind cannot finish later and overwrite the no-image icon.
            PicassoUtil.getPicasso().cancelRequest(viewHolder.ivProduct);
            viewHolder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        //商品名字

        if (!TextUtils.isEmpty(orderBean.getProduct().getProductName())) {

            viewHolder.tvName.setText(orderBean.getProduct().getProductName());
        } else {
            viewHolder.tvName.setText("");
        }

        //商品编号

        if (!TextUtils.isEmpty(orderBean.getProduct().getProductNum())) {

            viewHolder.tvNum.setText("编号:" + orderBean.getProduct().getProductNum());
        } else {
            viewHolder.tvNum.setText("");
        }
        // Visibility is set in both branches because recycled holders keep whatever state an
        // earlier bind left.
        if (type == 1 || type == 2) {
            viewHolder.ivDel.setVisibility(View.VISIBLE);

        } else {
            viewHolder.ivDel.setVisibility(View.GONE);
        }
        LogUtils.i("SIZE=" + list.size());
        //删除点击事件
        viewHolder.ivDel.setOnClickListener(v -> {
            if (onDelItemListener != null) {
                onDelItemListener.onClick(position);
            }
        });


        //条目点击事件
        viewHolder.llProduct.setOnClickListener(v -> {

            if (onClickItemListener != null) {

                // Passes the product object instead of a position.
                onClickItemListener.onClick(orderBean.getProduct());
            }
        });

        //点击查看图片
        viewHolder.ivProduct.setOnClickListener(v -> {

            if (onClickImageListener != null) {

                onClickImageListener.onClick(orderBean.getProduct().getSmallPhoto());
            }
        });
        // Clearing is needed because a recycled holder still holds the detail lines of its earlier
        // product; without it, lines would pile up on every rebind.
        viewHolder.llDetail.removeAllViews();
        // One inflated line is added per detail, in list order. An empty list leaves the detail
        // area blank.
        for (int i = 0; i < list.size(); i++) {
            final OrderDetailBean detailBean = list.get(i);

            View view = inflater.inflate(R.layout.item_check_detail1, viewHolder.llDetail, false);//添加商品的明细数据

            TextView tvSize=view.findViewById(R.id.tv_size);
            TextView tvPrice=view.findViewById(R.id.tv_price);
            TextView tvCheckQuantity=view.findViewById(R.id.tv_check_quantity);
            TextView tvNowQuantity=view.findViewById(R.id.tv_now_quantity);
            TextView tvQuantity=view.findViewById(R.id.tv_quantity);
            ImageView ivSet=view.findViewById(R.id.iv_set);
            if (type == 1 || type == 2) {
            ivSet.setVisibility(View.VISIBLE);

            } else {
                ivSet.setVisibility(View.GONE);
            }
            // Both the colour and size names must be present. If either is empty, the fallback
            // text is shown instead.
            if(!TextUtils.isEmpty(detailBean.getColorName())&&!TextUtils.isEmpty(detailBean.getSizeName())){
            tvSize.setText(detailBean.getColorName() + "/" + detailBean.getSizeName());
            } else{
                tvSize.setText("无");
            }
            // For example, a check count of 8, an original stock of 10 and a price of 25 give (8 −
            // 10) × 25 = −50, a loss.
            if(isCost==1&&type!=1){
                tvPrice.setVisibility(View.VISIBLE);

                tvPrice.setText("盈亏金额:" + ConvertUtil.getTwoDecimalToString((detailBean.getCheckQuantity()-detailBean.getNowQuantity()) * detailBean.getNowPrice()));
            }else{
                tvPrice.setVisibility(View.GONE);
            }
            //数量
            tvCheckQuantity.setText("盘点数量:" + detailBean.getCheckQuantity());

            tvNowQuantity.setText("原库存数量:" + ConvertUtil.getTwoDecimalToString(detailBean.getNowQuantity()));
            // The difference is the counted quantity minus the original stock, so in the example
            // above it is −2, and a positive value means a surplus.
            tvQuantity.setText("盈亏数量:" + ConvertUtil.getTwoDecimalToString(detailBean.getCheckQuantity() - detailBean.getNowQuantity()));
           // Copied into a final local because the lambda needs a value that does not change, and
           // the loop variable i changes.
           final int positionDetail=i;
            ivSet.setOnClickListener(v -> {
                if (onDelDetailItemListener != null) {
                    onDelDetailItemListener.onClick(position, positionDetail);
                }
            });
            // Each line is added only after its texts and listener are set.
            viewHolder.llDetail.addView(view);
        }
    }

    @Override
    public int getItemCount() {

        // Returns the size with no footer, unlike the paged list adapters.
        return datas.size();

    }


    /**
     * All views belong to the product row layout. Detail lines are looked up from their own
     * inflated views during binding, not stored here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llDetail;//盘点明细
        private LinearLayout llProduct;//盘点商品明细
        private ImageView ivProduct;
        private ImageView ivDel;
        private TextView tvName, tvNum;

        public ViewHolder(@NonNull View itemView) {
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
