package com.solnevo.print.manaer;

import android.graphics.Bitmap;

/**
 * Driver of the 15P1 label printers (type 8): TSPL labels over Bluetooth.
 */
public class CPrintManager extends BluetoothPrintManager {

    public void openPrinter(String mac) {
        open(mac);
    }

    public boolean printBitmap(Bitmap bitmap, int count) {
        return printLabel(0, 0, bitmap, count);
    }
}
