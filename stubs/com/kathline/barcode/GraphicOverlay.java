// Replaces com.kathline.barcode.GraphicOverlay (MLKit barcode library, not served here): a view that draws graphics over the preview, scaled from image pixels.
package com.kathline.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    private final List<Graphic> graphics = new ArrayList<>();
    private int imageWidth, imageHeight;
    private boolean flipped;

    /** Something drawn on the overlay; image coordinates go through translateX/Y. */
    public abstract static class Graphic {
        protected final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /** A tap at view coordinates; true when this graphic took it. */
        public boolean onTap(float x, float y) {
            return false;
        }

        public float scale(float imagePixels) {
            return imagePixels * overlay.scaleFactor();
        }

        public float translateX(float x) {
            float v = scale(x);
            return overlay.flipped ? overlay.getWidth() - v : v;
        }

        public float translateY(float y) {
            return scale(y);
        }
    }

    public GraphicOverlay(Context context) {
        this(context, null);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.flipped = isFlipped;
        postInvalidate();
    }

    public void add(Graphic graphic) {
        graphics.add(graphic);
        postInvalidate();
    }

    public void clear() {
        graphics.clear();
        postInvalidate();
    }

    private float scaleFactor() {
        if (imageWidth == 0 || imageHeight == 0 || getWidth() == 0) return 1f;
        return Math.max((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Graphic graphic : graphics) graphic.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = graphics.size() - 1; i >= 0; i--) {
                if (graphics.get(i).onTap(event.getX(), event.getY())) return true;
            }
        }
        return true;
    }
}
