/*
 * Lets the user choose how a camera will be added: the Wi-Fi option opens the step-one setup
 * screen, and the LAN option goes straight to the camera search screen. When the hosting activity
 * is created, camera initialization is requested first, then the layout's two option rows and the
 * head banner are wired up. All forward and back navigation goes through AppFragmentNavigator, and
 * the banner's back button dismisses this fragment by its class.
 */
package com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraModeSelectedPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.ipcamera.CameraHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepOnePackage.AddCameraStepOneFragment;
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage.SearchCameraFragment;

public class AddCameraModeSelectedFragment extends BaseFragment implements View.OnClickListener{

    private final String TAG = "AddCameraModeSelectedFragment";
    private FragmentActivity mActivity;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    @Override
    public int getLayoutResID() {
        return R.layout.add_camera_mode_selected_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity must be set before initView runs, because initView and the click handlers use
        // it for strings and as their context.
        mActivity = getActivity();
        initData();
        initView(mActivity);
    }


    private void initData()
    {
        // Camera initialization is requested on every onActivityCreated, before any view is wired,
        // and nothing on this screen waits for its callback before navigating.
        CameraHandler.cameraInitial(() -> {

        });
    }


    private void initView(Context context)
    {
        // getView() is non-null here because onActivityCreated runs after the fragment's view has
        // been created, so the lookups below can assume the layout exists.
        View rootView = getView();

        /*head banner*/
        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout)rootView.findViewById(R.id.headBannerLayout);

        /*click event*/
        RelativeLayout wifiConfirmLayout = (RelativeLayout)rootView.findViewById(R.id.wifiConfirmLayout);
        RelativeLayout lanConfirmLayout = (RelativeLayout)rootView.findViewById(R.id.lanConfirmLayout);
        // Both rows share this fragment as their listener, and onClick tells them apart by view
        // id.
        wifiConfirmLayout.setOnClickListener(this);
        lanConfirmLayout.setOnClickListener(this);

        /*setting head banner*/
        headBannerLayout.setTitleText(mActivity.getString(R.string.add_camera_mode_selection_view_title_text));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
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


    @Override
    public void onClick(View view) {
        // Any id other than the two option rows falls through and does nothing.
        int id = view.getId();
        if (id == R.id.wifiConfirmLayout) {
            L.btn(mActivity, TAG, "wifiConfirmLayout", null);
            gotoAddCameraStepOneActivity();
        } else if (id == R.id.lanConfirmLayout) {
            L.btn(mActivity, TAG, "lanConfirmLayout", null);
            gotoSearchCameraActivity();
        }
    }


    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }


    public void setCallback(AddCameraModeSelectedFragmentCallback callback) {
    }


    private void gotoAddCameraStepOneActivity(){
        // Wi-Fi mode enters the guided flow at step one, and no arguments are passed.
        AppFragmentNavigator.Companion.navigateToFragment(AddCameraStepOneFragment.class, null);
    }


    private void gotoSearchCameraActivity(){
        // LAN mode skips the Wi-Fi setup steps and opens the search screen directly, with no
        // arguments.
        AppFragmentNavigator.Companion.navigateToFragment(SearchCameraFragment.class, null);
    }
}
