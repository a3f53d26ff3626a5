// Replaces cn.qqtheme.framework.picker.DatePicker (AndroidPicker): year/month(/day) wheels in a dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;

/** Mode YEAR_MONTH_DAY (0) or YEAR_MONTH (1); picked month and day go out zero-padded. */
public class DatePicker extends DateTimePicker {
    private OnDatePickListener listener;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    /**
     * Mode 2, the library's month-and-day mode, shows year and month wheels here instead of month
     * and day.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity, mode, NONE);
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDatePicked(String year, String month, String day) {
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month, day);
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        }
    }
}
