/*
 * Builds a five-byte challenge from the first two bytes that SDKUtil.checkPrinter returns for a
 * fixed number and the current uptime. It accepts a reply only if it is ten bytes long and its
 * bytes from index 2 on equal the same positions of that array. The array is computed once per
 * instance, so the command and the check share it.
 */
package com.brirorex.printer.model;

import android.os.SystemClock;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

public class JXHostLegalityEncryption implements JXParser {
    private byte[] bytes = SDKUtil.checkPrinter(130817L, SystemClock.elapsedRealtime());
    private byte[] cmd;

    public JXHostLegalityEncryption() {
        JXLog.d_bytes("JXHostLegalityEncryption", "checkPrinter", bytes);

        cmd = new byte[5];
        cmd[0] = 0x10;
        cmd[1] = 0x0A;
        cmd[2] = bytes[0];
        cmd[3] = bytes[1];
        cmd[4] = 0x00;
    }

    @Override
    public byte[] createCommand() {
        return cmd;
    }

    @Override
    public boolean parse(byte[] response) {
        if (response == null || response.length != 10) {
            JXLog.e("JXHostLegalityEncryption", "bad param");
            return false;
        } else {
            // Reply bytes 0 and 1 are not compared; for each i from 2 to 9, response[i] must equal
            // bytes[i].
            for (int i = 2; i < response.length; i++) {
                if (response[i] != bytes[i]) {
                    return false;
                }
            }
        }
        return true;
    }
}
