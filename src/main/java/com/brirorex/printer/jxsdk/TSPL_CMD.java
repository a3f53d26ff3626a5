/*
 * Builds TSPL text commands and writes them through the inherited mAPI, plus a raw status query.
 * Page size is clamped to per-instance limits that start at 108 by 180 mm and can only grow
 * through tspl_expandMaxPrintSize. Text commands go through tspl_writeCmd, which appends CRLF on
 * request and discards pending input before writing; tspl_drawGraphic pairs a BITMAP header from
 * it with raw row bytes written directly. tspl_print sends DIRECTION before PRINT, so orientation
 * is set on every print.
 */
package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXPrinterStatus;

import java.util.Locale;

/**
 * TSPL 指令
 */
public class TSPL_CMD extends JXCommand {
    /* 页面默认的最大宽度单位：mm */
    private static final int MAX_PRINT_WIDTH_MM = 108;
    /* 页面默认的最大高度单位：mm */
    private static final int MAX_PRINT_HEIGHT_MM = 180;
    /* 当前打印页面的宽度, 默认 108mm*/
    private int maxWidthInMM = MAX_PRINT_WIDTH_MM;
    /* 当前打印页面的高度, 默认 180mm*/
    private int maxHeightInMM = MAX_PRINT_HEIGHT_MM;
    /* 打印分辨率 */
    private PrinterDPI printerDPI = PrinterDPI.DPI200;

    /**
     * 保存接口层
     *
     * @param api
     */
    public TSPL_CMD(JXInterfaceAPI api) {
        super(api);
    }

    /**
     * TSPL-设置打印机打印分辨率
     */
    public void tspl_setDPI(PrinterDPI printerDPI)
    {
        this.printerDPI = printerDPI;
    }

    /**
     * TSPL-拓展纸张大小
     */
    public void tspl_expandMaxPrintSize(int width, int height) {
        // Limits only grow: a non-positive value or one not above the current limit is ignored, so
        // nothing here shrinks them back.
        if (width > 0 && (width > maxWidthInMM)) {
            maxWidthInMM = width;
        }

        if (height > 0 && height > maxHeightInMM) {
            maxHeightInMM = height;
        }
    }

    /**
     * SETUP,设置打印机 SIZE,页面大小 GAP,间距,偏移量
     *
     * @param width  标签宽度(mm)
     * @param height 标签高度(mm)
     * @param shift  间隙高度偏移(mm)
     * @return true成功, @false 失败
     */
    public boolean tspl_pageSetup(int width, int height, int shift) {
        if (!(width > 0 && height > 0)) {
            return false;
        }

        // Oversized dimensions are clamped rather than rejected: 120 mm wide becomes 108 under the
        // default limit.
        if (width > maxWidthInMM) {
            width = maxWidthInMM;
        }
        if (height > maxHeightInMM) {
            height = maxHeightInMM;
        }

        // The method reports true once the size passes validation; the results of these two writes
        // are not checked.
        tspl_writeCmd(String.format(Locale.ROOT, "SIZE %d mm, %d mm", width, height), true);
        tspl_writeCmd(String.format(Locale.ROOT, "GAP %d mm,0", shift), true);
        return true;
    }

    /**
     * 向打印机写一条指令（数据），字符串
     *
     * @param cmd    指令/数据
     * @param isNeedBackLine 是否需要添加字符串换行符 "\r\n"
     * @return 是否写入成功
     */
    public boolean tspl_writeCmd(String cmd, boolean isNeedBackLine) {
        // Null or empty commands are refused before anything is written.
        if (TextUtils.isEmpty(cmd))
            return false;

        if (isNeedBackLine) {
            cmd += "\r\n";
        }

        JXLog.d(TAG, "tspl_writeCmd: " + cmd);

        byte[] cmdData;
        try {
            // getBytes() with no argument encodes with the platform default charset.
            cmdData = cmd.getBytes();
        } catch (Exception e) {
            JXLog.e(TAG, "String getBytes('GBK') failed");
            return false;
        }

        // A live connection is required, and unread input is discarded before each write.
        return mAPI.isConnected() &&
                mAPI.flushReadBuffer() &&
                mAPI.writeBuffer(cmdData, 0, cmdData.length);

    }

