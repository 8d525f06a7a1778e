/*
 * Brings a stored gateway LAN-online through discovery, starts the online checker, then makes the
 * StandIns gateway stop answering and waits until the stored status shows LAN-offline. The finally
 * block stops the checker, sets the gateway answering again and drops every TCP client, so later
 * tests in the JVM meet neither a running checker nor a silent gateway.
 */
package com.obverio.protocol.task;

import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.tcp.TCPClientManager;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Gateway;
import standin.StandIns;

/**
 * Online tracking: a gateway (firmware 4) that stops answering the checker's probes is set
 * LAN offline after two missed rounds.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCheckerTaskTest {
    private static final String SN = "D1B2C3D4E5F6D1B2C3D4E5F6";
    private static final String MAC = "ACCF23000004";

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void silentGatewayGoesLanOffline() throws Exception {
        // Discovery is sent to loopback, where the StandIns gateways are reached, not to a real
        // broadcast address.
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        Gateway gateway = StandIns.get().gateways.add(SN, MAC, ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication()));
        DatabaseHandler.getInstance().createNewControllerInfo(SN, MAC);
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SN);
        try {
            DiscoverTask.Companion.startLanDiscover();
            GatewayLanLinkTest.waitFor(() -> wifiDevInfo.getOnlineStatus().isLANOnline());
            OnlineCheckerTask.INSTANCE.start();
            // The checker runs for four seconds against a gateway that still answers before it
            // goes silent.
            Thread.sleep(4000);

            // From here the probes go unanswered; the wait below, bounded at 15 s, must cover the
            // missed rounds.
            gateway.online = false;
            GatewayLanLinkTest.waitFor(() -> !wifiDevInfo.getOnlineStatus().isLANOnline());
        } finally {
            OnlineCheckerTask.INSTANCE.stop();
            gateway.online = true;
            TCPClientManager.INSTANCE.removeAllMomTcpClient();
        }
    }
}
