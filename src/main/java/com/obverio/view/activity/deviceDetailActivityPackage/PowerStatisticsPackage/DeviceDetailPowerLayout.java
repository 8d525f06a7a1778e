/*
 * Shows power statistics charts for a controller's power-statistics jacks, switching between an
 * instantaneous-power chart and a power-used chart at day, week or month precision. viewInitial
 * gathers the target device types and their jack indexes, either from the database by area or from
 * a single jack, stores them as parallel lists and requests data. The title and precision
 * callbacks change powerMeterType and powerPrecisionType and request again. updateData turns that
 * pair into a duration code for PowerMetersAPI.downloadStatisticsData. Only the newest request's
 * response reaches updateViewData, which hides both charts and fills the one matching the current
 * selection.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.httpv2.powerMetersAPI.PowerMetersAPI;
import com.obverio.protocol.httpv2.powerMetersAPI.responseData.StatisticsDataModel;
import com.obverio.protocol.httpv2.powerMetersAPI.responseData.StatisticsDataResponse;
import com.obverio.utility.KAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceDetailPowerLayout extends RelativeLayout {
    private final String TAG = "DeviceDetailPowerLayout";
    private Context mContext;
    private PowerTitleLayout powerTitleLayout;
    private PowerPrecisionLayout powerPrecisionLayout;
    private PowerInstantaneousStatisticsLayout powerInstantaneousStatisticsLayout;
    private PowerUsedStatisticsLayout powerUsedStatisticsLayout;

    /**
     * Update modes for updateData: UPDATE_ALL_CHARTS requests duration 0, and UPDATE_ONE_CHART
     * requests the code for the current chart kind and precision.
     */
    private final int UPDATE_ONE_CHART = 0;
    private final int UPDATE_ALL_CHARTS = 2;

    /**
     * The chart kind held in powerMeterType picks the duration code range (1 to 3 or 5 to 7) and
     * which statistics layout is shown.
     */
    private final int POWER_METER_TYPE_INSTANTANEOUS_POWER = 0;
    private final int POWER_METER_TYPE_POWER_USERD = 1;
    private int powerMeterType = POWER_METER_TYPE_INSTANTANEOUS_POWER;   // 0:InstantaneousPower, 1:PowerUsed

    /**
     * The precision held in powerPrecisionType picks the short, medium or long-term series of the
     * response and the dataDepth passed to the chart.
     */
    private final int POWER_PRECISION_TYPE_DAY = 0;
    private final int POWER_PRECISION_TYPE_WEEK = 1;
    private final int POWER_PRECISION_TYPE_MONTH = 2;
    private int powerPrecisionType = POWER_PRECISION_TYPE_DAY;   // 0:Day, 1:Week, 2:Month

    private ObveRioApplication mApplication = ObveRioApplication.getInstance();
    /**
     * viewInitial sets this, but updateData overwrites it with SelectedInfoHandler's selected sn
     * before each request.
     */
    private String sn;
    /**
     * The two lists are parallel: devTypeList.get(i) is the device type of every jack index in
     * jackIndexList.get(i). They stay empty until viewInitial runs, so a refresh before that sends
     * empty lists.
     */
    private List<Integer> devTypeList = new ArrayList<>();
    private List<List<Integer>> jackIndexList = new ArrayList<>();
    /**
     * updateData increments this for every request. A response is used only if its captured id
     * still equals this value, which discards answers to superseded requests. Being volatile, the
     * callback's read sees the latest increment.
     */
    private volatile int latestRequestId = 0;

    public DeviceDetailPowerLayout(Context context) {
        super(context);
        initial(context);
    }

    public DeviceDetailPowerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    public DeviceDetailPowerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    /**
     * All three constructors share this step. It inflates the layout into this view, looks up the
     * four child layouts and registers both selection callbacks before powerTitleLayout.initView()
     * runs.
     */
    private void initial(Context context) {
        mContext = context;
        View.inflate(context, R.layout.power_statistics_relative_layout, this);
        mApplication = ObveRioApplication.getInstance();

        powerTitleLayout = findViewById(R.id.powerTitleLayout);
        powerPrecisionLayout = findViewById(R.id.powerPrecisionLayout);
        powerInstantaneousStatisticsLayout = findViewById(R.id.powerInstantaneousStatisticsLayout);
        powerUsedStatisticsLayout = findViewById(R.id.powerUsedStatisticsLayout);

        powerTitleLayout.setPowerTitleSelectCallback(powerTitleSelectCallback);
        powerPrecisionLayout.setPowerPrecisionSelectCallback(powerPrecisionSelectCallback);

        powerTitleLayout.initView();
    }

    /**
     * roomIndex -1 (the tablet's total, TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID)
     * covers every power-statistics jack on the controller. Integer.MAX_VALUE covers
     * only jacks whose isVisable() is false. Any other value covers jacks in that one area.
     */
    public void viewInitial(Activity activity, String sn, int roomIndex) {
        // These fresh local lists shadow the fields, and the private overload installs them, so
        // earlier targets are replaced rather than appended to. If no jack matches, both lists
        // stay empty and the request is still sent.
        List<Integer> devTypeList = new ArrayList<>();
        List<List<Integer>> jackIndexList = new ArrayList<>();

        if (roomIndex != -1) {
            if (roomIndex == Integer.MAX_VALUE) {
                getAllAreaPowerStatisticsDevList(sn,  false, devTypeList, jackIndexList);
            }
            else {
                getOneAreaPowerStatisticsDevList(sn, roomIndex, devTypeList, jackIndexList);
            }
        } else {
            getAllAreaPowerStatisticsDevList(sn, true, devTypeList, jackIndexList);
        }
        viewInitial(activity, sn, devTypeList, jackIndexList);
    }

    /**
     * Targets one jack, so both lists get a single entry. For example, jackDevType 5 and jackIndex
     * 3 give devTypeList [5] and jackIndexList [[3]].
     */
    public void viewInitial(Activity activity, String sn, int jackDevType, int jackIndex) {
        List<Integer> devTypeList = new ArrayList<>();
        devTypeList.add(jackDevType);

        List<Integer> tempJackIndexList = new ArrayList<>();
        tempJackIndexList.add(jackIndex);
        List<List<Integer>> jackIndexList = new ArrayList<>();
        jackIndexList.add(tempJackIndexList);

        viewInitial(activity, sn, devTypeList, jackIndexList);
    }

    /**
     * Stores the targets and requests with UPDATE_ALL_CHARTS, which sends duration 0 whatever the
     * current chart kind and precision are.
     */
    private void viewInitial(Activity activity, String sn, List<Integer> devTypeList, List<List<Integer>> jackIndexList) {
        this.sn = sn;
        this.devTypeList = devTypeList;
        this.jackIndexList = jackIndexList;
        updateData(UPDATE_ALL_CHARTS);
    }

    /**
     * Re-requests the current selection, but sends nothing while the application reports being in
     * the background, so the chart keeps its last data.
     */
    public void refreshPowerStatisticData() {
        boolean isBackround = mApplication.isAppInBackground();
        if (isBackround == false) {
            updateData(UPDATE_ONE_CHART);
        }
    }

    /**
     * Groups the area's power-statistics jacks by device type in a HashMap, then appends each
     * entry to both output lists at the same position, keeping them parallel. For jacks (type 5,
     * index 1), (type 5, index 3) and (type 7, index 2), the result is types [5, 7] with indexes
     * [[1, 3], [2]], though the HashMap may emit the types in either order. Jacks of other types
     * are ignored.
     */
    private void getOneAreaPowerStatisticsDevList(String sn, int roomIndex, List<Integer> devTypeList, List<List<Integer>> jackIndexList) {
        Map<Integer, List<Integer>> powerStatisticsDevListTemp = new HashMap<Integer, List<Integer>>();
        List<JackDBInfo> oneRoomJackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForOneArea(sn, roomIndex);

        for (JackDBInfo jackDBInfo : oneRoomJackDBInfoList) {
            if (ProtocolUnit.isPowerStatistics(jackDBInfo.getDevType())) {
                if (powerStatisticsDevListTemp.containsKey(jackDBInfo.getDevType()) == false) {
                    List<Integer> jackIndexListTemp = new ArrayList<>();
                    powerStatisticsDevListTemp.put(jackDBInfo.getDevType(), jackIndexListTemp);
                }
                powerStatisticsDevListTemp.get(jackDBInfo.getDevType()).add(jackDBInfo.getJackIndex());
            }
        }

        for (Map.Entry<Integer, List<Integer>> entry : powerStatisticsDevListTemp.entrySet()) {
            int devType = entry.getKey();
            List<Integer> jackIndexListTemp = entry.getValue();
            devTypeList.add(devType);
            jackIndexList.add(jackIndexListTemp);
        }
    }

    /**
     * Does the same grouping over every jack of the controller. With allDevice true it keeps every
     * power-statistics jack; with false it keeps only those whose isVisable() returns false.
     */
    private void getAllAreaPowerStatisticsDevList(String sn, boolean allDevice, List<Integer> devTypeList, List<List<Integer>> jackIndexList) {
        Map<Integer, List<Integer>> powerStatisticsDevListTemp = new HashMap<Integer, List<Integer>>();
        List<JackDBInfo> controllerJackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn);

        for (JackDBInfo jackDBInfo : controllerJackDBInfoList) {
            if (ProtocolUnit.isPowerStatistics(jackDBInfo.getDevType())) {
                if (allDevice) {
                    if (powerStatisticsDevListTemp.containsKey(jackDBInfo.getDevType()) == false) {
                        List<Integer> jackIndexListTemp = new ArrayList<>();
                        powerStatisticsDevListTemp.put(jackDBInfo.getDevType(), jackIndexListTemp);
                    }
                    powerStatisticsDevListTemp.get(jackDBInfo.getDevType()).add(jackDBInfo.getJackIndex());
                } else {
                    if (jackDBInfo.isVisable() == false) {
                        if (powerStatisticsDevListTemp.containsKey(jackDBInfo.getDevType()) == false) {
                            List<Integer> jackIndexListTemp = new ArrayList<>();
                            powerStatisticsDevListTemp.put(jackDBInfo.getDevType(), jackIndexListTemp);
                        }
                        powerStatisticsDevListTemp.get(jackDBInfo.getDevType()).add(jackDBInfo.getJackIndex());
                    }
                }
            }
        }

        for (Map.Entry<Integer, List<Integer>> entry : powerStatisticsDevListTemp.entrySet()) {
            int devType = entry.getKey();
            List<Integer> jackIndexListTemp = entry.getValue();
            devTypeList.add(devType);
            jackIndexList.add(jackIndexListTemp);
        }
    }

    private PowerTitleSelectCallback powerTitleSelectCallback = new PowerTitleSelectCallback() {
        @Override
        public void instantaneousPowerSelect() {
            L.btn(mContext, TAG, "instantaneousPowerSelect", null);

            // Tapping the kind already shown does nothing; only a real change resets the precision
            // and sends a request.
            if (powerMeterType != POWER_METER_TYPE_INSTANTANEOUS_POWER) {
                powerMeterType = POWER_METER_TYPE_INSTANTANEOUS_POWER;
                powerPrecisionType = POWER_PRECISION_TYPE_DAY;

                // Resetting the selector together with powerPrecisionType keeps the selector, the
                // field and the next request's duration code in agreement.
                powerPrecisionLayout.setIsInstantaneousPower(true);
                powerPrecisionLayout.setSelectIndex(PowerStatisticsPackageCommHandler.SELECT_TYPE_SHORT_TERM);

                updateData(UPDATE_ONE_CHART);
            }
        }

        @Override
        public void powerStatisticsSelect() {
            L.btn(mContext, TAG, "powerStatisticsSelect", null);

            if (powerMeterType != POWER_METER_TYPE_POWER_USERD) {
                powerMeterType = POWER_METER_TYPE_POWER_USERD;
                powerPrecisionType = POWER_PRECISION_TYPE_DAY;

                // The precision layout switches to its power-used mode and moves to the short-term
                // item that matches the reset day precision.
                powerPrecisionLayout.setIsInstantaneousPower(false);
                powerPrecisionLayout.setSelectIndex(PowerStatisticsPackageCommHandler.SELECT_TYPE_SHORT_TERM);

                updateData(UPDATE_ONE_CHART);
            }
        }

        @Override
        public void refreshSelect() {
            L.btn(mContext, TAG, "refreshSelect", null);

            // Re-requests the current selection every time, unlike the two kind-switch handlers.
            updateData(UPDATE_ONE_CHART);
        }
    };

    private PowerPrecisionSelectCallback powerPrecisionSelectCallback = new PowerPrecisionSelectCallback() {
        @Override
        public void selectDayItem() {
            L.btn(mContext, TAG, "selectDayItem", null);

            // The guard only skips a redundant assignment. A request is sent even when day is
            // already selected, so tapping the current precision reloads it.
            if (powerPrecisionType != POWER_PRECISION_TYPE_DAY) {
                powerPrecisionType = POWER_PRECISION_TYPE_DAY;
            }
            updateData(UPDATE_ONE_CHART);
        }

        @Override
        public void selectWeekItem() {
            L.btn(mContext, TAG, "selectWeekItem", null);

            if (powerPrecisionType != POWER_PRECISION_TYPE_WEEK) {
                powerPrecisionType = POWER_PRECISION_TYPE_WEEK;
            }
            updateData(UPDATE_ONE_CHART);
        }

        @Override
        public void selectMonthItem() {
            L.btn(mContext, TAG, "selectMonthItem", null);

            if (powerPrecisionType != POWER_PRECISION_TYPE_MONTH) {
                powerPrecisionType = POWER_PRECISION_TYPE_MONTH;
            }
            updateData(UPDATE_ONE_CHART);
        }
    };

    /**
     * Builds a duration code from the update mode and the current selection, then starts a
     * download for the stored targets. With UPDATE_ONE_CHART, instantaneous power maps day, week
     * and month to 1, 2 and 3, and power used maps them to 5, 6 and 7. For example, power used at
     * week precision requests 6.
     */
    private void updateData(int updateChartType) {
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        int duration = 0;

        if (updateChartType == UPDATE_ALL_CHARTS) {
            duration = 0;
        }
        else if (updateChartType == 1 && powerMeterType == POWER_METER_TYPE_INSTANTANEOUS_POWER) {
            duration = 4;
        }
        else if (updateChartType == 1 && powerMeterType == POWER_METER_TYPE_POWER_USERD) {
            duration = 8;
        }
        else if (updateChartType == UPDATE_ONE_CHART) {
            if (powerMeterType == POWER_METER_TYPE_INSTANTANEOUS_POWER) {
                switch (powerPrecisionType) {
                    case POWER_PRECISION_TYPE_DAY:
                        duration = 1;
                        break;
                    case POWER_PRECISION_TYPE_WEEK:
                        duration = 2;
                        break;
                    case POWER_PRECISION_TYPE_MONTH:
                        duration = 3;
                        break;
                }
            } else {
                switch (powerPrecisionType) {
                    case POWER_PRECISION_TYPE_DAY:
                        duration = 5;
                        break;
                    case POWER_PRECISION_TYPE_WEEK:
                        duration = 6;
                        break;
                    case POWER_PRECISION_TYPE_MONTH:
                        duration = 7;
                        break;
                }
            }
        }

        // The id is taken before the call and captured by the callback. If the user picks week (id
        // 4) and then month (id 5), a week response that arrives after the month pick is dropped,
        // because latestRequestId is already 5.
        final int requestId = ++latestRequestId;
        PowerMetersAPI.downloadStatisticsData(sn, devTypeList, jackIndexList, duration, new StatisticsDataResponse.Callback() {
            @Override
            public void response(StatisticsDataResponse response, com.obverio.protocol.httpv2.Error error) {
                if (requestId != latestRequestId) {
                    return;
                }
                // A null response or any error leaves the charts unchanged, and there is no retry.
                if (response != null && error == null) {
                    updateViewData(response);
                }
            }
        });
    }

    /**
     * Hides both charts so that only the one for the current kind ends up visible.
     */
    private void disAllShowStatisticsLayout() {
        powerInstantaneousStatisticsLayout.setVisibility(GONE);
        powerUsedStatisticsLayout.setVisibility(GONE);
    }

    /**
     * Reads powerMeterType and powerPrecisionType when it runs, not when the request was made.
     * Every change to either one issues a new request at once and older responses are dropped, so
     * the selection matches the response being drawn.
     */
    private void updateViewData(StatisticsDataResponse statisticsDataResponse) {
        KAsync.Companion.main(() -> {
            disAllShowStatisticsLayout();
            // The lists start empty, so a missing series draws an empty chart rather than failing.
            List<Integer> powerMeters = new ArrayList<>();
            List<Integer> timeStamps = new ArrayList<>();
            int dataDepth = 0;

            if (powerMeterType == POWER_METER_TYPE_INSTANTANEOUS_POWER) {
                powerInstantaneousStatisticsLayout.setVisibility(VISIBLE);

                switch (powerPrecisionType) {
                    case POWER_PRECISION_TYPE_DAY:
                        // Day always uses depth 0, set before the null check. Week and month set
                        // depth 1 or 2 only when their series exists, so a missing week series
                        // reaches viewSetup as depth 0 with empty lists.
                        dataDepth = 0;
                        StatisticsDataModel shortTermData = statisticsDataResponse.getPowerShortTerm();
                        if (shortTermData != null) {
                            powerMeters = shortTermData.getPowerMetersList();
                            timeStamps = shortTermData.getTimeStampList();
                        }
                        break;

                    case POWER_PRECISION_TYPE_WEEK:
                        StatisticsDataModel mediumTermData = statisticsDataResponse.getPowerMediumTerm();
                        if (mediumTermData != null) {
                            dataDepth = 1;
                            powerMeters = mediumTermData.getPowerMetersList();
                            timeStamps = mediumTermData.getTimeStampList();
                        }
                        break;

                    case POWER_PRECISION_TYPE_MONTH:
                        powerInstantaneousStatisticsLayout.setVisibility(VISIBLE);
                        StatisticsDataModel longTermData = statisticsDataResponse.getPowerLongTerm();
                        if (longTermData != null) {
                            dataDepth = 2;
                            powerMeters = longTermData.getPowerMetersList();
                            timeStamps = longTermData.getTimeStampList();
                        }
                        break;
                }

                powerInstantaneousStatisticsLayout.viewSetup(dataDepth, powerMeters, timeStamps, true);
            } else if (powerMeterType == POWER_METER_TYPE_POWER_USERD) {
                powerUsedStatisticsLayout.setVisibility(View.VISIBLE);
                switch (powerPrecisionType) {
                    case POWER_PRECISION_TYPE_DAY:
                        dataDepth = 0;
                        // Power used reads the consumption series of the same response and follows
                        // the same depth rules as instantaneous power.
                        StatisticsDataModel shortTermData = statisticsDataResponse.getPowerConsumptionShortTerm();
                        if (shortTermData != null) {
                            powerMeters = shortTermData.getPowerMetersList();
                            timeStamps = shortTermData.getTimeStampList();
                        }
                        break;

                    case POWER_PRECISION_TYPE_WEEK:
                        StatisticsDataModel mediumTermData = statisticsDataResponse.getPowerConsumptionMediumTerm();
                        if (mediumTermData != null) {
                            dataDepth = 1;
                            powerMeters = mediumTermData.getPowerMetersList();
                            timeStamps = mediumTermData.getTimeStampList();
                        }
                        break;

                    case POWER_PRECISION_TYPE_MONTH:
                        StatisticsDataModel longTermData = statisticsDataResponse.getPowerConsumptionLongTerm();
                        if (longTermData != null) {
                            dataDepth = 2;
                            powerMeters = longTermData.getPowerMetersList();
                            timeStamps = longTermData.getTimeStampList();
                        }
                        break;
                }

                powerUsedStatisticsLayout.viewSetup(dataDepth, powerMeters, timeStamps, true);
            }
            return null;
        });
    }

    public void refreshHandler() {

    }

    public void exitHandler() {

    }
}
