/*
 * Keeps up to four printer connections in a static array indexed by slot id. Build replaces a
 * slot, first closing the previous occupant's port and reader if it had opened one. openPort
 * connects, probes for TSPL status to choose the command set, and starts a daemon reader that logs
 * incoming bytes. Both static print methods use only slot 0 and return silently when that slot is
 * empty or its port never opened, so openPort must have succeeded before printing.
 */
package com.solnevo.print.manaer;

import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXBluetoothAPI;
import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.jxsdk.JXPrinter;
import com.brirorex.printer.jxsdk.TSPL_CMD;

/**
 * Connections to the "Virtual" printers (type 4), one per slot id. On opening, the printer is asked for its
 * TSPL status (ESC ! ?): one that answers takes TSC labels, one that doesn't ESC/POS receipts.
 */
public class DeviceConnFactoryManager {
    /**
     * Four slots: Build.build with an id outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    private static final DeviceConnFactoryManager[] managers = new DeviceConnFactoryManager[4];

    public enum CONN_METHOD {BLUETOOTH}

    /** The open port, null when closed. */
    public Port mPort;
    /** Reads and logs what the printer sends while the port is open. */
    public PrinterReader reader;
    private final String macAddress;
    /**
     * Stays null if openPort fails or was never called.
     */
    private PrinterCommand currentPrinterCommand;

    private DeviceConnFactoryManager(String macAddress) {
        this.macAddress = macAddress;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return managers;
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public void openPort() {
        Port port = new Port();
        // On a failed connection this returns before mPort is set, so mPort stays null and both
        // print methods return early.
        if (!port.openConnection(macAddress)) return;
        // Any non-null status reply marks the printer as TSC; a null reply selects ESC.
        currentPrinterCommand = new TSPL_CMD(port).tspl_status() != null ? PrinterCommand.TSC : PrinterCommand.ESC;
        mPort = port;
        // The reader starts only after the probe. Started earlier, it could consume the status
        // reply the probe is waiting for.
        reader = new PrinterReader(port);
        reader.start();
    }

    /** Slot 0 prints the bitmap as one TSPL label at (x, y) dots. */
    public static void printBitmap(int x, int y, Bitmap bitmap) {
        DeviceConnFactoryManager m = managers[0];
        if (m == null || m.mPort == null) return;
        TSPL_CMD tspl = new TSPL_CMD(m.mPort);
        // Rounds up to whole millimetres: a bitmap 385 dots wide gives (385 + 7) / 8 = 49.
        int width = (bitmap.getWidth() + BluetoothPrintManager.DOTS_PER_MM - 1) / BluetoothPrintManager.DOTS_PER_MM;
        int height = (bitmap.getHeight() + BluetoothPrintManager.DOTS_PER_MM - 1) / BluetoothPrintManager.DOTS_PER_MM;
        tspl.tspl_expandMaxPrintSize(width, height);
        // The drawing and print commands are sent only when page setup and clear both succeed.
        // Their own results are not returned, so the caller gets no success signal.
        if (tspl.tspl_pageSetup(width, height, 2) && tspl.tspl_clear()) {
            tspl.tspl_drawGraphic(0, 0, bitmap);
            tspl.tspl_print(1, false);
        }
    }

    /** Slot 0 prints the bitmap as an ESC/POS receipt. */
    public static void printTicket(Bitmap bitmap) {
        DeviceConnFactoryManager m = managers[0];
        if (m == null || m.mPort == null) return;
        JXPrinter esc = new JXPrinter(m.mPort);
        // No alignment command is sent and every result is ignored. The bitmap is printed with the
        // printer's current alignment after the reset.
        esc.esc_reset();
        esc.esc_bitmap_mode(0, bitmap);
        esc.esc_feed(80);
    }

    public static class Build {
        private int id;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Only returns this; the connection method is not stored.
         */
        public Build setConnMethod(CONN_METHOD connMethod) {
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public DeviceConnFactoryManager build() {
            DeviceConnFactoryManager old = managers[id];
            // Only an old manager whose port was opened has a reader to cancel and a port to
            // close. An unopened one is simply dropped from the slot.
            if (old != null && old.mPort != null) {
                old.reader.cancel();
                old.mPort.closePort();
            }
            // build does not connect; openPort must be called on the returned manager.
            return managers[id] = new DeviceConnFactoryManager(macAddress);
        }
    }

    public static class Port extends JXBluetoothAPI {
        public void closePort() {
            closeConnection();
        }
    }

    public static class PrinterReader extends Thread {
        private final Port port;
        /**
         * volatile so that a cancel() call from another thread is seen by the loop in run.
         */
        private volatile boolean running = true;

        PrinterReader(Port port) {
            super("DeviceConnFactoryManager-reader");
            this.port = port;
            // As a daemon thread, the reader does not keep the process alive on its own.
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] b = new byte[1];
            // The loop ends when cancel() clears running or the connection drops, and each pass
            // reads at most one byte.
            while (running && port.isConnected()) {
                // Masking with 0xff logs the byte as 0..255 instead of a negative number; 0xF0 is
                // logged as 240, not -16.
                if (port.readBuffer(b, 0, 1, 200)) JXLog.d("DeviceConnFactoryManager", "printer sent " + (b[0] & 0xff));
            }
        }

        public void cancel() {
            running = false;
        }
    }
}
