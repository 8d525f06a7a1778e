package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Colour-temperature slider: the V3 slider, where the percent runs from warm (0) to cold (100).
 */
public class DragBeelineProcessTemp extends DragBeelineProcessV3 {

    public DragBeelineProcessTemp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
