/*
 * Static helpers for the app's storage folders and for copying files. getDir picks a media folder
 * and creates it if it is missing: on Android Q and later a "Media" folder under the app's
 * external files directory, on earlier versions DCIM/Camera under the storage root.
 * getDownloadPath builds on it, and isFileExists(name, context) and isExistDir resolve names
 * against that path, but only when external storage is mounted. copyUriToFile reads a content Uri
 * through the ContentResolver and passes it to copyStream, while copyFileToFile copies a plain
 * file into a target directory under the same name. The class keeps no state between calls.
 */
package com.solnevo.clothing.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SDCardConstants {

    private static final String TAG = "SDCardConstants";

    //转码接口会在视频文件的基础上加上.mp4_transcode后缀
    public static final String TRANSCODE_SUFFIX = ".mp4_transcode";
    //底部字幕合成接口,会在视频文件的基础上加上-compose.mp4后缀
    public static final String COMPOSE_SUFFIX = "-compose.mp4";
    //视频裁剪接口,会在视频文件的基础上加上-crop.mp4后缀
    public static final String CROP_SUFFIX = "-crop.mp4";

    /**
     * Returns true only when external storage is mounted and the name, resolved under
     * getDownloadPath, exists; an exception while building the path gives false instead of
     * propagating.
     */
    public static boolean isFileExists(String fileName,Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(getDownloadPath(context),fileName);
                return file.exists();
            } catch (Exception e) {
                return false;//文件不存在
            }
        }
        return false;//文件不存在

    }

    /**
     * 创建自定义目录
     * @param filedir
     * @return
     */
    public static String isExistDir(String filedir,Context context) {
        // Nothing is created unless external storage is mounted; otherwise null is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(getDownloadPath(context), filedir);
                // mkdirs also returns false when the directory already exists, so createNewFile is
                // then tried; it leaves an existing path alone or creates an empty file, and an
                // IOException from it makes the method return null.
                if (!file.mkdirs()) {
                    file.createNewFile();
                }
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * The result is the last path segment prefixed by the current time in milliseconds, e.g. path
     * "/a/b/photo.jpg" at time 1234 gives "1234photo.jpg".
     */
    public static String getFileName(Uri uri) {
        if(uri==null){
            return null;
        }
        String result=null;
        String path = uri.getPath();
        int end = path.lastIndexOf('/');
        if(end != -1){
            result = path.substring(end+1);
        }
        long time = System.currentTimeMillis();
        return time+result;
    }


    /**
     * app自定义路径
     * @param
     * @return
     */
    public static String getDownloadPath(Context context){
        String fullPathString;
        // On Q and later the folder comes from getDir, which also creates it; earlier versions
        // return the external storage root without a trailing separator.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            String externalDirString = getDir(context);
            fullPathString = externalDirString + File.separator;
        } else {
            fullPathString = "" + Environment.getExternalStorageDirectory();
        }
        return fullPathString;
    }

    /**
     * 获取文件夹
     * @param context
     * @return
     */
    public static String getDir(Context context) {
        // Both branches end with a separator, so callers can append a file name directly.
        String path=Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q ?
                //获取私有目录，应用卸载时，会删除应用私有目录里的数据,获取手机SD卡中"原始的内存卡"目录
                context.getExternalFilesDir("")+File.separator +"Media" +File.separator :
                Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
        //获取手机SD卡根目录
        File file=new File(path);
        // The result of mkdirs is ignored, so the path string is returned even if the folder could
        // not be created.
        if(!file.exists()){
            file.mkdirs();
        }
        return path;
    }

    /**
     * 获取缓存目录
     * @param context
     * @return
     */
    public static String getCacheDir(Context context) {
        //缓存目录
        File dir = new File(context.getExternalCacheDir(),"svideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Gives an empty string instead of a path when the "svideo" cache folder could not be
        // created.
        return dir.exists() ? dir.getPath() : "";
    }




    /**
     * 删除文件
     * @param f
     * @return
     */
    public static boolean deleteFile(File f) {
        // A null or missing file counts as already deleted and returns true.
        if (f == null || !f.exists())
            return true;

        // Children are deleted first because File.delete fails on a non-empty directory; their
        // results are ignored, so a leftover child shows up only as a false from the final delete.
        if (f.isDirectory()) {
            File[] listFiles = f.listFiles();
            // listFiles returns null when the directory cannot be listed; the method then returns
            // true without deleting it.
            if (listFiles == null) {
                return true;
            }
            for (File itemF : listFiles) {
                deleteFile(itemF);
            }
        }

        return f.delete();
    }

    /**
     *
     * @param uri
     * @param toFile
     */
    public static void copyUriToFile(Context context, Uri uri, File toFile) {
        // The input stream is closed by try-with-resources, a null stream from the resolver ends
        // the call quietly, and any exception is printed and swallowed, so the caller cannot tell
        // a failed copy.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            // copyStream closes this output stream in its finally block before the close call
            // below.
            OutputStream out = new FileOutputStream(toFile);
            copyStream(in, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies through 2 KB buffered wrappers until read returns -1 and returns the byte total, e.g.
     * 5000 bytes are read as 2048, 2048 and 904 for a count of 5000. Both wrappers, and with them
     * the given streams, are closed even on failure, and errors from close are dropped.
     */
    private static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        final int BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * 文件复制
     * @param oldFilePath
     * @param newFilePath
     * @return
     */
    public static boolean copyFileToFile(String oldFilePath,String newFilePath ) {
        // newFilePath names a directory, and the copy keeps the source's name, e.g. "/x/a.jpg"
        // into "/y" writes "/y/a.jpg". A missing, non-regular or unreadable source is logged and
        // gives false; a missing target directory makes FileOutputStream throw, which is caught
        // and also gives false.
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int byteread = 0; // 读取的字节数

            File oldFile = new File(oldFilePath);
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFileToFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFileToFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFileToFile:  oldFile cannot read.");
                return false;
            }
            inStream = new FileInputStream(oldFilePath);
            fs = new FileOutputStream(newFilePath + "/" + oldFile.getName());

            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            // The success path closes both streams itself, and the finally block closes them again
            // on every path so a failed copy does not leave them open.
            inStream.close();
            fs.flush();
            fs.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * 通过视频地址获取本地文件名
     * @param url
     * @return
     */
    public static String getNameFromUrl(String url) {
        // Takes the text after the last '/', or the whole string when there is none (lastIndexOf
        // gives -1, so substring starts at 0), e.g. "v/a.mp4" gives "a.mp4".
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 获取文件file的Uri
     * @param context
     * @param parFile
     * @return
     */
    public static Uri getFileToUri(Context context, File parFile ){
        // From Android N on, the Uri comes from FileProvider with the authority
        // "<package>.fileProvider", which must match a provider declared in the manifest whose
        // paths cover the file; older versions get a plain file Uri.
        int update = Build.VERSION.SDK_INT;
        String fileProvider = context.getPackageName() + ".fileProvider";
        if (update >= Build.VERSION_CODES.N) {
            //获取文件file的Uri
            return FileProvider.getUriForFile(context,fileProvider, parFile);
        } else {
            return Uri.fromFile(parFile);
        }
    }


    /**
     * 判断文件是否存在
     * @param filePath
     * @return
     */
    public static boolean isFileExists(String filePath) {
        // Unlike the overload above, this one does not check that storage is mounted; a null path
        // makes the File constructor throw, which is caught and gives false.
        try {
            File file = new File(filePath);
            return file.exists();
        } catch (Exception e) {
            return false;//文件不存在
        }
    }

}
