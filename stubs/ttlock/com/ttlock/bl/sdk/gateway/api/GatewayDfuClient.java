// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.api;

import android.content.Context;
import android.os.Handler;

import com.ttlock.bl.sdk.api.SimBle;
import com.ttlock.bl.sdk.gateway.callback.DfuCallback;

/** Runs a simulated firmware upgrade of a G2 gateway in range; its firmware revision goes up. */
public class GatewayDfuClient {
    static final long STEP_MS = 200;
    private static final GatewayDfuClient DEFAULT = new GatewayDfuClient();

    private Handler dfuHandler;
    private String upgradingMac;
    private DfuCallback dfuCallback;

    public static GatewayDfuClient getDefault() {
        return DEFAULT;
    }

    public void startDfu(Context context, String clientId, String accessToken, int gatewayId, String mac, DfuCallback callback) {
        abortDfu();
        Handler handler = SimBle.main();
        dfuHandler = handler;
        dfuCallback = callback;
        handler.postDelayed(() -> {
            SimGateway gateway = SimGateway.g2(mac);
            if (!SimBle.bluetoothOn() || gateway == null) {
                dfuHandler = null;
                callback.onError(1, "gateway " + mac + " not in range");
                return;
            }
            if (clientId == null || clientId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
                dfuHandler = null;
                callback.onError(401, "no client id or access token to download the firmware");
                return;
            }
            upgradingMac = gateway.mac;
            callback.onStatusChanged(1);
            step(handler, gateway, 0, callback);
        }, SimBle.EXCHANGE_MS);
    }

    private void step(Handler handler, SimGateway gateway, int percent, DfuCallback callback) {
        handler.postDelayed(() -> {
            if (percent == 0) callback.onStatusChanged(2);
            // The speeds (4.0) and parts (1 of 1) are fixed in this stub, while a real upgrade's
            // progress listener reports measured transfer speeds.
            callback.onProgressChanged(gateway.mac, percent, 4.0f, 4.0f, 1, 1);
            if (percent < 100) {
                step(handler, gateway, percent + 10, callback);
            } else {
                gateway.firmwareBuild++;
                upgradingMac = null;
                dfuHandler = null;
                callback.onStatusChanged(4);
                callback.onDfuSuccess(gateway.mac);
            }
        }, STEP_MS);
    }

    public void abortDfu() {
        if (dfuHandler == null) return;
        dfuHandler.removeCallbacksAndMessages(null);
        dfuHandler = null;
        if (upgradingMac != null) {
            String mac = upgradingMac;
            DfuCallback callback = dfuCallback;
            upgradingMac = null;
            SimBle.later(0, () -> callback.onDfuAborted(mac));
        }
    }
}
