/*
 * Caches the SSID text view of a Wi-Fi scan result row so it is looked up once per view.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;

class CameraWifiResHolder {

    public TextView wifiScanResSSIDText;

    public CameraWifiResHolder(View view) {
        wifiScanResSSIDText = view.findViewById(R.id.wifiScanResSSIDText);
    }

}
