/*
 * Holds one key from a user's cloud key list, built either from a response item or blank for later
 * filling. The response constructor copies key, lock and permission data, stores the lock version
 * as JSON text, converts dates to seconds and remaps several status codes. The no-argument
 * constructor sets every string field to empty, so they start non-null. Values such as the AES
 * key, peripheral UUID and timestamp are not taken from the response and come only through
 * setters. Dates are held in seconds, and the long getters convert them back to milliseconds.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import com.google.gson.Gson;
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyAPI.responseData.TTLockKeyListOfUserResponse;

/**
 * Manage information of TTLockKey
 */
public class Key {
    private String userType;
    private int keyId;
    private String keyStatus;
    private int lockId;
    private String lockData;
    private String lockName;
    private String lockAlias;
    private String lockMac;
    private String aesKey;
    private String lockVersion;

    // Lock attributes.
    private String adminPs;
    private String unlockKey;
    private String adminKeyboardPwd;
    private String deletePwd;
    private String pwdInfo;
    /**
     * Not filled by either constructor; stays 0 until setTimestamp is called.
     */
    private long timestamp;

    private String peripheralUUIDStr;

    private boolean keyRight;
    private int battery;
    private double startDate;
    private double endDate;
    private String remarks;
    private String userName;
    /**
     * timezoneRawOffset and lockFlagPos are likewise left at 0 by both constructors.
     */
    private int timezoneRawOffset;
    private int keyboardPwdVersion;
    private int specialValue;
    private int lockFlagPos;
    private int remoteEnable;

    public Key(TTLockKeyListOfUserResponse.KeyDetailInfo keyDetailInfo) {
        keyId = keyDetailInfo.getKeyId();
        lockData = keyDetailInfo.getLockData();
        lockId = keyDetailInfo.getLockId();
        userType = keyDetailInfo.getUserType();
        keyStatus = keyDetailInfo.getKeyStatus();
        lockName = keyDetailInfo.getLockName();
        lockAlias = keyDetailInfo.getLockAlias();
        lockMac = keyDetailInfo.getLockMac();
        // The lock version object is kept as JSON text so it can be held as a plain string;
        // getLockVersionJson parses it back.
        lockVersion = new Gson().toJson(keyDetailInfo.getLockVersion());
        remarks = keyDetailInfo.getRemarks();
        // The response no-key password is stored as the admin keyboard password.
        adminKeyboardPwd = keyDetailInfo.getNoKeyPwd();
        deletePwd = keyDetailInfo.getDeletePwd();
        battery = keyDetailInfo.getElectricQuantity();
        // Response dates are milliseconds; dividing as a double keeps the fraction, e.g. 1234 ms
        // becomes 1.234 seconds.
        startDate = (double) keyDetailInfo.getStartDate() / 1000;
        endDate = (double) keyDetailInfo.getEndDate() / 1000;
        // Only a key right of exactly 1 sets the flag; every other value clears it.
        keyRight = keyDetailInfo.getKeyRight() == 1 ? true : false;
        keyboardPwdVersion = keyDetailInfo.getKeyboardPwdVersion();
        specialValue = keyDetailInfo.getSpecialValue();
        remoteEnable = keyDetailInfo.getRemoteEnable();

        // These values have no source in the response, so they start empty rather than null.
        aesKey = "";
        peripheralUUIDStr = "";
        adminPs = "";
        userName = "";
        pwdInfo = "";
        unlockKey = "";

        // Map the server's key status codes onto the ones used locally
        if (keyStatus.equals("110404")) {
            // For example, a status of 110404 is stored as 110405.
            keyStatus = "110405";
        } else if (keyStatus.equals("110402")
                || keyStatus.equals("110406")
                || keyStatus.equals("110411")) {
            // 110402, 110406 and 110411 all become 110401, and every other code passes through
            // unchanged. The response status must not be null, since equals is called on it.
            keyStatus = "110401";
        }
    }

    /**
     * Parses the stored JSON text into a new LockVersion object on every call, so changes to the
     * returned object do not alter the stored string.
     */
    public TTLockKeyListOfUserResponse.LockVersion getLockVersionJson() {
        return new Gson().fromJson(lockVersion, TTLockKeyListOfUserResponse.LockVersion.class);
    }

