// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a LineChart draws (data.LineDataSet). */
public interface ILineDataSet {
}
