/*
 * Shows a web page whose URL comes from the "weburl" intent extra and copies each page title into
 * the title bar. The title bar's right button opens that same URL in an outside app through
 * ACTION_VIEW. onDestroy stops and destroys the web view before calling super.
 */
package com.solnevo.base.activity;

import android.content.Intent;
import android.net.Uri;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.databinding.ActivityMyWebBinding;
import com.solnevo.base.view.MyWebView;
import com.solnevo.base.view.TitlebarView;

public class MyWebActivity extends BaseBindingActivity<ActivityMyWebBinding, BaseActivityModel<MyWebActivity>> {
    /**
     * Set once in initData, and null when the launching intent has no "weburl" extra.
     */
    String weburl;

    @Override
    protected BaseActivityModel bindingModel() {
        return new BaseActivityModel<>(this);
    }

    @Override
    protected ActivityMyWebBinding bindingInflate() {
        return ActivityMyWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.wbContext.setTitleListener(new MyWebView.TitleListener() {
            @Override
            public void onTitle(String title) {
                binding.layoutTitle.setCenterTitle(title);
            }
        });

        binding.layoutTitle.setOnViewRightClick((new TitlebarView.OnViewRightClick() {
            @Override
            public void onClick() {
                // Opens the URL passed in the intent, not the page currently shown after in-page
                // navigation.
                startUrl(weburl);
            }
        }));
    }

    @Override
    protected void initData() {
        weburl = getIntent().getStringExtra("weburl");
        binding.wbContext.loadUrl(weburl);
    }

    @Override
    protected void onDestroy() {
        // Stops loading, detaches child views and destroys the WebView before super.onDestroy, so
        // it does not outlive the activity.
        if (binding.wbContext != null) {
            binding.wbContext.stopLoading();
            binding.wbContext.removeAllViews();
            binding.wbContext.destroy();
        }

        super.onDestroy();
    }

    /**
     * 打开浏览器操作
     */
    public void startUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
