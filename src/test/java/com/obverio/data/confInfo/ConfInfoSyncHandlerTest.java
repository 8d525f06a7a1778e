package com.obverio.data.confInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obverio.data.DataTestSupport;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.sqlBaseDB.UpdateSource;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.StandIns;

/**
 * A17: at login the local edits are uploaded to the cloud (stand-in), their change flags cleared,
 * and the cloud's configuration is downloaded into memory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfInfoSyncHandlerTest {

    private static final String USER_NAME = "erin.sync@example.com";
    private static final String USER_PWD_DIGEST = new String(new char[128]).replace('\0', 'e');

    @Before
    public void setUp() {
        DataTestSupport.resetDataSingletons();
    }

    @Test
    public void localEditsGoUpAndTheCloudConfigurationComesDown() throws Exception {
        StandIns.get().cloud.handle("POST", "/v2/user/register",
                new JSONObject().put("userName", USER_NAME).put("userPwd", USER_PWD_DIGEST), "");
        UserDBInfo localUser = new UserDBInfo();
        localUser.setUserName(USER_NAME);
        localUser.setUserPwd(USER_PWD_DIGEST);
        localUser.setUserType(0);
        UserHandler.getInstance().createOrModifyUserDBInfo(localUser);
        AtomicBoolean loggedIn = new AtomicBoolean();
        ClientInfo.refreshTokenInfo((tokenInfo, error) -> loggedIn.set(error == null && tokenInfo != null));
        DataTestSupport.runUntil(loggedIn::get);
        assertTrue(loggedIn.get());
        int userID = UserHandler.getInstance().getLocalUserDBInfo().getUserID();

        AreaDBInfo area = new AreaDBInfo();
        area.setUserName(USER_NAME);
        area.setUserID(userID);
        area.setAreaID(61);
        area.setAreaName("Workshop");
        area.updateChecker(UpdateSource.FromUi);
        DataTestSupport.waitRoomDB();

        AtomicBoolean synced = new AtomicBoolean();
        ConfInfoSyncHandler.confInfoSyncWhenLogin(new ConfInfoSyncHandler.Callback() {
            @Override
            public void syncSucceed() {
                synced.set(true);
            }

            @Override
            public void syncFailure() {
            }
        });
        DataTestSupport.runUntil(() -> synced.get()
                && DatabaseHandler.getInstance().getAreaDBInfo(USER_NAME, 61) != null);

        assertTrue(synced.get());
        assertNotNull(DatabaseHandler.getInstance().getAreaDBInfo(USER_NAME, 61));
        assertEquals("Workshop", DatabaseHandler.getInstance().getAreaDBInfo(USER_NAME, 61).getAreaName());
        assertEquals(0, DataTestSupport.onRoomDB(() ->
                DBRepository.getInstance().getAreaDao().get(USER_NAME, 61)).getOperationState());
    }
}
