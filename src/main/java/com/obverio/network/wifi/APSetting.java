/*
 * Sets up a gateway module from its own soft AP over UDP: one socket sends every command to the
 * module's address, and each request waits up to READ_TIMEOUT for a single reply. The module's
 * info reply must come first, then each of the three AT settings must be acknowledged before the
 * restart is sent. The caller's out buffers are appended to only after all of that succeeds; any
 * failure or timeout returns false.
 */
package com.obverio.network.wifi;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.obverio.common.util.L;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * AP-mode setup of a gateway module: while the phone is on the module's soft AP, the module (the
 * soft AP's DHCP gateway) is asked for its IP/MAC/model on UDP 48899 ("HF-A11ASSISTHREAD", as the
 * LAN discovery does), then given the router's SSID and key by AT commands and restarted in
 * station mode.
 */
public class APSetting {
    private final String TAG = "APSetting";
    private static final int MODULE_PORT = 48899;
    private static final String ASSIST_CMD = "HF-A11ASSISTHREAD";
    /**
     * Milliseconds each receive waits before throwing.
     */
    private static final int READ_TIMEOUT = 2000;
    private final Context context;
    /**
     * Only written to the log.
     */
    private final int factID;

    public APSetting(Context context, int factID) {
        this.context = context;
        this.factID = factID;
    }

    /**
     * Fills outMac, outChannel (the router's channel) and outSerial (the module's model field) and
     * returns true when the module took every setting.
     */
    public boolean startAP2(ScanResult router, String pwd, StringBuffer outMac, StringBuffer outChannel, StringBuffer outSerial, Integer checkSum, Integer type) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // A zero gateway means the phone holds no DHCP lease, so there is no module to reach.
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            L.e(TAG, "Not on the module AP");
            return false;
        }
        int gateway = dhcpInfo.gateway;
        String moduleIP = (gateway & 0xFF) + "." + ((gateway >> 8) & 0xFF) + "." + ((gateway >> 16) & 0xFF) + "." + ((gateway >> 24) & 0xFF);

        // Closing the socket on every path; a receive timeout throws and lands in the catch as
        // false.
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(READ_TIMEOUT);
            InetAddress moduleAddress = InetAddress.getByName(moduleIP);

            // The reply is comma-separated: info[1] becomes the MAC and info[2], if present, the
            // serial.
            String[] info = request(socket, moduleAddress, ASSIST_CMD).split(",");
            if (info.length < 2) {
                L.e(TAG, "Module info invalid");
                return false;
            }
            // Acknowledges the info reply; no answer is awaited.
            send(socket, moduleAddress, "+ok");

            // A null or empty pwd sets an open network; any other gets WPA2-PSK with AES.
            String key = (pwd == null || pwd.length() == 0) ? "OPEN,NONE" : "WPA2PSK,AES," + pwd;
            String[] atCmds = {"AT+WSSSID=" + router.SSID + "\r", "AT+WSKEY=" + key + "\r", "AT+WMODE=STA\r"};
            for (String atCmd : atCmds) {
                // Stops at the first reply without "+ok"; settings the module already took stay on
                // it.
                if (!request(socket, moduleAddress, atCmd).contains("+ok")) {
                    L.e(TAG, "Module refused: " + atCmd.trim());
                    return false;
                }
            }
            // Restarts the module, which drops its AP, so no reply is read.
            send(socket, moduleAddress, "AT+Z\r");

            // Appends rather than replaces, so callers should pass empty buffers.
            outMac.append(info[1].trim());
            outSerial.append(info.length > 2 ? info[2].trim() : "");
            outChannel.append(frequencyToChannel(router.frequency));
            L.d(TAG, "Module " + info[1] + " (factory " + factID + ") set to " + router.SSID);
            return true;
        } catch (Exception e) {
            L.e(TAG, "AP setting fail: " + e);
            return false;
        }
    }

    private void send(DatagramSocket socket, InetAddress address, String cmd) throws Exception {
        byte[] data = cmd.getBytes(StandardCharsets.US_ASCII);
        socket.send(new DatagramPacket(data, data.length, address, MODULE_PORT));
    }

    private String request(DatagramSocket socket, InetAddress address, String cmd) throws Exception {
        send(socket, address, cmd);
        byte[] buf = new byte[1024];
        DatagramPacket packet = new DatagramPacket(buf, buf.length);
        socket.receive(packet);
        // Reads one datagram of at most 1024 bytes; anything longer is cut off.
        return new String(buf, 0, packet.getLength(), StandardCharsets.US_ASCII);
    }

    private int frequencyToChannel(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        if (frequency < 2484) {
            // 2.4 GHz channel numbering: 2437 MHz gives (2437 - 2407) / 5 = 6; 2484 MHz is handled
            // above because it breaks the 5 MHz step.
            return (frequency - 2407) / 5;
        }
        // 5 GHz channel numbering: 5180 MHz gives (5180 - 5000) / 5 = 36.
        return (frequency - 5000) / 5;
    }
}
