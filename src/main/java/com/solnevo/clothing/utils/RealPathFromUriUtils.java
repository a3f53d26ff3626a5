package com.solnevo.clothing.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a Uri into a filesystem path through MediaStore's _data column, or copies the content into
 * the app's files directory.
 */
public class RealPathFromUriUtils {
    /**
     * 根据Uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // DocumentsContract exists from API 19. Below that, only a direct content query is tried.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) { // api >= 19
            return getRealPathFromUriAboveApi19(context, uri);
        } else { // api < 19
            return getRealPathFromUriBelowAPI19(context, uri);
        }
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 适配api19及以上,根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // The document id is parsed as a long; a non-numeric id leaves filePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        // Document Uris from any other authority, and schemes other than content or file, give
        // null.
        return filePath;
    }

    /**
     * 获取数据库表中的 _data 列，返回 Uri 对应的数据列。
     *
     * @param context       上下文对象
     * @param uri           Uri
     * @param selection     where子句
     * @param selectionArgs 替换掉where子句中的占位字符串(?)
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(index);
            }
        } catch (Exception ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is MediaProvider
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is DownloadsProvider
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Copies into the files directory as millis + last segment + ".jpg", whatever the real content
     * type. Returns null if the copy fails.
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        File fileDir = context.getFilesDir();
        String fileName = getFileName(uri);
        if (!TextUtils.isEmpty(fileName)) {
            //内部存储jpg目录
            File cacheFile = new File(fileDir + File.separator + fileName + ".jpg");
            copyFile(context, uri, cacheFile);
            if (!cacheFile.exists()) {
                return null;
            }
            return cacheFile.getAbsolutePath();
        }
        return null;
    }

    private static String getFileName(Uri uri) {
        String result = null;
        if (uri == null) return result;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            result = path.substring(cut + 1);
        }
        return System.currentTimeMillis() + result;
    }

    /**
     * Errors are printed and swallowed, and the destination file is deleted. A null stream returns
     * without creating the file.
     */
    private static void copyFile(Context context, Uri srcUri, File dstFile) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(srcUri)) {
            if (inputStream == null) {
                return;
            }
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            dstFile.delete();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the byte count. It closes both buffered wrappers,
     * ignoring errors on close.
     */
    private static int copyStream(InputStream inputStream, OutputStream outputStream) throws Exception, IOException {
        final int buffer_size = 2048;
        byte[] bytes = new byte[buffer_size];
        BufferedInputStream bis = new BufferedInputStream(inputStream, buffer_size);
        BufferedOutputStream bos = new BufferedOutputStream(outputStream, buffer_size);
        int count = 0;
        int n = 0;
        try {
            while ((n = bis.read(bytes, 0, buffer_size)) != -1) {
                bos.write(bytes, 0, n);
                count += n;
            }
            bos.flush();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
            }
            try {
                bis.close();
            } catch (IOException e) {
            }
        }
        return count;
    }
}
