// Replaces com.kathline.barcode.BitmapUtils (MLKit barcode library, not served here): turns an NV21 camera frame into a bitmap.
package com.kathline.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {

    /** The frame upright (turned by its rotation), or null when it can't be read. */
    public static Bitmap getBitmap(ByteBuffer data, FrameMetadata metadata) {
        data.rewind();
        byte[] bytes = new byte[data.limit()];
        data.get(bytes, 0, bytes.length);
        YuvImage image = new YuvImage(bytes, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 90, out)) return null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        if (bitmap == null || metadata.getRotation() == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(metadata.getRotation());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
