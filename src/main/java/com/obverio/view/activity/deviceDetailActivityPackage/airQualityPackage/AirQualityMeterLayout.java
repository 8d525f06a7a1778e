/*
 * Hosts an air-quality ListView: each constructor stores the context and inflates the layout, then
 * viewInitial hides the other-device area and binds a new AirQualityMeterlListViewAdapter built
 * for the given sn, devType and jackIndex.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;

public class AirQualityMeterLayout extends RelativeLayout {
	private Context context;
	private final String TAG = "AirQualityMeterLayout";

	public AirQualityMeterLayout(Context context) {
		super(context);
		this.initial(context);
	}

	public AirQualityMeterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initial(context);
	}

	public AirQualityMeterLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initial(context);
	}

	/**
	 * Both findViewById lookups rely on the inflation done in the constructor; each call replaces
	 * the list's adapter with a fresh one.
	 */
	public void viewInitial(String sn, int devType, int jackIndex) {
		ListView airQualityListView = (ListView) findViewById(R.id.deviceDetailAirQualityListView);
		RelativeLayout otherDeviceRelativeLayout = (RelativeLayout) findViewById(R.id.otherDeviceRelativeLayout);
		otherDeviceRelativeLayout.setVisibility(View.GONE);
		AirQualityMeterlListViewAdapter airQualityMeterlListViewAdapter = new AirQualityMeterlListViewAdapter(context, sn, devType, jackIndex);
		airQualityListView.setAdapter(airQualityMeterlListViewAdapter);
	}

	private void initial(Context context) {
		// Stored before inflating because viewInitial later builds the adapter with it.
		this.context = context;
		inflate(context, R.layout.device_detail_control_air_quality_meter_layout, this);
	}

}
