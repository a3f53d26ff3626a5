/*
 * Lists OrderMasterBean records as numbered rows showing order number, date, warehouse and
 * handler, optionally followed by one footer row. setDatas replaces the list and sets whether the
 * footer is present. getItemCount and getItemViewType derive the footer from that flag and the
 * list size, and onCreateViewHolder picks the matching layout. The footer is inflated but never
 * filled in, so it shows whatever its layout holds. Row taps and long presses are forwarded by
 * position to the optional listeners.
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
import com.solnevo.clothing.bean.OrderMasterBean;

import java.util.ArrayList;
import java.util.List;

public class RolAdapter extends RecyclerView.Adapter<RolAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<OrderMasterBean> datas;
    /**
     * Either 0 or 1: the count of footer rows after the orders, set only by setDatas.
     */
    private int bottomCount=0;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    static final int TYPE_NORMAL = 202;
    static final int TYPE_FOOTER = 203;
    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public RolAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list. When isBottom is true, one footer row
     * is added after the last order, at index datas.size().
     */
    public void setDatas(List<OrderMasterBean> datas,boolean isBottom) {
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount=isBottom?1:0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        ViewHolder holder=null;
        // Both layouts share one ViewHolder; lookups for ids a layout lacks leave those fields
        // null, and the footer is never bound below.
        switch (viewType){
            case TYPE_NORMAL:
                view=inflater.inflate(R.layout.item_rol,parent,false);
                holder=new ViewHolder(view);
                break;
            case TYPE_FOOTER:
                view=inflater.inflate(R.layout.item_list_bottom,parent,false);
                holder=new ViewHolder(view);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if(viewType==TYPE_FOOTER){
            // The footer carries no data, so binding stops here, before datas.get would index one
            // past the end of the list.
            return;
        }else{

            OrderMasterBean orderMasterBean = datas.get(position);

            // Numbering starts at 1 with zero padding below ten: position 0 shows "01", and
            // position 11 shows "12".
            holder.tvNo.setText((position+1<10?"0":"")+(position+1));

            if(!TextUtils.isEmpty(orderMasterBean.getOrderNum())){
                holder.tvNum.setText("编号:"+orderMasterBean.getOrderNum());
            }else{
                holder.tvNum.setText("");
            }

            if(!TextUtils.isEmpty(orderMasterBean.getOrderDate())){
                holder.tvData.setText(orderMasterBean.getOrderDate());
            }else{
                holder.tvData.setText("");
            }

            // A missing warehouse or handler name blanks the whole field, label included, so a
            // recycled row never keeps an older value.
            if(!TextUtils.isEmpty(orderMasterBean.getWarehouseName())){
                holder.tvWarehouseName.setText("仓库:"+orderMasterBean.getWarehouseName());
            }else{
                holder.tvWarehouseName.setText("");
            }

            if(!TextUtils.isEmpty(orderMasterBean.getDrawerName())){
                holder.tvUserName.setText("经手人:"+orderMasterBean.getDrawerName());
            }else{
                holder.tvUserName.setText("");
            }
            // The listeners receive the position captured at bind time.
            holder.llRol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(position);
                    }
                }
            });
            holder.llRol.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onLongclickItemListener != null) {
                        onLongclickItemListener.onClick(position);
                    }
                    // Returning false leaves the long press unconsumed, so the click listener may
                    // also fire on release.
                    return false;
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // For 3 orders with the footer on, this is 4, and getItemViewType then treats position 3
        // as the footer.
        return datas.size()+bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        if(position>=datas.size()){
            return TYPE_FOOTER;
        }else{
            return TYPE_NORMAL;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        private LinearLayout llRol;
        TextView tvNum,tvData,tvNo,tvWarehouseName,tvUserName;
        public ViewHolder(View itemView) {
            super(itemView);
            llRol=itemView.findViewById(R.id.ll_rol);
            tvNum=itemView.findViewById(R.id.tv_num);
            tvData=itemView.findViewById(R.id.tv_data);
            tvNo=itemView.findViewById(R.id.tv_no);
            tvWarehouseName=itemView.findViewById(R.id.tv_warehouse_name);
            tvUserName=itemView.findViewById(R.id.tv_user_name);
        }
    }
    /**
     * Positions received here index the list last passed to setDatas; the footer row has no
     * listeners and never reports.
     */
    public interface onClickItemListener{
        void onClick(int position);
    }
    public interface onLongclickItemListener{
        void onClick(int position);
    }
}
