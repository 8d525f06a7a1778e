/*
 * Keeps the text on one line and, from Android O, lets the platform shrink it uniformly to fit the
 * view.
 */
package com.obverio.view.myWidget.myTextView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text shrinks to fit its width.
 */
public class ScaleTextView extends TextView {

    public ScaleTextView(Context context) {
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        // Below API 26 there is no auto-sizing, so the text keeps its set size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }
}
