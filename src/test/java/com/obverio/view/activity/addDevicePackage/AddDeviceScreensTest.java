package com.obverio.view.activity.addDevicePackage;

import static com.obverio.view.activity.addDevicePackage.ScreenHost.idle;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.screen;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tap;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tapInDialog;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tapRow;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.touchInDialog;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.topScreen;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialFragment;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewAdapter;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewDataModel;

import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;
import com.obverio.view.listview.adapter.slideview.SliderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import standin.CloudStandIn;
import standin.Gateway;
import standin.StandIns;

/**
 * Adding gateways and sub-devices: the add screen opened from the left menu with a stand-in gateway
 * picked; the pairing commands reach the gateway, a pressed device button pairs, and the new device goes on to its area.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceScreensTest {

    private Gateway gateway;

    @After
    public void tearDown() {
        ScreenHost.close();
    }

    /** As the left menu's add button (HomeFrameworkLeftMenuLayout.navigateToAddDeviceActivity). */
    private RecyclerView openAddScreen() throws Exception {
        ScreenHost.open();
        gateway = ScreenHost.linkGateway(g -> { });
        AppFragmentNavigator.Companion.navigateToFragment(AddDeviceTutorialFragment.class, null);
        idle();
        RecyclerView list = screen("AddDeviceTutorialFragment").getView().findViewById(R.id.recycleView);
        // the adapter builds its rows off the main thread
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0, 10));
        return list;
    }

    private static int row(RecyclerView list, boolean controller, int deviceType) {
        AddDeviceTutorialRecyclerViewAdapter adapter = (AddDeviceTutorialRecyclerViewAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AddDeviceTutorialRecyclerViewDataModel model = adapter.getDataModel(i);
            if (model.holderType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE
                    && model.isController == controller && (controller || model.deviceType == deviceType)) return i;
        }
        return -1;
    }

    /** The list holds the gateway models and the current gateway's sub-device types; a gateway row opens Add. */
    @Test
    public void gatewayRowOpensTheGatewaySetUp() throws Exception {
        RecyclerView list = openAddScreen();
        assertTrue(row(list, false, 13) > 0);

        tapRow(list, row(list, true, 0));

        assertTrue(waitFor(() -> "AddControllerTutorialFragment".equals(topScreen()), 5));
        TextView start = screen("AddControllerTutorialFragment").getView().findViewById(R.id.startConfigButtonTextView);
        assertEquals(start.getContext().getString(R.string.startConfig), start.getText().toString());
    }

    /** Types the Wi-Fi password on the gateway set-up, starts it and confirms the SmartLink guide. */
    private static void sendWifi(View setUp, String password) {
        ((EditText) setUp.findViewById(R.id.pwdEditText)).setText(password);
        tap(setUp, R.id.startConfigButtonCardView);
        View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View confirm = guide.findViewById(R.id.confirmButton) != null ? guide.findViewById(R.id.confirmButton) : guide.findViewById(R.id.confirmSmartlinkButton);
        assertTrue(confirm.performClick());
    }

    /** With a gateway on the LAN, Add links the one just plugged in (it takes the Wi-Fi), stores it and picks it. */
    @Test
    public void addLinksTheNewGatewayNotTheOneOnline() throws Exception {
        ScreenHost.onWifi("HomeWiFi");
        RecyclerView list = openAddScreen();
        Gateway added = ScreenHost.plugInGateway();
        tapRow(list, row(list, true, 0));
        assertTrue(waitFor(() -> "AddControllerTutorialFragment".equals(topScreen()), 5));

        sendWifi(screen("AddControllerTutorialFragment").getView(), "router-pwd");

        assertTrue(waitFor(() -> added.sn.equals(SelectedInfoHandler.getInstance().getSelectedSn()), 15));
        assertEquals(added.mac, DatabaseHandler.getInstance().getWifiDevDBInfo(added.sn).getMacAddr());
        assertEquals("router-pwd", added.wifiPassword);
    }

    /** With no gateway picked (first start, or the picked one deleted) only gateways can be added. */
    @Test
    public void withoutGatewayOnlyGatewaysAreOffered() throws Exception {
        ScreenHost.open();
        SelectedInfoHandler.getInstance().updateSelectedSn("notDefinedSN");
        AppFragmentNavigator.Companion.navigateToFragment(AddDeviceTutorialFragment.class, null);
        idle();
        RecyclerView list = screen("AddDeviceTutorialFragment").getView().findViewById(R.id.recycleView);

        assertTrue(waitFor(() -> row(list, true, 0) > 0, 10)); // the adapter builds its rows off the main thread
        assertEquals(-1, row(list, false, 13));
        assertEquals(-1, row(list, false, 2147483646));
    }

    /** An input device learnt while its button is pressed is stored and goes on to its area. */
    @Test
    public void pressedInputDeviceIsLearntAndGoesToItsArea() throws Exception {
        RecyclerView list = openAddScreen();

        tapRow(list, row(list, false, 202));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        gateway.press(202);

        assertTrue(waitFor(() -> "AreaEditFragment".equals(topScreen()), 10));
        assertEquals(202, SelectedInfoHandler.getInstance().getSelectedDevDBInfo().getDevType());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Cancelling the guide of a two-way device stops the learning, so a later press pairs nothing. */
    @Test
    public void cancelledLearningPairsNothing() throws Exception {
        RecyclerView list = openAddScreen();
        tapRow(list, row(list, false, 1));
        assertTrue(waitFor(gateway::isLearning, 10));

        tapInDialog(R.id.tutorialButtonBgLayout);
        assertTrue(waitFor(() -> !gateway.isLearning(), 10));
        gateway.press(1);
        waitFor(() -> false, 2);

        assertFalse(gateway.son(1).isInstalled(1));
        assertEquals(1, DatabaseHandler.getInstance().getDevDBInfoListForController(gateway.sn).size());
    }

    /** A one-way plug is paired step by step, switched on from the last step, then goes on to its area. */
    @Test
    @Config(qualifiers = "w360dp-h740dp") // the phone the layouts are made for: on the 470dp default the On button has no height
    public void plugIsPairedTestedAndGoesToItsArea() throws Exception {
        RecyclerView list = openAddScreen();
        tapRow(list, row(list, false, 13));
        tapInDialog(R.id.confirmButtonBgLayout);
        tapInDialog(R.id.confirmButtonBgLayout);
        gateway.press(13);

        assertTrue(waitFor(() -> gateway.son(13).isInstalled(0) && ShadowDialog.getLatestDialog().findViewById(R.id.turnOnButton) != null, 10));
        touchInDialog(R.id.turnOnButton);
        assertTrue(waitFor(() -> gateway.son(13).jack(0).on, 10));
        tapInDialog(R.id.confirmButtonBgLayout);

        assertEquals("AreaEditFragment", topScreen());
        assertEquals(13, SelectedInfoHandler.getInstance().getSelectedJackDBInfo().getDevType());
    }

    /** An alarm paired step by step sounds its long warning; pairing again takes the first one off. */
    @Test
    public void alarmIsTestedAndTakenOffToPairAgain() throws Exception {
        RecyclerView list = openAddScreen();
        tapRow(list, row(list, false, 2));
        tapInDialog(R.id.tutorialButtonBgLayout);
        assertTrue(waitFor(gateway::isLearning, 10));
        gateway.press(2);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.longWarningButtonBgLayout) != null, 10));

        tapInDialog(R.id.longWarningButtonBgLayout);
        assertTrue(waitFor(() -> gateway.son(2).jack(0).on, 10));
        tapInDialog(R.id.reConfigButtonBgLayout);

        assertTrue(waitFor(() -> !gateway.son(2).isInstalled(0), 10));
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getDevDBInfo(gateway.sn, 2, 0) == null, 10));
    }

    /** The scan takes the devices whose buttons are pressed; after stop they are listed and one goes to its area. */
    @Test
    public void scanListsTheFoundDevices() throws Exception {
        RecyclerView list = openAddScreen();
        tapRow(list, row(list, false, 2147483646));
        assertEquals("AddSonScanFragment", topScreen());
        View scan = screen("AddSonScanFragment").getView();
        assertTrue(waitFor(gateway::isLearning, 10));
        gateway.press(45);
        gateway.press(204);
        TextView amount = scan.findViewById(R.id.sonScanDeviceAmount);
        assertTrue(waitFor(() -> amount.getText().toString().startsWith("2"), 10));

        tap(scan, R.id.sonScanStopSearchButton);
        ListView found = scan.findViewById(R.id.sonScanDeviceListView);
        assertEquals(2, found.getAdapter().getCount());
        assertTrue(waitFor(() -> !gateway.isLearning(), 10));
        gateway.press(1);
        waitFor(() -> false, 2);
        assertFalse(gateway.son(1).isInstalled(1));

        ScreenHost.swipeLeft(found, 0); // a finger on a found row (the list's swipe type is its layout tag)
        View first = found.getAdapter().getView(0, null, found);
        tap(first, R.id.sonScanAreaSelecteLayout);
        assertEquals("AreaEditFragment", topScreen());
    }

    /** Found devices of both row kinds (a switch, then a two-appliance plug); deleting the first leaves the plug's row drawn. */
    @Test
    public void foundRowsOfBothKindsStayDrawnAfterADelete() throws Exception {
        RecyclerView list = openAddScreen();
        tapRow(list, row(list, false, 2147483646));
        View scan = screen("AddSonScanFragment").getView();
        assertTrue(waitFor(gateway::isLearning, 10));
        gateway.press(45);
        gateway.press(0x21);
        TextView amount = scan.findViewById(R.id.sonScanDeviceAmount);
        assertTrue(waitFor(() -> amount.getText().toString().startsWith("2"), 10));
        tap(scan, R.id.sonScanStopSearchButton);
        ListView found = scan.findViewById(R.id.sonScanDeviceListView);

        ScreenHost.swipeLeft(found, 0);
        ((SliderView) ScreenHost.rowView(found, 0)).button.performClick();
        idle();

        assertEquals(1, found.getAdapter().getCount());
        assertTrue(waitFor(() -> !gateway.son(45).isInstalled(0), 10));
        assertTrue(ScreenHost.rowView(found, 0).findViewById(R.id.sonScanApplianceImage2) != null);
    }

    /** As the settings list's gateway row (SettingFragment.selectWiFiDev): the gateway opens in Config mode. */
    private View manageGateway(Consumer<Gateway> setUp) throws Exception {
        ScreenHost.open();
        CloudTestAccount.logIn();
        gateway = ScreenHost.linkGateway(setUp);
        AppFragmentNavigator.Companion.navigateToFragment(SettingFragment.class, null);
        idle();
        ListView gateways = screen("SettingFragment").getView().findViewById(R.id.settingList);
        gateways.performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> "AddControllerTutorialFragment".equals(topScreen()), 5));
        return screen("AddControllerTutorialFragment").getView();
    }

    /** An air-quality meter is renamed, then deleted with its air-quality data on the cloud. */
    @Test
    public void meterIsRenamedThenDeletedWithItsAirQualityData() throws Exception {
        View manage = manageGateway(g -> {
            g.uninstall(1, 0);
            g.install(0x137, 0);
        });
        tap(manage, R.id.momNameTextView);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputEditText)).setText("Living room meter");
        tapInDialog(R.id.confirmButtonCardView);
        assertEquals("Living room meter", DatabaseHandler.getInstance().getWifiDevDBInfo(gateway.sn).getMomName());

        tap(manage, R.id.rightButtonBgLayout);
        tapInDialog(R.id.confirmButtonCardView);

        CloudStandIn cloud = StandIns.get().cloud;
        assertTrue(waitFor(() -> cloud.airQualityDeletes().contains(gateway.sn + "/311/0"), 10));
        assertNull(DatabaseHandler.getInstance().getWifiDevDBInfo(gateway.sn));
        assertEquals("SettingFragment", topScreen());
        assertEquals(0, ((ListView) screen("SettingFragment").getView().findViewById(R.id.settingList)).getAdapter().getCount());
    }

    /** The gateway's Wi-Fi is sent again by SmartLink with the typed password, kept for the network. */
    @Test
    public void wifiIsSentAgainToTheGateway() throws Exception {
        ScreenHost.onWifi("HomeWiFi");
        View manage = manageGateway(g -> { });
        gateway.waitForWifi();

        sendWifi(manage, "router-pwd");

        String succeed = RuntimeEnvironment.getApplication().getString(R.string.link_configure_succeed);
        assertTrue(waitFor(() -> ScreenHost.dialogShows(succeed), 15));
        assertEquals("router-pwd", LocalStorage.getInstance().getWifiPwd("HomeWiFi"));
        assertEquals("router-pwd", gateway.wifiPassword);
    }
}
