/*
 * Connects to a printer over a Bluetooth RFCOMM socket on the Serial Port Profile service, given
 * the printer's MAC address. Once connected, it places the socket's streams in the inherited
 * in/out fields, which JXInterfaceAPI's read, write and flush methods use. A single shared
 * instance is handed out by getDefault. openConnection always drops any earlier socket before
 * opening a new one, and both it and closeConnection are synchronized on that instance.
 */
package com.brirorex.printer.jxapi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.brirorex.printer.jxsdk.JXLog;

import java.io.IOException;
import java.util.UUID;

/**
 * Bluetooth serial (SPP/RFCOMM) connection to a printer.
 */
public class JXBluetoothAPI extends JXInterfaceAPI {
    /**
     * The well-known Serial Port Profile service UUID.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static JXBluetoothAPI instance;
    private BluetoothSocket socket;

    /**
     * The context argument is not used; every caller gets the same lazily created instance.
     */
    public static synchronized JXBluetoothAPI getDefault(Context context) {
        if (instance == null) instance = new JXBluetoothAPI();
        return instance;
    }

    @Override
    public synchronized boolean openConnection(String address) {
        closeConnection();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // checkBluetoothAddress accepts only the colon-separated form with uppercase hex digits,
        // so a lowercase address is refused here.
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        try {
            socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            // Blocks until the link is up or throws.
            socket.connect();
            in = socket.getInputStream();
            out = socket.getOutputStream();
            return true;
        } catch (IOException | SecurityException e) {
            JXLog.e(TAG, "openConnection " + address + ": " + e.getMessage());
            // Clears the half-opened socket so that isConnected reports false.
            closeConnection();
            return false;
        }
    }

    @Override
    public synchronized void closeConnection() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        in = null;
        out = null;
    }

    @Override
    public boolean isConnected() {
        // isConnected is not synchronized, so the field is read once into a local to avoid it
        // being nulled between the check and the call.
        BluetoothSocket s = socket;
        return s != null && out != null && s.isConnected();
    }
}
