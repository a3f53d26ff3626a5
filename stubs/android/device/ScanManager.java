// Stand-in for android.device.ScanManager (a handheld scanner maker's SDK, a device): a scanner that is present.
package android.device;

import java.util.Arrays;

/**
 * The device's scanner as ScanUtils drives it: closed until opened, output mode switched, no decode action configured
 * (so the default one is used). What it decodes is sent by the start command's scan, as the device's broadcast.
 */
public class ScanManager {
    private static boolean open;

    public boolean getScannerState() {
        return open;
    }

    public boolean openScanner() {
        open = true;
        return true;
    }

    public boolean switchOutputMode(int mode) {
        return true;
    }

    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        Arrays.fill(values, "");
        return values;
    }

    public boolean stopDecode() {
        return true;
    }
}
