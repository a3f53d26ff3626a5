// Stand-in for android.device.ScanManager (a handheld scanner maker's SDK, a device): no scanner is present, so every call throws.
package android.device;

/** ScanUtils catches the first throw and goes on without the hardware scanner (camera scanning stays). */
public class ScanManager {

    private static IllegalStateException noScanner() {
        return new IllegalStateException("no hardware scanner on this device");
    }

    public boolean getScannerState() {
        throw noScanner();
    }

    public boolean openScanner() {
        throw noScanner();
    }

    public boolean switchOutputMode(int mode) {
        throw noScanner();
    }

    public String[] getParameterString(int[] ids) {
        throw noScanner();
    }

    public boolean stopDecode() {
        throw noScanner();
    }
}
