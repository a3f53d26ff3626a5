/*
 * Common base for screens: onCreate inflates the layout a subclass names, binds its views, caches
 * the application, and creates a progress dialog and a NetWorks helper. It then calls initData
 * followed by initView. Subclasses read and replace the current user through MyApplication, and
 * can ask for missing runtime permissions with getPermissions.
 */
package com.solnevo.clothing.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.net.NetWorks;
import com.solnevo.progress.ProgressDialog;

/**
 * 基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    private MyApplication application;
    protected abstract void initView();
    protected abstract void initData();
    protected abstract int getLayoutId();
    public NetWorks netWork;

    public BaseActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化视图
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        application = (MyApplication) getApplication();
        progressDialog = new ProgressDialog(this);
        netWork = new NetWorks(this);

        context = this;
        // Runs after every shared field is set and before initView, so initData can already use
        // netWork, progressDialog and the bound views.
        initData();
        initView();
    }

    protected MyApplication getMyApplication() {
        return application;
    }

    protected UserBean getUser_2() {
        return getMyApplication().getUser_2();
    }
    protected void setUser(UserBean user) {
        getMyApplication().setUser(user);
    }
    //***************************** 权限申请　***********************************
    public boolean getPermissions(String[] permi){
        // Builds a pipe-joined string of the denied permissions; if only the second of two is
        // denied, s holds just that name and only it is requested. An empty array, or one whose
        // permissions are all granted, returns true with no request.
        String s = "";
        for (int i = 0; i < permi.length; i++) {
            if (ContextCompat.checkSelfPermission(this,
                    permi[i])
                    != PackageManager.PERMISSION_GRANTED) {
                if (!s.equals("")) s += "|";
                s += permi[i];
            }
        }
        if (!s.equals("")) {
            LogUtils.i("s="+s);
            for (String t:s.split("\\|")) {
                LogUtils.i("s="+t);
            }
            // Uses request code 1, which is not among the AppConstants codes; returning false
            // means the answer arrives later in the permission result callback.
            ActivityCompat.requestPermissions(this, s.split("\\|"), 1);
            ToastUtils.shortToast("请允许使用权限");
            return false;
        }
        return true;
    }
}
