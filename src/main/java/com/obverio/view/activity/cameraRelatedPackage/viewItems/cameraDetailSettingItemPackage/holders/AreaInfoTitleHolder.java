/*
 * Holder for a fixed title row in the camera detail settings list that uses the first separator
 * layout. It shows no per-row data, so viewItemUpdate does nothing.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;

public class AreaInfoTitleHolder extends BaseRecyclerViewHolder {

    private final String TAG = this.getClass().getSimpleName();

    public AreaInfoTitleHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {

    }

    public static int getLayoutResID() {
        return R.layout.device_detail_setting_layout_seperator_1;
    }

    /**
     * Rows of this type have no hidden-layout buttons, so the width is 0 and any listener passed
     * in is dropped.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {

    }
}
