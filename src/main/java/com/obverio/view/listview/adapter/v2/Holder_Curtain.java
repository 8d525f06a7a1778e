/*
 * Looks up the views of a curtain device row and wires its open, stop and close buttons into one
 * group. Each button is registered with the other two, and the open and stop buttons also receive
 * their normal, pressed and pending backgrounds here.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.myWidget.myStatusButton.CurtainButton;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;

public class Holder_Curtain {

    public RelativeLayout itemCurtainDevHeadGg;
    public FourStatusRotateBtn itemCurtainDevHead;
    public TextView itemCurtainDevName;
    public TextView itemCurtainTimerTips;

    public RelativeLayout itemCurtainDetailLayout;
    public CurtainButton itemCurtainOpenButton;
    public CurtainButton itemCurtainStopButton;
    public CurtainButton itemCurtainCloseButton;

    public Holder_Curtain(View sessionView) {
        // 设备 ICON
        itemCurtainDevHeadGg = sessionView.findViewById(R.id.itemCurtainDevHeadGg);
        itemCurtainDevHead = sessionView.findViewById(R.id.itemCurtainDevHead);
        // 设备 NAME
        itemCurtainDevName = sessionView.findViewById(R.id.itemCurtainDevName);
        // 计时器
        itemCurtainTimerTips = sessionView.findViewById(R.id.itemCurtainTimerTips);

        // 窗帘
        itemCurtainDetailLayout = sessionView.findViewById(R.id.itemCurtainDetailLayout);
        itemCurtainOpenButton = sessionView.findViewById(R.id.itemCurtainOpenButton);
        itemCurtainStopButton = sessionView.findViewById(R.id.itemCurtainStopButton);
        itemCurtainCloseButton = sessionView.findViewById(R.id.itemCurtainCloseButton);

        // 设置按钮组
        itemCurtainOpenButton.addAssociatedButton(itemCurtainStopButton);
        // Registration takes one button per call, so open adds stop and close separately; each of
        // the three buttons repeats this for the other two so the group is symmetric.
        itemCurtainOpenButton.addAssociatedButton(itemCurtainCloseButton);
        // Backgrounds for the normal, pressed and pending states are set from code for the open
        // and stop buttons only; the close button gets no background calls here.
        itemCurtainOpenButton.setNormalBackgroundResource(R.drawable.home_switch_curtain_open_normal);
        itemCurtainOpenButton.setClickBackgroundResource(R.drawable.home_switch_curtain_open_pressed);
        itemCurtainOpenButton.setPendingBackgroundResource(R.drawable.home_switch_curtain_open_pending);

        itemCurtainStopButton.addAssociatedButton(itemCurtainOpenButton);
        itemCurtainStopButton.addAssociatedButton(itemCurtainCloseButton);
        itemCurtainStopButton.setNormalBackgroundResource(R.drawable.home_switch_curtain_stop_normal);
        itemCurtainStopButton.setClickBackgroundResource(R.drawable.home_switch_curtain_stop_pressed);
        itemCurtainStopButton.setPendingBackgroundResource(R.drawable.home_switch_curtain_stop_pending);

        // Close completes the group: without these two calls, open and stop would have close
        // registered but close would have neither of them.
        itemCurtainCloseButton.addAssociatedButton(itemCurtainOpenButton);
        itemCurtainCloseButton.addAssociatedButton(itemCurtainStopButton);
    }

}
