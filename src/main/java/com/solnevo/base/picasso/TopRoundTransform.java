/*
 * Picasso transformation that redraws the source through a clamped bitmap shader into a new
 * ARGB_8888 bitmap of the same size, rounding the top corners and leaving the bottom corners
 * square. The pixel radius is fixed at construction, and key() includes it so Picasso caches each
 * radius separately.
 */
package com.solnevo.base.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Rounds the two top corners of the image by a radius given in dp.
 */
public class TopRoundTransform implements Transformation {

    /**
     * Radius in pixels: radiusDp 8 on a density-2.0 screen gives 16.0, and the key becomes
     * "top_round_16.0".
     */
    private final float radius;

    public TopRoundTransform(Context context, int radiusDp) {
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Paints the area from the radius down as a plain rectangle so the bottom corners come out
        // square; Math.min keeps the top edge inside the bitmap when the image is shorter than the
        // radius.
        canvas.drawRect(new RectF(0, Math.min(radius, h), w, h), paint);
        // Picasso expects the source to be recycled when a transformation returns a different
        // bitmap.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "top_round_" + radius;
    }
}
