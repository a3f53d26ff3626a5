/*
 * Runs BlueToothActivity with one paired printer: the device list fills, a tap on the printer's
 * row connects it, and the name field then shows the printer's name.
 */
package com.solnevo.printedit.activity;

import static com.solnevo.printedit.activity.TicketPrintEditActivityTest.laidOut;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.LocalServer;
import replacement.printer.PairedPrinters;

/** Printers: a paired printer is listed, and a tap connects it and shows it as the connected one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
public class BlueToothActivityTest {

    /**
     * Running both before and after each test releases any printer held by PrintSetActivityTest's
     * helpers, whichever test ran earlier.
     */
    @Before
    @After
    public void release() {
        PrintSetActivityTest.releasePrinters();
    }

    @Test
    public void pairedPrinterIsListedAndConnectsWhenTapped() {
        LocalServer.start(0);
        PairedPrinters.pair("Q80-02", "00:11:22:33:44:0B", false);
        // Scan and location permissions are granted before the activity is built, so it can list
        // devices at startup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BlueToothActivity activity = Robolectric.buildActivity(BlueToothActivity.class).setup().get();
        RecyclerView list = activity.getBinding().rvDevices;
        PairedPrinters.until(() -> list.getAdapter().getItemCount() == 1);
        // The RecyclerView creates its row views only once laid out, so getChildAt(0) would
        // otherwise be null.
        laidOut(list);

        list.getChildAt(0).performClick();
        // The name is filled in asynchronously after the click, so the test waits for it rather
        // than asserting once.
        PairedPrinters.until(() -> activity.getBinding().tvName.getText().toString().equals("Q80-02"));
    }
}
