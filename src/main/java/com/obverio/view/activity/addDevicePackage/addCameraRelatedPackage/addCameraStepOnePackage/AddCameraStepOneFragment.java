/*
 * Shows the first camera-setup step, where the user confirms a notice and the flow then checks
 * location permission before moving to step two. The layout comes from a view binding that exists
 * only between getBinding and destroyBinding, so initView must run while the view is alive. The
 * confirm button opens a confirmation dialog whose Confirm path calls
 * gotoAddCameraStepTwoActivity, which delegates to permissionRequest. The banner's back button
 * dismisses this fragment.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepOnePackage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepTwoPackage.AddCameraStepTwoFragment;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.lorverio.activity.databinding.AddCameraStepOneFragmentLayoutBinding;

public class AddCameraStepOneFragment extends BaseFragmentWithBinding {

    private final String TAG = "AddCameraStepOneFragment";
    private FragmentActivity mActivity;

    /**
     * Set in getBinding and cleared in destroyBinding, so reading it outside that window hits
     * null.
     */
    private AddCameraStepOneFragmentLayoutBinding binding;

    /**
     * 綁定XML版型，並取得Binding Object
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return Binding Object
     */
    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = AddCameraStepOneFragmentLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        // Dropping the reference lets the destroyed view hierarchy be released rather than kept
        // alive by this fragment.
        binding = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity must be set before initView, which uses it for strings and as the dialog's
        // context.
        mActivity = getActivity();
        initData();
        initView(mActivity);
    }



    private void initData()
    {

    }


    private void initView(Context context)
    {
        /*click event*/
        binding.confirmButtonCardView.setOnClickListener(view -> {
            // Navigation happens only from the dialog's Confirm path, and Cancel does nothing, so
            // the user stays on this step.
            AlertDialogHandler.popupConfirmDialog(mActivity, mActivity.getString(R.string.add_camera_step_one_wait_for_notice_text), new DialogCallBack() {
                @Override
                public void Confirm() {
                    gotoAddCameraStepTwoActivity();
                }

                @Override
                public void Cancel() {
                }
            });
        });

        /*setting head banner*/
        binding.headBannerLayout.setTitleText(mActivity.getString(R.string.add_camera_step_one_title));
        binding.headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });
    }


    public void setCallback(AddCameraStepOneFragmentCallback callback) {
    }


    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }


    private void gotoAddCameraStepTwoActivity(){
        // Moving to step two is gated on the location permission check instead of navigating
        // directly.
        permissionRequest();
    }


    /**
     * 申請Location權限，通過後進入下一步，否則關閉本頁
     */
    private void permissionRequest(){
        PermissionTask.Companion.locationPermissionCheck(this, granted -> {

            if (granted) AppFragmentNavigator.Companion.navigateToFragment(AddCameraStepTwoFragment.class, null);
            else dismissSelf();

            // The callback type expects a return value, so null is returned after the result has
            // been handled.
            return null;
        });
    }


    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }
}
