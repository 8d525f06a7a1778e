/*
 * Holds a fixed catalogue of appliance kinds and answers the UI's lookups over it. Each kind has a
 * type code, a normal and a large icon, a name string and a light flag. The constructor builds a
 * 68-row table in which row i holds code i and row 0 is a not-defined placeholder, then hands the
 * given Context to every row; the instance methods either filter that table into parallel arrays
 * (all kinds, or lights only, in table order) or look up one kind by code, falling back to row 0.
 * The static methods never touch the table: they turn ProtocolUnit device-type codes into display
 * names, default key names and icons through the ObveRioApplication instance, and for multi-key
 * scene panels they ask DatabaseHandler where a key falls among its device's keys.
 */
package com.obverio.view.resource;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance owns its own table, so the names it returns come from the Context passed at
 * construction, while the static helpers read strings from the application instance on every call.
 */
public class AppliancesResource {
    /**
     * Class selector for the list and count methods: every kind except the placeholder row. Any
     * selector other than this one and APPLIANCES_CLASS_LIGHT gives empty arrays and a count of 0,
     * because no branch matches.
     */
    public static final int APPLIANCES_CLASS_ALL = 0;
    /**
     * Class selector for rows whose light flag is set: codes 1 to 10 and 45 to 67, which makes 33
     * entries.
     */
    public static final int APPLIANCES_CLASS_LIGHT = 1;

    /**
     * Catalogue table in type-code order. Its reference is final and its rows are all created in
     * the constructor. Row 0 is the fallback that every single-kind lookup starts from, so it must
     * stay first.
     */
    private final AppliancesType[] ApplicanteArray;

