package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Slider whose value is a number of seconds (fade time, trigger delay); both ends show seconds.
 */
public class DragBeelineADJSpeedV3 extends DragBeelineProcess {

    public DragBeelineADJSpeedV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableBothEndsSeconds();
    }
}
