/*
 * Lists a scene's appliances (jacks) grouped under area title rows, so the user can tick which
 * ones the scene controls and set each one's action in a popup. In editing mode only jacks that
 * already have a control entry in the scene are listed, and changes go through SceneInfo's
 * create/modify and delete-state calls. In selecting mode every jack is listed except cameras, air
 * quality meters and jacks flagged isNoDisableTrigger, and changes go straight into the scene's
 * concurrent hash map. The row listeners in getView set curSceneControlDBInfo and open the shared
 * popup; the popup's confirm and delete buttons then apply that entry and refresh the list.
 */
package com.obverio.view.listview.adapter.v2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.SceneControlDBInfo;
import com.obverio.data.appRamData.combinationData.SceneInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommFunc;
import com.obverio.view.listview.adapter.itemdata.HomeCtrlItemData;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.SceneDetailCtrlPopupWindow;
import com.obverio.view.myWidget.myPopupWindow.TwoBtnLargeDialog;
import com.obverio.view.myWidget.myStatusButton.SelectStatusButtonV3;
import com.obverio.view.resource.AppliancesResource;
import com.obverio.view.resource.AreaResource;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectedAdapterV3 extends HomeCtrlAdapterV3 {
    /**
     * Used only to look up the second icon of two-appliance rows.
     */
    protected ObveRioApplication mApplication = ObveRioApplication.getInstance();
    /**
     * The control entry the popup is editing. Both row listeners set it before opening the popup,
     * and mWindowClickListener reads it on confirm or delete, so the popup must only be opened
     * through those listeners.
     */
    private SceneControlDBInfo curSceneControlDBInfo;
    /**
     * Created at the end of the constructor and shared by every row; dismissWindow and
     * isPopupWindowShowing dereference it directly.
     */
    private SceneDetailCtrlPopupWindow PupupWindow;
    private SceneInfo mSceneInfo;
    /**
     * Fixed at construction; it selects the row filter, the write path for control entries, and
     * whether refreshAdaptor rebuilds the rows.
     */
    private final boolean isSelectingMode;

    /**
     * In editing mode sceneInfo must be non-null, because updateSceneControl reads its control
     * list straight away.
     */
    public SceneSelectedAdapterV3(FragmentActivity Activity, List<JackDBInfo> JackDBInfoList, int productionID, SceneInfo sceneInfo, boolean isSelectingMode) {
        super(Activity, JackDBInfoList, productionID);
        // show all areas
        showAreaID = SHOW_ALL_AREA;
        TAG = "SceneSelectedAdapterV3";
        mSceneInfo = sceneInfo;

        this.isSelectingMode = isSelectingMode;
        // The serial number of the first jack is stamped on every new control entry; an empty or
        // null list leaves sn null.
        if (JackDBInfoList != null && JackDBInfoList.size() > 0)
            sn = JackDBInfoList.get(0).getSn();

        // Cancel on this dialog dismisses the host activity; Confirm does nothing.
        new TwoBtnLargeDialog(Activity).setDialogCallBack(new DialogCallBack() {
            public void Confirm() {
            }
            public void Cancel() {
                ActivityTransition.dismissActivity(mActivity);
            }
        });

        // Editing mode shows only the scene's existing controls, while selecting mode shows every
        // jack that can be added.
        if (!isSelectingMode) {
            updateSceneControl();
        } else {
            filterJack();
        }

        // Runs after the rows are built; the popup is needed only once a row listener fires.
        initPopupWindow();
    }

    /**
     * Replaces the data and rebuilds through updateItem, then refreshAdaptor. That call re-filters
     * against the scene only in editing mode, so in selecting mode the new list is not passed
     * through filterJack.
     */
    public void updateSceneInfo(List<JackDBInfo> jackDBInfoList, int productionID, SceneInfo sceneInfo){
        this.jackDBInfoList = jackDBInfoList;
        ProductionID = productionID;
        mSceneInfo = sceneInfo;
        updateItem();
        refreshAdaptor();
    }

    /**
     * Keeps the jacks that match one of the scene's control entries and hands them to
     * updateAdapter with the current production ID and the all-areas setting.
     */
    private void updateSceneControl() {
        updateAdapter(getSceneDetailList(jackDBInfoList, mSceneInfo.getSceneControlDBInfoList()),
                ProductionID, showAreaID);
    }

    /**
     * Builds the selectable list for selecting mode; the log text mentions only cameras, but air
     * quality meters are dropped by the same branch.
     */
    private void filterJack(){
        List<JackDBInfo> introJackDBInfoList = new ArrayList<>();
        for(JackDBInfo jackDBInfo:jackDBInfoList){
            if(ProtocolUnit.isCamera(jackDBInfo.getDevType()) ||
                    ProtocolUnit.isAirQualityMeter(jackDBInfo.getDevType())){
                L.d(TAG, "Remove camera from scene selected applicance.");
            }else {
                // Jacks reporting isNoDisableTrigger are left out even when their type is allowed.
                if (!jackDBInfo.isNoDisableTrigger()) {
                    introJackDBInfoList.add(jackDBInfo);
                }
            }
        }
        updateAdapter(introJackDBInfoList, ProductionID, showAreaID);
    }

    public SceneInfo getSceneInfo(){
        return mSceneInfo;
    }

    private String sn;

    /**
     * A jack is kept when some control entry has the same device type and jack index. The break
     * adds each jack at most once, even with duplicate entries, and the result follows the jack
     * list's order. Example: jacks (type 3, index 0) and (type 3, index 1) with controls [(3, 1)]
     * give only the second jack. An empty control list gives an empty result.
     */
    private List<JackDBInfo> getSceneDetailList(List<JackDBInfo> jackDBInfoList, List<SceneControlDBInfo> sceneControlDBInfoList) {
        List<JackDBInfo> mList = new ArrayList<JackDBInfo>();
        for (JackDBInfo jackDBInfo : jackDBInfoList) {
            for (SceneControlDBInfo sceneControlDBInfo : sceneControlDBInfoList) {
                if (jackDBInfo.getDevType() == sceneControlDBInfo.getDevType() && jackDBInfo.getJackIndex() == sceneControlDBInfo.getJackIndex()) {
                    mList.add(jackDBInfo);
                    break;
                }
            }
        }
        return mList;
    }

    /**
     * Builds a new, unattached entry from the scene's user ID, user name and scene name plus this
     * adapter's sn. Action and para keep SceneControlDBInfo's defaults, and the entry joins the
     * scene only when the popup is confirmed.
     */
    private SceneControlDBInfo createSceneControl(int DEVType, int JackIndex) {
        SceneControlDBInfo mSceneControlDBInfo = new SceneControlDBInfo();
        mSceneControlDBInfo.setUserID(mSceneInfo.getSceneDBInfo().getUserID());
        mSceneControlDBInfo.setUserName(mSceneInfo.getSceneDBInfo().getUserName());
        mSceneControlDBInfo.setSn(sn);
        mSceneControlDBInfo.setSceneName(mSceneInfo.getSceneDBInfo().getSceneName());
        mSceneControlDBInfo.setDevType(DEVType);
        mSceneControlDBInfo.setJackIndex(JackIndex);
        return mSceneControlDBInfo;
    }

    /**
     * Returns null when there is no scene or no entry for that type and index; getView treats null
     * as "not in the scene".
     */
    private SceneControlDBInfo getSceneControlDBInfo(int DEVType, int JackIndex) {
        if (mSceneInfo != null)
            return mSceneInfo.getSceneControlDBInfo(DEVType, JackIndex);
        else
            return null;
    }

    /**
     * Editing mode records the change as coming from the UI. Selecting mode writes to the map
     * under getHashMapKey, so an entry with the same key is replaced.
     */
    private void addSceneControlDBInfo(SceneControlDBInfo sceneControlDBInfo) {
        if(!isSelectingMode){
            mSceneInfo.createOrModifySceneControlDBInfo(sceneControlDBInfo, UpdateSource.FromUi);
        }else{
            mSceneInfo.getSceneControlDBInfoConcurrentHashMap().put(sceneControlDBInfo.getHashMapKey(), sceneControlDBInfo);
        }
    }

    /**
     * Editing mode only marks the entry for deletion, while selecting mode removes its key from
     * the map outright.
     */
    private void deleteSceneControlDBInfo(SceneControlDBInfo sceneControlDBInfo) {
        if(!isSelectingMode){
            mSceneInfo.sceneControlDBInfoSetToDeleteState(sceneControlDBInfo);
        }else{
            mSceneInfo.getSceneControlDBInfoConcurrentHashMap().remove(sceneControlDBInfo.getHashMapKey());
        }
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns each item's Type, so every Type must stay between TYPE_AREA and
        // TYPE_CURTAIN_LOC. Otherwise the list view cannot recycle the row.
        return HomeCtrlItemData.TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        if (homeCtrlItemDataList.size() > position) {
            return homeCtrlItemDataList.get(position).Type;
        }
        // A position past the end falls back to TYPE_1D, which inflates the one-appliance layout.
        return HomeCtrlItemData.TYPE_1D;
    }

    /**
     * One list row per entry in homeCtrlItemDataList, area titles included.
     */
    public int getCount() {
        return homeCtrlItemDataList.size();
    }

    /**
     * Confirm and delete clicks inside the popup are routed to mWindowClickListener.
     */
    private void initPopupWindow() {
        PupupWindow = new SceneDetailCtrlPopupWindow(mActivity);
        PupupWindow.setOnClickListener(mWindowClickListener);
    }

    public void dismissWindow() {
        PupupWindow.dismissWindow();
    }

    public boolean isPopupWindowShowing() {
        return PupupWindow.isPopupWindowShowing();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The tag casts below rely on the view type. TYPE_AREA rows carry a Holder_Area. Every other
        // type carries a SceneAppSelect1DHolder, whichever layout was inflated.
        SceneAppSelect1DHolder holder = null;
        // getItem comes from the base adapter; its Type picks the branch and the holder class
        // below.
        final HomeCtrlItemData mHomeCtrlItemData = (HomeCtrlItemData) getItem(position);

        // area title row
        if (mHomeCtrlItemData.Type == HomeCtrlItemData.TYPE_AREA) {
            Holder_Area holderArea;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_title, null);
                holderArea = new Holder_Area(convertView);
                convertView.setTag(holderArea);
            } else {
                holderArea = (Holder_Area) convertView.getTag();
            }

            // The area name and head come from the database by the current Wi-Fi device's user
            // name and the row's area ID. If the lookup returns null, a recycled view keeps its
            // previous name and background.
            AreaDBInfo mAreaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(curWifiDevInfo.getWifiDevDBInfo().getUserName(), mHomeCtrlItemData.areaID);
            if (mAreaDBInfo != null) {
                holderArea.areaName.setText(mAreaDBInfo.getAreaName());
                holderArea.areaHead.setBackgroundResource(AreaResource.getAreaHeadSmall(mAreaDBInfo.getFigureType()));
            }

            // The filler is shown only on the first row and reset to GONE elsewhere, because
            // recycled title views may still have it visible.
            if (position == 0) {
                holderArea.fillFirstItemLayout.setVisibility(View.VISIBLE);
            } else {
                holderArea.fillFirstItemLayout.setVisibility(View.GONE);
            }

        } else {
            // A new view is inflated only when none is recycled. getItemViewType keeps TYPE_2D
            // rows on 2D views, and both layouts use the same holder class.
            if (convertView == null) {
                // row with two appliances
                if (mHomeCtrlItemData.Type == HomeCtrlItemData.TYPE_2D) {
                    convertView = mInflater.inflate(R.layout.listview_item_scene_selected_2d_v3, null);
                } else {
                    convertView = mInflater.inflate(R.layout.listview_item_scene_selected_1d_v3, null);
                }
                holder = new SceneAppSelect1DHolder(convertView, isSelectingMode);
                convertView.setTag(holder);
            } else {
                holder = (SceneAppSelect1DHolder) convertView.getTag();
            }

            // Rows without a jack are returned as inflated or recycled, with nothing rebound.
            if (mHomeCtrlItemData.jackDBInfo != null) {
                JackDBInfo mJackDBInfo = mHomeCtrlItemData.jackDBInfo;

                // Input devices get a per-jack icon from sn, device index and jack index; every
                // other type gets an icon by device type alone.
                if (ProtocolUnit.isInputDevSon(mJackDBInfo.getDevType())) {
                    holder.appliance1Head.setBackgroundResource(AppliancesResource.getInputDeviceApplianceNormalIconResID(
                            mJackDBInfo.getSn(), mJackDBInfo.getDevType(), mJackDBInfo.getDevIndex(), mJackDBInfo.getJackIndex()));
                } else {
                    holder.appliance1Head.setBackgroundResource(AppliancesResource.getDevAppliancesNormalIconResid(mHomeCtrlItemData.jackDBInfo.getDevType()));
                }
                // A two-appliance row shows a second icon from appliance type 2 and joins both
                // names with "&", for example "Lamp&Fan".
                if (mHomeCtrlItemData.Type == HomeCtrlItemData.TYPE_2D) {
                    holder.appliance2Head.setBackgroundResource(mApplication.getAppliancesResource()
                            .getNormalIconResid(mHomeCtrlItemData.jackDBInfo.getAppliancesType2()));
                    holder.applianceName.setText(mHomeCtrlItemData.jackDBInfo.getAppliancesName1() + "&" + mHomeCtrlItemData.jackDBInfo.getAppliancesName2());
                } else {
                    holder.applianceName.setText(mHomeCtrlItemData.jackDBInfo.getAppliancesName1());
                }

                // Sets baseline visibility for the brightness, temperature and colour views on
                // every bind, since recycled rows keep old visibility. Dimmers show brightness,
                // temperature LEDs show brightness and temperature, and positioned curtains show
                // brightness. RGB and RGBW rows start fully hidden, and the state block below may
                // reveal their views again.
                int devType = mHomeCtrlItemData.jackDBInfo.getDevType();
                if(ProtocolUnit.isDimmerSon(devType)){
                    holder.applianceBrightLayout.setVisibility(View.VISIBLE);
                    holder.applianceTemperatureLayout.setVisibility(View.GONE);
                    holder.applianceColorCardView.setVisibility(View.GONE);
                }else if(ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)){
                    holder.applianceBrightLayout.setVisibility(View.GONE);
                    holder.applianceTemperatureLayout.setVisibility(View.GONE);
                    holder.applianceColorCardView.setVisibility(View.GONE);
                }else if(ProtocolUnit.isTempLEDSon(devType)){
                    holder.applianceBrightLayout.setVisibility(View.VISIBLE);
                    holder.applianceTemperatureLayout.setVisibility(View.VISIBLE);
                    holder.applianceColorCardView.setVisibility(View.GONE);
                }else if(ProtocolUnit.isCurtainSonLoc(devType)){
                    holder.applianceBrightLayout.setVisibility(View.VISIBLE);
                    holder.applianceTemperatureLayout.setVisibility(View.GONE);;
                    holder.applianceColorCardView.setVisibility(View.GONE);
                }else {
                    holder.applianceBrightLayout.setVisibility(View.GONE);
                    holder.applianceTemperatureLayout.setVisibility(View.GONE);;
                    holder.applianceColorCardView.setVisibility(View.GONE);
                }

                // Looked up once per bind and captured by both listeners below; a null result
                // shows the button unchecked.
                SceneControlDBInfo mSceneControlDBInfo = getSceneControlDBInfo(mHomeCtrlItemData.jackDBInfo.getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex());
                holder.selectButton.setCtrlDisable(false);
                holder.selectButton.setEnabled(true);
                holder.selectButton.setCheckedNotOnclick((mSceneControlDBInfo == null ? false : true));
                // When the button reads as checked, a fresh entry is built and the popup opened;
                // it joins the scene only when the popup is confirmed. Otherwise the existing
                // entry is deleted. refreshAdaptor runs in both branches, and because checked
                // state is redrawn from the scene data, a row ticked but not yet confirmed redraws
                // without an entry.
                holder.selectButton.setOnClickListener(v -> {
                    SelectStatusButtonV3 mSelectStatusButton = (SelectStatusButtonV3) v;
                    L.btn(mActivity, TAG, "selectButton", "position:" + position + ". isCheck:" + mSelectStatusButton.isCheck());

                    if (mSelectStatusButton.isCheck()) {
                        curSceneControlDBInfo = createSceneControl(mHomeCtrlItemData.jackDBInfo.getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex());
                        List<IRParaDBInfo> irParaDBInfoList = null;
                        // IR parameters come from the currently selected Wi-Fi device, not from
                        // this adapter's sn, and stay null for non-IR jacks or a missing device.
                        if(ProtocolUnit.isIRDevSon(mHomeCtrlItemData.jackDBInfo.getDevType())){
                            String sn = SelectedInfoHandler.getInstance().getSelectedSn();
                            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
                            if(wifiDevInfo != null){
                                irParaDBInfoList = wifiDevInfo.getIRParaDBInfoList(mHomeCtrlItemData.jackDBInfo
                                        .getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex());
                            }
                        }

                        // The popup is seeded from the current entry's sn, type, index, action and
                        // para, along with the jack's names and minimum brightness.
                        PupupWindow.showPopupWindow(mHomeCtrlItemData.jackDBInfo.getAppliancesName1(),
                                mHomeCtrlItemData.jackDBInfo.getAppliancesName2(),
                                mHomeCtrlItemData.jackDBInfo.getMinBrightPercent(),
                                curSceneControlDBInfo.getSn(), curSceneControlDBInfo.getDevType(), curSceneControlDBInfo.getJackIndex(),
                                curSceneControlDBInfo.isAction(), curSceneControlDBInfo.getPara().para, irParaDBInfoList, isSelectingMode);
                    } else {
                        deleteSceneControlDBInfo(mSceneInfo.getSceneControlDBInfo(mHomeCtrlItemData.jackDBInfo.getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex()));
                    }

                    refreshAdaptor();
                });

                // Opens the same popup without changing the tick. An existing entry is edited as
                // the very object held by the scene, so confirming updates it in place before it
                // is added again.
                holder.sceneCtrlDetailLayout.setOnClickListener(view -> {
                    L.btn(mActivity, TAG, "sceneCtrlDetailLayout", "position:" + position);

                    // This is the entry captured when the row was bound, not a fresh lookup.
                    if (mSceneControlDBInfo == null) {
                        curSceneControlDBInfo = createSceneControl(mHomeCtrlItemData.jackDBInfo.getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex());
                    } else {
                        curSceneControlDBInfo = mSceneControlDBInfo;
                    }

                    List<IRParaDBInfo> irParaDBInfoList = null;
                    if(ProtocolUnit.isIRDevSon(mHomeCtrlItemData.jackDBInfo.getDevType())){
                        String sn = SelectedInfoHandler.getInstance().getSelectedSn();
                        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
                        if(wifiDevInfo != null){
                            irParaDBInfoList = wifiDevInfo.getIRParaDBInfoList(mHomeCtrlItemData.jackDBInfo
                                    .getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex());
                        }
                    }

                    PupupWindow.showPopupWindow(mHomeCtrlItemData.jackDBInfo.getAppliancesName1(),
                            mHomeCtrlItemData.jackDBInfo.getAppliancesName2(),
                            mHomeCtrlItemData.jackDBInfo.getMinBrightPercent(),
                            curSceneControlDBInfo.getSn(), curSceneControlDBInfo.getDevType(), curSceneControlDBInfo.getJackIndex(),
                            curSceneControlDBInfo.isAction(), curSceneControlDBInfo.getPara().para, irParaDBInfoList, isSelectingMode);
                });

                // Picks the state text and head background. The checks run in this order and the
                // first match wins: curtain, positioned curtain, IR, alarm, RGB/RGBW, input
                // device, then everything else.
                if (mSceneControlDBInfo != null) {
                    // curtain row
                    if (mHomeCtrlItemData.Type == HomeCtrlItemData.TYPE_CURTAIN) {
                        // Only para 2 reads as on with a green head; every other value shows off
                        // with gray.
                        if (mSceneControlDBInfo.getPara().para == 2) {
                            holder.applianceSWState.setText(mActivity.getString(R.string.turn_on));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                        } else {
                            holder.applianceSWState.setText(mActivity.getString(R.string.turn_off));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    // timer curtain row
                    } else if (mHomeCtrlItemData.Type == HomeCtrlItemData.TYPE_CURTAIN_LOC) {
                        holder.applianceSWState.setText(mActivity.getString(R.string.timer_curtain_setting));
                        holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                    }else if(ProtocolUnit.isIRDevSon(mHomeCtrlItemData.jackDBInfo.getDevType())){
                        // The low 12 bits of para select the IR parameter whose remark is shown;
                        // for example para 0x2003 looks up entry 3. The head is green whatever the
                        // action flag says.
                        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(SelectedInfoHandler.getInstance().getSelectedSn());

                        IRParaDBInfo irParaDBInfo = null;
                        if(wifiDevInfo != null){
                            irParaDBInfo = wifiDevInfo.getIRParaDBInfo(mHomeCtrlItemData.jackDBInfo
                                    .getDevType(), mHomeCtrlItemData.jackDBInfo.getJackIndex(), (int)(mSceneControlDBInfo
                                    .getPara().para & 0xfff));
                        }

                        if(irParaDBInfo != null){
                            holder.applianceSWState.setText(irParaDBInfo.getRemark());
                        }else{
                            holder.applianceSWState.setText("");
                        }
                        holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                    } else if (ProtocolUnit.isAlarm(mHomeCtrlItemData.jackDBInfo.getDevType())) {
                        // For alarms the action flag chooses between the long warning (green) and
                        // the short warning (gray).
                        if (mSceneControlDBInfo.isAction()) {
                            holder.applianceSWState.setText(mActivity.getString(R.string.long_warning));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                        } else {
                            holder.applianceSWState.setText(mActivity.getString(R.string.short_warning));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    }  else if(ProtocolUnit.isRGBLEDSon(mHomeCtrlItemData.jackDBInfo.getDevType()) ||
                            ProtocolUnit.isRGBWLEDSon(mHomeCtrlItemData.jackDBInfo.getDevType())) {
                        // When on, a brightness value that maps to a known action type shows that
                        // action's name and hides brightness and colour. Any other value shows
                        // brightness and colour, plus temperature for RGBW, and the text reads on.
                        if (mSceneControlDBInfo.isAction()) {
                            ParaStruct mParaStruct = mSceneControlDBInfo.getPara();

                            RGBWPackageCommFunc.PARA_ACTION_TYPE paraActionType = RGBWPackageCommFunc
                                    .getParaActionType(mParaStruct.getParaBright());
                            if (paraActionType != RGBWPackageCommFunc.PARA_ACTION_TYPE.UNKWON) {
                                holder.applianceBrightLayout.setVisibility(View.GONE);
                                holder.applianceColorCardView.setVisibility(View.GONE);
                                holder.applianceSWState.setText(RGBWPackageCommFunc.getParaActionName(mActivity, paraActionType));
                            }else{
                                holder.applianceBrightLayout.setVisibility(View.VISIBLE);
                                holder.applianceColorCardView.setVisibility(View.VISIBLE);
                                holder.applianceSWState.setText(mActivity.getString(R.string.turn_on));

                                if (ProtocolUnit.isRGBWLEDSon(mHomeCtrlItemData.jackDBInfo.getDevType())) {
                                    holder.applianceTemperatureLayout.setVisibility(View.VISIBLE);
                                }
                            }

                            // The colour card is tinted from para's R, G and B even when it has
                            // just been hidden.
                            holder.applianceColorCardView
                                    .setCardBackgroundColor(Color.rgb(mParaStruct.getParaR(), mParaStruct.getParaG(), mParaStruct.getParaB()));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                        } else {
                            // Off hides all three detail views, overriding the baseline set above.
                            holder.applianceBrightLayout.setVisibility(View.GONE);
                            holder.applianceTemperatureLayout.setVisibility(View.GONE);
                            holder.applianceColorCardView.setVisibility(View.GONE);
                            holder.applianceSWState.setText(mActivity.getString(R.string.turn_off));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    }else if(ProtocolUnit.isInputDevSon(mHomeCtrlItemData.jackDBInfo.getDevType())){
                        // Input devices show enable or disable instead of on or off.
                        if(mSceneControlDBInfo.isAction()){
                            holder.applianceSWState.setText(mActivity.getString(R.string.enable));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                        }else{
                            holder.applianceSWState.setText(mActivity.getString(R.string.disable));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    } else {
                        // Any other type shows on or off from the action flag.
                        if (mSceneControlDBInfo.isAction()) {
                            holder.applianceSWState.setText(mActivity.getString(R.string.turn_on));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                        } else {
                            holder.applianceSWState.setText(mActivity.getString(R.string.turn_off));
                            holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    }

                    // RGB/RGBW rows show para's brightness and W channel, and other types show the
                    // temperature-style brightness and temperature.
                    if(ProtocolUnit.isRGBLEDSon(mHomeCtrlItemData.jackDBInfo.getDevType()) ||
                            ProtocolUnit.isRGBWLEDSon(mHomeCtrlItemData.jackDBInfo.getDevType())) {
                        holder.applianceBrightPercent.setText(mSceneControlDBInfo.getPara().getParaBright() + "%");
                        holder.applianceTemperaturePercent.setText(mSceneControlDBInfo.getPara().getParaW() + "%");
                    }else{
                        int brightness = mSceneControlDBInfo.getPara().getTempParaBright();
                        // DEV_TYPE_SON_CURTAIN_LOC stores the brightness inverted at the ends
                        if(mHomeCtrlItemData.jackDBInfo.getDevType() == ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC){
                            // Only the two ends swap: 100 shows 0%, 0 shows 100%, and a middle
                            // value such as 40 stays 40%.
                            if(brightness == 100)
                                brightness = 0;
                            else if(brightness == 0)
                                brightness = 100;
                        }

                        holder.applianceBrightPercent.setText(brightness + "%");
                        holder.applianceTemperaturePercent.setText(mSceneControlDBInfo.getPara().getTempParaTemp() + "%");
                    }
                } else {
                    // A jack with no entry shows the type's default text (short warning, disable
                    // or off), a gray head and 0% values. Detail visibility stays as set by the
                    // device-type block.
                    if (ProtocolUnit.isAlarm(mHomeCtrlItemData.jackDBInfo.getDevType())) {
                        holder.applianceSWState.setText(mActivity.getString(R.string.short_warning));
                    }else if(ProtocolUnit.isInputDevSon(mHomeCtrlItemData.jackDBInfo.getDevType())){
                        holder.applianceSWState.setText(mActivity.getString(R.string.disable));
                    } else {
                        holder.applianceSWState.setText(mActivity.getString(R.string.turn_off));
                    }
                    holder.appliance1HeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    holder.applianceBrightPercent.setText("0%");
                    holder.applianceTemperaturePercent.setText("0%");
                }
            }
        }
        return convertView;
    }

    /**
     * In editing mode the rows are re-filtered against the scene's current control list before
     * redrawing; selecting mode keeps the same rows and only redraws their state.
     * notifyDataSetChanged is handed to KAsync's main helper.
     */
    private void refreshAdaptor() {
        if(!isSelectingMode)
            updateSceneControl();
        KAsync.Companion.main(() -> {
            notifyDataSetChanged();
            return null;
        });
    }

    /**
     * Applies the popup's result to curSceneControlDBInfo, which a row listener set when it opened
     * the popup. Clicks on views other than confirm and delete are ignored.
     */
    private View.OnClickListener mWindowClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.sceneCtrlConfirmBtun) {
                L.btn(mActivity, TAG, "sceneCtrlConfirmBtun", null);
                // The popup's switch status becomes the action, and its para value goes through
                // setBrightPercent; the entry is then stored through the mode-dependent add path.
                curSceneControlDBInfo.setAction(PupupWindow.getSWStatus());
                curSceneControlDBInfo.setBrightPercent(PupupWindow.getPara());
                addSceneControlDBInfo(curSceneControlDBInfo);

                refreshAdaptor();
            } else if (id == R.id.sceneCtrlDeleteBtun) {
                L.btn(mActivity, TAG, "sceneCtrlDeleteBtun", null);
                // Removes the entry being edited; for a fresh, unconfirmed entry this targets one
                // the scene may not hold.
                deleteSceneControlDBInfo(curSceneControlDBInfo);

                refreshAdaptor();
            }
        }
    };
}
