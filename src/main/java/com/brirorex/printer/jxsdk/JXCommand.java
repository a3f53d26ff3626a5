package com.brirorex.printer.jxsdk;

import com.brirorex.printer.jxapi.JXInterfaceAPI;

/**
 * Base of the command sets: keeps the transport that the commands are written to.
 */
public class JXCommand {
    protected final String TAG = getClass().getSimpleName();
    protected JXInterfaceAPI mAPI;

    public JXCommand(JXInterfaceAPI api) {
        this.mAPI = api;
    }
}
