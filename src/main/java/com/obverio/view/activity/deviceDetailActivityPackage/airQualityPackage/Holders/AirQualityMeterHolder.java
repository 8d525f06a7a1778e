/*
 * Builds and manages one expandable list row that shows a single air-quality reading: its name,
 * level badge, formatted value and unit, a 24-hour thumbnail histogram, and a collapsible history
 * histogram that switches between hourly, daily and monthly data. The constructor inflates the
 * row, collapses the history panel and registers two observers with the shared subject, so callers
 * must call exitHandler when the row is discarded. Data goes from a data model through updateData,
 * which copies values and lists from the shared meter handler into fields, and then through
 * viewItemInitial, which writes those fields onto the widgets. Notifications run updateData again,
 * then refresh either just the value text or the whole row.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Holders;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;
import com.obverio.data.appRamData.baseData.DeviceAirQualityDBInfo;
import com.obverio.data.appRamData.combinationData.AirQualityMeterHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityDeviceDetailViewCommHandler;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityHistogramThumbnailsLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityHistoryHistogramLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityPrecisionLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityPrecisionSelectCallback;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter.AIR_QUALITY_HISTORY_TYPE;
import com.obverio.view.myWidget.myAnimation.RelativeLayoutResizeAnimation;
import com.obverio.view.myWidget.myTextView.ColorTextView;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The row shown to the user is the inflated mView returned by getView, not this View itself.
 */
public class AirQualityMeterHolder extends View {
    private final String TAG = "AirQualityMeterHolder";

    private final Context context;
    private View mView;

    protected LayoutInflater layoutInflater;
    private AirQualityHistogramThumbnailsLayout airQualityHistogramThumbnailsLayout;
    private AirQualityHistoryHistogramLayout hostoryAirQualityHistoryHistogramLayout;

    private TextView airQualityNameTextView;
    private ColorTextView airQualityLevelTextView;
    private TextView newAirQualityValutTextView;
    private TextView newAirQualityUnitTextView;
    private ImageView unfoldedImageView;

    private RelativeLayout historyAirQualityLayout;

    private RelativeLayoutResizeAnimation showAnimation;
    private RelativeLayoutResizeAnimation dismissAnimation;

    /**
     * The history panel's size from its XML layout params, saved before the panel is collapsed;
     * the expand and collapse animations resize between height 0 and this height.
     */
    private int historyWidth = 0;
    private int historyHeight = 0;
    /**
     * Starts true because initial() sets the panel height to 0; each click flips it.
     */
    private boolean hideHistory = true;

    private DeviceDetailControlLayoutListViewDataModel dataModel;

    private AIR_QUALITY_TYPE airQualityType;

    /**
     * Cached by updateData and read by viewItemInitial; the lists stay null until the handler
     * returns stored info for the device.
     */
    private double value;
    private String airQualityTypeName = "";
    private String airQualityLevel = "";
    private int airQualityColor;
    private String airQualityTypeUnit = "";
    private List<Double> last24HourMetersList = null;
    private List<Double> hourlyMetersList = null;
    private List<Double> dailyMetersList = null;
    private List<Double> monthlyMetersList = null;
    private List<Integer> hourlyTimestampList = null;
    private List<Integer> dailyTimestampList = null;
    private List<Integer> monthlyTimestampList = null;
    /**
     * Remembers the selected precision so a full refresh reloads the same history tab instead of
     * resetting to hourly.
     */
    private AIR_QUALITY_HISTORY_TYPE airQualityHistoryType = AIR_QUALITY_HISTORY_TYPE.HOURLY;

    /**
     * Each selection records the type even when no data model is set yet, so the choice still
     * applies once data arrives; the histogram is only given data when a model exists.
     */
    private final AirQualityPrecisionSelectCallback airQualityPrecisionSelectCallback = new AirQualityPrecisionSelectCallback() {
        @Override
        public void selectHourlyItem() {
            airQualityHistoryType = AIR_QUALITY_HISTORY_TYPE.HOURLY;
            if (dataModel != null) {
                hostoryAirQualityHistoryHistogramLayout.setData(dataModel.getAirQualityType(), AIR_QUALITY_HISTORY_TYPE.HOURLY, hourlyMetersList, hourlyTimestampList);
            }
        }

        @Override
        public void selectDailyItem() {
            airQualityHistoryType = AIR_QUALITY_HISTORY_TYPE.DAILY;
            if (dataModel != null) {
                hostoryAirQualityHistoryHistogramLayout.setData(dataModel.getAirQualityType(), AIR_QUALITY_HISTORY_TYPE.DAILY, dailyMetersList, dailyTimestampList);
            }
        }

        @Override
        public void selectMonthlyItem() {
            airQualityHistoryType = AIR_QUALITY_HISTORY_TYPE.MONTHLY;
            if (dataModel != null) {
                hostoryAirQualityHistoryHistogramLayout.setData(dataModel.getAirQualityType(), AIR_QUALITY_HISTORY_TYPE.MONTHLY, monthlyMetersList, monthlyTimestampList);
            }
        }
    };

