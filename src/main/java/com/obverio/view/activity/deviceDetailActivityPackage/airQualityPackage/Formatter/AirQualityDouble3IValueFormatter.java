/*
 * Formats chart values with up to three decimals, trailing zeros dropped, after subtracting
 * zeroReplaceValue; with the default offset of 0, 1.23456 prints as 1.235 and 2.5 prints as 2.5.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class AirQualityDouble3IValueFormatter extends ValueFormatter {
    private float zeroReplaceValue = 0.0f;
    private final DecimalFormat mFormat;
    public AirQualityDouble3IValueFormatter() {
        mFormat = new DecimalFormat("0.###");
    }

    public void setZeroReplaceValue(float zeroReplaceValue){
        this.zeroReplaceValue = zeroReplaceValue;
    }

    @Override
    public String getFormattedValue(float value) {
        value = value - zeroReplaceValue;
        return mFormat.format(value);
    }
}
