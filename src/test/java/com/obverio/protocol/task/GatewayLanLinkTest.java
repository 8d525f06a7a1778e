package com.obverio.protocol.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import com.obverio.FreshProcess;
import com.obverio.ScreenSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Gateway;
import standin.StandIns;

/**
 * A stored gateway on the LAN against the gateway stand-in: UDP discovery pointed
 * at this machine, TCP to port 8080, the queued gets answered into the store, then a command with no
 * pinned link going out on the link the reply made online.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayLanLinkTest {
    private static final String SN = "A1B2C3D4E5F6A1B2C3D4E5F6";
    private static final String MAC = "ACCF23000001";

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void discoveredGatewayGoesLanOnlineAndTakesCommands() throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        Gateway gateway = StandIns.get().gateways.add(SN, MAC, ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication()));
        gateway.fwVersion = "4.1.0";
        DatabaseHandler.getInstance().createNewControllerInfo(SN, MAC);
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SN);
        try {
            DiscoverTask.Companion.startLanDiscover();
            waitFor(() -> wifiDevInfo.getOnlineStatus().isLANOnline());
            assertEquals("4.1.0", wifiDevInfo.getWifiDevDBInfo().getFwVersion().toString());

            TCPCommand.getInstance().setAction(SN, Collections.singletonList(ProtocolUnit.DEV_TYPE_MOM_SON),
                    Collections.singletonList("1"), Collections.singletonList("1"), true, true);
            waitFor(() -> gateway.son(ProtocolUnit.DEV_TYPE_MOM_SON).jack(0).on);
        } finally {
            TCPClientManager.INSTANCE.removeAllMomTcpClient();
        }
    }

    /**
     * Runs the main looper until the condition holds, at most 15 s (in the shared bounded steps).
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        assertTrue(ScreenSupport.waitFor(condition));
    }
}
