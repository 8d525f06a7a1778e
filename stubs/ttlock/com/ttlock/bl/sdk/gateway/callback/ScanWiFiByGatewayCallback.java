// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.callback;

import com.ttlock.bl.sdk.gateway.model.GatewayError;
import com.ttlock.bl.sdk.gateway.model.WiFi;

import java.util.List;

public interface ScanWiFiByGatewayCallback {
    void onScanWiFiByGateway(List<WiFi> wiFis);

    void onScanWiFiByGatewaySuccess();

    void onFail(GatewayError error);
}
