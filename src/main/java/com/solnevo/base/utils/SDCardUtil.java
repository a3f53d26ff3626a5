package com.solnevo.base.utils;

import android.content.Context;
import android.net.Uri;

import com.solnevo.clothing.utils.SDCardConstants;

import java.io.File;

/**
 * The base library's file helpers; the work is done by com.solnevo.clothing.utils.SDCardConstants
 * (paths relative to the app's download folder).
 */
public class SDCardUtil {

    /** The folder rel under the app's download folder, created when missing. */
    public static File isExistDir(String rel, Context context) {
        String dir = SDCardConstants.isExistDir(rel, context);
        return dir == null ? null : new File(dir);
    }

    public static boolean isFileExists(String rel, Context context) {
        return SDCardConstants.isFileExists(rel, context);
    }

    public static Uri getFileToUri(Context context, File file) {
        return SDCardConstants.getFileToUri(context, file);
    }

    public static void copyUriToFile(Context context, Uri uri, File toFile) {
        SDCardConstants.copyUriToFile(context, uri, toFile);
    }

    public static boolean deleteFile(File file) {
        return SDCardConstants.deleteFile(file);
    }
}
