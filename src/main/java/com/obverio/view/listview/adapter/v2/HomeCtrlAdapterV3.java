/*
 * Turns a list of JackDBInfo records into the rows of a home control ListView and binds each row
 * to one of six layouts. updateItem rebuilds homeCtrlItemDataList from three inputs:
 * jackDBInfoList, ProductionID and showAreaID. The constructor and the setters that change those
 * inputs call it, but none of them calls notifyDataSetChanged. The list redraws only when the
 * caller or redrawHandler calls it. getView switches on each row's Type and reuses a convertView
 * only when its tag holder class matches, otherwise it inflates a new layout. Curtain and single
 * switch listeners send TCPCommand requests, reset the jack's state and ack flags, and post to
 * redrawHandler.
 */
package com.obverio.view.listview.adapter.v2;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.TimeouCallBack;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.combinationData.ControllerOnlineStatus;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2.CameraPlayActivity;
import com.obverio.view.listview.adapter.itemdata.HomeCtrlItemData;
import com.obverio.view.myWidget.myStatusButton.FourStatusButtonV3;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn2Icon;
import com.obverio.view.resource.AppliancesResource;
import com.obverio.view.resource.AreaResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backs the home control list. Rows come in area groups, each an area title row (TYPE_AREA) followed
 * by that area's jack rows sorted by jack index. The row type picks both the layout and the
 * binding branch in getView.
 */
public class HomeCtrlAdapterV3 extends BaseAdapter {
    /**
     * Filter values for showAreaID, compared by value in updateItem: 0 for the common filter, -1
     * for the not-common filter and -2 for no filter.
     */
    public static final int SHOW_ALL_COMMON_AREA = 0;
    public static final int SHOW_NOT_COMMON_AREA = -1;
    public static final int SHOW_ALL_AREA = -2;

    protected String TAG = "HomeControlAdapterV3";
    protected FragmentActivity mActivity;
    protected LayoutInflater  mInflater;

    /**
     * Captured once when the adapter is built; the 1D, 2D and 1S rows take their appliance icons
     * from its appliances resource.
     */
    protected ObveRioApplication mApplication = ObveRioApplication.getInstance();

    /**
     * Passed to ManufactureInfo.checkIfJackExist so jacks the production lacks are dropped, and to
     * is1SWCtrl2JackDev when a row type is picked.
     */
    protected int                           ProductionID;
    /**
     * The adapter keeps the caller's list reference, not a copy. A null list makes updateItem
     * produce no rows at all.
     */
    protected List<JackDBInfo>              jackDBInfoList;
    /**
     * Looked up once in the constructor from the selected serial; area title rows use its user
     * name to find area names, and updateAdapter does not refresh it.
     */
    protected WifiDevInfo                   curWifiDevInfo = null;
    /**
     * Flat row list built by updateItem: area titles and jack rows interleaved, indexed directly
     * by ListView positions.
     */
    protected List<HomeCtrlItemData> homeCtrlItemDataList = new ArrayList<>();

    /**
     * The only input to isMomOnline. Nothing in this class assigns it after this initializer, and
     * any value other than OFFLINE counts as online.
     */
    protected ControllerOnlineStatus.EOnlineStatus momOnlineState = ControllerOnlineStatus.EOnlineStatus.OFFLINE;
    /**
     * Starts at 0, the same value as SHOW_ALL_COMMON_AREA, so a new adapter shows only jacks whose
     * isVisable is true.
     */
    protected int showAreaID = 0;