    /**
     * The Context is only used to let each row load its name string; the constructor keeps no
     * reference to it.
     */
    public AppliancesResource(Context context) {
        // Row arguments in order: null, type code, normal icon, large icon, name string, light
        // flag. The single lookups stop at the first row whose code matches, so a code must appear
        // only once. Rows added here join the lists in table order, and getAppliancesClassCount
        // picks them up because it counts rather than storing a total. Only the placeholder uses
        // the same drawable for both sizes.
        ApplicanteArray = new AppliancesType[]{
                new AppliancesType(null, 0, R.drawable.icon_appliances_not_define_normal, R.drawable.icon_appliances_not_define_normal, R.string.appliance_names_0, false),
                new AppliancesType(null, 1, R.drawable.icon_appliances_29_normal, R.drawable.icon_appliances_29_large, R.string.appliance_names_1, true),
                new AppliancesType(null, 2, R.drawable.icon_appliances_30_normal, R.drawable.icon_appliances_30_large, R.string.appliance_names_2, true),
                new AppliancesType(null, 3, R.drawable.icon_appliances_31_normal, R.drawable.icon_appliances_31_large, R.string.appliance_names_3, true),
                new AppliancesType(null, 4, R.drawable.icon_appliances_32_normal, R.drawable.icon_appliances_32_large, R.string.appliance_names_4, true),
                new AppliancesType(null, 5, R.drawable.icon_appliances_33_normal, R.drawable.icon_appliances_33_large, R.string.appliance_names_5, true),
                new AppliancesType(null, 6, R.drawable.icon_appliances_34_normal, R.drawable.icon_appliances_34_large, R.string.appliance_names_6, true),
                new AppliancesType(null, 7, R.drawable.icon_appliances_35_normal, R.drawable.icon_appliances_35_large, R.string.appliance_names_7, true),
                new AppliancesType(null, 8, R.drawable.icon_appliances_36_normal, R.drawable.icon_appliances_36_large, R.string.appliance_names_8, true),
                new AppliancesType(null, 9, R.drawable.icon_appliances_37_normal, R.drawable.icon_appliances_37_large, R.string.appliance_names_9, true),
                new AppliancesType(null, 10, R.drawable.icon_appliances_38_normal, R.drawable.icon_appliances_38_large, R.string.appliance_names_10, true),
                new AppliancesType(null, 11, R.drawable.icon_appliances_tv_normal, R.drawable.icon_appliances_tv_large, R.string.appliance_names_tv, false),
                new AppliancesType(null, 12, R.drawable.icon_appliances_router_normal, R.drawable.icon_appliances_router_large, R.string.appliance_names_router, false),
                new AppliancesType(null, 13, R.drawable.icon_appliances_settopbox_normal, R.drawable.icon_appliances_settopbox_large, R.string.appliance_names_settopbox, false),
                new AppliancesType(null, 14, R.drawable.icon_appliances_tvbox_normal, R.drawable.icon_appliances_tvbox_large, R.string.appliance_names_tvbox, false),
                new AppliancesType(null, 15, R.drawable.icon_appliances_dvd_normal, R.drawable.icon_appliances_dvd_large, R.string.appliance_names_dvd, false),
                new AppliancesType(null, 16, R.drawable.icon_appliances_dispenser_normal, R.drawable.icon_appliances_dispenser_large, R.string.appliance_names_dispenser, false),
                new AppliancesType(null, 17, R.drawable.icon_appliances_charger_normal, R.drawable.icon_appliances_charger_large, R.string.appliance_names_charger, false),
                new AppliancesType(null, 18, R.drawable.icon_appliances_speakers_normal, R.drawable.icon_appliances_speakers_large, R.string.appliance_names_speakers, false),
                new AppliancesType(null, 19, R.drawable.icon_appliances_table_lamp_normal, R.drawable.icon_appliances_table_lamp_large, R.string.appliance_names_table_lamp, false),
                new AppliancesType(null, 20, R.drawable.icon_appliances_chandelier_normal, R.drawable.icon_appliances_chandelier_large, R.string.appliance_names_chandelier, false),
                new AppliancesType(null, 21, R.drawable.icon_appliances_light_normal, R.drawable.icon_appliances_light_large, R.string.appliance_names_light, false),
                new AppliancesType(null, 22, R.drawable.icon_appliances_bedside_lamp_normal, R.drawable.icon_appliances_bedside_lamp_large, R.string.appliance_names_bedside_lamp, false),
                new AppliancesType(null, 23, R.drawable.icon_appliances_host_computer_normal, R.drawable.icon_appliances_host_computer_large, R.string.appliance_names_host_computer, false),
                new AppliancesType(null, 24, R.drawable.icon_appliances_monitor_normal, R.drawable.icon_appliances_monitor_large, R.string.appliance_names_monitor, false),
                new AppliancesType(null, 25, R.drawable.icon_appliances_modem_normal, R.drawable.icon_appliances_modem_large, R.string.appliance_names_modem, false),
                new AppliancesType(null, 26, R.drawable.icon_appliances_floor_fan_normal, R.drawable.icon_appliances_floor_fan_large, R.string.appliance_names_floor_fan, false),
                new AppliancesType(null, 27, R.drawable.icon_appliances_kettle_normal, R.drawable.icon_appliances_kettle_large, R.string.appliance_names_kettle, false),
                new AppliancesType(null, 28, R.drawable.icon_appliances_cooker_normal, R.drawable.icon_appliances_cooker_large, R.string.appliance_names_cooker, false),
                new AppliancesType(null, 29, R.drawable.icon_appliances_humidifier_normal, R.drawable.icon_appliances_humidifier_large, R.string.appliance_names_humidifier, false),
                new AppliancesType(null, 30, R.drawable.icon_appliances_vacuumcleaner_normal, R.drawable.icon_appliances_vacuumcleaner_large, R.string.appliance_names_vacuumcleaner, false),
                new AppliancesType(null, 31, R.drawable.icon_appliances_oxygen_pump_normal, R.drawable.icon_appliances_oxygen_pump_large, R.string.appliance_names_oxygen_pump, false),
                new AppliancesType(null, 32, R.drawable.icon_appliances_oven_normal, R.drawable.icon_appliances_oven_large, R.string.appliance_names_oven, false),
                new AppliancesType(null, 33, R.drawable.icon_appliances_washing_machine_normal, R.drawable.icon_appliances_washing_machine_large, R.string.appliance_names_washing_machine, false),
                new AppliancesType(null, 34, R.drawable.icon_appliances_refrigerator_normal, R.drawable.icon_appliances_refrigerator_large, R.string.appliance_names_refrigerator, false),
                new AppliancesType(null, 35, R.drawable.icon_appliances_air_conditioning_normal, R.drawable.icon_appliances_air_conditioning_large, R.string.appliance_names_air_conditioning, false),
                new AppliancesType(null, 36, R.drawable.icon_appliances_microwave_normal, R.drawable.icon_appliances_microwave_large, R.string.appliance_names_microwave, false),
                new AppliancesType(null, 37, R.drawable.icon_appliances_hoods_normal, R.drawable.icon_appliances_hoods_large, R.string.appliance_names_hoods, false),
                new AppliancesType(null, 38, R.drawable.icon_appliances_juicer_normal, R.drawable.icon_appliances_juicer_large, R.string.appliance_names_juicer, false),
                new AppliancesType(null, 39, R.drawable.icon_appliances_printer_normal, R.drawable.icon_appliances_printer_large, R.string.appliance_names_printer, false),
                new AppliancesType(null, 40, R.drawable.icon_appliances_projector_normal, R.drawable.icon_appliances_projector_large, R.string.appliance_names_projector, false),
                new AppliancesType(null, 41, R.drawable.icon_appliances_scanner_normal, R.drawable.icon_appliances_scanner_large, R.string.appliance_names_scanner, false),
                new AppliancesType(null, 42, R.drawable.icon_appliances_shredder_normal, R.drawable.icon_appliances_shredder_large, R.string.appliance_names_shredder, false),
                new AppliancesType(null, 43, R.drawable.icon_appliances_soymilk_normal, R.drawable.icon_appliances_soymilk_large, R.string.appliance_names_soymilk, false),
                new AppliancesType(null, 44, R.drawable.icon_appliances_sterilizer_normal, R.drawable.icon_appliances_sterilizer_large, R.string.appliance_names_sterilizer, false),
                new AppliancesType(null, 45, R.drawable.icon_appliances_downlight_normal, R.drawable.icon_appliances_downlight_large, R.string.appliance_names_downlight, true),
                new AppliancesType(null, 46, R.drawable.icon_appliances_spotlight_normal, R.drawable.icon_appliances_spotlight_large, R.string.appliance_names_spotlight, true),
                new AppliancesType(null, 47, R.drawable.icon_appliances_twig_lamp_normal, R.drawable.icon_appliances_twig_lamp_large, R.string.appliance_names_twig_lamp, true),
                new AppliancesType(null, 48, R.drawable.icon_appliances_t5_tube_normal, R.drawable.icon_appliances_t5_tube_large, R.string.appliance_names_t5_tube, true),
                new AppliancesType(null, 49, R.drawable.icon_appliances_wall_washer_lamp_normal, R.drawable.icon_appliances_wall_washer_lamp_large, R.string.appliance_names_wall_washer, true),
                new AppliancesType(null, 50, R.drawable.icon_appliances_fog_lamp_normal, R.drawable.icon_appliances_fog_lamp_large, R.string.appliance_names_fog_lamp, true),
                new AppliancesType(null, 51, R.drawable.icon_appliances_waterproof_lamp_normal, R.drawable.icon_appliances_waterproof_lamp_large, R.string.appliance_names_waterproof_lamp, true),
                new AppliancesType(null, 52, R.drawable.icon_appliances_pendant_lamp_normal, R.drawable.icon_appliances_pendant_lamp_large, R.string.appliance_names_pendant_lamp, true),
                new AppliancesType(null, 53, R.drawable.icon_appliances_ground_lamp_normal, R.drawable.icon_appliances_ground_lamp_large, R.string.appliance_names_ground_lamp, true),
                new AppliancesType(null, 54, R.drawable.icon_appliances_light_source_normal, R.drawable.icon_appliances_light_source_large, R.string.appliance_names_light_source, true),
                new AppliancesType(null, 55, R.drawable.icon_appliances_wall_lamp_normal, R.drawable.icon_appliances_wall_lamp_large, R.string.appliance_names_wall_lamp, true),
                new AppliancesType(null, 56, R.drawable.icon_appliances_kitchen_lamp_normal, R.drawable.icon_appliances_kitchen_lamp_large, R.string.appliance_names_kitchen_lamp, true),
                new AppliancesType(null, 57, R.drawable.icon_appliances_under_ground_lamp_normal, R.drawable.icon_appliances_under_ground_lamp_large, R.string.appliance_names_under_ground_lamp, true),
                new AppliancesType(null, 58, R.drawable.icon_appliances_ceiling_lamp_normal, R.drawable.icon_appliances_ceiling_lamp_large, R.string.appliance_names_ceiling_lamp, true),
                new AppliancesType(null, 59, R.drawable.icon_appliances_entrance_lamp_normal, R.drawable.icon_appliances_entrance_lamp_large, R.string.appliance_names_entrance_lamp, true),
                new AppliancesType(null, 60, R.drawable.icon_appliances_bed_lamp_normal, R.drawable.icon_appliances_bed_lamp_large, R.string.appliance_names_bed_lamp, true),
                new AppliancesType(null, 61, R.drawable.icon_appliances_reading_lamp_normal, R.drawable.icon_appliances_reading_lamp_large, R.string.appliance_names_reading_lamp, true),
                new AppliancesType(null, 62, R.drawable.icon_appliances_tv_lamp_normal, R.drawable.icon_appliances_tv_lamp_large, R.string.appliance_names_tv_lamp, true),
                new AppliancesType(null, 63, R.drawable.icon_appliances_office_light_normal, R.drawable.icon_appliances_office_light_large, R.string.appliance_names_office_light, true),
                new AppliancesType(null, 64, R.drawable.icon_appliances_decorative_light_normal, R.drawable.icon_appliances_decorative_light_large, R.string.appliance_names_decorative_light, true),
                new AppliancesType(null, 65, R.drawable.icon_appliances_decorative_wall_light_normal, R.drawable.icon_appliances_decorative_wall_light_large, R.string.appliance_names_decorative_wall_light, true),
                new AppliancesType(null, 66, R.drawable.icon_appliances_decorative_table_lamp_normal, R.drawable.icon_appliances_decorative_table_lamp_large, R.string.appliance_names_decorative_table_lamp, true),
                new AppliancesType(null, 67, R.drawable.icon_appliances_night_lamp_normal, R.drawable.icon_appliances_night_lamp_large, R.string.appliance_names_night_lamp, true),

        };
        // 载入各电器的名称字符串
        int i = 0;
        // Every row, the placeholder included, gets the Context before the constructor returns, so
        // the name-returning methods never see a row that has not been through this step.
        while (i < ApplicanteArray.length) {
            ApplicanteArray[i].flashStringResourse(context);
            i = i + 1;
        }
    }


