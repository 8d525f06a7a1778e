/*
 * Caches the views of the three slots of a V3 line: each slot's container, head background, head
 * and name. The constructor also fixes each container and name to itemWidth, which the adapter
 * sets to a third of the screen width, so three slots fill one row. The adapter then only changes
 * text, backgrounds, visibility and listeners on each bind.
 */
package com.obverio.view.listview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;

class SonTypeViewHodlerV3 {

	public RelativeLayout item1SonDevLayout;
	public RelativeLayout item1SonDevHeadGg;
	public TextView item1SonDevHead;
	public TextView item1SonDevName;
	public RelativeLayout item2SonDevLayout;
	public RelativeLayout item2SonDevHeadGg;
	public TextView item2SonDevHead;
	public TextView item2SonDevName;
	public RelativeLayout item3SonDevLayout;
	public RelativeLayout item3SonDevHeadGg;
	public TextView item3SonDevHead;
	public TextView item3SonDevName;

	public SonTypeViewHodlerV3(View convertView, int itemWidth) {
		item1SonDevLayout = (RelativeLayout) convertView.findViewById(R.id.item1SonDevLayout);
		item1SonDevHeadGg = (RelativeLayout) convertView.findViewById(R.id.item1SonDevHeadGg);
		item1SonDevHead = (TextView) convertView.findViewById(R.id.item1SonDevHead);
		item1SonDevName = (TextView) convertView.findViewById(R.id.item1SonDevName);

		// Both the container and the name TextView get the same width, so a long name is limited
		// to its own slot instead of pushing into the next one. The width is assigned on the
		// existing params and then passed back through setLayoutParams so the view lays itself out
		// again.
		ViewGroup.LayoutParams item1LayoutParams = item1SonDevLayout.getLayoutParams();
		// With a 1080 px wide screen the adapter passes 360, so the three containers together span
		// 1080 px.
		item1LayoutParams.width = itemWidth;
		item1SonDevLayout.setLayoutParams(item1LayoutParams);
		ViewGroup.LayoutParams item1NameParams = item1SonDevName.getLayoutParams();
		item1NameParams.width = itemWidth;
		item1SonDevName.setLayoutParams(item1NameParams);

		// Slot 2 follows the same lookup-then-resize sequence as slot 1; the resize needs the
		// views found first, since it reads their layout params.
		item2SonDevLayout = (RelativeLayout) convertView.findViewById(R.id.item2SonDevLayout);
		item2SonDevHeadGg = (RelativeLayout) convertView.findViewById(R.id.item2SonDevHeadGg);
		item2SonDevHead = (TextView) convertView.findViewById(R.id.item2SonDevHead);
		item2SonDevName = (TextView) convertView.findViewById(R.id.item2SonDevName);

		ViewGroup.LayoutParams item2LayoutParams = item2SonDevLayout.getLayoutParams();
		item2LayoutParams.width = itemWidth;
		item2SonDevLayout.setLayoutParams(item2LayoutParams);
		ViewGroup.LayoutParams item2NameParams = item2SonDevName.getLayoutParams();
		item2NameParams.width = itemWidth;
		item2SonDevName.setLayoutParams(item2NameParams);

		// Slot 3 is the last one; any change to the number of slots must also change the divisor 3
		// in the adapter and its three son fields.
		item3SonDevLayout = (RelativeLayout) convertView.findViewById(R.id.item3SonDevLayout);
		item3SonDevHeadGg = (RelativeLayout) convertView.findViewById(R.id.item3SonDevHeadGg);
		item3SonDevHead = (TextView) convertView.findViewById(R.id.item3SonDevHead);
		item3SonDevName = (TextView) convertView.findViewById(R.id.item3SonDevName);

		ViewGroup.LayoutParams item3LayoutParams = item3SonDevLayout.getLayoutParams();
		item3LayoutParams.width = itemWidth;
		item3SonDevLayout.setLayoutParams(item3LayoutParams);
		ViewGroup.LayoutParams item3NameParams = item3SonDevName.getLayoutParams();
		item3NameParams.width = itemWidth;
		item3SonDevName.setLayoutParams(item3NameParams);
	}
}
