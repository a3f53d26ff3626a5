/*
 * Lists authority entries, each showing a name and a comment. While more data is loading, one
 * extra footer row appears after them. setDatas replaces the rows and sets bottomCount to 1 or 0
 * from isLoading; getItemCount adds this count, and getItemViewType marks any position at or past
 * the data size as the footer. onBindViewHolder skips footer rows, and for item rows it wires a
 * click, a long press and a change icon to optional position-based listeners.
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
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.AuthorityBean;

import java.util.ArrayList;
import java.util.List;

public class AuthorityAdapter extends RecyclerView.Adapter<AuthorityAdapter.ViewHolder> {

    private Context context;
    /**
     * Number of footer rows: 1 while loading, 0 otherwise. For example, 5 rows with loading on
     * give 6 items, and position 5 is the footer.
     */
    private int bottomCount = 0;

    private LayoutInflater inflater;
    /**
     * Starts empty and is filled only through setDatas.
     */
    private List<AuthorityBean> datas;
    private onClickItemListener onClickItemListener;
    private onLongclickItemListener onLongclickItemListener;
    private onClickChangeListener onClickChangeListener;

    public AuthorityAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(AuthorityAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(AuthorityAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnClickChangeListener(AuthorityAdapter.onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    /**
     * Replaces the rows and the footer state together, then redraws everything, so the footer
     * appears or disappears in the same refresh as the data.
     */
    public void setDatas(List<AuthorityBean> datas, boolean isLoading) {
        this.datas.clear();
        this.datas.addAll(datas);
        if (isLoading) {
            bottomCount = 1;
        } else {
            bottomCount = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder viewHolder = null;
        // getItemViewType only yields ADAPTER_ITEM or ADAPTER_BOTTOM, so these two cases cover every row.
        switch (viewType) {
            // regular authority row
            case AppConstants.ADAPTER_ITEM:
                view = inflater.inflate(R.layout.item_authority, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            // bottom footer row
            case AppConstants.ADAPTER_BOTTOM:
                view = inflater.inflate(R.layout.item_list_bottom, parent, false);
                // The footer reuses the item holder class; its fields are never read because
                // binding returns early for footer positions.
                viewHolder = new ViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Footer positions have no bean, so returning here keeps datas.get from being called with
        // an index past the list.
        int itemViewType = getItemViewType(position);
        if (itemViewType == AppConstants.ADAPTER_BOTTOM) {
            return;
        }
        AuthorityBean authorityBean = datas.get(position);

        // An empty or null comment clears the text, so a recycled holder does not keep the
        // previous row's comment; the name below is handled the same way.
        if (!TextUtils.isEmpty(authorityBean.getComment())) {
            holder.tvComment.setText(authorityBean.getComment());
        } else {
            holder.tvComment.setText("");
        }

        if (!TextUtils.isEmpty(authorityBean.getAuthorityName())) {
            holder.tvName.setText(authorityBean.getAuthorityName());
        } else {
            holder.tvName.setText("");
        }

        // Each bind replaces the holder's earlier listeners with ones that capture this bind's
        // position.
        holder.llAuthority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llAuthority.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // The long press is consumed when a long-click listener handled it, so the click
                // listener does not also fire on release.
                return onLongclickItemListener != null;
            }
        });
        // The change icon has its own listener, separate from the row click, so tapping it reports
        // through onClickChangeListener.
        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 rows and bottomCount 1, positions 0 to 2 are items and position 3 is the footer.
        if (position >= datas.size()) {
            return AppConstants.ADAPTER_BOTTOM;
        }
        return AppConstants.ADAPTER_ITEM;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public interface onClickChangeListener {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llAuthority;
        private TextView tvComment;
        private TextView tvName;
        private ImageView ivChange;

        public ViewHolder(View view) {
            super(view);
            llAuthority = view.findViewById(R.id.ll_authority);
            tvComment = view.findViewById(R.id.tv_comment);
            tvName = view.findViewById(R.id.tv_name);
            ivChange = view.findViewById(R.id.iv_change);
        }
    }

}
