/*
 * Hosts the total-power tile and the area grid, inflated from its layout. viewInitial(activity)
 * must be called before anything else, because it looks up the child views through the activity,
 * builds the adapter, loads readings and subscribes to "getPowerMetersDoneNotification". Readings
 * come from PowerMetersGetHandler into resultDataModelList: the TOTAL_AREA_ID entry fills the tile
 * text, and the adapter merges the rest by areaID. Clicking the tile or a cell moves the highlight
 * and reports the areaID through the callback, and viewDeInitial detaches the observer that
 * viewInitial attached.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.homeActivityPackage.PowerMetersGetHandler;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Total-power tile (areaID TOTAL_AREA_ID) plus a horizontal grid of area cells. Either the tile or one cell
 * shows as selected, and each change is reported through the callback.
 */
public class TabletPowerMetersAreaSummaryRelativeLayout extends RelativeLayout {
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private TabletPowerMetersAreaSummaryRelativeLayoutCallback callback;

    private Context mContext;

    private Activity mActivity;
    private GridView powerMetersPageAreaSummaryGridView;

    /**
     * Latest readings, replaced as a whole on each fetch and kept so they can be reapplied after
     * the adapter rebuilds its rows.
     */
    private List<TabletPowerMetersAreaSummaryListViewDataModel> resultDataModelList = new ArrayList<>();

    private TabletPowerMetersAreaSummaryListViewAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    private TextView powerTotalUsedTextView;
    private TextView powerTotalUsedDailyTextView;
    private TextView powerTotalUsedMonthlyTextView;
    private TextView powerTotalUsedYearlyTextView;

    private RelativeLayout selectedFillBgLayout;
    private RelativeLayout selectedStrokeBgLayout;

    public TabletPowerMetersAreaSummaryRelativeLayout(Context context) {
        super(context);
        viewItemInitial(context);
    }

    public TabletPowerMetersAreaSummaryRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewItemInitial(context);
    }

    public TabletPowerMetersAreaSummaryRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewItemInitial(context);
    }

    public void viewDeInitial() {
        broadcastReceiverDeInitial();
    }

    /**
     * A null argument keeps the previous callback, so it cannot be cleared this way.
     */
    public void setCallback(TabletPowerMetersAreaSummaryRelativeLayoutCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }


    /**
     * Rebuilds the rows, sizes the grid to one column per area and returns the selection to the
     * total tile. It relies on viewInitial having set mActivity and the grid view.
     */
    public void viewItemUpdate() {

        SelectedInfoHandler.getInstance().getSelectedSn();
        if (adapter == null) {
            adapter = new TabletPowerMetersAreaSummaryListViewAdapter(mActivity);
        }
        adapter.dataModelListInitial();
        // The rebuild above zeroes every reading, so the last fetched values are applied again.
        adapter.updatePowerMeters(resultDataModelList);
        int deviceSize = adapter.getCount();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;

        // each grid item takes 184dp of width, of which 180dp is the column itself
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (deviceSize * 184 * density), LinearLayout.LayoutParams.MATCH_PARENT);

        // With 5 areas at density 2.0, the grid is (int)(5*184*2.0) = 1840 px wide with 360 px
        // columns and 8 px gaps.
        powerMetersPageAreaSummaryGridView.setLayoutParams(params);
        powerMetersPageAreaSummaryGridView.setColumnWidth((int) (180 * density));
        powerMetersPageAreaSummaryGridView.setHorizontalSpacing((int) (4 * density));
        powerMetersPageAreaSummaryGridView.setStretchMode(GridView.NO_STRETCH);
        // The column count equals the row count, so every area lands in a single row.
        powerMetersPageAreaSummaryGridView.setNumColumns(deviceSize);
        powerMetersPageAreaSummaryGridView.setAdapter(adapter);
        powerMetersPageAreaSummaryGridView.setOnItemClickListener(onItemClickListener);

        // Each refresh drops any cell selection, highlights the tile and reports TOTAL_AREA_ID to
        // the callback.
        totalPowerStatisticSelectedStatusUpdate(true);

        adapter.updateSelectedStatus(TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
        if (callback != null) {
            callback.selectedAreaID(TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
        }

    }

    /**
     * Only inflates the layout; the child lookups wait for viewInitial because they go through the
     * Activity.
     */
    private void viewItemInitial(Context context) {
        mContext = context;
        inflate(context, R.layout.tablet_power_meters_page_area_summary_relative_layout, this);
    }

    /**
     * Attached only to the tile. The selection change is posted through KAsync rather than run
     * inside the click.
     */
    private final View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.totalPowerStatisticBgLayout) {
                KAsync.Companion.main(() -> {
                    totalPowerStatisticSelectedStatusUpdate(true);
                    adapter.updateSelectedStatus(TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
                    if (callback != null) {
                        callback.selectedAreaID(TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
                    }

                    return null;
                });
            }
        }
    };


    /**
     * true shows both highlight layers and clears every cell, because TOTAL_AREA_ID matches no
     * row. false only hides the layers; the cell click sets the cell selection itself. adapter
     * must already exist.
     */
    private void totalPowerStatisticSelectedStatusUpdate(boolean isSelected) {
        if (isSelected) {
            selectedFillBgLayout.setVisibility(VISIBLE);
            selectedStrokeBgLayout.setVisibility(VISIBLE);
            adapter.updateSelectedStatus(TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID);
        } else {
            selectedFillBgLayout.setVisibility(GONE);
            selectedStrokeBgLayout.setVisibility(GONE);
        }
    }

    /**
     * Instant power is formatted by DataHelper from a float cast. The totals get one decimal and
     * the unit string, so 1234.56 becomes "1234.6" plus the unit.
     */
    private void totalPowerStatisticValueUpdated(TabletPowerMetersAreaSummaryListViewDataModel resultDataModelList) {
        DecimalFormat powerConsumptionTextDF = new DecimalFormat("0.0");

        String powerUnitString = mContext.getString(R.string.power_used_unit);

        powerTotalUsedTextView.setText(DataHelper.Companion.getPowerValueText((float) resultDataModelList.instantPower));
        powerTotalUsedDailyTextView.setText(String.format("%s %s", powerConsumptionTextDF.format(resultDataModelList.dailyPowerStatisticWh), powerUnitString));
        powerTotalUsedMonthlyTextView.setText(String.format("%s %s", powerConsumptionTextDF.format(resultDataModelList.monthlyPowerStatistickWh), powerUnitString));
        powerTotalUsedYearlyTextView.setText(String.format("%s %s", powerConsumptionTextDF.format(resultDataModelList.yearlyPowerStatistickWh), powerUnitString));
    }

    /**
     * Registers under the "getPowerMetersDoneNotification" key, so each such notification
     * refetches the readings.
     */
    private void broadcastReceiverInitial() {
        ConcreteSubject.getInstance().attach("getPowerMetersDoneNotification", getPowerMetersObserver);
    }

    private void broadcastReceiverDeInitial() {
        ConcreteSubject.getInstance().detach(getPowerMetersObserver);
    }

    /**
     * The views are looked up through the activity, so this layout must already be in its
     * hierarchy. The item listener is created before viewItemUpdate attaches it to the grid. The
     * adapter is built and loaded before the observer is attached, and viewItemUpdate then
     * rebuilds the rows once more and selects the tile.
     */
    public void viewInitial(Activity activity) {
        mActivity = activity;
        RelativeLayout totalPowerStatisticBgLayout = activity.findViewById(R.id.totalPowerStatisticBgLayout);
        selectedStrokeBgLayout = mActivity.findViewById(R.id.selectedStrokeBgLayout);
        selectedFillBgLayout = mActivity.findViewById(R.id.selectedFillBgLayout);
        powerTotalUsedTextView = mActivity.findViewById(R.id.powerTotalUsedTextView);
        powerTotalUsedDailyTextView = mActivity.findViewById(R.id.powerTotalUsedDailyTextView);
        powerTotalUsedMonthlyTextView = mActivity.findViewById(R.id.powerTotalUsedMonthlyTextView);
        powerTotalUsedYearlyTextView = mActivity.findViewById(R.id.powerTotalUsedYearlyTextView);
        powerMetersPageAreaSummaryGridView = mActivity.findViewById(R.id.powerMetersPageAreaSummaryGridView);

        totalPowerStatisticBgLayout.setOnClickListener(onClickListener);
        // A cell click selects that row, hides the tile highlight and reports the row's areaID.
        // Unlike the tile click, it runs directly rather than being posted.
        onItemClickListener = (parent, view, position, id) -> {
            adapter.onItemClickActionHandler(position);

            totalPowerStatisticSelectedStatusUpdate(false);
            if (callback != null) {
                final TabletPowerMetersAreaSummaryListViewDataModel dataModel = (TabletPowerMetersAreaSummaryListViewDataModel) adapter.getItem(position);
                callback.selectedAreaID(dataModel.areaID);
            }
        };
        // A fresh adapter is made here; viewItemUpdate reuses it because it only creates one when
        // adapter is null.
        adapter = new TabletPowerMetersAreaSummaryListViewAdapter(mActivity);
        adapter.dataModelListInitial();
        updateAreaPowerMeters();
        adapter.updatePowerMeters(resultDataModelList);

        broadcastReceiverInitial();

        viewItemUpdate();
    }

    /**
     * Ignores the type, data and intent, so any notification under its key refetches everything.
     */
    private final Observer getPowerMetersObserver = new Observer() {
        @Override
        public void update(String type, NotificationData notifyData, Intent intent) {
            updateAreaPowerMeters();
        }
    };

    /**
     * The field is replaced right away so viewItemUpdate can reapply the latest readings. The view
     * updates run on the main thread. Without a TOTAL_AREA_ID entry, the total tile keeps its old
     * text.
     */
    private void updateAreaPowerMeters() {
        resultDataModelList = PowerMetersGetHandler.getInstance().getPowerMetersObjectHandler();
        KAsync.Companion.main(() -> {
            // The field is read when the block runs, so a fetch that replaced it in the meantime
            // is the one that gets shown.
            for (TabletPowerMetersAreaSummaryListViewDataModel dataModel : resultDataModelList) {
                if (dataModel.areaID == TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID) {
                    totalPowerStatisticValueUpdated(dataModel);
                    // Only the first TOTAL_AREA_ID entry is used for the tile.
                    break;
                }
            }

            // The adapter ignores the TOTAL_AREA_ID entry and any area it has no row for.
            if (adapter != null) {
                adapter.updatePowerMeters(resultDataModelList);
            }

            return null;
        });
    }
}
