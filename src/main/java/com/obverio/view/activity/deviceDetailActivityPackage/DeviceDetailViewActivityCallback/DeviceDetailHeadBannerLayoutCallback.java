/*
 * Declares one no-argument callback, backButtonPressed, for an implementer to receive.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback;

public interface DeviceDetailHeadBannerLayoutCallback {
    public void backButtonPressed();
}
