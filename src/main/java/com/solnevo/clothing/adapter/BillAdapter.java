/*
 * Shows a paged list of bills in a RecyclerView, with an optional footer row after the last bill.
 * Callers push each new list through setDatas, which copies the bills and decides whether the
 * footer exists. getItemCount and getItemViewType both use that state, and onCreateViewHolder and
 * onBindViewHolder choose the layout and the binding from it. Each bill row sets its type label,
 * colour and amount labels from the bill type. Clicks and long clicks are passed to optional
 * listeners as the adapter position.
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
import com.solnevo.clothing.bean.BillBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据的适配器
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and used to inflate both the bill row and the
     * footer layout.
     */
    private LayoutInflater inflater;

    /**
     * The adapter's own list. setDatas clears it and copies the caller's elements in, so later
     * changes to the caller's list do not show until setDatas is called again.
     */
    private List<BillBean> datas;
    private Context context;

    //底部矫正的item数量
    private int bottomCount = 0;

    /**
     * Starts with an empty list and no footer, so getItemCount returns 0 until setDatas is called.
     */
    public BillAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * 点击事件
     */
    public interface onClickItemListener {
        void onClick(int position);
    }


    /**
     * May stay null. Both click handlers check it at the moment of the click, so a listener set
     * after binding is still used.
     */
    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 长击事件
     */
    public interface onLongclickItemListener {
        void onClick(int position);
    }

    /**
     * May stay null, in which case long presses are not consumed.
     */
    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


    /**
     * 设置新型数据列表
     */
    public void setDatas(List<BillBean> datas, boolean isLastPage) {

        // Replaces the whole list rather than appending. A caller that pages must pass every bill
        // loaded so far, not only the newest page.
        this.datas.clear();

        this.datas.addAll(datas);

        //1:表示底栏需要存在
        this.bottomCount = isLastPage ? 1 : 0;

        // Rebinds everything, because both the bill rows and the footer may have changed. For
        // example, 15 bills with isLastPage true give 16 rows.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // ADAPTER_ITEM is a bill row and ADAPTER_BOTTOM the footer. These values must match getItemViewType and the
        // footer check at the top of onBindViewHolder.
        switch (viewType) {

            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_bill, viewGroup, false));

            case AppConstants.ADAPTER_BOTTOM:
                // The footer reuses the same ViewHolder class. Its bill views are never touched
                // because binding returns early for type ADAPTER_BOTTOM.
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, viewGroup, false));

        }

        return null;
    }

    /**
     * Footer rows are skipped, then every text and visibility on a bill row is set again, so a
     * recycled holder shows nothing left over from its earlier bill.
     */
    @Override
    public void onBindViewHolder(@NonNull BillAdapter.ViewHolder holder, int position) {

        //如果是底部，就不进入适配
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            return;
        }

        // Safe only because positions below datas.size() are bill rows. The payable views are made
        // visible again before the switch because types 5 to 8 hide them, and a recycled holder
        // may still carry that GONE state.
        final BillBean billBean = datas.get(position);
        (holder).tvPayable.setVisibility(View.VISIBLE);
        (holder).tvPayableSum.setVisibility(View.VISIBLE);
        // Odd types 1 to 9 use the coral background and even types 2 to 10 use lightseagreen. The
        // payable and actual captions change between pay, refund and receive wording with the
        // type.
        switch (billBean.getBillType()) {

            case 1:
                (holder).tvBillType.setText("采购入库");
                (holder).tvBillType.setBackgroundResource(R.color.coral);
                (holder).tvPayable.setText("应付:");
                (holder).tvActual.setText("实付:");

                break;
            case 2:
                (holder).tvBillType.setText("采购退货");
                (holder).tvBillType.setBackgroundResource(R.color.lightseagreen);
                (holder).tvPayable.setText("应退:");
                (holder).tvActual.setText("实退:");

                break;
            case 3:
                (holder).tvBillType.setText("销售出库");
                (holder).tvBillType.setBackgroundResource(R.color.coral);

                (holder).tvPayable.setText("应收:");
                (holder).tvActual.setText("实收:");

                break;
            case 4:

                (holder).tvBillType.setText("销售退货");
                (holder).tvBillType.setBackgroundResource(R.color.lightseagreen);
                (holder).tvPayable.setText("应退:");
                (holder).tvActual.setText("实退:");
                break;
            // Types 5 to 8 are payment or refund bills with only an actual amount, so the payable
            // caption and sum are hidden.
            case 5:

                (holder).tvBillType.setText("供应商付款");
                (holder).tvBillType.setBackgroundResource(R.color.coral);

                (holder).tvPayable.setVisibility(View.GONE);
                (holder).tvPayableSum.setVisibility(View.GONE);

                (holder).tvActual.setText("实付:");
                break;
            case 6:

                (holder).tvBillType.setText("供应商退款");
                (holder).tvBillType.setBackgroundResource(R.color.lightseagreen);

                (holder).tvPayable.setVisibility(View.GONE);
                (holder).tvPayableSum.setVisibility(View.GONE);

                (holder).tvActual.setText("实退:");

                break;
            case 7:

                (holder).tvBillType.setText("客户收款");
                (holder).tvBillType.setBackgroundResource(R.color.coral);

                (holder).tvPayable.setVisibility(View.GONE);
                (holder).tvPayableSum.setVisibility(View.GONE);

                (holder).tvActual.setText("收款:");
                break;
            case 8:

                (holder).tvBillType.setText("客户退款");
                (holder).tvBillType.setBackgroundResource(R.color.lightseagreen);

                (holder).tvPayable.setVisibility(View.GONE);
                (holder).tvPayableSum.setVisibility(View.GONE);

                (holder).tvActual.setText("实退:");

                break;
            case 9:

                (holder).tvBillType.setText("零售收银");
                (holder).tvBillType.setBackgroundResource(R.color.coral);
                (holder).tvPayable.setText("应收:");
                (holder).tvActual.setText("实收:");

                break;
            case 10:

                (holder).tvBillType.setText("零售退货");
                (holder).tvBillType.setBackgroundResource(R.color.lightseagreen);
                (holder).tvPayable.setText("应退:");
                (holder).tvActual.setText("实退:");

                break;
        }

        // Party type 1 gets the supplier prefix and type 2 the customer prefix. An empty name
        // clears the field.
        if (!TextUtils.isEmpty(billBean.getPartyName())) {

            if (billBean.getPartyType() == 1) {//供应商
                (holder).tvPartyName.setText("供应商:" + billBean.getPartyName());
            } else if (billBean.getPartyType() == 2) {

                (holder).tvPartyName.setText("客户:" + billBean.getPartyName());
            }

        } else {
            (holder).tvPartyName.setText("");
        }


        // An empty bill number clears the view so that a recycled row does not keep its earlier
        // text.
        if (!TextUtils.isEmpty(billBean.getBillNum())) {

            (holder).tvNum.setText(billBean.getBillNum());
        } else {
            (holder).tvNum.setText("");
        }

        if (!TextUtils.isEmpty(billBean.getDate())) {

            (holder).tvDate.setText(billBean.getDate());
        } else {
            (holder).tvDate.setText("");
        }

        // The handler caption stays even when the name is empty, so the label is always shown.
        if (!TextUtils.isEmpty(billBean.getDrawerName())) {

            (holder).tvUserName.setText("经手人:" + billBean.getDrawerName());
        } else {
            (holder).tvUserName.setText("经手人:");
        }

        //条目点击事件
        (holder).llBill.setOnClickListener(v -> {

            // Reports the adapter position that was captured when this row was bound.
            if (onClickItemListener != null) {

                onClickItemListener.onClick(position);
            }
        });

        //条目长击事件
        (holder).llBill.setOnLongClickListener(v -> {

            if (onLongclickItemListener != null) {

                // Consuming the long press keeps it from also being handled as a normal click.
                onLongclickItemListener.onClick(position);
                return true;
            }
            // Without a long-click listener the long press is left unconsumed, so the ordinary
            // click listener may fire for the same press.
            return false;
        });

        (holder).tvActualSum.setText("￥" + ConvertUtil.getTwoDecimalToString(billBean.getActualPrice()));
        (holder).tvPayableSum.setText("￥" + ConvertUtil.getTwoDecimalToString(billBean.getPayableSum()));


    }

    @Override
    public int getItemCount() {

        // The footer adds one to the count only when the last page has been reached, for example 7
        // bills give 8 rows.
        return datas.size() + bottomCount;

    }

    /**
     * Any position at or past the end of the bill list is the footer. With 20 bills, position 20
     * returns ADAPTER_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {

        /*最后一项，矫正的底部布局*/
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }

        return AppConstants.ADAPTER_ITEM;

    }


    /**
     * Used for both layouts. For the footer layout the bill views are not found and stay null,
     * which is harmless because binding returns before it uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout llBill;
        TextView tvBillType, tvNum, tvDate, tvUserName, tvPartyName,
                tvPayable, tvPayableSum, tvActual, tvActualSum, tvBalance, tvBalanceSum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            llBill = itemView.findViewById(R.id.ll_bill);

            tvBillType = itemView.findViewById(R.id.tv_bill_type);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvPartyName = itemView.findViewById(R.id.tv_party_name);
            tvPayable = itemView.findViewById(R.id.tv_payable);
            tvPayableSum = itemView.findViewById(R.id.tv_payable_sum);
            tvActual = itemView.findViewById(R.id.tv_actual);
            tvActualSum = itemView.findViewById(R.id.tv_actual_sum);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            tvBalanceSum = itemView.findViewById(R.id.tv_balance_sum);

        }
    }
}
