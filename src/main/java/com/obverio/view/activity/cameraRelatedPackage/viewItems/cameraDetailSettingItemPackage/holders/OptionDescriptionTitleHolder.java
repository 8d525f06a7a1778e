/*
 * Holder for a static row in the camera detail settings list that uses the second separator
 * layout; it binds no views, and its init and update hooks are empty.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders;

import android.content.Context;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;

public class OptionDescriptionTitleHolder extends BaseRecyclerViewHolder {

    private final String TAG = this.getClass().getSimpleName();

    public OptionDescriptionTitleHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {

    }

    @Override
    protected void viewItemUpdate() {

    }

    public static int getLayoutResID() {
        return R.layout.device_detail_setting_layout_seperator_2;
    }

    /**
     * A width of 0 means the row has no hidden-layout buttons; the listener setter keeps nothing.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {

    }
}
