/*
 * Feeds gateway replies into a WebSocketClient's onMessage the way the cloud relays them. The
 * first test builds a firmware-version get for one stored gateway and sends its WAN form to the
 * StandIns gateways, first offline and then online. Each reply goes straight to onMessage with an
 * IdleWebSocket. An observer on the MOM command notice collects what reaches the screens. The
 * second test checks that an observer registered under two notice types, then detached twice,
 * hears neither.
 */
package com.obverio.protocol.tcp.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.websocket.WebSocketClient;
import com.obverio.protocol.cmd.ObveRioProtocolMomCmd;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Gateway;
import standin.StandIns;

/**
 * Gateway replies the cloud relays over the WebSocket: the cloud's "timeout" for an
 * offline gateway marks nothing; a reply marks the gateway WebSocket-online and reaches the screens
 * as "momCommandNotification" with its seq.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudReplyTest {
    private static final String SN = "B1B2C3D4E5F6B1B2C3D4E5F6";
    private static final String MAC = "ACCF23000002";

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void relayedReplyMarksWebSocketOnlineAndIsPosted() throws Exception {
        Gateway gateway = StandIns.get().gateways.add(SN, MAC, ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication()));
        DatabaseHandler.getInstance().createNewControllerInfo(SN, MAC);
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SN);
        List<NotificationBaseData> posted = new CopyOnWriteArrayList<>();
        // Every NotificationBaseData of each notice is kept; the copy-on-write list lets the test
        // read it while another thread adds.
        Observer observer = (type, data, intent) -> posted.addAll(data.notificationBaseDataList);
        ConcreteSubject.getInstance().attach(ObveRioApplication.NOTIFICATION_TYPE_MOM_CMD, observer);
        WebSocketClient webSocketClient = new WebSocketClient();
        ObveRioProtocolMomCmd probe = new ObveRioProtocolMomCmd(SN);
        // Sets the probe up as a firmware-version get; its seq is what the posted notice must
        // carry back below.
        probe.getFwVersion();

        // Offline, the relayed reply is the cloud's timeout, which must leave the WebSocket status
        // unset.
        gateway.online = false;
        StandIns.get().gateways.command(probe.getObveRioProtocolWANStr(2), reply -> webSocketClient.onMessage(new IdleWebSocket(), reply));
        assertFalse(wifiDevInfo.getOnlineStatus().isWebSocketOnline());

        gateway.online = true;
        StandIns.get().gateways.command(probe.getObveRioProtocolWANStr(2), reply -> webSocketClient.onMessage(new IdleWebSocket(), reply));
        // The notice is delivered through the main looper, so it is drained before posted is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(wifiDevInfo.getOnlineStatus().isWebSocketOnline());
        // The first collected item names the field the reply updated and carries the probe's own
        // seq.
        assertEquals("fwVersion", posted.get(0).getUpdateContent());
        assertEquals(probe.getSeq(), posted.get(0).getSeq());
        // The subject is a singleton, so the observer is removed to keep it out of other tests.
        ConcreteSubject.getInstance().detach(observer);
    }

    /** An observer of two notices, detached once per notice, hears neither of them after the subject's sweep. */
    @Test
    public void observerDetachedPerNoticeHearsNoMore() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        Observer observer = (type, data, intent) -> heard.add(type);
        ConcreteSubject.getInstance().attach("firstNotice", observer);
        ConcreteSubject.getInstance().attach("secondNotice", observer);
        ConcreteSubject.getInstance().detach(observer);
        ConcreteSubject.getInstance().detach(observer);
        // Gives the subject 600 ms to sweep out the detached registrations before anything is
        // sent.
        Thread.sleep(600);

        ConcreteSubject.getInstance().notifyObservers("firstNotice", null, null);
        ConcreteSubject.getInstance().notifyObservers("secondNotice", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing heard means the two detach calls together removed both registrations, not just
        // one.
        assertTrue(heard.isEmpty());
    }

    /**
     * A socket that carries nothing: both sends and close return false, cancel does nothing, and
     * request gives a fixed loopback URL.
     */
    private static class IdleWebSocket implements WebSocket {
        @Override public Request request() { return new Request.Builder().url("http://127.0.0.1/").build(); }
        @Override public long queueSize() { return 0; }
        @Override public boolean send(String text) { return false; }
        @Override public boolean send(ByteString bytes) { return false; }
        @Override public boolean close(int code, String reason) { return false; }
        @Override public void cancel() { }
    }
}
