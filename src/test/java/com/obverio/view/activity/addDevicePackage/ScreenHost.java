package com.obverio.view.activity.addDevicePackage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.ScreenSupport;
import com.obverio.FreshProcess;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.appRamData.AppRamDataInitialTask;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.protocol.task.DiscoverTask;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.Gateway;
import standin.StandIns;

/**
 * Test plumbing for the add-device, settings and member screens: the app's screen stack in an activity with stored
 * data loaded as at start, a stand-in gateway found by LAN discovery and picked as the current one.
 */
public final class ScreenHost extends ScreenSupport {

    private static int gatewayCount;
    /** The stand-in gateways linked since the last close. */
    private static final List<String> linked = new ArrayList<>();

    private ScreenHost() {
    }

    /** The screen stack with the home screen, the stores loaded from scratch and location granted. */
    public static AppCompatActivity open() throws Exception {
        FreshProcess.reset();
        AppCompatActivity activity = hostScreens();
        AppFragmentNavigator.Companion.navigateToFragment(HomeScreen.class, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);

        boolean[] loaded = new boolean[1];
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> loaded[0] = true);
        assertTrue(waitFor(() -> loaded[0], 10));
        return activity;
    }

    /** A new stand-in gateway, linked over the LAN and read by the app, then picked as the current gateway. */
    public static Gateway linkGateway(Consumer<Gateway> setUp) throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        gatewayCount++;
        String sn = String.format("SNADDDEV%04d", gatewayCount);
        String mac = String.format("ACCF23E0%04d", gatewayCount);
        Gateway gateway = StandIns.get().gateways.add(sn, mac, ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication()));
        linked.add(sn);
        setUp.accept(gateway);
        DatabaseHandler.getInstance().createNewControllerInfo(sn, mac);
        DiscoverTask.Companion.startLanDiscover();
        assertTrue(waitFor(() -> !DatabaseHandler.getInstance().getJackDBInfoListForController(sn).isEmpty(), 15));
        SelectedInfoHandler.getInstance().updateSelectedSn(sn);
        return gateway;
    }

    /** A new stand-in gateway just plugged in: off the LAN, waiting for the Wi-Fi that the app's SmartLink sends. */
    public static Gateway plugInGateway() throws Exception {
        gatewayCount++;
        String sn = String.format("SNADDDEV%04d", gatewayCount);
        linked.add(sn);
        return StandIns.get().gateways.add(sn, String.format("ACCF23E0%04d", gatewayCount),
                ManufactureInfo.getManuFactoryID(RuntimeEnvironment.getApplication())).waitForWifi();
    }

    public static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        idle();
    }

    /** Taps a view of the dialog shown last. */
    public static Dialog tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), id);
        return dialog;
    }

    /** Whether a dialog that shows this text is up. */
    public static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            List<String> texts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), texts);
            if (texts.contains(text)) return true;
        }
        return false;
    }

    public static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A finger on a view of the dialog shown last, for buttons that act on touch. */
    public static void touchInDialog(int id) {
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull(view);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** A finger tap on the row at this adapter position, for lists that take taps by touch. */
    public static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = row(list, position);
        float x = holder.itemView.getLeft() + holder.itemView.getWidth() / 2f, y = holder.itemView.getTop() + holder.itemView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The row at this position, the list scrolled to it and laid out as on a phone screen. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    /**
     * Drops the links to the gateways, the stand-in gateways linked (each discovery reads only a few answers) and the
     * signed-in state, for the tests that follow.
     */
    public static void close() {
        TCPClientManager.INSTANCE.removeAllMomTcpClient();
        try {
            for (String sn : linked) StandIns.get().gateways.remove(sn);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        linked.clear();
        UserHandler.getInstance().logoutHandler();
        ClientInfo.getInstance().updateAccessToken("", "");
    }
}
