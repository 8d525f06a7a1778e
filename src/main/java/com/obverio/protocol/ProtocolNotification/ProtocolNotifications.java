/*
 * Groups the notification type identifiers as shared string constants, so every use spells a type
 * the same way. Matching is on the string value, case included, so editing a value changes which
 * messages it matches.
 */
package com.obverio.protocol.ProtocolNotification;

public class ProtocolNotifications {

    public static final String NOTIFICATION_TYPE_LOGIN_ACK = "notificationLoginAck";
    public static final String NOTIFICATION_TYPE_TTLOCK_ON_FOUND_NEW_LOCK = "ttLockOnFoundNewLock";
    /**
     * The value's prefix differs from the constant's name; only the value matters when strings are
     * compared.
     */
    public static final String NOTIFICATION_TYPE_TTLOCK_DEVICE_AMOUNT_UPDATED = "bleLockDeviceAmountUpdated";
    public static final String NOTIFICATION_TYPE_TTLOCK_ON_ADD_FINGERPRINT = "ttLockOnAddFingerprint";
    public static final String NOTIFICATION_TYPE_ON_ADD_IC_CARD = "onAddBLELockICCard";
    public static final String NOTIFICATION_TYPE_TTLOCK_DISCONNECTED = "ttLockDisconnected";
    public static final String NOTIFICATION_TYPE_TTLOCK_FIRMWARE_UPGRADE_PROGRESS = "ttLockFirmwareUpgradeProgress";
}
