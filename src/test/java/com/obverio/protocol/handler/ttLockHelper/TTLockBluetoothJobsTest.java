/*
 * Exercises TTLockHelper's Bluetooth jobs against SimLock through TTLockClient. Every test starts
 * with the shadowed Bluetooth adapter on and all simulated locks factory-reset. Each one sets up a
 * lock with setUpLock, calls a helper job and advances the main looper with idle so the job's
 * callback runs. setUpLock scans, stops the scan, initialises the first found device and packs its
 * MAC and lockData into a TTLockDataInfo key. Teardown stops any scan, idles and resets the locks
 * again.
 */
package com.obverio.protocol.handler.ttLockHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper.Companion.EAddFingerprintState;
import com.obverio.protocol.httpv2.Error;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.SimLock;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The TTLock jobs that run between the phone and the lock (scan, unlock, fingerprints, cards, sound, clock),
 * through TTLockHelper against the simulated lock of the SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TTLockBluetoothJobsTest {

    /**
     * Assigned by each test from setUpLock.
     */
    private TTLockDataInfo lock;

    @Before
    public void setUp() {
        // Bluetooth must be on for scans and jobs; lockOutOfReachGivesAnErrorNotSilence turns it
        // off later to force a failure.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimLock.factoryResetAll();
    }

    @After
    public void tearDown() {
        // Stops any scan and idles one second so the stop is handled before the locks are reset
        // for the next test.
        TTLockHelper.Companion.stopBLEScan();
        idle(1);
        SimLock.factoryResetAll();
    }

    private static void idle(int seconds) {
        // Runs main-looper tasks due within the given seconds of simulated time; this is how the
        // helper jobs' callbacks get delivered here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The lock as a phone holds it once set up: its lockData and MAC in the key. */
    private TTLockDataInfo setUpLock() {
        List<OnFoundTTLockInfo> found = new ArrayList<>();
        // Records each found lock; a callback without info is skipped.
        TTLockHelper.Companion.startBLEScan((info, error) -> {
            if (info != null) found.add(info);
            return null;
        });
        // One second of scanning, then a stop and another second, so no scan is running during
        // initLock.
        idle(1);
        TTLockHelper.Companion.stopBLEScan();
        idle(1);
        // Takes the first found device; if nothing was found, get(0) throws
        // IndexOutOfBoundsException.
        ExtendedBluetoothDevice device = found.get(0).getExtendedBluetoothDevice();
        String[] lockData = new String[1];
        TTLockClient.getDefault().initLock(device, new InitLockCallback() {
            @Override
            public void onInitLockSuccess(String data) {
                lockData[0] = data;
            }

            @Override
            public void onFail(LockError error) {
            }
        });
        idle(1);
        TTLockDataInfo info = new TTLockDataInfo();
        // The helper jobs below reach this lock through these two key fields.
        info.getKey().setLockMac(device.getAddress());
        info.getKey().setLockData(lockData[0]);
        return info;
    }

    @Test
    public void scanFindsTheLockInSettingModeUntilItIsSetUp() {
        List<OnFoundTTLockInfo> found = new ArrayList<>();
        TTLockHelper.Companion.startBLEScan((info, error) -> {
            if (info != null) found.add(info);
            return null;
        });
        idle(1);
        assertFalse(found.isEmpty());
        OnFoundTTLockInfo info = found.get(0);
        // A lock not yet set up reports isAllowConfig true, and its MAC equals its device address.
        assertTrue(info.isAllowConfig());
        assertEquals(info.getExtendedBluetoothDevice().getAddress(), info.getMac());
        assertNotNull(info.getLockName());

        TTLockHelper.Companion.stopBLEScan();
        idle(1);
        // After setUpLock, the same kind of scan sees the lock with isAllowConfig false.
        lock = setUpLock();
        found.clear();
        TTLockHelper.Companion.startBLEScan((i, error) -> {
            if (i != null) found.add(i);
            return null;
        });
        idle(1);
        assertFalse(found.get(0).isAllowConfig());
    }

    @Test
    public void lockSoundIsSwitchedOffAndReadBack() {
        lock = setUpLock();
        Boolean[] status = new Boolean[1];
        Error[] error = new Error[1];
        // Both the reported status and the error are kept in one-slot arrays for the checks after
        // idling.
        TTLockHelper.Companion.setMuteStatus(lock, false, (s, e) -> {
            status[0] = s;
            error[0] = e;
            return null;
        });
        idle(2);
        assertNull(error[0]);
        assertEquals(Boolean.FALSE, status[0]);

        // Cleared so the read below has to set it again, rather than the earlier value passing the
        // check.
        status[0] = null;
        TTLockHelper.Companion.getMuteStatus(lock, (s, e) -> {
            status[0] = s;
            error[0] = e;
            return null;
        });
        idle(2);
        assertNull(error[0]);
        assertEquals(Boolean.FALSE, status[0]);
    }

    @Test
    public void lockClockIsSetToThePhoneTime() {
        lock = setUpLock();
        boolean[] done = new boolean[1];
        Error[] error = new Error[1];
        // The callback sets done and keeps the error, so a call that never answers and one that
        // fails both fail the test.
        TTLockHelper.Companion.adjustLockTime(lock, e -> {
            done[0] = true;
            error[0] = e;
            return null;
        });
        idle(2);
        assertTrue(done[0]);
        assertNull(error[0]);
    }

    @Test
    public void fingerprintIsEnrolledStepByStep() {
        lock = setUpLock();
        List<EAddFingerprintState> states = new ArrayList<>();
        Long[] number = new Long[1];
        // Two millisecond timestamps give the fingerprint's validity window; the callback is
        // called once per enrolment state.
        TTLockHelper.Companion.addFingerprint(lock, 946656000000L, 4070880000000L,
                (state, totalCount, currentCount, fingerprintNumber, error) -> {
                    assertNull(error);
                    states.add(state);
                    if (state == EAddFingerprintState.Success) number[0] = fingerprintNumber;
                    return null;
                });
        // Twenty seconds of looper time let the simulated enrolment run through all its states.
        idle(20);
        // The first state must be EnterAddMode, Collecting must occur, and the last must be
        // Success with a positive fingerprint number.
        assertEquals(EAddFingerprintState.EnterAddMode, states.get(0));
        assertTrue(states.contains(EAddFingerprintState.Collecting));
        assertEquals(EAddFingerprintState.Success, states.get(states.size() - 1));
        assertNotNull(number[0]);
        assertTrue(number[0] > 0);
    }

    @Test
    public void icCardIsAddedAfterAddMode() {
        lock = setUpLock();
        List<Boolean> enterAddMode = new ArrayList<>();
        Long[] cardNumber = new Long[1];
        // The callback comes first with isEnterAddMode true, then with false and the card number,
        // which is kept.
        TTLockHelper.Companion.addICCard(lock, 946656000000L, 4070880000000L, (isEnterAddMode, number, error) -> {
            assertNull(error);
            enterAddMode.add(isEnterAddMode);
            if (!isEnterAddMode) cardNumber[0] = number;
            return null;
        });
        idle(5);
        assertEquals(Boolean.TRUE, enterAddMode.get(0));
        assertNotNull(cardNumber[0]);
        assertTrue(cardNumber[0] > 0);
    }

    @Test
    public void unlockByBluetoothReportsSuccessAndBattery() {
        lock = setUpLock();
        // Battery is set to -1 first, so a positive value afterwards must come from the unlock.
        lock.getKey().setBattery(-1);
        boolean[] done = new boolean[1];
        Error[] error = new Error[1];
        TTLockHelper.Companion.unlock(lock, e -> {
            done[0] = true;
            error[0] = e;
            return null;
        });
        idle(2);
        assertTrue(done[0]);
        assertNull(error[0]);
        assertTrue(lock.getKey().getBattery() > 0);
    }

    @Test
    public void lockOutOfReachGivesAnErrorNotSilence() {
        lock = setUpLock();
        // Bluetooth goes off after setup, so the time adjustment cannot reach the lock; the
        // callback must still deliver an Error.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Error[] error = new Error[1];
        TTLockHelper.Companion.adjustLockTime(lock, e -> {
            error[0] = e;
            return null;
        });
        idle(2);
        assertNotNull(error[0]);
    }
}
