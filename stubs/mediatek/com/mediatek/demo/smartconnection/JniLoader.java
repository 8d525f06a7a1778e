// Stand-in for the project's build here: a small replacement of the MediaTek smart-connection
// library (no registry serves it). It keeps the session's state in memory and sends nothing onto
// the network: nothing may leave this machine.
package com.mediatek.demo.smartconnection;

/**
 * A smart-connection session: init with the key and target, start with the Wi-Fi credentials,
 * stop. Each call returns 0 when done and a negative code when refused.
 */
public class JniLoader {
    public static final int PROTO_VERSION = 5;
    public static final int LIB_VERSION = 2;

    private boolean initialised;
    private boolean running;
    private float oldInterval;
    private float newInterval;
    private String ssid;
    private String password;

    /** Nothing native to load in this stand-in. */
    public static boolean LoadLib() {
        return true;
    }

    public int GetProtoVersion() {
        return PROTO_VERSION;
    }

    public int GetLibVersion() {
        return LIB_VERSION;
    }

    /** target: six "0x.." bytes separated by spaces (the receiver's MAC, ff.. for any). */
    public int InitSmartConnection(String key, String target, int sendV1, int sendV4, int sendV5) {
        if (target == null || !target.trim().matches("(0x[0-9a-fA-F]{2}\\s*){6}")) return -1;
        if (sendV1 == 0 && sendV4 == 0 && sendV5 == 0) return -2;
        initialised = true;
        return 0;
    }

    /** Pauses between packets, in milliseconds, for the old and new protocol. */
    public void SetSendInterval(float oldInterval, float newInterval) {
        this.oldInterval = Math.max(0f, oldInterval);
        this.newInterval = Math.max(0f, newInterval);
    }

    public int StartSmartConnection(String ssid, String password, String custom) {
        if (!initialised) return -1;
        if (ssid == null || ssid.isEmpty() || ssid.length() > 32) return -2;
        if (password != null && password.length() > 64) return -3;
        this.ssid = ssid;
        this.password = password == null ? "" : password;
        running = true;
        return 0;
    }

    /** 0 if a session was stopped, -1 if none was running. */
    public int StopSmartConnection() {
        if (!running) return -1;
        running = false;
        ssid = null;
        password = null;
        return 0;
    }
}
