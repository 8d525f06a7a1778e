/*
 * Builds parallel per-slot tables of child-device type codes, display names and two sets of icon
 * resource IDs, and maps type codes to names, categories, guide texts and background drawables. A
 * layout step first gives each supported type a slot position in the public index fields, or -1
 * when the type is absent, and sets SON_TYPE_COUNT. The layout is chosen either by the package
 * name or by a product ID that can fall back to the package name. initResource then allocates all
 * four arrays at that count and fills every slot whose index passes its check. Each public getter
 * runs both steps again before it returns an array, so the instance always holds the layout of its
 * most recent call, and getSonTypeNameByProduID and getSWTestControlName read that stored state.
 * The static methods need no instance and work from type codes alone.
 */
package com.obverio.view.resource;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.data.application.ObveRioApplication;

/**
 * 子设备资源。在这写，将子设备的名字，及图片资源文件存好关系
 */
public class SonTypeResource {
    /**
     * V3 category codes returned by getSonType. SMART_SW (0) is also the value getSonType returns
     * for any type code it does not list.
     */
    public static final int SON_TYPE_V3_SMART_SW = 0;
    public static final int SON_TYPE_V3_SMART_LIGHT = 1;
    public static final int SON_TYPE_V3_SMART_SECURITY = 2;
    public static final int SON_TYPE_V3_SMART_CTRL = 3;
    public static final int SON_TYPE_V3_OTHER_DEV = 4;
    /**
     * Equals the number of category codes above, so the range 0 to COUNT-1 covers every value
     * getSonType can return.
     */
    public static final int SON_TYPE_V3_COUNT = 5;

    /**
     * Slot that getSonTypeNameByProduID falls back to when a type code is not found. No shown code
     * writes it after it is initialised to 0, so that fallback is the name at the first slot of
     * the current layout.
     */
    public int SONTYPE_NOT_DEFAULT_INDEX = 0;
    /**
     * Length of all four per-slot arrays. The layout methods set it before initResource allocates
     * the arrays. Every index field given a non-negative value must be below it, or initResource
     * writes past the end of the arrays.
     */
    public int SON_TYPE_COUNT = 0;
    /**
     * Slot positions in the per-slot arrays, one field per child-device type; -1 means the type is
     * absent from the current layout and initResource skips it. These fields are public and are
     * rewritten on each getter call, so a position read from them belongs to the layout of the
     * latest call, not to any array returned earlier.
     */
    public int SON_TYPE_INDEX_SON = -1;

    // -----------------------------------------安防设备---------------------------
    public int SON_TYPE_SON_ALARM = -1;// 安防

    /**
     * Switch positions. The order of the fields in this list does not decide their slots; only the
     * layout methods do that.
     */
    public int SON_TYPE_SON86_1S = -1;
    public int SON_TYPE_INDEX_SONSW_1D = -1;
    public int SON_TYPE_INDEX_SONSW_1S = -1;
    public int SON_TYPE_INDEX_SONSW_2D = -1;
    public int SON_TYPE_INDEX_SONSW_2S = -1;
    public int SON_TYPE_INDEX_SONSW_3D = -1;
    public int SON_TYPE_INDEX_SONSW_3S = -1;

    public int SON_TYPE_INDEX_SON86_1S_315_2262_SC = -1;
    /**
     * The ZH and US variants share one type code in initResource, so only their names and icons
     * differ. A lookup by type code finds whichever of the two sits at the lower slot.
     */
    public int SON_TYPE_INDEX_SONSW_1S_433_2262_ZH = -1;
    public int SON_TYPE_INDEX_SONSW_1S_433_2262_US = -1;
    public int SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC = -1;
    /**
     * The cassette slot is filled with the 1527 light type code in initResource, and
     * getSWTestControlName tells the two apart by slot index.
     */
    public int SON_TYPE_INDEX_SON_CASSETTE = -1;
    public int SON_TYPE_INDEX_SONPLUG_1S_433_1527 = -1;
    public int SON_TYPE_INDEX_SONLED_1S = -1;
    /**
     * The dimmer, dimmer-switch, touch, box and PWM families each have 1D, 2D and 3D positions.
     * initResource gives each size its own type code and name.
     */
    public int SON_TYPE_INDEX_SON_DIMMER_1D = -1;
    public int SON_TYPE_INDEX_SON_DIMMER_2D = -1;
    public int SON_TYPE_INDEX_SON_DIMMER_3D = -1;

    public int SON_TYPE_INDEX_SON_DIMMER_SW_1D = -1;
    public int SON_TYPE_INDEX_SON_DIMMER_SW_2D = -1;
    public int SON_TYPE_INDEX_SON_DIMMER_SW_3D = -1;

    public int SON_TYPE_INDEX_SONTOUCH_SW_1D = -1;
    public int SON_TYPE_INDEX_SONTOUCH_SW_2D = -1;
    public int SON_TYPE_INDEX_SONTOUCH_SW_3D = -1;

    public int SON_TYPE_INDEX_SONBOX_SW_1D = -1;
    public int SON_TYPE_INDEX_SONBOX_SW_2D = -1;
    public int SON_TYPE_INDEX_SONBOX_SW_3D = -1;

    public int SON_TYPE_INDEX_SONDIMMER_PWM_1D = -1;
    public int SON_TYPE_INDEX_SONDIMMER_PWM_2D = -1;
    public int SON_TYPE_INDEX_SONDIMMER_PWM_3D = -1;

    public int SON_TYPE_INDEX_SONPLUG_1D = -1;
    public int SON_TYPE_INDEX_SONPLUG_2D = -1;
    public int SON_TYPE_INDEX_SONPLUG_3D = -1;
    public int SON_TYPE_INDEX_SONPLUG_1D_X2 = -1;
    public int SON_TYPE_INDEX_SONPLUG_2D_X2 = -1;
    public int SON_TYPE_INDEX_SONPLUG_3D_X2 = -1;

    public int SON_TYPE_INDEX_SON_CURTAIN_1D = -1;
    public int SON_TYPE_INDEX_SON_CURTAIN_2D = -1;

    public int SON_TYPE_INDEX_SON_TEMP_LED = -1;
    public int SON_TYPE_INDEX_SON_RGB_LED = -1;
    public int SON_TYPE_INDEX_SON_OUTLET_1D = -1;
    public int SON_TYPE_INDEX_SON_IR = -1;

    /**
     * Lock and curtain-location positions are set only by the full layout and by the ten-ID
     * product layout. The camera also appears in the 27-slot package layouts.
     */
    public int SON_TYPE_INDEX_SON_LOCK = -1;
    public int SON_TYPE_INDEX_SON_CAMERA = -1;
    public int SON_TYPE_INDEX_SON_CURTAIN_LOC = -1;

    /**
     * The remote controller and the 1D and 3D scene panels are placed only by the full 53-slot
     * layout. The other types in this group also appear in the 27-slot and 29-slot layouts.
     */
    public int SON_TYPE_INDEX_SON_REMOTE_CONTROLLER = -1;
    public int SON_TYPE_INDEX_SON_SECURITY_CONTROLLER = -1;
    public int SON_TYPE_INDEX_SON_ENTRANCE_GUARD = -1;
    public int SON_TYPE_INDEX_SON_INFRARED_WARNING = -1;
    public int SON_TYPE_INDEX_SON_FUELGAS_WARNING = -1;
    public int SON_TYPE_INDEX_SON_SCENE_PANEL_1D = -1;
    public int SON_TYPE_INDEX_SON_SCENE_PANEL_2D = -1;
    public int SON_TYPE_INDEX_SON_SCENE_PANEL_6D = -1;
    public int SON_TYPE_INDEX_SON_SCENE_PANEL_3D = -1;

    /**
     * Captions used by getSWTestControlName. They stay empty until initResource loads them from
     * string resources, so a call made before any layout is built returns an empty caption.
     */
    private String LED_CONTROL_NAME = "";
    private String LAMP_STAND_CONTROL_NAME = "";
    private String SOCKET_CONTROL_NAME = "";
    private String LIGHT_CONTROL_NAME = "";

    /**
     * Four parallel arrays indexed by slot: head icon resource IDs, V3 icon resource IDs, display
     * names and protocol type codes. initResource reallocates all four together at SON_TYPE_COUNT,
     * so slot i means the same type in each array. Slots that a layout counts but never fills hold
     * 0 or null. With the one-argument constructor these arrays stay null until the first build.
     */
    private int[] son_type_head_resids;
    private int[] son_type_head_resids_v3;
    private String[] son_type_names;
    private int[] son_type_id;
    // 子设备的背景颜色
    public static int[] sonBgList = {R.drawable.shape_circle_son_type_bg_1,
            R.drawable.shape_circle_son_type_bg_2,
            R.drawable.shape_circle_son_type_bg_3,
            R.drawable.shape_circle_son_type_bg_4,
            R.drawable.shape_circle_son_type_bg_5,
            R.drawable.shape_circle_son_type_bg_6,
            R.drawable.shape_circle_son_type_bg_7,
            R.drawable.shape_circle_son_type_bg_8,
            R.drawable.shape_circle_son_type_bg_9,
            R.drawable.shape_circle_son_type_bg_10,
            R.drawable.shape_circle_son_type_bg_11,
            R.drawable.shape_circle_son_type_bg_12};

    /**
     * Context used for every string lookup in initResource and getSonTypeNamesByProduID.
     */
    private final Context mContext;
    /**
     * Package name read once at construction; initByManu switches on it. The icon choice in
     * initResource reads the package name from the application singleton instead.
     */
    private final String appPackageName;

