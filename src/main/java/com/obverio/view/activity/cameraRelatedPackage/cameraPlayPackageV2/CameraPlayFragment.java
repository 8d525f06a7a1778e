/*
 * Runs one camera's screen on top of the NativeCaller SDK. onViewCreated copies the device keys
 * from CameraPlayPackageCommHandler and SelectedInfoHandler, builds the three panes, starts the
 * SDK and then calls connectCamera. BridgeService delivers status and frame callbacks to this
 * fragment. An online status starts the stream; a wrong password opens the password dialog, which
 * saves the new password and reconnects; a reboot is waited out and followed by a new login.
 * Frames go straight to MyRender, and the last one is kept for snapshots. The control grid drives
 * cruise, mirror, audio and talk through the CameraControlCallback methods, and onDestroy tears
 * the session down.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.common.util.PictureManager;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.ipcamera.CameraHandler;
import com.obverio.ipcamera.CameraSDCardStatusHandler;
import com.obverio.ipcamera.cameraFirmwareUpgradePackage.CameraFirmwareUpgradeHandler;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.ipcamera.demo.utils.MyRender;
import com.obverio.ipcamera.demo.utils.SystemValue;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraAlarmSettingPackage.CameraAlarmSettingFragment;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraAlarmSettingPackage.CameraAlarmSettingPackageCommHandler;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraPasswordSettingPackage.CameraPasswordSettingCommHandler;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraPasswordSettingPackage.CameraPasswordSettingFragment;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSettingSDCardRecordFragment;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraWifiSettingPackage.CameraWifiSettingFragment;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage.CameraControlCallback;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.CameraDetailSettingItemLayout;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.optionalButtonsPackage.OptionalButtonsLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.DeleteDevicePopupDialog;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.DeleteDevicePopupDialogCallback;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.commonDevicePackage.CommonDeviceFragment;
import com.obverio.view.myWidget.myPopupWindow.CameraPasswordInputDialog;
import com.obverio.view.myWidget.myPopupWindow.CameraPasswordInputDialogCallback;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputNameDialog;
import com.lorverio.activity.databinding.CameraPlayFragmentLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import vstc2.nativecaller.NativeCaller;

/**
 * The camera hub: live video on top, and under it three panes picked by the tab bar — base info,
 * the control grid and the settings list. The camera is the one DeviceShowContentFragment (or
 * CameraPlayActivity) left in CameraPlayPackageCommHandler and SelectedInfoHandler; its DID is
 * the selected device's remark.
 */
public class CameraPlayFragment extends BaseFragmentWithBinding implements BridgeService.PlayInterface, CameraControlCallback {

    /** callBackPPPPMsgNotifyData: type 0 carries the connection status. */
    private static final int MSG_TYPE_PPPP_STATUS = 0;
    /**
     * Status values handled in callBackPPPPMsgNotifyData; any other value is shown as still
     * connecting.
     */
    private static final int PPPP_STATUS_ONLINE = 2;
    private static final int PPPP_STATUS_WRONG_PWD = 3;
    private static final int PPPP_STATUS_REBOOTING = 5;

    /** PPPPPTZControl commands and the CameraControl parameter of the image orientation. */
    private static final int PTZ_STOP = 0;
    /**
     * Each cruise toggle sends its cruise command when switching on and PTZ_STOP when switching
     * off.
     */
    private static final int PTZ_HORIZONTAL_CRUISE = 1;
    private static final int PTZ_VERTICAL_CRUISE = 2;
    private static final int CAMERA_CONTROL_MIRROR_FLIP = 5;

    /**
     * Null between destroyBinding and the next getBinding; the async callbacks check it before
     * touching views.
     */
    private CameraPlayFragmentLayoutBinding binding;
    private FragmentCallback callback;
    /**
     * Set in onViewCreated and cleared in onDestroy; the dialog and notice callbacks treat null as
     * the screen being gone.
     */
    private FragmentActivity mActivity;

    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * Every NativeCaller call here is keyed by this DID. It is empty when no device was selected,
     * and connect and disconnect then do nothing.
     */
    private String strDID;

    private MyRender myRender;
    private CameraPasswordInputDialog passwordInputDialog;
    private boolean connected = false;
    /** The camera is restarting (new password, firmware): it has to be logged in again when it is back. */
    private boolean rebooting = false;

    /** The last frame shown (I420), kept for a snapshot. */
    private byte[] lastFrame;
    private int lastFrameWidth;
    /**
     * The size of lastFrame, needed to decode it because the byte array carries no dimensions.
     */
    private int lastFrameHeight;

