/*
 * Shows a member's retail orders as numbered rows with order number, date, total quantity, overall
 * amount and goods amount, optionally followed by one footer row. setDatas stores the rows and the
 * footer flag. getItemCount and getItemViewType use the data size and bottomCount to tell order
 * rows from the footer. onBindViewHolder fills only order rows and wires tap and long-press
 * callbacks that report the row's position.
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
import com.solnevo.clothing.bean.MemberOrderRecordDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberRecordDetailAdapter extends RecyclerView.Adapter<MemberRecordDetailAdapter.ViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<MemberOrderRecordDetailBean> datas;
    /**
     * 0 or 1, the number of footer rows appended after the orders.
     */
    private int bottomCount = 0;

    public MemberRecordDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }


    public void setOnClickItemListener(MemberRecordDetailAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(MemberRecordDetailAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


    private onClickItemListener onClickItemListener;


    /**
     * Replaces the rows; isBottom adds the footer, so 2 orders with isBottom true give 3 rows.
     */
    public void setDatas(List<MemberOrderRecordDetailBean> mDatas, boolean isBottom) {
        datas.clear();
        datas.addAll(mDatas);
        bottomCount = isBottom ? 1 : 0;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two constant types reach this switch; footer rows inflate item_list_bottom and
        // are left unbound.
        ViewHolder viewHolder = null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                viewHolder = new ViewHolder(inflater.inflate(R.layout.item_member_record_detail, parent, false));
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
            final MemberOrderRecordDetailBean purchaseBean = datas.get(position);

            // Empty values become empty text, so a recycled row does not show the previous order's
            // number or date.
            if (!TextUtils.isEmpty(purchaseBean.getRetailNum())) {
                holder.tvNum.setText("编号:" + purchaseBean.getRetailNum());
            } else {
                holder.tvNum.setText("");
            }
            if (!TextUtils.isEmpty(purchaseBean.getRetailDate())) {
                holder.tvData.setText(purchaseBean.getRetailDate());
            } else {
                holder.tvData.setText("");
            }

            // The row number is position + 1, padded to two digits: position 0 shows "01", 8 shows
            // "09", 9 shows "10" and 99 shows "100".
            holder.tvNo.setText((position < 9 ? "0" : "") + (position + 1));

            // Quantity goes through ConvertUtil's string formatter while both amounts use
            // getTwoDecimal, and only the overall amount carries the "￥" sign.
            holder.tvQty.setText("总数量:" + ConvertUtil.getTwoDecimalToString(purchaseBean.getQty()));
            holder.tvPrice.setText("总金额:￥" + ConvertUtil.getTwoDecimal(purchaseBean.getdJTotal()));
            holder.tvProductPrice.setText("商品金额:" + ConvertUtil.getTwoDecimal(purchaseBean.getTotal()));


            // Both handlers capture the bind-time position and do nothing when their listener is
            // unset.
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
                    // Returning false leaves the long press unconsumed, so releasing it can also
                    // trigger llDetail's click listener.
                    return false;
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    /**
     * Positions past the data map to the footer type ADAPTER_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {

        // With bottomCount 0 no position reaches datas.size(), so every row is ADAPTER_ITEM.
        int i = AppConstants.ADAPTER_ITEM;
        if (position >= datas.size()) {
            i = AppConstants.ADAPTER_BOTTOM;
        }
        return i;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDetail;
        TextView tvNum, tvData, tvQty, tvPrice, tvProductPrice, tvNo;


        public ViewHolder(View itemView) {
            super(itemView);
            llDetail = itemView.findViewById(R.id.ll_detail);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);

        }
    }

    private onLongclickItemListener onLongclickItemListener;

    public interface onClickItemListener {
        void onClick(int pos);

    }


    public interface onLongclickItemListener {
        void onClick(int pos);

    }


}
