/*
 * Shows a web page whose address comes from the launching intent's "weburl" extra, and copies each
 * title the web view reports into the title bar. BaseActivity calls getLayoutId, initView and
 * initData: the title listener is set in initView, and loading starts in initData.
 */
package com.solnevo.clothing.activity.main;

import butterknife.BindView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.MyWebView;
import com.solnevo.clothing.view.TitlebarView;

public class MyWebActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.wb_context)
    MyWebView wbContext;

    String weburl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myweb;
    }

    @Override
    protected void initView() {
        wbContext.setTitleListener(new MyWebView.TitleListener() {
            @Override
            public void onTitle(String title) {
                layoutTitle.setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        weburl=getIntent().getStringExtra("weburl");
        wbContext.loadUrl(weburl);
    }


    @Override
    protected void onDestroy() {
        // The null check covers a teardown that happens before the bound field was set.
        if (null!=wbContext) {
            // Loading is stopped and child views are removed before destroy, so the web view
            // releases its page before the activity's own teardown.
            wbContext.stopLoading();
            wbContext.removeAllViews();
            wbContext.destroy();
        }
        super.onDestroy();
    }
}
