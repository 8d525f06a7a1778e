// Stand-in for the project's build here: a small replacement of the picker library (no registry serves it).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Wheels for year, month, day and hour within a range; confirm hands the date to the listener. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end, Calendar date) {
        super(context);
        this.listener = listener;
        this.start = start;
        this.end = end;
        // With no range this stub offers 1970 to 2100; the library's default range starts at 1900.
        year = wheel(start == null ? 1970 : start.get(Calendar.YEAR), end == null ? 2100 : end.get(Calendar.YEAR));
        month = wheel(1, 12);
        day = wheel(1, 31);
        // Unlike the library, whose default shows only year, month and day, this stub always adds
        // an hour wheel, and minutes and seconds come out 0.
        hour = wheel(0, 23);
        NumberPicker.OnValueChangeListener fit = (p, o, n) -> fitDays();
        year.setOnValueChangedListener(fit);
        month.setOnValueChangedListener(fit);
        Calendar shown = clamp(date == null ? Calendar.getInstance() : (Calendar) date.clone());
        year.setValue(shown.get(Calendar.YEAR));
        month.setValue(shown.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(shown.get(Calendar.DAY_OF_MONTH));
        hour.setValue(shown.get(Calendar.HOUR_OF_DAY));
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setMinValue(min);
        p.setMaxValue(Math.max(min, max));
        wheels.addView(p);
        return p;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) return (Calendar) start.clone();
        if (end != null && c.after(end)) return (Calendar) end.clone();
        return c;
    }

    /** The date the wheels show, kept inside the range. */
    private Calendar selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), 0, 0);
        return clamp(c);
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) listener.onTimeSelect(selectedDate().getTime(), v);
    }
}
