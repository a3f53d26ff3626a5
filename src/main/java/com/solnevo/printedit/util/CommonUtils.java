package com.solnevo.printedit.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solnevo.base.utils.SDCardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App version and file-list helpers.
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

    /**
     * Full paths of the files in the app folder dir whose names end (ignoring case) with one of the
     * extensions.
     */
    static List<String> filesIn(Context context, String dir, String... extensions) {
        List<String> paths = new ArrayList<>();
        File folder = SDCardUtil.isExistDir(dir, context);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                for (String extension : extensions) {
                    if (file.isFile() && name.endsWith(extension)) {
                        paths.add(file.getAbsolutePath());
                        break;
                    }
                }
            }
        }
        return paths;
    }
}
