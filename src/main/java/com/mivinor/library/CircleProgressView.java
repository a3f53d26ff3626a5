/*
 * Draws a ring arc from the top in proportion to a 0..100 progress value, inside the view's
 * top-left square. The percentage, or completeText once progress reaches 100, is drawn centred
 * inside the ring. Each setter stores its value and calls invalidate. onDraw rebuilds the stroke
 * width, the gradient shader and the text size from the current size on every pass.
 */
package com.mivinor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring (gradient from the start to the end colour) with the percentage in the
 * middle, or the complete text once it reaches 100.
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private String completeText = "";
    private int startColor = Color.parseColor("#2F80ED");
    private int endColor = Color.parseColor("#20B2AA");

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setProgress(int progress) {
        // Clamps the value, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCompleteText(String completeText) {
        this.completeText = completeText;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The square side is the smaller view dimension, and the stroke is a tenth of it.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        // The diagonal gradient is rebuilt on each draw, so colour changes and resizes take
        // effect.
        ringPaint.setShader(new LinearGradient(0, 0, size, size, startColor, endColor, Shader.TileMode.CLAMP));
        // The oval is inset by a full stroke while the stroke is centred on its path. For size
        // 200, stroke 20 puts the oval at 20..180 and the ring's edges at 10..190.
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        // The arc starts at -90 degrees (twelve o'clock) and sweeps clockwise; progress 25 sweeps
        // 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        textPaint.setTextSize(size / 4f);
        // completeText starts empty, so nothing is shown at 100 unless it has been set.
        String text = progress >= 100 ? completeText : progress + "%";
        // Subtracting half of ascent plus descent moves the baseline so the text is centred
        // vertically on the middle.
        canvas.drawText(text, size / 2, size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
