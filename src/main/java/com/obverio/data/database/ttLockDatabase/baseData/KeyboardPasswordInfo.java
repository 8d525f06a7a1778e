/*
 * Holds the inputs for creating a keyboard password: the password version, a TTLockDataInfo
 * reference, the password type, a generated and a typed password, a validity date range in
 * seconds, and a daily hour range. The constructor sets a one-hour window starting at the current
 * hour and the hours 0 to 23. Everything else is changed through setters without checks.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import java.util.Calendar;
import java.util.Date;

public class KeyboardPasswordInfo {
    private int keyboardPwdVer;
    private TTLockDataInfo ttLockDataInfo;

    /**
     * The type starts at 1, and both password strings start empty rather than null.
     */
    private int ttLockPwdType = 1;
    private String pwdGen = "";

    private String pwdInput = "";
    private double validStartDate;
    private double validEndDate;
    private int validStartHour;
    private int validEndHour;

    public KeyboardPasswordInfo() {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(new Date());
        // Minutes and seconds are zeroed but milliseconds are not, so the start keeps the current
        // millisecond as a fraction. At 14:37:22.250 the start is 14:00:00.25, and the end is 3600
        // seconds later.
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.SECOND, 0);
        validStartDate = (double) calendarDate.getTimeInMillis() / 1000;
        validEndDate = validStartDate + 60 * 60;
        // The default hour range covers the whole day, 0 through 23.
        validStartHour = 0;
        validEndHour = 23;
    }

    public int getKeyboardPwdVer() {
        return keyboardPwdVer;
    }

    public void setKeyboardPwdVer(int keyboardPwdVer) {
        this.keyboardPwdVer = keyboardPwdVer;
    }

    public double getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(double validStartDate) {
        this.validStartDate = validStartDate;
    }

    public double getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(double validEndDate) {
        this.validEndDate = validEndDate;
    }

    public int getValidStartHour() {
        return validStartHour;
    }

    public void setValidStartHour(int validStartHour) {
        this.validStartHour = validStartHour;
    }

    public int getValidEndHour() {
        return validEndHour;
    }

    public void setValidEndHour(int validEndHour) {
        this.validEndHour = validEndHour;
    }

    public int getTTLockPwdType() {
        return ttLockPwdType;
    }

    public void setTTLockPwdType(int ttLockPwdType) {
        this.ttLockPwdType = ttLockPwdType;
    }

    public String getPwdGen() {
        return pwdGen;
    }

    public void setPwdGen(String pwdGen) {
        this.pwdGen = pwdGen;
    }

    public String getPwdInput() {
        return pwdInput;
    }

    public void setPwdInput(String pwdInput) {
        this.pwdInput = pwdInput;
    }

    public TTLockDataInfo getTtLockDataInfo() {
        return ttLockDataInfo;
    }

    public void setTtLockDataInfo(TTLockDataInfo ttLockDataInfo) {
        this.ttLockDataInfo = ttLockDataInfo;
    }
}
