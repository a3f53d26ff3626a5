/*
 * Runs one system ping to an address on whatever thread executes it. Only when ping exits with
 * status 0 is the address reported to the listener, on the main thread. A non-zero exit, an
 * interruption or an I/O failure gives no callback, and the exceptions are only printed.
 */
package com.brirorex.printer.model;

import android.os.Handler;
import android.os.Looper;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.jxsdk.JXTcpListener;

import java.io.IOException;

public class JXPingIP implements Runnable {
    private final static String TAG = "JXPingIP";
    private String ip;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread, not the ping thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private JXTcpListener listener;

    public JXPingIP(String ip, JXTcpListener listener) {
        this.ip = ip;
        this.listener = listener;
    }

    @Override
    public void run() {

            try {
                // Sends a single packet (-c 1), with the address appended directly to the command
                // text.
                Process p = Runtime.getRuntime().exec("ping -c 1 " + ip);
                int status;
                try {
                    status = p.waitFor();
                } finally {
                    // Destroys the process even when waitFor is interrupted.
                    p.destroy();
                }


                if (status == 0) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The null check runs at delivery time on the main thread.
                            if (listener != null) {
                                listener.onAllReceive(ip);
                                JXLog.d(TAG," get ip = "+ip);
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

    }
}
