// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;

import com.ttlock.bl.sdk.callback.DfuCallback;
import com.ttlock.bl.sdk.callback.GetLockSystemInfoCallback;
import com.ttlock.bl.sdk.entity.DeviceInfo;

/**
 * Firmware side of the simulated lock: reads its system info and runs a simulated upgrade
 * (status 1 preparing, 2 upgrading with progress, 4 success; the firmware revision goes up).
 */
public class LockDfuClient {
    static final long STEP_MS = 200;
    private static final LockDfuClient DEFAULT = new LockDfuClient();

    private Handler dfuHandler;
    private SimLock upgrading;
    private DfuCallback dfuCallback;

    public static LockDfuClient getDefault() {
        return DEFAULT;
    }

    public void getLockSystemInfo(String lockData, String lockMac, GetLockSystemInfoCallback callback) {
        SimBle.later(SimBle.EXCHANGE_MS, () -> {
            try {
                SimLock lock = SimLock.reach(lockData, lockMac);
                callback.onGetLockSystemInfoSuccess(new DeviceInfo(lock.systemInfo()));
            } catch (SimLock.Refused refused) {
                callback.onFail(refused.error);
            }
        });
    }

    public void startDfu(Context context, String clientId, String accessToken, int lockId, String lockData, String lockMac,
                         DfuCallback callback) {
        abortDfu();
        Handler handler = SimBle.main();
        dfuHandler = handler;
        dfuCallback = callback;
        handler.postDelayed(() -> {
            SimLock lock;
            try {
                lock = SimLock.reach(lockData, lockMac);
            } catch (SimLock.Refused refused) {
                dfuHandler = null;
                callback.onError(Integer.decode(refused.error.getErrorCode()), refused.error.toString());
                return;
            }
            if (clientId == null || clientId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
                dfuHandler = null;
                callback.onError(401, "no client id or access token to download the firmware");
                return;
            }
            upgrading = lock;
            lock.busy = true;
            callback.onStatusChanged(1);
            step(handler, lock, 0, callback);
        }, SimBle.EXCHANGE_MS);
    }

    private void step(Handler handler, SimLock lock, int percent, DfuCallback callback) {
        handler.postDelayed(() -> {
            if (percent == 0) callback.onStatusChanged(2);
            callback.onProgressChanged(lock.mac, percent, 4.0f, 4.0f, 1, 1);
            if (percent < 100) {
                step(handler, lock, percent + 10, callback);
            } else {
                synchronized (lock) {
                    lock.firmwareBuild++;
                    lock.busy = false;
                }
                upgrading = null;
                dfuHandler = null;
                callback.onStatusChanged(4);
                callback.onDfuSuccess(lock.mac);
            }
        }, STEP_MS);
    }

    public void abortDfu() {
        if (dfuHandler == null) return;
        dfuHandler.removeCallbacksAndMessages(null);
        dfuHandler = null;
        if (upgrading != null) {
            SimLock lock = upgrading;
            upgrading = null;
            lock.busy = false;
            DfuCallback callback = dfuCallback;
            SimBle.later(0, () -> callback.onDfuAborted(lock.mac));
        }
    }
}
