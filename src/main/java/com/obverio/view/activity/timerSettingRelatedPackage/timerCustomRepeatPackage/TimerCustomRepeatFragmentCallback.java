/*
 * Callback interface with a single hook for a back action.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerCustomRepeatPackage;

public interface TimerCustomRepeatFragmentCallback {

    void backButtonAction();
}
