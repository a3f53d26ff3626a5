/*
 * Shows suppliers in a paged list, with the same optional footer scheme as the other list
 * adapters. setDatas sets bottomCount from isLoadFinish, getItemViewType marks positions past the
 * data as the footer, and binding skips the footer. Supplier rows show name, number, phone and
 * address. A change icon appears only when the adapter was built with isChange equal to 1, and a
 * valid icon appears only for suppliers whose valid flag is 1. A tap on the change icon, a row
 * click and a row long click each pass the bound position to their own optional listener.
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
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.SupplierBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商
 *
 */
public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder> {

    private List<SupplierBean> datas;
    private Context context;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Only 0 or 1: the number of footer rows after the suppliers.
     */
    private int bottomCount = 0;
    /**
     * Only the value 1 shows the change icon on every row; any other value hides it.
     */
    private int isChange;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickChangeListener(onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public SupplierAdapter(Context context, int isChange) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isChange = isChange;
    }

    /**
     * Refills the list and sets the footer flag in one step, then rebinds every row.
     */
    public void setDatas(List<SupplierBean> datas, boolean isLoadFinish) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.bottomCount = isLoadFinish ? 1 : 0;
        notifyDataSetChanged();
    }

    // view types: ADAPTER_ITEM = supplier item, ADAPTER_BOTTOM = list footer
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_supplier, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Footer positions have no supplier behind them, so binding stops before datas.get.
        int viewType = getItemViewType(position);
        if (viewType == AppConstants.ADAPTER_BOTTOM){
            return;
        }
        final SupplierBean supplierBean = datas.get(position);
        if (!TextUtils.isEmpty(supplierBean.getSupplierName())) {
            holder.tvName.setText(supplierBean.getSupplierName());
        } else {
            holder.tvName.setText("");
        }
        // The number prefix is shown only when a number exists, unlike phone and address, which
        // keep their prefixes when empty.
        if (!TextUtils.isEmpty(supplierBean.getSupplierNum())){
            holder.tvNum.setText("编号:" + supplierBean.getSupplierNum());
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(supplierBean.getPhone())) {
            holder.tvPhone.setText("供应商电话:" + supplierBean.getPhone());
        } else {
            holder.tvPhone.setText("供应商电话:");
        }
        if (!TextUtils.isEmpty(supplierBean.getAddress())) {
            holder.tvAddress.setText("供应商地址:" + supplierBean.getAddress());
        } else {
            holder.tvAddress.setText("供应商地址:");
        }
        if (isChange == 1){
            holder.ivChange.setVisibility(View.VISIBLE);
        } else {
            holder.ivChange.setVisibility(View.GONE);
        }
        // Both branches set visibility because holders are reused; without the else, a valid icon
        // from an earlier supplier could remain.
        if (supplierBean.getValid() == 1){
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is GONE, but a GONE view receives no taps,
        // so it fires only when isChange is 1.
        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });
        // A whole-row click passes the bound position, which indexes the adapter's copy of the
        // caller's list.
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
                // Returning false leaves the long press unconsumed, so the row click can also fire
                // when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 10 suppliers with the footer enabled give 11 positions.
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position from datas.size() on can only be the footer.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        } else {
            return AppConstants.ADAPTER_ITEM;
        }
    }

    /**
     * Caches the row's views once per inflated layout; on the footer layout these lookups find
     * nothing and stay null, which is harmless because footer binding returns early.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llSupplier;
        private ImageView ivChange;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;
        private ImageView ivValid;

        public ViewHolder(View itemView) {
            super(itemView);

            llSupplier = itemView.findViewById(R.id.ll_supplier);
            ivChange = itemView.findViewById(R.id.iv_change);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivValid = itemView.findViewById(R.id.iv_valid);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onClickChangeListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
