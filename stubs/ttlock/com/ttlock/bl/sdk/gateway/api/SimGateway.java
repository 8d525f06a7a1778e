// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.api;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * A simulated lock gateway near the phone. G2 gateways are set up over Bluetooth (GatewayClient),
 * G1 gateways by smartlink (com.ttlock.gateway.sdk.api.GatewayAPI). System properties name them:
 * ttlock.stub.g2gateways and ttlock.stub.g1gateways (comma-separated MACs, one each by default);
 * ttlock.stub.wifi lists the Wi-Fi networks around them (comma-separated SSIDs).
 */
public final class SimGateway {
    private static final List<SimGateway> G2 = load("ttlock.stub.g2gateways", "D2:41:9C:7E:05:B8", "G2_");
    private static final List<SimGateway> G1 = load("ttlock.stub.g1gateways", "5C:CF:7F:3B:18:64", "G1_");

    public final String mac;
    public final String name;
    public String ssid;
    public int uid;
    public int firmwareBuild = 1;

    private SimGateway(String mac, String prefix) {
        this.mac = mac;
        this.name = prefix + mac.replace(":", "").substring(6);
    }

    private static List<SimGateway> load(String property, String fallback, String prefix) {
        List<SimGateway> list = new ArrayList<>();
        for (String mac : System.getProperty(property, fallback).split(",")) {
            if (!mac.trim().isEmpty()) list.add(new SimGateway(mac.trim().toUpperCase(), prefix));
        }
        return list;
    }

    /** The reset button of every simulated gateway: off Wi-Fi, owner cleared. */
    public static synchronized void factoryResetAll() {
        for (List<SimGateway> list : java.util.Arrays.asList(G2, G1)) {
            for (SimGateway gateway : list) {
                gateway.ssid = null;
                gateway.uid = 0;
            }
        }
    }

    public static List<String> wifiAround() {
        List<String> ssids = new ArrayList<>();
        for (String ssid : System.getProperty("ttlock.stub.wifi", "HomeNet,HomeNet-5G,Neighbour").split(",")) {
            if (!ssid.trim().isEmpty()) ssids.add(ssid.trim());
        }
        return ssids;
    }

    public static synchronized List<SimGateway> g2() {
        return new ArrayList<>(G2);
    }

    /** A G1 gateway in smartlink mode (not yet on Wi-Fi), or null. */
    public static synchronized SimGateway g1Waiting() {
        for (SimGateway gateway : G1) {
            if (gateway.ssid == null) return gateway;
        }
        return null;
    }

    public static SimGateway g2(String mac) {
        for (SimGateway gateway : g2()) {
            if (gateway.mac.equalsIgnoreCase(mac)) return gateway;
        }
        return null;
    }

    /** The G1 or G2 gateway of this MAC, or null. */
    public static synchronized SimGateway byMac(String mac) {
        for (List<SimGateway> list : java.util.Arrays.asList(G2, G1)) {
            for (SimGateway gateway : list) {
                if (gateway.mac.equalsIgnoreCase(mac)) return gateway;
            }
        }
        return null;
    }

    public boolean isConfigured() {
        return ssid != null;
    }

    ExtendedBluetoothDevice advertisement() {
        return new ExtendedBluetoothDevice(mac, name, !isConfigured(), 0, 0);
    }

    String firmwareRevision() {
        return "1.3." + firmwareBuild;
    }
}
