/*
 * Shows a member's purchased products, one card per MemberProductRecordDetailBean with image,
 * name, code, total quantity and amount, plus a nested list of color/size lines built from that
 * product's child beans. setDatas replaces the rows and, when isBottom is true, adds one trailing
 * footer row. getItemCount and getItemViewType both use bottomCount and the data size to tell
 * footer positions from product positions. onCreateViewHolder picks a layout by type, and
 * onBindViewHolder fills only product rows.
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
import com.solnevo.clothing.bean.MemberProduct1RecordDetailBean;
import com.solnevo.clothing.bean.MemberProductRecordDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberRecordDetail1Adapter extends RecyclerView.Adapter<MemberRecordDetail1Adapter.ViewHolder> {


    private Context context;
    private LayoutInflater inflater;


    private List<MemberProductRecordDetailBean> datas;
    /**
     * Either 0 or 1; set by setDatas and added to the data size in getItemCount to make room for
     * the footer row.
     */
    private int bottomCount = 0;

    public MemberRecordDetail1Adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }


    public void setOnClickItemListener(MemberRecordDetail1Adapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(MemberRecordDetail1Adapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnDelItemListener(MemberRecordDetail1Adapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    public void setOnDelDetailItemListener(MemberRecordDetail1Adapter.onDelDetailItemListener onDelDetailItemListener) {
        this.onDelDetailItemListener = onDelDetailItemListener;
    }

    private onClickItemListener onClickItemListener;

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    private OnClickImageListener onClickImageListener;


    /**
     * Copies mDatas into the adapter's own list; with 3 items, isBottom true yields 4 rows and
     * false yields 3.
     */
    public void setDatas(List<MemberProductRecordDetailBean> mDatas, boolean isBottom) {
        datas.clear();
        datas.addAll(mDatas);
        bottomCount = isBottom ? 1 : 0;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns ADAPTER_ITEM or ADAPTER_BOTTOM, so these are the only cases that occur.
        ViewHolder viewHolder = null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                viewHolder = new ViewHolder(inflater.inflate(R.layout.item_member_record_product, parent, false));
                break;
            case AppConstants.ADAPTER_BOTTOM:
                viewHolder = new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            //底部占位项，无需绑定
        } else {


            final MemberProductRecordDetailBean purchaseBean = datas.get(position);


            // The child lines for this product; when null, no detail rows are added.
            final List<MemberProduct1RecordDetailBean> childProduct = purchaseBean.getmX();

            // With a photo name, the image is loaded from the fixed image base path with
            // TopRoundTransform applied; icon_no_image shows while loading and on failure.
            if (!TextUtils.isEmpty(purchaseBean.getSmallPhoto())) {
                String imgUrl = "http://images.example:8080/image/" + purchaseBean.getSmallPhoto();
                PicassoUtil.getPicasso().load(imgUrl).placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).transform(new TopRoundTransform(context, 2)).noFade().into(holder.ivProduct);
            } else {
                // Cancelling first keeps a load started while this recycled holder showed another
                // product from later replacing the placeholder.
                PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
                holder.ivProduct.setImageResource(R.mipmap.icon_no_image);

            }
            // Empty values become empty text, so a recycled card drops the previous product's name
            // and code.
            if (!TextUtils.isEmpty(purchaseBean.getProductName())) {
                holder.tvName.setText(purchaseBean.getProductName());
            } else {
                holder.tvName.setText("");
            }
            if (!TextUtils.isEmpty(purchaseBean.getProductNum())) {
                holder.tvNum.setText("编号:" + purchaseBean.getProductNum());
            } else {
                holder.tvNum.setText("");
            }

            // Quantity and amount are shown by plain string concatenation, unlike the child lines
            // below, which go through ConvertUtil.
            holder.tvQty.setText(purchaseBean.getAllQty() + "");

            holder.tvPrice.setText(purchaseBean.getAllTotal() + "");
            // Passes the photo name, which may be empty, rather than the URL.
            holder.ivProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClickImageListener != null) {
                        onClickImageListener.onClick(purchaseBean.getSmallPhoto());
                    }
                }
            });
            // A recycled holder still contains the detail rows of the product it showed before, so
            // they are removed before this product's lines are added.
            holder.llDetail.removeAllViews();
            if (childProduct != null && childProduct.size() >= 0) {


                // Inflates one child row per bean and appends them in list order; inflating
                // against llDetail with attachToRoot false gives the row llDetail's layout params,
                // and addView then attaches it once.
                for (int i = 0; i < childProduct.size(); i++) {
                    MemberProduct1RecordDetailBean mProductBean = childProduct.get(i);
                    View detailView = inflater.inflate(R.layout.item_member_record_product1, holder.llDetail, false);
                    TextView tvSize = detailView.findViewById(R.id.tv_size);
                    TextView tvPriceChild = detailView.findViewById(R.id.tv_price);
                    TextView tvQtyChild = detailView.findViewById(R.id.tv_qty);
                    // Without a color/size name the line shows "无" instead of staying blank.
                    if (!TextUtils.isEmpty(mProductBean.getColorSizeName())) {
                        tvSize.setText(mProductBean.getColorSizeName());
                    } else {
                        tvSize.setText("无");
                    }
                    // The absolute value drops the sign, so totals of -12.5 and 12.5 display the
                    // same, while the quantity keeps its sign.
                    tvPriceChild.setText("￥" + ConvertUtil.getTwoDecimalToString(Math.abs(mProductBean.getTotal())));
                    tvQtyChild.setText(ConvertUtil.getTwoDecimalToString(mProductBean.getQty()));
                    holder.llDetail.addView(detailView);
                }

            }

        }

    }

    @Override
    public int getItemCount() {
        // For example, 5 products with the footer enabled give 6 rows.
        return datas.size() + bottomCount;
    }

    /**
     * Positions past the data map to the footer type ADAPTER_BOTTOM. For example, with 3 items positions 0–2
     * are ADAPTER_ITEM and position 3 is ADAPTER_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {

        int i = AppConstants.ADAPTER_ITEM;
        if (position >= datas.size()) {
            i = AppConstants.ADAPTER_BOTTOM;
        }
        return i;
    }


    /**
     * Caches the product card views; llDetail is the container refilled with child lines on each
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llProduct;
        private LinearLayout llDetail;
        private TextView tvName, tvNum, tvQty, tvPrice;
        private ImageView ivProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            llProduct = itemView.findViewById(R.id.ll_product);
            llDetail = itemView.findViewById(R.id.ll_detail);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivProduct = itemView.findViewById(R.id.iv_product);

        }
    }

    private onLongclickItemListener onLongclickItemListener;


    /**
     * Unlike the other callbacks, this one is typed with a ProductBean rather than a position.
     */
    public interface onClickItemListener {
        void onClick(ProductBean productBean);

    }


    public interface onLongclickItemListener {
        void onClick(int pos);

    }

    private onDelItemListener onDelItemListener;

    public interface onDelItemListener {
        void onClick(int pos);

    }

    private onDelDetailItemListener onDelDetailItemListener;

    public interface onDelDetailItemListener {
        void onClick(int pos, int posDetail);

    }

    /**
     * Receives the raw photo name of the tapped product image.
     */
    public interface OnClickImageListener {
        void onClick(String image);

    }

}
