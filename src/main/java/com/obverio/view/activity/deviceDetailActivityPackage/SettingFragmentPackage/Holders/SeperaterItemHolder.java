/*
 * Inflates the seperator_0 layout and hands it out through holderViewInitial. Unlike the other
 * separator holders, it writes nothing from the model into the view, so every instance looks the
 * same and the model's caption does not change what the row shows. Construction is the only step.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;

public class SeperaterItemHolder extends View {
    private final Context mContext;
    private final DeviceDetailSettingLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;

    private String sn;
    private int devType;
    private int jackIndex;

    /**
     * As in the other holders, initial() runs inside each constructor, so every holder inflates
     * its own copy of the layout.
     */
    public SeperaterItemHolder(Context context, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public SeperaterItemHolder(Context context, AttributeSet attrs, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public SeperaterItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the root's layout attributes are dropped and the adding
        // container decides its size.
        mView = layoutInflater.inflate(R.layout.device_detail_setting_layout_seperator_0, null);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void viewItemInitial() {
    }
}
