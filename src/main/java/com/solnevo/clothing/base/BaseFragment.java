/*
 * Base for fragments that mirrors BaseActivity: onCreateView inflates the subclass layout and
 * binds its views. It then sets up the dialog and the NetWorks helper against the host activity
 * before calling initData, initView and initEvent in that order. onDestroyView releases the view
 * binding.
 */
package com.solnevo.clothing.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.net.NetWorks;
import com.solnevo.progress.ProgressDialog;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {
    Unbinder unbinder;
    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    protected abstract int getLayoutId();

    public NetWorks netWork;

    public ProgressDialog progressDialog;
    private MyApplication application;

    protected MyApplication getMyApplication() {
        // Fetched lazily because this can be called before onCreateView sets the field; it still
        // needs the fragment to be attached, since getActivity() is used.
        if (application == null) {
            application = (MyApplication) getActivity().getApplication();
        }
        return application;
    }

    protected UserBean getUser() {
        return getMyApplication().getUser_2();
    }
    protected void setUser(UserBean user) {
        getMyApplication().setUser(user);
    }

    public Activity myActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the root is returned to the framework, which attaches it.
        View root = View.inflate(getContext(), getLayoutId(), null);
        myActivity = getActivity();
        unbinder = ButterKnife.bind(this, root);
        application = (MyApplication) myActivity.getApplication();
        progressDialog = new ProgressDialog(getActivity());
        netWork = new NetWorks(getActivity());
        initData();
        initView();
        initEvent();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never ran, so unbinding is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
