/*
 * Checks TTLockHelper jobs that involve both a SimLock and the TTLock cloud held by StandIns.
 * TTLockTestSupport supplies setUp and tearDown around every test, signIn for the cloud account,
 * and addLock for a lock registered to it. Tests then call one helper job, wait with waitFor for
 * up to the given seconds until its callback has run, and read the result back from the cloud
 * lists or TTLockDatabaseHandler.
 */
package com.obverio.protocol.handler.ttLockHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.KeyboardPasswordInfo;
import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo;
import com.obverio.protocol.httpv2.Error;

import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.addLock;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.signIn;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * The TTLock jobs that join the lock and the TTLock cloud (token and key sync,
 * passcodes, rename, delete, remote unlock, gateway list), through TTLockHelper
 * against the SDK stand-in and the TTLock cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TTLockCloudJobsTest {

    @Before
    public void setUp() throws Exception {
        TTLockTestSupport.setUp();
    }

    @After
    public void tearDown() {
        TTLockTestSupport.tearDown();
    }

    @Test
    public void addedLockComesBackInTheKeyListAsAdmin() {
        signIn();
        TTLockDataInfo lock = addLock();
        // The lock returned by addLock has an admin key and counts as registered.
        assertTrue(lock.getKey().isAdmin());
        assertTrue(lock.isRegistered());
    }

    @Test
    public void cloudPasscodeIsMadeAndListed() {
        signIn();
        TTLockDataInfo lock = addLock();

        String[] passcode = new String[1];
        KeyboardPasswordInfo info = new KeyboardPasswordInfo();
        info.setTTLockPwdType(2);
        // Asks the cloud to generate a passcode of type 2 with both numeric arguments 0; the
        // callback gives the digits.
        TTLockHelper.Companion.generateKeyboardPwdFromServer(lock, info, 0, 0, (pwd, error) -> {
            assertNull(error);
            passcode[0] = pwd;
            return null;
        });
        assertTrue(waitFor(() -> passcode[0] != null, 10));

        // The generated digits must appear on the first page of the lock's passcode list.
        assertTrue(passcodesOf(lock).stream().anyMatch(p -> p.getKeyboardPwd().equals(passcode[0])));
    }

    private static List<KeyboardPwdBaseInfo> passcodesOf(TTLockDataInfo lock) {
        // Requests page 1 only and returns its entries after the callback has run, or fails if it
        // has not run within 10 seconds.
        List<KeyboardPwdBaseInfo> listed = new ArrayList<>();
        boolean[] done = new boolean[1];
        TTLockHelper.Companion.getKeyboarPwdListOfLock(lock, 1, (list, pageNo, pages, error) -> {
            assertNull(error);
            listed.addAll(list);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        return listed;
    }

    @Test
    public void customPasscodeIsSetOnTheLockThenDeleted() {
        signIn();
        TTLockDataInfo lock = addLock();
        KeyboardPasswordInfo info = new KeyboardPasswordInfo();
        info.setTtLockDataInfo(lock);
        info.setPwdInput("246813");
        info.setValidStartDate(System.currentTimeMillis() / 1000d);
        // Validity is given in seconds as a double: from now until 86400 s, one day, later.
        info.setValidEndDate(System.currentTimeMillis() / 1000d + 86400);
        boolean[] done = new boolean[1];
        // This callback reports only an error; success is checked by finding the digits in the
        // cloud list.
        TTLockHelper.Companion.addCustomKeyboardPwd(info, error -> {
            assertNull(error);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        KeyboardPwdBaseInfo made = passcodesOf(lock).stream()
                .filter(p -> p.getKeyboardPwd().equals("246813")).findFirst().orElse(null);
        assertNotNull(made);

        boolean[] deleted = new boolean[1];
        // Deletion takes the cloud id found in the list as well as the passcode digits.
        TTLockHelper.Companion.deleteKeyboardPwd(lock, made.getKeyboardPwdId(), "246813", error -> {
            assertNull(error);
            deleted[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> deleted[0], 10));
        assertTrue(passcodesOf(lock).stream().noneMatch(p -> p.getKeyboardPwd().equals("246813")));
    }

    @Test
    public void renamedLockKeepsItsNewNameAfterTheNextSync() {
        signIn();
        TTLockDataInfo lock = addLock();
        boolean[] done = new boolean[1];
        TTLockHelper.Companion.modifyLockAlias(lock, "Front door", error -> {
            assertNull(error);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        // The alias is read from the local list after a fresh key-list download, so it shows the
        // rename reached the cloud.
        TTLockHelper.Companion.downloadKeyListFromServer();
        assertTrue(waitFor(() -> "Front door".equals(
                TTLockDatabaseHandler.getInstance().getTTLockDataInfoList().get(0).getKey().getLockAlias()), 10));
    }

    @Test
    public void adminDeletingTheLockResetsItAndDropsItsKey() {
        signIn();
        TTLockDataInfo lock = addLock();
        String[] mac = new String[1];
        TTLockHelper.Companion.deleteTTLock(lock, (lockMac, error) -> {
            assertNull(error);
            mac[0] = lockMac;
            return null;
        });
        assertTrue(waitFor(() -> mac[0] != null, 10));
        // The callback returns the deleted lock's MAC, which must match the key's MAC.
        assertEquals(lock.getKey().getLockMac(), mac[0]);
        // The local key list empties once the deletion is handled.
        assertTrue(waitFor(() -> TTLockDatabaseHandler.getInstance().getTTLockInfoListLen() == 0, 10));

        List<OnFoundTTLockInfo> found = new ArrayList<>();
        TTLockHelper.Companion.startBLEScan((info, error) -> {
            if (info != null) found.add(info);
            return null;
        });
        assertTrue(waitFor(() -> !found.isEmpty(), 5));
        // A scan afterwards finds the lock in setting mode again, showing the delete also reset
        // it.
        assertTrue(found.get(0).isAllowConfig());
    }

    @Test
    public void accountGatewayIsListedOnlineAndReachesTheLock() throws Exception {
        signIn();
        TTLockDataInfo lock = addLock();
        // Puts a gateway online on the TTLock cloud for the signed-in TTLock user name.
        StandIns.get().ttlock.gatewayOnline("52:1A:33:44:55:66", "G2_445566", 2,
                TTLockDatabaseHandler.getInstance().getTTLockUserData().getTTLockUserName());
        boolean[] done = new boolean[1];
        TTLockHelper.Companion.downloadGatewayListFromServer(error -> {
            assertNull(error);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        // Exactly one gateway is stored, with the MAC given above, and the lock later reports it
        // is online through a gateway.
        assertEquals(1, TTLockDatabaseHandler.getInstance().getGatewayInfoListLen());
        assertEquals("52:1A:33:44:55:66", TTLockDatabaseHandler.getInstance().getGatewayInfoList().get(0).getMac());
        assertTrue(waitFor(lock::isGatewayOnline, 10));
    }

    @Test
    public void remoteUnlockIsSwitchedOnInTheLockAndTheCloud() {
        signIn();
        TTLockDataInfo lock = addLock();
        String lockDataBefore = lock.getKey().getLockData();
        boolean[] done = new boolean[1];
        TTLockHelper.Companion.setRemoteUnlockSwitchState(lock, true, error -> {
            assertNull(error);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        // Switching remote unlock on changes the lock's lockData, so the key must hold a different
        // string afterwards.
        assertFalse(lockDataBefore.equals(lock.getKey().getLockData()));

        Boolean[] isOn = new Boolean[1];
        TTLockHelper.Companion.getRemoteUnlockSwitchState(lock, (on, error) -> {
            assertNull(error);
            isOn[0] = on;
            return null;
        });
        assertTrue(waitFor(() -> isOn[0] != null, 10));
        // Reading the switch back from the lock and the cloud reports it as on.
        assertEquals(Boolean.TRUE, isOn[0]);
    }

    @Test
    public void failedKeyListRequestKeepsTheLocalLocks() {
        signIn();
        addLock();
        // An access token the cloud does not accept makes the key-list request fail.
        TTLockDatabaseHandler.getInstance().getTTLockUserData().setAccessToken("expired");
        TTLockHelper.Companion.downloadKeyListFromServer();
        // The condition is never true, so waitFor just lets 2 seconds pass while the failed
        // request finishes.
        waitFor(() -> false, 2);
        // The single lock added above is still stored after the failed download.
        assertEquals(1, TTLockDatabaseHandler.getInstance().getTTLockInfoListLen());
    }
}
