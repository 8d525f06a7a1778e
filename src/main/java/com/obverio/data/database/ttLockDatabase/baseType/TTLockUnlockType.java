/*
 * Integer codes for how a lock was opened; UnlockRecordInfo keeps a username only for App and
 * RemoteApp.
 */
package com.obverio.data.database.ttLockDatabase.baseType;

public class TTLockUnlockType {
    public final static int App = 1;
    public final static int KeyboardPwd = 4;
    public final static int ICCard = 7;
    public final static int Fingerprint = 8;
    public final static int RealKey = 10;
    public final static int RemoteApp = 12;
    public final static int Illegal = 29;
}
