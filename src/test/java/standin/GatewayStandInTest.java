package standin;

import com.obverio.sdk.encryption.Encryption_SDK_java;
import okhttp3.*;
import org.json.JSONObject;
import org.junit.Test;

import java.io.InputStream;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/**
 * Frame-level check of the gateway stand-in in the app's protocol (L1 by the app's Encryption_SDK_java), until the
 * app's own LAN and WebSocket code (network/**, protocol/tcp/**) compiles on main and can be driven instead.
 */
public class GatewayStandInTest {

    static JSONObject command(String sn, String cmd) throws Exception {
        return new JSONObject().put("sn", sn).put("factoryID", 5).put("seq", 4711).put("cmd", cmd).put("protocolVersion", 2);
    }

    static JSONObject reply(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        while (sb.indexOf("###") < 0) {
            int b = in.read();
            assertTrue("link closed", b >= 0);
            sb.append((char) b);
        }
        String frame = sb.substring(sb.indexOf("@@@") + 3, sb.indexOf("###"));
        return new JSONObject(new Encryption_SDK_java().getL1DecodeString(frame));
    }

    @Test
    public void discoveredGatewaySwitchesItsRelayOverLan() throws Exception {
        Gateway g = StandIns.get().gateways.add("SNLAN0000001", "ACCF23A00001", 5);
        g.install(0x1F, 0); // two-way plug

        try (DatagramSocket udp = new DatagramSocket(0)) {
            udp.setSoTimeout(2000);
            byte[] probe = GatewayStandIn.PROBE.getBytes(StandardCharsets.US_ASCII);
            udp.send(new DatagramPacket(probe, probe.length, InetAddress.getByName("127.0.0.1"), GatewayStandIn.DISCOVERY_PORT));
            DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
            String found = "";
            while (!found.contains("ACCF23A00001")) {
                udp.receive(p);
                found = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
            }
            assertTrue(found.startsWith("127.0.0.1,ACCF23A00001,"));
        }

        try (Socket s = new Socket("127.0.0.1", GatewayStandIn.TCP_PORT)) {
            s.setSoTimeout(3000);
            JSONObject set = command("SNLAN0000001", "set")
                    .put("sonPlug_2D", new JSONObject().put("rlyAction", "2").put("rlyMask", "3").put("needAck", 1));
            s.getOutputStream().write(("@@@" + new Encryption_SDK_java(2).getL1EncryptionData(set) + "###").getBytes(StandardCharsets.UTF_8));
            JSONObject ack = reply(s.getInputStream());
            assertEquals("setAck", ack.getString("cmd"));
            assertEquals("2", ack.getJSONObject("sonPlug_2D").getString("rlyStatus"));
            assertTrue(g.son(0x1F).jack(1).on);
            assertFalse(g.son(0x1F).jack(0).on);
        }
    }

    @Test
    public void cloudWebSocketRelaysToTheGatewayAndReportsAnUnknownOneOffline() throws Exception {
        StandIns st = StandIns.get();
        Gateway g = st.gateways.add("SNWAN0000001", "ACCF23A00002", 5);
        g.install(0x38, 0).jack(0).ratedLoadW = 60;
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.get("application/json; charset=utf-8");
        String cloud = "https://server.vendor-one.example:8010";
        JSONObject account = new JSONObject().put("userName", "relay@example.com").put("userPwd", "d1").put("grandType", "token");
        http.newCall(new Request.Builder().url(cloud + "/v2/user/register").post(RequestBody.create(account.toString(), json)).build()).execute().close();
        JSONObject token;
        try (Response r = http.newCall(new Request.Builder().url(cloud + "/v2/oauth2/token").post(RequestBody.create(account.toString(), json)).build()).execute()) {
            token = new JSONObject(r.body().string());
        }
        BlockingQueue<String> in = new LinkedBlockingQueue<>();
        WebSocket ws = http.newWebSocket(new Request.Builder().url("wss://server.vendor-one.example:8010/?userID=" + token.getInt("userID")
                + "&accessToken=" + token.getString("accessToken") + "&decode=false").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) { in.add(text); }
        });

        ws.send("$$$" + command("SNWAN0000001", "set").put("sonOutlet_1D_E", new JSONObject().put("rlyAction", "1").put("rlyMask", "1")) + "###");
        String frame = in.poll(5, TimeUnit.SECONDS);
        assertNotNull(frame);
        JSONObject ack = GatewayStandIn.command(frame);
        assertEquals("6000", ack.getJSONObject("sonOutlet_1D_E").getJSONArray("power").get(0).toString());
        assertEquals(6000, st.gateways.powerMeters("SNWAN0000001").get(0)[2]);

        ws.send("$$$" + command("SNNOSUCH0001", "get").put("confVer", 0) + "###");
        assertEquals("timeout", GatewayStandIn.command(in.poll(5, TimeUnit.SECONDS)).getString("cmd"));
        ws.close(1000, null);
    }
}
