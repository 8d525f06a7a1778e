/*
 * Sets up the base drag slider for curtain position, with text at both ends switched on in the
 * constructor.
 */
package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Curtain position slider, 0 (closed) to 100 (open).
 */
public class DragBeelingProcessCurtainLoc extends DragBeelineProcess {

    public DragBeelingProcessCurtainLoc(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableBothEndsText();
    }
}
