package com.obverio.view.activity.cameraRelatedPackage;

import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.idle;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.latestDialog;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.screen;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.tapRow;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.topScreen;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.DeviceShowContentFragment;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cameras (JOBS G5-G14): a camera stored on a gateway, opened from the device list, its panes and settings, against
 * the camera SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    private static final String CAMERA_PASSWORD = "888888";

    /** The device list's camera row opens the camera screen; it asks for the password the camera wants, then plays. */
    private static Fragment openCamera(CameraScreens home) {
        AppFragmentNavigator.Companion.navigateToFragment(DeviceShowContentFragment.class, null);
        idle();
        RecyclerView list = screen("DeviceShowContentFragment").getView().findViewById(R.id.mySwipeRecyclerView);
        tapRow(list, holder -> {
            HolderViewModel row = ((MySwipeRecyclerViewHolder<HolderViewModel>) holder).getViewModel();
            return row != null && row.getJackDBInfo() != null && row.getJackDBInfo().getDevType() == CameraScreens.CAMERA;
        });
        assertEquals("CameraPlayFragment", topScreen());
        return screen("CameraPlayFragment");
    }

    private static void logIn(Fragment camera) {
        Dialog prompt = latestDialog();
        ((EditText) prompt.findViewById(R.id.passwordInputEditText)).setText(CAMERA_PASSWORD);
        prompt.findViewById(R.id.confirmButtonLayout).performClick();
        TextView tips = camera.getView().findViewById(R.id.operationTips);
        assertTrue(waitFor(() -> tips.getText().length() == 0, 10));
    }

    /** G5: no password is kept for a new camera: the camera refuses the login, the prompt's password is kept and plays. */
    @Test
    public void cameraOpensFromTheDeviceListAndPlaysAfterThePassword() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);

        logIn(camera);

        assertEquals(CAMERA_PASSWORD, LocalStorage.getInstance().getCameraPassword(home.did));
    }
}
