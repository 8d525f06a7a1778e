/*
 * Lets the banner view handler report a back-button press to the layout that owns it.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

interface DeviceDetailHeadBannerLayoutViewHandlerCallback {
    void backButtonPressed();
}
