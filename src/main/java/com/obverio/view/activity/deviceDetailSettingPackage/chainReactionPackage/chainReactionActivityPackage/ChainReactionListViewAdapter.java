/*
 * Backs a ListView of chain-reaction rows for one controller and one trigger input, and sends the
 * chosen rows to the device as that trigger's actions. Rows are built on a background thread from
 * database records. They are grouped under area-title rows in ascending area order and published
 * to dataModelManager on the main thread. The activity type picks the build: the select build
 * lists every displayable jack and pre-marks those the trigger already uses, while the configure
 * build lists only the jacks the trigger already uses. Clicking a jack row opens a popup whose
 * confirm and delete callbacks edit or remove matching rows. startAddUserAction turns the selected
 * rows into action parameters and hands them to AddUserActionHandler behind a loading dialog.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.appRamData.combinationData.UserActionInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.handler.addUserActionHandler.AddUserActionHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.Holders.AreaTitleHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.Holders.OneApplianceDeviceHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.Holders.TwoApplianceDeviceHolder;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindow;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowCallback;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * All row data lives in dataModelManager. A rebuild replaces the whole list on the main thread,
 * while popup callbacks change single rows and redraw only what they touched.
 */
public class ChainReactionListViewAdapter extends BaseAdapter
{
    private final String TAG = "ChainReactionListViewAdapter";

    /**
     * Supplies strings, dialogs, the popup window and the row holders; every view this adapter
     * creates is bound to it.
     */
    private final FragmentActivity activity;

    /**
     * May stay null, because each use is null-checked. It is told only when an action upload
     * succeeds or hits the action limit.
     */
    private ChainReactionListViewCallback callback;

    /**
     * The single row store: getCount and getItem read it, the build methods replace it through
     * update, and the delete callback removes from it.
     */
    private final DataModelManager<ChainReactionListViewDataModel> dataModelManager = new DataModelManager<>();

    /**
     * Created once in the constructor and reused for every row click, so its callback closes over
     * this adapter's row store.
     */
    private DetailSettingPopupWindow detailSettingPopupWindow;

    /**
     * Replaced on every startAddUserAction call. The upload callbacks call destory on whatever
     * this field holds when they fire.
     */
    private AddUserActionHandler addUserActionHandler = null;
    /**
     * Non-null only while a loading dialog is shown; showLoadingDialog and the timeout and dismiss
     * paths keep it in step.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Used only to map an adapter position to its on-screen child for partial redraws.
     */
    private final ListView parentListView;

    /**
     * The controller serial number; it keys every database lookup in both builds.
     */
    private final String sn;
    /**
     * Index of the input jack whose trigger mask, trigger status and user-action mask drive both
     * builds and the upload.
     */
    private final int triggerIndex;
    /**
     * Read once here and reused for the production ID (holder type, jack visibility) and the user
     * name (upload parameters).
     */
    private final WifiDevDBInfo wifiDevDBInfo;

    /**
     * Chooses which build dataModelListInitial runs and is also given to the popup window.
     */
    private final int activityType;

    /**
     * The device record must be loaded before the first build, because createJackHolderDataModel
     * and shouldShowJackDetect read its production ID. The build only posts its result later, so
     * rows appear after the background work finishes, not when the constructor returns.
     */
    public ChainReactionListViewAdapter(
        FragmentActivity activity,
        String sn, int activityType,
        int triggerIndex, ListView parentListView)
    {
        this.activity = activity;
        this.parentListView = parentListView;

        ObveRioApplication.getInstance();

        this.activityType = activityType;
        this.sn = sn;
        this.triggerIndex = triggerIndex;
        // Assumes the database already holds a record for sn; the result of getWifiDevInfo is used
        // directly.
        wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn).getWifiDevDBInfo();

        detailSettingPopupWindowInitial();

