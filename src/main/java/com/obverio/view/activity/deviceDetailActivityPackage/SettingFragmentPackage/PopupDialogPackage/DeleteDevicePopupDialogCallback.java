/*
 * Tells the owner which button closed the delete dialog, before it dismisses.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage;

public interface DeleteDevicePopupDialogCallback {

    void confirmButtonActionInTutorialView();
    void cancelButtonActionInTutorialView();
}