    public AirQualityMeterHolder(Context context) {
        super(context);
        this.context = context;
        initial();
    }

    private void initial() {
        // Inflated once per holder; every later update rewrites the same widgets inside mView.
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.device_detail_air_quality_item, null);

        RelativeLayout newAirQualityLayout = mView.findViewById(R.id.newAirQualityLayout);
        airQualityNameTextView = mView.findViewById(R.id.airQualityNameTextView);
        airQualityLevelTextView = mView.findViewById(R.id.airQualityLevelTextView);
        newAirQualityValutTextView = mView.findViewById(R.id.newAirQualityValutTextView);
        newAirQualityUnitTextView = mView.findViewById(R.id.newAirQualityUnitTextView);

        airQualityHistogramThumbnailsLayout = mView.findViewById(R.id.airQualityHistogramThumbnailsLayout);
        RelativeLayout newAirQualityHistogramLayout = mView.findViewById(R.id.newAirQualityHistogramLayout);

        unfoldedImageView = mView.findViewById(R.id.unfoldedImageView);

        historyAirQualityLayout = mView.findViewById(R.id.historyAirQualityLayout);

        AirQualityPrecisionLayout airQualityPrecisionLayout = mView.findViewById(R.id.airQualityPrecisionLayout);

        hostoryAirQualityHistoryHistogramLayout = mView.findViewById(R.id.hostoryAirQualityHistoryHistogramLayout);

        airQualityPrecisionLayout.setAirQualityPrecisionSelectCallback(airQualityPrecisionSelectCallback);

        // The XML height is saved as the expand target before the height is forced to 0, so the
        // panel starts collapsed.
        ViewGroup.LayoutParams layoutParams = historyAirQualityLayout.getLayoutParams();
        historyWidth = layoutParams.width;
        historyHeight = layoutParams.height;

        layoutParams.height = 0;
        historyAirQualityLayout.setLayoutParams(layoutParams);

        // The panel stays visible at zero height, so expanding it only needs the resize animation.
        historyAirQualityLayout.setVisibility(View.VISIBLE);

        // Tapping the summary area toggles the history panel with a 100 ms resize at constant
        // width; clearAnimation stops a resize still in progress so two animations never drive the
        // height at once.
        newAirQualityLayout.setOnClickListener(v -> {
            historyAirQualityLayout.clearAnimation();

            if (hideHistory) {
                hideHistory = false;
                unfoldedImageView.setImageResource(R.drawable.air_quality_up_arrow);
                showAnimation = new RelativeLayoutResizeAnimation(historyAirQualityLayout, historyWidth, 0, historyWidth, historyHeight,
                        100);
                historyAirQualityLayout.setAnimation(showAnimation);
            } else {
                hideHistory = true;
                unfoldedImageView.setImageResource(R.drawable.air_quality_down_arrow);
                dismissAnimation = new RelativeLayoutResizeAnimation(historyAirQualityLayout, historyWidth, historyHeight, historyWidth, 0,
                        100);
                historyAirQualityLayout.setAnimation(dismissAnimation);
            }
            // The history histogram is refreshed after every toggle, whether the panel is
            // expanding or collapsing.
            hostoryAirQualityHistoryHistogramLayout.refreshView();
        });

        // dataModel is still null here, so this call changes nothing; the widgets are filled once
        // updateDataModel runs.
        viewItemInitial();

