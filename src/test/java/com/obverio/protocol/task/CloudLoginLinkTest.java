package com.obverio.protocol.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.ProtocolHttpUnit;
import com.obverio.sdk.encryption.Encryption_SDK_java;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIns;

/**
 * Register, log in and reach a gateway through the cloud against the cloud and
 * gateway stand-ins: the login opens the WebSocket, whose discovery gets the cloud relays to the
 * gateway; its reply marks the gateway WebSocket-online. A login the cloud refuses is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudLoginLinkTest {
    private static final String SN = "E1B2C3D4E5F6E1B2C3D4E5F6";
    private static final String MAC = "ACCF23000005";

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void loginOpensTheWebSocketThatReachesTheGateway() throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        StandIns.get().gateways.add(SN, MAC, ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication()));
        AtomicBoolean registered = new AtomicBoolean();
        RegisterTask.Companion.register("link.user@example.com", "Link", "secret-1",
                () -> { registered.set(true); return Unit.INSTANCE; }, code -> Unit.INSTANCE);
        GatewayLanLinkTest.waitFor(registered::get);

        DatabaseHandler.getInstance().createNewControllerInfo(SN, MAC);
        AtomicBoolean loggedIn = new AtomicBoolean();
        try {
            LoginTask.Companion.login(() -> { loggedIn.set(true); return Unit.INSTANCE; }, code -> Unit.INSTANCE);
            GatewayLanLinkTest.waitFor(loggedIn::get);
            GatewayLanLinkTest.waitFor(() -> DatabaseHandler.getInstance().getWifiDevInfo(SN) != null
                    && DatabaseHandler.getInstance().getWifiDevInfo(SN).getOnlineStatus().isWebSocketOnline());
            assertTrue(WebSocketManager.INSTANCE.isConnected());
        } finally {
            // The login starts the online checker 5 s after it succeeds: let that happen here.
            Thread.sleep(5500);
            shadowOf(Looper.getMainLooper()).idle();
            OnlineCheckerTask.INSTANCE.stop();
            WebSocketManager.INSTANCE.disconnect(() -> Unit.INSTANCE);
            TCPClientManager.INSTANCE.removeAllMomTcpClient();
        }
    }

    @Test
    public void refusedLoginIsReportedAndDropsTheStoredUser() throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        StandIns.get();
        AtomicBoolean registered = new AtomicBoolean();
        RegisterTask.Companion.register("moved.user@example.com", "Moved", "secret-2",
                () -> { registered.set(true); return Unit.INSTANCE; }, code -> Unit.INSTANCE);
        GatewayLanLinkTest.waitFor(registered::get);
        // The password was changed elsewhere: the stored digest is no longer the account's.
        UserDBInfo localUser = UserHandler.getInstance().getLocalUserDBInfo();
        localUser.setUserPwd(new Encryption_SDK_java().getDigest("secret-old"));
        UserHandler.getInstance().createOrModifyUserDBInfo(localUser);

        AtomicInteger failureCode = new AtomicInteger();
        LoginTask.Companion.login(() -> Unit.INSTANCE, code -> { failureCode.set(code); return Unit.INSTANCE; });
        GatewayLanLinkTest.waitFor(() -> failureCode.get() != 0);

        assertEquals(ProtocolHttpUnit.SERVER_ERROR_CODE_PWD_INCORRECT, failureCode.get());
        assertNull(UserHandler.getInstance().getLocalUserDBInfo());
    }
}
