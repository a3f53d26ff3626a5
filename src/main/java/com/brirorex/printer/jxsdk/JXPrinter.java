package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXInterfaceAPI;

/**
 * ESC/POS commands of a receipt printer.
 */
public class JXPrinter extends JXCommand {

    public JXPrinter(JXInterfaceAPI api) {
        super(api);
    }

    private boolean write(byte... cmd) {
        return mAPI.isConnected() && mAPI.writeBuffer(cmd, 0, cmd.length);
    }

    /** ESC @: back to the power-on settings. */
    public boolean esc_reset() {
        return write((byte) 0x1B, (byte) 0x40);
    }

    /** FF: prints what is buffered and feeds to the next page. */
    public boolean esc_print_formfeed() {
        return write((byte) 0x0C);
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public boolean esc_align(int align) {
        return write((byte) 0x1B, (byte) 0x61, (byte) align);
    }

    /** ESC J n: prints and feeds n dots. */
    public boolean esc_feed(int dots) {
        return write((byte) 0x1B, (byte) 0x4A, (byte) Math.min(Math.max(dots, 0), 255));
    }

    /**
     * GS v 0 m: the bitmap as a raster image, one bit a dot (dark = 1), the leftmost dot in the high bit.
     * mode is m (0 normal, 1 double width, 2 double height, 3 both).
     */
    public boolean esc_bitmap_mode(int mode, Bitmap bitmap) {
        int bytesPerLine = (bitmap.getWidth() + 7) / 8;
        int height = bitmap.getHeight();
        byte[] cmd = new byte[8 + bytesPerLine * height];
        cmd[0] = 0x1D;
        cmd[1] = 0x76;
        cmd[2] = 0x30;
        cmd[3] = (byte) mode;
        cmd[4] = (byte) (bytesPerLine & 0xff);
        cmd[5] = (byte) ((bytesPerLine >> 8) & 0xff);
        cmd[6] = (byte) (height & 0xff);
        cmd[7] = (byte) ((height >> 8) & 0xff);
        rasterize(bitmap, cmd, 8, bytesPerLine);
        return write(cmd);
    }

    /**
     * Writes the bitmap as 1-bit rows into dest: a dot is dark (1) when opaque and its grey is at most 127.
     */
    private static void rasterize(Bitmap bitmap, byte[] dest, int offset, int bytesPerLine) {
        int width = bitmap.getWidth();
        int[] row = new int[width];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < bytesPerLine * 8; x++) {
                int c = x < width ? row[x] : 0;
                boolean dark = ((c >>> 24) != 0)
                        && (((c >> 16) & 0xff) * 0.3 + ((c >> 8) & 0xff) * 0.59 + (c & 0xff) * 0.11) <= 127;
                if (dark) {
                    dest[offset + y * bytesPerLine + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
    }
}
