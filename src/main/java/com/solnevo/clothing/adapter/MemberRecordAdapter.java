/*
 * Shows a list of member records, one row per MemberBean with photo, name, phone, order count,
 * spend total, creation time, points and savings. A row whose view type is ADAPTER_BOTTOM instead
 * shows the sums of points and savings across the whole list. setDatas replaces the contents and
 * triggers a full rebind. onBindViewHolder reads the shared datas list and the listener fields set
 * through the setters, so a listener set or replaced at any time takes effect on the next tap.
 * Each tap or long press reports the row's adapter position, or for the photo the stored photo
 * name, to the registered listener.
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

public class MemberRecordAdapter extends RecyclerView.Adapter<MemberRecordAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * The adapter's own list, refilled by setDatas rather than replaced by the caller's list, so
     * later changes to the caller's list are not shown until setDatas is called again.
     */
    private List<MemberBean> datas;

    public MemberRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }


    /**
     * Clears, then copies mDatas and redraws all rows; an empty list empties the display, and a
     * null list makes addAll throw after the old rows are already cleared.
     */
    public void setDatas(List<MemberBean> mDatas) {
        datas.clear();
        datas.addAll(mDatas);
        notifyDataSetChanged();
    }


    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickIntegralItemListener(OnClickIntegralItemListener onClickIntegralItemListener) {
        this.onClickIntegralItemListener = onClickIntegralItemListener;
    }

    public void setOnClickSavingsItemListener(OnClickSavingsItemListener onClickSavingsItemListener) {
        this.onClickSavingsItemListener = onClickSavingsItemListener;
    }

    /**
     * Each listener is optional; every handler that uses one checks for null and does nothing when
     * it is unset.
     */
    private onClickItemListener onClickItemListener;
    private OnClickIntegralItemListener onClickIntegralItemListener;
    private OnClickSavingsItemListener onClickSavingsItemListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same item_member_record layout, which holds both the member
        // row views and the totals views.
        return new ViewHolder(inflater.inflate(R.layout.item_member_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // For an ADAPTER_BOTTOM position the row shows sums over every item in datas instead of a
        // single member.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            holder.llBottomTotal.setVisibility(View.VISIBLE);
            holder.tvTitle.setText("合计积分余额:");
            holder.tvTitle1.setText("合计储蓄金额:");

            // The sums cover all of datas regardless of position; for example, two members with
            // points 10 and 25 and savings 100 and 0 show "35" and "100".
            int jifen = 0;
            int chuxu = 0;
            for (MemberBean membeRecordBean : datas) {
                jifen += membeRecordBean.getIntegral();
                chuxu += membeRecordBean.getSavings();
            }

            holder.tvBottomTotal.setText(jifen + "");
            holder.tvBottomTotal1.setText(chuxu + "");
        } else {
            final MemberBean member = datas.get(position);


            // The URL is the fixed image base path plus the member's photo name; no_photo shows
            // while loading and when the load fails, and fit() sizes the image to ivPhoto before
            // CircleTransformation is applied.
            String imgUrl = "http://images.example:8080/image/" + member.getMemberPhoto();
            PicassoUtil.getPicasso().load(imgUrl).placeholder(R.mipmap.no_photo).error(R.mipmap.no_photo).fit().transform(new CircleTransformation()).into(holder.ivPhoto);
            // Empty or null values are written as empty text rather than skipped, so a recycled
            // row never keeps the previous member's name.
            if (!TextUtils.isEmpty(member.getMemberName())) {
                holder.tvName.setText(member.getMemberName());
            } else {
                holder.tvName.setText("");
            }
            if (!TextUtils.isEmpty(member.getPhone())) {
                holder.tvPhone.setText("电话:" + member.getPhone());
            } else {
                holder.tvPhone.setText("电话:");
            }

            // Order count and spend total are appended by plain string concatenation with their
            // unit suffixes, with no number formatting.
            holder.tvKdqty.setText("消费:" + member.getkDQty() + "单");
            holder.tvTotal.setText("合计:" + member.gethJTotal() + "元");


            if (!TextUtils.isEmpty(member.getPhone())) {
                holder.tvPhone.setText("电话:" + member.getPhone());
            } else {
                holder.tvPhone.setText("电话:");
            }
            if (!TextUtils.isEmpty(member.getCreateTime())) {
                holder.tvDate.setText(member.getCreateTime());
            } else {
                holder.tvDate.setText("");
            }
            holder.tvIntegral.setText(member.getIntegral() + "");
            holder.tvSavings.setText(member.getSavings() + "");
            // The listeners are recreated on every bind and capture the position at bind time, so
            // a tap reports the position this row had when it was last bound.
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

            // Returning false reports the long press as not consumed, so releasing it can also
            // fire llMember's click listener.
            holder.llMember.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongclickItemListener != null) {
                        onLongclickItemListener.onClick(position);
                    }
                    return false;
                }
            });

            // Passes the raw photo name stored on the member, not the full URL built above.
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClickImageListener != null) {
                        onClickImageListener.onClick(member.getMemberPhoto());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count equals the number of members; no extra row is counted for the totals layout.
        return datas.size();
    }


    /**
     * Optional; fired on a long press of llMember with the row's position.
     */
    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(MemberRecordAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public interface onLongclickItemListener {
        void onClick(int position);

    }

    private OnClickImageListener onClickImageListener;

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    public interface OnClickImageListener {
        void onClick(String img);

    }

    /**
     * Caches every view from item_member_record, including the totals views used only by the
     * bottom branch, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMember, llIntegral, llSavings;
        private TextView tvPhone, tvIntegral, tvSavings, tvName, tvDate, tvKdqty, tvTotal;
        private ImageView ivPhoto;
        private LinearLayout llBottomTotal;
        private TextView tvTitle, tvBottomTotal, tvTitle1, tvBottomTotal1;


        public ViewHolder(View itemView) {
            super(itemView);
            llMember = itemView.findViewById(R.id.ll_member);
            llIntegral = itemView.findViewById(R.id.ll_integral);
            llSavings = itemView.findViewById(R.id.ll_savings);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
            tvSavings = itemView.findViewById(R.id.tv_savings);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvKdqty = itemView.findViewById(R.id.tv_kdqty);
            tvTotal = itemView.findViewById(R.id.tv_total);
            ivPhoto = itemView.findViewById(R.id.iv_photo);

            llBottomTotal = itemView.findViewById(R.id.ll_bottom_total);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBottomTotal = itemView.findViewById(R.id.tv_bottom_total);
            tvTitle1 = itemView.findViewById(R.id.tv_title1);
            tvBottomTotal1 = itemView.findViewById(R.id.tv_bottom_total1);
        }
    }


    /**
     * Receives the adapter position of the tapped member row, which indexes the list last passed
     * to setDatas.
     */
    public interface onClickItemListener {
        void onClick(int pos);

    }


    /**
     * Receives the position of the row whose points area was tapped.
     */
    public interface OnClickIntegralItemListener {
        void onClick(int pos);

    }

    /**
     * Receives the position of the row whose savings area was tapped.
     */
    public interface OnClickSavingsItemListener {
        void onClick(int pos);

    }
}
