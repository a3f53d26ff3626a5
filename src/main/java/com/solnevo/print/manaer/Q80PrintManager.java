/*
 * Keeps one shared driver for the Q80/D10/MHT printers, opens a Bluetooth printer by its address
 * and prints a bitmap receipt a given number of times.
 */
package com.solnevo.print.manaer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Driver of the Q80/D10/MHT printers (type 2): receipts as ESC/POS rasters over Bluetooth.
 */
public class Q80PrintManager extends BluetoothPrintManager {
    private static Q80PrintManager instance;

    /**
     * Creates the single instance on first call, under the class lock so that concurrent callers
     * get the same object.
     */
    public static synchronized Q80PrintManager getInstance(Context context) {
        if (instance == null) instance = new Q80PrintManager();
        return instance;
    }

    public void openPrinter(BluetoothDevice device) {
        open(device.getAddress());
    }

    /**
     * Prints count copies one after another and stops at the first copy that fails; a count of
     * zero or less prints nothing.
     */
    public void printBitmap(int x, int y, Bitmap bitmap, int count) {
        for (int i = 0; i < count; i++) {
            if (!printReceipt(bitmap)) return;
        }
    }
}
