/*
 * Language picker screen that delegates all its state and actions to LanguageSelectModel, bound
 * into the layout.
 */
package com.solnevo.printedit.activity;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.printedit.databinding.ActivityLanguageSelectBinding;
import com.solnevo.printedit.model.LanguageSelectModel;

/**
 * 描述：选择语言
 */
public class LanguageSelectActivity extends BaseBindingActivity<ActivityLanguageSelectBinding, LanguageSelectModel> {
    @Override
    protected LanguageSelectModel bindingModel() {
        return new LanguageSelectModel(this);
    }

    @Override
    protected ActivityLanguageSelectBinding bindingInflate() {
        return ActivityLanguageSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // initView has nothing to set up; the layout reaches the model through this binding.
        binding.setModel(model);
    }

}
