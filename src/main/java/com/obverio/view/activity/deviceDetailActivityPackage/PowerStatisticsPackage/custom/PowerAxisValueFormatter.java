/*
 * Formats Y-axis labels as whole numbers followed by W.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Y-axis label for instantaneous power, as whole watts.
 */
public class PowerAxisValueFormatter extends ValueFormatter {
    private final DecimalFormat mFormat;

    public PowerAxisValueFormatter() {
        // The pattern "0" rounds away decimals, so 12.6 becomes "13W".
        mFormat = new DecimalFormat("0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + "W";
    }
}
