// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.util;

/**
 * Reads feature bits of a lock's specialValue. In this stand-in the bits are the simulated lock's
 * (see api.SimLock): bit 10 = remote unlock on, bit 11 = the remote-unlock switch exists.
 */
public class DigitUtil {
    public static final int REMOTE_UNLOCK = 1 << 10;
    public static final int REMOTE_UNLOCK_SWITCH = 1 << 11;

    public static boolean isSupportRemoteUnlockSwitch(int specialValue) {
        return (specialValue & REMOTE_UNLOCK_SWITCH) != 0;
    }

    public static boolean isSupportRemoteUnlock(int specialValue) {
        return (specialValue & REMOTE_UNLOCK) != 0;
    }
}
