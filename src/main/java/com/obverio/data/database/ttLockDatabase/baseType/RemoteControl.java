/*
 * Integer codes for remote control: 1 enabled, 2 disabled.
 */
package com.obverio.data.database.ttLockDatabase.baseType;

public class RemoteControl {
    public final static int ENABLE = 1;
    public final static int DISABLE = 2;
}
