/*
 * Stand-in of the LAN gateways ("mom") for the project's tests and runs: not the vendor's devices. It answers the UDP
 * discovery probe on 127.0.0.1:48899 ("HF-A11ASSISTHREAD" -> "ip,mac,model" per gateway on the LAN; a SmartLink's
 * "SMARTLINK\n<ssid>\n<password>" there is taken by each gateway waiting for its Wi-Fi, which joins and answers so), takes the app's frames
 * ("@@@<L1>###") on TCP 127.0.0.1:8080 and the ones the cloud stand-in's WebSocket relays ("$$$<L1>###"), and hands
 * each to the gateway its sn (or its module MAC) names (Gateway: the state and the replies). L1 is the project's
 * Encryption_SDK_java, shared with the app. It is also the cloud's view of the gateways (power and air figures, the
 * firmware it offers) and runs the gateways' v2 timers each minute. In a test:
 *   Gateway g = StandIns.get().gateways.add("SN...", "ACCF23...", factoryID);   // mom_son 0 installed
 *   gateways.add(...).waitForWifi()   // newly plugged in: the app's SmartLink links it
 *   g.install(0x10, 0); g.son(0x38).jack(0).ratedLoadW = 60; g.installInput(0xD0, 0);   // paired sub-devices
 *   g.press(0x1E) / g.pressPanel(addr) / g.fire(trigger) / g.toggle(type, jack)   // what happens at the devices
 * The app finds it with -Dobverio.lan.broadcastAddress=127.0.0.1 (LanDiscoverManager) and the stored MAC.
 */
package standin;

