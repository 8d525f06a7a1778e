/*
 * Declares one callback, addShortCutHandler, which receives an integer index.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback;

public interface DeviceDetailControlDimmerControlItemHolderCallback {
    public void addShortCutHandler(int index);
}
