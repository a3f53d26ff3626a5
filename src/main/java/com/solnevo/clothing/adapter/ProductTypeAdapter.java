/*
 * Feeds a RecyclerView with product type rows from ProductTypeBean, with an optional single footer
 * row. setDatas copies the list and sets the footer count, and getItemCount and getItemViewType
 * use both to decide which positions are rows. Each bound row shows the name and comment, shows or
 * hides the change, next and valid icons from the isChange flag and the bean, and sends four kinds
 * of touch to separate listeners, each with the bound position.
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
import com.solnevo.clothing.bean.ProductTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeAdapter extends RecyclerView.Adapter<ProductTypeAdapter.ViewHolder> {

    private Context context;
    private List<ProductTypeBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    private onClickNextListener onClickNextListener;
    private onLongclickItemListener onLongclickItemListener;
    /**
     * Set once in the constructor. A value of 1 shows the change icon and lets taps on llChange
     * reach onClickChangeListener; any other value hides the icon and drops those taps.
     */
    private int isChange;
    /**
     * Either 0 or 1, added to the list size in getItemCount so an enabled footer takes the last
     * position.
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

    public interface onClickNextListener {

        void onClick(int p);

    }

    public void setOnClickNextListener(onClickNextListener onClickNextListener) {
        this.onClickNextListener = onClickNextListener;
    }

    public void setOnClickChangeListener(onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public ProductTypeAdapter(Context context, int isChange) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.isChange = isChange;
    }

    /**
     * Copies list into datas and sets the footer count before a full refresh. A null list throws
     * from addAll.
     */
    public void setDatas(List<ProductTypeBean> list, boolean isShowBottom) {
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

        // ADAPTER_ITEM is a type row and ADAPTER_BOTTOM the footer. These values must match getItemViewType.
        switch (viewType) {
            case AppConstants.ADAPTER_ITEM:
                return new ViewHolder(inflater.inflate(R.layout.item_producttype, parent, false));
            case AppConstants.ADAPTER_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
            default:
                return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The footer has no bean behind it, so binding stops before datas.get, which would throw
        // at datas.size().
        switch (getItemViewType(position)) {
            case AppConstants.ADAPTER_BOTTOM:
                return;
        }

        final ProductTypeBean bean = datas.get(position);

        // Both fields are always set, clearing them when empty so a reused holder does not show
        // the previous row's text.
        if (!TextUtils.isEmpty(bean.getProductTypeName())) {
            holder.tvName.setText(bean.getProductTypeName());
        } else {
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getComment())) {
            holder.tvComment.setText(bean.getComment());
        } else {
            holder.tvComment.setText("");
        }

        // Both branches set visibility because holders are reused across rows.
        if (isChange == 1) {
            holder.ivChange.setVisibility(View.VISIBLE);
        } else {
            holder.ivChange.setVisibility(View.GONE);
        }

        // An id of 0 overrides the isChange result above and hides both icons, so this step must
        // come after it. For example, with isChange 1 and id 0, ivChange ends up GONE. A nonzero
        // id shows the next icon.
        if (bean.getProductTypeId() == 0) {
            holder.ivChange.setVisibility(View.GONE);
            holder.ivNext.setVisibility(View.GONE);
        } else {
            holder.ivNext.setVisibility(View.VISIBLE);
        }

        // Only a valid value of exactly 1 shows the valid icon.
        if (bean.getValid() == 1) {
            holder.ivValid.setVisibility(View.VISIBLE);
        } else {
            holder.ivValid.setVisibility(View.GONE);
        }

        holder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only isChange is checked here, not the id. llChange keeps its listener even on
                // an id-0 row whose change icon is hidden.
                if (onClickChangeListener != null && isChange == 1) {
                    onClickChangeListener.onClick(position);
                }
            }
        });

        holder.llProducttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });

        holder.llProducttype.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false marks the long press as not consumed.
                return false;
            }
        });

        // ivNext is GONE for id-0 rows, and a GONE view gets no taps, so this fires only for rows
        // with a nonzero id.
        holder.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickNextListener != null) {
                    onClickNextListener.onClick(position);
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
        // Positions at or past datas.size() are the footer. ADAPTER_ITEM and ADAPTER_BOTTOM must match
        // onCreateViewHolder.
        if (position < datas.size()) {
            return AppConstants.ADAPTER_ITEM;
        } else {
            return AppConstants.ADAPTER_BOTTOM;
        }
    }

    /**
     * Serves both the row and footer layouts, and its fields are only read for rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvComment;
        private ImageView ivChange;
        private ImageView ivValid;
        private ImageView ivNext;
        private LinearLayout llProducttype;
        private LinearLayout llChange;

        public ViewHolder(View itemView) {
            super(itemView);
            llProducttype = itemView.findViewById(R.id.ll_producttype);
            llChange = itemView.findViewById(R.id.ll_change);
            tvName = itemView.findViewById(R.id.tv_name);
            tvComment = itemView.findViewById(R.id.tv_comment);
            ivChange = itemView.findViewById(R.id.iv_change);
            ivValid = itemView.findViewById(R.id.iv_valid);
            ivNext = itemView.findViewById(R.id.iv_next);
        }
    }

}
