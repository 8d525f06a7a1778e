// Stand-in for the project's build here: a small replacement of the Wi-Fi smartlink library (no
// registry serves it).
package com.hiflying.smartlink.v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Smartlink without the radio part: while it runs, it sends the Wi-Fi each second as a UDP datagram
 * "SMARTLINK\n<ssid>\n<password>" to port 48899 (where devices answer the app's LAN discovery).
 * Only a device waiting for its Wi-Fi takes it, joins the network and answers with
 * "ip,mac[,...]"; devices already on the network don't. Each new device is reported with onLinked;
 * after the first one it waits the wait-more-device period, then onCompleted; with none by the
 * timeout, onTimeOut. The datagram goes to the host of the system property smartlink.stub.host
 * (default 127.0.0.1, where the stand-in gateway listens), never onto a real network.
 * Listener calls come on the main thread.
 */
public class MulticastSmartLinker implements ISmartLinker {
    static final String LINK = "SMARTLINK";
    static final int PORT = 48899;
    private static final MulticastSmartLinker INSTANCE = new MulticastSmartLinker();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnSmartLinkListener listener;
    private int timeoutMs = 60000;
    private int waitMoreMs = 1000;
    private Thread worker;
    private DatagramSocket socket;

    public static MulticastSmartLinker getInstance() {
        return INSTANCE;
    }

    /** How long to look for further devices after the first one, in milliseconds. */
    public void setWaitMoreDevicePeriod(int ms) {
        this.waitMoreMs = Math.max(0, ms);
    }

    /** How long to look for a device at all, in milliseconds. */
    public void setTimeoutPeriod(int ms) {
        this.timeoutMs = Math.max(1000, ms);
    }

    @Override
    public void setOnSmartLinkListener(OnSmartLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void start(Context context, String password, String ssid) throws Exception {
        stop();
        if (ssid == null || ssid.isEmpty()) throw new IllegalArgumentException("no SSID to link to");
        DatagramSocket s = new DatagramSocket();
        s.setSoTimeout(1000);
        socket = s;
        int timeout = timeoutMs;
        int waitMore = waitMoreMs;
        byte[] wifi = (LINK + "\n" + ssid + "\n" + password).getBytes(StandardCharsets.UTF_8);
        worker = new Thread(() -> run(s, wifi, timeout, waitMore), "smartlink");
        worker.start();
    }

    private void run(DatagramSocket s, byte[] wifi, int timeout, int waitMore) {
        Map<String, SmartLinkedModule> found = new LinkedHashMap<>();
        long deadline = System.currentTimeMillis() + timeout;
        long completeAt = Long.MAX_VALUE;
        byte[] buffer = new byte[2048];
        try {
            InetAddress host = InetAddress.getByName(System.getProperty("smartlink.stub.host", "127.0.0.1"));
            while (!Thread.currentThread().isInterrupted()) {
                long now = System.currentTimeMillis();
                if (now >= completeAt) {
                    post(OnSmartLinkListener::onCompleted);
                    return;
                }
                if (found.isEmpty() && now >= deadline) {
                    post(OnSmartLinkListener::onTimeOut);
                    return;
                }
                s.send(new DatagramPacket(wifi, wifi.length, host, PORT));
                try {
                    DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                    s.receive(reply);
                    String[] fields = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.US_ASCII).trim().split(",");
                    if (fields.length >= 2 && !found.containsKey(fields[1])) {
                        String ip = "0.0.0.0".equals(fields[0]) ? reply.getAddress().getHostAddress() : fields[0];
                        SmartLinkedModule module = new SmartLinkedModule(fields[1], ip, fields[1]);
                        found.put(fields[1], module);
                        if (completeAt == Long.MAX_VALUE) completeAt = System.currentTimeMillis() + waitMore;
                        post(l -> l.onLinked(module));
                    }
                } catch (SocketTimeoutException e) {
                    // No answer this round; send again.
                }
            }
        } catch (IOException e) {
            // The socket was closed by stop(), or the network refused the datagram.
            if (!s.isClosed()) post(OnSmartLinkListener::onTimeOut);
        }
    }

    private interface Call {
        void on(OnSmartLinkListener listener);
    }

    private void post(Call call) {
        main.post(() -> {
            OnSmartLinkListener l = listener;
            if (l != null) call.on(l);
        });
    }

    @Override
    public synchronized void stop() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        closeDestroySmartConfigSocket();
    }

    public synchronized void closeDestroySmartConfigSocket() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
