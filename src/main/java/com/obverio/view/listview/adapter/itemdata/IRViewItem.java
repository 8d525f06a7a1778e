/*
 * Pairs an IR parameter record with the SliderView of the list row that shows it.
 */
package com.obverio.view.listview.adapter.itemdata;

import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.view.listview.adapter.slideview.SliderView;

public class IRViewItem 
{
	private IRParaDBInfo irParaDBInfo;
	public SliderView slideView;
	
	public IRParaDBInfo getIrParaDBInfo() 
	{
		return irParaDBInfo;
	}
	public void setIrParaDBInfo(IRParaDBInfo irParaDBInfo) 
	{
		this.irParaDBInfo = irParaDBInfo;
	}
}
