/*
 * A RelativeLayout that, while the dimmer_drag_down flag is set, never intercepts touch events, so
 * the whole gesture keeps going to the child under the finger. With the flag clear it behaves like
 * RelativeLayout.
 */
package com.obverio.view.myWidget.myLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.obverio.common.util.L;

public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }
    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final String TAG = MyRelativeLayout.class.getSimpleName();

    /**
     * A boxed Boolean, false until setDimmerDragDown is called.
     */
    Boolean dimmer_drag_down = false;

    public void setDimmerDragDown(boolean isDimmerDragDown){
        dimmer_drag_down = isDimmerDragDown;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base class still sees every event even when its answer is overridden.
        boolean result = super.onInterceptTouchEvent(ev);
        if (dimmer_drag_down){
            L.d(TAG, "dimmer_drag_down is true, onInterceptTouchEvent, return false");
            // Returning false leaves the event with the child for the rest of the gesture.
            result = false;
        }

        return result;
    }
}
