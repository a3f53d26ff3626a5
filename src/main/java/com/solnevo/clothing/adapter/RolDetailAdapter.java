/*
 * Shows order entries in a RecyclerView, one row per OrderBean, with the product photo, name and
 * number at the top. Under them is a nested list of detail rows, each with a colour/size label and
 * the cost before and after adjustment. setDatas fills the adapter's own list and forces a full
 * rebind. Each onBindViewHolder rebuilds the nested rows from scratch and attaches click handlers.
 * Those handlers check for a listener only when tapped and pass it the row position, plus the
 * detail index for detail icons. A type of 1 shows the delete and per-detail icons; any other type
 * hides them.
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

public class RolDetailAdapter extends RecyclerView.Adapter<RolDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list; setDatas copies the caller's entries into it, so changes the
     * caller makes to its own list later are not seen until setDatas is called again.
     */
    private List<OrderBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onDelItemListener onDelItemListener;
    private onDelDetailItemListener onDelDetailItemListener;

    public void setOnClickItemListener(RolDetailAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(RolDetailAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnDelItemListener(RolDetailAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    private OnClickImageListener onClickImageListener;

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    /**
     * Checked on every bind: 1 makes ivDel and every detail row's ivSet visible, any other value
     * sets both to GONE.
     */
    private int type;
    private int isCost;

    public RolDetailAdapter(Context context, int type, int isCost) {
        this.context = context;
        this.type = type;
        this.isCost = isCost;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<OrderBean>();
    }

    /**
     * The list is cleared and refilled rather than replaced, so the reference stays the same, and
     * notifyDataSetChanged then redraws every row.
     */
    public void setDatas(List<OrderBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_rol_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // getProduct() and getProductDetails() are dereferenced without checks, so each OrderBean
        // needs both set; an empty detail list just yields a row with no nested entries.
        final OrderBean orderBean = datas.get(i);
        List<OrderDetailBean> orderDetailBeanList = orderBean.getProductDetails();
        // With a photo name, Picasso loads it from the image host with a placeholder, an error
        // drawable and a top-rounded transform; noFade shows it without the fade-in animation.
        if (!TextUtils.isEmpty(orderBean.getProduct().getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://images.example:8080/image/" + orderBean.getProduct().getSmallPhoto()).placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).transform(new TopRoundTransform(context, 2)).noFade().into(viewHolder.ivProduct);

        } else {
            // A recycled holder may still have a load running for its previous row; cancelling it
            // stops that image from arriving later over the placeholder set on the next line.
            PicassoUtil.getPicasso().cancelRequest(viewHolder.ivProduct);
            viewHolder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        //商品名
        if (!TextUtils.isEmpty(orderBean.getProduct().getProductName())) {
            viewHolder.tvName.setText(orderBean.getProduct().getProductName());
        } else {
            // Text is cleared explicitly so a recycled holder never keeps the previous row's name;
            // the number below is handled the same way.
            viewHolder.tvName.setText("");
        }
        //编号
        if (!TextUtils.isEmpty(orderBean.getProduct().getProductNum())) {
            viewHolder.tvNum.setText("编号:" + orderBean.getProduct().getProductNum());
        } else {
            viewHolder.tvNum.setText("");
        }

        if (type == 1) {
            viewHolder.ivDel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDel.setVisibility(View.GONE);
        }
        LogUtils.i("SIZE=" + orderDetailBeanList.size());
        // The listener is looked up at click time, so one set after binding still receives clicks;
        // it gets the position i captured when this row was bound.
        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelItemListener != null) {
                    onDelItemListener.onClick(i);
                }
            }
        });

        viewHolder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(orderBean.getProduct());

                }

            }
        });
        viewHolder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    // Passes the raw small-photo name, not the full image address, and it may be
                    // empty when the row shows the no-image icon.
                    onClickImageListener.onClick(orderBean.getProduct().getSmallPhoto());
                }

            }
        });
        // Holders are reused, so without clearing, every rebind would append another full set of
        // detail rows below the old ones.
        viewHolder.llDetail.removeAllViews();

        for (int j = 0; j < orderDetailBeanList.size(); j++) {
            final OrderDetailBean orderDetailBean = orderDetailBeanList.get(j);
            // Inflated against llDetail with attachToRoot false so the parent's layout params
            // apply; the view is attached explicitly at the end of the loop.
            View view = inflater.inflate(R.layout.item_rol_detail1, viewHolder.llDetail, false);
            final TextView tvSize = view.findViewById(R.id.tv_size);
            TextView tvNewCostPrice = view.findViewById(R.id.tv_new_cost_price);
            TextView tvOldCostPrice = view.findViewById(R.id.tv_old_cost_price);
            ImageView ivSet = view.findViewById(R.id.iv_set);

            if (type == 1) {
                ivSet.setVisibility(View.VISIBLE);
            } else {
                ivSet.setVisibility(View.GONE);
            }

            // Both colour and size must be non-empty to show "colour/size", for example Red and M
            // give "Red/M"; if either is missing a fixed placeholder label is shown instead.
            if (!TextUtils.isEmpty(orderDetailBean.getColorName()) && !TextUtils.isEmpty(orderDetailBean.getSizeName())) {
                tvSize.setText(orderDetailBean.getColorName() + "/" + orderDetailBean.getSizeName());
            } else {
                tvSize.setText("无");
            }
            tvOldCostPrice.setText("调前成本:" + ConvertUtil.getTwoDecimalToString(orderDetailBean.getOldCostPrice()));
            tvNewCostPrice.setText("调后成本:" + ConvertUtil.getTwoDecimalToString(orderDetailBean.getNewCostPrice()));
            // j is copied into a final local so each anonymous listener keeps its own index; for
            // example, the icon on the third detail of the fifth order calls onClick(4, 2).
            final int position = j;
            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelDetailItemListener != null) {
                        onDelDetailItemListener.onClick(i, position);
                    }
                }
            });
            viewHolder.llDetail.addView(view);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Caches the view lookups for one item_rol_detail row; ivDel is found by the id iv_set inside
     * this row layout, separate from the iv_set in each inflated detail row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llDetail;
        private LinearLayout llProduct;
        //商品名
        private TextView tvName;
        //编号
        private TextView tvNum;
        //商品图片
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
     * Receives the product's small-photo name exactly as stored on the ProductBean.
     */
    public interface OnClickImageListener {
        void onClick(String url);

    }

    /**
     * Receives the whole ProductBean of the tapped row rather than its position.
     */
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
     * The first argument is the order's adapter position; the second is the index within that
     * order's detail list.
     */
    public interface onDelDetailItemListener {
        void onClick(int position, int position1);

    }
}
