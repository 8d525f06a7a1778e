/*
 * Shows one device's settings as a list inside a RelativeLayout, and turns taps on its rows into
 * settings screens, rename dialogs, curtain commands or the delete flow. The host first calls
 * viewInitial with the activity and the device's sn, type and jack index. That call binds the list
 * adapter and registers for "momCommandNotification" messages; refreshHandler reloads the adapter,
 * and exitHandler undoes the registration. A tap goes from the item listener through
 * navigationHandler and then navigationHandlerForConfOption, which choose a target by cell type
 * and then by configuration type. Most targets get their inputs from fields written onto a shared
 * singleton handler just before AppFragmentNavigator opens the fragment. Incoming notifications
 * either refresh the list, when a setAck matches this device and jack, or close the detail
 * fragment, when certain acks arrive for the same sn.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewFragment;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.DeleteDevicePopupDialog;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.DeleteDevicePopupDialogCallback;
import com.obverio.view.activity.deviceDetailSettingPackage.advancedPercentPackage.AdvancedPercentFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.advancedPercentPackage.AdvancedPercentPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.applianceTypeSelectPackage.ApplianceTypePackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.applianceTypeSelectPackage.ApplianceTypeSelectFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionActivityPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.chainReactionSelectPackage.ChainReactionSelectFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.colorTempOnOffPercentSettingPackage.ColorTempOnOffPercentSettingFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.colorTempOnOffPercentSettingPackage.ColorTempOnOffPercentSettingPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.commonDevicePackage.CommonDeviceFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.controlEnableDisablePackage.ControlEnableDisableFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.emergencyZonePackage.EmergencyZoneFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.messageNotificationPackage.MessageNotificationFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.onOffBrightAdjSpeedPackage.OnOffBrightAdjSpeedFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.onOffBrightAdjSpeedPackage.OnOffBrightAdjSpeedPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage.PanelSettingFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage.PanelSettingPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.powerOnStatusPackage.PowerOnStatusFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.pushLogPackage.PushLogFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.pushLogPackage.PushLogPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.runningStatusPackage.RunningStatusFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.triggerDelayPackage.TriggerDelayFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage.TurnOnColorSettingFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage.TurnOnColorSettingFragmentCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputNameDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.myWidget.myPopupWindow.TwoBtnLargeDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

/**
 * Can be built from XML or from code, and every constructor inflates the same layout. Rows and
 * notifications only work after viewInitial has supplied the device identity and the activity.
 */
public class DeviceDetailSettingLayout extends RelativeLayout {

    private final String TAG = "DeviceDetailSettingLayout";
    /**
     * devType, jackIndex and sn identify the device shown. Only viewInitial sets them, and
     * setAckHandler uses them to filter notifications. The push log and panel routes also pass the
     * sn and jack index from here rather than from the tapped row.
     */
    private int devType;
    private int jackIndex;
    private String sn;

    private ListView deviceDetailSettingListView;
    /**
     * Set only in viewInitial, so it stays null until then. It is used for button logging and for
     * the loading and notice dialogs.
     */
    private FragmentActivity mActivity;
    /**
     * Set by initial from whichever constructor ran. It is given to the adapter and to most of the
     * dialogs.
     */
    private Context mContext;
    /**
     * Holds the most recent loading dialog so that dismissLoadingDialog can close it when a
     * matching ack arrives.
     */
    private LoadingDialog loadingDialog;



    public DeviceDetailSettingLayout(Context context) {
        super(context);
        initial(context);
    }

