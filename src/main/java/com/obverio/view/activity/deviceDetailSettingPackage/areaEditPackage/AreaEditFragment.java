/*
 * Lets the user move the selected device, and either its selected jack or all of its jacks, into
 * another area. On activity creation, initData reads the target area ID from the shared
 * AreaEditPackageCommHandler and the selected device's user name. initView then fills the header
 * and builds an AreaEditAdapterV3 from that user's areas. When the adapter reports a pick through
 * areaSelectedCallBack, the new area ID is written to the device record and then to one jack or to
 * every jack, depending on the switch. The fragment then closes, either to its caller or back to
 * AddDeviceTutorialFragment.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.AreaSelectedCallBack;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialFragment;
import com.obverio.view.listview.adapter.v2.AreaEditAdapterV3;
import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.obverio.view.resource.AreaResource;
import com.obverio.view.resource.ThemeResource;

import java.util.List;

public class AreaEditFragment
        extends BaseFragment
        implements View.OnClickListener {

    private FragmentActivity mActivity;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    /**
     * Mode handed to the adapter; initData sets it to 1, and the value 2 would switch the list to
     * the controller's areas.
     */
    private int areaEditWay = 0;
    /**
     * Header selector: 0 shows "all areas", Integer.MAX_VALUE shows the "not common device" entry,
     * and any other value is looked up as a real area of userName.
     */
    private int areaID = 0;
    /**
     * Kept as the fallback when the selected serial has no WifiDevInfo, so area queries still get
     * a non-null user name.
     */
    private String userName = "default_user";
    private TextView enableUpdateAllJackAreaTextView;
    private MySwitchButton allJackAreaEditSwitchButton;
    private AreaEditAdapterV3 areaEditAdapterV3;

    @Override
    public int getLayoutResID() {
        return R.layout.area_edit_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * initData must run before initView, because initView reads areaID, areaEditWay and userName
     * to choose the header and the list contents.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = this.getActivity();

        initData();
        initView(mActivity);
    }

    private void initData() {
        // The area ID comes from the singleton that the opener of this screen fills in beforehand,
        // not from fragment arguments.
        areaID = AreaEditPackageCommHandler.getInstance().areaID;
        areaEditWay = 1;

        WifiDevInfo selectedWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SelectedInfoHandler.getInstance().getSelectedSn());
        if (selectedWifiDevInfo != null) {
            userName = selectedWifiDevInfo.getWifiDevDBInfo().getUserName();
        }
    }

    private void initView(Context context) {
        View view = this.getView();

        RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.top);
        TextView returnButton = (TextView) view.findViewById(R.id.returnButton);
        LinearLayout returnLayout = (LinearLayout) view.findViewById(R.id.returnLayout);

        TextView areaIcon = (TextView) view.findViewById(R.id.areaIcon);
        TextView areaName = (TextView) view.findViewById(R.id.areaName);

        enableUpdateAllJackAreaTextView = (TextView) view.findViewById(R.id.enableUpdateAllJackAreaTextView);
        allJackAreaEditSwitchButton = (MySwitchButton) view.findViewById(R.id.allJackAreaEditSwitchButton);

        RelativeLayout addAreaLayout = (RelativeLayout) view.findViewById(R.id.addAreaLayout);
        ListView areaEditListView = (ListView) view.findViewById(R.id.areaEditListView);

        //style
        topLayout.setBackgroundColor(ThemeResource.getInstance().getTopBannerColor());

        //listener
        returnButton.setOnClickListener(this);
        returnLayout.setOnClickListener(this);
        addAreaLayout.setOnClickListener(this);

        //set value
        allJackAreaEditSwitchButton.viewItemUpdate(true);
        // Only the label changes here; the switch's state itself is read later in selectAreaType
        // to decide between one jack and all jacks.
        allJackAreaEditSwitchButton.setCallback(is_enable -> {
            if (is_enable) {
                enableUpdateAllJackAreaTextView.setText(mActivity.getString(R.string.area_modify_type_all));
            } else {
                enableUpdateAllJackAreaTextView.setText(mActivity.getString(R.string.area_modify_type_one));
            }

        });

        List<AreaDBInfo> areaDBInfoList;
        // Mode 2 hides the add-area row and lists areas of the selected controller; every other
        // mode lists areas stored for userName.
        if (areaEditWay == 2) {
            addAreaLayout.setVisibility(View.INVISIBLE);
            areaDBInfoList = DatabaseHandler.getInstance().
                    getAreaDBInfoListForController(SelectedInfoHandler.getInstance().getSelectedSn());
        } else {
            areaDBInfoList = DatabaseHandler.getInstance().getAreaDBInfoListForUser(userName);
        }

        // Example: areaID 0 shows the unknown-area icon with "all areas"; areaID 5 shows the
        // figure and name of area 5 for userName.
        if (areaID == 0) {
            areaIcon.setBackgroundResource(R.drawable.icon_area_unknown_large_v3);
            areaName.setText(mApplication.getString(R.string.all_area));
        } else if (areaID == Integer.MAX_VALUE) {
            areaIcon.setBackgroundResource(AreaResource.getAreaHeadLarge(1));
            areaName.setText(mApplication.getString(R.string.not_common_device));
        } else {
            AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(userName, areaID);
            // If the area is not found, the icon and name keep whatever the layout defines.
            if (areaDBInfo != null) {
                areaIcon.setBackgroundResource(AreaResource.getAreaHeadLarge(areaDBInfo.getFigureType()));
                areaName.setText(areaDBInfo.getAreaName());
            }
        }

        // The adapter receives areaSelectedCallBack, so a tap on a list row ends in selectAreaType
        // below.
        areaEditAdapterV3 = new AreaEditAdapterV3(context, areaEditWay, areaSelectedCallBack, areaDBInfoList, userName);
        areaEditListView.setAdapter(areaEditAdapterV3);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addAreaLayout) {
            L.btn(mActivity, "AreaEditFragment", "addAreaLayout", null);
            // Adding is delegated to the adapter, which owns the area list shown here.
            areaEditAdapterV3.addArea();
        } else if (id == R.id.returnButton || id == R.id.returnLayout) {
            L.btn(mActivity, "AreaEditFragment", "closeButton", null);
            dismissSelf();
        }
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    /**
     * Pops the navigation stack back to AddDeviceTutorialFragment rather than closing only this
     * fragment.
     */
    private void dismissSelfToActivity() {
        AppFragmentNavigator.Companion.dismissToFragment(AddDeviceTutorialFragment.class);
    }

    /**
     * Called by the adapter with the chosen area ID. It updates the stored device and jack
     * records, then closes the screen.
     */
    private final AreaSelectedCallBack areaSelectedCallBack = new AreaSelectedCallBack() {
        @Override
        public void selectAreaType(int selected_area_id) {
            DevDBInfo selectedDevDBInfo = SelectedInfoHandler.getInstance().getSelectedDevDBInfo();
            // With no selected device, or no WifiDevInfo for its serial, nothing is saved, but the
            // screen still closes below.
            if (selectedDevDBInfo != null) {
                WifiDevInfo selectedWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(selectedDevDBInfo.getSn());
                if (selectedWifiDevInfo != null) {
                    // update dev info
                    selectedDevDBInfo.setAreaID(selected_area_id);
                    // The device record is saved before any jack, so the device carries the new
                    // area even if its jack list is empty.
                    selectedWifiDevInfo.createOrModifyDevDBInfo(selectedDevDBInfo, UpdateSource.FromUi);

                    // Switch off: only the currently selected jack moves. Switch on: every jack
                    // returned for this device moves to the same area.
                    if (!allJackAreaEditSwitchButton.isEnableState()) {
                        //update selected jack info
                        JackDBInfo selectedJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
                        if (selectedJackDBInfo != null) {
                            selectedJackDBInfo.setAreaID(selected_area_id);
                            selectedWifiDevInfo.createOrModifyJackDBInfo(selectedJackDBInfo, UpdateSource.FromUi);
                        }
                    } else {
                        //update info of all jacks
                        List<JackDBInfo> jackList = selectedWifiDevInfo.getJackListViaDevDBInfo(selectedDevDBInfo);
                        for (JackDBInfo jackDBInfo : jackList) {
                            jackDBInfo.setAreaID(selected_area_id);
                            selectedWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);
                        }
                    }
                    //update UI
                    SelectedInfoHandler.getInstance().updateSelectedSn(SelectedInfoHandler.getInstance().getSelectedSn());
                }
            }

            // enterType is reset to normal before leaving, so the next opening of this screen
            // closes normally unless the opener sets it again.
            if (AreaEditPackageCommHandler.getInstance().enterType == AreaEditPackageCommHandler.ENTER_TYPE_ADD_CONTROLLER) {
                AreaEditPackageCommHandler.getInstance().enterType = AreaEditPackageCommHandler.ENTER_TYPE_NORMAL;
                dismissSelfToActivity();
            } else {
                dismissSelf();
            }
        }
    };
}
