/*
 * Integer validity states: 0 active, 1 overdue, 2 inactive.
 */
package com.obverio.data.database.ttLockDatabase.baseType;

public class ValidType {
    public final static int ACTIVE = 0;
    public final static int OVERDUE = 1;
    public final static int INACTIVE = 2;
}
