/*
 * Holds the four child views of one list row, found by id once when the row is inflated. The
 * adapter stores it as the row's tag, so a recycled row is rebound without searching its views
 * again.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;

class SceneIRHolder {
    public RelativeLayout irItemLayout;
    public RelativeLayout irBtnLayout;
    public TextView irBtnName;
    public TextView irSelectButton;
    public SceneIRHolder(View convertView) {
        irItemLayout = (RelativeLayout) convertView.findViewById(R.id.irItemLayout);
        irBtnLayout = (RelativeLayout) convertView.findViewById(R.id.irBtnLayout);
        irBtnName = (TextView) convertView.findViewById(R.id.irBtnName);
        irSelectButton = (TextView) convertView.findViewById(R.id.irSelectButton);
    }
}
