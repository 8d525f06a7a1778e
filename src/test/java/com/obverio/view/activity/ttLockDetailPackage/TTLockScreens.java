/*
 * Drives the app's lock screens under Robolectric for the tests. The constructor runs
 * TTLockTestSupport.setUp, resets every SimGateway, hosts the screens in an activity and shows
 * HomeScreen. close tears the support down and logs the user out, so each instance must be closed
 * before the next test builds its own. openLock writes the chosen lock into the database before
 * navigating, and the tap helpers pause after acting so queued work can land. inDialog looks for a
 * view through the dialogs Robolectric has recorded, newest first.
 */
package com.obverio.view.activity.ttLockDetailPackage;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.ScreenSupport;
import com.obverio.activity.R;

import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.TTLockControlFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.TTLockSettingItemGridViewDataModel;

import com.ttlock.bl.sdk.gateway.api.SimGateway;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Test plumbing for the lock screens: the app's screen stack in an activity, and the lock opened as the left menu opens it. */
public final class TTLockScreens extends ScreenSupport {

    /**
     * Static, so the counter keeps rising across every instance and test in the run; it keeps two
     * names apart even when their nanoTime remainders match.
     */
    private static int count;

    final AppCompatActivity activity;

    /**
     * Support setup and the gateway reset come before hostScreens, and navigation to HomeScreen
     * comes last, so every test starts on the home screen.
     */
    public TTLockScreens() throws Exception {
        TTLockTestSupport.setUp();
        SimGateway.factoryResetAll();
        activity = hostScreens();
        AppFragmentNavigator.Companion.navigateToFragment(HomeScreen.class, null);
    }

    public void close() {
        TTLockTestSupport.tearDown();
        UserHandler.getInstance().logoutHandler();
    }

    /** A name no earlier test used: the stand-ins keep their accounts for the whole run. */
    public static String newUserName(String who) {
        return who + (++count) + "x" + System.nanoTime() % 100000 + "@example.com";
    }

    /** As the left menu's lock row does (HomeFrameworkLeftMenuLayout). */
    TTLockControlFragment openLock(TTLockDataInfo lock) {
        // The control fragment is opened with null arguments, so the lock must be selected in the
        // database first.
        TTLockDatabaseHandler.getInstance().updateSelectedTTLock(lock);
        AppFragmentNavigator.Companion.navigateToFragment(TTLockControlFragment.class, null);
        // The condition never holds, so this call is only a pause of length 1 that lets the
        // navigation settle before the screen is looked up.
        TTLockTestSupport.waitFor(() -> false, 1);
        return (TTLockControlFragment) screen("TTLockControlFragment");
    }

    /** Taps the lock screen's grid cell of this setting type (TTLockSettingItemGridViewDataModel). */
    public static void tapGrid(TTLockControlFragment control, int settingType) {
        GridView grid = control.getView().findViewById(R.id.gridView);
        // Waits up to 5 for the grid to fill; with no cells the loop below would find nothing.
        TTLockTestSupport.waitFor(() -> grid.getAdapter().getCount() > 0, 5);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((TTLockSettingItemGridViewDataModel) grid.getAdapter().getItem(i)).getSettingType() == settingType) {
                // Passes a null view with position and id both set to i, which triggers the grid's
                // item-click listener for that cell; only the first matching cell is clicked.
                grid.performItemClick(null, i, i);
                TTLockTestSupport.waitFor(() -> false, 1);
                return;
            }
        }
        // An AssertionError rather than a silent return, so a missing cell fails the test at this
        // point.
        throw new AssertionError("no grid cell of type " + settingType);
    }

    public static View rowView(RecyclerView list, int position) {
        // Forces a 480 by 2000 pixel layout so the RecyclerView binds its rows; a row laid out
        // below 2000 pixels gets no holder, and the assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A finger tap on the row. */
    public static void tapRow(RecyclerView list, int position) {
        View row = rowView(list, position);
        // Aims at a quarter of the width and half of the height; a row at (0, 0) that is 480 wide
        // and 100 high is tapped at (120, 50).
        float x = row.getLeft() + row.getWidth() / 4f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 50 ms apart, go through the list's own
        // touch handling as a real tap would.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TTLockTestSupport.waitFor(() -> false, 1);
    }

    /** The view of this ID in the dialog shown last that holds one. */
    public static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the most recent dialog backwards and skips dialogs that are no longer
        // showing, so an older closed dialog holding the same ID is ignored.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** Types the text into the input dialog and confirms it. */
    public static void typeInDialog(String text) {
        // Pauses first so the input dialog is up. After confirming it does not wait, so callers
        // wait for the result themselves.
        TTLockTestSupport.waitFor(() -> false, 1);
        ((EditText) inDialog(R.id.inputEditText)).setText(text);
        inDialog(R.id.confirmButtonCardView).performClick();
    }
}
