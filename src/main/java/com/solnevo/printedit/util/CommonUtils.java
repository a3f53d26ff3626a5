package com.solnevo.printedit.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App version helpers.
 */
public class CommonUtils {
    /**
     * This app's versionCode, or 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
