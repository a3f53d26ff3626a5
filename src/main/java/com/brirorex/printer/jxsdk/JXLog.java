/*
 * Wraps android.util.Log for the printer kit. d writes only while the package-private debug flag
 * is on, which JXGlobalPrinter.init sets, while e always writes. d_bytes adds a hex dump of a byte
 * array.
 */
package com.brirorex.printer.jxsdk;

import android.util.Log;

/**
 * Logging of the printer kit, with hex dumps of the bytes sent and received.
 */
public class JXLog {
    static boolean debug;

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d_bytes(String tag, String msg, byte[] data) {
        // The hex string is built even when debug is off, since d checks the flag only afterwards.
        d(tag, msg + ": " + byteArrayToHexStr(data));
    }

    public static String byteArrayToHexStr(byte[] data) {
        if (data == null) return "null";
        StringBuilder sb = new StringBuilder(data.length * 3);
        // For example, bytes 0x1B 0x40 give "1B 40", because the trailing space is trimmed.
        for (byte b : data) sb.append(String.format("%02X ", b & 0xff));
        return sb.toString().trim();
    }
}
