/*
 * Shows the sales summary grouped by product. Each group row has a photo, name, code, summed
 * quantity and total, and with cost permission also gross profit and margin, plus an expandable
 * nested list built by SaleProductRecordChildAdapter from the bean's children. setDatas replaces
 * the data and decides whether one footer row follows the last group; getItemViewType and
 * onCreateViewHolder then pick the layout. Each bind builds a new child adapter, passes the
 * permission flag down, and turns child taps into (group position, child position). The expanded
 * state is kept on each bean and toggled by the arrow.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.picasso.TopRoundTransform;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.StatisticsProductRecordBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.RotateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售汇总的adapter
 */
public class SaleProductRecordAdapter extends RecyclerView.Adapter<SaleProductRecordAdapter.ViewHolder> {

    private Context context;
    private List<StatisticsProductRecordBean> datas;
    /**
     * Receives a child tap already translated into group and child positions.
     */
    private OnClickChildItemListener onClickChildItemListener;
    private OnClickItemListener onClickItemListener;
    /**
     * Number of footer rows after the data, 0 or 1; getItemCount adds it to the data size.
     */
    private int bottomCount = 0;

    private LayoutInflater inflater;
    private OnClickImageListener onClickImageListener;
    private boolean isCostAuthority = false;//是否有成本权限 影响数据展示的界面

