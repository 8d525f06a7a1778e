package com.obverio.view.activity.deviceDetailActivityPackage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obverio.FreshProcess;
import com.obverio.ScreenSupport;
import com.obverio.activity.R;
import com.obverio.data.appRamData.AppRamDataInitialTask;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.task.DiscoverTask;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewAdaptor;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;

import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.Gateway;
import standin.StandIns;

/**
 * Test plumbing for the device detail screens: a gateway of the stand-in with one sub-device, found by the app's
 * LAN discovery, and the detail screen opened the way the device list opens it.
 */
public final class DeviceDetailScreens extends ScreenSupport {

    private static int gatewayCount;

    public final Gateway gateway;
    public final String sn;
    final AppCompatActivity activity;

    /** A new gateway holding the sub-device, linked and read by the app. */
    public DeviceDetailScreens(int devType) throws Exception {
        this(devType, gateway -> { });
    }

    /** As above, the gateway's state first set up as the test needs it. */
    public DeviceDetailScreens(int devType, Consumer<Gateway> setUp) throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        FreshProcess.reset();
        gatewayCount++;
        sn = String.format("SNDETAIL%04d", gatewayCount);
        String mac = String.format("ACCF23D0%04d", gatewayCount);
        gateway = StandIns.get().gateways.add(sn, mac, 5);
        if (ProtocolUnit.isInputDevSon(devType)) gateway.installInput(devType, 0);
        else gateway.install(devType, 0);
        setUp.accept(gateway);

        activity = hostScreens();
        AppFragmentNavigator.Companion.navigateToFragment(HomeScreen.class, null);

