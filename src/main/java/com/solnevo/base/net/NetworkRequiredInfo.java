package com.solnevo.base.net;

import android.app.Application;

/**
 * What the network layer needs from the app: the Application (for its cache folder).
 */
public class NetworkRequiredInfo {

    private final Application application;

    public NetworkRequiredInfo(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
