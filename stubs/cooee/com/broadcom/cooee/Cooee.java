// Stand-in for the project's build here: a small replacement of the Broadcom Cooee Wi-Fi
// configuration library (no registry serves it). It sends nothing onto the network: nothing may
// leave this machine.
package com.broadcom.cooee;

import java.nio.charset.StandardCharsets;

/** One Cooee burst carrying the SSID, the password and the phone's IP. */
public class Cooee {
    static final int PACKET_GAP_MS = 5;

    /**
     * Paces one burst the way a sender does (one packet per data byte, PACKET_GAP_MS apart), so a
     * caller sending in a loop does not spin. Returns early when the thread is interrupted.
     */
    public static void send(String ssid, String password, int ip) {
        byte[] s = ssid == null ? new byte[0] : ssid.getBytes(StandardCharsets.UTF_8);
        byte[] p = password == null ? new byte[0] : password.getBytes(StandardCharsets.UTF_8);
        int packets = 4 + s.length + p.length + 4;
        try {
            Thread.sleep((long) packets * PACKET_GAP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
