/*
 * Mutable row model for a chain-reaction list. Each row holds a device's serial number, area and
 * type, plus a jack index, an action index, an on/off status and a long parameter value. It also
 * holds selection flags and a holderType that picks the row layout. The accessors only store and
 * return values, with no validation. The activity-type constants are defined here, but nothing in
 * this class reads them.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage;

public class ChainReactionListViewDataModel {

    /**
     * Stays null until setSn is called, as it would for rows that do not stand for a device.
     */
    private String sn = null;

    /**
     * Defaults to true, so a new row shows its selection state until told otherwise.
     */
    private boolean shouldShowSelectionStatus = true;
    private boolean selected;

    private int areaID;
    private int devType;

    private int jackIndex;
    private int actionIndex;
    private int onOffStatus;
    private long paraValue;
    /**
     * An unset holderType is 0, which equals AREA_TITLE_HOLDER_TYPE, so a row whose type was never
     * set counts as an area title.
     */
    private int holderType;
    public static final int AREA_TITLE_HOLDER_TYPE = 0;
    public static final int ONE_APPLIANCE_DEVICE_HOLDER_TYPE = 1;
    public static final int TWO_APPLIANCE_DEVICE_HOLDER_TYPE = 2;
    /**
     * Equals the number of concrete row kinds, 0 through 2, which makes it usable as a view-type
     * count.
     */
    public static final int TOTAL_HOLDER_TYPE = 3;
    /**
     * Lies outside the range 0 to 2, so it cannot collide with any concrete row kind.
     */
    public static final int UNKNOWN_HOLDER_TYPE = Integer.MAX_VALUE;

    public static final int CHAIN_REACTION_CONFIGURE_ACTIVITY_TYPE = 1;
    public static final int CHAIN_REACTION_SELECT_ACTIVITY_TYPE = 2;


    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID){
        this.areaID = areaID;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType){
        this.devType = devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }

    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public int getOnOffStatus() {
        return onOffStatus;
    }

    public void setOnOffStatus(int onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public long getParaValue() {
        return paraValue;
    }

    public void setParaValue(long paraValue) {
        this.paraValue = paraValue;
    }

    public boolean isShouldShowSelectionStatus() {
        return shouldShowSelectionStatus;
    }

    public void setShouldShowSelectionStatus(boolean shouldShowSelectionStatus) {
        this.shouldShowSelectionStatus = shouldShowSelectionStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
