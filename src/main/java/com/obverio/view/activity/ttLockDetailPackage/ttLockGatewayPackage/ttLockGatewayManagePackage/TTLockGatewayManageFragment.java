/*
 * Shows the gateway management screen: a header banner with back and add actions above a
 * RecyclerView that TTLockGatewayManageListViewAdapter fills. onActivityCreated stores the
 * activity and builds the views. Each time the fragment resumes or is shown again,
 * refreshRecycleView opens a loading dialog and asks the adapter to reload, and the adapter's
 * callback closes the dialog. Back dismisses this fragment and add opens
 * TTLockGatewaySelectFragment, both through AppFragmentNavigator.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewaySelectPackage.TTLockGatewaySelectFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockGatewayManageBinding;

public class TTLockGatewayManageFragment extends BaseFragmentWithBinding {

    private final String TAG = getClass().getSimpleName();

    /**
     * Set in onActivityCreated. The title string, the adapter and the dialogs all need it, so
     * refreshes must come after that callback.
     */
    private FragmentActivity mActivity;

    /**
     * Assigned in getBinding and cleared in both destroyBinding and onDestroyView.
     */
    private FragmentTtlockGatewayManageBinding binding;
    private TTLockGatewayManageListViewAdapter adapter;

    /**
     * Non-null only while a loading dialog is open. The show and dismiss methods share this field,
     * so at most one dialog is open at a time.
     */
    private LoadingDialog loadingDialog;

    public TTLockGatewayManageFragment() {
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockGatewayManageBinding.inflate(inflater, container, false);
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
        // Showing a hidden fragment does not go through onResume, so the list is reloaded here as
        // well.
        if (!hidden) {
            refreshRecycleView();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity must be set before initView, which reads it for the title and for the adapter.
        mActivity = this.getActivity();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshRecycleView();
    }

    private void initView() {
        View mainView = getView();
        // Returns without building the banner or the adapter when the fragment has no view.
        if (mainView == null) {
            return;
        }

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_gateway_manage_title));
        binding.headBannerRelativeLayout.showAddButton();
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            // The edit action does nothing on this screen.
            @Override
            public void editButtonAction() {

            }

            // The add button shown above reports through confirmButtonAction, so this opens
            // gateway selection.
            @Override
            public void confirmButtonAction() {
                addButtonActionHandler();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.swipeRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new TTLockGatewayManageListViewAdapter(mActivity);
        binding.swipeRecyclerView.setAdapter(adapter);
    }

    private void refreshRecycleView() {
        // Either a timeout or a finished load closes the dialog, because both paths call
        // dismissLoadingDialog.
        showLoadingDialog(mActivity.getString(R.string.ttlock_gateway_manage_pulling_gateway_info), new LoadingDialogCallback() {
            @Override
            public void loadingTimeout() {
                dismissLoadingDialog();
            }
        });
        // The adapter calls back once the server download returns. Dismissing clears
        // loadingDialog, so the next refresh can open a new dialog.
        adapter.dataModelListInitial(new TTLockGatewayManageListViewAdapter.Callback() {
            @Override
            public void dataModelListInitialed() {
                dismissLoadingDialog();
            }
        });
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    private void addButtonActionHandler() {
        // Passes no arguments to the selection fragment.
        AppFragmentNavigator.Companion.navigateToFragment(TTLockGatewaySelectFragment.class, null);
    }

    private void showConfigureNoticeDialog(String noticeMsg) {
        ConfigureNoticeDialog dialog = new ConfigureNoticeDialog(mActivity);
        dialog.showDialog(noticeMsg);
    }

    private void showLoadingDialog(String msg, LoadingDialogCallback callback) {
        // If a dialog is already open, the new message and callback are dropped and the open
        // dialog keeps its first timeout callback.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, msg, 10, callback);
        }
    }

    private void dismissLoadingDialog() {
        // The null check makes a second dismissal do nothing, for example when both the timeout
        // and the load callback fire.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }
}
