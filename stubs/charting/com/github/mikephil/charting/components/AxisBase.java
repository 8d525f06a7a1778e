// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Settings shared by the x and y axes, and where their labels go. */
public abstract class AxisBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    boolean enabled = true;
    boolean drawLabels = true;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    float textSize = 10f;
    int textColor = 0xFF000000;
    int gridColor = 0xFFA0A0A0;
    float gridLineWidth = 1f;
    float axisLineWidth = 1f;
    DashPathEffect gridDashPathEffect;
    int labelCount = 6;
    boolean forceLabels;
    float granularity = 1f;
    boolean granularityEnabled;
    ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        // This also requires the axis to be enabled, whereas the library's getter reports only the
        // draw-labels flag and leaves the enabled check to its renderer.
        return enabled && drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        this.gridDashPathEffect = effect;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly count labels, evenly spread; otherwise about count labels at round steps. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public boolean drawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean drawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int gridColor() {
        return gridColor;
    }

    public float gridLineWidth() {
        return gridLineWidth;
    }

    public float axisLineWidth() {
        return axisLineWidth;
    }

    public DashPathEffect gridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** The values between min and max where this axis puts labels (and grid lines). */
    public float[] labelValues(float min, float max) {
        float range = max - min;
        if (!(range > 0)) return new float[]{min};
        if (forceLabels) {
            float[] values = new float[labelCount];
            for (int i = 0; i < labelCount; i++) values[i] = min + range * i / (labelCount - 1);
            return values;
        }
        // Steps snap to 1, 2, 5 or 10 times a power of ten, whereas the library rounds to one
        // significant digit and lifts only digits above 5 to 10. For example, a range of 21 over 6
        // labels gives a raw step of 3.5, which becomes 5 here but 4 in the library.
        double step = roundStep(range / labelCount);
        if (granularityEnabled && step < granularity) step = granularity;
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-4; v += step) n++;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = (float) (first + i * step);
        return values;
    }

    /** 1, 2, 5 or 10 times a power of ten, at least the given step. */
    private static double roundStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / magnitude;
        return (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * magnitude;
    }
}
