// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.components;

/** A vertical axis, left or right; its range follows the data with room above and below. */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private final AxisDependency side;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean customMinimum;
    private float axisMinimum;
    private float axisMaximum;
    private boolean drawZeroLine;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** This stand-in has no limit lines to add, so there is never one to remove. */
    public void removeAllLimitLines() {
    }

    public void setAxisMinimum(float min) {
        this.customMinimum = true;
        this.axisMinimum = min;
    }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    /** Room below the lowest value, in percent of the value range (unless a minimum is set). */
    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Sets the drawn range from the data's range. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = Math.max(dataMax, min);
        float range = max - min;
        if (range == 0) range = Math.max(1f, Math.abs(max));
        axisMaximum = max + range * spaceTop / 100f;
        if (!customMinimum) axisMinimum = min - range * spaceBottom / 100f;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** The top of the drawn range, space above the data included. */
    public float getAxisMaximum() {
        return axisMaximum;
    }
}
