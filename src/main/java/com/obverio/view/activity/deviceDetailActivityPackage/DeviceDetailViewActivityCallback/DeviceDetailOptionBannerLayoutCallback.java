/*
 * Declares one callback, selectedOptionButton, which passes the newly chosen integer option index.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback;

public interface DeviceDetailOptionBannerLayoutCallback {
    public void selectedOptionButton(int newOptionIndex);
}
