/*
 * Shows a list of print templates as rows with a thumbnail and a name-with-size label, optionally
 * followed by one footer row. setDatas replaces the rows and switches the footer on or off.
 * getItemCount and getItemViewType both rely on datas.size(), so any position past the list is the
 * footer. Taps, long presses and taps on the delete icon are reported to optional listeners as the
 * row position.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.picasso.PicassoUtil;
import com.solnevo.clothing.utils.LogUtils;
import com.solnevo.print.bean.PrintStyleBean;

import java.util.ArrayList;
import java.util.List;

public class PrintStyleAdapter extends RecyclerView.Adapter<PrintStyleAdapter.ViewHolder> {

    /**
     * View types: a template row, or the single footer row after the data.
     */
    private static final int ITEM_TYPE_PRODUCT = 202;
    private static final int ITEM_TYPE_BOTTOM = 203;

    private Context context;

    private onLongclickItemListener onLongclickItemListener;
    private onClickItemListener onClickItemListener;
    private onClickChangeListener onClickChangeListener;
    private OnClickImageListener onClickImageListener;

    /**
     * setDatas copies elements into this list, so later changes to the caller's list are not seen
     * until setDatas runs again.
     */
    private List<PrintStyleBean> datas;
    /**
     * Either 0 or 1; getItemCount adds it to datas.size() to append the footer row.
     */
    private int bottomCount = 0;

    private LayoutInflater inflater;

    public PrintStyleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public interface onClickItemListener {
        void onClick(int position);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }

    public interface OnClickImageListener {
        void onClick(String path);
    }

    public interface onClickChangeListener {
        void onClick(int position);
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnLongclickItemListener(onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    public void setOnClickChangeListener(onClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    /**
     * b true shows the footer. A null list throws NullPointerException from addAll after the old
     * rows were already cleared.
     */
    public void setDatas(List<PrintStyleBean> list, boolean b) {
        datas.clear();
        datas.addAll(list);
        bottomCount = b ? 1 : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns the two handled types, so the trailing null is not reached.
        switch (viewType) {
            case ITEM_TYPE_PRODUCT:
                return new ViewHolder(inflater.inflate(R.layout.item_style, parent, false));
            case ITEM_TYPE_BOTTOM:
                return new ViewHolder(inflater.inflate(R.layout.item_list_bottom, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int MyType = getItemViewType(position);
        // Footer rows bind nothing; returning here also keeps datas.get from being called with a
        // position past the list.
        if (MyType == ITEM_TYPE_BOTTOM) return;
        PrintStyleBean printStyleBean = datas.get(position);
        if (!TextUtils.isEmpty(printStyleBean.getTemplatePhoto())) {
            String path;
            if (printStyleBean.getLocal() == 1)
                path = "file://" + printStyleBean.getTemplatePhoto();
            else
                path = "http://cdn.example/template/" + printStyleBean.getTemplatePhoto();
            LogUtils.i("path=" + path);
            // The same placeholder shows while loading and on failure; loading into a recycled
            // ImageView replaces its earlier pending Picasso request.
            PicassoUtil.getPicasso().load(path).placeholder(R.mipmap.icon_no_image)
                    .error(R.mipmap.icon_no_image).noFade().into(holder.ivPhoto);
        } else {
            holder.ivPhoto.setImageResource(R.mipmap.icon_no_image);
        }
        // For example, name Tag, width 40 and height 30 give Tag(40*30); an empty name clears the
        // label even when a size is set.
        if (!TextUtils.isEmpty(printStyleBean.getTemplateName()))
            holder.tvName.setText(printStyleBean.getTemplateName() + "(" + printStyleBean.getWidth() + "*" + printStyleBean.getHeight() + ")");
        else
            holder.tvName.setText("");
        // Rows whose user id is 9 show no delete icon; every other id shows it.
        if (printStyleBean.getUserId() == 9)
            holder.ivDel.setVisibility(View.GONE);
        else
            holder.ivDel.setVisibility(View.VISIBLE);
        // Each listener reports the position captured when this row was bound; setDatas rebinds
        // every row through notifyDataSetChanged.
        holder.llStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position);
            }
        });
        holder.llStyle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null)
                    onLongclickItemListener.onClick(position);
                // Returning false leaves the long press unconsumed, so Android can also treat the
                // release as a click and call onClickItemListener afterwards.
                return false;
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickChangeListener != null)
                    onClickChangeListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size() + bottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int count = datas.size();
        if (position >= count) return ITEM_TYPE_BOTTOM;
        return ITEM_TYPE_PRODUCT;
    }

    /**
     * Footer rows also use this holder, but onBindViewHolder returns before reading any of its
     * fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llStyle;
        TextView tvName;
        ImageView ivDel;
        ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            llStyle = itemView.findViewById(R.id.ll_style);
            tvName = itemView.findViewById(R.id.tv_name);
            ivDel = itemView.findViewById(R.id.iv_del);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }

    }

}
