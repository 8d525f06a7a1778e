package com.obverio.protocol.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obverio.ScreenSupport;
import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Gateway;
import standin.StandIns;

/**
 * Checking and upgrading a gateway's firmware from the gateway's page against the cloud, update-file and
 * gateway stand-ins: the newer version the cloud offers is found, the gateway is told to fetch it, and the upgrade
 * counts as done, and is said to have succeeded, once the gateway reports the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerUpgradeTaskTest {
    private static final String SN = "F1B2C3D4E5F6F1B2C3D4E5F6";
    private static final String MAC = "ACCF23000006";

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    /** The dialog on show that holds this view, or null. */
    private static Dialog shownDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        return null;
    }

    @Test
    public void gatewayTakesTheOfferedFirmware() throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        int factoryID = ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication());
        Gateway gateway = StandIns.get().gateways.add(SN, MAC, factoryID);
        StandIns.get().gateways.publishFirmware(factoryID, gateway.productionID, "4.3.0", new byte[]{1, 2, 3});
        AtomicBoolean registered = new AtomicBoolean();
        RegisterTask.Companion.register("upgrade.user@example.com", "Upgrade", "secret-3",
                () -> { registered.set(true); return Unit.INSTANCE; }, code -> Unit.INSTANCE);
        GatewayLanLinkTest.waitFor(registered::get);
        DatabaseHandler.getInstance().createNewControllerInfo(SN, MAC);
        try {
            LoginTask.Companion.login(() -> Unit.INSTANCE, code -> Unit.INSTANCE);
            GatewayLanLinkTest.waitFor(() -> DatabaseHandler.getInstance().getWifiDevInfo(SN).getOnlineStatus().isWebSocketOnline()
                    && DatabaseHandler.getInstance().getWifiDevDBInfo(SN).getProductionID() == gateway.productionID);

            // The gateway's page, opened from its Settings row, offers the cloud's newer firmware; confirmed, the
            // gateway takes it and the page says the upgrade succeeded.
            ScreenSupport.hostScreens();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            AppFragmentNavigator.Companion.navigateToFragment(SettingFragment.class, null);
            ScreenSupport.idle();
            ListView rows = ScreenSupport.screen("SettingFragment").requireView().findViewById(R.id.settingList);
            int row = -1;
            for (int i = 0; i < rows.getAdapter().getCount(); i++)
                if (SN.equals(((WifiDevDBInfo) rows.getAdapter().getItem(i)).getSn())) row = i;
            rows.performItemClick(null, row, row);
            assertTrue(ScreenSupport.waitFor(() -> "AddControllerTutorialFragment".equals(ScreenSupport.topScreen())));
            View page = ScreenSupport.screen("AddControllerTutorialFragment").requireView();
            assertEquals(page.getContext().getString(R.string.mom_firmware_upgrade),
                    ((TextView) ScreenSupport.shown(page.findViewById(R.id.firmwareUpgradeButtonTextView))).getText().toString());
            ScreenSupport.click(page.findViewById(R.id.firmwareUpgradeButtonCardView));
            assertTrue(ScreenSupport.waitFor(() -> shownDialog(R.id.newVer) != null));
            assertTrue(((TextView) shownDialog(R.id.newVer).findViewById(R.id.newVer)).getText().toString().endsWith("4.3.0"));
            shownDialog(R.id.newVer).findViewById(R.id.confirmButtonCardView).performClick();

            assertTrue(ScreenSupport.waitFor(() -> shownDialog(R.id.noticeTextView) != null, 40));
            assertEquals("Firmware upgrade succeeded",
                    ((TextView) shownDialog(R.id.noticeTextView).findViewById(R.id.noticeTextView)).getText().toString());
            assertEquals("4.3.0", gateway.fwVersion);
        } finally {
            OnlineCheckerTask.INSTANCE.stop();
            WebSocketManager.INSTANCE.disconnect(() -> Unit.INSTANCE);
            TCPClientManager.INSTANCE.removeAllMomTcpClient();
        }
    }
}
