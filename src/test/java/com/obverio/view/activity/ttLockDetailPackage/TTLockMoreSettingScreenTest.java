package com.obverio.view.activity.ttLockDetailPackage;

import static com.obverio.ScreenSupport.hostScreens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingListViewDataModel;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/**
 * H17 and H23: the More-settings screen of an admin's lock lists the lock details and the firmware
 * row, and the firmware row opens the firmware screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TTLockMoreSettingScreenTest {

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @After
    public void tearDown() {
        TTLockDatabaseHandler.getInstance().logoutHandler();
    }

    @Test
    public void adminOpensTheFirmwareScreenFromMoreSettings() throws Exception {
        // the firmware screen asks the TTLock cloud for an upgrade
        StandIns.get();
        // the handler loads the stored locks in the background when first used; let that finish
        TTLockDatabaseHandler.getInstance();
        Thread.sleep(1000);
        TTLockDataInfo lock = new TTLockDataInfo();
        lock.getKey().setKeyId(51);
        lock.getKey().setUserType("110301");
        lock.getKey().setKeyStatus("110401");
        lock.getKey().setLockAlias("Front door");
        lock.getKey().setLockMac("C4:7F:51:0A:22:E3");
        TTLockDatabaseHandler.getInstance().insertOrModifyTTLockDataInfo(lock);
        TTLockDatabaseHandler.getInstance().updateSelectedTTLock(lock);

        AppCompatActivity activity = hostScreens();
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();

        AppFragmentNavigator.Companion.navigateToFragment(TTLockMoreSettingFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TTLockMoreSettingFragment", manager.getCurrentFragmentTag());

        ListView list = manager.getFragmentByTag("TTLockMoreSettingFragment").getView().findViewById(R.id.listView);
        // the rows are built in the background
        assertTrue(TTLockTestSupport.waitFor(() -> firmwareRow(list) >= 0, 5));
        int firmwareRow = firmwareRow(list);

        list.performItemClick(null, firmwareRow, firmwareRow);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TTLockFirmwareVersionFragment", manager.getCurrentFragmentTag());
    }

    private static int firmwareRow(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (((TTLockMoreSettingListViewDataModel) item).getItemType() == TTLockMoreSettingListViewDataModel.FIRMWARE_EDIT) {
                return i;
            }
        }
        return -1;
    }
}
