// Replaces com.baidu.speech.utils.LogUtil (Baidu speech SDK's logger, not served here): writes to android.util.Log.
package com.baidu.speech.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
