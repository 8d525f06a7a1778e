/*
 * Turns a chart axis value into a date label. The value indexes a list of per-point timestamps in
 * seconds, and displayType picks month/day, year/month or year. Callers set the list and
 * displayType before the chart asks for labels.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obverio.common.util.L;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateAxisValueFormatter extends ValueFormatter {
    private final String TAG = this.getClass().getSimpleName();
    int timestamp = 0;
    int timeInteval = 1;
    public int displayType;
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
        // The float is compared before it is truncated, so with three timestamps 2.7 reads index 2
        // but 3.0 fails the check; in that case only a log is written and the calendar keeps the
        // current time.
        if (timestampList != null && timestampList.size() > value) {
            c.setTime(new Date(timestampList.get((int) value) * 1000L));
        } else {
            L.e(TAG, "timestampList" + timestampList);
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        String lable;
        // Calendar months start at 0, hence the +1, and %s does not pad, so month index 2 and day
        // 5 give "3/5". Unknown types fall back to month/day.
        switch (displayType) {
            case 0:
                lable = String.format("%s/%s", month + 1, day);
                break;
            case 1:
                lable = String.format("%s/%s", year, month + 1);
                break;
            case 2:
                lable = String.format("%s", year);
                break;
            default:
                lable = String.format("%s/%s", month + 1, day);
                break;
        }
        return lable;
    }
}
