/*
 * Presents logos grouped into categories taken from a LogoTabBean passed in the arguments: one
 * list shows the categories, the other the logos of the checked category. Picking a category moves
 * the check mark to it and swaps the logo list. Picking a logo ends the host activity with
 * RESULT_OK and the logo URL under the url extra. initData builds both adapters and initView only
 * attaches them, so initData has to run first.
 */
package com.solnevo.printedit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.base.NoneModel;
import com.solnevo.printedit.adapter.LogoAdapter;
import com.solnevo.printedit.adapter.LogoCateAdapter;
import com.solnevo.printedit.bean.LogoCateBean;
import com.solnevo.printedit.bean.LogoTabBean;
import com.solnevo.printedit.databinding.FragmentLogoBinding;

import java.util.ArrayList;

public class LogoFragment extends BaseBindingFragment<FragmentLogoBinding, NoneModel> {
    private ArrayList<LogoCateBean> logoCateMX;
    private LogoAdapter logoAdapter;
    private LogoCateAdapter logoCateAdapter;

    @Override
    protected NoneModel bindingModel() {
        return new NoneModel();
    }

    @Override
    protected FragmentLogoBinding bindingInflate() {
        return FragmentLogoBinding.inflate(getLayoutInflater());
    }

    /**
     * The tab bean travels as a Serializable argument and is read back in initData.
     */
    public static LogoFragment newInstance(LogoTabBean logoTabBean) {
        LogoFragment fragment = new LogoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("logoTab", logoTabBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.rvLogo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLogo.setAdapter(logoAdapter);
        binding.rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCate.setAdapter(logoCateAdapter);
    }

    @Override
    protected void initData() {
        LogoTabBean logoTabBeans = (LogoTabBean) getArguments().getSerializable("logoTab");
        if (logoTabBeans != null) {
            logoCateMX = logoTabBeans.getLogoCateMX();
            // The first category starts checked. When the bean's category list is null or empty,
            // an empty list replaces it.
            if (logoCateMX!=null&&logoCateMX.size()>0){
                logoCateMX.get(0).setCheck(true);
            }else{
                logoCateMX=new ArrayList<>();
            }
        }
        logoCateAdapter = new LogoCateAdapter(getActivity(), logoCateMX);
        logoAdapter = new LogoAdapter(getActivity(), new ArrayList<>());
        // Only the first category's logos are shown at start, matching the check set above.
        if (logoCateMX != null && logoCateMX.size() > 0) {
            logoAdapter.setData(logoCateMX.get(0).getLogoMX());
        }
        logoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("url",logoAdapter.getItem(position).getLogoUrl());
                // context acts as the host activity here, so the URL goes back to whoever started
                // that activity for a result.
                context.setResult(Activity.RESULT_OK,intent);
                context.finish();
            }
        });
        logoCateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every check before setting the tapped one, so only one category is
                // checked after a tap even if several were marked.
                for (int i = 0; i < logoCateMX.size(); i++) {
                    if (logoCateMX.get(i).isCheck.get()){
                        logoCateMX.get(i).setCheck(false);
                    }
                }
               logoCateMX.get(position).setCheck(true);
                logoAdapter.setData(logoCateMX.get(position).getLogoMX());
            }
        });
    }
}