    /**
     * Blank key for filling through setters: every string starts empty, every number at 0 and
     * keyRight false.
     */
    public Key() {
        userType = "";
        lockData = "";
        keyStatus = "";
        lockName = "";
        lockAlias = "";
        unlockKey = "";
        lockMac = "";
        aesKey = "";
        lockVersion = "";
        remarks = "";
        peripheralUUIDStr = "";
        adminPs = "";
        adminKeyboardPwd = "";
        deletePwd = "";
        userName = "";
        pwdInfo = "";
    }

    /**
     * Treats only 1 as enabled; 0 or any other value means disabled.
     */
    public boolean isRemoteEnable() {
        return remoteEnable == 1 ? true : false;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockAlias() {
        return lockAlias;
    }

    public void setLockAlias(String lockAlias) {
        this.lockAlias = lockAlias;
    }

    public String getUnlockKey() {
        return unlockKey;
    }

    public void setUnlockKey(String unlockKey) {
        this.unlockKey = unlockKey;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public void setLockFlagPos(int lockFlagPos) {
        this.lockFlagPos = lockFlagPos;
    }

    /**
     * Clamps the stored level into 0..100 and writes the clamped value back, so reading changes
     * the field; e.g. 120 is returned and kept as 100, and -5 as 0.
     */
    public int getBattery() {
        if (battery > 100) battery = 100;
        else if (battery < 0) battery = 0;
        return battery;
    }

    public void setBattery(int battery) {
        // Caps values above 100 on write; negatives are stored as given and only clamped by the
        // next getBattery.
        this.battery = battery > 100 ? 100 : battery;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    public void setLockVersion(String lockVersion) {
        this.lockVersion = lockVersion;
    }

    public double getStartDate() {
        return startDate;
    }

    public long getStartDateLong() {
        // Converts seconds back to milliseconds and truncates any smaller fraction, e.g. 1.5 s
        // gives 1500.
        return (long)(startDate * 1000);
    }

    public void setStartDate(double startDate) {
        this.startDate = startDate;
    }

    public double getEndDate() {
        return endDate;
    }

    public long getEndDateLong() {
        return (long)(endDate * 1000);
    }

    public void setEndDate(double endDate) {
        this.endDate = endDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPeripheralUUIDStr() {
        return peripheralUUIDStr;
    }

    public void setPeripheralUUIDStr(String peripheralUUIDStr) {
        this.peripheralUUIDStr = peripheralUUIDStr;
    }

    public String getAdminPs() {
        return adminPs;
    }

    public void setAdminPs(String adminPs) {
        this.adminPs = adminPs;
    }

    public String getAdminKeyboardPwd() {
        return adminKeyboardPwd;
    }

    public void setAdminKeyboardPwd(String adminKeyboardPwd) {
        this.adminKeyboardPwd = adminKeyboardPwd;
    }

    public String getDeletePwd() {
        return deletePwd;
    }

    public void setDeletePwd(String deletePwd) {
        this.deletePwd = deletePwd;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTimezoneRawOffset() {
        return timezoneRawOffset;
    }

    public void setTimezoneRawOffset(int timezoneRawOffset) {
        this.timezoneRawOffset = timezoneRawOffset;
    }

    public int getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(int specialValue) {
        this.specialValue = specialValue;
    }

    public String getPwdInfo() {
        return pwdInfo;
    }

    public void setPwdInfo(String pwdInfo) {
        this.pwdInfo = pwdInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTimerstampString() {
        // Decimal text of the timestamp; a key whose timestamp was never set gives 0.
        return String.valueOf(timestamp);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isKeyRight() {
        return keyRight;
    }

    public void setKeyRight(boolean keyRight) {
        this.keyRight = keyRight;
    }

    public int getRemoteEnable() {
        return remoteEnable;
    }

    public void setRemoteEnable(int remoteEnable) {
        this.remoteEnable = remoteEnable;
    }

    public int getKeyboardPwdVersion() {
        return keyboardPwdVersion;
    }

    public void setKeyboardPwdVersion(int keyboardPwdVersion) {
        this.keyboardPwdVersion = keyboardPwdVersion;
    }

    public String getLockData() {
        return this.lockData;
    }

    public void setLockData(String lockData) {
        this.lockData = lockData;
    }

    public boolean isAdmin() {
        // Admin only when userType equals 110301 exactly. equals is called on userType, so it must
        // be non-null.
        return userType.equals("110301");
    }
}
