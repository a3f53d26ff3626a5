// Replaces com.kathline.barcode.CameraImageGraphic (MLKit barcode library, not served here): draws a still frame under the markers.
package com.kathline.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public class CameraImageGraphic extends GraphicOverlay.Graphic {
    private final Bitmap bitmap;

    public CameraImageGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, new RectF(translateX(0), translateY(0),
                translateX(bitmap.getWidth()), translateY(bitmap.getHeight())), null);
    }
}
