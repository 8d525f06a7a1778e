/*
 * Holds one eagerly created shared instance whose public paraNew field gives the curtain configure
 * fragment its starting position.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.curtainLocPositoinConfigurePackage;

public class CurtainLocPositionConfigurePackageCommHandler 
{
	private static final CurtainLocPositionConfigurePackageCommHandler instance = new CurtainLocPositionConfigurePackageCommHandler();
	
	public static CurtainLocPositionConfigurePackageCommHandler getInstance()
	{
		return instance;
	}
	
	public long paraNew;
}
