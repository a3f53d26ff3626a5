/*
 * Holds the chosen printer as a plain mutable bean. Every getter returns its field as stored and
 * every setter assigns without checks. Each field starts at null or 0 until a caller sets it.
 */
package com.solnevo.print.bean;

import android.bluetooth.BluetoothDevice;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

/**
 * The chosen printer: type (0 = none), connection, name and address, and the details it reports.
 */
public class PrintDeviceBean {
    private int deviceType;
    private int settings;
    private String deviceImage;
    /**
     * Stored as a bare int with no range check; the setter accepts any value.
     */
    private int connectType;
    private String deviceName;
    private String deviceAddress;
    /**
     * Kept beside deviceName and deviceAddress, but the setters do not keep them in step. A caller
     * that changes one must update the others itself.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Stays null until a caller stores the details the printer reports.
     */
    private DeviceDetailsBean deviceDetails;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getSettings() {
        return settings;
    }

    public void setSettings(int settings) {
        this.settings = settings;
    }

    public String getDeviceImage() {
        return deviceImage;
    }

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public DeviceDetailsBean getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(DeviceDetailsBean deviceDetails) {
        this.deviceDetails = deviceDetails;
    }
}
