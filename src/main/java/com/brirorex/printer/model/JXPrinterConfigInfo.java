/*
 * Reads and writes printer settings identified by a one-byte ID. createCommand builds a write
 * frame for an ID and a value. parse decodes a reply and stores the setting as text in the public
 * value field. IDs listed in INT_VALUE_RETURN_IDS carry little-endian integers and all other IDs
 * carry GBK-encoded strings. Both directions put the ID at byte 2, the payload length at byte 4
 * and the payload from byte 5.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

import java.util.Arrays;

public class JXPrinterConfigInfo implements JXParser {
    public static final int ID_BLUETOOTH_NAME = 11;
    public static final int ID_BLUETOOTH_PAIR_PWD = 12;
    public static final int ID_BLUETOOTH_PAIR_PWD_ENABLED = 13;
    public static final int ID_BLUETOOTH_SUFFIX_ENABLED = 16;
    public static final int ID_BRAND = 4;
    public static final int ID_LANGUAGE = 6;
    public static final int ID_MODEL = 5;
    public static final int ID_ONE_TO_MANY_ENABLED = 17;
    public static final int ID_ONE_TO_WX_ENABLED = 18;
    public static final int ID_PORT_NUMBER = 42;
    public static final int ID_PRINT_BLACKNESS = 21;
    public static final int ID_PRINT_QUALITY = 22;
    public static final int ID_PRODUCE_DATE = 2;
    public static final int ID_SERIAL_CODE = 1;
    public static final int ID_WEBSITE = 3;
    public static final int ID_WIFI_DNS = 36;
    public static final int ID_WIFI_DNS_ENABLED = 41;
    public static final int ID_WIFI_ENCRYPTION_TYPE = 37;
    public static final int ID_WIFI_GATEWAY = 35;
    public static final int ID_WIFI_GATEWAY_ENABLED = 40;
    public static final int ID_WIFI_IP = 33;
    public static final int ID_WIFI_IP_TYPE = 38;
    public static final int ID_WIFI_SUBNET_MASK = 34;
    public static final int ID_WIFI_SUBNET_MASK_ENABLED = 39;
    public static final int ID_WIFI_NAME = 31;
    public static final int ID_WIF_PWD = 32;
    /**
     * Membership here switches both parse and createCommand to the integer form for that ID.
     */
    static final int[] INT_VALUE_RETURN_IDS = new int[]{ID_LANGUAGE, ID_BLUETOOTH_PAIR_PWD_ENABLED, ID_BLUETOOTH_SUFFIX_ENABLED, ID_ONE_TO_MANY_ENABLED, ID_ONE_TO_WX_ENABLED, ID_PRINT_BLACKNESS, ID_PRINT_QUALITY, ID_WIFI_ENCRYPTION_TYPE,
            ID_WIFI_IP_TYPE, ID_WIFI_SUBNET_MASK_ENABLED, ID_WIFI_GATEWAY_ENABLED, ID_WIFI_DNS_ENABLED, ID_PORT_NUMBER};
    /**
     * Holds the result of the last successful parse; when parse returns false it is left
     * unchanged.
     */
    public String value;

    boolean isIntReturnID(int id) {
        for (int type : INT_VALUE_RETURN_IDS) {
            if (type == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean parse(byte[] response) {
        if (response == null || response.length == 0) {
            JXLog.e("JXPrinterConfigInfo", "bad param");
            return false;
        }
        try {
            // Byte 4 is the payload length and byte 2 is the ID; a reply too short for these reads
            // throws, and the catch turns that into false.
            int length = byte2Int(response[4]);
            int id = byte2Int(response[2]);
            if (isIntReturnID(id)) {
                if (length == 1) {
                    // A one-byte payload of 0xC8 gives "200".
                    value = String.valueOf(byte2Int(response[5]));
                } else if (length == 2 || length == 4) {
                    // Length 2 reads bytes 5-6 and length 4 reads bytes 5-8, low byte first: 0x90
                    // 0x1F gives "8080".
                    value = String.valueOf(bytes2Int(response, 5, length == 2));
                } else {
                    JXLog.e("JXPrinterConfigInfo", "id = " + id + " but response data length is not supported with length " + length);
                    return false;
                }

            } else {
                // If the declared length runs past the end of the reply, copyOfRange pads with
                // zero bytes.
                final byte[] bytes = Arrays.copyOfRange(response, 5, length + 5);
                value = new String(bytes, "GBK");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e("JXPrinterConfigInfo", "parse data exception " + e.getMessage());
        }
        return false;
    }

    public byte[] createCommand(int id, String setValue) {

        byte[] cmd = null;
        try {
            if (isIntReturnID(id)) {
                // Text that is not a number throws NumberFormatException, which is caught below,
                // so the method returns null.
                int value = Integer.parseInt(setValue);
                // Integer IDs always send a 4-byte little-endian payload with byte 3 fixed at
                // 0x57; 9100 becomes 0x8C 0x23 0x00 0x00.
                cmd = new byte[]{0x10, 0x02, (byte) id, 0x57, 4, (byte) (value & 0xff), (byte) ((value >> 0x8) & 0xff), (byte) ((value >> 16) & 0xff), (byte) ((value >> 24) & 0xff)};
            } else {
                byte[] content = setValue.getBytes("GBK");
                // String header: 0x10 0x02, the ID, fixed 0x57, then the GBK byte count cast to
                // one byte.
                byte[] temp = new byte[]{0x10, 0x02, (byte) (id & 0xff), 0x57, (byte) content.length};
                // The two reserved checksum bytes stay zero here, after the copied content.
                cmd = Arrays.copyOf(temp, temp.length + content.length + 2);//Check Sum 2 bytes
                System.arraycopy(content, 0, cmd, 5, content.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e("JXPrinterConfigInfo", "createCommand  exception " + e.getMessage());
        }
        return cmd;
    }


}
