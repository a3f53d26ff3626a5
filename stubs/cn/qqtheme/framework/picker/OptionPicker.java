// Replaces cn.qqtheme.framework.picker.OptionPicker (AndroidPicker): one wheel over a list of strings in a dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/** The wheel is a NumberPicker tagged "option". */
public class OptionPicker extends ConfirmPicker {
    private final List<String> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        // The wheel here is a platform NumberPicker; the library draws its own wheel view.
        wheel = new NumberPicker(activity);
        wheel.setTag("option");
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        wheel.setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(items.size() - 1, selectedIndex)));
        return wheel;
    }

    @Override
    protected boolean onSubmit() {
        if (items.isEmpty()) return true;
        int index = wheel.getValue();
        if (listener != null) listener.onOptionPicked(index, items.get(index));
        return true;
    }
}
