package com.solnevo.clothing.utils;

import android.util.Log;

/**
 * Log lines of the app under one tag.
 */
public class LogUtils {

    private static final String TAG = "clothing";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
