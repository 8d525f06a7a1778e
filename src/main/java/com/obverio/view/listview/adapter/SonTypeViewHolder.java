/*
 * Caches the two slot views of a V10 or V20 row, each with a layout, background, head and name, so
 * that getView can bind items 2n and 2n+1 without repeated findViewById. The adapter sets both
 * backgrounds once, when the row is inflated, and changes layout and head visibility on each bind.
 */
package com.obverio.view.listview.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;

class SonTypeViewHolder {

	public RelativeLayout item1Layout;
	public RelativeLayout item1BG;
	public RelativeLayout item1Head;
	public TextView item1Name;
	public RelativeLayout item2Layout;
	public RelativeLayout item2BG;
	public RelativeLayout item2Head;
	public TextView item2Name;

	public SonTypeViewHolder(View convertView) {
		item1Layout = (RelativeLayout) convertView.findViewById(R.id.item1Layout);
		item1BG = (RelativeLayout) convertView.findViewById(R.id.item1BG);
		item1Head = (RelativeLayout) convertView.findViewById(R.id.item1Head);
		item1Name = (TextView) convertView.findViewById(R.id.item1Name);
		item2Layout = (RelativeLayout) convertView.findViewById(R.id.item2Layout);
		item2BG = (RelativeLayout) convertView.findViewById(R.id.item2BG);
		item2Head = (RelativeLayout) convertView.findViewById(R.id.item2Head);
		item2Name = (TextView) convertView.findViewById(R.id.item2Name);
	}
}
