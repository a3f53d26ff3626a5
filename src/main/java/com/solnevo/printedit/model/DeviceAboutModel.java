/*
 * Binding state for the device information screen. The detail bean starts as an empty instance so
 * bound views always have an object to read. The state text, image and print type are left unset
 * here.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.DeviceAboutActivity;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

public class DeviceAboutModel extends BaseActivityModel<DeviceAboutActivity> {
    public ObservableField<DeviceDetailsBean> data = new ObservableField<>(new DeviceDetailsBean());
    public ObservableField<String> deviceState = new ObservableField<>();
    public ObservableField<String> deviceImage = new ObservableField<>();

    public ObservableInt qPrintType = new ObservableInt();

    public DeviceAboutModel(DeviceAboutActivity activity) {
        super(activity);
    }
}
