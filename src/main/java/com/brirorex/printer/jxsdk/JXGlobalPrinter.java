package com.brirorex.printer.jxsdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXPrinterConfigInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A JX printer in one of its two modes: Line (receipt printer: ESC/POS and the low-memory 0x10 0x22 raster)
 * or Page (label printer: TSPL).
 */
public class JXGlobalPrinter {
    private static final String TAG = "JXGlobalPrinter";

    public enum PrintMode {Line, Page}

    private final JXInterfaceAPI api;
    private final PrintMode mode;
    private final JXPrinter esc;
    private final GuoJiang_CMD guoJiang;
    private final TSPL_CMD tspl;
    private final List<Bitmap> lineGraphics = new ArrayList<>();
    private int pageWidth;

    public static void init(Context context, boolean debug) {
        JXLog.debug = debug;
    }

    public JXGlobalPrinter(JXInterfaceAPI api, PrintMode mode) {
        this.api = api;
        this.mode = mode;
        esc = new JXPrinter(api);
        guoJiang = new GuoJiang_CMD(api);
        tspl = new TSPL_CMD(api);
    }

    /** Print quality setting of the printer (config id 22). */
    public boolean set_print_quality(String quality) {
        byte[] cmd = new JXPrinterConfigInfo().createCommand(JXPrinterConfigInfo.ID_PRINT_QUALITY, quality);
        return cmd != null && api.isConnected() && api.writeBuffer(cmd, 0, cmd.length);
    }

    public boolean line_setMaxPrintWidth(int width) {
        return guoJiang.gj_setMaxPrintWidth(width);
    }

    public boolean line_reset() {
        lineGraphics.clear();
        return esc.esc_reset();
    }

    public boolean line_setAlign(int align) {
        return esc.esc_align(align);
    }

    public void line_drawGraphic(Bitmap bitmap) {
        lineGraphics.add(bitmap);
    }

    /** Sends the graphics drawn since the last reset, RLE-compressed, each block acknowledged by the printer. */
    public boolean line_print() {
        if (mode != PrintMode.Line || !api.isConnected()) return false;
        LowMemory_CMD cmd = new LowMemory_CMD(api);
        cmd.checkMaxPrintWidth(guoJiang);
        for (Bitmap bitmap : lineGraphics) {
            if (!cmd.print_graphic(bitmap, true, true, TAG)) return false;
        }
        lineGraphics.clear();
        return true;
    }

    public boolean line_feed(int dots) {
        return esc.esc_feed(dots);
    }

    /** Starts a label page; width and height in mm. */
    public boolean page_setup(int width, int height, int rotation) {
        pageWidth = width;
        tspl.tspl_expandMaxPrintSize(width, height);
        return tspl.tspl_pageSetup(width, height, 0) && tspl.tspl_clear();
    }

    public boolean page_drawGraphic(int x, int y, Bitmap bitmap) {
        return pageWidth > 0 && tspl.tspl_drawGraphic(x, y, bitmap);
    }

    public boolean page_print(boolean rotate, int copies) {
        return pageWidth > 0 && tspl.tspl_print(copies, rotate);
    }
}
