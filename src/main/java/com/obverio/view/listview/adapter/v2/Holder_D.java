/*
 * Looks up the views of a device row with an icon, name, timer text and a single switch button;
 * Holder_1D and Holder_2D extend it unchanged, so all three share these lookups.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.myWidget.myStatusButton.FourStatusButtonV3;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;

public class Holder_D {

    public RelativeLayout item1DDevHeadGg;
    public FourStatusRotateBtn item1DDevHead;
    public TextView item1DDevName;
    public TextView item1DTimerTips;

    public RelativeLayout item1DDetailLayout;
    public RelativeLayout item1DSWLayout;
    /**
     * A single FourStatusButtonV3 takes the place of the off/on pair used in Holder_1S, so no
     * linkage is wired here.
     */
    public FourStatusButtonV3 item1DSWButtonV3;

    /**
     * The public fields are filled once here and then read directly by the code that binds the
     * row.
     */
    public Holder_D(View sessionView) {
        // 设备 ICON
        item1DDevHeadGg = sessionView.findViewById(R.id.item1DDevHeadGg);
        item1DDevHead = sessionView.findViewById(R.id.item1DDevHead);
        // 设备 NAME
        item1DDevName = sessionView.findViewById(R.id.item1DDevName);
        // 计时器
        item1DTimerTips = sessionView.findViewById(R.id.item1DTimerTips);
        // 开关
        item1DDetailLayout = sessionView.findViewById(R.id.item1DDetailLayout);
        item1DSWLayout = sessionView.findViewById(R.id.item1DSWLayout);
        item1DSWButtonV3 = sessionView.findViewById(R.id.item1DSWButtonV3);
    }

}
