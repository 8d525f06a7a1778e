/*
 * Holds one row of the Device table as a plain Room entity with getters and setters. A row is
 * identified by the combination of sn, devType and devIndex rather than by id. The operationState
 * field carries the sync marker that DeviceDao filters and resets: 0 is normal, above 0 is pending
 * sync, and 2 is pending deletion. String fields start as "" so a freshly built Device has
 * non-null values for every text column.
 */
package com.obverio.data.roomStore.tables.deviceTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * The composite primary key and the unique index cover the same three columns, and the update and
 * delete statements in DeviceDao_Impl match rows on exactly these.
 */
@Entity(primaryKeys = {"sn", "devType","devIndex"}, indices = {@Index(value = {"sn", "devType", "devIndex"},
        unique = true)})
public class Device {
    // Not part of the key, so two rows with different keys may hold the same id.
    private int id;
    private int userID;
    private String userName = "";
    private int areaID;
    private int devIndex;
    private String devRemark = "";
    private int devType;
    private String fwVersion = "";
    // Sync marker: 0 after resetToOperationStateNormal, above 0 selected by getAllToSync, and 2
    // hidden by getAll and removed by deleteWhateverWaitToDel.
    private int operationState;
    @NonNull
    private String sn = "";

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public int getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(int devIndex) {
        this.devIndex = devIndex;
    }

    public String getDevRemark() {
        return devRemark;
    }

    public void setDevRemark(String devRemark) {
        this.devRemark = devRemark;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
