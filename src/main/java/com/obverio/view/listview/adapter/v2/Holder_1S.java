/*
 * Looks up the views of a device row with an icon, name, timer text and an off/on button pair, and
 * links the two buttons to each other.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;
import com.obverio.view.myWidget.myStatusButton.TwoStatusButtonV3;

public class Holder_1S {

    public RelativeLayout item1SDevHeadGg;
    public FourStatusRotateBtn item1SDevHead;
    public TextView item1SDevName;
    public TextView item1STimerTips;

    public RelativeLayout item1SDetailLayout;
    public RelativeLayout item1SSWLayout;
    public TwoStatusButtonV3 item1SSWOffButtonV3;
    public TwoStatusButtonV3 item1SSWOnButtonV3;

    /**
     * Each lookup assumes the layout contains that id; a missing id gives null, and the
     * setLinkageButton calls below would then throw.
     */
    public Holder_1S(View sessionView) {
        // 设备 ICON
        item1SDevHeadGg = sessionView.findViewById(R.id.item1SDevHeadGg);
        item1SDevHead = sessionView.findViewById(R.id.item1SDevHead);
        // 设备 NAME
        item1SDevName = sessionView.findViewById(R.id.item1SDevName);
        // 计时器
        item1STimerTips = sessionView.findViewById(R.id.item1STimerTips);
        // 开关
        item1SDetailLayout = sessionView.findViewById(R.id.item1SDetailLayout);
        item1SSWLayout = sessionView.findViewById(R.id.item1SSWLayout);
        item1SSWOffButtonV3 = sessionView.findViewById(R.id.item1SSWOffButtonV3);
        item1SSWOnButtonV3 = sessionView.findViewById(R.id.item1SSWOnButtonV3);
        // 设置同步信号按钮组
        item1SSWOffButtonV3.setLinkageButton(item1SSWOnButtonV3);
        // Each button is given the other as its linkage button, so the pair is linked both ways;
        // removing either call leaves only one direction set.
        item1SSWOnButtonV3.setLinkageButton(item1SSWOffButtonV3);
    }

}
