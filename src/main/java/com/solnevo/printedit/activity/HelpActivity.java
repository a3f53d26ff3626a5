/*
 * Shows the help screen: it binds HelpModel to the layout as the model variable and sets the
 * title; the model supplies the printer picker and tabs.
 */
package com.solnevo.printedit.activity;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.ActivityHelpBinding;
import com.solnevo.printedit.model.HelpModel;

/**
 * Help: a printer picker and three tabs (videos, specification, Q&A) for the chosen printer.
 */
public class HelpActivity extends BaseBindingActivity<ActivityHelpBinding, HelpModel> {
    @Override
    protected ActivityHelpBinding bindingInflate() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HelpModel bindingModel() {
        return new HelpModel(this);
    }

    @Override
    protected void initData() {
        // The layout reads everything through this model variable.
        binding.setVariable(BR.model, model);
    }

    @Override
    protected void initView() {
        binding.layoutTitle.setCenterTitle(getString(R.string.operation_video));
    }
}
