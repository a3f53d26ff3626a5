/*
 * Wraps a Bluetooth printer SDK. The constructor initialises the global printer and binds a
 * line-mode printer to the default Bluetooth API. openPrinter connects in the background and
 * reports through the ConnectSuccess and ConnectFailed listeners. The three bitmap methods print
 * synchronously over that same connection and do not check it themselves. isConnect and
 * closePrinter query and drop the connection.
 */
package com.solnevo.print.manaer;

import android.content.Context;
import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXBluetoothAPI;
import com.brirorex.printer.jxsdk.JXGlobalPrinter;
import com.brirorex.printer.jxsdk.JXPrinter;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe JX打印机封装管理类
 */
public class JXPrintManager {

    private ConnectSuccess connectSuccess;
    private ConnectFailed connectFailed;
    private PrintSuccess printSuccess;
    private PrintFailed printFailed;
    /**
     * mApi is the one Bluetooth connection shared by the line-mode printer and by the per-call
     * JXPrinter built in printBitmap2.
     */
    private JXBluetoothAPI mApi;
    private JXGlobalPrinter printer;

    public void setConnectSuccess(ConnectSuccess connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    public void setConnectFailed(ConnectFailed connectFailed) {
        this.connectFailed = connectFailed;
    }

    public void setPrintSuccess(PrintSuccess printSuccess) {
        this.printSuccess = printSuccess;
    }

    public void setPrintFailed(PrintFailed printFailed) {
        this.printFailed = printFailed;
    }

    /**
     * 构造
     *
     * @param context context
     */
    public JXPrintManager(Context context) {
        // JXGlobalPrinter.init has to run before the JXGlobalPrinter below is built from the API.
        JXGlobalPrinter.init(context, false);
        mApi = JXBluetoothAPI.getDefault(context);
        // Line mode goes with the line_* calls in printBitmap; printBitmap1 uses the page_* calls
        // on this same instance.
        printer = new JXGlobalPrinter(mApi, JXGlobalPrinter.PrintMode.Line);
    }

    /**
     * 蓝牙是否已经连接
     *
     * @return boolean
     */
    public boolean isConnect() {
        return mApi.isConnected();
    }

    /**
     * @param bleMac bleMac
     * @describe 打开蓝牙打印机
     */
    public void openPrinter(final String bleMac) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // openConnection blocks, so it runs on the io scheduler and emits only its boolean
                // result. observeOn then delivers that result to the main thread, where the
                // listeners fire.
                boolean isConnect = mApi.openConnection(bleMac);
                subscriber.onNext(isConnect);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // connectSuccess and connectFailed are called without a null check, so
                        // both must be set before openPrinter is called.
                        connectFailed.failed();
                    }

                    @Override
                    public void onNext(Boolean isConnect) {
                        if (isConnect) {
                            connectSuccess.success();
                        } else {
                            connectFailed.failed();
                        }
                    }
                });
    }

    /**
     * 打印图片
     *
     * @return 是否打印成功
     */
    public boolean printBitmap2(Bitmap bitmap) {
        // Builds a fresh ESC-command printer over the shared connection on each call. The reset
        // and formfeed before and after the bitmap frame it, and only the final formfeed's result
        // is returned.
        JXPrinter printer = new JXPrinter(mApi);
        printer.esc_reset();
        printer.esc_print_formfeed();
        printer.esc_align(1);
        printer.esc_bitmap_mode(1, bitmap);
        printer.esc_reset();
        return printer.esc_print_formfeed();
    }

    /**
     * 打印图片
     *
     * @return 是否打印成功
     */
    public boolean printBitmap1(Bitmap bitmap, int wight, int heigth) {
        // The page is sized from the bitmap's own pixel dimensions, and the wight argument is
        // passed on to page_print.
        printer.page_setup(bitmap.getWidth(), bitmap.getHeight(), 0);
        printer.page_drawGraphic(0, 0, bitmap);
        return printer.page_print(false, wight);
    }

    /**
     * 打印图片
     */
    public boolean printBitmap(Bitmap bitmap) {
        printer.set_print_quality("1");
        // The line buffer is sized to the bitmap's width and reset before the bitmap is queued,
        // then line_print sends it.
        printer.line_setMaxPrintWidth(bitmap.getWidth());
        printer.line_reset();
        printer.line_setAlign(1);
        printer.line_drawGraphic(bitmap);
        // The buffer is reset and the paper fed only after a successful line_print; a failed print
        // returns false without feeding.
        if (printer.line_print()) {
            printer.line_reset();
            printer.line_feed(80);
            return true;
        }
        return false;
    }

    /**
     * @describe 关闭打印机
     */
    public void closePrinter() {
        mApi.closeConnection();
    }

    //连接成功接口
    public interface ConnectSuccess {
        void success();
    }

    //连接失败接口
    public interface ConnectFailed {
        void failed();
    }

    //打印成功接口
    public interface PrintSuccess {
        void success();
    }

    //打印失败接口
    public interface PrintFailed {
        void failed();
    }
}