    /**
     * Builds a layout at once: true gives the full 53-slot layout, false gives count 0 and four
     * empty arrays. Every getter rebuilds with its own layout, so this first build only matters
     * for calls that read state without rebuilding, such as getSonTypeNameByProduID and
     * getSWTestControlName.
     */
    public SonTypeResource(Context context, boolean bAllSon) {
        mContext = context;
        appPackageName = context.getPackageName();
        initAllSon(bAllSon);
        initResource();
    }

    /**
     * Leaves the arrays null and the captions empty. Until a getter has built a layout,
     * getSonTypeNameByProduID returns an empty string and getSWTestControlName returns an empty
     * caption.
     */
    public SonTypeResource(Context context) {
        mContext = context;
        appPackageName = context.getPackageName();
    }


    /**
     * With true, writes a fixed slot for each listed type. With false, resets those same fields to
     * -1 with count 0. initByManu and initByProduID call it with false first, so that no index
     * left from an earlier layout survives into the new one.
     */
    private void initAllSon(boolean bAllSon) {
        if (bAllSon) {
            // 53 sets the array length; the highest index assigned below is 52.
            SON_TYPE_COUNT = 53;
            SON_TYPE_INDEX_SON = 0;

            SON_TYPE_SON_ALARM = 1;// 安防

            // The slot order set here is the order of entries in every array built from this
            // layout, and therefore the order callers see icons and names in.
            SON_TYPE_SON86_1S = 2;
            SON_TYPE_INDEX_SONSW_1D = 3;
            SON_TYPE_INDEX_SONPLUG_1S_433_1527 = 4;
            SON_TYPE_INDEX_SONSW_1S = 6;
            SON_TYPE_INDEX_SONSW_2D = 7;
            SON_TYPE_INDEX_SONSW_2S = 8;
            SON_TYPE_INDEX_SONSW_3D = 9;
            SON_TYPE_INDEX_SONSW_3S = 10;

            SON_TYPE_INDEX_SON86_1S_315_2262_SC = 11;
            SON_TYPE_INDEX_SONSW_1S_433_2262_ZH = 12;
            SON_TYPE_INDEX_SONSW_1S_433_2262_US = 13;
            SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC = 14;
            SON_TYPE_INDEX_SONLED_1S = 15;
            SON_TYPE_INDEX_SON_DIMMER_SW_1D = 16;
            SON_TYPE_INDEX_SON_DIMMER_SW_2D = 17;
            SON_TYPE_INDEX_SON_DIMMER_SW_3D = 18;
            SON_TYPE_INDEX_SON_DIMMER_1D = 19;
            SON_TYPE_INDEX_SON_DIMMER_2D = 20;
            SON_TYPE_INDEX_SON_DIMMER_3D = 21;
            SON_TYPE_INDEX_SON_CASSETTE = 22;
            SON_TYPE_INDEX_SONTOUCH_SW_1D = 23;

            SON_TYPE_INDEX_SONTOUCH_SW_2D = 24;
            SON_TYPE_INDEX_SONTOUCH_SW_3D = 25;
            SON_TYPE_INDEX_SONBOX_SW_1D = 26;
            SON_TYPE_INDEX_SONBOX_SW_2D = 27;
            SON_TYPE_INDEX_SONBOX_SW_3D = 28;

            SON_TYPE_INDEX_SONDIMMER_PWM_1D = 29;
            SON_TYPE_INDEX_SONDIMMER_PWM_2D = 30;
            SON_TYPE_INDEX_SONDIMMER_PWM_3D = 31;

            SON_TYPE_INDEX_SONPLUG_1D = 32;
            SON_TYPE_INDEX_SONPLUG_2D = 33;
            SON_TYPE_INDEX_SONPLUG_3D = 34;

            SON_TYPE_INDEX_SON_CURTAIN_1D = 35;
            SON_TYPE_INDEX_SON_CURTAIN_2D = 36;
            SON_TYPE_INDEX_SON_TEMP_LED = 37;
            SON_TYPE_INDEX_SON_RGB_LED = 38;
            SON_TYPE_INDEX_SON_OUTLET_1D = 39;
            SON_TYPE_INDEX_SON_IR = 40;

            SON_TYPE_INDEX_SON_LOCK = 41;
            SON_TYPE_INDEX_SON_CAMERA = 42;

            // The remote controller and the 1D and 3D scene panels get a slot only in this full
            // layout.
            SON_TYPE_INDEX_SON_REMOTE_CONTROLLER = 43;
            SON_TYPE_INDEX_SON_SECURITY_CONTROLLER = 44;
            SON_TYPE_INDEX_SON_ENTRANCE_GUARD = 45;
            SON_TYPE_INDEX_SON_INFRARED_WARNING = 46;
            SON_TYPE_INDEX_SON_FUELGAS_WARNING = 47;
            SON_TYPE_INDEX_SON_SCENE_PANEL_2D = 48;
            SON_TYPE_INDEX_SON_SCENE_PANEL_6D = 49;
            SON_TYPE_INDEX_SON_CURTAIN_LOC = 50;
            SON_TYPE_INDEX_SON_SCENE_PANEL_3D = 51;
            SON_TYPE_INDEX_SON_SCENE_PANEL_1D = 52;

        } else {
            // Count 0 makes initResource allocate zero-length arrays. With every index at -1, no
            // block tries to write into them.
            SON_TYPE_COUNT = 0;
            SON_TYPE_INDEX_SON = -1;
            SON_TYPE_SON_ALARM = -1;// 安防

            SON_TYPE_SON86_1S = -1;
            SON_TYPE_INDEX_SONSW_1D = -1;
            SON_TYPE_INDEX_SONPLUG_1S_433_1527 = -1;
            SON_TYPE_INDEX_SONSW_1S = -1;
            SON_TYPE_INDEX_SONSW_2D = -1;
            SON_TYPE_INDEX_SONSW_2S = -1;
            SON_TYPE_INDEX_SONSW_3D = -1;
            SON_TYPE_INDEX_SONSW_3S = -1;

            SON_TYPE_INDEX_SON86_1S_315_2262_SC = -1;
            SON_TYPE_INDEX_SONSW_1S_433_2262_ZH = -1;
            SON_TYPE_INDEX_SONSW_1S_433_2262_US = -1;
            SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC = -1;
            SON_TYPE_INDEX_SONLED_1S = -1;
            SON_TYPE_INDEX_SON_DIMMER_SW_1D = -1;
            SON_TYPE_INDEX_SON_DIMMER_SW_2D = -1;
            SON_TYPE_INDEX_SON_DIMMER_SW_3D = -1;
            SON_TYPE_INDEX_SON_DIMMER_1D = -1;
            SON_TYPE_INDEX_SON_DIMMER_2D = -1;
            SON_TYPE_INDEX_SON_DIMMER_3D = -1;
            SON_TYPE_INDEX_SON_CASSETTE = -1;
            SON_TYPE_INDEX_SONTOUCH_SW_1D = -1;

            SON_TYPE_INDEX_SONTOUCH_SW_2D = -1;
            SON_TYPE_INDEX_SONTOUCH_SW_3D = -1;
            SON_TYPE_INDEX_SONBOX_SW_1D = -1;
            SON_TYPE_INDEX_SONBOX_SW_2D = -1;
            SON_TYPE_INDEX_SONBOX_SW_3D = -1;

            SON_TYPE_INDEX_SONDIMMER_PWM_1D = -1;
            SON_TYPE_INDEX_SONDIMMER_PWM_2D = -1;
            SON_TYPE_INDEX_SONDIMMER_PWM_3D = -1;

            SON_TYPE_INDEX_SONPLUG_1D = -1;
            SON_TYPE_INDEX_SONPLUG_2D = -1;
            SON_TYPE_INDEX_SONPLUG_3D = -1;

            SON_TYPE_INDEX_SON_CURTAIN_1D = -1;
            SON_TYPE_INDEX_SON_CURTAIN_2D = -1;
            SON_TYPE_INDEX_SON_TEMP_LED = -1;
            SON_TYPE_INDEX_SON_RGB_LED = -1;
            SON_TYPE_INDEX_SON_OUTLET_1D = -1;
            SON_TYPE_INDEX_SON_IR = -1;

            SON_TYPE_INDEX_SON_LOCK = -1;
            SON_TYPE_INDEX_SON_CAMERA = -1;

            SON_TYPE_INDEX_SON_REMOTE_CONTROLLER = -1;
            SON_TYPE_INDEX_SON_SECURITY_CONTROLLER = -1;
            SON_TYPE_INDEX_SON_ENTRANCE_GUARD = -1;
            SON_TYPE_INDEX_SON_INFRARED_WARNING = -1;
            SON_TYPE_INDEX_SON_FUELGAS_WARNING = -1;
            SON_TYPE_INDEX_SON_SCENE_PANEL_2D = -1;
            SON_TYPE_INDEX_SON_SCENE_PANEL_6D = -1;
            SON_TYPE_INDEX_SON_CURTAIN_LOC = -1;
            SON_TYPE_INDEX_SON_SCENE_PANEL_3D = -1;
            SON_TYPE_INDEX_SON_SCENE_PANEL_1D = -1;
        }


    }

