/*
 * Shows a list of payment-account records in a RecyclerView, optionally followed by one footer
 * row. setDatas copies the records into the adapter's own list and decides whether the footer
 * exists. getItemCount and getItemViewType both read that list, so any position at or past its
 * size is treated as the footer. onBindViewHolder fills name, code, account type, amount and icons
 * for data rows, and wires three callbacks that report the row position to the registered
 * listeners. The isChange value given at construction decides whether the edit icon appears on the
 * rows.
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
import com.solnevo.clothing.bean.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.ViewHolder> {
    // 底部不同类型布局
    private final int Paytype_TYPE_ITEM = 202;//item类型
    private final int Paytype_TYPE_BOTTOM = 203;//底部类型
    // 增加 bottom 布局，有数据时相应增加 item 数
    private int bottomCount = 0;
    private Context context;
    private LayoutInflater inflater;
    private List<PayTypeBean> datas;// List 数据源
    /**
     * Set once in the constructor: 1 shows the edit icon on each row, and any other value hides
     * it.
     */
    private int isChange;// 0：不编辑  1： 可编辑

    public PayTypeAdapter(Context context, int isChange) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isChange = isChange;
    }

    /**
     * 定义接口，实现 item 点击事件
     */
    public interface onClickItemListener {
        void onClick(int pos);
    }

    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public interface onClickChangeListener {
        void onClick(int pos);
    }

    private onClickChangeListener onClickChangeListener;

    public void setOnClickChangeListener(onClickChangeListener listener) {
        this.onClickChangeListener = listener;
    }

    public interface onLongclickItemListener {
        void onClick(int pos);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener listener) {
        this.onLongclickItemListener = listener;
    }

    // 更新 List 数据源及 bottom增加的条数
    public void setDatas(List<PayTypeBean> datas, boolean bottomItem) {
        // Clears and refills the existing list instead of keeping the caller's reference, so later
        // changes to the passed list do not reach the adapter until setDatas runs again. Example:
        // 3 beans with bottomItem true give an item count of 4, and position 3 becomes the footer.
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = bottomItem ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // The footer also gets a ViewHolder; its lookups for row views are never read, because
        // binding returns early for that type.
        switch (viewType) {
            case Paytype_TYPE_ITEM:
                // 加载item布局
                View v = inflater.inflate(R.layout.item_paytype, parent, false);
                holder = new ViewHolder(v);
                break;
            case Paytype_TYPE_BOTTOM:
                // 加载底部提示布局
                View vBottom = inflater.inflate(R.layout.item_list_bottom, parent, false);
                holder = new ViewHolder(vBottom);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 判断，如果是 item 则加载数据
        if (getItemViewType(position) == Paytype_TYPE_BOTTOM) {
            return;
        }
        PayTypeBean bean = datas.get(position);
        // Empty values are written as "" rather than skipped, so a recycled holder does not keep
        // text from the row it showed before.
        if (!TextUtils.isEmpty(bean.getPayTypeName())) {
            holder.tvName.setText(bean.getPayTypeName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPayTypeCode())) {
            holder.tvNum.setText("编号:" + bean.getPayTypeCode());
        } else {
            holder.tvNum.setText("");
        }
        // Labels are indexed by bean.getType(): values 0 to 4 map to these five labels in order,
        // the last being the catch-all. A type of 5 or more fails the size check and shows only
        // the prefix; for example, type 1 gives the bank label and type 7 an empty one.
        ArrayList<String> list = new ArrayList<>();
        list.add("现金账户");
        list.add("银行账户");
        list.add("微信账户");
        list.add("支付宝账户");
        list.add("其他账户");
        if (list.size() > bean.getType()) {
            holder.tvType.setText("账户类型:" + list.get(bean.getType()));
        } else {
            holder.tvType.setText("账户类型:");
        }
        holder.tvMoney.setText("金额:" + bean.getMoney());
        // Visibility is set in both branches because holders are reused; setting it only one way
        // would carry over the state of an earlier row.
        if (isChange == 1) {
            holder.ivChange.setVisibility(View.VISIBLE);
        } else {
            holder.ivChange.setVisibility(View.GONE);
        }
        // A valid value of exactly 1 shows the valid icon; 0 or any other value hides it.
        if (bean.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }
        // Listeners are attached on every bind and capture this bind's position, so each callback
        // receives the index into the adapter's list as it stood when the row was bound.
        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });
        holder.llPaytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        // Returning false leaves the long press unconsumed, so Android can still deliver the
        // normal click on llPaytype when the finger lifts.
        holder.llPaytype.setOnLongClickListener(new View.OnLongClickListener() {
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
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = datas.size();
        // 最后一个item设置为 footerView
        if (position >= dataItemCount) {
            return Paytype_TYPE_BOTTOM;
        }
        return Paytype_TYPE_ITEM;
    }

    /**
     * Holds the row views, looked up once per inflated layout; for the footer layout these lookups
     * are not used, since binding returns early.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llPaytype;
        private TextView tvName;
        private TextView tvNum;
        private TextView tvType;
        private TextView tvMoney;
        private ImageView ivChange, ivValid;

        public ViewHolder(View view) {
            super(view);
            llPaytype = view.findViewById(R.id.ll_paytype);
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
            tvType = view.findViewById(R.id.tv_type);
            tvMoney = view.findViewById(R.id.tv_money);
            ivChange = view.findViewById(R.id.iv_change);
            ivValid = view.findViewById(R.id.iv_valid);

        }
    }
}