        dataModelListInitial();
    }

    /**
     * Rebuilds from the database, so row edits made through the popup but not yet uploaded are
     * replaced by the stored state.
     */
    public void adaptorUpdate()
    {
        dataModelListInitial();
    }

    public void onItemClickActionHandler(int position)
    {
        // getItem may give null for a position the manager does not hold, so the click is then
        // ignored.
        ChainReactionListViewDataModel dataModel = (ChainReactionListViewDataModel)getItem(position);
        if(dataModel == null){return;}

        // Area title rows do not open the detail popup.
        if(dataModel.getHolderType() != ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE && dataModel.getHolderType() != ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE)
        {
            return;
        }

        // The popup's confirm and delete buttons report back through the callback installed in
        // detailSettingPopupWindowInitial.
        detailSettingPopupWindow.popupWindow(dataModel);
    }

    /**
     * Shows a loading dialog, builds the parameter list from the rows as they stand now, then
     * starts the upload. Success and the action-limit case both dismiss the dialog and notify the
     * callback. A timeout only destroys the handler, so the dialog stays until its own timeout
     * runs the failure notice.
     */
    public void startAddUserAction()
    {
        // If a loading dialog is already shown this call does nothing, and the failure runnable
        // passed here is not registered.
        showLoadingDialog(activity.getString(R.string.is_configuring), new Runnable()
        {
            @Override
            public void run()
            {
                showNoticeDialog(activity.getString(R.string.config_fail));
            }
        });

        // Read before the handler exists, so later row edits do not change what this upload sends.
        final List<UserActionParaDBInfo> userActionParaDBInfoList = getUserActionParaDBInfoList();

        // The anonymous callback below reads this field, not a local copy, so a second call before
        // the first finishes makes the first call's callbacks destroy the newer handler.
        addUserActionHandler = new AddUserActionHandler();
        addUserActionHandler.startSetTriggerAction(
                wifiDevDBInfo.getSn(),
                triggerIndex,
                userActionParaDBInfoList,
                new AddUserActionHandler.SetTriggerActionCallback()
                {
                    @Override
                    public void setTriggerActionSucceed()
                    {
                        dismissLoadingDialog();

                        if(callback != null)
                        {
                            callback.addActionSucceed();
                        }

                        addUserActionHandler.destory();
                    }

                    @Override
                    public void setTriggerActionTimeout()
                    {
                        // The loading dialog is left open here; its own timeout later clears it
                        // and shows the configure-failed notice.
                        addUserActionHandler.destory();
                    }

                    @Override
                    public void userActionReachedMax()
                    {
                        dismissLoadingDialog();

                        if(callback != null)
                        {
                            callback.addActionReachMax();
                        }

                        addUserActionHandler.destory();
                    }
                }
        );
    }

    /**
     * A null argument is ignored, so an installed callback cannot be cleared through this method.
     */
    public void setCallback(ChainReactionListViewCallback c)
    {
        if(c == null){return;}
        callback = c;
    }

    /**
     * The select activity type builds the selection list and the configure activity type builds
     * the configured list. Any other value leaves the current list untouched.
     */
    private void dataModelListInitial()
    {
        if(activityType == ChainReactionListViewDataModel.CHAIN_REACTION_SELECT_ACTIVITY_TYPE)
        {
            dataModelListInitialForSelectActivity();
        }
        else if(activityType == ChainReactionListViewDataModel.CHAIN_REACTION_CONFIGURE_ACTIVITY_TYPE)
        {
            dataModelListInitialForConfigureActivity();
        }
    }

    /**
     * Builds the popup window and the callback that applies its results back onto this adapter's
     * rows.
     */
    private void detailSettingPopupWindowInitial()
    {
        DetailSettingPopupWindowCallback popupWindowCallback = new DetailSettingPopupWindowCallback()
        {
            @Override
            public void confirmButtonPressed(ChainReactionListViewDataModel dataModel)
            {
                // A row matches when serial number, device type and jack index are all equal. The
                // loop does not stop at the first match, so every matching row is updated and
                // redrawn. The configure build can produce such duplicates when one jack appears
                // in two actions.
                List<Integer> positionList = new ArrayList<Integer>();
                List<ChainReactionListViewDataModel> tempDataModelList = dataModelManager.getListCopy();
                for(int i = 0; i < tempDataModelList.size(); i++)
                {
                    // Area-title rows are skipped because they describe an area, not a jack.
                    if(tempDataModelList.get(i).getHolderType() != ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE && tempDataModelList.get(i).getHolderType() != ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE)
                    {
                        continue;
                    }

                    if(    tempDataModelList.get(i).getSn().equals(dataModel.getSn()
                    ) && tempDataModelList.get(i).getDevType() == dataModel.getDevType(
                    ) && tempDataModelList.get(i).getJackIndex() == dataModel.getJackIndex())
                    {
                        //更新需要刷新页面的position
                        positionList.add(i);

                        tempDataModelList.get(i).setOnOffStatus(dataModel.getOnOffStatus());
                        tempDataModelList.get(i).setParaValue(dataModel.getParaValue());
                        // Confirming always marks the row selected, so the next startAddUserAction
                        // includes it whatever its earlier state.
                        tempDataModelList.get(i).setSelected(true);
                    }
                }

                //更新相应的页面
                adaptorUpdateSpecialItems(positionList);
            }

            @Override
            public void deleteButtonPressed(ChainReactionListViewDataModel dataModel)
            {

                // Unlike confirm, only the first matching row is removed before the loop breaks.
                List<ChainReactionListViewDataModel> tempDataModelList = dataModelManager.getListCopy();

                for(int i = 0; i < tempDataModelList.size(); i++)
                {
                    if(tempDataModelList.get(i).getHolderType() != ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE && tempDataModelList.get(i).getHolderType() != ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE)
                    {
                        continue;
                    }

                    if(    tempDataModelList.get(i).getSn().equals(dataModel.getSn()
                    ) && tempDataModelList.get(i).getDevType() == dataModel.getDevType(
                    ) && tempDataModelList.get(i).getJackIndex() == dataModel.getJackIndex())
                    {
                        dataModelManager.remove(tempDataModelList.get(i));
                        break;
                    }
                }

                // A full refresh is needed here, because every row after the removed one shifts up
                // by one position.
                KAsync.Companion.main(() -> {
                    notifyDataSetChanged();
                    return null;
                });
            }

            // Dismissing the popup without confirm or delete leaves the rows unchanged.
            @Override
            public void popupWindowDismissed(ChainReactionListViewDataModel dataModel)
            {

            }
        };

        // The popup receives the activity type, so it shows the select or the configure variant to
        // match this adapter.
        detailSettingPopupWindow = new DetailSettingPopupWindow(activity, activityType);
        detailSettingPopupWindow.setCallback(popupWindowCallback);
    }

    /**
     * Runs in three phases on a background thread: input jacks named by the trigger mask, output
     * jacks named by the enabled user actions, then grouping by area. Every row is built as
     * selected with its selection mark hidden, because this list shows only what is already
     * configured.
     */
    private void dataModelListInitialForConfigureActivity()
    {
        KAsync.Companion.background(() -> {

            List<ChainReactionListViewDataModel> dataModelList = new ArrayList<ChainReactionListViewDataModel>();

            // With no trigger input record, an empty list is still published, which clears any
            // rows shown before.
            JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getInputJackDBInfo(sn, triggerIndex);
            if (jackDBInfo == null) {
                // No trigger input: publish the empty list
                KAsync.Companion.main(() -> {
                    dataModelManager.update(dataModelList);
                    notifyDataSetChanged();
                    return null;
                });
                return null;
            }

            {
                // Bit i of the trigger mask stands for input jack i of this controller; bit i of
                // the status list gives that jack's trigger state.
                List<Boolean> triggerMaskList = jackDBInfo.getTriggerMaskBooleanList();
                List<Boolean> triggerStatus = jackDBInfo.getTriggerStatusBooleanList();
                for (int i = 0; i < triggerMaskList.size(); i++) {
                    if (triggerMaskList.get(i) == false) {
                        continue;
                    }

                    // A masked input jack without its own record is skipped rather than shown
                    // half-filled.
                    JackDBInfo jackStatusInfo = DatabaseHandler.getInstance().getInputJackDBInfo(sn, i);
                    if (jackStatusInfo == null) {
                        continue;
                    }

                    boolean status = false;
                    // A status list shorter than the mask leaves the state off. For example, a
                    // mask of size 4 and a status list of size 2 give status false for i = 3.
                    if(triggerStatus.size() > i)
                    {
                        if(triggerStatus.get(i) == true)
                        {
                            status = true;
                        }
                        else
                        {
                            status = false;
                        }
                    }

                    // Input rows carry only on/off (1 or 0); their action index and parameter are
                    // fixed at 0.
                    ChainReactionListViewDataModel dataModel = createJackHolderDataModel(
                            jackStatusInfo,
                            status ? 1 : 0,
                            0,
                            0,
                            true,
                            false);

                    if(dataModel != null)
                    {
                        dataModelList.add(dataModel);
                    }

                }
            }

            // Bit i of this mask enables user action i of the controller, looked up by sn and i.
            List<Boolean> tempUserActionMaskList = jackDBInfo.getUserActionMaskBooleanList();

            for (int i = 0; i < tempUserActionMaskList.size(); i++)
            {
                if (tempUserActionMaskList.get(i) == false) {
                    continue;
                }

                UserActionInfo userActionInfo = DatabaseHandler.getInstance().getUserActionInfo(sn, i);
                if (userActionInfo == null) {
                    continue;
                }

                // Every parameter entry of an enabled action becomes its own row, so a jack named
                // in two actions gives two rows.
                for (UserActionParaDBInfo userActionParaDBInfo : userActionInfo.getUserActionParaDBInfoList())
                {
                    // The output jack is found by the entry's own serial number, which can name a
                    // device other than the controller.
                    JackDBInfo outputJackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(
                            userActionParaDBInfo.getSn()
                            , userActionParaDBInfo.getDevType(), userActionParaDBInfo.getJackIndex());
                    if (outputJackDBInfo == null) {
                        continue;
                    }

                    // Output rows keep the entry's action flag as 1 or 0, its stored action index
                    // and its raw parameter value.
                    ChainReactionListViewDataModel dataModel = createJackHolderDataModel(
                            outputJackDBInfo,
                            userActionParaDBInfo.isAction() ? 1 : 0,
                            userActionParaDBInfo.getActionIndex(),
                            userActionParaDBInfo.getPara().para,
                            true,
                            false);
                    if(dataModel != null)
                    {
                        dataModelList.add(dataModel);
                    }

                }
            }

            //排序
            {
                // The TreeSet drops duplicate area IDs and iterates in ascending order. For
                // example, rows in areas 3, 1 and 3 give titles for area 1 and then area 3.
                TreeSet<Integer> areaIDSet = new TreeSet<Integer>();
                List<ChainReactionListViewDataModel> tempDataModelList = new ArrayList<ChainReactionListViewDataModel>();
                tempDataModelList.addAll(dataModelList);
                dataModelList.clear();

                for(ChainReactionListViewDataModel dataModel : tempDataModelList)
                {
                    areaIDSet.add(dataModel.getAreaID());
                }
                areaIDSet.comparator();

                for (int areaID : areaIDSet)
                {
                    // Each area first gets a title row carrying only the controller serial number
                    // and the area ID.
                    ChainReactionListViewDataModel dataModel = createAreaTitleHolderDataModel(sn, areaID);
                    if(dataModel != null)
                    {
                        dataModelList.add(dataModel);
                    }

                    List<ChainReactionListViewDataModel> moduleList = new ArrayList<>();
                    for(ChainReactionListViewDataModel module : tempDataModelList)
                    {
                        if(module.getAreaID() == areaID)
                        {
                            moduleList.add(module);
                        }
                    }

                    // Within an area, rows are ordered by device type, then by jack index. For
                    // example, (type 2, jack 1) comes before (type 2, jack 3), which comes before
                    // (type 5, jack 0).
                    Collections.sort(moduleList, (c1, c2) ->
                    {
                        if (c1.getDevType() == c2.getDevType())
                        {
                            return c1.getJackIndex() - c2.getJackIndex();
                        }
                        else
                        {
                            return c1.getDevType() - c2.getDevType();
                        }
                    });

                    dataModelList.addAll(moduleList);
                }
            }

            // The row store and notifyDataSetChanged are touched only on the main thread, as
            // Android requires for adapter data behind a ListView.
            KAsync.Companion.main(() -> {
                dataModelManager.update(dataModelList);
                notifyDataSetChanged();
                return null;
            });

            return null;
        });
    }

    /**
     * Only the serial number, area ID and holder type are set; all other fields keep the model's
     * defaults.
     */
    private ChainReactionListViewDataModel createAreaTitleHolderDataModel(String sn, int areaID)
    {
        ChainReactionListViewDataModel dataModel = new ChainReactionListViewDataModel();
        dataModel.setSn(sn);
        dataModel.setAreaID(areaID);
        dataModel.setHolderType(ChainReactionListViewDataModel.AREA_TITLE_HOLDER_TYPE);

        return dataModel;
    }

    /**
     * The holder type is the two-appliance type when the controller's production ID and this
     * jack's device type form a one-switch, two-jack device, and the one-appliance type otherwise.
     * Both render as jack rows; the area title type is reserved for area titles.
     */
    private ChainReactionListViewDataModel createJackHolderDataModel(
            JackDBInfo jackDBInfo, int onOffStatus, int actionIndex,
            long para, boolean selected, boolean showSelectStatus)
    {
        ChainReactionListViewDataModel dataModel = new ChainReactionListViewDataModel();

        int holderType = ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE;
        if(ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), jackDBInfo.getDevType()))
        {
            holderType = ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE;
        }

        // The serial number comes from the jack itself, so for output jacks it may differ from the
        // controller's sn.
        dataModel.setSn(jackDBInfo.getSn());
        dataModel.setDevType(jackDBInfo.getDevType());
        dataModel.setJackIndex(jackDBInfo.getJackIndex());
        dataModel.setOnOffStatus(onOffStatus);
        // The jack's own area ID decides which title the row is grouped under.
        dataModel.setAreaID(jackDBInfo.getAreaID());
        dataModel.setActionIndex(actionIndex);
        dataModel.setParaValue(para);
        dataModel.setHolderType(holderType);
        dataModel.setSelected(selected);
        dataModel.setShouldShowSelectionStatus(showSelectStatus);

        return dataModel;
    }

    /**
     * Decides whether a jack may appear in the select list. It returns false for jacks flagged by
     * isNoDisableTrigger and for camera device types. Otherwise it returns true only when
     * ManufactureInfo lists this device type and jack index for the controller's production ID.
     */
    private boolean shouldShowJackDetect(JackDBInfo jackDBInfo)
    {
        if(jackDBInfo.isNoDisableTrigger())
        {
            return false;
        }

        if (ProtocolUnit.isCamera(jackDBInfo.getDevType())) {
            return false;
        }

        if(ManufactureInfo.checkIfJackExist(
                jackDBInfo.getDevType(), wifiDevDBInfo.getProductionID(), jackDBInfo.getJackIndex())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Lists every displayable jack of the controller under its area title, with its selection mark
     * shown. It pre-fills selection, state and parameter from the trigger's current setup: input
     * jacks from the trigger mask, output jacks from the enabled user actions.
     */
    private void dataModelListInitialForSelectActivity() {

        KAsync.Companion.background(() -> {

            List<ChainReactionListViewDataModel> dataModelList = new ArrayList<ChainReactionListViewDataModel>();

            List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn);

            TreeSet<Integer> areaIDSet = new TreeSet<Integer>();
            for (JackDBInfo jack : jackDBInfoList)
            {
                // The same filter is applied when filling each area below, so an area whose jacks
                // are all hidden gets no title row.
                if(!shouldShowJackDetect(jack)) {continue;}

                areaIDSet.add(jack.getAreaID());
            }
            areaIDSet.comparator();

            for (int areaID : areaIDSet)
            {
                ChainReactionListViewDataModel dataModel = createAreaTitleHolderDataModel(sn, areaID);
                if(dataModel != null)
                {
                    dataModelList.add(dataModel);
                }

                // The full jack list is scanned once per area, so the work grows with areas times
                // jacks.
                List<JackDBInfo> tempJackList = new ArrayList<JackDBInfo>();
                for (JackDBInfo jack : jackDBInfoList)
                {
                    if(!shouldShowJackDetect(jack)) {continue;}

                    if (jack.getAreaID() == areaID)
                    {
                        tempJackList.add(jack);
                    }
                }

                Collections.sort(tempJackList, (c1, c2) ->
                {
                    if (c1.getDevType() == c2.getDevType())
                    {
                        return c1.getJackIndex() - c2.getJackIndex();
                    }
                    else
                    {
                        return c1.getDevType() - c2.getDevType();
                    }
                });

                for (JackDBInfo jack : tempJackList)
                {
                    boolean status = false;
                    int action = 0;
                    long para = 0;
                    boolean selected = false;
                    // The default parameter is 1 for a curtain sub-device on a non-Zigbee
                    // controller and 0 otherwise. It is kept only if no stored configuration below
                    // overrides it.
                    if(ProtocolUnit.isZigbeeMom(jack.getSn()) == false)
                    {
                        if(ProtocolUnit.isCurtainSon(jack.getDevType()) == true)
                        {
                            para = 1;
                        }
                    }

                    // Fetched again for each jack. When there is no trigger input record, every
                    // row keeps its defaults and stays unselected.
                    JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getInputJackDBInfo(sn, triggerIndex);
                    if(jackDBInfo != null)
                    {
                        // Input devices are matched against the trigger mask by jack index; all
                        // other devices are matched against the user-action parameter entries.
                        if(ProtocolUnit.isInputDevSon(jack.getDevType()) == true)
                        {
                            List<Boolean> triggerMaskList = jackDBInfo.getTriggerMaskBooleanList();
                            if(triggerMaskList.size() > jack.getJackIndex())
                            {
                                if(triggerMaskList.get(jack.getJackIndex()) == true)
                                {
                                    selected = true;
                                    // A selected input jack always sends parameter 0, which
                                    // overrides the curtain default set above.
                                    para = 0;

                                    List<Boolean> triggerStatusList = jackDBInfo.getTriggerStatusBooleanList();
                                    if(triggerStatusList.size() > jack.getJackIndex())
                                    {
                                        if(triggerStatusList.get(jack.getJackIndex()) == true)
                                        {
                                            status = true;
                                        }
                                        else
                                        {
                                            status = false;
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            // Matching uses device type and jack index only, not serial number.
                            // Within one action the first match ends the scan, but later enabled
                            // actions are still scanned and overwrite the result. For example, a
                            // jack found in actions 1 and 3 ends with action 3.
                            for(int i = 0; i < jackDBInfo.getUserActionMaskBooleanList().size(); i++)
                            {
                                if(jackDBInfo.getUserActionMaskBooleanList().get(i) == false)
                                {
                                    continue;
                                }

                                UserActionInfo userActionInfo = DatabaseHandler.getInstance().getUserActionInfo(sn, i);
                                if(userActionInfo == null)
                                {
                                    continue;
                                }

                                for(UserActionParaDBInfo userActionParaDBInfo : userActionInfo.getUserActionParaDBInfoList())
                                {
                                    if(    userActionParaDBInfo.getDevType() == jack.getDevType(
                                    ) && userActionParaDBInfo.getJackIndex() == jack.getJackIndex())
                                    {
                                        status = (userActionParaDBInfo.isAction() == true) ? true : false;
                                        // Here the action index is the mask position i, while the
                                        // configure build uses the entry's stored action index.
                                        action = i;
                                        para = userActionParaDBInfo.getPara().para;

                                        selected = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The selection mark is shown, so the user can tell pre-selected rows from the
                    // rest.
                    ChainReactionListViewDataModel jackDataModel = createJackHolderDataModel(
                            jack,
                            status ? 1 : 0, action,
                            para,
                            selected,
                            true);

                    if(jackDataModel != null)
                    {
                        dataModelList.add(jackDataModel);
                    }
                }
            }

            KAsync.Companion.main(() -> {
                dataModelManager.update(dataModelList);
                notifyDataSetChanged();
                return null;
            });

            return null;
        });
    }

    /**
     * The holder type is returned directly, so the holder-type constants double as ListView
     * view-type IDs. A missing item falls back to type 0.
     */
    @Override
    public int getItemViewType(int position)
    {
        ChainReactionListViewDataModel dataModel = (ChainReactionListViewDataModel)getItem(position);
        if(dataModel == null) {return 0;}

        return dataModel.getHolderType();
    }

    @Override
    public int getViewTypeCount()
    {
        // Must cover every holder type returned by getItemViewType: area title, one-appliance
        // row, two-appliance row.
        return ChainReactionListViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public int getCount()
    {
        return dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position)
    {
        return dataModelManager.getItem(position);
    }

    /**
     * Row IDs are plain positions, so an ID names a different row after any insert or removal.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The parent argument is not used; all row creation goes through getViewHandler.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        return getViewHandler(view, position);
    }

    /**
     * A row with a holder type outside the three cases, or a missing row, returns the recycled
     * view unchanged.
     */
    private View getViewHandler(View view, int position)
    {
        ChainReactionListViewDataModel dataModel = (ChainReactionListViewDataModel)getItem(position);
        if(dataModel != null)
        {
            switch(dataModel.getHolderType())
            {
                case ChainReactionListViewDataModel.AREA_TITLE_HOLDER_TYPE:
                    view = createReusableAreaTitleHolder(view, dataModel, position);
                    break;

                case ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE:
                    view = createReusableOneApplianceDeviceHolder(view, dataModel, position);
                    break;

                case ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE:
                    view = createReusableTwoApplianceDeviceHolder(view, dataModel, position);
                    break;
            }
        }

        return view;
    }

    /**
     * Redraws only rows that are on screen: the adapter position minus the first visible position
     * gives the child index. For example, position 12 with first visible 10 gives child 2.
     * Off-screen rows get a null child and are skipped, and they bind fresh data when scrolled in.
     */
    private void adaptorUpdateSpecialItems(final List<Integer> updatePositionList)
    {
        if(updatePositionList == null) {return;}

        for(final int position : updatePositionList)
        {
            int firstIndex = position - parentListView.getFirstVisiblePosition();
            final View v = parentListView.getChildAt(firstIndex);
            if(v != null)
            {
                KAsync.Companion.main(() -> {
                    // The row count is checked again on the main thread, because a delete or
                    // rebuild may shrink the list before this runs.
                    if(getCount() <= position) {return null;}

                    // Passing the existing child makes the holder be reused and updated in place,
                    // so the returned view can be ignored.
                    getView(position, v, parentListView);
                    return null;
                });
            }
        }
    }

    /**
     * A recycled view is reused only if its tag is an AreaTitleHolder, matched by class simple
     * name. Otherwise a new holder builds the view and stores itself as the tag so later calls can
     * find it. The holder is rebound to the row's data in either case.
     */
    private View createReusableAreaTitleHolder(View view, ChainReactionListViewDataModel dataModel, int position)
    {
        boolean isNeedCreateNewHolder = true;
        AreaTitleHolder holder = null;
        if(view != null && view.getTag().getClass().getSimpleName().equals("AreaTitleHolder"))
        {
            holder = (AreaTitleHolder)view.getTag();
            isNeedCreateNewHolder = false;
        }

        if(isNeedCreateNewHolder == true)
        {
            holder = new AreaTitleHolder(activity, dataModel);
            view = holder.holderViewInitial();
            view.setTag(holder);
        }
        holder.updateHolderItem(dataModel);

        return view;
    }

    /**
     * Same reuse rule as the area title, keyed on OneApplianceDeviceHolder.
     */
    private View createReusableOneApplianceDeviceHolder(View view, ChainReactionListViewDataModel dataModel, int position)
    {
        boolean isNeedCreateNewHolder = true;
        OneApplianceDeviceHolder holder = null;
        if(view != null && view.getTag().getClass().getSimpleName().equals("OneApplianceDeviceHolder"))
        {
            holder = (OneApplianceDeviceHolder)view.getTag();
            isNeedCreateNewHolder = false;
        }

        if(isNeedCreateNewHolder == true)
        {
            holder = new OneApplianceDeviceHolder(activity, dataModel);
            view = holder.holderViewInitial();
            view.setTag(holder);
        }
        holder.updateHolderItem(dataModel);

        return view;
    }

    /**
     * The controller's serial number alone picks the Zigbee or the RF rule for turning rows into
     * action parameters.
     */
    private List<UserActionParaDBInfo> getUserActionParaDBInfoList()
    {
        if(ProtocolUnit.isZigbeeMom(sn))
        {
            return createUserActionParaDBInfoListForZigbeeDevice();
        }
        else
        {
            return createUserActionParaDBInfoListForRFDevice();
        }

    }

    /**
     * Same reuse rule as the area title, keyed on TwoApplianceDeviceHolder.
     */
    private View createReusableTwoApplianceDeviceHolder(View view, ChainReactionListViewDataModel dataModel, int position)
    {
        boolean isNeedCreateNewHolder = true;
        TwoApplianceDeviceHolder holder = null;
        if(view != null && view.getTag().getClass().getSimpleName().equals("TwoApplianceDeviceHolder"))
        {
            holder = (TwoApplianceDeviceHolder)view.getTag();
            isNeedCreateNewHolder = false;
        }

        if(isNeedCreateNewHolder == true)
        {
            holder = new TwoApplianceDeviceHolder(activity, dataModel);
            view = holder.holderViewInitial();
            view.setTag(holder);
        }
        holder.updateHolderItem(dataModel);

        return view;
    }

    /**
     * Sends only selected jack rows, sorted by device type and then jack index. The action flag is
     * true exactly when onOffStatus is 1, and the row's parameter is sent unchanged. For example,
     * status 0 with parameter 40 sends action false and parameter 40.
     */
    private List<UserActionParaDBInfo> createUserActionParaDBInfoListForRFDevice()
    {
        List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<UserActionParaDBInfo>();

        List<ChainReactionListViewDataModel> dataModelList = dataModelManager.getListCopy();

        // The whole list, title rows included, is sorted first; title rows are dropped by the
        // holder-type check that follows.
        Collections.sort(dataModelList, (c1, c2) ->
        {
            if (c1.getDevType() == c2.getDevType())
            {
                return c1.getJackIndex() - c2.getJackIndex();
            }
            else
            {
                return c1.getDevType() - c2.getDevType();
            }
        });

        for(ChainReactionListViewDataModel dataModel : dataModelList)
        {
            if(dataModel.getHolderType() != ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE && dataModel.getHolderType() != ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE) {continue;}

            if(dataModel.isSelected() == false) {continue;}

            boolean status = true;

            {
                if(dataModel.getOnOffStatus() != 1)
                {
                    status = false;
                }
            }

            UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo();
            // The user name comes from the controller record, while the serial number comes from
            // the row, which may name another device.
            userActionParaDBInfo.setUserName(wifiDevDBInfo.getUserName());
            userActionParaDBInfo.setSn(dataModel.getSn());
            userActionParaDBInfo.setDevType(dataModel.getDevType());
            userActionParaDBInfo.setJackIndex(dataModel.getJackIndex());
            userActionParaDBInfo.setAction(status);
            userActionParaDBInfo.setPara(dataModel.getParaValue());

            userActionParaDBInfoList.add(userActionParaDBInfo);
        }

        return userActionParaDBInfoList;
    }

    /**
     * Builds the action list sent for a Zigbee controller. Only selected jack rows (one- or
     * two-appliance holder type) are sent, ordered by device type and then jack index. The action
     * flag and parameter depend on the device type, as set out in the branches below.
     */
    private List<UserActionParaDBInfo> createUserActionParaDBInfoListForZigbeeDevice()
    {
        List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<UserActionParaDBInfo>();

        List<ChainReactionListViewDataModel> dataModelList = dataModelManager.getListCopy();

        Collections.sort(dataModelList, (c1, c2) ->
        {
            if (c1.getDevType() == c2.getDevType())
            {
                return c1.getJackIndex() - c2.getJackIndex();
            }
            else
            {
                return c1.getDevType() - c2.getDevType();
            }
        });

        for(ChainReactionListViewDataModel dataModel : dataModelList)
        {
            if(dataModel.getHolderType() != ChainReactionListViewDataModel.ONE_APPLIANCE_DEVICE_HOLDER_TYPE && dataModel.getHolderType() != ChainReactionListViewDataModel.TWO_APPLIANCE_DEVICE_HOLDER_TYPE) {continue;}

            if(dataModel.isSelected() == false) {continue;}

            boolean status = true;

            // Curtain-location devices: the action is false only when the parameter equals 255,
            // and the parameter is sent as is.
            if(ProtocolUnit.isCurtainSonLoc(dataModel.getDevType()) == true)
            {
                if(dataModel.getParaValue() == 255)
                {
                    status = false;
                }
            }
            else if(ProtocolUnit.isCurtainSon(dataModel.getDevType()) == true)
            {
                // Curtain devices: the action is true only when the parameter equals 2. For
                // example, parameter 1 sends action false and parameter 1.
                if(dataModel.getParaValue() != 2)
                {
                    status = false;
                }
            }
            else if(ProtocolUnit.isIRDevSon(dataModel.getDevType()) == true)
            {
                // IR devices always send action false, whatever the row's state.
                status = false;
            }
            else if (ProtocolUnit.isRGBLEDSon(dataModel.getDevType()) == true || ProtocolUnit.isRGBWLEDSon(dataModel.getDevType()) == true)
            {
                // RGB and RGBW lights: any status other than 1 sends action false. Only status 0
                // also resets the parameter to 0, written into the row model through setParaValue.
                // For example, status 0 with parameter 80 sends parameter 0.
                if (dataModel.getOnOffStatus() != 1)
                {
                    if (dataModel.getOnOffStatus() == 0)
                    {
                        dataModel.setParaValue(0);
                    }
                    status = false;
                }
            }
            else
            {
                // All other devices: any status other than 1 sends action false. Status 0 forces
                // parameter 0, status 254 copies 254 into the parameter, and any other value
                // leaves the parameter as it was.
                if(dataModel.getOnOffStatus() != 1)
                {
                    if(dataModel.getOnOffStatus() == 0)
                    {
                        dataModel.setParaValue(0);
                    }
                    else if(dataModel.getOnOffStatus() == 254)
                    {
                        dataModel.setParaValue(dataModel.getOnOffStatus());
                    }

                    status = false;
                }
            }

            UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo();
            userActionParaDBInfo.setUserName(wifiDevDBInfo.getUserName());
            userActionParaDBInfo.setSn(dataModel.getSn());
            userActionParaDBInfo.setDevType(dataModel.getDevType());
            userActionParaDBInfo.setJackIndex(dataModel.getJackIndex());
            userActionParaDBInfo.setAction(status);
            userActionParaDBInfo.setPara(dataModel.getParaValue());

            userActionParaDBInfoList.add(userActionParaDBInfo);
        }

        return userActionParaDBInfoList;
    }

    /**
     * At most one loading dialog exists at a time. The timeout clears the field before running the
     * runnable, so a later call can open a new dialog. A null runnable makes the timeout only
     * clear the field.
     */
    private void showLoadingDialog(String notice, final Runnable runnable)
    {
        if(loadingDialog == null)
        {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(
                    activity, notice, 10, new LoadingDialogCallback()
                    {
                        @Override
                        public void loadingTimeout()
                        {
                            loadingDialog = null;

                            if(runnable == null) {return;}
                            runnable.run();
                        }
                    }
            );
        }
    }

    /**
     * Safe to call repeatedly: once the field is null, later calls do nothing.
     */
    private void dismissLoadingDialog()
    {
        if(loadingDialog != null)
        {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Shows a notice with no follow-up callback; it does not touch the loading dialog.
     */
    private void showNoticeDialog(String notice)
    {
        AlertDialogHandler.popupConfigureNoticeDialog(activity, notice, null);
    }
}
