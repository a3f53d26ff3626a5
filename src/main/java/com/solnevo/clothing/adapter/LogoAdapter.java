/*
 * Shows logo images in a RecyclerView, one row per logo record and no footer. setDatas replaces
 * the owned list. onBindViewHolder loads each image by appending its file name to a fixed base
 * address. A click hands the listener the row position, the bitmap currently shown and the full
 * address built the same way.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.LogoBean;

import java.util.ArrayList;
import java.util.List;

public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.ViewHolder> {
    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(LogoAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    private onLongclickItemListener onLongclickItemListener;
    public void setOnLongclickItemListener(LogoAdapter.onLongclickItemListener onLongclickItemListener) {
        this.onLongclickItemListener = onLongclickItemListener;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<LogoBean> datas;

    public LogoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    /**
     * Clears and refills the adapter's own list, then redraws every row.
     */
    public void setDatas(List<LogoBean> logoBeans) {
        datas.clear();
        datas.addAll(logoBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_logo_old, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        final LogoBean bean = datas.get(position);
        if (!TextUtils.isEmpty(bean.getLogoImgs())) {
            // The placeholder is shown while the image loads and also stands in if the load fails.
            // noFade shows the result without a fade-in.
            PicassoUtil.getPicasso().load("http://clothing.example:8080/logo/"+bean.getLogoImgs())
                    .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image)
                    .noFade()
                    .into(holder.ivLogo);
        } else {
            // A recycled holder may still have a load pending for the previous logo. That load is
            // cancelled before the placeholder is set, so the old image cannot arrive in this row.
            PicassoUtil.getPicasso().cancelRequest(holder.ivLogo);
            holder.ivLogo.setImageResource(R.mipmap.icon_no_image);
        }


        holder.llLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    // The bitmap comes from whatever drawable the view holds at click time, which
                    // can still be the placeholder if the load has not finished. The address is
                    // rebuilt from the current list when the click happens.
                    onClickItemListener.onClick(position,((BitmapDrawable)holder.ivLogo.getDrawable()).getBitmap(),"http://clothing.example:8080/logo/"+datas.get(position).getLogoImgs());
                }
            }
        });

        holder.llLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongclickItemListener != null) {
                    onLongclickItemListener.onClick(position);
                }
                // Returning false leaves the long press unconsumed, so the click listener may
                // still fire.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llLogo;
        private ImageView ivLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            llLogo = itemView.findViewById(R.id.ll_logo);
            ivLogo = itemView.findViewById(R.id.iv_logo);
        }

    }
    public interface onClickItemListener {
        //position当前选择的条目，bitmap现在生效的bitmap，url需要的URL地址
        void onClick(int position, Bitmap bitmap, String url);
    }

    public interface onLongclickItemListener {
        void onClick(int position);
    }
}
