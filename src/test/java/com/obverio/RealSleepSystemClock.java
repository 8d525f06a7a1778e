package com.obverio;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * SystemClock.sleep takes real time, as on a device (robolectric.properties names this shadow): the app's frame and
 * polling threads (GifLoadingView, the TTLock add window) pace themselves with it, and with Robolectric's own
 * sleep, which returns at once, they flood the main looper.
 */
@Implements(SystemClock.class)
public class RealSleepSystemClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
