/*
 * Holds the five values that identify one cell of the delete dialog's grid.
 * DeleteDevicePopupDialogGridViewAdapter fills them when it builds its list, and
 * DeleteDeviceGridViewDeviceInfoHolder reads them to look up the jack record and choose the icon
 * and name to show.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage;

public class DeleteDevicePopupDialogGridViewDataModel {

    private String sn;
    private int devType;
    /**
     * Taken from the jack record, so it names the device that owns that jack.
     */
    private int devIndex;
    private int jackIndex;
    private int applianceIndex;         //0 for the first appliance, 1 for the second.

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(int devIndex) {
        this.devIndex = devIndex;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }

    public int getApplianceIndex() {
        return applianceIndex;
    }

    public void setApplianceIndex(int applianceIndex) {
        this.applianceIndex = applianceIndex;
    }

}
