/*
 * Shows stock-check results in a RecyclerView, one row per OrderBean product with one inflated
 * sub-row per OrderDetailBean giving colour/size, counted quantity, prior stock and their
 * difference. The constructor's type and isCost flags are read on every bind to decide whether
 * delete icons are shown and whether a profit/loss amount line appears. setDatas replaces the
 * adapter's own copy of the list and refreshes everything. Clicks go to whichever listener
 * interfaces have been set, passing the row position, the detail index, the ProductBean or the
 * photo file name.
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

public class CheckRolAdapter extends RecyclerView.Adapter<CheckRolAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private OnClickImageListener onClickImageListener;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelItemListener onDelItemListener;
    private onDelDetailItemListener onDelDetailItemListener;
    /**
     * Owned list that setDatas copies into, so later changes to the caller's list reach the
     * adapter only through another setDatas call.
     */
    private List<OrderBean> datas;
    /**
     * Mode flag: 1 shows both the product-level and the per-detail delete icons and suppresses the
     * profit/loss amount; any other value hides the icons.
     */
    private int type;
    /**
     * 1 allows the profit/loss amount line, but only while type is not 1.
     */
    private int isCost;

    public void setOnClickItemListener(CheckRolAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(CheckRolAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnDelItemListener(CheckRolAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    public CheckRolAdapter(Context context, int type, int isCost) {
        this.context = context;
        this.type = type;
        this.isCost = isCost;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Clearing before adding makes each call replace the rows rather than append to them.
     */
    public void setDatas(List<OrderBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckRolAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_check_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckRolAdapter.ViewHolder holder, final int position) {
        // The listeners below capture this bean and the position at bind time, and report those
        // values when tapped.
        final OrderBean bean = datas.get(position);
        List<OrderDetailBean> details = bean.getProductDetails();
        // With a photo name the image loads with a placeholder/error icon and a top-rounded
        // transform. Without one, any pending load into this recycled ImageView is cancelled
        // first, so a late result from a previously bound product can't overwrite the placeholder.
        if (!TextUtils.isEmpty(bean.getProduct().getSmallPhoto())) {
            PicassoUtil.getPicasso()
                    .load("http://images.example:8080/image/" + bean.getProduct().getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        // Empty values are written back explicitly so a recycled holder doesn't keep the previous
        // product's name or code.
        if (!TextUtils.isEmpty(bean.getProduct().getProductName())) {
            holder.tvName.setText(bean.getProduct().getProductName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getProduct().getProductNum())) {
            holder.tvNum.setText("编号:" + bean.getProduct().getProductNum());
        } else {
            holder.tvNum.setText("");
        }

        if (type == 1) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        LogUtils.i("SIZE=" + details.size());
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelItemListener != null) {
                    onDelItemListener.onClick(position);
                }
            }
        });
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(bean.getProduct());
                }
            }
        });

        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(bean.getProduct().getSmallPhoto());
                }
            }
        });
        // Detail sub-rows are rebuilt on every bind; without removeAllViews a recycled holder
        // would pile up the sub-rows of every product it had shown.
        holder.llDetail.removeAllViews();
        for (int j = 0; j < details.size(); j++) {
            // Copied into a final local so each sub-row's delete listener reports its own detail
            // index.
            final int finalI = j;
            OrderDetailBean detailBean = details.get(j);
            View eachProductView = inflater.inflate(R.layout.item_check_detail1, holder.llDetail, false);
            TextView tvSize = eachProductView.findViewById(R.id.tv_size);
            TextView tvPrice = eachProductView.findViewById(R.id.tv_price);
            TextView tvCheckQuantity = eachProductView.findViewById(R.id.tv_check_quantity);
            TextView tvNowQuantity = eachProductView.findViewById(R.id.tv_now_quantity);
            TextView tvQuantity = eachProductView.findViewById(R.id.tv_quantity);
            ImageView ivSet = eachProductView.findViewById(R.id.iv_set);
            if (type == 1) {
                ivSet.setVisibility(View.VISIBLE);
            } else {
                ivSet.setVisibility(View.GONE);
            }
            // Both colour and size must be non-empty to show "colour/size"; if either is missing a
            // fixed placeholder label is shown instead.
            if (!TextUtils.isEmpty(detailBean.getColorName()) && !TextUtils.isEmpty(detailBean.getSizeName())) {
                tvSize.setText(detailBean.getColorName() + "/" + detailBean.getSizeName());
            } else {
                tvSize.setText("无");
            }
            if (isCost == 1 && type != 1) {
                tvPrice.setVisibility(View.VISIBLE);
                // Amount = (counted − prior stock) × now price. For example, counted 8, stock 10
                // and price 25.5 give (8 − 10) × 25.5 = −51, which is then shown through
                // getTwoDecimalToString.
                double price = (detailBean.getCheckQuantity() - detailBean.getNowQuantity()) * detailBean.getNowPrice();
                tvPrice.setText("盈亏金额:"+ ConvertUtil.getTwoDecimalToString(price));
            } else {
                tvPrice.setVisibility(View.GONE);
            }
            tvCheckQuantity.setText("盘点数量:" + detailBean.getCheckQuantity());
            tvNowQuantity.setText("原库存数量:" + ConvertUtil.getTwoDecimalToString(detailBean.getNowQuantity()));
            // Counted minus prior stock, so a surplus is positive and a shortfall negative,
            // matching the sign used for the amount above.
            tvQuantity.setText("盈亏数量:" + ConvertUtil.getTwoDecimalToString(detailBean.getCheckQuantity() - detailBean.getNowQuantity()));

            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelDetailItemListener != null) {
                        // Passes both the product row and the detail index, so the caller can act
                        // on a single detail line of that product.
                        onDelDetailItemListener.onClick(position, finalI);
                    }
                }
            });
            holder.llDetail.addView(eachProductView);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the views of item_check_detail. The detail container's children are not cached here
     * because they are recreated on each bind.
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

    /**
     * Receives the product's photo file name as stored. The tap is forwarded even when that name
     * is empty, because the listener is attached regardless of whether a photo exists.
     */
    public interface OnClickImageListener {
        public void onClick(String path);
    }

    public interface onClickItemListener {
        public void onClick(ProductBean bean);
    }

    public interface onLongclickItemListener {
        public void onClick(int position);
    }

    public interface onDelItemListener {
        public void onClick(int position);
    }

    /**
     * Receives the row position and the index of the detail within that row's getProductDetails
     * list.
     */
    public interface onDelDetailItemListener {
        public void onClick(int position, int detailPosition);
    }
}
