/*
 * Holds no state or behaviour; its only member is an empty package-private constructor.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

class DeviceDetailOptionBannerLayoutModelHandler {

    DeviceDetailOptionBannerLayoutModelHandler() {

    }
}
