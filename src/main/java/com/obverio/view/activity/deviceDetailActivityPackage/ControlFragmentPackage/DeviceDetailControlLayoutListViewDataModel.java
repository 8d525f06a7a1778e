/*
 * Holds the data for one row of the control list: the device serial, type and jack index shared by
 * all rows of a device, the row kind in dataModelType, and, for air quality rows, an
 * AIR_QUALITY_TYPE. The adapter fills these fields after construction, so dataModelType stays
 * UNKNOWN until it does.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage;

import android.content.Context;

import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;

public class DeviceDetailControlLayoutListViewDataModel {
    /**
     * Row kinds. Adding a kind needs a matching case in the adapter's getItemViewType and getView,
     * and a higher view type count.
     */
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_UNKNOWN = 0;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER = 1;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER_SHORTCUT = 2;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_COLOR_TEMP = 3;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_CURTAIN_LOC = 4;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_ALARM = 5;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_AIR_QUALITY = 6;
    static final int DEVICE_DETAIL_CONTROL_ITEM_TYPE_RGB_LED = 7;

    private String sn;
    private int devType;
    private int jackIndex;
    private AIR_QUALITY_TYPE airQualityType;

    public int dataModelType = DEVICE_DETAIL_CONTROL_ITEM_TYPE_UNKNOWN;
    /**
     * Set by the adapter only for dimmer rows, just before the holder is built. Other rows leave
     * it at 0.
     */
    public int parentWidth;

    public DeviceDetailControlLayoutListViewDataModel(Context context){

    }

    /**
     * Sets the three device fields together. Call it before the model is handed to a holder.
     */
    public void dataModelBaseInitial(String sn, int devType, int jackIndex){
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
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

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }

    public AIR_QUALITY_TYPE getAirQualityType() {
        return airQualityType;
    }

    public void setAirQualityType(AIR_QUALITY_TYPE airQualityType) {
        this.airQualityType = airQualityType;
    }
}
