/*
 * Holds app configuration: the newest known app version, whether the version tip is enabled, a
 * user contact and a device token. The copy constructor and setConfigDBInfo copy all four fields,
 * the strings through their setters, and clone makes a deep copy with Cloner.
 */
package com.obverio.data.appRamData.baseData;

import com.rits.cloning.Cloner;

public class ConfigDBInfo implements Cloneable
{
	private String newAppVer = "";
	private boolean verTipEnable;
	private String userContact="";
	private String DeviceToken="";
    
	/**
	 * With null strings in copy, this object keeps its initial empty version and contact, while
	 * the token is set to empty.
	 */
	public ConfigDBInfo(ConfigDBInfo copy){
		setNewAppVer(copy.newAppVer);
		setUserContact(copy.userContact);
		this.verTipEnable = copy.verTipEnable;
		setDeviceToken(copy.DeviceToken);
	}
	
	public ConfigDBInfo(String newAppVer, boolean verTipEnable)
	{
		if(newAppVer != null)
		{
			this.newAppVer = newAppVer;
		}
		
		this.verTipEnable = verTipEnable;
	}
	
	/**
	 * A new default config turns the version tip on, while the two-argument constructor uses the
	 * flag passed in; contact and token start empty.
	 */
	public ConfigDBInfo()
	{
		newAppVer = "";
		verTipEnable = true;
	}
	
	public void setConfigDBInfo(ConfigDBInfo configDBInfo){
		setNewAppVer(configDBInfo.newAppVer);
		setUserContact(configDBInfo.userContact);
		this.verTipEnable = configDBInfo.verTipEnable;
		setDeviceToken(configDBInfo.DeviceToken);
	}
  
  @Override
  public Object clone() { 
	  return new Cloner().deepClone(this); 
	  }
  
  public String getNewAppVer()
  {
    return newAppVer;
  }

  /**
   * Null is ignored and the previous value kept, whereas setDeviceToken stores an empty string for
   * null.
   */
  public void setNewAppVer(String newAppVer)
  {
    if(newAppVer != null)
    {
      this.newAppVer = newAppVer;
    }
  }

  public boolean isVerTipEnable() {
    return verTipEnable;
  }

  public void setVerTipEnable(boolean verTipEnable)
  {
    this.verTipEnable = verTipEnable;
  }

  public String getUserContact() {
	return userContact;
  }

  public void setUserContact(String userContact) {
	if(userContact!=null)
	this.userContact = userContact;
  }

public void setDeviceToken(String deviceToken){
	if (deviceToken!=null){
		DeviceToken=deviceToken;
	}else{
		DeviceToken="";
	}
	
}

public String getDeviceToken(){
	
	return DeviceToken;
}

}
