/*
 * Shows one help entry from the HelpBean passed as the "data" extra: its title, its text, and a
 * web page when it has an address.
 */
package com.solnevo.printedit.activity;

import android.text.TextUtils;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.bean.HelpBean;
import com.solnevo.printedit.databinding.ActivityHelpDetailBinding;

/**
 * One help entry (extra "data"): its title, text and page.
 */
public class HelpDetailActivity extends BaseBindingActivity<ActivityHelpDetailBinding, BaseActivityModel> {
    @Override
    protected ActivityHelpDetailBinding bindingInflate() {
        return ActivityHelpDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseActivityModel bindingModel() {
        // No view model; all content comes from the intent extra.
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        HelpBean bean = (HelpBean) getIntent().getSerializableExtra("data");
        // Without the extra the screen stays at its layout defaults.
        if (bean == null) return;
        binding.layoutTitle.setCenterTitle(bean.title);
        binding.tvContent.setText(bean.comment);
        // embedURL wins when set; url is used only when embedURL is empty, and nothing loads if
        // both are empty.
        String url = TextUtils.isEmpty(bean.embedURL) ? bean.url : bean.embedURL;
        if (!TextUtils.isEmpty(url)) binding.wbContent.loadUrl(url);
    }
}
