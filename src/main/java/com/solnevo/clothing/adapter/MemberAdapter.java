/*
 * Lists members in a RecyclerView, with an optional footer that shows the summed point balance and
 * savings of every loaded member. setDatas replaces the owned list and the footer count, and
 * getItemViewType splits positions into member rows and the footer. onBindViewHolder either
 * computes the footer totals or fills a member row with a round photo, name, rank with discount,
 * phone, balances and a valid marker. Optional listeners receive the row position for row, points,
 * savings and long clicks, or the photo name for a photo tap.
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

import com.solnevo.base.picasso.CircleTransformation;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.MemberBean;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    /**
     * Each listener may stay unset, because every click handler checks for null before calling it.
     */
    private onClickItemListener onClickItemListener;
    private OnClickIntegralItemListener onClickIntegralItemListener;
    private OnClickSavingsItemListener onClickSavingsItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private OnClickImageListener onClickImageListener;

    public void setOnClickItemListener(MemberAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickIntegralItemListener(OnClickIntegralItemListener onClickIntegralItemListener) {
        this.onClickIntegralItemListener = onClickIntegralItemListener;
    }

    public void setOnClickSavingsItemListener(OnClickSavingsItemListener onClickSavingsItemListener) {
        this.onClickSavingsItemListener = onClickSavingsItemListener;
    }

    public void setOnLongclickItemListener(MemberAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnClickImageListener(MemberAdapter.OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }


    private Context context;
    private LayoutInflater inflater;
    private List<MemberBean> datas;

    public MemberAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * bottomCount must be set before notifyDataSetChanged, since the refresh reads getItemCount
     * straight away. Example: ten members with moreData true give eleven rows.
     */
    public void setDatas(List<MemberBean> data, boolean moreData) {
        datas.clear();
        datas.addAll(data);
        bottomCount = moreData?1:0;
        notifyDataSetChanged();
    }


    private int bottomCount = 0;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two constants, so the holder is always assigned.
        ViewHolder holder=null;
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM://加载数据item
                holder = new ViewHolder(inflater.inflate(R.layout.item_member, parent, false));
                break;
            case AppConstants.ADAPTER_BOTTOM://到底部item
                holder = new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
                break;
        }
        return holder;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The footer shares this holder class but inflates the bottom layout. Only its total views
        // are used, and the method returns before touching any member field.
        if(getItemViewType(position)==AppConstants.ADAPTER_BOTTOM){
            holder.llBottomTotal.setVisibility(View.VISIBLE);
           holder.tvTitle.setText("合计积分余额:");
           holder.tvTitle1.setText("合计储蓄金额:");
            // The sums run over every member in the list, not only the rows on screen. For
            // example, members with points 10 and 5 and savings 100 and 0 show 15 and 100.
            int integralTotal = 0;
            int savingsTotal = 0;
            for (MemberBean pubBean:datas
            ) {
                integralTotal+=pubBean.getIntegral();
                savingsTotal+=pubBean.getSavings();
            }
            holder.tvBottomTotal.setText(""+integralTotal);
            holder.tvBottomTotal1.setText(""+savingsTotal);
            return;
        }

        final MemberBean member = datas.get(position);

        // The stored photo name is appended to a fixed base address. fit sizes the image to the
        // view and CircleTransformation crops it round, and the same placeholder shows while
        // loading and on error.
        PicassoUtil.getPicasso().load("http://clothing.example:8080/image/"+member.getMemberPhoto())
                .placeholder(R.mipmap.no_photo).error(R.mipmap.no_photo)
                .fit()
                .transform(new CircleTransformation())
                .into(holder.ivPhoto);

        if (!TextUtils.isEmpty(member.getMemberName())) {
            holder.tvName.setText(member.getMemberName());
        } else {
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(member.getRankName())) {
            // The discount is added as a percentage in parentheses, so a discount of 90 shows
            // "(90%)" after the rank name. With no rank name, only the prefix is shown.
            holder.tvRank.setText("等级:" + member.getRankName()+"("+member.getDiscount()+"%)");
        } else {
            holder.tvRank.setText("等级:");
        }

        if (!TextUtils.isEmpty(member.getPhone())) {
            holder.tvPhone.setText("电话:" + member.getPhone());
        } else {
            holder.tvPhone.setText("电话:");
        }
        holder.tvIntegral.setText(""+member.getIntegral());
        holder.tvSavings.setText(""+member.getSavings());
        // Only a valid value of exactly 1 shows the marker. Any other value hides it with GONE, so
        // it takes no space.
        if (member.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }

        // Each handler captures the position bound here and passes it on as an index into the
        // member list.
        holder.llMember.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llIntegral.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickIntegralItemListener != null) {
                    onClickIntegralItemListener.onClick(position);
                }
            }
        });

        holder.llSavings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickSavingsItemListener != null) {
                    onClickSavingsItemListener.onClick(position);
                }
            }
        });

        holder.llMember.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the row's click listener
                // may still fire.
                return false;
            }
        });

        // Passes the stored photo name rather than the full address used to load it.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClick(member.getMemberPhoto());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    /**
     * Holds the views of both layouts. Ids that are absent from the inflated layout leave the
     * matching fields null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMember;
        private LinearLayout llIntegral;
        private LinearLayout llSavings;
        private TextView tvPhone;
        private TextView tvIntegral;
        private TextView tvSavings;
        private TextView tvName;
        private TextView tvRank;
        private ImageView ivValid;
        private ImageView ivPhoto;
        private LinearLayout llBottomTotal;
        private TextView tvTitle;
        private TextView tvBottomTotal;
        private TextView tvTitle1;
        private TextView tvBottomTotal1;

        public ViewHolder(View itemView) {
            super(itemView);
            llMember = itemView.findViewById(R.id.ll_member);
            llIntegral = itemView.findViewById(R.id.ll_integral);
            llSavings = itemView.findViewById(R.id.ll_savings);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
            tvSavings = itemView.findViewById(R.id.tv_savings);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivValid = itemView.findViewById(R.id.iv_valid);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            llBottomTotal = itemView.findViewById(R.id.ll_bottom_total);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBottomTotal = itemView.findViewById(R.id.tv_bottom_total);
            tvTitle1 = itemView.findViewById(R.id.tv_title1);
            tvBottomTotal1 = itemView.findViewById(R.id.tv_bottom_total1);
        }

    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface OnClickIntegralItemListener {
        void onClick(int position);
    }

    public interface OnClickSavingsItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }


    /**
     * Positions below the member count are members, and the position after them is the footer.
     * With four members and a footer, position 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position<datas.size()) {
            return AppConstants.ADAPTER_ITEM;
        } else {
            return AppConstants.ADAPTER_BOTTOM;
        }
    }



    public interface OnClickImageListener {
        void onClick(String url);
    }
}
