/*
 * Shows a section separator with a caption from the seperator_2 layout, filled once from the
 * model's separator text while the holder is constructed. The view comes out through
 * holderViewInitial. The model is final and nothing rebinds it, so showing another caption means
 * building another holder.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;

public class Seperater2ItemHolder extends View {
    private final Context mContext;
    private final DeviceDetailSettingLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;

    private String sn;
    private int devType;
    private int jackIndex;

    /**
     * initial() reads the caption, so the model has to be assigned first; passing null makes
     * construction throw.
     */
    public Seperater2ItemHolder(Context context, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public Seperater2ItemHolder(Context context, AttributeSet attrs, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public Seperater2ItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        // With a null parent the root's layout attributes are ignored, and whichever container
        // adds the view supplies its size.
        mView = layoutInflater.inflate(R.layout.device_detail_setting_layout_seperator_2, null);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void viewItemInitial() {
        ((TextView) mView.findViewById(R.id.seperator2TextView)).setText(dataModel.getSeperatorTextViewText());
    }
}
