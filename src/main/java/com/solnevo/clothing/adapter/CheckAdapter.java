/*
 * Lists stock-check orders in a RecyclerView, with an optional footer after the last order.
 * setDatas copies the orders and sets the footer flag. getItemCount and getItemViewType read that
 * state to decide which layout onCreateViewHolder inflates and whether onBindViewHolder fills the
 * row. Each order row shows a two-digit serial number, the order number, the date with a
 * check-state suffix, the warehouse and the person who did the check. Clicks and long clicks go to
 * optional listeners as the adapter position.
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
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点单的适配器
 */
public class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.ViewHolder> {

    private LayoutInflater inflater;

    /**
     * Owned by the adapter and filled only through setDatas.
     */
    private List<OrderMasterBean> datas;
    private Context context;

    //底部矫正的item数量
    private int bottomCount = 0;

    public CheckAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * 条目点击事件
     */
    public interface onClickItemListener {
        void onClick(int position);
    }


    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 条目长击事件
     */
    public interface onLongclickItemListener {
        void onClick(int position);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }


    /**
     * 设置新型数据列表
     */
    public void setDatas(List<OrderMasterBean> datas, boolean isLastPage) {
        // Replaces the whole list. isLastPage decides whether one footer row follows the orders.
        this.datas.clear();

        this.datas.addAll(datas);

        //1:表示底栏需要存在
        this.bottomCount = isLastPage ? 1 : 0;

        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // ADAPTER_ITEM inflates a check-order row and ADAPTER_BOTTOM the shared footer layout. Both must agree with
        // getItemViewType.
        switch (viewType) {

            case AppConstants.ADAPTER_ITEM:
                return new CheckAdapter.ViewHolder(inflater.inflate(R.layout.item_check, viewGroup, false));

            case AppConstants.ADAPTER_BOTTOM:
                return new CheckAdapter.ViewHolder(inflater.inflate(R.layout.item_list_bottom, viewGroup, false));

        }

        return null;
    }

    /**
     * Footer positions return at once. Order rows set or clear every text field, so recycled
     * holders show no stale text.
     */
    @Override
    public void onBindViewHolder(@NonNull CheckAdapter.ViewHolder holder, int position) {

        //如果是底部，就不进入适配
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            return;
        }

        // Safe because getItemViewType has ruled out positions at or past datas.size().
        final OrderMasterBean orderMasterBean = datas.get(position);

        //序号补足两位
        (holder).tvNo.setText((position < 9 ? "0" : "") + (position + 1));

        // An empty order number clears the field instead of showing the prefix alone.
        if (!TextUtils.isEmpty(orderMasterBean.getOrderNum())) {

            (holder).tvNum.setText("编号:" + orderMasterBean.getOrderNum());
        } else {
            (holder).tvNum.setText("");
        }

        // The state suffix is added only when a date exists. State 0 is in progress, 1 is
        // completed and 2 is aborted, and any other value adds no suffix; for example, state 1
        // gives the date followed by the completed suffix.
        if (!TextUtils.isEmpty(orderMasterBean.getOrderDate())) {
            String state="";
            if(orderMasterBean.getCheckState()==0){
                state="(盘点中)";
            }else if(orderMasterBean.getCheckState()==1){
                state="(已完成)";
            }else if(orderMasterBean.getCheckState()==2){
                state="(盘点中止)";
            }
            (holder).tvData.setText(orderMasterBean.getOrderDate()+state);
        } else {
            (holder).tvData.setText("");
        }

        if (!TextUtils.isEmpty(orderMasterBean.getWarehouseName())) {

            (holder).tvWarehouseName.setText("仓库:" + orderMasterBean.getWarehouseName());
        } else {
            (holder).tvWarehouseName.setText("");
        }

        if (!TextUtils.isEmpty(orderMasterBean.getDrawerName())) {

            (holder).tvUserName.setText("盘点人:" + orderMasterBean.getDrawerName());
        } else {
            (holder).tvUserName.setText("");
        }

        //条目点击事件
        (holder).llCheck.setOnClickListener(v -> {

            // The listener is read when the click happens, and it receives the position captured
            // at bind time.
            if (onClickItemListener != null) {

                onClickItemListener.onClick(position);
            }
        });

        //条目长击事件
        (holder).llCheck.setOnLongClickListener(v -> {

            if (onLongclickItemListener != null) {

                onLongclickItemListener.onClick(position);
            }
            return false;
        });

    }

    @Override
    public int getItemCount() {

        // For example, 12 orders on the last page give 13 rows, and the 13th is the footer.
        return datas.size() + bottomCount;

    }

    @Override
    public int getItemViewType(int position) {

        /*最后一项，矫正的底部布局*/
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }

        return AppConstants.ADAPTER_ITEM;

    }


    /**
     * Shared by the order row and the footer. Its view fields are null for the footer, which
     * binding never touches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout llCheck;
        TextView tvNo, tvNum, tvData, tvWarehouseName, tvUserName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            llCheck = itemView.findViewById(R.id.ll_check);


            tvNo = itemView.findViewById(R.id.tv_no);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvData = itemView.findViewById(R.id.tv_data);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            tvUserName = itemView.findViewById(R.id.tv_user_name);


        }
    }
}
