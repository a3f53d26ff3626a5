package com.brirorex.printer.jxapi;

import com.brirorex.printer.jxsdk.JXLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A byte connection to a printer: the command sets write to it and read the printer's answers from it.
 * Subclasses open the connection and hand over its two streams.
 */
public abstract class JXInterfaceAPI {
    protected final String TAG = getClass().getSimpleName();
    protected InputStream in;
    protected OutputStream out;

    /** Opens the connection to the printer with this address; blocks until done. */
    public abstract boolean openConnection(String address);

    public abstract void closeConnection();

    public abstract boolean isConnected();

    /** Drops whatever the printer sent that was not read yet. */
    public boolean flushReadBuffer() {
        if (!isConnected()) return false;
        try {
            int n;
            while ((n = in.available()) > 0) {
                in.skip(n);
            }
            return true;
        } catch (IOException e) {
            JXLog.e(TAG, "flushReadBuffer: " + e.getMessage());
            return false;
        }
    }

    public boolean writeBuffer(byte[] data, int offset, int length) {
        if (!isConnected()) return false;
        try {
            out.write(data, offset, length);
            out.flush();
            return true;
        } catch (IOException e) {
            JXLog.e(TAG, "writeBuffer: " + e.getMessage());
            return false;
        }
    }

    /** Reads exactly length bytes, waiting at most timeoutMs for them. */
    public boolean readBuffer(byte[] buffer, int offset, int length, int timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        int got = 0;
        try {
            while (got < length) {
                if (!isConnected()) return false;
                int n = in.available();
                if (n > 0) {
                    got += in.read(buffer, offset + got, Math.min(n, length - got));
                } else if (System.currentTimeMillis() >= end) {
                    return false;
                } else {
                    Thread.sleep(5);
                }
            }
            return true;
        } catch (IOException | InterruptedException e) {
            JXLog.e(TAG, "readBuffer: " + e.getMessage());
            return false;
        }
    }
}
