/*
 * Holds one shared, eagerly created instance whose public fields carry a device slot index, an
 * appliance type, class and name; ApplianceTypeSelectFragment.init reads them when the screen
 * opens.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.applianceTypeSelectPackage;

public class ApplianceTypePackageCommHandler
{
	//////////////////////////////////////////////////////////////////////////////////////
	// define
	/////////////////////////////////////////////////////////////////////////////////////
	
	private static final ApplianceTypePackageCommHandler instance = new ApplianceTypePackageCommHandler();

	/**
	 * Every caller gets the same object, so a write to its fields is visible to the next read.
	 */
	public static ApplianceTypePackageCommHandler getInstance() {
		return instance;
	}

	
	//////////////////////////////////////////////////////////////////////////////////////
	// variable
	/////////////////////////////////////////////////////////////////////////////////////
	
	public int devIndex;
	
	public int applianceType;
	
	public int applianceClass;
	
	public String applianceName;
	
}
