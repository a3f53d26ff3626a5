/*
 * Connects the device settings screen to the shared print device manager. The constructor runs
 * initPrint, which first shows the cached device details and then asks the device for fresh ones.
 * The registered listener stores each reply in the manager and in the bound data.
 * onSaveDeviceDetails copies the edited values into a new detail bean and hands it to the manager.
 */
package com.solnevo.printedit.model;

import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.DeviceAboutActivity;
import com.solnevo.printedit.activity.DeviceSetActivity;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.model.data.DeviceSetData;
import com.solnevo.sdk.Base.PuQuPrint;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

public class DeviceSetModel extends BaseActivityModel<DeviceSetActivity> {
    public PrintDeviceManager printDeviceManager;
    public DeviceSetData data = new DeviceSetData();

    public ObservableInt qPrintType = new ObservableInt();
    public ObservableField<String> deviceImage = new ObservableField<>();

    public DeviceSetModel(DeviceSetActivity activity) {
        super(activity);
        initPrint();
    }

    /**
     * The manager is fetched once and then reused. The listener is registered before
     * readDeviceDetails so that it receives the reply to that read.
     */
    public void initPrint() {
        if (printDeviceManager == null){
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null){
            data.setData(printDeviceManager.getDevice().getDeviceDetails());

            qPrintType.set(printDeviceManager.getDevice().getSettings());
            deviceImage.set(printDeviceManager.getDevice().getDeviceImage());

            printDeviceManager.registerReadDeviceDetailListener(onReadDeviceDetailListener);
            printDeviceManager.readDeviceDetails();
        }
    }

    public void onToDeviceAbout() {
        Intent intent = new Intent(activity, DeviceAboutActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Updates the manager's cached device before the screen data, so later calls to getDevice
     * return the same details the screen shows.
     */
    public PuQuPrint.OnReadDeviceDetailListener onReadDeviceDetailListener = new PuQuPrint.OnReadDeviceDetailListener() {

        @Override
        public void read(DeviceDetailsBean deviceDetailsBean) {
            printDeviceManager.setDevice(deviceDetailsBean);
            data.setData(deviceDetailsBean);
        }
    };

    /**
     * The out and sound switches are stored as 1 when on and 2 when off; the other values are
     * copied unchanged. The success toast appears only when a manager exists to receive the bean.
     */
    public void onSaveDeviceDetails() {
        DeviceDetailsBean deviceDetailsBean = new DeviceDetailsBean();
        deviceDetailsBean.darkness = data.darkness;
        deviceDetailsBean.speed = data.speed;
        deviceDetailsBean.paperType = data.paperType;
        deviceDetailsBean.out = data.out ? 1 : 2;
        deviceDetailsBean.sound = data.sound ? 1 : 2;
        deviceDetailsBean.close = data.close;
        deviceDetailsBean.language = data.language;

        if (printDeviceManager != null){
            printDeviceManager.setDeviceDetails(deviceDetailsBean, false);
            ToastUtils.shortToast(activity.getString(R.string.saved_successfully));
        }

    }
}
