/*
 * Displays a horizontally scrolling bar chart of power-used values with date labels on the x axis,
 * built on MPAndroidChart's BarChart. viewSetup drives everything: it copies the data and
 * timestamp lists, clears the chart and configures the axes on the first call only. It then
 * rebuilds the bar data, fixes how many bars are visible, animates, and optionally scrolls to the
 * end. Bars sit at x equal to the list index, and the DateAxisValueFormatter receives the
 * timestamp list and displayType. Text sizes and the visible bar count depend on
 * ObveRioApplication.isPortraitOnly().
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.DateAxisValueFormatter;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.PowerUsedIValueFormatter;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom.PowerUserIAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PowerUsedStatisticsLayout extends RelativeLayout implements OnChartValueSelectedListener{

    private final String TAG = PowerUsedStatisticsLayout.class.getSimpleName();

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    /**
     * False until the first viewSetup finishes; gates the one-time chart configuration in
     * viewItemInitial.
     */
    private boolean viewInitialed = false;

    private int displayType, xAxisVisibleXRangeMaximum;
    private List<Integer> dataList, timestampList;

    /**
     * When true, viewItemUpdate scrolls the window to the last bars after loading.
     */
    private boolean positionInitial;

    protected BarChart barChartView;
    private float xAxisTextSize = 9f, valueTextSize = 10f;

    /**
     * Reused for every selection, so getBarBounds fills it instead of allocating a new rect each
     * time.
     */
    protected RectF mOnValueSelectedRectF = new RectF();

    private void init(Context context) {
        inflate(context, R.layout.power_used_statistics_layout, this);
        barChartView = findViewById(R.id.barChart);

        // Uses larger axis and value text when the app is not limited to portrait: 12 and 13
        // instead of 9 and 10.
        if (!mApplication.isPortraitOnly()) {
            xAxisTextSize = 12f;
            valueTextSize = 13f;
        } else {
            xAxisTextSize = 9f;
            valueTextSize = 10f;
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The cast to BarEntry below holds because setBarChartData only adds BarEntry values to
        // this chart.
        if (e == null)
            return;

        RectF bounds = mOnValueSelectedRectF;
        barChartView.getBarBounds((BarEntry) e, bounds);
        // getPosition hands out a pooled MPPointF, which is returned with recycleInstance once it
        // has been logged.
        MPPointF position = barChartView.getPosition(e, YAxis.AxisDependency.LEFT);

        Log.i("bounds", bounds.toString());
        Log.i("position", position.toString());
        Log.i("x-index",
                "low: " + barChartView.getLowestVisibleX() + ", high: "
                        + barChartView.getHighestVisibleX());

        MPPointF.recycleInstance(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public PowerUsedStatisticsLayout(Context context) {
        super(context);
        init(context);
    }

    public PowerUsedStatisticsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PowerUsedStatisticsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void viewSetup(int displayType, List<Integer> dataList, List<Integer> timestampList, boolean positionInitial) {
        this.displayType = displayType;
        this.positionInitial = positionInitial;

        // The lists are replaced only when both are present and of the same length, which keeps
        // value i paired with timestamp i; otherwise the lists from the previous call stay in use.
        // Copying keeps later changes by the caller out of the chart.
        if (dataList != null && timestampList != null && dataList.size() == timestampList.size()) {
            this.dataList = new ArrayList<>(dataList);
            this.timestampList = new ArrayList<>(timestampList);
        }

        // Order matters: viewItemInitial installs the DateAxisValueFormatter that setBarChartData
        // casts and fills. viewInitialed is set only afterwards, so the first call runs the full
        // configuration.
        viewItemInitial();
        viewDataInitial();
        viewItemUpdate();

        viewInitialed = true;
    }

    private void viewItemInitial() {
        // clean view:
        barChartView.clear();
        // clear() runs on every call to drop the old bars, while the settings below are applied
        // only once and stay set after it.
        if (viewInitialed == false) {

            // chart init:
            barChartView.setDrawBarShadow(false);
            barChartView.setDrawValueAboveBar(true);

            barChartView.setMaxVisibleValueCount(60);

            // Tap and drag highlighting and all zooming are off, so the chart only scrolls
            // horizontally.
            barChartView.setHighlightPerTapEnabled(false);
            barChartView.setHighlightPerDragEnabled(false);
            barChartView.setScaleEnabled(false);

            barChartView.setPinchZoom(false);
            barChartView.getDescription().setEnabled(false);

            barChartView.setDrawGridBackground(false);
            barChartView.getLegend().setEnabled(false);

            barChartView.setDoubleTapToZoomEnabled(false);

            barChartView.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartView.getXAxis().setTextSize(xAxisTextSize);
            barChartView.getXAxis().setDrawGridLines(false);
            // Granularity 1 gives one label per whole x value, matching the integer bar indices.
            barChartView.getXAxis().setGranularityEnabled(true);
            barChartView.getXAxis().setGranularity(1f);
            barChartView.getXAxis().setValueFormatter(new DateAxisValueFormatter());

            // The left axis is configured but hidden, and the right axis carries the labels and
            // the dashed grid. Both axes start at 0 and leave 20 percent headroom above the
            // tallest bar.
            barChartView.getAxisLeft().setLabelCount(8, false);
            barChartView.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            barChartView.getAxisLeft().setSpaceTop(20f);
            barChartView.getAxisLeft().setSpaceBottom(0);
            barChartView.getAxisLeft().setAxisMinimum(0f);
            barChartView.getAxisLeft().setEnabled(false);

            barChartView.getAxisRight().setEnabled(true);
            barChartView.getAxisRight().setDrawGridLines(true);
            barChartView.getAxisRight().setTextSize(valueTextSize);
            barChartView.getAxisRight().setLabelCount(8, false);
            barChartView.getAxisRight().setSpaceTop(20f);
            barChartView.getAxisRight().setSpaceBottom(0);
            barChartView.getAxisRight().setAxisMinimum(0f);
            barChartView.getAxisRight().setGridDashedLine(new DashPathEffect(new float[] { 1f, 1f }, 0f));
            barChartView.getAxisRight().setGridLineWidth(0.7f);
            barChartView.getAxisRight().setGridColor(Color.argb(178, 45, 201, 215));
            barChartView.getAxisRight().setValueFormatter(new PowerUserIAxisValueFormatter());
        }
    }

    private void viewItemUpdate() {
        // Replays a 1000 ms grow-in animation on every setup.
        barChartView.animateY(1000);
        // moveViewToX with 10000 pushes the window to the right end for any list shorter than
        // that, showing the last bars.
        if (positionInitial)
            barChartView.moveViewToX(10000.0f);
    }

    private void viewDataInitial() {
        // Twelve bars are visible when the app is not portrait-only and six otherwise;
        // setBarChartData uses this value as both the minimum and the maximum visible range.
        if(!mApplication.isPortraitOnly()) {
            this.xAxisVisibleXRangeMaximum = 12;
        }
        else {
            this.xAxisVisibleXRangeMaximum = 6;
        }

        setBarChartData();
    }


    private void setBarChartData() {

        // init x axis value formatter callback:
        DateAxisValueFormatter xAxisValueFormatter = (DateAxisValueFormatter)barChartView.getXAxis().getValueFormatter();
        // The cast depends on viewItemInitial having installed a DateAxisValueFormatter as the
        // x-axis formatter.
        xAxisValueFormatter.setTimestampList(timestampList);
        xAxisValueFormatter.displayType = displayType;

        List<BarEntry> entries = new ArrayList<>();

        for(int i = 0; i < dataList.size(); i++) {

            // Raw values are divided by 10000 for display; for example, 25000 becomes a bar of
            // height 2.5 at x = i.
            BarEntry entry = new BarEntry(i, ((float)dataList.get(i))/10000f);

            entries.add(entry);

        }


        // An existing first data set is refilled in place, and both the data and the chart are
        // told to recompute. Otherwise a new set is built with its value formatter, colour and bar
        // width.
        if(barChartView.getData() != null && barChartView.getData().getDataSetCount() > 0) {
            ((BarDataSet) barChartView.getData().getDataSetByIndex(0)).setValues(entries);
            barChartView.getData().notifyDataChanged();
            barChartView.notifyDataSetChanged();

        } else {
            BarDataSet barSet = new BarDataSet(entries, null);

            // value formatter setting:
            barSet.setValueFormatter(new PowerUsedIValueFormatter());

            // bar line color setting:
            barSet.setColor(0xAA34D5CC);

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barSet);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(11f);
            // A width of 0.6 leaves a gap of 0.4 x units between neighbouring bars.
            data.setBarWidth(0.6f);

            //比例還原
            barChartView.setFitBars(true);

            // setFitBars adds half a bar width to each side of the x range, so the first and last
            // bars are fully drawn.
            barChartView.setData(data);
        }

        // Equal maximum and minimum lock the window to exactly xAxisVisibleXRangeMaximum units, so
        // users scroll instead of zoom, and the label count matches the number of bars shown.
        barChartView.setVisibleXRangeMaximum(xAxisVisibleXRangeMaximum);
        barChartView.setVisibleXRangeMinimum(xAxisVisibleXRangeMaximum);
        barChartView.getXAxis().setLabelCount(xAxisVisibleXRangeMaximum);
    }

    public void test() {
        long mTime = Calendar.getInstance().getTime().getTime();
        mTime /= 1000;
        int sampleCount = 65;
        float maxPowerValue = 80f;
        generateData(sampleCount, maxPowerValue);
    }

    /**
     * Each value is Math.random() * range shifted up by 3, so with range 80 the values lie in [3,
     * 83); x is the loop index.
     */
    private ArrayList<BarEntry> generateData(int cnt, float range) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            float val = (float) (Math.random() * range) + 3;
            values.add(new BarEntry(i, val));
        }
        return values;
    }
}