    /**
     * Chooses the slot layout from the package name read at construction. Every index is first
     * reset to -1, then only the indices named in a branch are written; every other index stays
     * at -1.
     */
    private void initByManu() {
        // Reset first, because each case below writes only its own indices. Without it, an index
        // left from a previous product or package layout could point into arrays of a different
        // size.
        initAllSon(false);
        switch (appPackageName) {
            case "com.lorverio.activity":
                // Replaces the reset with the full 53-slot layout.
                initAllSon(true);
                break;

            case "com.winnal.activity":
                // Single-slot layout: the plug sits at slot 0 and every array has length 1.
                SON_TYPE_COUNT = 1;
                SON_TYPE_INDEX_SONPLUG_1D = 0;
                break;
            case "com.keey.activity":
                // Seven slots, 0 to 6, with no slot for the parent unit. Slot 0, the fallback in
                // getSonTypeNameByProduID, therefore holds the 1D dimmer-switch name.
                SON_TYPE_COUNT = 7;
                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 0;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 1;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 2;
                SON_TYPE_INDEX_SONTOUCH_SW_1D = 3;
                SON_TYPE_INDEX_SONTOUCH_SW_2D = 4;
                SON_TYPE_INDEX_SONTOUCH_SW_3D = 5;
                SON_TYPE_INDEX_SON_DIMMER_1D = 6;
                break;
            // Two package names share this 19-slot layout by falling through.
            case "com.somborNeutral.activity":
            case "com.sombor.activity":
                SON_TYPE_COUNT = 19;
                // Parent unit first, then the 1527 plug, then the dimmer and switch families by
                // size, with curtains last at 17 and 18.
                SON_TYPE_INDEX_SON = 0;
                SON_TYPE_INDEX_SONPLUG_1S_433_1527 = 1;
                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 2;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 3;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 4;
                SON_TYPE_INDEX_SON_DIMMER_1D = 5;
                SON_TYPE_INDEX_SON_DIMMER_2D = 6;
                SON_TYPE_INDEX_SON_DIMMER_3D = 7;
                SON_TYPE_INDEX_SONTOUCH_SW_1D = 8;
                SON_TYPE_INDEX_SONTOUCH_SW_2D = 9;

                SON_TYPE_INDEX_SONTOUCH_SW_3D = 10;
                SON_TYPE_INDEX_SONBOX_SW_1D = 11;
                SON_TYPE_INDEX_SONBOX_SW_2D = 12;
                SON_TYPE_INDEX_SONBOX_SW_3D = 13;

                SON_TYPE_INDEX_SONDIMMER_PWM_1D = 14;
                SON_TYPE_INDEX_SONDIMMER_PWM_2D = 15;
                SON_TYPE_INDEX_SONDIMMER_PWM_3D = 16;

                SON_TYPE_INDEX_SON_CURTAIN_1D = 17;
                SON_TYPE_INDEX_SON_CURTAIN_2D = 18;
                break;
            // Seven package names fall through to one 27-slot layout with the same positions as
            // the default case below.
            case "com.sufn.activity":
            case "com.wanwusmart.activity":
            case "com.simart.activity":
            case "com.xiamenhuating.activity":
            case "com.ttk.activity":
            case "com.vrunique.activity":
            case "com.obverio.activity":
                SON_TYPE_COUNT = 27;
                SON_TYPE_INDEX_SON = 0;

                // Lighting and switch families take slots 1 to 17, security types 18 to 23, and
                // the two scene panels and the IR device 24 to 26.
                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 1;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 2;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 3;
                SON_TYPE_INDEX_SON_DIMMER_1D = 4;
                SON_TYPE_INDEX_SON_DIMMER_2D = 5;
                SON_TYPE_INDEX_SON_DIMMER_3D = 6;
                SON_TYPE_INDEX_SONTOUCH_SW_1D = 7;
                SON_TYPE_INDEX_SONTOUCH_SW_2D = 8;
                SON_TYPE_INDEX_SONTOUCH_SW_3D = 9;
                SON_TYPE_INDEX_SONBOX_SW_1D = 10;
                SON_TYPE_INDEX_SONBOX_SW_2D = 11;

                SON_TYPE_INDEX_SONBOX_SW_3D = 12;
                SON_TYPE_INDEX_SONDIMMER_PWM_1D = 13;
                SON_TYPE_INDEX_SONDIMMER_PWM_2D = 14;
                SON_TYPE_INDEX_SONDIMMER_PWM_3D = 15;
                SON_TYPE_INDEX_SON_CURTAIN_1D = 16;
                SON_TYPE_INDEX_SON_CURTAIN_2D = 17;

                SON_TYPE_SON_ALARM = 18;
                SON_TYPE_INDEX_SON_CAMERA = 19;
                SON_TYPE_INDEX_SON_SECURITY_CONTROLLER = 20;
                SON_TYPE_INDEX_SON_ENTRANCE_GUARD = 21;
                SON_TYPE_INDEX_SON_INFRARED_WARNING = 22;
                SON_TYPE_INDEX_SON_FUELGAS_WARNING = 23;
                SON_TYPE_INDEX_SON_SCENE_PANEL_2D = 24;
                SON_TYPE_INDEX_SON_SCENE_PANEL_6D = 25;
                SON_TYPE_INDEX_SON_IR = 26;
                break;
            // Two slots: the parent unit and the 1527 plug.
            case "com.luxcon.activity":
                SON_TYPE_COUNT = 2;
                SON_TYPE_INDEX_SON = 0;
                SON_TYPE_INDEX_SONPLUG_1S_433_1527 = 1;
                break;
            // Any package not listed above gets the 27-slot layout; its last index, 26, matches
            // count 27.
            default:
                SON_TYPE_COUNT = 27;
                SON_TYPE_INDEX_SON = 0;

                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 1;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 2;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 3;
                SON_TYPE_INDEX_SON_DIMMER_1D = 4;
                SON_TYPE_INDEX_SON_DIMMER_2D = 5;
                SON_TYPE_INDEX_SON_DIMMER_3D = 6;
                SON_TYPE_INDEX_SONTOUCH_SW_1D = 7;
                SON_TYPE_INDEX_SONTOUCH_SW_2D = 8;
                SON_TYPE_INDEX_SONTOUCH_SW_3D = 9;
                SON_TYPE_INDEX_SONBOX_SW_1D = 10;
                SON_TYPE_INDEX_SONBOX_SW_2D = 11;

                SON_TYPE_INDEX_SONBOX_SW_3D = 12;
                SON_TYPE_INDEX_SONDIMMER_PWM_1D = 13;
                SON_TYPE_INDEX_SONDIMMER_PWM_2D = 14;
                SON_TYPE_INDEX_SONDIMMER_PWM_3D = 15;
                SON_TYPE_INDEX_SON_CURTAIN_1D = 16;
                SON_TYPE_INDEX_SON_CURTAIN_2D = 17;

                SON_TYPE_SON_ALARM = 18;
                SON_TYPE_INDEX_SON_CAMERA = 19;
                SON_TYPE_INDEX_SON_SECURITY_CONTROLLER = 20;
                SON_TYPE_INDEX_SON_ENTRANCE_GUARD = 21;
                SON_TYPE_INDEX_SON_INFRARED_WARNING = 22;
                SON_TYPE_INDEX_SON_FUELGAS_WARNING = 23;
                SON_TYPE_INDEX_SON_SCENE_PANEL_2D = 24;
                SON_TYPE_INDEX_SON_SCENE_PANEL_6D = 25;
                SON_TYPE_INDEX_SON_IR = 26;
                break;
        }
    }

    /**
     * Chooses a slot layout by product ID and falls back to the package-name layout for IDs not
     * listed. As in initByManu, every index is reset to -1 first, so only this case's positions
     * remain. Example: ID 104 gives count 7 with the 1D dimmer switch at slot 0 and the 1D dimmer
     * at slot 6, while ID 999 goes to initByManu and gets whatever layout the package name
     * selects.
     */
    private void initByProduID(int iProduID) {
        initAllSon(false);
        switch (iProduID) {
            case 101:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 114:
            case 191:
            case 192:
            case 197:
                // Ten product IDs share this 29-slot layout; the last index written is 28.
                SON_TYPE_COUNT = 29;
                // In this layout the parent unit, outlet and curtains come before the switch
                // families, unlike in the package layouts.
                SON_TYPE_INDEX_SON = 0;
                SON_TYPE_INDEX_SON_OUTLET_1D = 1;
                SON_TYPE_INDEX_SON_CURTAIN_1D = 2;
                SON_TYPE_INDEX_SON_CURTAIN_2D = 3;
                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 4;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 5;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 6;
                SON_TYPE_INDEX_SONTOUCH_SW_1D = 7;
                SON_TYPE_INDEX_SONTOUCH_SW_2D = 8;
                SON_TYPE_INDEX_SONTOUCH_SW_3D = 9;
                SON_TYPE_INDEX_SONBOX_SW_1D = 10;
                SON_TYPE_INDEX_SONDIMMER_PWM_1D = 11;
                SON_TYPE_INDEX_SON_DIMMER_1D = 12;
                SON_TYPE_INDEX_SON_TEMP_LED = 13;

                // Security types occupy slots 14 to 19.
                SON_TYPE_SON_ALARM = 14;// 安防
                SON_TYPE_INDEX_SON_CAMERA = 15; // 安防
                SON_TYPE_INDEX_SON_ENTRANCE_GUARD = 16; // 安防
                SON_TYPE_INDEX_SON_INFRARED_WARNING = 17; // 安防
                SON_TYPE_INDEX_SON_FUELGAS_WARNING = 18; // 安防
                SON_TYPE_INDEX_SON_SECURITY_CONTROLLER = 19;

                SON_TYPE_INDEX_SON_IR = 20;
                SON_TYPE_INDEX_SON_LOCK = 21;
                SON_TYPE_INDEX_SON_SCENE_PANEL_2D = 22;
                SON_TYPE_INDEX_SON_SCENE_PANEL_6D = 23;
                SON_TYPE_INDEX_SON_CURTAIN_LOC = 24;

                // The three fixed-function switches and the 1527 plug take the last four slots, 25
                // to 28.
                SON_TYPE_INDEX_SONSW_1S = 25;
                SON_TYPE_INDEX_SONSW_2S = 26;
                SON_TYPE_INDEX_SONSW_3S = 27;
                SON_TYPE_INDEX_SONPLUG_1S_433_1527 = 28;

                break;
            case 102:
            case 103:
                // Fourteen slots for these two IDs, with the cassette at 13, the last slot.
                SON_TYPE_COUNT = 14;
                SON_TYPE_INDEX_SON = 0;
                SON_TYPE_INDEX_SONPLUG_1S_433_1527 = 1;
                SON_TYPE_INDEX_SONSW_1S = 2;
                SON_TYPE_INDEX_SONSW_2S = 3;
                SON_TYPE_INDEX_SONSW_3S = 4;
                SON_TYPE_INDEX_SON86_1S_315_2262_SC = 5;
                SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC = 6;
                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 7;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 8;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 9;
                SON_TYPE_INDEX_SON_DIMMER_1D = 10;
                SON_TYPE_INDEX_SON_CASSETTE = 13;
                break;
            case 104:
                SON_TYPE_COUNT = 7;
                // Same seven positions as the seven-slot package case in initByManu.
                SON_TYPE_INDEX_SON_DIMMER_SW_1D = 0;
                SON_TYPE_INDEX_SON_DIMMER_SW_2D = 1;
                SON_TYPE_INDEX_SON_DIMMER_SW_3D = 2;
                SON_TYPE_INDEX_SONTOUCH_SW_1D = 3;
                SON_TYPE_INDEX_SONTOUCH_SW_2D = 4;
                SON_TYPE_INDEX_SONTOUCH_SW_3D = 5;
                SON_TYPE_INDEX_SON_DIMMER_1D = 6;
                break;
            case 105:
                // Same single-plug layout as the one-slot package case.
                SON_TYPE_COUNT = 1;
                SON_TYPE_INDEX_SONPLUG_1D = 0;
                break;
            case 106:
                // Count 0: initResource allocates empty arrays. Every getter then returns a
                // zero-length array, and getSonTypeNameByProduID returns an empty string.
                SON_TYPE_COUNT = 0;
                break;
            default:
                // Unlisted IDs use the package-name layout. initByManu resets the indices again,
                // which has no extra effect after the reset above.
                initByManu();
                break;
        }

    }

