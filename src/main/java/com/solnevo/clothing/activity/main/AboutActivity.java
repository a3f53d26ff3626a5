/*
 * Shows a fixed title and the installed version name, which is read from the package manager for
 * this app's own package. initData loads nothing.
 */
package com.solnevo.clothing.activity.main;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

/**
 * About page: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((TitlebarView) findViewById(R.id.layout_title)).setTitle("关于我们");
        // Starts empty, so a failed package lookup still shows the "版本 " prefix, just with no
        // number after it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
    }
}
