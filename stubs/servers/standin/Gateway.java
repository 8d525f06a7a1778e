/*
 * Stand-in of one LAN gateway ("mom") for the project's tests and runs: not the vendor's device. It keeps in memory the
 * state of its sub-devices (relays, dimmers, curtains, RGB(W) lights, IR codes, power meters, air-quality meters), of
 * its input devices and triggers, user actions, timers and panel bindings; each command frame changes that state and
 * is answered with the reply types the app's parser reads (getAck, setAck, rfLearnAck, addTimer2Ack, ...), computed
 * from the state. Power figures follow the relays and dimmers (rated load x on x brightness). GatewayStandIn carries
 * the frames (UDP discovery, TCP :8080, the cloud WebSocket relay).
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.*;
import java.util.function.Consumer;

public class Gateway {

    // wire names of the sub-device types (the gateway's own table of the types it can drive) and jacks per device
    static final Map<Integer, String> NAMES = new LinkedHashMap<>();
    static final Map<Integer, Integer> JACKS = new HashMap<>();

    static {
        Object[][] t = {{0x01, "mom_son", 3}, {0x02, "sonAlarm", 1}, {0x03, "son86_1S", 1}, {0x04, "sonSW_1D", 1},
                {0x05, "sonSW_1S", 1}, {0x06, "sonSW_2D", 2}, {0x07, "sonSW_2S", 2}, {0x08, "sonSW_3D", 3}, {0x09, "sonSW_3S", 3},
                {0x0A, "son86_1S_315_2262_SC", 1}, {0x0B, "sonSW_1S_433_2262", 1}, {0x0C, "sonLight_1S_433_1527_SC", 1},
                {0x0D, "sonPlug_1S_433_1527", 1}, {0x0E, "sonLED_1S", 1}, {0x0F, "sonDimmer_1D", 1}, {0x10, "sonDimmer_2D", 2},
                {0x11, "sonDimmer_3D", 3}, {0x12, "sonDimmerSW_1D", 1}, {0x13, "sonDimmerSW_2D", 2}, {0x14, "sonDimmerSW_3D", 3},
                {0x15, "sonTouchSW_1D", 1}, {0x16, "sonTouchSW_2D", 2}, {0x17, "sonTouchSW_3D", 3}, {0x18, "sonBoxSW_1D", 1},
                {0x19, "sonBoxSW_2D", 2}, {0x1A, "sonBoxSW_3D", 3}, {0x1B, "sonDimmerPWM_1D", 1}, {0x1C, "sonDimmerPWM_2D", 2},
                {0x1D, "sonDimmerPWM_3D", 3}, {0x1E, "sonPlug_1D", 1}, {0x1F, "sonPlug_2D", 2}, {0x20, "sonPlug_3D", 3},
                {0x21, "sonPlug_1Dx2", 1}, {0x22, "sonPlug_2Dx2", 2}, {0x23, "sonPlug_3Dx2", 3}, {0x24, "sonCurtain_1D", 1},
                {0x25, "sonCurtain_2D", 2}, {0x27, "sonTempLED", 1}, {0x2A, "sonRGBLED", 1}, {0x2B, "sonRGBWLED", 1},
                {0x2D, "sonOutlet_1D", 1}, {0x30, "sonIR", 1}, {0x33, "sonLock", 1}, {0x35, "sonCurtainLoc", 1},
                {0x37, "sonDimmer_4D_E_LMS", 4}, {0x38, "sonOutlet_1D_E", 1}, {0x3D, "sonDimmer_2D_1", 2},
                {0x3E, "sonDimmer_3D_1", 3}, {0x3F, "sonDimmer_3D_2", 3}, {0x40, "sonDimmerSW_2D_1", 2},
                {0x41, "sonDimmerSW_3D_1", 3}, {0x42, "sonDimmerSW_3D_2", 3}, {0x43, "sonTouchSW_2D_1", 2},
                {0x44, "sonTouchSW_3D_1", 3}, {0x45, "sonTouchSW_3D_2", 3}, {0x46, "sonBoxSW_2D_1", 2}, {0x47, "sonBoxSW_3D_1", 3},
                {0x48, "sonBoxSW_3D_2", 3}, {0x137, "envMonitor_W", 1}, {0x138, "envMonitorPlus_W", 1}};
        for (Object[] r : t) {
            NAMES.put((Integer) r[0], (String) r[1]);
            JACKS.put((Integer) r[0], (Integer) r[2]);
        }
        // input devices: keys per device (each key is one trigger)
        for (int[] r : new int[][]{{0xC9, 4}, {0xCA, 4}, {0xCB, 1}, {0xCC, 1}, {0xCD, 1}, {0xCE, 2}, {0xCF, 6}, {0xD0, 3}, {0xD1, 1}})
            JACKS.put(r[0], r[1]);
    }

    static final int MOM_SON = 0x01, CURTAIN_LOC = 0x35, IR = 0x30, RGB = 0x2A, RGBW = 0x2B, TEMP_LED = 0x27,
            ENV = 0x137, ENV_PLUS = 0x138, DIMMER_4D_E = 0x37, OUTLET_1D_E = 0x38;
    static final int MAX_SONS = 32, MAX_TIMERS = 50, MAX_ACTIONS = 64, MAX_TRIGGERS = 32;
    static final int ERR_TIMER_FULL = 0x01, ERR_TIMER_NOT_EXIST = 0x02, ERR_SON_FULL = 0x0B;
    static final int RF_FAILURE_MAX_SON = 2;

    static boolean isDimmer(int t) {
        return (t >= 0x0F && t <= 0x14) || (t >= 0x1B && t <= 0x1D) || t == DIMMER_4D_E || (t >= 0x3D && t <= 0x42);
    }

    static boolean isCurtain(int t) { return t == 0x24 || t == 0x25; }

    static boolean isInput(int t) { return t >= 0xC9 && t <= 0xD1; }

    static boolean isPowerMeter(int t) { return t == DIMMER_4D_E || t == OUTLET_1D_E; }

    static boolean isEnv(int t) { return t == ENV || t == ENV_PLUS; }

    static int jacks(int t) { return JACKS.getOrDefault(t, 1); }

    static String hex(long bits) { return Long.toHexString(bits); }

    static long bits(String hex) {
        return hex == null || hex.isEmpty() ? 0 : new java.math.BigInteger(hex, 16).longValue();
    }

    /** One jack (channel) of a sub-device. */
    public static class Jack {
        public boolean on;
        public int bright = 100;                 // dimmer / temp LED brightness %
        public int temp;                         // temp LED colour temperature %
        public int[] color = {255, 255, 255, 100, 0}; // RGB(W): R, G, B, bright, W
        public int position;                     // curtain position % (loc curtains)
        public int curtain;                      // curtain motion: 0 stop, 1 closing, 2 opening
        public boolean reversed;
        public int onOff;                        // mom_son power-on code (2 bits)
        public int turnOnMode, minBright, brightAdjSpeed, onOffBrightAdjSpeed, slowlyOn, slowlyOff, powerOnStatus;
        public int[] turnOnBright = {100};
        public int ratedLoadW;                   // power meters: load on this jack when fully on
        public final TreeSet<Integer> irCodes = new TreeSet<>();
        public final LinkedHashMap<Long, Long> panels = new LinkedHashMap<>();
    }

    /** The sub-devices of one type: installed device indices and their jacks. */
    public static class Son {
        public final int devType;
        long installed;
        final Jack[] jacks = new Jack[MAX_SONS];
        public int[] air;                        // air-quality meters: the figures the meter measures
        public String ver = "1.0.0";

        Son(int devType) {
            this.devType = devType;
            for (int i = 0; i < MAX_SONS; i++) jacks[i] = new Jack();
        }

        public Jack jack(int i) { return jacks[i]; }

        public boolean isInstalled(int devIndex) { return (installed >> devIndex & 1) != 0; }

        long jackMask() {
            long m = 0;
            int n = jacks(devType);
            for (int d = 0; d < MAX_SONS; d++)
                if (isInstalled(d)) for (int j = d * n; j < d * n + n && j < MAX_SONS; j++) m |= 1L << j;
            return m;
        }

        /** Power in 1/100 W of a jack, from its load, relay and brightness. */
        public int power(int jack) {
            Jack j = jacks[jack];
            if (!j.on) return 0;
            return j.ratedLoadW * 100 * (isDimmer(devType) ? j.bright : 100) / 100;
        }
    }

    /** One input device key (a trigger). */
    static class Trigger {
        int devIndex, devType, subDevType, defaultActionMask, delay;
        long actionMask, status, mask;          // user actions it runs; the triggers it enables / disables (status under mask)
    }

    public final String sn, mac, model;
    public volatile int factoryID, productionID = 101, hardwareID = 1, protocolVersion = 2, confVer;
    public volatile String fwVersion = "4.0.0";
    public volatile boolean online = true;
    /** Plugged in and not linked yet: off the LAN until a SmartLink gives it the Wi-Fi (GatewayStandIn). */
    public volatile boolean waitingForWifi;
    /** The Wi-Fi the last SmartLink gave it. */
    public volatile String ssid, wifiPassword;
    final Map<Integer, Son> sons = new TreeMap<>();
    final Map<Integer, String> timers = new TreeMap<>();        // v1: index -> timer string
    final Map<Integer, int[]> timers2 = new TreeMap<>();        // v2: index -> timerPara (see runTimers)
    final Map<Integer, JSONObject> actions = new TreeMap<>();   // index -> {devType, rlyAction, rlyMask, para, paraMask}
    final Map<Integer, Trigger> triggers = new TreeMap<>();     // trigger (key) index -> trigger
    long triggerStatus, noDisableTrigger;
    final List<String> pushLog = new ArrayList<>();             // "ts,town,devTypeNum,devType,addrIndex,triggerIndex"
    final Deque<Integer> waiting = new ArrayDeque<>();          // devices whose pairing button was pressed
    final Deque<Long> waitingPanels = new ArrayDeque<>();
    private Integer learning;                                   // type being learnt (rfLearn / rfSend / inputDeviceLearn)
    private String learnCmd;
    private Consumer<JSONObject> learnReply;
    private boolean scanning;                                   // rfScan until rfCancel: any pressed device is taken
    private JSONObject panelLearn;
    private Consumer<JSONObject> panelLearnReply;
    final Map<String, Long> answered = new LinkedHashMap<>();
    /** Every command frame this gateway took, in order (tests read what the app sent). */
    public final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
    /** Where unasked reports go (the LAN links and cloud WebSockets that talked to this gateway). */
    volatile Consumer<JSONObject> reporter;

    public Gateway(String sn, String mac, String model, int factoryID) {
        this.sn = sn;
        this.mac = mac;
        this.model = model;
        this.factoryID = factoryID;
        install(MOM_SON, 0);
    }

    // ---- set-up and inspection by tests ----

    /** As a newly plugged-in gateway, or one set to take its Wi-Fi again: off the LAN, waiting for a SmartLink. */
    public synchronized Gateway waitForWifi() {
        online = false;
        waitingForWifi = true;
        return this;
    }

    /** Takes a SmartLink's {ssid, password} if it waits for its Wi-Fi: it joins the LAN. */
    synchronized boolean joinWifi(String[] wifi) {
        if (!waitingForWifi || wifi.length != 2) return false;
        ssid = wifi[0];
        wifiPassword = wifi[1];
        waitingForWifi = false;
        online = true;
        return true;
    }

    public synchronized Son son(int devType) {
        return sons.computeIfAbsent(devType, Son::new);
    }

    /** A sub-device already paired at devIndex. */
    public synchronized Son install(int devType, int devIndex) {
        Son s = son(devType);
        s.installed |= 1L << devIndex;
        return s;
    }

    /** Takes a sub-device off (a Wi-Fi-only device such as an air-quality meter has no mom_son of its own). */
    public synchronized void uninstall(int devType, int devIndex) {
        son(devType).installed &= ~(1L << devIndex);
    }

    /** An input device (remote, panel, sensor) already paired, its keys from trigger index first. */
    public synchronized void installInput(int devType, int first) {
        for (int k = 0; k < jacks(devType); k++) {
            Trigger t = new Trigger();
            t.devIndex = first;
            t.devType = devType;
            triggers.put(first + k, t);
        }
    }

    /** The pairing button of a new device of this type is pressed: the gateway takes it when it learns that type. */
    public void press(int devType) throws Exception {
        Consumer<JSONObject> reply;
        JSONObject r;
        synchronized (this) {
            waiting.add(devType);
            if (scanning) scanFor(devType);
            if (learning == null || learning != devType) return;
            reply = learnReply;
            r = pair();
        }
        if (r != null) reply.accept(r);
    }

    /** A scene panel at this address sends a learn frame. */
    public void pressPanel(long addr) throws Exception {
        Consumer<JSONObject> reply;
        JSONObject r;
        synchronized (this) {
            waitingPanels.add(addr);
            if (panelLearn == null) return;
            reply = panelLearnReply;
            r = learnPanel();
        }
        if (r != null) reply.accept(r);
    }

    /** A key of an input device is pressed (or a sensor fires): its trigger runs, if enabled. */
    public void fire(int triggerIndex) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        synchronized (this) { doTrigger(triggerIndex, out); }
        Consumer<JSONObject> r = reporter;
        if (r != null) for (JSONObject o : out) r.accept(o);
    }

    /** A relay switched at the wall: the change is reported to the app. */
    public void toggle(int devType, int jack) throws Exception {
        JSONObject r;
        synchronized (this) {
            Jack j = son(devType).jack(jack);
            j.on = !j.on;
            r = reply("setAck").put(NAMES.get(devType), block(son(devType), 1L << jack, false));
        }
        Consumer<JSONObject> c = reporter;
        if (c != null) c.accept(r);
    }

    /** Whether it takes new sub-devices now (rfLearn, rfSend, inputDeviceLearn until one pairs; rfScan until rfCancel). */
    public synchronized boolean isLearning() { return learning != null || scanning; }

    public synchronized List<String> pushLog() { return new ArrayList<>(pushLog); }

    /** The user actions stored, by index: {devType, rlyAction, rlyMask, para, paraMask}. */
    public synchronized Map<Integer, JSONObject> actions() { return new TreeMap<>(actions); }

    public synchronized boolean triggerEnabled(int index) { return (triggerStatus >> index & 1) != 0; }

    /** The trigger is enabled at the gateway (as setTriggerStatus does). */
    public synchronized void enableTrigger(int index) { triggerStatus |= 1L << index; }

    // ---- commands ----

    JSONObject reply(String cmd) throws Exception {
        return new JSONObject().put("sn", sn).put("cmd", cmd).put("factoryID", factoryID).put("protocolVersion", protocolVersion);
    }

    /**
     * Applies one command (the L1 JSON) and returns the replies, in order. A gateway of protocol version N takes frames of
     * version N and lower; the app sends some gets in two encodings with one seq: each link gets one answer.
     */
    public synchronized List<JSONObject> handle(JSONObject c, Object link, Consumer<JSONObject> later) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        if (!online || c.optInt("protocolVersion", 1) > protocolVersion) return out;
        received.add(c);
        String cmd = c.optString("cmd");
        String key = cmd + "/" + c.optInt("seq") + "/" + System.identityHashCode(link);
        long now = System.currentTimeMillis();
        answered.values().removeIf(t -> now - t > 10_000);
        if (answered.containsKey(key)) return out;
        answered.put(key, now);
        switch (cmd) {
            case "get": get(c, out); break;
            case "set": set(c, out, false); break;
            case "getStatus": set(c, out, true); break;
            case "rfLearn": learn(MOM_SON, "rfLearnAck", later, out); break;
            case "rfSend": learn(typeOf(c.optString("slaveType")), "rfSendAck", later, out); break;
            case "inputDeviceLearn": learn(c.optInt("inputDeviceType"), "inputDeviceLearnAck", later, out); break;
            case "rfScan":
                scanning = true;
                learnReply = later;
                for (int type : new ArrayList<>(waiting)) {
                    scanFor(type);
                    JSONObject r = pair();
                    if (r != null) out.add(r);
                }
                break;
            case "rfCancel":
                scanning = false;
                learning = null;
                out.add(reply("rfCancelAck"));
                break;
            case "rfDel": rfDel(c, out); break;
            case "delInputDevice": delInputDevice(c, out); break;
            case "addTimer": case "modifyTimer": case "delTimer": timer(cmd, c, out); break;
            case "addTimer2": case "modifyTimer2": case "delTimer2": timer2(cmd, c, out); break;
            case "addAction": addAction(c, out); break;
            case "setTriggerAction": {
                Trigger t = triggers.get(c.optInt("triggerIndex"));
                if (t == null) break;
                t.actionMask = bits(c.optString("actionMask"));
                t.mask = bits(c.optString("triggerMask"));
                t.status = bits(c.optString("triggerStatus")) & t.mask;
                freeActions();
                out.add(reply("setTriggerActionAck").put("triggerIndex", c.optInt("triggerIndex"))
                        .put("actionMask", hex(t.actionMask)).put("triggerStatus", hex(t.status))
                        .put("triggerMask", hex(t.mask)).put("actionInstalled", hex(actionInstalled())));
                break;
            }
            case "setTriggerStatus":
                triggerBits(c.optString("triggerMask"), c.optString("triggerStatus"));
                out.add(reply("triggerStatusAck").put("triggerStatus", hex(triggerStatus)));
                break;
            case "setNoDisableTrigger": {
                long mask = bits(c.optString("triggerMask"));
                noDisableTrigger = (noDisableTrigger & ~mask) | (bits(c.optString("noDisableTrigger")) & mask);
                out.add(reply("noDisableTriggerAck").put("noDisableTrigger", hex(noDisableTrigger)));
                break;
            }
            case "setTriggerDefaultAction": {
                Trigger t = triggers.get(c.optInt("triggerIndex"));
                if (t == null) break;
                t.defaultActionMask = (int) bits(c.optString("defaultActionMask"));
                out.add(reply("setTriggerDefaultActionAck").put("triggerIndex", c.optInt("triggerIndex"))
                        .put("defaultActionMask", hex(t.defaultActionMask)));
                break;
            }
            case "setTriggerDelay": {
                Trigger t = triggers.get(c.optInt("triggerIndex"));
                if (t == null) break;
                t.delay = c.optInt("delay");
                out.add(reply("setTriggerDelayAck").put("triggerIndex", c.optInt("triggerIndex")).put("delay", t.delay));
                break;
            }
            case "doTrigger": doTrigger(c.optInt("triggerIndex"), out); break;
            case "getPanel": case "setPanel": case "delPanel": panel(cmd, c, out); break;
            case "panelLearn": {
                int type = firstSonType(c);
                if (type < 0) break;
                panelLearn = c.getJSONObject(NAMES.get(type)).put("devType", type);
                panelLearnReply = later;
                JSONObject r = learnPanel();
                if (r != null) out.add(r);
                break;
            }
            case "fwUpgrade": fwUpgrade(c, later, out); break;
            case "getRSSI":
                // The signal strength is a fixed -40 in this stub, whatever the link, where a real
                // gateway reports the RSSI it measures on its Wi-Fi link.
                out.add(reply("getRSSIAck").put("rssi", -40));
                break;
            case "nop":
                break;
        }
        return out;
    }

    static int typeOf(String name) {
        for (Map.Entry<Integer, String> e : NAMES.entrySet()) if (e.getValue().equals(name)) return e.getKey();
        return -1;
    }

    static int firstSonType(JSONObject c) {
        for (String k : c.keySet()) if (typeOf(k) >= 0) return typeOf(k);
        return -1;
    }

    void get(JSONObject c, List<JSONObject> out) throws Exception {
        JSONArray field = c.optJSONArray("field");
        if (field != null) {
            for (int i = 0; i < field.length(); i++) {
                if ("fwVersion".equals(field.optString(i)))
                    out.add(header(c));
                else if ("timer".equals(field.optString(i)))
                    out.add(timerReport(c.optInt("protocolVersion", 1)));
            }
            return;
        }
        boolean asked = false;
        for (String k : c.keySet()) {
            int type = typeOf(k);
            if (type < 0 || !sons.containsKey(type)) continue;
            asked = true;
            JSONArray what = c.optJSONArray(k);
            JSONObject b = block(sons.get(type), sons.get(type).jackMask(), false), r = new JSONObject();
            for (int i = 0; what != null && i < what.length(); i++) {
                String w = what.optString(i);
                if (b.has(w)) r.put(w, b.get(w));
                if ("rlyStatus".equals(w)) r.put("rlyMask", b.opt("rlyMask"));
            }
            out.add(header(c).put(k, r));
        }
        if (asked) return;
        if (c.has("time")) {
            out.add(header(c).put("time", (int) (System.currentTimeMillis() / 1000)));
            return;
        }
        // the whole state: one getAck per sub-device type (the parser reads one type per reply), then the triggers
        JSONObject r = header(c).put("confVer", confVer).put("outputDeviceInstalled", outputDeviceInstalled())
                .put("triggerStatus", hex(triggerStatus)).put("timerInstalled", hex(installedBits(timers.keySet())))
                .put("timer", new JSONArray(timers.values()));
        for (Son s : sons.values()) {
            if (s.installed == 0) continue;
            out.add(r.put(NAMES.get(s.devType), block(s, s.jackMask(), true)));
            r = header(c);
        }
        if (out.isEmpty()) out.add(r);
        out.add(triggerReport("getTriggerAck"));
    }

    JSONObject header(JSONObject c) throws Exception {
        return reply("getAck").put("seq", c.optInt("seq")).put("fwVersion", fwVersion).put("productionID", productionID)
                .put("hardwareID", hardwareID);
    }

    String outputDeviceInstalled() {
        java.math.BigInteger b = java.math.BigInteger.ZERO;
        for (Son s : sons.values()) if (s.installed != 0 && !isInput(s.devType)) b = b.setBit(s.devType - 1);
        return b.toString(16);
    }

    static long installedBits(Collection<Integer> indices) {
        long b = 0;
        for (int i : indices) b |= 1L << i;
        return b;
    }

    long actionInstalled() { return installedBits(actions.keySet()); }

    /** The son block the parser reads, for the jacks in mask; conf adds the eight configuration lists. */
    JSONObject block(Son s, long mask, boolean conf) throws Exception {
        int t = s.devType;
        mask &= s.jackMask();
        JSONObject b = new JSONObject();
        if (isEnv(t)) {
            int[] a = airFigures(s);
            if (a != null) b.put("para", new JSONArray(a)).put("paraMask", "1");
            return b.put("ver", s.ver);
        }
        long status = 0;
        JSONArray bright = new JSONArray(), power = new JSONArray(), para = new JSONArray();
        long paraMask = 0, onOff = 0;
        for (int j = 0; j < MAX_SONS; j++) {
            if ((mask >> j & 1) == 0) continue;
            Jack k = s.jacks[j];
            if (k.on || (isCurtain(t) && k.curtain == 2)) status |= 1L << j;
            if (isDimmer(t)) bright.put(k.bright);
            if (t == TEMP_LED) bright.put((k.temp << 8) + k.bright); // temperature in bits 8-15
            if (isPowerMeter(t)) power.put(s.power(j));
            if (t == CURTAIN_LOC) para.put(k.position);
            if (t == MOM_SON) onOff |= (long) (k.onOff & 3) << (2 * j);
        }
        b.put("rfInstall", hex(s.installed)).put("onlineStatus", hex(s.installed));
        b.put("rlyStatus", hex(status)).put("rlyMask", hex(mask));
        if (bright.length() > 0) b.put("brightPercent", bright).put("brightPercentMask", hex(mask));
        if (t == CURTAIN_LOC && para.length() > 0) b.put("para", para).put("paraMask", hex(mask));
        if (isPowerMeter(t)) b.put("power", power).put("paraMask", hex(mask));
        if (t == RGB || t == RGBW) {
            int j = Long.numberOfTrailingZeros(mask);
            if (j < MAX_SONS) b.put("para", new JSONArray(Arrays.copyOf(s.jacks[j].color, t == RGBW ? 5 : 4)))
                    .put("paraMask", hex(1L << j));
        }
        if (t == MOM_SON) b.put("onOffStatus", hex(onOff)).put("onOffRlyMask", hex(mask));
        if (conf && (isDimmer(t) || t == RGB || t == RGBW || t == TEMP_LED)) confLists(s, mask, b);
        return b.put("ver", s.ver);
    }

    void confLists(Son s, long mask, JSONObject b) throws Exception {
        JSONArray mode = new JSONArray(), on = new JSONArray(), min = new JSONArray(), adj = new JSONArray(),
                onOff = new JSONArray(), slowOn = new JSONArray(), slowOff = new JSONArray(), power = new JSONArray();
        for (int j = 0; j < MAX_SONS; j++) {
            if ((mask >> j & 1) == 0) continue;
            Jack k = s.jacks[j];
            mode.put(k.turnOnMode);
            if (s.devType == RGB || s.devType == RGBW) for (int v : k.turnOnBright) on.put(v);
            else on.put(k.turnOnBright[0]);
            min.put(k.minBright);
            adj.put(k.brightAdjSpeed);
            onOff.put(k.onOffBrightAdjSpeed);
            slowOn.put(k.slowlyOn);
            slowOff.put(k.slowlyOff);
            power.put(k.powerOnStatus);
        }
        b.put("confMask", hex(mask)).put("turnOnMode", mode).put("turnOnBrightPercent", on).put("minBrightPercent", min)
                .put("brightAdjSpeed", adj).put("onOffBrightAdjSpeed", onOff).put("slowlyOnBrightAdjSpeed", slowOn)
                .put("slowlyOffBrightAdjSpeed", slowOff).put("powerOnStatus", power);
    }

    /** set (and getStatus: report only): each sub-device type in the frame changes, then reports in a setAck. */
    void set(JSONObject c, List<JSONObject> out, boolean report) throws Exception {
        for (String k : new ArrayList<>(c.keySet())) {
            int type = typeOf(k);
            if (type < 0) continue;
            Son s = sons.get(type);
            if (s == null) continue;
            JSONObject d = c.optJSONObject(k);
            if (d == null) continue;
            long mask = bits(d.optString("rlyMask"));
            boolean conf = false;
            if (report) {
                if (isEnv(type)) mask = 1;
            } else {
                long[] m = {mask};
                conf = apply(s, d, m);
                mask = m[0];
            }
            JSONObject b = block(s, mask, conf);
            if (!report && type == IR) irEcho(s, d, b);
            out.add(reply("setAck").put("seq", c.optInt("seq")).put(k, b));
        }
    }

    /** Changes a sub-device type's state by one set block; mask[0] becomes the jacks touched. Returns true if conf changed. */
    boolean apply(Son s, JSONObject d, long[] mask) throws Exception {
        int t = s.devType;
        long touched = 0;
        boolean conf = false;
        if (d.has("rlyMask") && d.has("rlyAction")) {
            long m = bits(d.optString("rlyMask")), a = bits(d.optString("rlyAction"));
            for (int j = 0; j < MAX_SONS; j++) if ((m >> j & 1) != 0) s.jacks[j].on = (a >> j & 1) != 0;
            touched |= m;
        }
        if (d.has("brightPercentMask")) {
            long m = bits(d.optString("brightPercentMask"));
            JSONArray v = d.optJSONArray("brightPercent");
            int i = 0;
            for (int j = 0; j < MAX_SONS && v != null; j++)
                if ((m >> j & 1) != 0 && i < v.length()) {
                    if (t == TEMP_LED) s.jacks[j].temp = Math.min(100, v.optInt(i) >> 8 & 0xFF);
                    s.jacks[j].bright = Math.max(0, Math.min(100, t == TEMP_LED ? v.optInt(i++) & 0xFF : v.optInt(i++)));
                    if (!d.has("rlyAction")) s.jacks[j].on = s.jacks[j].bright > 0;
                }
            touched |= m;
        }
        if (d.has("paraMask") && d.has("para")) {
            long m = bits(d.optString("paraMask"));
            JSONArray v = d.optJSONArray("para");
            if (t == RGB || t == RGBW) {
                for (int j = 0; j < MAX_SONS; j++)
                    if ((m >> j & 1) != 0) for (int i = 0; i < Math.min(v.length(), 5); i++) s.jacks[j].color[i] = v.optInt(i);
            } else if (t == CURTAIN_LOC) {
                int i = 0;
                for (int j = 0; j < MAX_SONS; j++) {
                    if ((m >> j & 1) == 0 || i >= v.length()) continue;
                    int p = v.optInt(i++);
                    Jack k = s.jacks[j];
                    if (p == 253) k.position = 0;
                    else if (p == 254) k.reversed = !k.reversed;
                    else if (p <= 100) {
                        k.position = p;
                        k.on = p > 0;
                    }
                }
            } else if (t == IR) {
                int i = 0;
                for (int j = 0; j < MAX_SONS; j++) {
                    if ((m >> j & 1) == 0 || i >= v.length()) continue;
                    long p = v.optLong(i++);
                    int cmd = (int) (p >> 12), index = (int) (p & 0xFFF);
                    if (cmd == 2) {
                        // a code learnt at a slot in use goes to the next free slot, which the reply names
                        while (s.jacks[j].irCodes.contains(index)) index++;
                        s.jacks[j].irCodes.add(index);
                        v.put(i - 1, (2L << 12) | index);
                    }
                    else if (cmd == 3) s.jacks[j].irCodes.remove(index);
                }
            }
            touched |= m;
        }
        if (d.has("curtainMask")) {
            long m = bits(d.optString("curtainMask"));
            JSONArray v = d.optJSONArray("curtainAction");
            int i = 0;
            for (int j = 0; j < MAX_SONS && v != null; j++)
                if ((m >> j & 1) != 0 && i < v.length()) {
                    int a = v.optInt(i++);
                    s.jacks[j].curtain = a;
                    if (a != 0) s.jacks[j].on = a == 2;
                }
            touched |= m;
        }
        if (d.has("onOffRlyMask")) {
            long m = bits(d.optString("onOffRlyMask"));
            java.math.BigInteger v = new java.math.BigInteger(d.optString("onOffStatus", "0"), 16);
            for (int j = 0; j < MAX_SONS; j++)
                if ((m >> j & 1) != 0) s.jacks[j].onOff = (v.testBit(2 * j) ? 1 : 0) | (v.testBit(2 * j + 1) ? 2 : 0);
            touched |= m;
        }
        if (d.has("confMask")) {
            long m = bits(d.optString("confMask"));
            int i = 0;
            for (int j = 0; j < MAX_SONS; j++) {
                if ((m >> j & 1) == 0) continue;
                Jack k = s.jacks[j];
                JSONArray on = d.optJSONArray("turnOnBrightPercent");
                if (on != null) {
                    if (t == RGB || t == RGBW) {
                        k.turnOnBright = new int[on.length()];
                        for (int x = 0; x < on.length(); x++) k.turnOnBright[x] = on.optInt(x);
                    } else if (i < on.length()) k.turnOnBright = new int[]{on.optInt(i)};
                }
                k.turnOnMode = at(d, "turnOnMode", i, k.turnOnMode);
                k.minBright = at(d, "minBrightPercent", i, k.minBright);
                k.brightAdjSpeed = at(d, "brightAdjSpeed", i, k.brightAdjSpeed);
                k.onOffBrightAdjSpeed = at(d, "onOffBrightAdjSpeed", i, k.onOffBrightAdjSpeed);
                k.slowlyOn = at(d, "slowlyOnBrightAdjSpeed", i, k.slowlyOn);
                k.slowlyOff = at(d, "slowlyOffBrightAdjSpeed", i, k.slowlyOff);
                k.powerOnStatus = at(d, "powerOnStatus", i, k.powerOnStatus);
                i++;
            }
            touched |= m;
            conf = true;
        }
        mask[0] = touched;
        return conf;
    }

    static int at(JSONObject d, String key, int i, int old) {
        JSONArray a = d.optJSONArray(key);
        return a != null && i < a.length() ? a.optInt(i) : old;
    }

    /** An IR set reports each code as (cmd << 12) | index: learnt and deleted codes as done, a send only if the code is known. */
    void irEcho(Son s, JSONObject d, JSONObject b) throws Exception {
        long m = bits(d.optString("paraMask"));
        JSONArray v = d.optJSONArray("para"), para = new JSONArray();
        long mask = 0;
        int i = 0;
        for (int j = 0; j < MAX_SONS && v != null; j++) {
            if ((m >> j & 1) == 0 || i >= v.length()) continue;
            long p = v.optLong(i++);
            if ((p >> 12) == 1 && !s.jacks[j].irCodes.contains((int) (p & 0xFFF))) continue;
            para.put(p);
            mask |= 1L << j;
        }
        b.remove("rlyStatus");
        b.remove("rlyMask");
        if (mask != 0) b.put("para", para).put("paraMask", hex(mask));
    }

    int[] airFigures(Son s) {
        if (s.air == null) return null;
        int[] a = s.air.clone();
        // AQI from PM2.5 (µg/m³) by the usual breakpoint table
        int pm25 = s.devType == ENV_PLUS ? a[2] : a[1];
        int[][] bp = {{0, 35, 0, 50}, {35, 75, 50, 100}, {75, 115, 100, 150}, {115, 150, 150, 200}, {150, 250, 200, 300},
                {250, 350, 300, 400}, {350, 500, 400, 500}};
        int aqi = 500;
        for (int[] r : bp) if (pm25 <= r[1]) { aqi = r[2] + (pm25 - r[0]) * (r[3] - r[2]) / (r[1] - r[0]); break; }
        a[s.devType == ENV_PLUS ? 10 : 7] = aqi;
        return a;
    }

    // ---- pairing ----

    void learn(int type, String ackCmd, Consumer<JSONObject> later, List<JSONObject> out) throws Exception {
        if (type < 0) return;
        learning = type;
        learnCmd = ackCmd;
        learnReply = later;
        JSONObject r = pair();
        if (r != null) out.add(r);
    }

    /** In scan mode a pressed device of any type is learnt, reported as the learn command of its kind. */
    void scanFor(int type) {
        learning = type;
        learnCmd = isInput(type) ? "inputDeviceLearnAck" : "rfLearnAck";
    }

    /** Takes a waiting device of the type being learnt, if any: installs it at the first free index and reports it. */
    JSONObject pair() throws Exception {
        if (learning == null || !waiting.remove(learning)) return null;
        int type = learning;
        String cmd = learnCmd;
        learning = null;
        if (isInput(type)) {
            int n = jacks(type), first = -1;
            for (int i = 0; i + n <= MAX_TRIGGERS && first < 0; i++) {
                boolean free = true;
                for (int k = i; k < i + n; k++) free &= !triggers.containsKey(k);
                if (free) first = i;
            }
            if (first < 0) return triggerReport(cmd).put("failure", RF_FAILURE_MAX_SON);
            installInput(type, first);
            return triggerReport(cmd);
        }
        Son s = son(type);
        int limit = type == MOM_SON ? 10 : MAX_SONS / jacks(type);
        int index = -1;
        for (int i = 0; i < limit && index < 0; i++) if (!s.isInstalled(i)) index = i;
        if (index < 0) return reply(cmd).put("failure", RF_FAILURE_MAX_SON);
        s.installed |= 1L << index;
        int n = jacks(type);
        long mask = ((1L << n) - 1) << (index * n);
        JSONObject b = block(s, mask, false).put("index", index);
        return reply(cmd).put(NAMES.get(type), b);
    }

    void rfDel(JSONObject c, List<JSONObject> out) throws Exception {
        for (String k : c.keySet()) {
            int type = typeOf(k);
            JSONArray idx = c.optJSONArray(k);
            if (type < 0 || idx == null || !sons.containsKey(type)) continue;
            Son s = sons.get(type);
            for (int i = 0; i < idx.length(); i++) {
                int d = idx.optInt(i);
                if (type == MOM_SON && d == 0) continue;
                s.installed &= ~(1L << d);
                for (int j = d * jacks(type); j < (d + 1) * jacks(type) && j < MAX_SONS; j++) s.jacks[j] = new Jack();
            }
            out.add(reply("rfDelAck").put(k, new JSONObject().put("rfInstall", hex(s.installed))));
        }
    }

    void delInputDevice(JSONObject c, List<JSONObject> out) throws Exception {
        int index = c.optInt("inputDeviceIndex");
        triggers.values().removeIf(t -> t.devIndex == index);
        freeActions();
        out.add(reply("delInputDeviceAck").put("inputDeviceIndex", index).put("actionInstalled", hex(actionInstalled())));
    }

    JSONObject triggerReport(String cmd) throws Exception {
        JSONArray rows = new JSONArray();
        long devices = 0;
        for (Map.Entry<Integer, Trigger> e : triggers.entrySet()) {
            Trigger t = e.getValue();
            devices |= 1L << t.devIndex;
            rows.put(new JSONArray(new long[]{t.devIndex, t.devType, e.getKey(), t.subDevType, t.actionMask & 0xFFFFFFFFL,
                    t.actionMask >>> 32, t.defaultActionMask, t.status, t.mask, t.delay}));
        }
        return reply(cmd).put("trigger", rows).put("inputDeviceInstalled", hex(devices))
                .put("triggerInstalled", hex(installedBits(triggers.keySet()))).put("noDisableTrigger", hex(noDisableTrigger))
                .put("triggerStatus", hex(triggerStatus)).put("ver", "1.0.0");
    }

    void triggerBits(String maskHex, String statusHex) {
        long mask = bits(maskHex);
        triggerStatus = (triggerStatus & ~mask) | (bits(statusHex) & mask);
    }

    /** Runs an enabled trigger: its user actions change the sub-devices (reported), and the event is logged. */
    void doTrigger(int index, List<JSONObject> out) throws Exception {
        Trigger t = triggers.get(index);
        if (t == null) return;
        pushLog.add((System.currentTimeMillis() / 1000) + ",0," + t.devType + "," + t.devType + "," + index + "," + index);
        if ((triggerStatus >> index & 1) == 0 && (noDisableTrigger >> index & 1) == 0) return;
        runActions(t.actionMask, out);
        if (t.mask != 0) {
            triggerStatus = (triggerStatus & ~t.mask) | t.status;
            out.add(reply("triggerStatusAck").put("triggerStatus", hex(triggerStatus)));
        }
    }

    void runActions(long actionMask, List<JSONObject> out) throws Exception {
        for (int a = 0; a < MAX_ACTIONS; a++) {
            JSONObject act = actions.get(a);
            if ((actionMask >> a & 1) == 0 || act == null) continue;
            Son s = sons.get(act.optInt("devType"));
            if (s == null) continue;
            JSONObject d = new JSONObject(act.toString());
            if (isDimmer(s.devType) && d.has("para")) d.put("brightPercent", d.get("para")).put("brightPercentMask", d.get("paraMask"));
            long[] m = {0};
            apply(s, d, m);
            out.add(reply("setAck").put(NAMES.get(s.devType), block(s, m[0], false)));
        }
    }

    // ---- user actions, timers, panels ----

    void addAction(JSONObject c, List<JSONObject> out) throws Exception {
        JSONObject r = reply("addActionAck").put("seq", c.optInt("seq"));
        int free = -1;
        for (int i = 0; i < MAX_ACTIONS && free < 0; i++) if (!actions.containsKey(i)) free = i;
        if (free < 0) {
            out.add(r.put("failure", ERR_SON_FULL));
            return;
        }
        JSONObject act = new JSONObject().put("devType", c.optInt("devType")).put("rlyAction", c.optString("rlyAction", "0"))
                .put("rlyMask", c.optString("rlyMask", "0")).put("para", c.optJSONArray("para") == null ? new JSONArray() : c.getJSONArray("para"))
                .put("paraMask", c.optString("paraMask", "0"));
        actions.put(free, act);
        for (String k : act.keySet()) r.put(k, act.get(k));
        out.add(r.put("actionIndex", free));
    }

    JSONObject timerReport(int version) throws Exception {
        if (version >= 2) {
            JSONArray rows = new JSONArray();
            for (int[] t : timers2.values()) rows.put(new JSONArray(t));
            return reply("getTimerAck").put("timerInstalled", hex(installedBits(timers2.keySet()))).put("timerPara", rows);
        }
        return reply("getAck").put("timerInstalled", hex(installedBits(timers.keySet()))).put("timer", new JSONArray(timers.values()));
    }

    void timer(String cmd, JSONObject c, List<JSONObject> out) throws Exception {
        JSONArray list = c.optJSONArray("timer");
        JSONObject r = reply(cmd + "Ack");
        JSONArray done = new JSONArray();
        for (int i = 0; list != null && i < list.length(); i++) {
            if (cmd.equals("delTimer")) {
                int idx = list.optInt(i);
                if (timers.remove(idx) == null) r.put("failure", ERR_TIMER_NOT_EXIST);
                done.put(idx);
                continue;
            }
            String t = list.optString(i);
            int idx = Integer.parseInt(t.split(",")[0].trim(), 16);
            if (cmd.equals("addTimer")) {
                // the app adds with index 0: the gateway gives the first free slot
                idx = freeTimer(timers.keySet());
                t = Integer.toHexString(Math.max(idx, 0)) + t.substring(t.indexOf(','));
            }
            if (idx < 0 || idx >= MAX_TIMERS) r.put("failure", ERR_TIMER_FULL);
            else if (cmd.equals("modifyTimer") && !timers.containsKey(idx)) r.put("failure", ERR_TIMER_NOT_EXIST);
            else timers.put(idx, t);
            done.put(t);
        }
        out.add(r.put("timer", done));
    }

    void timer2(String cmd, JSONObject c, List<JSONObject> out) throws Exception {
        JSONArray p = c.optJSONArray("timerPara");
        if (p == null || p.length() == 0) return;
        JSONObject r = reply(cmd + "Ack");
        int idx = cmd.equals("addTimer2") ? freeTimer(timers2.keySet()) : p.optInt(0);
        if (cmd.equals("delTimer2")) {
            timers2.remove(idx);
            freeActions();
            out.add(r.put("timerPara", new JSONArray().put(idx)).put("actionInstalled", hex(actionInstalled())));
            return;
        }
        if (p.length() != 8 || idx < 0 || idx >= MAX_TIMERS) {
            out.add(r.put("failure", ERR_TIMER_FULL));
            return;
        }
        if (cmd.equals("modifyTimer2") && !timers2.containsKey(idx)) {
            out.add(r.put("failure", ERR_TIMER_NOT_EXIST));
            return;
        }
        int[] t = new int[8];
        for (int i = 0; i < 8; i++) t[i] = (int) p.optLong(i);
        t[0] = idx;
        timers2.put(idx, t);
        freeActions();
        out.add(r.put("timerPara", new JSONArray(t)).put("actionInstalled", hex(actionInstalled())));
    }

    static int freeTimer(Set<Integer> used) {
        for (int i = 0; i < MAX_TIMERS; i++) if (!used.contains(i)) return i;
        return -1;
    }

    /** User actions that no timer or trigger runs any more are freed (the acks report actionInstalled). */
    void freeActions() {
        long used = 0;
        for (int[] t : timers2.values()) used |= (t[4] & 0xFFFFFFFFL) | ((long) t[5] << 32);
        for (Trigger t : triggers.values()) used |= t.actionMask;
        final long keep = used;
        actions.keySet().removeIf(a -> (keep >> a & 1) == 0);
    }

    /**
     * Runs the v2 timers due in the minute of time (seconds). timerPara = [index, enable, posixTime, weekMask (UTC days,
     * bit 0 Sunday; 0 = once), actionMask low, high, triggerStatus, triggerMask]: the user actions change the sub-devices
     * and the triggers under the mask are enabled or disabled.
     */
    public List<JSONObject> runTimers(long time) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        synchronized (this) {
            for (int[] t : timers2.values()) {
                if (t[1] == 0) continue;
                long at = t[2] & 0xFFFFFFFFL;
                boolean due = t[3] == 0 ? at / 60 == time / 60
                        : (at % 86400) / 60 == (time % 86400) / 60 && (t[3] >> (int) ((time / 86400 + 4) % 7) & 1) != 0;
                if (!due) continue;
                runActions((t[4] & 0xFFFFFFFFL) | ((long) t[5] << 32), out);
                if (t[7] != 0) {
                    triggerStatus = (triggerStatus & ~(t[7] & 0xFFFFFFFFL)) | (t[6] & t[7] & 0xFFFFFFFFL);
                    out.add(reply("triggerStatusAck").put("triggerStatus", hex(triggerStatus)));
                }
            }
        }
        Consumer<JSONObject> r = reporter;
        if (r != null) for (JSONObject o : out) r.accept(o);
        return out;
    }

    void panel(String cmd, JSONObject c, List<JSONObject> out) throws Exception {
        int type = firstSonType(c);
        if (type < 0 || !sons.containsKey(type)) return;
        JSONObject d = c.getJSONObject(NAMES.get(type));
        long mask = bits(d.optString("rlyMask"));
        int j = Long.numberOfTrailingZeros(mask);
        if (j >= MAX_SONS) return;
        Jack k = sons.get(type).jacks[j];
        JSONArray addr = d.optJSONArray("panelAddr"), action = d.optJSONArray("panelAction");
        for (int i = 0; addr != null && i < addr.length(); i++) {
            if (cmd.equals("setPanel")) k.panels.put(addr.optLong(i), action == null ? 0 : action.optLong(i));
            else if (cmd.equals("delPanel")) k.panels.remove(addr.optLong(i));
        }
        out.add(panelReply("panelAck", type, j));
    }

    JSONObject panelReply(String cmd, int type, int j) throws Exception {
        Jack k = sons.get(type).jacks[j];
        return reply(cmd).put(NAMES.get(type), new JSONObject().put("rlyMask", hex(1L << j))
                .put("panelAddr", new JSONArray(k.panels.keySet())).put("panelAction", new JSONArray(k.panels.values())));
    }

    /** A waiting panel press binds the panel to the jack being learnt, with the action the app gave. */
    JSONObject learnPanel() throws Exception {
        if (panelLearn == null || waitingPanels.isEmpty()) return null;
        int type = panelLearn.optInt("devType");
        long mask = bits(panelLearn.optString("paraMask"));
        int j = Long.numberOfTrailingZeros(mask);
        JSONArray para = panelLearn.optJSONArray("para");
        panelLearn = null;
        if (j >= MAX_SONS || !sons.containsKey(type)) return null;
        sons.get(type).jacks[j].panels.put(waitingPanels.poll(), para == null || para.length() == 0 ? 0 : para.optLong(0));
        return panelReply("panelLearnAck", type, j);
    }

    // ---- firmware ----

    /** Acknowledges, fetches http://updateUrl:updatePort/fwPath, and on success runs the new version (named by the file). */
    void fwUpgrade(JSONObject c, Consumer<JSONObject> later, List<JSONObject> out) throws Exception {
        String path = c.optString("fwPath"), host = c.optString("updateUrl");
        int port = c.optInt("updatePort", 80);
        out.add(reply("fwUpgradeAck"));
        Thread th = new Thread(() -> {
            try {
                HttpURLConnection con = (HttpURLConnection) new URL("http", host, port, "/" + path).openConnection();
                con.setConnectTimeout(3000);
                con.setReadTimeout(3000);
                if (con.getResponseCode() != 200) return;
                try (InputStream in = con.getInputStream()) {
                    if (in.readAllBytes().length == 0) return;
                }
                String file = path.substring(path.lastIndexOf('/') + 1);
                synchronized (Gateway.this) {
                    fwVersion = file.endsWith(".bin") ? file.substring(0, file.length() - 4) : file;
                }
            } catch (Exception e) {
                // the gateway keeps its firmware
            }
        }, "standin-gateway-fw");
        th.setDaemon(true);
        th.start();
    }
}
