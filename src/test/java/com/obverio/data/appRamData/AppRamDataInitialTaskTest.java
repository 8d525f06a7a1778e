/*
 * Checks that the start-up load fills the in-memory handlers from rows already in the Room store.
 * The test writes one user, one area and one gateway on the Room thread. It then starts
 * AppRamDataInitialTask with a callback that sets a flag, and pumps the Room thread and main
 * looper until that flag is set. Finally it reads the values back through the UserHandler and
 * DatabaseHandler singletons. Those singletons were cleared before the test, so the values can
 * only have come from the store.
 */
package com.obverio.data.appRamData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obverio.data.DataTestSupport;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.roomStore.tables.userTable.User;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * At start the stored user, areas and gateways are read from the Room store into memory; with
 * no old ObveRio.db nothing is merged and no old file is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppRamDataInitialTaskTest {

    @Before
    public void setUp() {
        // This also closes the previous RoomDB, so the store is the one in this test's own
        // application files and no handler from an earlier test can answer.
        DataTestSupport.resetDataSingletons();
    }

    @Test
    public void storedUserAreasAndGatewaysAreLoadedIntoMemory() {
        Context context = RuntimeEnvironment.getApplication();
        // onRoomDB returns only after the inserts have run, so the rows are stored before the load
        // starts; an exception thrown in the inserts fails the test here.
        DataTestSupport.onRoomDB(() -> {
            DBRepository repository = DBRepository.getInstance();
            User user = new User();
            user.setUserID(11);
            user.setUserName("alice@example.com");
            user.setNickName("Alice");
            user.setUserType(0);
            repository.getUserDao().insertOrReplace(user);
            Area area = new Area();
            area.setUserID(11);
            area.setUserName("alice@example.com");
            area.setAreaID(60);
            area.setAreaName("Garage");
            repository.getAreaDao().insertOrReplace(area);
            WiFiDevice gateway = new WiFiDevice();
            gateway.setUserID(11);
            gateway.setUserName("alice@example.com");
            gateway.setSn("A1B2C3D4");
            gateway.setMomName("Hall hub");
            gateway.setMacAddr("");
            repository.getWiFiDeviceDao().insertOrReplace(gateway);
            return null;
        });

        AtomicBoolean finished = new AtomicBoolean();
        // runUntil gives up after 10 seconds without failing, so a callback that never runs is
        // caught by the assertTrue below rather than by a later null.
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> finished.set(true));
        DataTestSupport.runUntil(finished::get);

        assertTrue(finished.get());
        assertEquals("alice@example.com", UserHandler.getInstance().getLocalUserDBInfo().getUserName());
        // The gateway is looked up by the serial set above, and this checks its stored name.
        assertEquals("Hall hub", DatabaseHandler.getInstance().getWifiDevInfo("A1B2C3D4").getWifiDevDBInfo().getMomName());
        assertEquals("Garage", DatabaseHandler.getInstance().getAreaDBInfo("alice@example.com", 60).getAreaName());
        // The default areas the user lacked were added.
        assertNotNull(DatabaseHandler.getInstance().getAreaDBInfo("alice@example.com", 1));
        // getDatabasePath resolves inside this test's application, so a file created by another
        // test cannot mask the check.
        assertFalse(context.getDatabasePath("ObveRio.db").exists());
    }
}
