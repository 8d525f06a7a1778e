/*
 * Declares a single hook, backButtonAction, for reacting to a back-button press.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage;

public interface SearchCameraFragmentCallback {

    void backButtonAction();
}
