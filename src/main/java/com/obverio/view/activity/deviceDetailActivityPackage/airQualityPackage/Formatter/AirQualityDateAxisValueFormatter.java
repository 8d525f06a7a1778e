/*
 * Turns chart x-axis positions into time labels. Each axis value is an index into timestampList,
 * whose entries are seconds since the epoch, and the label shows the hour, day or month depending
 * on the history type. Both setters must be called before the chart asks for labels; with a null
 * history type the switch throws.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obverio.activity.R;
import com.obverio.common.util.L;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AirQualityDateAxisValueFormatter extends ValueFormatter {
    private final Context context;
    private AIR_QUALITY_HISTORY_TYPE airQualityHistoryType;
    private List<Integer> timestampList;

    public AirQualityDateAxisValueFormatter(Context context) {
        this.context = context;
    }

    public void setAirQualityHistoryType(AIR_QUALITY_HISTORY_TYPE airQualityHistoryType) {
        this.airQualityHistoryType = airQualityHistoryType;
    }

    public void setTimestampList(List<Integer> timestampList) {
        this.timestampList = timestampList;
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar calendar = Calendar.getInstance();
        // The float index is truncated, so 2.7 reads entry 2, and a list of size 5 against value
        // 4.5 still passes and reads entry 4. A null list or an index past the end only logs,
        // leaving calendar at the current time, so the label shows the present hour, day or month.
        if (timestampList != null && timestampList.size() > value) {
            // Scaling seconds to milliseconds in long arithmetic keeps a count such as
            // 2,000,000,000 from overflowing int when multiplied by 1000.
            calendar.setTime(new Date((long) timestampList.get((int) value) * 1000L));
        } else {
            L.e("AirQualityDateAxisValueFormatter", "timestampList" + this.timestampList);
        }

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int date = calendar.get(Calendar.DATE);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        String displayText;
        switch (this.airQualityHistoryType) {
            case HOURLY:
                displayText = String.format("%s%s", String.format(Locale.CHINA, "%02d", hour), context.getString(R.string.hour));
                break;
            case DAILY:
                displayText = String.format(Locale.CHINA, "%02d", date)+ context.getString(R.string.day);
                break;
            case MONTHLY:
                // Calendar months count from 0, so January's 0 is shown as 01.
                displayText = String.format(Locale.CHINA, "%02d", month + 1)+ context.getString(R.string.month);
                break;
            default:
                displayText = String.format(Locale.CHINA, "%02d/%02d/%02d", (year - 2000), month + 1, date);
                break;
        }

        return displayText;
    }
}
