/*
 * Shows help content in one RecyclerView whose layout and adapter depend on a type read from the
 * fragment arguments. Type 0 gives a two-column grid of help entries that open a detail screen,
 * type 1 a vertical list of image strings split from the first entry's embedURL, and type 2 a
 * vertical list of the entries themselves. The host creates the fragment with newInstance and
 * pushes data through setDevice, which refills the lists and refreshes whichever adapter the type
 * selected.
 */
package com.solnevo.printedit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.base.BaseFragment;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.HelpDetailActivity;
import com.solnevo.printedit.adapter.Help1Adapter;
import com.solnevo.printedit.adapter.Help2Adapter;
import com.solnevo.printedit.adapter.HelpAdapter;
import com.solnevo.printedit.bean.HelpBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HelpFragment extends BaseFragment {
    public int type;

    /**
     * Stores the type in the arguments so it survives re-creation of the fragment; initCreate
     * reads it back.
     */
    public static HelpFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    RecyclerView rv;
    RecyclerViewScrollListener rvScrollListener;

    List<HelpBean> list = new ArrayList<>();
    List<String> imgs = new ArrayList<>();
    public int device = 0;

    /**
     * Replaces the held entries and refreshes only the adapter that matches type. If initView has
     * not built that adapter yet, the data stays in list and imgs, and initView passes these same
     * lists to the adapter it creates.
     */
    public void setDevice(List<HelpBean> list) {
        this.list.clear();
        this.list.addAll(list);
        if (type == 0 && adapter != null) {
            adapter.notifyDataSetChanged();
        } else if (type == 1 && !list.isEmpty()) {
            // Only the first entry is used for type 1. An embedURL of "a.png|b.png" becomes the
            // two strings a.png and b.png; the pipe is escaped because split takes a regular
            // expression.
            String[] arr = list.get(0).embedURL.split("\\|");
            if (arr != null && arr.length > 0) {
                imgs.clear();
                imgs.addAll(Arrays.asList(arr));
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
            }
        } else if (type == 2 && adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    protected View initCreate() {
        View inflate = View.inflate(getContext(), R.layout.fragment_rv, null);
        rv = inflate.findViewById(R.id.rv);

        // initView branches on this value, so it has to be set before initView builds an adapter.
        type = getArguments().getInt("type");

        return inflate;
    }

    @Override
    protected void initData() {

    }

    HelpAdapter adapter;
    Help1Adapter adapter1;
    Help2Adapter adapter2;

    @Override
    protected void initView() {
        if (type == 0) {
            adapter = new HelpAdapter(context, list);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Sends the tapped entry to HelpDetailActivity under the data key.
                    Intent intent = new Intent(context, HelpDetailActivity.class);
                    intent.putExtra("data", adapter.getItem(position));
                    startActivity(intent);
                }
            });
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
        } else if (type == 1) {
            adapter1 = new Help1Adapter(context, imgs);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter1);
        } else if (type == 2) {
            adapter2 = new Help2Adapter(context, list);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter2);
        }
    }
}
