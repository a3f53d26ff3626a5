/*
 * Shows stock movement records in a paged list, with an optional footer row after the data.
 * setDatas replaces the records, and its isLoadFinish flag sets bottomCount to 1 or 0.
 * getItemCount adds that count, and getItemViewType marks every position past the records as
 * ADAPTER_BOTTOM. onCreateViewHolder then inflates the footer layout for that type, and
 * onBindViewHolder returns early for it. Record rows get a type label and background color from
 * the record type code, plus product, number, date, warehouse, change and old quantity. Row clicks
 * and long clicks pass the bound position to optional listeners.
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
import com.solnevo.clothing.bean.StockRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存流水记录列表
 *
 */
public class StockRecordListAdapter extends RecyclerView.Adapter<StockRecordListAdapter.ViewHolder> {

    private List<StockRecordBean> datas;
    private Context context;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Only 0 or 1: the number of footer rows shown after the records.
     */
    private int bottomCount = 0;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public StockRecordListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Pass isLoadFinish true to add the footer position; false removes it.
     */
    public void setDatas(List<StockRecordBean> datas, boolean isLoadFinish) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.bottomCount = isLoadFinish ? 1 : 0;
        notifyDataSetChanged();
    }

    // view types: ADAPTER_ITEM = record item, ADAPTER_BOTTOM = list footer
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two constants returned by getItemViewType reach here.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_stock_record_list, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The footer position lies past the end of datas, so datas.get would throw; returning
        // early avoids that and leaves the footer layout as inflated.
        int viewType = getItemViewType(position);
        if (viewType == AppConstants.ADAPTER_BOTTOM){
            return;
        }
        final StockRecordBean recordBean = datas.get(position);
        // Defaults are set before the switch so that codes without a case keep this label and
        // color, and a reused holder never keeps the previous record's label.
        holder.tvBillType.setText("其他");
        holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
        // Handled codes are 1 to 8, 20, 21, 29 and 30; each case sets both the label and one of
        // two background colors.
        switch (recordBean.getRecordType()) {
            case 1: //采购入库
                holder.tvBillType.setText("采购入库");
                holder.tvBillType.setBackgroundResource(R.color.coral);
                break;
            case 2: //采购退货
                holder.tvBillType.setText("采购退货");
                holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
                break;
            case 3: //销售出库
                holder.tvBillType.setText("销售出库");
                holder.tvBillType.setBackgroundResource(R.color.coral);
                break;
            case 4: //销售退货
                holder.tvBillType.setText("销售退货");
                holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
                break;
            case 5: //库存盘点
                holder.tvBillType.setText("库存盘点");
                holder.tvBillType.setBackgroundResource(R.color.coral);
                break;
            case 6: //零售收银
                holder.tvBillType.setText("零售收银");
                holder.tvBillType.setBackgroundResource(R.color.coral);
                break;
            case 7: //零售退货
                holder.tvBillType.setText("零售退货");
                holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
                break;
            case 8: //积分兑换
                holder.tvBillType.setText("积分兑换");
                holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
                break;
            case 20: //报损
                holder.tvBillType.setText("报损");
                holder.tvBillType.setBackgroundResource(R.color.coral);
                break;
            case 21: //报溢
                holder.tvBillType.setText("报溢");
                holder.tvBillType.setBackgroundResource(R.color.coral);
                break;
            case 29: //调拨
                holder.tvBillType.setText("调拨");
                holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
                break;
            case 30: //调价
                holder.tvBillType.setText("调价");
                holder.tvBillType.setBackgroundResource(R.color.lightseagreen);
                break;
        }

        // The product line is shown only when name, color and size are all non-empty; otherwise it
        // is blank.
        if (!TextUtils.isEmpty(recordBean.getProductName()) && !TextUtils.isEmpty(recordBean.getColorName())
                && !TextUtils.isEmpty(recordBean.getSizeName())) {
            holder.tvProductName.setText("商品:" + recordBean.getProductName() + "(" + recordBean.getColorName() + "/" + recordBean.getSizeName() + ")");
        } else {
            holder.tvProductName.setText("");
        }
        if (!TextUtils.isEmpty(recordBean.getRecordNum())) {
            holder.tvNum.setText(recordBean.getRecordNum());
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(recordBean.getDate())) {
            holder.tvDate.setText(recordBean.getDate());
        } else {
            holder.tvDate.setText("");
        }
        if (!TextUtils.isEmpty(recordBean.getWarehouseName())) {
            holder.tvWarehouseName.setText("仓库:" + recordBean.getWarehouseName());
        } else {
            // The warehouse prefix stays even when the name is empty, so the label still shows.
            holder.tvWarehouseName.setText("仓库:");
        }
        // The position captured at bind time indexes the adapter's copy of the list, which keeps
        // the order the caller passed to setDatas.
        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        // A long press is reported with the same bound position as a click.
        holder.llRecord.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the ordinary click can also
                // fire when the finger lifts.
                return false;
            }
        });
        // Positive changes get an explicit plus sign; negative values already carry their minus
        // sign, and zero is shown unsigned.
        if (recordBean.getChangeQuantity() > 0) {
            holder.tvChangeQuantity.setText("+" + recordBean.getChangeQuantity());
        } else {
            holder.tvChangeQuantity.setText("" + recordBean.getChangeQuantity());
        }
        holder.tvOldQuantity.setText("" + recordBean.getOldQuantity());
    }

    @Override
    public int getItemCount() {
        // Example: 20 records with the footer enabled give 21 positions, and position 20 is the
        // footer.
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to datas.size() or beyond can only be the footer row.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRecord;
        TextView tvBillType;
        TextView tvNum;
        TextView tvDate;
        TextView tvProductName;
        TextView tvWarehouseName;
        TextView tvChangeQuantity;
        TextView tvOldQuantity;

        public ViewHolder(View itemView) {
            super(itemView);

            llRecord = itemView.findViewById(R.id.ll_record);
            tvBillType = itemView.findViewById(R.id.tv_bill_type);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            tvChangeQuantity = itemView.findViewById(R.id.tv_change_quantity);
            tvOldQuantity = itemView.findViewById(R.id.tv_old_quantity);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
