/*
 * Declares a single back-button callback for curtain position configuration.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.curtainLocPositoinConfigurePackage;

public interface CurtainLocPositionConfigureFragmentCallback 
{
	public void backButtonAction();
}
