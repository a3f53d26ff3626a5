/*
 * Keeps its own copy of the video beans, refills it on each setDatas call, and binds each row's
 * title and address text. A tap calls the optional listener with the row position.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial video rows (title and address); a tap reports the position.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private List<VideoBean> datas;
    private LayoutInflater inflater;
    private onClickItemListener onClickItemListener;

    public VideoAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * The rows are copied into this adapter's own list, so later changes to the caller's list do
     * not show until setDatas is called again. Every call replaces all rows.
     */
    public void setDatas(List<VideoBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VideoBean bean = datas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvUrl.setText(bean.getUrl());
        // The listener uses the position captured at bind time, which is valid because every data
        // change rebinds all rows through notifyDataSetChanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvUrl = itemView.findViewById(R.id.tv_url);
        }
    }

    public interface onClickItemListener {
        void onClick(int position);
    }
}
