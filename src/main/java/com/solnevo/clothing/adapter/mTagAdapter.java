/*
 * Feeds a FlowLayout of tags with one TextView per PropertiesBean, inflated from item_tag and
 * labelled with that property's propertiesName.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.PropertiesBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Colour or size tags of a product: one tag per property, showing its name.
 */
public class mTagAdapter extends TagAdapter<PropertiesBean> {

    private final Context context;
    private List<PropertiesBean> datas;

    public mTagAdapter(Context context, List<PropertiesBean> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }

    /**
     * getCount and getItem read this field, not the list given to super, so replacing the field
     * and then calling notifyDataChanged is what makes the layout show the new tags.
     */
    public void setDatas(List<PropertiesBean> datas) {
        this.datas = datas;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public PropertiesBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, PropertiesBean bean) {
        // The cast needs item_tag's root to be a TextView; passing false applies the parent's
        // layout params without attaching the view.
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
        tag.setText(bean.getPropertiesName());
        return tag;
    }
}
