/*
 * Maps an area type index to drawable and string resource ids through parallel static tables.
 * Position i in each table belongs to the same area type, and position 0 holds the unknown
 * entries. Each getter checks the index against its own table's length and falls back to entry 0
 * when it is out of range, so no bad index throws. The icon and background tables have 20 entries,
 * while the name and figure tables have 51, padded with index-0 values, so indexes 20 to 50
 * resolve to the unknown entries in every table.
 */
package com.obverio.view.resource;

import android.content.Context;

import com.obverio.activity.R;

/**
 * All members are static; the class keeps no instance state.
 */
public class AreaResource {
    /**
     * Twenty small area icons, from index 0 unknown through 19 indoorgarden. The other icon tables
     * and bg_area follow the same order, so a new area type must go at the same position in all of
     * them, or a lookup will pair one area's icon with another's background.
     */
    public final static int[] area_type_heads_small = new int[]{
            R.drawable.icon_area_unknown_small,
            R.drawable.icon_area_livingroom_small,
            R.drawable.icon_area_masterbedroom_small,
            R.drawable.icon_area_entrance_small,
            R.drawable.icon_area_bedroom_small,
            R.drawable.icon_area_childroom_small,
            R.drawable.icon_area_studyroom_small,
            R.drawable.icon_area_diningroomt_small,
            R.drawable.icon_area_kitchen_small,
            R.drawable.icon_area_bathroom_small,
            R.drawable.icon_area_loft_small,
            R.drawable.icon_area_office_small,
            R.drawable.icon_area_meetingroom_small,
            R.drawable.icon_area_basement_small,
            R.drawable.icon_area_balcony_small,
            R.drawable.icon_area_foreyard_small,
            R.drawable.icon_area_backyard_small,
            R.drawable.icon_area_winterhouse_small,
            R.drawable.icon_area_nannyroom_small,
            R.drawable.icon_area_indoorgarden_small,
    };

    /**
     * Large icons in the order of area_type_heads_small; its length, 20, is what getAreaLength
     * reports.
     */
    public final static int[] area_type_heads_large = new int[]{
            R.drawable.icon_area_unknown_large,
            R.drawable.icon_area_livingroom_large,
            R.drawable.icon_area_masterbedroom_large,
            R.drawable.icon_area_entrance_large,
            R.drawable.icon_area_bedroom_large,
            R.drawable.icon_area_childroom_large,
            R.drawable.icon_area_studyroom_large,
            R.drawable.icon_area_diningroomt_large,
            R.drawable.icon_area_kitchen_large,
            R.drawable.icon_area_bathroom_large,
            R.drawable.icon_area_loft_large,
            R.drawable.icon_area_office_large,
            R.drawable.icon_area_meetingroom_large,
            R.drawable.icon_area_basement_large,
            R.drawable.icon_area_balcony_large,
            R.drawable.icon_area_foreyard_large,
            R.drawable.icon_area_backyard_large,
            R.drawable.icon_area_winterhouse_large,
            R.drawable.icon_area_nannyroom_large,
            R.drawable.icon_area_indoorgarden_large,
    };

    /**
     * Small v3 icons, same order and length as area_type_heads_small, read by getAreaHeadSmallV3.
     */
    public final static int[] area_type_heads_small_v3 = new int[]{
            R.drawable.icon_area_unknown_small_v3,
            R.drawable.icon_area_livingroom_small_v3,
            R.drawable.icon_area_masterbedroom_small_v3,
            R.drawable.icon_area_entrance_small_v3,
            R.drawable.icon_area_bedroom_small_v3,
            R.drawable.icon_area_childroom_small_v3,
            R.drawable.icon_area_studyroom_small_v3,
            R.drawable.icon_area_diningroomt_small_v3,
            R.drawable.icon_area_kitchen_small_v3,
            R.drawable.icon_area_bathroom_small_v3,
            R.drawable.icon_area_loft_small_v3,
            R.drawable.icon_area_office_small_v3,
            R.drawable.icon_area_meetingroom_small_v3,
            R.drawable.icon_area_basement_small_v3,
            R.drawable.icon_area_balcony_small_v3,
            R.drawable.icon_area_foreyard_small_v3,
            R.drawable.icon_area_backyard_small_v3,
            R.drawable.icon_area_winterhouse_small_v3,
            R.drawable.icon_area_nannyroom_small_v3,
            R.drawable.icon_area_indoorgarden_small_v3,
    };

