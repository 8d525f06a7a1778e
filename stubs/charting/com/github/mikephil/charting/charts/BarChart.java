// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Draws each entry as a bar of the data's bar width, in the set's colour for that entry. */
public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A full-height bar in the shadow colour behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
        invalidate();
    }

    /** Widens the x range by half a bar at both ends, so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        return fitBars && data != null ? data.getBarWidth() / 2f : 0f;
    }

    /** The pixel rectangle of a bar. */
    public void getBarBounds(BarEntry e, RectF out) {
        getContentRect();
        if (data == null || e == null) {
            out.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
            return;
        }
        YAxis axis = axisOf(e);
        float half = data.getBarWidth() / 2f;
        float base = pixelY(Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum())), axis);
        float top = base + (pixelY(e.getY(), axis) - base) * phaseY;
        out.set(pixelX(e.getX() - half), Math.min(top, base), pixelX(e.getX() + half), Math.max(top, base));
    }

    private YAxis axisOf(Entry e) {
        for (DataSet<? extends Entry> set : data.sets()) {
            if (set.getValues().contains(e)) return axis(set.getAxisDependency());
        }
        return getAxisLeft();
    }

    private boolean inView(Entry e) {
        float half = data.getBarWidth() / 2f;
        return e.getX() + half >= getLowestVisibleX() && e.getX() - half <= getHighestVisibleX();
    }

    @Override
    protected void drawData(Canvas canvas, RectF r) {
        RectF bar = new RectF();
        paint.setStyle(Paint.Style.FILL);
        for (DataSet<? extends Entry> s : data.sets()) {
            BarDataSet set = (BarDataSet) s;
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                if (!inView(e)) continue;
                getBarBounds(e, bar);
                if (drawBarShadow) {
                    paint.setColor(set.getBarShadowColor());
                    canvas.drawRect(bar.left, r.top, bar.right, r.bottom, paint);
                }
                // A selected bar is drawn like any other here; the library paints the highlighted
                // bar over in the set's highlight colour.
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas, RectF r) {
        RectF bar = new RectF();
        for (DataSet<? extends Entry> s : data.sets()) {
            BarDataSet set = (BarDataSet) s;
            if (!set.isDrawValuesEnabled()) continue;
            int count = 0;
            for (BarEntry e : set.getValues()) if (inView(e)) count++;
            if (count >= maxVisibleValueCount) continue;
            textPaint.setTextSize(set.getValueTextSize() * density);
            textPaint.setColor(0xFF3F3F3F);
            textPaint.setTextAlign(Paint.Align.CENTER);
            int save = canvas.save();
            canvas.clipRect(r.left, 0, r.right, getHeight());
            for (BarEntry e : set.getValues()) {
                if (!inView(e)) continue;
                getBarBounds(e, bar);
                float y = drawValueAboveBar ? bar.top - 4 * density : bar.top - textPaint.ascent() + 2 * density;
                canvas.drawText(formatter(set).getFormattedValue(e.getY()), bar.centerX(), y, textPaint);
            }
            canvas.restoreToCount(save);
        }
    }
}
