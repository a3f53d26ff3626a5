/*
 * Carries one device's identity strings and its integer settings and status codes, exposed both as
 * public fields and through plain getters and setters. Nothing is checked or converted: codes pass
 * through as given, ints default to 0 and strings to null. Unlike CellBean it does not implement
 * Serializable.
 */
package com.solnevo.sdk.Bean;

public class DeviceDetailsBean {
    /**
     * The fields are public, so callers can write them directly and skip the setters; the getters
     * and setters add no logic.
     */
    public String name;//设备名称
    public String deviceType;//设备型号
    public String deviceNo;//设备编号
    /**
     * The setters enforce no range on the integer settings from here down to alarm, so any int is
     * kept as given.
     */
    public int darkness;//浓度
    public int speed;//速度
    public int paperType;//纸张类型
    public int out;//出纸方式
    public int close;//合盖开机
    public int language;//语言
    public int sound;//声音
    public int batteryLevel;//电量级别
    public int alarm;//报警
    /**
     * Both versions are kept as plain strings, so any formatting or comparison is left to the
     * caller.
     */
    public String hardwareVersion;//硬件版本号
    public String softwareVersion;//软件版本号

    /**
     * All fields keep their defaults until set: 0 for the int settings and null for the name,
     * type, number and version strings.
     */
    public DeviceDetailsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getDarkness() {
        return darkness;
    }

    public void setDarkness(int darkness) {
        this.darkness = darkness;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getOut() {
        return out;
    }

    public void setOut(int out) {
        this.out = out;
    }

    public int getClose() {
        return close;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }
}
