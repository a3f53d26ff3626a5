/*
 * Holds one copy of the warehouse list and adds at most one footer item. bottomCount adds the
 * footer to the item count. getItemViewType marks any position at or past the list size as the
 * footer, and onCreateViewHolder and onBindViewHolder pick the layout and the binding from that
 * type. Paging callers report completion through setDatas, and row and change-icon taps are passed
 * on as positions.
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
import com.solnevo.clothing.bean.WarehouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Warehouse rows (name, number, phone, address, stopped mark, change icon when isChange is 1),
 * followed by the item_list_bottom footer once no more pages come.
 */
public class WarehouseAdapter extends RecyclerView.Adapter<WarehouseAdapter.ViewHolder> {

    private List<WarehouseBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    /**
     * Always 0 or 1: the number of footer items after the data rows.
     */
    private int bottomCount = 0;
    /**
     * Only the value 1 shows the change icon on rows; it is fixed when the adapter is created.
     */
    private int isChange;

    public WarehouseAdapter(Context context, int isChange) {
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isChange = isChange;
    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickChangeListener(onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    /**
     * Replaces all rows with a copy of datas. Example: 25 rows with isLoadFinish true gives 26
     * items, and position 25 is the footer.
     */
    public void setDatas(List<WarehouseBean> datas, boolean isLoadFinish) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.bottomCount = isLoadFinish ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AppConstants.ADAPTER_BOTTOM) {
            return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.item_warehouse, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The footer layout has nothing to bind.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        WarehouseBean bean = datas.get(position);
        holder.tvName.setText(TextUtils.isEmpty(bean.getWarehouseName()) ? "" : bean.getWarehouseName());
        // The number prefix appears only when a number exists, while the phone and address
        // prefixes are always shown, with empty text after them when the value is missing.
        holder.tvNum.setText(TextUtils.isEmpty(bean.getWarehouseNum()) ? "" : "编号:" + bean.getWarehouseNum());
        holder.tvPhone.setText("仓库电话:" + (TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone()));
        holder.tvAddress.setText("仓库地址:" + (TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress()));
        holder.ivChange.setVisibility(isChange == 1 ? View.VISIBLE : View.GONE);
        // The stopped mark shows only when getValid() is 1.
        holder.ivValid.setVisibility(bean.getValid() == 1 ? View.VISIBLE : View.GONE);
        // Both listeners are attached at each bind and capture that bind's position. Without a
        // listener set, the tap does nothing.
        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });
        holder.llWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer. With bottomCount 1 that is exactly
        // position datas.size().
        return position >= datas.size() ? AppConstants.ADAPTER_BOTTOM : AppConstants.ADAPTER_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llWarehouse;
        private ImageView ivChange;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;
        private ImageView ivValid;

        public ViewHolder(View itemView) {
            super(itemView);
            llWarehouse = itemView.findViewById(R.id.ll_warehouse);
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
}
