/*
 * Receives ViewHandler's back, confirm and search-stopped or timeout events.
 */
package com.obverio.view.activity.addDevicePackage.addSonScanPackage;

interface ViewHandlerCallBack
{
    void backButtonPressed();
    void confirmButtonPressed();
    void searchStopped();
}
