/*
 * Caches the head text, name text and first-item layout of an area row, each looked up once from
 * the row view so binding code can read them directly.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;

/**
 * Area数据缓存
 */
public class Holder_Area {

    public TextView areaHead;
    public TextView areaName;
    public RelativeLayout fillFirstItemLayout;

    public Holder_Area(View sessionView) {
        // 房间 ICON ＆ 房间 NAME
        fillFirstItemLayout = sessionView.findViewById(R.id.fillFirstItemLayout);
        areaHead = sessionView.findViewById(R.id.areaHead);
        areaName = sessionView.findViewById(R.id.areaName);
    }

}
