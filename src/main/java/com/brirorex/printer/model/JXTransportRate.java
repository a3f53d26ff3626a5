/*
 * Builds link-test frames carrying a test payload and checks the printer's reply against that
 * payload. createCommand must run before parse, because it stores the payload in randomNum, which
 * parse compares with. The mode byte at index 2 picks the check. Mode 0 expects the payload echoed
 * from byte 4, mode 1 rejects a reply that starts with 0x10 and has a non-zero byte 4, and mode 2
 * expects the payload's CRC, low byte first, at bytes 4-5.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

import java.util.Random;

public class JXTransportRate implements JXParser {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_PARSE_FAIL = 3;
    public static final int ERROR_READ_TIMEOUT = 2;
    public static final int ERROR_WRITE_TIMEOUT = 1;
    public static final int ERROR_EXCEPTION = 4;

    /**
     * Picks random payload bytes or the sequence 0,1,2,...; set through setDataSourceType before
     * createCommand.
     */
    private boolean isRandom = true;
    private byte[] randomNum;

    @Override
    public boolean parse(byte[] response) {
        if (response == null || response.length < 4) {
            JXLog.e("JXCommunicationStability", "bad param");
            return false;
        }
        try {
            // Any mode other than 0, 1 or 2 skips every check and returns true.
            int id = response[2];
            if (id == 0) {//the response echoes the sent data
                // Without a prior createCommand, randomNum is null; the resulting exception is
                // caught and gives false.
                for (int i = 0; i < randomNum.length; i++) {
                    if (randomNum[i] != response[i + 4]) {
                        JXLog.d_bytes("JXCommunicationStability", "index=" + i + ",expect " + (randomNum[i]&0xff) + ",but get " + (response[i + 4]&0xff), response);
                        return false;
                    }
                }
            } else if (id == 1) {//expects a "1005010100" response
                // A reply that does not start with 0x10 passes this check whatever byte 4 holds.
                if (response[0] == 0x10 && response[4] != (byte) 0x00) {
                    JXLog.d_bytes("JXCommunicationStability","expect 1005010100,but get data",response);
                    return false;
                }
            } else if (id == 2) {//the response carries the crc of the sent data
                // The reply CRC is read low byte first, so 0x34 0x12 reads as 0x1234.
                int localCRC = bytes2Int(response, 4, true);
                int expectCRC = SDKUtil.crc(randomNum);
                if (localCRC != expectCRC) {
                    JXLog.d_bytes("JXCommunicationStability", "expect crc =" + expectCRC + ",but get crc=" + localCRC,response);
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e("JXCommunicationStability", "parse exception" + e.getMessage());
            return false;
        }
        return true;
    }

    public void setDataSourceType(boolean isRandomSource) {
        isRandom = isRandomSource;
    }

    /**
     * @param length   data source length
     */
    public byte[] createCommand(int id, int length, JXInterfaceAPI jxApiObj) {
        // Replaces the payload that parse compares against, so each reply must be parsed before
        // the next createCommand.
        randomNum = new byte[length];
        if (!isRandom) {
            for (int i = 0; i < randomNum.length; i++) {
                // In sequential mode byte i equals i and wraps every 256, so a length of 300 gives
                // ...,255,0,1,...
                randomNum[i] = (byte) i;
            }
        } else {
            Random random = new Random();
            int m = 0;
            for (int i = 0; i < randomNum.length; i++) {
                // nextInt(255) yields 0..254, so 0xFF never appears in random payloads.
                m = random.nextInt(255);
                randomNum[i] = (byte) m;
            }
        }
        byte[] cmd = null;
        if (id == 0 || id == 2) {
            // Layout is a 4-byte header, the payload and a trailing 0x00; a length of 3 gives 8
            // bytes.
            cmd = new byte[4 + randomNum.length + 1];
        } else if (id == 1) {
            // Mode 1 adds the payload CRC, low byte first, before the trailing zero; a length of 3
            // gives 10 bytes with the CRC at indices 7-8.
            cmd = new byte[4 + randomNum.length + 2 + 1];
            int crc = SDKUtil.crc(randomNum);
            cmd[cmd.length - 3] = (byte) (crc & 0xff);
            cmd[cmd.length - 2] = (byte) ((crc >> 8) & 0xff);
            cmd[cmd.length - 1] = 0x00;
        } else {
            JXLog.e("JXCommunicationStability", "id = " + id + " is not support");
            return null;
        }
        System.arraycopy(randomNum, 0, cmd, 4, randomNum.length);
        cmd[0] = 0x10;
        cmd[1] = 0x05;
        cmd[2] = (byte) id;
        // The length byte counts the payload plus the two CRC bytes in mode 1, cast to a single
        // byte.
        cmd[3] = (byte) (randomNum.length + (id == 1 ? 2 : 0));
        cmd[cmd.length - 1] = 0x00;
        return cmd;
    }
}
