// Replaces com.kathline.barcode.ViewfinderView (MLKit barcode library, not served here): draws the scan frame in the middle of the preview.
package com.kathline.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2, top = (h - side) / 2;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top + side, w, h, mask);
        canvas.drawRect(0, top, left, top + side, mask);
        canvas.drawRect(left + side, top, w, top + side, mask);
        canvas.drawRect(left, top, left + side, top + side, frame);
    }
}
