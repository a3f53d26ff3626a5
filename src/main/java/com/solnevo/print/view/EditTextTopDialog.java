/*
 * Builds a floating toolbar in code: a white row of eight equal-width text buttons, one for each
 * listener kind, added in the order the class comment lists them. Each button's click runs a
 * lambda that reads its listener field at click time, so listeners can be set or replaced after
 * construction and an unset one makes its button do nothing. The window is pinned to the top at
 * full width without dimming. Because it is not touch-modal, touches outside the toolbar go on to
 * the editor canvas behind it.
 */
package com.solnevo.print.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Toolbar over the top of the label editor for the selected element: attributes, copy, bigger, smaller,
 * rotate, delete, vertical and horizontal flip. It floats without blocking touches on the canvas.
 */
public class EditTextTopDialog extends Dialog {
    public interface OnClickAttributeListener { void onClick(); }
    public interface OnClickCopyListener { void onClick(); }
    public interface OnClickBigListener { void onClick(); }
    public interface OnClickSmallListener { void onClick(); }
    public interface OnClickRotateListener { void onClick(); }
    public interface OnClickDelListener { void onClick(); }
    public interface OnClickVerticalFlipListener { void onClick(); }
    public interface OnClickHorizontalFlipListener { void onClick(); }

    /**
     * Each listener is optional; a null one makes its button a no-op.
     */
    private OnClickAttributeListener attributeListener;
    private OnClickCopyListener copyListener;
    private OnClickBigListener bigListener;
    private OnClickSmallListener smallListener;
    private OnClickRotateListener rotateListener;
    private OnClickDelListener delListener;
    private OnClickVerticalFlipListener verticalFlipListener;
    private OnClickHorizontalFlipListener horizontalFlipListener;

    /** dip2px: pixels per dp. */
    public EditTextTopDialog(Context context, int dip2px) {
        super(context);
        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        // The lambda reads the field when the button is tapped, not when the toolbar is built, so
        // a later setter call still takes effect.
        add(bar, "属性", dip2px, () -> { if (attributeListener != null) attributeListener.onClick(); });
        add(bar, "复制", dip2px, () -> { if (copyListener != null) copyListener.onClick(); });
        add(bar, "放大", dip2px, () -> { if (bigListener != null) bigListener.onClick(); });
        add(bar, "缩小", dip2px, () -> { if (smallListener != null) smallListener.onClick(); });
        add(bar, "旋转", dip2px, () -> { if (rotateListener != null) rotateListener.onClick(); });
        add(bar, "删除", dip2px, () -> { if (delListener != null) delListener.onClick(); });
        add(bar, "垂直翻转", dip2px, () -> { if (verticalFlipListener != null) verticalFlipListener.onClick(); });
        add(bar, "水平翻转", dip2px, () -> { if (horizontalFlipListener != null) horizontalFlipListener.onClick(); });
        setContentView(bar);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Touches outside the toolbar go to the window behind, so the user can keep working on
            // the canvas while the toolbar is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            // Clears the dim so the canvas under the toolbar stays at full brightness.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private void add(LinearLayout bar, String text, int dip2px, Runnable click) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.BLACK);
        button.setGravity(Gravity.CENTER);
        // Vertical padding is 10 dp in pixels: for example dip2px 3 gives 30 px above and below
        // the text.
        button.setPadding(0, 10 * dip2px, 0, 10 * dip2px);
        button.setOnClickListener(v -> click.run());
        // Width 0 with weight 1 gives each of the eight buttons an equal share of the bar's width.
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnClickAttributeListener(OnClickAttributeListener l) { attributeListener = l; }
    public void setOnClickCopyListener(OnClickCopyListener l) { copyListener = l; }
    public void setOnClickBigListener(OnClickBigListener l) { bigListener = l; }
    public void setOnClickSmallListener(OnClickSmallListener l) { smallListener = l; }
    public void setOnClickRotateListener(OnClickRotateListener l) { rotateListener = l; }
    public void setOnClickDelListener(OnClickDelListener l) { delListener = l; }
    public void setOnClickVerticalFlipListener(OnClickVerticalFlipListener l) { verticalFlipListener = l; }
    public void setOnClickHorizontalFlipListener(OnClickHorizontalFlipListener l) { horizontalFlipListener = l; }
}
