/*
 * Pages through a fixed list of prebuilt views, where each page object is the view itself. A page
 * is added to the container when it is instantiated and removed when it is destroyed, so
 * isViewFromObject only compares identity.
 */
package com.solnevo.clothing.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LoadViewPageAdapter extends PagerAdapter {
    private List<View> views;

    public LoadViewPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
