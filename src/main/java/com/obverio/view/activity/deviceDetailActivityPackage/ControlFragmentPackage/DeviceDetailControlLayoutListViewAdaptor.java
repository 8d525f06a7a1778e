/*
 * Supplies the rows of a device's control list. The constructor turns the device serial, type and
 * jack index into an ordered list of data models, with one or more models for each control kind
 * the type supports. On first use of a row, getView builds a holder view for it and records it in
 * holderList. That list is the state the rest relies on: the dimmer callback searches it to push a
 * new shortcut percentage to the shortcut row, and exitHandler walks it to shut each holder down.
 * Models are only added during construction, so the row set is fixed afterwards.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.AlarmControlItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.ColorTempControlItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.CurtainLocControlItemHolderPackage.CurtainLocControlItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerControlItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerShortcutItemHolderPackage.DimmerShortcutItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWLedControlItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback.DeviceDetailControlDimmerControlItemHolderCallback;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityDeviceDetailViewCommHandler;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Holders.AirQualityMeterHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailControlLayoutListViewAdaptor extends BaseAdapter {
    private final String TAG = DeviceDetailControlLayoutListViewAdaptor.class.getSimpleName();

    private final Context mContext;
    private final String sn;
    private final int devType;
    private final int jackIndex;

    private List<DeviceDetailControlLayoutListViewDataModel> dataModelList;
    /**
     * Every holder view created by getView, in creation order. Recycled views are not added again,
     * so each holder appears once. Both exitHandler and the dimmer callback iterate over it.
     */
    private List<View> holderList;

    public DeviceDetailControlLayoutListViewAdaptor(Context context, String sn, int devType, int jackIndex){
        mContext = context;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;

        ObveRioApplication.getInstance();
        if(dataModelList == null)
            dataModelList = new ArrayList<>();

        if(holderList == null)
            holderList = new ArrayList<>();

        dataModelListInitial();
    }

    /**
     * Only the six names below get a call. An AlarmControlItemHolder, or any class not listed,
     * passes with nothing done. Renaming a holder class without changing its string here skips it
     * in the same way.
     */
    public void exitHandler(){
        // Holders are dispatched by their class simple name
        for(View view: holderList){
            String holderTypeName = view.getClass().getSimpleName();
            switch (holderTypeName){
                case "DimmerControlItemHolder":
                    DimmerControlItemHolder dimmerControlItemHolder = (DimmerControlItemHolder)view;
                    dimmerControlItemHolder.exitHandler();
                    break;
                case "CurtainLocControlItemHolder":
                    CurtainLocControlItemHolder curtainLocControlItemHolder = (CurtainLocControlItemHolder)view;
                    curtainLocControlItemHolder.exitHandler();
                    break;
                case "DimmerShortcutItemHolder":
                    DimmerShortcutItemHolder dimmerShortcutItemHolder = (DimmerShortcutItemHolder)view;
                    dimmerShortcutItemHolder.exitHandler();
                    break;
                case "AirQualityMeterHolder":
                    AirQualityMeterHolder airQualityMeterHolder = (AirQualityMeterHolder)view;
                    airQualityMeterHolder.exitHandler();
                    break;
                case "ColorTempControlItemHolder":
                    ColorTempControlItemHolder colorTempControlItemHolder = (ColorTempControlItemHolder)view;
                    colorTempControlItemHolder.exitHandler();
                    break;
                case "RGBWLedControlItemHolder":
                    RGBWLedControlItemHolder rgbwLedControlItemHolder = (RGBWLedControlItemHolder)view;
                    rgbwLedControlItemHolder.exitHandler();
                    break;
            }
        }
    }

    /**
     * Only asks the ListView to redraw the existing rows. The model list does not change, so the
     * count stays the same.
     */
    public void updateAdapter(){
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which holds steady because the row list never changes
        // after construction.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest value getItemViewType returns. Types 0 to 6 are used, so a new
        // row kind needs this raised to 8 and a new case in both switches.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps each model type constant to a view type one lower, so recycled views are only
        // offered to rows of the same kind. For example, RGB_LED (7) becomes 6. A null model or
        // the UNKNOWN type yields IGNORE_ITEM_VIEW_TYPE, which keeps that row out of recycling.
        DeviceDetailControlLayoutListViewDataModel dataModel = dataModelList.get(position);
        if(dataModel == null)
            return IGNORE_ITEM_VIEW_TYPE;
        switch (dataModel.dataModelType){
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER:
                return 0;
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER_SHORTCUT:
                return 1;
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_COLOR_TEMP:
                return 2;
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_CURTAIN_LOC:
                return 3;
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_ALARM:
                return 4;
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_AIR_QUALITY:
                return 5;
            case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_RGB_LED:
                return 6;
            default:
                return IGNORE_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built only when no recycled view is passed in. The holder is stored as
        // the view's tag so that a recycled view can hand it back.
        DeviceDetailControlLayoutListViewDataModel dataModel = dataModelList.get(position);
        if(dataModel != null){
            switch (dataModel.dataModelType){
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER:
                    if(convertView == null){
                        // Recorded before the holder is built from this model. getWidth returns 0
                        // if the ListView has not been laid out yet.
                        dataModel.parentWidth = parent.getWidth();
                        DimmerControlItemHolder dimmerControlItemHolder = new DimmerControlItemHolder(mContext, dataModel);
                        // Lets this dimmer row add shortcuts to the shortcut row through the
                        // callback field declared below.
                        dimmerControlItemHolder.setCallback(deviceDetailControlDimmerControlItemHolderCallback);
                        convertView = dimmerControlItemHolder.holderViewInitial();
                        convertView.setTag(dimmerControlItemHolder);
                        holderList.add(dimmerControlItemHolder);
                    }
                    else{
                        DimmerControlItemHolder dimmerControlItemHolder = (DimmerControlItemHolder)convertView.getTag();
                    }

                    break;
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER_SHORTCUT:
                    if(convertView == null){
                        // Not given the callback. It receives new percentages through addShortCut,
                        // which the callback calls.
                        DimmerShortcutItemHolder dimmerShortcutItemHolder = new DimmerShortcutItemHolder(mContext, dataModel);
                        convertView = dimmerShortcutItemHolder.holderViewInitial();
                        convertView.setTag(dimmerShortcutItemHolder);
                        holderList.add(dimmerShortcutItemHolder);
                    }
                    else{
                        DimmerShortcutItemHolder dimmerShortcutItemHolder = (DimmerShortcutItemHolder)convertView.getTag();
                    }

                    break;
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_COLOR_TEMP:
                    if(convertView == null){
                        ColorTempControlItemHolder colorTempControlItemHolder = new ColorTempControlItemHolder(mContext, dataModel);
                        convertView = colorTempControlItemHolder.holderViewInitial();
                        convertView.setTag(colorTempControlItemHolder);
                        holderList.add(colorTempControlItemHolder);
                    }
                    else{
                        ColorTempControlItemHolder colorTempControlItemHolder = (ColorTempControlItemHolder)convertView.getTag();
                    }

                    break;
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_CURTAIN_LOC:
                    if(convertView == null){
                        CurtainLocControlItemHolder curtainLocControlItemHolder = new CurtainLocControlItemHolder(mContext, dataModel);
                        convertView = curtainLocControlItemHolder.holderViewInitial();
                        convertView.setTag(curtainLocControlItemHolder);
                        holderList.add(curtainLocControlItemHolder);
                    }
                    else{
                        CurtainLocControlItemHolder curtainLocControlItemHolder = (CurtainLocControlItemHolder)convertView.getTag();
                    }

                    break;
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_ALARM:
                    if(convertView == null){
                        AlarmControlItemHolder alarmControlItemHolder = new AlarmControlItemHolder(mContext, dataModel);
                        convertView = alarmControlItemHolder.holderViewInitial();
                        convertView.setTag(alarmControlItemHolder);
                        holderList.add(alarmControlItemHolder);
                    }
                    else{
                        AlarmControlItemHolder alarmControlItemHolder = (AlarmControlItemHolder)convertView.getTag();
                    }

                    break;
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_AIR_QUALITY:
                    if(convertView == null){
                        AirQualityMeterHolder airQualityMeterHolder = new AirQualityMeterHolder(mContext);
                        // Unlike the other holders, this one receives its model when its view is
                        // made rather than in its constructor.
                        convertView = airQualityMeterHolder.getView(dataModel);
                        convertView.setTag(airQualityMeterHolder);
                        holderList.add(airQualityMeterHolder);
                    }
                    else{
                        AirQualityMeterHolder airQualityMeterHolder = (AirQualityMeterHolder)convertView.getTag();
                        // The only branch that hands the row's current model to a recycled holder.
                        // A reused air quality view is therefore given the model of the row it now
                        // shows.
                        airQualityMeterHolder.updateDataModel(dataModel);
                    }

                    break;
                case DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_RGB_LED:
                    if(convertView == null){
                        RGBWLedControlItemHolder rgbwLedControlItemHolder = new RGBWLedControlItemHolder(mContext, dataModel);
                        convertView = rgbwLedControlItemHolder.holderViewInitial();
                        convertView.setTag(rgbwLedControlItemHolder);
                        holderList.add(rgbwLedControlItemHolder);
                    }
                    else{
                        RGBWLedControlItemHolder rgbwLedControlItemHolder = (RGBWLedControlItemHolder)convertView.getTag();
                    }

                    break;
            }
        }

        return convertView;
    }

    /**
     * Shared by every dimmer row. A percentage is forwarded to each shortcut holder present in
     * holderList. If the shortcut row has not been built yet, the loop finds none and the value
     * goes nowhere.
     */
    DeviceDetailControlDimmerControlItemHolderCallback deviceDetailControlDimmerControlItemHolderCallback = new DeviceDetailControlDimmerControlItemHolderCallback() {
        @Override
        public void addShortCutHandler(int percent) {
            for(View view : holderList){
                if(view.getClass().getSimpleName().equals("DimmerShortcutItemHolder")){
                    DimmerShortcutItemHolder dimmerShortcutItemHolder = (DimmerShortcutItemHolder) view;
                    dimmerShortcutItemHolder.addShortCut(percent);
                }
            }
        }
    };

    /**
     * The call order sets the row order. For a dimmer type, position 0 is the dimmer row and
     * position 1 is the shortcut row. A type that passes several ProtocolUnit checks gets the rows
     * of each, in this order.
     */
    private void dataModelListInitial(){
        dimmerDeviceDataModelListInitial();
        colorTempDeviceDataModelListInitial();
        curtainLocDeviceDataModelListInitial();
        alarmDeviceDataModelListInitial();
        airQualityDataModelListInitial();
        rgbwLedDeviceDataModelListInitial();
    }

    /**
     * Adds two rows that share the same device fields but differ in row type: the dimmer control
     * and its shortcut row.
     */
    private void dimmerDeviceDataModelListInitial(){
        if(ProtocolUnit.isDimmerSon(devType)){
            DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
            dataModel.dataModelBaseInitial(sn, devType, jackIndex);
            dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER;
            dataModelList.add(dataModel);

            dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
            dataModel.dataModelBaseInitial(sn, devType, jackIndex);
            dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_DIMMER_SHORTCUT;
            dataModelList.add(dataModel);
        }
    }

    private void colorTempDeviceDataModelListInitial(){
        if(ProtocolUnit.isTempLEDSon(devType)){
            DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
            dataModel.dataModelBaseInitial(sn, devType, jackIndex);
            dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_COLOR_TEMP;
            dataModelList.add(dataModel);
        }
    }

    private void curtainLocDeviceDataModelListInitial(){
        if(ProtocolUnit.isCurtainSonLoc(devType)){
            DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
            dataModel.dataModelBaseInitial(sn, devType, jackIndex);
            dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_CURTAIN_LOC;
            dataModelList.add(dataModel);
        }
    }

    private void alarmDeviceDataModelListInitial(){
        if(ProtocolUnit.isAlarm(devType)){
            DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
            dataModel.dataModelBaseInitial(sn, devType, jackIndex);
            dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_ALARM;
            dataModelList.add(dataModel);
        }
    }

    private void airQualityDataModelListInitial(){
        if(ProtocolUnit.isAirQualityMeter(devType)){
            // The row count comes from the sub-type in the stored jack record. If there is no
            // record, the device gets no air quality rows.
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance();
            JackDBInfo jackDBInfo = databaseHandler.getJackDBInfo(sn, devType, jackIndex);
            if(jackDBInfo != null){
                int subDevType = jackDBInfo.getSubDevType();
                AIR_QUALITY_TYPE[] holderTypeList = AirQualityDeviceDetailViewCommHandler.getEnvMonitorHolderTypeList(devType, subDevType);
                // Adds one row per entry. For example, a list of three AIR_QUALITY_TYPE values
                // yields three rows that differ only in their air quality type, all recycled under
                // view type 5.
                for(int i = 0; i < holderTypeList.length; i++){
                    DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
                    dataModel.dataModelBaseInitial(sn, devType, jackIndex);
                    dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_AIR_QUALITY;
                    dataModel.setAirQualityType(holderTypeList[i]);
                    dataModelList.add(dataModel);
                }
            }
        }
    }

    private void rgbwLedDeviceDataModelListInitial(){
        // RGB and RGBW types share one row type and one holder class.
        if(ProtocolUnit.isRGBLEDSon(devType)||ProtocolUnit.isRGBWLEDSon(devType)){
            DeviceDetailControlLayoutListViewDataModel dataModel = new DeviceDetailControlLayoutListViewDataModel(mContext);
            dataModel.dataModelBaseInitial(sn, devType, jackIndex);
            dataModel.dataModelType = DeviceDetailControlLayoutListViewDataModel.DEVICE_DETAIL_CONTROL_ITEM_TYPE_RGB_LED;
            dataModelList.add(dataModel);
        }
    }
}
