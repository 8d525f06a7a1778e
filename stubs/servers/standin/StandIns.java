/*
 * Starts the stand-in servers on 127.0.0.1 for the project's tests and runs (README: "Stand-ins"): the vendor cloud
 * with its WebSocket (:8010), the hotel server (:8012), the music-box server (:8110), the TTLock cloud (:443), the LAN
 * gateways (UDP discovery :48899, TCP :8080; the cloud WebSocket relays to them), the legacy HTTPS API (:8090) and the
 * plain-HTTP update files (:80, :8089) and camera firmware check (:808).
 * Host names reach them through stubs/servers/hosts (-Djdk.net.hosts.file); TLS through the build's stand-in key.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

public class StandIns {

    public static final String HOTEL_TARGET_SERVER = "backend.example";

    private static StandIns running;

    public final CloudStandIn cloud = new CloudStandIn();
    public final HotelStandIn hotel = new HotelStandIn(cloud, HOTEL_TARGET_SERVER);
    public final TTLockCloudStandIn ttlock = new TTLockCloudStandIn();
    public final GatewayStandIn gateways = new GatewayStandIn();
    public final UpdateStandIn updates = new UpdateStandIn(gateways, cloud);
    private final List<HttpsStandIn> servers = new ArrayList<>();

    /** The running stand-ins, started on first use; their state lasts for the JVM (tests share one JVM). */
    public static synchronized StandIns get() throws Exception {
        if (running == null) {
            StandIns s = new StandIns();
            s.servers.add(new HttpsStandIn(8010, s.cloud, s.cloud));
            s.servers.add(new HttpsStandIn(8012, s.hotel, null));
            s.servers.add(new HttpsStandIn(8110, s.hotel, null));
            s.servers.add(new HttpsStandIn(443, s.ttlock, null));
            s.servers.add(new HttpsStandIn(8090, s.updates, null));
            for (int port : new int[]{80, 8089, 808}) s.servers.add(new HttpsStandIn(port, false, s.updates, null));
            s.gateways.start();
            s.cloud.devices = s.gateways;
            s.cloud.relay = s.gateways;
            running = s;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            for (HttpsStandIn s : running.servers) s.stop();
            running.gateways.stop();
        }
        running = null;
    }

    public static void main(String[] args) throws Exception {
        get();
        System.out.println("stand-ins running on 127.0.0.1: cloud :8010 (HTTPS, WebSocket), hotel :8012, music box :8110, TTLock :443, "
                + "gateways UDP :48899 + TCP :8080, legacy API :8090, update files :80 :8089, camera firmware :808");
        Thread.currentThread().join();
    }
}
