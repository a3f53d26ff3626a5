/*
 * Shows print-label text in one of three modes chosen at construction by textType: 0 is plain text
 * with an edit hint, 1 is text drawn around a circle inside a ring, and 2 is sheet-cell text
 * framed by a rectangle of width borderW. The autoWrap mode, set through setAutoWrap, chooses
 * between a single line squeezed or stretched horizontally to the view width and wrapped text with
 * a simple or high-quality break strategy. A layout listener recomputes that horizontal scale each
 * time the view is laid out. It then forwards the event to any listener given to
 * setOnViewLayoutChange.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnevo.print.R;

public class PrintTextView extends TextView {
    private int printTextType = 0;
    private Context context;
    private boolean isReadOnly;
    private OnLayoutChangeListener onViewLayoutChange;
    private float borderW = 0;
    private int autoWrap = 1;
    private int alignment = Gravity.LEFT;
    private int alignment1 = Gravity.CENTER_VERTICAL;


    public PrintTextView(Context context, int textType, boolean isReadOnly) {
        super(context);
        this.context = context;
        this.isReadOnly = isReadOnly;
        printTextType = textType;

        // Type 1 centres the paint's alignment because drawCircleText draws through getPaint()
        // onto a path, so the text is centred on the path's start point.
        if (textType == 0) {
            if (!isReadOnly)
                setHint(context.getResources().getString(R.string.double_click_to_edit_the_content));
        } else if (textType == 1) {
            getPaint().setTextAlign(Paint.Align.CENTER);
        }

        setHintTextColor(Color.parseColor("#868686"));
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Usable width is the view width less 10. If that is zero or negative, seven times
                // the text size is used instead, so a 24 px size gives 168.
                float w = right - left - 10;
                Paint textPaint = new Paint();
                textPaint.setTextSize(getTextSize());

                if (w <= 0) {
                    w = (int) getTextSize() * 7;
                }
                // In single-line mode the scale is width over measured text width, so a 200-wide
                // view with text measuring 400 gets scale 0.5. The measuring paint carries only
                // the text size, and an empty string counts as width 1 to avoid dividing by zero.
                if (autoWrap == 0) {
                    float tw = textPaint.measureText(getText().toString());
                    if (tw == 0) tw = 1;
                    float tsx = w / tw;
                    setTextScaleX(tsx > 0 ? tsx : 1);
                }

                // The external listener runs after the scale has been set, so it sees the text
                // already rescaled.
                if (onViewLayoutChange != null) {
                    onViewLayoutChange.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }

            }
        });
    }

    private float wordSpace = 0;

    /**
     * Letter spacing is in ems, so the stored spacing is divided by the text size. For example, 12
     * with a 24 px size gives 0.5, which is halved to 0.25 when autoWrap is 1.
     */
    public void updWordSpace() {
        Float tv = wordSpace / getTextSize();
        if (autoWrap == 1) tv = tv / 2;
        setLetterSpacing(tv);
    }

    public void setWordSpace(float wordSpace) {
        this.wordSpace = wordSpace;
        updWordSpace();
    }


    public void setOnViewLayoutChange(OnLayoutChangeListener v) {
        onViewLayoutChange = v;
    }

    /**
     * A nonzero border removes the hint, and the padding equals the border width so text stays
     * clear of the frame drawn in onDraw.
     */
    public void setBorderW(float borderW1) {
        borderW = borderW1;

        if (borderW != 0) setHint("");
        setPadding((int) borderW, (int) borderW, (int) borderW, (int) borderW);
    }

    public void setTextGravity(int alignment0) {
        setTextGravity(alignment0, Gravity.CENTER_VERTICAL);
    }

    /**
     * Both parts are stored so setAutoWrap can restore them later. In single-line mode the
     * horizontal part is replaced by LEFT while the stored value is kept.
     */
    public void setTextGravity(int alignment0, int alignment10) {
        alignment = alignment0;
        alignment1 = alignment10;

        setGravity(alignment0 | alignment10);

        if (autoWrap == 0) setGravity(alignment10 | Gravity.LEFT);
    }

    public void setInColor(boolean isIn) {
        if (isIn) {
            setTextColor(Color.WHITE);
            getPaint().setColor(Color.WHITE);

            setBackgroundColor(Color.BLACK);
        } else {
            getPaint().setColor(Color.BLACK);
            setTextColor(Color.BLACK);

            setBackground(null);
        }
    }

    /**
     * Mode 0 sets the scale at once from the current width, using the same rule as the layout
     * listener, then goes single-line. Modes 1 and 2 restore the stored gravity, allow several
     * lines and reset the scale to 1. Any other value only stores the mode.
     */
    public void setAutoWrap(int autoWrap1) {
        autoWrap = autoWrap1;
        if (autoWrap1 == 0) {
            setGravity(alignment1 | Gravity.LEFT);
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(getTextSize());
            float w = getWidth();
            float tw = textPaint.measureText(getText().toString());
            if (w <= 0) {
                w = (int) getTextSize() * 7;
            }
            if (tw == 0) tw = 1;
            float tsx = w / tw;
            setTextScaleX(tsx > 0 ? tsx : 1);
            setSingleLine(true);
        } else if (autoWrap1 == 1) {
            setGravity(alignment | alignment1);
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            setSingleLine(false);
            setTextScaleX(1);
        } else if (autoWrap1 == 2) {
            setGravity(alignment | alignment1);
            setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
            setSingleLine(false);
            setTextScaleX(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Circular text replaces the normal TextView drawing entirely.
        if (printTextType == 1) {
            drawCircleText(canvas);
            return;
        }
        if (printTextType == 2) {
            if (borderW != 0) {
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderW);
                // The stroke straddles its path, so insetting by half its width keeps the whole
                // stroke inside the view; a border of 4 runs from 2 to width minus 2.
                float l = borderW / 2;
                canvas.drawRect(l, l, getWidth() - borderW / 2, getHeight() - borderW / 2, paint);
            }
        }
        super.onDraw(canvas);
    }

    private float strokeWidth = 3;

    private void drawCircleText(Canvas canvas) {
        float w = getWidth() / 2;
        float h = getHeight() / 2;
        // The ring's radius is the smaller half-dimension, and the oval is inset by half the
        // stroke width so the stroke fits.
        float r = w > h ? h : w;
        Paint ovalPaint = new Paint();
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.STROKE);
        ovalPaint.setStrokeWidth(strokeWidth);
        ovalPaint.setColor(getPaint().getColor());
        canvas.drawOval(w - r + strokeWidth / 2, h - r + strokeWidth / 2, w + r - strokeWidth / 2, h + r - strokeWidth / 2, ovalPaint);//先画圆

        String t = getText().toString();

        // With no text, the edit-hint string is drawn in its place.
        if (TextUtils.isEmpty(t)) {
            t = context.getResources().getString(R.string.double_click_to_edit_the_content);
        }
        Path path = new Path();
        // The text circle sits inside the ring by one text size plus the stroke width, which keeps
        // glyphs clear of the ring. It is built around the origin and moved into place by the
        // translate below.
        path.addCircle(0, 0, r - getPaint().getTextSize() - strokeWidth, Path.Direction.CW);
        canvas.save();                 //将画布保存
        canvas.translate(w, h);         //将画布移动到圆心
        // addCircle starts at the rightmost point, so turning the canvas 90 degrees moves the
        // start of the text to the bottom, from where it runs clockwise.
        canvas.rotate(90);                     //将画布旋转
        canvas.drawTextOnPath(t, path, 0, 0, getPaint());//路径，水平偏移和垂直偏移的距离。最后一个参数paint
        canvas.restore();                     //将画布复原
    }


    @Override
    public void setTextSize(float size) {
        // The size is taken as pixels and rounded up, so 12.3 becomes 13. Letter spacing is
        // recomputed because it is stored relative to the size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) Math.ceil(size));
        updWordSpace();
    }

    /**
     * Hint handling applies only to type 0, and read-only views never get the hint.
     */
    public void setText(String string) {
        if (printTextType == 0) {
            if (TextUtils.isEmpty(string)) {
                string = "";
                if (!isReadOnly)
                    setHint(context.getResources().getString(R.string.double_click_to_edit_the_content));
            } else {
                setHint("");
            }

            // The scale is reset so the new text is laid out unscaled first; the layout listener
            // then computes a fresh scale.
            if (autoWrap == 0) {

                setTextScaleX(1);
            }
        }
        super.setText(string);
        // Re-applying the current width requests a new layout pass, which runs the layout
        // listener.
        setWidth(getWidth());
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Only the circular ring uses this width, so invalidating redraws it.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
