/*
 * Lists bill records for a product, each row showing a two-digit sequence number, a bill code, a
 * bill date, the item's own quantity and amount, and the whole bill's quantity and amount.
 * setDatas copies the records and decides whether one footer row follows them. getItemCount,
 * getItemViewType and onCreateViewHolder all rest on one rule: positions below datas.size() are
 * records, and the one position after them is the footer. onBindViewHolder fills only record rows
 * and forwards taps and long presses, with the row position, to listeners that may be left unset.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.SaleProductRecordDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProductRecordDetailAdapter extends RecyclerView.Adapter<PurchaseProductRecordDetailAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<SaleProductRecordDetailBean> datas;
    private onClickItemListener onClickItemListener;
    private com.solnevo.clothing.adapter.PurchaseProductRecordDetailAdapter.onLongclickItemListener onLongclickItemListener;
    /**
     * Either 0 or 1; getItemCount adds it to datas.size() to reserve the footer position.
     */
    private int bottomCount = 0;
    private Context context;
    private int costAuthority = 0;

    public void setOnClickItemListener(onClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public void setOnLongclickItemListener(com.solnevo.clothing.adapter.PurchaseProductRecordDetailAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


    public PurchaseProductRecordDetailAdapter(Context context, int costAuthority) {
        this.context = context;
        this.costAuthority = costAuthority;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
    }

    /**
     * datas must be non-null; the records are copied into the adapter's own list. Example: 5
     * records with isIncludeBottomCount true give 6 positions, and position 5 is the footer.
     */
    public void setDatas(List<SaleProductRecordDetailBean> datas, boolean isIncludeBottomCount) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isIncludeBottomCount ? 1 : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields ADAPTER_ITEM or ADAPTER_BOTTOM, so this null is always replaced before
        // returning.
        ViewHolder viewHolder = null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM: {
                View view = inflater.inflate(R.layout.item_purchase_product_record_detail, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            }
            case AppConstants.ADAPTER_BOTTOM: {
                View view = inflater.inflate(R.layout.item_list_bottom, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseProductRecordDetailAdapter.ViewHolder holder, int position) {
        // The footer row carries no record, so it gets no text and no listeners.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) { // 最后一个 item
            return;
        }
        SaleProductRecordDetailBean record = datas.get(position);
        // Holders are reused across positions, so the empty case must clear the text; otherwise a
        // previous row's bill code would stay visible.
        if (!TextUtils.isEmpty(record.getBillCode())) {
            String recordNum = "编号:" + record.getBillCode();
            holder.tvNum.setText(recordNum);
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(record.getBillDate())) {
            String data = record.getBillDate();
            holder.tvData.setText(data);
        } else {
            holder.tvData.setText("");
        }
        // Pads the 1-based position to at least two digits: position 0 gives "01", position 9
        // gives "10" and position 99 gives "100".
        String no = position + 1 < 10 ? "0" + (position + 1) : "" + (position + 1);
        holder.tvNo.setText(no);

        // Math.abs shows each quantity and amount as a magnitude, so -3 and 3 display the same;
        // the same holds for the three lines below.
        String qty = "单品数量:" + ConvertUtil.getTwoDecimalToString(Math.abs(record.getQuantity()));
        holder.tvQty.setText(qty);

        String price = "单品金额:￥" +  ConvertUtil.getTwoDecimalToString(Math.abs(record.getTotal()));
        holder.tvPrice.setText(price);

        String all_qty = "单据数量:" + ConvertUtil.getTwoDecimalToString(Math.abs(record.getSumQuantity()));
        holder.tvAllQty.setText(all_qty);

        String all_price = "单据金额:￥" +  ConvertUtil.getTwoDecimalToString(Math.abs(record.getSumTotal()));
        holder.tvAllPrice.setText(all_price);

        // Click and long-press listeners are checked for null, so either may be left unset.
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });
        // Returning false leaves the long press unconsumed, so the click listener can still fire
        // when the finger lifts.
        holder.llDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null)
                    onLongclickItemListener.onClick(position);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    // ADAPTER_ITEM: data item, ADAPTER_BOTTOM: list footer
    @Override
    public int getItemViewType(int position) {
        // Any position at or beyond the record count is the footer. Because bottomCount is at most
        // 1, only datas.size() itself reaches this branch.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    /**
     * Serves both the record layout and the footer layout. For the footer, the fields are looked
     * up but never used, because binding stops early.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDetail;
        TextView tvNo;
        TextView tvNum;
        TextView tvData;
        TextView tvQty;
        TextView tvPrice;
        TextView tvAllQty;
        TextView tvAllPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            llDetail = itemView.findViewById(R.id.ll_detail);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvAllQty = itemView.findViewById(R.id.tv_all_qty);
            tvAllPrice = itemView.findViewById(R.id.tv_all_price);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
