/*
 * Shows short or long toasts through BaseApplication's context, so callers need no Activity; calls
 * must come from a thread with a Looper.
 */
package com.solnevo.base.utils;

import android.widget.Toast;

import com.solnevo.base.base.BaseApplication;

/**
 * Toasts shown with the application context.
 */
public class ToastUtils {

    public static void shortToast(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG).show();
    }
}
