// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.entity;

/** The lock's on/off settings. */
public enum TTLockConfigType {
    LOCK_SOUND
}
