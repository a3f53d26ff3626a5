package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * Latest app version offered by getAppUpdate.do; an update is offered when androidVersion is above the installed versionCode.
 */
public class AppUpdateBean implements Serializable {
    private int androidVersion;
    private String androidUrl;

    public int getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(int androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }
}
