/*
 * Holds the precision selection codes 0, 1 and 2, which PowerPrecisionLayout uses as selectType
 * values, plus an eagerly created instance returned by getInstance.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

public class PowerStatisticsPackageCommHandler {

    private static final PowerStatisticsPackageCommHandler instance = new PowerStatisticsPackageCommHandler();

    public final static int SELECT_TYPE_SHORT_TERM = 0b00000000;
    public final static int SELECT_TYPE_MEDIUM_TERM = 0b00000001;
    public final static int SELECT_TYPE_LONG_TERM = 0b00000010;

    public static PowerStatisticsPackageCommHandler getInstance() { return instance; }

}
