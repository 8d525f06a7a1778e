/*
 * Draws a small, non-interactive bar chart of air-quality readings inside a RelativeLayout that
 * inflates a layout holding a BarChart. The constructors inflate the view, and initValue styles
 * the chart once: no axes, labels, legend, description, zoom, drag or tap highlighting, and no
 * padding. setData turns each reading into a bar whose x is its list index and passes the bars,
 * with a color list, to updateData. updateData refills or builds the single data set, fixes the
 * visible width to visiableXGridCounter bars and scrolls to the newest.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.MyMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AirQualityHistogramThumbnailsLayout extends RelativeLayout implements OnChartValueSelectedListener {
	private final String TAG = "AirQualityHistogramThumbnailsLayout";
	protected BarChart mChart;
	/**
	 * Read only by initValue while the constructor runs, so a later setYlabelCounter call leaves
	 * the configured axes as they are.
	 */
	private int ylabelCounter = 0;
	/**
	 * Read on every updateData call, so setVisiableXGridCounter must come before setData to take
	 * effect; with the default 24 and 24 readings, each bar gets one twenty-fourth of the width.
	 */
	private int visiableXGridCounter = 24;

	public AirQualityHistogramThumbnailsLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public AirQualityHistogramThumbnailsLayout(Context context) {
		this(context, null);
	}

	public AirQualityHistogramThumbnailsLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context) {
		inflate(context, R.layout.power_used_statistics_layout, this);
		mChart = (BarChart) findViewById(R.id.barChart);
		initValue(context);
	}

	private void initValue(Context context) {
		mChart.setOnChartValueSelectedListener(this);

		mChart.setDrawBarShadow(true);

		mChart.setDrawValueAboveBar(true);

		mChart.getDescription().setEnabled(false);

		// if more than 60 entries are displayed in the chart, no values will be
		// drawn
		mChart.setMaxVisibleValueCount(60);

		// scaling can now only be done on x- and y-axis separately
		mChart.setPinchZoom(false);

		mChart.setScaleXEnabled(false);
		mChart.setScaleYEnabled(false);
		mChart.setDrawGridBackground(false);

		mChart.setDragEnabled(false);

		mChart.getLegend().setEnabled(false);// 设置比例块

		// 显示该柱值的自定义提示框
		MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
		mv.setChartView(mChart); // For bounds control
		mChart.setMarker(mv); // Set the marker to the chart
		mChart.setHighlightPerDragEnabled(false);
		mChart.setHighlightPerTapEnabled(false);
		// With every axis disabled, zero offsets let the bars fill the whole view.
		mChart.setViewPortOffsets(0, 0, 0, 0);

		XAxis xAxis = mChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setGranularityEnabled(false);
		xAxis.setEnabled(false);

		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setLabelCount(ylabelCounter, false);
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		// Keeps headroom of 30 percent of the range above the tallest bar, e.g. readings up to 100
		// give an axis top of 130.
		leftAxis.setSpaceTop(30f);
		leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		leftAxis.setDrawLabels(false);
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawZeroLine(false);
		leftAxis.setEnabled(false);

		YAxis rightAxis = mChart.getAxisRight();
		rightAxis.setLabelCount(ylabelCounter, false);
		rightAxis.setSpaceTop(30f);
		rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawZeroLine(false);
		rightAxis.setDrawAxisLine(false);
		rightAxis.setEnabled(false);
	}

	public void setYlabelCounter(int ylabelCounter) {
		this.ylabelCounter = ylabelCounter;
	}

	public void setVisiableXGridCounter(int visiableXGridCounter) {
		this.visiableXGridCounter = visiableXGridCounter;
	}

	public void setData(AIR_QUALITY_TYPE air_quality_type, List<Double> chartYValueList) {
		// Null or empty input is ignored and the chart keeps what it showed; the check also keeps
		// Collections.min and max from throwing on an empty list.
		if (chartYValueList != null && chartYValueList.size() > 0) {
			ArrayList<BarEntry> yVals1 = new ArrayList<>();
			double yMin = Collections.min(chartYValueList);
			double yMax = Collections.max(chartYValueList);
			for (int i = 0; i < chartYValueList.size(); i++) {
				float yValue = (float) chartYValueList.get(i).doubleValue();
				// Negative readings become zero-height bars to match the axis minimum of 0, e.g.
				// -3.2 becomes 0, while the colors are still built from the unclamped list.
				if (yValue < 0) {
					yValue = 0;
				}
				yVals1.add(new BarEntry(i, yValue));
			}
			updateData(yVals1, AirQualityDeviceDetailViewCommHandler.getAirQualityColorList(chartYValueList, air_quality_type));
		}
	}

	private String getBarEntryValueStr(ArrayList<BarEntry> yVals1) {
		StringBuilder stringBuilder = new StringBuilder();
		for (BarEntry barEntry : yVals1) {
			stringBuilder.append(barEntry.getY());
			stringBuilder.append(", ");
		}
		return stringBuilder.toString();
	}

	private void updateData(ArrayList<BarEntry> yVals1, List<Integer> colorList) {
		if (yVals1 != null && yVals1.size() > 0) {
			// Reusing the first data set keeps the shadow color and bar width it was created with;
			// only values and colors change, and both notify calls make the data and the chart
			// recompute their ranges before the next draw.
			if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
				BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
				set1.setValues(yVals1);
				set1.setColors(colorList);
				mChart.getData().notifyDataChanged();
				mChart.notifyDataSetChanged();
			} else {
				BarDataSet set1;
				set1 = new BarDataSet(yVals1, null);
				set1.setColors(colorList);
				set1.setBarShadowColor(0xFFF4F3F4);
				ArrayList<IBarDataSet> dataSets = new ArrayList<>();
				dataSets.add(set1);
				BarData data = new BarData(dataSets);
				// Each bar takes 0.95 of its one-unit slot, leaving a 0.05 gap between neighbours.
				data.setBarWidth(0.95f);
				data.setDrawValues(false);
				mChart.setData(data);
				mChart.notifyDataSetChanged();

			}

			// 满足该值中的某一个，则图形会以那一条长度填充满自适应宽度

			//如果最大值设置为24，共24个数据，那么24个数据就在24小时的位置
			//如果设置为30，共24个数据，那么24个数据就在前80%中，后20%会空出来，具体看setVisibleXRangeMaximum中的说明
			mChart.setVisibleXRangeMaximum(visiableXGridCounter);
			// Equal minimum and maximum fix the visible width at exactly visiableXGridCounter x
			// units.
			mChart.setVisibleXRangeMinimum(visiableXGridCounter);

			// The chart clamps this far x to the right end, so the newest readings show, e.g. 30
			// readings with a width of 24 show about indices 6 to 29.
			mChart.moveViewToX(1000000);//X轴左下角从某一点开始显示
			mChart.animateY(1000);
		}
	}

	protected RectF mOnValueSelectedRectF = new RectF();

	/**
	 * Tap and drag highlighting are off, so this runs only for highlights set in code; it reuses
	 * mOnValueSelectedRectF for the bar bounds and only logs them with the pixel position and
	 * visible x range.
	 */
	@Override
	public void onValueSelected(Entry e, Highlight h) {

		if (e == null)
			return;

		RectF bounds = mOnValueSelectedRectF;
		mChart.getBarBounds((BarEntry) e, bounds);
		MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);

		Log.i("bounds", bounds.toString());
		Log.i("position", position.toString());

		Log.i("x-index",
				"low: " + mChart.getLowestVisibleX() + ", high: "
						+ mChart.getHighestVisibleX());

		// Returns the pooled point from getPosition, so position must not be used after this line.
		MPPointF.recycleInstance(position);
	}

	@Override
	public void onNothingSelected() {}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
