/*
 * Finds the views of one appliance row by id once, so an adapter can fill them in without
 * repeating the lookups. The select flag controls whether the selection area is shown.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obverio.activity.R;
import com.obverio.view.myWidget.myStatusButton.SelectStatusButtonV3;

class SceneAppSelect1DHolder {
    public RelativeLayout sceneCtrlDetailLayout;

    public TextView applianceName;
    public TextView applianceSWState;
    public TextView applianceBrightPercent;
    public TextView applianceTemperaturePercent;

    public TextView appliance1Head;
    public TextView appliance2Head;
    public RelativeLayout appliance1HeadGg;
    public CardView applianceColorCardView;

    public RelativeLayout applianceBrightLayout;
    public RelativeLayout applianceTemperatureLayout;
    public RelativeLayout applianceSWLayout;

    public RelativeLayout selectLayout;
    public SelectStatusButtonV3 selectButton;

    /**
     * Every lookup assumes the inflated layout contains a view with that id and of the type it is
     * cast to.
     */
    public SceneAppSelect1DHolder(View view, boolean select) {
        sceneCtrlDetailLayout = (RelativeLayout) view.findViewById(R.id.sceneCtrlDetailLayout);

        appliance1HeadGg = (RelativeLayout) view.findViewById(R.id.appliance1HeadGg);
        appliance1Head = (TextView) view.findViewById(R.id.appliance1Head);
        appliance2Head = (TextView) view.findViewById(R.id.appliance2Head);

        applianceName = (TextView) view.findViewById(R.id.applianceName);

        applianceColorCardView = (CardView) view.findViewById(R.id.applianceColorCardView);

        applianceSWLayout = (RelativeLayout) view.findViewById(R.id.applianceSWLayout);
        applianceSWState = (TextView) view.findViewById(R.id.applianceSWState);

        applianceBrightLayout = (RelativeLayout) view.findViewById(R.id.applianceBrightLayout);
        applianceBrightPercent = (TextView) view.findViewById(R.id.applianceBrightPercent);

        applianceTemperatureLayout = (RelativeLayout) view.findViewById(R.id.applianceTemperatureLayout);
        applianceTemperaturePercent = (TextView) view.findViewById(R.id.applianceTemperaturePercent);

        selectLayout = (RelativeLayout) view.findViewById(R.id.selectLayout);
        selectButton = (SelectStatusButtonV3) view.findViewById(R.id.selectButton);
        // INVISIBLE, unlike GONE, still takes up layout space, so rows keep the same layout
        // whether or not the selection area is shown.
        if (!select) {
            selectLayout.setVisibility(View.INVISIBLE);
        }
    }
}
