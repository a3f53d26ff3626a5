/*
 * A RecyclerView adapter that shows a list of MenuBean entries, one TextView per row, and passes
 * taps and long presses to optional listeners as the row position. The constructor and setDatas
 * copy the given entries into the adapter's own list, so later changes to the caller's list only
 * show after setDatas is called again. Listeners may be set at any time, because the bound
 * handlers read the listener fields when the event happens.
 */
package com.solnevo.printold.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.printold.R;
import com.solnevo.printold.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<MenuBean> datas;

    public void setOnClickItemListener(BottomAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    private BottomAdapter.onClickItemListener onClickItemListener;

    public void setOnLongclickItemListener(BottomAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    private BottomAdapter.onLongclickItemListener onLongclickItemListener;

    /**
     * data must not be null, since ArrayList.addAll throws on a null collection.
     */
    public BottomAdapter(Context context, List<MenuBean> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        datas.addAll(data);
    }

    public void setDatas(List<MenuBean> date) {
        datas.clear();
        datas.addAll(date);
        // Every row is rebound, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bottom_old, parent, false);
        BottomAdapter.ViewHolder viewHolder = new BottomAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MenuBean bean = datas.get(position);
        // A row is reused for other entries, so empty text is written as "" to clear text left
        // over from the previous entry.
        if (!TextUtils.isEmpty(bean.getText())) {
            holder.tvText.setText(bean.getText());
        } else {
            holder.tvText.setText("");
        }

        // A value of 0 means no color is set and the view keeps whatever color it already has; any
        // other value is treated as a color resource id.
        if (bean.getTextColor() != 0) {
            holder.tvText.setTextColor(context.getResources().getColor(bean.getTextColor()));
        }

        // TextView.setTextSize(float) reads the value in sp, and 0 leaves the current size
        // unchanged.
        if (bean.getTextSize() != 0) {
            holder.tvText.setTextSize(bean.getTextSize());
        }

        // The position is the one captured at bind time and is handed to the listener unchanged.
        holder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        holder.tvText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the tap listener can also
                // fire when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvText;

        public ViewHolder(View parent) {
            super(parent);
            tvText = parent.findViewById(R.id.tv_text);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
