/*
 * Shows sales record rows in a RecyclerView, each row a bill with its per-item and per-bill
 * quantity, amount and margin, plus an optional footer row. setDatas copies the caller's list into
 * the adapter's own list and sets bottomCount to 1 or 0. getItemCount and getItemViewType both
 * read these two values, so any position at or past the data size is the footer. The cost flag
 * given to the constructor decides, for the adapter's whole life, whether margins are shown as
 * numbers or masked. Click and long-click listeners are read at tap time, so they may be set
 * before or after data arrives.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.SaleProductRecordDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleProductRecordDetailAdapter extends RecyclerView.Adapter<SaleProductRecordDetailAdapter.ViewHolder> {
    /**
     * Either 0 or 1, set by setDatas. It is added to the data size in getItemCount, so one footer
     * row follows the records when it is 1.
     */
    private int bottomCount = 0;
    private Context context;
    private LayoutInflater inflater;
    private List<SaleProductRecordDetailBean> datas;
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
     * Compared with 1 in onBindViewHolder: 1 shows the margin figures, and any other value shows a
     * masked placeholder in both margin fields.
     */
    private int costAuthority = 0;

    public SaleProductRecordDetailAdapter(Context context, int costauthority) {
        this.context = context;
        this.costAuthority = costauthority;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the list rather than keeping the caller's reference, so later changes to the passed
     * list do not reach the adapter until setDatas is called again. Passing allTotal as true adds
     * the footer. A null list throws at addAll after the old data has already been cleared.
     */
    public void setDatas(List<SaleProductRecordDetailBean> list, boolean allTotal) {
        datas.clear();
        datas.addAll(list);
        bottomCount = allTotal ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // ADAPTER_ITEM is a record row and ADAPTER_BOTTOM is the footer. Both use the same ViewHolder class, but
        // footer holders are never bound.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                View view = inflater.inflate(R.layout.item_sale_product_record_detail, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case AppConstants.ADAPTER_BOTTOM:
                View view1 = inflater.inflate(R.layout.item_list_bottom, parent, false);
                viewHolder = new ViewHolder(view1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Footer holders have no content to bind. Returning here also keeps datas.get from being
        // called with an index equal to datas.size().
        if (itemViewType == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        SaleProductRecordDetailBean bean = datas.get(position);
        if (!TextUtils.isEmpty(bean.getBillCode())) {
            holder.tvNum.setText("编号:" + bean.getBillCode());
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(bean.getBillDate())) {
            holder.tvData.setText(bean.getBillDate());
        } else {
            holder.tvData.setText("");
        }
        // The row number is 1-based and zero-padded below 10: position 0 shows 01, position 8
        // shows 09, position 9 shows 10, and position 99 shows 100.
        holder.tvNo.setText((position + 1 < 10 ? "0" : "") + (position + 1));
        // Math.abs drops the sign before formatting, so a quantity or amount of -3.5 is shown the
        // same as 3.5. No field in the row displays the sign.
        holder.tvQty.setText("单品数量:"+ConvertUtil.getTwoDecimalToString(Math.abs(bean.getQuantity())));
        holder.tvPrice.setText("单品金额:￥" + ConvertUtil.getTwoDecimalToString(Math.abs(bean.getTotal())));
        holder.tvAllQty.setText("单据数量:" + ConvertUtil.getTwoDecimalToString(Math.abs(bean.getSumQuantity())));
        holder.tvAllPrice.setText("单据金额:￥" + ConvertUtil.getTwoDecimalToString(Math.abs(bean.getSumTotal())));
        if (costAuthority == 1) {//有毛利显示对应数据
            holder.tvMl.setText("单品毛利:￥" + ConvertUtil.getTwoDecimalToString(Math.abs(bean.getmL())));
            holder.tvAllMl.setText("单据毛利:￥" + ConvertUtil.getTwoDecimalToString(Math.abs(bean.getSumML())));
        } else {//无毛利显示***
            holder.tvMl.setText("单品毛利:￥***");
            holder.tvAllMl.setText("单据毛利:￥***");
        }

        // The callback receives the position this holder was bound with, which indexes the list
        // last passed to setDatas.
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling still proceeds after the callback.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last record is the footer. When bottomCount is 0, getItemCount
        // never reaches such a position.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDetail;
        TextView tvNo;
        TextView tvNum;
        TextView tvData;
        TextView tvQty;
        TextView tvPrice;
        TextView tvMl;
        TextView tvAllQty;
        TextView tvAllPrice;
        TextView tvAllMl;

        public ViewHolder(View view) {
            super(view);
            llDetail = view.findViewById(R.id.ll_detail);
            tvNo = view.findViewById(R.id.tv_no);
            tvNum = view.findViewById(R.id.tv_num);
            tvData = view.findViewById(R.id.tv_data);
            tvQty = view.findViewById(R.id.tv_qty);
            tvPrice = view.findViewById(R.id.tv_price);
            tvMl = view.findViewById(R.id.tv_ml);
            tvAllQty = view.findViewById(R.id.tv_all_qty);
            tvAllPrice = view.findViewById(R.id.tv_all_price);
            tvAllMl = view.findViewById(R.id.tv_all_ml);

        }
    }
}
