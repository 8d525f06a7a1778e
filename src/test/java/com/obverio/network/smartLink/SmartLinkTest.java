/*
 * Runs SmartLinkManager.startSmartLink against a gateway added to StandIns with a SN, a MAC and
 * the app's manufacturer ID, while Robolectric shadows report a Wi-Fi network and an SSID. It
 * polls the main looper until the success callback gives an sn. It then checks that the gateway
 * stored under that sn has the MAC StandIns holds for it. TCP clients are removed in finally
 * whatever the outcome.
 */
package com.obverio.network.smartLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.tcp.TCPClientManager;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import kotlin.Unit;
import standin.StandIns;

/**
 * Adding a gateway by SmartLink: the linked module is asked with its MAC as sn; its reply
 * brings the real sn, which is stored with the module's MAC and handed to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartLinkTest {
    private static final String SN = "C1B2C3D4E5F6C1B2C3D4E5F6";
    private static final String MAC = "ACCF23000003";

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void linkedModuleIsStoredUnderTheSnOfItsReply() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandIns.get().gateways.add(SN, MAC, ManufactureInfo.getManuFactoryID(context)).waitForWifi();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as using Wi-Fi transport, so a Wi-Fi check through the
        // connectivity service finds one.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), capabilities);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The SSID keeps its surrounding quotes, the form WifiInfo uses for UTF-8 names.
        shadowOf(wifiInfo).setSSID("\"HomeWiFi\"");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);

        String[] linkedSn = new String[1];
        try {
            // Success writes the sn into the one-slot array; the error callback does nothing, so a
            // failure shows up as the null check below.
            SmartLinkManager.INSTANCE.startSmartLink("router-pwd", 20,
                    sn -> { linkedSn[0] = sn; return Unit.INSTANCE; }, errorMsg -> Unit.INSTANCE);
            // Up to 300 rounds of idling the main looper and sleeping 50 ms, about 15 s in all,
            // letting background work go on between idles.
            for (int i = 0; i < 300 && linkedSn[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            assertTrue(linkedSn[0] != null);
            String mac = StandIns.get().gateways.gateway(linkedSn[0]).mac;
            // The MAC StandIns holds for the reported sn must equal the MAC stored in
            // DatabaseHandler under that sn.
            assertEquals(mac, DatabaseHandler.getInstance().getWifiDevInfo(linkedSn[0]).getWifiDevDBInfo().getMacAddr());
        } finally {
            // Removes all TCP clients even when an assertion fails, so open links do not carry
            // into later tests.
            TCPClientManager.INSTANCE.removeAllMomTcpClient();
        }
    }
}
