package com.brirorex.printer.utils;

import java.security.SecureRandom;

/**
 * Checksums of the JX management protocol, and the host side of the printer-legality challenge.
 */
public class SDKUtil {

    /** CRC-16 (polynomial 0x1021, start 0xFFFF) of the payload; callers send it low byte first. */
    public static int crc(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * Challenge bytes of the printer-legality check: bytes 0..1 are sent, bytes 2..9 are what a genuine
     * printer must answer. The vendor's algorithm is not part of this tree, so no key is made here:
     * the expected answer is unpredictable and no printer (nor the stand-in) can give it.
     */
    public static byte[] checkPrinter(long seed, long time) {
        byte[] bytes = new byte[10];
        new SecureRandom().nextBytes(bytes);
        bytes[0] ^= (byte) (seed ^ time);
        bytes[1] ^= (byte) ((seed ^ time) >> 8);
        return bytes;
    }
}
