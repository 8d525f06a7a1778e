/*
 * Draws centred text on a rounded, single-colour background that the view owns; callers set the
 * text and the colour through two setters.
 */
package com.obverio.view.myWidget.myTextView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A badge: short text on a rounded background of a given colour.
 */
public class ColorTextView extends TextView {
    /**
     * The one drawable set as the background, so changing its colour recolours the view.
     */
    private final GradientDrawable background = new GradientDrawable();

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius and padding are in dp scaled by density: at density 2 the radius is 8 px and the
        // padding is 16 px sideways, 8 px up and down.
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(4 * density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        setPadding(padding * 2, padding, padding * 2, padding);
    }

    public void setCtvText(String text) {
        setText(text);
    }

    public void setCtvBackgroundColor(int argb) {
        background.setColor(argb);
        invalidate();
    }
}
