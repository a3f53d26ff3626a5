package com.solnevo.print.manaer;

import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXBluetoothAPI;
import com.brirorex.printer.jxsdk.JXPrinter;
import com.brirorex.printer.jxsdk.TSPL_CMD;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shared part of the thin printer drivers (types 2, 3, 8, 9 and 4): one Bluetooth serial connection, opened
 * in the background with the outcome on the main thread, and a bitmap sent either as a TSPL label
 * (SIZE/GAP/CLS/BITMAP/PRINT) or as an ESC/POS raster receipt.
 */
public class BluetoothPrintManager {
    /** Dots per mm of a 203 dpi print head. */
    static final int DOTS_PER_MM = 8;

    protected final JXBluetoothAPI api = new JXBluetoothAPI();
    private ConnectSuccess connectSuccess;
    private ConnectFailed connectFailed;
    private ConnectClosed connectClosed;

    public void setConnectSuccess(ConnectSuccess connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    public void setConnectFailed(ConnectFailed connectFailed) {
        this.connectFailed = connectFailed;
    }

    public void setConnectClosed(ConnectClosed connectClosed) {
        this.connectClosed = connectClosed;
    }

    public boolean isConnect() {
        return api.isConnected();
    }

    protected void open(final String address) {
        Observable.fromCallable(() -> api.openConnection(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok && connectSuccess != null) connectSuccess.success();
                    if (!ok && connectFailed != null) connectFailed.failed();
                }, e -> {
                    if (connectFailed != null) connectFailed.failed();
                });
    }

    public void closePrinter() {
        api.closeConnection();
        if (connectClosed != null) connectClosed.closed();
    }

    /** The bitmap as one label of its own size, printed count times. */
    protected boolean printLabel(int x, int y, Bitmap bitmap, int count) {
        TSPL_CMD tspl = new TSPL_CMD(api);
        int width = (bitmap.getWidth() + DOTS_PER_MM - 1) / DOTS_PER_MM;
        int height = (bitmap.getHeight() + DOTS_PER_MM - 1) / DOTS_PER_MM;
        tspl.tspl_expandMaxPrintSize(width, height);
        return tspl.tspl_pageSetup(width, height, 2)
                && tspl.tspl_clear()
                && tspl.tspl_drawGraphic(x, y, bitmap)
                && tspl.tspl_print(count, false);
    }

    /** The bitmap as a centred receipt raster, then a feed. */
    protected boolean printReceipt(Bitmap bitmap) {
        JXPrinter esc = new JXPrinter(api);
        return esc.esc_reset()
                && esc.esc_align(1)
                && esc.esc_bitmap_mode(0, bitmap)
                && esc.esc_feed(80);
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
}