        // Both observer fields are assigned before the constructor body runs, so they are non-null
        // when attached here.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);
        ConcreteSubject.getInstance().attach("airQualityInfoChange", airQualityChangeCommandObserver);
    }

    /**
     * Detaches both observers; until this is called the subject keeps a reference to this holder
     * and keeps sending it updates.
     */
    public void exitHandler() {
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
        ConcreteSubject.getInstance().detach(airQualityChangeCommandObserver);
    }

    /**
     * Does nothing while dataModel is null. Temperature, humidity and light hide the level badge
     * with INVISIBLE, so it still takes up space in the layout.
     */
    private void viewItemInitial() {
        if (dataModel != null) {
            airQualityNameTextView.setText(airQualityTypeName);

            if (airQualityType == AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TEMP || airQualityType == AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HUM || airQualityType == AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_LUX) {
                airQualityLevelTextView.setVisibility(View.INVISIBLE);
            } else {
                airQualityLevelTextView.setVisibility(View.VISIBLE);
                airQualityLevelTextView.setCtvText(airQualityLevel);
                airQualityLevelTextView.setCtvBackgroundColor(airQualityColor);
            }
            newAirQualityValutTextView.setText(translateValue(airQualityType, value));
            newAirQualityUnitTextView.setText(airQualityTypeUnit);
            airQualityHistogramThumbnailsLayout.setData(dataModel.getAirQualityType(), last24HourMetersList);
            // Picks the history lists that match the remembered precision; the thumbnail always
            // gets the 24-hour list.
            switch (airQualityHistoryType) {
                case HOURLY:
                    hostoryAirQualityHistoryHistogramLayout.setData(dataModel.getAirQualityType(), AIR_QUALITY_HISTORY_TYPE.HOURLY, hourlyMetersList, hourlyTimestampList);
                    break;
                case DAILY:
                    hostoryAirQualityHistoryHistogramLayout.setData(dataModel.getAirQualityType(), AIR_QUALITY_HISTORY_TYPE.DAILY, dailyMetersList, dailyTimestampList);
                    break;
                case MONTHLY:
                    hostoryAirQualityHistoryHistogramLayout.setData(dataModel.getAirQualityType(), AIR_QUALITY_HISTORY_TYPE.MONTHLY, monthlyMetersList, monthlyTimestampList);
                    break;
            }
        }
    }

    /**
     * Rewrites only the value text; the level, colour and histograms keep what was last drawn,
     * even though updateData has recomputed their fields.
     */
    private void updateRealTimeValueUI() {
        if (dataModel != null) {
            newAirQualityValutTextView.setText(translateValue(airQualityType, value));
        }
    }

    /**
     * Formats the value by type: "0" rounds to a whole number, "0.###" keeps up to three decimals
     * and "0.#" keeps one. The string is then shortened to at most five characters.
     */
    private String translateValue(AIR_QUALITY_TYPE airQualityType, double value) {
        DecimalFormat decimalFormat;
        switch (airQualityType) {
            case AIR_QUALITY_TYPE_PM1_0:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_PM2_5:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_PM10:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_CO2:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_HCHO:
                decimalFormat = new DecimalFormat("0.###");
                break;
            case AIR_QUALITY_TYPE_TVOC:
                decimalFormat = new DecimalFormat("0.###");
                break;
            case AIR_QUALITY_TYPE_TEMP:
                decimalFormat = new DecimalFormat("0.#");
                break;
            case AIR_QUALITY_TYPE_HUM:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_LUX:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_AQI:
                decimalFormat = new DecimalFormat("0");
                break;
            case AIR_QUALITY_TYPE_BATT:
                decimalFormat = new DecimalFormat("0");
                break;
            default:
                decimalFormat = new DecimalFormat("0");
                break;
        }
        String result = decimalFormat.format(value);

        // Long decimal values are cut to five characters without trailing zeros,
        // or to the integer part when the decimal point lies too far right
        int dotIndex = result.indexOf(".");
        // Whole numbers and strings of five characters or fewer are returned unchanged.
        if (dotIndex >= 0 && result.length() > 5) {
            int newStringLength = dotIndex;
            // The decimal point lies within the first four characters, so up to five characters
            // are kept. Otherwise only the integer part is kept; for example, "1234.568" has its
            // dot at index 4 and becomes "1234".
            if (dotIndex + 1 < 5) {
                newStringLength = result.length();
                if (result.length() > 5) {
                    newStringLength = 5;
                }
                // Trims trailing zeros from the cut string. The loop stops at the first character
                // that is not '0', and that may be the dot itself.
                for (int i = newStringLength; i > 1; i--) {
                    if (result.charAt(i - 1) != '0') {
                        break;
                    } else {
                        newStringLength -= 1;
                    }
                }
                // Drops a dangling dot. Trace for "120.05": it is cut to "120.0", the trailing
                // zero is trimmed to give "120.", and the dot is dropped, leaving "120". "12.346"
                // is cut to "12.34" and kept as is.
                if (result.charAt(newStringLength - 1) == '.') {
                    newStringLength -= 1;
                }
            }
            result = result.substring(0, newStringLength);
        }
        return result;
    }

    /**
     * Loads the given model into the row before returning it. The no-argument overload returns the
     * view as it stands, which is empty if no model has been set.
     */
    public View getView(DeviceDetailControlLayoutListViewDataModel dataModel) {
        updateDataModel(dataModel);
        return mView;
    }

    public View getView() {
        return mView;
    }


    /**
     * updateData must run first, because viewItemInitial only reads the fields that updateData
     * fills.
     */
    public void updateDataModel(DeviceDetailControlLayoutListViewDataModel dataModel) {
        this.dataModel = dataModel;
        updateData();
        viewItemInitial();
    }

    /**
     * Looks up stored readings by serial number, device type and jack index. If none are found,
     * the value, level, colour and lists keep their earlier contents (0, "" and null at first),
     * while the name and unit are still refreshed for the current type.
     */
    private void updateData() {
        if (dataModel != null) {
            DeviceAirQualityDBInfo deviceAirQualityDBInfo = AirQualityMeterHandler.getInstance(context).getDeviceAirQualityDBInfo(this.dataModel.getSn(), this.dataModel.getDevType(), this.dataModel.getJackIndex());
            airQualityType = this.dataModel.getAirQualityType();
            if (deviceAirQualityDBInfo != null) {
                value = deviceAirQualityDBInfo.getNewsAirQualityDBInfo().getAirQualityValue(airQualityType);
                airQualityLevel = AirQualityDeviceDetailViewCommHandler.getAirQualityLevelName(context, value, this.dataModel.getAirQualityType());
                airQualityColor = AirQualityDeviceDetailViewCommHandler.getAirQualityColor(value, airQualityType);
                last24HourMetersList = deviceAirQualityDBInfo.getLast24HourAirQualityValueList(airQualityType);
                hourlyMetersList = deviceAirQualityDBInfo.getHourlyAirQualityValueList(airQualityType);
                dailyMetersList = deviceAirQualityDBInfo.getDailyAirQualityValueList(airQualityType);
                monthlyMetersList = deviceAirQualityDBInfo.getMonthlyAirQualityValueList(airQualityType);
                hourlyTimestampList = deviceAirQualityDBInfo.getHourlyAirQualityTimestampList();
                dailyTimestampList = deviceAirQualityDBInfo.getDailyAirQualityTimestampList();
                monthlyTimestampList = deviceAirQualityDBInfo.getMonthlyAirQualityTimestampList();
            }
            airQualityTypeName = AirQualityDeviceDetailViewCommHandler.getAirQualityTypeName(context, airQualityType);

            airQualityTypeUnit = AirQualityDeviceDetailViewCommHandler.getAirQualityTypeUnit(context, airQualityType);
        }
    }

    /**
     * Acts on each "setAck" entry whose serial and device type match the model; the jack index is
     * not compared. Every matching entry in the list triggers another refresh of the data and the
     * value text.
     */
    private final Observer setAckMsgObserver = new Observer() {
        @Override
        public void update(String notifyType, NotificationData notificationData, Intent intent) {
            if (notificationData.notificationBaseDataList.size() > 0 && dataModel != null) {
                for (NotificationBaseData data : notificationData.notificationBaseDataList) {
                    if (data.getCmdType().equals("setAck")) {
                        if (data.getSn() != null && data.getSn().equals(dataModel.getSn()) && data.getDevType() == dataModel.getDevType()) {
                            updateData();
                            updateRealTimeValueUI();
                        }
                    }
                }
            }
        }
    };

    /**
     * Matches only on the "sn" extra of the intent, then reloads the data and redraws the whole
     * row, including the level badge and both histograms.
     */
    private final Observer airQualityChangeCommandObserver = new Observer() {
        @Override
        public void update(String notificationType, NotificationData notificationData, Intent intent) {
            String sn = intent.getStringExtra("sn");
            if (dataModel != null && sn.equals(dataModel.getSn())) {
                updateData();
                viewItemInitial();
            }
        }
    };
}
