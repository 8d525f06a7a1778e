// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.api;

import android.util.Base64;

import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.TTLockConfigType;
import com.ttlock.bl.sdk.util.DigitUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A simulated lock in Bluetooth range of the phone. The locks in range are named by the system
 * property ttlock.stub.locks (comma-separated MACs; one lock by default). State lives in memory.
 *
 * lockData, the key a phone gets from initLock, is Base64 of a JSON object: lockMac, lockName,
 * adminKey, passcodeVersion, specialValue (bits of util.DigitUtil), protocolType, protocolVersion.
 * The lock accepts a call only if the lockData holds its current admin key.
 */
public final class SimLock {
    static final int PROTOCOL_TYPE = 5;
    static final int PROTOCOL_VERSION = 3;
    static final int FINGERPRINT_PRESSES = 4;
    static final int CAPACITY = 100;

    private static final List<SimLock> IN_RANGE = new ArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        for (String mac : System.getProperty("ttlock.stub.locks", "C4:7F:51:0A:22:E3").split(",")) {
            if (!mac.trim().isEmpty()) IN_RANGE.add(new SimLock(mac.trim().toUpperCase()));
        }
    }

    /** A refused request, with the error the lock answers. */
    static final class Refused extends Exception {
        final LockError error;

        Refused(LockError error) {
            super(error.toString());
            this.error = error;
        }
    }

    final String mac;
    final String name;
    String adminKey;
    int passcodeVersion;
    int battery = 100;
    long clockOffsetMs;
    boolean remoteUnlock;
    boolean busy;
    long nextNumber = 1;
    String firmwareRevision = "5.2.1";
    final Map<TTLockConfigType, Boolean> config = new EnumMap<>(TTLockConfigType.class);
    final Map<String, long[]> passcodes = new LinkedHashMap<>();
    final Map<Long, long[]> fingerprints = new LinkedHashMap<>();
    final Map<Long, long[]> cards = new LinkedHashMap<>();
    final List<JSONObject> records = new ArrayList<>();
    int recordsRead;

    private SimLock(String mac) {
        this.mac = mac;
        this.name = "S31_" + mac.replace(":", "").substring(6);
        config.put(TTLockConfigType.LOCK_SOUND, true);
    }

    /** The factory-reset button of every simulated lock (for a run or test that needs fresh locks). */
    public static synchronized void factoryResetAll() {
        for (SimLock lock : IN_RANGE) {
            synchronized (lock) {
                lock.factoryReset();
                lock.busy = false;
                lock.battery = 100;
            }
        }
    }

    static synchronized List<SimLock> inRange() {
        return new ArrayList<>(IN_RANGE);
    }

    boolean isInitialized() {
        return adminKey != null;
    }

    ExtendedBluetoothDevice advertisement() {
        return new ExtendedBluetoothDevice(mac, name, !isInitialized(), PROTOCOL_TYPE, PROTOCOL_VERSION);
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    static SimLock reach(String mac) throws Refused {
        if (!SimBle.bluetoothOn()) throw new Refused(LockError.BLUETOOTH_OFF);
        for (SimLock lock : inRange()) {
            if (mac != null && lock.mac.equalsIgnoreCase(mac)) return lock;
        }
        throw new Refused(LockError.LOCK_OUT_OF_RANGE);
    }

    /** The lock the lockData (and the MAC, if given) names, once it accepts the lockData. */
    static SimLock reach(String lockData, String mac) throws Refused {
        JSONObject data = decode(lockData);
        String dataMac = data.optString("lockMac");
        if (mac != null && !mac.equalsIgnoreCase(dataMac)) throw new Refused(LockError.INVALID_LOCK_DATA);
        SimLock lock = reach(dataMac);
        if (!lock.isInitialized() || !lock.adminKey.equals(data.optString("adminKey"))) {
            throw new Refused(LockError.NO_PERMISSION);
        }
        if (lock.busy) throw new Refused(LockError.LOCK_BUSY);
        return lock;
    }

    private static JSONObject decode(String lockData) throws Refused {
        if (lockData == null) throw new Refused(LockError.INVALID_LOCK_DATA);
        try {
            return new JSONObject(new String(Base64.decode(lockData, Base64.NO_WRAP), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw new Refused(LockError.INVALID_LOCK_DATA);
        }
    }

    int specialValue() {
        return DigitUtil.REMOTE_UNLOCK_SWITCH | (remoteUnlock ? DigitUtil.REMOTE_UNLOCK : 0);
    }

    String lockData() {
        try {
            JSONObject data = new JSONObject()
                    .put("lockMac", mac)
                    .put("lockName", name)
                    .put("adminKey", adminKey)
                    .put("passcodeVersion", passcodeVersion)
                    .put("specialValue", specialValue())
                    .put("protocolType", PROTOCOL_TYPE)
                    .put("protocolVersion", PROTOCOL_VERSION);
            return Base64.encodeToString(data.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void initialise() throws Refused {
        if (isInitialized()) throw new Refused(LockError.LOCK_ALREADY_INITIALIZED);
        byte[] key = new byte[8];
        RANDOM.nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) hex.append(String.format("%02x", b));
        adminKey = hex.toString();
        passcodeVersion = 1;
    }

    /** Back to factory state: setting mode, nothing enrolled. */
    void factoryReset() {
        adminKey = null;
        passcodeVersion = 0;
        remoteUnlock = false;
        clockOffsetMs = 0;
        passcodes.clear();
        fingerprints.clear();
        cards.clear();
        records.clear();
        recordsRead = 0;
        config.put(TTLockConfigType.LOCK_SOUND, true);
    }

    /** Unlocks: uses a little battery (1 % per 10 unlocks) and logs the record. */
    int unlock() {
        JSONObject record = new JSONObject();
        try {
            record.put("recordType", 1).put("operateDate", now()).put("electricQuantity", battery);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        records.add(record);
        if (records.size() % 10 == 0 && battery > 5) battery--;
        return battery;
    }

    /**
     * Someone at the door holds an enrolled finger (recordType 8) or card (7) to the lock: within its valid period
     * the lock opens and logs it, with the fingerprint or card number as the record's password.
     */
    public static boolean openAtTheDoor(String mac, int recordType, long number) throws JSONException {
        for (SimLock lock : inRange()) {
            if (!lock.mac.equalsIgnoreCase(mac)) continue;
            synchronized (lock) {
                long[] period = (recordType == 8 ? lock.fingerprints : lock.cards).get(number);
                long now = lock.now();
                if (period == null || now < period[0] || now > period[1]) return false;
                lock.records.add(new JSONObject().put("recordType", recordType).put("password", String.valueOf(number))
                        .put("operateDate", now).put("electricQuantity", lock.battery));
                return true;
            }
        }
        return false;
    }

    String newRecords() {
        JSONArray array = new JSONArray();
        for (int i = recordsRead; i < records.size(); i++) array.put(records.get(i));
        recordsRead = records.size();
        return array.toString();
    }

    void addPasscode(String code, long start, long end) throws Refused {
        if (code == null || !code.matches("\\d{4,9}") || end <= start) {
            throw new Refused(LockError.INVALID_PARAMETER);
        }
        if (passcodes.containsKey(code)) throw new Refused(LockError.PASSCODE_EXISTS);
        if (passcodes.size() >= CAPACITY) throw new Refused(LockError.MEMORY_FULL);
        passcodes.put(code, new long[]{start, end});
    }

    void checkPeriod(long start, long end, Map<Long, long[]> store) throws Refused {
        if (end <= start) throw new Refused(LockError.INVALID_PARAMETER);
        if (store.size() >= CAPACITY) throw new Refused(LockError.MEMORY_FULL);
    }

    long enrol(Map<Long, long[]> store, long start, long end) {
        long number = (mac.hashCode() & 0xffffL) * 100000L + nextNumber++;
        store.put(number, new long[]{start, end});
        return number;
    }

    static Long number(String text) throws Refused {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Refused(LockError.INVALID_PARAMETER);
        }
    }

    static void remove(Map<?, ?> store, Object key) throws Refused {
        if (store.remove(key) == null) throw new Refused(LockError.RECORD_NOT_FOUND);
    }

    static String list(Map<Long, long[]> store, String numberKey) {
        JSONArray array = new JSONArray();
        try {
            for (Map.Entry<Long, long[]> e : store.entrySet()) {
                array.put(new JSONObject().put(numberKey, String.valueOf(e.getKey()))
                        .put("startDate", e.getValue()[0]).put("endDate", e.getValue()[1]));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    String systemInfo() {
        try {
            return new JSONObject().put("modelNum", "SIM-S31").put("hardwareRevision", "1.0")
                    .put("firmwareRevision", firmwareRevision).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
