/*
 * Button events that ScreenItemHandler reports to the fragment that owns it.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

interface ScreenItemHandlerCallback
{
    void backButtonPressed();
    void modifyConfirmButtonPressed();
    void startLearningButtonPressed();
}
