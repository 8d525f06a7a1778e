/*
 * Hosts the device-detail screen: a head banner, the option banner and a pager of feature pages
 * that cannot be swiped. The device serial comes from SelectedInfoHandler, and the type and jack
 * index from the DeviceDetailViewFragmentCommHandler singleton, all read in onActivityCreated, so
 * they must be set before then. Tapping an option moves the pager, showing a hidden fragment
 * refreshes the pages and head banner, and destroying it runs each part's exit handler.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.myWidget.myViewPager.ConfigurableViewPager;

public class DeviceDetailViewFragment extends BaseFragment {

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private FragmentActivity mActivity;
    private Context mContext;

    private String sn;
    private int devType, jackIndex;

    private DeviceDetailHeadBannerLayout deviceDetailHeadBannerLayout;
    private ConfigurableViewPager deviceDetailViewPager;
    private DeviceDetailViewActivityFragmentPagerAdapter pagerAdapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again, not when it is hidden.
        if(!hidden){
            refreshHandler();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.device_detail_view_fragment_layout;
    }

    public void setCallback(DeviceDetailViewFragmentCallback callback){

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.mActivity = getActivity();

        DeviceDetailViewFragmentCommHandler commHandler =
                DeviceDetailViewFragmentCommHandler.getInstance();
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        devType = commHandler.selectedDevType;
        jackIndex = commHandler.selectedJackIndex;

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on initView having run, since both the banner and the adapter are set there.
        deviceDetailHeadBannerLayout.exitHandler();

        pagerAdapter.exitHandler();
    }

    /**
     * Wires the views together: the head-banner callback tears down the banner and pages and then
     * dismisses this fragment, and the option banner's index goes straight to setCurrentItem. It
     * also logs how long setup took.
     */
    private void initView(){
        View view = getView();

        long spendStartTime = System.currentTimeMillis();

        deviceDetailViewPager = view.findViewById(R.id.deviceDetailViewPager);
        deviceDetailHeadBannerLayout = view.findViewById(R.id.deviceDetailHeadBannerLayout);
        DeviceDetailOptionBannerLayout deviceDetailOptionBannerLayout = view.findViewById(R.id.deviceDetailOptionBannerLayout);

        pagerAdapter = new DeviceDetailViewActivityFragmentPagerAdapter(mActivity, mActivity, sn, devType, jackIndex);

        deviceDetailHeadBannerLayout.viewInitial(mActivity, sn, devType, jackIndex);
        deviceDetailHeadBannerLayout.setCallback(()->{
                    deviceDetailHeadBannerLayout.exitHandler();
                    pagerAdapter.exitHandler();
                    dismissSelf();
        });

        deviceDetailOptionBannerLayout.viewInitial(mActivity,sn, devType, jackIndex);
        deviceDetailOptionBannerLayout.setCallback((position)->{
            deviceDetailViewPager.setCurrentItem(position);
        });

        // With swiping off, pages change only through the option banner, which keeps the arrow and
        // the visible page in step.
        deviceDetailViewPager.setSwipeEnabled(false);
        deviceDetailViewPager.setAdapter(pagerAdapter);

        long spendEndTime = System.currentTimeMillis();
        long deltaTime = spendEndTime - spendStartTime;
        L.d("DeviceDetailViewFragment","delta time = " + Long.valueOf(deltaTime).toString());
    }

    /**
     * The null checks cover calls that arrive before initView has set the pager or the banner.
     */
    private void refreshHandler(){
        if(deviceDetailViewPager != null){
            DeviceDetailViewActivityFragmentPagerAdapter pagerAdapter = (DeviceDetailViewActivityFragmentPagerAdapter) deviceDetailViewPager.getAdapter();
            if(pagerAdapter != null){
                pagerAdapter.refreshAllPage();
            }
        }
        if(deviceDetailHeadBannerLayout != null){
            deviceDetailHeadBannerLayout.refreshHandler();
        }
    }

    /**
     * Dismisses this fragment through the navigator, identified by its class.
     */
    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
