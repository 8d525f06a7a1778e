/*
 * Drives the TTLock scan-result screen under Robolectric, with lock and cloud state prepared by
 * TTLockTestSupport around each test. Each test signs in, hosts the app's screens in an activity,
 * navigates to AddTTLockScanResultFragment and runs the main looper so that fragment exists before
 * it is looked up by its tag. The first test waits for a scanned row, taps its add button and
 * checks that the lock database ends up holding exactly that lock. The second sets a system
 * property that the cloud stub reads as the vendor's MAC list, and expects the no-lock dialog with
 * an empty list.
 */
package com.obverio.view.activity.addDevicePackage.addTTLockPackage;

import static com.obverio.ScreenSupport.hostScreens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.view.activity.addDevicePackage.ScreenHost;
import com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage.AddTTLockScanResultFragment;

import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.signIn;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/**
 * The scan screen lists the lock in setting mode once the cloud says the vendor registered it; its add
 * button sets the lock up, registers it with the TTLock cloud and the key list then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTTLockScreenTest {

    @Before
    public void setUp() throws Exception {
        // Prepares the shared TTLock test state before each test; tearDown releases it afterwards.
        TTLockTestSupport.setUp();
    }

    @After
    public void tearDown() {
        TTLockTestSupport.tearDown();
    }

    @Test
    public void scannedLockIsAddedFromItsRow() {
        signIn();
        AppCompatActivity activity = hostScreens();
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();

        AppFragmentNavigator.Companion.navigateToFragment(AddTTLockScanResultFragment.class, null);
        // Runs the queued main-thread work so the navigation has taken effect and the fragment's
        // view exists before getFragmentByTag is called.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = manager.getFragmentByTag("AddTTLockScanResultFragment").getView().findViewById(R.id.listView);
        // The scan fills the adapter after navigation returns, so the test polls with a bound of
        // 10 rather than checking once.
        assertTrue(waitFor(() -> list.getAdapter().getCount() > 0, 10));

        // Lays out the adapter's rows as child views; without this, getChildAt(0) has no row to
        // return.
        shadowOf(list).populateItems();
        View addButton = list.getChildAt(0).findViewById(R.id.addLockButtonBgLayout);
        // performClick returns true only when a click listener is attached, so this also proves
        // the add button is wired up.
        assertTrue(addButton.performClick());
        // Adding the lock finishes after the click returns; the wait ends once exactly one lock is
        // stored.
        assertTrue(waitFor(() -> TTLockDatabaseHandler.getInstance().getTTLockInfoListLen() == 1, 15));
        // Because the count is 1, the first entry is the only entry, and its key carries the
        // scanned lock's MAC.
        assertEquals("C4:7F:51:0A:22:E3", TTLockDatabaseHandler.getInstance().getTTLockDataInfoList().get(0).getKey().getLockMac());
    }

    /** A lock whose MAC the vendor's list lacks is not offered: the scan ends with "no lock found". */
    @Test
    public void lockMissingFromTheVendorListIsNotOffered() {
        // The MAC set here differs from the one the first test expects to be added, so the scanned
        // lock is not on the vendor's list.
        System.setProperty("cloud.stub.ttlockmacs", "C4:7F:51:0A:22:E9");
        try {
            signIn();
            hostScreens();
            AppFragmentNavigator.Companion.navigateToFragment(AddTTLockScanResultFragment.class, null);
            shadowOf(Looper.getMainLooper()).idle();
            String noLock = RuntimeEnvironment.getApplication().getString(R.string.add_ble_door_find_no_lock);
            assertTrue(waitFor(() -> ScreenHost.dialogShows(noLock), 15));
            ListView list = AppFragmentManager.Companion.getInstance().getFragmentByTag("AddTTLockScanResultFragment").getView().findViewById(R.id.listView);
            assertEquals(0, list.getAdapter().getCount());
        } finally {
            // The property is cleared in finally, so later tests in the same JVM see the default
            // list even if an assertion above fails.
            System.clearProperty("cloud.stub.ttlockmacs");
        }
    }
}
