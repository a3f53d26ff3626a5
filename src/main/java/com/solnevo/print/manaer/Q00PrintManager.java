/*
 * Drives a label printer through a label-printing API. openPrinter starts a Bluetooth connection,
 * and mCallback turns the API's state and print-progress events into Handler messages. Those
 * messages invoke the optional ConnectSuccess, ConnectFailed, PrintSuccess and PrintFailed
 * listeners on the Handler's thread. Each print method either builds a job with startJob, draw
 * calls and commitJob, or sends a whole bitmap with printBitmap after setBitmap rescales it for
 * the printer's DPI. printf_60 and printTicket lay text out in rows of 3 units and size the job
 * page from the number of rows they will draw.
 */
package com.solnevo.print.manaer;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dothantech.lpapi.LPAPI;
import com.dothantech.printer.IDzPrinter;
import com.solnevo.print.bean.TicketListBean;
import com.solnevo.printold.bean.TicketListDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Q00打印机封装管理类
 */
public class Q00PrintManager {

    /**
     * Message codes passed from mCallback to mHandler; each code selects one listener.
     */
    private static final int CONNECT_SUCCESS = 101;
    private static final int CONNECT_FAILED = 102;
    private static final int PRINT_SUCCESS = 103;
    private static final int PRINT_FAILED = 104;

    private ConnectSuccess connectSuccess;
    private ConnectFailed connectFailed;
    private PrintSuccess printSuccess;
    private PrintFailed printFailed;

    //连接成功接口
    public interface ConnectSuccess {
        void success();
    }

    //连接失败
    public interface ConnectFailed {
        void failed();
    }

    //打印成功
    public interface PrintSuccess {
        void success();
    }

