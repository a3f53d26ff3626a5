/*
 * Lists customers in a RecyclerView, optionally followed by a single footer row. setDatas copies
 * the list and decides whether the footer exists. getItemCount adds the footer to the count,
 * getItemViewType labels every position past the data as the footer, onCreateViewHolder inflates a
 * separate layout for it, and onBindViewHolder leaves it unbound. Customer rows show name, code,
 * phone, address, and a marker when valid is 1. Row taps, long presses and change-icon taps reach
 * the set listeners as the adapter position.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.CustomerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer list with an optional footer row (view type ADAPTER_BOTTOM) after the last customer.
 */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Number of footer rows after the data: 0 or 1, set by setDatas from isAdd.
     */
    private int bottomCount = 0;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    private onLongclickItemListener onLongclickItemListener;
    private List<CustomerBean> datas;
    /**
     * 1 shows the per-row change icon; any other value hides it for every row.
     */
    private int isChange;

    public CustomerAdapter(Context context, int isChange) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isChange = isChange;
    }

    public void setOnClickItemListener(CustomerAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickChangeListener(CustomerAdapter.onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    /**
     * Replaces rather than appends. For example, 5 customers with isAdd true give 6 items, with
     * position 5 being the footer; with isAdd false there are 5 items.
     */
    public void setDatas(List<CustomerBean> datas, boolean isAdd) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = isAdd ? 1 : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns ADAPTER_ITEM (customer) or ADAPTER_BOTTOM (footer), so the default branch is
        // not reached.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_customer, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerAdapter.ViewHolder holder, final int position) {
        // Footer rows have no customer behind them; without this return, datas.get(position) would
        // be past the end of the list.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        final CustomerBean bean = datas.get(position);
        // Blank values are written back explicitly so a recycled holder doesn't show another
        // customer's text. Phone and address keep their label even when the value is empty.
        if (!TextUtils.isEmpty(bean.getCustomerName())) {
            holder.tvName.setText(bean.getCustomerName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCustomerNum())) {
            holder.tvNum.setText("编号:" + bean.getCustomerNum());
        } else {
            holder.tvNum.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            holder.tvPhone.setText("客户电话:" + bean.getPhone());
        } else {
            holder.tvPhone.setText("客户电话:");
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.tvAddress.setText("客户地址:" + bean.getAddress());
        } else {
            holder.tvAddress.setText("客户地址:");
        }
        // Only valid == 1 shows the marker; every other value hides it.
        if (bean.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }

        if (isChange == 1) {
            holder.ivChange.setVisibility(View.VISIBLE);
        } else {
            holder.ivChange.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is GONE. A GONE view receives no taps, so in
        // practice this fires only when isChange is 1.
        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });
        holder.llCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llCustomer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                    return true;
                }
                // With no long-click listener set, the long press is left unconsumed, so the click
                // listener may also fire when the finger lifts.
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
        // Positions 0 to size−1 are customers, and any later position is ADAPTER_BOTTOM. Given
        // getItemCount, that is at most one footer.
        return position < datas.size() ? AppConstants.ADAPTER_ITEM : AppConstants.ADAPTER_BOTTOM;
    }

    /**
     * The footer layout also goes through this holder's constructor. Any id it lacks yields null,
     * which is never touched because footer rows return early from onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCustomer;
        private ImageView ivChange;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;
        private ImageView ivValid;

        public ViewHolder(View itemView) {
            super(itemView);
            llCustomer = itemView.findViewById(R.id.ll_customer);
            ivChange = itemView.findViewById(R.id.iv_change);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivValid = itemView.findViewById(R.id.iv_valid);
        }
    }

    public interface onClickItemListener {
        public void onClick(int position);
    }

    public interface onClickChangeListener {
        public void onClick(int position);
    }

    public interface onLongclickItemListener {
        public void onClick(int position);
    }

}
