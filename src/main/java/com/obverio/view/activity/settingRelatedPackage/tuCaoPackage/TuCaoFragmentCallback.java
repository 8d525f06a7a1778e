/*
 * Declares a single back-button callback for the suggestion screen.
 */
package com.obverio.view.activity.settingRelatedPackage.tuCaoPackage;

public interface TuCaoFragmentCallback 
{
	public void backButtonAction();
}
