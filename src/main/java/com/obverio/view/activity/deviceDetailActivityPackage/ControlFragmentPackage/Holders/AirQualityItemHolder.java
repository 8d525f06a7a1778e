/*
 * Builds the air-quality meter panel for one device jack. Every constructor chains to the
 * four-argument one, which copies the serial, device type and jack index out of the data model and
 * inflates the meter layout. It then fills that layout's list with an adapter keyed by those three
 * values. holderViewInitial hands back the inflated layout.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.obverio.activity.R;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityMeterlListViewAdapter;
import com.obverio.view.listview.ListViewUtil;

public class AirQualityItemHolder extends View {
    private final String TAG = AirQualityItemHolder.class.getSimpleName();
    private final Context mContext;
    private View mView;
    private final DeviceDetailControlLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private String sn;
    private int devType;
    private int jackIndex;

    public AirQualityItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public AirQualityItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel dataModel) {
        this(context, (AttributeSet) null, dataModel);
    }

    public AirQualityItemHolder(Context context, AttributeSet attrs, DeviceDetailControlLayoutListViewDataModel dataModel) {
        this(context, attrs, 0, dataModel);
    }

    private void initial() {
        layoutInflater= LayoutInflater.from(mContext);
        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();
        // Inflating with a null root means the layout's own root layout params are not resolved
        // against any parent here.
        mView = layoutInflater.inflate(R.layout.device_detail_control_air_quality_meter_layout,null);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void viewItemInitial() {
        ListView airQualityListView = mView.findViewById(R.id.deviceDetailAirQualityListView);
        airQualityListView.setAdapter(new AirQualityMeterlListViewAdapter(mContext, sn, devType, jackIndex));
        // The list height is sized after the adapter is attached, because the sizing is computed
        // from the adapter's rows.
        ListViewUtil.setListViewHeightBasedOnChildren(airQualityListView);
    }
}
