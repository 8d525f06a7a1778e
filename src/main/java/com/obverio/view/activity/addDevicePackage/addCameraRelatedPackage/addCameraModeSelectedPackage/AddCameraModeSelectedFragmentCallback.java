/*
 * Declares back navigation and the two mode-choice navigation hooks.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraModeSelectedPackage;

public interface AddCameraModeSelectedFragmentCallback {
    void backButtonAction();
    void gotoAddCameraStepOneActivity();
    void gotoSearchCameraActivity();
}
