/*
 * Shows product records with a thumbnail, text fields, a validity mark and an optional selection
 * icon, followed by an optional footer row. setDatas copies the records and decides whether the
 * footer exists. setCheck toggles whether selection icons appear, then rebinds every row. Each
 * bind reads the bean's own check flag to choose the checked or unchecked image, so selection
 * state lives in the beans and the owner changes it there before asking for a redraw. The supplier
 * flag from the constructor decides whether supplier names are shown or masked. Row clicks, long
 * presses and thumbnail taps are reported as positions to the registered listeners.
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
import com.solnevo.clothing.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    // 底部不同类型布局
    private final int TYPE_ITEM = 202;//item类型
    private final int TYPE_BOTTOM = 203;//底部类型
    // 增加 bottom 布局，有数据时相应增加 item 数
    private int bottomCount = 0;
    private Context context;
    private LayoutInflater inflater;
    private List<ProductBean> datas;// List 数据源
    /**
     * Fixed at construction: when false, every row shows "****" in place of the supplier name.
     */
    private boolean isSupplierAuthority;
    /**
     * Toggled by setCheck; it controls only whether the check icon is visible, not which image it
     * shows.
     */
    private boolean isSet = false;

    public ProductAdapter(Context context, boolean isSupplierAuthority) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isSupplierAuthority = isSupplierAuthority;
        datas = new ArrayList<>();
    }

    /**
     * 定义接口，实现 item 点击事件
     */
    public interface OnClickItemListener {
        void onClick(int pos);
    }

    private OnClickItemListener onClickItemListener;


    public void setOnClickItemListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public interface OnLongClickItemListener {
        void onClick(int pos);
    }

    private OnLongClickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(OnLongClickItemListener listener) {
        this.onLongclickItemListener = listener;
    }

    public interface OnClickDeleteListener {
        void onClick(int pos);
    }

    private OnClickDeleteListener onClickDeleteListener;

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.onClickDeleteListener = listener;
    }

    public interface OnClickValidListener {
        void onClick(int pos);
    }

    private OnClickValidListener onClickValidListener;

    public void setOnClickValidListener(OnClickValidListener listener) {
        this.onClickValidListener = listener;
    }

    public interface OnClickImageListener {
        void onClick(int pos);
    }

    private OnClickImageListener onClickImageListener;

    public void setOnClickImageListener(OnClickImageListener listener) {
        this.onClickImageListener = listener;
    }

    // 更新 List 数据源及 bottom增加的条数
    public void setDatas(List<ProductBean> datas, boolean bottomItem) {
        // Refills the adapter's own list, so later edits to the passed list are not seen until
        // setDatas runs again. Example: 10 products with bottomItem true give 11 items, with
        // position 10 as the footer.
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = bottomItem ? 1 : 0;
        notifyDataSetChanged();
    }

    // 设置是否显示勾选图标
    public void setCheck(boolean isSet) {
        // notifyDataSetChanged makes every visible row rebind, which is how the new isSet value
        // reaches holders already on screen.
        this.isSet = isSet;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ITEM:
                // 加载item布局
                View v = inflater.inflate(R.layout.item_product, parent, false);
                holder = new ViewHolder(v);
                break;
            case TYPE_BOTTOM:
                // 加载底部提示布局
                View vBottom = inflater.inflate(R.layout.item_list_bottom, parent, false);
                holder = new ViewHolder(vBottom);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 判断，如果是 item 则加载数据
        if (getItemViewType(position) == TYPE_BOTTOM) {
            return;
        }
        ProductBean bean = datas.get(position);
        if (!TextUtils.isEmpty(bean.getSmallPhoto())) {
            // The thumbnail is fetched from the remote image path built from the small-photo name.
            // The no-image icon serves as both placeholder and error image, and TopRoundTransform
            // is applied before display.
            PicassoUtil.getPicasso().load("http://images.label-vendor.example:8080/image/" + bean.getSmallPhoto()).placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).transform(new TopRoundTransform(context, 2)).noFade().into(holder.ivProduct);
        } else {
            // Cancels any Picasso load still pending on this reused ImageView, so a thumbnail
            // requested for an earlier row cannot arrive later and replace the no-image icon.
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        // Each text field is written as "" when empty, so a recycled holder never keeps text from
        // a previous product.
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
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            holder.tvBarcode.setText(bean.getBarcode());
        } else {
            holder.tvBarcode.setText("");
        }
        if (!TextUtils.isEmpty(bean.getProductTypeName())) {
            holder.tvProducttype.setText(bean.getProductTypeName());
        } else {
            holder.tvProducttype.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUpname())) {
            holder.tvUnit.setText(bean.getUpname());
        } else {
            holder.tvUnit.setText("");
        }
        if (!TextUtils.isEmpty(bean.getBpname())) {
            holder.tvBrand.setText(bean.getBpname());
        } else {
            holder.tvBrand.setText("");
        }
        // The supplier name is shown only with supplier authority; otherwise the masked text is
        // written, whatever the bean holds.
        if (isSupplierAuthority) {
            if (!TextUtils.isEmpty(bean.getSupplierName())) {
                holder.tvSupplier.setText(bean.getSupplierName());
            } else {
                holder.tvSupplier.setText("");
            }
        } else {
            holder.tvSupplier.setText("****");
        }
        // Visibility and image are chosen separately. With isSet false the icon is gone, but its
        // image is still updated from bean.isCheck(), so it is already correct when setCheck(true)
        // shows it.
        if (isSet) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        if (bean.isCheck()) {
            holder.ivCheck.setImageResource(R.mipmap.icon_check);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.icon_uncheck);
        }
        // A valid value of exactly 1 shows the valid mark; any other value hides it.
        if (bean.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }
        // Row clicks capture this bind's position and pass it to the item listener, when one is
        // registered.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        // Returning false leaves the long press unconsumed, so the plain click listener on
        // llProduct can also fire when the finger lifts.
        holder.llProduct.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                return false;
            }
        });
        // Taps on the thumbnail are reported to the image listener rather than the item listener,
        // with this row's position.
        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = datas.size();
        // 最后一个item设置为 footerView
        if (position >= dataItemCount) {
            return TYPE_BOTTOM;
        }
        return TYPE_ITEM;
    }

    /**
     * Caches the row views once per inflated layout; for the footer layout they are never read,
     * because binding returns early.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llProduct;
        private TextView tvProductName;
        private TextView tvProductNum;
        private TextView tvProducttype, tvBarcode;
        private TextView tvUnit, tvBrand, tvSupplier;
        private ImageView ivProduct, ivValid, ivCheck;


        public ViewHolder(View view) {
            super(view);
            llProduct = view.findViewById(R.id.ll_product);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvProductNum = view.findViewById(R.id.tv_product_num);
            tvProducttype = view.findViewById(R.id.tv_producttype);
            tvBarcode = view.findViewById(R.id.tv_barcode);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvBrand = view.findViewById(R.id.tv_brand);
            tvSupplier = view.findViewById(R.id.tv_supplier);
            ivProduct = view.findViewById(R.id.iv_product);
            ivValid = view.findViewById(R.id.iv_valid);
            ivCheck = view.findViewById(R.id.iv_check);

        }
    }
}