    /**
     * The permission flag is fixed here and handed to every child adapter built in
     * onBindViewHolder.
     */
    public SaleProductRecordAdapter(Context context, boolean isCostAuthority) {
        this.context = context;
        this.isCostAuthority = isCostAuthority;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(SaleProductRecordAdapter.OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickChildItemListener(OnClickChildItemListener onClickChildItemListener) {
        this.onClickChildItemListener = onClickChildItemListener;
    }

    //设置数据的方法，如果是bottom则更新一下尾部的计数框，默认为添加一个0 有就是1
    public void setDatas(ArrayList<StatisticsProductRecordBean> list, boolean showBottom) {
        datas.clear();
        // A null list is treated as empty rather than failing.
        if (list != null){
            datas.addAll(list);
        }
        this.notifyDataSetChanged();
        bottomCount = showBottom ? 1 : 0;
    }

    /**
     * Positions past the data belong to the footer: ADAPTER_BOTTOM is the footer type, ADAPTER_ITEM a data row. With 5
     * beans and showBottom true, getItemCount is 6 and position 5 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= datas.size()) { //多的部分返回数据类型为底部
            return AppConstants.ADAPTER_BOTTOM;
        }
        return AppConstants.ADAPTER_ITEM;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types ADAPTER_ITEM and ADAPTER_BOTTOM are produced by getItemViewType.
        ViewHolder viewHolder;

        switch (viewType) {
            case AppConstants.ADAPTER_ITEM: // 数据项
                viewHolder = new ViewHolder(inflater.inflate(R.layout.item_sale_product_record_list, parent, false));
                break;
            case AppConstants.ADAPTER_BOTTOM: // 底部
                viewHolder = new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
                break;
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final int itemPosition = position;

        // The footer position has no bean behind it (position >= datas.size()), so datas.get would
        // throw; binding stops here.
        if (getItemViewType(position) == AppConstants.ADAPTER_BOTTOM) {
            return;
        }


        final StatisticsProductRecordBean saleProductRecord = datas.get(itemPosition);
        // A new child adapter is built on every bind from this bean's children, so the nested list
        // always matches the bean now bound to the holder.
        SaleProductRecordChildAdapter saleProductRecordChildAdapter = new SaleProductRecordChildAdapter(context, saleProductRecord.getmX(),isCostAuthority);

        if (!TextUtils.isEmpty(saleProductRecord.getSmallPhoto())) {
            PicassoUtil.getPicasso().load("http://images.example:8080/image/"+saleProductRecord.getSmallPhoto())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .transform(new TopRoundTransform(context, 2))
                    .noFade()
                    .into(holder.ivProduct);
        } else {
            PicassoUtil.getPicasso().cancelRequest(holder.ivProduct);
            holder.ivProduct.setImageResource(R.mipmap.icon_no_image);
        }

        holder.tvName.setText(saleProductRecord.getProductName());
        holder.tvNum.setText(saleProductRecord.getProductNum());

        holder.tvQty.setText(ConvertUtil.getTwoDecimalToString(saleProductRecord.getSumQuantity()));
        holder.tvPrice.setText(ConvertUtil.getTwoDecimalToString(saleProductRecord.getSumTotal()));

        if (isCostAuthority){ // 有成本price权限
            holder.tvMl.setText(ConvertUtil.getTwoDecimalToString(saleProductRecord.getSumML()));
            // The margin is multiplied by 100 before formatting and gets a percent sign: a margin
            // of 0.25 becomes 25, formatted to two decimals, followed by "%".
            holder.tvMll.setText(ConvertUtil.getTwoDecimalToString((100 * saleProductRecord.getSumMLL()))+"%");
        }else { // 无成本权限
            // Without cost permission both profit figures are masked with asterisks rather than
            // hidden.
            holder.tvMl.setText("***");
            holder.tvMll.setText("***");
        }

        holder.rlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onClickItemListener.onClick(itemPosition);
            }
        });

        // The arrow and the child list below follow the open state on every bind, so a group
        // scrolled away and back keeps it and a recycled arrow drops its old turn.
        if (saleProductRecord.isOpen()) {
            RotateUtils.rotateArrow(holder.ivChick, false);
        } else {
            holder.ivChick.clearAnimation();
        }

        holder.ivChick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open flag lives on the bean, not on the holder, so after this toggle the
                // visibility line below restores the chosen state on later binds.
                if (saleProductRecord.isOpen()) {
                    saleProductRecord.setOpen(false);
                    RotateUtils.rotateArrow(holder.ivChick, true);
                    holder.rvProduct.setVisibility(View.GONE);
                } else {
                    saleProductRecord.setOpen(true);
                    RotateUtils.rotateArrow(holder.ivChick, false);
                    holder.rvProduct.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.rvProduct.setVisibility(saleProductRecord.isOpen() ? View.VISIBLE : View.GONE);
        // A new layout manager and adapter are attached on each bind because the holder may now
        // show a different group than before.
        holder.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        holder.rvProduct.setAdapter(saleProductRecordChildAdapter);

        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickImageListener != null){
                    onClickImageListener.onClick(saleProductRecord.getSmallPhoto());
                }
            }
        });

        // The child adapter reports only its own position; itemPosition is added here so the outer
        // listener gets both indexes.
        saleProductRecordChildAdapter.setOnClickItemListener(new SaleProductRecordChildAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                if (onClickChildItemListener != null){
                    onClickChildItemListener.onClick(itemPosition,position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The footer adds one row past the data only when setDatas was called with showBottom
        // true.
        return datas.size() + bottomCount;
    }

    /**
     * One holder class serves both view types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlData;
        TextView tvNum, tvName;
        ImageView ivChick, ivProduct;
        RecyclerView rvProduct;
        TextView tvQty,tvPrice,tvMl,tvMll;


        public ViewHolder(View itemView) {
            super(itemView);

            rlData = itemView.findViewById(R.id.rl_data);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivChick = itemView.findViewById(R.id.iv_chick);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvName = itemView.findViewById(R.id.tv_name);
            rvProduct = itemView.findViewById(R.id.rv_product);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvMl = itemView.findViewById(R.id.tv_ml);
            tvMll = itemView.findViewById(R.id.tv_mll);
        }
    }

    /**
     * Receives the bean's raw photo name, not the prefixed address used for loading.
     */
    public interface OnClickImageListener{
        void onClick (String smallPhoto);
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    /**
     * Receives the group position when the group's data area is tapped.
     */
    public interface OnClickItemListener{
        void onClick (int position);
    }

    /**
     * Receives the group position first and then the child's position within that group.
     */
    public interface OnClickChildItemListener{
        void onClick (int groupPosition,int childPosition);
    }

}
