/*
 * Builds link test frames of four types and checks the device's replies against the payload from
 * the latest createCommand. That payload is kept in randomNum; for type 3 serialNum fills its
 * first four bytes and must come back, so setSerialNum comes before createCommand and parse
 * follows the matching createCommand. Each failed parse stores a reason that getErrorMessage
 * returns until the next parse.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.jxapi.JXUsbAPI;
import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

import java.util.Random;

public class JXCommunication implements JXParser
{
    private byte[] randomNum;
    private boolean isRandom = true;
    private String errorMessage;
    private long serialNum = 0;


    @Override
    public boolean parse(byte[] data)
    {
        // Cleared first so a message never outlives the parse that set it.
        this.errorMessage = null;
        if (data == null || data.length < 4) {
            this.errorMessage = "data length to parse is too short";
            JXLog.e("JXCommunicationStability","bad param");
            return false;
        }
        try {
            // Type 0 expects the payload echoed from offset 4; a reply shorter than the payload
            // throws and fails through the catch block.
            if (data[2] == (byte) 0x00) {//resource id
                for (int i = 0; i < randomNum.length; i++) {
                    if (randomNum[i] != data[i + 4]) {
                        this.errorMessage = "index=" + i + ",expect " + (randomNum[i] & 0x00ff) + ",but get " + (data[i + 4] & 0x00ff)
                                + "\ndata=" + JXLog.byteArrayToHexStr(data);
                        JXLog.e("JXCommunicationStability",errorMessage);
                        return false;
                    }
                }
            } else if (data[2] == 0x01) {//crc id
                // Type 1 checks only frames starting with 0x10, which must carry 0 at offset 4;
                // other type 1 frames fall through and pass.
                if (data[0] == 0x10) {//this data is cmd,will receive a crc command and a same result...
                    if (data[4] != (byte) 0x00) {
                        this.errorMessage = "expect 1005010100,but get data=" + JXLog.byteArrayToHexStr(data);
                        JXLog.e("JXCommunicationStability",errorMessage);
                        return false;
                    } else {
                        return true;
                    }
                }
            } else if (data[2] == 0x02) {//MCU reply a crc
                // Type 2 reads the device's CRC from offset 4 and compares it with SDKUtil.crc
                // over the sent payload.
                int crc = bytes2Int(data, 4, true);
                int realCRC = SDKUtil.crc(randomNum);
                if (crc != realCRC) {
                    this.errorMessage = "expect crc =" + realCRC + ",but get crc=" + crc + "\ndata=" + JXLog.byteArrayToHexStr(data);
                    JXLog.e("JXCommunicationStability",errorMessage);
                    return false;
                }
            }else if(data[2] == 0x03){// serial num
                // Type 3 requires 0 at offset 4 in frames starting with 0x10, then reads a
                // four-byte serial from offset 5 that must equal serialNum; any type id other than
                // 0 to 3 passes unchecked.
                if (data[0] == 0x10 && data[4] != (byte) 0x00) {
                    this.errorMessage = "serialNum="+serialNum+", expect 1005030500,but get " + JXLog.byteArrayToHexStr(data);
                    JXLog.e("JXCommunicationStability",errorMessage);
                    return false;
                }
                long serialNumRe = bytes2Long(data,5);
                JXLog.d("JXCommunicationStability","parse: SN="+serialNum+",receivedSN="+serialNumRe);
                if(serialNum != serialNumRe){
                    errorMessage = "serialNum="+serialNum+",but get "+serialNumRe+",data="+JXLog.byteArrayToHexStr(data);
                    JXLog.e("JXCommunicationStability",errorMessage);
                    return false;
                }
            }
        }catch (Exception e){
            // Out-of-range reads on short replies end here and fail the parse with the exception
            // text.
            e.printStackTrace();
            JXLog.e("JXCommunicationStability","parse exception"+e.getMessage());
            errorMessage = "parse exception"+e.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Combines four bytes from offset, least significant first: bytes 01 02 00 00 give 0x0201 =
     * 513.
     */
    private long bytes2Long(byte[] data,int offset){
        int start = offset;
        long out = 0;
        out |= byte2Int(data[start]);
        start++;
        out |= (byte2Int(data[start])<<8);
        start++;
        out |= (byte2Int(data[start])<<16);
        start++;
        out |= (byte2Int(data[start])<<24);
        return out;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setSerialNum(long serialNum){
        this.serialNum = serialNum;
    }

    public long getSerialNum() {
        return serialNum;
    }

    public void setDataSourceType(boolean isRandom) {
        this.isRandom = isRandom;
    }

    public byte[] createCommand(int cmdType, int dataLength,JXInterfaceAPI api) {
        int resouceLen = dataLength;
        // Type 0 over USB ignores dataLength and always uses a 60-byte payload.
        if(cmdType == 0 && api != null && api instanceof JXUsbAPI){
            resouceLen = 60;
        }
        randomNum = new byte[resouceLen];
        int offset = 0;
        int len = 0;
        // The low four bytes of serialNum go in little-endian, and the fill below starts after
        // them.
        if(cmdType==0x03) {//serial num in the first 4 bytes
            randomNum[0] = (byte)(serialNum&0x000000ff);
            randomNum[1] = (byte)((serialNum >> 8)&0x000000ff);
            randomNum[2] = (byte)((serialNum >> 16)&0x000000ff);
            randomNum[3] = (byte)((serialNum >> 24)&0x000000ff);
            offset=4;
        }
        if (this.isRandom) {
            Random r = new Random();
            for (int i = offset; i < randomNum.length; i++) {
                int t = r.nextInt(0xff);
                randomNum[i] = (byte) t;
            }
        } else {
            for (int i = offset; i < randomNum.length; i++)
                randomNum[i] = (byte) (i & 0xff);
        }

        boolean addCRC = false;

        // Types 1 and 3 append the payload's CRC, low byte first, before the trailing zero: a
        // 20-byte payload makes a 4 + 20 + 2 + 1 = 27-byte frame whose length byte reads 22. Types
        // 0 and 2 take 4 + n + 1 bytes; other types return null.
        if(cmdType == 0x03 || cmdType == 0x01){
            addCRC = true;
        }


        byte[] data;
        if(addCRC){
            data = new byte[6 + randomNum.length + 1];
            int crc = SDKUtil.crc(randomNum);
            len = 2;
            data[data.length - 3] = (byte) (crc & 0xff);
            data[data.length - 2] = (byte) (crc >> 8 & 0xff);
            data[data.length - 1] = (byte) 0x00;
        }else {
            if(cmdType == 0x00 || cmdType == 0x02){
                data = new byte[4 + randomNum.length + 1];
            }else{
                JXLog.e("JXCommunicationStability","id = "+cmdType+" is not support");
                return null;
            }
        }
        //concat all byte[]
        System.arraycopy(randomNum, 0, data, 4, randomNum.length);

        data[0] = 0x10;
        data[1] = 0x05;
        data[2] = (byte) (cmdType & 0xFF);
        // The length field is one byte, so only the low 8 bits of the sum are kept.
        data[3] = (byte) ((randomNum.length+(addCRC?len:0)) );
        data[data.length - 1] = (byte) 0x00;

        return data;
    }
}
