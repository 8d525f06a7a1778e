/*
 * Starts the stand-in servers on 127.0.0.1 for the project's tests and runs (README: "Stand-ins"): the vendor cloud
 * with its WebSocket (:8010), the hotel server (:8012), the music-box server (:8110) and the TTLock cloud (:443).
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
    private final List<HttpsStandIn> servers = new ArrayList<>();

    /** The running stand-ins, started on first use; their state lasts for the JVM (tests share one JVM). */
    public static synchronized StandIns get() throws Exception {
        if (running == null) {
            StandIns s = new StandIns();
            s.servers.add(new HttpsStandIn(8010, s.cloud, s.cloud));
            s.servers.add(new HttpsStandIn(8012, s.hotel, null));
            s.servers.add(new HttpsStandIn(8110, s.hotel, null));
            s.servers.add(new HttpsStandIn(443, s.ttlock, null));
            running = s;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) for (HttpsStandIn s : running.servers) s.stop();
        running = null;
    }

    public static void main(String[] args) throws Exception {
        get();
        System.out.println("stand-ins running on 127.0.0.1: cloud :8010 (HTTPS, WebSocket), hotel :8012, music box :8110, TTLock :443");
        Thread.currentThread().join();
    }
}
