/*
 * String status codes for a key, covering settled states such as received, frozen and deleted and
 * in-progress ones such as receiving, freezing and deleting; compare them with equals, since they
 * are Strings.
 */
package com.obverio.data.database.ttLockDatabase.baseType;

public class KeyStatusType {
    public static final String KeyStatusReceived = "110401";
    public static final String KeyStatusReceiving = "110402";
    public static final String KeyStatusFreezing = "110404";
    public static final String KeyStatusFreezed = "110405";
    public static final String KeyStatusUnFreezing = "110406";
    public static final String KeyStatusDeleting = "110407";
    public static final String KeyStatusDeleted = "110408";
    public static final String KeyStatusReseted = "110410";
    public static final String KeyStatusChanging = "110411";
}
