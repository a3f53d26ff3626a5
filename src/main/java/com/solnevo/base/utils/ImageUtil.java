/*
 * Writes bitmaps either as files in an app directory or as new entries in the shared Pictures
 * collection, and deletes saved files. It also scales bitmaps to fit a byte budget or to exact
 * sizes, encodes them to JPEG bytes, and starts crop, gallery-pick and camera screens. The
 * saveImage overloads form a chain: the subFile/filePic form picks the format from the extension,
 * then the five-argument form writes the file. The size-based getZoomImage repeatedly calls the
 * dimension-based getZoomImage and bitmapToByteArray. The crop and camera methods return a File
 * before the started screen has written it, so callers must handle the result under the same
 * request code.
 */
package com.solnevo.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.solnevo.base.R;
import com.solnevo.base.base.BaseConstants;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ImageUtil {
    /**
     * 保存图片到内存卡目录下 /pqprint/image/ 目录下
     *
     * @param filePic     图片的全名称 比如：qqq23456.jpg (根据这个获取图片的类型)
     * @param bitmapImage 需要保存的图片
     * @param context     上下文
     * @return 成功则返回保存图片的路径, 失败则返回null
     */
    public static String saveImage(String filePic, Bitmap bitmapImage, Context context) {
        // Uses the fixed subdirectory and lets the next overload choose the format from filePic's
        // extension.
        return saveImage("/pqprint/image/", filePic, bitmapImage, context);
    }

    /**
     * 保存图片到内存卡 subFile 目录下
     *
     * @param subFile     路径存放路径
     * @param filePic     图片的全名称 比如：qqq23456.jpg (根据这个获取图片的类型)
     * @param bitmapImage 需要保存的图片
     * @param context     上下文
     * @return 成功则返回保存图片的路径, 失败则返回null
     */
    public static String saveImage(String subFile, String filePic, Bitmap bitmapImage, Context context) {

        // The format comes from the text after the last dot, compared case-sensitively:
        // "qqq23456.jpg" gives 0 (JPEG), "a.JPG" or "a.webp" gives 1 (PNG), and a name without a
        // dot is compared as a whole.
        String[] filePics = filePic.split("\\.");
        //filePic为图片的名称 qqq23456.jpg (根据这个获取图片的类型)
        int type = 0;//保存的类型， 0为jpg ， 1为png
        if (filePics[filePics.length - 1].equals("jpg") || filePics[filePics.length - 1].equals("jpeg")) {
            type = 0;
        } else {
            type = 1;
        }

        return saveImage(subFile, filePic, bitmapImage, context, type);
    }

    /**
     * 保存图片到 SDCardUtil.isExistDir(subFile) 对应的目录下
     *
     * @param subFile     路径存放路径
     * @param filePic     图片的全名称 比如：qqq23456.jpg (根据这个获取图片的类型)
     * @param bitmapImage 需要保存的图片
     * @param context     上下文
     * @param type        保存的类型， 0为jpg ， 1为png
     * @return 成功则返回保存图片的路径, 失败则返回null
     */
    public static String saveImage(String subFile, String filePic,
                                   Bitmap bitmapImage, Context context, int type) {
        // Stays null if opening or writing the file throws, which callers read as failure.
        String path = null;
        File isExistDir = SDCardUtil.isExistDir(subFile, context);
        File f = new File(isExistDir, filePic);
        try {
            // Opening a FileOutputStream replaces any existing file of the same name in that
            // directory.
            FileOutputStream fos = new FileOutputStream(f);

            // JPEG is written at quality 80; PNG ignores the quality value because it is lossless.
            // A type other than 0 or 1 compresses nothing, but the empty file's path is still
            // returned.
            if (type == 0) {
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } else if (type == 1) {
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            fos.flush();
            fos.close();
            // Set only after flush and close succeed.
            path = f.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 保存图片到内存卡公共目录
     *
     * @param context 上下文
     * @param bitmap  bitmap对象
     * @param picName 图片名称
     * @param type    格式类型
     * @return
     */
    public static boolean savePicturesBitmap(Context context, Bitmap bitmap, String picName, int type) {
        // Stays false unless compress reports success; any exception is caught and also yields
        // false.
        boolean re = false;
        try {
            ContentValues values = new ContentValues();  //实例化一个ContentValues用来装载待插入的数据
            values.put(MediaStore.Images.Media.DISPLAY_NAME, picName);  //设置显示的名字
            // Type 0 gives image/jpeg and every other type gives image/png, but only types 0 and 1
            // actually write data.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (type == 0 ? "jpeg" : "png")); //设置类型
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES); //文件存储的相对路径，这里存到公共照片文件夹里
            // Inserting the row creates the MediaStore entry, and the returned Uri is then opened
            // for writing the encoded bytes.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);//设置路径
            if (!TextUtils.isEmpty(uri.toString())) {  //判断Uri是否有为空
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri); //根据Uri创建一个输出流
                if (type == 0) {
                    re = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                } else if (type == 1) {
                    re = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re;
    }

    /**
     * 删除保存的图片 根据图片路径删除
     *
     * @param imagePath 保存图片对应的物理路径
     */
    public static void deleteImage(String imagePath) {
        // Null or empty paths, missing files and directories are skipped silently, and the result
        // of delete is ignored.
        if (imagePath != null && imagePath.length() > 0) {
            File file = new File(imagePath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * 等比缩放图片
     *
     * @param bitmap
     * @param MaxSize 图片最大的容量 kb
     * @return
     */
    public static Bitmap getZoomImage(Bitmap bitmap, double MaxSize) {
        // 缩放后的图片的宽和高
        if (bitmap == null) {
            return null;
        }

        Bitmap resizeBitmap = null;
        //先判断图像是否已经被回收；
        if (bitmap.isRecycled()) {
            return null;
        }
        // Size is measured as the JPEG-at-100 encoding in whole KiB (integer division), not as the
        // bitmap's memory size.
        int bitsize = bitmapToByteArray(bitmap, false).length / 1024;
        while (bitsize > MaxSize) {
            // Each side is divided by the square root of the size ratio so the area shrinks by
            // about that ratio, e.g. 400 KiB with MaxSize 100 gives scale 4, halving both sides.
            // The loop re-measures and repeats until the size is at or below MaxSize.
            double scale = bitsize / MaxSize;

            double recyleWidth = bitmap.getWidth() / Math.sqrt(scale);
            double recyleHeight = bitmap.getHeight() / Math.sqrt(scale);

            resizeBitmap = getZoomImage(bitmap, recyleWidth, recyleHeight);
            bitsize = bitmapToByteArray(resizeBitmap, false).length / 1024;
            // Each pass scales the previous result, not the original; intermediate bitmaps are not
            // recycled here.
            bitmap = resizeBitmap;
        }

        return bitmap;
    }

    /**
     * 缩放图片
     *
     * @param bitmap
     * @param newWidth  //缩放的宽度
     * @param newHeight // 缩放的高度
     * @return
     */
    public static Bitmap getZoomImage(Bitmap bitmap, double newWidth, double newHeight) {

        if (bitmap == null) {
            return null;
        }


        //先判断图像是否已经被回收；
        if (bitmap.isRecycled()) {
            return null;
        }

        // Non-positive targets return null rather than a bitmap.
        if (newWidth <= 0 || newHeight <= 0) {
            return null;
        }

        // 获取这个图片的宽和高
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();

        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        matrix.postScale(scaleWidth, scaleHeight);// 产生缩放后的Bitmap对象

        // Applies the matrix to the whole source with filtering on, giving a new bitmap of about
        // width*scaleWidth by height*scaleHeight.
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * 将Bitmap转变成byte[]类型
     *
     * @param bitmap  Bitmap对象
     * @param needRec 是否需要回收
     * @return 返回的byte数组
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRec) {
        if (bitmap == null) {
            return null;
        }
        //先判断图像是否已经被回收；
        if (bitmap.isRecycled()) {
            return null;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Always encodes JPEG at quality 100 regardless of the source, so any alpha channel is
        // lost in the bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);

        // Recycling happens after compress has copied the data into the stream, so the returned
        // array is still valid.
        if (needRec) {
            bitmap.recycle();
        }

        byte[] bytearray = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {
        }
        return bytearray;
    }


    public static File cropPhoto(FragmentActivity context, File file) {
        // REQUEST_CROP_A is the default request code, which the caller's onActivityResult has to
        // match.
        return cropPhoto(context, file, BaseConstants.REQUEST_CROP_A);
    }

    public static File cropPhoto(FragmentActivity context, File file, int requestCode) {
        // Converts the file to a Uri through SDCardUtil.getFileToUri and then uses the Uri-based
        // overload.
        return cropPhoto(context, SDCardUtil.getFileToUri(context, file), requestCode);
    }

    /**
     * @param context
     * @param uri
     * @param requestCode
     * @return 缓存裁切图片的文件
     */
    public static File cropPhoto(FragmentActivity context, Uri uri, int requestCode) {
        // The output keeps the source's extension when its name has one, e.g. "IMG_1.png" gives
        // tempCrop<millis>.png; otherwise "jpg" is used.
        String realPath = FilePathHelper.getNameFromUri(context, uri);
        String[] split = realPath.split("\\.");
        File file = new File(SDCardUtil.isExistDir("/pqprint/transient/", context),
                "tempCrop" + System.currentTimeMillis() + "."
                        + (split.length > 1 ? split[split.length - 1] : "jpg"));

        UCrop.Options options = new UCrop.Options();
        // Lets the user resize the crop frame freely instead of keeping a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        // start only opens the crop screen. The returned file is filled once that screen returns a
        // result for requestCode, and it may not exist when this method returns.
        UCrop.of(uri, Uri.fromFile(file))
                .withOptions(options)
                .start(context, requestCode);
        return file;
    }


    public static File cropPhoto(AppCompatActivity appCompatActivity, Uri uri) {
        // An AppCompatActivity is a FragmentActivity, so this uses the Uri overload with the
        // default crop request code.
        return cropPhoto(appCompatActivity, uri, BaseConstants.REQUEST_CROP_A);
    }

    /**
     * 从相册获取
     *
     * @param requestCode
     */
    public static void getPicFromAlbm(FragmentActivity context, int requestCode) {

        // The four permission names are packed into one string and split on "|". The pick intent
        // starts only in onGranted, and its result arrives in the activity's onActivityResult
        // under requestCode.
        PermissionUtil.getInstance().with(context).showPermissionsDialog
                ("android.permission.CAMERA|android.permission.WRITE_EXTERNAL_STORAGE|android.permission.READ_EXTERNAL_STORAGE|android.permission.READ_MEDIA_IMAGES"
                                .split("\\|"),
                        new PermissionUtil.PermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");

                                context.startActivityForResult(intent, requestCode);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                // On denial no intent is started; the user only sees a toast.
                                ToastUtils.shortToast(context.getString(R.string.authorization_fails));

                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermissions) {
                                ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
                            }
                        });
    }

    /**
     * 通过相机拍照
     *
     * @param requestCode
     */
    public static File getPicFromCamera(FragmentActivity context, int requestCode) {
        // The target file is named by the current time and chosen before permission is asked. It
        // is returned at once and holds a photo only after the camera screen saves one.
        File tempPhotoUri = new File(SDCardUtil.isExistDir("/pqprint/transient/", context),
                System.currentTimeMillis() + ".jpg");
        PermissionUtil.getInstance().with(context).showPermissionsDialog
                ("android.permission.CAMERA|android.permission.WRITE_EXTERNAL_STORAGE|android.permission.READ_EXTERNAL_STORAGE|android.permission.READ_MEDIA_IMAGES"
                                .split("\\|"),
                        new PermissionUtil.PermissionListener() {
                            @Override
                            public void onGranted() {

                                // 启动相机程序
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // 授权读写权限
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                }
                                // The camera writes the full-size photo to this Uri instead of
                                // returning a thumbnail.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, SDCardUtil.getFileToUri(context, tempPhotoUri));
                                context.startActivityForResult(intent, requestCode);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                ToastUtils.shortToast(context.getString(R.string.authorization_fails));

                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermissions) {
                                ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
                            }
                        });
        return tempPhotoUri;
    }
}
