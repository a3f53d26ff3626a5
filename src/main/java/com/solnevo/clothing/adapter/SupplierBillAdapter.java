/*
 * Shows a list of per-party bill totals in a RecyclerView, optionally followed by one footer row.
 * setDatas replaces the adapter's own list and sets a footer count of 0 or 1. getItemCount adds
 * that count to the data size, and getItemViewType marks every position past the data as the
 * footer. onCreateViewHolder inflates the footer from a separate layout, and onBindViewHolder
 * leaves it untouched. Taps and long presses on a data row go to two optional listeners, each
 * given the row position.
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
import com.solnevo.clothing.bean.BillSumBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class SupplierBillAdapter extends RecyclerView.Adapter<SupplierBillAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter and filled only by setDatas, so later changes to the caller's list do
     * not show here until setDatas is called again.
     */
    private List<BillSumBean> datas;
    private onClickItemListener onClickItemListener;
    private SupplierBillAdapter.onLongclickItemListener onLongclickItemListener;
    /**
     * Either 0 or 1, and added to the data size in getItemCount.
     */
    private int bottomCount = 0;

    public SupplierBillAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(SupplierBillAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(SupplierBillAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    /**
     * Copies the entries rather than keeping the caller's list, and a null list makes addAll
     * throw. notifyDataSetChanged rebinds every row, which also refreshes the positions captured
     * by the click handlers.
     */
    public void setDatas(List<BillSumBean> datas, boolean isShowBottom) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isShowBottom ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = null;
        // getItemViewType only ever yields these two types, so one branch always runs. Both use
        // the same ViewHolder class, but the footer is never bound, so its holder's view fields
        // are never read.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                view = inflater.inflate(R.layout.item_supplier_bill, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case AppConstants.ADAPTER_BOTTOM:
                view = inflater.inflate(R.layout.item_list_bottom, parent, false);
                viewHolder = new ViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        // The footer has no data entry: with 3 bills and the footer shown, position 3 would be
        // past the end of datas.
        if (viewType == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        final BillSumBean bean = datas.get(position);
        if (!TextUtils.isEmpty(bean.getPartyName())) {
            viewHolder.tvName.setText(bean.getPartyName());
        } else {
            viewHolder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPartyNum())) {
            viewHolder.tvNum.setText("编号:" + bean.getPartyNum());
        } else {
            viewHolder.tvNum.setText("");
        }
        // The balance goes through ConvertUtil.getTwoDecimalToString and is shown after a currency
        // sign, with no empty check.
        viewHolder.tvPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(bean.getAllBalanceSum()));

        // The handler keeps the position captured when this row was bound, and it reads the
        // listener field only when clicked, so a listener set later still applies.
        viewHolder.llSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener !=null){
                    onClickItemListener.onClick(position);
                }
            }
        });

        viewHolder.llSupplier.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (SupplierBillAdapter.this.onLongclickItemListener !=null){
                    SupplierBillAdapter.this.onLongclickItemListener.onClick(position);
                }
                // Returns false even after calling the listener, so the long press is left
                // unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 bills with the footer shown gives 6 rows.
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // ADAPTER_ITEM: data row, ADAPTER_BOTTOM: list footer
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }
        return AppConstants.ADAPTER_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llSupplier;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            llSupplier = itemView.findViewById(R.id.ll_supplier);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

    }
}
