/*
 * Drives the login-time configuration sync end to end. Each test first makes an account on the
 * StandIns cloud and a matching local user, then logs in. It then makes local changes and either
 * calls ConfInfoSyncHandler.confInfoSyncWhenLogin directly or walks the app's screens, polling
 * with runUntil or waitFor until the asynchronous result arrives. The first two tests share
 * logInWithAnEditedArea and syncAtLogin. The third drives MainActivityV3 through the settings,
 * logout and login screens, and checks that the gateway rows come back from the cloud after the
 * gateway itself is removed.
 */
package com.obverio.data.confInfo;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.onTop;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tap;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obverio.activity.R;
import com.obverio.data.DataTestSupport;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.AccountLoginFragment;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;
import com.obverio.view.activity.addDevicePackage.ScreenHost;
import com.obverio.view.activity.addDevicePackage.addControllerTutorialPackage.AddControllerTutorialFragment;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;
import com.obverio.view.activity.userManagermentPackage.personalInfoPackage.PersonalInfoFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.Gateway;
import standin.StandIns;

/**
 * At login the local edits are uploaded to the cloud (stand-in), their change flags cleared,
 * and the cloud's configuration is downloaded into memory; it holds every row uploaded since.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfInfoSyncHandlerTest {

    /**
     * Only the success test uses this name; the refusal test registers a different name before
     * cancelling that account.
     */
    private static final String USER_NAME = "erin.sync@example.com";
    /**
     * A string of 128 'e' characters, sent to the cloud at registration and stored in the local
     * user row, so both places hold the same password value.
     */
    private static final String USER_PWD_DIGEST = new String(new char[128]).replace('\0', 'e');

    @Before
    public void setUp() {
        // Starts every test from reset data singletons, so handler state from an earlier test in
        // the same JVM is not reused.
        DataTestSupport.resetDataSingletons();
    }

    @After
    public void tearDown() {
        // Runs after every test, including the two that never open a screen through ScreenHost.
        ScreenHost.close();
    }

    @Test
    public void localEditsGoUpAndTheCloudConfigurationComesDown() throws Exception {
        logInWithAnEditedArea(USER_NAME);

        // Only the success flag is read here; a throwaway AtomicBoolean takes the failure
        // callback.
        AtomicBoolean synced = new AtomicBoolean();
        syncAtLogin(synced, new AtomicBoolean());
        // The condition needs more than the callback: the area must also be readable through
        // DatabaseHandler, so the checks below do not run before the download is applied.
        DataTestSupport.runUntil(() -> synced.get()
                && DatabaseHandler.getInstance().getAreaDBInfo(USER_NAME, 61) != null);

        assertTrue(synced.get());
        assertNotNull(DatabaseHandler.getInstance().getAreaDBInfo(USER_NAME, 61));
        assertEquals("Workshop", DatabaseHandler.getInstance().getAreaDBInfo(USER_NAME, 61).getAreaName());
        // After the accepted upload the Room row's operation state is 0, the same cleared value
        // that DBRepositoryTest reads after resetOperationStateAfterSync.
        assertEquals(0, DataTestSupport.onRoomDB(() ->
                DBRepository.getInstance().getAreaDao().get(USER_NAME, 61)).getOperationState());
    }

    /** The account was closed from another phone meanwhile: the cloud refuses the upload and the login hears the failure. */
    @Test
    public void refusedUploadAtLoginReportsTheFailure() throws Exception {
        logInWithAnEditedArea("frank.sync@example.com");
        // Cancels the newly registered account on the cloud with the current access token, so the
        // upload that follows is refused.
        StandIns.get().cloud.handle("POST", "/v2/user/accountCancellation",
                new JSONObject().put("accessToken", ClientInfo.getInstance().getAccessToken()), "");

        AtomicBoolean failed = new AtomicBoolean(), synced = new AtomicBoolean();
        syncAtLogin(synced, failed);
        // Waits only for the failure flag; the success flag is then checked to show that success
        // was not reported as well.
        DataTestSupport.runUntil(failed::get);

        assertTrue(failed.get());
        assertFalse(synced.get());
    }

    /** Runs the login sync; its answer sets synced or failed. */
    private static void syncAtLogin(AtomicBoolean synced, AtomicBoolean failed) {
        // Each callback only sets its flag, and callers poll the flags with runUntil because the
        // sync answers asynchronously.
        ConfInfoSyncHandler.confInfoSyncWhenLogin(new ConfInfoSyncHandler.Callback() {
            @Override
            public void syncSucceed() {
                synced.set(true);
            }

            @Override
            public void syncFailure() {
                failed.set(true);
            }
        });
    }

    /** Registers the user on the cloud, logs in and edits an area (area 61, "Workshop"), not yet uploaded. */
    private static void logInWithAnEditedArea(String userName) throws Exception {
        // The cloud account must exist before the token refresh below, or there is nothing to log
        // in to.
        StandIns.get().cloud.handle("POST", "/v2/user/register",
                new JSONObject().put("userName", userName).put("userPwd", USER_PWD_DIGEST), "");
        UserDBInfo localUser = new UserDBInfo();
        localUser.setUserName(userName);
        localUser.setUserPwd(USER_PWD_DIGEST);
        localUser.setUserType(0);
        UserHandler.getInstance().createOrModifyUserDBInfo(localUser);
        AtomicBoolean loggedIn = new AtomicBoolean();
        // Login counts as done only when the callback gives a token and no error; runUntil pumps
        // until then, and the assert fails the test before any area edit if it never happens.
        ClientInfo.refreshTokenInfo((tokenInfo, error) -> loggedIn.set(error == null && tokenInfo != null));
        DataTestSupport.runUntil(loggedIn::get);
        assertTrue(loggedIn.get());

        AreaDBInfo area = new AreaDBInfo();
        area.setUserName(userName);
        // The userID is read from the local user row after login and placed on the area.
        area.setUserID(UserHandler.getInstance().getLocalUserDBInfo().getUserID());
        area.setAreaID(61);
        area.setAreaName("Workshop");
        // updateChecker with FromUi writes the area to Room flagged for upload (operation state 1,
        // as DBRepositoryTest shows), and this is the local edit the sync must send.
        area.updateChecker(UpdateSource.FromUi);
        // Waits for that Room write so the sync finds the flagged row.
        DataTestSupport.waitRoomDB();
    }

    /** A new user adds a gateway and renames it (two uploads), logs out and in again: the gateway is back with its devices. */
    @Test
    public void renamedGatewayAndItsDevicesComeBackAfterLoggingInAgain() throws Exception {
        MainHost.loadStores();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        String userName = MainHost.newAccount("secret1").getUserName();
        MainHost.start(MainActivityV3.class);
        assertTrue(waitFor(WebSocketManager.INSTANCE::isConnected)); // the login chain is through: auto sync runs
        // Links a gateway through the add-device flow with no extra setup in the callback.
        Gateway gateway = ScreenHost.linkGateway(g -> { });
        // Waits up to 20 until no gateway, device or jack row is flagged, so the first upload is
        // finished before the counts are taken.
        assertTrue(waitFor(ConfInfoSyncHandlerTest::allUploaded, 20));
        // These device and jack counts are the totals expected again after the re-login.
        int devices = DatabaseHandler.getInstance().getDevDBInfoListForController(gateway.sn).size();
        int jacks = DatabaseHandler.getInstance().getJackDBInfoListForController(gateway.sn).size();

        // Opens the first settings item, taps the gateway name and confirms the dialog with
        // "Cellar hub"; this rename is the second upload.
        AppFragmentNavigator.Companion.navigateToFragment(SettingFragment.class, null);
        ((ListView) onTop(SettingFragment.class).requireView().findViewById(R.id.settingList)).performItemClick(null, 0, 0);
        tap(onTop(AddControllerTutorialFragment.class).requireView(), R.id.momNameTextView);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputEditText)).setText("Cellar hub");
        tapInDialog(R.id.confirmButtonCardView);
        // Waits for the rename upload too, so the cloud holds the new name before logging out.
        assertTrue(waitFor(ConfInfoSyncHandlerTest::allUploaded, 20));

        AppFragmentNavigator.Companion.navigateToFragment(PersonalInfoFragment.class, null);
        // Logs out from the personal info screen; the local user row becoming null marks the
        // logout as finished.
        tap(onTop(PersonalInfoFragment.class).requireView(), R.id.exitAccountLayout);
        tapInDialog(R.id.confirmButtonCardView);
        assertTrue(waitFor(() -> UserHandler.getInstance().getLocalUserDBInfo() == null));
        StandIns.get().gateways.remove(gateway.sn); // unplugged: only the cloud can give its devices back

        // Logs in again with the same name and password through the login screen's fields and
        // button, which starts the login sync.
        AppFragmentNavigator.Companion.navigateToFragment(AccountLoginFragment.class, null);
        View login = onTop(AccountLoginFragment.class).requireView();
        ((EditText) login.findViewById(R.id.emailAddressEditText)).setText(userName);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("secret1");
        tap(login, R.id.loginButtonCardView);
        // Passes only when the gateway is back under its sn with the new name and the same device
        // and jack counts as before logout. With the gateway removed from StandIns, these rows can
        // only have come from the cloud.
        assertTrue(waitFor(() -> {
            WifiDevDBInfo back = DatabaseHandler.getInstance().getWifiDevDBInfo(gateway.sn);
            return back != null && "Cellar hub".equals(back.getMomName())
                    && DatabaseHandler.getInstance().getDevDBInfoListForController(gateway.sn).size() == devices
                    && DatabaseHandler.getInstance().getJackDBInfoListForController(gateway.sn).size() == jacks;
        }, 20));
        // the login screen closes 1 s after the sync (KAsync.mainDelay): else that step lands in a later test's screens
        assertTrue(waitFor(() -> !(MainHost.top() instanceof AccountLoginFragment)));
    }

    /** No gateway, device or jack row waits for an upload. */
    private static boolean allUploaded() {
        // Runs the three getAllToSync queries inside onRoomDB and is true only when all three
        // lists are empty.
        return DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getWiFiDeviceDao().getAllToSync().isEmpty()
                && DBRepository.getInstance().getDeviceDao().getAllToSync().isEmpty()
                && DBRepository.getInstance().getJackDao().getAllToSync().isEmpty());
    }
}
