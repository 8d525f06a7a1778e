/*
 * Shows one row of the camera detail settings list: the area that a camera jack belongs to, with
 * the area's head image as the left background and its name as the label. viewItemInitial wires
 * the two views, then viewItemUpdate looks up the row's jack record and then that jack's area
 * record through the DatabaseHandler singleton.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel;
import com.obverio.view.resource.AreaResource;

public class AreaInfoHolder extends BaseRecyclerViewHolder {

    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.leftImageViewLayout)
    RelativeLayout leftImageViewLayout;
    @BindView(R.id.labelTextView)
    TextView labelTextView;

    public AreaInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {
        // dataModel must be a RecyclerViewDataModel; any other type throws ClassCastException
        // here.
        RecyclerViewDataModel recyclerViewDataModel = (RecyclerViewDataModel) dataModel;
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(recyclerViewDataModel.getSn(),
                recyclerViewDataModel.getDevType(), recyclerViewDataModel.getJackIndex());
        // If either lookup returns null, the method returns before touching the views, so they
        // keep whatever they last showed.
        if (jackDBInfo == null) return;
        // The area is found by the jack's user name and area ID, not by the row's serial number.
        AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(jackDBInfo.getUserName(), jackDBInfo.getAreaID());
        if (areaDBInfo == null) return;
        leftImageViewLayout.setBackgroundResource(AreaResource.getAreaHeadLargeV3(areaDBInfo.getFigureType()));
        labelTextView.setText(areaDBInfo.getAreaName());
    }

    public static int getLayoutResID() {
        return R.layout.holder_area_info;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {

    }
}
