package com.obverio.protocol.handler.ttLockHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.obverio.ScreenSupport;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.FreshProcess;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.protocol.httpv2.Error;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.TTLockUserAPI;
import com.ttlock.bl.sdk.api.SimLock;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


/** Set-up shared by the TTLock tests: stand-ins running, Bluetooth on, fresh locks, a signed-in TTLock account. */
public class TTLockTestSupport extends ScreenSupport {

    public static void setUp() throws Exception {
        FreshProcess.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimLock.factoryResetAll();
        // the TTLock store loads its rows in the background at its first use, as at the app's start; a sign-in
        // made before that load ends is kept
        Field instance = TTLockDatabaseHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        TTLockDatabaseHandler.getInstance();
    }

    public static void tearDown() {
        TTLockHelper.Companion.stopBLEScan();
        TTLockDatabaseHandler.getInstance().logoutHandler();
        waitFor(() -> false, 1);
        SimLock.factoryResetAll();
    }

    /** A TTLock account on the cloud, signed in: registered, then given an access token. */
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

    /**
     * An app user on the cloud, logged in as the local user, with the TTLock account that the app registers for
     * it (named after the app user) signed in and told to the cloud.
     */
    public static void appUser(String userName) {
        UserHandler.getInstance().logoutHandler();
        ClientInfo.getInstance().updateAccessToken("", "");
        String pwd = new Encryption_SDK_java().getDigest("pwd-" + userName);
        boolean[] registered = new boolean[1];
        UserInfoAPI.userRegisterWithUserName(userName, pwd, userName.split("@")[0], "", (response, error) -> registered[0] = true);
        assertTrue(waitFor(() -> registered[0], 10));
        storeSignedIn(userName, pwd);
        Error[] error = new Error[1];
        boolean[] done = new boolean[1];
        TTLockClientInfo.refreshClientInfo((response, e) -> done[0] = true);
        assertTrue(waitFor(() -> done[0], 10));
        done[0] = false;
        TTLockHelper.Companion.registerTTLockUser("lockpass1", (data, e) -> {
            error[0] = e;
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        assertNull(error[0]);
    }

    /** Scans, initialises the lock and registers it with the cloud, then syncs the keys. */
    public static TTLockDataInfo addLock() {
        List<OnFoundTTLockInfo> found = new ArrayList<>();
        TTLockHelper.Companion.startBLEScan((info, error) -> {
            if (info != null && info.isAllowConfig()) found.add(info);
            return null;
        });
        assertTrue(waitFor(() -> !found.isEmpty(), 5));
        TTLockHelper.Companion.stopBLEScan();

        boolean[] added = new boolean[1];
        Error[] addError = new Error[1];
        TTLockHelper.Companion.addTTLock(found.get(0).getExtendedBluetoothDevice(), error -> {
            addError[0] = error;
            added[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> added[0], 10));
        assertNull(addError[0]);

        TTLockHelper.Companion.downloadKeyListFromServer();
        assertTrue(waitFor(() -> TTLockDatabaseHandler.getInstance().getTTLockInfoListLen() == 1, 10));
        TTLockDataInfo lock = TTLockDatabaseHandler.getInstance().getTTLockDataInfoList().get(0);
        assertEquals(found.get(0).getMac(), lock.getKey().getLockMac());
        return lock;
    }
}
