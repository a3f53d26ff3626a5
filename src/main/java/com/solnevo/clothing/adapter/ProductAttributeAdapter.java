/*
 * Shows a list of field titles, each with a check box, with no footer row. The constructor and
 * setDatas copy the given beans into the adapter's own list. Binding sets each check box from its
 * bean and reports taps and long presses back with the row position. The adapter never writes a
 * bean's check flag itself, so a tap changes only the box on screen until the listener updates the
 * bean; the next bind restores whatever the bean holds.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.printold.bean.FieldBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAttributeAdapter extends RecyclerView.Adapter<ProductAttributeAdapter.ViewHolder> {


    private LayoutInflater inflater;
    private List<FieldBean> datas;// List 数据源


    /**
     * Copies the passed list, so the caller's later changes are ignored until setDatas is called.
     */
    public ProductAttributeAdapter(Context context, List<FieldBean> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = new ArrayList<>();
        this.datas.addAll(datas);
    }

    public interface onCheckListener {
        void onCheck(int pos, boolean isChecked);
    }

    private onCheckListener onCheckListener;

    public void setOnCheckListener(onCheckListener listener) {
        this.onCheckListener = listener;
    }


    public interface onLongclickItemListener {
        void onClick(ViewHolder holder, int pos);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener listener) {
        this.onLongclickItemListener = listener;
    }

    /**
     * Replaces the contents and rebinds every row, which is how updated check flags in the beans
     * reach the screen.
     */
    public void setDatas(List<FieldBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载item布局
        View view = inflater.inflate(R.layout.item_product_attribute, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FieldBean bean = datas.get(position);
        // Sets the box from the bean on every bind, because holders are reused and would otherwise
        // show the previous row's state.
        holder.cbAttribute.setChecked(bean.isCheck());
        holder.tvAttribute.setText(bean.getTitle());
        // Uses a click listener rather than a checked-change listener, so the setChecked call
        // above does not fire the callback. By the time onClick runs the box has already toggled,
        // so isChecked() gives the new state.
        holder.cbAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckListener != null) {
                    onCheckListener.onCheck(position, holder.cbAttribute.isChecked());
                }
            }
        });
        holder.llAttribute.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    // Passes the holder itself along with the position, so the listener can act on
                    // the row's views directly.
                    onLongclickItemListener.onClick(holder, position);
                }
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbAttribute;
        TextView tvAttribute;
        LinearLayout llAttribute;

        public ViewHolder(View view) {
            super(view);
            llAttribute = view.findViewById(R.id.ll_attribute);
            cbAttribute = view.findViewById(R.id.cb_attribute);
            tvAttribute = view.findViewById(R.id.tv_attribute);
        }
    }
}
