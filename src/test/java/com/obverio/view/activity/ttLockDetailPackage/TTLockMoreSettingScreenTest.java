/*
 * Runs the lock firmware upgrade from the More-settings screen under Robolectric. A TTLockScreens
 * host is made before each test and closed after it, a user and a lock are added through
 * TTLockTestSupport, and a newer firmware is published on the ttlock object from StandIns. The
 * test opens the firmware screen and upgrades, then opens the screen again to see the new version
 * with no upgrade offered. openFirmwareScreen and firmwareRow find the firmware row in a list
 * filled in the background.
 */
package com.obverio.view.activity.ttLockDetailPackage;

import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.TTLockSettingItemGridViewDataModel;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingListViewDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/**
 * The More-settings screen of an admin's lock lists the lock details and the firmware
 * row; the firmware row opens the firmware screen, which offers the lock firmware published on the
 * TTLock cloud and installs it.
 */
@RunWith(RobolectricTestRunner.class)
public class TTLockMoreSettingScreenTest {

    private TTLockScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TTLockScreens();
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void publishedFirmwareIsOfferedAndInstalled() throws Exception {
        TTLockTestSupport.appUser(TTLockScreens.newUserName("h23owner"));
        TTLockDataInfo lock = TTLockTestSupport.addLock();
        StandIns.get().ttlock.publishFirmware("SIM-S31", "5.3.0");
        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE);

        // the cloud learns the lock's firmware from the app, which reads it by Bluetooth
        View screen = openFirmwareScreen();
        // The upgrade button only appears once the newer version is known, so it is polled for up
        // to 10.
        assertTrue(waitFor(() -> screen.findViewById(R.id.upgradeButtonCardView).getVisibility() == View.VISIBLE, 10));
        assertEquals(" : 5.3.0", text(screen, R.id.newVersionTextView));

        screen.findViewById(R.id.upgradeButtonCardView).performClick();
        // The condition is never true and the result is ignored. The call only lets time pass, so
        // the confirm dialog is up before it is tapped.
        waitFor(() -> false, 1);
        TTLockScreens.inDialog(R.id.confirmButtonCardView).performClick();
        String succeeded = screen.getContext().getString(R.string.ttlock_firmware_version_upgrade_words_upgrade_succeed);
        // The end of the upgrade is shown by a notice dialog, which is polled for up to 15 until
        // its text is the success string.
        assertTrue(waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.noticeTextView) != null
                    && succeeded.equals(((TextView) shown.findViewById(R.id.noticeTextView)).getText().toString());
        }, 15));

        // opened again: the lock reports the new firmware, and nothing newer is offered
        screen.findViewById(R.id.backButtonBgLayout).performClick();
        waitFor(() -> false, 1);
        View again = openFirmwareScreen();
        assertTrue(waitFor(() -> " 5.3.0".equals(text(again, R.id.firmwareVersionTextView)), 10));
        // With the lock on the published version, the upgrade button stays hidden.
        assertEquals(View.GONE, again.findViewById(R.id.upgradeButtonCardView).getVisibility());
    }

    /** Taps the More-settings row of the firmware, once the rows (built in the background) are in. */
    private static View openFirmwareScreen() {
        ListView list = TTLockScreens.screen("TTLockMoreSettingFragment").getView().findViewById(R.id.listView);
        assertTrue(waitFor(() -> firmwareRow(list) >= 0, 5));
        int firmwareRow = firmwareRow(list);
        // The click goes to the list with no row view, and position and id are both the row index.
        list.performItemClick(null, firmwareRow, firmwareRow);
        waitFor(() -> false, 1);
        assertEquals("TTLockFirmwareVersionFragment", TTLockScreens.topScreen());
        return TTLockScreens.screen("TTLockFirmwareVersionFragment").getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int firmwareRow(ListView list) {
        // Returns the first row whose type is FIRMWARE_EDIT, or -1 while the rows are not in yet.
        // Every item is cast to TTLockMoreSettingListViewDataModel.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (((TTLockMoreSettingListViewDataModel) item).getItemType() == TTLockMoreSettingListViewDataModel.FIRMWARE_EDIT) {
                return i;
            }
        }
        return -1;
    }
}
