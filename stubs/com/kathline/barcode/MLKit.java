// Stand-in for com.kathline.barcode.MLKit (camera barcode scanning, not served here): no camera; scanningImage decodes a picture file with zxing.
package com.kathline.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The camera is a device: the preview stays empty and the torch calls do nothing. A picture file decodes on the
 * calling thread into OnScanListener.onSuccess (an empty list when it holds no code), or onFail(0, e) when the
 * file can't be read as an image. All formats zxing reads are looked for.
 */
public class MLKit {
    private final GraphicOverlay graphicOverlay;
    private OnScanListener onScanListener;

    public interface OnScanListener {
        void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage image);

        void onFail(int code, Exception e);
    }

    public MLKit(FragmentActivity activity, CameraSourcePreview preview, GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    public void setPlayBeepAndVibrate(boolean playBeep, boolean vibrate) {
    }

    /** null: every format. */
    public void setBarcodeFormats(int... formats) {
    }

    public void setOnScanListener(OnScanListener listener) {
        onScanListener = listener;
    }

    public void openTorch() {
    }

    public void closeTorch() {
    }

    /** Stops handing camera frames on (there are none here). */
    public void stopProcessor() {
    }

    public void scanningImage(String path) {
        Bitmap bitmap = null;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            // unreadable: reported below
        }
        if (bitmap == null) {
            if (onScanListener != null) onScanListener.onFail(0, new IOException("not an image: " + path));
            return;
        }
        List<Barcode> barcodes = decode(bitmap);
        if (onScanListener != null) onScanListener.onSuccess(barcodes, graphicOverlay, InputImage.fromBitmap(bitmap, 0));
    }

    private static List<Barcode> decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints)) {
                barcodes.add(new Barcode(result.getText(), box(result.getResultPoints())));
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return barcodes;
    }

    private static Rect box(ResultPoint[] points) {
        Rect rect = new Rect();
        if (points == null || points.length == 0) return rect;
        rect.set((int) points[0].getX(), (int) points[0].getY(), (int) points[0].getX(), (int) points[0].getY());
        for (ResultPoint p : points) rect.union((int) p.getX(), (int) p.getY());
        return rect;
    }
}
