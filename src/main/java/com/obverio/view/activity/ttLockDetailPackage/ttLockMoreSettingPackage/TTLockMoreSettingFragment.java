/*
 * Lists the settings for the lock currently selected in TTLockDatabaseHandler and acts on taps. A
 * tap either confirms and deletes the lock, renames it through a text dialog, or syncs its clock,
 * or it opens one of several detail fragments through AppFragmentNavigator. Each lock action
 * follows the same order: it shows a loading dialog whose timeout callback reports a timeout
 * notice, calls TTLockHelper, and in the helper callback dismisses the loading dialog and shows
 * either the error message or a success notice. All dialog work is passed through KAsync.main and
 * shares the single loadingDialog field. The views are wired in onActivityCreated, after the
 * binding exists.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.userInterfaceV3.fragments.ttLockDetailPackage.ttLockRemoteUnlockConfigPackage.TTLockRemoteUnlockConfigFragment;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage.TTLockAuthorizeManageFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockFirmwareVersionPackage.TTLockFirmwareVersionFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage.TTLockGatewayManageFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMuteStatusSettingPackage.TTLockMuteStatusFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage.TTLockPasswordManageFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.ConfirmAlertDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.lorverio.activity.databinding.FragmentTtlockMoreSettingBinding;

/**
 * Fragment display more setting list of TTLock
 *
 * @see BaseFragmentWithBinding
 */
public class TTLockMoreSettingFragment extends BaseFragmentWithBinding {

    //TAG
    private final String TAG = getClass().getSimpleName();

    //VIEW DEFINE
    private FragmentTtlockMoreSettingBinding binding;
    /**
     * This field is non-null only while a loading dialog is showing; showLoadingDialog does
     * nothing while it is set, and dismissLoadingDialog clears it.
     */
    private LoadingDialog loadingDialog;

    //OBJECT
    private FragmentActivity mActivity;
    /**
     * Created in initView, and refreshed again after a successful rename so the new alias appears
     * in the list.
     */
    private TTLockMoreSettingListViewAdapter adapter;

    //CONSTRUCT FUNCTION
    public TTLockMoreSettingFragment() {}

