/*
 * Chart marker showing the Y value of the highlighted entry. refreshContent sets the text before
 * the base class lays the view out, and getOffset places the box centred above the point.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obverio.activity.R;

/**
 * Tip box showing the value of the highlighted bar, centred above it.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a box 100 wide and 40 high, the offset is (-50, -40), so its bottom centre meets the
        // point.
        return MPPointF.getInstance(-(getWidth() / 2f), -getHeight());
    }
}
