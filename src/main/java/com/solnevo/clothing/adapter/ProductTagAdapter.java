/*
 * Supplies the tag views for a FlowLayout from a list of PropertiesBean. Each tag is a TextView
 * inflated from flow_color and labelled with the property name. The adapter keeps its own copy of
 * the list, which getView, getCount and getItem read and setDatas replaces. A type of 1 gives
 * every tag the normal background and text color, and isAdd restyles the last tag.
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

import java.util.ArrayList;
import java.util.List;

public class ProductTagAdapter extends TagAdapter {

    private LayoutInflater inflater;
    private int type;
    private Context context;
    private boolean isAdd;
    private List<PropertiesBean> datas;

    public ProductTagAdapter(Context context, List<PropertiesBean> datas, int type, boolean isAdd) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = new ArrayList<>();
        this.datas.addAll(datas);
        this.type = type;
        this.isAdd = isAdd;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView tv = (TextView) inflater.inflate(R.layout.flow_color, parent, false);
        PropertiesBean bean = datas.get(position);
        tv.setText(bean.getPropertiesName());
        if (type == 1) {
            tv.setBackgroundResource(R.drawable.normal_bg);
            tv.setTextColor(context.getResources().getColor(R.color.text1));
        }
        // Runs after the type styling, so the last tag keeps product_tag_bg even when type is 1.
        // With 4 items, this is position 3.
        if (isAdd && datas.size() - 1 == position) {
            tv.setBackgroundResource(R.drawable.product_tag_bg);
            tv.setTextColor(context.getResources().getColor(R.color.text4));
        }
        return tv;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    /**
     * 设置数据
     */
    public void setDatas(List<PropertiesBean> datas) {
        // A null argument becomes an empty list, which clears every tag instead of throwing.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataChanged();
    }

}