    //OVERRIDE FUNCTION
    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {

        // Passing false means the root view is not added to the container here; the binding is
        // kept so initView can reach the header and the list.
        binding = FragmentTtlockMoreSettingBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {

        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the field drops the view references once the view is gone, so any later binding
        // access before getBinding runs again would fail.
        binding = null;
    }

    @Override
    public int getBackgroundColor() {

        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mActivity is captured before initView because initView and every handler use it for
        // strings and dialogs.
        mActivity = getActivity();
        initView();
    }

    //VIEW INITIAL

    /**
     * Initial view of fragment.
     */
    private void initView() {

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_more_setting_title));
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {

            @Override
            public void backButtonAction() {

                // The back button pops only this fragment.
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        adapter = new TTLockMoreSettingListViewAdapter(mActivity);
        binding.listView.setAdapter(adapter);
        // The clicked position indexes the adapter, and its item is cast to the list data model
        // before dispatch.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {

            TTLockMoreSettingListViewDataModel dataModel = (TTLockMoreSettingListViewDataModel) adapter.getItem(position);
            navigationHandler(dataModel);
        });
    }

    //UI HANDLER

    /**
     * Lock alias modify handler.
     */
    private void lockAliasModifyHandler() {

        String title = mActivity.getString(R.string.ttlock_more_setting_modify_lock_alias);
        String hint = mActivity.getString(R.string.ttlock_more_setting_modify_lock_alias_placeholder);

        TTLockDataInfo dataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        // With no selected lock, nothing is shown and no dialog opens.
        if(dataInfo == null)    return;

        InputTextDialog inputTextDialog = new InputTextDialog(mActivity);
        inputTextDialog.showDialog(title, hint, dataInfo.getKey().getLockAlias(), new InputTextDialog.Callback() {

            @Override
            public void confirmButtonPressed(String inputText) {

                // Null or empty input does nothing, so no request is sent for a blank alias.
                if(inputText != null && inputText.length() > 0) {

                    // The loading dialog is shown before the helper call, so its timeout also
                    // covers the helper call.
                    showLoadingDialog(mActivity.getString(R.string.ttlock_more_setting_modifing_lock_alias), () -> {
                        dismissLoadingDialog();
                        showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_timeout));
                    });
                    TTLockHelper.Companion.modifyLockAlias(dataInfo, inputText, error -> {

                        dismissLoadingDialog();
                        if(error != null)   showConfigureNoticeDialog(error.getErrorMsg());
                        else {

                            // The local alias changes only after the helper reports success. It is
                            // then saved to the database, the list is refreshed, and observers
                            // registered for the bleLockDeviceAmountUpdated key are notified.
                            dataInfo.getKey().setLockAlias(inputText);

                            TTLockDatabaseHandler.getInstance().insertOrModifyTTLockDataInfo(dataInfo);
                            adapter.adapterUpdate();

                            showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_operate_success));

                            ConcreteSubject.getInstance().notifyObservers("bleLockDeviceAmountUpdated", null, null);
                        }

                        // The helper callback is a Kotlin function type, so the Java lambda
                        // returns null in place of Unit.
                        return null;
                    });
                }
            }

            @Override
            public void cancelButtonPressed() {

            }
        });
    }

    /**
     * Lock time adjust handler.
     */
    private void lockTimeAdjustHandler() {

        boolean bluetoothState = TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true);

        // When the Bluetooth check fails, nothing further happens here.
        if(bluetoothState) {

            showLoadingDialog(mActivity.getString(R.string.ttlock_more_setting_adjusting_lock_time), () -> {
                dismissLoadingDialog();
                showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_timeout));
            });

            TTLockDataInfo dataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if(dataInfo == null)    return;

            TTLockHelper.Companion.adjustLockTime(dataInfo, error -> {

                dismissLoadingDialog();
                if(error != null)   showConfigureNoticeDialog(error.getErrorMsg());
                else {

                    showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_operate_success));
                }

                return null;
            });
        }
    }

    /**
     * Lock delete.
     */
    private void lockDeleteHandler() {

        String title = mActivity.getString(R.string.ttlock_more_setting_confirm_delete);
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(mActivity);
        confirmAlertDialog.showDialog(title, new DialogCallBack() {

            @Override
            public void Confirm() {

                TTLockDataInfo dataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                if(dataInfo == null)    return;

                String loadingText = "";
                // Admin keys must pass the Bluetooth check and show the deleting text, while other
                // keys skip the check and show the unauthorizing text.
                if(dataInfo.getKey().isAdmin()) {

                    boolean bluetoothState = TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true);
                    if(!bluetoothState) return;

                    loadingText = mActivity.getString(R.string.ttlock_more_setting_deleting_lock);
                }
                else loadingText = mActivity.getString(R.string.ttlock_more_setting_unauthorizing);

                showLoadingDialog(loadingText, () -> {

                    dismissLoadingDialog();
                    showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_timeout));
                });
                TTLockHelper.Companion.deleteTTLock(dataInfo, (s, error) -> {

                    dismissLoadingDialog();
                    if(error != null)   showConfigureNoticeDialog(error.getErrorMsg());
                    else    dismissSelfToActivity();

                    return null;
                });
            }

            @Override
            public void Cancel() {

            }
        });
    }

    /**
     * Adapter item selected handler.
     */
    private void navigationHandler(TTLockMoreSettingListViewDataModel dataModel) {

        int holderType = dataModel.getHolderType();
        // The delete button row always routes to deletion. Every other row is dispatched by its item type.
        if(holderType == TTLockMoreSettingListViewDataModel.DELETE_BUTTON_HOLDER) {

            lockDeleteHandler();
        }
        else {

            int itemType = dataModel.getItemType();
            Class fragmentClass = null;

            // Alias edit and clock adjust open dialogs in place, and the other listed types open a fragment.
            // Unlisted types leave fragmentClass null and do nothing.
            switch (itemType) {

                case TTLockMoreSettingListViewDataModel.LOCK_ALIAS_EDIT:

                    lockAliasModifyHandler();
                    break;

                case TTLockMoreSettingListViewDataModel.KEYBOARD_PWD_MANAGE_EDIT:

                    fragmentClass = TTLockPasswordManageFragment.class;
                    break;

                case TTLockMoreSettingListViewDataModel.EKEY_MANAGE_EDIT:

                    fragmentClass = TTLockAuthorizeManageFragment.class;
                    break;

                case TTLockMoreSettingListViewDataModel.CLOCK_ADJUST_EDIT:

                    lockTimeAdjustHandler();
                    break;

                case TTLockMoreSettingListViewDataModel.GATEWAY_EDIT:

                    fragmentClass = TTLockGatewayManageFragment.class;
                    break;

                case TTLockMoreSettingListViewDataModel.FIRMWARE_EDIT:

                    fragmentClass = TTLockFirmwareVersionFragment.class;
                    break;

                case TTLockMoreSettingListViewDataModel.MUTE_STATUS_EDIT:

                    fragmentClass = TTLockMuteStatusFragment.class;
                    break;

                case TTLockMoreSettingListViewDataModel.REMOTE_CONTROL_EDIT:

                    fragmentClass = TTLockRemoteUnlockConfigFragment.class;
                    break;
            }

            // Only rows that set fragmentClass navigate, and null passes no arguments to the new
            // fragment.
            if(fragmentClass != null)   AppFragmentNavigator.Companion.navigateToFragment(fragmentClass, null);
        }
    }

    //DIALOG HANDLER

    /**
     * Show loading dialog.
     */
    private void showLoadingDialog(final String noticeText, final LoadingDialogCallback callback) {

        // Both show and dismiss go through KAsync.main, so helper callbacks can call them. The
        // null check makes a second show a no-op while a dialog is up, which keeps the first text
        // and timeout callback.
        KAsync.Companion.main(()-> {

            if(loadingDialog == null) {

                loadingDialog = new LoadingDialog(mActivity);
                loadingDialog.showDialog(mActivity, noticeText, 10, callback);
            }

            return null;
        });
    }

    /**
     * Dismiss loading dialog.
     */
    private void dismissLoadingDialog() {

        KAsync.Companion.main(()-> {

            // The null check makes a repeated dismiss harmless, for example when the timeout has
            // already closed the dialog before the helper result arrives.
            if(loadingDialog != null) {

                loadingDialog.dismissDialog();
                loadingDialog = null;
            }

            return null;
        });
    }

    /**
     * Show configure notice dialog.
     */
    private void showConfigureNoticeDialog(final String noticeText) {

        KAsync.Companion.main(()-> {

            // A new notice dialog is created on each call, so two notices in a row each appear.
            ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
            configureNoticeDialog.showDialog(noticeText);

            return null;
        });
    }

    //ACTIVITY INTERFACE

    /**
     * Dismiss self.
     */
    private void dismissSelf() {

        // Pops the fragment registered under this class.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    /**
     * Dismiss self to activity.
     */
    private void dismissSelfToActivity() {

        // Unwinds the navigation stack back to MainFragment.
        AppFragmentNavigator.Companion.dismissToFragment(MainFragment.class);
    }
}
