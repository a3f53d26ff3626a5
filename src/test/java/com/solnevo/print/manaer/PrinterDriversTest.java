/*
 * Checks three printer drivers and the Bluetooth serial link beneath them at the byte level. Each
 * driver connects to a paired printer by address and sends the 100 x 40 label from label(). The
 * printer's parsed rasters are then checked for protocol, padded size, copy count and dark pixels.
 * Connect and print calls return before the printer has everything, so each test waits on a
 * callback or on the raster count before asserting. Further tests cover a failed connect, a
 * connect ended while blocked, a missing firmware file, and the white padding added by the PuQu
 * converter.
 */
package com.solnevo.print.manaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.solnevo.sdk.Base.PuQuPrint;
import com.solnevo.sdk.Bluetooth.BluetoothSPP;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/** The drivers' bytes as a printer at the end of the Bluetooth link takes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PairedPrinters.Device.class)
public class PrinterDriversTest {

    @After
    public void tearDown() {
        PairedPrinters.reset();
    }

    /** A 100 x 40 label with a black square at its top left corner. */
    public static Bitmap label() {
        // 100 pixels is not a multiple of eight, so the drivers pad each row, which is why 104
        // appears throughout.
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // The square covers pixels 0 to 9 on both axes: (0, 0) is dark, while (50, 20) and (99,
        // 39) stay white.
        canvas.drawRect(0, 0, 10, 10, paint);
        return bitmap;
    }

    @Test
    public void jxPrinterTakesEachBitmapAsAnAcknowledgedRaster() {
        PrinterStandIn printer = PairedPrinters.pair("MP58-01", "00:11:22:33:44:0A", false);
        JXPrintManager manager = new JXPrintManager(RuntimeEnvironment.getApplication());
        AtomicBoolean connected = new AtomicBoolean();
        manager.setConnectSuccess(() -> connected.set(true));
        manager.setConnectFailed(() -> { });
        manager.openPrinter(printer.address);
        // openPrinter returns at once; the success callback sets the flag the test waits on.
        PairedPrinters.until(connected::get);

        // Two separate calls each return true, and each must produce its own raster.
        assertTrue(manager.printBitmap(label()));
        assertTrue(manager.printBitmap(label()));

        // A true return does not mean the printer already has the raster, so the count is awaited.
        PairedPrinters.until(() -> printer.rasters().size() == 2);
        for (PrinterStandIn.Raster raster : printer.rasters()) {
            assertEquals("JX", raster.protocol);
            assertEquals(104, raster.width);
            assertEquals(40, raster.height);
            assertTrue(raster.dark(0, 0));
            assertTrue(!raster.dark(50, 20));
        }
    }

    @Test
    public void labelPrinterTakesTsplBitmapOfTheLabelSize() {
        PrinterStandIn printer = PairedPrinters.pair("15P1-7", "00:11:22:33:44:08", false);
        CPrintManager manager = new CPrintManager();
        AtomicBoolean connected = new AtomicBoolean();
        manager.setConnectSuccess(() -> connected.set(true));
        manager.openPrinter(printer.address);
        PairedPrinters.until(connected::get);

        // The second argument, 3, is carried into the TSPL job as its copy count.
        assertTrue(manager.printBitmap(label(), 3));

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        PrinterStandIn.Raster raster = printer.rasters().get(0);
        assertEquals("TSPL", raster.protocol);
        // 13 and 5 are the 104 padded dots and the 40 rows, each divided by eight.
        assertEquals(13, raster.widthMm);
        assertEquals(5, raster.heightMm);
        assertEquals(3, raster.copies);
        assertTrue(raster.dark(0, 0));
        // (99, 39) is the label's last real pixel, outside the square.
        assertTrue(!raster.dark(99, 39));
    }

    @Test
    public void puQuPrinterIsSentTheRasterOnceItReportsIdle() throws Exception {
        PrinterStandIn printer = PairedPrinters.pair("TQ30-1234567", "00:11:22:33:44:06", true);
        PuQuPrint puQu = new PuQuPrint(RuntimeEnvironment.getApplication());
        AtomicBoolean connected = new AtomicBoolean();
        puQu.setConnectSuccess(() -> connected.set(true));
        puQu.openPrinter(printer.address);
        PairedPrinters.until(connected::get);

        // Starts at 99, so a call that never assigns it leaves a value that fails the comparison
        // with 0.
        int[] result = {99};
        // printBitmap runs on its own thread because it blocks until the printer reports idle; the
        // test thread only waits for that thread to end.
        Thread job = new Thread(() -> result[0] = puQu.printBitmap(label()));
        job.start();
        PairedPrinters.until(() -> !job.isAlive());

        // 0 is the return for a completed PuQu print.
        assertEquals(0, result[0]);
        PairedPrinters.until(() -> printer.rasters().size() == 1);
        List<PrinterStandIn.Raster> rasters = printer.rasters();
        assertEquals("PuQu", rasters.get(0).protocol);
        assertEquals(104, rasters.get(0).width);
        assertEquals(40, rasters.get(0).height);
    }

    @Test
    public void nothingAnswersAtAnAddressWithoutAPrinter() {
        // No printer is paired at this address, so the connect must end in the failure callback.
        JXPrintManager manager = new JXPrintManager(RuntimeEnvironment.getApplication());
        AtomicBoolean failed = new AtomicBoolean();
        manager.setConnectSuccess(() -> { });
        manager.setConnectFailed(() -> failed.set(true));
        manager.openPrinter("00:11:22:33:44:FF");
        PairedPrinters.until(failed::get);
        // After the failure, the manager reports itself unconnected.
        assertTrue(!manager.isConnect());
    }

    @Test
    public void aConnectEndedWhileItWaitsClosesItsSocketAndReportsNothing() throws Exception {
        PrinterStandIn printer = PairedPrinters.pair("TQ30-1234567", "00:11:22:33:44:06", false);
        // Robolectric hands out one socket for every RFCOMM request: the attempt below gets this one.
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printer.address)
                .createRfcommSocketToServiceRecord(UUID.randomUUID());
        // blockConnect holds this socket's connect() until unblockConnect, keeping the attempt in
        // flight while disconnect runs.
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        shadow.blockConnect();
        BluetoothSPP spp = new BluetoothSPP(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        spp.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceConnected(String name, String address) {
                events.add("connected");
            }

            public void onDeviceDisconnected() {
                events.add("disconnected");
            }

            public void onDeviceConnectionFailed() {
                events.add("failed");
            }
        });
        // connect starts a thread named BluetoothSPP- plus the address, found below by that name;
        // get() throws if no such thread is running.
        spp.connect(printer.address);
        Thread attempt = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("BluetoothSPP-" + printer.address)).findFirst().get();

        // disconnect is called while connect() is still held; only then is the connect released,
        // so the attempt finishes after the disconnect.
        spp.disconnect();
        shadow.unblockConnect();
        // join waits at most five seconds for the attempt thread to end.
        attempt.join(5000);
        // Idling the main looper runs any listener callback the attempt posted, so an empty event
        // list means none was posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!socket.isConnected());
        assertTrue(!spp.isConnected());
        // None of connected, disconnected or failed may be reported for a connect ended this way.
        assertEquals(new ArrayList<String>(), events);
    }

    @Test
    public void firmwareUpdateWithAMissingFileReportsAFailure() {
        PuQuPrint puQu = new PuQuPrint(RuntimeEnvironment.getApplication());
        List<Integer> loads = new ArrayList<>();
        // Each progress value handed to the listener is collected in order.
        puQu.setOnUpDataLoad(loads::add);

        puQu.upData(new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.bin"));

        // A missing file yields exactly one report, -1, and nothing else.
        assertEquals(java.util.Arrays.asList(-1), loads);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void puQuBlockOfALabelNotEightDotsWideIsPaddedWithWhite() throws Exception {
        PuQuPrint puQu = new PuQuPrint(RuntimeEnvironment.getApplication());
        // bitmap_converter is private, so it is reached by reflection through its Bitmap, int, int
        // signature.
        java.lang.reflect.Method converter = PuQuPrint.class.getDeclaredMethod("bitmap_converter", Bitmap.class, int.class, int.class);
        converter.setAccessible(true);

        Bitmap block = (Bitmap) converter.invoke(puQu, label(), 40, 0);

        // The 100-pixel width is rounded up to 104, a multiple of eight, and columns 100 to 103
        // are filled white; column 102 is one of them.
        assertEquals(104, block.getWidth());
        assertEquals(Color.BLACK, block.getPixel(0, 0));
        assertEquals(Color.WHITE, block.getPixel(50, 20));
        assertEquals(Color.WHITE, block.getPixel(102, 20));
    }
}
