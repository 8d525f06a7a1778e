// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** Draws each data set as a line through its entries, filled down to the axis if asked. */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF r) {
        for (DataSet<? extends Entry> s : data.sets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            YAxis axis = axis(set.getAxisDependency());
            float base = pixelY(Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum())), axis);
            Path line = new Path();
            float firstX = 0, lastX = 0;
            boolean started = false;
            for (Entry e : values) {
                if (e.getX() < getLowestVisibleX() - 1 || e.getX() > getHighestVisibleX() + 1) continue;
                float x = pixelX(e.getX());
                float y = base + (pixelY(e.getY(), axis) - base) * phaseY;
                if (!started) {
                    line.moveTo(x, y);
                    firstX = x;
                    started = true;
                } else {
                    line.lineTo(x, y);
                }
                lastX = x;
            }
            if (!started) continue;
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, base);
                fill.lineTo(firstX, base);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    // The fill alpha is fixed at 85, which is the library's default, so any fill
                    // alpha set on the data set is ignored here.
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            // The whole line takes the set's first color, whereas the library colors each segment
            // from the set's color list when it holds more than one.
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : values) {
                    if (e.getX() < getLowestVisibleX() || e.getX() > getHighestVisibleX()) continue;
                    // Circles use the line color at a fixed 3 dp radius with no hole, whereas the
                    // library uses the set's circle color and radius and draws a hole by default.
                    canvas.drawCircle(pixelX(e.getX()), base + (pixelY(e.getY(), axis) - base) * phaseY, 3 * density, paint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas, RectF r) {
        for (DataSet<? extends Entry> set : data.sets()) {
            if (!set.isDrawValuesEnabled()) continue;
            YAxis axis = axis(set.getAxisDependency());
            int inView = 0;
            for (Entry e : set.getValues()) {
                if (e.getX() >= getLowestVisibleX() && e.getX() <= getHighestVisibleX()) inView++;
            }
            if (inView >= maxVisibleValueCount) continue;
            textPaint.setTextSize(set.getValueTextSize() * density);
            textPaint.setColor(0xFF3F3F3F);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getValues()) {
                if (e.getX() < getLowestVisibleX() || e.getX() > getHighestVisibleX()) continue;
                canvas.drawText(formatter(set).getFormattedValue(e.getY()), pixelX(e.getX()),
                        pixelY(e.getY() * phaseY, axis) - 5 * density, textPaint);
            }
        }
    }
}