    /**
     * 按当前索引初始化子设备类型ID、名称及图标
     */
    private void initResource() {

        // New arrays are allocated on every call, so an array returned by an earlier getter keeps
        // the earlier layout and is not changed by this rebuild. Slots that no block below fills
        // keep 0 in the int arrays and null in the names.
        son_type_id = new int[SON_TYPE_COUNT];
        son_type_names = new String[SON_TYPE_COUNT];
        son_type_head_resids = new int[SON_TYPE_COUNT];
        son_type_head_resids_v3 = new int[SON_TYPE_COUNT];
        // Each block below fills one slot, and only when its type has a position in the current
        // layout. Block order does not matter unless two indices share a slot; in that case the
        // later block's values win.
        if (SON_TYPE_INDEX_SON >= 0) {
            // Parent unit slot: its type code, its generic name, and one icon shared by both icon
            // arrays.
            son_type_id[SON_TYPE_INDEX_SON] = ProtocolUnit.DEV_TYPE_MOM_SON;
            son_type_names[SON_TYPE_INDEX_SON] = mContext.getString(R.string.son_type_son);
            son_type_head_resids[SON_TYPE_INDEX_SON] = R.drawable.icon_dev_type_wifi_101_obverio_mom_normal;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON] = R.drawable.icon_dev_type_wifi_101_obverio_mom_normal;
        }
        // 安防
        if (SON_TYPE_SON_ALARM >= 0) {
            // The alarm uses its V3 icon in both icon arrays.
            son_type_id[SON_TYPE_SON_ALARM] = ProtocolUnit.DEV_TYPE_SON_ALARM;
            son_type_names[SON_TYPE_SON_ALARM] = mContext.getString(R.string.son_type_alarm);
            son_type_head_resids[SON_TYPE_SON_ALARM] = R.drawable.icon_dev_type_v3_son_alarm;
            son_type_head_resids_v3[SON_TYPE_SON_ALARM] = R.drawable.icon_dev_type_v3_son_alarm;
        }

