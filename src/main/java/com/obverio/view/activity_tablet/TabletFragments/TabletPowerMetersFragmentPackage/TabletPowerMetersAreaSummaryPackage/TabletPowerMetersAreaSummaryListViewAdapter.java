/*
 * Backs the grid of area cells. It builds one row per area of the selected controller that has at
 * least one power-statistics device, then merges readings and the selection flag into those rows
 * and binds each row to a holder view. dataModelListInitial must run first, because
 * updatePowerMeters and updateSelectedStatus only change rows that already exist, and readings for
 * unknown areaIDs are dropped. Each method that changes rows takes the list from dataModelManager,
 * edits it, writes it back with update and calls notifyDataSetChanged so the grid redraws.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.Holders.TabletPowerMetersAreaSummaryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class TabletPowerMetersAreaSummaryListViewAdapter extends BaseAdapter {
    private final String TAG = "TabletPowerMetersAreaSummaryListViewAdapter";

    private final ObveRioApplication mApplication;

    private final Activity mActivity;


    /**
     * Holds the row list; every method reads and writes rows only through this manager.
     */
    private final DataModelManager<TabletPowerMetersAreaSummaryListViewDataModel> dataModelManager;

    public TabletPowerMetersAreaSummaryListViewAdapter(Activity activity) {
        this.dataModelManager = new DataModelManager<>();
        this.mApplication = ObveRioApplication.getInstance();
        this.mActivity = activity;
    }

    /**
     * Matches each reading to a row by areaID and copies the four power values, keeping the row's
     * name, sn and selected flag. A null list leaves rows and view untouched. Example: rows for
     * areas 0 and 2 with readings for -1, 2 and 5 update only area 2, because the -1 total and
     * area 5 have no row.
     */
    public void updatePowerMeters(List<TabletPowerMetersAreaSummaryListViewDataModel> resultDataModelList) {
        if (resultDataModelList != null) {
            List<TabletPowerMetersAreaSummaryListViewDataModel> partialDataModelList = dataModelManager.getListCopy();
            for (TabletPowerMetersAreaSummaryListViewDataModel srcDataModel : resultDataModelList) {
                for (TabletPowerMetersAreaSummaryListViewDataModel dstDataModel : partialDataModelList) {
                    if (dstDataModel.areaID == srcDataModel.areaID) {
                        dstDataModel.instantPower = srcDataModel.instantPower;
                        dstDataModel.dailyPowerStatisticWh = srcDataModel.dailyPowerStatisticWh;
                        dstDataModel.monthlyPowerStatistickWh = srcDataModel.monthlyPowerStatistickWh;
                        dstDataModel.yearlyPowerStatistickWh = srcDataModel.yearlyPowerStatistickWh;
                        // Area IDs are unique after dataModelListInitial, so the search stops at
                        // the first match.
                        break;
                    }
                }
            }
            dataModelManager.update(partialDataModelList);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds only the on-screen cell for this areaID, without notifyDataSetChanged. Child indexes
     * count from the first visible position, so row 7 with row 5 first visible is child 2. A row
     * that is off screen gives no child view and nothing is redrawn.
     */
    public void adaptorUpdateSpecialItems(final ListView listView, final int areaID) {
        List<TabletPowerMetersAreaSummaryListViewDataModel> listViewDataModel = dataModelManager.getListCopy();
        for (int position = 0; position < listViewDataModel.size(); position++) {          /** 找出相同的區域ID **/
            if (listViewDataModel.get(position).areaID == areaID) {
                View view = listView.getChildAt(position - listView.getFirstVisiblePosition()); // 获取当前坐标所在view
                if (view != null) {
                    final int itemIndex = position;
                    KAsync.Companion.main(() -> {
                        // The count is checked again inside the posted block, since the row list
                        // may have shrunk before the block runs.
                        if(getCount() > itemIndex){
                            getView(itemIndex, view, listView);
                        }
                        return null;
                    });
                }
                break;
            }
        }
    }

    /**
     * If getItem returns null for the clicked position, the selection stays as it was.
     */
    public void onItemClickActionHandler(int position) {
        final TabletPowerMetersAreaSummaryListViewDataModel dataModel = (TabletPowerMetersAreaSummaryListViewDataModel) getItem(position);
        if (dataModel != null) {
            int areaID = dataModel.areaID;
            updateSelectedStatus(areaID);
        }
    }

    /**
     * Rebuilds the rows from the database, which resets every reading to zero and every selected
     * flag to false, so callers reapply readings afterwards. If no serial number is selected or it
     * has no WifiDevDBInfo, the list becomes empty and the grid clears. The TreeSet removes
     * duplicates and sorts ascending: devices in areas 3, 1 and 3 give rows for 1 and 3.
     */
    public void dataModelListInitial() {
        String sn = SelectedInfoHandler.getInstance().getSelectedSn();
        List<TabletPowerMetersAreaSummaryListViewDataModel> partialDataModelList = new ArrayList<>();
        if (sn != null) {
            List<JackDBInfo> selectedDevicePowerStatisticList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn);
            TreeSet<Integer> areaIDList = new TreeSet<>();


            final WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);

            if (wifiDevDBInfo != null) {
                /** 找出有電量統計功能的裝置，再將其對應的區域找出 **/
                for (JackDBInfo powerStatisticsDBInfo : selectedDevicePowerStatisticList) {
                    if (ProtocolUnit.isPowerStatistics(powerStatisticsDBInfo.getDevType())) {
                        areaIDList.add(powerStatisticsDBInfo.getAreaID());
                    }
                }
                areaIDList.comparator();

                // Every row shares the controller's user name and serial number.
                String userName = wifiDevDBInfo.getUserName();
                for (int areaID : areaIDList) {
                    partialDataModelList.add(new TabletPowerMetersAreaSummaryListViewDataModel(userName, sn, areaID, 0, 0, 0, 0));
                }
            }
        }

        dataModelManager.update(partialDataModelList);
        notifyDataSetChanged();
    }

    /**
     * Selects only the row with this areaID and clears all others. An areaID with no row, such as
     * TOTAL_AREA_ID for the total tile, deselects every row.
     */
    public void updateSelectedStatus(int areaID) {
        List<TabletPowerMetersAreaSummaryListViewDataModel> partialDataModelList = dataModelManager.getListCopy();
        for (TabletPowerMetersAreaSummaryListViewDataModel dstDataModel : partialDataModelList) {
            // Assigning the comparison to every row clears the old selection in the same pass.
            dstDataModel.selected = dstDataModel.areaID == areaID;
        }
        dataModelManager.update(partialDataModelList);
        notifyDataSetChanged();
    }


    public int getCount() {
        return dataModelManager.getCount();
    }


    public Object getItem(int position) {
        return dataModelManager.getItem(position);
    }


    public long getItemId(int position) {
        // The id is just the position, so it is not stable when the rows are rebuilt.
        return position;
    }


    /**
     * When no model exists at this position, the passed view is returned as it is.
     */
    public View getView(int position, View view, ViewGroup parent) {

        final TabletPowerMetersAreaSummaryListViewDataModel dataModel = (TabletPowerMetersAreaSummaryListViewDataModel) getItem(position);
        View holderGroupView = view;
        if (dataModel != null) {
            holderGroupView = createReusableAreaPowerSummaryItemHolder(holderGroupView, dataModel);
        }

        return holderGroupView;
    }

    /**
     * A passed view is reused only when its tag's class simple name matches the holder class.
     * Otherwise a new holder inflates its own view and stores itself as the tag, so the next
     * recycle finds it. updateHolderItem runs in both cases, so a recycled view always shows this
     * row's data.
     */
    private View createReusableAreaPowerSummaryItemHolder(View holderGroupView, TabletPowerMetersAreaSummaryListViewDataModel dataModel) {

        TabletPowerMetersAreaSummaryHolder holderInstance = null;
        boolean createNewHolder = true;
        if (holderGroupView != null) {
            Object holderObj = holderGroupView.getTag();
            String holderName = holderObj.getClass().getSimpleName();
            if (holderName.equals("TabletPowerMetersAreaSummaryHolder")) {
                holderInstance = (TabletPowerMetersAreaSummaryHolder) holderObj;
                createNewHolder = false;
            }
        }

        if (createNewHolder) {
            holderInstance = new TabletPowerMetersAreaSummaryHolder(mActivity, dataModel);
            holderGroupView = holderInstance.holderViewInitial();
            holderGroupView.setTag(holderInstance);
        }
        if (holderInstance != null) {
            holderInstance.updateHolderItem(dataModel);
        }
        return holderGroupView;
    }
}
