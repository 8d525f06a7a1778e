/*
 * Enrols a new fingerprint on the selected lock over Bluetooth, then lets the user name it.
 * Tapping confirm checks Bluetooth and that a lock is selected, shows a loading dialog and starts
 * addFingerprint. Its callback fires once per enrolment step and replaces the dialog with the
 * prompt for that step. On success a FingerprintInfo is built from the returned number and the
 * selected lock's id and MAC, then passed to the name editor, after which a notice reports
 * success. The binding exists only between getBinding and destroyBinding.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockAddFingerprintPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper.Companion.EAddFingerprintState;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockAddFingerprintBinding;

public class TTLockAddFingerprintFragment extends BaseFragmentWithBinding {

    private final String TAG = this.getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;

    private FragmentTtlockAddFingerprintBinding binding;
    private LoadingDialog loadingDialog;

    @Override
    public ViewBinding getBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockAddFingerprintBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    private void initView() {
        // Without a view the binding has nothing to configure, so setup stops here.
        if (getView() == null) {
            return;
        }

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_fingerprint_add_title));
        // Only the back button does anything on this screen; the confirm and edit actions of the
        // banner are left empty.
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }

            @Override
            public void backButtonAction() {
                dismissSelf();
            }
        });

        binding.confirmButtonCardView.setOnClickListener(v -> {
            if (!TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {
                return;
            }

            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if (ttLockDataInfo == null) {
                return;
            }

            // These fixed millisecond values are passed to addFingerprint as the start and end
            // arguments.
            long startDate = 946656000000L;
            long endDate = 4070880000000L;
            // The dialog's cancel callback only closes the dialog; it does not stop the enrolment
            // started below.
            showLoadingDialog(mActivity.getString(R.string.ttlock_fingerprint_add_step_initial), () -> dismissLoadingDialog());
            TTLockHelper.Companion.addFingerprint(ttLockDataInfo, startDate, endDate, (state, totalCount, currentCount, fingerprintNumber, ttLockError) -> {
                // The dialog is closed first on every step because showLoadingDialog does nothing
                // while a dialog is still open; without this the next step's prompt would never
                // appear.
                dismissLoadingDialog();
                // On an error the callback only closes the dialog and shows nothing further.
                if (ttLockError == null) {
                    if (state == EAddFingerprintState.EnterAddMode) {
                        // The prompt for the enrolment step has a null callback, so it carries no
                        // cancel action.
                        showLoadingDialog(mActivity.getString(R.string.ttlock_fingerprint_add_step), null);
                    } else if (state == EAddFingerprintState.Success) {
                        // The selected lock is read again here, not taken from the ttLockDataInfo
                        // captured when the button was tapped.
                        TTLockDataInfo selectedTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                        FingerprintInfo fingerprintInfo = new FingerprintInfo();
                        fingerprintInfo.setNumber(fingerprintNumber);
                        fingerprintInfo.setLockID(selectedTTLock.getKey().getLockId());
                        fingerprintInfo.setLockMAC(selectedTTLock.getKey().getLockMac());
                        // The success notice is shown only from the rename callback, that is,
                        // after the name step has reported back.
                        TTLockDetailCommHandler.modifyFingerprintName(mActivity, fingerprintInfo, () -> {
                            String noticeText = mActivity.getString(R.string.ttlock_fingerprint_add_success);
                            AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
                        });
                    } else {
                        // Any state other than EnterAddMode or Success shows the step_again
                        // prompt.
                        showLoadingDialog(mActivity.getString(R.string.ttlock_fingerprint_add_step_again), null);
                    }
                }
                // The listener is a Kotlin function type, so the Java lambda must return null to
                // satisfy its Unit result.
                return null;
            });
        });
    }
    private void showConfigureNoticeDialog(String notice) {
        new ConfigureNoticeDialog(mActivity).showDialog(notice);
    }

    /**
     * A dialog is created only when none is tracked; while one is open, a call here is dropped
     * together with its text and callback.
     */
    private void showLoadingDialog(String noticeText, LoadingDialogCallback callback) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, noticeText, 10, callback);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            // Clearing the field is what allows the next showLoadingDialog call to create a new
            // dialog.
            loadingDialog = null;
        }
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
