package com.brirorex.printer.utils;

import java.io.ByteArrayOutputStream;

/**
 * Compression of 1-bit raster rows for the 0x10 0x22 graphic command (modes 1 and 3).
 */
public class BitmapTools {

    /** Run-length code: pairs of (count 1..255, byte). */
    public static byte[] rleCompress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 2);
        int i = 0;
        while (i < data.length) {
            int run = 1;
            while (i + run < data.length && run < 255 && data[i + run] == data[i]) run++;
            out.write(run);
            out.write(data[i]);
            i += run;
        }
        return out.toByteArray();
    }
}
