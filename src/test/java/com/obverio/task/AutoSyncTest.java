package com.obverio.task;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.confInfo.ConfInfoSyncHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.httpv2.ConfInfoAPI;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Local edits go up in the background 5 s after the last change: the auto sync that the login of the
 * started app begins.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSyncTest {

    @Test
    public void editIsUploadedFiveSecondsAfterTheLastChange() throws Exception {
        MainHost.loadStores();
        UserDBInfo user = MainHost.newAccount("secret1");
        MainHost.start(MainActivityV3.class);
        assertTrue(waitFor(WebSocketManager.INSTANCE::isConnected)); // the login chain is through

        edit(user, 62, "Garage");
        long first = System.currentTimeMillis();
        assertFalse(waitForCloud(user, "Garage", 3000));
        edit(user, 63, "Attic"); // a later change puts the upload off again
        long last = System.currentTimeMillis();
        assertFalse(waitForCloud(user, "Garage", first + 6500 - System.currentTimeMillis()));
        assertTrue(waitForCloud(user, "Attic", 10000));
        assertTrue(System.currentTimeMillis() - last >= 5000);
    }

    @Test
    public void editIsUploadedWhenTheSyncIsStartedRightAfterAStop() throws Exception {
        MainHost.loadStores();
        UserDBInfo user = MainHost.newAccount("secret1");
        MainHost.start(MainActivityV3.class);
        assertTrue(waitFor(WebSocketManager.INSTANCE::isConnected)); // the login chain is through

        ConfInfoSyncHandler.getInstance().stopAutoSync(); // to the background
        ConfInfoSyncHandler.getInstance().startAutoSync(); // and back at once
        edit(user, 64, "Loft");
        assertTrue(waitForCloud(user, "Loft", 10000));
    }

    private static void edit(UserDBInfo user, int areaID, String name) {
        AreaDBInfo area = new AreaDBInfo();
        area.setUserName(user.getUserName());
        area.setUserID(user.getUserID());
        area.setAreaID(areaID);
        area.setAreaName(name);
        area.updateChecker(UpdateSource.FromUi);
    }

    /** Whether the cloud's copy of the configuration holds the area within the time given. */
    private static boolean waitForCloud(UserDBInfo user, String areaName, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            String[] conf = new String[1];
            ConfInfoAPI.downloadConfInfo(user.getUserID(), (data, error) -> conf[0] = String.valueOf(data));
            if (waitFor(() -> conf[0] != null) && conf[0].contains(areaName)) return true;
        }
        return false;
    }
}
