/*
 * Formats chart values as whole numbers after subtracting zeroReplaceValue, which defaults to 0;
 * DecimalFormat rounds half to even by default, so 2.6 prints as 3 and 2.5 as 2.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class AirQualityIntIValueFormatter extends ValueFormatter {
    private float zeroReplaceValue = 0.0f;
    private final DecimalFormat mFormat;
    public AirQualityIntIValueFormatter() {
        // format values without decimal digits
        mFormat = new DecimalFormat("0");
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
