package com.solnevo.print.bean;

/**
 * A known printer model (asset BluetoothDevice): a device whose name starts with deviceName gets androidType as its type, settings and dispImage.
 */
public class DeviceBean {
    public int deviceId;
    public String deviceName;
    public int androidType;
    public int settings;
    public String dispImage;
}
