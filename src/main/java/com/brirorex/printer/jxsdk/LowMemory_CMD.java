/*
 * Sends bitmaps to the printer in row blocks sized to a 2304-byte buffer, converting each block to
 * 1-bit rows and optionally run-length compressing it. checkMaxPrintWidth must run first, because
 * print_graphic crops to the cached maxPrintWidth and throws while it is still 0. Each block is
 * packed by print_graphic and passed to writeGraphicData, which adds a 9-byte header and writes it
 * through the inherited mAPI, optionally waiting for a one-byte acknowledgement.
 */
package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXSupportInfo;
import com.brirorex.printer.utils.BitmapTools;

/**
 * 低内存打印机专用指令
 */

public class LowMemory_CMD extends JXCommand{
    private int maxPrintWidth = 0;
    /**
     * 保存接口层
     *
     * @param api
     */
    public LowMemory_CMD(JXInterfaceAPI api) {
        super(api);
    }

    /**
     * Queries the device once through the given GuoJiang_CMD and falls back to 576 when the query
     * returns null or a non-positive width; later calls do nothing, and the result is true in
     * every case.
     */
    public boolean checkMaxPrintWidth(GuoJiang_CMD cmd)
    {
        if( maxPrintWidth == 0 )
        {
            JXSupportInfo info = cmd.gj_info_support();
            if( info != null )
                maxPrintWidth = info.maxWidth;
            if( maxPrintWidth <= 0)
                maxPrintWidth = 576;
        }
        return true;
    }
    /**
     * 兼容低内存 打印图片 分块压缩打印
     * 调用前须先通过 checkMaxPrintWidth 初始化最大打印宽度
     */
    public boolean print_graphic(Bitmap source, boolean use_rle, boolean wait, String msg)
    {
        Bitmap bit = source;
        int bit_source_with = source.getWidth();
        final int bit_h = source.getHeight();
        int bit_w = bit_source_with;
        if (maxPrintWidth == 0) {
            throw new IllegalAccessError("maxPrintWidth must initialized");
        }
        if (bit_w > maxPrintWidth) {
            // Wider images are cropped to their leftmost maxPrintWidth columns, not scaled.
            bit = Bitmap.createBitmap(source, 0, 0, maxPrintWidth, bit_h);
            bit_w = maxPrintWidth;
        }
        // Bytes per row, rounded up: 576 dots give 72 bytes and 577 give 73, with unused bits of
        // the last byte left white.
        final int width = (bit_w - 1) / 8 + 1;

        if (width <= 0)
            return false;
        if (bit_h <= 0)
            return false;

        int max_line = 2304;
        max_line = (max_line) / width; //缓冲区最多能存几行数据

        int line_block = 0; //共需要写几次
        // With 72 bytes per row, 2304 / 72 = 32 rows fit a block, so a 100-row image needs (99 /
        // 32) + 1 = 4 blocks of 32, 32, 32 and 4 rows.
        line_block = ((bit_h - 1) / max_line) + 1; //最大行 除 一次写中的最大行

        int source_j = 0; //bit 文件指示
        for (int q = 0; q < line_block; q++) {
            int line_begin = source_j;
            int line_end = line_begin + max_line;
            if (line_end > bit_h)
                line_end = bit_h;

            int i = 0;
            int j = 0;

            // A fresh zeroed buffer per block, so only dark pixels need setting; padding columns
            // and fully transparent pixels stay 0.
            byte[] bitmapGrap = new byte[width * (line_end - line_begin)];

            int pImage = line_begin;
            int color = 0;
            double gray;
            while (pImage < line_end) {
                i = 0;
                j = 0;

                // data扫描顺序从上到下, 从左到右，每字节8个点按高位数据到低位排列
                while (j < width) {
                    if (i + j * 8 < bit_w) {
                        color = bit.getPixel(i + j * 8, pImage);
                        int a = (color >> 24) & 0xFF;
                        if (a > 0) {//边界
                            gray = (((color >> 16) & 0xFF) * 0.3)
                                    + (((color >> 8) & 0xFF) * 0.59)
                                    + ((color & 0xFF) * 0.11);
                            // Luminance below 180 prints a dot, set from the high bit down: column
                            // 10 sets 0x80 >> 2 = 0x20 in byte 1 of its row.
                            if (gray < 180)
                                bitmapGrap[j + (pImage - line_begin) * width] |= (0x80 >> (i % 8));
                        }
                    }

                    i++;
                    if (i >= 8) {
                        i = i - 8;
                        j++;
                    }
                }
                pImage++;
                source_j++;
            }

            int line_bit = line_end - line_begin;
            if (q == (line_block - 1)) {
                line_bit = bit_h - line_begin;
            }


            boolean isRLE = use_rle;
            byte[] bitmap_data = bitmapGrap;

            if (use_rle)  // check is use compress
            {
                byte[] compressed = BitmapTools.rleCompress(bitmapGrap);
                JXLog.d(TAG, "will compress");

                // Compression is kept only when it saves more than 5%: a 2304-byte block must
                // compress to at most 2188 bytes, otherwise raw bytes go out marked uncompressed.
                if (bitmapGrap.length * 0.95 < compressed.length) {
                    // not use compress
                    JXLog.d(TAG, "compression ratio > 95%,no compress");
                    isRLE = false;
                }else {
                    bitmap_data = compressed;
                }

            }
            // A failed block stops the loop, so earlier blocks may already have been sent.
            if (!writeGraphicData(isRLE, width, line_bit, wait, bitmap_data))
                return false;
        }
        return true;
    }

    /**
     * Header byte 2 selects the mode (0 raw, 1 RLE, 2 raw with acknowledgement, 3 RLE with
     * acknowledgement); bytes 3-4, 5-6 and 7-8 hold bytes per row, row count and payload length,
     * low byte first, so only their low 16 bits are sent.
     */
    private boolean writeGraphicData(boolean isRLE, int width, int line_bit,
                                     boolean needAck, byte[] bitmap_data)
    {
        byte[] start = new byte[9];
        start[0] = 16;
        start[1] = 34;
        start[2] = 0;
        start[3] = (byte) (width & 0xff);
        start[4] = (byte) ((width >> 8) & 0xff);
        start[5] = (byte) (line_bit & 0xff);
        start[6] = (byte) ((line_bit >> 8) & 0xff);
        start[7] = (byte) (bitmap_data.length & 0xff);
        start[8] = (byte) ((bitmap_data.length >> 8) & 0xff);

        if (needAck) {
            byte[] ack = new byte[1];
            if (isRLE) {
                start[2] = 3;
            } else {
                start[2] = 2;
            }
            // Stale input is flushed so an older byte is not read as this block's reply; the
            // single reply byte is awaited for up to 30000 ms and must be 0x22.
            boolean success = (mAPI.flushReadBuffer() &&  // 发送前，清除所有未读数据
                    mAPI.writeBuffer(start, 0, start.length) &&
                    mAPI.writeBuffer(bitmap_data, 0, bitmap_data.length) &&
                    mAPI.readBuffer(ack, 0, ack.length, 30000));
            if ( success == false || ack[0] != 0x22 ) {
                return false;
            }
        } else {
            if (isRLE) {
                start[2] = 1;
            } else {
                start[2] = 0;
            }
            if (!(mAPI.flushReadBuffer() && // 发送前，清除所有未读数据
                    mAPI.writeBuffer(start, 0, start.length) &&
                    mAPI.writeBuffer(bitmap_data, 0, bitmap_data.length))) {
                return false;
            }
        }
        return true;
    }
}
