/*
 * Shows device settings through DeviceSetModel, which holds the printer manager and its detail
 * listener. The activity only binds the model, runs the model's initPrint on resume while the
 * model has no manager, and unregisters the model's detail listener on destroy.
 */
package com.solnevo.printedit.activity;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.databinding.ActivityDeviceSetBinding;
import com.solnevo.printedit.model.DeviceSetModel;

public class DeviceSetActivity extends BaseBindingActivity<ActivityDeviceSetBinding, DeviceSetModel> {

    private String upDataUrl = "";

    @Override
    protected DeviceSetModel bindingModel() {
        return new DeviceSetModel(this);
    }

    @Override
    protected ActivityDeviceSetBinding bindingInflate() {
        return ActivityDeviceSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null manager means initPrint has not run or found none, so each resume tries again.
        if (model.printDeviceManager == null) {
            model.initPrint();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model.printDeviceManager != null) {
            model.printDeviceManager.unregisterReadDeviceDetailListener(model.onReadDeviceDetailListener);
        }
    }


}
