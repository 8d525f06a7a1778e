/*
 * Maps numeric product IDs and device type codes to Android string and drawable resource IDs, and
 * builds lists of device type codes grouped by category. Every method is static and keeps no state
 * of its own. Some answers depend on outside state read at call time: the running app's package
 * name, fetched through the ObveRioApplication singleton, and whether ProtocolUnit.isZigbeeMom
 * reports the serial number currently held by SelectedInfoHandler. Each list method builds a new
 * ArrayList on every call, so callers may change the list they get.
 */
package com.obverio.view.resource;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;

import java.util.ArrayList;
import java.util.List;

public class DeviceCommObject {
	
	/**
	 * Resolves a product ID to the controller's display-name string resource by a plain switch.
	 * Several IDs share one name: 191 gets the same string as 101, 107 the same as 106, and 302
	 * the same as 301. IDs 113, 192 and 197 go through the package-name check below. Any ID not
	 * listed, such as 115, falls to mom_name_default.
	 */
	public static int getControllerNameResID(int productionID){
		int NameResID;
		
		switch(productionID){
		case 101:
			NameResID = R.string.mom_name_prod_id_101;
			break;
		case 191:
			NameResID = R.string.mom_name_prod_id_101;
			break;
		case 102:
			NameResID = R.string.mom_name_prod_id_102;
			break;
		case 103:
			NameResID = R.string.mom_name_prod_id_103;
			break;
		case 104:
			NameResID = R.string.mom_name_prod_id_104;
			break;
		case 105:
			NameResID = R.string.mom_name_prod_id_105;
			break;
		case 106:
			NameResID = R.string.mom_name_prod_id_106;
			break;
		case 107:
			NameResID = R.string.mom_name_prod_id_106;
			break;
		case 108:
			NameResID = R.string.mom_name_prod_id_108;
			break;
		case 109:
			NameResID = R.string.mom_name_prod_id_109;
			break;
		case 110:
			NameResID = R.string.mom_name_prod_id_110;
			break;
		case 111:
			NameResID = R.string.mom_name_prod_id_111;
			break;
		case 112:
			NameResID = R.string.mom_name_prod_id_112;
			break;
		case 113:
		case 197:
			// The package name is compared on every call, so one build shows a different name for
			// these IDs depending on the application package it runs under.
			NameResID = ObveRioApplication.getInstance().getPackageName().equals("com.wiking.activity") ? R.string.mom_name_prod_id_wiking : R.string.mom_name_prod_id_113;
			break;
		case 114:
			NameResID = R.string.mom_name_prod_id_114;
			break;
		case 192:
			NameResID = ObveRioApplication.getInstance().getPackageName().equals("com.wiking.activity") ? R.string.mom_name_prod_id_wiking : R.string.mom_name_prod_id_113;
			break;
		case 301:
		case 302:
			NameResID = R.string.mom_name_prod_id_301;
			break;
		default:
			NameResID = R.string.mom_name_default;
			break;
		}
		return NameResID;
	}
	
	/**
	 * The default label is written first, but a Java switch still tries every case label before it
	 * uses default. So 108 still gets its own drawable, while an unlisted ID such as 109 or 113
	 * gets the package-dependent type-110 drawable. IDs 101, 191, 106 and 107 all share one
	 * drawable.
	 */
	public  static int getControllerImageResID(int productId){
		int ResNoraml;
		switch(productId){
		
		default:
			ResNoraml = ObveRioApplication.getInstance().getPackageName().equals("com.wiking.activity") ? R.drawable.btn_mom_type_110_wiking_selected : R.drawable.btn_mom_type_110_selected;
			break;
	
		case 108:
			ResNoraml = R.drawable.btn_mom_type_108_selected;
			break;
		case 105:
			ResNoraml = R.drawable.btn_mom_type_105_selected;
			break;
		case 101:
		case 191:
			ResNoraml = R.drawable.btn_mom_type_101_obverio_mom_selected;
			break;

		case 106:
		case 107:
			ResNoraml = R.drawable.btn_mom_type_101_obverio_mom_selected;
			break;
		case 102:
			ResNoraml = R.drawable.btn_mom_type_102_video_doorbeel_selected;
			break;
		case 103:
			ResNoraml = R.drawable.btn_mom_type_103_doorbeel_box_selected;
			break;
		case 114:
			// Unlike the other cases, which return a "btn_mom_type_..._selected" drawable, 114
			// returns a drawable from the "icon_dev_type" family.
			ResNoraml = R.drawable.icon_dev_type_wifi_114_normal;
			break;
		}

		return ResNoraml;
	}
	