    /**
     * Builds the rows right away so getCount is valid before the first layout pass. The selected
     * serial must already be set in SelectedInfoHandler for curWifiDevInfo to be found.
     */
    public HomeCtrlAdapterV3(FragmentActivity activity, List<JackDBInfo> jackDBInfoList, int productionID){
        mActivity           = activity;
        mInflater           = LayoutInflater.from(activity);
        this.jackDBInfoList = jackDBInfoList;
        ProductionID        = productionID;
        curWifiDevInfo      = DatabaseHandler.getInstance().getWifiDevInfo(SelectedInfoHandler.getInstance().getSelectedSn());

        updateItem();
    }
    /**
     * Changes only the filter and rebuilds the rows; the caller still has to call
     * notifyDataSetChanged for the ListView to show the new rows.
     */
    public void setShowArea(int areaID){
        showAreaID = areaID;

        updateItem();
    }
    /**
     * Replaces the list, production and filter together so only one rebuild runs, not one per
     * changed value.
     */
    public void updateAdapter(List<JackDBInfo> jackDBInfoList, int productionID, int areaID){
        this.jackDBInfoList = jackDBInfoList;
        ProductionID        = productionID;
        showAreaID = areaID;

        updateItem();
    }
    /**
     * Rebuilds only when the ID really changes. Jack existence and the TYPE_2D choice both depend
     * on ProductionID, so an unchanged ID gives identical rows.
     */
    public void updateMomID(int productionID){
        if(ProductionID != productionID){
            ProductionID = productionID;

            updateItem();
        }
    }
    /**
     * Works in two passes. First it gathers the distinct area IDs and sorts them ascending. Then,
     * for each area, it keeps jacks that exist for ProductionID and pass the filter, sorts them by
     * jack index and emits a TYPE_AREA title before them. Example: visible jacks (area 3, idx 2),
     * (area 1, idx 5), (area 3, idx 0) with showAreaID 0 give [title 1, jack 1/5, title 3, jack
     * 3/0, jack 3/2].
     */
    protected void updateItem(){
        // Cleared first so repeated calls replace the rows instead of appending to the old ones.
        homeCtrlItemDataList.clear();

        if(jackDBInfoList != null){
            List<Integer> areaIDList = new ArrayList<>();

            if(showAreaID == SHOW_ALL_COMMON_AREA || showAreaID == SHOW_ALL_AREA || showAreaID == SHOW_NOT_COMMON_AREA){
                for(JackDBInfo jackDBInfo : jackDBInfoList){
                    // Each area ID is added once however many jacks share it; the sort below fixes
                    // the final order.
                    if(areaIDList.contains(jackDBInfo.getAreaID()) == false) {
                        areaIDList.add(jackDBInfo.getAreaID());
                    }
                }
                // Ascending area ID decides the order of the area groups, e.g. IDs found as 7, 2,
                // 5 give groups 2, 5, 7.
                Collections.sort(areaIDList, (a,b) -> a - b );
            }



            for(int areaID : areaIDList){
                List<HomeCtrlItemData> homeCtrlItemDataListForArea = new ArrayList<>();
                // The full jack list is scanned once per area, so each jack lands only in the
                // group matching its own area ID.
                for(JackDBInfo jackDBInfo : jackDBInfoList){
                    if( areaID == jackDBInfo.getAreaID() ) {
                        // Jacks that the manufacture table rejects for this device type,
                        // production and jack index are dropped before any filter runs.
                        if(ManufactureInfo.checkIfJackExist(jackDBInfo.getDevType(), ProductionID, jackDBInfo.getJackIndex()) ==true){
                            boolean shouldShow = false;
                            // SHOW_ALL_AREA keeps every existing jack, SHOW_NOT_COMMON_AREA keeps
                            // only those with isVisable false, and SHOW_ALL_COMMON_AREA keeps only
                            // those with isVisable true.
                            if (showAreaID == SHOW_ALL_AREA) {
                                shouldShow = true;
                            } else if (showAreaID == SHOW_NOT_COMMON_AREA) {
                                if (jackDBInfo.isVisable() == false) {
                                    shouldShow = true;
                                }
                            } else if (showAreaID == SHOW_ALL_COMMON_AREA) {
                                if (jackDBInfo.isVisable() == true) {
                                    shouldShow = true;
                                }
                            }

                            if (shouldShow) {
                                HomeCtrlItemData homeCtrlItemData = new HomeCtrlItemData();
                                // Type is fixed when the row is built, so a change in device type
                                // or ProductionID shows only after another rebuild.
                                homeCtrlItemData.Type = getItemType(jackDBInfo);
                                homeCtrlItemData.areaID = jackDBInfo.getAreaID();
                                homeCtrlItemData.jackDBInfo = jackDBInfo;
                                homeCtrlItemDataListForArea.add(homeCtrlItemData);
                            }
                        }
                    }
                }

                // An area whose jacks were all dropped or filtered out gets no title row either.
                if (homeCtrlItemDataListForArea.size() > 0) {
                    // Jack rows within a group are ordered by jack index, e.g. indexes 2, 0, 1
                    // come out as 0, 1, 2.
                    Collections.sort(homeCtrlItemDataListForArea,(a,b) -> a.jackDBInfo.getJackIndex() - b.jackDBInfo.getJackIndex() );

                    // Area title row
                    HomeCtrlItemData homeCtrlItemDataTitle = new HomeCtrlItemData();
                    // The title row carries only areaID and leaves jackDBInfo unset, so the
                    // TYPE_AREA branch in getView must not read jackDBInfo.
                    homeCtrlItemDataTitle.Type = HomeCtrlItemData.TYPE_AREA;
                    homeCtrlItemDataTitle.areaID = areaID;
                    homeCtrlItemDataList.add(homeCtrlItemDataTitle);

                    // Added after the title, so every group reads as its title followed by its
                    // sorted jacks.
                    homeCtrlItemDataList.addAll(homeCtrlItemDataListForArea);
                }
            }
        }
    }

