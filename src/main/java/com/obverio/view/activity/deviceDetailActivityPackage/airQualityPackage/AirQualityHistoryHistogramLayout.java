/*
 * Draws a scrollable bar chart of air-quality history with values printed over the bars and x
 * labels from AirQualityDateAxisValueFormatter. The constructors pick text sizes by the app's
 * portrait-only mode, inflate the chart and style it once in initValue, showing only the right
 * axis with forced labels and grid lines. setData clamps readings into bars at x equal to their
 * list index and passes them, the timestamps and a color list to updateData. updateData fills or
 * refills the data set, picks a value formatter by air-quality type, shows the latest
 * visiableXGridCounter bars and gives the timestamps to the axis formatter. refreshView replays
 * the scroll and animation on the main thread.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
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
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.MyMarkerView;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter.AIR_QUALITY_HISTORY_TYPE;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter.AirQualityDateAxisValueFormatter;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter.AirQualityDouble1IValueFormatter;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter.AirQualityDouble3IValueFormatter;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter.AirQualityIntIValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AirQualityHistoryHistogramLayout extends RelativeLayout implements OnChartValueSelectedListener {
	private final String TAG = "AirQualityHistoryLayout";
	protected BarChart mChart;
	private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
	private final AirQualityIntIValueFormatter airQualityIntIValueFormatter = new AirQualityIntIValueFormatter();
	private final AirQualityDouble3IValueFormatter airQualityDouble3IValueFormatter = new AirQualityDouble3IValueFormatter();
	private final AirQualityDouble1IValueFormatter airQualityDouble1IValueFormatter = new AirQualityDouble1IValueFormatter();
	private AirQualityDateAxisValueFormatter airQualityDateAxisValueFormatter;

	/**
	 * Passed with force true in initValue, so the right axis shows exactly this many evenly spaced
	 * labels; it is read only during construction.
	 */
	private int ylabelCounter = 6;
	/**
	 * Bars kept on screen, read on every updateData; dragging is on, so with 30 readings and the
	 * default 8, the rest are reached by scrolling.
	 */
	private int visiableXGridCounter = 8;
	private float xAxisTextSize = 10f;
	private float valueTextSize = 10f;
	private XAxis xAxis;

	public AirQualityHistoryHistogramLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public AirQualityHistoryHistogramLayout(Context context) {
		this(context, null);
	}

	public AirQualityHistoryHistogramLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context) {
		airQualityDateAxisValueFormatter = new AirQualityDateAxisValueFormatter(context);
		inflate(context, R.layout.power_used_statistics_layout, this);
		mChart = (BarChart) findViewById(R.id.barChart);
		// Sizes are set before initValue, which reads xAxisTextSize, while valueTextSize is read
		// when updateData first builds the data set; not portrait-only gives 12 and 13, otherwise
		// 9 and 10.
		if (!mApplication.isPortraitOnly()) {
			this.xAxisTextSize = 12;
			this.valueTextSize = 13;
		} else {
			this.xAxisTextSize = 9;
			this.valueTextSize = 10;
		}
		initValue(context);
	}

	private void initData(int skipDays) {
		List<Double> chartYPowerList = new ArrayList<>();
		List<Integer> chartXDateTimeList = new ArrayList<>();

		int nowDate = (int) (Calendar.getInstance().getTime().getTime() / 1000);
		long startTimestamp = nowDate - skipDays * 86400;// 86400秒是一天
		for (int i = 0; i < skipDays; i++) {
			chartYPowerList.add(0d);
			chartXDateTimeList.add((i * 86400) + (int) startTimestamp);
		}
	}

	private void initValue(Context context) {
		mChart.setOnChartValueSelectedListener(this);

		mChart.setDrawBarShadow(false);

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

		mChart.setDragEnabled(true);

		Legend legend = mChart.getLegend();
		legend.setEnabled(false);// 设置比例块

		// 显示该柱值的自定义提示框
		MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
		mv.setChartView(mChart); // For bounds control
		mChart.setMarker(mv); // Set the marker to the chart
		mChart.setHighlightPerDragEnabled(false);
		mChart.setHighlightPerTapEnabled(false);
		// X轴设定
		xAxis = mChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		// A granularity of 1 keeps x labels on whole indices so each lines up with a bar; about
		// seven labels are drawn.
		xAxis.setGranularity(1f);

		xAxis.setLabelCount(7);
		xAxis.setEnabled(true);
		xAxis.setTextSize(xAxisTextSize);
		// Widens the x range by half a bar at both ends so the first and last bars are not cut
		// off.
		mChart.setFitBars(true);
		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setLabelCount(ylabelCounter, true);
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		// Keeps 30 percent of the range above the tallest bar, e.g. a maximum of 50 gives an axis
		// top of 65.
		leftAxis.setSpaceTop(30f);
		leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		leftAxis.setDrawLabels(false);
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawZeroLine(false);
		leftAxis.setEnabled(false);

		YAxis rightAxis = mChart.getAxisRight();
		rightAxis.setDrawGridLines(false);
		rightAxis.setLabelCount(ylabelCounter, true);
		rightAxis.setSpaceTop(30f);
		rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		rightAxis.setDrawGridLines(true);// 右侧的参考线
		rightAxis.setDrawZeroLine(true);
		rightAxis.setDrawAxisLine(true);
		rightAxis.setEnabled(true);
		rightAxis.setGridLineWidth(0.7f);
		rightAxis.setGridColor(0x50999999);
		rightAxis.setGridLineWidth(0.5f);
	}

	public void setYlabelCounter(int ylabelCounter) {
		this.ylabelCounter = ylabelCounter;
	}

	public void setVisiableXGridCounter(int visiableXGridCounter) {
		this.visiableXGridCounter = visiableXGridCounter;
	}

	/**
	 * 设置历史坐标
	 *
	 * @param air_quality_history_type
	 * @param chartYValueList
	 * @param chartXDateTimeList
	 */
	public void setData(AIR_QUALITY_TYPE air_quality_type, AIR_QUALITY_HISTORY_TYPE air_quality_history_type, List<Double> chartYValueList, List<Integer> chartXDateTimeList) {
		// Both lists must be non-empty or nothing happens; bars come from chartYValueList alone,
		// and the timestamps only feed the axis labels.
		if (chartYValueList != null && chartYValueList.size() > 0 && chartXDateTimeList != null && chartXDateTimeList.size() > 0) {
			ArrayList<BarEntry> yVals1 = new ArrayList<>();
			double yMin = Collections.min(chartYValueList);
			double yMax = Collections.max(chartYValueList);
			for (int i = 0; i < chartYValueList.size(); i++) {
				float yValue = (float) chartYValueList.get(i).doubleValue();
				// Negative readings are drawn at zero to match the axis minimum, but the colors
				// are still computed from the original values.
				if (yValue < 0) {
					yValue = 0;
				}
				yVals1.add(new BarEntry(i, yValue));
			}
			updateData(air_quality_type, air_quality_history_type, yVals1, chartXDateTimeList, AirQualityDeviceDetailViewCommHandler.getAirQualityColorList(chartYValueList, air_quality_type));
		}
	}

	public void refreshView() {
		// Queues the scroll, animation and redraw request through KAsync.Companion.main; the
		// lambda returns null because its callback type must return a value.
		KAsync.Companion.main(() -> {
			mChart.moveViewToX(1000000);
			mChart.animateY(500);
			// 在这里告诉chart数据修改了
			mChart.notifyDataSetChanged();
			return null;
		});
	}

	/**
	 * @param air_quality_history_type
	 * @param yVals1
	 * @param datetimeList             这里由于获取到的数据是时间戳，因此要转化为string才能进行X轴label的设置
	 */
	private void updateData(AIR_QUALITY_TYPE air_quality_type, AIR_QUALITY_HISTORY_TYPE air_quality_history_type, ArrayList<BarEntry> yVals1, List<Integer> datetimeList, List<Integer> colors) {
		if (yVals1 != null && yVals1.size() > 0) {

			// The first call builds the data set with the value text size and a bar width of 0.5;
			// later calls only swap values and colors, so those settings stay as first set.
			if (mChart.getData() == null || mChart.getData().getDataSetCount() <= 0) {
				BarDataSet set1;
				set1 = new BarDataSet(yVals1, null);
				set1.setColors(colors);
				set1.setValueTextSize(valueTextSize);
				ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
				dataSets.add(set1);
				BarData data = new BarData(dataSets);
				data.setValueTextSize(valueTextSize);
				data.setBarWidth(0.5f);//单条历史柱形图的宽度占比
				mChart.setData(data);
				mChart.notifyDataSetChanged();
			} else {
				BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
				set1.setValues(yVals1);
				set1.setColors(colors);
				mChart.getData().notifyDataChanged();
				mChart.notifyDataSetChanged();
			}
			BarData data = mChart.getData();

			// The formatter is set on the data after either branch, so it follows a type change
			// between calls: HCHO and TVOC share airQualityDouble3IValueFormatter, TEMP uses
			// airQualityDouble1IValueFormatter, and any other type gets
			// airQualityIntIValueFormatter.
			switch (air_quality_type) {
				case AIR_QUALITY_TYPE_HCHO:
				case AIR_QUALITY_TYPE_TVOC:
					data.setValueFormatter(airQualityDouble3IValueFormatter);
					break;
				case AIR_QUALITY_TYPE_TEMP:
					data.setValueFormatter(airQualityDouble1IValueFormatter);
					break;
				default:
					data.setValueFormatter(airQualityIntIValueFormatter);
					break;
			}


			// 满足该值中的某一个，则图形会以那一条长度填充满自适应宽度
			//如果最大值设置为24，共24个数据，那么24个数据就在24小时的位置
			//如果设置为30，共24个数据，那么24个数据就在前80%中，后20%会空出来，具体看setVisibleXRangeMaximum中的说明
			mChart.setVisibleXRangeMaximum(visiableXGridCounter);
			mChart.setVisibleXRangeMinimum(visiableXGridCounter);

			// The chart clamps this far x to the data's end, so the newest bars show first, e.g.
			// indices 22 to 29 of 30 with the default 8.
			mChart.moveViewToX(1000000);//X轴左下角从某一点开始显示
			mChart.animateY(1000);
			//根据air_quality_history_type设置x轴的时间处理

			airQualityDateAxisValueFormatter.setAirQualityHistoryType(air_quality_history_type);
			airQualityDateAxisValueFormatter.setTimestampList(datetimeList);
			xAxis.setValueFormatter(airQualityDateAxisValueFormatter);
		}
	}

	protected RectF mOnValueSelectedRectF = new RectF();

	/**
	 * 说明：这里选中的数据可以使用于高亮显示该数据的Y轴。可以作为查看Y轴方向上的数据，但是占有的空间较大，暂时取消
	 *
	 * @param e
	 * @param h
	 */
	@Override
	public void onValueSelected(Entry e, Highlight h) {
		// Tap and drag highlighting are off, so this runs only for highlights set in code; it only
		// logs the bar bounds, pixel position and visible x range.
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
		// Returns the pooled point, so position must not be used afterwards.
		MPPointF.recycleInstance(position);
	}

	@Override
	public void onNothingSelected() {}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
