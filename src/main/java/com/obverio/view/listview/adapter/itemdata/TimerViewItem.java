/*
 * Adds the list row's SliderView to a timer record.
 */
package com.obverio.view.listview.adapter.itemdata;

import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.view.listview.adapter.slideview.SliderView;

public class TimerViewItem extends TimerDBInfo
{
	public SliderView slideView;
}
