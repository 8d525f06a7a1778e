// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A chart over x = entry positions: a window of the x range (visible range) that can be dragged
 * horizontally, a left and a right y axis, an x axis at the bottom. Subclasses draw the entries.
 * It never zooms: the scale and zoom switches are kept but nothing scales.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private static final ValueFormatter DEFAULT_VALUE_FORMATTER = new ValueFormatter() {
    };

    protected T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;

    private boolean dragEnabled = true;
    private boolean dragDeceleration = true;
    private float frictionCoef = 0.9f;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean drawGridBackground;
    protected int maxVisibleValueCount = 100;
    private float[] fixedOffsets;

    private float visibleMax = Float.MAX_VALUE;
    private float visibleMin = 0f;
    private float lowestX = -Float.MAX_VALUE;
    protected float phaseY = 1f;
    private ValueAnimator animator;

    private Entry selected;
    private Highlight selectedHighlight;

    private final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    private float downX;
    private float lastX;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private Runnable deceleration;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    // ---- settings ------------------------------------------------------------------------------

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The legend and the description are kept only for their settings: onDraw in this stub draws
     * neither of them, while the library draws both on the chart by default.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        this.dragDeceleration = enabled;
    }

    /** 0 stops at once when the finger lifts; close to 1 keeps gliding. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.frictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDrag = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Entry values are written only while fewer entries than this are in view. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    /** Fixed distances in pixels from the view's edges to the plotting area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        fixedOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    // ---- data and window -----------------------------------------------------------------------

    public void setData(T data) {
        this.data = data;
        selected = null;
        if (data != null) data.notifyDataChanged();
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Drops the data; the settings stay. */
    public void clear() {
        data = null;
        selected = null;
        invalidate();
    }

    /** Takes up changes of the data: bounds, axes and window. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        calculate();
        invalidate();
    }

    private boolean hasData() {
        return data != null && !data.isEmpty();
    }

    /** Extra x room at both ends of the data (half a bar for bar charts that fit their bars). */
    protected float xPadding() {
        return 0f;
    }

    protected float xMinBound() {
        return hasData() ? data.getXMin() - xPadding() : 0f;
    }

    protected float xMaxBound() {
        return hasData() ? data.getXMax() + xPadding() : 1f;
    }

    /** The width of the window in x units: the visible range, at most the whole data. */
    protected float visibleRange() {
        float dataRange = xMaxBound() - xMinBound();
        float range = Math.min(visibleMax, dataRange);
        range = Math.max(range, Math.min(visibleMin, dataRange));
        return range > 0 ? range : 1f;
    }

    private void calculate() {
        if (hasData()) {
            axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
            axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
        }
        float max = xMaxBound() - visibleRange();
        lowestX = Math.max(xMinBound(), Math.min(lowestX, max));
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleMax = range;
        calculate();
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleMin = range;
        calculate();
        invalidate();
    }

    /** Puts the window's left edge at x, as far as the data reaches. */
    public void moveViewToX(float x) {
        lowestX = x;
        calculate();
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestX;
    }

    public float getHighestVisibleX() {
        return lowestX + visibleRange();
    }

    /** Grows the entries from the bottom in durationMillis. */
    public void animateY(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    // ---- geometry ------------------------------------------------------------------------------

    protected YAxis axis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    /** The plotting area in pixels, inside the axis labels. */
    public RectF getContentRect() {
        calculate();
        if (fixedOffsets != null) {
            content.set(fixedOffsets[0], fixedOffsets[1], getWidth() - fixedOffsets[2], getHeight() - fixedOffsets[3]);
            return content;
        }
        float pad = 5 * density;
        float left = pad + yLabelWidth(axisLeft);
        float right = pad + yLabelWidth(axisRight);
        float bottom = pad;
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize() * density);
            bottom += textPaint.getFontSpacing() + 2 * density;
        }
        content.set(left, 3 * pad, Math.max(left, getWidth() - right), Math.max(3 * pad, getHeight() - bottom));
        return content;
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isDrawLabelsEnabled() || !hasData()) return 0f;
        textPaint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        for (float v : axis.labelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + 5 * density;
    }

    public MPPointF getCenterOffsets() {
        RectF r = getContentRect();
        return MPPointF.getInstance(r.centerX(), r.centerY());
    }

    protected float pixelX(float x) {
        RectF r = content;
        return r.left + (x - lowestX) / visibleRange() * r.width();
    }

    protected float pixelY(float y, YAxis axis) {
        RectF r = content;
        float span = axis.getAxisMaximum() - axis.getAxisMinimum();
        return r.bottom - (y - axis.getAxisMinimum()) / (span == 0 ? 1 : span) * r.height();
    }

    /** The x and y values at a pixel of the plotting area. */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency dependency) {
        RectF r = getContentRect();
        YAxis axis = axis(dependency);
        double xValue = lowestX + (x - r.left) / (r.width() == 0 ? 1 : r.width()) * visibleRange();
        double yValue = axis.getAxisMinimum()
                + (r.bottom - y) / (r.height() == 0 ? 1 : r.height()) * (axis.getAxisMaximum() - axis.getAxisMinimum());
        return new MPPointD(xValue, yValue);
    }

    /** The pixel of an entry. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency dependency) {
        getContentRect();
        return MPPointF.getInstance(pixelX(e.getX()), pixelY(e.getY(), axis(dependency)));
    }

    protected ValueFormatter formatter(DataSet<?> set) {
        return set.getValueFormatter() == null ? DEFAULT_VALUE_FORMATTER : set.getValueFormatter();
    }

    // ---- drawing -------------------------------------------------------------------------------

    /** Draws the entries inside the (clipped) plotting area. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** Writes the entry values; not clipped, so labels above the top entries stay readable. */
    protected abstract void drawValues(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setTextSize(12 * density);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF r = getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, paint);
        }
        drawGrid(canvas, r);
        int save = canvas.save();
        canvas.clipRect(r);
        drawData(canvas, r);
        canvas.restoreToCount(save);
        drawAxes(canvas, r);
        drawValues(canvas, r);
        if (marker != null && selected != null) {
            marker.refreshContent(selected, selectedHighlight);
            marker.draw(canvas, pixelX(selected.getX()), pixelY(selected.getY(), axisLeft));
        }
    }

    private float[] xLabelValues() {
        float[] all = xAxis.labelValues(lowestX, getHighestVisibleX());
        int n = 0;
        float[] kept = new float[all.length];
        for (float v : all) {
            if (v >= data.getXMin() - 1e-3f && v <= data.getXMax() + 1e-3f) kept[n++] = v;
        }
        float[] result = new float[n];
        System.arraycopy(kept, 0, result, 0, n);
        return result;
    }

    private void gridPaint(float width, int color, android.graphics.PathEffect effect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width * density);
        paint.setColor(color);
        paint.setPathEffect(effect);
    }

    private void drawGrid(Canvas canvas, RectF r) {
        if (xAxis.isEnabled() && xAxis.drawGridLinesEnabled()) {
            gridPaint(xAxis.gridLineWidth(), xAxis.gridColor(), xAxis.gridDashPathEffect());
            for (float v : xLabelValues()) {
                float x = pixelX(v);
                canvas.drawLine(x, r.top, x, r.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.drawGridLinesEnabled()) continue;
            gridPaint(axis.gridLineWidth(), axis.gridColor(), axis.gridDashPathEffect());
            for (float v : axis.labelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
                float y = pixelY(v, axis);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawAxes(Canvas canvas, RectF r) {
        if (xAxis.isEnabled()) {
            if (xAxis.drawAxisLineEnabled()) {
                gridPaint(xAxis.axisLineWidth(), xAxis.gridColor(), null);
                canvas.drawLine(r.left, r.bottom, r.right, r.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                textPaint.setTextSize(xAxis.getTextSize() * density);
                textPaint.setColor(xAxis.getTextColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (float v : xLabelValues()) {
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), pixelX(v),
                            r.bottom + 2 * density - textPaint.ascent(), textPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean right = axis == axisRight;
            float edge = right ? r.right : r.left;
            if (axis.drawAxisLineEnabled()) {
                gridPaint(axis.axisLineWidth(), axis.gridColor(), null);
                canvas.drawLine(edge, r.top, edge, r.bottom, paint);
            }
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0 && axis.getAxisMaximum() >= 0) {
                gridPaint(1f, Color.GRAY, null);
                float y = pixelY(0, axis);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textPaint.setTextSize(axis.getTextSize() * density);
                textPaint.setColor(axis.getTextColor());
                textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = right ? edge + 5 * density : edge - 5 * density;
                for (float v : axis.labelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
                    canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x,
                            pixelY(v, axis) - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
                }
            }
        }
    }

    // ---- touch ---------------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!hasData()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                downX = lastX = ev.getX();
                dragging = false;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                if (!dragging && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (dragEnabled) {
                        dragging = true;
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                        if (gestureListener != null) gestureListener.onChartGestureStart(ev, ChartTouchListener.ChartGesture.DRAG);
                    }
                }
                if (dragging) {
                    translateBy(ev.getX() - lastX, ev);
                } else if (!dragEnabled && highlightPerDrag) {
                    select(ev.getX());
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (gestureListener != null) gestureListener.onChartGestureEnd(ev, ChartTouchListener.ChartGesture.DRAG);
                    if (dragDeceleration && velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        startDeceleration(velocityTracker.getXVelocity(), ev);
                    }
                } else {
                    if (gestureListener != null) gestureListener.onChartSingleTapped(ev);
                    // Tapping the entry that is already selected selects it again in this stub,
                    // whereas the library clears the selection on such a tap and calls
                    // onNothingSelected.
                    if (highlightPerTap) select(ev.getX());
                    performClick();
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void translateBy(float dxPixels, MotionEvent ev) {
        RectF r = getContentRect();
        if (r.width() <= 0) return;
        float before = lowestX;
        lowestX -= dxPixels / r.width() * visibleRange();
        calculate();
        if (lowestX != before) {
            invalidate();
            if (gestureListener != null) gestureListener.onChartTranslate(ev, dxPixels, 0f);
        }
    }

    private void startDeceleration(float velocity, MotionEvent ev) {
        if (Math.abs(velocity) < 50) return;
        MotionEvent copy = MotionEvent.obtain(ev);
        float[] v = {velocity};
        deceleration = new Runnable() {
            @Override
            public void run() {
                float before = lowestX;
                // Each frame moves the window by the velocity times a fixed 16 ms in this stub,
                // whereas the library scales the step by the time measured since the previous
                // frame.
                translateBy(v[0] * 0.016f, copy);
                v[0] *= frictionCoef;
                if (Math.abs(v[0]) >= 50 && lowestX != before && deceleration == this) {
                    postOnAnimation(this);
                } else {
                    copy.recycle();
                    if (deceleration == this) deceleration = null;
                }
            }
        };
        postOnAnimation(deceleration);
    }

    private void stopDeceleration() {
        if (deceleration != null) {
            removeCallbacks(deceleration);
            deceleration = null;
        }
    }

    /** Selects the entry nearest to a pixel column and tells the listener. */
    private void select(float px) {
        getContentRect();
        double x = getValuesByTouchPoint(px, 0, YAxis.AxisDependency.LEFT).x;
        Entry best = null;
        int bestSet = -1;
        java.util.List<DataSet<? extends Entry>> sets = data.sets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) continue;
            for (Entry e : sets.get(i).getValues()) {
                if (Math.abs(e.getX() - x) <= 0.5 && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        selected = best;
        selectedHighlight = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
        if (selectionListener == null) return;
        if (best == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(best, selectedHighlight);
        }
    }
}
