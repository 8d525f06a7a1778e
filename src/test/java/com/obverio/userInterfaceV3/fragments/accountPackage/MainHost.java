package com.obverio.userInterfaceV3.fragments.accountPackage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obverio.FreshProcess;
import com.obverio.ScreenSupport;
import com.obverio.data.appRamData.AppRamDataInitialTask;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.StandIns;

/**
 * Test plumbing for the screens of a main host: the stores loaded as at the app's start, an account of its own on
 * the cloud stand-in (these tests change and cancel it, so not the shared test account), the host activity started,
 * and the screen on top of its screen stack.
 */
public final class MainHost extends ScreenSupport {

    private static int accounts;

    private MainHost() {
    }

    /** The stored data loaded as the welcome screen does, from fresh stores. */
    public static void loadStores() throws Exception {
        StandIns.get();
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        FreshProcess.reset();
        boolean[] loaded = new boolean[1];
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> loaded[0] = true);
        assertTrue(waitFor(() -> loaded[0]));
    }

    /** A new cloud account, stored as the app's user and signed in as login does; returns the stored user. */
    public static UserDBInfo newAccount(String password) throws Exception {
        String name = "core" + (++accounts) + "-" + System.nanoTime() + "@example.com";
        String pwd = new Encryption_SDK_java().getDigest(password);
        AtomicBoolean done = new AtomicBoolean();
        UserInfoAPI.userRegisterWithUserName(name, pwd, "Core", "", (response, error) -> done.set(response != null));
        assertTrue(waitFor(done::get));

        storeSignedIn(name, pwd);
        return UserHandler.getInstance().getLocalUserDBInfo();
    }

    public static <T extends Activity> T start(Class<T> host) {
        T activity = Robolectric.buildActivity(host).setup().get();
        idle();
        return activity;
    }

    public static Fragment top() {
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        String tag = manager.getCurrentFragmentTag();
        return tag == null ? null : manager.getFragmentByTag(tag);
    }

    /** Waits until the screen on top is of this class, and returns it. */
    public static <T extends Fragment> T onTop(Class<T> screen) {
        assertTrue("not on top: " + screen.getSimpleName(), waitFor(() -> screen.isInstance(top()) && top().getView() != null));
        return screen.cast(top());
    }
}
