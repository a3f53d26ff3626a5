/*
 * Lists ticket styles from the printold module, showing each one's name and width along with
 * change, copy and delete areas. setDatas copies the given beans into the adapter's own list and
 * rebinds every row. getItemCount returns exactly that list's size, and every row uses one layout.
 * Taps on the body, change, copy and delete areas, and long presses on the body, go to optional
 * listeners that receive the bound position. Each handler reads its listener field when clicked,
 * so listeners can be set before or after the data.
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
import com.solnevo.printold.bean.TicketBean;

import java.util.ArrayList;
import java.util.List;

public class TicketStyleOldAdapter extends RecyclerView.Adapter<TicketStyleOldAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so the list shows no rows until the first setDatas call, which replaces it
     * wholesale.
     */
    private List<TicketBean> datas;
    private onClickItemListener onClickItemListener;
    private onClickDelListener onClickDelListener;
    private onClickChangeListener onClickChangeListener;
    private OnClickCopyListener onClickCopyListener;

    public void setOnClickCopyListener(OnClickCopyListener onClickCopyListener) {
        this.onClickCopyListener = onClickCopyListener;
    }

    public interface OnClickCopyListener {
        void onClick(int position);
    }

    public void setOnClickItemListener(TicketStyleOldAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public void setOnClickDelListener(TicketStyleOldAdapter.onClickDelListener onClickDelListener) {
        this.onClickDelListener = onClickDelListener;
    }

    public interface onClickDelListener {
        void onClick(int position);
    }

    public void setOnClickChangeListener(TicketStyleOldAdapter.onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public interface onClickChangeListener {
        void onClick(int position);
    }

    public TicketStyleOldAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Copies the entries rather than keeping the caller's list, and a null argument makes addAll
     * throw.
     */
    public void setDatas(List<TicketBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored and every row uses the same layout.
        View view = inflater.inflate(R.layout.item_style1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        TicketBean bean = datas.get(position);
        // An empty or null name becomes an empty string, so a recycled row does not keep the
        // previous style's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.tvName.setText(bean.getName());
        } else {
            viewHolder.tvName.setText("");
        }
        // The width is appended as is after the label, with no unit or formatting.
        viewHolder.tvWh.setText("宽度:" + bean.getWidth() );

        viewHolder.llStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        // A long press goes to the same item listener as a tap. Returning true consumes the event,
        // so no tap follows on release.
        viewHolder.llStyle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
                return true;
            }
        });
        // Delete, change and copy each have their own listener; with none set, a tap on that area
        // does nothing.
        viewHolder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDelListener != null) {
                    onClickDelListener.onClick(position);
                }
            }
        });
        viewHolder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });
        viewHolder.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCopyListener != null) {
                    onClickCopyListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no footer in this adapter, so the count is just the number of styles.
        return datas.size();
    }

    /**
     * Holds the view lookups for one row, so findViewById runs once per created holder rather than
     * on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llStyle;
        TextView tvName;
        TextView tvWh;
        LinearLayout llChange;
        LinearLayout llCopy;
        LinearLayout llDel;

        public ViewHolder(View itemView) {
            super(itemView);
            llStyle = itemView.findViewById(R.id.ll_style);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWh = itemView.findViewById(R.id.tv_wh);
            llChange = itemView.findViewById(R.id.ll_change);
            llCopy = itemView.findViewById(R.id.ll_copy);
            llDel = itemView.findViewById(R.id.ll_del);
        }

    }
}
