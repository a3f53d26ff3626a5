/*
 * connect() ends any earlier link, then a daemon thread opens an RFCOMM socket, publishes it with
 * its output stream and device name, and stays in read() until the socket is replaced or fails. An
 * attempt counter guarded by the instance lock ties each thread to one connect call: disconnect()
 * increments it, and a thread with a stale number closes its own socket quietly instead of
 * publishing it. send() writes through whichever output stream is published at that moment. All
 * listener calls are posted to the main looper.
 */
package com.solnevo.sdk.Bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Bluetooth serial port (SPP) client: connects to a device in the background, reads what it sends on a
 * reader thread and reports connection changes and received data on the main thread.
 */
public class BluetoothSPP {
    private static final String TAG = "BluetoothSPP";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String message);
    }

    /**
     * Null on devices without Bluetooth, in which case connect returns false.
     */
    private final BluetoothAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothConnectionListener connectionListener;
    private OnDataReceivedListener dataReceivedListener;
    /**
     * Only a flag reported back to callers; connect does not check it.
     */
    private boolean serviceAvailable;
    private volatile BluetoothSocket socket;
    private volatile OutputStream out;
    private volatile String deviceName;
    /**
     * Number of the current connect attempt, read and changed only inside synchronized blocks.
     */
    private int attempt;
    /**
     * Socket of an attempt still blocked in connect(), kept so that disconnect() can close it and
     * abort that call.
     */
    private BluetoothSocket connecting;

    public BluetoothSPP(Context context) {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return adapter;
    }

    public boolean isServiceAvailable() {
        return serviceAvailable;
    }

    public void setupService() {
        serviceAvailable = true;
    }

    /** Starts the service; this client only connects out, so there is no listening side to start. */
    public void startService(boolean isAndroid) {
        serviceAvailable = true;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        connectionListener = listener;
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        dataReceivedListener = listener;
    }

    /** Starts connecting; false at once when the address can't be used. The outcome comes to the listener. */
    public boolean connect(String address) {
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        // Ending the previous link first also bumps attempt, so any older thread still connecting
        // gives up.
        disconnect();
        final int id;
        synchronized (this) {
            // The id is read after disconnect(), so it stays current until the next connect() or
            // disconnect().
            id = attempt;
        }
        final BluetoothDevice device = adapter.getRemoteDevice(address);
        Thread t = new Thread(() -> {
            BluetoothSocket s = null;
            try {
                s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                synchronized (this) {
                    // Checked before the blocking connect, so a cancelled attempt never starts
                    // connecting.
                    if (attempt != id) throw new IOException("connection cancelled");
                    connecting = s;
                }
                s.connect();
                InputStream in = s.getInputStream();
                String name = device.getName();
                // A second check under the lock means a disconnect() made during s.connect() wins,
                // and this socket is closed instead of published.
                synchronized (this) {
                    if (attempt != id) throw new IOException("connection cancelled");
                    connecting = null;
                    out = s.getOutputStream();
                    socket = s;
                    deviceName = name;
                }
                post(() -> {
                    if (connectionListener != null) connectionListener.onDeviceConnected(name, device.getAddress());
                });
                // The thread stays in read() for the whole life of this connection.
                read(s, in);
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "connect " + address + ": " + e.getMessage());
                close(s);
                synchronized (this) {
                    // A later connect() or disconnect() ended this attempt, so it reports no failure.
                    if (attempt != id) return;
                }
                post(() -> {
                    if (connectionListener != null) connectionListener.onDeviceConnectionFailed();
                });
            }
        }, "BluetoothSPP-" + address);
        t.setDaemon(true);
        t.start();
        return true;
    }

    private void read(BluetoothSocket s, InputStream in) {
        byte[] buffer = new byte[1024];
        // Loops while this socket is still the published one; disconnect() sets socket to null,
        // which ends the loop within about one poll.
        while (socket == s) {
            try {
                // Polls available() and sleeps 5 ms when nothing is waiting, rather than blocking
                // in read(), so the loop notices a replaced socket.
                int n = in.available() > 0 ? in.read(buffer) : 0;
                if (n < 0) break;
                if (n == 0) {
                    Thread.sleep(5);
                    continue;
                }
                final byte[] data = new byte[n];
                // Copies the bytes because the next read reuses the buffer while the posted task
                // may run later.
                System.arraycopy(buffer, 0, data, 0, n);
                post(() -> {
                    // The text form decodes the bytes with the platform default charset.
                    if (dataReceivedListener != null) dataReceivedListener.onDataReceived(data, new String(data));
                });
            } catch (IOException | InterruptedException e) {
                break;
            }
        }
        // Only a stream end or error on the live socket disconnects here; if disconnect() already
        // ran, socket differs and nothing more happens.
        if (socket == s) {
            disconnect();
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    public void disconnect() {
        BluetoothSocket c;
        BluetoothSocket s;
        synchronized (this) {
            // Incrementing cancels any attempt in flight, even when no socket is connected.
            attempt++;
            c = connecting;
            connecting = null;
            s = socket;
            socket = null;
            out = null;
        }
        close(c);
        if (s != null) {
            close(s);
            // Disconnection is reported only when a published socket existed; cancelling a pending
            // attempt reports nothing.
            post(() -> {
                if (connectionListener != null) connectionListener.onDeviceDisconnected();
            });
        }
    }

    private static void close(BluetoothSocket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    public boolean isConnected() {
        BluetoothSocket s = socket;
        // Reads the volatile field once, so the null check and isConnected see the same socket.
        return s != null && s.isConnected();
    }

    public String getConnectedDeviceName() {
        return deviceName;
    }

    /** Sends the bytes, with CR LF after them when crlf is set. */
    public void send(byte[] data, boolean crlf) {
        // Read once, so a concurrent disconnect() can't null it between the check and the writes;
        // when nothing is connected the data is not sent.
        OutputStream o = out;
        if (o == null) return;
        try {
            o.write(data);
            // CR then LF, bytes 13 and 10.
            if (crlf) o.write(new byte[]{0x0D, 0x0A});
            o.flush();
        } catch (IOException e) {
            Log.e(TAG, "send: " + e.getMessage());
        }
    }
}
