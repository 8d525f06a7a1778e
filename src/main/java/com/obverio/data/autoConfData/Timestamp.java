package com.obverio.data.autoConfData;

import java.util.Calendar;

/**
 * A point in time held as epoch seconds. Year, month (1-12), day, hour and minute are read and set
 * in local time; setting the hour or minute keeps the date, starts the minute at second 0 and
 * rolls over into the next hour or day when the value passes its range.
 */
public class Timestamp {
    private int timestamp;

    public Timestamp() {
        this((int) (System.currentTimeMillis() / 1000));
    }

    public Timestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getYear() {
        return getCalendar().get(Calendar.YEAR);
    }

    public int getMonth() {
        return getCalendar().get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return getCalendar().get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return getCalendar().get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return getCalendar().get(Calendar.MINUTE);
    }

    public void setHour(int hour) {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, 0);
        setCalendar(calendar);
    }

    public void setMinute(int minute) {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        setCalendar(calendar);
    }

    private Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000L);
        return calendar;
    }

    private void setCalendar(Calendar calendar) {
        timestamp = (int) (calendar.getTimeInMillis() / 1000);
    }
}
