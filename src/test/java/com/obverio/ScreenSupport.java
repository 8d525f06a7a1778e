package com.obverio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiInfo;
import android.net.NetworkCapabilities;
import android.net.ConnectivityManager;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.Error;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test plumbing shared by the screen hosts of each area: running the main looper while the stand-ins answer on their
 * own threads, and the app's screen stack (AppFragmentManager).
 */
public class ScreenSupport {

    /** Stands for the app's home screen at the bottom of the screen stack. */
    public static class HomeScreen extends Fragment {
    }

    protected ScreenSupport() {
    }

    /** A host activity holding the app's screen stack (AppFragmentManager), still empty. */
    public static AppCompatActivity hostScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        AppFragmentManager.Companion.getInstance().initial(activity, container.getId(), null);
        return activity;
    }

    /** Runs the main looper (its clock 100 ms a step) while the stand-ins answer, for at most this many real seconds. */
    public static boolean waitFor(BooleanSupplier done, int seconds) {
        return waitFor(done, seconds, 20);
    }

    public static boolean waitFor(BooleanSupplier done) {
        return waitFor(done, 15);
    }

    /** As above, sleeping this long after each step: with 100 ms the looper's clock goes no faster than the real one. */
    protected static boolean waitFor(BooleanSupplier done, int seconds, int sleepMillis) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static Fragment screen(String tag) {
        Fragment fragment = AppFragmentManager.Companion.getInstance().getFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    public static String topScreen() {
        return AppFragmentManager.Companion.getInstance().getCurrentFragmentTag();
    }

    /** Stores a cloud account as the app's local user and takes a token for it, as the app's login does. */
    public static void storeSignedIn(String userName, String pwdDigest) {
        UserDBInfo user = new UserDBInfo();
        user.setUserType(0);
        user.setUserName(userName);
        user.setUserPwd(pwdDigest);
        UserHandler.getInstance().createOrModifyUserDBInfo(user);
        Error[] failure = new Error[1];
        boolean[] done = new boolean[1];
        ClientInfo.refreshTokenInfo((response, error) -> {
            failure[0] = error;
            done[0] = true;
        });
        assertTrue(waitFor(() -> done[0], 15));
        assertNull("login failed", failure[0]);
    }

    /** A finger on this part of a row of a swipe list (MySwipeRecyclerView, SwipeRecyclerView) drags the row to the left and lets go; the row settles. */
    public static void swipeLeft(RecyclerView list, View row, View grip) {
        float x = row.getWidth() - 10f, y = row.getTop() + grip.getHeight() / 2f;
        for (View v = grip; v != row; v = (View) v.getParent()) y += v.getTop();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x - step * 40f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x - 400f, y, 0));
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Whether this part of a list row is laid out and lies wholly within the row's width as the row is scrolled now. */
    public static boolean shownInRow(View row, View part) {
        int left = -row.getScrollX();
        for (View v = part; v != row; v = (View) v.getParent()) left += v.getLeft();
        return part.getWidth() > 0 && part.getHeight() > 0 && left >= 0 && left + part.getWidth() <= row.getWidth();
    }

    /**
     * A full swipe on the row at this position of a SwipeRecyclerView, by its part of this ID, then a tap on the Delete
     * (hiddenLayout) it reveals; no row shows its Delete before the swipe, nor any other row after it.
     */
    public static void swipeAndTapDelete(RecyclerView list, int position, int gripId) {
        list.scrollToPosition(position);
        idle();
        View row = shown(list.findViewHolderForAdapterPosition(position).itemView);
        View delete = row.findViewById(R.id.hiddenLayout);
        assertFalse("Delete shown before the swipe", shownInRow(row, delete));
        swipeLeft(list, row, row.findViewById(gripId));
        assertTrue("Delete not shown after the swipe", shownInRow(row, delete));
        for (int i = 0; i < list.getChildCount(); i++) {
            View other = list.getChildAt(i), itsDelete = other.findViewById(R.id.hiddenLayout);
            if (other != row && itsDelete != null) assertFalse("another row shows its Delete", shownInRow(other, itsDelete));
        }
        click(delete);
    }

    /**
     * The hotel build (ManufactureInfo.HOTEL_MANAGE_PACKAGE_NAME) until closed. Built with -Dapp.package of that name,
     * the app is it; in another build the application the code reads is given that name (a copy of the running one on
     * a renaming context), as the package name is the only difference.
     */
    public static AutoCloseable hotelBuild() throws Exception {
        ObveRioApplication app = ObveRioApplication.getInstance();
        if (ManufactureInfo.HOTEL_MANAGE_PACKAGE_NAME.equals(app.getPackageName())) return () -> { };
        ObveRioApplication hotel = new ObveRioApplication();
        for (Field f : ObveRioApplication.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            f.set(hotel, f.get(app));
        }
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(hotel, new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ManufactureInfo.HOTEL_MANAGE_PACKAGE_NAME;
            }
        });
        Field instance = ObveRioApplication.class.getDeclaredField("mApplication");
        instance.setAccessible(true);
        instance.set(null, hotel);
        return () -> instance.set(null, app);
    }

    /**
     * Fails unless a user could see the view to tap it, once the lists holding it are scrolled to it: in a window, it
     * and its parents visible, laid out with a width and a height, and at least in part inside its window (not cut off
     * by a parent of no size or a page off screen).
     */
    public static <T extends View> T shown(T view) {
        assertNotNull("no such view", view);
        inSight(view);
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " is outside the screen", view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            return view.toString();
        }
    }

    /** Draws the screen's frames for 800 ms, as the display would (Robolectric draws none), so that what moves as it is drawn (a pager's scroll) moves. */
    public static void drawFrames(View view) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 50; frame++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A user's tap on a view shown (see shown). */
    public static void click(View view) {
        shown(view).performClick();
        idle();
    }

    /** The laid-out row at this position of a list, scrolled into sight. */
    public static View rowView(AbsListView list, int position) {
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            idle();
        }
        return shown(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** As a finger scrolls them: the lists, recycler and scroll views holding the view, nearest first, until the view shows whole or its top is at theirs. */
    private static void inSight(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (!(parent instanceof AbsListView || parent instanceof ScrollView || parent instanceof RecyclerView)) continue;
            ViewGroup scroller = (ViewGroup) parent;
            for (int lastBy = 0; ; ) {
                Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
                scroller.offsetDescendantRectToMyCoords(view, at);
                at.offset(0, -scroller.getScrollY());
                int by = at.top < 0 ? at.top : Math.max(0, Math.min(at.top, at.bottom - scroller.getHeight()));
                if (by == 0 || by == lastBy) break; // in sight, or the list scrolls no further
                lastBy = by;
                if (scroller instanceof AbsListView) ((AbsListView) scroller).scrollListBy(by); // a list scrolls less than its height a step
                else scroller.scrollBy(0, by);
                idle();
            }
        }
    }

    /** A user's tap on a list's row, scrolled into sight. */
    public static void clickRow(AbsListView list, int position) {
        list.performItemClick(rowView(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** A finger put down and lifted at this point of a view shown. */
    public static void touch(View view, float x, float y) {
        shown(view);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger swiping a list's row to the left along its top edge (no button there), further than the row's hidden buttons (SliderView) are wide. */
    public static void swipeLeft(AbsListView list, int position) {
        View row = rowView(list, position);
        float y = row.getTop() + 1, x = row.getRight() - 1, to = x - 100 * row.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, y, 0));
        idle();
    }

    /** The phone on this Wi-Fi network (what SmartLink sends). */
    public static void onWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }

    /** The first view of this type in the tree, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
