/*
 * Declares back navigation and the hook for opening camera search.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepTwoPackage;

public interface AddCameraStepTwoFragmentCallback {
    void backButtonAction();
    void gotoSearchCameraActivity();
}
