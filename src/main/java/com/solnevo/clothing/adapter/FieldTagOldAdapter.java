/*
 * Feeds a FlowLayout with one TextView tag per printold FieldBean, showing its title, in the same
 * way as FieldTagAdapter. The adapter keeps a private copy of the list, filled in the constructor
 * and replaced by setDatas. Count, item lookup and view creation all read that copy.
 */
package com.solnevo.clothing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.printold.bean.FieldBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class FieldTagOldAdapter extends TagAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<FieldBean> datas;

    public FieldTagOldAdapter(Context context, List<FieldBean> mVals) {
        super(mVals);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = new ArrayList<>();
        this.datas.addAll(mVals);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView textView = (TextView) inflater.inflate(R.layout.flow_color, parent, false);
        textView.setText(datas.get(position).getTitle());
        return textView;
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
     * Treats a null argument as an empty list, so every tag is removed. The copy is cleared before
     * the new elements are added, and then notifyDataChanged redraws the tags.
     */
    public void setDatas(List<FieldBean> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas.clear();
        this.datas.addAll(datas);

        notifyDataChanged();
    }
}
