package com.solnevo.base.net.utils;

import android.util.Log;

/**
 * Log lines of the app under one tag.
 */
public class LogUtils {

    private static final String TAG = "solnevo";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
