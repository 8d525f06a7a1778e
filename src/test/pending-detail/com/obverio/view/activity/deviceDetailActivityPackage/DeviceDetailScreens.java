package com.obverio.view.activity.deviceDetailActivityPackage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obverio.activity.R;
import com.obverio.data.DataTestSupport;
import com.obverio.data.appRamData.AppRamDataInitialTask;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.task.DiscoverTask;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewAdaptor;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.Gateway;
import standin.StandIns;

/**
 * Test plumbing for the device detail screens: a gateway of the stand-in with one sub-device, found by the app's
 * LAN discovery, and the detail screen opened the way the device list opens it.
 */
final class DeviceDetailScreens {

    private static int gatewayCount;

    /** Stands for the app's home screen at the bottom of the screen stack. */
    public static class HomeScreen extends Fragment {
    }

    final Gateway gateway;
    final String sn;
    final AppCompatActivity activity;

    /** A new gateway holding the sub-device, linked and read by the app (B22, B26). */
    DeviceDetailScreens(int devType) throws Exception {
        this(devType, gateway -> { });
    }

    /** As above, the gateway's state first set up as the test needs it. */
    DeviceDetailScreens(int devType, Consumer<Gateway> setUp) throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        gatewayCount++;
        sn = String.format("SNDETAIL%04d", gatewayCount);
        String mac = String.format("ACCF23D0%04d", gatewayCount);
        gateway = StandIns.get().gateways.add(sn, mac, 5);
        if (ProtocolUnit.isInputDevSon(devType)) gateway.installInput(devType, 0);
        else gateway.install(devType, 0);
        setUp.accept(gateway);

        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        AppFragmentManager.Companion.getInstance().initial(activity, container.getId(), null);
        AppFragmentNavigator.Companion.navigateToFragment(HomeScreen.class, null);

        // The app's start: stored data loaded, default areas made (A4)
        DataTestSupport.resetDataSingletons();
        boolean[] loaded = new boolean[1];
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> loaded[0] = true);
        assertTrue(waitFor(() -> loaded[0], 10));

        DatabaseHandler.getInstance().createNewControllerInfo(sn, mac);
        DiscoverTask.Companion.startLanDiscover();
        assertTrue(waitFor(() -> jack(devType) != null, 15));
    }

    JackDBInfo jack(int devType, int jackIndex) {
        return DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
    }

    /** The first jack of this device type that the app stored. */
    JackDBInfo jack(int devType) {
        for (JackDBInfo jackDBInfo : DatabaseHandler.getInstance().getJackDBInfoListForController(sn)) {
            if (jackDBInfo.getDevType() == devType) return jackDBInfo;
        }
        return null;
    }

    /** Runs the main looper while the gateway answers on its own threads. */
    static boolean waitFor(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** As the device list does for a tapped row (DeviceShowContentFragment.navigateToDeviceDetailView). */
    DeviceDetailViewFragment openDetail(int devType) {
        JackDBInfo jackDBInfo = jack(devType);
        int jackIndex = jackDBInfo.getJackIndex();
        SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);
        SelectedInfoHandler.getInstance().setSelectedDevDBInfo(DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo));
        SelectedInfoHandler.getInstance().updateSelectedSn(sn);
        DeviceDetailViewFragmentCommHandler.getInstance().selectedDevType = devType;
        DeviceDetailViewFragmentCommHandler.getInstance().selectedJackIndex = jackIndex;
        AppFragmentNavigator.Companion.navigateToFragment(DeviceDetailViewFragment.class, null);
        idle();
        return (DeviceDetailViewFragment) screen("DeviceDetailViewFragment");
    }

    static Fragment screen(String tag) {
        Fragment fragment = AppFragmentManager.Companion.getInstance().getFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    static String topScreen() {
        return AppFragmentManager.Companion.getInstance().getCurrentFragmentTag();
    }

    /** Taps the settings row of this configuration type on the detail screen's Setting page. */
    static void tapSettingRow(DeviceDetailViewFragment detail, int confType) {
        tapSettingCell(detail, 7, confType);
    }

    /** Taps the settings row of this cell type (and configuration type, for option rows). */
    static void tapSettingCell(DeviceDetailViewFragment detail, int cellType, int confType) {
        DeviceDetailSettingLayout page = find(detail.getView(), DeviceDetailSettingLayout.class);
        ListView list = page.findViewById(R.id.deviceDetailSettingListView);
        List<DeviceDetailSettingLayoutListViewDataModel> rows = ((DeviceDetailSettingLayoutListViewAdaptor) list.getAdapter()).getDataModelList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).dataModelCellType == cellType && rows.get(i).dataModelConfType == confType) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no setting row of type " + cellType + "/" + confType);
    }

    static boolean hasSettingRow(DeviceDetailViewFragment detail, int confType) {
        DeviceDetailSettingLayout page = find(detail.getView(), DeviceDetailSettingLayout.class);
        ListView list = page.findViewById(R.id.deviceDetailSettingListView);
        for (DeviceDetailSettingLayoutListViewDataModel row : ((DeviceDetailSettingLayoutListViewAdaptor) list.getAdapter()).getDataModelList()) {
            if (row.dataModelConfType == confType) return true;
        }
        return false;
    }

    /** Taps the confirm button of a screen's head banner. */
    static void confirm(Fragment screen) {
        screen.getView().findViewById(R.id.confirmButtonBgLayout).performClick();
        idle();
    }

    static void tap(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        idle();
    }

    /** Taps "confirm" on the two-button dialog shown last. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.confirmLayout2Btn).performClick();
        idle();
    }

    static <T extends View> T find(View root, Class<T> type) {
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
