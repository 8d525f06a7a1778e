/*
 * Callback contract with a single back-button action method.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.commonDevicePackage;

public interface CommonDeviceFragmentCallback {
    void backButtonAction();
}
