/*
 * Runs a camera scanner for QR codes and hands a scanned string to whichever waiting screen is
 * registered with the app's fragment manager, then tells its owner through the callback. The
 * camera starts in onResume, stops in onStop and is released in onDestroy. A successful scan and
 * the back button both go through dismissSelf. It stops the camera, routes non-empty text and then
 * calls the callback with that text, which is empty for a back press.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.ipcamera.cameraWiFiConfPackage.CameraQRCodeParser;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.senseUtility.VibrateHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage.SearchCameraFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeAddSlavePackage.TTLockAuthorizeAddSlaveFragment;
import com.obverio.view.activity.userManagermentPackage.userAuthorizePackage.UserAuthorizeFragment;

public class QRCodeScanFragment extends BaseFragment {

    private final String TAG = QRCodeScanFragment.class.getSimpleName();
    private FragmentActivity mActivity;
    private ZXingView zXingView;
    /**
     * Set by the host through setCallback; dismissSelf calls it on both exit paths.
     */
    private QRCodeScanFragmentCallback callback;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before init, which reads it for strings, logging and the toast.
        mActivity = getActivity();
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview starts first, and scanning with the framing rectangle is scheduled
        // through KAsync.mainDelay 200 ms later.
        zXingView.startCamera();
        KAsync.Companion.mainDelay(() -> {
            zXingView.startSpotAndShowRect();
            return null;
        }, 200L);

    }

    @Override
    public void onDestroy() {
        // Releases the scanner view before the fragment's own teardown.
        zXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Paired with startCamera in onResume, so coming back to the screen restarts the preview.
        zXingView.stopCamera();
        super.onStop();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.qr_code_scan_fragment_layout;
    }

    /**
     * A null argument is ignored, so an earlier callback stays in place.
     */
    public void setCallback(QRCodeScanFragmentCallback callback) {
        if (callback != null) this.callback = callback;
    }

    private void init(){
        // getView is non-null here because init is called from onViewCreated.
        View rootView = getView();
        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerLayout);
        zXingView = rootView.findViewById(R.id.zXingView);

        headBannerLayout.setTitleText(mActivity.getString(R.string.qr_code_scan));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity,TAG,"returnLayout",null);
                // Empty text marks a back press, so dismissSelf skips routing and reports an empty
                // string.
                dismissSelf("");
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });


        zXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String s) {
                vibrate();
                // The phone vibrates once before the decoded text is handed off.
                dismissSelf(s);
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean b) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                // Shows only a short toast; the camera is not stopped and the screen stays open.
                Toast.makeText(mActivity,"扫描错误",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void vibrate(){
        VibrateHandler.Companion.oneShotMedium(mActivity);
    }

    private void dismissSelf(String resultString){
        zXingView.stopCamera();
        // Registered fragments are checked by tag in a fixed order: user authorization first, then
        // the lock slave screen, then camera search. Only the first one found gets the text, and
        // if none is registered the text goes only to the callback.
        if (resultString.length() > 0){
            UserAuthorizeFragment userAuthorizeFragment = (UserAuthorizeFragment) AppFragmentManager.Companion.getInstance().getFragmentByTag("UserAuthorizeFragment");
            if (userAuthorizeFragment != null){
                userAuthorizeFragment.qrCodeScanResultHandler(resultString);
            }else {
                TTLockAuthorizeAddSlaveFragment ttLockAuthorizeAddSlaveFragment = (TTLockAuthorizeAddSlaveFragment) AppFragmentManager.Companion.getInstance().getFragmentByTag("TTLockAuthorizeAddSlaveFragment");
                if (ttLockAuthorizeAddSlaveFragment != null){
                    ttLockAuthorizeAddSlaveFragment.authorizeSlaveUser(resultString);
                }else {
                    SearchCameraFragment searchCameraFragment = (SearchCameraFragment) AppFragmentManager.Companion.getInstance().getFragmentByTag("SearchCameraFragment");
                    if (searchCameraFragment != null){
                        // For camera search the text is parsed as a camera QR payload and only its
                        // ID is passed on, together with the camera type label from resources.
                        String cameraID = CameraQRCodeParser.Companion.cameraQRCodeParse(resultString).getID();
                        String deviceTypeName = getString(R.string.son_type_camera);
                        searchCameraFragment.tryToAddCamera(cameraID,deviceTypeName);
                    }
                }
            }
        }
        // Runs for both scans and back presses, after any routing.
        callback.backButtonAction(resultString);
    }

}
