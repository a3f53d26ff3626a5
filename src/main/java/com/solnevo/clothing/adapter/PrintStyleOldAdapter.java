/*
 * Lists print templates, each with a preview image and a name-plus-size caption, followed by an
 * optional footer row. setDatas copies the given beans and sets whether one footer slot is added.
 * getItemCount and getItemViewType both derive from the list size, so the first position past the
 * data is the footer. Binding loads the preview through Picasso from either a local file or a
 * remote template path, and shows or hides a delete icon for each bean. Row clicks, long presses
 * and delete taps are forwarded as positions to the registered listeners.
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

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.clothing.R;
import com.solnevo.printold.bean.PrintStyleBean;

import java.util.ArrayList;
import java.util.List;

public class PrintStyleOldAdapter extends RecyclerView.Adapter<PrintStyleOldAdapter.ViewHolder> {
    // 底部不同类型布局
    private final int ONE_TYPE_ITEM = 202;//item类型
    private final int ONE_TYPE_BOTTOM = 203;//底部类型
    // 增加 bottom 布局，有数据时相应增加 item 数
    private int bottomCount = 0;
    private Context context;
    private LayoutInflater inflater;
    private List<PrintStyleBean> datas;// List 数据源

    public PrintStyleOldAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }


    public interface OnClickImageListener {
        public void onClick(String url);
    }

    private OnClickImageListener onClickImageListener;

    public void setOnClickImageListener(OnClickImageListener listener) {
        this.onClickImageListener = listener;
    }


    /**
     * 定义接口，实现 item 点击事件
     */
    public interface onClickItemListener {
        void onClick(int pos);
    }

    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(onClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public interface onLongclickItemListener {
        void onClick(int pos);
    }

    private onLongclickItemListener onLongclickItemListener;

    public void setOnLongclickItemListener(onLongclickItemListener listener) {
        this.onLongclickItemListener = listener;
    }

    public interface onClickChangeListener {
        void onClick(int pos);
    }

    private onClickChangeListener onClickChangeListener;

    public void setOnClickChangeListener(onClickChangeListener listener) {
        this.onClickChangeListener = listener;
    }

    // 更新 List 数据源及 bottom增加的条数
    public void setDatas(List<PrintStyleBean> datas, boolean bottomItem) {
        // Copies into the adapter's own list, so the caller's list can change afterwards without
        // affecting what is shown until the next call. Example: 5 templates with bottomItem false
        // give a count of 5 and no footer.
        this.datas.clear();
        this.datas.addAll(datas);
        bottomCount = bottomItem ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case ONE_TYPE_ITEM:
                // 加载item布局
                View v = inflater.inflate(R.layout.item_style_old, parent, false);
                holder = new ViewHolder(v);
                break;
            case ONE_TYPE_BOTTOM:
                // 加载底部提示布局
                View vBottom = inflater.inflate(R.layout.item_list_bottom, parent, false);
                holder = new ViewHolder(vBottom);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 判断，如果是 item 则加载数据
        if (getItemViewType(position) == ONE_TYPE_BOTTOM) {
            return;
        }
        PrintStyleBean bean = datas.get(position);
        if (!TextUtils.isEmpty(bean.getTemplatePhoto())) {
            String urlPath = "";
            if (bean.getLocal() == 1) {//本地图片
                urlPath = "file://" + bean.getTemplatePhoto();
            } else {//网络图片
                urlPath = "http://templates.label-vendor.example/template/" + bean.getTemplatePhoto();
            }
            LogUtils.i("path=" + urlPath);
            // Placeholder and error both use the no-image icon, so a slow or failed load shows the
            // same picture; noFade skips the fade-in when the bitmap arrives.
            PicassoUtil.getPicasso().load(urlPath).placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).noFade().into(holder.ivPhoto);
        } else {
            // Resets the image so a recycled holder does not keep the preview of another template.
            holder.ivPhoto.setImageResource(R.mipmap.icon_no_image);
        }
        if (!TextUtils.isEmpty(bean.getTemplateName())) {
            // The caption combines name and size; for example, name "Tag" with width 40 and height
            // 30 gives "Tag(40*30)". With an empty name, the size is not shown either.
            holder.tvName.setText(bean.getTemplateName()
                    + "(" + bean.getWidth() + "*" + bean.getHeight() + ")"
            );
        } else {
            holder.tvName.setText("");
        }
        // The delete icon is hidden only for beans whose user id equals 9; every other bean shows
        // it.
        if (bean.getUserId() == 9) {
            holder.ivDel.setVisibility(View.GONE);
        } else {
            holder.ivDel.setVisibility(View.VISIBLE);
        }
        // The click listener captures this bind's position and passes it to the item listener,
        // when one is registered.
        holder.llStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        // Returning false leaves the long press unconsumed, so the plain click on llStyle can
        // still fire when the finger lifts.
        holder.llStyle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                return false;
            }
        });
        // Taps on the delete icon go to the listener registered through setOnClickChangeListener,
        // with this row's position.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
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
        int dataItemCount = datas.size();
        // 最后一个item设置为 footerView
        if (position >= dataItemCount) {
            return ONE_TYPE_BOTTOM;
        }
        return ONE_TYPE_ITEM;
    }

    /**
     * Caches the four row views, so findViewById runs once per inflated layout instead of on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto, ivDel;
        TextView tvName;
        LinearLayout llStyle;

        public ViewHolder(View view) {
            super(view);
            llStyle = view.findViewById(R.id.ll_style);
            tvName = view.findViewById(R.id.tv_name);
            ivDel = view.findViewById(R.id.iv_del);
            ivPhoto = view.findViewById(R.id.iv_photo);
        }
    }
}
