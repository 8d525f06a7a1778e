/*
 * Lists the IC cards stored on the selected lock and lets the user rename, delete, add or clear
 * them. The list comes from TTLockICCardManageListViewAdapter.dataModelListInitial, which queries
 * the lock asynchronously. The fragment reloads the list on every resume and whenever it becomes
 * visible again, behind a loading dialog that the adapter's callback closes. Swiping a row and
 * tapping its hidden action deletes that card, and tapping a card row opens the rename flow. The
 * banner's add button opens TTLockICCardAddFragment, and its edit button clears all cards after a
 * confirmation. Delete and clear first require a passing Bluetooth check and a selected lock, and
 * a successful one ends in a reload.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardAddPackage.TTLockICCardAddFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.ConfirmAlertDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockIccardManageBinding;

public class TTLockICCardManageFragment extends BaseFragmentWithBinding {

    private final String TAG = this.getClass().getSimpleName();

    private FragmentActivity mActivity;

    private FragmentTtlockIccardManageBinding binding;

    /**
     * Owns the card list model; it is created in initView and reloaded by refreshRecycleView.
     */
    private TTLockICCardManageListViewAdapter adapter;

    private LoadingDialog loadingDialog;

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockIccardManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * Reloads the card list when the fragment becomes visible again; becoming hidden triggers no
     * load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            refreshRecycleView();
        }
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
    public void onResume() {
        super.onResume();

        refreshRecycleView();
    }

    private void initView() {
        // Skips all setup when no view exists, since every step below goes through binding.
        if (getView() == null)
            return;

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_ic_card_manage_title));
        // The add button reports through confirmButtonAction, and the edit button, relabelled as
        // reset, reports through editButtonAction below.
        binding.headBannerRelativeLayout.showAddButton();
        binding.headBannerRelativeLayout.showEditButton();
        binding.headBannerRelativeLayout.setEditButtonText(mActivity.getString(R.string.ttlock_head_banner_view_reset));

        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                //add action
                addButtonActionHandler();
            }

            @Override
            public void editButtonAction() {
                //clear action
                clearButtonActionHandler();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.swipeRecyclerView.setLayoutManager(layoutManager);

        adapter = new TTLockICCardManageListViewAdapter(mActivity);
        binding.swipeRecyclerView.setAdapter(adapter);

        // menuPosition is ignored, so every entry in a swiped row's hidden menu deletes that row's
        // card, identified by the card number in its data model.
        binding.swipeRecyclerView.setOnHiddenLayoutClickListener((hiddenLayoutViewHolder, menuPosition) -> {
            TTLockICCardManageListViewDataModel icCardHolderDataModel = (TTLockICCardManageListViewDataModel) hiddenLayoutViewHolder.getDataModel();

            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if (ttLockDataInfo == null) {
                return;
            }

            if (!TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true))
                return;

            showLoadingDialog(mActivity.getString(R.string.ttlock_ic_card_manage_deleting_fingerprint), this::dismissLoadingDialog);

            long icCardNumber = icCardHolderDataModel.getIcCardInfo().getNumber();

            // On error the dialog is closed and the message shown. On success refreshRecycleView
            // runs while the deleting dialog is still open, so its showLoadingDialog call does
            // nothing and the deleting text stays until the reload closes the dialog.
            TTLockHelper.Companion.deleteICCard(ttLockDataInfo, icCardNumber, ttLockError -> {

                if (ttLockError != null) {
                    dismissLoadingDialog();
                    showConfigureNoticeDialog(ttLockError.getErrorMsg());
                } else {
                    refreshRecycleView();
                }

                return null;
            });
        });

        binding.swipeRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.swipeRecyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder vh) {
                TTLockICCardManageListViewDataModel iCCardHolderDataModel = (TTLockICCardManageListViewDataModel) ((BaseRecyclerViewHolder)vh).getDataModel();

                // Separator rows share this touch listener, so only card rows open the rename
                // flow; the list is reloaded from the rename callback.
                if (iCCardHolderDataModel.getHolderType() == TTLockICCardManageListViewDataModel.IC_CARD_INFO_HOLDER) {
                    TTLockDetailCommHandler.modifyICCardName(mActivity, iCCardHolderDataModel.getIcCardInfo(), () -> {
                        refreshRecycleView();
                    });
                }
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * When the Bluetooth check fails nothing is loaded and the list keeps its previous rows.
     */
    private void refreshRecycleView() {
        if (TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {

            showLoadingDialog(mActivity.getString(R.string.ttlock_ic_card_manage_pulling_ic_card_info), this::dismissLoadingDialog);

            // The adapter posts this callback to the main thread once the lock query answers,
            // whether it succeeded or not, which closes the loading dialog.
            adapter.dataModelListInitial(() -> {
                dismissLoadingDialog();
            });
        }
    }

    private void addButtonActionHandler() {
        AppFragmentNavigator.Companion.navigateToFragment(TTLockICCardAddFragment.class, null);
    }

    /**
     * The clear runs only when the user confirms the dialog; Cancel does nothing.
     */
    private void clearButtonActionHandler() {
        String noticeText = mActivity.getString(R.string.ttlock_ic_card_manage_reset_fingerprint_notice);

        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(mActivity);
        confirmAlertDialog.showDialog(noticeText, new DialogCallBack() {
            @Override
            public void Confirm() {

                if (!TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true))
                    return;

                TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                if (ttLockDataInfo == null) {
                    return;
                }

                String resettingText = mActivity.getString(R.string.ttlock_ic_card_manage_reseting_fingerprint);
                // This dismiss callback has the same effect as passing this::dismissLoadingDialog,
                // as the other callers do.
                showLoadingDialog(resettingText, () -> {
                    dismissLoadingDialog();
                });

                // Ends the same way as delete: an error closes the dialog and shows the message,
                // and success reloads the list under the still-open resetting dialog.
                TTLockHelper.Companion.clearICCard(ttLockDataInfo, ttLockError -> {

                    if (ttLockError != null) {
                        dismissLoadingDialog();
                        showConfigureNoticeDialog(ttLockError.getErrorMsg());
                    } else {
                        refreshRecycleView();
                    }

                    return null;
                });
            }

            @Override
            public void Cancel() {

            }
        });
    }

    private void showConfigureNoticeDialog(String noticeText) {
        ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
        configureNoticeDialog.showDialog(noticeText);
    }

    /**
     * While a dialog is open, later calls are ignored along with their text; each new dialog needs
     * dismissLoadingDialog to have reset the field first.
     */
    private void showLoadingDialog(String noticeText, LoadingDialogCallback dismissCallback) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, noticeText, 10,dismissCallback);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
