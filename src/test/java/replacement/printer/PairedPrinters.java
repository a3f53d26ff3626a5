package replacement.printer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Pairs printer stand-ins with the Robolectric Bluetooth adapter: bonded imaging devices with the given names,
 * whose RFCOMM sockets are plugged into the stand-in at that address (with none there, no socket can be made) (use with
 * {@code @Config(shadows = PairedPrinters.Device.class)}).
 */
public class PairedPrinters {
    private static final Set<BluetoothDevice> bonded = new HashSet<>();

    public static PrinterStandIn pair(String name, String address, boolean statusFrames) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        PrinterStandIn printer = PrinterStandIn.add(name, address, statusFrames);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING | 0x80)));
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(new HashSet<>(bonded));
        return printer;
    }

    /** Runs the main looper until done holds (at most 20 s). */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Keeps the main thread busy for up to 3 s, so none of its queued work runs, while the printer gets its first two
     * labels; then runs it until both are there and tells whether their dots differ.
     */
    public static boolean twoLabelsDifferAfterABusyMainThread(PrinterStandIn printer) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (printer.rasters().size() < 2 && System.currentTimeMillis() < end) Thread.sleep(10);
        until(() -> printer.rasters().size() == 2);
        PrinterStandIn.Raster first = printer.rasters().get(0), second = printer.rasters().get(1);
        for (int y = 0; y < first.height; y++) {
            for (int x = 0; x < first.width; x++) {
                if (first.dark(x, y) != second.dark(x, y)) return true;
            }
        }
        return false;
    }

    /**
     * Disconnects and drops the printer manager and the print preferences: singletons that would keep an earlier
     * test's application (a device starts each run in a new process). Also puts back Rx's own schedulers, which a
     * ShopServerRule of an earlier test left running everything at once: printing then ran inside the click, before
     * the preview was laid out, and made no raster.
     */
    public static void reset() {
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        com.solnevo.print.manaer.PrintDeviceManager manager =
                ReflectionHelpers.getStaticField(com.solnevo.print.manaer.PrintDeviceManager.class, "instance");
        if (manager != null) manager.closeDeice();
        ReflectionHelpers.setStaticField(com.solnevo.print.manaer.PrintDeviceManager.class, "instance", null);
        com.solnevo.clothing.testing.ShopServerRule.freshPreferences();
        bonded.clear();
        PrinterStandIn.clear();
    }

    /** Hands each RFCOMM socket to the stand-in at the device's address; with none there, connect fails. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        BluetoothDevice real;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            PrinterStandIn printer = PrinterStandIn.find(real.getAddress());
            if (printer == null) {
                throw new IOException("no device at " + real.getAddress());
            }
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            ShadowBluetoothSocket shadow = Shadow.extract(socket);
            printer.plugIn(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
            return socket;
        }
    }
}
