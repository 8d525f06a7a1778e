/*
 * Caches a camera row's three TextViews once per inflated view so getView does not look them up
 * again; bindingButton is a TextView that acts as the button.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage;

import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;

class CameraHolder {

	public TextView ipcamName;
	public TextView ipCameraID;
	public TextView bindingButton;

	public CameraHolder(View v) {
		ipcamName = (TextView) v.findViewById(R.id.ipcamName);
		ipCameraID = (TextView) v.findViewById(R.id.ipCameraID);
		bindingButton = (TextView) v.findViewById(R.id.bindingButton);
	}
}
