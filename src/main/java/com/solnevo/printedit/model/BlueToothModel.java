/*
 * Holds the observable fields a Bluetooth printer screen binds to, and opens the device-about
 * screen.
 */
package com.solnevo.printedit.model;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.activity.DeviceAboutActivity;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

/**
 * The printer screen's connected device: name, image, state text, details (battery) and the
 * printer kind (qPrintType 1 shows the battery).
 */
public class BlueToothModel extends BaseActivityModel<BlueToothActivity> {
    /**
     * Each field starts empty, false, null or 0 until the activity sets it.
     */
    public ObservableField<String> deviceState = new ObservableField<>("");
    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> deviceImage = new ObservableField<>("");
    public ObservableBoolean isConnected = new ObservableBoolean(false);
    /**
     * Holds the whole details object; changes inside that object are not announced, and only set
     * with another object notifies bound views.
     */
    public ObservableField<DeviceDetailsBean> deviceDetails = new ObservableField<>();
    public ObservableInt qPrintType = new ObservableInt(0);

    /**
     * The activity is kept by the base class and used by onToDeviceAbout.
     */
    public BlueToothModel(BlueToothActivity activity) {
        super(activity);
    }

    /**
     * Starts DeviceAboutActivity from the owning activity with no extras.
     */
    public void onToDeviceAbout() {
        activity.startActivity(new Intent(activity, DeviceAboutActivity.class));
    }
}
