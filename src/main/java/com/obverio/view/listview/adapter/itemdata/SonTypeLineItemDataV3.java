/*
 * Groups list rows as either a title row or a row of up to three sub-type cells.
 */
package com.obverio.view.listview.adapter.itemdata;

public class SonTypeLineItemDataV3 
{	
	public static final int TYPE_TITLE = 0;
	public static final int TYPE_SON   = 1;
	public static final int TYPE_COUNT = 2;
	
	
	public int item_type = TYPE_TITLE;
	//Title
	public String title = null;
	
	//One line data, max is 3
	public SonTypeItemData son1 = null;
	public SonTypeItemData son2 = null;
	public SonTypeItemData son3 = null;
	
	public SonTypeLineItemDataV3(int type)
	{
		item_type = type;
	}
	
	public boolean addSonTypeItemData(SonTypeItemData son, int lineIndex)
	{
		if(son1 ==  null)
		{
			son1 = son;
			son.index = lineIndex*3 + 0;	
		}
		else if(son2 ==  null)
		{
			son2 = son;
			son.index = lineIndex*3 + 1;
		}
		else if(son3 ==  null)
		{
			son3 = son;
			son.index = lineIndex*3 + 2;
		}
		else
		{
			return false;
		}
		
		return true;
	}
}