    /**
     * The checks run in order and the first match wins, so moving a branch can change a device's
     * row type. Every value returned must stay within TYPE_2D..TYPE_CURTAIN_LOC, below
     * getViewTypeCount, and TYPE_AREA is reserved for area titles.
     */
    protected int getItemType(JackDBInfo jackDBInfo){
        int Type;
        int devType = jackDBInfo.getDevType();
        if(ProtocolUnit.isInputDevSon(devType)){
            Type = HomeCtrlItemData.TYPE_INPUT_DEV;   // input device
        }else if(ProtocolUnit.isCamera(devType)) {
            Type = HomeCtrlItemData.TYPE_CAMERA;   // camera

        }else if(ProtocolUnit.isAlarm(devType)) {
            Type = HomeCtrlItemData.TYPE_ALARM;   // alarm

        }else if(ProtocolUnit.isIRDevSon(devType)) {
            Type = HomeCtrlItemData.TYPE_IR;  // IR device

        } else if(ProtocolUnit.isBilateralSon(devType)) {
            // Bilateral devices split here. Signal code ones get TYPE_1S_SC, which getView binds
            // with the default single switch layout. The others get TYPE_1S, the on/off pair layout.
            if(ProtocolUnit.isBilaternalSignalCodeSon(devType)) {
                Type = HomeCtrlItemData.TYPE_1S_SC;
            }else{
                Type = HomeCtrlItemData.TYPE_1S;   // on/off button pair
            }
        }else if(ProtocolUnit.isDimmerSon(devType)) {
            // TYPE_DIMMER, like TYPE_1D and TYPE_1S_SC, falls to the default branch in getView and
            // gets the single switch row.
            Type = HomeCtrlItemData.TYPE_DIMMER;
        }else if(ProtocolUnit.isCurtainSon(devType)){
            Type = HomeCtrlItemData.TYPE_CURTAIN;   // curtain
        }else if(ProtocolUnit.isCurtainSonLoc(devType)){
            Type = HomeCtrlItemData.TYPE_CURTAIN_LOC;  // curtain with position
        }else if(ProtocolUnit.is1SWCtrl2JackDev(ProductionID, devType)){
            Type = HomeCtrlItemData.TYPE_2D;   // one switch for two jacks
        }else{
            // Any device type that matches none of the tests above is shown as a plain single
            // switch.
            Type = HomeCtrlItemData.TYPE_1D;
        }

        return Type;
    }

    /**
     * getView calls this on every bind, so a change to momOnlineState shows only after the rows
     * are redrawn.
     */
    public boolean isMomOnline(){
        if(momOnlineState != ControllerOnlineStatus.EOnlineStatus.OFFLINE){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Stores the chosen device and jack in SelectedInfoHandler so other screens can read them. For
     * dimmer and temp LED jacks it also sends a status request.
     */
    private void enterDevDetailActivity(JackDBInfo jackDBInfo){
        // The device record is found from the jack and stored as the selected device before the
        // jack itself is stored.
        DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo);
        SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);
        SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);
        int devType = jackDBInfo.getDevType();
        // Only dimmer and temp LED jacks send a getStatus request here; other types only update
        // the selection.
        if(ProtocolUnit.isDimmerSon(devType) || ProtocolUnit.isTempLEDSon(devType)){
            TCPCommand.getInstance().getStatus(jackDBInfo.getSn(), devType, jackDBInfo.getJackIndex());
        }

