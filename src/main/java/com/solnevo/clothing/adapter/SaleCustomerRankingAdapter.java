/*
 * Shows a customer sales ranking in the order the list is given: the position alone sets the rank
 * label and the badge background. Each row shows total quantity, total price and total gross
 * profit, with prices formatted to two decimals. The isCost value fixed at construction decides
 * whether the gross-profit line is visible. Taps and long presses send the row position to any
 * listeners that are set.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.SaleCustomerRankingBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerRankingAdapter extends RecyclerView.Adapter<SaleCustomerRankingAdapter.ViewHolder> {
    private Context context;
    private List<SaleCustomerRankingBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Fixed at construction: 1 shows the gross-profit text on every row, any other value hides it.
     */
    private int isCost;

    public void setOnClickItemListener(SaleCustomerRankingAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(SaleCustomerRankingAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public SaleCustomerRankingAdapter(Context context, int isCost) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.isCost = isCost;
    }

    /**
     * Rank labels come from positions, so the caller must pass the list already sorted in ranking
     * order.
     */
    public void setDatas(List<SaleCustomerRankingBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_sale_cutomer_ranking, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        SaleCustomerRankingBean bean = datas.get(i);
        // A null entry is skipped before any text or listener is set for that position.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getCustomerName())) {
            viewHolder.tvName.setText(bean.getCustomerName());
        } else {
            viewHolder.tvName.setText("");
        }

        // Positions 0 to 2 (ranks 1 to 3) get the rank_1 background and the rest get rank_2; the
        // label shows i + 1, so position 0 reads as rank 1.
        if (i < 3) {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.rank_1);
        } else {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.rank_2);
        }
        viewHolder.tvRanking.setText("第" + (i + 1) + "名");
        viewHolder.tvAllpuantity.setText("总销量:" + bean.getAllQuantity());
        viewHolder.tvAllprice.setText("总售价:" + ConvertUtil.getTwoDecimalToString(bean.getAllPrice()));
        viewHolder.tvAllml.setText("总毛利:" + ConvertUtil.getTwoDecimalToString(bean.getAllMl()));

        // The profit text is always filled in above; only its visibility depends on isCost, so
        // changing the flag would need no other change here.
        if (isCost == 1) {
            viewHolder.tvAllml.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvAllml.setVisibility(View.GONE);
        }


        viewHolder.llSaleTanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickItemListener != null) {
                    onClickItemListener.onClick(i);

                }
            }
        });

        viewHolder.llSaleTanking.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(i);

                }
                // Returning false leaves the long press unconsumed, so the click listener may also
                // fire when the finger is lifted.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the view lookups for one item_sale_cutomer_ranking row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //总销量
        TextView tvAllpuantity;
        //总售价
        TextView tvAllprice;

        TextView tvAllml;
        //排名
        TextView tvRanking;
        //名字
        TextView tvName;
        //主视图
        LinearLayout llSaleTanking;
        //左边背景(前三名背景不同)
        RelativeLayout llLeft;


        public ViewHolder(View itemView) {
            super(itemView);

            llSaleTanking = itemView.findViewById(R.id.ll_sale_tanking);
            tvAllpuantity = itemView.findViewById(R.id.tv_allpuantity);
            tvAllprice = itemView.findViewById(R.id.tv_allprice);
            tvAllml = itemView.findViewById(R.id.tv_allml);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
            tvName = itemView.findViewById(R.id.tv_name);
            llLeft = itemView.findViewById(R.id.ll_left);

        }
    }

    /**
     * Receives the adapter position of the tapped row, which is also its rank minus one.
     */
    public interface onClickItemListener {
        void onClick(int position);

    }

    public interface onLongclickItemListener {
        void onClick(int position);

    }
}
