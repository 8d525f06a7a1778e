/*
 * Formats a chart value as power used: it subtracts the offset set through setZeroReplaceValue,
 * keeps one decimal place and appends the unit string from the application's resources.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;

import java.text.DecimalFormat;

public class PowerUsedIValueFormatter extends ValueFormatter {
    private float zeroReplaceValue = 0;
    private final DecimalFormat mFormat;

    public PowerUsedIValueFormatter() {
        mFormat = new DecimalFormat("0.0");
    }

    public void setZeroReplaceValue(float zeroReplaceValue) {
        this.zeroReplaceValue = zeroReplaceValue;
    }

    @Override
    public String getFormattedValue(float value) {
        // With an offset of 2, a value of 12.34 becomes 10.34 and prints as "10.3" followed by the
        // unit.
        value = value - zeroReplaceValue;
        return mFormat.format(value) + ObveRioApplication.getInstance()
            .getApplicationContext().getString(R.string.power_used_unit);
    }
}
