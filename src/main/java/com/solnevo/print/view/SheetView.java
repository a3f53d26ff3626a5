/*
 * Lays out a table of PrintTextView cells in a GridLayout from a ViewParmasBean holding row and
 * column counts, row heights, column widths and per-cell data. setCellViews walks the grid row by
 * row and creates cells only where the list is short. It then sets each cell's spans, weights,
 * visibility, border and alignment, marks cells covered by a merge, and trims surplus views and
 * surplus height and width entries. Index i is shared by cellViews, the bean's cell list and each
 * view's tag_cell_key tag. Listeners and the field-content callback reach only cells created after
 * they are set.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import com.solnevo.print.R;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.sdk.Bean.CellBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.util.ArrayList;

public class SheetView extends GridLayout {
    private Paint mPaint;
    public int dip2px;
    private Context context;
    /**
     * Holds half the bean's border width, which serves as the sheet padding, each cell's border
     * and the outer frame.
     */
    private float borderW = 0;// 边线大小
    private ArrayList<PrintTextView> cellViews;

    private OnGetFieldContextListener onGetFieldContextListener;
    private OnTouchListener onCellTouchListener;
    private View.OnLongClickListener onCellLongClickListener;
    private boolean isReadOnly;

    public SheetView(Context context, int dip2px1, boolean isReadOnny) {
        super(context);
        this.context = context;
        dip2px = dip2px1;
        isReadOnly = isReadOnny;

        cellViews = new ArrayList<PrintTextView>();


    }

    public ArrayList<PrintTextView> getCellViews() {
        return cellViews;
    }

    public void setCellViews(ArrayList<PrintTextView> cellViews) {
        this.cellViews = cellViews;
    }

    public void setOnCellTouchListener(OnTouchListener v) {
        onCellTouchListener = v;
    }

    public void setOnCellLongClickListener(OnLongClickListener v) {
        onCellLongClickListener = v;
    }

    public void setOnGetFieldContextListener(OnGetFieldContextListener v) {
        onGetFieldContextListener = v;
    }

    public void setCellViews(ViewParmasBean viewParmasBean, float scale) {
        // The bean's border is halved, so a width of 4 gives a frame 2 wide and 2 px of sheet
        // padding.
        borderW = viewParmasBean.getBorderWidth() / 2;
        setPadding((int) borderW, (int) borderW, (int) borderW, (int) borderW);
        int i = 0;
        for (int r = 0; r < viewParmasBean.getRow(); r++) {
            for (int c = 0; c < viewParmasBean.getCol(); c++) {
                // Existing views are reused by position, and only indices beyond the current list
                // get a new type 2 cell.
                if (cellViews.size() <= i) {
                    final PrintTextView textView = new PrintTextView(context, 2, isReadOnly);
                    textView.setTextColor(Color.BLACK);
                    // The sheet must already carry a Long under tag_view_key; each new cell copies
                    // that value and stores its own index under tag_cell_key.
                    textView.setTag(R.id.tag_view_key, (long) (Long) getTag(R.id.tag_view_key));
                    textView.setTag(R.id.tag_cell_key, i);
                    // Missing cell data is padded with a default CellBean so the bean's list keeps
                    // pace with the grid index.
                    if (viewParmasBean.getCell().size() <= i) {
                        viewParmasBean.getCell().add(new CellBean(
                                "", 1.5f / scale,
                                false,false, false, false, 0, 1, "", "", 0, 1, "", "", "", "", "", "", 1, 1, false, 1
                        ));
                    }


                    // Cell text comes from the callback when one is set, and otherwise from the
                    // stored content. Data type 3 puts the field head in front in either case.
                    if (onGetFieldContextListener != null) {
                        if (viewParmasBean.getCell().get(i).getDataType() == 3) {
                            textView.setText(viewParmasBean.getCell().get(i).getFieldHead() + onGetFieldContextListener.get(viewParmasBean, i));
                        } else {
                            textView.setText(onGetFieldContextListener.get(viewParmasBean, i));
                        }
                    } else {
                        if (viewParmasBean.getCell().get(i).getDataType() == 3) {
                            textView.setText(viewParmasBean.getCell().get(i).getFieldHead()+viewParmasBean.getCell().get(i).getContentText());
                        } else {
                            textView.setText(viewParmasBean.getCell().get(i).getContentText());
                        }
                    }
                    // This is TextView's two-argument form, so the size is used in pixels as given
                    // rather than rounded up.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewParmasBean.getCell().get(i).getFontSize());

                    Typeface typeface = getTypeface(viewParmasBean.getCell().get(i).getFontFileName());
                    textView.setTypeface(typeface);
                    textView.getPaint().setFakeBoldText(viewParmasBean.getCell().get(i).isBold());
                    // Italic is imitated by skewing glyphs by -0.25.
                    textView.getPaint().setTextSkewX(viewParmasBean.getCell().get(i).getItasic() ? -0.25f : 0);
                    textView.getPaint().setUnderlineText(viewParmasBean.getCell().get(i).getUnderline());
                    textView.getPaint().setStrikeThruText(viewParmasBean.getCell().get(i).isDeleteline());

                    // Zero width and height stop the text from setting the cell size, which comes
                    // from the grid weights instead.
                    textView.setWidth(0);
                    textView.setHeight(0);
                    textView.setAutoWrap(viewParmasBean.getCell().get(i).getAutoWrap());
                    if (onCellTouchListener != null) {
                        textView.setOnTouchListener(onCellTouchListener);
                    }
                    if (onCellLongClickListener != null) {
                        textView.setOnLongClickListener(onCellLongClickListener);
                    }
                    addView(textView);

                    cellViews.add(textView);
                }

                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // A 1-pixel request together with the weights below lets GridLayout share the
                // remaining space in proportion to the summed heights and widths.
                params.width = 1;
                params.height = 1;
                float h = 0;
                // Weights sum the heights of the spanned rows and the widths of the spanned
                // columns that exist, so column widths 20 and 30 give a two-column cell a weight
                // of 50.
                for (int rs = 0; rs < viewParmasBean.getCell().get(i).getRowSpan(); rs++) {
                    if (viewParmasBean.getRowHeight().size() > r + rs)
                        h = h + viewParmasBean.getRowHeight().get(r + rs);
                }


                float w = 0;
                for (int cs = 0; cs < viewParmasBean.getCell().get(i).getColSpan(); cs++) {
                    if (viewParmasBean.getColWidth().size() > c + cs)
                        w = w + viewParmasBean.getColWidth().get(c + cs);
                }
                // 被合并覆盖的单元格隐藏并重置跨度
                for (int rs = 0; rs < viewParmasBean.getCell().get(i).getRowSpan(); rs++) {
                    for (int cs = 0; cs < viewParmasBean.getCell().get(i).getColSpan(); cs++) {
                        // Covered cells sit at row offset rs and column offset cs from i. With 4
                        // columns, a cell at index 1 spanning 2 by 2 hides indices 2, 5 and 6. The
                        // column check stops a span from wrapping into the next row.
                        int index=rs * viewParmasBean.getCol() + i + cs;
                        if (i != index && viewParmasBean.getCell().size() > index && c + cs < viewParmasBean.getCol()) {

                            // Covered indices are always later than i, so the flag is set before
                            // their own pass reads it at setVisibility. Their spans are reset to 1
                            // so they cover nothing themselves.
                            viewParmasBean.getCell().get(index).setGone(true);
                            viewParmasBean.getCell().get(index).setColSpan(1);
                            viewParmasBean.getCell().get(index).setRowSpan(1);

                        }

                    }
                }
                params.rowSpec = GridLayout.spec(r, viewParmasBean.getCell().get(i).getRowSpan(), h);
                params.columnSpec = GridLayout.spec(c, viewParmasBean.getCell().get(i).getColSpan(), w);
                cellViews.get(i).setLayoutParams(params);

                cellViews.get(i).setVisibility(viewParmasBean.getCell().get(i).isGone() ? GONE : VISIBLE);
                cellViews.get(i).setBorderW(borderW);

                // Alignment 0 maps to left, 2 to right and anything else to centre. Text location
                // 0 maps to top, 2 to bottom and anything else to centre.
                int gravity = Gravity.CENTER_HORIZONTAL;
                if (viewParmasBean.getCell().get(i).getAlignment() == 0) {
                    gravity = Gravity.LEFT;
                } else if (viewParmasBean.getCell().get(i).getAlignment() == 2) {
                    gravity = Gravity.RIGHT;
                }
                int gravity1 = Gravity.CENTER_VERTICAL;
                if (viewParmasBean.getCell().get(i).getTextLocation() == 0) {
                    gravity1 = Gravity.TOP;
                } else if (viewParmasBean.getCell().get(i).getTextLocation() == 2) {
                    gravity1 = Gravity.BOTTOM;
                }


                cellViews.get(i).setTextGravity(gravity | gravity1);
                cellViews.get(i).setBackground(null);

                // The gone flag is cleared only after visibility has been applied, so it carries
                // coverage within one pass only; the choice flag is cleared too.
                viewParmasBean.getCell().get(i).setGone(false);
                viewParmasBean.getCell().get(i).setChoice(false);
                i++;
            }
        }
        // Views past the last grid index are removed from both the layout and the list. Working
        // from the end keeps earlier indices in place.
        for (int j = cellViews.size() - 1; j >= 0 && j >= i; j--) {
            removeView(cellViews.get(j));
            cellViews.remove(j);
        }
        // Height and width entries beyond the current row and column counts are dropped.
        for (int j = viewParmasBean.getRowHeight().size() - 1; j >= 0 && j >= viewParmasBean.getRow(); j--) {
            viewParmasBean.getRowHeight().remove(j);
        }
        for (int j = viewParmasBean.getColWidth().size() - 1; j >= 0 && j >= viewParmasBean.getCol(); j--) {
            viewParmasBean.getColWidth().remove(j);
        }
    }

    /**
     * An empty name yields null, which leaves the default typeface. Otherwise the font is loaded
     * from the same relative path under MyUtil.getDownloadPath, but only if MyUtil.isFileExists
     * reports it present; otherwise null is returned.
     */
    public Typeface getTypeface(String fluePath) {
        if (TextUtils.isEmpty(fluePath)) {
            return null;
        }
        if (MyUtil.isFileExists("/pqprint/font/" + fluePath, context)) {
            return Typeface.createFromFile(MyUtil.getDownloadPath(context) + "/pqprint/font/" + fluePath);
        }
        return null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderW);
        // Insetting by half the stroke keeps the whole frame inside the sheet.
        float l = borderW / 2;
        canvas.drawRect(l, l, getWidth() - borderW / 2, getHeight() - borderW / 2, paint);

    }

    /**
     * Returns the text for the cell at index value of the given bean.
     */
    public interface OnGetFieldContextListener {
        String get(ViewParmasBean viewParmasBean, int value);
    }

}
