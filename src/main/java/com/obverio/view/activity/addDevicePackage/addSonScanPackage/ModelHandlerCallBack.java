/*
 * Passes ModelHandler's running count of found sub-devices to its owner.
 */
package com.obverio.view.activity.addDevicePackage.addSonScanPackage;

interface ModelHandlerCallBack {
    void newDeviceInstalled(int amount);
}
