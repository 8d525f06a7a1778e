/*
 * Receives the zero-based index of the tapped option, which is used as the pager page index.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

interface DeviceDetailOptionBannerLayoutViewHandlerCallback {

    void selectedOption(int viewPagerIndex);
}
