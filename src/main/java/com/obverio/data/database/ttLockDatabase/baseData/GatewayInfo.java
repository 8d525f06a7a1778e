/*
 * Holds one gateway from the cloud gateway-list response: identifier, MAC, lock count, online
 * state, version and names. The constructor copies a single response item, turning the numeric
 * online flag into a boolean and starting the registration flag as false. Setters let callers
 * update any field later.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockGetGatewayListResponse;

public class GatewayInfo {
    private long gatewayID;
    private String mac;
    private int lockNum;
    private boolean isOnline;
    /**
     * Not part of the response; false after construction until setRegister is called.
     */
    private boolean isRegister;
    private int gatewayVersion;
    private String gatewayName;
    private String networkName;

    public GatewayInfo(TTLockGetGatewayListResponse.GatewayBaseInfo gatewayBaseInfo) {
        this.gatewayID = gatewayBaseInfo.getGatewayId();
        this.mac = gatewayBaseInfo.getGatewayMac();
        this.lockNum = gatewayBaseInfo.getLockNum();
        // Online only when the response value is exactly 1; any other number counts as offline.
        this.isOnline = gatewayBaseInfo.isOnline() == 1 ? true : false;
        this.isRegister = false;
        this.gatewayVersion = gatewayBaseInfo.getGatewayVersion();
        this.gatewayName = gatewayBaseInfo.getGatewayName();
        this.networkName = gatewayBaseInfo.getNetworkName();
    }

    /**
     * True only for version 2; versions 1, 3 or any other value give false. The check reads the
     * current field, so setGatewayVersion changes the answer.
     */
    public boolean isG2(){
        return gatewayVersion == 2;
    }

    public int getGatewayVersion() {
        return gatewayVersion;
    }

    public void setGatewayVersion(int gatewayVersion) {
        this.gatewayVersion = gatewayVersion;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public long getGatewayID() {
        return gatewayID;
    }

    public void setGatewayID(long gatewayID) {
        this.gatewayID = gatewayID;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }
}
