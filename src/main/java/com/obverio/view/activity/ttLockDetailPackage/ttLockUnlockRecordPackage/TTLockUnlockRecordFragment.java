/*
 * Shows the unlock records of the selected lock. The fragment inflates its view binding, sets the
 * header title and back action, then shows a loading dialog before it creates the adapter, because
 * the adapter starts loading its first page in its constructor. It then uploads the lock's unlock
 * records to the server, and on success has the adapter reload from page one. Loading more is
 * triggered by the refresh layout's load-more gesture. The binding is only valid between
 * getBinding and onDestroyView, which sets it to null.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockUnlockRecordBinding;

public class TTLockUnlockRecordFragment extends BaseFragmentWithBinding {

    private final String TAG = this.getClass().getSimpleName();
    private FragmentActivity mActivity;

    /**
     * Set in getBinding and cleared in onDestroyView; initView and the callbacks it sets up depend
     * on it being non-null.
     */
    private FragmentTtlockUnlockRecordBinding binding;
    private TTLockUnlockRecordListViewAdapter adapter;
    private LoadingDialog loadingDialog;


    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockUnlockRecordBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        this.binding = null;// 销毁当前VB界面
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.destroyBinding();
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        this.mActivity = getActivity();
        // initView reads mActivity and binding, so it runs only after both are set.
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        binding.headBannerRelativeLayout.setTitleText(this.mActivity.getString(R.string.ttlock_unlock_record_title));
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
        // The adapter calls this on every path that ends a load, including errors and having no
        // lock, so the dialog does not stay open when a load fails.
        TTLockUnlockRecordListViewAdapter.Callback callback = this::dismissLoadingDialog;
        // The dialog is shown before the adapter is built because, with no selected lock, the
        // adapter calls the callback from inside its constructor. Showing it afterwards would
        // leave it open.
        showLoadingDialog();
        this.adapter = new TTLockUnlockRecordListViewAdapter(mActivity, callback);
        binding.listView.setAdapter(adapter);
        TTLockDataInfo selectedTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        // With no lock, the fragment returns before the upload and before the load-more listener
        // is attached.
        if (selectedTTLock == null) {
            return;
        }
        TTLockHelper.Companion.uploadUnlockRecordToServer(selectedTTLock, error -> {
            if(error == null) {
                // The reload's callback does nothing. The loading dialog is closed by the first
                // load's callback.
                this.adapter.dataModelListReInitial(() -> {

                });
            }
            // Returning null satisfies the helper's Unit-returning function type when it is called
            // from Java.
            return null;
        });
        binding.smartRefreshLayout.setHeaderHeight(0);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            adapter.dataModelListLoadMore(() -> {
                // The adapter calls this callback on the last page and on errors too, so the
                // load-more spinner always ends.
                refreshLayout.finishLoadMore(true);
            });
        });

    }

    private void showLoadingDialog() {
        // Only one dialog can exist at a time. The close callback clears the field so that a later
        // call can show a new one.
        if (loadingDialog == null) {
            String hint = mActivity.getString(R.string.ttlock_unlock_record_pulling_unlock_record);
            this.loadingDialog = new LoadingDialog(mActivity);
            this.loadingDialog.showDialog(mActivity, hint, 10, () -> {
                this.loadingDialog = null;
            });
        }
    }

    private void dismissLoadingDialog() {
        // The adapter calls dataInitialed after every load, so this guard makes repeated calls
        // harmless.
        if (loadingDialog != null) {
            this.loadingDialog.dismissDialog();
            this.loadingDialog = null;
        }
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }


}
