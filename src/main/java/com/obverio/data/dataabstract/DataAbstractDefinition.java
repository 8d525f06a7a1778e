/*
 * Holds the marker string used as the serial number when no device is selected.
 */
package com.obverio.data.dataabstract;

public class DataAbstractDefinition {
    public static final String NOT_DEFINED_SN = "notDefinedSN";
}
