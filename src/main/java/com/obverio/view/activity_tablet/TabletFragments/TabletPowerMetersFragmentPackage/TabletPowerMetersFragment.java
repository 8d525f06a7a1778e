/*
 * Shows power metering on the tablet: an area summary list next to a detail chart for the selected
 * device serial. viewItemInitial binds both, sends taps on an area to the detail layout and
 * subscribes to selected-serial notifications. It also starts a background thread that, every
 * 60000 ms, posts a refresh to the main thread when power statistics exist for the serial.
 * onDestroy reverses all three. selectedSn is shared by the area callback, the observer and the
 * timer.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.DeviceDetailPowerLayout;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryRelativeLayout;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryRelativeLayoutCallback;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class TabletPowerMetersFragment extends BaseFragment {

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private Activity mActivity;

    /**
     * Rewritten by viewItemUpdate and on each selected-serial notification, and read by the area
     * callback and the timer's refresh check.
     */
    private String selectedSn;

    /**
     * Non-null while a refresh thread runs; the start and stop methods check it so that they start
     * at most one thread.
     */
    private TimerThread timerThread;

    private DeviceDetailPowerLayout deviceDetailPowerLayout;
    private TabletPowerMetersAreaSummaryRelativeLayout tabletPowerMetersAreaSummaryRelativeLayout;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        viewItemInitial();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabletPowerMetersAreaSummaryRelativeLayout.viewDeInitial();
        ConcreteSubject.getInstance().detach(selectedSnUpdatedObserver);
        stopPowerStatisticUpdateScheduleTask();
    }

    private void viewItemInitial() {
        selectedSn = SelectedInfoHandler.getInstance().getSelectedSn();
        tabletPowerMetersAreaSummaryRelativeLayout = mActivity.findViewById(R.id.tabletPowerMetersAreaSummaryRelativeLayout);
        deviceDetailPowerLayout = mActivity.findViewById(R.id.deviceDetailPowerLayout);

        // The tapped area's index is passed as the area id, so the chart switches to that area for
        // the current serial.
        TabletPowerMetersAreaSummaryRelativeLayoutCallback powerMetersCallback = (index) -> {
            deviceDetailPowerLayout.viewInitial(mActivity, selectedSn, index);
        };
        tabletPowerMetersAreaSummaryRelativeLayout.setCallback(powerMetersCallback);

        viewItemUpdate();
        // Attached under the key "selectedSnUpdatedNotification"; onDestroy detaches it.
        ConcreteSubject.getInstance().attach("selectedSnUpdatedNotification", selectedSnUpdatedObserver);

        startPowerStatisticUpdateScheduleTask();
    }

    /**
     * Another controller was picked: the grid and the charts are rebuilt for it.
     */
    private final Observer selectedSnUpdatedObserver = (type, notifyData, intent) -> {
        // Unlike viewItemUpdate, the summary is only refreshed with viewItemUpdate rather than
        // rebuilt with viewInitial, and the chart resets to the total area.
        selectedSn = SelectedInfoHandler.getInstance().getSelectedSn();
        tabletPowerMetersAreaSummaryRelativeLayout.viewItemUpdate();
        deviceDetailPowerLayout.viewInitial(mActivity, selectedSn, TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
    };


    private void viewItemUpdate() {
        // Re-reads the selected serial. The detail layout always starts at the total here.
        selectedSn = SelectedInfoHandler.getInstance().getSelectedSn();
        // Runs once from viewItemInitial, before the observer is attached and before the timer
        // starts.
        tabletPowerMetersAreaSummaryRelativeLayout.viewInitial(mActivity);
        deviceDetailPowerLayout.viewInitial(mActivity, selectedSn, TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
    }

    /**
     * The first refresh comes a full minute after this call; until then the chart shows what
     * viewItemUpdate loaded.
     */
    private void startPowerStatisticUpdateScheduleTask() {
        if (timerThread == null) {
            timerThread = new TimerThread();
            timerThread.start();
        }
    }

    private void stopPowerStatisticUpdateScheduleTask() {
        // stopTimer only clears the flag, so the thread ends after its current sleep rather than
        // at once.
        if (timerThread != null) {
            timerThread.stopTimer();
            timerThread = null;
        }
    }

    // Refreshes the power statistics once a minute on the main thread until stopped
    private class TimerThread extends Thread {

        /**
         * Written by stopTimer and read by both the loop and the posted block. A block posted just
         * before stop sees false and skips the refresh.
         */
        boolean runnable = true;

        @Override
        public void run() {
            while (runnable) {
                // Sleeps before each refresh, so with no stop call the updates arrive at 60 s, 120
                // s and so on.
                SystemClock.sleep(60000);

                KAsync.Companion.main(() -> {
                    // The check runs on the main thread and reads the current selectedSn, so a
                    // serial changed mid-sleep is refreshed under its new value.
                    if (runnable && DatabaseHandler.getInstance().isPowerStatisticDeviceExist(selectedSn)) {
                        deviceDetailPowerLayout.refreshPowerStatisticData();
                    }
                    return null;
                });
            }
        }

        public void stopTimer() {
            runnable = false;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.tablet_power_meters_page_fragment_layout;
    }
    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }
}