    private boolean horizontalCruise = false;
    /**
     * The local view of the camera's cruise state. It starts off and flips on every tap.
     */
    private boolean verticalCruise = false;
    /** Bit 0 mirrors left-right, bit 1 flips up-down. */
    private int mirrorFlip = 0;
    private boolean listening = false;
    /**
     * listen and talk keep these two exclusive, and disconnectCamera clears both.
     */
    private boolean talking = false;

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the container only supplies layout parameters.
        binding = CameraPlayFragmentLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        // Data comes first because the view setup below reads sn, devType, jackIndex and strDID.
        fragmentDataInitial();
        fragmentItemInitial();
        // The SDK is started here too: this screen is reached without the add-camera path.
        CameraHandler.cameraInitial(this::connectCamera);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            // Back from a setting screen: the name, area or owner may have changed.
            binding.cameraDetailBaseInfoLayout.viewItemUpdate(sn, devType, jackIndex);
            binding.cameraDetailSettingItemLayout.viewItemRefresh();
            // The password screen rebooted the camera with a new password: log in again with it.
            if (CameraPlayPackageCommHandler.getInstance().passwordModified) {
                // The flag is cleared before reconnecting, so the reconnect happens once per
                // password change.
                CameraPlayPackageCommHandler.getInstance().passwordModified = false;
                disconnectCamera();
                connectCamera();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The video surface is paused and resumed with the fragment: resumed after super.onResume,
        // paused before super.onPause.
        if (binding != null) binding.mysurfaceview.onResume();
    }

    @Override
    public void onPause() {
        if (binding != null) binding.mysurfaceview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mActivity is cleared first, so callbacks still in flight find it null and skip their
        // dialogs.
        mActivity = null;
        disconnectCamera();
    }

    //<editor-fold desc="Initial">
    private void fragmentDataInitial() {
        CameraPlayPackageCommHandler commHandler = CameraPlayPackageCommHandler.getInstance();
        sn = commHandler.sn;
        devType = commHandler.devType;
        jackIndex = commHandler.jackIndex;
        DevDBInfo devDBInfo = SelectedInfoHandler.getInstance().getSelectedDevDBInfo();
        strDID = devDBInfo != null ? devDBInfo.getDevRemark() : "";
        // Also stored in the shared SystemValue.deviceId, alongside the devicePass set when a
        // password is entered.
        SystemValue.deviceId = strDID;
    }

    private void fragmentItemInitial() {
        binding.returnLayout.setOnClickListener(v -> dismissSelf());
        binding.fullScreenButton.setOnClickListener(v -> switchFullScreen());

        myRender = new MyRender(binding.mysurfaceview);
        // The renderer is in place before connectCamera is called from cameraInitial, so frames
        // delivered to callBackVideoData have a target.
        binding.mysurfaceview.setRenderer(myRender);

        binding.cameraDetailBaseInfoLayout.viewItemUpdate(sn, devType, jackIndex);
        binding.cameraDetailSettingItemLayout.viewItemUpdate(sn, devType, jackIndex);
        binding.cameraDetailSettingItemLayout.setCallback(this::onSettingItemClick);
        // The grid reports its taps back through this fragment's CameraControlCallback methods.
        binding.controlViewLayout.viewInitial(strDID, this);
        binding.optionalButtonsLayout.setCallback(this::showPane);
        // The info pane shows first; the tab bar later calls showPane with its choice.
        showPane(OptionalButtonsLayout.SelectedButtonType.INFO);
    }

    private void showPane(OptionalButtonsLayout.SelectedButtonType selectedButtonType) {
        // Exactly one pane is visible for INFO, CONTROL or SETTING; any other value hides all
        // three.
        binding.cameraDetailBaseInfoLayout.setVisibility(selectedButtonType == OptionalButtonsLayout.SelectedButtonType.INFO ? View.VISIBLE : View.GONE);
        binding.controlViewLayout.setVisibility(selectedButtonType == OptionalButtonsLayout.SelectedButtonType.CONTROL ? View.VISIBLE : View.GONE);
        binding.cameraDetailSettingItemLayout.setVisibility(selectedButtonType == OptionalButtonsLayout.SelectedButtonType.SETTING ? View.VISIBLE : View.GONE);
    }

