/*
 * Scans a speaker's QR code with the camera and registers the scanned id to the current user.
 * initView, run once the host activity exists, binds the banner and scanner views, wires the back
 * button to the host's callback and the scanner delegate, then starts the camera after a short
 * delay; onStart, onStop and onDestroy keep the camera in step with the lifecycle. A successful
 * scan vibrates and runs a two-step request chain, a registration check and then an info upload
 * tagged with the local user id, under a loading dialog that closes before a notice reports the
 * outcome.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerScanPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI;
import com.obverio.userInterfaceV3.viewUtility.senseUtility.VibrateHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

public class AISpeakerScanFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();
    private final ObveRioApplication mApplication;

    private FragmentCallback callback;
    private FragmentActivity mActivity;

    @BindView(R.id.headBannerRelativeLayout) HeadBannerRelativeLayout headBannerRelativeLayout;
    @BindView(R.id.zXingView) ZXingView zXingView;

    public AISpeakerScanFragment() {
        mApplication = ObveRioApplication.getInstance();
    }

    public void setCallback(FragmentCallback _callback) {
        // Must be set before the back button is pressed, since dismissSelf calls it with no null
        // check.
        callback = _callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_ai_speaker_scan, container, false);
        // intercept the touch event to this fragment.
        view.setOnTouchListener((v, event) -> {
            return true;
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is stored here and used by every dialog, toast and string lookup below, so
        // those work only after this point.
        mActivity = getActivity();

        this.initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on zXingView being bound in initView, which onActivityCreated runs before
        // onStart.
        zXingView.startCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        zXingView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        zXingView.onDestroy();
    }

    private void initView() {
        View view = getView();
        // With no view, binding is skipped and the bound fields stay null.
        if (view == null) {
            return;
        }

        ButterKnife.bind(this , view);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.aispeaker_manage));
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            public void backButtonAction() {
                dismissSelf();
            }

            public void editButtonAction() {}

            public void confirmButtonAction() {}
        });

        zXingView.setDelegate(new QRCodeView.Delegate() {
            public void onScanQRCodeSuccess(String result) {
                vibrate();
                aiSpeakerBindHandler(result);
            }
            public void onCameraAmbientBrightnessChanged(boolean isDark) {}
            public void onScanQRCodeOpenCameraError() {
                Toast.makeText(mActivity, "扫描错误", Toast.LENGTH_SHORT).show();
            }
        });

        // The delayed task, 500 ms after initView, opens the camera and also starts recognition
        // with the scan frame shown; onStart alone only opens the camera.
        KAsync.Companion.mainDelay(()->{
            zXingView.startCamera();
            zXingView.startSpotAndShowRect();

            return null;
        } , 500L);
    }

    private void aiSpeakerBindHandler(String uid) {
        showLoadingDialog(mActivity.getString(R.string.ai_speaker_info_binding) , () -> {
            showNoticeDialog(mActivity.getString(R.string.ai_speaker_info_operation_failure));
        });

        AIBoxAPI.aiBoxRegisterCheck(uid , 1 , (response , error) -> {
            UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            // The upload runs only when a local user exists and the check returned a valid
            // response with no error; any other outcome closes the dialog and reports the device
            // as not active.
            if (userDBInfo != null && error == null && response != null && response.isValid()) {
                AIBoxAPI.aiBoxInfoUpload(uid, 1 , userDBInfo.getUserID() , "背景音乐主机" , "" , "" , (responseData , errorCode) -> {
                    dismissLoadingDialog();

                    // Three outcomes: data with no error is success, an error shows its own
                    // message, and no data with no error falls back to the generic failure text.
                    if (errorCode == null && responseData != null) {
                        showNoticeDialog(mActivity.getString(R.string.ai_speaker_info_bind_succeed));
                    } else if (errorCode != null) {
                        showNoticeDialog(errorCode.getErrorMsg());
                    } else {
                        showNoticeDialog(mActivity.getString(R.string.ai_speaker_info_operation_failure));
                    }
                });
            } else {
                dismissLoadingDialog();
                showNoticeDialog(mActivity.getString(R.string.ai_speaker_info_not_active));
            }
        });
    }

    private void vibrate() {
        VibrateHandler.Companion.oneShotMedium(mActivity);
    }

    private LoadingDialog loadingDialog = null;
    private void showLoadingDialog(String hintText , Runnable timeoutAction) {
        // Only one loading dialog exists at a time: a second scan while one is open keeps the
        // first dialog but still sends its own requests.
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity , hintText, 10, () -> {
                // The timeout clears the field first, so a later dismissLoadingDialog from a late
                // reply does nothing, though that reply still shows its notice.
                loadingDialog = null;
                if (timeoutAction != null) {
                    timeoutAction.run();
                }
            });
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            // Clearing the field lets the next scan open a fresh dialog.
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String hintText) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity , hintText , null);
    }

    private void dismissSelf() {
        callback.backButtonAction();
    }
}
