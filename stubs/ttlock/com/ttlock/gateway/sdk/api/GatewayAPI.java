// Stand-in for the project's build here: a small replacement of the TTLock G1 gateway SDK (no registry serves it).
package com.ttlock.gateway.sdk.api;

import android.content.Context;

import com.ttlock.bl.sdk.api.SimBle;
import com.ttlock.bl.sdk.gateway.api.SimGateway;
import com.ttlock.gateway.sdk.callback.GatewayCallback;

/**
 * Smartlink set-up of a G1 gateway: the Wi-Fi credentials and the owner's account are sent out,
 * and a simulated G1 gateway in smartlink mode (see SimGateway) joins the network when it can
 * see it and the password has a valid length. Then onConnectOk(mac) follows on the main thread;
 * otherwise onConnectTimeOut once the link time is up.
 */
public class GatewayAPI {
    static final long JOIN_MS = 3000;
    static final long TIMEOUT_MS = 30000;

    private final GatewayCallback callback;

    public GatewayAPI(Context context, GatewayCallback callback) {
        this.callback = callback;
    }

    public void startConnectLink(int uid, String userPwd, String ssid, String wifiPwd) {
        SimGateway gateway = SimGateway.g1Waiting();
        boolean pwdOk = wifiPwd == null || wifiPwd.isEmpty() || (wifiPwd.length() >= 8 && wifiPwd.length() <= 63);
        if (gateway == null || uid == 0 || ssid == null || !SimGateway.wifiAround().contains(ssid) || !pwdOk) {
            SimBle.later(TIMEOUT_MS, callback::onConnectTimeOut);
            return;
        }
        SimBle.later(JOIN_MS, () -> {
            synchronized (SimGateway.class) {
                gateway.ssid = ssid;
                gateway.uid = uid;
            }
            callback.onConnectOk(gateway.mac);
        });
    }
}
