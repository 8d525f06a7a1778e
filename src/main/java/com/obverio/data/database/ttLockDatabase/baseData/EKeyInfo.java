/*
 * Holds one eKey entry of a lock as read from the cloud key-list response, for local storage and
 * display. The constructor copies the identifiers, user names, status and permission flag from a
 * single response item. The three local-user fields are filled afterwards through their setters.
 * Everything else is plain getters and setters with no validation, so callers may overwrite any
 * value, including the converted dates.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyListOfLockResponse;

/**
 * Manage information of eKey
 */
public class EKeyInfo {

    /**
     * Key identifier copied from the response; nothing here enforces uniqueness.
     */
    private int eKeyID;

    private int lockID;

    private long openID;

    private String ttLockUserName;

    private String eKeyStatus;

    /**
     * Start, end and authorization dates are all held in seconds as doubles, so the sub-second
     * part of the millisecond values survives; for example 1500 ms becomes 1.5.
     */
    private double startDate;

    private double endDate;

    private double authorizeDate;

    /**
     * True only when the response key right equals exactly 1; any other value, including 0 or 2,
     * gives false.
     */
    private boolean hasAdminPermission;

    /**
     * Taken from the response sender user name rather than from a field of the same name.
     */
    private String masterUserName;

    private String obverioUserName;

    private String obverioNickName;

    private String obverioAvatarsPath;

    /**
     * Builds the entry from a key-list response. The response dates are converted from
     * milliseconds to seconds. The obverio user, nickname and avatar fields stay null until their
     * setters are called.
     */
    public EKeyInfo(TTLockKeyListOfLockResponse.KeyBaseInfo keyBaseInfo) {
        this.eKeyID = keyBaseInfo.getKeyId();
        this.lockID = keyBaseInfo.getLockId();
        // The open ID is read as a long, unlike the int key and lock IDs.
        this.openID = keyBaseInfo.getOpenid();
        this.ttLockUserName = keyBaseInfo.getUsername();
        this.eKeyStatus = keyBaseInfo.getKeyStatus();
        this.startDate = (double) keyBaseInfo.getStartDate() / 1000;
        this.endDate = (double) keyBaseInfo.getEndDate() / 1000;
        this.hasAdminPermission = keyBaseInfo.getKeyRight() == 1 ? true : false;
        this.masterUserName = keyBaseInfo.getSenderUsername();
        this.authorizeDate = (double) keyBaseInfo.getDate() / 1000;
    }

    public int geteKeyID() {
        return eKeyID;
    }

    public void seteKeyID(int eKeyID) {
        this.eKeyID = eKeyID;
    }

    public int getLockID() {
        return lockID;
    }

    public void setLockID(int lockID) {
        this.lockID = lockID;
    }

    public long getOpenID() {
        return openID;
    }

    public void setOpenID(long openID) {
        this.openID = openID;
    }

    /**
     * Returns seconds; nothing in this class converts back, so callers that need milliseconds must
     * multiply by 1000 themselves.
     */
    public double getStartDate() {
        return startDate;
    }

    public void setStartDate(double startDate) {
        this.startDate = startDate;
    }

    public double getEndDate() {
        return endDate;
    }

    public void setEndDate(double endDate) {
        this.endDate = endDate;
    }

    public double getAuthorizeDate() {
        return authorizeDate;
    }

    public void setAuthorizeDate(double authorizeDate) {
        this.authorizeDate = authorizeDate;
    }

    public boolean isHasAdminPermission() {
        return hasAdminPermission;
    }

    public void setHasAdminPermission(boolean hasAdminPermission) {
        this.hasAdminPermission = hasAdminPermission;
    }

    public String getTtLockUserName() {
        return ttLockUserName;
    }

    public void setTtLockUserName(String ttLockUserName) {
        this.ttLockUserName = ttLockUserName;
    }

    public String getEKeyStatus() {
        return eKeyStatus;
    }

    public void setEKeyStatus(String eKeyStatus) {
        this.eKeyStatus = eKeyStatus;
    }

    public String getMasterUserName() {
        return masterUserName;
    }

    public void setMasterUserName(String masterUserName) {
        this.masterUserName = masterUserName;
    }

    public String getObverioUserName() {
        return obverioUserName;
    }

    public void setObverioUserName(String obverioUserName) {
        this.obverioUserName = obverioUserName;
    }

    public String getObverioNickName() {
        return obverioNickName;
    }

    public void setObverioNickName(String obverioNickName) {
        this.obverioNickName = obverioNickName;
    }

    public String getObverioAvatarsPath() {
        return obverioAvatarsPath;
    }

    public void setObverioAvatarsPath(String obverioAvatarsPath) {
        this.obverioAvatarsPath = obverioAvatarsPath;
    }
}