import com.obverio.sdk.encryption.Encryption_SDK_java;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class GatewayStandIn implements CloudStandIn.Devices, CloudStandIn.Relay {

    public static final String PROBE = "HF-A11ASSISTHREAD", SMARTLINK = "SMARTLINK\n";
    public static final int DISCOVERY_PORT = 48899, TCP_PORT = 8080;
    static final String LAN_START = "@@@", WAN_START = "$$$", END = "###";

    final Map<String, Gateway> gateways = new ConcurrentHashMap<>();
    /** firmware images offered per "factoryID/productionID": version -> image */
    final Map<String, TreeMap<String, byte[]>> firmware = new ConcurrentHashMap<>();
    final Map<Gateway, Set<Channel>> lanLinks = new ConcurrentHashMap<>();
    final Map<Gateway, Set<Consumer<String>>> wanLinks = new ConcurrentHashMap<>();
    private final EventLoopGroup group = new NioEventLoopGroup(2);
    private Channel server;
    private DatagramSocket udp;
    private ScheduledExecutorService clock;

    /** A gateway with this SN and module MAC, its own sub-device (mom_son 0) installed; tests add more on it. */
    public Gateway add(String sn, String mac, int factoryID) {
        Gateway g = new Gateway(sn, mac, "HF-LPB100", factoryID);
        gateways.put(sn, g);
        // what the gateway reports unasked goes to every LAN link and cloud WebSocket that talked to it
        g.reporter = reply -> {
            for (Channel ch : lanLinks.getOrDefault(g, Collections.emptySet()))
                if (ch.isActive()) ch.writeAndFlush(frame(LAN_START, reply));
            for (Consumer<String> ws : wanLinks.getOrDefault(g, Collections.emptySet())) ws.accept(frame(WAN_START, reply));
        };
        return g;
    }

    public Gateway gateway(String snOrMac) {
        Gateway g = gateways.get(snOrMac);
        if (g != null) return g;
        for (Gateway o : gateways.values()) if (o.mac.equalsIgnoreCase(snOrMac)) return o;
        return null;
    }

    public void remove(String sn) { gateways.remove(sn); }

    /** Takes every gateway off (tests: those an earlier test added). */
    public void removeAll() { gateways.clear(); }

    /** Offers a firmware version for a gateway model (cloud /v2/gateway/firmwareVersion, the update-file servers). */
    public void publishFirmware(int factoryID, int productionID, String version, byte[] image) {
        firmware.computeIfAbsent(factoryID + "/" + productionID, k -> new TreeMap<>(GatewayStandIn::compareVersions))
                .put(version, image);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    static int number(String[] parts, int i) {
        String d = i < parts.length ? parts[i].replaceAll("[^0-9]", "") : "";
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** The image at an update-file path "[wifi/]<factoryID>/<productionID>/<version>.bin", or null. */
    public byte[] firmwareFile(String path) {
        String[] p = path.replaceFirst("^/", "").replaceFirst("^wifi/", "").split("/");
        if (p.length != 3 || !p[2].endsWith(".bin")) return null;
        TreeMap<String, byte[]> versions = firmware.get(p[0] + "/" + p[1]);
        return versions == null ? null : versions.get(p[2].substring(0, p[2].length() - 4));
    }

    // ---- network ----

    public synchronized void start() throws Exception {
        if (server != null) return;
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new DelimiterBasedFrameDecoder(102400, false, Unpooled.copiedBuffer(END, StandardCharsets.UTF_8)),
                                new StringDecoder(StandardCharsets.UTF_8), new StringEncoder(StandardCharsets.UTF_8), new Lan());
                    }
                }).bind("127.0.0.1", TCP_PORT).sync().channel();
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), DISCOVERY_PORT));
        Thread t = new Thread(this::discovery, "standin-gateway-discovery");
        t.setDaemon(true);
        t.start();
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread th = new Thread(r, "standin-gateway-clock");
            th.setDaemon(true);
            return th;
        });
        long now = System.currentTimeMillis();
        clock.scheduleAtFixedRate(() -> {
            for (Gateway g : gateways.values()) {
                try {
                    g.runTimers(System.currentTimeMillis() / 1000);
                } catch (Exception e) {
                    // next minute
                }
            }
        }, 60_000 - now % 60_000, 60_000, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (server == null) return;
        server.close().syncUninterruptibly();
        group.shutdownGracefully(0, 0, TimeUnit.SECONDS).syncUninterruptibly();
        udp.close();
        clock.shutdownNow();
        server = null;
    }

    private void discovery() {
        byte[] buf = new byte[2048];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                String[] wifi = text.startsWith(SMARTLINK) ? text.substring(SMARTLINK.length()).split("\n", 2) : null;
                if (wifi == null && !PROBE.equals(text)) continue;
                for (Gateway g : gateways.values()) {
                    if (wifi == null ? !g.online : !g.joinWifi(wifi)) continue;
                    byte[] r = ("127.0.0.1," + g.mac + "," + g.model).getBytes(StandardCharsets.US_ASCII);
                    udp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
                }
            } catch (Exception e) {
                // closed, or one bad datagram
            }
        }
    }

    static String frame(String start, JSONObject reply) {
        try {
            return start + new Encryption_SDK_java(2).getL1EncryptionData(reply) + END;
        } catch (Exception e) {
            return start + reply + END;
        }
    }

    /** The L1 JSON of a frame's body ("@@@...###", "$$$...###", or bare). */
    static JSONObject command(String text) throws Exception {
        String body = text.trim();
        int start = Math.max(body.indexOf(LAN_START), body.indexOf(WAN_START));
        if (start >= 0) body = body.substring(start + 3);
        if (body.endsWith(END)) body = body.substring(0, body.length() - 3);
        String l1 = new Encryption_SDK_java().getL1DecodeString(body);
        return l1.isEmpty() ? null : new JSONObject(l1);
    }

    private class Lan extends SimpleChannelInboundHandler<String> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String msg) throws Exception {
            JSONObject c = command(msg);
            if (c == null) return;
            Gateway g = gateway(c.optString("sn"));
            if (g == null) return;
            Channel ch = ctx.channel();
            lanLinks.computeIfAbsent(g, k -> ConcurrentHashMap.newKeySet()).add(ch);
            Consumer<JSONObject> send = reply -> { if (ch.isActive()) ch.writeAndFlush(frame(LAN_START, reply)); };
            for (JSONObject reply : g.handle(c, ch, send)) send.accept(reply);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            for (Set<Channel> links : lanLinks.values()) links.remove(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    // ---- the cloud's side ----

    /** A frame the app sent through the cloud WebSocket: the gateway answers; an unknown or offline one is a timeout. */
    @Override
    public void command(String text, Consumer<String> reply) {
        try {
            JSONObject c = command(text);
            if (c == null) return;
            Gateway g = gateway(c.optString("sn"));
            if (g == null || !g.online) {
                reply.accept(frame(WAN_START, new JSONObject().put("sn", c.optString("sn")).put("cmd", "timeout")));
                return;
            }
            wanLinks.computeIfAbsent(g, k -> ConcurrentHashMap.newKeySet()).add(reply);
            Consumer<JSONObject> send = r -> reply.accept(frame(WAN_START, r));
            for (JSONObject r : g.handle(c, reply, send)) send.accept(r);
        } catch (Exception e) {
            // a frame the gateway cannot read gets no answer
        }
    }

    @Override
    public List<String> sns() {
        return new ArrayList<>(gateways.keySet());
    }

    @Override
    public List<int[]> powerMeters(String sn) {
        List<int[]> rows = new ArrayList<>();
        Gateway g = gateways.get(sn);
        if (g == null) return rows;
        synchronized (g) {
            for (Gateway.Son s : g.sons.values()) {
                if (!Gateway.isPowerMeter(s.devType)) continue;
                long mask = s.jackMask();
                for (int j = 0; j < Gateway.MAX_SONS; j++) if ((mask >> j & 1) != 0) rows.add(new int[]{s.devType, j, s.power(j)});
            }
        }
        return rows;
    }

    @Override
    public int[] airQuality(String sn, int devType, int jackIndex) {
        Gateway g = gateways.get(sn);
        if (g == null) return null;
        synchronized (g) {
            Gateway.Son s = g.sons.get(devType);
            return s == null || (s.jackMask() >> jackIndex & 1) == 0 ? null : g.airFigures(s);
        }
    }

    @Override
    public String[] latestFirmware(int factoryID, int productionID) {
        TreeMap<String, byte[]> versions = firmware.get(factoryID + "/" + productionID);
        if (versions == null || versions.isEmpty()) return null;
        String ver = versions.lastKey();
        return new String[]{ver, "http://www.vendor-one.example/wifi/" + factoryID + "/" + productionID + "/" + ver + ".bin"};
    }
}
