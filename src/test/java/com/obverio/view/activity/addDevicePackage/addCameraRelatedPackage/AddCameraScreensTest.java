package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage;

import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.idle;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.latestDialog;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.screen;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.tapRow;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.topScreen;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepOnePackage.AddCameraStepOneFragment;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepTwoPackage.AddCameraStepTwoFragment;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage.SearchCameraFragment;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialFragment;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewAdapter;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewDataModel;
import com.obverio.view.activity.cameraRelatedPackage.CameraScreens;
import com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage.QRCodeScanActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

/**
 * Adding a camera: the mode choice reached from the add-device screen, the Wi-Fi setup by sound and
 * broadcast codes, and the LAN search that binds a camera of the SDK stand-in to the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCameraScreensTest {

    /** The camera the SDK stand-in has on the LAN (camera.stub.ids). */
    private static final String LAN_CAMERA = "VSTB217389XKMPT";

    @After
    public void tearDown() {
        CloudTestAccount.logOut();
    }

    /** The add-device screen's camera entry, as a finger taps it. */
    private static void openCameraModeChoice() {
        AppFragmentNavigator.Companion.navigateToFragment(AddDeviceTutorialFragment.class, null);
        idle();
        RecyclerView list = screen("AddDeviceTutorialFragment").getView().findViewById(R.id.recycleView);
        tapRow(list, i -> {
            AddDeviceTutorialRecyclerViewDataModel entry = ((AddDeviceTutorialRecyclerViewAdapter) list.getAdapter()).getDataModel(i);
            return entry.holderType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE
                    && entry.deviceType == CameraScreens.CAMERA;
        });
    }

    /** The camera entry opens the choice of Wi-Fi setup or LAN search and starts the camera SDK's service. */
    @Test
    public void cameraEntryStartsTheSdkAndOffersBothWays() throws Exception {
        CameraScreens home = new CameraScreens();
        openCameraModeChoice();

        assertEquals("AddCameraModeSelectFragment", topScreen());
        Intent started = shadowOf(home.activity.getApplication()).getNextStartedService();
        assertEquals(BridgeService.class.getName(), started.getComponent().getClassName());
        screen("AddCameraModeSelectFragment").getView().findViewById(R.id.startWifiConfigButtonCardView).performClick();
        idle();
        assertEquals("AddCameraStepOneFragment", topScreen());
        AppFragmentNavigator.Companion.dismissFragment(AddCameraStepOneFragment.class);
        idle();
        screen("AddCameraModeSelectFragment").getView().findViewById(R.id.startLanConfigButtonCardView).performClick();
        idle();
        assertEquals("SearchCameraFragment", topScreen());
    }

    /**
     * The Wi-Fi setup takes the phone's network and its password (kept for the network), sends the codes behind
     * the animation, then goes on to the search.
     */
    @Test
    public void wifiSetupSendsTheNetworkThenSearches() throws Exception {
        CameraScreens home = new CameraScreens();
        WifiInfo phoneWifi = ShadowWifiInfo.newInstance();
        shadowOf(phoneWifi).setSSID("HomeNet");
        shadowOf(phoneWifi).setBSSID("a4:2b:b0:11:22:33");
        ScanResult seen = new ScanResult();
        seen.SSID = "HomeNet";
        seen.BSSID = "a4:2b:b0:11:22:33";
        WifiManager wifi = (WifiManager) home.activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(phoneWifi);
        shadowOf(wifi).setScanResults(Collections.singletonList(seen));
        shadowOf(home.activity.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        shadowOf((LocationManager) home.activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        openCameraModeChoice();
        screen("AddCameraModeSelectFragment").getView().findViewById(R.id.startWifiConfigButtonCardView).performClick();
        idle();

        screen("AddCameraStepOneFragment").getView().findViewById(R.id.confirmButtonCardView).performClick();
        latestDialog().findViewById(R.id.confirmButtonCardView).performClick();
        assertTrue(waitFor(() -> "AddCameraStepTwoFragment".equals(topScreen()), 10));
        Dialog network = latestDialog();
        assertEquals("HomeNet", ((TextView) network.findViewById(R.id.wifiSsidText)).getText().toString());
        ((EditText) network.findViewById(R.id.passwdText)).setText("home-secret");
        network.findViewById(R.id.wifiConfirmLayout).performClick();
        idle();

        assertEquals("home-secret", LocalStorage.getInstance().getWifiPwd("HomeNet"));
        View step = screen("AddCameraStepTwoFragment").getView();
        assertEquals(View.VISIBLE, step.findViewById(R.id.sequenceView).getVisibility());
        assertEquals(View.INVISIBLE, step.findViewById(R.id.retryButton).getVisibility());
        // The sound codes play for 20 s, then the broadcast runs for 30 s
        assertTrue(waitFor(() -> "SearchCameraFragment".equals(topScreen()), 60));

        // Back out of the search and the setup, whose animation thread stops with it
        AppFragmentNavigator.Companion.dismissFragment(SearchCameraFragment.class);
        AppFragmentNavigator.Companion.dismissFragment(AddCameraStepTwoFragment.class);
        idle();
        assertEquals("AddCameraStepOneFragment", topScreen());
    }

    /** The LAN search lists the camera the SDK finds; adding it binds it to the gateway and asks for its area. */
    @Test
    public void cameraFoundOnTheLanIsBoundToTheGateway() throws Exception {
        CameraScreens home = new CameraScreens();
        openCameraModeChoice();
        screen("AddCameraModeSelectFragment").getView().findViewById(R.id.startLanConfigButtonCardView).performClick();
        idle();

        ListView found = screen("SearchCameraFragment").getView().findViewById(R.id.cameraListView);
        assertTrue(waitFor(() -> found.getAdapter().getCount() == 1, 10));
        View row = found.getAdapter().getView(0, null, found);
        assertEquals(LAN_CAMERA, ((TextView) row.findViewById(R.id.ipCameraID)).getText().toString());
        assertFalse(DatabaseHandler.getInstance().isCameraExist(LAN_CAMERA));
        row.findViewById(R.id.bindingButton).performClick();
        idle();

        assertEquals("AreaEditFragment", topScreen());
        DevDBInfo camera = DatabaseHandler.getInstance().getWifiDevInfo(home.sn).getCameraDevDBInfo(LAN_CAMERA);
        assertEquals(CameraScreens.CAMERA, camera.getDevType());
        assertEquals(LAN_CAMERA, camera.getDevRemark());
    }

    /** A camera the SDK reports from its own thread joins the list on the main thread, where the list view is told of it. */
    @Test
    public void cameraReportedOnTheSdkThreadJoinsTheListOnTheMainThread() throws Exception {
        new CameraScreens();
        openCameraModeChoice();
        screen("AddCameraModeSelectFragment").getView().findViewById(R.id.startLanConfigButtonCardView).performClick();
        idle();
        ListView found = screen("SearchCameraFragment").getView().findViewById(R.id.cameraListView);
        assertTrue(waitFor(() -> found.getAdapter().getCount() == 1, 10));

        Thread sdk = new Thread(() -> BridgeService.callBackSearchResultData(0, "VSTC-482913-RTXPE", "IPCAM",
                "VSTC-482913-RTXPE", "127.0.0.1", 80));
        sdk.start();
        sdk.join();
        // The list view counts the rows it was told of; the adapter may hold no other until it tells it
        assertEquals(found.getCount(), found.getAdapter().getCount());
        assertTrue(waitFor(() -> found.getAdapter().getCount() == 2, 5));
    }

    /** The search by QR code: the code on a camera, scanned from the search screen, lists that camera to add. */
    @Test
    public void cameraScannedByQrCodeIsListedToAdd() throws Exception {
        CameraScreens home = new CameraScreens();
        shadowOf(home.activity.getApplication()).grantPermissions("android.permission.CAMERA");
        openCameraModeChoice();
        screen("AddCameraModeSelectFragment").getView().findViewById(R.id.startLanConfigButtonCardView).performClick();
        idle();
        screen("SearchCameraFragment").getView().findViewById(R.id.rightButtonBgLayout).performClick();
        idle();

        // The camera permission is checked off the main thread first
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(home.activity).getNextStartedActivity()) != null, 5));
        Intent scan = started[0];
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class, scan).setup().get();
        Bitmap code = QRCodeEncoder.syncEncodeQRCode(
                "{\"ACT\":\"addCamera\",\"ID\":\"VSTC-482913-RTXPE\",\"DT\":\"IPCAM\",\"WiFi\":\"19\"}", 400);
        // The code held in front of the camera until the scanner reads it and closes
        assertTrue(waitFor(() -> {
            ((QRCodeView) scanner.findViewById(R.id.zXingView)).presentPicture(code);
            return scanner.isFinishing();
        }, 5));
        ListView found = screen("SearchCameraFragment").getView().findViewById(R.id.cameraListView);
        assertTrue(waitFor(() -> found.getAdapter().getCount() >= 1, 5));
        boolean listed = false;
        for (int i = 0; i < found.getAdapter().getCount(); i++) {
            View row = found.getAdapter().getView(i, null, found);
            if (((TextView) row.findViewById(R.id.ipCameraID)).getText().toString().equals("VSTC-482913-RTXPE")) {
                assertEquals(home.activity.getString(R.string.camera_add), ((TextView) row.findViewById(R.id.bindingButton)).getText().toString());
                listed = true;
            }
        }
        assertTrue(listed);
    }
}
