/*
 * Animates a RelativeLayout's size by rewriting its layout params on every frame, moving width and
 * height linearly from the given start values to the end values over the given duration.
 */
package com.obverio.view.myWidget.myAnimation;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class RelativeLayoutResizeAnimation extends Animation {
    private final RelativeLayout mRelativeLayout;

    private final float mToHeight;
    private final float mToWidth;
    private final float mFromHeight;
    private final float mFromWidth;

    public RelativeLayoutResizeAnimation(RelativeLayout mRelativeLayout, float mFromWidth, float mFromHeight,
                                         final float mToWidth, final float mToHeight, final int duration) {
        this.mRelativeLayout = mRelativeLayout;

        this.mToHeight = mToHeight;
        this.mToWidth = mToWidth;

        this.mFromHeight = mFromHeight;
        this.mFromWidth = mFromWidth;

        setDuration(duration);
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, final Transformation t) {

        final float toHeight = mToHeight;
        final float fromHeight = mFromHeight;

        final float toWidth = mToWidth;
        final float fromWidth = mFromWidth;

        final ViewGroup.LayoutParams params = mRelativeLayout.getLayoutParams();

        // Linear interpolation truncated to int: going from 100 to 300 at interpolatedTime 0.5
        // gives (300 - 100) * 0.5 + 100 = 200.
        params.height = (int) ((toHeight - fromHeight) * interpolatedTime + fromHeight);
        params.width = (int) ((toWidth - fromWidth) * interpolatedTime + fromWidth);

        // Setting the changed params back on the layout is what makes it take the new size on the
        // next layout pass.
        mRelativeLayout.setLayoutParams(params);
    }
}
