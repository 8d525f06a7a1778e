/*
 * Polls the server about once a minute for the instant power-meter readings of the selected
 * controller and turns them into per-area summaries. The lazily created singleton starts a
 * TimerThread in its constructor. Each second, that thread queues a check through KAsync, which
 * calls getPowerStatisticFromServer when the selected sn changes or a new minute begins. A
 * successful download replaces instantDataModelList, writes each jack's instant power into its
 * cached JackDBInfo, and notifies the callback and the observers. getPowerMetersObjectHandler then
 * reads that list to build one summary per area plus a total.
 */
package com.obverio.view.activity.homeActivityPackage;

import android.os.SystemClock;

import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.httpv2.powerMetersAPI.PowerMetersAPI;
import com.obverio.protocol.httpv2.powerMetersAPI.responseData.InstantDataModel;
import com.obverio.utility.KAsync;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public class PowerMetersGetHandler {
    private UserDBInfo userDBInfo;

    private final ObveRioApplication mApplication;

    /**
     * Null after stopPowerStatisticUpdateScheduleTask; startPowerStatisticUpdateScheduleTask
     * creates a thread only while this is null.
     */
    private TimerThread timerThread;
    private String selectedSn;

    /**
     * Holds the last successful download; it is replaced only on success, so a failed fetch keeps
     * the previous readings.
     */
    private List<InstantDataModel> instantDataModelList;

    /**
     * Single listener; a later onGetPowerMeters call replaces the earlier one.
     */
    private Callback callback = null;
    public interface Callback {
        void powerMetersRefreshed();
    }

    public void onGetPowerMeters(Callback cb) {
        callback = cb;
    }

    private PowerMetersGetHandler() {
        mApplication = ObveRioApplication.getInstance();


        mApplication.getApplicationContext();

        // Constructing the singleton starts polling, so the first getInstance call is what begins
        // the server requests.
        startPowerStatisticUpdateScheduleTask();
    }

    /**
     * The volatile field together with the second null check inside the lock gives one instance
     * even when threads race on first access.
     */
    static private volatile PowerMetersGetHandler instance = null;
    public static PowerMetersGetHandler getInstance() {
        if (instance == null) {
            synchronized (PowerMetersGetHandler.class) {
                if (instance == null) {
                    instance = new PowerMetersGetHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Stops the timer if the application is null. Skips the request while the app is in the
     * background, or when the selected sn has no power-statistics device.
     */
    public void getPowerStatisticFromServer() {
        if (mApplication == null) {
            stopPowerStatisticUpdateScheduleTask();
        } else if (!mApplication.isAppInBackground()) {
            userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            selectedSn = SelectedInfoHandler.getInstance().getSelectedSn();
            if (DatabaseHandler.getInstance().isPowerStatisticDeviceExist(selectedSn)) {

                PowerMetersAPI.downloadInstantData(selectedSn, (result, error) -> {
                    if ((result != null) && (error == null)) {

                        // Jacks are looked up by the sn in the response, not by selectedSn.
                        String sn = result.getSn();
                        instantDataModelList = result.getPowerMeters();
                        for (InstantDataModel model : instantDataModelList) {
                            int cmdDevType = model.getDevType();
                            int jackIndexWithoutType = model.getJackIndex();
                            JackDBInfo retrievedJackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, cmdDevType, jackIndexWithoutType);
                            if(retrievedJackDBInfo != null){
                                // Power arrives in hundredths: 12345 becomes 123.45.
                                retrievedJackDBInfo.setInstantPower(model.getPower() / 100.0F);
                            }
                        }

                        if (callback != null) {
                            callback.powerMetersRefreshed();
                        }
                        // Fires only after instantDataModelList and the jack records are updated,
                        // so listeners read the new values.
                        ConcreteSubject.getInstance().notifyObservers("getPowerMetersDoneNotification", null, null);
                    }

                });

            }
        }

    }
    /**
     * areaID TOTAL_AREA_ID sums every jack found in the database, Integer.MAX_VALUE sums the hidden ones, and
     * any other ID sums jacks of that area. The list argument only gates the empty check; the sums
     * read the instantDataModelList field. Returns null before any fetch has set userDBInfo.
     */
    private TabletPowerMetersAreaSummaryListViewDataModel calculatePowerMetersForOneArea(String sn, int areaID, List<InstantDataModel> instantDataResponseList) {
        if ((instantDataResponseList.size() <= 0) || (userDBInfo == null)) return null;
        TabletPowerMetersAreaSummaryListViewDataModel areaSummaryListViewDataModel = new TabletPowerMetersAreaSummaryListViewDataModel(
                userDBInfo.getUserName(),
                sn,
                areaID,
                0.0, 0.0, 0.0, 0.0
        );
        for (InstantDataModel model : instantDataModelList) {
            int devType = model.getDevType();
            int jackIndex = model.getJackIndex();
            JackDBInfo retrievedJackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
            if (retrievedJackDBInfo != null) {
                // Total area
                if (areaID == TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID) {
                    // Power is divided by 100 and consumption by 10000; for example, a power of
                    // 250 adds 2.5 and a daily value of 25000 adds 2.5.
                    areaSummaryListViewDataModel.instantPower += model.getPower() / 100.0;
                    areaSummaryListViewDataModel.dailyPowerStatisticWh += model.getDailyPowerConsumption() / 10000.0;
                    areaSummaryListViewDataModel.monthlyPowerStatistickWh += model.getMonthlyPowerConsumption() / 10000.0;
                    areaSummaryListViewDataModel.yearlyPowerStatistickWh += model.getYearlyPowerConsumption() / 10000.0;
                } else {
                    // Integer.MAX_VALUE collects the jacks that are not visible
                    if (areaID == Integer.MAX_VALUE ? !retrievedJackDBInfo.isVisable() : retrievedJackDBInfo.getAreaID() == areaID) {
                        areaSummaryListViewDataModel.instantPower += model.getPower() / 100.0;
                        areaSummaryListViewDataModel.dailyPowerStatisticWh += model.getDailyPowerConsumption() / 10000.0;
                        areaSummaryListViewDataModel.monthlyPowerStatistickWh += model.getMonthlyPowerConsumption() / 10000.0;
                        areaSummaryListViewDataModel.yearlyPowerStatistickWh += model.getYearlyPowerConsumption() / 10000.0;
                    }
                }
            }
        }
        // DecimalFormat rounds half-even rather than truncating, and Locale.US keeps '.' as the
        // separator so Double.parseDouble can read the text back; for example, 123.456 becomes
        // 123.46.
        double truncatedInstantPower = Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(areaSummaryListViewDataModel.instantPower));
        areaSummaryListViewDataModel.instantPower = truncatedInstantPower;
        // Energy totals keep four places: 0.123456 becomes 0.1235.
        DecimalFormat decimalFormat = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
        double truncatedDailyPowerStatistic = Double.parseDouble(decimalFormat.format(areaSummaryListViewDataModel.dailyPowerStatisticWh));
        areaSummaryListViewDataModel.dailyPowerStatisticWh = truncatedDailyPowerStatistic;
        double truncatedMonthlyPowerStatistic = Double.parseDouble(decimalFormat.format(areaSummaryListViewDataModel.monthlyPowerStatistickWh));
        areaSummaryListViewDataModel.monthlyPowerStatistickWh = truncatedMonthlyPowerStatistic;
        double truncatedYearlyPowerStatistic = Double.parseDouble(decimalFormat.format(areaSummaryListViewDataModel.yearlyPowerStatistickWh));
        areaSummaryListViewDataModel.yearlyPowerStatistickWh = truncatedYearlyPowerStatistic;

        return areaSummaryListViewDataModel;
    }

    /**
     * Returns an empty list before the first successful download, or when the controller record is
     * missing.
     */
    public List<TabletPowerMetersAreaSummaryListViewDataModel> getPowerMetersObjectHandler() {
        List<TabletPowerMetersAreaSummaryListViewDataModel> dataList = new ArrayList<>();
        if ((instantDataModelList != null) && (instantDataModelList.size() > 0)) {
            List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(selectedSn);
            // The TreeSet drops duplicate area IDs and orders them ascending, so the summaries
            // come out sorted by area with the total appended last.
            TreeSet<Integer> areaIDSet = new TreeSet<Integer>();
            WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(selectedSn);
            if (wifiDevDBInfo == null) {
                return dataList;
            }
            for (JackDBInfo jackDBInfo : jackDBInfoList) {
                // Only jacks that exist for this production ID and report power statistics define
                // the areas; the sums themselves include every reading that matches a database
                // jack.
                if(ManufactureInfo.checkIfJackExist(jackDBInfo.getDevType(),wifiDevDBInfo.getProductionID(), jackDBInfo.getJackIndex())){
                    if (ProtocolUnit.isPowerStatistics(jackDBInfo.getDevType())) {
                        areaIDSet.add(jackDBInfo.getAreaID());
                    }
                }
            }
            for (int areaID : areaIDSet) {
                TabletPowerMetersAreaSummaryListViewDataModel areaSummaryListViewDataModel = calculatePowerMetersForOneArea(selectedSn, areaID, instantDataModelList);
                // The list is non-empty here, so null means userDBInfo is unset, and the total
                // below is then skipped as well.
                if (areaSummaryListViewDataModel != null) {
                    dataList.add(areaSummaryListViewDataModel);
                }
            }
            // Add Total
            TabletPowerMetersAreaSummaryListViewDataModel areaSummaryListViewDataModel = calculatePowerMetersForOneArea(selectedSn, TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID, instantDataModelList);
            if (areaSummaryListViewDataModel != null) {
                dataList.add(areaSummaryListViewDataModel);
            }
        }

        return dataList;
    }

    /**
     * Its field initialiser reads the selected sn at construction, so the first tick takes the
     * time branch and, with lastGetTimestamp at 0, fetches at once.
     */
    private class TimerThread extends Thread {

        /**
         * Cleared by stopTimer; the loop ends after its current sleep, and checks already queued
         * see the flag and do nothing.
         */
        boolean running = true;
        private long lastGetTimestamp = 0;

        private String lastSelectedSn = SelectedInfoHandler.getInstance().getSelectedSn();

        public void run() {
            while (running) {
                KAsync.Companion.main(() -> {
                    if (running) {
                        // A changed selection fetches at once without updating lastGetTimestamp,
                        // so the next minute check still compares against the old timestamp.
                        if ((lastSelectedSn == null) || (!lastSelectedSn.equals(SelectedInfoHandler.getInstance().getSelectedSn()))) {
                            lastSelectedSn = SelectedInfoHandler.getInstance().getSelectedSn();
                        } else {
                            long nowTimestamp = System.currentTimeMillis() / 1000;
                            // round down to the whole minute
                            nowTimestamp = nowTimestamp - nowTimestamp % 60;
                            // Example: 1000 s rounds to 960; with lastGetTimestamp at 900 the gap
                            // is 60 and a fetch runs. Apart from selection changes, that allows at
                            // most one fetch per wall-clock minute.
                            if ((nowTimestamp - lastGetTimestamp) >= 60) {
                                lastGetTimestamp = nowTimestamp;
                            } else {
                                return null;
                            }
                        }
                        getPowerStatisticFromServer();
                    }
                    return null;
                });

                // One-second pause between queued checks; the minute gate above keeps this from
                // becoming one request per second.
                SystemClock.sleep(1000);
            }
        }

        void stopTimer() {
            running = false;
        }
    }

    private void startPowerStatisticUpdateScheduleTask() {
        if (timerThread == null) {
            timerThread = new TimerThread();
            timerThread.start();
        }
    }

    /**
     * Only clears the flag and drops the reference; the thread exits by itself after its next
     * wake-up.
     */
    private void stopPowerStatisticUpdateScheduleTask() {
        if (timerThread != null) {
            timerThread.stopTimer();
            timerThread = null;
        }
    }
}
