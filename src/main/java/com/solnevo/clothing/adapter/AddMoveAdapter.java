/*
 * Lists the items picked for a transfer, each row showing color/size and the transfer quantity.
 * The adapter keeps a private copy of the OrderDetailBean list. The constructor fills that copy
 * and setDatas swaps it out, each calling notifyDataSetChanged so all rows are rebound.
 * onCreateViewHolder inflates item_add_move and ViewHolder caches the row views. onBindViewHolder
 * fills them and wires optional delete, tap and long-press callbacks that report the row position.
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
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class AddMoveAdapter extends RecyclerView.Adapter<AddMoveAdapter.ViewHolder> {

    // 布局加载器
    private LayoutInflater inflater;

    /**
     * Private copy of the rows, so later edits to the caller's list show only after that list is
     * passed to setDatas.
     */
    private List<OrderDetailBean> datas;

    // 点击事件
    private AddMoveAdapter.onClickItemListener onClickItemListener;

    public interface onClickItemListener {
        void onClick(int position);
    }

    public void setOnClickItemListener(AddMoveAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    // 长按事件
    private AddMoveAdapter.onLongclickItemListener onLongclickItemListener;

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public void setOnLongclickItemListener(AddMoveAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public interface onDelItemListener {
        void onClick(int position);
    }

    private AddMoveAdapter.onDelItemListener onDelItemListener;

    public void setOnDelItemListener(AddMoveAdapter.onDelItemListener onDelItemListener) {
        this.onDelItemListener = onDelItemListener;
    }

    /**
     * addAll copies the given list, so passing null throws NullPointerException.
     */
    public AddMoveAdapter(Context context, List<OrderDetailBean> list) {
        this.inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clearing first makes the new list replace the old one entirely; the full rebind also renews
     * the positions held by the click listeners.
     */
    public void setDatas(List<OrderDetailBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_move, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddMoveAdapter.ViewHolder holder,final int position) {
        final OrderDetailBean bean = datas.get(position);
        // TextUtils.isEmpty treats null and "" alike, so either field missing shows "无"; for
        // example, "Red" and "M" give "Red/M".
        if (TextUtils.isEmpty(bean.getColorName())||TextUtils.isEmpty(bean.getSizeName())){
            holder.tvSize.setText("无");
        }else{
            holder.tvSize.setText(bean.getColorName()+"/"+bean.getSizeName());
        }
        // Only the transfer quantity is shown, formatted by ConvertUtil.getTwoDecimalToString;
        // rows carry no stock figures.
        holder.tvCheckQuantity.setText("调拨数量:"+ConvertUtil.getTwoDecimalToString(bean.getQuantity()));
        // Listener fields are read when the tap happens, so a listener set after binding still
        // receives it; each callback gets the position captured at bind time.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDelItemListener!=null) {
                    onDelItemListener.onClick(position);
                }
            }
        });

        holder.llAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickItemListener!=null){
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.llAddProduct.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                    // Returning true consumes the long press, so the tap callback does not also
                    // fire when the finger lifts.
                    return true;
                }
                // With no long-click listener, returning false leaves the long press unconsumed,
                // so lifting the finger also fires the plain click listener.
                return false;
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSize;
        private TextView tvCheckQuantity;
        private ImageView ivDel;
        private LinearLayout llAddProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            this.llAddProduct=itemView.findViewById(R.id.ll_add_product);
            this.tvSize =  itemView.findViewById(R.id.tv_size);
            this.tvCheckQuantity = itemView.findViewById(R.id.tv_check_quantity);
            // The delete icon is the view with id iv_set.
            this.ivDel=itemView.findViewById(R.id.iv_set);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
