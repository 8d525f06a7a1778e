/*
 * Integer codes for kinds of passcode: one-time, permanent, time-limited, clear-all, recurring,
 * and custom at 99.
 */
package com.obverio.data.database.ttLockDatabase.baseType;

public class TTLockPwdType {
    public final static int One_time = 1;
    public final static int Forever = 2;
    public final static int TimeLimit = 3;
    public final static int ClearAllPwd = 4;
    /**
     * Recurring kinds run contiguously from 5 to 14: weekend, every day, workdays, then each
     * weekday from Monday at 8 through Sunday at 14.
     */
    public final static int Recycle_Weekend = 5;
    public final static int Recycle_Everyday = 6;
    public final static int Recycle_Workday = 7;
    public final static int Recycle_Monday = 8;
    public final static int Recycle_Tuesday = 9;
    public final static int Recycle_Wednesday = 10;
    public final static int Recycle_Thursday = 11;
    public final static int Recycle_Friday = 12;
    public final static int Recycle_Saturday = 13;
    public final static int Recycle_Sunday = 14;
    public final static int Custom = 99;
}
