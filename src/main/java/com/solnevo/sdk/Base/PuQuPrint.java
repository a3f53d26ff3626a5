/*
 * Drives a Bluetooth label printer through a serial-port client: it connects by address, turns
 * bitmaps into packed 1-bit data, and sends them as a header plus fixed-size packets or as 40-row
 * blocks. One receive listener parses every incoming packet and updates the shared flags isBusy,
 * isErr and isSleep. The print methods poll those flags while sleeping on the calling thread, so
 * replies must arrive on another thread while a print runs. The same listener advances a firmware
 * upload through the stages held in sendCmd, sending 4096-byte chunks of sendData from BinFilePos.
 * Connection events and parsed replies go to optional callbacks and registered listener lists.
 */
package com.solnevo.sdk.Base;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.gson.Gson;
import com.solnevo.sdk.Bean.DeviceDetailsBean;
import com.solnevo.sdk.Bluetooth.BluetoothSPP;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PuQuPrint {
    /**
     * Serial-port client; every connect, disconnect and send in this class goes through it.
     */
    private BluetoothSPP mClient;
    private String address;
    private ConnectSuccess connectSuccess;
    private ConnectFailed connectFailed;
    private ConnectClosed connectClosed;
    private OnReadRFID onReadRFID;
    private ArrayList<OnReadDeviceDetailListener> readDeviceDetailListeners = new ArrayList<>();
    private ArrayList<OnReadDeviceStateListener> readDeviceStateListeners = new ArrayList<>();
    /**
     * Written by the receive listener: -1 means packets must wait, 1 means sendBitmap spaces
     * packets 15 ms apart, and 0 means ready.
     */
    private int isBusy = 0;
    /**
     * Set to 1 by a status reply and cleared when sendBitmap sends its wake command or when
     * printBitmap starts a status query.
     */
    private int isSleep;
    /**
     * Set to 1 by a status reply with an unexpected flag byte and to -1 by cancelPrint; the print
     * methods return it as their result when it is non-zero.
     */
    private int isErr;
    private int sleepState = 0;
    /**
     * Firmware upload state: BinFilePos is the byte offset of the next chunk and BinFileLen is the
     * image length. sendCmd is 0 when idle, 1 while waiting for the reply to the start request, 2
     * while waiting for the 0x80 ready reply, and 3 while chunks are being acknowledged.
     */
    private int BinFilePos;
    private int BinFileLen;
    private int sendCmd;
    private byte[] sendData;
    private OnUpDataLoad onUpDataLoad;
    /**
     * Time in milliseconds of the last successful sendBitmap. It starts at 0, so the first
     * printBitmap call always runs the status query.
     */
    private long firstTime;

    /**
     * The constructor skips service setup when this returns null.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        return mClient.getBluetoothAdapter();
    }

    /**
     * schedule is -1 on failure and -2 when the last chunk has been acknowledged. Otherwise it is
     * BinFilePos / BinFileLen in integer division, so a 10000-byte image reports 0, 0, then 1.
     */
    public interface OnUpDataLoad {
        void load(int schedule);
    }

    public interface ConnectSuccess {
        void success();
    }

    public interface ConnectFailed {
        void failed();
    }

    public interface ConnectClosed {
        void closed();
    }

    public interface OnReadRFID{
        void read(String rfid);
    }
    public interface OnReadDeviceDetailListener{
        void read(DeviceDetailsBean bean);
    }

    public interface OnReadDeviceStateListener{
        void read(String [] code);
    }


    /**
     * The listeners installed here read the callback fields and lists only when an event arrives,
     * so setters and register calls may come after construction.
     */
    public PuQuPrint(Context context) {
        mClient = new BluetoothSPP(context);
        if (!mClient.isServiceAvailable() && mClient.getBluetoothAdapter() != null) {
            mClient.setupService();
            mClient.startService(false);
        }
        mClient.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceConnected(String name, String address) {
                if (connectSuccess != null) connectSuccess.success();
            }

            public void onDeviceDisconnected() {
                if (connectClosed != null) connectClosed.closed();
            }

            public void onDeviceConnectionFailed() {
                if (connectFailed != null) connectFailed.failed();
            }
        });
        mClient.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            public void onDataReceived(byte[] data, String message) {
                // Two lowercase hex digits per byte; used for the RFID digits and the version
                // fields below.
                String HexStr[] = bytesToHexStrings(data);
                // A frame starting with 0x3A and at least 8 bytes long has flag byte data[1],
                // level data[4] and command id data[7].
                if (data[0]==0x3A && data.length >= 8) {
                    int bLen = data[1] & 0xff;
                    int LByte = data[3] & 0xff;
                    int level = data[4] & 0xff;
                    int CID = data[7] & 0xff;
                    String UID = "";
                    if (CID == 0x0A) { //状态码
                        String str = String.format("", Integer.toBinaryString(bLen));
                        str = str.replace(" ", "0");
                        String[] binary = str.split("");
                        // Every registered state listener gets the same array, in the order the
                        // listeners were registered.
                        if(readDeviceStateListeners!=null){
                           for (OnReadDeviceStateListener stateListener : readDeviceStateListeners){
                               stateListener.read(binary);
                           }
                        }
                        // A flag byte of 0 or 8 clears the error flag; any other value sets isErr
                        // to 1. isBusy is overwritten by the level check below in either case.
                        if (bLen == 0 || bLen == 8) {
                            isBusy = 0;
                            isErr = 0;
                            if (isSleep == 0) {
                                // The sleep flag is only latched, never cleared, here: LByte 30
                                // sets it, while 25 or 0 leave it unchanged.
                                if (LByte % 10 == 0 && LByte != 0) {
                                    isSleep = 1;
                                }
                            }
                        } else {
                            isErr = 1;
                        }
                        // The level alone decides isBusy: 15 gives -1 (wait), 35 gives 1
                        // (half-ready) and 50 gives 0.
                        if(level<=20){
                            isBusy = -1;
                        }else if(level<=40){
                            isBusy = 1;
                        }else {
                            isBusy = 0;
                        }
                    } else if (CID == 0x2A) { //获取RFID
                        // The UID is the hex of bytes 2 to 5 joined together; bytes 0x12 0x34 0xAB
                        // 0x0C give "1234ab0c".
                        String uidStr[] = new String[8];
                        for (int i = 0; i < 4; i++) {
                            uidStr[i] = HexStr[i + 2];
                            UID += uidStr[i];
                        }
                        if(onReadRFID!=null){
                            onReadRFID.read(UID);
                        }
                    } else if (data.length > 15 && data[15] == 0x5a) {//获取终端状态及参数返回
                        DeviceDetailsBean bean = new DeviceDetailsBean();
                        // The connected device name is split at '-': the first part becomes the
                        // type and the second the number. A name without '-' leaves name, type and
                        // number unset.
                        String []deviceArr = mClient.getConnectedDeviceName().split("-");
                        if (deviceArr != null && deviceArr.length > 1) {
                            bean.setName(mClient.getConnectedDeviceName());
                            bean.setDeviceType(deviceArr[0]);
                            bean.setDeviceNo(deviceArr[1]);
                        }
                        // Nibbles are raised by one, so data[3] = 0x23 gives darkness 3 and speed
                        // 4.
                        bean.setDarkness(((data[3] >> 4) & 0x0f) + 1);
                        bean.setSpeed((data[3] & 0x0f) + 1);
                        bean.setPaperType(((data[4] >> 4) & 0xff) + 1);
                        bean.setOut((data[4] & 0x0f) + 1);
                        bean.setClose(((data[5] >> 4) & 0xff) + 1);
                        bean.setLanguage((data[5] & 0x0f) + 1);
                        bean.setSound(((data[6] >> 4) & 0xff) + 1);
                        // Battery level and alarm are taken as raw low nibbles, without the +1
                        // used for the other settings.
                        bean.setBatteryLevel(data[6] & 0x0f);
                        bean.setAlarm(data[7] & 0x0f);
                        String[] hv = HexStr[8].split("");//硬件版本号
                        if (hv.length > 1)
                            bean.setHardwareVersion(hv[0] + "." + hv[1]);
                        String[] sv1 = HexStr[9].split("");//软件版本号
                        String[] sv2 = HexStr[10].split("");//软件版本号
                        if (sv1.length > 1 && sv2.length > 1)
                            bean.setSoftwareVersion(sv1[0] + "." + sv1[1] + "."
                                    + (!sv2[0].equals("0") ? sv2[0] : UID) + sv2[1]);
                        new Gson();
                        if(readDeviceDetailListeners!=null){
                            for (OnReadDeviceDetailListener detailListener:readDeviceDetailListeners){
                                detailListener.read(bean);
                            }
                        }
                    }
                } else if (data[0] == 31 && data[1] == -111 && data[2] == 0) {
                    isBusy = 0;
                } else if (data[0] == 31 && data[1] == -111 && data[2] == 1) {
                    isBusy = -1;
                } else if (data[0] == 29 && data[1] == -103 && data[2] == 0) {
                    isBusy = 0;
                } else if (data[0] == 29 && data[1] == -103 && data[2] == 1) {
                    isBusy = -1;
                }

                // The upload stage machine runs after every received packet, whatever its type;
                // while idle it only resets the chunk offset.
                if(sendCmd == 0) {
                    BinFilePos = 0;
                } else if(sendCmd == 1) {
                    // Stage 1: a reply starting 0x1F 0x4E moves the upload to stage 2 and sends
                    // the next request. Any other reply reports -1 and returns the upload to idle.
                    if(data[0] == 31 && data[1] == 78) {
                        sendCmd = 2;
                        mClient.send(new byte[] {}, false);
                    } else {
                        if(onUpDataLoad!=null){
                            onUpDataLoad.load(-1);
                        }
                        sendCmd = 0;
                    }

                }else if(sendCmd == 2) {
                    // Stage 2: a 0x80 reply sends the first chunk, of up to 4096 bytes, tagged
                    // with block index offset/4096. A 10000-byte image goes out as 4096, 4096 and
                    // 1808 bytes with indexes 0, 1 and 2.
                    if(data[0] == (byte)0x80) {
                        sendCmd = 3;
                        byte[] syb = new byte[4096];
                        if(BinFilePos < BinFileLen) {
                            int sybLen = (BinFileLen - BinFilePos >= 4096) ? 4096:(BinFileLen - BinFilePos);
                            System.arraycopy(sendData, BinFilePos, syb, 0, sybLen);
                            upFirmware_write_bin(syb, sybLen, BinFilePos / 4096);
                            BinFilePos += sybLen;
                            if(onUpDataLoad!=null)
                                onUpDataLoad.load((BinFilePos / BinFileLen));
                        }
                    } else {
                        sendCmd = 0;
                        if(onUpDataLoad!=null)
                            onUpDataLoad.load(-1);
                    }
                }else if(sendCmd == 3) {
                    // Stage 3: each acknowledgement A0 01 00 00 sends the next chunk. Once the
                    // offset reaches the length, it sends the closing request, resets the offset
                    // and reports -2; sendCmd is left at 3 here.
                    if(data[0] == (byte)0xA0 && data[1] == 1
                            && data[2] == 0 && data[3] == 0) {
                        byte[] syb = new byte[4096];
                        if(BinFilePos < BinFileLen) {
                            int sybLen = (BinFileLen - BinFilePos >= 4096) ? 4096:(BinFileLen - BinFilePos);
                            System.arraycopy(sendData, BinFilePos, syb, 0, sybLen);
                            upFirmware_write_bin(syb, sybLen, BinFilePos / 4096);
                            BinFilePos += sybLen;

                            sendCmd = 3;
                            if(onUpDataLoad!=null)
                                onUpDataLoad.load((BinFilePos / BinFileLen));

                        } else {
                            mClient.send(new byte[] {}, false);
                            BinFilePos = 0;
                            if(onUpDataLoad!=null)
                                onUpDataLoad.load(-2);
                        }
                    } else {
                        if(onUpDataLoad!=null)
                            onUpDataLoad.load(-1);
                        sendCmd = 0;
                    }

                }
            }
        });
    }

    /**
     * The address is stored before connecting, so getAddress returns the last requested address
     * even if the connection fails. A false result from connect fires the failure callback at
     * once; success arrives later through the connection listener.
     */
    public void openPrinter(String address) {
        this.address = address;
        if (!mClient.connect(address)) {
            if (connectFailed != null) {
                connectFailed.failed();
            }
        }
    }

    public void closePrinter() {
        mClient.disconnect();
    }

    public boolean isConnected() {
        return mClient.isConnected();
    }

    public String getAddress() {
        return this.address;
    }

    public void setOnUpDataLoad(OnUpDataLoad mOnUpDataLoad) {
        this.onUpDataLoad = mOnUpDataLoad;
    }

    public void setConnectSuccess(ConnectSuccess connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    public void setConnectFailed(ConnectFailed connectFailed) {
        this.connectFailed = connectFailed;
    }

    public void setConnectClosed(ConnectClosed connectClosed) {
        this.connectClosed = connectClosed;
    }

    public void setOnReadRFID(OnReadRFID onReadRFID) {
        this.onReadRFID = onReadRFID;
    }

    /**
     * Duplicates, judged by equals, are ignored, so a listener is called at most once per reply.
     */
    public void registerReadDeviceDetailListener(OnReadDeviceDetailListener listener){
        if(!readDeviceDetailListeners.contains(listener)) readDeviceDetailListeners.add(listener);
    }
    public void registerReadDeviceStateListener(OnReadDeviceStateListener listener){
        if(!readDeviceStateListeners.contains(listener)) readDeviceStateListeners.add(listener);
    }

    /**
     * Removing a listener that is not registered leaves the list unchanged.
     */
    public void unregisterReadDeviceDetailListener(OnReadDeviceDetailListener listener){
        readDeviceDetailListeners.remove(listener);
    }
    public void unregisterReadDeviceStateListener(OnReadDeviceStateListener listener){
        readDeviceStateListeners.remove(listener);
    }


    public List<Integer> getErrCode(int bStatus) {
        int itemStatus[] = {};
        int tmp = 0;
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            data = new ArrayList<>();
            tmp = bStatus - itemStatus[i];
            data.add(itemStatus[i]);
            if (tmp >= 0) {
                if (tmp == 0) {
                    break;
                }
                for (int j = i + 1; j < 8; j++) {
                    tmp = tmp - itemStatus[j];
                    data.add(itemStatus[j]);
                    if (tmp >= 0 && tmp == 0) {
                        return data;
                    }
                }
            }
        }
        return data;
    }


    /**
     * Masking with 0xff keeps negative bytes to two digits: -1 gives "ff" and 10 gives "0a". Null
     * or empty input gives an empty array.
     */
    public String[] bytesToHexStrings(byte[] src) {
        String[] hexStrings = new String[0];
        if (src != null && src.length > 0) {
            hexStrings = new String[src.length];
            for (int i = 0; i < src.length; i++) {
                int v = src[i] & 0xff;
                String hexStr = Integer.toHexString(v);
                if (hexStr.length() < 2) {
                    hexStrings[i] = "0" + hexStr;
                } else {
                    hexStrings[i] = hexStr;
                }
            }
        }
        return hexStrings;
    }


    public void setDeviceDetails(DeviceDetailsBean bean, boolean isEnd) {

        byte []data = new byte[]{};
        String[] hex = bytesToHexStrings(data);
        String hexStr = "";
        for (String ht : hex) {
            hexStr += ht + ",";
        }

        mClient.send(data,false);
    }

    /**
     * Returns once the request is sent; an RFID reply is delivered later by the receive listener
     * to onReadRFID.
     */
    public void readRFID() {
        mClient.send(new byte[] {}, false);
    }

    /**
     * The reply, recognised by 0x5a at byte 15, reaches the registered detail listeners through
     * the receive listener.
     */
    public void readDeviceDetails() {
        mClient.send(new byte[] {}, false);
    }

    /**
     * printBitmap calls this and then polls isBusy, which the status reply sets.
     */
    public void readDeviceState(){
        mClient.send(new byte[] {}, false);
    }

    /**
     * isErr is set before the request so that a sendBitmap loop or printBitmap wait running on
     * another thread returns -1 at its next check. That -1 is the same value those methods return
     * on timeout.
     */
    public void cancelPrint(){
        isErr = -1;
        mClient.send(new byte[] {}, false);
    }


    //正常返回0  超时返回-1   其它返回各自错误码
    public int printBitmap(Bitmap bitmap) {
        // The width is padded up to a multiple of 8 on a white canvas: width 203 gives mkWidth 5
        // and 208 columns, while 200 stays unchanged.
        int nMinWidth = 8;
        int mkWidth = (nMinWidth - bitmap.getWidth() % nMinWidth) % nMinWidth;
        int width = bitmap.getWidth() + mkWidth;
        if (bitmap.getWidth() != width) {
            Bitmap b1 = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b1);
            c.drawColor(Color.WHITE);
            Paint paint = new Paint();
            c.drawBitmap(bitmap, 0, 0, paint);
            bitmap = b1;
        }

        // If more than 2000 ms have passed since the last send, it presets isBusy to -1 and
        // requests status. It then polls every 10 ms until the reply clears isBusy or sets an
        // error, for at most 2001 checks. If under 50 ms have passed, it sleeps the rest: after 20
        // ms it sleeps 30.
        long second = System.currentTimeMillis() - firstTime;
        //超过两秒状态码自动更新一次
        if(second > 2000){
            isBusy = -1;
            int nTimeOut = 0;

            isSleep = 0;
            isErr = 0;
            readDeviceState();
            //等待打印机空闲
            while (isBusy == -1 && nTimeOut <= 2000 && isErr == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                nTimeOut++;
            }
            // A wait that runs out returns -1; an error seen by the listener is returned as its
            // own code.
            if(nTimeOut >= 2000){
                return -1;
            }else if(isErr != 0){
                return isErr;
            }
        }else if(second < 50){
            try {
                Thread.sleep(50 - second);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return sendBitmap(bitmap);
    }
    //正常返回0  超时返回-1   其它返回各自错误码
    public int printBitmapOld(Bitmap bitmap) {

        isBusy = 0;
        isSleep = 0;
        isErr = 0;
        return sendBitmap(bitmap);
    }

    //正常返回0  超时返回-1   其它返回各自错误码
    public int sendBitmap(Bitmap bitmap){
        byte[] graphy = StartBmpToPrintCode(bitmap);
        int sybWidth = bitmap.getWidth();
        int sybHeight = bitmap.getHeight();
        try {
            // The wake request is only sent when the listener latched sleep and setSleepState left
            // sleepState at 0; the 200 ms pause follows it.
            if (isSleep == 1 && sleepState == 0) {
                mClient.send(new byte[] {}, false);
                isSleep = 0;
                Thread.sleep(200);
            }
            if(isErr != 0){
                return isErr;
            }
            //发送图片规格参数
            int imgSybTotalLen = graphy.length;
            // Header layout: 0x3a, bytes per row, height as two little-endian bytes, data length
            // as three little-endian bytes, then 0x15. A 384x100 image gives 48, 100, 0, then 0xC0
            // 0x12 0x00 for 4800 bytes.
            byte imgSybWidth = (byte) (sybWidth / 8);

            byte []data = new byte[8];
            data[0] = 0x3a;
            data[1] = imgSybWidth;
            data[2] = (byte)(sybHeight % 256);
            data[3] = (byte)(sybHeight / 256);
            data[4] = (byte)(imgSybTotalLen % 256);
            data[5] = (byte)(imgSybTotalLen / 256);
            data[6] = (byte)(imgSybTotalLen / 256 / 256);
            data[7] = (byte) 0x15;
            mClient.send(data,false);
            Thread.sleep(10);

            //发送图片
            int sendsybzie = 256;
            // Packet size is 128 bytes for widths up to 160, 512 bytes from 320 up, and 256 bytes
            // in between.
            if (sybWidth <= 160)// 宽度不超过 160 则单包发送 128 字节
            {
                sendsybzie = 128;
            } else if (sybWidth >= 320)// 宽度大于等于 320 则单包发送 512 字节
            {
                sendsybzie = 512;
            }

            // Only the full packets wait on isBusy, each for at most 2001 checks 10 ms apart. On
            // timeout isBusy is reset to 0 so the next call does not start blocked. 4800 bytes at
            // 512 per packet gives 9 full packets, and the 192-byte remainder is sent after the
            // loop without a busy check.
            int huhe = (imgSybTotalLen) / sendsybzie;
            for (int i = 0; i < huhe; i++) {
                if (isErr != 0) {
                    return isErr;
                }
                int TimeOut = 0;
                while (isBusy == -1 && TimeOut <= 2000) {// 不可输入 继续等待
                    Thread.sleep(10);
                    TimeOut++;
                }
                if (TimeOut >= 2000) {
                    isBusy = 0;
                    return -1;
                }
                byte[] newbyte = cutByte(i * sendsybzie, (i + 1) * sendsybzie, graphy);
                mClient.send(newbyte, false);
                if (isBusy == 1) {// 半可输状态
                    Thread.sleep(15);
                } else {
                    Thread.sleep(10);
                }
            }
            if (huhe * sendsybzie < imgSybTotalLen) {
                byte[] newbyte = cutByte(huhe * sendsybzie, imgSybTotalLen, graphy);
                mClient.send(newbyte, false);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            isBusy = 0;
            return -1;
        }
        firstTime = System.currentTimeMillis();
        return 0;
    }

    /**
     * Copies the half-open range [starts, ends); ends must not exceed the source length.
     */
    private byte[] cutByte(int starts, int ends, byte[] sourceArr) {
        byte target[] = new byte[ends - starts];
        int ii = 0;
        for (int i = starts; i < ends; i++) {
            target[ii] = sourceArr[i];
            ii++;
        }
        return target;

    }

    /**
     * Packs one bit per pixel, most significant bit first, 1 for black, in row-major order. Rows
     * are not padded, so bits run on across row ends. Ten pixels give 2 bytes, with only the top
     * two bits of the second byte used. Returns null for a null bitmap.
     */
    private byte[] StartBmpToPrintCode(Bitmap bm) {
        if (bm != null) {

            int width = bm.getWidth();
            int height = bm.getHeight();
            int size = width * height;

            int pixels[] = new int[size];
            byte data[] = new byte[size];
            bm.getPixels(pixels, 0, width, 0, 0, width, height);
            int i = 0;
            while (i < size) {
                data[i] = (byte) ((is_pix_black(pixels[i])) ? 1 : 0);
                i++;
            }
            int retSize = size / 8 + ((size % 8 == 0) ? 0 : 1);
            byte ret[] = new byte[retSize];
            byte chunk = 0;
            int chunkIdx = 7;
            int dataIdx = 0;

            for (i = 0; i < size; i++) {
                // chunkIdx runs from 7 down to 0 once per byte, so each shifted bit lands in its
                // own position and addition never carries.
                chunk = (byte) (chunk + ((data[i] << chunkIdx)));
                if (--chunkIdx < 0) {
                    chunkIdx = 7;
                }
                if ((i % 8) == 7) {

                    ret[dataIdx] = chunk;
                    dataIdx++;
                    chunk = 0;
                }
            }
            // Flushes a partly filled last byte when the pixel count is not a multiple of 8.
            if (chunkIdx != 7) {
                ret[dataIdx] = chunk;
            }
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Reads the whole image into memory, enters stage 1 and sends the start request; all later
     * steps are driven by replies in the receive listener. An unreadable file reports -1 and
     * leaves the stage unchanged.
     */
    public void upData(File BinFile) {
        sendData = readFile(BinFile);
        if (sendData == null) {
            if (onUpDataLoad != null) onUpDataLoad.load(-1);
            return;
        }
        BinFileLen = sendData.length;
        sendCmd = 1;
        mClient.send(new byte[] {}, false);
    }



    /**
     * Returns null for a path that is not a regular file or on a read error; otherwise it reads in
     * 1024-byte pieces.
     */
    private byte[] readFile(File file) {
        byte[] bytes = null;
        if (file.isFile()) {
            FileInputStream fis;
            try {
                fis = new FileInputStream(file);
                byte[] b = new byte[1024];
                int n;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                while ((n = fis.read(b)) != -1) {
                    bos.write(b, 0, n);
                }
                bytes = bos.toByteArray();
                return bytes;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        System.out.println("文件不存在！");
        return null;
    }



    /**
     * Chunk frame: 0x1F 0x4E, then the count of bytes after byte 3 (len + 7) as two little-endian
     * bytes, then 0xA0, the block index as four little-endian bytes, two zero bytes and the data.
     * For len 4096 the count bytes are 0x07 0x10.
     */
    private void upFirmware_write_bin(byte[] binData, int len, int pos){
        byte[] usbWriteBin = new byte[11 + len];
        byte[] BytBin = new byte[len];

        usbWriteBin[0] = 0x1f;
        usbWriteBin[1] = 0x4e;
        usbWriteBin[2] = (byte) ((len + 7) % 256);
        usbWriteBin[3] = (byte) ((len + 7) / 256);
        usbWriteBin[4] = (byte) 0xa0;
        usbWriteBin[8] = (byte)((pos >> 24) & 0xff);
        usbWriteBin[7] = (byte)((pos >> 16) & 0xff);
        usbWriteBin[6] = (byte)((pos >> 8) & 0xff);
        usbWriteBin[5] = (byte)((pos >> 0) & 0xff);
        usbWriteBin[9] = 0;
        usbWriteBin[10] = 0;
        System.arraycopy(binData, 0, usbWriteBin, 11, len);
        mClient.send(usbWriteBin,false);
    }

    /**
     * Crops the image to at most 384 columns and 98.5% of its height (1000 rows become 985). It
     * sends a leading command, then each 40-row block as run-length or raw bits, then FORM and
     * PRINT. It returns true whenever it returns normally, even after a caught exception.
     */
    public boolean printBitmapBNB(Bitmap bm,int concentration) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth() > 384 ? 384 : bm.getWidth(), (int)(bm.getHeight() * 0.985f));
            byte[] H = String.format("" + bitmap.getHeight() + "", concentration).getBytes("");
            sendData(H);

            // Bytes per row, rounded up: width 300 gives 38 bytes, and each block bitmap is 304
            // pixels wide.
            int bin_width = ((bitmap.getWidth() + 0x7) / 0x08);
            int bin_block_width = (bin_width * 8);
            // 每块 40 行
            int bin_block_height = 40;

            byte[] trans_RLE = new byte[(bin_width * bin_block_height)];
            byte[] trans_BIN = new byte[(bin_width * bin_block_height)];

            int BitmapHeight = bitmap.getHeight();
            // Block count, rounded up: 985 rows give 25 blocks, the last one 25 rows high.
            int BMPBlocks_Bin = (BitmapHeight + bin_block_height - 1) / bin_block_height;

            int block_y = 0;
            for (int block_idx = 0; block_idx < BMPBlocks_Bin; block_idx++) {
                int block_height = (block_y + bin_block_height >= BitmapHeight) ? (BitmapHeight - block_y) : bin_block_height;

                // The offset is passed negated so the block's first row is drawn at the top of a
                // white canvas.
                Bitmap bitmap_block = bitmap_converter(bitmap, block_height, -block_y);

                // Both buffers are reused for every block and filled with OR, so they must be
                // zeroed first.
                for (int p = 0; p < trans_BIN.length; p++) {
                    trans_BIN[p] = 0;
                    trans_RLE[p] = 0;
                }

                boolean type = is_pix_black(bitmap_block.getPixel(0, 0)) ? true : false;
                int counter = 0;
                int RLE_idx = 0;

                // RLE strategy
                int is_RLE = 1;
                // p walks the padded block in row-major order; raw bit p goes into byte p/8, most
                // significant bit first.
                for (int p = 0; p < bin_block_width * bitmap_block.getHeight(); p++) {
                    int x = p % bin_block_width;
                    int y = p / bin_block_width;

                    boolean k = is_pix_black(bitmap_block.getPixel(x, y));

                    if (k) {
                        // Set bit
                        int trans_BIN_idx = p / 8;
                        int bit_pos = p % 8;
                        trans_BIN[trans_BIN_idx] = (byte)(trans_BIN[trans_BIN_idx] | (0x80 >> bit_pos));
                    }

                    // Each run-length byte holds the colour in its high bit (1 for black) and a
                    // count of up to 127. Longer runs are split: 300 black pixels give 0xFF, 0xFF,
                    // 0xAE. On the final pixel the count is bumped and the run is flushed.
                    if (is_RLE == 1) {
                        if (k != type || (p + 1 == bin_block_width * bitmap_block.getHeight())) {
                            if (p + 1 == bin_block_width * bitmap_block.getHeight()) {
                                counter++;
                            }

                            // save counter
                            while (true) {
                                if (type) {
                                    trans_RLE[RLE_idx] = (byte)(trans_RLE[RLE_idx] | 0x80);
                                }

                                if (counter > 0x7f) {
                                    trans_RLE[RLE_idx] = (byte)(trans_RLE[RLE_idx] | 0x7f);
                                    RLE_idx++;
                                    counter = counter - 0x7f;
                                } else {
                                    trans_RLE[RLE_idx] = (byte)(trans_RLE[RLE_idx] | counter);
                                    RLE_idx++;
                                    counter = 0;
                                }

                                // Once the encoded output reaches the raw block size, encoding
                                // stops and the block is sent as raw bits instead.
                                if (RLE_idx >= bin_width * block_height) {
                                    is_RLE = 0;
                                    break;
                                }
                                if (counter <= 0) {
                                    break;
                                }
                            }

                            type = k;
                            counter = 1;
                        } else if (k == type) {
                            counter = counter + 1;
                        }
                    }
                }

                // Each block is sent as a text header, a single 0x20 byte and the payload,
                // followed by a 10 ms pause.
                String header;
                if (is_RLE == 1) {// RLE format
                    header = String.format("", "", bin_width, block_height, RLE_idx, 0, block_y);
                    sendData(header.getBytes(""));
                    sendByte( (byte) 0x20);
                    sendData(trans_RLE, RLE_idx);
                    Thread.sleep(10);
                } else {// BIN format
                    header = String.format("", bin_width, block_height, 0, block_y);
                    sendData(header.getBytes(""));
                    sendByte((byte) 0x20);
                    sendData(trans_BIN, bin_width * block_height);
                    Thread.sleep(10);
                }

                if (bitmap_block != null && !bitmap_block.isRecycled()) {
                    bitmap_block.recycle();
                }

                block_y = block_y + block_height;
            }
            byte[] F = "FORM\r\n".getBytes("");
            byte[] P = "PRINT\r\n".getBytes("");
            sendData(F);
            sendData(P);
        } catch (UnsupportedEncodingException e) {

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The caller passes block_y already negated, so the requested row lands at y = 0. Columns
     * added to reach a multiple of 8 stay white.
     */
    private Bitmap bitmap_converter(Bitmap bitmap, int block_height,int block_y) {
        int bin_width = ((bitmap.getWidth() + 0x7) / 0x08);
        int bin_block_width = (bin_width * 8);
        Bitmap bitmap_block = Bitmap.createBitmap(bin_block_width, block_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap_block);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, block_y, null);
        return bitmap_block;
    }

    private void setConcentration(int concentration) {
        mClient.send(new byte[] {}, false);
    }

    private void setLabelType(int type) {
        mClient.send(new byte[] {}, false);
    }

    private void sendByte(byte data) {
        byte []val = new byte[]{data};
        mClient.send(val,false);
    }

    private void sendData(byte[] data) {
        mClient.send(data,false);
    }

    /**
     * Sends the first len bytes of data; len must not exceed data.length.
     */
    private void sendData(byte[] data, int len) {
        byte[] temp = new byte[len];
        for (int i = 0; i < len; i++) {
            temp[i] = data[i];
        }
        mClient.send(temp,false);
    }


    /**
     * A non-zero value stops sendBitmap from sending its wake request.
     */
    public int getSleepState() {
        return sleepState;
    }

    public void setSleepState(int sleepState){
        this.sleepState = sleepState;
    }

    /**
     * Weights alpha, red and green by 66, 129 and 25, then adds 16 and clamps to 0..255. The alpha
     * shift is arithmetic, so opaque alpha reads as -1. Opaque black gives 16, which is black.
     * Opaque white gives 169, which as a byte is -87, so it is not black. Only results 1 to 127
     * count as black.
     */
    private boolean is_pix_black(int cur) {
        int wA = ((cur & 0xFF000000) >> 24);
        int wR = ((cur & 0x00FF0000) >> 16);
        int wG = ((cur & 0x0000FF00) >> 8);

        int gray3 = (wA * 66 + wR * 129 + wG * 25 + 128 >> 8) + 16;
        if (gray3 < 0) {
            gray3 = 0;
        } else if (gray3 > 255) {
            gray3 = 255;
        }

        return ((byte) gray3 > 0) ? true : false;
    }

}