    /**
     * 热敏打印机获取设备状态 ESC !
     *
     * @return 获取到 JXPrinterStatus{@link JXPrinterStatus}, 失败返回 null
     */
    public JXPrinterStatus tspl_status() {
        // Sends bytes 27 33 63 and waits up to 5 seconds for one status byte; any failed step
        // gives null instead of a status.
        byte[] cmd = {27, 33, 63};
        byte[] mPrinterStatus = new byte[1];
        if (!mAPI.flushReadBuffer() ||
                !mAPI.writeBuffer(cmd, 0, cmd.length) ||
                !mAPI.readBuffer(mPrinterStatus, 0, 1, 5 * 1000)) {
            return null;
        }

        JXPrinterStatus printerStatus = new JXPrinterStatus();
        // Zero is the only value read as plain ready; any other byte is decoded bit by bit.
        if (mPrinterStatus[0] == 0) {
            printerStatus.isReady = true;
        } else if ((mPrinterStatus[0] ^ (0x111111)) == 1118481) {
            printerStatus.isUnknownError = true;
        } else {
            // Bits can combine: bit 0 cover open, bit 2 no paper, bit 4 ready, bit 5 printing,
            // bits 1 and 3 unknown error; bit 6 is not examined.
            if (((mPrinterStatus[0]) & 1) == 1) {
                printerStatus.isCoverOpened = true;
            }
            if (((mPrinterStatus[0] >> 1) & 1) == 1) {
                printerStatus.isUnknownError = true;
            }
            if (((mPrinterStatus[0] >> 2) & 1) == 1) {
                printerStatus.isNoPaper = true;
            }
            if (((mPrinterStatus[0] >> 3) & 1) == 1) {
                printerStatus.isUnknownError = true;
            }
            if (((mPrinterStatus[0] >> 4) & 1) == 1) {
                printerStatus.isReady = true;
            }
            if (((mPrinterStatus[0] >> 5) & 1) == 1) {
                printerStatus.isPrinting = true;
            }
            // Tested last, so bit 7 clears ready even when bit 4 set it.
            if (((mPrinterStatus[0] >> 7) & 1) == 1) {
                printerStatus.isUnknownError = true;
                printerStatus.isReady = false;
            }
        }
        return printerStatus;
    }

    /**
     * 条码打印机打印图片,x,y单位为点(dots)
     *
     * @param marginLeft 图片打印左边距离
     * @param marginTop  图片打印顶边距离
     * @param src       图片bitmap
     * @return true 打印成功, false打印失败
     */
    public boolean tspl_drawGraphic(int marginLeft, int marginTop, Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int line_bit = 0;
        int j; //水平象素下标
        int color;
        final int bytesInPerLine = (width - 1) / 8 + 1;  /*每行的字节数*/

        if (bytesInPerLine <= 0)
            return false;
        if (height <= 0)
            return false;

        // Blocks hold at most 2048 bytes: an 800-dot width gives 100 bytes per row and 20 rows per
        // block, so a 45-row image goes out as 3 BITMAP commands of 20, 20 and 5 rows.
        int max_line = 2048;
        max_line = (max_line) / bytesInPerLine; //缓冲区最多能存几行数据

        int line_block = 0; //共需要写几次

        line_block = ((height - 1) / max_line) + 1; //最大行 除 一次写中的最大行

        int source_j = 0; //	src.h 文件指示
        for (int q = 0; q < line_block; q++)
        {
            int line_begin = source_j;
            int line_end = line_begin + max_line;
            if (line_end > height)
                line_end = height;

            byte[] imageByte = new byte[bytesInPerLine * (line_end - line_begin)];

            boolean isWhite;
            for (int pImage = line_begin; pImage < line_end; pImage++) {
                j = 0;
                // data扫描顺序从上到下, 从左到右，每字节8个点按高位数据到低位排列
                while (j < bytesInPerLine*8 ) {
                    // 不透明且灰度不大于127的点为黑点，其余（含超出宽度的补位）为白点
                    if (( j < width ) && (((color = src.getPixel(j, pImage)) >> 24) & 0xFF) != 0 &&
                            !((((color >> 16) & 0xFF) * 0.3)
                                    + (((color >> 8) & 0xFF) * 0.59)
                                    + ((color & 0xFF) * 0.11) > 127)) {
                        isWhite   = false;
                    } else {
                        isWhite = true;
                    }


                    // Set bits mark white dots here, so dark pixels are the ones left 0, the
                    // reverse of LowMemory_CMD.print_graphic.
                    if ( isWhite ) {
                        imageByte[ j / 8 + (pImage - line_begin) * bytesInPerLine] |=
                                (0x80 >> (j % 8));
                    }
                    j++;
                }
                source_j++;
            }

            line_bit = line_end - line_begin;

            if (q == (line_block - 1)) {
                line_bit = height - line_begin;
            }
            // Each block is its own BITMAP command with y advanced by line_begin, so blocks stack
            // at marginTop, marginTop + 20 and so on; the header is written without CRLF so the
            // raw bytes follow it directly.
            if (!(tspl_writeCmd("BITMAP " + marginLeft + "," + (marginTop + line_begin) + "," + bytesInPerLine + "," + line_bit + ",0,", false)&&
                    mAPI.writeBuffer(imageByte, 0, imageByte.length))) {
                return false;
            }
            byte[] enter = {0x0D, 0x0A};
            // The CRLF closing each BITMAP command is written with its result ignored.
            mAPI.writeBuffer(enter, 0, enter.length);
        }

        return true;
    }

