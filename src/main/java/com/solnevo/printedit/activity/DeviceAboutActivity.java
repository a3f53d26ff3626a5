/*
 * Shows a connected printer's details and state on a bound model. initData binds the model and
 * runs initPrint. initPrint takes the PrintDeviceManager singleton, fills the model from device
 * data the manager already holds, registers two listeners and asks the printer for fresh details
 * and state. The listeners update the model when replies arrive, and onDestroy unregisters them so
 * the manager stops calling into a finished screen.
 */
package com.solnevo.printedit.activity;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.databinding.ActivityDeviceAboutBinding;
import com.solnevo.printedit.model.DeviceAboutModel;
import com.solnevo.printedit.util.PrintAppUtil;
import com.solnevo.sdk.Base.PuQuPrint;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

public class DeviceAboutActivity extends BaseBindingActivity<ActivityDeviceAboutBinding, DeviceAboutModel> {

    private String upDataUrl = "";

    /**
     * Stays null until initPrint obtains the singleton; onResume treats null as a sign that setup
     * has not happened yet.
     */
    public PrintDeviceManager printDeviceManager;

    @Override
    protected DeviceAboutModel bindingModel() {
        return new DeviceAboutModel(this);
    }

    @Override
    protected ActivityDeviceAboutBinding bindingInflate() {
        return ActivityDeviceAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);

        initPrint();
    }

    private void initPrint(){

        if (printDeviceManager == null) {
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }

        if (printDeviceManager != null) {
            // Cached values are shown first so the screen is filled before the readDeviceDetails
            // and readDeviceState replies come back.
            model.data.set(printDeviceManager.getDevice().getDeviceDetails());
            model.qPrintType.set(printDeviceManager.getDevice().getSettings());
            model.deviceImage.set(printDeviceManager.getDevice().getDeviceImage());
            printDeviceManager.registerReadDeviceDetailListener(onReadDeviceDetailListener);
            printDeviceManager.registerReadDeviceStateListener(onReadDeviceStateListener);
            printDeviceManager.readDeviceDetails();
            printDeviceManager.readDeviceState();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (printDeviceManager == null) {
            initPrint();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (printDeviceManager != null) {
            printDeviceManager.unregisterReadDeviceDetailListener(onReadDeviceDetailListener);
            printDeviceManager.unregisterReadDeviceStateListener(onReadDeviceStateListener);
        }
    }
    private PuQuPrint.OnReadDeviceDetailListener onReadDeviceDetailListener = new PuQuPrint.OnReadDeviceDetailListener() {
        @Override
        public void read(DeviceDetailsBean deviceDetailsBean) {

            // Replies can arrive while the screen is closing, and they are dropped then.
            if (context == null || context.isFinishing()) return;

            // Storing the reply on the manager as well keeps its cached details current for later
            // getDevice() calls.
            printDeviceManager.setDevice(deviceDetailsBean);
            model.data.set(deviceDetailsBean);
        }
    };

    private PuQuPrint.OnReadDeviceStateListener onReadDeviceStateListener = new PuQuPrint.OnReadDeviceStateListener() {
        @Override
        public void read(String[] deviceStates) {

            if (context == null || context.isFinishing()) return;

            // The raw state codes are turned into display text by PrintAppUtil before they reach
            // the model.
            model.deviceState.set(PrintAppUtil.getDeviceStateText(context, deviceStates));
        }
    };
}
