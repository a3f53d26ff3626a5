/*
 * Lists member ranks in a RecyclerView, one row per rank and no footer. setDatas replaces the
 * owned list. onBindViewHolder shows the rank name, the rank's points, the discount as a
 * percentage and a valid marker. Clicks and long clicks on a row pass its position to optional
 * listeners.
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
import com.solnevo.clothing.bean.MemberRankBean;

import java.util.ArrayList;
import java.util.List;

public class MemberRankAdapter extends RecyclerView.Adapter<MemberRankAdapter.ViewHolder> {
    private onClickItemListener onClickItemListener;
    public void setOnClickItemListener(MemberRankAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    private onLongclickItemListener onLongclickItemListener;
    public void setOnLongclickItemListener(MemberRankAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<MemberRankBean> datas;

    public MemberRankAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Clears the adapter's own list, copies in the given ranks and redraws every row.
     */
    public void setDatas(List<MemberRankBean> drawers) {
        datas.clear();
        datas.addAll(drawers);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_memberrank, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        MemberRankBean bean = datas.get(position);
        // An empty or null rank name clears the text, so a recycled row does not keep the previous
        // rank's name.
        if (!TextUtils.isEmpty(bean.getRankName())) {
            holder.tvName.setText(bean.getRankName());
        } else {
            holder.tvName.setText("");
        }

        holder.tvRankIntegral.setText("等级积分:"+bean.getRankIntegral());
        // The discount gets a percent sign, so 85 reads as "85%".
        holder.tvDiscout.setText("会员折扣:"+ bean.getDiscount()+"%");

        // Only a valid value of 1 shows the marker. Other values hide it with GONE.
        if (bean.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }

        // The position is captured at bind time and handed to the listener as an index into the
        // rank list.
        holder.llMemberRank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llMemberRank.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the click listener may
                // still fire.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMemberRank;
        private TextView tvName;
        private TextView tvRankIntegral;
        private TextView tvDiscout;
        private ImageView ivValid;

        public ViewHolder(View itemView) {
            super(itemView);
            llMemberRank = itemView.findViewById(R.id.ll_member_rank);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRankIntegral = itemView.findViewById(R.id.tv_rank_integral);
            tvDiscout = itemView.findViewById(R.id.tv_discout);
            ivValid = itemView.findViewById(R.id.iv_valid);
        }

    }

    /**
     * Listeners get an index into the list last passed to setDatas.
     */
    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public interface onClickChangeListener{
        void onClick(int position);
    }



}
