// Replaces cn.qqtheme.framework.picker.DateTimePicker (AndroidPicker): year/month/day and hour/minute wheels in a dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/** Wheels are NumberPickers tagged "year", "month", "day", "hour" and "minute"; the picked values go out zero-padded. */
public class DateTimePicker extends ConfirmPicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    /**
     * The library's HOUR_12 (4) has no counterpart here: any timeMode other than 3 shows no time
     * wheels.
     */
    public static final int HOUR_24 = 3;

    protected final int dateMode;
    protected final int timeMode;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selYear, selMonth, selDay, selHour, selMinute;
    private NumberPicker year, month, day, hour, minute;
    private OnYearMonthDayTimePickListener dateTimeListener;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    /** timeMode HOUR_24 (3) adds the hour and minute wheels to year, month and day. */
    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    protected DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        selYear = now.get(Calendar.YEAR);
        selMonth = now.get(Calendar.MONTH) + 1;
        selDay = now.get(Calendar.DAY_OF_MONTH);
        selHour = now.get(Calendar.HOUR_OF_DAY);
        selMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** Years from startYear to endYear, whole years. */
    public void setRange(int startYear, int endYear) {
        setDateRangeStart(startYear, 1, 1);
        setDateRangeEnd(endYear, 12, 31);
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        selHour = hour;
        selMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day) {
        selYear = year;
        selMonth = month;
        selDay = day;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        dateTimeListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout wheels = new LinearLayout(activity);
        year = wheel(wheels, "year", startYear, endYear, selYear);
        month = wheel(wheels, "month", 1, 12, selMonth);
        if (dateMode == YEAR_MONTH_DAY) day = wheel(wheels, "day", 1, 31, selDay);
        if (timeMode == HOUR_24) {
            hour = wheel(wheels, "hour", 0, 23, selHour);
            minute = wheel(wheels, "minute", 0, 59, selMinute);
        }
        NumberPicker.OnValueChangeListener limits = (p, o, n) -> applyLimits();
        year.setOnValueChangedListener(limits);
        month.setOnValueChangedListener(limits);
        applyLimits();
        return wheels;
    }

    private NumberPicker wheel(LinearLayout parent, String tag, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setTag(tag);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setFormatter(ConfirmPicker::pad);
        // Below API 29 the wheels keep the platform's text size, since NumberPicker.setTextSize
        // only exists from 29 on, whereas the library's wheels use the set size on every version.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Keeps month and day inside the range at its first and last year, and the day inside the month. */
    private void applyLimits() {
        int y = year.getValue();
        month.setMinValue(y == startYear ? startMonth : 1);
        month.setMaxValue(y == endYear ? endMonth : 12);
        if (day == null) return;
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(y == startYear && m == startMonth ? startDay : 1);
        day.setMaxValue(y == endYear && m == endMonth ? Math.min(endDay, last) : last);
    }

    @Override
    protected boolean onSubmit() {
        String y = String.valueOf(year.getValue());
        String m = pad(month.getValue());
        String d = day == null ? null : pad(day.getValue());
        if (hour != null && dateTimeListener != null) {
            dateTimeListener.onDateTimePicked(y, m, d, pad(hour.getValue()), pad(minute.getValue()));
        }
        onDatePicked(y, m, d);
        return true;
    }

    /** Hands the date on to the date-only listeners of DatePicker. */
    protected void onDatePicked(String year, String month, String day) {
    }
}
