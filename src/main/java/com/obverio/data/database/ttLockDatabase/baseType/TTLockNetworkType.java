/*
 * Integer codes telling a Bluetooth link (0) from a remote one (1).
 */
package com.obverio.data.database.ttLockDatabase.baseType;

public class TTLockNetworkType {
    public final static int bluetooth = 0;
    public final static int remote = 1;
}
