// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.api;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * The radio side of the simulated lock and gateway: the phone's Bluetooth state and the delay of
 * an exchange. Every answer is delivered on the main thread, as the app touches views in them.
 */
public final class SimBle {
    /** Time one Bluetooth exchange with a simulated device takes. */
    public static final long EXCHANGE_MS = 300;

    private SimBle() {
    }

    public static boolean bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static void later(long delayMs, Runnable r) {
        main().postDelayed(r, delayMs);
    }
}
