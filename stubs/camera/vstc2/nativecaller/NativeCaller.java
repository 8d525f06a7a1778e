// Stand-in for the project's build here: a small replacement of the IP camera SDK's native bridge
// (no registry serves it). It talks to the simulated cameras of SimCamera and answers through the
// project's own callback hub, com.obverio.ipcamera.demo.BridgeService, on the main thread.
package vstc2.nativecaller;

import android.os.Handler;
import android.os.Looper;

import com.obverio.ipcamera.demo.BridgeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The camera SDK's static entry points that the app calls. PPPPGetSystemParams types: 4 alarm and
 * Wi-Fi parameters, 8 user parameters, 13 firmware, 20 Wi-Fi scan, 22 SD-card parameters.
 * Results of settings (callBackSetSystemParamsResult) carry the PARAM_* type and 1 = done, 0 = refused.
 * Live view: StartPPPP logs in with the camera's user and password (status through
 * callBackPPPPMsgNotifyData), then StartPPPPLivestream sends decoded frames to callBackVideoData.
 */
public class NativeCaller {
    public static final int PARAM_USER = 10;
    public static final int PARAM_WIFI = 11;
    public static final int PARAM_ALARM = 12;
    /** callBackPPPPMsgNotifyData type: connection status, with STATUS_* as param. */
    public static final int MSG_STATUS = 0;
    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_ONLINE = 2;
    public static final int STATUS_REBOOTING = 5;
    public static final int STATUS_WRONG_PWD = 3;
    public static final int STATUS_OFFLINE = 6;

    static final long REPLY_MS = 200;
    static final long SEARCH_INTERVAL_MS = 1000;
    static final long REBOOT_MS = 5000;
    static final long FRAME_MS = 200;
    static final int FRAME_W = 320;
    static final int FRAME_H = 180;

    private static Handler main;
    private static final Object SEARCH = new Object();
    private static final Map<String, Playback> PLAYBACKS = new HashMap<>();
    private static final Map<String, Runnable> LIVESTREAMS = new HashMap<>();

