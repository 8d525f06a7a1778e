package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small show-password button of the gateway management layout; it has no state of its own.
 */
public class seeSmallButton extends View {

    public seeSmallButton(Context context) {
        super(context);
    }

    public seeSmallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