    /**
     * Large v3 icons in the same order, read by getAreaHeadLargeV3.
     */
    public final static int[] area_type_heads_large_v3 = new int[]{
            R.drawable.icon_area_unknown_large_v3,
            R.drawable.icon_area_livingroom_large_v3,
            R.drawable.icon_area_masterbedroom_large_v3,
            R.drawable.icon_area_entrance_large_v3,
            R.drawable.icon_area_bedroom_large_v3,
            R.drawable.icon_area_childroom_large_v3,
            R.drawable.icon_area_studyroom_large_v3,
            R.drawable.icon_area_diningroomt_large_v3,
            R.drawable.icon_area_kitchen_large_v3,
            R.drawable.icon_area_bathroom_large_v3,
            R.drawable.icon_area_loft_large_v3,
            R.drawable.icon_area_office_large_v3,
            R.drawable.icon_area_meetingroom_large_v3,
            R.drawable.icon_area_basement_large_v3,
            R.drawable.icon_area_balcony_large_v3,
            R.drawable.icon_area_foreyard_large_v3,
            R.drawable.icon_area_backyard_large_v3,
            R.drawable.icon_area_winterhouse_large_v3,
            R.drawable.icon_area_nannyroom_large_v3,
            R.drawable.icon_area_indoorgarden_large_v3,
    };

    /**
     * Fifty-one name ids. Positions 0 to 19 follow the icon order, and positions 20 to 50 all
     * repeat area_type_name_0. Because getAreaDefaultName checks against this length, index 30
     * reaches name_0 through the table itself, while 51 or -1 reach it through the fallback,
     * giving the same string either way.
     */
    public final static int[] area_type_names_res_id = new int[]{
            R.string.area_type_name_0,//未知的区域类型
            R.string.area_type_name_1,
            R.string.area_type_name_2,
            R.string.area_type_name_3,
            R.string.area_type_name_4,
            R.string.area_type_name_5,
            R.string.area_type_name_6,
            R.string.area_type_name_7,
            R.string.area_type_name_8,
            R.string.area_type_name_9,
            R.string.area_type_name_10,
            R.string.area_type_name_11,
            R.string.area_type_name_12,
            R.string.area_type_name_13,
            R.string.area_type_name_14,
            R.string.area_type_name_15,
            R.string.area_type_name_16,
            R.string.area_type_name_17,
            R.string.area_type_name_18,
            R.string.area_type_name_19,
            R.string.area_type_name_0,//未知的区域类型
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,//未知的区域类型
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
            R.string.area_type_name_0,
    };

    /**
     * Figure type per area index, 51 entries parallel to area_type_names_res_id: entry i equals i
     * for 0 to 19 and is 0 after that. For example, getAreaDefaultFigureType(7) returns 7,
     * getAreaDefaultFigureType(35) returns 0 from the padding, and getAreaDefaultFigureType(80)
     * returns 0 from the fallback.
     */
    public final static int[] areaFigureType = new int[]{
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
    };

    /**
     * Backgrounds, 20 entries in the same order as the icon tables, read by getAeraBG.
     */
    public final static int[] bg_area = new int[]{
            R.drawable.bg_area_unknown,
            R.drawable.bg_area_livingroom,
            R.drawable.bg_area_masterbedroom,
            R.drawable.bg_area_entrance,
            R.drawable.bg_area_bedroom,
            R.drawable.bg_area_childroom,
            R.drawable.bg_area_studyroom,
            R.drawable.bg_area_diningroom,
            R.drawable.bg_area_kitchen,
            R.drawable.bg_area_bathroom,
            R.drawable.bg_area_loft,
            R.drawable.bg_area_office,
            R.drawable.bg_area_meetingroom,
            R.drawable.bg_area_basement,
            R.drawable.bg_area_balcony,
            R.drawable.bg_area_foreyard,
            R.drawable.bg_area_backyard,
            R.drawable.bg_area_winterhouse,
            R.drawable.bg_area_nannyroom,
            R.drawable.bg_area_indoorgarden,
    };

