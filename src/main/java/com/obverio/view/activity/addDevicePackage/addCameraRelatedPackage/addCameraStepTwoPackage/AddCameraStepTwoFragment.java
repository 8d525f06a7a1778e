/*
 * Drives the Wi-Fi configuration step: it asks for the Wi-Fi password, hands it to
 * CameraWiFiConfHandler, shows a frame animation while configuration runs, and opens the camera
 * search screen when the handler reports completion. initData must create the handler before
 * initView, because initView immediately opens the password dialog prefilled with the current
 * Wi-Fi name and the password LocalStorage holds for it. The dialog's Confirm and the retry button
 * both lead to startConfig, which toggles the retry button and the animation as opposite states.
 * onStop cancels a running configuration and resets to the retry state, and onDestroy stops the
 * animation and the handler.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepTwoPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.ipcamera.cameraWiFiConfPackage.CameraWiFiConfHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage.SearchCameraFragment;
import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.WifiInputPasswdDialog;

public class AddCameraStepTwoFragment extends BaseFragment implements View.OnClickListener{

    private final String TAG = "AddCameraStepTwoFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;

    /**
     * Ten drawable frames that sequenceView plays in this order while configuration is running.
     */
    private final int[] sequenceViewResidArray = new int[]{R.drawable.voice_configure_gif_1, R.drawable.voice_configure_gif_2, R.drawable.voice_configure_gif_3, R.drawable.voice_configure_gif_4, R.drawable.voice_configure_gif_5,
            R.drawable.voice_configure_gif_6, R.drawable.voice_configure_gif_7, R.drawable.voice_configure_gif_8, R.drawable.voice_configure_gif_9, R.drawable.voice_configure_gif_10};

    /*dynamic view*/
    private SequenceView sequenceView;

    /**
     * Starts hidden; startConfig hides it when configuration begins, and the no-Wi-Fi path, onStop
     * and gotoSearchCameraActivity show it again so the user can restart.
     */
    private TextView retryButton;
    private WifiInputPasswdDialog wifiInputPasswdDialog;
    private CameraWiFiConfHandler cameraWiFiConfHandler;
    private ConfigureNoticeDialog configureNoticeDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.add_camera_step_two_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // The order matters: initData creates cameraWiFiConfHandler, which initView reads for the
        // SSID and the saved password.
        initData();
        initView(mActivity);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen cancels any running configuration and resets the UI to the retry
        // state, so on return the user sees the retry button rather than a stale animation.
        cameraWiFiConfHandler.cancelWiFiConf();
        wifiInputPasswdDialog.dismissDialog();
        retryButton.setVisibility(View.VISIBLE);
        sequenceView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps stopThread from running on a view that was already stopped and
        // released; the handler's configuration is stopped afterwards as well.
        if (sequenceView != null) {
            sequenceView.stopThread();
            sequenceView = null;
        }

        cameraWiFiConfHandler.stopConfig();
    }

    private void initData(){
        cameraWiFiConfHandler = new CameraWiFiConfHandler(mActivity);
    }


    private void initView(Context context)
    {
        /*display view*/
        View rootView = getView();

        /*head banner*/
        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout)rootView.findViewById(R.id.headBannerLayout);

        /*sequence view*/
        sequenceView = (SequenceView)rootView.findViewById(R.id.sequenceView);

        /*button*/
        retryButton = (TextView)rootView.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this);
        retryButton.setVisibility(View.INVISIBLE);
        sequenceView.setBitmap(sequenceViewResidArray);
        sequenceView.setViewInternal(100);

        /*dialog*/
        wifiInputPasswdDialog = new WifiInputPasswdDialog(context);
        wifiInputPasswdDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                startConfig();
            }

            @Override
            public void Cancel() {

            }
        });
        // The password dialog opens as soon as the view is built, and the SSID and the password
        // LocalStorage keeps for that SSID are filled in after it is shown.
        wifiInputPasswdDialog.showDialog(null, getResources().getString(R.string.please_input_wifi_pwd));
        wifiInputPasswdDialog.setSSID(cameraWiFiConfHandler.getWifiName());
        wifiInputPasswdDialog.setPassword(LocalStorage.getInstance().getWifiPwd(cameraWiFiConfHandler.getWifiName()));

        configureNoticeDialog = new ConfigureNoticeDialog(context);

        /*setting head banner*/
        headBannerLayout.setTitleText(mActivity.getString(R.string.add_camera_step_two_title));
        headBannerLayout.setConfirmButtonImage(R.drawable.wifi_icon);
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "wifiLayout", null);
                // Any running configuration is stopped before the dialog reopens, so Confirm
                // restarts startConfig from a fresh state with the newly entered password.
                cameraWiFiConfHandler.stopConfig();
                wifiInputPasswdDialog.showDialog(null, getResources().getString(R.string.please_input_wifi_pwd));
                wifiInputPasswdDialog.setSSID(cameraWiFiConfHandler.getWifiName());
                wifiInputPasswdDialog.setPassword(LocalStorage.getInstance().getWifiPwd(cameraWiFiConfHandler.getWifiName()));
            }

            @Override
            public void editButtonAction() {

            }
        });
    }


    private void startConfig()
    {
        /*check wifi name*/
        String wifiName = cameraWiFiConfHandler.getWifiName();
        // With a null or empty Wi-Fi name, configuration is not started: a notice dialog is shown
        // and the retry button replaces the animation.
        if(wifiName == null || wifiName.length() == 0)
        {
            /*注意对话视窗*/
            configureNoticeDialog.showDialog(mActivity.getString(R.string.add_camera_step_two_please_connect_wifi));
            retryButton.setVisibility(View.VISIBLE);
            sequenceView.setVisibility(View.INVISIBLE);
            return;
        }
        retryButton.setVisibility(View.INVISIBLE);
        sequenceView.setVisibility(View.VISIBLE);

        /*config*/
        String ssidPwd = wifiInputPasswdDialog.getPassword();
        // This completion callback is the only path from this step to the search screen.
        cameraWiFiConfHandler.startWiFiConfig(ssidPwd, () -> {
            gotoSearchCameraActivity();
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.retryButton) {
            L.btn(mActivity, TAG, "retryButton", null);
            startConfig();
        }
    }


    public void setCallback(AddCameraStepTwoFragmentCallback callback) {
    }


    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }


    private void gotoSearchCameraActivity(){
        // The dialog is closed and the views reset to the retry state before navigating, so this
        // screen is consistent if the user comes back to it.
        wifiInputPasswdDialog.dismissDialog();
        retryButton.setVisibility(View.VISIBLE);
        sequenceView.setVisibility(View.INVISIBLE);
        AppFragmentNavigator.Companion.navigateToFragment(SearchCameraFragment.class, null);
    }
}
