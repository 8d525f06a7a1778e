/*
 * Caches the layout, name text and activate-button text of one row, each looked up once from the
 * row view.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;

class IRHolder {

    public RelativeLayout irBtnLayout;
    public TextView irBtnName;
    public TextView irActiveButton;

    public IRHolder(View sessionView) {
        irBtnLayout = sessionView.findViewById(R.id.irBtnLayout);
        irBtnName = sessionView.findViewById(R.id.irBtnName);
        irActiveButton = sessionView.findViewById(R.id.irActiveButton);
    }

}
