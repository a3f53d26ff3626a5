/*
 * Shared constants: relative folder paths under one app directory for images, PDFs, temp files,
 * crash logs, video, a transient cache and Excel templates, plus a crop request code. Each path
 * has a leading and a trailing slash, so a caller can prefix a storage root and append a file
 * name.
 */
package com.solnevo.base.base;

public class BaseConstants {

    /**
     * 图片路径
     */
    public static final String IMAGE_PATH = "/pqprint/image/";
    /**
     * PDF路径
     */
    public static final String PDF_PATH = "/pqprint/pfd/";
    /**
     * 临时文件夹路径
     */
    public static final String TEMP_PATH = "/pqprint/temp/";
    /**
     * 日志崩溃路径
     */
    public static final String CRASH_PATH = "/pqprint/crash/";
    /**
     * 视频文件夹
     */
    public static final String VIDEO_PATH = "/pqprint/video/";

    /**
     * 用于存放临时缓存的文件夹
     */
    public static final String TRANSIENT_PATH = "/pqprint/transient/";

    /**
     * excel模板存储
     */
    public static final String EXCEL_PATH = "/pqprint/excel/";

    /**
     * Request code for a crop result; keep it distinct from other request codes handled in the
     * same activity.
     */
    public static final int REQUEST_CROP_A = 206;

}
