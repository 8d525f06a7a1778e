/*
 * Adds no behaviour to NumberPicker; the two pass-through constructors let it be created in code
 * or inflated from XML with attributes.
 */
package com.obverio.view.activity.activityCommItemPackage.viewItems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The app's number wheel; TimePickerView recolours its divider.
 */
public class MyNumberPicker extends NumberPicker {

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
