/*
 * Opens the USB device whose name is the address, taking it from UsbManager's device list.
 * Permission must already be granted, and only interface 0 is used. The bulk endpoints found there
 * are wrapped in stream objects placed in the inherited in/out fields. Output goes as one bulk
 * transfer per write. Input is pulled lazily, one packet at a time, whenever available() finds the
 * previous packet used up. JXInterfaceAPI.readBuffer's polling of available() is what drives reads
 * from the printer.
 */
package com.brirorex.printer.jxapi;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * USB connection to a printer: bulk endpoints of its first interface. The address is the USB device name.
 */
public class JXUsbAPI extends JXInterfaceAPI {
    private final UsbManager usbManager;
    private UsbDeviceConnection connection;

    public JXUsbAPI(Context context) {
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    @Override
    public synchronized boolean openConnection(String address) {
        closeConnection();
        UsbDevice device = usbManager.getDeviceList().get(address);
        // Permission is only checked, never requested, so the caller must obtain it beforehand or
        // the open fails.
        if (device == null || device.getInterfaceCount() == 0 || !usbManager.hasPermission(device)) return false;
        UsbInterface usbInterface = device.getInterface(0);
        UsbEndpoint epIn = null, epOut = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            // Non-bulk endpoints are skipped, and any bulk endpoint that is not IN is taken as
            // OUT; if there are several, the last of each direction is kept.
            if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
            if (ep.getDirection() == UsbConstants.USB_DIR_IN) epIn = ep;
            else epOut = ep;
        }
        UsbDeviceConnection c = usbManager.openDevice(device);
        if (c == null) return false;
        // The OUT endpoint is required, but a missing IN endpoint is allowed; the input stream
        // then always reports nothing available. Force-claiming detaches any kernel driver bound
        // to the interface.
        if (epOut == null || !c.claimInterface(usbInterface, true)) {
            c.close();
            return false;
        }
        connection = c;
        final UsbEndpoint read = epIn, write = epOut;
        out = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // The slice is copied to a fresh array because bulkTransfer here sends from index
                // 0. A negative result within the 3000 ms timeout becomes an IOException, which
                // writeBuffer logs before returning false.
                byte[] chunk = new byte[len];
                System.arraycopy(b, off, chunk, 0, len);
                if (c.bulkTransfer(write, chunk, len, 3000) < 0) throw new IOException("usb write failed");
            }
        };
        in = new InputStream() {
            private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
            private byte[] data = new byte[0];
            private int pos;

            @Override
            public int available() {
                // A refill happens only after the previous packet is consumed: one bulk read of at
                // most one packet, waiting up to 20 ms. For example, if the printer sends 3 bytes
                // into a 64-byte packet buffer, available returns 3.
                if (pos >= data.length && read != null) {
                    byte[] buf = new byte[read.getMaxPacketSize()];
                    int n = c.bulkTransfer(read, buf, buf.length, 20);
                    pending.reset();
                    if (n > 0) pending.write(buf, 0, n);
                    data = pending.toByteArray();
                    pos = 0;
                }
                return data.length - pos;
            }

            @Override
            public int read() {
                // Masks the byte to 0..255 and returns -1 when no data arrived within the short
                // wait.
                return available() > 0 ? data[pos++] & 0xff : -1;
            }
        };
        return true;
    }

    @Override
    public synchronized void closeConnection() {
        if (connection != null) connection.close();
        connection = null;
        in = null;
        out = null;
    }

    @Override
    public boolean isConnected() {
        // Connected only means an open connection object exists; detaching the device is not
        // noticed here.
        return connection != null;
    }
}
