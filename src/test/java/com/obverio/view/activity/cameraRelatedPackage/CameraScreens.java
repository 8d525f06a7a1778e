package com.obverio.view.activity.cameraRelatedPackage;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.FreshProcess;
import com.obverio.ScreenSupport;
import com.obverio.data.appRamData.AppRamDataInitialTask;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;

import com.obverio.protocol.httpBase.CloudTestAccount;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.IntPredicate;

import standin.StandIns;

/**
 * Test plumbing for the camera screens: the app started on its stored data with a gateway of the stand-in, and the
 * camera SDK stand-in (vstc2.nativecaller) behind the screens. Each set-up gets a gateway and a camera DID of its own,
 * since the simulated cameras keep their state for the JVM.
 */
public final class CameraScreens extends ScreenSupport {

    public static final int CAMERA = 52;
    private static int count;

    public final String sn;
    public final String did;
    public final AppCompatActivity activity;

    public CameraScreens() throws Exception {
        FreshProcess.reset();
        count++;
        sn = String.format("SNCAMERA%04d", count);
        did = String.format("VSTC%06dCAMTS", count);
        String mac = String.format("ACCF23C0%04d", count);
        // The previous test's stand-in gateway goes: each LAN discovery reads only a few answers.
        if (count > 1) StandIns.get().gateways.remove(String.format("SNCAMERA%04d", count - 1));
        StandIns.get().gateways.add(sn, mac, 5);

        activity = hostScreens();
        AppFragmentNavigator.Companion.navigateToFragment(HomeScreen.class, null);

        // The app's start: stored data loaded, default areas made; then the gateway is known
        boolean[] loaded = new boolean[1];
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> loaded[0] = true);
        assertTrue(waitFor(() -> loaded[0], 10));
        // Signed in: the owner of a camera gets its full settings list
        CloudTestAccount.logIn();
        DatabaseHandler.getInstance().areaListValidCheck(); // the user's areas, as the sign-in's sync leaves them
        DatabaseHandler.getInstance().createNewControllerInfo(sn, mac);
        SelectedInfoHandler.getInstance().updateSelectedSn(sn);
    }

    /** The camera bound to the gateway, as the search screen's add button stores it. */
    public JackDBInfo storeCamera() {
        WifiDevInfo gateway = DatabaseHandler.getInstance().getWifiDevInfo(sn);
        int index = gateway.addCameraDev(CAMERA, did);
        JackDBInfo jack = DatabaseHandler.getInstance().getJackDBInfo(sn, CAMERA, index);
        // then put in the user's first area, as the area screen that follows does
        jack.setAreaID(DatabaseHandler.getInstance().getAreaDBInfoListForUser(jack.getUserName()).get(0).getAreaID());
        gateway.createOrModifyJackDBInfo(jack, UpdateSource.FromUi);
        return jack;
    }

    /** A value the simulated camera holds now (the SDK stand-in's state; a real camera keeps it on the device). */
    public Object cameraState(String field) {
        try {
            return stateField(field).get(simCamera());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets up what the simulated camera holds before the app meets it. */
    public void setCameraState(String field, Object value) throws ReflectiveOperationException {
        stateField(field).set(simCamera(), value);
    }

    private Object simCamera() throws ReflectiveOperationException {
        Method get = Class.forName("vstc2.nativecaller.SimCamera").getDeclaredMethod("get", String.class);
        get.setAccessible(true);
        return get.invoke(null, did);
    }

    private static Field stateField(String field) throws ReflectiveOperationException {
        Field value = Class.forName("vstc2.nativecaller.SimCamera").getDeclaredField(field);
        value.setAccessible(true);
        return value;
    }

    /** Waits for the row at an adapter position the test picks, brings it on screen and taps it as a finger does. */
    public static void tapRow(RecyclerView list, IntPredicate which) {
        int[] position = {-1};
        assertTrue(waitFor(() -> {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                if (which.test(i)) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        }, 10));
        list.scrollToPosition(position[0]);
        idle();
        View view = list.findViewHolderForAdapterPosition(position[0]).itemView;
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The dialog shown last, once it shows. */
    public static Dialog latestDialog() {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10));
        return ShadowDialog.getLatestDialog();
    }
}
