// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;

import com.ttlock.bl.sdk.callback.DfuCallback;
import com.ttlock.bl.sdk.callback.GetLockSystemInfoCallback;
import com.ttlock.bl.sdk.entity.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Firmware side of the simulated lock: reads its system info and runs a simulated upgrade
 * (status 1 preparing, 2 upgrading with progress, 4 success). The firmware installed is the one the
 * TTLock cloud offers for the lock's system info (lock/upgradeRecheck, with the client id and token
 * given); once installed, the lock's new system info goes to the cloud the same way.
 */
public class LockDfuClient {
    static final long STEP_MS = 200;
    static final String UPGRADE_RECHECK_URL = "https://cnapi.sciener.com/v3/lock/upgradeRecheck";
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
            // Only the lock/upgradeRecheck answer is fetched here, and its version string is then
            // written into the simulated lock. No firmware file is downloaded, unlike the TTLock
            // SDK, which downloads the firmware package before updating the lock.
            upgradeRecheck(handler, clientId, accessToken, lockId, lock.systemInfo(), offer -> {
                if (offer.optInt("needUpgrade") != 1) {
                    upgrading = null;
                    dfuHandler = null;
                    lock.busy = false;
                    callback.onError(offer.optInt("errcode", 404), offer.optString("errmsg", "no newer firmware for the lock"));
                    return;
                }
                step(handler, lock, 0, callback, () -> {
                    synchronized (lock) {
                        lock.firmwareRevision = offer.optString("version");
                    }
                    upgradeRecheck(handler, clientId, accessToken, lockId, lock.systemInfo(), told -> {
                        lock.busy = false;
                        upgrading = null;
                        dfuHandler = null;
                        callback.onStatusChanged(4);
                        callback.onDfuSuccess(lock.mac);
                    });
                });
            });
        }, SimBle.EXCHANGE_MS);
    }

    /**
     * Progress in this stub comes only from a timer. It makes eleven onProgressChanged calls, from
     * 0 to 100 in steps of 10, each STEP_MS apart (about 2.2 s), and sends no firmware bytes. The
     * TTLock SDK's DFU instead transfers the firmware to the lock over Bluetooth and reports
     * progress from that transfer.
     */
    private void step(Handler handler, SimLock lock, int percent, DfuCallback callback, Runnable installed) {
        handler.postDelayed(() -> {
            if (percent == 0) callback.onStatusChanged(2);
            callback.onProgressChanged(lock.mac, percent, 4.0f, 4.0f, 1, 1);
            if (percent < 100) {
                step(handler, lock, percent + 10, callback, installed);
            } else {
                installed.run();
            }
        }, STEP_MS);
    }

    /**
     * Tells the TTLock cloud the lock's system info off the main thread; its answer (needUpgrade, version, or
     * errcode and errmsg) comes back on the handler unless the upgrade was aborted meanwhile.
     */
    private void upgradeRecheck(Handler handler, String clientId, String accessToken, int lockId, String firmwareInfo,
                                Consumer<JSONObject> then) {
        new Thread(() -> {
            JSONObject answer;
            try {
                String form = "clientId=" + URLEncoder.encode(clientId, "UTF-8") + "&accessToken=" + URLEncoder.encode(accessToken, "UTF-8")
                        + "&lockId=" + lockId + "&firmwareInfo=" + URLEncoder.encode(firmwareInfo, "UTF-8") + "&date=" + System.currentTimeMillis();
                HttpURLConnection connection = (HttpURLConnection) new URL(UPGRADE_RECHECK_URL).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    answer = new JSONObject(in.lines().collect(Collectors.joining("\n")));
                }
            } catch (IOException | JSONException e) {
                answer = new JSONObject();
                try {
                    answer.put("errcode", -1).put("errmsg", "firmware download failed: " + e);
                } catch (JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
            }
            JSONObject result = answer;
            handler.post(() -> {
                if (dfuHandler == handler) then.accept(result);
            });
        }).start();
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
