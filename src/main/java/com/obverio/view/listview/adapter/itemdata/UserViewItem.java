/*
 * Adds the list-row data to a user record: its row kind, the title text and the slider view.
 */
package com.obverio.view.listview.adapter.itemdata;

import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.view.listview.adapter.slideview.SliderView;

public class UserViewItem extends UserDBInfo
{
	/**
	 * Values run from 0 to 2, and TYPE_COUNT is the number of row kinds.
	 */
	public static final int TYPE_SLAVE   = 0;
	public static final int TYPE_MASTER  = 1;
	public static final int TYPE_TITLE   = 2;
	public static final int TYPE_COUNT   = 3;
	
	public int type;
	public String title;
	public SliderView slideView;
}