        // Switch slots get two different icons: a plain icon in the head array and a v3_ icon in
        // the V3 array.
        if (SON_TYPE_INDEX_SONSW_1S >= 0) {
            son_type_id[SON_TYPE_INDEX_SONSW_1S] = ProtocolUnit.DEV_TYPE_SONSW_1S;
            son_type_names[SON_TYPE_INDEX_SONSW_1S] = mContext.getString(R.string.son_type_sonsw_1s);
            son_type_head_resids[SON_TYPE_INDEX_SONSW_1S] = R.drawable.icon_dev_type_sonsw_1s;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONSW_1S] = R.drawable.icon_dev_type_v3_son_sw_1s;
        }
        if (SON_TYPE_INDEX_SONSW_2S >= 0) {
            son_type_id[SON_TYPE_INDEX_SONSW_2S] = ProtocolUnit.DEV_TYPE_SONSW_2S;
            son_type_names[SON_TYPE_INDEX_SONSW_2S] = mContext.getString(R.string.son_type_sonsw_2s);
            son_type_head_resids[SON_TYPE_INDEX_SONSW_2S] = R.drawable.icon_dev_type_sonsw_2s;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONSW_2S] = R.drawable.icon_dev_type_v3_son_sw_2s;
        }
        if (SON_TYPE_INDEX_SONSW_3S >= 0) {
            son_type_id[SON_TYPE_INDEX_SONSW_3S] = ProtocolUnit.DEV_TYPE_SONSW_3S;
            son_type_names[SON_TYPE_INDEX_SONSW_3S] = mContext.getString(R.string.son_type_sonsw_3s);
            son_type_head_resids[SON_TYPE_INDEX_SONSW_3S] = R.drawable.icon_dev_type_sonsw_3s;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONSW_3S] = R.drawable.icon_dev_type_v3_son_sw_3s;
        }
        // The 2262 and 1527 fixed-function types below use the same icon in both arrays.
        if (SON_TYPE_INDEX_SON86_1S_315_2262_SC >= 0) {
            son_type_id[SON_TYPE_INDEX_SON86_1S_315_2262_SC] = ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC;
            son_type_names[SON_TYPE_INDEX_SON86_1S_315_2262_SC] = mContext.getString(R.string.son_type_son86_1s_315_2262_sc);
            son_type_head_resids[SON_TYPE_INDEX_SON86_1S_315_2262_SC] = R.drawable.icon_dev_type_son86_1s_315_2262_sc;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON86_1S_315_2262_SC] = R.drawable.icon_dev_type_son86_1s_315_2262_sc;
        }
        // Both 2262 variants write the same type code, so any lookup by type code returns the
        // variant at the lower slot.
        if (SON_TYPE_INDEX_SONSW_1S_433_2262_ZH >= 0) {
            son_type_id[SON_TYPE_INDEX_SONSW_1S_433_2262_ZH] = ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262;
            son_type_names[SON_TYPE_INDEX_SONSW_1S_433_2262_ZH] = mContext.getString(R.string.son_type_sonsw_1s_433_2262_zh);
            son_type_head_resids[SON_TYPE_INDEX_SONSW_1S_433_2262_ZH] = R.drawable.icon_dev_type_sonsw_1s_433_2262_china_standard;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONSW_1S_433_2262_ZH] = R.drawable.icon_dev_type_sonsw_1s_433_2262_china_standard;
        }
        if (SON_TYPE_INDEX_SONSW_1S_433_2262_US >= 0) {
            son_type_id[SON_TYPE_INDEX_SONSW_1S_433_2262_US] = ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262;
            son_type_names[SON_TYPE_INDEX_SONSW_1S_433_2262_US] = mContext.getString(R.string.son_type_sonsw_1s_433_2262_us);
            son_type_head_resids[SON_TYPE_INDEX_SONSW_1S_433_2262_US] = R.drawable.icon_dev_type_sonsw_1s_433_2262_american_standard;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONSW_1S_433_2262_US] = R.drawable.icon_dev_type_sonsw_1s_433_2262_american_standard;
        }
        if (SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC >= 0) {
            son_type_id[SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC] = ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC;
            son_type_names[SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC] = mContext.getString(R.string.son_type_sonlight_1s_433_1527_sc);
            son_type_head_resids[SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC] = R.drawable.icon_dev_type_sonlight_1s_433_1527_sc;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONLIGHT_1S_433_1527_SC] = R.drawable.icon_dev_type_sonlight_1s_433_1527_sc;
        }
        // The cassette slot reuses the 1527 light type code, so one layout can hold that code in
        // two slots. getSWTestControlName separates them by index.
        if (SON_TYPE_INDEX_SON_CASSETTE >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_CASSETTE] = ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC;
            son_type_names[SON_TYPE_INDEX_SON_CASSETTE] = mContext.getString(R.string.son_type_son_cassette);
            son_type_head_resids[SON_TYPE_INDEX_SON_CASSETTE] = R.drawable.icon_dev_type_son_cassette;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_CASSETTE] = R.drawable.icon_dev_type_son_cassette;
        }

        if (SON_TYPE_INDEX_SONPLUG_1S_433_1527 >= 0) {
            son_type_id[SON_TYPE_INDEX_SONPLUG_1S_433_1527] = ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527;
            son_type_names[SON_TYPE_INDEX_SONPLUG_1S_433_1527] = mContext.getString(R.string.son_type_sonplug_1s_433_152);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_1S_433_1527] = R.drawable.icon_dev_type_sonplug_1s_433_1527;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_1S_433_1527] = R.drawable.icon_dev_type_v3_son_plug_1s_433_1527_v3;
        }

        // sonled_1s
        if (SON_TYPE_INDEX_SONLED_1S >= 0) {
            // The single LED uses one icon for both arrays.
            son_type_id[SON_TYPE_INDEX_SONLED_1S] = ProtocolUnit.DEV_TYPE_SONLED_1S;
            son_type_names[SON_TYPE_INDEX_SONLED_1S] = mContext.getString(R.string.son_type_sonled_1s);
            son_type_head_resids[SON_TYPE_INDEX_SONLED_1S] = R.drawable.icon_dev_type_sonled_1s;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONLED_1S] = R.drawable.icon_dev_type_sonled_1s;
        }
        // son_dimmer
        if (SON_TYPE_INDEX_SON_DIMMER_1D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_DIMMER_1D] = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_1D] = mContext.getString(R.string.son_type_son_dimmer_1d);
            // The head icon depends on the package name reported by the application singleton, not
            // on appPackageName. One specific package gets its own icon set and every other
            // package gets the default set. The V3 icon below is the same for all packages.
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_1D] = R.drawable.keey_icon_son_dimmer_1d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_1D] = R.drawable.obverio_icon_son_dimmer_1d;
            }

            son_type_head_resids_v3[SON_TYPE_INDEX_SON_DIMMER_1D] = R.drawable.icon_dev_type_v3_son_dimmer_1d;
        }

        // Same per-package choice of head icon as the 1D dimmer above, with the 2D icon.
        if (SON_TYPE_INDEX_SON_DIMMER_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_DIMMER_2D] = ProtocolUnit.DEV_TYPE_SONDIMMER_2D;
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_2D] = mContext.getString(R.string.son_type_son_dimmer_2d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_2D] = R.drawable.keey_icon_son_dimmer_2d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_2D] = R.drawable.obverio_icon_son_dimmer_2d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_DIMMER_2D] = R.drawable.icon_dev_type_v3_son_dimmer_2d;
        }
        if (SON_TYPE_INDEX_SON_DIMMER_3D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_DIMMER_3D] = ProtocolUnit.DEV_TYPE_SONDIMMER_3D;
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_3D] = mContext.getString(R.string.son_type_son_dimmer_3d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_3D] = R.drawable.keey_icon_son_dimmer_3d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_3D] = R.drawable.obverio_icon_son_dimmer_3d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_DIMMER_3D] = R.drawable.icon_dev_type_v3_son_dimmer_3d;
        }


        // Dimmer switches follow the same pattern: name from resources, head icon chosen by
        // package name, one V3 icon per size.
        if (SON_TYPE_INDEX_SON_DIMMER_SW_1D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_DIMMER_SW_1D] = ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D;
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_SW_1D] = mContext.getString(R.string.son_type_son_dimmersw_1d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_SW_1D] = R.drawable.keey_icon_son_dimmersw_1d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_SW_1D] = R.drawable.obverio_icon_son_dimmersw_1d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_DIMMER_SW_1D] = R.drawable.icon_dev_type_v3_son_dimmer_sw_1d;
        }
        if (SON_TYPE_INDEX_SON_DIMMER_SW_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_DIMMER_SW_2D] = ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D;
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_SW_2D] = mContext.getString(R.string.son_type_son_dimmersw_2d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_SW_2D] = R.drawable.keey_icon_son_dimmersw_2d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_SW_2D] = R.drawable.obverio_icon_son_dimmersw_2d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_DIMMER_SW_2D] = R.drawable.icon_dev_type_v3_son_dimmer_sw_2d;
        }
        if (SON_TYPE_INDEX_SON_DIMMER_SW_3D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_DIMMER_SW_3D] = ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D;
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_SW_3D] = mContext.getString(R.string.son_type_son_dimmersw_3d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_SW_3D] = R.drawable.keey_icon_son_dimmersw_3d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SON_DIMMER_SW_3D] = R.drawable.obverio_icon_son_dimmersw_3d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_DIMMER_SW_3D] = R.drawable.icon_dev_type_v3_son_dimmer_sw_3d;
        }

        // Touch switches repeat the package-dependent head icon with a size-specific V3 icon.
        if (SON_TYPE_INDEX_SONTOUCH_SW_1D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONTOUCH_SW_1D] = ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D;
            son_type_names[SON_TYPE_INDEX_SONTOUCH_SW_1D] = mContext.getString(R.string.son_type_son_touch_sw_1d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONTOUCH_SW_1D] = R.drawable.keey_icon_son_touch_sw_1d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONTOUCH_SW_1D] = R.drawable.obverio_icon_son_touch_sw_1d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONTOUCH_SW_1D] = R.drawable.icon_dev_type_v3_son_touch_sw_1d;
        }
        if (SON_TYPE_INDEX_SONTOUCH_SW_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONTOUCH_SW_2D] = ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D;
            son_type_names[SON_TYPE_INDEX_SONTOUCH_SW_2D] = mContext.getString(R.string.son_type_son_touch_sw_2d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONTOUCH_SW_2D] = R.drawable.keey_icon_son_touch_sw_2d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONTOUCH_SW_2D] = R.drawable.obverio_icon_son_touch_sw_2d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONTOUCH_SW_2D] = R.drawable.icon_dev_type_v3_son_touch_sw_2d;
        }
        if (SON_TYPE_INDEX_SONTOUCH_SW_3D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONTOUCH_SW_3D] = ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D;
            son_type_names[SON_TYPE_INDEX_SONTOUCH_SW_3D] = mContext.getString(R.string.son_type_son_touch_sw_3d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONTOUCH_SW_3D] = R.drawable.keey_icon_son_touch_sw_3d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONTOUCH_SW_3D] = R.drawable.obverio_icon_son_touch_sw_3d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONTOUCH_SW_3D] = R.drawable.icon_dev_type_v3_son_touch_sw_3d;
        }


        // All three box-switch sizes share one V3 icon; only the head icons differ by size and
        // package.
        if (SON_TYPE_INDEX_SONBOX_SW_1D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONBOX_SW_1D] = ProtocolUnit.DEV_TYPE_SONBOX_SW_1D;
            son_type_names[SON_TYPE_INDEX_SONBOX_SW_1D] = mContext.getString(R.string.son_type_son_box_sw_1d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONBOX_SW_1D] = R.drawable.keey_icon_son_box_sw_1d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONBOX_SW_1D] = R.drawable.obverio_icon_son_box_sw_1d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONBOX_SW_1D] = R.drawable.icon_dev_type_v3_son_box_sw;
        }
        if (SON_TYPE_INDEX_SONBOX_SW_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONBOX_SW_2D] = ProtocolUnit.DEV_TYPE_SONBOX_SW_2D;
            son_type_names[SON_TYPE_INDEX_SONBOX_SW_2D] = mContext.getString(R.string.son_type_son_box_sw_2d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONBOX_SW_2D] = R.drawable.keey_icon_son_box_sw_2d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONBOX_SW_2D] = R.drawable.obverio_icon_son_box_sw_2d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONBOX_SW_2D] = R.drawable.icon_dev_type_v3_son_box_sw;
        }
        if (SON_TYPE_INDEX_SONBOX_SW_3D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONBOX_SW_3D] = ProtocolUnit.DEV_TYPE_SONBOX_SW_3D;
            son_type_names[SON_TYPE_INDEX_SONBOX_SW_3D] = mContext.getString(R.string.son_type_son_box_sw_3d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONBOX_SW_3D] = R.drawable.keey_icon_son_box_sw_3d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONBOX_SW_3D] = R.drawable.obverio_icon_son_box_sw_3d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONBOX_SW_3D] = R.drawable.icon_dev_type_v3_son_box_sw;
        }

        // PWM dimmers reuse the box-switch head icons of the matching size. The V3 icon is one
        // shared PWM icon for all three sizes.
        if (SON_TYPE_INDEX_SONDIMMER_PWM_1D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONDIMMER_PWM_1D] = ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D;
            son_type_names[SON_TYPE_INDEX_SONDIMMER_PWM_1D] = mContext.getString(R.string.son_type_son_dimmer_pwm_1d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONDIMMER_PWM_1D] = R.drawable.keey_icon_son_box_sw_1d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONDIMMER_PWM_1D] = R.drawable.obverio_icon_son_box_sw_1d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONDIMMER_PWM_1D] = R.drawable.icon_dev_type_v3_son_dimmer_pwm;
        }
        if (SON_TYPE_INDEX_SONDIMMER_PWM_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONDIMMER_PWM_2D] = ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D;
            son_type_names[SON_TYPE_INDEX_SONDIMMER_PWM_2D] = mContext.getString(R.string.son_type_son_dimmer_pwm_2d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONDIMMER_PWM_2D] = R.drawable.keey_icon_son_box_sw_2d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONDIMMER_PWM_2D] = R.drawable.obverio_icon_son_box_sw_2d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONDIMMER_PWM_2D] = R.drawable.icon_dev_type_v3_son_dimmer_pwm;
        }
        if (SON_TYPE_INDEX_SONDIMMER_PWM_3D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONDIMMER_PWM_3D] = ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D;
            son_type_names[SON_TYPE_INDEX_SONDIMMER_PWM_3D] = mContext.getString(R.string.son_type_son_dimmer_pwm_3d);
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                son_type_head_resids[SON_TYPE_INDEX_SONDIMMER_PWM_3D] = R.drawable.keey_icon_son_box_sw_3d;
            }else{
                son_type_head_resids[SON_TYPE_INDEX_SONDIMMER_PWM_3D] = R.drawable.obverio_icon_son_box_sw_3d;
            }
            son_type_head_resids_v3[SON_TYPE_INDEX_SONDIMMER_PWM_3D] = R.drawable.icon_dev_type_v3_son_dimmer_pwm;
        }

        // 单口插座
        if (SON_TYPE_INDEX_SONPLUG_1D >= 0) {
            // The single-outlet plug has its own icon in each array. The plug variants below use
            // the cassette icon in both arrays.
            son_type_id[SON_TYPE_INDEX_SONPLUG_1D] = ProtocolUnit.DEV_TYPE_SONPLUG_1D;
            son_type_names[SON_TYPE_INDEX_SONPLUG_1D] = mContext.getString(R.string.son_type_son_plug_1d);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_1D] = R.drawable.icon_dev_type_sonplug_1d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_1D] = R.drawable.icon_dev_type_v3_son_plug_1d;
        }
        // 双口插座设备
        if (SON_TYPE_INDEX_SONPLUG_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONPLUG_2D] = ProtocolUnit.DEV_TYPE_SONPLUG_2D;
            son_type_names[SON_TYPE_INDEX_SONPLUG_2D] = mContext.getString(R.string.son_type_son_plug_2d);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_2D] = R.drawable.icon_dev_type_son_cassette;
            // The 2D plug, like the 3D and X2 variants after it, shares the cassette icon with the
            // cassette slot.
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_2D] = R.drawable.icon_dev_type_son_cassette;
        }
        // 三口插座设备
        if (SON_TYPE_INDEX_SONPLUG_3D >= 0) {
            son_type_id[SON_TYPE_INDEX_SONPLUG_3D] = ProtocolUnit.DEV_TYPE_SONPLUG_3D;
            son_type_names[SON_TYPE_INDEX_SONPLUG_3D] = mContext.getString(R.string.son_type_son_plug_3d);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_3D] = R.drawable.icon_dev_type_son_cassette;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_3D] = R.drawable.icon_dev_type_son_cassette;
        }
        // x2单口插座
        if (SON_TYPE_INDEX_SONPLUG_1D_X2 >= 0) {
            son_type_id[SON_TYPE_INDEX_SONPLUG_1D_X2] = ProtocolUnit.DEV_TYPE_SONPLUG_1D_X2;
            son_type_names[SON_TYPE_INDEX_SONPLUG_1D_X2] = mContext.getString(R.string.son_type_son_plug_1d_x2);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_1D_X2] = R.drawable.icon_dev_type_son_cassette;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_1D_X2] = R.drawable.icon_dev_type_son_cassette;
        }
        // x2双口插座设备
        if (SON_TYPE_INDEX_SONPLUG_2D_X2 >= 0) {
            son_type_id[SON_TYPE_INDEX_SONPLUG_2D_X2] = ProtocolUnit.DEV_TYPE_SONPLUG_2D_X2;
            son_type_names[SON_TYPE_INDEX_SONPLUG_2D_X2] = mContext.getString(R.string.son_type_son_plug_2d_x2);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_2D_X2] = R.drawable.icon_dev_type_son_cassette;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_2D_X2] = R.drawable.icon_dev_type_son_cassette;
        }
        // x2三口插座设备
        if (SON_TYPE_INDEX_SONPLUG_3D_X2 >= 0) {
            son_type_id[SON_TYPE_INDEX_SONPLUG_3D_X2] = ProtocolUnit.DEV_TYPE_SONPLUG_3D_X2;
            son_type_names[SON_TYPE_INDEX_SONPLUG_3D_X2] = mContext.getString(R.string.son_type_son_plug_3d_x2);
            son_type_head_resids[SON_TYPE_INDEX_SONPLUG_3D_X2] = R.drawable.icon_dev_type_son_cassette;
            son_type_head_resids_v3[SON_TYPE_INDEX_SONPLUG_3D_X2] = R.drawable.icon_dev_type_son_cassette;
        }

        // Curtains, the tunable and RGB LEDs, the outlet and the IR device each use one icon for
        // both arrays.
        if (SON_TYPE_INDEX_SON_CURTAIN_1D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_CURTAIN_1D] = ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D;
            son_type_names[SON_TYPE_INDEX_SON_CURTAIN_1D] = mContext.getString(R.string.son_type_son_curtain_1d);
            son_type_head_resids[SON_TYPE_INDEX_SON_CURTAIN_1D] = R.drawable.icon_dev_type_v3_son_curtain_1d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_CURTAIN_1D] = R.drawable.icon_dev_type_v3_son_curtain_1d;
        }
        if (SON_TYPE_INDEX_SON_CURTAIN_2D >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_CURTAIN_2D] = ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D;
            son_type_names[SON_TYPE_INDEX_SON_CURTAIN_2D] = mContext.getString(R.string.son_type_son_curtain_2d);
            son_type_head_resids[SON_TYPE_INDEX_SON_CURTAIN_2D] = R.drawable.icon_dev_type_v3_son_curtain_2d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_CURTAIN_2D] = R.drawable.icon_dev_type_v3_son_curtain_2d;
        }
        if (SON_TYPE_INDEX_SON_TEMP_LED >= 0) {
            // The tunable LED keeps its V3 icon in both arrays.
            son_type_id[SON_TYPE_INDEX_SON_TEMP_LED] = ProtocolUnit.DEV_TYPE_SON_TEMP_LED;
            son_type_names[SON_TYPE_INDEX_SON_TEMP_LED] = mContext.getString(R.string.son_type_son_temp_led);
            son_type_head_resids[SON_TYPE_INDEX_SON_TEMP_LED] = R.drawable.icon_dev_type_v3_son_temp_led;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_TEMP_LED] = R.drawable.icon_dev_type_v3_son_temp_led;
        }
        if (SON_TYPE_INDEX_SON_RGB_LED >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_RGB_LED] = ProtocolUnit.DEV_TYPE_SON_RGB_LED;
            son_type_names[SON_TYPE_INDEX_SON_RGB_LED] = mContext.getString(R.string.son_type_son_rgb_led);
            son_type_head_resids[SON_TYPE_INDEX_SON_RGB_LED] = R.drawable.icon_dev_type_son_cassette;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_RGB_LED] = R.drawable.icon_dev_type_son_cassette;
        }
        if (SON_TYPE_INDEX_SON_OUTLET_1D >= 0) {
            // The single outlet keeps its V3 icon in both arrays.
            son_type_id[SON_TYPE_INDEX_SON_OUTLET_1D] = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D;
            son_type_names[SON_TYPE_INDEX_SON_OUTLET_1D] = mContext.getString(R.string.son_type_son_outlet_1d);
            son_type_head_resids[SON_TYPE_INDEX_SON_OUTLET_1D] = R.drawable.icon_dev_type_v3_son_outlet_1d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_OUTLET_1D] = R.drawable.icon_dev_type_v3_son_outlet_1d;
        }
        if (SON_TYPE_INDEX_SON_IR >= 0) {
            // The IR device keeps its V3 icon in both arrays.
            son_type_id[SON_TYPE_INDEX_SON_IR] = ProtocolUnit.DEV_TYPE_SON_IR;
            son_type_names[SON_TYPE_INDEX_SON_IR] = mContext.getString(R.string.son_type_son_ir);
            son_type_head_resids[SON_TYPE_INDEX_SON_IR] = R.drawable.icon_dev_type_v3_son_ir;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_IR] = R.drawable.icon_dev_type_v3_son_ir;
        }

        if (SON_TYPE_INDEX_SON_LOCK > 0) {
            son_type_id[SON_TYPE_INDEX_SON_LOCK] = ProtocolUnit.DEV_TYPE_SON_LOCK;
            son_type_names[SON_TYPE_INDEX_SON_LOCK] = mContext.getString(R.string.son_type_lock);
            // Lock, camera and curtain location use their V3 icons in both arrays.
            son_type_head_resids[SON_TYPE_INDEX_SON_LOCK] = R.drawable.icon_dev_type_v3_son_lock;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_LOCK] = R.drawable.icon_dev_type_v3_son_lock;
        }
        if (SON_TYPE_INDEX_SON_CAMERA > 0) {
            son_type_id[SON_TYPE_INDEX_SON_CAMERA] = ProtocolUnit.DEV_TYPE_SON_CAMERA;
            son_type_names[SON_TYPE_INDEX_SON_CAMERA] = mContext.getString(R.string.son_type_camera);
            son_type_head_resids[SON_TYPE_INDEX_SON_CAMERA] = R.drawable.icon_dev_type_v3_son_camera;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_CAMERA] = R.drawable.icon_dev_type_v3_son_camera;
        }
        if (SON_TYPE_INDEX_SON_CURTAIN_LOC > 0) {
            son_type_id[SON_TYPE_INDEX_SON_CURTAIN_LOC] = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
            son_type_names[SON_TYPE_INDEX_SON_CURTAIN_LOC] = mContext.getString(R.string.son_type_son_curtain_loc);
            son_type_head_resids[SON_TYPE_INDEX_SON_CURTAIN_LOC] = R.drawable.icon_dev_type_v3_son_curtainloc;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_CURTAIN_LOC] = R.drawable.icon_dev_type_v3_son_curtainloc;
        }


        // Security-related slots: remote and security controllers, entrance guard, and the
        // infrared and gas warnings, each with one icon in both arrays.
        if (SON_TYPE_INDEX_SON_REMOTE_CONTROLLER >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_REMOTE_CONTROLLER] = ProtocolUnit.DEV_TYPE_SON_REMOTE_CONTROLLER;
            son_type_names[SON_TYPE_INDEX_SON_REMOTE_CONTROLLER] = mContext.getString(R.string.son_type_remote_controller);
            son_type_head_resids[SON_TYPE_INDEX_SON_REMOTE_CONTROLLER] = R.drawable.icon_dev_type_v3_son_remote_controller;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_REMOTE_CONTROLLER] = R.drawable.icon_dev_type_v3_son_remote_controller;
        }
        if (SON_TYPE_INDEX_SON_SECURITY_CONTROLLER >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_SECURITY_CONTROLLER] = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
            son_type_names[SON_TYPE_INDEX_SON_SECURITY_CONTROLLER] = mContext.getString(R.string.son_type_security_controller);
            son_type_head_resids[SON_TYPE_INDEX_SON_SECURITY_CONTROLLER] = R.drawable.icon_dev_type_v3_son_security_controller;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_SECURITY_CONTROLLER] = R.drawable.icon_dev_type_v3_son_security_controller;
        }
        if (SON_TYPE_INDEX_SON_ENTRANCE_GUARD >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_ENTRANCE_GUARD] = ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD;
            son_type_names[SON_TYPE_INDEX_SON_ENTRANCE_GUARD] = mContext.getString(R.string.son_type_entrance_guard);
            son_type_head_resids[SON_TYPE_INDEX_SON_ENTRANCE_GUARD] = R.drawable.icon_dev_type_v3_son_entrance_guard;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_ENTRANCE_GUARD] = R.drawable.icon_dev_type_v3_son_entrance_guard;
        }
        if (SON_TYPE_INDEX_SON_INFRARED_WARNING >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_INFRARED_WARNING] = ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING;
            son_type_names[SON_TYPE_INDEX_SON_INFRARED_WARNING] = mContext.getString(R.string.son_type_infrared_warning);
            son_type_head_resids[SON_TYPE_INDEX_SON_INFRARED_WARNING] = R.drawable.icon_dev_type_v3_son_infrared_warning;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_INFRARED_WARNING] = R.drawable.icon_dev_type_v3_son_infrared_warning;
        }
        if (SON_TYPE_INDEX_SON_FUELGAS_WARNING >= 0) {
            son_type_id[SON_TYPE_INDEX_SON_FUELGAS_WARNING] = ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING;
            son_type_names[SON_TYPE_INDEX_SON_FUELGAS_WARNING] = mContext.getString(R.string.son_type_fuel_gas_warning);
            son_type_head_resids[SON_TYPE_INDEX_SON_FUELGAS_WARNING] = R.drawable.icon_dev_type_v3_son_fuel_gas_warning;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_FUELGAS_WARNING] = R.drawable.icon_dev_type_v3_son_fuel_gas_warning;
        }

        // The 1D and 3D scene panels reuse the touch-switch V3 icons of the same size; the 2D and
        // 6D panels have their own icons.
        if (SON_TYPE_INDEX_SON_SCENE_PANEL_1D > 0) {
            son_type_id[SON_TYPE_INDEX_SON_SCENE_PANEL_1D] = ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D;
            son_type_names[SON_TYPE_INDEX_SON_SCENE_PANEL_1D] = mContext.getString(R.string.son_type_scene_panel_1d);
            son_type_head_resids[SON_TYPE_INDEX_SON_SCENE_PANEL_1D] = R.drawable.icon_dev_type_v3_son_touch_sw_1d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_SCENE_PANEL_1D] = R.drawable.icon_dev_type_v3_son_touch_sw_1d;
        }
        if (SON_TYPE_INDEX_SON_SCENE_PANEL_2D > 0) {
            son_type_id[SON_TYPE_INDEX_SON_SCENE_PANEL_2D] = ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D;
            son_type_names[SON_TYPE_INDEX_SON_SCENE_PANEL_2D] = mContext.getString(R.string.son_type_scene_panel_2d);
            son_type_head_resids[SON_TYPE_INDEX_SON_SCENE_PANEL_2D] = R.drawable.icon_dev_type_v3_son_scene_panel_2d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_SCENE_PANEL_2D] = R.drawable.icon_dev_type_v3_son_scene_panel_2d;
        }
        if (SON_TYPE_INDEX_SON_SCENE_PANEL_6D > 0) {
            son_type_id[SON_TYPE_INDEX_SON_SCENE_PANEL_6D] = ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D;
            son_type_names[SON_TYPE_INDEX_SON_SCENE_PANEL_6D] = mContext.getString(R.string.son_type_scene_panel_6d);
            son_type_head_resids[SON_TYPE_INDEX_SON_SCENE_PANEL_6D] = R.drawable.icon_dev_type_v3_son_scene_panel_6d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_SCENE_PANEL_6D] = R.drawable.icon_dev_type_v3_son_scene_panel_6d;
        }
        if (SON_TYPE_INDEX_SON_SCENE_PANEL_3D > 0) {
            son_type_id[SON_TYPE_INDEX_SON_SCENE_PANEL_3D] = ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D;
            son_type_names[SON_TYPE_INDEX_SON_SCENE_PANEL_3D] = mContext.getString(R.string.son_type_scene_panel_3d);
            son_type_head_resids[SON_TYPE_INDEX_SON_SCENE_PANEL_3D] = R.drawable.icon_dev_type_v3_son_touch_sw_3d;
            son_type_head_resids_v3[SON_TYPE_INDEX_SON_SCENE_PANEL_3D] = R.drawable.icon_dev_type_v3_son_touch_sw_3d;
        }

        // Captions are loaded after the slots. They do not depend on the layout, but
        // getSWTestControlName returns empty text until this method has run once.
        LED_CONTROL_NAME = mContext.getString(R.string.led_control);
        LAMP_STAND_CONTROL_NAME = mContext.getString(R.string.lamp_stand_control);
        SOCKET_CONTROL_NAME = mContext.getString(R.string.socket_control);
        LIGHT_CONTROL_NAME = mContext.getString(R.string.light_control);

    }

    /**
     * 根据子设备类型获取控件名称
     */
    public String getSWTestControlName(int index, int sonType) {
        // Empty string is the result for every type code the switch does not list.
        String controlName = "";
        switch (sonType) {
            //普通开关
            case ProtocolUnit.DEV_TYPE_SONSW_1S:
            case ProtocolUnit.DEV_TYPE_SONSW_2S:
            case ProtocolUnit.DEV_TYPE_SONSW_3S:
            case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
                // All plain and 2262 switches share the light caption.
                controlName = LIGHT_CONTROL_NAME;
                break;
            case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
            case ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527:
                // The 315 86-type switch and the 1527 plug share the socket caption.
                controlName = SOCKET_CONTROL_NAME;
                break;
            case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
                // This code is written both to the 1527 light slot and to the cassette slot in
                // initResource, so the code alone cannot tell them apart and the slot index
                // decides. The index must come from the layout currently built, because the same
                // type sits at different positions in different layouts.
                if (index == SON_TYPE_INDEX_SON_CASSETTE) {
                    controlName = LIGHT_CONTROL_NAME;
                } else {
                    controlName = LAMP_STAND_CONTROL_NAME;
                }
                break;
            case ProtocolUnit.DEV_TYPE_SONLED_1S:
                // The single LED gets the LED caption.
                controlName = LED_CONTROL_NAME;
                break;
        }
        return controlName;
    }

    /**
     * Each ...ByManu getter rebuilds the package-name layout and allocates new arrays before
     * returning one of them. Two such calls return arrays from two separate builds that line up
     * slot by slot only because the package name, and so the layout, does not change.
     */
    public int[] getSonTypeHeadResidsByManu() {
        initByManu();
        initResource();
        return son_type_head_resids;
    }

    /**
     * Same rebuild as above; returns the V3 icon array instead of the head icons.
     */
    public int[] getSonTypeHeadResidsByManuV3() {
        initByManu();
        initResource();
        return son_type_head_resids_v3;
    }

    /**
     * Returns the names built for the package-name layout; slots that the layout leaves unfilled
     * are null.
     */
    public String[] getSonTypeNamesByManu() {
        initByManu();
        initResource();
        return son_type_names;
    }

    /**
     * Returns the type codes for the package-name layout, aligned slot by slot with the name and
     * icon getters.
     */
    public int[] getSonTypeIDByManu() {
        initByManu();
        initResource();
        return son_type_id;
    }

    /**
     * The product-ID getters follow the same rebuild-then-return pattern. The product ID decides
     * the layout, and unknown IDs fall back to the package name.
     */
    public int[] getSonTypeHeadResidsByProduID(int iProduID) {
        initByProduID(iProduID);
        initResource();
        return son_type_head_resids;
    }

    public int[] getSonTypeHeadResidsByProduIDV3(int iProduID) {
        initByProduID(iProduID);
        initResource();
        return son_type_head_resids_v3;
    }

    /**
     * After the standard names are loaded, three slots get generic names in place of their 1D
     * names: box switch, PWM dimmer and dimmer. These replacements stay in son_type_names until
     * the next rebuild, so a later getSonTypeNameByProduID call returns the generic name for those
     * codes.
     */
    public String[] getSonTypeNamesByProduID(int iProduID) {
        initByProduID(iProduID);
        initResource();

        // Only the 1D slot of each family is renamed; the 2D and 3D slots keep their size-specific
        // names.
        if(SON_TYPE_INDEX_SONBOX_SW_1D >= 0){
            son_type_names[SON_TYPE_INDEX_SONBOX_SW_1D] = mContext.getString(R.string.son_type_son_box_sw);
        }
        if(SON_TYPE_INDEX_SONDIMMER_PWM_1D >= 0){
            son_type_names[SON_TYPE_INDEX_SONDIMMER_PWM_1D] = mContext.getString(R.string.son_type_son_dimmer_pwm);
        }
        if(SON_TYPE_INDEX_SON_DIMMER_1D >= 0){
            son_type_names[SON_TYPE_INDEX_SON_DIMMER_1D] = mContext.getString(R.string.son_type_son_dimmer);
        }

        return son_type_names;
    }

    /**
     * Returns the type codes for the product layout. Its slot order matches the arrays from the
     * other product-ID getters called with the same ID.
     */
    public int[] getSonTypeIDsByProduID(int iProduID) {
        initByProduID(iProduID);
        initResource();
        return son_type_id;
    }

    /**
     * Looks a type code up in the arrays from the latest build without rebuilding; the argument is
     * compared with type codes, not product IDs. The first matching slot wins. A code missing from
     * the layout returns the name at SONTYPE_NOT_DEFAULT_INDEX, and an unbuilt or zero-length
     * layout returns an empty string. Example: after getSonTypeIDsByProduID(104),
     * DEV_TYPE_SONDIMMER_1D is found at slot 6 and that slot's name is returned, while an unlisted
     * code returns slot 0's dimmer-switch name.
     */
    public String getSonTypeNameByProduID(int iSonTypeID) {
        if (son_type_id != null && son_type_id.length > 0) {
            for (int i = 0; i < son_type_id.length; i++) {
                if (son_type_id[i] == iSonTypeID) {
                    // initResource gives the names and type codes the same length, so for any
                    // array pair it built this check passes.
                    if (son_type_names.length > i) {
                        return son_type_names[i];
                    } else {
                        return son_type_names[SONTYPE_NOT_DEFAULT_INDEX];
                    }
                }
            }
            // Reached only when no slot matches. A non-empty layout always has a slot 0, so this
            // index is in range, but the value is null if the layout left slot 0 unfilled.
            return son_type_names[SONTYPE_NOT_DEFAULT_INDEX];
        } else {
            return "";
        }

    }

    /**
     * 获取指定位置得背景颜色
     *
     * @param location 子设备得位置索引
     */
    public static int getSonBg(int location) {
        return sonBgList[location % sonBgList.length];
    }

    /**
     * 根据子设备类型，获取子设备名字
     */
    public static String getSonTypeName(Context context, int type) {
        switch (type) {
            case ProtocolUnit.DEV_TYPE_MOM_SON:
                return context.getString(R.string.son_type_son);
            case ProtocolUnit.DEV_TYPE_SON_ALARM:
                return context.getString(R.string.son_type_alarm);
            // Both environment monitors map to one name.
            case ProtocolUnit.DEV_TYPE_ENV_MONITOR_W:
            case ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W:// 环境监测
                return context.getString(R.string.son_type_env_monitor);
            case ProtocolUnit.DEV_TYPE_SONSW_1S:
                return context.getString(R.string.son_type_sonsw_1s);
            case ProtocolUnit.DEV_TYPE_SONSW_2S:
                return context.getString(R.string.son_type_sonsw_2s);
            case ProtocolUnit.DEV_TYPE_SONSW_3S:
                return context.getString(R.string.son_type_sonsw_3s);
            case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
                return context.getString(R.string.son_type_son86_1s_315_2262_sc);
            case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
                // One code covers both 2262 variants, and this static lookup always returns the ZH
                // name.
                return context.getString(R.string.son_type_sonsw_1s_433_2262_zh);
            case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
                return context.getString(R.string.son_type_sonlight_1s_433_1527_sc);
            case ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527:
                // Uses the same name resource as the 1527 plug slot in initResource, so both
                // lookups agree.
                return context.getString(R.string.son_type_sonplug_1s_433_152);

            case ProtocolUnit.DEV_TYPE_SONLED_1S:
                return context.getString(R.string.son_type_sonled_1s);

            case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
                return context.getString(R.string.son_type_son_dimmer_1d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
                return context.getString(R.string.son_type_son_dimmer_2d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
                return context.getString(R.string.son_type_son_dimmer_3d);

            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
                return context.getString(R.string.son_type_son_dimmersw_1d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
                return context.getString(R.string.son_type_son_dimmersw_2d);
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
                return context.getString(R.string.son_type_son_dimmersw_3d);

            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
                return context.getString(R.string.son_type_son_touch_sw_1d);
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
                return context.getString(R.string.son_type_son_touch_sw_2d);
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
                return context.getString(R.string.son_type_son_touch_sw_3d);

            case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
                return context.getString(R.string.son_type_son_box_sw_1d);
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
                return context.getString(R.string.son_type_son_box_sw_2d);
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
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

            case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D:
                return context.getString(R.string.son_type_son_outlet_1d);
            // The E outlet and 4D dimmer codes are named here although initResource never gives
            // them a slot.
            case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E:
                return context.getString(R.string.son_type_son_outlet_1d_e);
            case ProtocolUnit.DEV_TYPE_SON_DIMMER_4D_E_LMS:
                return context.getString(R.string.son_type_son_dimmer_4d_e_lms);


            case ProtocolUnit.DEV_TYPE_SON_IR:
                return context.getString(R.string.son_type_son_ir);

            case ProtocolUnit.DEV_TYPE_SON_RGBW_LED:
                return context.getString(R.string.son_type_son_rgbw_led);

            case ProtocolUnit.DEV_TYPE_SON_LOCK:
                return context.getString(R.string.son_type_lock);
            case ProtocolUnit.DEV_TYPE_SON_CAMERA:
                return context.getString(R.string.son_type_camera);
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
                return context.getString(R.string.son_type_son_curtain_loc);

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
            default:
                // Any code not listed gets the shared unknown string.
                return context.getString(R.string.unknown);
        }
    }

    /**
     * 根据子设备类型获取 V3 分类
     */
    public static final int getSonType(int nSonDevType) {
        switch (nSonDevType) {
            case ProtocolUnit.DEV_TYPE_SON_ALARM://通用安防
                return SON_TYPE_V3_SMART_SECURITY;
            // Fixed-function switches, the 1527 light and plug, and the single LED go to
            // OTHER_DEV.
            case ProtocolUnit.DEV_TYPE_SON86_1S:
            case ProtocolUnit.DEV_TYPE_SONSW_1S:
            case ProtocolUnit.DEV_TYPE_SONSW_2S:
            case ProtocolUnit.DEV_TYPE_SONSW_3S:
            case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
            case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
            case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
            case ProtocolUnit.DEV_TYPE_SONPLUG_1S_433_1527:
            case ProtocolUnit.DEV_TYPE_SONLED_1S:
                return SON_TYPE_V3_OTHER_DEV;

            // Dimmers, dimmer switches, touch switches, box switches, PWM dimmers and the tunable,
            // RGB and RGBW LEDs count as lighting.
            case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D:
            case ProtocolUnit.DEV_TYPE_SON_TEMP_LED:
            case ProtocolUnit.DEV_TYPE_SON_RGB_LED:
            case ProtocolUnit.DEV_TYPE_SON_RGBW_LED:
                return SON_TYPE_V3_SMART_LIGHT;

            // IR, lock, curtain location, the remote controller and all four scene panels are
            // grouped as control devices.
            case ProtocolUnit.DEV_TYPE_SON_IR:
            case ProtocolUnit.DEV_TYPE_SON_LOCK:
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
            case ProtocolUnit.DEV_TYPE_SON_REMOTE_CONTROLLER:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D:
                return SON_TYPE_V3_SMART_CTRL;

            // Same category as DEV_TYPE_SON_ALARM above; the camera counts as security here.
            case ProtocolUnit.DEV_TYPE_SON_CAMERA:
            case ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER:
            case ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD:
            case ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING:
            case ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING:
                return SON_TYPE_V3_SMART_SECURITY;

            default:
                // Break, then return below, so every code not matched above resolves to SMART_SW.
                break;
        }
        return SON_TYPE_V3_SMART_SW;
    }

    /**
     * Maps a type code to the string resource ID of its add-device guide title. Each family of
     * sizes shares one title. Any code not listed gets the generic title; this includes the
     * camera, the remote controller, the RGB LED and the fixed-function switches.
     */
    public static int getAddSonGuildText(int devType) {
        switch (devType) {
            case ProtocolUnit.DEV_TYPE_SON_ALARM://通用安防
                return R.string.add_alarm_guild_title;

            case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
                // All three dimmer sizes share one guide title.
                return R.string.add_son_dimmer_guild_title;

            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
                // All three dimmer-switch sizes share one guide title.
                return R.string.add_son_dimmer_sw_guild_title;

            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D:
            case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D:
                // All three PWM dimmer sizes share one guide title.
                return R.string.add_son_dimmer_pwm_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D:
            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D:
                // Both curtain sizes share one guide title.
                return R.string.add_son_curtain_guild_title;

            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
                return R.string.add_son_touch_sw_guild_title;

            case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
            case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
                return R.string.add_son_box_sw_guild_title;

            case ProtocolUnit.DEV_TYPE_SONPLUG_1D:
            case ProtocolUnit.DEV_TYPE_SONPLUG_2D:
            case ProtocolUnit.DEV_TYPE_SONPLUG_3D:
            case ProtocolUnit.DEV_TYPE_SONPLUG_1D_X2:
            case ProtocolUnit.DEV_TYPE_SONPLUG_2D_X2:
            case ProtocolUnit.DEV_TYPE_SONPLUG_3D_X2:
                // All six plug variants, single and X2, share one guide title.
                return R.string.add_son_plug_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_TEMP_LED:
                return R.string.add_son_temp_led_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_IR:
                return R.string.add_son_ir_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_LOCK:
                return R.string.add_son_lock_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
                return R.string.add_son_curtain_loc_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D:
                return R.string.add_son_outlet_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER:
                return R.string.add_son_security_controller_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD:
                return R.string.add_son_entrance_guard_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING:
                return R.string.add_son_infrared_warning_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING:
                return R.string.add_son_fuel_gas_warning_guild_title;

            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D:
            case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D:
                // All four scene panel sizes share one guide title.
                return R.string.add_son_scene_panel_guild_title;

            default:
                // Generic guide title for every other code, including the parent unit.
                return R.string.add_son_guild_title;
        }
    }
}
