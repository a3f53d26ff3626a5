package com.brirorex.printer.jxsdk;

/** Told of each printer address found on the local network. */
public interface JXTcpListener {
    void onAllReceive(String ip);
}
