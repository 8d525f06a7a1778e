/*
 * Declares a single back-button hook for this color setting screen.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage;

public interface TurnOnColorSettingFragmentCallback {
    void backButtonAction();
}
