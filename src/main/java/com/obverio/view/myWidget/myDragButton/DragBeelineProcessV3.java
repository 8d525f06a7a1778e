package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Brightness slider of the V3 screens: DragBeelineProcess with the percent at both ends instead of
 * the add and minus buttons. It reports percentChange while dragging and ActionUpPercent on release.
 */
public class DragBeelineProcessV3 extends DragBeelineProcess {

    public DragBeelineProcessV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableBothEndsText();
    }
}