        // The app's start: stored data loaded, default areas made
        boolean[] loaded = new boolean[1];
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> loaded[0] = true);
        assertTrue(waitFor(() -> loaded[0], 30));

        DatabaseHandler.getInstance().createNewControllerInfo(sn, mac);
        DiscoverTask.Companion.startLanDiscover();
        assertTrue(waitFor(() -> jack(devType) != null, 15));
    }

    JackDBInfo jack(int devType, int jackIndex) {
        return DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
    }

    /** The first jack of this device type that the app stored. */
    public JackDBInfo jack(int devType) {
        for (JackDBInfo jackDBInfo : DatabaseHandler.getInstance().getJackDBInfoListForController(sn)) {
            if (jackDBInfo.getDevType() == devType) return jackDBInfo;
        }
        return null;
    }

    /** Runs the main looper while the gateway answers on its own threads. */
    public static boolean waitFor(BooleanSupplier done, int seconds) {
        // the looper's clock goes no faster than the real one: the screens' timeouts wait for the links
        return waitFor(done, seconds, 100);
    }

    /** As the device list does for a tapped row (DeviceShowContentFragment.navigateToDeviceDetailView). */
    DeviceDetailViewFragment openDetail(int devType) {
        JackDBInfo jackDBInfo = jack(devType);
        int jackIndex = jackDBInfo.getJackIndex();
        SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);
        SelectedInfoHandler.getInstance().setSelectedDevDBInfo(DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo));
        SelectedInfoHandler.getInstance().updateSelectedSn(sn);
        DeviceDetailViewFragmentCommHandler.getInstance().selectedDevType = devType;
        DeviceDetailViewFragmentCommHandler.getInstance().selectedJackIndex = jackIndex;
        AppFragmentNavigator.Companion.navigateToFragment(DeviceDetailViewFragment.class, null);
        idle();
        return (DeviceDetailViewFragment) screen("DeviceDetailViewFragment");
    }

    /**
     * The app's home for a signed-in user: the account takes over the gateway as a registration does,
     * then the phone main activity opens MainFragment.
     */
    public MainFragment openHome() {
        logIn();
        boolean[] moved = new boolean[1];
        DatabaseHandler.getInstance().switchToDefaultUserInfo(UserHandler.getInstance().getLocalUserDBInfo(), () -> moved[0] = true);
        assertTrue(waitFor(() -> moved[0], 10));
        Robolectric.buildActivity(MainActivityV3.class).setup();
        idle();
        return (MainFragment) screen("MainFragment");
    }

    /** The last command of this name (and holding this sub-device type, if given) the gateway took, waited for up to 10 s. */
    public JSONObject lastSent(String cmd, String... sonType) {
        JSONObject[] found = new JSONObject[1];
        waitFor(() -> {
            synchronized (gateway.received) {
                for (JSONObject c : gateway.received)
                    if (cmd.equals(c.optString("cmd")) && (sonType.length == 0 || c.has(sonType[0]))) found[0] = c;
            }
            return found[0] != null;
        }, 10);
        assertNotNull("no \"" + cmd + "\" sent", found[0]);
        return found[0];
    }

    /** Taps the settings row of this configuration type on the detail screen's Setting page. */
    static void tapSettingRow(DeviceDetailViewFragment detail, int confType) {
        tapSettingCell(detail, 7, confType);
    }

    /** Taps the detail screen's option button of this page (1 Control, 2 Setting, 3 Timer, 4 Power, the buttons' ids). */
    static void openPage(DeviceDetailViewFragment detail, int optionButtonType) {
        click(find(detail.getView(), DeviceDetailOptionBannerLayout.class).findViewById(optionButtonType));
        drawFrames(detail.getView()); // the pager turns to the page as it is drawn
    }

    /** Taps the settings row of this cell type (and configuration type, for option rows) on the Setting page. */
    static void tapSettingCell(DeviceDetailViewFragment detail, int cellType, int confType) {
        openPage(detail, 2);
        DeviceDetailSettingLayout page = find(detail.getView(), DeviceDetailSettingLayout.class);
        ListView list = page.findViewById(R.id.deviceDetailSettingListView);
        List<DeviceDetailSettingLayoutListViewDataModel> rows = ((DeviceDetailSettingLayoutListViewAdaptor) list.getAdapter()).getDataModelList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).dataModelCellType == cellType && rows.get(i).dataModelConfType == confType) {
                clickRow(list, i);
                return;
            }
        }
        throw new AssertionError("no setting row of type " + cellType + "/" + confType);
    }

    static boolean hasSettingRow(DeviceDetailViewFragment detail, int confType) {
        DeviceDetailSettingLayout page = find(detail.getView(), DeviceDetailSettingLayout.class);
        ListView list = page.findViewById(R.id.deviceDetailSettingListView);
        for (DeviceDetailSettingLayoutListViewDataModel row : ((DeviceDetailSettingLayoutListViewAdaptor) list.getAdapter()).getDataModelList()) {
            if (row.dataModelConfType == confType) return true;
        }
        return false;
    }

    /** Taps the confirm button of a screen's head banner. */
    static void confirm(Fragment screen) {
        click(screen.getView().findViewById(R.id.confirmButtonBgLayout));
    }

    static void tap(Fragment screen, int id) {
        click(screen.getView().findViewById(id));
    }

    /** Taps "confirm" on the two-button dialog shown last. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.confirmLayout2Btn));
    }

    /** A cloud account on the stand-in, stored as the local user with a token, as the app's login leaves it. */
    public static void logIn() {
        String userName = "detail-tests@example.com";
        String userPwd = new Encryption_SDK_java().getDigest("detail-tests-password");
        boolean[] registered = new boolean[1];
        // A second registration of the name is refused, which is fine: the account is there.
        UserInfoAPI.userRegisterWithUserName(userName, userPwd, "Tester", "", (response, error) -> registered[0] = true);
        assertTrue(waitFor(() -> registered[0], 15));
        storeSignedIn(userName, userPwd);
    }

    /** Drops the links to the gateways and the signed-in state, for the tests that follow. */
    public static void tearDown() {
        TCPClientManager.INSTANCE.removeAllMomTcpClient();
        UserHandler.getInstance().logoutHandler();
        ClientInfo.getInstance().updateAccessToken("", "");
    }
}
