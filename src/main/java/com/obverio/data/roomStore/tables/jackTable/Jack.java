package com.obverio.data.roomStore.tables.jackTable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.JsonAdapter;

/**
 * Room builds and queries the table named jackTable from these fields, and Gson hands every Jack
 * to JackTypeAdapter, so JSON key handling lives there rather than in field annotations.
 */
@Entity(tableName = "jackTable")
@JsonAdapter(JackTypeAdapter.class)
public class Jack{
    /**
     * With autoGenerate, Room treats an int key of 0 as unset on insert and lets SQLite assign the
     * next rowid, so a new Jack left at id 0 gets a fresh key; a nonzero id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * index = true makes Room create a non-unique index on this column, as it also does for
     * areaID, so many rows can share one value.
     */
    @ColumnInfo(index = true)
    private int userID;

    private String appliancesName1;

    private String appliancesName2;

    private int appliancesType1;

    private int appliancesType2;

    @ColumnInfo(index = true)
    private int areaID;

    private int brightAdjSpeed;

    private boolean ctrlEnable;

    /**
     * Stored under the column default_action, not the field name, so raw SQL must use
     * default_action; the same holds for trigger_action, trigger_status and user_action below.
     */
    @ColumnInfo(name = "default_action")
    private String defaultActionMask;

    private int devIndex;

    private int devType;

    private int jackIndex;

    private int minBrightPercent;

    private boolean noDisableTrigger;

    private int onOffBrightAdjSpeed;

    private int onOffStatus;

    /**
     * Read by JackDao's sync queries. A row set to 1 is returned by getAllToSync and then set back
     * to 0 by clearAfterSync. A row set to 2 is returned and then deleted.
     */
    private int operationState;

    private String password;

    private String shortCut;

    private int showIndex;

    private int slowlyOffBrightAdjSpeed;

    private int slowlyOnBrightAdjSpeed;

    private String sn;

    private int triggerDelay;

    @ColumnInfo(name = "trigger_action")
    private String triggerMask;

    @ColumnInfo(name = "trigger_status")
    private String triggerStatus;

    private long turnOnBrightPercent;

    private int turnOnMode;

    @ColumnInfo(name = "user_action")
    private String userActionMask;

    private String userName;

    /**
     * JackTypeAdapter lists this exact spelling, visable, in isIntToBooleanKey, so a rename here
     * leaves that key naming no field of Jack.
     */
    private boolean visable;

    // 设备子类型
    @ColumnInfo(defaultValue = "0")
    private int subDevType;

    // 设备是否为排除App用户的设备,默认为false
    @ColumnInfo(defaultValue = "0")
    private boolean isPrivateDev;

    /**
     * Stays 0 on a newly built object until setId is called or the row is read back from the
     * table.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAppliancesName1() {
        return appliancesName1;
    }

    public void setAppliancesName1(String appliancesName1) {
        this.appliancesName1 = appliancesName1;
    }

    public String getAppliancesName2() {
        return appliancesName2;
    }

    public void setAppliancesName2(String appliancesName2) {
        this.appliancesName2 = appliancesName2;
    }

    public int getAppliancesType1() {
        return appliancesType1;
    }

    public void setAppliancesType1(int appliancesType1) {
        this.appliancesType1 = appliancesType1;
    }

    public int getAppliancesType2() {
        return appliancesType2;
    }

    public void setAppliancesType2(int appliancesType2) {
        this.appliancesType2 = appliancesType2;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public int getBrightAdjSpeed() {
        return brightAdjSpeed;
    }

    public void setBrightAdjSpeed(int brightAdjSpeed) {
        this.brightAdjSpeed = brightAdjSpeed;
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    public void setCtrlEnable(boolean ctrlEnable) {
        this.ctrlEnable = ctrlEnable;
    }

    public String getDefaultActionMask() {
        return defaultActionMask;
    }

    public void setDefaultActionMask(String defaultActionMask) {
        this.defaultActionMask = defaultActionMask;
    }

    public int getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(int devIndex) {
        this.devIndex = devIndex;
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

    public int getMinBrightPercent() {
        return minBrightPercent;
    }

    public void setMinBrightPercent(int minBrightPercent) {
        this.minBrightPercent = minBrightPercent;
    }

    public boolean isNoDisableTrigger() {
        return noDisableTrigger;
    }

    public void setNoDisableTrigger(boolean noDisableTrigger) {
        this.noDisableTrigger = noDisableTrigger;
    }

    public int getOnOffBrightAdjSpeed() {
        return onOffBrightAdjSpeed;
    }

    public void setOnOffBrightAdjSpeed(int onOffBrightAdjSpeed) {
        this.onOffBrightAdjSpeed = onOffBrightAdjSpeed;
    }

    public int getOnOffStatus() {
        return onOffStatus;
    }

    public void setOnOffStatus(int onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getShortCut() {
        return shortCut;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public int getSlowlyOffBrightAdjSpeed() {
        return slowlyOffBrightAdjSpeed;
    }

    public void setSlowlyOffBrightAdjSpeed(int slowlyOffBrightAdjSpeed) {
        this.slowlyOffBrightAdjSpeed = slowlyOffBrightAdjSpeed;
    }

    public int getSlowlyOnBrightAdjSpeed() {
        return slowlyOnBrightAdjSpeed;
    }

    public void setSlowlyOnBrightAdjSpeed(int slowlyOnBrightAdjSpeed) {
        this.slowlyOnBrightAdjSpeed = slowlyOnBrightAdjSpeed;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getTriggerDelay() {
        return triggerDelay;
    }

    public void setTriggerDelay(int triggerDelay) {
        this.triggerDelay = triggerDelay;
    }

    public String getTriggerMask() {
        return triggerMask;
    }

    public void setTriggerMask(String triggerMask) {
        this.triggerMask = triggerMask;
    }

    public String getTriggerStatus() {
        return triggerStatus;
    }

    public void setTriggerStatus(String triggerStatus) {
        this.triggerStatus = triggerStatus;
    }

    public long getTurnOnBrightPercent() {
        return turnOnBrightPercent;
    }

    public void setTurnOnBrightPercent(long turnOnBrightPercent) {
        this.turnOnBrightPercent = turnOnBrightPercent;
    }

    public int getTurnOnMode() {
        return turnOnMode;
    }

    public void setTurnOnMode(int turnOnMode) {
        this.turnOnMode = turnOnMode;
    }

    public String getUserActionMask() {
        return userActionMask;
    }

    public void setUserActionMask(String userActionMask) {
        this.userActionMask = userActionMask;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }

    /**
     * The column has SQL default 0, which a row gets when inserted without this column.
     */
    public int getSubDevType() {
        return subDevType;
    }

    public void setSubDevType(int subDevType) {
        this.subDevType = subDevType;
    }

    /**
     * The column has SQL default 0, so a row inserted without it reads back as false; Room stores
     * the boolean as an integer 0 or 1.
     */
    public boolean isPrivateDev() {
        return isPrivateDev;
    }

    /**
     * The setter drops the is prefix that the field keeps, while JackTypeAdapter matches the field
     * name isPrivateDev.
     */
    public void setPrivateDev(boolean privateDev) {
        isPrivateDev = privateDev;
    }


}
