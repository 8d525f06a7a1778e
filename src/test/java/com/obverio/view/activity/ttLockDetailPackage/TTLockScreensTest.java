package com.obverio.view.activity.ttLockDetailPackage;

import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.addLock;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.appUser;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.TTLockControlFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/** The lock screens (H4, H9, H11, H13-H16, H24-H26), opened from the lock screen as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class TTLockScreensTest {

    private TTLockScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TTLockScreens();
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /** H4: the lock screen shows the key, its grid by key right, and the switch to the gateway once one is on line. */
    @Test
    public void lockScreenSwitchesToTheGatewayAndItsGrid() throws Exception {
        appUser(TTLockScreens.newUserName("h4owner"));
        TTLockDataInfo lock = addLock();
        String gatewayMac = String.format("52:1A:33:44:%02X:01", (int) (System.nanoTime() % 200));
        StandIns.get().ttlock.gatewayOnline(gatewayMac, "G2_4401", 2,
                TTLockDatabaseHandler.getInstance().getTTLockUserData().getTTLockUserName());
        TTLockHelper.Companion.downloadGatewayListFromServer(error -> null);
        assertTrue(waitFor(lock::isGatewayOnline, 10));

        TTLockControlFragment control = screens.openLock(lock);
        View view = control.getView();
        GridView grid = view.findViewById(R.id.gridView);
        assertEquals(lock.getKey().getLockAlias(), ((TextView) view.findViewById(R.id.lockAliasTextView)).getText().toString());
        assertEquals(control.getString(R.string.ttlock_network_type_bluetooth), ((TextView) view.findViewById(R.id.networkTypeTextView)).getText().toString());
        assertEquals(6, grid.getAdapter().getCount());
        View switchButton = view.findViewById(R.id.switchButton);
        assertEquals(View.VISIBLE, switchButton.getVisibility());

        switchButton.findViewById(R.id.bgLayout).performClick();
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 4, 5));
        assertEquals(control.getString(R.string.ttlock_network_type_cloud), ((TextView) view.findViewById(R.id.networkTypeTextView)).getText().toString());
        assertEquals(1, TTLockDatabaseHandler.getInstance().getTTLockDataInfo(lock.getKey().getKeyId()).getTTLockNetworkType());

        grid.performItemClick(null, 3, 3);
        waitFor(() -> false, 1);
        assertEquals("TTLockMoreSettingFragment", TTLockScreens.top());
    }
}
