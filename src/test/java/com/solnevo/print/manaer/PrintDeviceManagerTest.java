/*
 * Drives PrintDeviceManager against a printer paired by name and address. The manager types the
 * bonded device, and setPrintDevice starts a connection. Every connection state the manager
 * reports is collected through a registered listener. Each test pairs one printer, waits on the
 * collected states, then checks what the print calls return and what the printer received.
 */
package com.solnevo.print.manaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.solnevo.print.base.PrintPreferences;
import com.solnevo.print.bean.PrintDeviceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/** Choosing a printer by its Bluetooth name, connecting, and printing through PrintDeviceManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PairedPrinters.Device.class)
public class PrintDeviceManagerTest {

    @After
    public void tearDown() {
        // Undoes the pairing each test made, so bonded devices do not carry into the next test.
        PairedPrinters.reset();
    }

    private PrintDeviceManager manager(List<Integer> states) {
        Application app = RuntimeEnvironment.getApplication();
        PrintPreferences.initPreferences(app);
        PrintDeviceManager manager = PrintDeviceManager.getInstance(app);
        // Every reported state is appended in order, so a test can wait for a given state or
        // assert that one never came.
        manager.registerConnectListener((state, device) -> states.add(state));
        return manager;
    }

    /**
     * Looks the paired device up by address among the adapter's bonded devices; an address that is
     * not bonded fails the test with an AssertionError carrying the address.
     */
    private static BluetoothDevice bonded(String address) {
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            if (device.getAddress().equals(address)) return device;
        }
        throw new AssertionError(address);
    }

    @Test
    public void jxPrinterChosenByNameConnectsAndPrintsEachCopy() {
        PrinterStandIn printer = PairedPrinters.pair("MP58-01", "00:11:22:33:44:0A", false);
        List<Integer> states = new ArrayList<>();
        PrintDeviceManager manager = manager(states);

        PrintDeviceBean device = manager.getPrintDevice(bonded(printer.address));
        // The bonded name decides the type: this name yields 10, while the unrecognised name in
        // the next test yields 0.
        assertEquals(10, device.getDeviceType());
        manager.setPrintDevice(device);
        // setPrintDevice returns before the connection settles, so printing waits until the
        // listener has reported state 110, which the refused case below never sees.
        PairedPrinters.until(() -> states.contains(110));

        // Two copies are asked for (the fourth argument, matching the two rasters awaited next),
        // and 0 is the return for an accepted job; the refused job below returns 1.
        assertEquals(0, manager.printBitmap(PrinterDriversTest.label(), 40, 30, 2, 1, 0));
        PairedPrinters.until(() -> printer.rasters().size() == 2);
        // Each raster is 104 dots wide, the 100-pixel label padded up to the next multiple of
        // eight, and has 40 rows, the bitmap's own height.
        assertEquals(104, printer.rasters().get(1).width);
        assertEquals(40, printer.rasters().get(1).height);
        assertEquals("MP58-01", manager.getDevice().getDeviceName());
    }

    @Test
    public void printerWhoseNameNoTypeKnowsIsNeverConnectedAndPrintingIsRefused() {
        PrinterStandIn printer = PairedPrinters.pair("XP-365B", "00:11:22:33:44:77", false);
        List<Integer> states = new ArrayList<>();
        PrintDeviceManager manager = manager(states);

        PrintDeviceBean device = manager.getPrintDevice(bonded(printer.address));
        // Both the bean and getDeviceType give 0, so neither path types the unknown name.
        assertEquals(0, device.getDeviceType());
        assertEquals(0, manager.getDeviceType(device));
        manager.setPrintDevice(device);
        // State 113 is awaited instead of 110, after which the manager reports no connection.
        PairedPrinters.until(() -> states.contains(113));

        assertFalse(manager.isConnectDevice());
        // With no connection, printBitmap returns 1 and printTicket returns false, and the printer
        // receives no bytes at all.
        assertEquals(1, manager.printBitmap(PrinterDriversTest.label(), 40, 30, 1, 1, 0));
        assertFalse(manager.printTicket(PrinterDriversTest.label(), 40, 30, 1, 0));
        assertEquals(0, printer.received().length);
        assertTrue(!states.contains(110));
    }
}
