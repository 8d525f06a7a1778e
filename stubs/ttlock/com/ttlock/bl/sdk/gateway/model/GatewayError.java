// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.model;

/** The errors the simulated gateway (see api.GatewayClient) reports. */
public enum GatewayError {
    BLUETOOTH_OFF("Bluetooth is off"),
    NOT_CONNECTED("the gateway is not connected"),
    WIFI_NOT_FOUND("the gateway sees no network with this SSID"),
    BAD_WIFI_PASSWORD("a WPA password has 8 to 63 characters"),
    BAD_PARAMETER("missing user id or password");

    private final String description;

    GatewayError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return name() + ": " + description;
    }
}
