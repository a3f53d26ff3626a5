package com.brirorex.printer.jxsdk;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXSupportInfo;

/**
 * Printer-wide settings of a line printer: the print area width (ESC/POS GS W) and what it supports.
 */
public class GuoJiang_CMD extends JXCommand {
    private int maxWidth;

    public GuoJiang_CMD(JXInterfaceAPI api) {
        super(api);
    }

    /** Sets the print area width in dots (GS W nL nH). */
    public boolean gj_setMaxPrintWidth(int width) {
        byte[] cmd = {0x1D, 0x57, (byte) (width & 0xff), (byte) ((width >> 8) & 0xff)};
        if (!(mAPI.isConnected() && mAPI.writeBuffer(cmd, 0, cmd.length))) return false;
        maxWidth = width;
        return true;
    }

    /** The supported width, or null while no width has been set on the printer. */
    public JXSupportInfo gj_info_support() {
        if (maxWidth <= 0) return null;
        JXSupportInfo info = new JXSupportInfo();
        info.maxWidth = maxWidth;
        return info;
    }
}