        if(ProtocolUnit.isCamera(devType)){
            Intent intent = new Intent(mActivity, CameraPlayActivity.class);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An out of range position reports TYPE_1D, the plain single switch type, instead of
        // throwing.
        if(homeCtrlItemDataList.size() > position){
            return homeCtrlItemDataList.get(position).Type;
        }else{
            return HomeCtrlItemData.TYPE_1D;
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must be larger than the largest Type value used (TYPE_CURTAIN_LOC). ListView indexes
        // its recycle pools by view type, and a type at or above this count breaks recycling.
        return HomeCtrlItemData.TYPE_COUNT;
    }

    /**
     * Counts the area title rows as well as the jack rows.
     */
    @Override
    public int getCount() {
        int size = homeCtrlItemDataList.size();

        return size;
    }

    /**
     * Returns null for an out of range position instead of throwing; getView casts the result
     * without a check.
     */
    @Override
    public Object getItem(int position){
        if(homeCtrlItemDataList.size() > position){
            return homeCtrlItemDataList.get(position);
        }
        return null;
    }

    /**
     * The position is used as the ID, so a jack's ID shifts whenever updateItem adds, drops or
     * reorders rows.
     */
    @Override
    public long getItemId(int position){
        return position;
    }

    /**
     * A Handler with no looper argument binds to the looper of the thread that builds the adapter.
     * Any message, whatever its what value, ends in notifyDataSetChanged there, so listeners and
     * timeout callbacks post here instead of redrawing directly.
     */
    protected Handler redrawHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // ListView asks only for positions below getCount, and for those getItem returns a row.
        final HomeCtrlItemData item = (HomeCtrlItemData) getItem(position);

        // The default branch handles every type without its own case: TYPE_2D, TYPE_1D, TYPE_1S_SC
        // and TYPE_DIMMER.
        switch (item.Type) {
            case HomeCtrlItemData.TYPE_INPUT_DEV:
            case HomeCtrlItemData.TYPE_CAMERA:
            case HomeCtrlItemData.TYPE_ALARM:
            case HomeCtrlItemData.TYPE_IR:{
                // A recycled view is reused only when its tag's simple class name is
                // Holder_InputDev; any other view is replaced by a new inflate. This check reads
                // the tag with no null test, so every view this adapter returns must have a tag
                // set.
                Holder_InputDev holder = (Holder_InputDev) (convertView != null && convertView.getTag().getClass().getSimpleName().equals("Holder_InputDev")? convertView.getTag() : null);
                if (holder == null) {
                    // Inflated with a null parent, so the layout's root layout params are not
                    // resolved against the list.
                    convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_input_dev_v3, null);
                    holder = new Holder_InputDev(convertView);
                    convertView.setTag(holder);
                }

                // Camera, alarm and IR rows share the input device layout but hide the input state
                // area. Only TYPE_INPUT_DEV shows it.
                if(item.Type == HomeCtrlItemData.TYPE_CAMERA) {
                    holder.itemInputStateLayout.setVisibility(View.INVISIBLE);
                }else if(item.Type == HomeCtrlItemData.TYPE_ALARM) {
                    holder.itemInputStateLayout.setVisibility(View.INVISIBLE);
                }else if(item.Type == HomeCtrlItemData.TYPE_IR) {
                    holder.itemInputStateLayout.setVisibility(View.INVISIBLE);
                }else{
                    holder.itemInputStateLayout.setVisibility(View.VISIBLE);
                }

                holder.itemInputDevName.setText(item.jackDBInfo.getAppliancesName1());
                JackDBInfo jackDBInfo = item.jackDBInfo;
                // Input device icons depend on serial, device index and jack index; camera, alarm
                // and IR rows use one icon per device type.
                if(ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())){
                    holder.itemInputDevHead.setNormalBackgroundResource(AppliancesResource.getInputDeviceApplianceNormalIconResID(jackDBInfo.getSn(),jackDBInfo.getDevType(), jackDBInfo.getDevIndex(), jackDBInfo.getJackIndex()));
                }else {
                    holder.itemInputDevHead.setNormalBackgroundResource(AppliancesResource.getDevAppliancesNormalIconResid(item.jackDBInfo.getDevType()));
                }

                // Timer text is written only in the cases setTimerTips handles.
                setTimerTips(holder.itemInputTimerTips, item.jackDBInfo);


                boolean enable = false;
                // The controller must be online. On top of that, input devices (TYPE_INPUT_DEV)
                // need control enabled, while camera, alarm and IR rows only need the controller
                // online.
                if(isMomOnline()){
                    if(item.Type == HomeCtrlItemData.TYPE_INPUT_DEV ) {
                        if(item.jackDBInfo.isCtrlEnable() == true){
                            enable = true;
                        }
                    }else{
                        enable = true;
                    }
                }
                // An enabled row gets a green head with button status 1 and pending ON; a disabled
                // one gets gray, status 0 and pending OFF.
                if(enable == true) {
                    holder.itemInputDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                    holder.itemInputDevHead.setButtonStatus(1);
                    holder.itemInputDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_ON);
                }else {
                    holder.itemInputDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    holder.itemInputDevHead.setButtonStatus(0);
                    holder.itemInputDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_OFF);
                }
                // The head is disabled on every bind of this layout, whatever enable is, and no
                // click listener is set on it here.
                holder.itemInputDevHead.setEnabled(false);

                // The enable and disable labels follow isCtrlEnable alone, not the controller's
                // online state.
                if(item.jackDBInfo.isCtrlEnable() == true){
                    holder.itemInputEnableText.setVisibility(View.VISIBLE);
                    holder.itemInputDisableText.setVisibility(View.INVISIBLE);
                }else{
                    holder.itemInputEnableText.setVisibility(View.INVISIBLE);
                    holder.itemInputDisableText.setVisibility(View.VISIBLE);
                }

                // The lambda captures this bind's item and is set again on each bind, so a
                // recycled view acts on the jack it now shows.
                OnClickListener enterDetailListener = v -> {
                    L.btn(mActivity, TAG, "enterDetailListener", null);
                    enterDevDetailActivity(item.jackDBInfo);
                };
                holder.itemInputDetailLayout.setOnClickListener(enterDetailListener);

                break;
            }
            /************************************　CURTAIN START **************************************************/
            case HomeCtrlItemData.TYPE_CURTAIN:
            case HomeCtrlItemData.TYPE_CURTAIN_LOC:{
                // Same reuse test as the input row, keyed on the Holder_Curtain class name.
                Holder_Curtain holder = (convertView != null && convertView.getTag().getClass().getSimpleName().equals("Holder_Curtain")) ? (Holder_Curtain) convertView
                        .getTag() : null;
                if (holder == null) {
                    convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_curtain, null);
                    holder = new Holder_Curtain(convertView);
                    convertView.setTag(holder);
                }


                holder.itemCurtainDevHead.setNormalBackgroundResource(AppliancesResource.getDevAppliancesNormalIconResid(item.jackDBInfo.getDevType()));
                holder.itemCurtainDevName.setText(item.jackDBInfo.getAppliancesName1());

                setTimerTips(holder.itemCurtainTimerTips, item.jackDBInfo);

                // With control enabled and the controller online, the jack's online status decides
                // whether open, stop and close work. With control disabled those three buttons
                // stay disabled, but the head stays enabled while the controller is online.
                if (item.jackDBInfo.isCtrlEnable()) {
                    if (isMomOnline()) {
                        holder.itemCurtainOpenButton.setCtrlEnable(true);
                        holder.itemCurtainStopButton.setCtrlEnable(true);
                        holder.itemCurtainCloseButton.setCtrlEnable(true);

                        holder.itemCurtainDevHeadGg.setEnabled(true);
                        holder.itemCurtainDevHead.setEnabled(true);
                        // Head status mirrors the stored jack state: 1 when isState is true,
                        // otherwise 0.
                        holder.itemCurtainDevHead.setButtonStatus(item.jackDBInfo.isState() ? 1 : 0);
                        if (item.jackDBInfo.isOnlineStatus() == true) {
                            holder.itemCurtainOpenButton.setEnabled(true);
                            holder.itemCurtainStopButton.setEnabled(true);
                            holder.itemCurtainCloseButton.setEnabled(true);
                            holder.itemCurtainDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                            holder.itemCurtainDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_ON);
                        } else {
                            holder.itemCurtainOpenButton.setEnabled(false);
                            holder.itemCurtainStopButton.setEnabled(false);
                            holder.itemCurtainCloseButton.setEnabled(false);
                            holder.itemCurtainDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                            holder.itemCurtainDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_OFF);
                        }
                    } else {
                        // Controller offline: the three buttons and the head are all disabled and
                        // the head background turns gray.
                        holder.itemCurtainOpenButton.setEnabled(false);
                        holder.itemCurtainStopButton.setEnabled(false);
                        holder.itemCurtainCloseButton.setEnabled(false);
                        holder.itemCurtainDevHeadGg.setEnabled(false);
                        holder.itemCurtainDevHead.setEnabled(false);
                        holder.itemCurtainDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    }
                } else {
                    holder.itemCurtainOpenButton.setCtrlEnable(false);
                    holder.itemCurtainStopButton.setCtrlEnable(false);
                    holder.itemCurtainCloseButton.setCtrlEnable(false);

                    holder.itemCurtainOpenButton.setEnabled(false);     // Always Disable
                    holder.itemCurtainStopButton.setEnabled(false);     // Always Disable
                    holder.itemCurtainCloseButton.setEnabled(false);    // Always Disable
                    if (isMomOnline()) {
                        holder.itemCurtainDevHeadGg.setEnabled(true);
                        holder.itemCurtainDevHead.setEnabled(true);
                        if (item.jackDBInfo.isOnlineStatus() == false) {
                            holder.itemCurtainDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }else{
                            holder.itemCurtainDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                        }
                    } else {
                        holder.itemCurtainDevHeadGg.setEnabled(false);
                        holder.itemCurtainDevHead.setEnabled(false);
                        holder.itemCurtainDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    }
                }

                // Runs when the head's timeout fires. If no status ack has arrived by then, the
                // jack is marked off and a redraw is posted. The listeners arm this check by
                // setting the ack flag to false.
                TimeouCallBack timeouCallBack = () -> {
                    if (item.jackDBInfo.isStatusAckReceived() == false) {
                        item.jackDBInfo.setState(false);
                        redrawHandler.sendEmptyMessage(0);
                    }
                };
                holder.itemCurtainDevHead.setTimeouCallBack(timeouCallBack);

                // One listener serves all six clickable views and branches on the clicked view's
                // ID. The detail layout opens the device selection; every other ID sends a
                // command.
                OnClickListener listener = v -> {
                    if (v.getId() != R.id.itemCurtainDetailLayout) {
                        // DevIndex holds the jack index, which the TCP command methods take as
                        // their index argument.
                        int DevType = item.jackDBInfo.getDevType();
                        int DevIndex = item.jackDBInfo.getJackIndex();
                        String SN           = item.jackDBInfo.getSn();

                        switch (v.getId()) {
                            case R.id.itemCurtainCloseButton:
                                L.btn(mActivity, TAG, "itemCurtainCloseButton", null);
                                // DEV_TYPE_SON_CURTAIN_LOC is driven by position, not by action.
                                // Close sends position 0, open sends 100 and stop sends 255. Other
                                // curtains send action 1 to close, 2 to open and 0 to stop.
                                if (DevType == ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC) {
                                    TCPCommand.getInstance().setCurtainLocPosition(SN, DevType, DevIndex, ProtocolUnit.CURTAIN_POSITION_CLOSE); // Position = 0 0%
                                } else {
                                    TCPCommand.getInstance().setCurtainAction(SN, DevType, DevIndex, ProtocolUnit.CURTAIN_ACTION_CLOSE);
                                }
                                break;
                            // A head tap only asks for status and clears the ack flag, so the
                            // timeout callback can tell whether the reply arrived.
                            case R.id.itemCurtainDevHead:
                            case R.id.itemCurtainDevHeadGg:
                                L.btn(mActivity, TAG, "getStatuslistener", null);
                                TCPCommand.getInstance().getStatus(SN, DevType, DevIndex);
                                item.jackDBInfo.setStatusAckReceived(false);
                                break;
                            case R.id.itemCurtainOpenButton:
                                L.btn(mActivity, TAG, "itemCurtainOpenButton", null);
                                if (DevType == ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC) {
                                    TCPCommand.getInstance().setCurtainLocPosition(SN, DevType, DevIndex, ProtocolUnit.CURTAIN_POSITION_OPEN); // Position = 100 100%
                                } else {
                                    TCPCommand.getInstance().setCurtainAction(SN, DevType, DevIndex, ProtocolUnit.CURTAIN_ACTION_OPEN);
                                }
                                break;
                            case R.id.itemCurtainStopButton:
                                L.btn(mActivity, TAG, "itemCurtainStopButton", null);
                                if (DevType == ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC) {
                                    TCPCommand.getInstance().setCurtainLocPosition(SN, DevType, DevIndex, ProtocolUnit.CURTAIN_POSITION_STOP); // Position = 255 Stop
                                } else {
                                    TCPCommand.getInstance().setCurtainAction(SN, DevType, DevIndex, ProtocolUnit.CURTAIN_ACTION_STOP);
                                }
                                break;
                        }

                        // Runs after every command, the head tap included: the jack shows as off
                        // and unacknowledged until its state is set again outside this adapter.
                        item.jackDBInfo.setState(false);
                        item.jackDBInfo.setStatusAckReceived(false);

                        redrawHandler.sendEmptyMessage(0);

                    } else {
                        L.btn(mActivity, TAG, "enterDetailListener", null);
                        enterDevDetailActivity(item.jackDBInfo);
                    }
                };
                // The same listener object is set on all six views of this row.
                holder.itemCurtainDetailLayout.setOnClickListener(listener);
                holder.itemCurtainDevHeadGg.setOnClickListener(listener);
                holder.itemCurtainDevHead.setOnClickListener(listener);
                holder.itemCurtainOpenButton.setOnClickListener(listener);
                holder.itemCurtainStopButton.setOnClickListener(listener);
                holder.itemCurtainCloseButton.setOnClickListener(listener);

                break;
            }
            /************************************　CURTAIN END **************************************************/

            default:{
                // TYPE_2D binds a two appliance row (Holder_2D). Every other type reaching the
                // default branch binds a single switch row (Holder_1D). Both are used through the
                // shared Holder_D fields.
                Holder_D holder = null;
                // The reuse test depends on the row type: TYPE_2D needs a Holder_2D tag and every
                // other type needs a Holder_1D tag. A mismatch leaves holder null and forces a new
                // inflate.
                if(convertView != null) {
                    if (item.Type == HomeCtrlItemData.TYPE_2D) {
                        if (convertView.getTag().getClass().getSimpleName().equals("Holder_2D")) {
                            holder = (Holder_2D) convertView.getTag();
                        }
                    } else {
                        if (convertView.getTag().getClass().getSimpleName().equals("Holder_1D")) {
                            holder = (Holder_1D) convertView.getTag();
                        }
                    }
                }
                if (holder == null) {
                    if (item.Type == HomeCtrlItemData.TYPE_2D) {
                        convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_2d_v3, null);
                        holder = new Holder_2D(convertView);
                        convertView.setTag(holder);
                    } else {
                        convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_1d_v3, null);
                        holder = new Holder_1D(convertView);
                        convertView.setTag(holder);
                    }
                }

                // The first icon comes from appliances type 1. A TYPE_2D row adds a second icon
                // from type 2 and joins both names with '&', e.g. names Lamp and Fan show as
                // Lamp&Fan.
                holder.item1DDevHead.setNormalBackgroundResource(mApplication.getAppliancesResource().getNormalIconResid(item.jackDBInfo.getAppliancesType1()));
                if (item.Type == HomeCtrlItemData.TYPE_2D) {
                    ((FourStatusRotateBtn2Icon) holder.item1DDevHead).setNormal2BackgroundResource(mApplication.getAppliancesResource().getNormalIconResid(item.jackDBInfo.getAppliancesType2()));
                    holder.item1DDevName.setText(item.jackDBInfo.getAppliancesName1() + "&" + item.jackDBInfo.getAppliancesName2());
                }
                else {
                        holder.item1DDevName.setText(item.jackDBInfo.getAppliancesName1());
                }


                setTimerTips(holder.item1DTimerTips, item.jackDBInfo);

                // The switch's checked value is set here to 0 when control is enabled and the
                // controller is online. It is set to 3 when the jack is unreachable with control
                // enabled, or when the controller is offline with control disabled. The click
                // listener below sets 2 while a command is pending.
                if(item.jackDBInfo.isCtrlEnable())  {
                    holder.item1DSWButtonV3.setCtrlEnable(true);
                    if (isMomOnline()) {
                        holder.item1DDevHeadGg.setEnabled(true);
                        holder.item1DDevHead.setEnabled(true);
                        holder.item1DSWButtonV3.setCheckedNotOnclick(0);
                        holder.item1DDevHead.setButtonStatus(1);
                        // A jack counts as reachable when it reports online or when isWifiJack
                        // holds for its device type and jack index.
                        if (item.jackDBInfo.isOnlineStatus() == true ||
                                ProtocolUnit.isWifiJack(item.jackDBInfo.getDevType(), item.jackDBInfo.getJackIndex()) == true) /** Jack in Controller**/{
                            holder.item1DSWButtonV3.setEnabled(true);
                            if (item.jackDBInfo.isState() == true) {
                                holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                                holder.item1DDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_ON);
                            } else {
                                holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                                holder.item1DDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_OFF);
                            }
                        } else /** Jack out Controller**/{
                            holder.item1DSWButtonV3.setEnabled(false);
                            holder.item1DSWButtonV3.setCheckedNotOnclick(3);
                            holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    } else{
                        holder.item1DSWButtonV3.setEnabled(false);
                        holder.item1DDevHeadGg.setEnabled(false);
                        holder.item1DDevHead.setEnabled(false);
                        holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    }
                }else{
                    // With control disabled the switch cannot act, but while the controller is
                    // online the head still shows the stored state and takes taps for status.
                    holder.item1DSWButtonV3.setCtrlEnable(false);
                    if (isMomOnline()) {
                        holder.item1DDevHeadGg.setEnabled(true);
                        holder.item1DDevHead.setEnabled(true);
                        holder.item1DDevHead.setButtonStatus(item.jackDBInfo.isState() ? 1 : 0);
                        if (item.jackDBInfo.isOnlineStatus() == true ||
                                ProtocolUnit.isWifiJack(item.jackDBInfo.getDevType(), item.jackDBInfo.getJackIndex()) == true) /** Jack in Controller**/{
                            if (item.jackDBInfo.isState() == true) {
                                holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                                holder.item1DDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_ON);
                            } else {
                                holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                                holder.item1DDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_OFF);
                            }
                        } else /** Jack out Controller**/{
                            holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                        }
                    } else{
                        holder.item1DDevHeadGg.setEnabled(false);
                        holder.item1DDevHead.setEnabled(false);
                        holder.item1DSWButtonV3.setCheckedNotOnclick(3);
                        holder.item1DDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    }
                }


                // Same ack timeout as in the curtain row: no reply before the head's timeout marks
                // the jack off and posts a redraw.
                TimeouCallBack timeouCallBack = () -> {
                    if (item.jackDBInfo.isStatusAckReceived() == false) {
                        item.jackDBInfo.setState(false);
                        redrawHandler.sendEmptyMessage(0);
                    }
                };
                holder.item1DDevHead.setTimeouCallBack(timeouCallBack);

                OnClickListener enterDetailListener = v -> {
                    L.btn(mActivity, TAG, "enterDetailListener", null);
                    enterDevDetailActivity(item.jackDBInfo);
                };
                // Bound again on each bind so a recycled row opens the jack it currently shows.
                holder.item1DDetailLayout.setOnClickListener(enterDetailListener);

                // Head and head background taps only query status; the switch below is the only
                // view that sends on and off commands.
                OnClickListener getStatuslistener = v -> {
                    L.btn(mActivity, TAG, "getStatuslistener", null);
                    TCPCommand.getInstance().getStatus(item.jackDBInfo.getSn(), item.jackDBInfo.getDevType(), item.jackDBInfo.getJackIndex());
                    item.jackDBInfo.setStatusAckReceived(false);
                };
                holder.item1DDevHeadGg.setOnClickListener(getStatuslistener);
                holder.item1DDevHead.setOnClickListener(getStatuslistener);

                // Reads the switch's status before overwriting it with 2. Status 0 sends setAction
                // true and status 1 sends false; any other value sends nothing but still resets
                // the jack state and posts a redraw.
                OnClickListener onClicklistener = v -> {
                    int Type = item.jackDBInfo.getDevType();
                    int index = item.jackDBInfo.getJackIndex();
                    String SN           = item.jackDBInfo.getSn();

                    FourStatusButtonV3 bv = (FourStatusButtonV3)v;
                    int status = bv.getBtnStatus();

                    bv.setCheckedNotOnclick(2);
                    L.btn(mActivity, TAG, "onClicklistener status: " + status, null);
                    switch (status) {
                        case 0:
                            TCPCommand.getInstance().setAction(SN, Type, index, true);
                            break;
                        case 1:
                            TCPCommand.getInstance().setAction(SN, Type, index, false);
                            break;
                    }

                    item.jackDBInfo.setState(false);
                    item.jackDBInfo.setStatusAckReceived(false);

                    redrawHandler.sendEmptyMessage(0);

                };
                holder.item1DSWButtonV3.setOnClickListener(onClicklistener);          // 控制Jack按钮


                break;
            }
            // On/off pair row. Each button sends a fixed setAction, false for off and true for on,
            // without resetting the jack's state or posting a redraw, unlike the 1D switch.
            case HomeCtrlItemData.TYPE_1S:{
                Holder_1S holder = (convertView != null && convertView.getTag().getClass().getSimpleName().equals("Holder_1S")) ? (Holder_1S) convertView
                        .getTag() : null;

                if (holder == null) {
                    convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_1s_v3, null);
                    holder = new Holder_1S(convertView);
                    convertView.setTag(holder);
                }

                holder.item1SDevHead.setNormalBackgroundResource(mApplication.getAppliancesResource().getNormalIconResid(item.jackDBInfo.getAppliancesType1()));
                holder.item1SDevName.setText(item.jackDBInfo.getAppliancesName1());


                setTimerTips(holder.item1STimerTips, item.jackDBInfo);

                // Head color here follows the controller's online state only; the jack's own
                // online status is not checked.
                if(isMomOnline()) {
                    if(item.jackDBInfo.isCtrlEnable())  {
                        holder.item1SSWOffButtonV3.setCtrlEnable(true);
                        holder.item1SSWOnButtonV3.setCtrlEnable(true);
                    }else{
                        holder.item1SSWOffButtonV3.setCtrlEnable(false);
                        holder.item1SSWOnButtonV3.setCtrlEnable(false);
                    }
                    holder.item1SDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                    holder.item1SDevHead.setButtonStatus(1);
                    holder.item1SDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_ON);
                }else{
                    holder.item1SSWOffButtonV3.setCtrlEnable(false);
                    holder.item1SSWOnButtonV3.setCtrlEnable(false);
                    holder.item1SDevHeadGg.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                    holder.item1SDevHead.setButtonStatus(0);
                    holder.item1SDevHead.setPendingStatus(FourStatusRotateBtn.PENDING_STATUS_OFF);
                }
                // The head is disabled on every bind and the row sets no listener on it, so this
                // row has no tap to query status.
                holder.item1SDevHeadGg.setEnabled(false);
                holder.item1SDevHead.setEnabled(false);

                holder.item1SSWOffButtonV3.setOnClickListener(v -> {
                    L.btn(mActivity, TAG, "item1SSWOffButtonV3", null);
                    TCPCommand.getInstance().setAction(item.jackDBInfo.getSn(), item.jackDBInfo.getDevType(), item.jackDBInfo.getJackIndex(), false);
                });

                holder.item1SSWOnButtonV3.setOnClickListener(v -> {
                    L.btn(mActivity, TAG, "item1SSWOnButtonV3", null);
                    TCPCommand.getInstance().setAction(item.jackDBInfo.getSn(), item.jackDBInfo.getDevType(), item.jackDBInfo.getJackIndex(), true);
                });

                OnClickListener enterDetailListener = v -> {
                    L.btn(mActivity, TAG, "enterDetailListener", null);
                    enterDevDetailActivity(item.jackDBInfo);
                };

                holder.item1SDetailLayout.setOnClickListener(enterDetailListener);
                break;
            }
            case HomeCtrlItemData.TYPE_AREA:{
                    Holder_Area holder = (convertView != null && convertView.getTag().getClass().getSimpleName().equals("Holder_Area")) ? (Holder_Area) convertView
                            .getTag() : null;

                    if (holder == null) {
                        convertView = mInflater.inflate(R.layout.listview_item_home_ctrl_title, null);
                        holder = new Holder_Area(convertView);
                        convertView.setTag(holder);
                    }

                    // The area record is found by the user name from curWifiDevInfo and the row's
                    // areaID; name and icon are set only when a record is found.
                    final AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(curWifiDevInfo.getWifiDevDBInfo().getUserName(), item.areaID);
                    if(areaDBInfo != null){
                        holder.areaName.setText(areaDBInfo.getAreaName());

                        // The area's figure type picks the small head icon from AreaResource.
                        int Type = areaDBInfo.getFigureType();
                        holder.areaHead.setBackgroundResource(AreaResource.getAreaHeadSmall(Type));
                    }

                    // Only the title row at position 0 shows the spacer layout. Every other title
                    // sets it to GONE, so a recycled first title loses the spacer when it is bound
                    // lower in the list.
                    if(position == 0){
                        holder.fillFirstItemLayout.setVisibility(View.VISIBLE);
                    }else{
                        holder.fillFirstItemLayout.setVisibility(View.GONE);
                    }

                    break;
            }
        }

        // This is either the reused view or the one just inflated by the matching branch, always
        // with its holder as tag.
        return convertView;
    }


    /**
     * Writes a tip only when the jack has no nearest timer: timer_not_enable if any timer records
     * exist for the jack, timer_not_set if none do. It returns without touching the view when no
     * WifiDevInfo exists for the jack's serial.
     */
    public void setTimerTips(TextView tipsTextView, JackDBInfo jackDBInfo){
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(jackDBInfo.getSn());
        if(wifiDevInfo == null){
            return;
        }


        // Example: a jack with two stored timer records and no nearest timer gets
        // timer_not_enable; with zero records it gets timer_not_set.
        if(wifiDevInfo.getNearestTimerForJack(jackDBInfo.getDevType(), jackDBInfo.getJackIndex()) == null){
            if(DatabaseHandler.getInstance().getTimerDBInfoListForJack(jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getJackIndex()).size() > 0){
                tipsTextView.setText(mActivity.getString(R.string.timer_not_enable));
            }else{
                tipsTextView.setText(mActivity.getString(R.string.timer_not_set));
            }
        }
    }
}
