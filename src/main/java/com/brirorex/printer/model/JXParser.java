/*
 * Sets the contract shared by the printer request models: build a command frame and check a full
 * reply, with helpers that read unsigned bytes and little-endian integers.
 */
package com.brirorex.printer.model;

interface JXParser {
    /**
     * 构造完整的指令
     */
    default byte[] createCommand() {
        return null;
    }

    /**
     * 证明完整响应数据是否正确
     */
    boolean parse(byte[] response);


    default int byte2Int(byte b) {
        // Masking gives 0..255, so byte 0xF0 reads as 240, not -16.
        return b & 0xff;
    }


    // Little-endian: 2 bytes when is16bit, otherwise 4 bytes
    default int bytes2Int(byte[] b, int offset, boolean is16bit) {
        int value = byte2Int(b[offset++]);
        if (is16bit) {
            value |= byte2Int(b[offset]) << 8;
        } else {
            value |= byte2Int(b[offset++]) << 8;
            value |= byte2Int(b[offset++]) << 16;
            value |= byte2Int(b[offset]) << 24;
        }
        return value;
    }


}
