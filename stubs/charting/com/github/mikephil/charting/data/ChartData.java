// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of a chart and their value bounds. The bounds are computed again by
 * notifyDataChanged (and when the chart is given the data).
 */
public abstract class ChartData<T> {
    private final List<T> dataSets;
    private float xMin, xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];
    private boolean empty = true;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The sets as the drawing code reads them. */
    public List<DataSet<? extends Entry>> sets() {
        List<DataSet<? extends Entry>> list = new ArrayList<>();
        for (T set : dataSets) list.add((DataSet<? extends Entry>) set);
        return list;
    }

    public void notifyDataChanged() {
        empty = true;
        boolean[] seen = new boolean[2];
        for (DataSet<? extends Entry> set : sets()) {
            int axis = set.getAxisDependency().ordinal();
            for (Entry e : set.getValues()) {
                if (empty) {
                    xMin = xMax = e.getX();
                    empty = false;
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                if (!seen[axis]) {
                    yMin[axis] = yMax[axis] = e.getY();
                    seen[axis] = true;
                }
                yMin[axis] = Math.min(yMin[axis], e.getY());
                yMax[axis] = Math.max(yMax[axis], e.getY());
            }
        }
        // An axis without sets of its own takes the other axis' bounds.
        for (int a = 0; a < 2; a++) {
            if (!seen[a] && seen[1 - a]) {
                yMin[a] = yMin[1 - a];
                yMax[a] = yMax[1 - a];
            }
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return yMin[axis.ordinal()];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return yMax[axis.ordinal()];
    }

    public void setValueTextSize(float size) {
        for (DataSet<? extends Entry> set : sets()) set.setValueTextSize(size);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (DataSet<? extends Entry> set : sets()) set.setValueFormatter(formatter);
    }

    public void setDrawValues(boolean enabled) {
        for (DataSet<? extends Entry> set : sets()) set.setDrawValues(enabled);
    }
}
