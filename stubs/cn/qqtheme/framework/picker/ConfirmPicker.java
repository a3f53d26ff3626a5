// Replaces the base dialog of cn.qqtheme.framework (AndroidPicker): a bottom dialog with a cancel/title/submit bar.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Common setters of the pickers; the top bar's cancel and submit TextViews carry the tags "cancel" and "submit". */
public abstract class ConfirmPicker {
    protected final Activity activity;
    protected Dialog dialog;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private int topBackgroundColor = Color.WHITE, backgroundColor = Color.WHITE, pressedTextColor = Color.GRAY;
    private boolean topLineVisible = true;
    protected int textSize = 16;
    protected int shadowColor = Color.TRANSPARENT;

    protected ConfirmPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(CharSequence titleText) { this.titleText = titleText; }
    public void setTitleTextColor(int color) { titleTextColor = color; }
    public void setCancelTextColor(int color) { cancelTextColor = color; }
    public void setSubmitTextColor(int color) { submitTextColor = color; }
    public void setTopBackgroundColor(int color) { topBackgroundColor = color; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setPressedTextColor(int color) { pressedTextColor = color; }
    public void setTopLineVisible(boolean visible) { topLineVisible = visible; }
    public void setTextSize(int sizeSp) { textSize = sizeSp; }
    /** Colour (with alpha 0..255) that tints the area behind the wheels. */
    public void setShadowColor(int color, int alpha) { shadowColor = (color & 0xFFFFFF) | (alpha << 24); }
    /** Width of the selected row's divider as a part of the wheel's width; the platform wheel keeps its own. */
    public void setDividerRatio(float ratio) { }

    /** The body under the top bar. */
    protected abstract View makeCenterView();

    /** Called by submit; returns false to keep the dialog open. */
    protected abstract boolean onSubmit();

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = barText("取消", cancelTextColor, pad, "cancel");
        TextView title = barText(titleText, titleTextColor, pad, "title");
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", submitTextColor, pad, "submit");
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(Color.LTGRAY);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        View center = makeCenterView();
        if (shadowColor != Color.TRANSPARENT) center.setBackgroundColor(shadowColor);
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Dismisses only when onSubmit returns true, whereas the library's picker always dismisses
        // first and then calls its onSubmit, which returns nothing.
        submit.setOnClickListener(v -> {
            if (onSubmit()) dialog.dismiss();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView barText(CharSequence text, int color, int pad, String tag) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedTextColor, color}));
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        view.setTag(tag);
        return view;
    }

    /** Two digits for months, days, hours and minutes. */
    protected static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
