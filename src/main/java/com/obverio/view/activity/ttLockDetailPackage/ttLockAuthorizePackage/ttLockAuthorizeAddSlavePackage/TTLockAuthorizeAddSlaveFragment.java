/*
 * Fragment for granting the selected lock to a slave user. The user types an account name and
 * presses send or Enter, or taps the scan area, which checks camera permission and then opens the
 * QR scan activity. authorizeSlaveUser shows a loading dialog and picks gateway or Bluetooth
 * authorization by whether the lock has related gateways. It calls TTLockHelper and then shows a
 * result notice, closing the fragment 2000 ms after a success. mActivity is captured in
 * onActivityCreated and used by every dialog and string lookup, so those paths need it to have run
 * first.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeAddSlavePackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage.QRCodeScanActivity;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockAuthorizeAddSlaveBinding;

public class TTLockAuthorizeAddSlaveFragment extends BaseFragmentWithBinding {

    private final String TAG = this.getClass().getSimpleName();

    /* fragment lifecycle relative field */
    private FragmentActivity mActivity;
    /**
     * Assigned by onCreateView and getBinding, and cleared by destroyBinding and onDestroy;
     * initView dereferences it, so it must be set when that runs.
     */
    private FragmentTtlockAuthorizeAddSlaveBinding binding;
    /**
     * At most one loading dialog exists at a time; null means none is showing.
     */
    private LoadingDialog loadingDialog;

    /* life circle functions */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();

        // initView runs after the view exists, so the binding set in onCreateView is available.
        initView();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentTtlockAuthorizeAddSlaveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public ViewBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentTtlockAuthorizeAddSlaveBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        binding = null;
    }

    /* initialize view elements as well as, show view content */
    private void initView() {

        // Without a view there is nothing to set up, so no listeners are attached.
        if(getView() == null) {

            return;
        }

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_authorize_add_slave_user_title));
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {

            @Override
            public void backButtonAction() {

                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        binding.qrCodeScanLayout.setOnClickListener(view -> {

            checkCameraPermission();
        });

        binding.userAccountInputEditText.setOnEditorActionListener((view, actionId, keyEvent) -> {

            // Fires on the IME send action or the Enter key's down event. keyEvent is null for IME actions.
            // Returning false leaves the default editor handling in place.
            if((actionId == EditorInfo.IME_ACTION_SEND || ((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
                    && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {

                // The text is read at the moment of the action, so edits made before pressing send
                // are included.
                authorizeSlaveUser(binding.userAccountInputEditText.getText().toString());
            }

            return false;
        });
    }

    private void checkCameraPermission() {

        // The scan activity opens only when permission is granted; a denial does nothing.
        PermissionTask.Companion.cameraPermissionCheck(this, isPassed -> {

            if(isPassed) {

                Intent intent = new Intent(mActivity, QRCodeScanActivity.class);
                ActivityTransition.showActivity(mActivity, intent);
            }

            return null;
        });
    }

    public void authorizeSlaveUser(String slaveUserName) {

        // A null or empty name returns before any dialog is shown.
        if(slaveUserName == null || slaveUserName.length() <= 0) {

            return;
        }

        // The handler given here dismisses the dialog and shows the timeout notice instead of a
        // result.
        showLoadingDialog(mActivity.getString(R.string.ttlock_authorize_adding_slave_user), () -> {

            dismissLoadingDialog();

            String noticeText = mActivity.getString(R.string.ttlock_authorize_operate_timeout);
            showConfigureNoticeDialog(noticeText);
        });

        TTLockDataInfo selectedTTLockData = TTLockDatabaseHandler.getInstance().getSelectedTTLock();

        // With no selected lock, the helper is never called.
        if(selectedTTLockData == null) {

            return;
        }

        int authorizationType;

        /* If TTLock is related with one or more TTGateway device, use Gateway authorization */
        if(!selectedTTLockData.getRelatedGatewayInfoList().isEmpty()) {

            // A lock with at least one related gateway uses code 1; for example, a single gateway
            // in the list gives gatewayFlag true.
            authorizationType = 1;
        }

        /* Or, use bluetooth authorization */
        else {

            authorizationType = 2;
        }

        // Only this flag reaches the helper; the codes 1 and 2 are local to this method.
        boolean gatewayFlag = (authorizationType == 1);

        TTLockHelper.Companion.authorizeLockToSlaveUser(selectedTTLockData, slaveUserName, gatewayFlag, error -> {

            // A null error in this callback means the authorization succeeded.
            dismissLoadingDialog();

            int noticeTextRes;

            if(error != null) {

                noticeTextRes = R.string.ttlock_authorize_add_slave_user_failure;
            }

            else {

                // After a success the fragment closes 2000 ms later on the main thread, leaving
                // the success notice shown below visible in the meantime.
                KAsync.Companion.mainDelay(() -> {

                    dismissSelf();

                    return null;
                }, 2000L);

                noticeTextRes = R.string.ttlock_authorize_add_slave_user_success;
            }

            // The notice is shown in both cases; after a failure the fragment stays open for
            // another attempt.
            showConfigureNoticeDialog(mActivity.getString(noticeTextRes));

            return null;
        });
    }

    private void showConfigureNoticeDialog(String message) {

        new ConfigureNoticeDialog(mActivity).showDialog(message);
    }

    private void showLoadingDialog(String message, LoadingDialogCallback callback) {

        // If a dialog already exists, the call does nothing: the earlier message and timeout
        // handler stay in place.
        if(loadingDialog == null) {

            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, message, 10, callback);
        }
    }

    private void dismissLoadingDialog() {

        // Once the dialog is cleared to null, further calls do nothing, so the timeout handler and
        // the result callback can both call this.
        if(loadingDialog != null) {

            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void dismissSelf() {

        // Dismisses by fragment class through the app navigator rather than through this instance.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
