/*
 * Fragment base that fixes the order of view creation. onCreateView builds a progress dialog and
 * caches the host activity, then calls initCreate for the root view, then initData, then initView,
 * and returns the root. onRefresh and onActivityClick are empty hooks that subclasses may
 * override.
 */
package com.solnevo.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solnevo.progress.ProgressDialog;

public abstract class BaseFragment extends Fragment {

    public ProgressDialog progressDialog;
    protected Activity context;

    protected Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        this.context = getActivity();
        // initData and initView run after initCreate, so subclasses can use their binding there.
        // They also run before the root is returned, so before the view is attached.
        View root = initCreate();
        initData();
        initView();
        return root;
    }

    protected abstract View initCreate();

    protected abstract void initData();

    protected abstract void initView();

    public void onRefresh(){}

    public void onActivityClick(int activityType){}

}
