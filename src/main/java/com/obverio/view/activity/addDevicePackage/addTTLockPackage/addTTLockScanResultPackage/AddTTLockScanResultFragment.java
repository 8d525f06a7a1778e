/*
 * Shows the TTLock locks found by a Bluetooth scan that the server says can be registered, and
 * lets the user add one. Once the activity exists it starts the BLE service and scan, and shows a
 * loading dialog. Each found lock is filtered by its allow-config flag and checked once per MAC
 * with the account API. The first valid lock closes the dialog, goes to the adapter and stops the
 * scan. The adapter's callback reports the add result, and confirming that notice returns to
 * MainFragment; onDestroy stops the BLE service started in initView.
 */
package com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class AddTTLockScanResultFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    /**
     * Non-null only while the scanning dialog is up; both the dialog callback and
     * dismissLoadingDialog reset it, so popupLoadingDialog can create a new one later.
     */
    private LoadingDialog loadingDialog;
    private FragmentActivity mActivity;
    /**
     * Locks the server confirmed as valid; the whole list is handed to the adapter on each
     * addition.
     */
    private final List<OnFoundTTLockInfo> onFoundTTLockInfoList = new ArrayList<>();
    /**
     * MACs already sent for a registration check, recorded before the response arrives so a lock
     * seen again during the scan is not queried twice; it is never cleared while the fragment
     * lives.
     */
    private final List<String> checkedTTLockMAC = new ArrayList<>();

    private AddTTLockScanResultListViewAdapter adapter;

    public AddTTLockScanResultFragment() { }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_add_ttlock_scan_result;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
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

        TTLockHelper.Companion.stopBLEService();
    }

    /**
     * Returns before starting the BLE service if the view is not yet created, so nothing here runs
     * and onDestroy's stop has no matching start.
     */
    private void initView() {
        View view = getView();

        if(view == null) {
            return;
        }

        TTLockHelper.Companion.startBLEService();

        HeadBannerRelativeLayout headBannerRelativeLayout = view.findViewById(R.id.headBannerRelativeLayout);
        ListView listView = view.findViewById(R.id.listView);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.add_ble_door_result_title));
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() { }

            @Override
            public void editButtonAction() { }
        });

        adapter = new AddTTLockScanResultListViewAdapter(mActivity);
        // Runs after an add attempt finishes; a null error means success, otherwise the error
        // message is shown in the same notice.
        adapter.setCallback(error -> {
            ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
            String resultString;

            if(error == null) {
                // The key list is refreshed from the server only after a successful add.
                TTLockHelper.Companion.downloadKeyListFromServer();
                resultString = mActivity.getString(R.string.ttlock_add_success);
            }
            else {
                resultString = error.getErrorMsg();
            }

            configureNoticeDialog.showDialog(resultString, new DialogCallBack() {
                @Override
                public void Confirm() {
                    // Confirm on the result notice unwinds to MainFragment whether the add
                    // succeeded or failed.
                    dismissSelfToFragment();
                }
                @Override
                public void Cancel() { }
            });
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> adapter.onItemClickActionHandler(position));

        // The callback is a Kotlin function, so it returns null as its Unit result; reports with a
        // null lock info are dropped and the error argument is not used.
        TTLockHelper.Companion.startBLEScan(
                (onFoundTTLockInfo, error) -> {
                    if(onFoundTTLockInfo != null) {
                        OnFoundTTLockInfoHandler(onFoundTTLockInfo);
                    }

                    return null;
                });

        // Shown after the scan starts; only the first call creates a dialog because of the null
        // check in popupLoadingDialog.
        popupLoadingDialog(mActivity.getString(R.string.add_ble_door_lock_title));
    }

    /**
     * Example: lock AA reported three times. The first report adds AA to checkedTTLockMAC and
     * starts a check. The second returns from the MAC loop. After a valid response, AA is in
     * onFoundTTLockInfoList, so the third skips the whole block.
     */
    private void OnFoundTTLockInfoHandler(OnFoundTTLockInfo onFoundTTLockInfo) {
        L.d(TAG, "found ttlock with mac : " + onFoundTTLockInfo.getMac());

        if(!onFoundTTLockInfo.isAllowConfig()) {
            return;
        }

        boolean existInTheList = false;
        for(OnFoundTTLockInfo info : onFoundTTLockInfoList) {
            if(info.getMac().equals(onFoundTTLockInfo.getMac())) {
                existInTheList = true;
                break;
            }
        }

        if(!existInTheList) {
            for(String mac : checkedTTLockMAC) {
                if(mac.equals(onFoundTTLockInfo.getMac())) {
                    return;
                }
            }

            checkedTTLockMAC.add(onFoundTTLockInfo.getMac());

            TTLockDataInfo ttLockDataInfo = new TTLockDataInfo();
            ttLockDataInfo.getKey().setLockMac(onFoundTTLockInfo.getMac());
            ttLockDataInfo.getKey().setLockName(onFoundTTLockInfo.getLockName());
            // The check is asynchronous; its callback runs later and only then can the lock reach
            // the list.
            TTLockAccountAPI.Companion.checkTTLockIsRegistered(
                    ttLockDataInfo,
                    (response, error) -> {
                        // Missing or invalid responses are ignored, so that lock stays in
                        // checkedTTLockMAC and is never rechecked. A valid one closes the loading
                        // dialog and stops the scan, but checks already in flight can still add
                        // locks.
                        if((response != null) && response.getValid()) {
                            dismissLoadingDialog();
                            onFoundTTLockInfoList.add(onFoundTTLockInfo);
                            adapter.adapterUpdate(onFoundTTLockInfoList);
                            TTLockHelper.Companion.stopBLEScan();
                        }

                        return null;
                    });
        }
    }

    private void popupLoadingDialog(String displayText) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            // When the dialog invokes this callback with no rows in the adapter, a notice tells
            // the user no lock was found and Confirm leaves this fragment.
            loadingDialog.showDialog(mActivity, displayText, 10, () -> {
                if (adapter.getCount() == 0) {
                    ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
                    configureNoticeDialog.showDialog(mActivity.getString(R.string.add_ble_door_find_no_lock), new DialogCallBack() {
                        @Override
                        public void Confirm() {
                            dismissSelf();
                        }
                        @Override
                        public void Cancel() { }
                    });
                }

                // Cleared before stopping the scan so a later popupLoadingDialog call can show a
                // new dialog.
                loadingDialog = null;

                TTLockHelper.Companion.stopBLEScan();
            });
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Stops the scan before popping only this fragment; the BLE service itself is stopped in
     * onDestroy.
     */
    private void dismissSelf() {
        TTLockHelper.Companion.stopBLEScan();
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    private void dismissSelfToFragment() {
        TTLockHelper.Companion.stopBLEScan();
        AppFragmentNavigator.Companion.dismissToFragment(MainFragment.class);
    }
}
