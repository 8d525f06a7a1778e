/*
 * Describes one row of the home control list. Type picks the row kind from constants 0 to 11, and
 * TYPE_COUNT (12) is the number of kinds. A new item is an area row with areaID 0 and no jack
 * record.
 */
package com.obverio.view.listview.adapter.itemdata;

import com.obverio.data.appRamData.baseData.JackDBInfo;

public class HomeCtrlItemData 
{	
	/**
	 * Each kind has its own value, and together they fill 0 to TYPE_COUNT - 1 with no gaps.
	 */
	public static final int    TYPE_AREA      	 	   = 0;
	public static final int    TYPE_2D      		   = 1;
	public static final int    TYPE_1D      		   = 2;
	public static final int    TYPE_1S      		   = 3;
	public static final int    TYPE_1S_SC      		   = 4;
	public static final int    TYPE_DIMMER             = 5;
	public static final int    TYPE_CURTAIN            = 6;
	public static final int    TYPE_INPUT_DEV          = 7;
	public static final int    TYPE_CAMERA             = 8;
	public static final int    TYPE_ALARM              = 9;
	public static final int    TYPE_IR                 = 10;
	public static final int    TYPE_CURTAIN_LOC        = 11;
	public static final int    TYPE_COUNT             = 12;
	
	public int Type = TYPE_AREA;
	public int areaID = 0;
	public JackDBInfo jackDBInfo = null;
}
