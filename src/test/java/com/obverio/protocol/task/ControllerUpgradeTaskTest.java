package com.obverio.protocol.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.network.websocket.WebSocketManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Gateway;
import standin.StandIns;

/**
 * Checking and upgrading a gateway's firmware (job F4) against the cloud, update-file and gateway
 * stand-ins: the newer version the cloud offers is found, the gateway is told to fetch it, and the
 * upgrade counts as done once the gateway reports the new version.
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

            ControllerUpgradeTask task = new ControllerUpgradeTask();
            AtomicReference<ControllerUpgradeTask.FwVersionInfo> check = new AtomicReference<>();
            task.upgradeCheck(SN, info -> { check.set(info); return Unit.INSTANCE; });
            GatewayLanLinkTest.waitFor(() -> check.get() != null);
            assertEquals("4.3.0", check.get().getNewVer().toString());

            AtomicReference<Boolean> result = new AtomicReference<>();
            task.startFwUpgrade(SN, check.get().getNewVer(), 30, done -> { result.set(done); return Unit.INSTANCE; });
            for (int i = 0; i < 600 && result.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(Boolean.TRUE, result.get());
            assertEquals("4.3.0", gateway.fwVersion);
        } finally {
            OnlineCheckerTask.INSTANCE.stop();
            WebSocketManager.INSTANCE.disconnect(() -> Unit.INSTANCE);
            TCPClientManager.INSTANCE.removeAllMomTcpClient();
        }
    }
}
