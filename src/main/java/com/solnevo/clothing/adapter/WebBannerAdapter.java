/*
 * Supplies a banner carousel with one full-page ImageView per BannerBean and loads each bannerUrl
 * through the shared Picasso instance. The ImageViews are built in code rather than from a layout.
 * The list is kept by reference, so setDatas only swaps it and redraws all pages.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library.banner.BannerLayout;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.BannerBean;

import java.util.List;

/**
 * Pages of the home banner: each shows the banner's image (its bannerUrl); a tap reports the
 * position.
 */
public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.ViewHolder> {

    private final Context context;
    private List<BannerBean> datas;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<BannerBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setDatas(List<BannerBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // MATCH_PARENT in both directions makes each image fill its page; CENTER_CROP then scales
        // the image to cover the page and trims what overflows.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // icon_no_image shows while the image loads and replaces it if loading fails.
        PicassoUtil.getPicasso().load(datas.get(position).getBannerUrl())
                .placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setting it after the pages are bound still
                // works.
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no pages, so the adapter can be built before any banners arrive.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
