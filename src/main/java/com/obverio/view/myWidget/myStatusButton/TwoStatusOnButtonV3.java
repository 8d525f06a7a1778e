/*
 * Puts the switch-on bitmap into the fields that the two-status base view keeps. The one- and
 * two-argument constructors pass down to the three-argument one, using the platform checkbox style
 * as the default. That constructor runs the base constructor first and then init, which records
 * the tag, the bitmap and its height and width.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.obverio.activity.R;

/**
 * 绘制两种状态的开关按钮 如：开/关、打开/关闭等
 * 
 */
public class TwoStatusOnButtonV3 extends TwoStatusButtonV3 {

    public TwoStatusOnButtonV3(Context context) {
        this(context, null);
    }

    public TwoStatusOnButtonV3(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TwoStatusOnButtonV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        TAG = "TwoStatusOnButtonV3";
        // The cast requires the resource to be a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        normalBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.home_switch_on_v2)).getBitmap();
        normalHeight = normalBitmap.getHeight();
        normalWidth = normalBitmap.getWidth();
    }

}
