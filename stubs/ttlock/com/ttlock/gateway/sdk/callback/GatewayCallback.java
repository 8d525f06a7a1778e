// Stand-in for the project's build here: a small replacement of the TTLock G1 gateway SDK (no registry serves it).
package com.ttlock.gateway.sdk.callback;

public interface GatewayCallback {
    void onConnectTimeOut();

    void onConnectOk(String gatewayMac);
}
