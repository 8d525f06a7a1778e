/*
 * Declares back navigation and the hook for advancing to step two.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepOnePackage;

public interface AddCameraStepOneFragmentCallback {
    void backButtonAction();
    void gotoAddCameraStepTwoActivity();
}
