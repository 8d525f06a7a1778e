/*
 * Builds the full list of device-detail page views for a device type once, in the constructor, and
 * serves them to a ViewPager. The pages are chosen by the same device-type checks, in the same
 * order, as the option banner's buttons, so a button index is always a valid page position. Views
 * live as long as the adapter: instantiateItem only attaches a prebuilt view and destroyItem only
 * detaches it, so page state survives paging. refreshAllPage and exitHandler fan out to every
 * page, choosing the call by the view's simple class name.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.DeviceDetailPowerLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.DeviceDetailTimersLayout;

import java.util.ArrayList;

public class DeviceDetailViewActivityFragmentPagerAdapter extends PagerAdapter {

    /**
     * Compared against getClass().getSimpleName(); if a page class is renamed without updating its
     * constant, refreshAllPage and exitHandler will skip that page.
     */
    static final String DEVICE_DETAIL_CONTROL_LAYOUT_CLASS_NAME = "DeviceDetailControlLayout";
    static final String DEVICE_DETAIL_SETTING_LAYOUT_CLASS_NAME = "DeviceDetailSettingLayout";
    static final String DEVICE_DETAIL_TIMER_LAYOUT_CLASS_NAME = "DeviceDetailTimersLayout";
    static final String DEVICE_DETAIL_POWER_LAYOUT_CLASS_NAME = "DeviceDetailPowerLayout";

    /**
     * Page views in pager order; the list is filled in the constructor and not changed afterwards,
     * so getCount stays fixed.
     */
    private ArrayList<View> mViewList;

    private final Context mContext;
    private final FragmentActivity mActivity;
    private final String sn;
    private final int devType;
    private final int jackIndex;


    public DeviceDetailViewActivityFragmentPagerAdapter(Context context,
                                                        FragmentActivity activity,
                                                        String sn,
                                                        int devType,
                                                        int jackIndex) {

        mContext = context;
        mActivity = activity;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;

        // Each branch must list its pages in the same order as the matching branch in the option
        // banner handler, because the banner reports indexes into this list.
        if (mViewList == null) {
            mViewList = new ArrayList<>();

            if (ProtocolUnit.isDimmerPowerStatistics(this.devType)) {
                insertDeviceDetailControlLayout();

                insertDeviceDetailSettingLayout();

                insertDeviceDetailPowerLayout();

                insertDeviceDetailTimerLayout();
            } else if (ProtocolUnit.isCommonPowerStatistics(this.devType)) {

                insertDeviceDetailPowerLayout();

                insertDeviceDetailSettingLayout();

                insertDeviceDetailTimerLayout();
            } else if (ProtocolUnit.isAirQualityMeter(this.devType)){
                insertDeviceDetailControlLayout();

                insertDeviceDetailSettingLayout();

            } else if (ProtocolUnit.isDimmerSon(this.devType)
                    || ProtocolUnit.isTempLEDSon(this.devType)
                    || ProtocolUnit.isIRDevSon(this.devType)
                    || ProtocolUnit.isCurtainSonLoc(this.devType)
                    || ProtocolUnit.isRGBLEDSon(this.devType)
                    || ProtocolUnit.isRGBWLEDSon(this.devType)) {
                insertDeviceDetailControlLayout();

                insertDeviceDetailSettingLayout();

                insertDeviceDetailTimerLayout();
            } else if(ProtocolUnit.isAlarm(this.devType)){
                insertDeviceDetailControlLayout();
                insertDeviceDetailSettingLayout();
            } else {
                insertDeviceDetailSettingLayout();

                insertDeviceDetailTimerLayout();
            }
        }
    }

    /**
     * Calls refreshHandler on each page whose class name matches one of the four constants; views
     * of any other class are left alone.
     */
    public void refreshAllPage() {
        for (View view : mViewList) {
            String className = view.getClass().getSimpleName();
            if (className.equals(DEVICE_DETAIL_CONTROL_LAYOUT_CLASS_NAME)) {
                DeviceDetailControlLayout deviceDetailControlLayout = (DeviceDetailControlLayout) view;
                deviceDetailControlLayout.refreshHandler();
            } else if (className.equals(DEVICE_DETAIL_SETTING_LAYOUT_CLASS_NAME)) {
                DeviceDetailSettingLayout deviceDetailSettingLayout = (DeviceDetailSettingLayout) view;
                deviceDetailSettingLayout.refreshHandler();
            } else if (className.equals(DEVICE_DETAIL_TIMER_LAYOUT_CLASS_NAME)) {
                DeviceDetailTimersLayout deviceDetailTimersLayout = (DeviceDetailTimersLayout) view;
                deviceDetailTimersLayout.refreshHandler();
            } else if (className.equals(DEVICE_DETAIL_POWER_LAYOUT_CLASS_NAME)) {
                DeviceDetailPowerLayout deviceDetailPowerLayout = (DeviceDetailPowerLayout) view;
                deviceDetailPowerLayout.refreshHandler();
            }
        }
    }

    /**
     * Calls exitHandler on each page in the same way; the pages stay in the list afterwards.
     */
    public void exitHandler() {
        for (View view : mViewList) {
            String className = view.getClass().getSimpleName();
            if (className.equals(DEVICE_DETAIL_CONTROL_LAYOUT_CLASS_NAME)) {
                DeviceDetailControlLayout deviceDetailControlLayout = (DeviceDetailControlLayout) view;
                deviceDetailControlLayout.exitHandler();
            } else if (className.equals(DEVICE_DETAIL_SETTING_LAYOUT_CLASS_NAME)) {
                DeviceDetailSettingLayout deviceDetailSettingLayout = (DeviceDetailSettingLayout) view;
                deviceDetailSettingLayout.exitHandler();
            } else if (className.equals(DEVICE_DETAIL_TIMER_LAYOUT_CLASS_NAME)) {
                DeviceDetailTimersLayout deviceDetailTimersLayout = (DeviceDetailTimersLayout) view;
                deviceDetailTimersLayout.exitHandler();
            } else if (className.equals(DEVICE_DETAIL_POWER_LAYOUT_CLASS_NAME)) {
                DeviceDetailPowerLayout deviceDetailPowerLayout = (DeviceDetailPowerLayout) view;
                deviceDetailPowerLayout.exitHandler();
            }
        }
    }


    @Override
    public int getCount() {
        return mViewList.size();
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Attaches the prebuilt view instead of creating one and returns that same instance as the
     * page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(mViewList.get(position));

        return mViewList.get(position);
    }

    /**
     * Only detaches the view; it stays in mViewList and is reattached unchanged when the page
     * comes back.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(mViewList.get(position));
    }

    /**
     * Each insert method builds one page, initialises it with the device's serial, type and jack
     * index, and appends it, so the order of calls sets the page order. The control page's
     * viewInitial takes no activity, unlike the others.
     */
    private void insertDeviceDetailControlLayout(){
        DeviceDetailControlLayout deviceDetailControlLayout = new DeviceDetailControlLayout(mContext);
        deviceDetailControlLayout.viewInitial(sn, devType, jackIndex);
        mViewList.add(deviceDetailControlLayout);
    }
    private void insertDeviceDetailSettingLayout(){
        DeviceDetailSettingLayout deviceDetailSettingLayout = new DeviceDetailSettingLayout(mContext);
        deviceDetailSettingLayout.viewInitial(mActivity,sn, devType, jackIndex);
        mViewList.add(deviceDetailSettingLayout);
    }

    private void insertDeviceDetailTimerLayout(){
        DeviceDetailTimersLayout deviceDetailTimersLayout = new DeviceDetailTimersLayout(mContext);
        deviceDetailTimersLayout.viewInitial(mActivity,sn, devType, jackIndex);
        mViewList.add(deviceDetailTimersLayout);
    }

    private void insertDeviceDetailPowerLayout() {
        DeviceDetailPowerLayout deviceDetailPowerLayout = new DeviceDetailPowerLayout(mContext);
        deviceDetailPowerLayout.viewInitial(mActivity, sn, devType, jackIndex);
        mViewList.add(deviceDetailPowerLayout);
    }

}
