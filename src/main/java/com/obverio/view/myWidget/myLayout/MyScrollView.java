/*
 * A ScrollView that, while the dimmer_drag_down flag is set, refuses to intercept touch events.
 * This stops a drag on a child from being taken over as a scroll. With the flag clear it scrolls
 * as usual.
 */
package com.obverio.view.myWidget.myLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.obverio.common.util.L;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Log lines from this view are tagged with the name MyRelativeLayout.
     */
    public final String TAG = MyRelativeLayout.class.getSimpleName();

    Boolean dimmer_drag_down = false;

    public void setDimmerDragDown(boolean isDimmerDragDown){
        dimmer_drag_down = isDimmerDragDown;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Calling super first lets ScrollView keep its own gesture tracking current, even when the
        // result is replaced.
        boolean result = super.onInterceptTouchEvent(ev);
        if (dimmer_drag_down){
            L.d(TAG, "dimmer_drag_down is true, onInterceptTouchEvent, return false");
            result = false;
        }

        return result;
    }
}
