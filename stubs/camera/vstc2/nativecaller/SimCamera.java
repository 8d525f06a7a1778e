// Stand-in for the project's build here: a small replacement of the IP camera SDK (no registry serves it).
package vstc2.nativecaller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A simulated IP camera, kept in memory and reached by its device id (DID). The cameras on the
 * LAN, which a search finds, are named by the system property camera.stub.ids (comma-separated;
 * one by default); any other DID is a camera reached over the internet, met on first contact.
 * camera.stub.wifi lists the Wi-Fi networks the cameras see.
 */
final class SimCamera {
    /** Recording-file types in the file name (chars 15-17): a timed recording and a motion one. */
    static final String TIMED = "100";
    static final String MOTION = "101";
    static final int SD_TOTAL_MB = 30436;

    private static final Map<String, SimCamera> CAMERAS = new HashMap<>();
    private static final List<String> LAN = new ArrayList<>();

    static {
        for (String did : System.getProperty("camera.stub.ids", "VSTB217389XKMPT").split(",")) {
            if (!did.trim().isEmpty()) LAN.add(did.trim());
        }
    }

    final String did;
    final String mac;
    /** The alarm parameters, in the order of PPPPAlarmSetting (34 values). */
    final int[] alarm = new int[34];
    /** Record parameters: cover, timer (min), size, time-enable, 21 schedule slots, audio. */
    int recordCover = 1, recordTimer = 15, recordSize = 0, recordTimeEnable = 1, recordAudio = 1;
    final int[] recordSchedule = new int[21];
    int sdStatus = 1;
    String wifiSsid = "";
    int wifiChannel, wifiMode, wifiAuth, wifiEncryp, wifiKeyFormat, wifiDefKey;
    String[] wifiKeys = {"", "", "", ""};
    int[] wifiKeyBits = new int[4];
    String wifiPsk = "";
    String user = "admin";
    String pwd = "888888";
    String sysver = "48.53.64.11";
    final String appver = "2.0.1";
    final String oemid = "SIM";
    boolean online = true;
    /** Live view: a logged-in session, the pan/tilt command, the image orientation bits, audio. */
    volatile boolean loggedIn;
    volatile int ptz;
    volatile int mirror;
    volatile boolean audioOut, talkIn;
    final List<String> files = new ArrayList<>();
    final List<Integer> sizes = new ArrayList<>();

    private SimCamera(String did) {
        this.did = did;
        int h = did.hashCode();
        this.mac = String.format("48:02:2A:%02X:%02X:%02X", (h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff);
        alarm[1] = 1;   // motion_armed
        alarm[2] = 5;   // motion_sensitivity
        alarm[10] = 1;  // record
        Arrays.fill(recordSchedule, -1);
        // The card holds the recordings of the last 36 hours, one an hour: timed ones and motion
        // ones in turn.
        long now = System.currentTimeMillis() / 1000 * 1000;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        for (int i = 36; i >= 1; i--) {
            long t = now - i * 3600_000L - (i * 7919L % 1800) * 1000L;
            String type = i % 2 == 0 ? TIMED : MOTION;
            files.add(f.format(new Date(t)) + "R" + type + "SIMCAM.h264");
            sizes.add(600_000 + (i * 104_729) % 2_400_000);
        }
    }

    static synchronized SimCamera get(String did) {
        if (did == null || did.trim().isEmpty()) return null;
        SimCamera camera = CAMERAS.get(did);
        if (camera == null) {
            camera = new SimCamera(did);
            CAMERAS.put(did, camera);
        }
        return camera;
    }

    static synchronized List<SimCamera> onLan() {
        List<SimCamera> list = new ArrayList<>();
        for (String did : LAN) list.add(get(did));
        return list;
    }

    static List<String> wifiAround() {
        List<String> ssids = new ArrayList<>();
        for (String ssid : System.getProperty("camera.stub.wifi", "HomeNet,HomeNet-5G,Neighbour").split(",")) {
            if (!ssid.trim().isEmpty()) ssids.add(ssid.trim());
        }
        return ssids;
    }

    int sdUsedMb() {
        long bytes = 0;
        for (int size : sizes) bytes += size;
        return (int) (bytes / (1024 * 1024));
    }

    /** Seconds of video in a recording of this size (about 50 kB a second). */
    static int seconds(int size) {
        return Math.max(1, size / 50_000);
    }
}
