/*
 * Holds one row of the WiFiDevice table: integer ids, codes and a sync state, plus a MAC address,
 * names and a serial number. sn is the primary key, so the DAO finds, updates, deletes and
 * resolves insert conflicts by sn rather than by id.
 */
package com.obverio.data.roomStore.tables.wifiDeviceTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WiFiDevice")
public class WiFiDevice {
    /**
     * A plain column, not the key. It has no autoGenerate, so Room never fills it in, and two rows
     * may share the same id.
     */
    private int id;
    private int userID;
    private int confVer;
    private int devType;
    private int factoryID;
    private int hardwareID;
    @NonNull
    private String macAddr;
    @NonNull
    private String momName;
    /**
     * The DAO's queries read this value as follows: getAll hides rows where it is 2, getAllToSync
     * returns rows where it is above 0, and clearAfterSync deletes the 2 rows and sets every
     * remaining row to 0.
     */
    private int operationState;
    private int productionID;
    /**
     * Primary key. A second device with the same sn is dropped silently by insert and overwrites
     * the stored row under insertOrReplace.
     */
    @PrimaryKey
    @NonNull
    private String sn;
    @NonNull
    private String userName;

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

    public int getConfVer() {
        return confVer;
    }

    public void setConfVer(int confVer) {
        this.confVer = confVer;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getFactoryID() {
        return factoryID;
    }

    public void setFactoryID(int factoryID) {
        this.factoryID = factoryID;
    }

    public int getHardwareID() {
        return hardwareID;
    }

    public void setHardwareID(int hardwareID) {
        this.hardwareID = hardwareID;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getMomName() {
        return momName;
    }

    public void setMomName(String momName) {
        this.momName = momName;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public int getProductionID() {
        return productionID;
    }

    public void setProductionID(int productionID) {
        this.productionID = productionID;
    }

    @NonNull
    public String getSn() {
        return sn;
    }

    /**
     * Changing sn on a loaded object points a later update or delete at the new key, because both
     * match rows by the object's current sn.
     */
    public void setSn(@NonNull String sn) {
        this.sn = sn;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
