/*
 * Renders a BrokenLineTrendData in onDraw by mapping column indexes to x through x(i) and values
 * to y through y(value), with y scaled against the largest value in the y labels and in every
 * dimension's data. onTouchEvent uses the same mapping to find the column nearest the lift point.
 * It then checks each dimension's point in that column for a vertical hit. The chosen column is
 * stored in selected, which onDraw reads to recolour that column's label and point rings.
 * setBrokenLineTrendData clears the selection and redraws.
 */
package com.solnevo.clothing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solnevo.clothing.bean.BrokenLineDimension;
import com.solnevo.clothing.bean.BrokenLineTrendData;

import java.util.List;

/**
 * Line chart: x labels along the bottom, y scale from the data's yLine values, one broken line per
 * dimension with ringed points. A tap near a point reports that point (onBrokenLinePointClick);
 * a tap elsewhere in a column reports the column (onXLinePointClick). The tapped column is drawn
 * in the select colour.
 */
public class BrokenLineTrendView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BrokenLineTrendData data;
    private OnItemClick onItemClick;
    /**
     * Index into the x labels of the tapped column, or -1 for none; set on ACTION_UP and reset
     * whenever new data arrives.
     */
    private int selected = -1;
    /**
     * Pixels per dp; every margin, text size, stroke and radius below is given in dp and
     * multiplied by it.
     */
    private final float density;

    public BrokenLineTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setBrokenLineTrendData(BrokenLineTrendData data) {
        this.data = data;
        // Reset so an index from the old data cannot point past the end of a shorter new column
        // list.
        selected = -1;
        invalidate();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private int columns() {
        // Zero when there is no data or no x labels; onDraw and onTouchEvent both stop early on
        // zero.
        return data == null || data.mXLineDataList == null ? 0 : data.mXLineDataList.size();
    }

    private float left() {
        // Left margin that leaves room for the y labels, which are drawn from 2 dp.
        return 40 * density;
    }

    private float bottom() {
        return getHeight() - 24 * density;
    }

    private float x(int i) {
        // Usable width between the 40 dp left and 12 dp right margins, e.g. 400 px wide at density
        // 1 gives 348; with 5 columns, i = 2 lands at 40 + 348 × 2 / 4 = 214.
        float width = getWidth() - left() - 12 * density;
        // A single column sits in the middle of the usable width, which also avoids dividing by
        // columns() - 1 = 0.
        return left() + (columns() <= 1 ? width / 2 : width * i / (columns() - 1));
    }

    private double maxY() {
        // Starting from 0 means negative values never lower the scale.
        double max = 0;
        if (data.mYLineDataList != null) {
            for (Double y : data.mYLineDataList) max = Math.max(max, y);
        }
        for (BrokenLineDimension d : data.mDimensionList) {
            for (Double v : d.mDatasList) max = Math.max(max, v);
        }
        // Falls back to 1 when nothing is above 0, so y() never divides by zero.
        return max <= 0 ? 1 : max;
    }

    private float y(double value) {
        float top = 12 * density;
        // Linear map from 0 at the baseline to maxY at 12 dp from the top; e.g. height 300 at
        // density 1 gives bottom 276, and value 50 with maxY 200 gives 276 - 264 × 50 / 200 = 210.
        return (float) (bottom() - (bottom() - top) * value / maxY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without columns or dimensions.
        if (columns() == 0 || data.mDimensionList == null) {
            return;
        }
        paint.setTextSize(10 * density);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(1);
        // X axis baseline from the left margin to the right edge.
        canvas.drawLine(left(), bottom(), getWidth(), bottom(), paint);
        if (data.mYLineDataList != null) {
            for (Double v : data.mYLineDataList) {
                // Each y label is cut to its integer part and drawn with its baseline at that
                // value's height.
                canvas.drawText(String.valueOf(v.intValue()), 2 * density, y(v), paint);
            }
        }
        for (int i = 0; i < columns(); i++) {
            paint.setColor(i == selected ? data.mSelectColor : Color.GRAY);
            // Labels start 10 dp left of the column's x so they sit roughly under the point, 6 dp
            // above the bottom edge.
            canvas.drawText(data.mXLineDataList.get(i), x(i) - 10 * density, getHeight() - 6 * density, paint);
        }
        for (BrokenLineDimension d : data.mDimensionList) {
            paint.setColor(d.mBrokenLineColor);
            paint.setStrokeWidth(2 * density);
            // Each segment joins point i - 1 to point i; values beyond the column count are
            // neither joined nor drawn.
            for (int i = 1; i < d.mDatasList.size() && i < columns(); i++) {
                canvas.drawLine(x(i - 1), y(d.mDatasList.get(i - 1)), x(i), y(d.mDatasList.get(i)), paint);
            }
            for (int i = 0; i < d.mDatasList.size() && i < columns(); i++) {
                // Outer ring first, then a smaller inner circle over it; only the outer ring takes
                // the select colour in the tapped column.
                paint.setColor(i == selected ? data.mSelectColor : d.mBrokenPointOutColor);
                canvas.drawCircle(x(i), y(d.mDatasList.get(i)), 4 * density, paint);
                paint.setColor(d.mBrokenPointIntColor);
                canvas.drawCircle(x(i), y(d.mDatasList.get(i)), 2 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN when there are columns is what makes the later ACTION_UP arrive
        // here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return columns() > 0;
        }
        // Every action other than the lift goes to the default View handling.
        if (event.getAction() != MotionEvent.ACTION_UP || columns() == 0) {
            return super.onTouchEvent(event);
        }
        int column = 0;
        // Nearest column by horizontal distance alone; on a tie the lower index wins.
        for (int i = 1; i < columns(); i++) {
            if (Math.abs(x(i) - event.getX()) < Math.abs(x(column) - event.getX())) column = i;
        }
        selected = column;
        invalidate();
        if (onItemClick != null) {
            for (BrokenLineDimension d : data.mDimensionList) {
                // The first dimension in list order whose point in this column lies within 16 dp
                // vertically takes the tap; the tap's x is not compared with the point.
                if (column < d.mDatasList.size() && Math.abs(y(d.mDatasList.get(column)) - event.getY()) < 16 * density) {
                    onItemClick.onBrokenLinePointClick(column, d, data.mXLineDataList);
                    return true;
                }
            }
            // No point was hit, so the whole column is reported with all dimensions.
            onItemClick.onXLinePointClick(column, data.mDimensionList, data.mXLineDataList);
        }
        return true;
    }

    public interface OnItemClick {
        void onBrokenLinePointClick(int position, BrokenLineDimension brokenLineDimension, List<String> xLineDataList);

        void onXLinePointClick(int position, List<BrokenLineDimension> brokenLineDimensionList, List<String> xLineDataList);
    }
}
