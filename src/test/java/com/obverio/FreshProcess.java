package com.obverio;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewRootImpl;

import com.obverio.data.DataTestSupport;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.autoConfData.AutoConfDatabaseHandler;
import com.obverio.data.confInfo.ConfInfoSyncHandler;
import com.obverio.data.database.AISpeakerDataHandler;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelType;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.task.OnlineCheckerTask;
import com.obverio.view.activity.homeActivityPackage.PowerMetersGetHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.AuthorizeCommData;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import standin.StandIns;

/**
 * Test plumbing: what a new process of the app would have. The tests share one JVM and one Robolectric sandbox, so the
 * app's screens, singletons, links and timers, and the stand-ins' gateways outlive the test that made them; the screen
 * plumbing (and the tests that start the app's parts without it) call this first.
 */
public final class FreshProcess {

    private FreshProcess() {
    }

    /** The activities that the tests since the last reset started and did not end. */
    private static final Set<Activity> open = new LinkedHashSet<>();

    /** When the app's last login was through (LoginHandler's confSyncSucceedNotification), in real milliseconds. */
    private static volatile long loggedInAt;

    static {
        ConcreteSubject.getInstance().attach("confSyncSucceedNotification", (type, data, intent) -> loggedInAt = System.currentTimeMillis());
    }

    /**
     * Takes the windows of the screens that the last test left open off the display, as the system does for an ended
     * activity. Robolectric's reset between tests drops its window manager but not their view roots, so an answer
     * that reaches such a screen during the next test's set-up (before it has an application) lays it out and fails.
     */
    public static void removeWindows() {
        for (Activity activity : open) {
            View decor = activity.getWindow().peekDecorView();
            ViewRootImpl root = decor == null ? null : decor.getViewRootImpl();
            if (root == null) continue;
            try {
                Method die = ViewRootImpl.class.getDeclaredMethod("die", boolean.class);
                die.setAccessible(true);
                die.invoke(root, true);
            } catch (Throwable removed) {
                // detached as far as it went
            }
        }
    }

    /** Runs {@link #removeWindows()} at the start of each test's set-up (a Robolectric plug-in, named in META-INF/services). */
    public static final class WindowRemover implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            removeWindows();
        }
    }

    public static void reset() throws Exception {
        // an earlier test's screens, ended as the system ends them (their fragments stop their threads and observers)
        Field activityInstrumentation = Activity.class.getDeclaredField("mInstrumentation");
        activityInstrumentation.setAccessible(true);
        for (Activity activity : new ArrayList<>(open)) {
            try {
                Instrumentation instrumentation = (Instrumentation) activityInstrumentation.get(activity);
                if (!activity.isFinishing()) activity.finish();
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            } catch (Throwable ended) {
                // one that was already paused or stopped
            }
        }
        open.clear();
        // their stop sent the app to the background (SystemTask.enterBackground); a new process starts in front
        ObveRioApplication.getInstance().getBackgroundExitAppTimer().cancel();
        ObveRioApplication.getInstance().setAppInBackground(false);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                open.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });

        // a login's delayed steps (LoginHandler's LAN discovery 2 s, LoginTask's online checker 5 s after it) run on real
        // time and can't be cancelled: waited out here with the main looper running, then stopped below. Else they start
        // in this test's app: the checker, its probes queued behind the discoveries' commands, sets a gateway offline.
        if (System.currentTimeMillis() - loggedInAt < 6000) ScreenSupport.waitFor(() -> System.currentTimeMillis() - loggedInAt > 6000, 7);
        // the links and timers of an earlier test's app, dropped as the app drops them in the background (SystemTask)
        ConfInfoSyncHandler.getInstance().stopAutoSync();
        OnlineCheckerTask.INSTANCE.stop();
        TCPClientManager.INSTANCE.removeAllMomTcpClient();
        WebSocketManager.INSTANCE.disconnect(() -> Unit.INSTANCE);
        for (int i = 0; i < 50 && WebSocketManager.INSTANCE.isConnected(); i++) Thread.sleep(100);
        // the power poller holds the application it was made with and polls only while that one is in the foreground
        Field powerMeters = PowerMetersGetHandler.class.getDeclaredField("instance");
        powerMeters.setAccessible(true);
        if (powerMeters.get(null) != null) {
            Method stop = PowerMetersGetHandler.class.getDeclaredMethod("stopPowerStatisticUpdateScheduleTask");
            stop.setAccessible(true);
            stop.invoke(powerMeters.get(null));
            powerMeters.set(null, null);
        }

        // the stores and the signed-in state, new as at a process start (each test has new files)
        DataTestSupport.resetDataSingletons();
        // the data folders under this test's external storage, read at the class's load as in a new process
        ManufactureInfo.ENVIRONMENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (Class<?> singleton : new Class<?>[]{HotelRoomDatabaseHandler.class, HotelType.class, AutoConfDatabaseHandler.class,
                ConfInfoSyncHandler.class, AISpeakerDataHandler.class, AuthorizeCommData.class}) {
            setStatic(singleton, "instance");
        }
        setStatic(ClientInfo.class, "sInstance");

        // the gateways that earlier tests left on the stand-in (the app's LAN discovery reads 20 answers at most)
        StandIns.get().gateways.removeAll();
    }

    private static void setStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
