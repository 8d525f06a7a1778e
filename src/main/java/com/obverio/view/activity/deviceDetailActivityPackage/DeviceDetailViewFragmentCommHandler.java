/*
 * Single process-wide holder for the selected device type and jack index, which
 * DeviceDetailViewFragment reads in onActivityCreated.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

public class DeviceDetailViewFragmentCommHandler {

    private static final DeviceDetailViewFragmentCommHandler instance =
            new DeviceDetailViewFragmentCommHandler();

    public static DeviceDetailViewFragmentCommHandler getInstance(){
        return instance;
    }

    public int selectedDevType;
    public int selectedJackIndex;
}
