// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.SimBle;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.DeviceInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;
import com.ttlock.bl.sdk.gateway.model.WiFi;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone side of the G2 gateway SDK, talking to the simulated gateways of SimGateway over the
 * simulated radio. Answers come on the main thread. A gateway drops the Bluetooth link once it
 * is initialised (it restarts onto Wi-Fi), so onDisconnected follows onConnectSuccess then.
 */
public class GatewayClient {
    static final long SCAN_INTERVAL_MS = 1000;
    static final long WIFI_SCAN_MS = 1500;
    private static final GatewayClient DEFAULT = new GatewayClient();

    private Handler scanHandler;
    private SimGateway connected;
    private ConnectCallback connectCallback;

    public static GatewayClient getDefault() {
        return DEFAULT;
    }

    /** The simulated radio needs no service to be bound; nothing to prepare. */
    public void prepareBTService(Context context) {
    }

    public boolean isBLEEnabled(Context context) {
        // The context is ignored here and the answer is the simulated switch in SimBle, unlike the
        // real SDK, which reads the phone's own Bluetooth adapter.
        return SimBle.bluetoothOn();
    }

    public void requestBleEnable(Activity activity) {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    /** Reports every G2 gateway in range once a second until stopScanGateway. */
    public void startScanGateway(ScanGatewayCallback callback) {
        stopScanGateway();
        if (!SimBle.bluetoothOn()) {
            SimBle.later(0, () -> callback.onScanFailed(1));
            return;
        }
        Handler handler = SimBle.main();
        scanHandler = handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanHandler != handler) return;
                for (SimGateway gateway : SimGateway.g2()) {
                    callback.onScanGatewaySuccess(gateway.advertisement());
                }
                handler.postDelayed(this, SCAN_INTERVAL_MS);
            }
        });
    }

    public void stopScanGateway() {
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
            scanHandler = null;
        }
    }

    public void connectGateway(ExtendedBluetoothDevice device, ConnectCallback callback) {
        SimBle.later(SimBle.EXCHANGE_MS, () -> {
            SimGateway gateway = device == null ? null : SimGateway.g2(device.getAddress());
            if (!SimBle.bluetoothOn() || gateway == null) {
                callback.onDisconnected();
                return;
            }
            if (connected != null && connected != gateway) disconnect();
            connected = gateway;
            connectCallback = callback;
            callback.onConnectSuccess(gateway.advertisement());
        });
    }

    private void disconnect() {
        ConnectCallback callback = connectCallback;
        connected = null;
        connectCallback = null;
        if (callback != null) callback.onDisconnected();
    }

    /** The networks come in two lists, as the gateway finds them, then the scan ends. */
    public void scanWiFiByGateway(String bleAddress, ScanWiFiByGatewayCallback callback) {
        SimBle.later(WIFI_SCAN_MS, () -> {
            if (connected == null || !connected.mac.equalsIgnoreCase(bleAddress)) {
                callback.onFail(GatewayError.NOT_CONNECTED);
                return;
            }
            // The networks come from the ttlock.stub.wifi property, not from a radio scan by a
            // real gateway; with the default three SSIDs, half is (3 + 1) / 2 = 2, so the first
            // list holds two and the second one.
            List<String> ssids = SimGateway.wifiAround();
            int half = (ssids.size() + 1) / 2;
            callback.onScanWiFiByGateway(wifiList(ssids.subList(0, half)));
            SimBle.later(WIFI_SCAN_MS, () -> {
                callback.onScanWiFiByGateway(wifiList(ssids.subList(half, ssids.size())));
                callback.onScanWiFiByGatewaySuccess();
            });
        });
    }

    private static List<WiFi> wifiList(List<String> ssids) {
        List<WiFi> list = new ArrayList<>();
        for (String ssid : ssids) {
            WiFi wiFi = new WiFi();
            wiFi.setSsid(ssid);
            list.add(wiFi);
        }
        return list;
    }

    public void initGateway(ConfigureGatewayInfo info, InitGatewayCallback callback) {
        SimBle.later(SimBle.EXCHANGE_MS, () -> {
            SimGateway gateway = connected;
            if (gateway == null || (info.plugName != null && !gateway.mac.equalsIgnoreCase(info.plugName))) {
                callback.onFail(GatewayError.NOT_CONNECTED);
            } else if (info.uid == 0 || info.userPwd == null || info.userPwd.isEmpty()) {
                callback.onFail(GatewayError.BAD_PARAMETER);
            } else if (info.ssid == null || !SimGateway.wifiAround().contains(info.ssid)) {
                callback.onFail(GatewayError.WIFI_NOT_FOUND);
            } else if (info.wifiPwd != null && !info.wifiPwd.isEmpty()
                    && (info.wifiPwd.length() < 8 || info.wifiPwd.length() > 63)) {
                callback.onFail(GatewayError.BAD_WIFI_PASSWORD);
            } else {
                gateway.ssid = info.ssid;
                gateway.uid = info.uid;
                // The model "SIM-G2" and hardware revision "1.0" are fixed values in this stub,
                // where a real gateway reports its own.
                callback.onInitGatewaySuccess(new DeviceInfo("SIM-G2", "1.0", gateway.firmwareRevision()));
                SimBle.later(SimBle.EXCHANGE_MS, this::disconnect);
            }
        });
    }
}
