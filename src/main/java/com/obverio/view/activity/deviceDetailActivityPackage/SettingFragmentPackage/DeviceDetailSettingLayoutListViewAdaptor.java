/*
 * Builds and serves the settings list for one device jack, identified by serial number, device
 * type and jack index. On construction and on each adapterUpdate call, dataModelListInitial clears
 * the shared row list and reads the jack record and then its area record from the DatabaseHandler
 * singleton. It then appends data models in a fixed order: area header and row, appliance header
 * and rows, configuration header, option rows picked by ProtocolUnit type checks, the visibility
 * row and, when allowed, a delete row. The BaseAdapter overrides hand that list to a ListView, and
 * getView routes each model by its cell type to one of five holder classes, reusing a recycled row
 * when its tag holds the matching holder. The cached jackDBInfo and areaDBInfo are written by the
 * rebuild and read by the row helpers, so the helpers only run after both lookups have succeeded.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders.ConfOptionItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders.OneImageOnLeftItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders.Seperater1ItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders.Seperater2ItemHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders.SeperaterItemHolder;
import com.obverio.view.resource.AppliancesResource;
import com.obverio.view.resource.AreaResource;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailSettingLayoutListViewAdaptor extends BaseAdapter{
	
	private final String TAG = "DeviceDetailSettingLayoutListViewAdaptor";
	/**
	 * Set once in the constructor; sn, devType and jackIndex are the key for every database lookup
	 * here and are copied into each row model through dataModelBaseInitial.
	 */
	private final Context mContext;
	private final String sn;
	private final int devType;
	private final int jackIndex;
	private final ObveRioApplication mApplication;
	
	/**
	 * Rows in display order. Once created, the same list instance is cleared and refilled on each
	 * rebuild, so a reference obtained from getDataModelList sees later rebuilds.
	 */
	private List<DeviceDetailSettingLayoutListViewDataModel> dataModelList;
	/**
	 * Jack record from the most recent rebuild; the create helpers, getApplianceImage,
	 * getPushNotificationText and getUserActionStatusText all read it instead of querying again.
	 */
	private JackDBInfo jackDBInfo;
	/**
	 * Area record found through the jack's user name and area ID; used only for the area rows.
	 */
	private AreaDBInfo areaDBInfo;
	
	
	
	/**
	 * The list is built right away, so getCount and getView work as soon as the adapter is set on
	 * a ListView.
	 */
	public DeviceDetailSettingLayoutListViewAdaptor(Context context, String deviceSN, int deviceType, int deviceJackIndex){
		
		mContext = context;
		sn = deviceSN;
		devType = deviceType;
		jackIndex = deviceJackIndex;
		// Fetched before viewItemInitial runs because getApplianceImage uses it while the rows are
		// being built.
		mApplication = ObveRioApplication.getInstance();
		
		viewItemInitial();
		
	}
	
	private void viewItemInitial(){
		
		dataModelListInitial();
	}
	
	
	/**
	 * Re-reads the database and rebuilds every row, then notifyDataSetChanged makes the ListView
	 * query the count and views again; without it the ListView keeps showing the old rows. As with
	 * any ListView adapter, call it on the UI thread.
	 */
	public void adapterUpdate(){
		
		dataModelListInitial();
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<DeviceDetailSettingLayoutListViewDataModel> getDataModelList(){
		
		return dataModelList;
	}
	public void exitHandler(){
		
	}
	
	
	
	//*******************************************************************
	// data model    
    //*******************************************************************    
	
	private void dataModelListInitial(){
		
		// The list is created lazily on the first build and reused afterwards.
		if(dataModelList == null){
			dataModelList = new ArrayList<DeviceDetailSettingLayoutListViewDataModel>();
		}
		// Clearing before the lookups means an early return below leaves zero rows instead of rows
		// from an earlier build.
		dataModelList.clear();
		
		// With no jack record nothing can be shown, so the list stays empty.
		jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
		if(jackDBInfo == null){
			return;
		}
		
		// The area rows need this record, so a missing area also leaves the list empty, even
		// though the jack exists.
		areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(jackDBInfo.getUserName(), jackDBInfo.getAreaID());
		if(areaDBInfo == null){
			return;
		}
		
		// Line 1: 区域
		createAreaCellDataModel();
		
		// Line 2: 图片，电器名称
		createApplianceCellDataModel();
		
		
		// Line 3: 配置 
		createConfigureOptionTitleCellDataModel();
		
		
		// Line 4: 开关
		if(ProtocolUnit.isDimmerPowerStatistics(devType)){

			// The type checks run in this order and the first match wins. A dimmer
			// power-statistics type gets only the control-enable row, while a common
			// power-statistics type below it also gets the on/off status row.
			createControlEnableOptionCellDataModel();
			
		}else if(ProtocolUnit.isCommonPowerStatistics(devType)){

			createControlEnableOptionCellDataModel();
			createOnOffStatusOptionCellDataModel();
		
		}else if(ProtocolUnit.isDimmerSon(devType)){

			// Dimmer sons get the most rows here, including the minimum-brightness row, which no
			// other type gets. The turn-on row's content depends on the type, as worked out inside
			// its helper.
			createControlEnableOptionCellDataModel();
			createOnOffStatusOptionCellDataModel();
			
			createTurnOnBrightPercentOptionCellDataModel();
			createMinBrightPercentOptionCellDataModel();
			createBrightAdjSpeedOptionCellDataModel();
			
			createPanelSettingOptionCellDataModel();
		
		}else if(ProtocolUnit.isTempLEDSon(devType) || ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)){

			// Tunable-white, RGB and RGBW LED sons get the same rows as dimmer sons except the
			// minimum-brightness row.
			createControlEnableOptionCellDataModel();
			createOnOffStatusOptionCellDataModel();
			
			createTurnOnBrightPercentOptionCellDataModel();
			createBrightAdjSpeedOptionCellDataModel();
			
			createPanelSettingOptionCellDataModel();
			
		}else{
		
			// A device type equal to 1 gets the control-enable row, plus the on/off status row
			// only when ProtocolUnit.isWifiJack also holds for this jack index.
			if(devType == 1){
			
				createControlEnableOptionCellDataModel();
				if(ProtocolUnit.isWifiJack(devType,jackIndex)){
					
					createOnOffStatusOptionCellDataModel();
				}
			}else if(ProtocolUnit.isInputDevSon(devType)){
			
				// Input device sons get six rows and no control-enable row; their running-status
				// row is derived from the trigger and control flags instead.
				createRunningStatusOptionCellDataModel();
				createPushNotificationOptionCellDataModel();
				createPushLogViewOptionCellDataModel();
				createTriggerActionOptionCellDataModel();
				createNoDisableTriggerOptionCellDataModel();
				createTriggerDelayOptionCellDataModel();
				
			}else if(ProtocolUnit.isCurtainSon(devType)){
	
				// Plain curtain sons get only the panel row, which may itself be left out for a
				// matching serial number.
				createPanelSettingOptionCellDataModel();
				
			}else if(ProtocolUnit.isCurtainSonLoc(devType)){
			
				// Position-tracking curtain sons get the re-initialise and direction-change rows
				// ahead of the panel row.
				createCurtainLocInitialOptionCellDataModel();
				createCurtainLocDirectionChangeOptionCellDataModel();
				
				createPanelSettingOptionCellDataModel();
				
			}else if(ProtocolUnit.isAlarm(devType)){
				
				// no configure option
				
			}else if(ProtocolUnit.isIRDevSon(devType) || ProtocolUnit.isAirQualityMeter(devType)){
				
				// no configure option
			
			}else if(ProtocolUnit.isDoubleSidedSon(devType)){
				
				// Double-sided sons get control-enable, on/off status and the panel row.
				createControlEnableOptionCellDataModel();
				createOnOffStatusOptionCellDataModel();
				createPanelSettingOptionCellDataModel();
			
			}else{
				// Any type not matched above falls back to the control-enable row alone. Alarms,
				// IR sons and air quality meters, by contrast, get no option rows in this section.
				createControlEnableOptionCellDataModel();
			}
			
		}
		
		// Every jack that got past both lookups gets the visibility row.
		createVisableOptionCellDataModel();
		
		// Wi-Fi jacks and air-quality Wi-Fi devices get no delete row.
		if(ProtocolUnit.isWifiJack(devType,jackIndex) || ProtocolUnit.isAirQualityWifiDev(devType)){
			
			// not deletable
			
		}else{
			// Even here the delete row is only added if the helper finds both the jack and device
			// records.
			createDeleteCellDataModel();
		}
		
		
	}
	
	
	/**
	 * Adds two rows: a titled header and an image row whose icon comes from the area's figure type
	 * and whose text is the area name.
	 */
	private void createAreaCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		
		int resId;
		
		// seperator : 区域
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR1;
		dataModel.setSeperatorTextViewText(mContext.getResources().getString(R.string.applicancesAera));
		dataModelList.add(dataModel);
		
		// 房间
		resId = AreaResource.getAreaHeadLargeV3(areaDBInfo.getFigureType());
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_AREA;
		dataModel.setLeftImageResId(resId);
		dataModel.setLeftTextViewText(areaDBInfo.getAreaName());
		dataModelList.add(dataModel);
		
	}
	
	
	/**
	 * Adds the appliance header and the first appliance row. A second appliance row is added only
	 * for devices that ProtocolUnit.is1SWCtrl2JackDev reports as one switch controlling two jacks.
	 */
	private void createApplianceCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		
		// seperator : 家用电器类型
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR1;
		dataModel.setSeperatorTextViewText(mContext.getResources().getString(R.string.appliances_type));
		dataModelList.add(dataModel);
		
		
		// 电器1 
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1;
		dataModel.setLeftImageResId(getApplianceImage(0));
		dataModel.setLeftTextViewText(jackDBInfo.getAppliancesName1());
		dataModelList.add(dataModel);
		
		// The production ID needed for the two-jack check comes from the Wi-Fi device record for
		// this serial number.
		WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
		if(wifiDevDBInfo == null){
			// Returning here only drops the second appliance row; the caller goes on to build the
			// remaining sections.
			return;
		}
		if(ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), devType)){
			
			dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
			dataModel.dataModelBaseInitial(sn, devType, jackIndex);
			// The untitled separator goes between the two appliance rows; no header text is set on
			// it.
			dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR0;
			dataModelList.add(dataModel);
			
			// 电器2
			dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
			dataModel.dataModelBaseInitial(sn, devType, jackIndex);
			dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_2;
			dataModel.setLeftImageResId(getApplianceImage(1));
			dataModel.setLeftTextViewText(jackDBInfo.getAppliancesName2());
			dataModelList.add(dataModel);
		}
		
		
	}
	
	private void createConfigureOptionTitleCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		
		// seperator : 配置
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		// Uses the second separator style, which gets its own holder in getViewHandler.
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR2;
		dataModel.setSeperatorTextViewText(mContext.getResources().getString(R.string.detail_configure));
		dataModelList.add(dataModel);
	}
	
	/**
	 * Maps the stored on/off status to text: 0 shows the off string, 1 the on string, and any
	 * other value, for example 2, the follow string.
	 */
	private void createOnOffStatusOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// OnOffStatus 开关状态
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;
		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_ON_OFF_STATUS;
		
		leftText = mContext.getResources().getString(R.string.turn_on_swich_state);
		rightText = (jackDBInfo.getOnOffStatus() == 0) ? 
				mContext.getResources().getString(R.string.turn_on_sw_off) : 
					((jackDBInfo.getOnOffStatus() == 1) ? mContext.getResources().getString(R.string.turn_on_sw_on) : mContext.getResources().getString(R.string.turn_on_sw_follow));
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	/**
	 * One row whose configuration type and text depend on the LED kind, so a click handler can
	 * tell the three variants apart through dataModelConfType.
	 */
	private void createTurnOnBrightPercentOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		Long brightPercent;
		Long temperaturePercent;
		
		// Turn on Bright Percent 开机初始亮度
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;
		if(ProtocolUnit.isTempLEDSon(devType)){
			// For tunable-white LEDs the value is packed: brightness in the low byte and
			// temperature in the next byte. For example, para 0x3250 (12880) gives brightness 0x50
			// = 80 and temperature 0x32 = 50, shown as "80% & 50%".
			brightPercent = jackDBInfo.getTurnOnBrightPercent().para & 0xffL;
			temperaturePercent = (jackDBInfo.getTurnOnBrightPercent().para >> 8) & 0xffL;
			dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_AND_TEMP_PERCENT;
			leftText = mContext.getString(R.string.turn_on_bright_and_temperature_setting_title);
			rightText = brightPercent.toString() + "% & " + temperaturePercent.toString() + "%" ;
			
		} else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
			// RGB and RGBW LEDs show no value on the right, only the title.
			dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_COLOR;
			leftText = mContext.getString(R.string.turn_on_color_setting_title);
			rightText = "";
			
		} else {
			
			// Other types use the whole value unmasked as a percent, so para 60 is shown as "60%".
			brightPercent = jackDBInfo.getTurnOnBrightPercent().para;
			dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_PERCENT;
			leftText = mContext.getString(R.string.turn_on_bright_percent);
			rightText = brightPercent.toString() + "%" ;
		}
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	private void createMinBrightPercentOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		Integer minBrightPercent;
		
		// Min Bright Percent 最小亮度
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		
		// Shown as the stored number followed by "%", for example 10 gives "10%".
		minBrightPercent = jackDBInfo.getMinBrightPercent();
		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_MIN_BRIGHT_PERCENT;
		leftText = mContext.getResources().getString(R.string.min_bright_percent);
		rightText = minBrightPercent.toString() + "%" ;
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	private void createBrightAdjSpeedOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		Integer onOffBrightAdjSpeed;
		
		// Bright Adjust Speed 亮度调节时长
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		// Shown in seconds, for example 3 gives "3s".
		onOffBrightAdjSpeed = jackDBInfo.getOnOffBrightAdjSpeed();
		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_BRIGHT_ADJ_SPEED;
		leftText = mContext.getString(R.string.bright_adjust_time);
		rightText = onOffBrightAdjSpeed.toString() + "s" ;
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);	
	}
	
	
	
	/**
	 * The right text is the enable or disable string, depending on the jack's control-enable flag.
	 */
	private void createControlEnableOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Control Enable 是否启用控制
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_CONTROL_ENABLE_SETTING;
		leftText = mContext.getString(R.string.enable_disable_ctrl);
		rightText = (jackDBInfo.isCtrlEnable() == true ) ? mContext.getString(R.string.enable) : mContext.getString(R.string.disable);
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	/**
	 * The right text reflects the jack's visible flag, shown as common or not common.
	 */
	private void createVisableOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Visable 是否常用设备
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_VISABLE_SETTING;
		leftText = mContext.getString(R.string.common_device_or_not);
		rightText = (jackDBInfo.isVisable() == true ) ? mContext.getString(R.string.common) : mContext.getString(R.string.not_common);
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	private void createRunningStatusOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Running Status 运行状态
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_RUNNING_STATUS;
		
		leftText = mContext.getString(R.string.running_status);
		// The no-disable-trigger flag is checked first, so such a jack reads as running even when
		// control is disabled. Otherwise it reads as running only when control is enabled.
		rightText = (jackDBInfo.isNoDisableTrigger() == true ) ? mContext.getString(R.string.running) : (jackDBInfo.isCtrlEnable() == true ) ? mContext.getString(R.string.running) : mContext.getString(R.string.disable);
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	
	private void createPushNotificationOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		//  推送通知方式
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_NOTIFICATION;
		leftText = mContext.getString(R.string.message_notification);
		// The text lists the enabled push channels; see getPushNotificationText.
		rightText = getPushNotificationText();
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	

	private void createTriggerActionOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Config Trigger Action 触发动作
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TRIGGER_ACTION_SETTING;
		leftText = mContext.getString(R.string.linkage_configuration);
		// The text only says whether a user action is configured; see getUserActionStatusText.
		rightText = getUserActionStatusText();
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	private void createNoDisableTriggerOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// disable trigger 是否为RF trigger disable
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_NO_DISABLE_SETTING;
		leftText = mContext.getString(R.string.emergency_zone_configuration);
		// The right text shows whether the jack has the no-disable-trigger flag set.
		rightText = (jackDBInfo.isNoDisableTrigger() == true ) ? mContext.getString(R.string.emergency_zone) : mContext.getString(R.string.not_at_emergency_zone);
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	private void createTriggerDelayOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		Integer triggerDelay;
		
		// Trigger Delay  触发延时
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		// Shown in seconds, for example 5 gives "5s".
		triggerDelay = jackDBInfo.getTriggerDelay();
		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TRIGGER_DELAY_SETTING;
		leftText = mContext.getString(R.string.trigger_delay);
		rightText = triggerDelay.toString() + "s" ;
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	
	private void createPanelSettingOptionCellDataModel() {
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;

		// The row is left out when ProtocolUnit.isZigbeeMom returns true for the serial number;
		// this test uses sn, not the device type.
		if (ProtocolUnit.isZigbeeMom(sn) == false) {
			// Panel Setting 可控面板学习
			dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
			dataModel.dataModelBaseInitial(sn, devType, jackIndex);
			dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

			dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PANEL_SETTING;
			leftText = mContext.getString(R.string.controlable_panel_learning);
			rightText = "";

			dataModel.setLeftTextViewText(leftText);
			dataModel.setRightTextViewText(rightText);
			dataModelList.add(dataModel);
		}
	}


	
	
	private void createPushLogViewOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Push Log View  
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW;
		leftText = mContext.getString(R.string.push_log_view_title);
		// An action-only row: the right text is empty, and the configuration type is what
		// identifies it.
		rightText = "";
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	
	
	private void createCurtainLocInitialOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Son-Curtain-Loc Reinitial 初始化
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_INITIAL;
		leftText = mContext.getString(R.string.son_curtain_loc_initial);
		// An action-only row with empty right text, told apart from the direction-change row by
		// its configuration type.
		rightText = "";
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	
	private void createCurtainLocDirectionChangeOptionCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// Son-Curtain-Loc Direction Change 方向切换
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex);
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;

		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_DIRC_CHANGE;
		leftText = mContext.getString(R.string.son_curtain_loc_dirction_change);
		// An action-only row with empty right text.
		rightText = "";
		
		dataModel.setLeftTextViewText(leftText);
		dataModel.setRightTextViewText(rightText);
		dataModelList.add(dataModel);
	}
	
	
	
	private void createDeleteCellDataModel(){
		DeviceDetailSettingLayoutListViewDataModel dataModel;
		String leftText;
		String rightText;
		
		// device delete
		dataModel = new DeviceDetailSettingLayoutListViewDataModel(mContext);
		dataModel.dataModelBaseInitial(sn, devType, jackIndex );
		dataModel.dataModelCellType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION;
		
		dataModel.dataModelConfType = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON;
		// The jack record is fetched again into a local variable that shadows the field, and the
		// device record is then found from it.
		JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType ,jackIndex);
		if(jackDBInfo != null){
			
			DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo);
			if(devDBInfo != null){
				
				leftText = mContext.getString(R.string.device_delete);
				// A non-empty firmware version is shown as the version label, a space and the
				// version; an empty version gives empty right text.
				rightText = (devDBInfo.getFwVersion().length()>0) ? mContext.getString(R.string.version_number) + " " + devDBInfo.getFwVersion(): "" ;
				
				dataModel.setLeftTextViewText(leftText);
				dataModel.setRightTextViewText(rightText);
				// The row is added only inside both null checks, so it is silently left out if
				// either record is missing.
				dataModelList.add(dataModel);
				
			}
			
		}
		
	}
	
	
	
	
	//*******************************************************************
	// Adapter - Number of Holder    
    //*******************************************************************    
	@Override
	public int getViewTypeCount(){

		// ListView requires every value returned by getItemViewType to fall between 0 and this
		// count minus one, so each dataModelCellType used above must be below this total.
		return (DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_TOTAL_CELL_TYPE);
	}
	@Override
	public int getItemViewType(int position){

		// The cell type doubles as the view type, which lets ListView pass back only rows built
		// for the same cell type as convertView.
		DeviceDetailSettingLayoutListViewDataModel dataModel = dataModelList.get(position);
		return (dataModel.dataModelCellType);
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
		// The position is used as the ID, so IDs are not stable across rebuilds that add or remove
		// rows.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
			
		DeviceDetailSettingLayoutListViewDataModel dataModel = dataModelList.get(position);
		// The returned view may be the recycled convertView or a newly built one.
		convertView = getViewHandler(convertView, dataModel);
		
		return (convertView);
	}
	
	private View getViewHandler(View convertView, DeviceDetailSettingLayoutListViewDataModel dataModel){
		
		View returnCell = null;
		
		// The three image-row types share one holder. Any unlisted cell type falls back to the
		// Seperater1 holder.
		switch(dataModel.dataModelCellType){
			
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR0:
				
				returnCell = createReusableSeperater0ItemHolder(convertView, dataModel);
				break;
			
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR1:
				
				returnCell = createReusableSeperater1ItemHolder(convertView, dataModel);
	           	break;
	           	
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR2:
				
				returnCell = createReusableSeperater2ItemHolder(convertView, dataModel);
	           	break;
	           	
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_AREA:
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1:
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_2:
				
				returnCell = createReusableOneImageOnLeftItemHolder(convertView, dataModel);
				break;
				
			case DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION:
				
				returnCell = createReusableConfOptionItemHolder(convertView, dataModel);
				break;
				
			default:
				
				returnCell = createReusableSeperater1ItemHolder(convertView, dataModel);
	           	break;
			
		}
		
		return (returnCell);
		
	}
	
	
	private View createReusableSeperater0ItemHolder(View convertView, DeviceDetailSettingLayoutListViewDataModel dataModel) {
		
		boolean isInflateRequired = true;
		SeperaterItemHolder holder = null;
		
		// A recycled view is reused only when its tag is the same holder class, checked by simple
		// class name. Otherwise a new holder builds the view and stores itself as the tag, which
		// is what this check reads on the next pass.
		if( (convertView != null) && (convertView.getTag().getClass().getSimpleName().equals("SeperaterItemHolder"))){

			holder = (SeperaterItemHolder) convertView.getTag();
			isInflateRequired = false;

		}
		
		
		if(isInflateRequired == true){
			
			// The separator holder gets the model only through its constructor, which runs only
			// when a new view is built.
			holder = new SeperaterItemHolder(mContext, dataModel);
			convertView = holder.holderViewInitial();
			convertView.setTag(holder);
		}
		
		
		return (convertView);
	}
	
	
	private View createReusableSeperater1ItemHolder(View convertView, DeviceDetailSettingLayoutListViewDataModel dataModel) {
		
		boolean isInflateRequired = true;
		Seperater1ItemHolder holder = null;
		
		// Same reuse test as for the untitled separator, keyed on the Seperater1ItemHolder class
		// name.
		if( (convertView != null) && (convertView.getTag().getClass().getSimpleName().equals("Seperater1ItemHolder"))){

			holder = (Seperater1ItemHolder) convertView.getTag();
			isInflateRequired = false;

		}
		
		
		if(isInflateRequired == true){
			// The default case in getViewHandler also routes here, so unknown cell types get a
			// header-style row.
			holder = new Seperater1ItemHolder(mContext,dataModel);
			convertView = holder.holderViewInitial();
			convertView.setTag(holder);
		}
		
		
		return (convertView);
	}
	
	
	private View createReusableSeperater2ItemHolder(View convertView, DeviceDetailSettingLayoutListViewDataModel dataModel) {
		
		boolean isInflateRequired = true;
		Seperater2ItemHolder holder = null;
		
		// Same reuse test, keyed on the Seperater2ItemHolder class name.
		if( (convertView != null) && (convertView.getTag().getClass().getSimpleName().equals("Seperater2ItemHolder"))){

			holder = (Seperater2ItemHolder) convertView.getTag();
			isInflateRequired = false;

		}
		
		
		if(isInflateRequired == true){
			
			holder = new Seperater2ItemHolder(mContext,dataModel);
			convertView = holder.holderViewInitial();
			convertView.setTag(holder);
		}
		
		return (convertView);
	}
	
	
	
	private View createReusableOneImageOnLeftItemHolder(View convertView, DeviceDetailSettingLayoutListViewDataModel dataModel) {
		
		boolean isInflateRequired = true;
		OneImageOnLeftItemHolder holder = null;
		
		// Area and both appliance rows pass this test with one another's views, since they share
		// the holder class.
		if( (convertView != null) && (convertView.getTag().getClass().getSimpleName().equals("OneImageOnLeftItemHolder"))){

			holder = (OneImageOnLeftItemHolder) convertView.getTag();
			isInflateRequired = false;

		}
		
		
		if(isInflateRequired == true){
			
			holder = new OneImageOnLeftItemHolder(mContext,dataModel);
			convertView = holder.holderViewInitial();
			convertView.setTag(holder);
		}
		// Runs for both new and reused holders, so a recycled row is rebound to the current
		// model's image and text.
		holder.updateHolderItem(dataModel);
		
		return (convertView);
	}
	
	
	private View createReusableConfOptionItemHolder(View convertView, DeviceDetailSettingLayoutListViewDataModel dataModel) {
		
		boolean isInflateRequired = true;
		ConfOptionItemHolder holder = null;
		
		if( (convertView != null) && (convertView.getTag().getClass().getSimpleName().equals("ConfOptionItemHolder"))){

			holder = (ConfOptionItemHolder) convertView.getTag();
			isInflateRequired = false;

		}
		
		
		if(isInflateRequired == true){
			
			holder = new ConfOptionItemHolder(mContext,dataModel);
			convertView = holder.holderViewInitial();
			convertView.setTag(holder);
		}
		// Rebinds a reused option row to the current model's text and values.
		holder.updateHolderItem(dataModel);
		
		return (convertView);
	}
	
	
	
	
	//*******************************************************************
	// data Model   
    //*******************************************************************    
	
	private int getApplianceImage(int applianceID) {

		int resId;
		
		
		// For cameras, input sons, alarms and both curtain kinds, the icon depends on the device
		// and applianceID is ignored. For all other types, applianceID 0 uses appliance type 1 and
		// any other value uses appliance type 2.
		if(ProtocolUnit.isCamera(devType) || ProtocolUnit.isInputDevSon(devType) || ProtocolUnit.isAlarm(devType)
				|| ProtocolUnit.isCurtainSon(devType) || ProtocolUnit.isCurtainSonLoc(devType)){
			
			// This check uses the device type stored on the jack record rather than the devType
			// field; input sons get a per-jack icon looked up by serial, type, device index and
			// jack index.
			if(ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())){
				
				resId = AppliancesResource.getInputDeviceApplianceNormalIconResID(
					jackDBInfo.getSn(), 
					jackDBInfo.getDevType(),
					jackDBInfo.getDevIndex(), 
					jackDBInfo.getJackIndex());
						
			}else{
				
				// Devices in this group that are not input sons get an icon chosen by device type
				// alone.
				resId = AppliancesResource.getDevAppliancesNormalIconResid(devType);
			}
			
			
			
		}else{
			
			resId =  (applianceID == 0 ?
					mApplication.getAppliancesResource().getNormalIconResid(jackDBInfo.getAppliancesType1()) :
					mApplication.getAppliancesResource().getNormalIconResid(jackDBInfo.getAppliancesType2()) );
			
		}
		
		
		return (resId);

	}
	
	
	
	/**
	 * Reads entries 2, 3 and 4 of the jack's default action mask, each only if the list is long
	 * enough, and joins the enabled channel names with "&". For example, a mask of false, false,
	 * true, false, true gives the phone-bar name, "&", then the phone name. Entries 0 and 1 are
	 * not read.
	 */
	private String getPushNotificationText(){
		
		String result = "";
		
		// 推送控制
		List<Boolean> actionMaskList = jackDBInfo.getDefaultActionMaskBooleanList();
		
		// Phone Bar Notification
		if(actionMaskList.size()>2){
			if(actionMaskList.get(2) == true){
				
				result = mApplication.getString(R.string.phone_bar_notification);	
			}
		}
		
		
		// MSM Notification
		if(actionMaskList.size()>3){
			if(actionMaskList.get(3) == true){
				
				if(result.length()>0){
					result += "&";
				}
				result += mApplication.getString(R.string.msm_notification);
				
			}
		}
		
		
		// Mobile Phone Notification
		if(actionMaskList.size()>4){
			if(actionMaskList.get(4) == true){
				
				if(result.length()>0){
					result += "&";
				}
				
				String name = mApplication.getString(R.string.phone_notification);
				result += name;
			}
		}
		
		// If no channel is enabled, or the list has three or fewer entries, the no-notification
		// string is shown.
		if(result.length() == 0){
			
			result = mApplication.getString(R.string.no_notification);
		}
		
		return (result);
	}
	
	

	
	
	private String getUserActionStatusText(){
		
		String result;
		
		// The result depends only on whether a user action is configured, not on its content.
		if(jackDBInfo.hasConfiguredUserAction()){
			result = mContext.getString(R.string.already_linkage);
			
		}else{
			
			result = mContext.getString(R.string.not_linkage);
		}
		
		return (result);
	}


}
