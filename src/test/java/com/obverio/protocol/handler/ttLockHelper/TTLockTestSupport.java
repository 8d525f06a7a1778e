package com.obverio.protocol.handler.ttLockHelper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.TTLockUserAPI;
import com.ttlock.bl.sdk.api.SimLock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/** Set-up shared by the TTLock tests: stand-ins running, Bluetooth on, fresh locks, a signed-in TTLock account. */
public class TTLockTestSupport {

    public static void setUp() throws Exception {
        StandIns.get();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimLock.factoryResetAll();
    }

    public static void tearDown() {
        TTLockHelper.Companion.stopBLEScan();
        TTLockDatabaseHandler.getInstance().logoutHandler();
        waitFor(() -> false, 1);
        SimLock.factoryResetAll();
    }

    /** Runs the main looper while the cloud and the SDK answer on their own threads. */
    public static boolean waitFor(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** A TTLock account on the cloud, signed in: what H1/H2 leave behind. */
    public static void signIn() {
        String pwdMD5 = TTLockDatabaseComm.md5("lockpass1");
        String[] userName = new String[1];
        TTLockUserAPI.Companion.userRegister("tt" + System.nanoTime(), pwdMD5, (response, error) -> {
            userName[0] = response.getUsername();
            return null;
        });
        assertTrue(waitFor(() -> userName[0] != null, 10));
        TTLockUserData userData = new TTLockUserData();
        userData.setTTLockUserName(userName[0]);
        userData.setTTLockPwdMD5(pwdMD5);
        TTLockDatabaseHandler.getInstance().updateTTLockUserData(userData);

        boolean[] done = new boolean[1];
        TTLockHelper.Companion.requestAccessToken((data, error) -> {
            assertNull(error);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        assertFalse(TTLockDatabaseHandler.getInstance().getTTLockUserData().getAccessToken().isEmpty());
    }
}
