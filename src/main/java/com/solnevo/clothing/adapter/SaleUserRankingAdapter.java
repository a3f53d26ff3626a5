/*
 * Shows a salesperson ranking in a RecyclerView, where each row's rank comes from its position in
 * the list rather than from any field on the entry. Callers must pass the list already in rank
 * order through setDatas, which copies it and refreshes the whole view. The cost flag given to the
 * constructor decides whether the total-margin line is visible, and the same choice applies to
 * every row. Click and long-click callbacks report the row position.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.SaleUserRankingBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleUserRankingAdapter extends RecyclerView.Adapter<SaleUserRankingAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SaleUserRankingBean> datas;
    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    /**
     * Only the value 1 makes the margin line visible. The value is fixed at construction and has
     * no setter.
     */
    private int isCost;

    public SaleUserRankingAdapter(Context context,int isCost) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isCost = isCost;
    }

    public void setDatas(List<SaleUserRankingBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sale_user_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleUserRankingBean bean = datas.get(position);
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.tvName.setText(bean.getUserName());
        } else {
            holder.tvName.setText("");
        }
        // The first three positions, ranks 1 to 3, get one background and every later row gets
        // another. Both branches set a background so that a recycled view does not keep the
        // top-three style.
        if (position < 3) {
            holder.llLeft.setBackgroundResource(R.mipmap.rank_1);
        } else {
            holder.llLeft.setBackgroundResource(R.mipmap.rank_2);
        }
        // The rank text is position plus one: position 0 shows rank 1, and position 4 shows rank
        // 5.
        holder.tvRanking.setText("第" + (position + 1) + "名");

        // Quantity is concatenated as it is, while price and margin go through two-decimal
        // formatting.
        holder.tvAllpuantity.setText("总销量:" + bean.getAllQuantity());
        holder.tvAllprice.setText("总售价:" + ConvertUtil.getTwoDecimalToString(bean.getAllPrice()));
        holder.tvAllml.setText("总毛利:" + ConvertUtil.getTwoDecimalToString(bean.getAllMl()));

        // Visibility is set on both branches because holders are recycled. GONE also removes the
        // line's space from the row layout.
        if (isCost==1){
            holder.tvAllml.setVisibility(View.VISIBLE);
        }else {
            holder.tvAllml.setVisibility(View.GONE);
        }

        holder.llSaleTanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llSaleTanking.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llSaleTanking;
        TextView tvAllpuantity;
        TextView tvAllprice;
        TextView tvAllml;
        TextView tvRanking;
        TextView tvName;
        RelativeLayout llLeft;

        public ViewHolder(View view) {
            super(view);
            llSaleTanking = view.findViewById(R.id.ll_sale_tanking);
            tvAllpuantity = view.findViewById(R.id.tv_allpuantity);
            tvAllprice = view.findViewById(R.id.tv_allprice);
            tvAllml = view.findViewById(R.id.tv_allml);
            tvRanking = view.findViewById(R.id.tv_ranking);
            tvName = view.findViewById(R.id.tv_name);
            llLeft = view.findViewById(R.id.ll_left);
        }
    }
}
