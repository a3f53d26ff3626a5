/*
 * Lets the user pick a border, with a category list beside a list of frames. initData builds a
 * single "all borders" category that holds one frame, marks it selected and creates both adapters.
 * initView then attaches those adapters. A category tap moves the selection and swaps in that
 * category's frames. A frame tap finishes the screen with that frame's url in the "url" extra.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.printedit.R;
import com.solnevo.printedit.adapter.FrameAdapter;
import com.solnevo.printedit.adapter.FrameCateAdapter;
import com.solnevo.printedit.bean.FrameBean;
import com.solnevo.printedit.bean.FrameCateBean;
import com.solnevo.printedit.databinding.ActivityFrameBinding;

import java.util.ArrayList;

/**
 * 描述：选择边框
 */
public class FrameActivity extends BaseBindingActivity<ActivityFrameBinding, NoneModel> {
    private FrameCateAdapter frameCateAdapter;
    /**
     * Categories in display order; index 0 is the "all borders" entry that initData adds and
     * selects first.
     */
    private ArrayList<FrameCateBean> frameCateMX = new ArrayList<>();
    private FrameAdapter frameAdapter;

    @Override
    protected ActivityFrameBinding bindingInflate() {
        return ActivityFrameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected void initView() {
        // frameAdapter and frameCateAdapter are created in initData, so that must run before this
        // or null adapters would be set.
        binding.rvFrame.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFrame.setAdapter(frameAdapter);
        binding.rvCate.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCate.setAdapter(frameCateAdapter);
    }

    @Override
    protected void initData() {
        //默认只有一个“全部边框”分类
        ArrayList<FrameBean> allList = new ArrayList<>();
        // The only frame in the default category, built from fixed constructor arguments.
        allList.add(new FrameBean(-1, 0));
        FrameCateBean cateData = new FrameCateBean(getString(R.string.all_borders));
        ArrayList<FrameBean> array = new ArrayList<>();
        array.addAll(allList);
        cateData.setFrameMX(array);
        frameCateMX.add(cateData);
        frameCateMX.get(0).setCheck(true);
        frameCateAdapter = new FrameCateAdapter(FrameActivity.this, frameCateMX);
        // The frame list starts on the first category's frames, which matches the category marked
        // as checked above.
        frameAdapter = new FrameAdapter(FrameActivity.this, frameCateMX.get(0).getFrameMX());
        frameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("url", ((FrameBean)frameAdapter.getItem(position)).getFrameUrl());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        frameCateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every checked flag, then sets the tapped one, so exactly one category
                // stays selected.
                for (int i = 0; i < frameCateMX.size(); i++) {
                    if (frameCateMX.get(i).isCheck.get()) {
                        frameCateMX.get(i).setCheck(false);
                    }
                }
                frameCateMX.get(position).setCheck(true);
                // Only the frame list is replaced; the category list relies on each bean's check
                // state to redraw.
                frameAdapter.setData(frameCateMX.get(position).getFrameMX());
            }
        });
    }
}
