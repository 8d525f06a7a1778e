/*
 * Formats chart values with at most one decimal after subtracting zeroReplaceValue, which defaults
 * to 0; with an offset of 10, a plotted 12.34 prints as 2.3, and 5.0 prints as 5.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class AirQualityDouble1IValueFormatter extends ValueFormatter {
    private float zeroReplaceValue = 0.0f;
    private final DecimalFormat mFormat;
    public AirQualityDouble1IValueFormatter() {
        mFormat = new DecimalFormat("0.#");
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