    /**
     * Value 0, the same index every getter here falls back to.
     */
    public final static int AREATYPE_NOT_DEFAULT_INDEX = 0;


    /**
     * Returns 20, the size of the icon tables, not the 51 of the name table; a loop bounded by
     * this value covers indexes 0 to 19 only.
     */
    public static int getAreaLength() {
        return area_type_heads_large.length;
    }

    /**
     * Returns the small icon for areaIndex, or the unknown icon at index 0 when areaIndex is
     * negative or at least 20. For example, 5 gives icon_area_childroom_small and 20 gives
     * icon_area_unknown_small.
     */
    public static int getAreaHeadSmall(int areaIndex) {
        int head_small;
        if (areaIndex >= 0 && areaIndex < area_type_heads_small.length)
            head_small = area_type_heads_small[areaIndex];
        else
            head_small = area_type_heads_small[0];
        return head_small;
    }

    /**
     * Same bounds rule as getAreaHeadSmall, applied to the large table.
     */
    public static int getAreaHeadLarge(int areaIndex) {
        int head_large;
        if (areaIndex >= 0 && areaIndex < area_type_heads_large.length)
            head_large = area_type_heads_large[areaIndex];
        else
            head_large = area_type_heads_large[0];
        return head_large;
    }

    /**
     * Same bounds rule, over the 20 small v3 icons.
     */
    public static int getAreaHeadSmallV3(int areaIndex) {
        int head_small_v3;
        if (areaIndex >= 0 && areaIndex < area_type_heads_small_v3.length)
            head_small_v3 = area_type_heads_small_v3[areaIndex];
        else
            head_small_v3 = area_type_heads_small_v3[0];
        return head_small_v3;
    }

    /**
     * Same bounds rule, over the 20 large v3 icons.
     */
    public static int getAreaHeadLargeV3(int areaIndex) {
        int head_large_v3;
        if (areaIndex >= 0 && areaIndex < area_type_heads_large_v3.length)
            head_large_v3 = area_type_heads_large_v3[areaIndex];
        else
            head_large_v3 = area_type_heads_large_v3[0];
        return head_large_v3;
    }

    /**
     * Background lookup with the same fallback: 14 gives bg_area_balcony, while 25 falls outside
     * the 20 backgrounds and gives bg_area_unknown.
     */
    public static int getAeraBG(int areaIndex) {
        int aera_bg;
        if (areaIndex >= 0 && areaIndex < bg_area.length)
            aera_bg = bg_area[areaIndex];
        else
            aera_bg = bg_area[0];
        return aera_bg;
    }

    /**
     * Returns 51, the name table size, which is larger than getAreaLength; the two counts are not
     * interchangeable.
     */
    public static int getAreaDefaultLength() {
        return area_type_names_res_id.length;
    }

    /**
     * Resolves the default display name for areaID: ids 0 to 50 index the name table directly, and
     * any other id uses entry 0. context must be non-null because getString is called on it
     * directly, and the string comes from that context's resources.
     */
    public static String getAreaDefaultName(Context context, int areaID) {
        int resId;
        if (areaID >= 0 && areaID < area_type_names_res_id.length)
            resId = area_type_names_res_id[areaID];
        else
            resId = area_type_names_res_id[0];

        return context.getString(resId);
    }

    /**
     * Figure lookup with the same 0 to 50 range and index-0 fallback as getAreaDefaultName.
     */
    public static int getAreaDefaultFigureType(int areaID) {
        int figureID;
        if (areaID >= 0 && areaID < areaFigureType.length)
            figureID = areaFigureType[areaID];
        else
            figureID = areaFigureType[0];

        return figureID;
    }

    /**
     * Not final, unlike the other constants, so it can be reassigned at runtime; as an index, 1
     * selects the livingroom entries in each table.
     */
    public static int DEFAULT_AREAID = 1;
}
