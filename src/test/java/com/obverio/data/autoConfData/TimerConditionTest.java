/*
 * Checks how a timer condition reads its action time from the JSON item list, where index 3 holds
 * epoch seconds. The default zone is pinned to GMT+08:00, so every local date and time the test
 * expects is fixed. The test reads the date fields, rolls the minute past 59, sets a new time of
 * day and reads the seconds written back.
 */
package com.obverio.data.autoConfData;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A timer condition keeps its action time as epoch seconds in the JSON item list; the time picker
 * sets hour and minute in local time, keeping the date and rolling over past 59 minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TimerConditionTest {

    @Test
    public void timeOfDayIsSetInLocalTimeAndWrittenBackAsEpochSeconds() throws Exception {
        // The old zone is restored in the finally block, so later tests in the same JVM run in it
        // even if an assertion fails.
        TimeZone defaultTimeZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            checkTimeOfDay();
        } finally {
            TimeZone.setDefault(defaultTimeZone);
        }
    }

    private void checkTimeOfDay() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds, so the division below is exact; 23:59:30 at +08:00 is
        // 15:59:30 UTC.
        calendar.clear();
        calendar.set(2026, Calendar.DECEMBER, 31, 23, 59, 30);
        // The int cast holds because seconds in 2026 stay below 2147483647, which is reached in
        // 2038.
        int epochSeconds = (int) (calendar.getTimeInMillis() / 1000);

        // Only indexes 3 and 4 are checked; the other values are carried along.
        JSONObject json = new JSONObject().put("timerConditionItemList",
                new JSONArray().put(7).put(3).put(5).put(epochSeconds).put(8).put(127));
        TimerCondition timerCondition = new TimerCondition(json);
        Timestamp timestamp = timerCondition.getActionTimestamp();
        assertEquals(2026, timestamp.getYear());
        assertEquals(12, timestamp.getMonth());
        assertEquals(31, timestamp.getDay());
        // The hour comes out in local time, 23 and not the UTC 15, and the 30 seconds are not part
        // of any field.
        assertEquals(23, timestamp.getHour());
        assertEquals(59, timestamp.getMinute());

        // One minute later than 23:59 is 00:00 of the next day.
        timestamp.setMinute(timestamp.getMinute() + 1);
        // Minute 60 carries into the hour, and 23:59 plus one minute crosses the day, the month
        // and the year at once.
        assertEquals(2027, timestamp.getYear());
        assertEquals(1, timestamp.getMonth());
        assertEquals(1, timestamp.getDay());
        assertEquals(0, timestamp.getHour());
        assertEquals(0, timestamp.getMinute());

        // The hour and minute are set on the rolled-over date, so the expected time is 2027-01-01
        // 07:30 local.
        timestamp.setHour(7);
        timestamp.setMinute(30);
        calendar.clear();
        calendar.set(2027, Calendar.JANUARY, 1, 7, 30, 0);
        JSONArray itemList = timerCondition.getJsonObject().getJSONArray("timerConditionItemList");
        // The new time is written back as epoch seconds into index 3 of the same JSON array.
        assertEquals(calendar.getTimeInMillis() / 1000, itemList.getLong(3));
        // Index 4 still holds 8, so the write-back changed only the time.
        assertEquals(8, itemList.getInt(4));
    }
}
