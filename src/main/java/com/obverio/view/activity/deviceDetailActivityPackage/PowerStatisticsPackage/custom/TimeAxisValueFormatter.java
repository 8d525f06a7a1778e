/*
 * Builds month/day hour:minute labels for a chart time axis from the timestamp, in seconds, stored
 * at the index given by the axis value. Callers supply the list, and optionally a start time and
 * step, before labels are drawn.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeAxisValueFormatter extends ValueFormatter {
    private int timestamp = 0;
    private int timeInteval = 1;
    private List<Integer> timestampList;

    public void setStartTime(int stime) {
        timestamp = stime;
    }

    public void setTimeInteval(int timeInteval) {
        this.timeInteval = timeInteval;
    }

    public void setTimestampList(List<Integer> timestampList) {
        this.timestampList = timestampList;
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar c = Calendar.getInstance();
        int ts = 0;
        // Only this branch sets ts. Past the end of the list, the start-plus-step time is still
        // computed, but ts stays 0 and the label comes out empty, as it also does for a stored
        // timestamp of 0.
        if (timestampList != null && timestampList.size() > value) {
            c.setTime(new Date(timestampList.get((int) value) * 1000L));
            ts = timestampList.get((int) value);
        } else {
            c.setTime(new Date((timestamp + ((int) value * timeInteval)) * 1000L));
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // %02d pads each field, so month index 2, day 5 at 9:07 gives "03/05 09:07".
        String lable = String.format(Locale.CHINA, "%02d/%02d %02d:%02d", month + 1, day, hour, minute);
        if (ts == 0) {
            lable = "";
        }
        return lable;
    }

}
