/*
 * Lists the fingerprints on the selected lock and lets the user rename, delete or add them, or
 * reset them all. refreshRecycleView reloads the list when the fragment resumes or becomes visible
 * again, and after each successful delete, reset or rename. Each reload checks Bluetooth and shows
 * a loading dialog that the adapter's callback closes. Deleting uses a swipe row's hidden button,
 * renaming a tap on an info row, and adding opens TTLockAddFingerprintFragment. The relabelled
 * edit button starts a reset after confirmation. loadingDialog tracks a single dialog, so showing
 * one while another is open keeps the first dialog and its text.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockAddFingerprintPackage.TTLockAddFingerprintFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.ConfirmAlertDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockFingerprintManageBinding;

public class TTLockFingerprintManageFragment extends BaseFragmentWithBinding {

    private final String TAG = this.getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;

    private FragmentTtlockFingerprintManageBinding binding;
    private TTLockFingerprintListViewAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    public ViewBinding getBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockFingerprintManageBinding.inflate(inflater, container, false);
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again triggers a reload, so fingerprints changed on another screen
        // appear here.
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
        // onResume reloads as well, so both this and onHiddenChanged can start a fetch.
        refreshRecycleView();
    }

    private void initView() {
        // Without a view the binding is unusable, so setup stops here.
        if (getView() == null) {
            return;
        }

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_fingerprint_manage_title));
        binding.headBannerRelativeLayout.showAddButton();
        binding.headBannerRelativeLayout.showEditButton();
        // The edit button is relabelled with the reset text and, through editButtonAction below,
        // starts the reset flow.
        binding.headBannerRelativeLayout.setEditButtonText(mActivity.getString(R.string.ttlock_head_banner_view_reset));
        // confirmButtonAction is routed to adding a fingerprint and editButtonAction to resetting
        // all fingerprints.
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void confirmButtonAction() {
                addButtonActionHandler();
            }

            @Override
            public void editButtonAction() {
                clearButtonActionHandler();
            }

            @Override
            public void backButtonAction() {
                dismissSelf();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.swipeRecyclerView.setLayoutManager(layoutManager);

        adapter = new TTLockFingerprintListViewAdapter(mActivity);

        binding.swipeRecyclerView.setAdapter(adapter);

        // The button position is not read, so any button in a row's hidden layout deletes that
        // row's fingerprint.
        binding.swipeRecyclerView.setOnHiddenLayoutClickListener((viewHolder, buttonPosition) -> {

            TTLockFingerprintListViewDataModel dataModel = (TTLockFingerprintListViewDataModel) viewHolder.getDataModel();
            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if (ttLockDataInfo == null) {
                return;
            }

            if (!TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {
                return;
            }

            showLoadingDialog(mActivity.getString(R.string.ttlock_fingerprint_manage_deleting_fingerprint), () -> dismissLoadingDialog());
            long fingerprintNumber = dataModel.getFingerprintInfo().getNumber();
            // On success the deleting dialog is left open. refreshRecycleView's own show call does
            // nothing while that dialog exists, and the adapter callback later closes it, so one
            // dialog spans both the delete and the reload.
            TTLockHelper.Companion.deleteFingerprint(ttLockDataInfo, fingerprintNumber, ttLockError -> {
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
                TTLockFingerprintListViewDataModel dataModel = (TTLockFingerprintListViewDataModel) ((BaseRecyclerViewHolder) vh).getDataModel();
                // Taps on separator rows are ignored; only info rows open the rename editor.
                if (dataModel.getHolderType() == TTLockFingerprintListViewDataModel.FINGERPRINT_INFO_HOLDER) {
                    // The list is reloaded only after the rename callback reports back.
                    TTLockDetailCommHandler.modifyFingerprintName(mActivity, dataModel.getFingerprintInfo(), () -> {
                        refreshRecycleView();
                    });
                }
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    private void refreshRecycleView() {
        // If the Bluetooth check fails, nothing is fetched and no dialog is shown.
        if (!TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {
            return;
        }

        showLoadingDialog(mActivity.getString(R.string.ttlock_fingerprint_manage_pulling_fingerprint_info), () -> dismissLoadingDialog());
        // The dialog opened just above is closed by the adapter once the lock answers, or earlier
        // by its own cancel callback.
        adapter.dataModelListInitial(() -> dismissLoadingDialog());
    }

    private void addButtonActionHandler() {
        // The add screen is opened with no arguments; it reads the selected lock itself.
        AppFragmentNavigator.Companion.navigateToFragment(TTLockAddFingerprintFragment.class, null);
    }

    /**
     * Asks for confirmation before clearing every fingerprint on the selected lock; Cancel does
     * nothing.
     */
    private void clearButtonActionHandler() {

        String notice = mActivity.getString(R.string.ttlock_fingerprint_manage_reset_fingerprint_notice);
        new ConfirmAlertDialog(mActivity).showDialog(notice, new DialogCallBack() {
            @Override
            public void Confirm() {
                if (!TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {
                    return;
                }

                TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                if (ttLockDataInfo == null) {
                    return;
                }

                showLoadingDialog(mActivity.getString(R.string.ttlock_fingerprint_manage_reseting_fingerprint), () -> dismissLoadingDialog());
                // As with delete, success leaves the dialog open for refreshRecycleView and the
                // adapter callback to close, while a failure closes it and shows the lock's error
                // message.
                TTLockHelper.Companion.clearFingerprint(ttLockDataInfo, ttLockError -> {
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

    private void showConfigureNoticeDialog(String notice) {
        new ConfigureNoticeDialog(mActivity).showDialog(notice);
    }

    private void showLoadingDialog(String noticeText, LoadingDialogCallback callback) {
        // A dialog is created only when none is tracked; otherwise the new text and callback are
        // dropped and the open dialog stays.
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
        // The fragment is closed by its class through the shared navigator, not by a fragment
        // transaction here.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

}
