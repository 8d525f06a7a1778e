/*
 * A variant of TimerStatusButton that shows only a background image, a theme-tinted bitmap when on
 * and a plain bitmap when off, with no text or colour change. Its init runs after the parent's,
 * replacing the background ids and building both drawables once. The overridden setters swap those
 * drawables and keep the parent's listener and reentry handling.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.obverio.activity.R;
import com.obverio.view.resource.ThemeResource;

//定時開關的Button
public class TimerStatusButtonV2 extends TimerStatusButton {

    /**
     * Built once in init, so a later setOnBackgroundResource call does not change what this view
     * shows.
     */
    private BitmapDrawable onButtonDrawable;
    private BitmapDrawable offButtonDrawable;

    public TimerStatusButtonV2(Context context) {
        this(context, null);
    }

    public TimerStatusButtonV2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TimerStatusButtonV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        bg_on = R.drawable.home_switch_on_v2;
        bg_off = R.drawable.home_switch_off_v2;

        ThemeResource theme = ThemeResource.getInstance();
        int tint = theme.getItemBgColor();
        onButtonDrawable = theme.changeImageColor(bg_on, tint);
        // The off resource must decode to a bitmap or the cast throws.
        offButtonDrawable = (BitmapDrawable) getResources().getDrawable(bg_off);
    }

    @Override
    public void setChecked(boolean check) {
        if (mChecked != check) {
            mChecked = check;
            if (mChecked) {
                setBackground(onButtonDrawable);
            } else {
                setBackground(offButtonDrawable);
            }

            if (mBroadcasting) {
                return;
            }

            mBroadcasting = true;
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }

            mBroadcasting = false;
        }
    }

    @Override
    public void setCheckedNotOnclick(boolean check) {
        if (mChecked != check) {
            mChecked = check;
            if (mChecked) {
                setBackground(onButtonDrawable);
            } else {
                setBackground(offButtonDrawable);
            }
        }
    }
}