    public DeviceDetailSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public DeviceDetailSettingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    /**
     * Must run after construction and before the user can tap a row or any notification can
     * arrive. It stores the device identity, attaches the observer and installs a fresh adapter
     * built from that identity.
     */
    public void viewInitial(FragmentActivity fragmentActivity, String sn, int devType, int jackIndex) {
        mActivity = fragmentActivity;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;


        ObveRioApplication.getInstance();
        // The lookup succeeds because initial has already inflated the layout into this view.
        deviceDetailSettingListView = (ListView) findViewById(R.id.deviceDetailSettingListView);
        // This registration is paired with the detach in exitHandler. Until that detach runs,
        // setAckHandler keeps being called for this layout.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);

        // The adapter receives the same sn, type and jack index. The click handler later reads the
        // adapter's data model list by row position.
        DeviceDetailSettingLayoutListViewAdaptor adaptor = new DeviceDetailSettingLayoutListViewAdaptor(mContext, this.sn, this.devType, this.jackIndex);
        deviceDetailSettingListView.setAdapter(adaptor);
        deviceDetailSettingListView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Call when the screen goes away. It detaches the observer first and then lets the adapter run
     * its own exit step, which is skipped when no adapter is set.
     */
    public void exitHandler() {

        ConcreteSubject.getInstance().detach(setAckMsgObserver);

        if (deviceDetailSettingListView.getAdapter() != null) {
            ((DeviceDetailSettingLayoutListViewAdaptor)deviceDetailSettingListView.getAdapter()).exitHandler();
        }
    }

    /**
     * Public entry point for the same refresh that runs after a rename and on a matching setAck.
     */
    public void refreshHandler() {
        deviceSettingRefresh();
    }


    private void initial(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the inflated children directly to this RelativeLayout.
        inflate(context, R.layout.device_detail_setting_layout, this);

    }

    private void deviceSettingRefresh() {
        // Asks the current adapter to update its rows, and does nothing when no adapter has been
        // set.
        if (deviceDetailSettingListView.getAdapter() != null) {
            ((DeviceDetailSettingLayoutListViewAdaptor) deviceDetailSettingListView.getAdapter()).adapterUpdate();
        }
    }

    private final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The row position is used directly as an index into the adapter's data model list.
            // That list must therefore stay in the same order as the rows on screen.
            DeviceDetailSettingLayoutListViewDataModel dataModel = ((DeviceDetailSettingLayoutListViewAdaptor)deviceDetailSettingListView.getAdapter()).getDataModelList().get(position);
            navigationHandler(dataModel);

        }

    };

    private void navigationHandler(DeviceDetailSettingLayoutListViewDataModel dataModel) {

        // The area row, the two appliance slot rows and the configuration option rows are
        // clickable. Any other cell type is not.
        switch (dataModel.dataModelCellType) {
            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_AREA:
                navigateToAreaSettingView(dataModel);
                break;


            // Both appliance slot rows share one handler, and navigateToApplianceInfoModifyView
            // tells the slots apart by cell type.
            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1:
                navigateToApplianceInfoModifyView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_2:
                navigateToApplianceInfoModifyView(dataModel);
                break;


            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION:
                navigationHandlerForConfOption(dataModel);
                break;
        }

    }

    /**
     * Configuration types with no case here, such as TURN_ON_BRIGHT_MODE, do nothing when tapped.
     */
    private void navigationHandlerForConfOption(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        switch (dataModel.dataModelConfType) {
            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_ON_OFF_STATUS:
                navigateToOnOffStatusView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_COLOR:
                navigateToTurnOnColorSettingView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_PERCENT:
                navigateToTurnOnBrightPercentView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_AND_TEMP_PERCENT:
                navigateToTempTurnOnPercentView(dataModel);
                break;


            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_MIN_BRIGHT_PERCENT:
                navigateToMinBrightPercentView(dataModel);
                break;


            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_BRIGHT_ADJ_SPEED:
                navigateToBrightPercentAdjustView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_RUNNING_STATUS:
                navigateToRunningStatusView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_NOTIFICATION:
                navigateToPushMsgView(dataModel);
                break;
                
            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TRIGGER_ACTION_SETTING:
                navigateToLinkageConfigureView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_CONTROL_ENABLE_SETTING:
                navigateToEnableDisableControlView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_VISABLE_SETTING:
                navigateToCommomSettingView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_NO_DISABLE_SETTING:
                navigateToEmergencyZoneView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TRIGGER_DELAY_SETTING:
                navigateToTriggerDelayView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PANEL_SETTING:
                navigateToControlablePanelView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW:
                navigateToPushLogView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_INITIAL:
                navigateToSonCurtainLocInitialView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_DIRC_CHANGE:
                navigateToSonCurtainLocDircChangeView(dataModel);
                break;

            case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON:
                // Deleting is limited by ownership. When a local user record exists, the delete
                // dialog opens only if the jack is stored and its user name equals the local
                // user's name; a missing jack or a different owner ends the tap here. When there
                // is no local user record, the check is skipped and the dialog opens.
                UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
                if (localUserDBInfo != null) {
                    JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
                    if ((jackDBInfo == null) || !(jackDBInfo.getUserName().equals(localUserDBInfo.getUserName()))) {
                        break;
                    }
                }

                navigateToDeleteSonView(dataModel);
                break;

            default:
                break;
        }

    }

    /**
     * The tap does nothing if the jack is not in the database. Otherwise the jack's area id and
     * the normal enter type are placed on AreaEditPackageCommHandler before navigation, so they
     * are already set when the area screen opens.
     */
    private void navigateToAreaSettingView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToAreaSettingView", null);
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
        if (jackDBInfo != null) {
            AreaEditPackageCommHandler.getInstance().areaID = jackDBInfo.getAreaID();
            AreaEditPackageCommHandler.getInstance().enterType = AreaEditPackageCommHandler.ENTER_TYPE_NORMAL;

            AppFragmentNavigator.Companion.navigateToFragment(AreaEditFragment.class, null);
        }
    }

    /**
     * The method takes one of two paths depending on the device type. For input-device, camera,
     * curtain, curtain-location and alarm types, a rename dialog edits appliance name 1 in place.
     * For every other type, the tapped slot's type and name are handed to
     * ApplianceTypePackageCommHandler and the type selection screen opens.
     */
    private void navigateToApplianceInfoModifyView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToApplianceInfoModifyView", null);
        int applianceType = 0;
        String applianceName = "";
        int devIndex = 0;

        final JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
        int devType = dataModel.getDevType();

        //智能按鍵直接顯示重新命名對話框
        if (ProtocolUnit.isInputDevSon(devType)
                || ProtocolUnit.isCamera(devType)
                    || ProtocolUnit.isCurtainSon(devType)
                        || ProtocolUnit.isCurtainSonLoc(devType)
                            || ProtocolUnit.isAlarm(devType)) {

            final InputNameDialog applianceNameDialog = new InputNameDialog(mContext);
            // The dialog opens pre-filled with the stored name 1, whichever slot row was tapped.
            applianceNameDialog.showInputNameDialog(mContext.getString(R.string.device_name), jackDBInfo.getAppliancesName1());

            applianceNameDialog.setDialogCallBack(new DialogCallBack() {
                @Override
                public void Confirm() {
                    L.btn(mContext, TAG, "Confirm", "inputNameDialog");

                    // The new name is written onto the same JackDBInfo object read above and then
                    // stored with UpdateSource.FromUi. The refresh that follows makes the row show
                    // the new name.
                    jackDBInfo.setAppliancesName1(applianceNameDialog.getInputName());
                    DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);

                    deviceSettingRefresh();
                }

                @Override
                public void Cancel() {
                    L.btn(mContext, TAG, "Cancel", "inputNameDialog");
                }
            });


        } else {

            // The whole jack record is also published as the current selection, before the
            // slot-specific values are set.
            SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);

            // Only the two appliance slot cell types reach this method, so devIndex ends up 1 for
            // appliance slot 1 or 2 for slot 2. The zero and empty defaults are only kept if
            // another cell type is ever routed here.
            if (dataModel.dataModelCellType == DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1) {
                applianceType = jackDBInfo.getAppliancesType1();
                applianceName = jackDBInfo.getAppliancesName1();
                devIndex = 1;
            } else if (dataModel.dataModelCellType == DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_2) {
                applianceType = jackDBInfo.getAppliancesType2();
                applianceName = jackDBInfo.getAppliancesName2();
                devIndex = 2;
            }

            // Slot number, type and name go onto the shared handler before navigation. For
            // example, a tap on the slot 2 row gives devIndex 2 together with the stored type 2
            // and name 2.
            ApplianceTypePackageCommHandler.getInstance().devIndex = devIndex;
            ApplianceTypePackageCommHandler.getInstance().applianceType = applianceType;
            ApplianceTypePackageCommHandler.getInstance().applianceName = applianceName;

            // This check reads the devType field set by viewInitial, not the tapped row's devType.
            // applianceClass becomes 1 for a dimmer and 0 otherwise.
            if (ProtocolUnit.isDimmerSon(this.devType)) {
                ApplianceTypePackageCommHandler.getInstance().applianceClass = 1;
            } else {
                ApplianceTypePackageCommHandler.getInstance().applianceClass = 0;
            }

            AppFragmentNavigator.Companion.navigateToFragment(ApplianceTypeSelectFragment.class, null);

        }

    }

    private void navigateToEnableDisableControlView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToEnableDisableControlView", null);
        // Opens the control enable/disable screen without writing any handler state first.
        AppFragmentNavigator.Companion.navigateToFragment(ControlEnableDisableFragment.class, null);
    }

    private void navigateToOnOffStatusView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToOnOffStatusView", null);
        // Opens the power-on status screen, again with no handler state set here.
        AppFragmentNavigator.Companion.navigateToFragment(PowerOnStatusFragment.class, null);
    }

    private void navigateToTurnOnBrightPercentView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToTurnOnBrightPercentView", null);
        // The turn-on brightness row and the minimum brightness row share AdvancedPercentFragment.
        // The value 1 here, against 2 in navigateToMinBrightPercentView, is the only thing that
        // distinguishes them.
        AdvancedPercentPackageCommHandler.getInstance().advancedType = 1;
        AppFragmentNavigator.Companion.navigateToFragment(AdvancedPercentFragment.class, null);
    }

    private void navigateToMinBrightPercentView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToMinBrightPercentView", null);
        // 2 selects the minimum brightness use of the shared percent screen; 1 is the turn-on
        // brightness use.
        AdvancedPercentPackageCommHandler.getInstance().advancedType = 2;
        AppFragmentNavigator.Companion.navigateToFragment(AdvancedPercentFragment.class, null);
    }

    private void navigateToBrightPercentAdjustView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToBrightPercentAdjustView", null);
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
        // Copies the stored adjust speed onto the handler so the speed screen opens showing the
        // current value.
        OnOffBrightAdjSpeedPackageCommHandler.getInstance().onOffBrightAdjSpeed = jackDBInfo.getOnOffBrightAdjSpeed();
        AppFragmentNavigator.Companion.navigateToFragment(OnOffBrightAdjSpeedFragment.class, null);
    }

    private void navigateToRunningStatusView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToRunningStatusView", null);
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
        // The running status screen opens only when the jack is stored and isNoDisableTrigger is
        // false. In every other case the tap has no visible effect.
        if (jackDBInfo != null) {
            if (jackDBInfo.isNoDisableTrigger() == false) {
                AppFragmentNavigator.Companion.navigateToFragment(RunningStatusFragment.class, null);
            }
        }
    }

    private void navigateToPushMsgView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToPushMsgView", null);
        // Opens the message notification screen with no handler state set here.
        AppFragmentNavigator.Companion.navigateToFragment(MessageNotificationFragment.class, null);
    }

    private void navigateToPushLogView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToPushLogView", null);
        // sn and triggerIndex come from the fields set by viewInitial, while deviceType comes from
        // the tapped row.
        PushLogPackageCommHandler.getInstance().sn = sn;
        PushLogPackageCommHandler.getInstance().deviceType = dataModel.getDevType();
        PushLogPackageCommHandler.getInstance().triggerIndex = this.jackIndex;
        AppFragmentNavigator.Companion.navigateToFragment(PushLogFragment.class, null);
    }

    private void navigateToControlablePanelView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToControlablePanelView", null);
        // Mixes its sources the same way as the push log route: sn and jack index from the
        // viewInitial fields, device type from the tapped row.
        PanelSettingPackageCommHandler.getInstance().sn = sn;
        PanelSettingPackageCommHandler.getInstance().deviceType = dataModel.getDevType();
        PanelSettingPackageCommHandler.getInstance().jackIndex = this.jackIndex;
        AppFragmentNavigator.Companion.navigateToFragment(PanelSettingFragment.class, null);
    }

    private void navigateToLinkageConfigureView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToLinkageConfigureView", null);
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
        // triggerIndex is the stored jack's own index. It is the only value this route hands to
        // the chain reaction screen.
        ChainReactionActivityPackageCommHandler.getInstance().triggerIndex = jackDBInfo.getJackIndex();

        AppFragmentNavigator.Companion.navigateToFragment(ChainReactionSelectFragment.class, null);

    }

    private void navigateToEmergencyZoneView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToEmergencyZoneView", null);
        // Opens the emergency zone screen with no handler state set here.
        AppFragmentNavigator.Companion.navigateToFragment(EmergencyZoneFragment.class, null);
    }

    private void navigateToTriggerDelayView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToTriggerDelayView", null);
        // Opens the trigger delay screen with no handler state set here.
        AppFragmentNavigator.Companion.navigateToFragment(TriggerDelayFragment.class, null);
    }

    private void navigateToTempTurnOnPercentView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToTempTurnOnPercentView", null);
        // Unlike the push log and panel routes, all three identifiers here come from the tapped
        // row. viewType is reset to 0 on every entry.
        ColorTempOnOffPercentSettingPackageCommHandler.getInstance().sn = dataModel.getSn();
        ColorTempOnOffPercentSettingPackageCommHandler.getInstance().devType = dataModel.getDevType();
        ColorTempOnOffPercentSettingPackageCommHandler.getInstance().jackIndex = dataModel.getJackIndex();
        ColorTempOnOffPercentSettingPackageCommHandler.getInstance().viewType = 0;
        AppFragmentNavigator.Companion.navigateToFragment(ColorTempOnOffPercentSettingFragment.class, null);
    }

    private void navigateToTurnOnColorSettingView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToTurnOnColorSettingView", null);
        TurnOnColorSettingFragmentCommHandler.getInstance().sn = dataModel.getSn();
        TurnOnColorSettingFragmentCommHandler.getInstance().devType = dataModel.getDevType();
        TurnOnColorSettingFragmentCommHandler.getInstance().jackIndex = dataModel.getJackIndex();
        // enterType takes the handler's own turn-on-color value, and the row's identifiers are set
        // above it.
        TurnOnColorSettingFragmentCommHandler.getInstance().enterType = TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTurnOnColor();
        AppFragmentNavigator.Companion.navigateToFragment(TurnOnColorSettingFragment.class, null);

    }

    private void navigateToCommomSettingView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToCommomSettingView", null);
        // Opens the common device screen with no handler state set here.
        AppFragmentNavigator.Companion.navigateToFragment(CommonDeviceFragment.class, null);
    }

    /**
     * A confirmation dialog comes first. Only Confirm sends setCurtainLocPosition for the tapped
     * row's sn, type and jack with the value 253, then shows a notice. Cancel sends nothing.
     */
    private void navigateToSonCurtainLocInitialView(final DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToSonCurtainLocInitialView", null);
        TwoBtnLargeDialog dialog = new TwoBtnLargeDialog(mContext);
        dialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                TCPCommand.getInstance().setCurtainLocPosition(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex(), 253);
                new ConfigureNoticeDialog(mContext).showDialog(mContext.getString(R.string.son_curatin_loc_initial_is_working_notice));

            }

            @Override
            public void Cancel() {

            }
        });
        dialog.showDialog(mContext.getString(R.string.son_curtain_loc_initial_confirm_notice));
    }

    /**
     * Works like the curtain initial route. Only the value sent on Confirm, 254 instead of 253,
     * and the two message strings differ.
     */
    private void navigateToSonCurtainLocDircChangeView(final DeviceDetailSettingLayoutListViewDataModel dataModel) {
        L.btn(mActivity, TAG, "navigateToSonCurtainLocDircChangeView", null);
        TwoBtnLargeDialog dialog = new TwoBtnLargeDialog(mContext);
        dialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                TCPCommand.getInstance().setCurtainLocPosition(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex(), 254);
                new ConfigureNoticeDialog(mContext).showDialog(mContext.getString(R.string.son_curtain_loc_dirction_is_changed_notice));
            }

            @Override
            public void Cancel() {

            }
        });
        dialog.showDialog(mContext.getString(R.string.son_curtain_loc_dirction_change_confirm_notice));
    }

    private void navigateToDeleteSonView(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        // The delete dialog is built with the row's type and jack index. On Confirm, this layout
        // only shows a loading dialog with a timeout of 10 and the deleting message.
        DeleteDevicePopupDialog popupDialog = new DeleteDevicePopupDialog(mContext, dataModel.getDevType(), dataModel.getJackIndex());
        popupDialog.setCallback(new DeleteDevicePopupDialogCallback() {
            @Override
            public void confirmButtonActionInTutorialView() {
                String noticeText = mContext.getString(R.string.isDeletingSon);
                // This loading dialog closes in one of two ways. setAckHandler closes it when one
                // of the listed acks for this sn arrives, or it times out and
                // loadingDialogCallback shows the network notice.
                showLoadingDialog(10, noticeText);
            }

            @Override
            public void cancelButtonActionInTutorialView() {

            }
        });
        popupDialog.showTutorialPopupDialog();
    }

    /**
     * Shared by every loading dialog this layout creates. When the timeout is reached it shows a
     * one-button notice that the network cannot be reached.
     */
    LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback(){
        @Override
        public void loadingTimeout() {
            String noticeText = mContext.getString(R.string.cannot_reach_network);
            showOneButtonDialog(noticeText);
        }
    };

    private void showLoadingDialog(int timeout, String noticeMessage) {
        // Each call builds a new LoadingDialog and overwrites the field. Only the latest one can
        // then be closed through dismissLoadingDialog.
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.setCallback(loadingDialogCallback);
        loadingDialog.showDialog(mActivity, noticeMessage, timeout);
    }

    private void dismissLoadingDialog() {
        // Does nothing when no loading dialog has been shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    private void showOneButtonDialog(String message) {
        ConfigureNoticeDialog dialog = new ConfigureNoticeDialog(mActivity);
        dialog.showDialog(message);
    }

    /**
     * Only the data argument is used, and it is passed to setAckHandler as NotificationData.
     */
    private final Observer setAckMsgObserver = (s, data, intent) -> setAckHandler(data);

    private void setAckHandler(NotificationData notificationData) {
        // An empty notification list does nothing, and null entries inside it are skipped.
        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                if (notificationBaseData != null) {
                    // A setAck counts only when its sn equals this layout's sn and its device type
                    // equals the devType field.
                    if (notificationBaseData.getCmdType().equals("setAck")
                            && (notificationBaseData.getSn() != null)
                                && notificationBaseData.getSn().equals(sn)
                                    && notificationBaseData.getDevType() == devType) {

                        // The loop variable shadows the field, so this.jackIndex is the jack on
                        // screen, and the Integer is unboxed for the comparison. For example, a
                        // setAck for this sn and type with jack list [0, 2] refreshes the list
                        // when this layout shows jack 2 and does nothing when it shows jack 1.
                        for (Integer jackIndex : notificationBaseData.getJackIndexList()) {
                            if (jackIndex == this.jackIndex) {
                                deviceSettingRefresh();
                                // The break gives at most one refresh per notification entry, even
                                // when the jack appears more than once in its list.
                                break;
                            }
                        }
                    } else if (notificationBaseData.getSn() != null && notificationBaseData.getSn().equals(sn) &&
                                (notificationBaseData.getCmdType().equals("rfLearnAck")
                                || notificationBaseData.getCmdType().equals("rfSendAck")
                                    || notificationBaseData.getCmdType().equals("rfDelAck")
                                        || notificationBaseData.getCmdType().equals("delInputDeviceAck")
                                            || notificationBaseData.getCmdType().equals("inputDeviceLearnAck"))) {
                        // These ack types are filtered by sn only, not by devType or jack, so any
                        // of them from this controller closes this screen. The current selection
                        // is re-applied with its own sn, the delete progress dialog is closed, and
                        // the detail fragment is dismissed.
                        SelectedInfoHandler.getInstance().updateSelectedSn(SelectedInfoHandler.getInstance().getSelectedSn());
                        // The loading dialog is closed before the fragment is dismissed. This also
                        // ends a pending delete wait before its timeout can fire.
                        dismissLoadingDialog();
                        dismissSelf();
                    }
                }
            }
        }
    }

    /**
     * Closes DeviceDetailViewFragment through the shared navigator, by class rather than by
     * instance.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(DeviceDetailViewFragment.class);
    }
}
