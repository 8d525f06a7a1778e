/*
 * Looks up the views of an input-sensor row: icon, detail layout, name, timer text, and a state
 * layout with separate enable and disable texts.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;

public class Holder_InputDev {
        public RelativeLayout itemInputDevHeadGg;
        public FourStatusRotateBtn itemInputDevHead;
        public RelativeLayout itemInputDetailLayout;
        public TextView itemInputDevName;
        public TextView itemInputTimerTips;
        public RelativeLayout itemInputStateLayout;
        public TextView itemInputEnableText;
        public TextView itemInputDisableText;

    /**
     * Only lookups happen here; unlike the switch and curtain holders, no buttons are linked and
     * no backgrounds are set.
     */
    public Holder_InputDev(View sessionView){
    // 设备 ICON
        itemInputDevHeadGg = sessionView.findViewById(R.id.itemInputDevHeadGg);
        itemInputDevHead = sessionView.findViewById(R.id.itemInputDevHead);
        itemInputDetailLayout = sessionView.findViewById(R.id.itemInputDetailLayout);
        // 设备 NAME
        itemInputDevName = sessionView.findViewById(R.id.itemInputDevName);
        // 计时器
        itemInputTimerTips = sessionView.findViewById(R.id.itemInputTimerTips);
        // InputSensor 的报警状态
        itemInputStateLayout = sessionView.findViewById(R.id.itemInputStateLayout);
        // Both the enable and disable texts are fetched along with their state layout, and nothing
        // here sets their contents, so the binding code decides what they show.
        itemInputEnableText = sessionView.findViewById(R.id.itemInputEnableText);
        itemInputDisableText = sessionView.findViewById(R.id.itemInputDisableText);
    }
}
