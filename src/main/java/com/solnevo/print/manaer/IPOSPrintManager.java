package com.solnevo.print.manaer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Driver of a POS terminal's built-in printer (type 3), which the terminal shows as the bonded Bluetooth
 * device "InnerPrinter": receipts as ESC/POS rasters, connecting on first use.
 */
public class IPOSPrintManager extends BluetoothPrintManager {
    static final String INNER_PRINTER = "InnerPrinter";

    public IPOSPrintManager(Context context) {
    }

    public boolean printBitmap(Bitmap bitmap) {
        if (!api.isConnected()) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) return false;
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (INNER_PRINTER.equals(device.getName()) && api.openConnection(device.getAddress())) break;
            }
        }
        return api.isConnected() && printReceipt(bitmap);
    }
}