    /**
     * 类型分类中《全部类型》为索引APPLIANCES_CLASS_ALL，《 灯光 》为索引APPLIANCES_CLASS_LIGHT
     */

    public int[] getNormalIconResidClass(int class_index) {
        // Collects normal icon ids for one class in table order. A list is filled first because
        // the size of the light subset is only known after filtering, and it is then copied into
        // an int array. For example, APPLIANCES_CLASS_LIGHT yields 33 ids, the first being the
        // normal icon of code 1 and the eleventh that of code 45.
        List<Integer> normal_icon_resid_list = new ArrayList<>();
        if (class_index == APPLIANCES_CLASS_ALL) {
            // Like the other list methods, this loop starts at 1 and leaves out the placeholder,
            // so the result has 67 entries that line up with the large icon, name and type lists.
            // For APPLIANCES_CLASS_LIGHT the placeholder is not a light, so the lists line up.
            for (int i = 1; i < ApplicanteArray.length; i++) {
                normal_icon_resid_list.add(ApplicanteArray[i].getNormalIconResid());
            }
        } else if (class_index == APPLIANCES_CLASS_LIGHT) {
            // Unlike the other class methods, this loop starts at 0. Row 0's light flag is false,
            // so the light result still begins at code 1.
            for (int i = 0; i < ApplicanteArray.length; i++) {
                if (ApplicanteArray[i].isLight()) {
                    normal_icon_resid_list.add(ApplicanteArray[i].getNormalIconResid());
                }
            }
        }
        // The copy keeps positions, so element k refers to the same kind as element k of the large
        // icon, name, name id and type arrays built with the same selector.
        int[] iconResids = new int[normal_icon_resid_list.size()];
        for (int i = 0; i < iconResids.length; i++) {
            iconResids[i] = normal_icon_resid_list.get(i);
        }
        return iconResids;
    }