    /**
     * 打印
     *
     * @param iCopy    打印份数
     * @param isRotate 是否开启方向 ＝ 180度旋转
     * @return 指令是否发送成功
     */
    public boolean tspl_print(int iCopy, boolean isRotate) {
        // Negative counts become 1 and counts above 65535 are capped at 65535.
        if (iCopy < 0) {
            iCopy = 1;
        }

        if (iCopy > 65535) {
            iCopy = 65535;
        }

        return (tspl_direction(isRotate) &&
                tspl_writeCmd(String.format(Locale.ROOT, "PRINT %d,1", iCopy), true));
    }

    /**
     * FEED, 走纸
     */
    public boolean tspl_feed(int feedDistance) {
        // Zero or negative distances write nothing and return false.
        if(feedDistance > 0) {
            return tspl_writeCmd("FEED " + feedDistance, true);
        }
        return false;
    }

    /**
     * BAR-ForceFEED,强制换下一张指令
     */
    public boolean tspl_formFeed() {
        return tspl_writeCmd("FORMFEED", true);
    }
    /**
     * 设置打印速度（TSPL）
     */
    public boolean tspl_speed(int speed) {
        // Speed 1 or less maps to 1.5, 2 to 2.0, 3 to 3.0 and anything higher to 4.0.
        String speedIndex = "4.0";
        if (speed <= 1) {
            speedIndex = "1.5";
        } else if (speed == 2) {
            speedIndex = "2.0";
        } else if (speed == 3) {
            speedIndex = "3.0";
        } else {
            speedIndex = "4.0";
        }
        return tspl_writeCmd("SPEED " + speedIndex, true);
    }

    /**
     * 定位原始打印位置
     */
    public boolean tspl_home() {
        return tspl_writeCmd("HOME", true);
    }

    /**
     * 设置打印浓度 取值范围0~15
     */
    public boolean tspl_density(int density) {
        // Clamped into 0..15, so 20 is sent as DENSITY 15.
        density = density < 0 ? 0 : density;
        density = density > 15 ? 15 : density;

        return tspl_writeCmd("DENSITY " + density, true);
    }

    /**
     * 设置打印方向
     * @param isRotate 是否开启逆向旋转打印 true开启180度旋转(倒着打印)， false 按正常顺序打印
     */
    private boolean tspl_direction(boolean isRotate) {
        return tspl_writeCmd("DIRECTION " + (isRotate ? 1 : 0), true);
    }

    /**
     * 清除当前页面的所有信息
     */
    public boolean tspl_clear() {
        return tspl_writeCmd("CLS", true);
    }

}
