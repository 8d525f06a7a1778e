/*
 * Models one panel binding row. A combined panel word holds the address in its upper bits and the
 * channel in its low byte. The constructor splits this word through updatePanelAddrAndChannel.
 * getPanelInfoText rebuilds the two parts as display text.
 */
package com.obverio.view.listview.adapter.itemdata;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.view.listview.adapter.slideview.SliderView;

public class PanelSettingInfoAdapterDataModel 
{
	public	long panelAddrCombine;
	private int panelAddr;
	private int panelChannel;
	public	long panelAction;
	/**
	 * Must be non-null before getPanelInfoText is called, because that method reads string
	 * resources through it.
	 */
	private final Context mContext;

	public  boolean modified;
	public SliderView slideView;
	public int devType;
	
	public PanelSettingInfoAdapterDataModel(Context context, int devTypeNew, long PanelAddr, long PanelAction)
	{
		mContext = context;

		updatePanelAddrAndChannel(PanelAddr);
		updatePanelAction(PanelAction);
		modified = false;
		devType = devTypeNew;
	}

	public void updatePanelAddrAndChannel(long PanelAddr)
	{
		panelAddrCombine = PanelAddr;
		// Example: 0x1203 gives address 0x12 and channel 0x03, because the shift drops the low
		// byte and the mask keeps only that byte.
		panelAddr = (int) (panelAddrCombine >> 8);
		panelChannel = (int) (panelAddrCombine & 0xFF); 
	}

	public void updatePanelAction(long PanelAction)
	{
		panelAction = PanelAction;
	}

	public String getPanelInfoText()
	{
		String panelTitle = mContext.getResources().getString(R.string.controlable_panel_title);
		String channelTitle = mContext.getResources().getString(R.string.controlable_panel_channel);
		// Each label is the resource title followed by the hex string CommonFunc.decimal2hexStr
		// makes from the value.
		String panelLabel = panelTitle + CommonFunc.decimal2hexStr(panelAddr);
		String channelLabel = channelTitle + CommonFunc.decimal2hexStr(panelChannel);
		return panelLabel + " " + channelLabel;
	}
}