    private static synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        return main;
    }

    /** Runs the camera's answer on the main thread if the camera is reachable. */
    private static void reply(String did, CameraAction action) {
        main().postDelayed(() -> {
            SimCamera camera = SimCamera.get(did);
            if (camera == null || !camera.online) return;
            synchronized (camera) {
                action.run(camera);
            }
        }, REPLY_MS);
    }

    private interface CameraAction {
        void run(SimCamera camera);
    }

    public static void StartSearch() {
        main().removeCallbacksAndMessages(SEARCH);
        Runnable round = new Runnable() {
            @Override
            public void run() {
                for (SimCamera camera : SimCamera.onLan()) {
                    if (camera.online) {
                        BridgeService.callBackSearchResultData(0, camera.mac, "IPCAM", camera.did, "127.0.0.1", 80);
                    }
                }
                main().postAtTime(this, SEARCH, android.os.SystemClock.uptimeMillis() + SEARCH_INTERVAL_MS);
            }
        };
        main().postAtTime(round, SEARCH, android.os.SystemClock.uptimeMillis() + REPLY_MS);
    }

    public static void StopSearch() {
        main().removeCallbacksAndMessages(SEARCH);
    }

    public static void PPPPGetSystemParams(String did, int type) {
        reply(did, camera -> {
            switch (type) {
                case 4: {
                    int[] a = camera.alarm;
                    BridgeService.callBackAlarmParams(camera.did, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8],
                            a[9], a[10], a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21],
                            a[22], a[23], a[24], a[25], a[26], a[27], a[28], a[29], a[30], a[31], a[32], a[33]);
                    String[] k = camera.wifiKeys;
                    int[] b = camera.wifiKeyBits;
                    BridgeService.callBackWifiParams(camera.did, camera.wifiSsid.isEmpty() ? 0 : 1, camera.wifiSsid,
                            camera.wifiChannel, camera.wifiMode, camera.wifiAuth, camera.wifiEncryp, camera.wifiKeyFormat,
                            camera.wifiDefKey, k[0], k[1], k[2], k[3], b[0], b[1], b[2], b[3], camera.wifiPsk);
                    break;
                }
                case 8:
                    BridgeService.callBackPPPPMsgNotifyData(camera.did, MSG_STATUS, STATUS_ONLINE);
                    break;
                case 13:
                    BridgeService.callBackFirmware(camera.did, camera.sysver, camera.appver, camera.oemid);
                    break;
                case 20: {
                    List<String> ssids = SimCamera.wifiAround();
                    for (int i = 0; i < ssids.size(); i++) {
                        String ssid = ssids.get(i);
                        int h = ssid.hashCode();
                        BridgeService.callBackWifiScanResult(camera.did, ssid,
                                String.format("A4:2B:B0:%02X:%02X:%02X", (h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff),
                                3, 40 + Math.abs(h % 50), 0, 0, 1 + Math.abs(h % 11), i == ssids.size() - 1 ? 1 : 0);
                    }
                    break;
                }
                case 22: {
                    int[] s = camera.recordSchedule;
                    BridgeService.callBackRecordSchParams(camera.did, camera.recordCover, camera.recordTimer,
                            camera.recordSize, camera.recordTimeEnable, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7],
                            s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20],
                            camera.sdStatus, SimCamera.SD_TOTAL_MB, SimCamera.SD_TOTAL_MB - camera.sdUsedMb(),
                            camera.recordAudio);
                    break;
                }
                default:
                    break;
            }
        });
    }

    /** Takes the 34 alarm values; the 22 values after them are reserved and must be 0. */
    public static void PPPPAlarmSetting(String did, int alarm_audio, int motion_armed, int motion_sensitivity,
                                        int input_armed, int ioin_level, int iolinkage, int ioout_level,
                                        int alarmpresetsit, int mail, int snapshot, int record, int upload_interval,
                                        int schedule_enable, int sun_0, int sun_1, int sun_2, int mon_0, int mon_1,
                                        int mon_2, int tue_0, int tue_1, int tue_2, int wed_0, int wed_1, int wed_2,
                                        int thu_0, int thu_1, int thu_2, int fri_0, int fri_1, int fri_2, int sat_0,
                                        int sat_1, int sat_2, int r0, int r1, int r2, int r3, int r4, int r5, int r6,
                                        int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15,
                                        int r16, int r17, int r18, int r19, int r20, int r21) {
        int[] values = {alarm_audio, motion_armed, motion_sensitivity, input_armed, ioin_level, iolinkage,
                ioout_level, alarmpresetsit, mail, snapshot, record, upload_interval, schedule_enable, sun_0, sun_1,
                sun_2, mon_0, mon_1, mon_2, tue_0, tue_1, tue_2, wed_0, wed_1, wed_2, thu_0, thu_1, thu_2, fri_0,
                fri_1, fri_2, sat_0, sat_1, sat_2};
        boolean ok = (r0 | r1 | r2 | r3 | r4 | r5 | r6 | r7 | r8 | r9 | r10 | r11 | r12 | r13 | r14 | r15 | r16
                | r17 | r18 | r19 | r20 | r21) == 0 && motion_sensitivity >= 0 && motion_sensitivity <= 10;
        reply(did, camera -> {
            if (ok) System.arraycopy(values, 0, camera.alarm, 0, values.length);
            BridgeService.callBackSetSystemParamsResult(camera.did, PARAM_ALARM, ok ? 1 : 0);
        });
    }

    /** The camera joins the network if it sees the SSID and the key fits the security mode. */
    public static void PPPPWifiSetting(String did, int enable, String ssid, int channel, int mode, int authtype,
                                       int encryp, int keyformat, int defkey, String key1, String key2, String key3,
                                       String key4, int key1_bits, int key2_bits, int key3_bits, int key4_bits,
                                       String wpa_psk) {
        reply(did, camera -> {
            String key = authtype == 0 ? "" : authtype == 1 ? key1 : wpa_psk;
            boolean ok = enable == 1 && ssid != null && SimCamera.wifiAround().contains(ssid)
                    && (authtype == 0 || (key != null && key.length() >= (authtype == 1 ? 5 : 8)));
            if (ok) {
                camera.wifiSsid = ssid;
                camera.wifiChannel = channel;
                camera.wifiMode = mode;
                camera.wifiAuth = authtype;
                camera.wifiEncryp = encryp;
                camera.wifiKeyFormat = keyformat;
                camera.wifiDefKey = defkey;
                camera.wifiKeys = new String[]{key1, key2, key3, key4};
                camera.wifiKeyBits = new int[]{key1_bits, key2_bits, key3_bits, key4_bits};
                camera.wifiPsk = wpa_psk;
            }
            BridgeService.callBackSetSystemParamsResult(camera.did, PARAM_WIFI, ok ? 1 : 0);
        });
    }

    /**
     * Sets the administrator (the last pair); the first two pairs are the guest accounts. The camera
     * takes the account at once (a reboot right after keeps it); the result follows.
     */
    public static void PPPPUserSetting(String did, String user1, String pwd1, String user2, String pwd2,
                                       String user, String pwd) {
        SimCamera camera = SimCamera.get(did);
        if (camera == null || !camera.online) return;
        boolean ok = user != null && !user.isEmpty() && pwd != null && !pwd.isEmpty();
        synchronized (camera) {
            if (ok) {
                camera.user = user;
                camera.pwd = pwd;
            }
        }
        main().postDelayed(() -> BridgeService.callBackSetSystemParamsResult(did, PARAM_USER, ok ? 1 : 0), REPLY_MS);
    }

    public static void PPPPRebootDevice(String did) {
        SimCamera camera = SimCamera.get(did);
        if (camera == null || !camera.online) return;
        camera.online = false;
        camera.loggedIn = false;
        stopPlayback(did);
        StopPPPPLivestream(did);
        main().post(() -> BridgeService.callBackPPPPMsgNotifyData(did, MSG_STATUS, STATUS_REBOOTING));
        main().postDelayed(() -> {
            camera.online = true;
            BridgeService.callBackPPPPMsgNotifyData(did, MSG_STATUS, STATUS_ONLINE);
        }, REBOOT_MS);
    }

    // ---- Connection and live view ------------------------------------------------------------

    /** Logs in to the camera: status CONNECTING, then ONLINE, WRONG_PWD or OFFLINE. */
    public static void StartPPPP(String did, String user, String pwd) {
        SimCamera camera = SimCamera.get(did);
        if (camera == null) return;
        main().post(() -> BridgeService.callBackPPPPMsgNotifyData(did, MSG_STATUS, STATUS_CONNECTING));
        main().postDelayed(() -> {
            int status;
            synchronized (camera) {
                status = !camera.online ? STATUS_OFFLINE
                        : camera.user.equals(user) && camera.pwd.equals(pwd) ? STATUS_ONLINE : STATUS_WRONG_PWD;
                camera.loggedIn = status == STATUS_ONLINE;
            }
            BridgeService.callBackPPPPMsgNotifyData(did, MSG_STATUS, status);
        }, REPLY_MS);
    }

    public static void StopPPPP(String did) {
        StopPPPPLivestream(did);
        SimCamera camera = SimCamera.get(did);
        if (camera != null) camera.loggedIn = false;
    }

    /** Streams decoded frames (I420, h264Data 1) to callBackVideoData while the camera is logged in. */
    public static void StartPPPPLivestream(String did) {
        StopPPPPLivestream(did);
        SimCamera camera = SimCamera.get(did);
        if (camera == null) return;
        Runnable tick = new Runnable() {
            int n;

            @Override
            public void run() {
                if (!camera.online || !camera.loggedIn) return;
                byte[] frame = frame(n++, false);
                if ((camera.mirror & 1) != 0) mirror(frame);
                BridgeService.callBackVideoData(did, frame, 1, frame.length, FRAME_W, FRAME_H);
                main().postDelayed(this, FRAME_MS);
            }
        };
        synchronized (LIVESTREAMS) {
            LIVESTREAMS.put(did, tick);
        }
        main().postDelayed(tick, REPLY_MS);
    }

    public static void StopPPPPLivestream(String did) {
        Runnable tick;
        synchronized (LIVESTREAMS) {
            tick = LIVESTREAMS.remove(did);
        }
        if (tick != null) main().removeCallbacks(tick);
    }

    /** Pan and tilt: one of the PTZ_* commands; a cruise runs until PTZ_STOP. */
    public static final int PTZ_STOP = 0;
    public static final int PTZ_HORIZONTAL_CRUISE = 1;
    public static final int PTZ_VERTICAL_CRUISE = 2;

    public static void PPPPPTZControl(String did, int command) {
        SimCamera camera = SimCamera.get(did);
        if (camera != null && camera.loggedIn) camera.ptz = command;
    }

    /** Picture settings; param 5 is the image orientation (bit 0 mirror left-right, bit 1 flip up-down). */
    public static void CameraControl(String did, int param, int value) {
        SimCamera camera = SimCamera.get(did);
        if (camera != null && camera.loggedIn && param == 5) camera.mirror = value;
    }

    public static void PPPPStartAudio(String did) {
        SimCamera camera = SimCamera.get(did);
        if (camera != null && camera.loggedIn) camera.audioOut = true;
    }

    public static void PPPPStopAudio(String did) {
        SimCamera camera = SimCamera.get(did);
        if (camera != null) camera.audioOut = false;
    }

    public static void PPPPStartTalk(String did) {
        SimCamera camera = SimCamera.get(did);
        if (camera != null && camera.loggedIn) camera.talkIn = true;
    }

    public static void PPPPStopTalk(String did) {
        SimCamera camera = SimCamera.get(did);
        if (camera != null) camera.talkIn = false;
    }

    private static void mirror(byte[] frame) {
        for (int y = 0; y < FRAME_H; y++) {
            for (int x = 0, row = y * FRAME_W; x < FRAME_W / 2; x++) {
                byte b = frame[row + x];
                frame[row + x] = frame[row + FRAME_W - 1 - x];
                frame[row + FRAME_W - 1 - x] = b;
            }
        }
    }

    /** One callBackRecordFileSearchResult per file of the page; bEnd = 1 on the page's last. */
    public static void PPPPGetSDCardRecordFileList(String did, int pageIndex, int pageSize) {
        reply(did, camera -> {
            int count = camera.files.size();
            if (pageSize <= 0 || count == 0) return;
            int pages = (count + pageSize - 1) / pageSize;
            int from = pageIndex * pageSize;
            int to = Math.min(count, from + pageSize);
            for (int i = from; i < to; i++) {
                BridgeService.callBackRecordFileSearchResult(camera.did, camera.files.get(i), camera.sizes.get(i),
                        count, pages, pageIndex, pageSize, i == to - 1 ? 1 : 0);
            }
        });
    }

    public static void UpgradeFirmware(String did, String server, String file, int type) {
        SimCamera camera = SimCamera.get(did);
        if (camera == null || !camera.online || server == null || server.isEmpty() || file == null || file.isEmpty()) {
            return;
        }
        // The camera fetches the file, flashes it and restarts with the file's version.
        String name = file.substring(file.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String version = dot > 0 ? name.substring(0, dot) : name;
        PPPPRebootDevice(did);
        camera.sysver = version;
    }

    // ---- SD-card playback -------------------------------------------------------------------

    /** A recording being streamed from the camera's card: it downloads ahead of the play position. */
    private static final class Playback {
        final String did;
        final String file;
        final long startSec;
        final int seconds;
        float playedSec;
        float cached;
        boolean paused;
        boolean ended;
        final Runnable tick = this::tick;

        Playback(String did, String file, int size) {
            this.did = did;
            this.file = file;
            this.seconds = SimCamera.seconds(size);
            long start = 0;
            try {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US);
                start = f.parse(file.substring(0, 14)).getTime() / 1000;
            } catch (Exception ignored) {
                // A name without a time stamp plays from time 0.
            }
            this.startSec = start;
        }

        void tick() {
            cached = Math.min(1f, cached + 0.1f);
            if (!paused && !ended) {
                playedSec = Math.min(playedSec + FRAME_MS / 1000f, cached * seconds);
                float pos = playedSec / seconds;
                byte[] frame = frame((int) (playedSec * 5), file.contains("R" + SimCamera.MOTION));
                BridgeService.callBackPlaybackVideoData(frame, 1, frame.length, FRAME_W, FRAME_H,
                        (int) (startSec + (long) playedSec), 1, frame.length, pos, cached);
                if (playedSec >= seconds) {
                    ended = true;
                    BridgeService.callBackPlaybackVideoData(new byte[0], 0, 0, FRAME_W, FRAME_H,
                            (int) (startSec + seconds), 100, 0, 1f, cached);
                }
            }
            if (!ended || cached < 1f) main().postDelayed(tick, FRAME_MS);
        }
    }

    /** A YUV 4:2:0 (I420) picture: a bar sweeping across, tinted by the recording type. */
    static byte[] frame(int n, boolean motion) {
        int ySize = FRAME_W * FRAME_H;
        byte[] data = new byte[ySize * 3 / 2];
        int bar = (n * 8) % FRAME_W;
        for (int y = 0; y < FRAME_H; y++) {
            for (int x = 0; x < FRAME_W; x++) {
                int luma = Math.abs(x - bar) < 12 ? 235 : 16 + (y * 160 / FRAME_H);
                data[y * FRAME_W + x] = (byte) luma;
            }
        }
        java.util.Arrays.fill(data, ySize, ySize + ySize / 4, (byte) (motion ? 90 : 160));
        java.util.Arrays.fill(data, ySize + ySize / 4, data.length, (byte) (motion ? 200 : 110));
        return data;
    }

    public static void StartPlayBack(String did, String file, int offset, int fileSize, String cacheDir,
                                     int sdkInt, int phoneMemory) {
        stopPlayback(did);
        SimCamera camera = SimCamera.get(did);
        if (camera == null || !camera.online) return;
        int index = camera.files.indexOf(file);
        if (index < 0) return;
        Playback playback = new Playback(did, file, camera.sizes.get(index));
        playback.playedSec = Math.max(0, Math.min(offset, playback.seconds));
        synchronized (PLAYBACKS) {
            PLAYBACKS.put(did, playback);
        }
        main().postDelayed(playback.tick, REPLY_MS);
    }

    /** The second of the recording at this fraction of the part downloaded so far. */
    public static int PlayBackMovePos(String did, float fraction) {
        Playback playback = playback(did);
        if (playback == null) return -1;
        float f = Math.max(0f, Math.min(1f, fraction));
        return (int) (f * playback.cached * playback.seconds);
    }

    /** Moves the play position to this second; 1 if done, 0 if it is not downloaded yet. */
    public static int SetPlayBackPos(String did, int second) {
        Playback playback = playback(did);
        if (playback == null || second < 0 || second > playback.cached * playback.seconds) return 0;
        playback.playedSec = second;
        if (playback.ended && second < playback.seconds) {
            playback.ended = false;
            main().removeCallbacks(playback.tick);
            main().postDelayed(playback.tick, FRAME_MS);
        }
        return 1;
    }

    /** flag 0 pauses, 1 resumes. */
    public static void PausePlayBack(String did, int flag) {
        Playback playback = playback(did);
        if (playback != null) playback.paused = flag == 0;
    }

    public static void StopPlayBack(String did) {
        stopPlayback(did);
    }

    private static Playback playback(String did) {
        synchronized (PLAYBACKS) {
            return PLAYBACKS.get(did);
        }
    }

    private static void stopPlayback(String did) {
        Playback playback;
        synchronized (PLAYBACKS) {
            playback = PLAYBACKS.remove(did);
        }
        if (playback != null) main().removeCallbacks(playback.tick);
    }
}
