/*
 * Feeds a RecyclerView with property rows from PropertiesBean, optionally followed by one footer
 * row. setDatas copies the list and sets a footer count of 0 or 1, which getItemCount and
 * getItemViewType combine to place the footer at the end. Each bound row shows the name and
 * comment, shows the change icon according to isChange and the valid icon according to the bean,
 * and sends taps on the change icon, taps on the row and long presses on the row to three separate
 * listeners with the bound position.
 */
package com.solnevo.clothing.adapter;

import android.annotation.SuppressLint;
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
import com.solnevo.clothing.bean.PropertiesBean;

import java.util.ArrayList;
import java.util.List;

public class PropertiesAdapter extends RecyclerView.Adapter<PropertiesAdapter.ViewHolder> {

    private Context context;
    private List<PropertiesBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Set once in the constructor. Only 1 makes the change icon visible and therefore tappable.
     */
    private int isChange;
    /**
     * Either 0 or 1. With 5 properties and the footer on, getItemCount returns 6 and position 5 is
     * the footer.
     */
    private int bottomCount = 0;

    public interface onClickItemListener {

        void onClick(int p);

    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickChangeListener {

        void onClick(int p);

    }

    public interface onLongclickItemListener {

        void onClick(int p);

    }

    public void setOnClickChangeListener(onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public PropertiesAdapter(Context context, int isChange) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isChange = isChange;
    }

    /**
     * Copies the list into datas, records whether a footer follows, then refreshes everything. A
     * null list throws from addAll.
     */
    public void setDatas(List<PropertiesBean> list, boolean isShowBottom) {
        datas.clear();
        datas.addAll(list);
        if (isShowBottom) {
            bottomCount = 1;
        } else {
            bottomCount = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // ADAPTER_ITEM is a property row and ADAPTER_BOTTOM the footer. These values must match getItemViewType.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_properties, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
            default:
                return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Footer rows have no bean, and stopping here avoids datas.get at datas.size(), which
        // would throw.
        switch (getItemViewType(position)) {
            case AppConstants.ADAPTER_BOTTOM:
                return;
        }

        final PropertiesBean bean = datas.get(position);

        // Set even when empty, so text from a previously bound row does not remain on a reused
        // holder.
        if (!TextUtils.isEmpty(bean.getPropertiesName())) {
            holder.tvName.setText(bean.getPropertiesName());
        } else {
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getComment())) {
            holder.tvComment.setText(bean.getComment());
        } else {
            holder.tvComment.setText("");
        }

        // Visibility is set on both branches because holders are reused.
        if (isChange == 1) {
            holder.ivChange.setVisibility(View.VISIBLE);
        } else {
            holder.ivChange.setVisibility(View.GONE);
        }

        // Only a valid value of exactly 1 shows the valid icon.
        if (bean.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }

        // The change tap is taken on ivChange itself with no isChange check. When isChange is not
        // 1 the icon is GONE and gets no taps, so this fires only when isChange is 1.
        holder.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClick(position);
                }
            }
        });

        holder.llProperties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llProperties.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false marks the long press as not consumed.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions at or past datas.size() are the footer. ADAPTER_ITEM and ADAPTER_BOTTOM must match
        // onCreateViewHolder.
        if (position < datas.size()) {
            return AppConstants.ADAPTER_ITEM;
        } else {
            return AppConstants.ADAPTER_BOTTOM;
        }
    }

    /**
     * Shared by the row and footer layouts, but only read for rows since footer binds return
     * first.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvComment;
        private ImageView ivChange;
        private ImageView ivValid;
        private LinearLayout llProperties;

        public ViewHolder(View itemView) {
            super(itemView);
            llProperties = itemView.findViewById(R.id.ll_properties);
            tvName = itemView.findViewById(R.id.tv_name);
            tvComment = itemView.findViewById(R.id.tv_comment);
            ivChange = itemView.findViewById(R.id.iv_change);
            ivValid = itemView.findViewById(R.id.iv_valid);
        }
    }

}
