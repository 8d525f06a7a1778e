/*
 * Shows the notice screen shown before adding a Bluetooth door lock and decides which of its
 * buttons work. When no TTLock user data is stored, the account panel appears with an active
 * button that opens the account screen, and the start button is greyed out with no click action.
 * Otherwise the panel is hidden, and the start button opens the scan result screen after a
 * Bluetooth state check. initView builds the views and drawables in onActivityCreated. The check
 * runs again on every onResume, so returning from the account screen refreshes the buttons.
 */
package com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockNoticePackage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage.AddTTLockScanResultFragment;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.userManagermentPackage.ttLockAccountManagePackage.TTLockAccountManageFragment;
import com.obverio.view.resource.ThemeResource;

public class AddTTLockNoticeFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();

    /**
     * Set in onActivityCreated and used for strings, resources and the Bluetooth check.
     */
    private FragmentActivity mActivity;
    private RelativeLayout startAddTTLockButtonBgLayout;
    private RelativeLayout pwdInitialBgLayout;
    private RelativeLayout pwdInitialButtonBgLayout;
    /**
     * Theme-coloured and gray backgrounds, built once in initView and reused by every account
     * check.
     */
    private Drawable buttonEnableDrawable;
    private Drawable buttonDisableDrawable;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_add_ttlock_notice;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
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
        ttLockAccountValidCheck();
    }

    private void initView() {
        View fragmentLayoutView = this.getView();
        // With no view yet, nothing is bound and the fields stay null.
        if (fragmentLayoutView == null) return;

        final HeadBannerRelativeLayout headBannerRelativeLayout = (HeadBannerRelativeLayout) fragmentLayoutView.findViewById(R.id.headBannerRelativeLayout);
        startAddTTLockButtonBgLayout = (RelativeLayout) fragmentLayoutView.findViewById(R.id.startAddTTLockButtonBgLayout);
        pwdInitialBgLayout = fragmentLayoutView.findViewById(R.id.pwdInitialBgLayout);
        pwdInitialButtonBgLayout = fragmentLayoutView.findViewById(R.id.pwdInitialButtonBgLayout);

        // Only back is handled; it dismisses this fragment through the navigator.
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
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
        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.add_ble_door_lock_title));

        buttonEnableDrawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
        buttonDisableDrawable = mActivity.getResources().getDrawable(R.drawable.round_corner_rectangle_fill_gray);

        // First check, which sets the initial state. onResume follows onActivityCreated and runs
        // the check again.
        ttLockAccountValidCheck();
    }

    /**
     * Relies on initView having set the layouts and drawables. Each call replaces the click
     * listeners, so repeated calls still leave one listener per button.
     */
    private void ttLockAccountValidCheck() {
        if (TTLockDatabaseHandler.getInstance().getTTLockUserData() == null) {
            //ttLock account is invalid
            pwdInitialBgLayout.setVisibility(View.VISIBLE);
            pwdInitialButtonBgLayout.setBackground(buttonEnableDrawable);
            pwdInitialButtonBgLayout.setOnClickListener(v -> {
                //navigate to ttLock account manage activity
                navigateToTTlockAccountManageActivity();
            });
            // Clearing the listener makes the greyed start button ignore taps until an account is
            // stored.
            startAddTTLockButtonBgLayout.setBackground(buttonDisableDrawable);
            startAddTTLockButtonBgLayout.setOnClickListener(null);
        } else {
            //ttLock account is valid
            pwdInitialBgLayout.setVisibility(View.GONE);
            startAddTTLockButtonBgLayout.setBackground(buttonEnableDrawable);
            startAddTTLockButtonBgLayout.setOnClickListener(v -> {
                // Navigation happens only when the Bluetooth check returns true. Otherwise the tap
                // does nothing more here.
                if (TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)) {
                    navigateToTTLockSearchResultActivity();
                }
            });
        }
    }

    /**
     * navigation method
     */
    private void navigateToTTLockSearchResultActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AddTTLockScanResultFragment.class, null);
    }

    private void navigateToTTlockAccountManageActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(TTLockAccountManageFragment.class, null);
    }

    /**
     * Passes this fragment's own class so the navigator removes this screen.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
