// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.entity;

/** The errors the simulated lock (see api.TTLockClient) reports. */
public enum LockError {
    BLUETOOTH_OFF(0x01, "Bluetooth is off"),
    LOCK_OUT_OF_RANGE(0x02, "no lock with this MAC in range"),
    LOCK_ALREADY_INITIALIZED(0x03, "the lock is not in setting mode"),
    INVALID_LOCK_DATA(0x04, "lockData cannot be read"),
    NO_PERMISSION(0x05, "lockData does not hold the lock's current admin key"),
    INVALID_PARAMETER(0x06, "invalid parameter"),
    PASSCODE_EXISTS(0x07, "the passcode already exists"),
    RECORD_NOT_FOUND(0x08, "no such passcode, fingerprint or card"),
    LOCK_BUSY(0x09, "the lock is busy with another operation"),
    MEMORY_FULL(0x0A, "the lock's memory is full");

    private final int code;
    private final String description;

    LockError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** "0x" and the code in hex, e.g. "0x0A". */
    public String getErrorCode() {
        return String.format("0x%02X", code);
    }

    @Override
    public String toString() {
        return name() + " " + getErrorCode() + ": " + description;
    }
}
