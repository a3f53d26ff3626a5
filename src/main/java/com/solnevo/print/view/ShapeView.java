/*
 * Draws one outline or filled shape, or a solid or dashed horizontal line, using a single shared
 * Paint. setPaintShape and setPaintLine set type, stroke, fill and dash in one call without
 * redrawing, while the single-property setters invalidate the view. onDraw picks the drawing
 * method by shapeType, and an unrecognised type draws nothing.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

public class ShapeView extends View {
    public static final int LINE_TYPE = -1;
    public static final int RECT_TYPE = 0;
    public static final int ROUND_RECT_TYPE = 1;
    public static final int OVAL_TYPE = 2;
    public static final int CIRCEL_TYPE = 3;
    private Paint mPaint;
    private int dip2px;
    /**
     * Starts at 0, which is RECT_TYPE, until a setter changes it.
     */
    private int shapeType;

    public ShapeView(Context context) {
        super(context);
        initPaint();
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.BLACK);

    }

    public void setPaintShape(float paintSize, boolean isFill, int type, int dip2px) {
        shapeType = type;
        // The caller-supplied dip2px unit sizes the line inset in drawLine and the corner radii in
        // drawRoundRect.
        this.dip2px = dip2px;
        mPaint.setStrokeWidth(paintSize);
        if (isFill) {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void setPaintLine(float paintSize, float dashSize, boolean isSolid, int dip2px) {
        shapeType = LINE_TYPE;
        this.dip2px = dip2px;
        // Lines use fill-and-stroke. A dashed line repeats dashSize drawn then dashSize blank, so
        // 6 gives 6 drawn and 6 blank.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(paintSize);
        if (isSolid) {
            mPaint.setPathEffect(null);
        } else {
            mPaint.setPathEffect(new DashPathEffect(new float[]{dashSize, dashSize}, 0));
        }
    }

    public void setShapeType(int ShapeType) {
        shapeType = ShapeType;
        this.invalidate();
    }

    public void setStrokeWidth(float paintSize) {
        mPaint.setStrokeWidth(paintSize);
        this.invalidate();
    }

    public void setFill(boolean isFill) {
        if (isFill) {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        this.invalidate();
    }

    public void setLine(float dashSize, boolean isSolid) {
        if (isSolid) {
            mPaint.setPathEffect(null);
        } else {
            mPaint.setPathEffect(new DashPathEffect(new float[]{dashSize, dashSize}, 0));
        }
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (shapeType) {
            case LINE_TYPE:
                drawLine(canvas);
                break;
            case RECT_TYPE:
                drawRect(canvas);
                break;
            case ROUND_RECT_TYPE:
                drawRoundRect(canvas);
                break;
            case OVAL_TYPE:
                drawOval(canvas);
                break;
            case CIRCEL_TYPE:
                drawCircle(canvas);
                break;
        }

    }

    public void drawLine(Canvas canvas) {
        // The stroke width is reset on every draw to the view height less 10 dip2px units,
        // replacing any width from setPaintLine or setStrokeWidth; height 40 with dip2px 3 gives
        // 10. The line runs across the vertical centre.
        mPaint.setStrokeWidth(getHeight() - 10 * dip2px);
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, mPaint);
    }

    public void drawRect(Canvas canvas) {
        // Left and top are inset by half the stroke so it fits, while right and bottom are inset
        // by a full stroke width.
        canvas.drawRect(mPaint.getStrokeWidth() / 2, mPaint.getStrokeWidth() / 2, getWidth() - mPaint.getStrokeWidth(), getHeight() - mPaint.getStrokeWidth(), mPaint);
    }

    public void drawRoundRect(Canvas canvas) {
        // Corner radii are 10 dip2px units on both axes.
        canvas.drawRoundRect(mPaint.getStrokeWidth() / 2, mPaint.getStrokeWidth() / 2, getWidth() - mPaint.getStrokeWidth(), getHeight() - mPaint.getStrokeWidth(), 10 * dip2px, 10 * dip2px, mPaint);
    }

    public void drawOval(Canvas canvas) {

        canvas.drawOval(mPaint.getStrokeWidth() / 2, mPaint.getStrokeWidth() / 2, getWidth() - mPaint.getStrokeWidth(), getHeight() - mPaint.getStrokeWidth(), mPaint);
    }

    public void drawCircle(Canvas canvas) {
        // The diameter is the smaller dimension, and the radius is half of it less the full
        // stroke. A 100 by 80 view with stroke 4 gives radius 36, centred at (50, 40).
        int r = getWidth() > getHeight() ? getHeight() : getWidth();
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, r / 2 - mPaint.getStrokeWidth(), mPaint);
    }

}
