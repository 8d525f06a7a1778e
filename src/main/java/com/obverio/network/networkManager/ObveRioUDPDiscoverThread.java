/*
 * Finds devices on the local network by UDP broadcast on a background thread. execute works out
 * the broadcast address and port and starts the thread. run sends a fixed probe up to retryTime
 * times, parses each reply into an IP_MAC_SN, reports each new MAC to the callback, then sets done
 * and calls finishDiscovery. Other threads wait through getMomIPMACList, which polls done, or
 * getMomIPMAC, which polls the shared list for one MAC and stops the search once it is found. The
 * constructor passes port 0, so the socket stays unbound and the first send picks a local port.
 */
package com.obverio.network.networkManager;

import com.obverio.common.callback.DiscoveryCallBack;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ObveRioUDPDiscoverThread extends Thread {
    private final String TAG = "ObveRioUDPDiscoverThread";
    private DatagramSocket udpSocket = null;
    private DatagramPacket udpSendPacket = null;
    private final int readTimeout = 1000;
    private int retryTime = 3;
    /**
     * run writes this list while callers on other threads read it; additions and getMomIPMAC's
     * scan both lock on the list itself.
     */
    private final List<IP_MAC_SN> momIPMACList;
    private int broadcasePort = 48899;
    // The system property "obverio.lan.broadcastAddress" points the probes elsewhere (runs and tests on one machine).
    private String broadcaseIP = System.getProperty("obverio.lan.broadcastAddress", "255.255.255.255");
    private DiscoveryCallBack mCallBack;
    /**
     * done turns true only at the end of run. cancel(true) or stopDiscovery clears running, which
     * run checks before each probe. Both are volatile so the change is visible across threads.
     */
    private volatile boolean done = false;
    private volatile boolean running = true;

    public ObveRioUDPDiscoverThread(ObveRioApplication application, DiscoveryCallBack dCB) {
        mCallBack = dCB;
        createSocket(0, readTimeout);
        momIPMACList = new ArrayList<>();
    }

    /**
     * Blocks, checking once a second, until run has finished, then returns the live list. Call it
     * only after execute; otherwise done never becomes true.
     */
    public List<IP_MAC_SN> getMomIPMACList() {
        while (!done) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return momIPMACList;
    }

    /**
     * Checks the list every half second. On an exact MAC match it calls cancel(true), so run sends
     * no further probe, and returns that entry. It returns null only when discovery ended without
     * the MAC.
     */
    public IP_MAC_SN getMomIPMAC(String mac) {
        while (!done) {
            synchronized (momIPMACList) {
                for (IP_MAC_SN curIPMAC : momIPMACList) {
                    if (curIPMAC.MAC.equals(mac)) {
                        cancel(true);
                        return curIPMAC;
                    }
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Any old socket is closed before a new one is opened. A port of 0 or less leaves the socket
     * unbound. IO errors are only logged.
     */
    public void createSocket(int port, int receiveTimeout) {
        try {
            if (udpSocket != null) {
                udpSocket.close();
                udpSocket = null;
            }

            if (udpSocket == null) {
                udpSocket = new DatagramSocket(null);
                if (port > 0) {
                    udpSocket.bind(new InetSocketAddress(port));
                }

                udpSocket.setSoTimeout(receiveTimeout);

            }


            L.d(TAG, "Update UDP server port " + port + " OK");
        } catch (IOException e) {
            L.w(TAG, "Update UDP server port " + port + " Fail");
        }


    }

    /**
     * Returns false without sending when IP is null or empty, port is 0 or less, or the socket is
     * missing or closed. One packet object is reused, and setData resizes it to each new message.
     */
    public boolean sendUDPMsg(String IP, int port, String Msg) {
        if (IP == null || IP.isEmpty() || port <= 0) {
            return false;
        }
        if (udpSocket == null || udpSocket.isClosed()) {
            L.w(TAG, "SendUDPMsg fail! UDP socket is closed!");
            return false;
        }
        try {
            if (udpSendPacket == null) {
                byte[] btact = Msg.getBytes();
                udpSendPacket = new DatagramPacket(btact, btact.length);
            } else {
                udpSendPacket.setData(Msg.getBytes());
            }

            udpSendPacket.setPort(port);
            udpSendPacket.setAddress(InetAddress.getByName(IP));
            udpSocket.send(udpSendPacket);
            L.c(TAG, "Sent message to " + IP + ":" + port + ": " + Msg);
            return true;
        } catch (IOException e) {
            L.w(TAG, "server message send fail!");
            return false;
        }
    }

    /**
     * After this, sendUDPMsg returns false. receviceUDP uses udpSocket without a null check, so it
     * must not be called after clear.
     */
    public void clear() {
        if (udpSendPacket != null) {
            udpSendPacket = null;
        }

        if (udpSocket != null && !udpSocket.isClosed()) {
            udpSocket.close();
            udpSocket = null;
        }
    }

    /**
     * cancel(false) sets running back to true, which matters only while run is still in its probe
     * loop.
     */
    public void cancel(boolean cancel) {
        running = !cancel;
    }

    /**
     * A receive timeout is a SocketTimeoutException, which is an IOException, so it returns false.
     * run treats false as the end of replies to one probe.
     */
    public boolean receviceUDP(DatagramPacket udpGetPacket, int receiveTimeout) {
        try {
            udpSocket.setSoTimeout(receiveTimeout);
            udpSocket.receive(udpGetPacket);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void stopDiscovery() {
        this.running = false;
    }

    public void setRetryTime(int Retry) {
        retryTime = Retry;
    }

    public void execute(String LANIP, String port) {
        if (LANIP != null && LANIP.length() > 7 && System.getProperty("obverio.lan.broadcastAddress") == null) {
            for (int i = LANIP.length() - 1; i >= 6; i--) {
                if (LANIP.charAt(i) == '.') {
                    this.broadcaseIP = (LANIP.substring(0, i + 1) + "255");
                    break;
                }
            }
        }

        if (port != null && port.length() > 0) {
            // Integer.decode also accepts hex such as "0x10" and leading-zero octal. Text that is
            // not a number throws NumberFormatException before the thread starts, and a value of 0
            // or less keeps the default port.
            if (Integer.decode(port) > 0) {
                broadcasePort = Integer.decode(port);
            }
        }

        L.d(TAG, "start discovery. LAN IP: " + this.broadcaseIP + ", port:" + this.broadcasePort);
        // A Thread can be started only once, so each object supports one execute call.
        start();
    }

    public void run() {
        byte[] buffer = new byte[2048];
        DatagramPacket udppacket = new DatagramPacket(buffer, buffer.length);
        try {
            udppacket.setAddress(InetAddress.getByName(broadcaseIP));
        } catch (UnknownHostException e1) {
            e1.printStackTrace();
        }

        // Each attempt sends one probe and then keeps reading until a full timeout passes with no
        // reply, so a stop request takes effect at the next attempt.
        for (int i = 0; running && i < retryTime; i++) {
            sendUDPMsg(broadcaseIP, broadcasePort, "HF-A11ASSISTHREAD");
            while (receviceUDP(udppacket, readTimeout)) {
                String str = new String(buffer, 0, udppacket.getLength());
                // For a received packet, toString gives "/" followed by the address, and
                // substring(1) drops the slash.
                String FullIP = udppacket.getAddress().toString().substring(1);
                IP_MAC_SN aIP_MAC = new IP_MAC_SN();
                String[] values = str.split("\\,");
                if (values.length >= 3) {
                    aIP_MAC.IP = values[0];
                    if (aIP_MAC.IP.equals("0.0.0.0")) {
                        aIP_MAC.IP = FullIP;
                    }
                    aIP_MAC.MAC = values[1];

                    if (aIP_MAC.MAC.endsWith(",")) {
                        aIP_MAC.MAC = aIP_MAC.MAC.substring(0, aIP_MAC.MAC.length() - 1);
                    }

                    boolean existed = false;
                    for (IP_MAC_SN curIPMAC : momIPMACList) {
                        // Matches by suffix, so a MAC that ends an already stored MAC counts as
                        // seen and is skipped.
                        if (curIPMAC.MAC.endsWith(aIP_MAC.MAC)) {
                            existed = true;
                            break;
                        }
                    }

                    if (!existed) {
                        if (mCallBack != null) {
                            // The callback runs before the entry is added, so the list it receives
                            // does not yet hold aIP_MAC.
                            mCallBack.foundMAC(momIPMACList, aIP_MAC);
                        }
                        synchronized (momIPMACList) {
                            momIPMACList.add(aIP_MAC);
                        }
                    }
                }
            }
        }
        // Set even after a cancel, so callers waiting in either getter always return once run
        // ends.
        done = true;
        if (mCallBack != null) {
            mCallBack.finishDiscovery(momIPMACList);
        }
    }
}