    //打印失败
    public interface PrintFailed {
        void failed();
    }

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
     * 接口回调，用于返回打印机状态
     */
    public Handler mHandler = new Handler() {

        // The no-argument Handler binds to the Looper of the thread that constructs this manager,
        // so listeners run there whatever thread the API callback arrives on. That thread must
        // therefore have a Looper. A listener left null makes its message a no-op.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case CONNECT_SUCCESS:
                    if (connectSuccess != null) {
                        connectSuccess.success();
                    }
                    break;
                case CONNECT_FAILED:
                    if (connectFailed != null) {
                        connectFailed.failed();
                    }
                    break;
                case PRINT_SUCCESS:
                    if (printSuccess != null) {
                        printSuccess.success();
                    }
                    break;
                case PRINT_FAILED:
                    if (printFailed != null) {
                        printFailed.failed();
                    }
                    break;
            }
        }
    };

    /**
     * 接口回调，用于返回打印机状态
     */
    private final LPAPI.Callback mCallback = new LPAPI.Callback() {
        // Only Disconnected, Connected and Connected2 produce messages; any other state, such as
        // Connecting, sends nothing.
        @Override
        public void onStateChange(IDzPrinter.PrinterAddress arg0, IDzPrinter.PrinterState arg1) {
            // A new Message is built for each event because a Message handed to sendMessage
            // belongs to the queue and cannot be reused.
            Message message = new Message();
            switch (arg1) {
                case Disconnected:
                    message.what = CONNECT_FAILED;
                    mHandler.sendMessage(message);
                    break;
                case Connected:
                case Connected2:
                    message.what = CONNECT_SUCCESS;
                    mHandler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPrintProgress(IDzPrinter.PrinterAddress arg0, Object arg1, IDzPrinter.PrintProgress arg2, Object arg3) {
            Message message = new Message();
            switch (arg2) {
                // Only the Failed and Success progress values are forwarded; any other progress
                // value sends nothing.
                case Failed:
                    message.what = PRINT_FAILED;
                    mHandler.sendMessage(message);
                    break;
                case Success:
                    message.what = PRINT_SUCCESS;
                    mHandler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPrinterDiscovery(IDzPrinter.PrinterAddress arg0, IDzPrinter.PrinterInfo arg1) {
        }

        @Override
        public void onProgressInfo(IDzPrinter.ProgressInfo arg0, Object arg1) {
        }
    };

    private IDzPrinter.PrinterAddress mPrinterAddress = null;

    private LPAPI api;

    public Q00PrintManager() {
        // The API instance is created with mCallback, so every state and print event it raises
        // goes through that callback.
        api = LPAPI.Factory.createInstance(mCallback);
    }

    /**
     * 蓝牙是否已经连接
     *
     * @return 是否联接
     */
    public boolean isPrinterConnected() {
        IDzPrinter.PrinterState pst = api.getPrinterState();
        // A null state, Disconnected and Connecting count as not connected; every other state,
        // including both connected states, returns true.
        if (pst == null || pst.equals(IDzPrinter.PrinterState.Disconnected) || pst.equals(IDzPrinter.PrinterState.Connecting)) {
            return false;
        }
        return true;
    }

    /**
     * 蓝牙连接打印机
     *
     * @param bluetoothDevice 蓝牙设备
     */
    public void openPrinter(BluetoothDevice bluetoothDevice) {
        // Enum.valueOf throws IllegalArgumentException if AddressType has no BLE constant.
        IDzPrinter.AddressType addressType = Enum.valueOf(IDzPrinter.AddressType.class, "BLE");
        mPrinterAddress = new IDzPrinter.PrinterAddress(bluetoothDevice.getName(), bluetoothDevice.getAddress(), addressType);
        // The printer is opened by device name, not through mPrinterAddress. The outcome arrives
        // later through mCallback as CONNECT_SUCCESS or CONNECT_FAILED.
        api.openPrinter(bluetoothDevice.getName());
    }

    /**
     * 获取打印属性
     *
     * @param copies    份数
     * @param direction 打印方向
     * @return 打印配置
     */
    public Bundle getPrintParam(int copies, int direction) {
        Bundle param = new Bundle();
        int density = 0;
        int speed = 0;
        // The -1 defaults on the fields below keep density, speed and gap type out of the bundle.
        // A direction of 0 and copies of 1 or less are left out too, so only non-default settings
        // are sent. For example, copies 2 and direction 0, with the fields still at -1, give a
        // bundle holding only PRINT_COPIES.
        if (printDensity >= 0) {
            density = printDensity;
            param.putInt("PRINT_DENSITY", density);
        }
        if (printSpeed >= 0) {
            speed = printSpeed;
            param.putInt("PRINT_SPEED", speed);
        }
        if (gapType >= 0) {
            param.putInt("GAP_TYPE", gapType);
        }
        if (direction != 0) {
            param.putInt("PRINT_DIRECTION", direction);
        }
        if (copies > 1) param.putInt("PRINT_COPIES", copies);
        return param;
    }

    private int printQuality = -1;
    private int printDensity = -1;
    private int printSpeed = -1;
    private int gapType = -1;

    /**
     * 打印文字
     */
    public boolean printText(String text) {

        // Each job follows the order startJob, draw calls, commitJob, and the result of commitJob
        // is returned as the print's success.
        api.startJob(48, 50, 0);

        api.drawText(text, 4, 5, 40, 40, 4);

        // 结束打印，提交数据
        if (api.commitJob()) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * 打印一维条码数据
     */
    public boolean printText1DBarcode(String text, String sn, Bundle params) {

        api.startJob(48, 48, 90);
        api.drawText(text, 4, 4, 40, 20, 4);
        // The orientation change falls between the text and the barcode. The barcode's y of 4.0 +
        // 21.0 = 25 places it one unit below the text box, which runs from 4 to 24.
        api.setItemOrientation(180);
        api.draw1DBarcode(sn, 60, 4.0, 4.0 + 21.0, 40, 15, 3);
        return api.commitJob();
    }

    /**
     * 打印二维码数据
     */
    public boolean print2dBarcode(final String content) {
        //２维码
        api.startJob(48, 50, 0);
        // 调用打印机接口打印
        api.draw2DQRCode(content, 9, 10, 30);

        return api.commitJob();
    }

    /**
     * 打印图片
     *
     * @return 是否打印成功
     */
    public boolean printBitmap(Bitmap bitmap, Bundle params) {
        // 调用打印机接口打印
        api.printBitmap(setBitmap(bitmap), params);
        return true;
    }

    /**
     * 打印图片
     *
     * @return 是否打印成功
     */
    public boolean printBitmap(Bitmap bitmap, int pageX, int pageY) {
        // 调用打印机接口打印
        api.startJob(pageX, pageY, 0);
        api.drawBitmap(bitmap, 0, 0, 0, 0);
        return api.commitJob();
    }

    /**
     * 处理图片缩放比
     */
    private Bitmap setBitmap(Bitmap bitmap) {
        // Bitmaps are treated as 200 DPI. rx is the printer's DPI divided by 200, and the bitmap
        // is scaled only when rx differs from 1 by more than 0.2. A 300-DPI printer gives rx 1.5,
        // so the bitmap is enlarged 1.5 times; a 203-DPI printer gives about 1.015, so the
        // original is returned unchanged.
        float printerDPI = api.getPrinterInfo().deviceDPI;
        float bitmapDPI = 200;
        float rx = printerDPI / bitmapDPI;
        if (Math.abs(rx - 1.0F) > 0.2) {
            Matrix matrix = new Matrix();
            matrix.postScale(rx, rx);
            // createBitmap with a scaling matrix returns a new filtered bitmap, and the
            // reassignment keeps the caller's reference untouched.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * 打印文字
     */
    public void printf_60(List<String> text, Bitmap bitmap, int page, Bundle params) {

        // Each entry becomes one or more rows of at most 24 characters. A 50-character string
        // yields the pieces 0–24, 24–48 and the remainder 48–50. An entry of 24 characters or
        // fewer that equals line becomes a dashed rule, and any other short entry is kept as is.
        List<String> textList = new ArrayList<>();
        for (int i = 0; i < text.size(); i++) {
            if (text.get(i).length() > 24) {
                int length = text.get(i).length();
                for (int j = 0; j < length / 24; j++) {
                    textList.add(text.get(i).substring(24 * j, 24 * (j + 1)));
                }
                textList.add(text.get(i).substring(24 * (length / 24), length));
            } else if (text.get(i).equals("line")) {
                textList.add("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - ");
            } else {
                textList.add(text.get(i));
            }
        }
        // Each row takes 3 units of page height, plus 5 more when there is no bitmap; four rows
        // and no bitmap give 4 * 3 + 5 = 17.
        int pageSize = 0;
        pageSize += textList.size() * 3;
        if (bitmap == null) {
            pageSize += 5;
        }
        api.startJob(page, pageSize, 0);

        int size = 0;
        for (int i = 0; i < textList.size(); i++) {
            // Rows are drawn at y 0, 3, 6 and so on, matching the 3 units per row counted for
            // pageSize.
            api.drawText(textList.get(i), 0, size, 55, 3, 3);
            size += 3;
        }
        // The text job is committed before the bitmap, so the bitmap goes out as a separate, later
        // print.
        api.commitJob();

        if (bitmap != null) {
            // 调用打印机接口打印
            api.printBitmap(setBitmap(bitmap), params);
        }
    }

    /**
     * 图片带文字
     */
    public void printTicket(Bitmap topBitmap, Bitmap bottomBitmap, ArrayList<TicketListDetailBean> listHead, ArrayList<TicketListBean> list, int page, Bundle params) {

        int pageSize = 0;
        // number is the count of title characters per row, (page - 5) / 2; a page of 60 gives 27.
        int number = (page - 5) / 2;
        // pageSize mirrors the layout drawn below. It starts with 9 fixed units, then adds per
        // ticket 3 for each full number-sized chunk of a title longer than number, plus 9, plus 3
        // per detail row. With page 60, one 30-character title and two detail rows, the total is 9
        // + 3 + 9 + 6 = 27.
        pageSize += 9;
        for (TicketListBean ticketListBean : list) {
            int textLength = ticketListBean.getTitle().length();
            if (textLength > number) {
                for (int j = 0; j < textLength / number; j++) {
                    pageSize += 3;
                }
            }
            pageSize += 3;
            pageSize += 3;
            pageSize += 3;
            pageSize += 3 * ticketListBean.getTicketListDetails().size();
        }

        // The top bitmap is sent as its own print before the text job starts.
        if (topBitmap != null) {
            // 调用打印机接口打印
            api.printBitmap(setBitmap(topBitmap), params);
        }

        api.startJob(page, pageSize, 0);

        //第一条线
        double[] number1 = new double[1];
        number1[0] = 2;
        // Draws the top rule across the full page width at y 0, with the one-element dash pattern
        // {2}.
        api.drawDashLine(0, 0, page, 0, 1, number1, 1);

        //头部内容
        int textX1 = 0;
        // Header cells share one row at y 2. Each cell is shifted right by the getWidrh values of
        // the cells before it.
        for (TicketListDetailBean listDetailBean : listHead) {
            api.drawText(listDetailBean.getContext(), textX1, 2, 55, 3, 3);
            textX1 += listDetailBean.getWidrh();
        }

        int textY = 5;
        for (TicketListBean ticketListBean : list) {
            // Each ticket starts 3 units below the previous content. A title longer than number is
            // split into number-character rows, with the last row holding the remainder: 30
            // characters at number 27 give rows 0–27 and 27–30.
            textY += 3;
            int textLength = ticketListBean.getTitle().length();
            if (textLength > number) {
                for (int j = 0; j < textLength / number; j++) {
                    api.drawText(ticketListBean.getTitle().substring(number * j, number * (j + 1)), 0, textY, 55, 3, 3);
                    textY += 3;
                }
                api.drawText(ticketListBean.getTitle().substring(number * (textLength / number), textLength), 0, textY, 55, 3, 3);
                textY += 3;
            } else {
                api.drawText(ticketListBean.getTitle(), 0, textY, 55, 3, 3);
                textY += 3;
            }

            // Each detail row is a list of cells laid out left to right by getWidrh, and each row
            // advances y by 3.
            for (ArrayList<TicketListDetailBean> lists : ticketListBean.getTicketListDetails()) {
                int textX = 0;
                for (TicketListDetailBean listDetailBean : lists) {
                    api.drawText(listDetailBean.getContext(), textX, textY, 55, 3, 3);
                    textX += listDetailBean.getWidrh();
                }
                textY += 3;
            }
        }

        //最后一条线
        textY += 3;
        double[] number2 = new double[1];
        number2[0] = 2;
        // The closing rule is drawn 3 units below the last row. The job is then committed before
        // the bottom bitmap prints on its own.
        api.drawDashLine(0, textY, page, textY, 1, number2, 1);
        api.commitJob();

        if (bottomBitmap != null) {
            // 调用打印机接口打印
            api.printBitmap(setBitmap(bottomBitmap), params);
        }
    }

    /**
     * 关闭打印机
     */
    public void closePrinter() {
        // closePrinter is called only when isPrinterOpened reports an open printer.
        if (api.isPrinterOpened()) {
            api.closePrinter();
        }
    }

}
