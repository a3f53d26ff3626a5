/*
 * Lists per-party balance totals in a RecyclerView, each row showing name, code and total balance
 * with a currency sign, with an optional trailing footer row. setDatas copies the list and sets
 * whether the footer exists. getItemCount and getItemViewType place the footer after the data,
 * onCreateViewHolder inflates the footer layout for it, and onBindViewHolder skips it. Taps and
 * long presses on a data row reach the set listeners as its adapter position.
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

/**
 * Per-party balance summaries, with an optional footer row (view type ADAPTER_BOTTOM) after the data.
 */
public class CustomerBillAdapter extends RecyclerView.Adapter<CustomerBillAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * 0 or 1 footer rows after the data, set by setDatas from isAdd.
     */
    private int bottomCount = 0;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private List<BillSumBean> datas;

    public CustomerBillAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(CustomerBillAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * Replaces rather than appends. For example, 3 totals give 3 items with isAdd false, or 4 with
     * isAdd true, where position 3 is the footer.
     */
    public void setDatas(List<BillSumBean> datas, boolean isAdd) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isAdd ? 1 : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerBillAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields ADAPTER_ITEM or ADAPTER_BOTTOM, so the default branch is not reached.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_customer_bill, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerBillAdapter.ViewHolder holder, final int position) {
        // Footer rows have no BillSumBean, so binding stops here before datas.get would go past
        // the end of the list.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        BillSumBean bean = datas.get(position);
        // Blank name and code are cleared explicitly so a recycled row doesn't show the previous
        // party's values.
        if (!TextUtils.isEmpty(bean.getPartyName())) {
            holder.tvName.setText(bean.getPartyName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPartyNum())) {
            holder.tvNum.setText("编号:" + bean.getPartyNum());
        } else {
            holder.tvNum.setText("");
        }

        // Every data row shows the balance, prefixed with a currency sign, after passing it
        // through getTwoDecimalToString; it has no blank case like the text fields.
        holder.tvPrice.setText("￥" + ConvertUtil.getTwoDecimalToString(bean.getAllBalanceSum()));
        holder.llSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llSupplier.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Consuming the long press keeps the click listener from firing as well on release.
                return onLongclickItemListener != null;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is the footer; with bottomCount at most 1, only
        // one such position exists.
        return position < datas.size() ? AppConstants.ADAPTER_ITEM : AppConstants.ADAPTER_BOTTOM;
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

    public interface onClickItemListener {
        public void onClick(int position);
    }

    public interface onLongclickItemListener {
        public void onClick(int position);
    }
}
