/*
 * Shows the selected lock's model, hardware and firmware revisions, checks whether newer firmware
 * exists, and drives a Bluetooth firmware upgrade with dialogs that follow its progress. Setup
 * hides the upgrade views and runs firmwareUpgradeCheck once to fill in the info. The upgrade
 * button runs the check again; if a newer version exists, the user confirms and the Bluetooth
 * check passes, it starts DFU. DFU status callbacks then swap between loading, progress and notice
 * dialogs, with two fields tracking which dialog is open. isUpgrating marks a started upgrade, so
 * destroying the fragment stops it.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockFirmwareVersionPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;


import com.ttlock.bl.sdk.callback.DfuCallback;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockDFUHelper;
import com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.responseData.TTLockUpgradeCheckResponse;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.myWidget.myPopupWindow.ProgressBarDialog;
import com.lorverio.activity.databinding.FragmentTtlockFirmwareVersionBinding;

public class TTLockFirmwareVersionFragment extends BaseFragmentWithBinding {

    /**
     * Assigned in getBinding and cleared in destroyBinding; the asynchronous check result tests it
     * for null before touching any view.
     */
    private FragmentTtlockFirmwareVersionBinding binding;

    private FragmentActivity mActivity;
    /**
     * At most one loading dialog is tracked. Null means none is open, and both
     * dismissLoadingDialog and the dialog's own expiry handler reset it.
     */
    private LoadingDialog loadingDialog = null;
    private ProgressBarDialog progressBarDialog;
    /**
     * Set when DFU reports status 1 and cleared at status 4.
     */
    private Boolean isUpgrating = false;

    @Override
    public ViewBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return binding = FragmentTtlockFirmwareVersionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mActivity must be set before initView, because every dialog and string lookup below goes
        // through it.
        mActivity = this.getActivity();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops an upgrade that has reported status 1 but not yet status 4.
        if (isUpgrating) {
            TTLockDFUHelper.Companion.stopDFU();
        }
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    private void initView() {

        View view = this.getView();
        // Without a view there is nothing to bind, so the whole setup is skipped.
        if (view == null) {return;}


        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_firmware_version_title));
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {}

            @Override
            public void editButtonAction() {}
        });

        binding.upgradeButtonCardView.setOnClickListener(v -> {
            // Runs a fresh check instead of reusing the first result, so the decision rests on
            // current data. The callback fires only when the check succeeds.
            firmwareUpgradeCheck(response -> {
                if (response.hasNewVersion()) {
                    AlertDialogHandler.popupConfirmDialog(mActivity, mActivity.getString(R.string.ttlock_firmware_version_check_confirm_upgrade_notice), new DialogCallBack() {
                        @Override
                        public void Confirm() {
                            // The upgrade starts only if the Bluetooth check passes. The selected
                            // lock is read again here, and a missing one ends the action without
                            // any message.
                            if (TTLockDetailCommHandler.bluetoothStateCheck(mActivity,true)) {
                                TTLockDataInfo dataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                                if (dataInfo == null) {return;}
                                TTLockDFUHelper.Companion.startDFU(dataInfo, new DfuCallback() {
                                    @Override
                                    public void onDfuSuccess(String deviceAddress) {
                                        L.e(getClassName(),"OnDfuCompleted : " + deviceAddress);
                                    }

                                    @Override
                                    public void onStatusChanged(int status) {
                                        onStatusChangedHandler(status);
                                    }

                                    @Override
                                    public void onDfuAborted(String deviceAddress) {
                                        L.e(getClassName(),"onDfuAborted : " + deviceAddress);
                                    }

                                    @Override
                                    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
                                        // Only percent is used, and it is dropped unless the
                                        // progress dialog opened at status 2 is still tracked.
                                        updateProgressBarPercentage(percent);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorContent) {
                                        L.e(getClassName(),"OnError : " + errorCode + " : " + errorContent);
                                        // Both dialogs are closed because an error can arrive in
                                        // any phase, either before or after the progress dialog
                                        // has replaced the loading one.
                                        dismissProgressBarDialog();
                                        dismissLoadingDialog();
                                        showNoticeDialog(mActivity.getString(R.string.ttlock_firmware_version_upgrade_words_upgrade_failed));
                                    }
                                });
                            }
                        }

                        @Override
                        public void Cancel() {}
                    });
                }else {
                    showNoticeDialog(mActivity.getString(R.string.fw_upgrade_err_5));
                }
            });
        });

        // The upgrade views stay hidden until a check reports a newer version.
        binding.newVersionBgLayout.setVisibility(View.GONE);
        binding.upgradeButtonCardView.setVisibility(View.GONE);
        binding.upgradeNoticeTextView.setVisibility(View.GONE);
        binding.upgradeNoticeTextView.setText(mActivity.getString(R.string.ttlock_firmware_version_upgrade_notice));

        // With a null callback, the first check only fills in the info fields and toggles the
        // views.
        firmwareUpgradeCheck(null);
    }

    private void firmwareUpgradeCheck(FirmwareUpgradeCheckCallback callback) {

        TTLockDataInfo dataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        // With no selected lock, the method returns before any dialog opens, and a passed callback
        // is never called.
        if (dataInfo == null) {return;}

        // The loading dialog is opened with the value 30 and an expiry handler. If it expires
        // before a result arrives, the handler clears loadingDialog and shows the timeout notice.
        showLoadingDialog(mActivity.getString(R.string.ttlock_firmware_version_checking), () -> showNoticeDialog(mActivity.getString(R.string.ttlock_firmware_version_check_timeout)));

        TTLockDFUHelper.Companion.ttLockUpgradeCheck(dataInfo, (ttLockUpgradeCheckResponse, e) -> {
            // The dialog is closed whether the check succeeded or failed.
            dismissLoadingDialog();
            if (e == null) {
                // View updates run on the main thread. The binding test covers the fragment's
                // views having been destroyed while the check was still in flight.
                KAsync.Companion.main(() -> {
                    if (binding == null) {return null;}
                    if (ttLockUpgradeCheckResponse.hasNewVersion()) {
                        binding.newVersionBgLayout.setVisibility(View.VISIBLE);
                        binding.newVersionTextView.setText(String.format(" : %s", ttLockUpgradeCheckResponse.getVersion()));
                        binding.upgradeButtonCardView.setVisibility(View.VISIBLE);
                        binding.upgradeNoticeTextView.setVisibility(View.VISIBLE);
                    }else {
                        binding.newVersionBgLayout.setVisibility(View.GONE);
                        binding.upgradeButtonCardView.setVisibility(View.GONE);
                        binding.upgradeNoticeTextView.setVisibility(View.GONE);
                    }
                    // The info fields are filled in both branches, and each value is prefixed with
                    // a space.
                    TTLockUpgradeCheckResponse.FirmwareInfo firmwareInfo = ttLockUpgradeCheckResponse.getFirmwareInfo();
                    binding.moduleNumTextView.setText(String.format(" %s", firmwareInfo.getModelNum()));
                    binding.hardwareVersionTextView.setText(String.format(" %s", firmwareInfo.getHardwareRevision()));
                    binding.firmwareVersionTextView.setText(String.format(" %s", firmwareInfo.getFirmwareRevision()));

                    // The callback runs only on success and only after the views are updated, so
                    // the button path sees a fully refreshed screen.
                    if (callback != null) {
                        callback.firmwareVersionInfo(ttLockUpgradeCheckResponse);
                    }
                   return null;
                });
            }else {
                showNoticeDialog(e.getErrorMsg());
            }
            return null;
        });
    }

    // DFU status: 1 preparing, 2 upgrading, 3 recovering, 4 success
    private void onStatusChangedHandler(int status) {

        // Each case dismisses the current dialog before showing the next one, because
        // showLoadingDialog and showProgressBarDialog do nothing while a dialog of their kind is
        // still tracked. Status values other than 1 to 4 are ignored.
        switch (status) {
            case 1:
                L.e(getClassName(), "UpgradeOprationPreparing");
                isUpgrating = true;
                dismissLoadingDialog();
                showLoadingDialog(mActivity.getString(R.string.ttlock_firmware_version_upgrade_words_preparing), null);
                break;
            case 2:
                // The progress dialog replaces the preparing one; percentage updates arrive
                // through onProgressChanged.
                L.e(getClassName(), "UpgradeOprationUpgrading");
                dismissLoadingDialog();
                showProgressBarDialog(mActivity.getString(R.string.upgrading));
                break;
            case 3:
                L.e(getClassName(), "UpgradeOprationRecovering");
                dismissProgressBarDialog();
                dismissLoadingDialog();
                showLoadingDialog(mActivity.getString(R.string.ttlock_firmware_version_upgrade_words_recovering), null);
                break;
            case 4:
                L.e(getClassName(), "UpgradeOprationSuccess");
                dismissProgressBarDialog();
                dismissLoadingDialog();
                showNoticeDialog(mActivity.getString(R.string.ttlock_firmware_version_upgrade_words_upgrade_succeed));
                isUpgrating = false;
                break;
        }
    }

    private void showLoadingDialog(String title, Runnable timeOut) {

        // If a loading dialog is already open, the call is ignored, including its title.
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, title, 30, () -> {
                // The field is cleared first, so later dismissLoadingDialog calls skip the expired
                // dialog and a new one can be opened. timeOut is optional, and the status dialogs
                // pass null.
                loadingDialog = null;
                if (timeOut != null) {
                    timeOut.run();
                }
            });
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String  content) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, content , null);
    }

    private void showProgressBarDialog(String title) {
        // Ignored while a progress dialog is open, so repeated status 2 reports do not stack
        // dialogs.
        if (progressBarDialog == null) {
            progressBarDialog = AlertDialogHandler.popupProgressBarDialog(mActivity ,title);
        }
    }

    private void dismissProgressBarDialog() {
        if (progressBarDialog != null) {
            progressBarDialog.dismissDialog();
            progressBarDialog = null;
        }
    }

    private void updateProgressBarPercentage(int percent) {
        if (progressBarDialog != null) {
            progressBarDialog.updatePercentage(percent);
        }
    }

    private void dismissSelf() {
        // The fragment is dismissed by its class through the app navigator.
        AppFragmentNavigator.Companion.dismissFragment(TTLockFirmwareVersionFragment.this.getClass());
    }

    /**
     * Lets the button path act on a successful check result; the initial check passes null.
     */
    private interface FirmwareUpgradeCheckCallback {
        void firmwareVersionInfo(TTLockUpgradeCheckResponse ttLockUpgradeCheckResponse);
    }
}
