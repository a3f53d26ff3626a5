/*
 * Drives the device's built-in barcode scanner through ScanManager and passes decoded codes to a
 * listener. The constructor opens the scanner if it is closed and drops the manager to null if
 * that throws. registerReceiver(true) sets output mode 0 and listens for decode broadcasts, and
 * registerReceiver(false) stops decoding, sets mode 1 and unregisters. Each broadcast goes through
 * mHandler, which calls the listener and shows a toast on the handler's thread. A call with false
 * should follow a call with true that actually registered, since unregistering a receiver that was
 * never registered throws.
 */
package com.solnevo.clothing.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.os.Handler;
import android.os.Message;

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;

public class ScanUtils {

    // 调用系统硬解码
    private ScanManager mScanManager = null;

    private OnScanResultListener onScanResultListener;

    private Context context;

    public static final int MSG_SHOW_SCAN_RESULT = 1;

    public ScanUtils(Context _context) {
        context = _context;
        mScanManager = new ScanManager();
        try {
            boolean openResult = mScanManager.getScannerState();
            if (!openResult) {
                mScanManager.openScanner();
            }
        } catch (Exception e) {
            // With a null manager, registerReceiver does nothing for either flag.
            mScanManager = null;
        }
    }

    /**
     * 注册启动广播
     *
     */
    public void registerReceiver(boolean isRegisterReceiver) {
        if (isRegisterReceiver) {
            if (null == mScanManager) {
                return;
            }
            boolean openRet = false;
            openRet = mScanManager.getScannerState();
            if (!openRet) {
                openRet = mScanManager.openScanner();
                if (!openRet) {
                    return;
                }
            }
            // Output mode 0 is set while listening and set back to 1 on unregister.
            mScanManager.switchOutputMode(0);
            IntentFilter filter = new IntentFilter();
            String action = null;
            // Only the first value returned for these parameter ids is used, as the broadcast
            // action; if it is null or empty, the default decode action is used instead.
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (null != value_buf && null != value_buf[0] && !value_buf[0].equals(""))
                action = value_buf[0];
            else
                action = "android.intent.ACTION_DECODE_DATA";
            filter.addAction(action);
            // Broadcasts on this second action are accepted too, but onReceive drops any that
            // carry no "barcode" byte array.
            filter.addAction("scanner_capture_image_result");
            context.registerReceiver(mReceiver, filter);
        } else if (mScanManager != null) {
            mScanManager.stopDecode();
            mScanManager.switchOutputMode(1);
            context.unregisterReceiver(mReceiver);
        }
    }


    public void setOnScanResultListener(OnScanResultListener onScanResultListener) {
        this.onScanResultListener = onScanResultListener;
    }

    /**
     * 扫描结果监听器
     */
    public interface OnScanResultListener {
        void onResult(String content);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("action=" + intent.getAction());
            byte[] barcode = intent.getByteArrayExtra("barcode");
            if (barcode == null) {
                return;
            }
            int barcodelen = intent.getIntExtra("length", 0);
            intent.getByteExtra("barcodeType", (byte) 0);
            // The listener receives the "barcode_string" extra, which may be null; scanResult,
            // built from the raw bytes and "length", is only logged.
            String barcodeStr = intent.getStringExtra("barcode_string");
            String scanResult = new String(barcode, 0, barcodelen);
            LogUtils.i("barcodeStr="+barcodeStr+",scanResult="+scanResult);
            Message message = mHandler.obtainMessage(MSG_SHOW_SCAN_RESULT);
            message.obj = barcodeStr;
            mHandler.sendMessage(message);
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * ScanUtils must be constructed on a thread with a Looper, and the listener then runs on that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_SCAN_RESULT:
                    String barcodeStr = (String) msg.obj;
                    if (onScanResultListener != null)
                        onScanResultListener.onResult(barcodeStr);
                    // The toast appears even when no listener is set.
                    ToastUtils.longToast("扫码完成:" + barcodeStr);
                    break;
            }
        }
    };
}
