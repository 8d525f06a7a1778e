/*
 * Formats power axis labels: it adds the offset set through setZeroReplaceValue, rounds to a whole
 * number and appends the power unit string from the application's resources.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;

import java.text.DecimalFormat;

public class PowerUserIAxisValueFormatter extends ValueFormatter {
    private float zeroReplaceValue = 0;
    private final DecimalFormat mFormat;

    public PowerUserIAxisValueFormatter() {
        mFormat = new DecimalFormat("0");
    }

    public void setZeroReplaceValue(float zeroReplaceValue) {
        this.zeroReplaceValue = zeroReplaceValue;
    }

    @Override
    public String getFormattedValue(float value) {
        // The offset is added here, while the value formatter subtracts it; axis value 8 with
        // offset 2 prints "10" plus the unit.
        value = value + zeroReplaceValue;
        return mFormat.format(value) + ObveRioApplication.getInstance()
            .getApplicationContext().getString(R.string.power_used_unit);
    }
}
