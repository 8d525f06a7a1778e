/*
 * Deprecated callback for Wi-Fi setup results: AP success or router-connect failure with MAC,
 * channel, checksum and type, an AP error code, SmartLink module lists or failure, and scanned AP
 * lists.
 */
package com.obverio.common.callback;

import android.net.wifi.ScanResult;

import com.hiflying.smartlink.SmartLinkedModule;

import java.util.List;

@Deprecated
public interface WiFiConfigCallBack {
    void APConnectRouterFail(String mac, String channel, int checkSum, int type);

    void APFail(int errorCode);

    void APSuccess(String mac, String channel, int checkSum, int type);

    void smartlinkAPResult(List<SmartLinkedModule> modules);

    void smartlinkAllResult(List<SmartLinkedModule> modules);

    void smartlinkFail();

    void updateWiFiAPList(List<ScanResult> scanResults);
}