    private void switchFullScreen() {
        if (mActivity == null) return;
        // Full screen means landscape. Each tap flips the requested orientation away from the
        // current configuration's orientation.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void dismissSelf() {
        // Leaving in landscape first requests portrait, so the previous screen is not left
        // rotated.
        if (mActivity != null && mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // With a FragmentCallback the host decides how to go back; without one the fragment is
        // dismissed through AppFragmentNavigator.
        if (callback != null) {
            callback.backButtonAction();
        } else {
            AppFragmentNavigator.Companion.dismissFragment(getClass());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Connection and live video">
    private void connectCamera() {
        if (strDID == null || strDID.isEmpty()) return;
        // Registers this fragment as BridgeService's receiver for status and video callbacks
        // before the session starts.
        BridgeService.setPlayInterface(this);
        if (binding != null) binding.operationTips.setText(R.string.camera_notice_connecting);
        String password = LocalStorage.getInstance().getCameraPassword(strDID);
        // The outcome arrives later as a status message in callBackPPPPMsgNotifyData; the camera
        // user name comes from a string resource.
        NativeCaller.StartPPPP(strDID, getString(R.string.camera_user_name), password);
    }

    private void disconnectCamera() {
        if (strDID == null || strDID.isEmpty()) return;
        // Audio and talk are stopped before the stream and the session, and both flags are reset,
        // so the grid starts from off after a reconnect.
        if (listening) NativeCaller.PPPPStopAudio(strDID);
        if (talking) NativeCaller.PPPPStopTalk(strDID);
        listening = false;
        talking = false;
        NativeCaller.StopPPPPLivestream(strDID);
        NativeCaller.StopPPPP(strDID);
        connected = false;
    }

    @Override
    public void callBackPPPPMsgNotifyData(String did, int type, int param) {
        // Callbacks for another DID, or of another message type, are ignored; the status code
        // arrives in param.
        if (!strDID.equals(did) || type != MSG_TYPE_PPPP_STATUS) return;
        L.d(getClassName(), "camera status : " + param);
        // View updates and SDK calls move to the main thread; a null binding there means the view
        // is gone, and the message is dropped.
        KAsync.Companion.main(() -> {
            if (binding == null) return null;
            // This is checked before the plain online case. Coming back from a reboot triggers a
            // fresh StartPPPP with the stored password instead of starting the stream. The stream
            // then starts when that new login reports online.
            if (param == PPPP_STATUS_ONLINE && rebooting) {
                rebooting = false;
                connectCamera();
            } else if (param == PPPP_STATUS_ONLINE) {
                connected = true;
                binding.operationTips.setText("");
                NativeCaller.StartPPPPLivestream(strDID);
            } else if (param == PPPP_STATUS_WRONG_PWD) {
                connected = false;
                binding.operationTips.setText("");
                // The dialog's confirm button saves the password and calls connectCamera again.
                popupPasswordInputDialog();
            } else if (param == PPPP_STATUS_REBOOTING) {
                connected = false;
                // A restart reports 5 and then 2 once the camera is back; the first branch turns
                // that 2 into a new login.
                rebooting = true;
                binding.operationTips.setText(R.string.camera_wait_reboot);
            } else {
                connected = false;
                binding.operationTips.setText(R.string.camera_notice_connecting);
            }
            return null;
        });
    }

    @Override
    public void callBackVideoData(String did, byte[] videobuf, int h264Data, int len, int width, int height) {
        // Dropped here: frames from another DID, frames whose h264Data flag is not 1, and frames
        // arriving before the renderer exists.
        if (!strDID.equals(did) || h264Data != 1 || myRender == null) return;
        // The array reference is kept together with its size for tackPicture.
        lastFrame = videobuf;
        lastFrameWidth = width;
        lastFrameHeight = height;
        myRender.writeSample(videobuf, width, height);
    }

    /** The password kept for this camera was refused: ask for it; it is kept once entered. */
    private void popupPasswordInputDialog() {
        if (mActivity == null) return;
        // Built once and reused for later password prompts.
        if (passwordInputDialog == null) {
            passwordInputDialog = new CameraPasswordInputDialog(mActivity);
            passwordInputDialog.setCameraPasswordInputDialogCallback(new CameraPasswordInputDialogCallback() {
                @Override
                public void confirmButtonPressed() {
                    String password = passwordInputDialog.getCameraPassword();
                    // Saved under this DID before reconnecting, so connectCamera reads the new
                    // password from LocalStorage.
                    LocalStorage.getInstance().saveCameraPassword(strDID, password);
                    SystemValue.devicePass = password;
                    connectCamera();
                }

                @Override
                public void cancelButtonPressed() {
                }

                @Override
                public void deleteButtonPressed() {
                    // Only the stored password is removed; no reconnect is attempted.
                    LocalStorage.getInstance().deleteCameraPassword(strDID);
                }
            });
        }
        passwordInputDialog.showCameraPasswordInputDialog();
    }
    //</editor-fold>

    //<editor-fold desc="Settings list">
    private void onSettingItemClick(int holderType, int optionType) {
        // The area row carries optionType 0, the same value as the camera name row.
        if (holderType == RecyclerViewDataModel.AREA_INFO_HOLDER_TYPE) {
            // Looked up by sn, devType and jackIndex; without a row nothing opens.
            JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
            if (jackDBInfo != null) {
                AreaEditPackageCommHandler.getInstance().areaID = jackDBInfo.getAreaID();
                AreaEditPackageCommHandler.getInstance().enterType = AreaEditPackageCommHandler.ENTER_TYPE_NORMAL;
                AppFragmentNavigator.Companion.navigateToFragment(AreaEditFragment.class, null);
            }
            return;
        }
        // Any option type not listed does nothing.
        switch (optionType) {
            case RecyclerViewDataModel.OPTION_TYPE_CAMERA_NAME:
                modifyCameraName();
                break;
            case RecyclerViewDataModel.OPTION_TYPE_AlARM:
                // The alarm screen receives the DID through its handler before it opens.
                CameraAlarmSettingPackageCommHandler.getInstance().setUdid(strDID);
                AppFragmentNavigator.Companion.navigateToFragment(CameraAlarmSettingFragment.class, null);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_VIDEO_RECORD:
                AppFragmentNavigator.Companion.navigateToFragment(CameraSettingSDCardRecordFragment.class, null);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_WIFI:
                AppFragmentNavigator.Companion.navigateToFragment(CameraWifiSettingFragment.class, null);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_SD_CARD_STATUS:
                showSDCardStatus();
                break;
            case RecyclerViewDataModel.OPTION_TYPE_PASSWORD:
                // The password screen gets all four keys through its handler. The reconnect after
                // it returns is handled in onHiddenChanged through passwordModified.
                CameraPasswordSettingCommHandler passwordCommHandler = CameraPasswordSettingCommHandler.getInstance();
                passwordCommHandler.cameraID = strDID;
                passwordCommHandler.sn = sn;
                passwordCommHandler.jackIndex = jackIndex;
                passwordCommHandler.devType = devType;
                AppFragmentNavigator.Companion.navigateToFragment(CameraPasswordSettingFragment.class, null);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_FIRMWARE_VERSION:
                checkFirmwareVersion();
                break;
            case RecyclerViewDataModel.OPTION_TYPE_COMMON_UNCOMMON:
                AppFragmentNavigator.Companion.navigateToFragment(CommonDeviceFragment.class, null);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_DELETE:
                deleteCamera();
                break;
            default:
                break;
        }
    }

    private void modifyCameraName() {
        final JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        // Nothing happens without a database row or once the screen is destroyed.
        if (jackDBInfo == null || mActivity == null) return;
        final InputNameDialog inputNameDialog = new InputNameDialog(mActivity);
        // The dialog opens prefilled with the current name.
        inputNameDialog.showInputNameDialog(getString(R.string.device_name), jackDBInfo.getAppliancesName1());
        inputNameDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                jackDBInfo.setAppliancesName1(inputNameDialog.getInputName());
                // The renamed row is written back with UpdateSource.FromUi; then both panes that
                // show the name are refreshed.
                DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);
                if (binding != null) {
                    binding.cameraDetailBaseInfoLayout.viewItemUpdate(sn, devType, jackIndex);
                    binding.cameraDetailSettingItemLayout.viewItemRefresh();
                }
            }

            @Override
            public void Cancel() {
            }
        });
    }

    private void showSDCardStatus() {
        // The handler passes an SD card bean to a callback; the text and dialog are then built on
        // the main thread.
        new CameraSDCardStatusHandler().refreshSDCardStatus(strDID, sdcardBean -> KAsync.Companion.main(() -> {
            if (mActivity == null) return null;
            // Codes 1 to 4 each pick their own text; 0 or any other code keeps the generic status
            // text.
            int status = R.string.sdcard_status_info;
            if (sdcardBean.getRecord_sd_status() == 1) {
                status = R.string.sdcard_inserted;
            } else if (sdcardBean.getRecord_sd_status() == 2) {
                status = R.string.sdcard_video;
            } else if (sdcardBean.getRecord_sd_status() == 3) {
                status = R.string.sdcard_file_error;
            } else if (sdcardBean.getRecord_sd_status() == 4) {
                status = R.string.sdcard_isformatting;
            }
            // Total comes before free. A bean with sdtotal 30000 and sdfree 12000 appends
            // (30000MB/12000MB).
            String text = getString(status) + String.format(Locale.getDefault(), " (%dMB/%dMB)", sdcardBean.getSdtotal(), sdcardBean.getSdfree());
            AlertDialogHandler.popupConfigureNoticeDialog(mActivity, text, null);
            return null;
        }));
    }

    private void checkFirmwareVersion() {
        // The same handler instance is used later for startFirmwareUpgrade, so it carries the DID
        // into the upgrade.
        CameraFirmwareUpgradeHandler firmwareUpgradeHandler = new CameraFirmwareUpgradeHandler(strDID);
        firmwareUpgradeHandler.getFirmwareVersionInfo((localVersion, latestVersion) -> KAsync.Companion.main(() -> {
            if (mActivity == null) return null;
            String text = getString(R.string.version_number) + ": " + localVersion;
            // No known latest version, or one equal to the installed version, only shows the
            // installed version. A different latest version offers the upgrade, shown as local →
            // latest.
            if (latestVersion == null || latestVersion.equals(localVersion)) {
                AlertDialogHandler.popupConfigureNoticeDialog(mActivity, text, null);
            } else {
                AlertDialogHandler.popupConfirmDialog(mActivity, text + " → " + latestVersion, new DialogCallBack() {
                    @Override
                    public void Confirm() {
                        // The wait-for-reboot text appears only when the upgrade start reports
                        // success. The login afterwards is left to the reboot handling in
                        // callBackPPPPMsgNotifyData.
                        if (firmwareUpgradeHandler.startFirmwareUpgrade() && binding != null) {
                            binding.operationTips.setText(R.string.camera_wait_reboot);
                        }
                    }

                    @Override
                    public void Cancel() {
                    }
                });
            }
            return null;
        }));
    }

    private void deleteCamera() {
        if (mActivity == null) return;
        // The dialog is keyed by devType and jackIndex.
        DeleteDevicePopupDialog deleteDevicePopupDialog = new DeleteDevicePopupDialog(mActivity, devType, jackIndex);
        deleteDevicePopupDialog.setCallback(new DeleteDevicePopupDialogCallback() {
            @Override
            public void confirmButtonActionInTutorialView() {
                // Once the deletion is confirmed, the screen closes the same way as with the back
                // button.
                dismissSelf();
            }

            @Override
            public void cancelButtonActionInTutorialView() {
            }
        });
        deleteDevicePopupDialog.showTutorialPopupDialog();
    }
    //</editor-fold>

    //<editor-fold desc="CameraControlCallback">
    @Override
    public void tackPicture() {
        // The field is read once into a local, so a newer frame arriving during the permission
        // prompt cannot swap the buffer that is saved.
        final byte[] frame = lastFrame;
        // No frame yet, for example before the stream starts, gives the failure notice; a
        // destroyed screen gets no notice.
        if (frame == null || mActivity == null) {
            if (mActivity != null) {
                AlertDialogHandler.popupConfigureNoticeDialog(mActivity, getString(R.string.camera_notice_getting_snapshot_failed), null);
            }
            return;
        }
        final int width = lastFrameWidth;
        final int height = lastFrameHeight;
        // The storage permission is checked on every snapshot; a refusal saves nothing and shows
        // no notice.
        PermissionTask.Companion.cameraSaveSnapshotPermissionCheck(this, granted -> {
            if (granted) {
                // Decoding and writing the file run on a background thread; only the result notice
                // returns to the main thread.
                KAsync.Companion.background(() -> {
                    // The name is the local time to the second as 14 digits plus .jpg. Locale.US
                    // keeps the digits ASCII. Two snapshots in the same second get the same name.
                    String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".jpg";
                    boolean saved = PictureManager.storePicture(frameToBitmap(frame, width, height),
                            ObveRioApplication.getDcimAbsolutePath(), fileName);
                    KAsync.Companion.main(() -> {
                        if (mActivity != null) {
                            AlertDialogHandler.popupConfigureNoticeDialog(mActivity, getString(saved
                                    ? R.string.camera_notice_getting_snapshot_succeed
                                    : R.string.camera_notice_getting_snapshot_failed), null);
                        }
                        return null;
                    });
                    return null;
                });
            }
            return Unit.INSTANCE;
        });
    }

    /** The grid has no video button (its button list leaves the type out), so nothing calls this. */
    @Override
    public void takcVideo() {
    }

    @Override
    public void horizontalCurise() {
        // The flag flips first, so the first tap sends PTZ_HORIZONTAL_CRUISE and the second sends
        // PTZ_STOP.
        horizontalCruise = !horizontalCruise;
        NativeCaller.PPPPPTZControl(strDID, horizontalCruise ? PTZ_HORIZONTAL_CRUISE : PTZ_STOP);
    }

    @Override
    public void verticalCurise() {
        verticalCruise = !verticalCruise;
        NativeCaller.PPPPPTZControl(strDID, verticalCruise ? PTZ_VERTICAL_CRUISE : PTZ_STOP);
    }

    @Override
    public void horizontalMirror() {
        // Toggles bit 0 without touching bit 1. For example, 0 becomes 1, and a following
        // verticalMirror turns 1 into 3.
        mirrorFlip ^= 1;
        // The whole value is sent each time, so the camera always receives both orientation bits
        // together.
        NativeCaller.CameraControl(strDID, CAMERA_CONTROL_MIRROR_FLIP, mirrorFlip);
    }

    @Override
    public void verticalMirror() {
        mirrorFlip ^= 2;
        NativeCaller.CameraControl(strDID, CAMERA_CONTROL_MIRROR_FLIP, mirrorFlip);
    }

    /** Switches listening on or off; talking stops when listening starts. */
    @Override
    public void listen() {
        // Three cases. While talking, talk stops and listening starts. While listening, listening
        // stops. Otherwise listening starts.
        if (talking) {
            NativeCaller.PPPPStopTalk(strDID);
            talking = false;
            NativeCaller.PPPPStartAudio(strDID);
            listening = true;
        } else if (listening) {
            NativeCaller.PPPPStopAudio(strDID);
            listening = false;
        } else {
            NativeCaller.PPPPStartAudio(strDID);
            listening = true;
        }
    }

    /** Switches talking on or off (it needs the microphone); listening stops when talking starts. */
    @Override
    public void talk() {
        // Stopping talk needs no permission check; only starting it goes through the microphone
        // permission.
        if (talking) {
            NativeCaller.PPPPStopTalk(strDID);
            talking = false;
            return;
        }
        PermissionTask.Companion.cameraRecordAudioPermissionCheck(this, granted -> {
            if (granted) {
                // If the permission is refused, nothing changes, and listening stays as it was.
                if (listening) {
                    NativeCaller.PPPPStopAudio(strDID);
                    listening = false;
                }
                NativeCaller.PPPPStartTalk(strDID);
                talking = true;
            }
            return Unit.INSTANCE;
        });
    }

    /** Talking is on: listening has to give way to it. */
    @Override
    public boolean isMcriophone() {
        return talking;
    }

    /** Listening is on: talking has to give way to it. */
    @Override
    public boolean isTalking() {
        return listening;
    }

    @Override
    public boolean bAudioStart() {
        return listening;
    }

    @Override
    public boolean bAudioRecordStart() {
        return talking;
    }

    /** No button of the grid calls it. */
    @Override
    public void positionCurise() {
    }
    //</editor-fold>

    /** An I420 frame as an ARGB bitmap. */
    private static Bitmap frameToBitmap(byte[] frame, int width, int height) {
        // I420 layout: a width × height Y plane, then a quarter-size U plane, then a quarter-size
        // V plane. For 640 × 480, ySize is 307200, U starts at 307200 and V at 384000.
        int ySize = width * height;
        int[] pixels = new int[ySize];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = frame[y * width + x] & 0xff;
                // Each U and V sample covers a 2 × 2 pixel block. At width 640, pixel (5, 3) uses
                // chroma index 1 × 320 + 2 = 322.
                int uvIndex = (y / 2) * (width / 2) + x / 2;
                int u = (frame[ySize + uvIndex] & 0xff) - 128;
                int v = (frame[ySize + ySize / 4 + uvIndex] & 0xff) - 128;
                // Full-range BT.601 YUV to RGB, with U and V centred on 0. Luma 200 and v 100 give
                // r = 200 + 140 = 340, which is clamped to 255.
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                // Packs opaque alpha and the three channels into one int in the ARGB order that
                // ARGB_8888 pixels use.
                pixels[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        // Limits a channel to 0..255; negative results become 0.
        return value < 0 ? 0 : Math.min(255, value);
    }
}
