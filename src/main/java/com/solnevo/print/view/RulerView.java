/*
 * Draws a ruler of tick marks along the top or left edge, with every fifth tick longer and
 * labelled with its number. setScale stores the spacing, origin, length and direction, then
 * invalidates. onDraw derives every position from those values and from the unit returned by
 * MyUtil.dip2px for 1.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.solnevo.print.R;
import com.solnevo.print.Util.MyUtil;

public class RulerView extends View {

    public static int RULER_HORIZONTAL = 0;
    public static int RULER_VERTICAL = 1;
    public Context context;
    public float scale;
    public int maxLong;
    private int origin;
    private int rulerType;// 0为水平标尺，1为垂直标尺
    private int dip2px;

    public RulerView(Context context) {
        super(context);
        this.context = context;

        dip2px = MyUtil.dip2px(context, 1);
    }

    public void setScale(float scale, int origin, int maxLong, int rulerType) {
        this.scale = scale;
        this.origin = origin;
        this.maxLong = maxLong;
        this.rulerType = rulerType;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Ticks are 1/scale canvas units apart, so a scale of 0.1 spaces them 10 apart.
        float circle = 1.0F / scale;// 每一格矩尺所对应的长度

        int lineStartPadding = dip2px * 5;
        int lineEndPadding = dip2px * 15;
        int bigStartPadding = dip2px * 6;
        int smallStartPadding = dip2px * 3;

        // The first tick number is the origin expressed in ticks, truncated and negated. Origin 35
        // with spacing 10 gives 3.5, truncated to 3, so numbering starts at -3 and reaches zero
        // three ticks in.
        int startLong = (int) (origin / circle) * -1;

        Paint textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(R.color.text2));
        textPaint.setTextSize(dip2px * 5);

        if (rulerType == RULER_HORIZONTAL) {
            // The horizontal ruler runs 20 ticks past maxLong, while the vertical one stops at
            // maxLong.
            for (int i = startLong; i <= maxLong + 20; i++) {
                // j is the tick's position counted from the first drawn tick, independent of the
                // number it shows.
                int j = i - startLong;
                // Multiples of five, including zero and negatives such as -5, get the taller tick
                // and a label.
                if (i % 5 == 0) {
                    canvas.drawLine(j * circle + lineStartPadding, lineEndPadding, j * circle + lineStartPadding, lineEndPadding - bigStartPadding, textPaint);

                    canvas.drawText(String.valueOf(i), j * circle + lineStartPadding - dip2px * 2, dip2px * 5, textPaint);
                } else {

                    canvas.drawLine(j * circle + lineStartPadding, lineEndPadding, j * circle + lineStartPadding, lineEndPadding - smallStartPadding, textPaint);
                }
            }

        } else if (rulerType == RULER_VERTICAL) {
            for (int i = startLong; i <= maxLong; i++) {
                int j = i - startLong;
                if (i % 5 == 0) {
                    canvas.drawLine(lineEndPadding, j * circle + lineStartPadding, lineEndPadding - bigStartPadding, j * circle + lineStartPadding, textPaint);


                    // Rotating about the label's anchor and back afterwards writes the number
                    // sideways without affecting the ticks that follow.
                    canvas.rotate(270, dip2px * 5, j * circle + dip2px * 2 + lineStartPadding);

                    canvas.drawText(String.valueOf(i), dip2px * 5, j * circle + dip2px * 2 + lineStartPadding, textPaint);

                    canvas.rotate(-270, dip2px * 5, j * circle + dip2px * 2 + lineStartPadding);
                } else {

                    canvas.drawLine(lineEndPadding, j * circle + lineStartPadding, lineEndPadding - smallStartPadding, j * circle + lineStartPadding, textPaint);
                }
            }

        }


        super.onDraw(canvas);
    }


}
