/*
 * Holds one camera list entry: a MAC, a name, an ID string and an existence flag. The constructor
 * and every setter turn a null string into "", so the getters never return null.
 */
package com.obverio.view.listview.adapter.itemdata;

public class CameraItemData 
{
	private String Mac = "";
	private String Name = "";
	private String Did = "";
	private boolean exist = false;
	
	public CameraItemData(String _Mac, String _Name, String _Did, boolean _exist)
	{
		if(_Mac != null)
			Mac = _Mac;
		
		if(_Name != null)
			Name = _Name;
		
		if(_Did != null)
			Did = _Did;
		
		exist = _exist;
	}
	
	public String getMac() 
	{
		return Mac;
	}
	public void setMac(String mac) 
	{
		if(mac != null)
			Mac = mac;
		else
			Mac = "";
	}
	public String getName() 
	{
		return Name;
	}
	public void setName(String name) 
	{
		if(name != null)
			Name = name;
		else
			Name = "";
	}
	public String getDid() 
	{
		return Did;
	}
	public void setDid(String did) 
	{
		if(did != null)
			Did = did;
		else
			Did = "";
	}
	public boolean isExist() 
	{
		return exist;
	}
	public void setExist(boolean exist) 
	{
		this.exist = exist;
	}
}
