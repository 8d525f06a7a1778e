/*
 * Shows power readings in a draggable line chart, with a fixed vertical line at the chart's centre
 * that reads out the value passing under it through a HoverView overlay. viewSetup pads the data,
 * styles the chart once, loads the entries, then places the line and marker. Each chart drag calls
 * updatePowerItems. That method converts the centre pixel to an x value, interpolates the power
 * there, maps it back to a pixel y and hands the position and formatted text to the HoverView. The
 * HoverView keeps its tip pinned near the top.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.PowerAxisValueFormatter;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.TimeAxisValueFormatter;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class PowerInstantaneousStatisticsLayout extends RelativeLayout  implements OnChartGestureListener, OnChartValueSelectedListener {
	private final String TAG = PowerInstantaneousStatisticsLayout.class.getSimpleName();
	private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
	
	private Context context;	
	private HoverView hoverView;
	private LineChart mChart;
	private XAxis xAxis;
	private YAxis rightAxis;
	
	private List<Integer> dataList;
	private List<Integer> timestampList;
	/**
	 * This is the count of real readings before padding. When positionInitial is set, it is the x
	 * the view scrolls to.
	 */
	private int vaildValueLength = 0;
	
	private int xAxisMaxLabelCount = 0;
	private int xAxisVisibleXRangeMaximum = 0;
	
	private boolean positionInitial = false;
	/**
	 * This stays false until the first viewSetup finishes, so the chart and axis styling runs only
	 * once.
	 */
	private boolean viewInitialed = false;
	
	public PowerInstantaneousStatisticsLayout(Context context){
		super(context);
		
		init(context);
	}
	
	public PowerInstantaneousStatisticsLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		
		init(context);
	}
	
	public PowerInstantaneousStatisticsLayout(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		
		init(context);
	}
	
	public void viewSetup(int displayType, List<Integer> dataList, List<Integer> timestampList, boolean positionInitial) {
		this.positionInitial = positionInitial;

		// If either list is null or their sizes differ, padding is skipped and the lists from the
		// previous call stay in use.
		if (dataList != null && timestampList != null && dataList.size() == timestampList.size()) {
			vaildValueLength = dataList.size();
		
			// Pad both ends with 27 empty points
			for (int i=0; i<27; i++) {
				dataList.add(0);
				dataList.add(0, 0);
				timestampList.add(0);
				timestampList.add(0, 0);
			}
			
			this.dataList = new ArrayList<Integer>(dataList);
			this.timestampList = new ArrayList<Integer>(timestampList);
		}
		
		// viewItemInitial must run first, because viewDataInitial casts the formatter that is set
		// on xAxis there.
		viewItemInitial();
		viewDataInitial();
		viewItemUpdate();
		
		viewInitialed = true;
	}
	
	private void viewItemInitial() {
		// clear drops the chart's data on every call, so setChartData builds a fresh data set each
		// time.
		mChart.clear();
		
		if (!viewInitialed) {
			float xAxisItemTextSize;
			float rightAxisItemTextSize;
			
			// Portrait-only mode uses 9 sp axis labels, other modes use 12 sp.
			if (mApplication.isPortraitOnly()) {
				xAxisItemTextSize = 9.0f;
				rightAxisItemTextSize = 9.0f;
			} else {
				xAxisItemTextSize = 12.0f;
				rightAxisItemTextSize = 12.0f;
			}
			
			mChart.getDescription().setEnabled(false);
	
			mChart.setScaleEnabled(false);
			mChart.setPinchZoom(false);
			
			mChart.setDrawGridBackground(false);
			mChart.setDoubleTapToZoomEnabled(false);
			
			// enable dragging
			mChart.setDragEnabled(true);
			
			// enable / disable drag inertia
			mChart.setDragDecelerationEnabled(true);

			// set a drag-friction
			// from 0.0f (no friction) to 1.0f (keeps moving forever)
			mChart.setDragDecelerationFrictionCoef(0.90f);
	
			xAxis = mChart.getXAxis();
			xAxis.setAxisLineWidth(1.0f);
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			xAxis.setDrawGridLines(true);
			xAxis.setGridLineWidth(0.7f);
			xAxis.setGridDashedLine(new DashPathEffect(new float[]{1f,1f}, 0f));
			xAxis.setGridColor(0xB22DC9D7);
			
			xAxis.setTextSize(xAxisItemTextSize);
			xAxisMaxLabelCount = 6;
			xAxis.setLabelCount(xAxisMaxLabelCount, false);
			
			xAxis.setValueFormatter(new TimeAxisValueFormatter());
	
			YAxis leftAxis = mChart.getAxisLeft();
			leftAxis.setEnabled(false);
	
			rightAxis = mChart.getAxisRight();
			rightAxis.removeAllLimitLines();
			
			// Pinning the minimum at 0 keeps getAxisYCoordinate's mapping, which assumes a
			// zero-based axis, valid. spaceTop adds 30% headroom above the highest value.
			rightAxis.setAxisMinimum(0f);
	        
			rightAxis.setSpaceTop(30f);
			rightAxis.setGridDashedLine(new DashPathEffect(new float[]{1f,1f}, 0f));
			rightAxis.setGridLineWidth(0.7f);
			rightAxis.setGridColor(0xB22DC9D7);
	        
			rightAxis.setDrawZeroLine(false);
			
			rightAxis.setValueFormatter(new PowerAxisValueFormatter());
			
			rightAxis.setTextSize(rightAxisItemTextSize);
			
			Legend l = mChart.getLegend();
			l.setEnabled(false);
		}
	}
	
	private void viewItemUpdate() {
		// This puts the left edge at x = vaildValueLength; with 100 readings the 45-wide window
		// covers x 100 to 145.
		if (positionInitial)
			mChart.moveViewToX(vaildValueLength);
	
		mChart.animateY(1000);	

		customViewItemInitial();
	}
	
	private void viewDataInitial() {	
		// Setting both the maximum and minimum visible range to 45 fixes the window at 45 entries,
		// matching the disabled zoom.
		xAxisVisibleXRangeMaximum = 45;
		xAxisMaxLabelCount = 6;
		
		((TimeAxisValueFormatter)xAxis.getValueFormatter()).setTimestampList(timestampList);
			
		setChartData();
	}
	
	private void setChartData() {
		ArrayList<Entry> values = new ArrayList<Entry>();
		
		for (int i=0; i<dataList.size(); i++) {
			// Readings are in hundredths, so 1234 plots as 12.34; negative readings are clamped to
			// 0.
			float value = (float)(dataList.get(i) / 100.0);
			
			if (value < 0.0)
				value = 0.0f;
			
			values.add(new Entry(i, value));
		}

		LineDataSet set1;
		
		// This branch reuses the first data set and only swaps its values, keeping its styling.
		if (mChart.getData() != null &&
				mChart.getData().getDataSetCount() > 0) {
			set1 = (LineDataSet) mChart.getData().getDataSets().get(0);
			set1.setValues(values);
			
			mChart.getData().notifyDataChanged();
			mChart.notifyDataSetChanged();
		} else {	// create a dataset
			set1 = new LineDataSet(values, null);
			set1.setDrawValues(false);
			set1.setDrawCircles(false);
			set1.setHighlightEnabled(false);
			set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
			
			set1.setColor(0xFF08CFE0);
			
			set1.setLineWidth(1.5f);
			
			// A gradient drawable fill is used on SDK 18 and later; older versions fall back to a
			// solid fill colour.
			if (Utils.getSDKInt() >= 18) {
				set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_blue));
			} else {
				set1.setFillColor(0xFF000000);
			}
					    
			set1.setDrawFilled(true);
	
			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(set1);

			LineData data = new LineData(dataSets);

			mChart.setData(data);
		}
		
		// The visible range is set after the data, since the chart computes it from the loaded
		// data.
		mChart.setVisibleXRangeMaximum(xAxisVisibleXRangeMaximum);
		mChart.setVisibleXRangeMinimum(xAxisVisibleXRangeMaximum);
	}
	
	private void customViewItemInitial() {
		drawCentreLine();
		updatePowerItems();
		
		// updatePowerItems runs again 100 ms later on the main thread, so the marker reflects the
		// chart's state after that delay and not only immediately after setup.
		KAsync.Companion.mainDelay(() -> {
			updatePowerItems();
			return null;
		}, 100L);
	}
	
	private void drawCentreLine() {
		// The line runs from the content rectangle's top to its bottom at the chart's horizontal
		// centre.
		hoverView.setLineLocation(mChart.getCenterOffsets().getX(), mChart.getContentRect().top, mChart.getCenterOffsets().getX(), mChart.getContentRect().bottom);
		hoverView.refreshUI();
	}
	
	private void updatePowerItems() {
		double power = getAxisYValue();		
		// The interpolated power is turned into a pixel y, so the dot sits on the curve under the
		// line.
		float circularCenterY = (float)getAxisYCoordinate(power);
		
		String powerValueText = DataHelper.Companion.getPowerValueText((float)power);
		
		hoverView.updateParameter(mChart.getCenterOffsets().getX(), circularCenterY, powerValueText);
	}
	
	private void init(Context context) {
		this.context = context;
		
		inflate(context, R.layout.power_instantaneous_statistics_layout, this);
		
		hoverView = (HoverView) findViewById(R.id.hoverView);
        
		mChart = (LineChart)this.findViewById(R.id.lineChart);
		mChart.setOnChartGestureListener(this);
		mChart.setOnChartValueSelectedListener(this);

		// Pinning keeps the tip near the top so it does not follow the dot up and down.
		hoverView.setFixTipsTop(true);
	}
	
	@Override
	public void onChartLongPressed(MotionEvent me) {
		Log.i("LongPress", "Chart longpressed.");
	}
	
	@Override
	public void onChartDoubleTapped(MotionEvent me) {
		Log.i("DoubleTap", "Chart double-tapped.");
	}
	
	@Override
	public void onChartSingleTapped(MotionEvent me) {
		Log.i("SingleTap", "Chart single-tapped.");
	}
	
	@Override
	public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
		Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: " + velocityY);
	}
	
	@Override
	public void onChartTranslate(MotionEvent me, float dX, float dY) {
		// Every drag step recomputes the reading, so the marker tracks the curve while scrolling.
		updatePowerItems();
	}
	
	@Override
	public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
	}
	
	@Override
	public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
	}
	
	@Override
	public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
	}
	
	@Override
	public void onValueSelected(Entry e, Highlight h) {
	}
	
	@Override
	public void onNothingSelected() {
		Log.i("Nothing selected", "Nothing selected.");
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);	
	}
	
	// Interpolates the value under the centre line between the two nearest entries
	private double getAxisYValue() {
		// This converts the centre pixel into chart values on the right axis; only its x is used.
		MPPointD xy = mChart.getValuesByTouchPoint(mChart.getCenterOffsets().getX(), 
				mChart.getCenterOffsets().getY(), YAxis.AxisDependency.RIGHT);
				
		double x = xy.x;
		int lowIndex = (int)x;
		
		List<Entry> entries = ((LineDataSet)mChart.getData().getDataSets().get(0)).getValues();
		double value = 0;
		
		// Outside the entries the value stays 0. For x = 30.4 with entry 30 at 2 and entry 31 at
		// 4, the result is 2 + 2 × 0.4 = 2.8.
		if (lowIndex + 1 < entries.size() && lowIndex >= 0) {
			Entry entryLow = entries.get(lowIndex);
			Entry entryHigh = entries.get(lowIndex + 1);
		
			value = entryLow.getY() + (entryHigh.getY() - entryLow.getY()) * (x - lowIndex);
		}
		
		return value;
	}
	
	private double getAxisYCoordinate(double yValue) {
		// This maps a value linearly onto the content rectangle and adds the chart's top to move
		// into parent coordinates, where the HoverView draws. For axis maximum 40, value 10,
		// height 300, content top 20 and chart top 0, the result is 30 / 40 × 300 + 20 = 245.
		return (rightAxis.getAxisMaximum() - yValue) / rightAxis.getAxisMaximum() * mChart.getContentRect().height() + mChart.getContentRect().top + mChart.getTop();
	}
}
