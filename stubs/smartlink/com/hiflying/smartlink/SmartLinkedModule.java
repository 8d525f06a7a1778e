// Stand-in for the project's build here: a small replacement of the Wi-Fi smartlink library (no registry serves it).
package com.hiflying.smartlink;

/** A device that joined the network during a smartlink run: its MAC, IP and module id. */
public class SmartLinkedModule {
    private final String mac;
    private final String ip;
    private final String id;

    public SmartLinkedModule(String mac, String ip, String id) {
        this.mac = mac;
        this.ip = ip;
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "SmartLinkedModule(mac=" + mac + ", ip=" + ip + ", id=" + id + ")";
    }
}
