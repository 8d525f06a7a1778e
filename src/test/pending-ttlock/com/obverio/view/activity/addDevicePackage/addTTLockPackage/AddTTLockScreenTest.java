package com.obverio.view.activity.addDevicePackage.addTTLockPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.TTLockUserAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage.AddTTLockScanResultFragment;
import com.ttlock.bl.sdk.api.SimLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/**
 * H3: the scan screen lists the lock in setting mode once the cloud says it is free; its add
 * button sets the lock up, registers it with the TTLock cloud and the key list then holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddTTLockScreenTest.RealSleepSystemClock.class)
public class AddTTLockScreenTest {

    /** The row's 5-second add window counts with SystemClock.sleep on its own thread: let it take real time. */
    @Implements(SystemClock.class)
    public static class RealSleepSystemClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        StandIns.get();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimLock.factoryResetAll();
    }

    @After
    public void tearDown() {
        TTLockHelper.Companion.stopBLEScan();
        TTLockDatabaseHandler.getInstance().logoutHandler();
        waitFor(() -> false, 1);
        SimLock.factoryResetAll();
    }

    private static boolean waitFor(BooleanSupplier done, int seconds) {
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

    /** The signed-in TTLock account that H1/H2 leave behind. */
    private void signIn() {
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
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
    }

    @Test
    public void scannedLockIsAddedFromItsRow() {
        signIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        manager.initial(activity, container.getId(), null);

        AppFragmentNavigator.Companion.navigateToFragment(AddTTLockScanResultFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = manager.getFragmentByTag("AddTTLockScanResultFragment").getView().findViewById(R.id.listView);
        assertTrue(waitFor(() -> list.getAdapter().getCount() > 0, 10));

        shadowOf(list).populateItems();
        View addButton = list.getChildAt(0).findViewById(R.id.addLockButtonBgLayout);
        assertTrue(addButton.performClick());
        assertTrue(waitFor(() -> TTLockDatabaseHandler.getInstance().getTTLockInfoListLen() == 1, 15));
        assertEquals("C4:7F:51:0A:22:E3", TTLockDatabaseHandler.getInstance().getTTLockDataInfoList().get(0).getKey().getLockMac());
    }
}
