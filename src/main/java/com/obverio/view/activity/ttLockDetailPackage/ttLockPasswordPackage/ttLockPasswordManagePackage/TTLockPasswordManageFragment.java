/*
 * Shows the keyboard passwords of the currently selected lock in a paged list, and lets the user
 * add one, delete one by swiping, or clear them all. Each time the fragment resumes or becomes
 * visible again, the adapter reloads the list from page one, and one shared loading dialog covers
 * the wait. Deleting and clearing go through TTLockHelper with the lock returned by
 * TTLockDatabaseHandler. Their callbacks then either update the list or show the error message in
 * a notice dialog.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.TTLockCreatePasswordFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.ConfirmAlertDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockPasswordManageBinding;

public class TTLockPasswordManageFragment extends BaseFragmentWithBinding {

    /**
     * Set in onActivityCreated before initView runs; every string lookup and dialog below depends
     * on it.
     */
    private FragmentActivity mActivity;
    private TTLockPasswordManageListViewAdapter adapter;
    private FragmentTtlockPasswordManageBinding binding;
    /**
     * The loading dialog now on screen, or null. showLoadingDialog and dismissLoadingDialog keep
     * at most one open, and the dialog's own close callback also resets this field to null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockPasswordManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here as well as in destroyBinding, so the fragment keeps no view references once
        // its view is destroyed.
        binding = null;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not trigger onResume, so the list is also reloaded here
        // when the fragment becomes visible.
        if(!hidden) {
            refreshRecyclerView();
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
        // Reloads on every resume, so the list starts again from page one instead of keeping the
        // pages already loaded.
        refreshRecyclerView();
    }

    private void initView() {
        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_keyboard_pwd_manage_title));
        binding.headBannerRelativeLayout.showAddButton();
        binding.headBannerRelativeLayout.showEditButton();
        // The banner's edit button is relabelled and used as the action that resets all passwords.
        binding.headBannerRelativeLayout.setEditButtonText(mActivity.getString(R.string.ttlock_head_banner_view_reset));
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }
            @Override
            public void confirmButtonAction() {
                addButtonActionHandler();
            }
            @Override
            public void editButtonAction() {
                clearButtonActionHandler();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.swipeRecyclerView.setLayoutManager(layoutManager);

        adapter = new TTLockPasswordManageListViewAdapter(mActivity);
        binding.swipeRecyclerView.setAdapter(adapter);
        binding.swipeRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.swipeRecyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder vh) {
                int adapterPosition = vh.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no
                // current adapter position, for example during a removal.
                if (adapterPosition > -1) {
                    onItemClickHandler(adapter.getDataModel(adapterPosition));
                }
            }
            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Runs when the user taps the button revealed by swiping a row. It deletes that password
        // through TTLockHelper and removes the row once the call succeeds.
        binding.swipeRecyclerView.setOnHiddenLayoutClickListener((holder, view) -> {
            showLoadingDialog(mActivity.getString(R.string.ttlock_pwd_manage_deleting_pwd));
            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if(ttLockDataInfo == null) {
                return;
            }
            TTLockPasswordManageListViewDataModel dataModel = (TTLockPasswordManageListViewDataModel)holder.getDataModel();
            TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo deletePwdInfo = dataModel.getKeyboardPwdBaseInfo();
            TTLockHelper.Companion.deleteKeyboardPwd(
                    ttLockDataInfo, deletePwdInfo.getKeyboardPwdId(), deletePwdInfo.getKeyboardPwd(), error -> {
                dismissLoadingDialog();
                if(error != null) {
                    new ConfigureNoticeDialog(mActivity).showDialog(error.getErrorMsg());
                }
                else {
                    // The position is read again after the asynchronous delete because the list
                    // may have been reloaded or shifted in the meantime. The row is removed only
                    // if the same model object still sits at that position, so a stale position
                    // cannot delete a different entry.
                    int position = holder.getAdapterPosition();
                    if (position > -1 && adapter.getDataModel(position) == dataModel) {
                        adapter.removeHolder(position);
                    }
                }
                // The callback is a Kotlin lambda that returns Unit, so the Java side returns
                // null.
                return null;
            });
        });

        // A header height of zero hides the pull-down header, leaving only the load-more footer
        // for paging.
        binding.smartRefreshLayout.setHeaderHeight(0);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // finishLoadMore(true) is reached when a page loads, when the request fails, and when
            // no pages are left, because the adapter fires its callback in each of those cases.
            adapter.dataModelListLoadMore(() -> refreshlayout.finishLoadMore(true));
        });
    }

    private void refreshRecyclerView() {
        // If a loading dialog is already open, its text stays unchanged. The dialog closes once
        // the first page has arrived or the request has failed.
        showLoadingDialog(mActivity.getString(R.string.ttlock_pwd_manage_pulling_pwd_info));
        adapter.dataModelListReInitial(() -> dismissLoadingDialog());
    }

    private void addButtonActionHandler() {
        // Opens the create-password screen with no arguments; this list reloads when the fragment
        // is shown or resumed again.
        AppFragmentNavigator.Companion.navigateToFragment(TTLockCreatePasswordFragment.class, null);
    }

    private void clearButtonActionHandler() {
        String notice = mActivity.getString(R.string.ttlock_pwd_manage_reset_pwd_notice);
        new ConfirmAlertDialog(mActivity).showDialog(notice, new DialogCallBack() {
            @Override
            public void Confirm() {
                // The reset goes ahead only if this Bluetooth check passes; otherwise nothing
                // happens and no loading dialog appears.
                if(TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {
                    TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                    if(ttLockDataInfo == null) {
                        return;
                    }
                    String plsWaitText = mActivity.getString(R.string.ttlock_pwd_manage_reseting_pwd);
                    showLoadingDialog(plsWaitText);
                    // Clears every keyboard password on the lock. On success the list is fetched
                    // again from page one rather than emptied locally, so it shows whatever the
                    // server then returns.
                    TTLockHelper.Companion.clearKeyboardPwd(ttLockDataInfo, error -> {
                        if(error != null) {
                            dismissLoadingDialog();
                            showConfigureNoticeDialog(error.getErrorMsg());
                        }
                        else {
                            // The refresh reuses the open loading dialog and dismisses it when done
                            refreshRecyclerView();
                        }
                        return null;
                    });
                }
            }
            @Override
            public void Cancel() {

            }
        });
    }

    private void showConfigureNoticeDialog(String noticeText) {
        new ConfigureNoticeDialog(mActivity).showDialog(noticeText);
    }

    private void showLoadingDialog(String noticeString) {
        // A new dialog is created only when none is open, so calls made while one is showing
        // neither stack a second dialog nor change its text. The lambda resets the field if the
        // dialog closes by itself, which lets the next call open a new one.
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, noticeString, 10, () -> loadingDialog = null);
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog is open, so every path that ends a wait can call it without
        // checking first.
        if(loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void onItemClickHandler(TTLockPasswordManageListViewDataModel tempModel) {

    }

    private void dismissSelf() {
        // Closes this screen through the navigator, which identifies it by this fragment's class.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
