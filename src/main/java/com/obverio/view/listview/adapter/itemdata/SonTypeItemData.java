/*
 * Holds one sub-device type cell: its position, name, image value and device type.
 */
package com.obverio.view.listview.adapter.itemdata;

public class SonTypeItemData 
{
	public int index;
	public String sonName;
	public int sonHead;
	public int devType;
	
	public SonTypeItemData(int idx, String name, int id, int type)
	{
		index = idx;
		sonName = name;
		sonHead = id;
		devType = type;
	}
}
