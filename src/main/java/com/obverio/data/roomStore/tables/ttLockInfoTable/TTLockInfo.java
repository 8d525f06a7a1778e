/*
 * Room entity holding one stored lock record per row. Each annotated field becomes a column of the
 * same name, and keyID is the primary key. Because the fields are private, Room reads and writes
 * them through the getter and setter pairs below. Those accessors copy values in and out
 * unchanged, with no range or consistency checks. A new object holds 0, false or null in every
 * field until it is set.
 */
package com.obverio.data.roomStore.tables.ttLockInfoTable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

/**
 * No tableName is given, so the table takes the class name TTLockInfo, which the queries in
 * TTLockInfoDao refer to directly.
 */
@Entity
public class TTLockInfo {

    /**
     * Not generated, because autoGenerate is false, so the caller must set it. Two objects with
     * the same keyID clash on the primary key, and the outcome depends on the conflict strategy of
     * the insert used.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo
    private long keyID;

    /**
     * lock ID
     */
    @NotNull
    @ColumnInfo
    private long lockID;

    /**
     * lock data
     */
    @ColumnInfo
    private String lockData;

    /**
     * Stored as free text; nothing in this class limits which values it may take.
     */
    @ColumnInfo
    private String userType;

    /**
     * key status
     */
    @ColumnInfo
    private String keyStatus;

    /**
     * 锁名
     */
    @ColumnInfo
    private String lockName;

    /**
     * 锁mac
     */
    @ColumnInfo
    private String lockMac;

    /**
     * A primitive int, so the column can't hold null and an unset object stores 0.
     */
    @ColumnInfo
    private int lockFlagPos;

    /**
     * 锁的电量
     */
    @ColumnInfo
    private int battery;
    /**
     * Aes加密KEy
     */
    @ColumnInfo
    private String aesKey;

    /**
     * 锁的版本
     */
    @ColumnInfo
    private String lockVersion;

    /**
     * 钥匙开始时间
     */
    @ColumnInfo
    private long startDate;

    /**
     * 钥匙结束时间
     */
    @ColumnInfo
    private long endDate;

    /**
     * 备注
     */
    @ColumnInfo
    private String remarks;

    /**
     * peripheralUUIDStr
     */
    @ColumnInfo
    private String peripheralUUIDStr;

    /**
     * 管理员密码
     */
    @ColumnInfo
    private String adminPs;

    /**
     * 管理员密码
     */
    @ColumnInfo
    private String adminKeyboardPwd;

    /**
     * 删除密码
     */
    @ColumnInfo
    private String deletePwd;

    /**
     * 用户名
     */
    @ColumnInfo
    private String userName;

    /**
     * Stored exactly as the setter receives it; no unit or sign conversion happens in this class.
     */
    @ColumnInfo
    private int timezoneRawOffset;// time zone

    /**
     * 特殊锁值
     */
    @ColumnInfo
    private int specialValue;

    /**
     * 密码信息
     */
    @ColumnInfo
    private String pwdInfo;

    /**
     * Kept as a String rather than a number, so sorting or comparing by this column in SQL
     * compares text, not numeric values.
     */
    @ColumnInfo
    private String timestamp;

    /**
     * 是否授权
     */
    @ColumnInfo
    private boolean keyRight;

    /**
     * 记录当前操作服务器的数据值
     */
    @ColumnInfo
    private int networkType;

    /**
     * true: 锁已注册，  false：锁未注册
     */
    @ColumnInfo
    private boolean isRegistered;


    /**
     * Kept separately from lockName; neither value is derived from the other here.
     */
    @ColumnInfo
    private String lockAlias;

    /**
     * 无网解锁凭证值
     */
    @ColumnInfo
    private String unlockKey;

    /**
     * 0: 蓝牙网关关，  1：蓝牙网关开
     */
    @ColumnInfo
    private int remoteEnable;

    public long getKeyID() {
        return keyID;
    }

    public void setKeyID(long keyID) {
        this.keyID = keyID;
    }

    public long getLockID() {
        return lockID;
    }

    public void setLockID(long lockID) {
        this.lockID = lockID;
    }

    public String getLockData() {
        return lockData;
    }

    public void setLockData(String lockData) {
        this.lockData = lockData;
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
     * No range check: any int, negative included, is stored as given.
     */
    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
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

    public long getStartDate() {
        return startDate;
    }

    /**
     * Nothing ties startDate to endDate, so an end earlier than the start is stored without
     * complaint.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * SQLite has no boolean type, so Room stores this field and isRegistered as integer 0 or 1.
     */
    public boolean isKeyRight() {
        return keyRight;
    }

    public void setKeyRight(boolean keyRight) {
        this.keyRight = keyRight;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * The assignment needs no "this." because the parameter is named registered, which doesn't
     * shadow the field isRegistered.
     */
    public void setRegistered(boolean registered) {
        isRegistered = registered;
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

    public int getRemoteEnable() {
        return remoteEnable;
    }

    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    public void setRemoteEnable(int remoteEnable) {
        this.remoteEnable = remoteEnable;
    }
}
