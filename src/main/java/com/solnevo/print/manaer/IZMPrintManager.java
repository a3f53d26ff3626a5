package com.solnevo.print.manaer;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;

/**
 * Driver of the ID051 label printers (type 9): TSPL labels over Bluetooth.
 */
public class IZMPrintManager extends BluetoothPrintManager {

    public void openPrinter(BluetoothDevice device) {
        if (device != null) open(device.getAddress());
    }

    /** The label takes the bitmap's size; width and height are what the callers hand on. */
    public boolean printBitmap(Bitmap bitmap, int count, int width, int height) {
        return printLabel(0, 0, bitmap, count);
    }
}
