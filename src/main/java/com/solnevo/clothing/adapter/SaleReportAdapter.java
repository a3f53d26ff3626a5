/*
 * Lists sale and return report entries in a RecyclerView, one row per entry showing number, date,
 * product, salesperson, customer, price and quantity. setDatas copies the given list into the
 * adapter's own list and refreshes every row. onBindViewHolder then fills each row from the entry
 * at that position. The entry's sale type picks the wording and the icon, with 1 labelled as a
 * sale and -1 as a return. Click and long-click callbacks report only the row position, so callers
 * index into the same list they passed to setDatas.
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

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.SaleReportDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SaleReportAdapter extends RecyclerView.Adapter<SaleReportAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SaleReportDetailBean> datas;
    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }


    /**
     * Starts with an empty list, so the RecyclerView shows no rows until setDatas is called.
     */
    public SaleReportAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Clears before copying, so each call replaces the whole list rather than appending. An empty
     * list shows no rows.
     */
    public void setDatas(List<SaleReportDetailBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sale_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleReportDetailBean bean = datas.get(position);
        // A null entry is skipped entirely: no text is set and no listeners are attached in this
        // binding.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getSaleNum())) {
            holder.tvNum.setText(bean.getSaleNum());
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSaleDate())) {
            holder.tvDate.setText(bean.getSaleDate());
        } else {
            holder.tvDate.setText("");
        }
        if (!TextUtils.isEmpty(bean.getProductName())) {
            holder.tvProductName.setText(bean.getProductName());
        } else {
            holder.tvProductName.setText("");
        }
        // The salesperson and customer labels stay even when the name is empty, so the row shows
        // the label alone instead of a blank line.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.tvUserName.setText("销售员:" + bean.getUserName());
        } else {
            holder.tvUserName.setText("销售员:");
        }
        if (!TextUtils.isEmpty(bean.getCustomerName())) {
            holder.tvCustomerName.setText("客户:" + bean.getCustomerName());
        } else {
            holder.tvCustomerName.setText("客户:");
        }
        // Types 1 and -1 share the same two fields and the icon view, and differ only in label
        // text and icon. Values pass through Math.abs, so a quantity of -2 displays as 2 under the
        // return label.
        if (bean.getSaleType() == 1) {
            holder.tvSalesPrice.setText("销售价:" + Math.abs(bean.getSalePrice()));
            holder.tvSalesQuantity.setText("销售量:" + Math.abs(bean.getSaleQuantity()));
            holder.ivType.setImageResource(R.mipmap.icon_cd);
        } else if (bean.getSaleType() == -1) {
            holder.tvSalesPrice.setText("退货价:" + Math.abs(bean.getSalePrice()));
            holder.tvSalesQuantity.setText("退货量:" + Math.abs(bean.getSaleQuantity()));
            holder.ivType.setImageResource(R.mipmap.icon_th);
        }

        holder.llSaleReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        // Returning false does not consume the long press, so the view's default long-click
        // handling still proceeds.
        holder.llSaleReport.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's views, found once when the holder is created, so binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llSaleReport;
        ImageView ivType;
        TextView tvNum;
        TextView tvDate;
        TextView tvProductName;
        TextView tvUserName;
        TextView tvCustomerName;
        TextView tvSalesPrice;
        TextView tvSalesQuantity;

        public ViewHolder(View view) {
            super(view);
            llSaleReport = view.findViewById(R.id.ll_sale_report);
            ivType = view.findViewById(R.id.iv_type);
            tvNum = view.findViewById(R.id.tv_num);
            tvDate = view.findViewById(R.id.tv_date);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvUserName = view.findViewById(R.id.tv_user_name);
            tvCustomerName = view.findViewById(R.id.tv_customer_name);
            tvSalesPrice = view.findViewById(R.id.tv_sales_price);
            tvSalesQuantity = view.findViewById(R.id.tv_sales_quantity);

        }
    }
}
