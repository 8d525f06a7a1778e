/*
 * Holds the TextView of a V3 title row, looked up once so that recycled rows skip findViewById.
 */
package com.obverio.view.listview.adapter;

import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;

class SonTypeTitleViewHodlerV3 {
	public TextView sontypeName;

	public SonTypeTitleViewHodlerV3(View convertView) {
		sontypeName = (TextView)convertView.findViewById(R.id.sontypeName);
	}
}
