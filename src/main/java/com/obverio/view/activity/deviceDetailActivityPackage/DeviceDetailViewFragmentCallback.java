/*
 * Contract for a back-button action raised by the device-detail fragment.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

public interface DeviceDetailViewFragmentCallback {
    void backButtonAction();
}
