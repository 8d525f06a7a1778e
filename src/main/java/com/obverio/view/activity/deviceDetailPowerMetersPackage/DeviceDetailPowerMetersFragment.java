/*
 * Shows the power statistics for one device and area. On creation it reads the selected area id
 * and serial number from shared singletons, fills the header icon and title, and hands both values
 * to DeviceDetailPowerLayout. A background TimerThread then wakes every minute and asks that
 * layout to refresh, as long as the device still has power statistics in the database. The thread
 * starts in onActivityCreated and stops in onDestroy, and the back button dismisses the fragment
 * through the navigator.
 */
package com.obverio.view.activity.deviceDetailPowerMetersPackage;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.DeviceDetailPowerLayout;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel;
import com.obverio.view.resource.AreaResource;

public class DeviceDetailPowerMetersFragment extends BaseFragment {
    private RelativeLayout backButtonLayout;
    private ImageView areaImageView;
    private TextView areaNameTextView;

    private DeviceDetailPowerLayout deviceDetailPowerLayout;

    /**
     * Null when no timer runs. Start and stop both test it, so a second start does not create a
     * second thread.
     */
    private TimerThread timerThread;

    final private String TAG = "DeviceDetailPowerMetersFragment";
    private FragmentActivity mActivity;

    final private ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private int selectedAreaID;
    private String selectedSn;


    /**
     * initView uses getView, so the view must already exist here. The timer starts only after the
     * layout has received its serial number and area.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView();

        startPowerStatisticUpdateScheduleTask();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the loop. Without this, the thread would keep posting refreshes to a layout that is
        // gone.
        stopPowerStatisticUpdateScheduleTask();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.device_detail_power_meters_fragment_layout;
    }
    public void setCallback(DeviceDetailPowerMetersFragmentCallback callback) {

    }

    private void initView(){
        View fragmentView = getView();

        backButtonLayout = fragmentView.findViewById(R.id.backButtonLayout);

        areaImageView = fragmentView.findViewById(R.id.areaImageView);
        areaNameTextView = fragmentView.findViewById(R.id.areaNameTextView);
        deviceDetailPowerLayout = fragmentView.findViewById(R.id.deviceDetailPowerLayout);

        backButtonLayout.setOnClickListener((v)-> {
            int selectedViewID = v.getId();
            if (selectedViewID == R.id.backButtonLayout) {
                dismissSelf();
            }

        });

        //initial para
        selectedAreaID = DeviceDetailPowerMetersPackageCommHandler.getInstance().selectedAreaID;
        // Both values must be read before areaInfoViewItemInitial and viewInitial below, because
        // both of those use them.
        selectedSn = SelectedInfoHandler.getInstance().getSelectedSn();

        areaInfoViewItemInitial();
        deviceDetailPowerLayout.viewInitial(mActivity, this.selectedSn, this.selectedAreaID);

    }
    /**
     * Picks the header icon and title. TOTAL_AREA_ID means total usage with figure type 0, and
     * Integer.MAX_VALUE means individual devices with figure type 1. Any other id is looked up
     * under the device's user name. If the device or area is not found, the title is "all area"
     * and the figure type stays 0.
     */
    private void areaInfoViewItemInitial(){
        String areaName = "";
        int figureType = 0;
        // TOTAL_AREA_ID: total energy used, Integer.MAX_VALUE: individual devices
        if (selectedAreaID == TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID){
            areaName = mActivity.getString(R.string.power_total_used_notice);
            figureType = 0;
        } else if (selectedAreaID == Integer.MAX_VALUE){
            areaName = mActivity.getString(R.string.not_common_device);
            figureType = 1;
        } else {
            // The area record is found by the device's user name plus the id, so the device record
            // is needed first.
            WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(selectedSn);

            if (wifiDevDBInfo != null) {
                String userName = wifiDevDBInfo.getUserName();

                AreaDBInfo selectedAreaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(userName, selectedAreaID);
                if (selectedAreaDBInfo != null) {
                    int selectAreaFigureType = selectedAreaDBInfo.getFigureType();

                    figureType = selectAreaFigureType;
                    areaName = selectedAreaDBInfo.getAreaName();
                } else {
                    areaName = mApplication.getString(R.string.all_area);
                }

            } else {
                areaName = mApplication.getString(R.string.all_area);
            }
        }

        areaImageView.setImageResource(AreaResource.getAreaHeadLarge(figureType));
        areaNameTextView.setText(areaName);
    }

    private void startPowerStatisticUpdateScheduleTask(){
        if (timerThread == null){
            timerThread = new TimerThread();
            timerThread.start();
        }
    }
    private void stopPowerStatisticUpdateScheduleTask(){
        if (timerThread != null){
            timerThread.stopTimer();
            timerThread = null;
        }
    }

    /**
     * Background loop that requests a power refresh once a minute until stopTimer clears runnable.
     */
    private class TimerThread extends Thread{
        /**
         * Volatile so that the write from stopTimer, called from onDestroy on the main thread, is
         * seen by the loop thread.
         */
        volatile boolean runnable = true;

        @Override
        public void run() {
            while(runnable){
                // Sleeps first, so the first refresh comes 60000 ms (one minute) after start.
                // After stopTimer, the thread still finishes its current sleep before the loop
                // test ends it.
                SystemClock.sleep(60000L);

                // The refresh is posted through KAsync.main rather than run on this thread.
                // runnable is tested again inside because stopTimer can run while that task waits.
                // The device check skips the refresh once its statistics are no longer in the
                // database.
                KAsync.Companion.main(
                        () -> {
                            if (runnable && DatabaseHandler.getInstance().isPowerStatisticDeviceExist(selectedSn)){
                                deviceDetailPowerLayout.refreshPowerStatisticData();
                            }
                            return null;
                        }
                );
            }
        }

        void stopTimer(){
            runnable = false;
        }
    }

    /**
     * Closes this fragment by its class through the shared navigator; both the back button and
     * nothing else call it.
     */
    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

}
