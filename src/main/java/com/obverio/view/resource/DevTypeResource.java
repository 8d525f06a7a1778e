/*
 * Picks a device icon drawable id from a device type code. The outer switch maps each listed code
 * to one drawable, and several codes share an icon. Type 1 alone goes through
 * ProtocolUnit.isWifiDev and, when that returns true, a nested switch on productionID.
 */
package com.obverio.view.resource;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;

public class DevTypeResource {
    /**
     * productionID is used only when obveRioType is 1. isWifiDev is used only through
     * ProtocolUnit.isWifiDev, and only for that type.
     */
    public static int getDevIconResid(int obveRioType, int isWifiDev, int productionID) {
        // Every case returns directly, so nothing falls into the next case except stacked labels
        // such as 24, 25, 26 and 55, which share one icon.
        switch (obveRioType) {
            case 1:
                // The result of isWifiDev, not the raw isWifiDev argument, decides the branch. A
                // false result yields the wifi_101 icon whatever productionID is.
                if (ProtocolUnit.isWifiDev(obveRioType, isWifiDev)) {
                    // Worked cases: production 114 gives the 114 icon, and 107 and 108 share the
                    // 108 icon. 101, 106 and 191 share the wifi_101 icon, and any other value,
                    // such as 0 or 999, gets the wifi_110 icon from default.
                    switch (productionID) {
                        case 114:
                            return R.drawable.icon_dev_type_wifi_114_normal;
                        case 102:
                            return R.drawable.icon_dev_type_wifi_102_video_doorbeel_normal;
                        case 103:
                            return R.drawable.icon_dev_type_wifi_103_doorbeel_box_normal;
                        case 105:
                            return R.drawable.icon_dev_wifi_type_105_normal;
                        case 107:
                        case 108:
                            return R.drawable.icon_dev_type_wifi_108_normal;
                        case 101:
                        case 106:
                        case 191:
                            return R.drawable.icon_dev_type_wifi_101_obverio_mom_normal;
                        default:
                            return R.drawable.icon_dev_type_wifi_110_normal;
                    }
                } else {
                    // Same drawable as productions 101, 106 and 191 in the branch above.
                    return R.drawable.icon_dev_type_wifi_101_obverio_mom_normal;
                }
            case 36:
                return R.drawable.icon_dev_type_v3_son_curtain_1d;
            case 37:
                return R.drawable.icon_dev_type_v3_son_curtain_2d;
            case 48:
                return R.drawable.icon_dev_type_v3_son_ir;
            case 2:
                return R.drawable.icon_dev_type_v3_son_alarm;
            case 39:
                return R.drawable.icon_dev_type_v3_son_temp_led;
            case 42:
            case 43:
                return R.drawable.icon_dev_type_v3_son_rgb;
            case 204:
                return R.drawable.icon_dev_type_v3_son_infrared_warning;
            case 205:
                return R.drawable.icon_dev_type_v3_son_fuel_gas_warning;

            // Four codes, 24, 25, 26 and 55, share the box switch icon.
            case 24:
            case 25:
            case 26:
            case 55:
                return R.drawable.icon_dev_type_v3_son_box_sw;

            // 18, 19 and 20 map in turn to the 1d, 2d and 3d dimmer switch icons.
            case 18:
                return R.drawable.icon_dev_type_v3_son_dimmer_sw_1d;
            case 19:
                return R.drawable.icon_dev_type_v3_son_dimmer_sw_2d;
            case 20:
                return R.drawable.icon_dev_type_v3_son_dimmer_sw_3d;

            // 209 shares the 1d touch icon with 21, and 208 shares the 3d one with 23.
            case 21:
            case 209:
                return R.drawable.icon_dev_type_v3_son_touch_sw_1d;
            case 22:
                return R.drawable.icon_dev_type_v3_son_touch_sw_2d;
            case 23:
            case 208:
                return R.drawable.icon_dev_type_v3_son_touch_sw_3d;
            case 15://调光器
                return R.drawable.icon_dev_type_v3_son_dimmer_1d;
            case 16:
                return R.drawable.icon_dev_type_v3_son_dimmer_2d;
            case 17:
                return R.drawable.icon_dev_type_v3_son_dimmer_3d;

            // 201, 202, 203, 206 and 207 each have their own icon; 204 and 205 sit higher up, and
            // 208 and 209 are with the touch switches.
            case 202:
                return R.drawable.icon_dev_type_v3_son_security_controller;
            case 203:
                return R.drawable.icon_dev_type_v3_son_entrance_guard;
            case 201:
                return R.drawable.icon_dev_type_v3_son_remote_controller;
            case 206:
                return R.drawable.icon_dev_type_v3_son_scene_panel_2d;
            case 207:
                return R.drawable.icon_dev_type_v3_son_scene_panel_6d;

            // 51, 52 and 53 get the lock, camera and curtainloc icons; 54 is not listed, so it
            // takes the default.
            case 51:
                return R.drawable.icon_dev_type_v3_son_lock;
            case 52:
                return R.drawable.icon_dev_type_v3_son_camera;
            case 53:
                return R.drawable.icon_dev_type_v3_son_curtainloc;
        }
        // Any obveRioType not listed above, including 0 and negative values, gets the outlet icon.
        return R.drawable.icon_dev_type_v3_son_outlet_1d;
    }
}
