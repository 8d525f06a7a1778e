package com.obverio.common.callback;

import android.net.wifi.ScanResult;

import com.hiflying.smartlink.SmartLinkedModule;

import java.util.List;

/**
 * Deprecated listener for AP-mode and smartlink Wi-Fi setup results, failures and scan list
 * updates.
 */
@Deprecated
public interface WiFiConfigCallBack {
    void APConnectRouterFail(String ssid, String mac, int devType, int result);

    void APFail(int errorCode);

    void APSuccess(String ssid, String mac, int devType, int result);

    void smartlinkAPResult(List<SmartLinkedModule> modules);

    void smartlinkAllResult(List<SmartLinkedModule> modules);

    void smartlinkFail();

    void updateWiFiAPList(List<ScanResult> scanResults);
}
