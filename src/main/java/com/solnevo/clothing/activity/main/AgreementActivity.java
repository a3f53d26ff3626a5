/*
 * Displays a title and a body text that the caller passes as the intent extras "title" and "text".
 * An absent extra is read as null.
 */
package com.solnevo.clothing.activity.main;

import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

/**
 * Shows a text page: extras "title" and "text".
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((TitlebarView) findViewById(R.id.layout_title)).setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("text"));
    }
}