    public int[] getLargeIconResidClass(int class_index) {
        // Same filtering as the normal icon list, but for the large drawable. With
        // APPLIANCES_CLASS_ALL, position 0 is the large icon of code 1 and position 10 is that of
        // code 11.
        List<Integer> large_icon_resid_list = new ArrayList<>();
        if (class_index == APPLIANCES_CLASS_ALL) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                large_icon_resid_list.add(ApplicanteArray[i].getLargeIconResid());
            }
        } else if (class_index == APPLIANCES_CLASS_LIGHT) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                if (ApplicanteArray[i].isLight()) {
                    large_icon_resid_list.add(ApplicanteArray[i].getLargeIconResid());
                }
            }
        }
        // The copy keeps the filtered order, so the result stays parallel to the other class
        // arrays.
        int[] iconResids = new int[large_icon_resid_list.size()];
        for (int i = 0; i < iconResids.length; i++) {
            iconResids[i] = large_icon_resid_list.get(i);
        }
        return iconResids;
    }

    public String[] getAppliancesNameStringClass(int class_index) {
        // Collects the loaded name text of each selected row, in the same order as the icon lists.
        // A picker can show names[k] next to icons[k] and store getAppliancesTypeClass(...)[k] as
        // the choice.
        List<String> applianceNameList = new ArrayList<>();
        if (class_index == APPLIANCES_CLASS_ALL) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                applianceNameList.add(ApplicanteArray[i].getApplianceName());
            }
        } else if (class_index == APPLIANCES_CLASS_LIGHT) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                if (ApplicanteArray[i].isLight()) {
                    applianceNameList.add(ApplicanteArray[i].getApplianceName());
                }
            }
        }
        // Copies into a String array of exactly the filtered size. It has 67 elements for all
        // kinds and 33 for lights.
        String[] applianceNames = new String[applianceNameList.size()];
        for (int i = 0; i < applianceNames.length; i++) {
            applianceNames[i] = applianceNameList.get(i);
        }
        return applianceNames;
    }

    public int[] getAppliancesNameResidClass(int class_index) {
        // Gives string resource ids rather than text, so the caller resolves them with its own
        // Context. Order and length match getAppliancesNameStringClass for the same selector.
        List<Integer> applianceNameResidList = new ArrayList<>();
        if (class_index == APPLIANCES_CLASS_ALL) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                applianceNameResidList.add(ApplicanteArray[i].getApplianceNameResid());
            }
        } else if (class_index == APPLIANCES_CLASS_LIGHT) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                if (ApplicanteArray[i].isLight()) {
                    applianceNameResidList.add(ApplicanteArray[i].getApplianceNameResid());
                }
            }
        }
        // The copy keeps positions, matching the other class arrays element for element.
        int[] applianceNameResids = new int[applianceNameResidList.size()];
        for (int i = 0; i < applianceNameResids.length; i++) {
            applianceNameResids[i] = applianceNameResidList.get(i);
        }
        return applianceNameResids;
    }

    public int getAppliancesClassCount(int class_index) {
        // Returns the length that the list methods produce for the same selector, so it can size
        // adapters without building an array.
        int count = 0;
        if (class_index == APPLIANCES_CLASS_ALL) {
            // Subtracting one drops the placeholder row, matching the list loops that start at 1:
            // 68 rows give 67.
            count = ApplicanteArray.length - 1;
        } else if (class_index == APPLIANCES_CLASS_LIGHT) {
            // Counts only light-flagged rows from 1 upward. With the current table the count is 10
            // plus 23, which is 33.
            for (int i = 1; i < ApplicanteArray.length; i++) {
                if (ApplicanteArray[i].isLight()) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getNormalIconResid(int appliance_type) {
        // Finds one kind by type code. The result starts as the placeholder's icon and is replaced
        // by the first row whose code matches. For example, code 36 gives the microwave icon,
        // while 500 or -1 match nothing and keep the not-defined icon.
        int app_normal_resid = ApplicanteArray[0].getNormalIconResid();

        // The scan starts at 0, so code 0 matches the placeholder itself. Because it compares
        // codes rather than indexing by them, the result does not depend on where a row sits in
        // the table.
        for (int i = 0; i < ApplicanteArray.length; i++) {
            if (ApplicanteArray[i].getAppliancesType() == appliance_type) {
                app_normal_resid = ApplicanteArray[i].getNormalIconResid();
                break;
            }
        }
        return app_normal_resid;
    }

    public int getLargeIconResid(int appliance_type) {
        // Same first-match search for the large drawable. An unknown code returns
        // icon_appliances_not_define_normal, because the placeholder row uses that drawable for
        // both sizes.
        int app_large_resid = ApplicanteArray[0].getLargeIconResid();

        for (int i = 0; i < ApplicanteArray.length; i++) {
            if (ApplicanteArray[i].getAppliancesType() == appliance_type) {
                app_large_resid = ApplicanteArray[i].getLargeIconResid();
                break;
            }
        }
        return app_large_resid;
    }

    public int getAppliancesNameResid(int appliance_type) {
        // Falls back to appliance_names_0 for codes no row carries. Otherwise it returns the first
        // matching row's name id.
        int app_name_resid = ApplicanteArray[0].getApplianceNameResid();

        for (int i = 0; i < ApplicanteArray.length; i++) {
            if (ApplicanteArray[i].getAppliancesType() == appliance_type) {
                app_name_resid = ApplicanteArray[i].getApplianceNameResid();
                break;
            }
        }
        return app_name_resid;
    }

    public String getAppliancesName(int appliance_type) {
        // Returns the text loaded in the constructor, not a fresh lookup. Unknown codes get the
        // placeholder's loaded name.
        String app_name = ApplicanteArray[0].getApplianceName();

        for (int i = 0; i < ApplicanteArray.length; i++) {
            if (ApplicanteArray[i].getAppliancesType() == appliance_type) {
                app_name = ApplicanteArray[i].getApplianceName();
                break;
            }
        }
        return app_name;
    }

    /**
     * Maps a device type code to its display name using the application-wide context, so this only
     * works once the application instance exists. Codes not listed, such as 38 or 40, get the same
     * name as DEV_TYPE_MOM_SON.
     */
    public static String getApplianceName(int devtype) {
        // Resolves each string at call time through the application-wide Context, so the result
        // follows whatever resources that Context has when the call is made.
        Context context = ObveRioApplication.getInstance();
        switch (devtype) {
            // Case labels must be distinct compile-time constants from ProtocolUnit. Grouped
            // labels share one string, as with the dimmer variants below.
            case ProtocolUnit.DEV_TYPE_MOM_SON:
                return context.getString(R.string.son_type_son);
            case ProtocolUnit.DEV_TYPE_SON_ALARM:
                return context.getString(R.string.son_type_alarm);
            case ProtocolUnit.DEV_TYPE_SON86_1S:
                return context.getString(R.string.son_type_son86_1s);
            case ProtocolUnit.DEV_TYPE_SONSW_1D:
                return context.getString(R.string.son_type_sonsw_1d);
            case ProtocolUnit.DEV_TYPE_SONSW_1S:
                return context.getString(R.string.son_type_sonsw_1s);
            case ProtocolUnit.DEV_TYPE_SONSW_2D:
                return context.getString(R.string.son_type_sonsw_2d);
            case ProtocolUnit.DEV_TYPE_SONSW_2S:
                return context.getString(R.string.son_type_sonsw_2s);
            case ProtocolUnit.DEV_TYPE_SONSW_3D:
                return context.getString(R.string.son_type_sonsw_3d);
            case ProtocolUnit.DEV_TYPE_SONSW_3S:
                return context.getString(R.string.son_type_sonsw_3s);
            case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
                return context.getString(R.string.son_type_son86_1s_315_2262_sc);
            case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
                return context.getString(R.string.son_type_sonsw_1s_433_2262_zh);
            case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
                return context.getString(R.string.son_type_sonlight_1s_433_1527_sc);
            case ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527:
                return context.getString(R.string.son_type_sonplug_1s_433_152);
            case ProtocolUnit.DEV_TYPE_SONLED_1S:
                return context.getString(R.string.son_type_sonled_1s);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
                return context.getString(R.string.son_type_son_dimmer_1d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
            // The _1 variant of the 2D dimmer shares the base 2D name, and the 3D variants _1 and
            // _2 likewise share the 3D name. The same pattern repeats for the dimmer switch, touch
            // switch and box switch families.
            case ProtocolUnit.DEV_TYPE_SONDIMMER_2D_1:
                return context.getString(R.string.son_type_son_dimmer_2d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_3D_1:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_3D_2:
                return context.getString(R.string.son_type_son_dimmer_3d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
                return context.getString(R.string.son_type_son_dimmersw_1d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D_1:
                return context.getString(R.string.son_type_son_dimmersw_2d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D_1:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D_2:
                return context.getString(R.string.son_type_son_dimmersw_3d);
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
                return context.getString(R.string.son_type_son_touch_sw_1d);
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D_1:
                return context.getString(R.string.son_type_son_touch_sw_2d);
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D_1:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D_2:
                return context.getString(R.string.son_type_son_touch_sw_3d);
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
                return context.getString(R.string.son_type_son_box_sw_1d);
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D_1:
                return context.getString(R.string.son_type_son_box_sw_2d);
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D_1:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D_2:
                return context.getString(R.string.son_type_son_box_sw_3d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D:
                return context.getString(R.string.son_type_son_dimmer_pwm_1d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D:
                return context.getString(R.string.son_type_son_dimmer_pwm_2d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D:
                return context.getString(R.string.son_type_son_dimmer_pwm_3d);
            case ProtocolUnit.DEV_TYPE_SONPLUG_1D:
                return context.getString(R.string.son_type_son_plug_1d);
            case ProtocolUnit.DEV_TYPE_SONPLUG_2D:
                return context.getString(R.string.son_type_son_plug_2d);
            case ProtocolUnit.DEV_TYPE_SONPLUG_3D:
                return context.getString(R.string.son_type_son_plug_3d);
            case ProtocolUnit.DEV_TYPE_SONPLUG_1D_X2:
                return context.getString(R.string.son_type_son_plug_1d_x2);
            case ProtocolUnit.DEV_TYPE_SONPLUG_2D_X2:
                return context.getString(R.string.son_type_son_plug_2d_x2);
            case ProtocolUnit.DEV_TYPE_SONPLUG_3D_X2:
                return context.getString(R.string.son_type_son_plug_3d_x2);
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D:
                return context.getString(R.string.son_type_son_curtain_1d);
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D:
                return context.getString(R.string.son_type_son_curtain_2d);
            case ProtocolUnit.DEV_TYPE_SON_TEMP_LED:
                return context.getString(R.string.son_type_son_temp_led);
            case ProtocolUnit.DEV_TYPE_SON_RGB_LED:
                return context.getString(R.string.son_type_son_rgb_led);
            case ProtocolUnit.DEV_TYPE_SON_RGBW_LED:
                return context.getString(R.string.son_type_son_rgbw_led);
            case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D:
                return context.getString(R.string.son_type_son_outlet_1d);
            case ProtocolUnit.DEV_TYPE_SON_IR:
                return context.getString(R.string.son_type_son_ir);
            case ProtocolUnit.DEV_TYPE_SON_LOCK:
                return context.getString(R.string.son_type_lock);
            case ProtocolUnit.DEV_TYPE_SON_CAMERA:
                return context.getString(R.string.son_type_camera);
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
                return context.getString(R.string.son_type_son_curtain_loc);
            case ProtocolUnit.DEV_TYPE_SON_DIMMER_4D_E_LMS:
                return context.getString(R.string.son_type_son_dimmer_4d_e_lms);
            case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E:
                return context.getString(R.string.son_type_son_outlet_1d_e);
            case ProtocolUnit.DEV_TYPE_SON_REMOTE_CONTROLLER:
                return context.getString(R.string.son_type_remote_controller);
            case ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER:
                return context.getString(R.string.son_type_security_controller);
            case ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD:
                return context.getString(R.string.son_type_entrance_guard);
            case ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING:
                return context.getString(R.string.son_type_infrared_warning);
            case ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING:
                return context.getString(R.string.son_type_fuel_gas_warning);
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D:
                return context.getString(R.string.son_type_scene_panel_2d);
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D:
                return context.getString(R.string.son_type_scene_panel_6d);
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D:
                return context.getString(R.string.son_type_scene_panel_3d);
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D:
                return context.getString(R.string.son_type_scene_panel_1d);
            // Both environment monitor codes resolve to one string whose key is a product id
            // rather than a son_type entry.
            case ProtocolUnit.DEV_TYPE_ENV_MONITOR_W:
            case ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W:
                return context.getString(R.string.mom_name_prod_id_301);
            // Deliberately the same string as DEV_TYPE_MOM_SON, so every unknown code still gets a readable
            // name.
            default:
                return context.getString(R.string.son_type_son);
        }


    }

    /**
     * 创建设备时定义jack的默认名字
     */
    public static String getJackDefaultNameWhenCreate(int deviceType, int jackIndex) {
        // Result holder, filled first with the generic device name and replaced only for key-based
        // devices.
        String name;
        Context context = ObveRioApplication.getInstance();
        // The generic name is the fallback for every type and key index not handled below. For
        // example, a 6D panel with jackIndex 6 keeps the 6D panel's device name, and any switch
        // type simply gets its type name.
        name = getApplianceName(deviceType);
        // DEV_TYPE_SON_SCENE_PANEL_1D takes key 1's name from the 2d panel strings.
        if (deviceType == ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D) {
            name = context.getString(R.string.scene_panel_2d_default_name_key_1);
        } else if (deviceType == ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D) {
            // Only keys 0 and 1 get key names; any other index keeps the generic 2D panel name.
            switch (jackIndex) {
                case 0:
                    name = context.getString(R.string.scene_panel_2d_default_name_key_1);
                    break;
                case 1:
                    name = context.getString(R.string.scene_panel_2d_default_name_key_2);
                    break;
            }

        } else if (deviceType == ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D) {

            // Key index n maps to key_(n+1) for n from 0 to 5. An index of 6 or a negative one
            // falls through and keeps the generic 6D panel name.
            switch (jackIndex) {
                case 0:
                    name = context.getString(R.string.scene_panel_6d_default_name_key_1);
                    break;
                case 1:
                    name = context.getString(R.string.scene_panel_6d_default_name_key_2);
                    break;
                case 2:
                    name = context.getString(R.string.scene_panel_6d_default_name_key_3);
                    break;
                case 3:
                    name = context.getString(R.string.scene_panel_6d_default_name_key_4);
                    break;
                case 4:
                    name = context.getString(R.string.scene_panel_6d_default_name_key_5);
                    break;
                case 5:
                    name = context.getString(R.string.scene_panel_6d_default_name_key_6);
                    break;
            }
        } else if (deviceType == ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D) {
            // This gives the same text as getApplianceName for this type, so the jack index has no
            // effect.
            name = context.getString(R.string.son_type_scene_panel_3d);
        } else if (deviceType == ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER) {
            // Four keys, 0 to 3, have their own names; any other index keeps the security
            // controller's generic name.
            switch (jackIndex) {
                case 0:
                    name = context.getString(R.string.security_controller_default_name_key_1);
                    break;
                case 1:
                    name = context.getString(R.string.security_controller_default_name_key_2);
                    break;
                case 2:
                    name = context.getString(R.string.security_controller_default_name_key_3);
                    break;
                case 3:
                    name = context.getString(R.string.security_controller_default_name_key_4);
                    break;
            }
        }
        // The result is always a string taken from resources: either a key-specific name or the
        // generic one set at the start.
        return name;
    }

    public int[] getAppliancesTypeClass(int class_index) {
        // Gives the type codes of the selected rows, parallel to the icon and name arrays. With
        // all kinds it is 1 to 67 ascending because rows sit in code order; with lights it is 1 to
        // 10 followed by 45 to 67.
        List<Integer> appliance_type_list = new ArrayList<>();
        if (class_index == APPLIANCES_CLASS_ALL) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                appliance_type_list.add(ApplicanteArray[i].getAppliancesType());
            }
        } else if (class_index == APPLIANCES_CLASS_LIGHT) {
            for (int i = 1; i < ApplicanteArray.length; i++) {
                if (ApplicanteArray[i].isLight()) {
                    appliance_type_list.add(ApplicanteArray[i].getAppliancesType());
                }
            }
        }
        // Copies the codes one per position, preserving the filtered order.
        int[] iconResids = new int[appliance_type_list.size()];
        for (int i = 0; i < iconResids.length; i++) {
            iconResids[i] = appliance_type_list.get(i);
        }
        return iconResids;
    }


    /**
     * 获取输入设备所属的图标
     */
    public static int getInputDeviceApplianceNormalIconResID(String sn, int deviceType, int devIndex, int jackIndex) {
        // Stays 0 for any device type without a case below, so a caller gets 0 rather than a
        // drawable; getDevAppliancesNormalIconResid falls back to the not-defined icon instead.
        int iconResId = 0;
        switch (deviceType) {
            // Single-key input types get a fixed icon. sn, devIndex and jackIndex matter only for
            // the 2D and 6D panels, which need a database lookup.
            case ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER:
                iconResId = R.drawable.icon_appliances_security_controller_normal;
                break;
            case ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD:
                iconResId = R.drawable.icon_appliances_entrance_guard_normal;
                break;
            case ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING:
                iconResId = R.drawable.icon_appliances_infrared_warning_normal;
                break;
            case ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING:
                iconResId = R.drawable.icon_appliances_fuel_gas_warning_normal;
                break;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D:
                // The 3D panel uses the 3D touch switch icon for every key, the same drawable
                // getDevAppliancesNormalIconResid returns for this type.
                iconResId = R.drawable.icon_dev_type_v3_son_touch_sw_3d;
                break;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D: {
                // Uses the key's position among its device's stored keys sorted by key index, not
                // the raw jackIndex. For example, with stored keys 4 and 7, jackIndex 7 is
                // position 1 and gets the outdoor icon.
                int appIndex = getInputDeviceJackApplianceFigureIndex(sn, deviceType, devIndex, jackIndex);
                switch (appIndex) {
                    case 0:
                        iconResId = R.drawable.icon_scene_panel_home_mode;
                        break;
                    case 1:
                        iconResId = R.drawable.icon_scene_panel_outdoor_mode;
                        break;
                    // Covers -1, the result when the key is not stored, and any position above 1.
                    // All of these show the home-mode icon.
                    default:
                        iconResId = R.drawable.icon_scene_panel_home_mode;
                        break;
                }
            }
            // This break belongs to the outer switch. Without it, the 2D scene panel would run on
            // into the 6D branch and overwrite the icon.
            break;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D: {
                // Same position lookup as the 2D panel, spread over six icons. For example, stored
                // keys 5, 2 and 9 sort to 2, 5 and 9, so jackIndex 9 is position 2 and gets the
                // rest-mode icon.
                int appIndex = getInputDeviceJackApplianceFigureIndex(sn, deviceType, devIndex, jackIndex);
                switch (appIndex) {
                    case 0:
                        iconResId = R.drawable.icon_scene_panel_home_mode;
                        break;
                    case 1:
                        iconResId = R.drawable.icon_scene_panel_cinema_mode;
                        break;
                    case 2:
                        iconResId = R.drawable.icon_scene_panel_rest_mode;
                        break;
                    case 3:
                        iconResId = R.drawable.icon_scene_panel_outdoor_mode;
                        break;
                    case 4:
                        iconResId = R.drawable.icon_scene_panel_dinner_mode;
                        break;
                    case 5:
                        iconResId = R.drawable.icon_scene_panel_reading_mode;
                        break;
                    // Positions above 5, and -1 for a key that is not stored, fall back to the
                    // home-mode icon.
                    default:
                        iconResId = R.drawable.icon_scene_panel_home_mode;
                        break;
                }
            }
            // Ends the 6D scene panel branch in the outer switch, so it does not fall into the 1D case.
            break;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D:
                // The 1D panel gets the home-mode icon without a database lookup, whereas
                // getDevAppliancesNormalIconResid gives this type the 1D touch switch icon.
                iconResId = R.drawable.icon_scene_panel_home_mode;
                break;
            default:
                break;

        }
        return iconResId;

    }


    /**
     * 根据输入设备的序列号、类型及序号，找到该通道在按序号排序后的通道列表中的位置
     */
    private static int getInputDeviceJackApplianceFigureIndex(String sn, int deviceType, int devIndex,
                                                              int jackIndex) {
        // Stays 0 when the device is not in the database, so an unknown device is treated like its
        // first key.
        int appIndex = 0;
        // The device record is found by serial, type and device index together.
        DevDBInfo deviceInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, deviceType, devIndex);
        if (deviceInfo != null) {
            // Only the key indices of the device's stored keys are needed for the ranking, so they
            // are collected into a list of their own.
            List<JackDBInfo> jackInfoList = DatabaseHandler.getInstance().getJackDBInfoListViaDevDBInfo(deviceInfo);
            List<Integer> sortList = new ArrayList<>();
            for (JackDBInfo jackInfo : jackInfoList) {
                sortList.add(jackInfo.getJackIndex());
            }
            // Sorts ascending by numeric key index, so the position reflects key order and not the
            // order in which the database returned the rows.
            Collections.sort(sortList, (id1, id2) -> id1.compareTo(id2));
            // The int argument is boxed and matched with equals, giving the first position that
            // holds that key index, or -1 if the key is absent. For example, sorted keys 1, 3 and
            // 8 with jackIndex 3 give 1.
            appIndex = sortList.indexOf((jackIndex));
        }
        return appIndex;
    }


    /**
     * 根据设备类型,返回对应设备默认的图标
     */
    public static int getDevAppliancesNormalIconResid(int deviceType) {
        // Maps a device type to its default icon and never returns 0: any type without a case gets
        // the same not-defined drawable as the table's placeholder row.
        switch (deviceType) {
            case ProtocolUnit.DEV_TYPE_SON_LOCK:
                return R.drawable.icon_appliances_lock_normal;
            case ProtocolUnit.DEV_TYPE_SON_CAMERA:
                return R.drawable.icon_appliances_camera_normal;
            case ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER:
                return R.drawable.icon_appliances_security_controller_normal;
            case ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD:
                return R.drawable.icon_appliances_entrance_guard_normal;
            case ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING:
                return R.drawable.icon_appliances_infrared_warning_normal;
            case ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING:
                return R.drawable.icon_appliances_fuel_gas_warning_normal;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D:
                return R.drawable.icon_appliances_scene_panel_2d_normal;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D:
                return R.drawable.icon_appliances_scene_panel_6d_normal;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D:
                return R.drawable.icon_dev_type_v3_son_touch_sw_3d;
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D:
                return R.drawable.icon_dev_type_v3_son_touch_sw_1d;
            case ProtocolUnit.DEV_TYPE_SON_IR:
                return R.drawable.icon_appliances_ir;
            // All three curtain codes share one drawable, and it is the large curtain icon, even
            // though this method returns normal icons for the other types.
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D:
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D:
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
                return R.drawable.icon_appliances_curtain_large;
            case ProtocolUnit.DEV_TYPE_SON_ALARM:
                return R.drawable.icon_appliances_son_alarm;
            default:
                return R.drawable.icon_appliances_not_define_normal;
        }
    }

}
