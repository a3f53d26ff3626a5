/*
 * Permission management screen whose rows come from PermissionsManageModel through data binding.
 * The model rereads the permission state when the view is set up and again on every resume, so a
 * change made outside the app shows up on return. The install-apps row is hidden for one app code
 * and on Android versions older than 8.0.
 */
package com.solnevo.printedit.activity;

import android.os.Build;
import android.view.View;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.ActivityPermissionsManageBinding;
import com.solnevo.printedit.model.PermissionsManageModel;

/**
 * 描述：权限管理
 */
public class PermissionsManageActivity extends BaseBindingActivity<ActivityPermissionsManageBinding, PermissionsManageModel> {
    @Override
    protected PermissionsManageModel bindingModel() {
        return new PermissionsManageModel(this);
    }

    @Override
    protected ActivityPermissionsManageBinding bindingInflate() {
        return ActivityPermissionsManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // First read of the current permission state, before the screen shows.
        model.readPermissions();
    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);
        //appCode为2或系统低于8.0时去掉选项：安装应用权限
        if (PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_QU || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.llInstall.setVisibility(View.GONE);
        } else {
            binding.llInstall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again here updates the rows after the user comes back from a system settings
        // page.
        model.readPermissions();
    }
}
