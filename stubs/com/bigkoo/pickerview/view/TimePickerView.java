// Replacement for Android-PickerView's TimePickerView (not served on Maven Central): wheel columns for
// the date/time fields chosen with setType, kept inside the range given with setRangDate; on submit
// the listener gets the chosen Date.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            wheels[i] = addColumn();
        }
        // Fields without a column are zeroed, so a date-only picker returns midnight.
        for (int i = 3; i < 6; i++) if (wheels[i] == null) current.set(FIELDS[i], 0);
        current.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    public void setDate(Calendar date) {
        if (date != null) current.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    /** Keeps the date in range and rebuilds each column's entries (days follow the month). */
    private void refresh() {
        Calendar start = mPickerOptions.startDate, end = mPickerOptions.endDate;
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int field = FIELDS[i];
            int min = current.getActualMinimum(field), max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
                min = Math.min(min, current.get(Calendar.YEAR));
                max = Math.max(max, current.get(Calendar.YEAR));
            }
            String[] values = new String[max - min + 1];
            String label = mPickerOptions.labels != null && i < mPickerOptions.labels.length && mPickerOptions.labels[i] != null
                    ? mPickerOptions.labels[i] : "";
            for (int v = min; v <= max; v++) {
                int shown = field == Calendar.MONTH ? v + 1 : v;
                values[v - min] = (field == Calendar.YEAR ? String.valueOf(shown) : String.format("%02d", shown)) + label;
            }
            wheels[i].setOnValueChangedListener(listenerFor(i, min));
            setValues(wheels[i], values, current.get(field) - min);
        }
    }

    private NumberPicker.OnValueChangeListener listenerFor(final int index, final int min) {
        return new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The day is kept within the new month, so 31 January does not roll into March.
                int day = current.get(Calendar.DAY_OF_MONTH);
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(FIELDS[index], min + newVal);
                if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
            }
        };
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), getSubmitView());
        }
    }
}
