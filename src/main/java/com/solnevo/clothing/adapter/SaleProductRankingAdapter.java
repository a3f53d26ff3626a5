/*
 * Shows a sales ranking in which each row has a product photo, its name with color and size, a
 * rank label taken from its list position, total quantity, total price and total gross profit.
 * setDatas replaces the list and redraws it. onBindViewHolder fills each row and reports taps and
 * long presses through optional listeners as the adapter position. The isCost flag from the
 * constructor decides whether the gross profit line is shown.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.SaleProductRankingBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleProductRankingAdapter extends RecyclerView.Adapter<SaleProductRankingAdapter.ViewHolder> {
    private Context context;
    private List<SaleProductRankingBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * 1 shows the gross profit line; any other value hides it.
     */
    private int isCost;

    public void setOnClickItemListener(SaleProductRankingAdapter.onClickItemListener onclickItemListener) {
        onClickItemListener = onclickItemListener;
    }

    public void setOnLongclickItemListener(SaleProductRankingAdapter.onLongclickItemListener onlongclickItemListener) {
        onLongclickItemListener = onlongclickItemListener;
    }


    public SaleProductRankingAdapter(Context context,int isCost) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isCost = isCost;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until setDatas is called again.
     */
    public void setDatas(List<SaleProductRankingBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public SaleProductRankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_sale_product_ranking, parent, false);
        return new SaleProductRankingAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SaleProductRankingAdapter.ViewHolder holder, int i) {
        final int position = i;
        SaleProductRankingBean bean = datas.get(i);

        // With no photo name, any pending load for this recycled ImageView is cancelled and the
        // placeholder is shown, so an earlier row's image cannot land here.
        if (!TextUtils.isEmpty(bean.getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://images.example:8080/image/"+bean.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        if (bean == null) {
            return;
        }

        // The name is shown as "name（color/size)" only when all three parts are present; otherwise
        // the text is cleared.
        if (!TextUtils.isEmpty(bean.getProductName()) && !TextUtils.isEmpty(bean.getColorName()) && !TextUtils.isEmpty(bean.getSizeName())) {
            holder.tvName.setText(bean.getProductName() + "（" + bean.getColorName() + "/" + bean.getSizeName() + ")");
        } else {
            holder.tvName.setText("");
        }

        // The rank comes from list position, not from a bean field, so the order passed to
        // setDatas is the ranking. Positions 0 to 2 get the rank_1 background and later ones
        // rank_2; position 0 reads 第1名.
        if (i < 3) {
            holder.llLeft.setBackgroundResource(R.mipmap.rank_1);
        } else {
            holder.llLeft.setBackgroundResource(R.mipmap.rank_2);
        }

        holder.tvRanking.setText("第" + (i + 1) + "名");
        // Quantity and gross profit are shown exactly as the bean returns them, while the total
        // price goes through the two-decimal formatter.
        holder.tvAllpuantity.setText("总销量:" + bean.getAllQuantity());
        holder.tvAllprice.setText("总售价:" + ConvertUtil.getTwoDecimalToString(bean.getAllPrice()));
        holder.tvAllml.setText("总毛利:" + bean.getAllMl());

        if(isCost == 1){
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
                // Returning false leaves the long press unhandled, so on release the row's click
                // listener above can also run.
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
        TextView tvAllpuantity, tvAllprice, tvAllml, tvRanking, tvName;
        RelativeLayout llLeft;
        ImageView ivProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            llSaleTanking = itemView.findViewById(R.id.ll_sale_tanking);
            tvAllpuantity = itemView.findViewById(R.id.tv_allpuantity);
            tvAllprice = itemView.findViewById(R.id.tv_allprice);
            tvAllml = itemView.findViewById(R.id.tv_allml);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
            tvName = itemView.findViewById(R.id.tv_name);
            llLeft = itemView.findViewById(R.id.ll_left);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onClickItemListener {
        void onClick(int position);
    }


    /**
     * Receives the adapter position of the long-pressed row.
     */
    public interface onLongclickItemListener {
        void onClick(int position);
    }


}
