package com.obverio.network.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.obverio.common.util.L;

/**
 * Joins a scanned Wi-Fi network (the module's open soft AP or the user's router) and waits until
 * the phone is on it.
 */
public class ConnectAP {
    private final String TAG = "ConnectAP";
    private static final int CONNECT_WAIT_SECONDS = 15;
    private final WifiManager wifiManager;

    public ConnectAP(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * An empty password joins an open network; otherwise WEP or WPA/WPA2 follows the scan's
     * capabilities. Returns true once the phone reports that SSID as connected.
     */
    public boolean connectAP(ScanResult scanResult, String pwd) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        if (pwd == null || pwd.length() == 0) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (scanResult.capabilities.contains("WEP")) {
            config.wepKeys[0] = "\"" + pwd + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.preSharedKey = "\"" + pwd + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }

        int networkId = wifiManager.addNetwork(config);
        if (networkId < 0) {
            L.e(TAG, "addNetwork fail: " + scanResult.SSID);
            return false;
        }
        wifiManager.disconnect();
        if (!wifiManager.enableNetwork(networkId, true)) {
            L.e(TAG, "enableNetwork fail: " + scanResult.SSID);
            return false;
        }
        wifiManager.reconnect();

        for (int i = 0; i < CONNECT_WAIT_SECONDS; i++) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null && config.SSID.equals(wifiInfo.getSSID()) && wifiInfo.getIpAddress() != 0) {
                return true;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