	/**
	 * Picks an appliance icon for one jack record, checking in a fixed order. Input-device sons
	 * come first, with an icon keyed on serial, device type, device index and jack index. Next
	 * come alarm, IR, camera and both curtain kinds, whose icon depends only on device type. Any
	 * other device uses its appliance type chosen by switchType. Because the first check to match
	 * returns, a type that passes both of the first two tests gets the input-device icon.
	 * jackDBInfo is dereferenced at once, so it must not be null.
	 */
	public static int getApplianceImageResID(JackDBInfo jackDBInfo, int switchType) {
		if (ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())) {
			return AppliancesResource.getInputDeviceApplianceNormalIconResID(
					jackDBInfo.getSn(), jackDBInfo.getDevType(),
					jackDBInfo.getDevIndex(), jackDBInfo.getJackIndex());
		}
		
		if(ProtocolUnit.isAlarm(jackDBInfo.getDevType())
				|| ProtocolUnit.isIRDevSon(jackDBInfo.getDevType()) || ProtocolUnit.isCamera(jackDBInfo.getDevType())
				|| ProtocolUnit.isCurtainSon(jackDBInfo.getDevType())	
				||  ProtocolUnit.isCurtainSonLoc(jackDBInfo.getDevType())){
			// For these device kinds switchType is ignored entirely.
			return AppliancesResource.getDevAppliancesNormalIconResid(jackDBInfo.getDevType());
		}else if (switchType == 0) {

			return ObveRioApplication.getInstance().getAppliancesResource()
					.getNormalIconResid(jackDBInfo.getAppliancesType1());
		} else if (switchType == 1) {

			return ObveRioApplication.getInstance().getAppliancesResource()
					.getNormalIconResid(jackDBInfo.getAppliancesType2());
		} else {
			// Any switchType other than 0 or 1, including negative values, falls back to the icon
			// for appliance type 0.
			return ObveRioApplication.getInstance().getAppliancesResource()
					.getNormalIconResid(0);
		}
	}
	
	/**
	 * Returns a one-element list holding 10000.
	 */
	public static List<Integer> getBLELockTypeList(){
		List<Integer> list = new ArrayList<>();
		list.add(10000);
		
		return list;
	}
	
	/**
	 * Returns five type codes in a fixed order, beginning with 2147483646. The order is
	 * independent of the selected device.
	 */
	public static List<Integer> getSocketDeviceTypeList(){
			List<Integer> list = new ArrayList<>();
			list.size();
			list.add(2147483646);
			list.add(1);
			list.add(45);
			list.add(36);
			list.add(37);
		return list;
	}
	
	/**
	 * Returns ten fixed LED type codes, beginning with 2147483646. When the selected serial is
	 * reported as Zigbee, 42 and 43 are appended, giving twelve entries.
	 */
	public static List<Integer> getLedDeviceTypeList(){
		List<Integer> list = new ArrayList<>();
		list.size();
		list.add(2147483646);
		list.add(18);
		list.add(19);
		list.add(20);
		list.add(21);
		list.add(22);
		list.add(23);
		list.add(24);
		list.add(27);
		list.add(15);
		list.add(39);
		// The selected serial is read when this method is called, so the result can change between
		// calls if the selection changes.
		if(ProtocolUnit.isZigbeeMom(SelectedInfoHandler.getInstance().getSelectedSn())){
			list.add(42);
			list.add(43);
		}
		return list;
	}
	
	/**
	 * Returns six security type codes in a fixed order; unlike the LED and control lists, it never
	 * depends on the selected device.
	 */
	public static  List<Integer> getSecurityDeviceTypeList(){
		List<Integer> list = new ArrayList<>();
		list.size();
		list.add(2);
		list.add(52);
		list.add(203);
		list.add(204);
		list.add(205);
		list.add(202);
		
		return list;
	}
	
	/**
	 * Builds the control type list from one read of the selected serial. The three Zigbee checks
	 * are interleaved to fix the order. For a Zigbee serial the result is [2147483646, 48, 209,
	 * 206, 207, 208, 53], seven entries. Otherwise it is [2147483646, 48, 51, 206, 207, 53], six
	 * entries.
	 */
	public static  List<Integer> getControlDeviceTypeList(){
		List<Integer> list = new ArrayList<>();
		
		// Read once and reused, so all three checks below see the same serial even if the
		// selection changes during the call.
		String sn = SelectedInfoHandler.getInstance().getSelectedSn();
		
		list.size();
		list.add(2147483646);
		list.add(48);
		if(!ProtocolUnit.isZigbeeMom(sn)){
			list.add(51);
		}
		if(ProtocolUnit.isZigbeeMom(sn)){
			list.add(209);
		}
		list.add(206);
		list.add(207);
		if(ProtocolUnit.isZigbeeMom(sn)){
			list.add(208);
		}
		list.add(53);
		
		return list;
	}
	
	/**
	 * For a serial reported as Zigbee this returns an empty list, not null; otherwise it returns
	 * [5, 7, 9, 13].
	 */
	public static List<Integer> getSingleDircDeviceTypeList(){
		List<Integer> list = new ArrayList<>();
		String sn = SelectedInfoHandler.getInstance().getSelectedSn();
		
		if(!ProtocolUnit.isZigbeeMom(sn)){
			list.size();
			list.add(5);
			list.add(7);
			list.add(9);
			list.add(13);
		}
		
		return list;
	}
	
	/**
	 * Maps a device type to its icon drawable. Several types share a drawable: RGB and RGBW, the
	 * three PWM dimmers, all six plug variants and the three box switches. Code 208 reuses the
	 * three-way touch switch icon and 209 the one-way icon. Java rejects duplicate case labels, so
	 * none of the ProtocolUnit constants used here can equal the literals 201 to 209.
	 */
	public static int getDeviceImageResID(int devType){
		// There is no default branch, so an unmatched type keeps this 0 when it is returned.
		int imageID = 0;
		switch(devType){
		case ProtocolUnit.DEV_TYPE_MOM_SON:
			imageID = R.drawable.icon_dev_type_wifi_101_obverio_mom_normal;
			break;
		case ProtocolUnit.DEV_TYPE_SON_ALARM:
			imageID = R.drawable.icon_dev_type_v3_son_alarm;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_1S:
			imageID = R.drawable.icon_dev_type_v3_son_sw_1s;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_2S:
			imageID = R.drawable.icon_dev_type_v3_son_sw_2s;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_3S:
			imageID = R.drawable.icon_dev_type_v3_son_sw_3s;
			break;
		case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
			imageID = R.drawable.icon_dev_type_son86_1s_315_2262_sc;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
			imageID = R.drawable.icon_dev_type_sonsw_1s_433_2262_china_standard;
			break;
		case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
			imageID = R.drawable.icon_dev_type_sonlight_1s_433_1527_sc;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1s_433_1527_v3;
			break;
		case ProtocolUnit.DEV_TYPE_SONLED_1S:
			imageID = R.drawable.icon_dev_type_sonled_1s;
			break;
		case ProtocolUnit.DEV_TYPE_SON_TEMP_LED:
			imageID = R.drawable.icon_dev_type_v3_son_temp_led;
			break;
		case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D:
			imageID = R.drawable.icon_dev_type_v3_son_outlet_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_RGB_LED:
			imageID = R.drawable.icon_dev_type_v3_son_rgb;
			break;
		case ProtocolUnit.DEV_TYPE_SON_SCAN:
			imageID = R.drawable.icon_dev_type_v3_son_scan;
			break;
		case ProtocolUnit.DEV_TYPE_SON_IR:
			imageID = R.drawable.icon_dev_type_v3_son_ir;
			break;
		case ProtocolUnit.DEV_TYPE_SON_RGBW_LED:
			imageID = R.drawable.icon_dev_type_v3_son_rgb;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_3d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_pwm;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_pwm;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_pwm;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_sw_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_sw_2d;
			break;	
		case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
			imageID = R.drawable.icon_dev_type_v3_son_dimmer_sw_3d;
			break;	
		case ProtocolUnit.DEV_TYPE_SONPLUG_1D:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_2D:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_3D:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_1D_X2:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_2D_X2:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_3D_X2:
			imageID = R.drawable.icon_dev_type_v3_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
			imageID = R.drawable.icon_dev_type_v3_son_touch_sw_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
			imageID = R.drawable.icon_dev_type_v3_son_touch_sw_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
			imageID = R.drawable.icon_dev_type_v3_son_touch_sw_3d;
			break;
		case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
			imageID = R.drawable.icon_dev_type_v3_son_box_sw;
			break;
		case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
			imageID = R.drawable.icon_dev_type_v3_son_box_sw;
			break;
		case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
			imageID = R.drawable.icon_dev_type_v3_son_box_sw;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D:
			imageID = R.drawable.icon_dev_type_v3_son_curtain_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D:
			imageID = R.drawable.icon_dev_type_v3_son_curtain_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_LOCK:
			imageID = R.drawable.icon_dev_type_v3_son_lock;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CAMERA:
			imageID = R.drawable.icon_dev_type_v3_son_camera;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
			imageID = R.drawable.icon_dev_type_v3_son_curtainloc;
			break;
		case	203:
			imageID = R.drawable.icon_dev_type_v3_son_entrance_guard;
			break;
		case	204:
			imageID = R.drawable.icon_dev_type_v3_son_infrared_warning;
			break;
		case	205:
			imageID = R.drawable.icon_dev_type_v3_son_fuel_gas_warning;
			break;
		case	206:
			imageID = R.drawable.icon_dev_type_v3_son_scene_panel_2d;
			break;
		case    208:
			imageID = R.drawable.icon_dev_type_v3_son_touch_sw_3d;
			break;
		case    207:
			imageID = R.drawable.icon_dev_type_v3_son_scene_panel_6d;
			break;
		case	201:
			imageID = R.drawable.icon_dev_type_v3_son_remote_controller;
			break;
		case	202:
			imageID = R.drawable.icon_dev_type_v3_son_security_controller;
			break;
		case    209:
			imageID = R.drawable.icon_dev_type_v3_son_touch_sw_1d;
			break;
		}
		// A result of 0 means the type was not recognised; Android never assigns 0 as a resource
		// ID, so callers should test for it before using it.
		return imageID;
	}
		
	/**
	 * Maps a device type to its name string, covering the same cases as getDeviceImageResID. Names
	 * stay distinct where icons are shared: plug 1D and plug 2D share an icon but get different
	 * names. Codes 208 and 209 get scene-panel names here, while their icons are touch-switch
	 * icons.
	 */
	public  static int getDeviceNameResID(int devType){
		// Pre-set to the "unknown" string so that an unmatched type, with no default branch, still
		// returns a usable resource.
		int nameResID = R.string.unknown;
		switch(devType){
		case ProtocolUnit.DEV_TYPE_MOM_SON:
			nameResID = R.string.son_type_son;
			break;
		case ProtocolUnit.DEV_TYPE_SON_ALARM:
			nameResID = R.string.son_type_alarm;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_1S:
			nameResID = R.string.son_type_sonsw_1s;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_2S:
			nameResID = R.string.son_type_sonsw_2s;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_3S:
			nameResID = R.string.son_type_sonsw_3s;
			break;
		case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
			nameResID = R.string.son_type_son86_1s_315_2262_sc;
			break;
		case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
			nameResID = R.string.son_type_sonsw_1s_433_2262_zh;
			break;
		case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
			nameResID = R.string.son_type_sonlight_1s_433_1527_sc;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527:
			nameResID = R.string.son_type_sonplug_1s_433_152;
			break;
		case ProtocolUnit.DEV_TYPE_SONLED_1S:
			nameResID = R.string.son_type_sonled_1s;
			break;
		case ProtocolUnit.DEV_TYPE_SON_TEMP_LED:
			nameResID = R.string.son_type_son_temp_led;
			break;
		case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D:
			nameResID = R.string.son_type_son_outlet_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_RGB_LED:
			nameResID = R.string.son_type_son_rgb_led;
			break;
		case ProtocolUnit.DEV_TYPE_SON_SCAN:
			nameResID = R.string.son_type_son_scan;
			break;
		case ProtocolUnit.DEV_TYPE_SON_IR:
			nameResID = R.string.son_type_son_ir;
			break;
		case ProtocolUnit.DEV_TYPE_SON_RGBW_LED:
			nameResID = R.string.son_type_son_rgbw_led;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
			nameResID = R.string.son_type_son_dimmer_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
			nameResID = R.string.son_type_son_dimmer_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
			nameResID = R.string.son_type_son_dimmer_3d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D:
			nameResID = R.string.son_type_son_dimmer_pwm_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D:
			nameResID = R.string.son_type_son_dimmer_pwm_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D:
			nameResID = R.string.son_type_son_dimmer_pwm_3d;
			break;	
		case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
			nameResID = R.string.son_type_son_dimmersw_1d;
			break;	
		case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
			nameResID = R.string.son_type_son_dimmersw_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
			nameResID = R.string.son_type_son_dimmersw_3d;
			break;
			
		case ProtocolUnit.DEV_TYPE_SONPLUG_1D:
			nameResID = R.string.son_type_son_plug_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_2D:
			nameResID = R.string.son_type_son_plug_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_3D:
			nameResID = R.string.son_type_son_plug_3d;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_1D_X2:
			nameResID = R.string.son_type_son_plug_1d_x2;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_2D_X2:
			nameResID = R.string.son_type_son_plug_2d_x2;
			break;
		case ProtocolUnit.DEV_TYPE_SONPLUG_3D_X2:
			nameResID = R.string.son_type_son_plug_3d_x2;
			break;

		case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
			nameResID = R.string.son_type_son_touch_sw_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
			nameResID = R.string.son_type_son_touch_sw_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
			nameResID = R.string.son_type_son_touch_sw_3d;
			break;
		case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
			nameResID = R.string.son_type_son_box_sw_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
			nameResID = R.string.son_type_son_box_sw_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
			nameResID = R.string.son_type_son_box_sw_3d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D:
			nameResID = R.string.son_type_son_curtain_1d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D:
			nameResID = R.string.son_type_son_curtain_2d;
			break;
		case ProtocolUnit.DEV_TYPE_SON_LOCK:
			nameResID = R.string.son_type_lock;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CAMERA:
			nameResID = R.string.son_type_camera;
			break;
		case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
			nameResID = R.string.son_type_son_curtain_loc;
			break;
		case	203:
			nameResID = R.string.son_type_entrance_guard;
			break;
		case	204:
			nameResID = R.string.son_type_infrared_warning;
			break;
		case	205:
			nameResID = R.string.son_type_fuel_gas_warning;
			break;
		case	206:
			nameResID = R.string.son_type_scene_panel_2d;
			break;
		case	207:
			nameResID = R.string.son_type_scene_panel_6d;
			break;
		case	202:
			nameResID = R.string.son_type_security_controller;
			break;
			
		case	209:
			nameResID = R.string.son_type_scene_panel_1d;
			break;
		case	208:
			nameResID = R.string.son_type_scene_panel_3d;
			break;
		case	201:
			nameResID = R.string.son_type_remote_controller;
			break;
		}
		
		return nameResID;
	}
}
