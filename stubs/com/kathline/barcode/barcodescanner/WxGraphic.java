// Replaces com.kathline.barcode.barcodescanner.WxGraphic (MLKit barcode library, not served here): a tappable marker on a found code.
package com.kathline.barcode.barcodescanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.kathline.barcode.GraphicOverlay;

public class WxGraphic extends GraphicOverlay.Graphic {
    private final Barcode barcode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(Barcode barcode);
    }

    public WxGraphic(GraphicOverlay overlay, Barcode barcode) {
        super(overlay);
        this.barcode = barcode;
        paint.setColor(Color.GREEN);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** Drawn in the middle of the marker. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private RectF marker() {
        Rect box = barcode.getBoundingBox();
        float cx = translateX(box.exactCenterX()), cy = translateY(box.exactCenterY());
        float r = 24 * overlay.getResources().getDisplayMetrics().density;
        return new RectF(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF m = marker();
        canvas.drawOval(m, paint);
        if (bitmap != null) {
            float inset = m.width() / 4;
            canvas.drawBitmap(bitmap, null, new RectF(m.left + inset, m.top + inset, m.right - inset, m.bottom - inset), null);
        }
    }

    @Override
    public boolean onTap(float x, float y) {
        if (listener == null || !marker().contains(x, y)) return false;
        listener.onClick(barcode);
        return true;
    }
}
