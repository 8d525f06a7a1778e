package com.obverio.view.activity.ttLockDetailPackage;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.TTLockControlFragment;

import org.robolectric.Robolectric;

/** Test plumbing for the lock screens: the app's screen stack in an activity, and the lock opened as the left menu opens it. */
final class TTLockScreens {

    private static int count;

    /** Stands for the app's home screen at the bottom of the screen stack. */
    public static class HomeScreen extends Fragment {
    }

    final AppCompatActivity activity;

    TTLockScreens() throws Exception {
        TTLockTestSupport.setUp();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        AppFragmentManager.Companion.getInstance().initial(activity, container.getId(), null);
        AppFragmentNavigator.Companion.navigateToFragment(HomeScreen.class, null);
    }

    void close() {
        TTLockTestSupport.tearDown();
        UserHandler.getInstance().logoutHandler();
    }

    /** A name no earlier test used: the stand-ins keep their accounts for the whole run. */
    static String newUserName(String who) {
        return who + (++count) + "x" + System.nanoTime() % 100000 + "@example.com";
    }

    /** As the left menu's lock row does (HomeFrameworkLeftMenuLayout). */
    TTLockControlFragment openLock(TTLockDataInfo lock) {
        TTLockDatabaseHandler.getInstance().updateSelectedTTLock(lock);
        AppFragmentNavigator.Companion.navigateToFragment(TTLockControlFragment.class, null);
        TTLockTestSupport.waitFor(() -> false, 1);
        return (TTLockControlFragment) screen("TTLockControlFragment");
    }

    static Fragment screen(String tag) {
        Fragment fragment = AppFragmentManager.Companion.getInstance().getFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    static String top() {
        return AppFragmentManager.Companion.getInstance().getCurrentFragmentTag();
    }
}
