/*
 * Lists stock warning entries. Each entry shows a product image, the product name with its color
 * and size, the product number, the warehouse, and the current stock beside the minimum and
 * maximum safe stock. setDatas copies the entries into the adapter's own list and rebinds every
 * row. Images load through the shared Picasso instance with a top-rounded transform; a row without
 * a photo shows the no-image icon instead.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.StockWarningBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存预警
 *
 */
public class StockWarningAdapter extends RecyclerView.Adapter<StockWarningAdapter.ViewHolder> {

    /**
     * Adapter-owned list, refilled in place by setDatas.
     */
    private List<StockWarningBean> datas;
    private Context context;
    private LayoutInflater inflater;

    public StockWarningAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setDatas(List<StockWarningBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stockwarn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StockWarningBean stockWarningBean = datas.get(position);
        if(!TextUtils.isEmpty(stockWarningBean.getSmallPhoto())){
            // The image address is built from a fixed server path plus the photo name, and the
            // no-image icon serves as both placeholder and error image.
            PicassoUtil.getPicasso()
                    .load("http://clothing.example:8080/image/" + stockWarningBean.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context,2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            // A reused holder may still have a pending load from its previous row; cancelling it
            // stops that image from later overwriting the no-image icon.
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }
        // The name line needs product, color and size all non-empty; otherwise it is blank.
        if (!TextUtils.isEmpty(stockWarningBean.getProductName()) && !TextUtils.isEmpty(stockWarningBean.getColorName())
                && !TextUtils.isEmpty(stockWarningBean.getSizeName())) {
            holder.tvName.setText(stockWarningBean.getProductName() + "(" + stockWarningBean.getColorName() + "/" + stockWarningBean.getSizeName() + ")");
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(stockWarningBean.getProductNum())) {
            holder.tvProductNum.setText(stockWarningBean.getProductNum());
        } else {
            holder.tvProductNum.setText("");
        }
        if (!TextUtils.isEmpty(stockWarningBean.getProductNum())) {
            holder.tvProductNum.setText(stockWarningBean.getProductNum());
        } else {
            holder.tvProductNum.setText("");
        }
        if (!TextUtils.isEmpty(stockWarningBean.getWarehouseName())) {
            holder.tvWarehouseName.setText(stockWarningBean.getWarehouseName());
        } else {
            holder.tvWarehouseName.setText("");
        }
        // Joining with a string turns the number into text, so setText takes its CharSequence
        // form; an int passed alone would be read as a string resource id.
        holder.tvQuantity.setText("" + stockWarningBean.getStockQuantity());
        holder.tvMinSafeStock.setText("" + stockWarningBean.getMinSafeStock());
        holder.tvMaxSafeStock.setText("" + stockWarningBean.getMaxSafeStock());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's six text views and its image view once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvProductNum;
        TextView tvMinSafeStock;
        TextView tvMaxSafeStock;
        TextView tvWarehouseName;
        TextView tvQuantity;
        ImageView ivProduct;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvProductNum = itemView.findViewById(R.id.tv_product_num);
            tvMinSafeStock = itemView.findViewById(R.id.tv_min_safe_stock);
            tvMaxSafeStock = itemView.findViewById(R.id.tv_max_safe_stock);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }

}
