/*
 * Enrolls a new IC card on the currently selected lock over Bluetooth. Tapping the confirm card
 * checks Bluetooth, reads the selected lock from TTLockDatabaseHandler and starts
 * TTLockHelper.addICCard, with a loading dialog shown while the helper reports back through its
 * callback. When the callback delivers a card number, the fragment builds an ICCardInfo for that
 * lock and passes it to TTLockDetailCommHandler.modifyICCardName, which leads to a success notice.
 * Only one loading dialog is kept, in loadingDialog, so it has to be dismissed before a dialog
 * with new text can appear. The back button dismisses the fragment through AppFragmentNavigator.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardAddPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockIccardAddBinding;

public class TTLockICCardAddFragment extends BaseFragmentWithBinding {

    private FragmentActivity mActivity;

    private FragmentTtlockIccardAddBinding binding;

    /**
     * Holds the one visible loading dialog, or null when none is showing; only showLoadingDialog
     * and dismissLoadingDialog assign it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockIccardAddBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mActivity is set before initView because every click handler, string lookup and dialog
        // below uses it as the context.
        this.mActivity = getActivity();

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    private void initView() {
        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_ic_card_add_title));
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

        binding.confirmButtonCardView.setOnClickListener(view -> {
            // A tap does nothing unless bluetoothStateCheck passes, and it is also ignored when no
            // lock is selected; in both cases no dialog appears.
            if (TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {

                TTLockDataInfo currentTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                if (currentTTLock == null) {
                    return;
                }

                showLoadingDialog(mActivity.getString(R.string.ttlock_ic_card_add_step_initial), this::dismissLoadingDialog);

                // Fixed validity period of the card (start and end timestamps in milliseconds)
                long startTimeStamp = 946656000000L;
                long endTimeStamp = 4070880000000L;

                // Each callback invocation first closes the current dialog. A reported error shows
                // its message. A positive card number with complete false saves the card. Complete
                // true reopens a loading dialog with the next-step text. Any other combination,
                // such as complete false with card number 0, leaves no dialog showing.
                TTLockHelper.Companion.addICCard(currentTTLock, startTimeStamp, endTimeStamp, (complete, cardNumber, lockError) -> {
                    dismissLoadingDialog();

                    if (lockError != null) {
                        showConfigureNoticeDialog(lockError.getErrorMsg());
                    } else if (!complete && cardNumber > 0) {
                        // The selected lock is read again here; its key supplies the lock ID and
                        // MAC that tie the new card record to this lock.
                        TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();

                        ICCardInfo icCardInfo = new ICCardInfo();
                        icCardInfo.setNumber(cardNumber);
                        icCardInfo.setLockID(ttLockDataInfo.getKey().getLockId());
                        icCardInfo.setLockMAC(ttLockDataInfo.getKey().getLockMac());

                        // The success notice is shown from the callback given to modifyICCardName,
                        // not right after this call.
                        TTLockDetailCommHandler.modifyICCardName(mActivity, icCardInfo,() -> {
                            String noticeText = mActivity.getString(R.string.ttlock_ic_card_add_success);
                            AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
                        });
                    } else if (complete) {
                        showLoadingDialog(mActivity.getString(R.string.ttlock_ic_card_add_step), this::dismissLoadingDialog);
                    }

                    // The helper's callback is a Kotlin function returning Unit, so the Java
                    // lambda has to return null.
                    return null;
                });
            }
        });
    }

    private void showConfigureNoticeDialog(String noticeText) {
        ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
        configureNoticeDialog.showDialog(noticeText);
    }

    /**
     * Does nothing while a dialog is already open, so the new text is dropped; the addICCard
     * callback dismisses first for that reason. The dismiss callback passed in is
     * dismissLoadingDialog, which clears the field when the dialog closes on its own.
     */
    private void showLoadingDialog(String noticeText, LoadingDialogCallback dismissCallback) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, noticeText, 20, dismissCallback);
        }
    }

    /**
     * With no dialog showing this does nothing; resetting the field to null is what lets
     * showLoadingDialog open the next dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void dismissSelf() {
        // Asks AppFragmentNavigator to dismiss the fragment identified by this class.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
