/*
 * Declares a single back-button action for the power-meters detail fragment.
 */
package com.obverio.view.activity.deviceDetailPowerMetersPackage;

public interface DeviceDetailPowerMetersFragmentCallback {
    void backButtonAction();
}
