// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.model;

/** What initGateway writes into the gateway: the owner's account and the Wi-Fi to join. */
public class ConfigureGatewayInfo {
    public int uid;
    public String userPwd;
    public String ssid;
    public String wifiPwd;
    public String plugName;
}
