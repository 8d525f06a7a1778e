/*
 * Holds the protocol's constants: numeric device-type codes, command and JSON-style field-name
 * strings, and small numbered enumerations. It also has static helpers that sort a device-type
 * code into families and convert between jack positions and device indexes. Two parallel arrays
 * translate between type codes and their string names in both directions. Most index arithmetic
 * and the private is*JackDevice checks rest on the channel-count switch getDevTypeSWCout. Only the
 * three *DeviceExist methods and isZigbeeMom touch the database, and they read rows through the
 * DatabaseHandler singleton keyed by serial number.
 */
package com.obverio.protocol;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;

import java.util.List;

/**
 * Every member is static and there are no instance fields, so callers use the class only through
 * static access; the two lookup arrays are the only non-final state it holds.
 */
public class ProtocolUnit {

    /**
     * Passed as the first argument to L.d in the default branch of getDevTypeSWCout, the only
     * place it is used in this class.
     */
    private static final String TAG = "ProtocolUnit";

    /**
     * Version numbers rise from 1 to 3 in step with their names, so a numeric comparison such as
     * version >= ProtocolVersionV2 orders them as the names suggest.
     */
    public static final int ProtocolVersionV1                                    = 1;
    public static final int ProtocolVersionV2                                    = 2;
    public static final int ProtocolVersionV3                                    = 3;

    /**
     * Failure reasons for an RF learn acknowledgement, numbered 0 to 2. They reuse the small
     * integers of other enumerations here, so the value alone does not show which enumeration it
     * belongs to.
     */
    public static final int RFLEARNACK_FAILURE_ACK                               = 0;
    public static final int RFLEARNACK_FAILURE_REINSTALL                         = 1;
    public static final int RFLEARNACK_FAILURE_MAX_SON                           = 2;

    /**
     * RLY_ONOFF_STATUS is -1, outside the 0 to 2 span of the three named states that follow, so a
     * numeric comparison can never mistake it for off, on or follow-last.
     */
    public static final int RLY_ONOFF_STATUS                                     = -1;
    public static final int RLY_ONOFF_STATUS_OFF                                 = 0;
    public static final int RLY_ONOFF_STATUS_ON                                  = 1;
    public static final int RLY_ONOFF_STATUS_FOLLOW_LAST                         = 2;

    /**
     * Keys for per-sensor reading lists; the particle, formaldehyde and TVOC list keys of the same
     * kind are declared further down beside FIELD_NAME_RSSI.
     */
    public static final String FIELD_NAME_LUXLIST                                = "luxList";
    public static final String FIELD_NAME_AQILIST                                = "aqiList";
    public static final String FIELD_NAME_TEMPLIST                               = "tempList";
    public static final String FIELD_NAME_HUMLIST                                = "humList";
    public static final String FIELD_NAME_CO2LIST                                = "co2List";


    /**
     * JACK_COUNT_MOM_SON is 3, the same number getDevTypeSWCout returns for DEV_TYPE_MOM_SON. The
     * two are separate literals, so changing one does not update the other.
     */
    public static final int JACK_COUNT_SON86_SW_3                                = 3;                                      // 68-3路开关
    public static final int JACK_COUNT_SON86_SW_2                                = 2;                                      // 68-2路开关
    public static final int JACK_COUNT_SON86_SW_1                                = 1;                                      // 68-1路开关
    public static final int JACK_COUNT_MOM_SON                                   = 3;                                      // 子设备wifi接口

    // 返回错误码
    public static final int ERR_CODE_TIMER_NUM_UPPER_LIMIT	                     = 0x01;                                   // 定时指令已满
    public static final int ERR_CODE_TIMER_NOT_EXIST	                         = 0x02;                                   // 定时指令不存在
    /**
     * The son-limit code jumps to 0x0B; codes 0x03 to 0x0A have no constant in this class.
     */
    public static final int ERR_CODE_SON_NUM_UPPER_LIMIT	                     = 0x0B;

    /**
     * Warning lengths for the alarm device, 0 for short and 1 for long.
     */
    public static final int SONALARM_SHORT_WARNING                               = 0;
    public static final int SONALARM_LONG_WARNING                                = 1;

    // 操作状态字段
    public static final int OPERATION_STATE_ABNORMAL                             = -1;
    /**
     * ABNORMAL is the only negative state, so a test of state >= 0 separates it from the normal,
     * add, delete and modify states, which run 0 to 3.
     */
    public static final int OPERATION_STATE_NORMAL                               = 0;
    public static final int OPERATION_STATE_ADD                                  = 1;
    public static final int OPERATION_STATE_DEL                                  = 2;
    public static final int OPERATION_STATE_MODIFY                               = 3;

    // 消息类型
    public static final int CMDTYPE_MOM_TO_SERVER                                = 1;
    /**
     * Message types 1 to 7 are contiguous, so a range test on 1..7 covers all of them.
     */
    public static final int CMDTYPE_MOM_TO_APP                                   = 2;
    public static final int CMDTYPE_APP_TO_MOM                                   = 3;
    public static final int CMDTYPE_APP_TO_SERVER                                = 4;
    public static final int CMDTYPE_SERVER_TO_MOM                                = 5;
    public static final int CMDTYPE_SERVER_TO_APP                                = 6;
    public static final int CMDTYPE_APP_LOGIN                                    = 7;
    /**
     * The two upload types jump to 100 and 101, apart from the contiguous 1 to 7 run, so a range
     * test written for 1..7 leaves them out.
     */
    public static final int CMDTYPE_USER_DEV_INFO_UPLOAD                         = 100;
    public static final int CMDTYPE_SERVER_RUNING_INFO_UPLOAD                    = 101;

    // 指令类型
    public static final String CMD_FW_UPGRADE                                    = "fwUpgrade";
    /**
     * Most acknowledgement strings below are the request string with Ack appended; for example
     * CMD_LOGIN is "login" and CMD_LOGIN_ACK is "loginAck", and CMD_RFLEARN "rfLearn" pairs with
     * CMD_RFLEARN_ACK "rfLearnAck".
     */
    public static final String CMD_LOGIN                                         = "login";
    /**
     * CMD_TIME holds the same text "time" as FIELD_NAME_POXISTIME further down. The two constants
     * are independent literals, so editing one leaves the other as it was.
     */
    public static final String CMD_TIME                                          = "time";
    public static final String CMD_NOP                                           = "nop";
    public static final String CMD_TIMEOUT                                       = "timeout";
    public static final String CMD_SET_PANEL                                     = "setPanel";

    public static final String CMD_RFSCAN                                        = "rfScan";
    public static final String CMD_RFLEARN                                       = "rfLearn";
    public static final String CMD_RFDEL                                         = "rfDel";
    public static final String CMD_RFCANCEL                                      = "rfCancel";
    public static final String CMD_RFSEND                                        = "rfSend";

    /**
     * The first-generation timer commands; their Ack strings follow the same append-Ack pattern,
     * as "addTimer" does with "addTimerAck".
     */
    public static final String CMD_ADD_TIMER                                     = "addTimer";
    public static final String CMD_DEL_TIMER                                     = "delTimer";
    public static final String CMD_MODIFY_TIMER                                  = "modifyTimer";
	
    public static final String CMD_LOGIN_ACK                                     = "loginAck";
    public static final String CMD_FW_UPGRADE_ACK                                = "fwUpgradeAck";
    public static final String CMD_GET_ACK                                       = "getAck";
    public static final String CMD_SET_ACK                                       = "setAck";
    public static final String CMD_ALARM                                         = "alarm";

    /**
     * Trigger-status and no-disable-trigger requests; their acknowledgements
     * CMD_SET_NO_DISABLE_TRIGGER_ACK and CMD_NO_DISABLE_TRIGGER_ACK are two distinct strings, so a
     * handler has to compare against the one it expects.
     */
    public static final String CMD_SET_TRIGGER_STATUS			                 = "setTriggerStatus";
    public static final String CMD_SET_NO_DISABLE_TRIGGER_ACK                    = "setNoDisableTriggerAck";

    public static final String CMD_ADD_TIMER_ACK		                         = "addTimerAck";
    public static final String CMD_GET_TIMMER_ACK		                         = "getTimerAck";
    public static final String CMD_DEL_TIMER_ACK		                         = "delTimerAck";
    public static final String CMD_MODIFY_TIMER_ACK                              = "modifyTimerAck";

	
    public static final String CMD_TRIGGER_STATUS_ACK			                 = "triggerStatusAck";
    public static final String CMD_GET_TRIGGER_ACK		                         = "getTriggerAck";
    public static final String CMD_ADD_ACTION_ACK		                         = "addActionAck";
    public static final String CMD_GET_ACTION_ACK		                         = "getActionAck";

    public static final String CMD_NO_DISABLE_TRIGGER_ACK	                     = "noDisableTriggerAck";

    public static final String CMD_DO_TRIGGER_ACK		                         = "doTriggerAck";
    public static final String CMD_RFLEARN_ACK                                   = "rfLearnAck";
    public static final String CMD_RFDEL_ACK                                     = "rfDelAck";
    public static final String CMD_RFCANCEL_ACK                                  = "rfCancelAck";

    /**
     * Scene-panel learn, read and delete commands; only panelLearn has a matching "panelLearnAck"
     * constant, with CMD_PANEL_ACK "panelAck" as a separate string.
     */
    public static final String CMD_PANEL_LEARN                                   = "panelLearn";
    public static final String CMD_GET_PANEL                                     = "getPanel";
    public static final String CMD_DEL_PANEL                                     = "delPanel";

    /**
     * Each Timer2 string differs from its plain timer counterpart only by the 2 placed before any
     * Ack suffix, as with "addTimer" against "addTimer2" and "addTimerAck" against "addTimer2Ack".
     * Exact string equality keeps them apart, but a startsWith check on "addTimer" would match
     * both.
     */
    public static final String CMD_ADD_TIMER2                                    = "addTimer2";
    public static final String CMD_MODIFY_TIMER2                                 = "modifyTimer2";
    public static final String CMD_DEL_TIMER2                                    = "delTimer2";
    public static final String CMD_ADD_TIMER2_ACK                                = "addTimer2Ack";
    public static final String CMD_MODIFY_TIMER2_ACK                             = "modifyTimer2Ack";
    public static final String CMD_DEL_TIMER2_ACK                                = "delTimer2Ack";

    public static final String CMD_PANEL_LEARN_ACK                               = "panelLearnAck";
    public static final String CMD_PANEL_ACK                                     = "panelAck";
    public static final String CMD_SET_TRIGGER_ACTION_ACK                        = "setTriggerActionAck";
    /**
     * Input-device learn and delete commands with their Ack forms; the input-device types they
     * refer to are those for which isInputDevSon returns true.
     */
    public static final String CMD_INPUT_DEV_LEARN                               = "inputDeviceLearn";
    public static final String CMD_INPUT_DEV_LEARN_ACK                           = "inputDeviceLearnAck";
    public static final String CMD_SET_TRIGGER_ACTION                            = "setTriggerAction";
    public static final String CMD_SET_TRIGGER_DEFAULT_ACTION_ACK                = "setTriggerDefaultActionAck";
    public static final String CMD_DEL_INPUT_DEV                                 = "delInputDevice";
    public static final String CMD_DEL_INPUT_DEV_ACK                             = "delInputDeviceAck";
    public static final String CMD_GET_RSSI                                      = "getRSSI";
    public static final String CMD_GET_RSSI_ACK                                  = "getRSSIAck";
    public static final String CMD_GET_STATUS                                    = "getStatus";
    public static final String CMD_ADD_ACTION                                    = "addAction";
    public static final String CMD_SET_TRIGGER_DELAY                             = "setTriggerDelay";
    public static final String CMD_SET_TRIGGER_DELAY_ACK                         = "setTriggerDelayAck";
    /**
     * "set" and "get" are also the opening letters of many other command strings, such as
     * "setPanel", "getAck" and "getRSSI", so only a full-string comparison tells them apart.
     */
    public static final String CMD_SET                                           = "set";
    public static final String CMD_GET                                           = "get";
    public static final String CMD_DO_TRIGGER                                    = "doTrigger";
    public static final String CMD_SET_NO_DISABLE_TRIGGER		                 = "setNoDisableTrigger";

    // SON设备类型定义
    public static final int DEV_TYPE_MOM_SON                                     = 0x01;                            // MoM设备
    /**
     * Codes 0x01 to 0x25 run without gaps, one constant per value, each paired with a name in
     * FIELD_NAME_DEV_NAME_LIST at the same index.
     */
    public static final int DEV_TYPE_SON_ALARM                                   = 0x02;                            // SON Alarm
    public static final int DEV_TYPE_SON86_1S                                    = 0x03;                            // 单路开关
    public static final int DEV_TYPE_SONSW_1D                                    = 0x04;                            // 单路开关
    public static final int DEV_TYPE_SONSW_1S                                    = 0x05;                            // 单路对剖开关
    public static final int DEV_TYPE_SONSW_2D                                    = 0x06;                            // 双路开关
    public static final int DEV_TYPE_SONSW_2S                                    = 0x07;                            // 双路双剖开关
    public static final int DEV_TYPE_SONSW_3D                                    = 0x08;                            // 3路开关
    public static final int DEV_TYPE_SONSW_3S                                    = 0x09;                            // 3路三剖开关
    public static final int DEV_TYPE_SON86_1S_315_2262_SC                        = 0x0A;                            // 1路对剖sc开关 315,2262协议
    public static final int DEV_TYPE_SONSW_1S_433_2262                           = 0x0B;                            // 一路2262协议开关
    public static final int DEV_TYPE_SONLIGHT_1S_433_1527_SC                     = 0x0C;                            // 一路1527协议开关
    public static final int DEV_TYPE_SONPLUG_1S_433_1527                         = 0x0D;                            // 一路1527协议开关
    public static final int DEV_TYPE_SONLED_1S	      		                     = 0x0E;                            // 单路对剖LED
    public static final int DEV_TYPE_SONDIMMER_1D                                = 0x0F;                            // 单路调光
    public static final int DEV_TYPE_SONDIMMER_2D                                = 0x10;                            // 双路调光
    public static final int DEV_TYPE_SONDIMMER_3D                                = 0x11;                            // 3路调光
    public static final int DEV_TYPE_SONDIMMER_SW_1D                             = 0x12;                            // 92板单路调光(调光+开关)
    public static final int DEV_TYPE_SONDIMMER_SW_2D                             = 0x13;                            // 92板双路调光(调光+开关)
    public static final int DEV_TYPE_SONDIMMER_SW_3D                             = 0x14;                            // 92板3路调光(调光+开关)
    public static final int DEV_TYPE_SONTOUCH_SW_1D                              = 0x15;                            // touch 开关 id_w
    public static final int DEV_TYPE_SONTOUCH_SW_2D                              = 0x16;                            // touch 开关 id_w
    public static final int DEV_TYPE_SONTOUCH_SW_3D                              = 0x17;                            // touch 开关 id_w
    public static final int DEV_TYPE_SONBOX_SW_1D                                = 0x18;                            // box 开关
    public static final int DEV_TYPE_SONBOX_SW_2D                                = 0x19;                            // box 开关
    public static final int DEV_TYPE_SONBOX_SW_3D                                = 0x1A;                            // box 开关
    public static final int DEV_TYPE_SONDIMMER_PWM_1D                            = 0x1B;                            // 92板单路调光(正负电压)
    public static final int DEV_TYPE_SONDIMMER_PWM_2D                            = 0x1C;                            // 92板双路调光(正负电压)
    public static final int DEV_TYPE_SONDIMMER_PWM_3D                            = 0x1D;                            // 92板3路调光(正负电压)
    public static final int DEV_TYPE_SONPLUG_1D                                  = 0x1E;                            // 一路开关
    public static final int DEV_TYPE_SONPLUG_2D                                  = 0x1F;                            // 二路开关
    public static final int DEV_TYPE_SONPLUG_3D                                  = 0x20;                            // 三路开关
    public static final int DEV_TYPE_SONPLUG_1D_X2                               = 0x21;                            // 一路两位开关 1 & 2 | 3 & 4
    public static final int DEV_TYPE_SONPLUG_2D_X2                               = 0x22;                            // 二路两位开关 1 & 2 | 3 & 4
    public static final int DEV_TYPE_SONPLUG_3D_X2                               = 0x23;                            // 三路两位开关 1 & 2 | 3 & 4
    public static final int DEV_TYPE_SON_CURTAIN_1D                              = 0x24;                            // 单路窗帘
    public static final int DEV_TYPE_SON_CURTAIN_2D                              = 0x25;                            // 双路窗帘
    /**
     * From here the codes are sparse: 0x26, 0x28, 0x29, 0x2C and several later values have no
     * constant, so code that walks the types has to use DEV_TYPE_LIST rather than count through a
     * numeric range.
     */
    public static final int DEV_TYPE_SON_TEMP_LED                                = 0x27;                            // 色温灯
    public static final int DEV_TYPE_SON_RGB_LED                                 = 0x2A;                            // RGB 灯
    public static final int DEV_TYPE_SON_RGBW_LED                                = 0x2B;                            // RGBW灯
    public static final int DEV_TYPE_SON_OUTLET_1D                               = 0x2D;                            // 电源插座
    public static final int DEV_TYPE_SON_IR                                      = 0x30;                            // IR
    public static final int DEV_TYPE_SON_LOCK                                    = 0x33;                            // Lock
    public static final int DEV_TYPE_SON_CURTAIN_LOC                             = 0x35;                            // 轨道窗帘
    public static final int DEV_TYPE_SON_DIMMER_4D_E_LMS	           	         = 0x37;                            // 调光 PE 大电流
    public static final int DEV_TYPE_SON_OUTLET_1D_E                             = 0x38;                            // 插座 PE 大电流
    /**
     * Codes 0x3D to 0x48 form a contiguous run of twelve _1 and _2 variants; each has its own case
     * in getDevTypeSWCout and getDevTypeCount, with the same channel count as its digit suggests.
     */
    public static final int DEV_TYPE_SONDIMMER_2D_1			                     = 0x3D;                            // 无级继电器开关
    public static final int DEV_TYPE_SONDIMMER_3D_1		      	             = 0x3E;			                // 三路双向开关
    public static final int DEV_TYPE_SONDIMMER_3D_2  	                         = 0x3F;			                // 三路单向调光开关
    public static final int DEV_TYPE_SONDIMMER_SW_2D_1                           = 0x40;                       //两路无极继电器开关
    public static final int DEV_TYPE_SONDIMMER_SW_3D_1                           = 0x41;                       //两路无极继电器开关
    public static final int DEV_TYPE_SONDIMMER_SW_3D_2                           = 0x42;                       //一路无极继电器一路两位双向 一路有极继电器
    public static final int DEV_TYPE_SONTOUCH_SW_2D_1	         		         = 0x43;                       //两路无极继电器开关-touch
    public static final int DEV_TYPE_SONTOUCH_SW_3D_1	      	                 = 0x44;                       //两路无极继电器开关-touch
    public static final int DEV_TYPE_SONTOUCH_SW_3D_2	                         = 0x45;			                //一路无极继电器一路两位双向 一路有极继电器
    public static final int DEV_TYPE_SONBOX_SW_2D_1	      		                 = 0x46;                       //两路无极继电器开关-box
    public static final int DEV_TYPE_SONBOX_SW_3D_1	      	                     = 0x47;                       //两路无极继电器开关-box
    public static final int DEV_TYPE_SONBOX_SW_3D_2	                             = 0x48;			                //一路无极继电器一路两位双向 一路有极继电器-box

    /**
     * Codes 0xC9 to 0xD1 cover the entrance guard, infrared and fuel-gas sensors, the two
     * controllers and the scene panels. None of them appears in DEV_TYPE_LIST, so getDevTypeName
     * returns null for each of them.
     */
    public static final int DEV_TYPE_SON_ENTRANCE_GUARD                          = 0xCB;                            // 门口机
    public static final int DEV_TYPE_SON_INFRARED_WARNING                        = 0xCC;                            // 红外
    public static final int DEV_TYPE_SON_FUELGAS_WARNING                         = 0xCD;                            // 燃气
    /**
     * 0x137 and 0x138, like 0x2710 for the BLE lock, are larger than 0xFF, so unlike the codes
     * above they do not fit in one unsigned byte.
     */
    public static final int DEV_TYPE_ENV_MONITOR_W                               = 0x137;                           // 无线环境监测仪
	public static final int DEV_TYPE_ENV_MONITOR_PLUS_W                          = 0x138;                          // 无线环境监测仪+


    public static final int	DEV_TYPE_SON_SECURITY_CONTROLLER                     = 0xCA;
    public static final int	DEV_TYPE_SON_REMOTE_CONTROLLER	                     = 0xC9;

    /**
     * DEV_TYPE_UNKNOWN equals Integer.MAX_VALUE and DEV_TYPE_SON_SCAN is one less. Both are
     * positive, so they pass the negative guard in getDevTypeName and then fall out of the loop as
     * null; getDevTypeSWCout gives each of them the default count of 1.
     */
    public static final int DEV_TYPE_SON_SCAN                                    = 0x7FFFFFFE;                      // 扫描类型
    public static final int DEV_TYPE_UNKNOWN                                     = 0x7FFFFFFF;                      // 未知类型

    /**
     * The camera code sits between the lock and curtain codes numerically but is not in
     * DEV_TYPE_LIST. It is the single code for which isRadioFrequencyDev returns false.
     */
    public static final int DEV_TYPE_SON_CAMERA                                  = 0x34;                            // 摄像头

    /**
     * The scene-panel codes do not follow panel size: 2D is 0xCE, 6D is 0xCF, 3D is 0xD0 and 1D is
     * 0xD1, so code should test each constant rather than a numeric range.
     */
    public static final int DEV_TYPE_SON_SCENE_PANEL_2D                          = 0xce;                            // 2D场景面板

    public static final int DEV_TYPE_SON_SCENE_PANEL_3D                          = 0xd0;                            // 3D场景面板

    public static final int DEV_TYPE_SON_SCENE_PANEL_1D                          = 0xd1;                            // 1D场景面板

    public static final int DEV_TYPE_SON_SCENE_PANEL_6D                          = 0xcf;                            // 6D场景面板

    /**
     * The BLE lock code is the last entry of both lookup arrays and the only code isBLEDevice
     * accepts; getDevTypeSWCout has no case for it and returns the default 1.
     */
    public static final int DEV_TYPE_BLE_TTLOCK                                  = 0x2710;

    /**
     * Parallel to DEV_TYPE_LIST: entry i names the code at DEV_TYPE_LIST[i]. For example, index 5
     * holds "sonSW_2D" and DEV_TYPE_LIST[5] is DEV_TYPE_SONSW_2D (0x06). Both arrays hold 61
     * entries, and inserting or removing in one without the other shifts every later pairing. The
     * strings are literals rather than the FIELD_NAME_* constants further down, so renaming one of
     * those does not change this table.
     */
    public static String[] FIELD_NAME_DEV_NAME_LIST =
            {
                    "mom_son",
                    "sonAlarm",
                    "son86_1S",
                    "sonSW_1D",
                    "sonSW_1S",
                    "sonSW_2D",
                    "sonSW_2S",
                    "sonSW_3D",
                    "sonSW_3S",
                    "son86_1S_315_2262_SC",
                    "sonSW_1S_433_2262",
                    "sonLight_1S_433_1527_SC",
                    "sonPlug_1S_433_1527",
                    "sonLED_1S",
                    "sonDimmer_1D",
                    "sonDimmer_2D",
                    "sonDimmer_3D",
                    "sonDimmerSW_1D",
                    "sonDimmerSW_2D",
                    "sonDimmerSW_3D",
                    "sonTouchSW_1D",
                    "sonTouchSW_2D",
                    "sonTouchSW_3D",
                    "sonBoxSW_1D",
                    "sonBoxSW_2D",
                    "sonBoxSW_3D",
                    "sonDimmerPWM_1D",
                    "sonDimmerPWM_2D",
                    "sonDimmerPWM_3D",
                    "sonPlug_1D",
                    "sonPlug_2D",
                    "sonPlug_3D",
                    "sonPlug_1Dx2",
                    "sonPlug_2Dx2",
                    "sonPlug_3Dx2",
                    "sonCurtain_1D",
                    "sonCurtain_2D",
                    "sonTempLED",
                    "sonRGBLED",
                    "sonRGBWLED",
                    "sonOutlet_1D",
                    "sonIR",
                    "sonLock",
                    "sonCurtainLoc",
                    "sonDimmer_4D_E_LMS",
                    "sonOutlet_1D_E",
                    "sonDimmer_2D_1",
                    "sonDimmer_3D_1",
                    "sonDimmer_3D_2",
                    "sonDimmerSW_2D_1",
                    "sonDimmerSW_3D_1",
                    "sonDimmerSW_3D_2",
                    "sonTouchSW_2D_1",
                    "sonTouchSW_3D_1",
                    "sonTouchSW_3D_2",
                    "sonBoxSW_2D_1",
                    "sonBoxSW_3D_1",
                    "sonBoxSW_3D_2",
                    "envMonitor_W",
                    "envMonitorPlus_W",
                    "ttLock_door"
            };

    /**
     * Codes in the order of the name table. The camera, scene panels, both controllers, entrance
     * guard, infrared, fuel gas, scan and unknown codes are not listed, so they have no name
     * mapping in either direction.
     */
    public static int[] DEV_TYPE_LIST =
            {
                    DEV_TYPE_MOM_SON,
                    DEV_TYPE_SON_ALARM,
                    DEV_TYPE_SON86_1S,
                    DEV_TYPE_SONSW_1D,
                    DEV_TYPE_SONSW_1S,
                    DEV_TYPE_SONSW_2D,
                    DEV_TYPE_SONSW_2S,
                    DEV_TYPE_SONSW_3D,
                    DEV_TYPE_SONSW_3S,
                    DEV_TYPE_SON86_1S_315_2262_SC,
                    DEV_TYPE_SONSW_1S_433_2262,
                    DEV_TYPE_SONLIGHT_1S_433_1527_SC,
                    DEV_TYPE_SONPLUG_1S_433_1527,
                    DEV_TYPE_SONLED_1S,
                    DEV_TYPE_SONDIMMER_1D,
                    DEV_TYPE_SONDIMMER_2D,
                    DEV_TYPE_SONDIMMER_3D,
                    DEV_TYPE_SONDIMMER_SW_1D,
                    DEV_TYPE_SONDIMMER_SW_2D,
                    DEV_TYPE_SONDIMMER_SW_3D,
                    DEV_TYPE_SONTOUCH_SW_1D,
                    DEV_TYPE_SONTOUCH_SW_2D,
                    DEV_TYPE_SONTOUCH_SW_3D,
                    DEV_TYPE_SONBOX_SW_1D,
                    DEV_TYPE_SONBOX_SW_2D,
                    DEV_TYPE_SONBOX_SW_3D,
                    DEV_TYPE_SONDIMMER_PWM_1D,
                    DEV_TYPE_SONDIMMER_PWM_2D,
                    DEV_TYPE_SONDIMMER_PWM_3D,
                    DEV_TYPE_SONPLUG_1D,
                    DEV_TYPE_SONPLUG_2D,
                    DEV_TYPE_SONPLUG_3D,
                    DEV_TYPE_SONPLUG_1D_X2,
                    DEV_TYPE_SONPLUG_2D_X2,
                    DEV_TYPE_SONPLUG_3D_X2,
                    DEV_TYPE_SON_CURTAIN_1D,
                    DEV_TYPE_SON_CURTAIN_2D,
                    DEV_TYPE_SON_TEMP_LED,
                    DEV_TYPE_SON_RGB_LED,
                    DEV_TYPE_SON_RGBW_LED,
                    DEV_TYPE_SON_OUTLET_1D,
                    DEV_TYPE_SON_IR,
                    DEV_TYPE_SON_LOCK,
                    DEV_TYPE_SON_CURTAIN_LOC,
                    DEV_TYPE_SON_DIMMER_4D_E_LMS,
                    DEV_TYPE_SON_OUTLET_1D_E,
                    DEV_TYPE_SONDIMMER_2D_1,
                    DEV_TYPE_SONDIMMER_3D_1,
                    DEV_TYPE_SONDIMMER_3D_2,
                    DEV_TYPE_SONDIMMER_SW_2D_1,
                    DEV_TYPE_SONDIMMER_SW_3D_1,
                    DEV_TYPE_SONDIMMER_SW_3D_2,
                    DEV_TYPE_SONTOUCH_SW_2D_1,
                    DEV_TYPE_SONTOUCH_SW_3D_1,
                    DEV_TYPE_SONTOUCH_SW_3D_2,
                    DEV_TYPE_SONBOX_SW_2D_1,
                    DEV_TYPE_SONBOX_SW_3D_1,
                    DEV_TYPE_SONBOX_SW_3D_2,
                    DEV_TYPE_ENV_MONITOR_W,
                    DEV_TYPE_ENV_MONITOR_PLUS_W,
                    DEV_TYPE_BLE_TTLOCK
            };

    /**
     * A linear search that finds the first position holding devType and returns the name at the
     * same position. For example, DEV_TYPE_SONPLUG_1D (0x1E) sits at index 29, so the result is
     * "sonPlug_1D".
     */
    public static String getDevTypeName(int devType) {
        // Negative codes skip the scan entirely, so -1, the value getDevType returns for an
        // unrecognised name, maps straight back to null.
        if (devType > -1) {
            for (int i = 0; i < DEV_TYPE_LIST.length; i++) {
                if (DEV_TYPE_LIST[i] == devType) {
                    return FIELD_NAME_DEV_NAME_LIST[i];
                }
            }
        }

        // Reached for negative codes and for every code missing from the table, such as
        // DEV_TYPE_SON_CAMERA or DEV_TYPE_UNKNOWN; callers receive null, not an empty string.
        return null;
    }

    /**
     * The reverse of getDevTypeName: it scans the names in order and returns the code at the first
     * matching index. For example, "sonRGBLED" is at index 38, giving DEV_TYPE_SON_RGB_LED (0x2A).
     */
    public static int getDevType(String devName) {
        for (int i = 0; i < FIELD_NAME_DEV_NAME_LIST.length; i++) {
            // equals is called on the table entry, so a null devName simply fails every comparison
            // instead of throwing. The match is case-sensitive, so "SonRGBLED" returns -1.
            if (FIELD_NAME_DEV_NAME_LIST[i].equals(devName)) {
                return DEV_TYPE_LIST[i];
            }
        }

        // -1 signals no match. None of the codes defined here is negative, so it cannot be
        // confused with a real type, and getDevTypeName maps it back to null.
        return (-1);
    }

    /**
     * Returns how many switch channels (jacks) one device of the given type occupies. Every
     * branch, including the default, yields a value from 1 to 6, so callers that divide by the
     * result never divide by zero.
     */
    public static int getDevTypeSWCout(int devType) {
        int cnt;

        switch (devType) {
            // The hub device gets 3 channels here, matching JACK_COUNT_MOM_SON. getDevTypeCount
            // returns 6 (or 2 for one production ID) for the same type, so the two methods cannot
            // stand in for each other.
            case DEV_TYPE_MOM_SON:
                cnt = 3;
                break;

            // Every single-channel type, including the alarm, lock, IR, camera, sensors and both
            // environment monitors, shares this branch and the result 1.
            case DEV_TYPE_SON_ALARM:
            case DEV_TYPE_SON86_1S:
            case DEV_TYPE_SONSW_1D:
            case DEV_TYPE_SONSW_1S:
            case DEV_TYPE_SON86_1S_315_2262_SC:
            case DEV_TYPE_SONSW_1S_433_2262:
            case DEV_TYPE_SONLIGHT_1S_433_1527_SC:
            case DEV_TYPE_SONPLUG_1S_433_1527:
            case DEV_TYPE_SONLED_1S:
            case DEV_TYPE_SONDIMMER_1D:
            case DEV_TYPE_SONDIMMER_SW_1D:
            case DEV_TYPE_SONTOUCH_SW_1D:
            case DEV_TYPE_SONBOX_SW_1D:
            case DEV_TYPE_SONDIMMER_PWM_1D:
            case DEV_TYPE_SONPLUG_1D:
            case DEV_TYPE_SONPLUG_1D_X2:
            case DEV_TYPE_SON_CURTAIN_1D:
            case DEV_TYPE_SON_TEMP_LED:
            case DEV_TYPE_SON_RGB_LED:
            case DEV_TYPE_SON_RGBW_LED:
            case DEV_TYPE_SON_OUTLET_1D:
            case DEV_TYPE_SON_LOCK:
            case DEV_TYPE_SON_IR:
            case DEV_TYPE_SON_INFRARED_WARNING:
            case DEV_TYPE_SON_FUELGAS_WARNING:
            case DEV_TYPE_SON_CAMERA:
            case DEV_TYPE_SON_CURTAIN_LOC:
            case DEV_TYPE_SON_OUTLET_1D_E:
            case DEV_TYPE_ENV_MONITOR_W:
            case DEV_TYPE_ENV_MONITOR_PLUS_W:
                cnt = 1;
                break;

            // Two-channel types. DEV_TYPE_SONPLUG_2D_X2 counts 2 here, while getDevTypeCount
            // doubles it to 4.
            case DEV_TYPE_SONSW_2D:
            case DEV_TYPE_SONSW_2S:
            case DEV_TYPE_SONDIMMER_2D:
            case DEV_TYPE_SONDIMMER_SW_2D:
            case DEV_TYPE_SONTOUCH_SW_2D:
            case DEV_TYPE_SONBOX_SW_2D:
            case DEV_TYPE_SONDIMMER_PWM_2D:
            case DEV_TYPE_SONPLUG_2D:
            case DEV_TYPE_SON_CURTAIN_2D:
            case DEV_TYPE_SONPLUG_2D_X2:
                cnt = 2;
                break;

            // Three-channel types. DEV_TYPE_SONPLUG_3D_X2 counts 3 here, while getDevTypeCount
            // gives it 6.
            case DEV_TYPE_SONSW_3D:
            case DEV_TYPE_SONSW_3S:
            case DEV_TYPE_SONDIMMER_3D:
            case DEV_TYPE_SONDIMMER_SW_3D:
            case DEV_TYPE_SONTOUCH_SW_3D:
            case DEV_TYPE_SONBOX_SW_3D:
            case DEV_TYPE_SONDIMMER_PWM_3D:
            case DEV_TYPE_SONPLUG_3D:
            case DEV_TYPE_SONPLUG_3D_X2:
                cnt = 3;
                break;

            // Besides the security controller, the high-current dimmer is the only type with 4
            // channels; is4JackDevice is true for exactly these two.
            case DEV_TYPE_SON_DIMMER_4D_E_LMS:
                cnt = 4;
                break;

            // The _1 and _2 variants get their own cases but the same counts as the names' digit,
            // so 2D_1 types give 2 and 3D_1 or 3D_2 types give 3.
            case DEV_TYPE_SONDIMMER_2D_1:
            case DEV_TYPE_SONDIMMER_SW_2D_1:
            case DEV_TYPE_SONTOUCH_SW_2D_1:
            case DEV_TYPE_SONBOX_SW_2D_1:
                cnt = 2;
                break;

            case DEV_TYPE_SONDIMMER_3D_1:
            case DEV_TYPE_SONDIMMER_3D_2:
            case DEV_TYPE_SONDIMMER_SW_3D_1:
            case DEV_TYPE_SONDIMMER_SW_3D_2:
            case DEV_TYPE_SONTOUCH_SW_3D_1:
            case DEV_TYPE_SONTOUCH_SW_3D_2:
            case DEV_TYPE_SONBOX_SW_3D_1:
            case DEV_TYPE_SONBOX_SW_3D_2:
                cnt = 3;
                break;

            // Scene-panel counts follow the digit in the name, so SCENE_PANEL_6D returns 6, the
            // largest value this method produces and the only one is6JackDevice accepts.
            case DEV_TYPE_SON_SCENE_PANEL_2D:
                cnt = 2;
                break;

            case DEV_TYPE_SON_SCENE_PANEL_3D:
                cnt = 3;
                break;

            case DEV_TYPE_SON_SCENE_PANEL_6D:
                cnt = 6;
                break;

            case DEV_TYPE_SON_SCENE_PANEL_1D:
                cnt = 1;
                break;

            // The security controller gets 4. The remote controller has no case here and falls to
            // the default of 1, although getDevTypeCount gives it 4.
            case DEV_TYPE_SON_SECURITY_CONTROLLER:
                cnt = 4;
                break;

            case DEV_TYPE_SON_ENTRANCE_GUARD:
                cnt = 1;
                break;

            // Unlisted codes, including DEV_TYPE_SON_REMOTE_CONTROLLER, DEV_TYPE_BLE_TTLOCK,
            // DEV_TYPE_SON_SCAN and DEV_TYPE_UNKNOWN, are passed to L.d with TAG and then treated
            // as single-channel rather than rejected.
            default:
                L.d(TAG, "devType: " + devType + " unknown sw count");
                cnt = 1;
        }

        return cnt;
    }

    /**
     * True for the hub device and the three X2 plug types, the same set that is1SWCtrl2JackDev
     * accepts, except that method also depends on the production ID for the hub.
     */
    public static boolean isTwoApplianceDevice(int devType) {
        if (devType == DEV_TYPE_MOM_SON ||
                devType == DEV_TYPE_SONPLUG_1D_X2 ||
                devType == DEV_TYPE_SONPLUG_2D_X2 ||
                devType == DEV_TYPE_SONPLUG_3D_X2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A single-code equality test; isWifiTagCmd uses it to decide whether the jack-range check
     * applies at all.
     */
    public static boolean isMomSonDev(int devType) {
        if (devType == DEV_TYPE_MOM_SON) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLockDev(int devType) {
        if (devType == DEV_TYPE_SON_LOCK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches only DEV_TYPE_SON_CAMERA, the same code that isRadioFrequencyDev excludes.
     */
    public static boolean isCamera(int devType) {
        if (devType == DEV_TYPE_SON_CAMERA) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAlarm(int devType) {
        if (devType == DEV_TYPE_SON_ALARM) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both conditions must hold: the type is the hub or one of the two environment monitors, and
     * the jack index is exactly 0. So the hub with jack 1 gives false, an environment monitor with
     * jack 0 gives true, and DEV_TYPE_SONSW_1D with jack 0 gives false.
     */
    public static boolean isWifiDev(int devType, int devJackIndex) {
        if (devType == DEV_TYPE_MOM_SON ||
                devType == DEV_TYPE_ENV_MONITOR_W ||
                devType == DEV_TYPE_ENV_MONITOR_PLUS_W) {
            if (devJackIndex == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies only to the hub type. Any jack index up to its channel count of 3 returns true, so 3
     * gives true and 4 gives false; only the upper bound is checked, so 0 and negative indexes
     * also return true.
     */
    public static boolean isWifiTagCmd(int devType, int devJackIndex) {
        if (isMomSonDev(devType)) {
            if (devJackIndex > getDevTypeSWCout(devType)) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs the same test as isWifiTagCmd, comparing directly with DEV_TYPE_MOM_SON instead of
     * through isMomSonDev, so the two methods return the same result for every input.
     */
    public static boolean isWifiJack(int devType, int jackIndex) {
        if (devType == DEV_TYPE_MOM_SON) {
            if (jackIndex > getDevTypeSWCout(devType)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Treats jack numbers as 1-based and groups them into devices by channel count. For
     * DEV_TYPE_SONSW_3D (3 channels), jacks 1 to 3 give device 0 and jacks 4 to 6 give device 1,
     * so jacks 3 and 4 compare false.
     */
    public static boolean jackIsTheSameDev(int devType1, int jackIndex1, int devType2, int jackIndex2) {
        // Different type codes are never the same device, even when their jack indexes would fall
        // into the same group.
        if (devType1 != devType2) {
            return false;
        }

        int swcout = getDevTypeSWCout(devType1);
        // Java integer division truncates toward zero, so jack 0 gives (0 - 1) / 3 = 0 and groups
        // with jacks 1 to 3 rather than forming a group of its own.
        int devIndex1 = (jackIndex1 - 1) / swcout;
        int devIndex2 = (jackIndex2 - 1) / swcout;

        if (devIndex1 == devIndex2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decides whether a jack-table row belongs to the device at devIndex, using one rule for input
     * devices and another for output devices.
     */
    public static boolean isTheSameDev(int devType, int devIndex, int jackIndex, int jackTabDevIndex) {
        boolean theSameDev = false;

        int swCount = getDevTypeSWCout(devType);

        // For input types such as controllers, sensors and scene panels, the stored device index
        // is compared directly and jackIndex plays no part.
        if (isInputDevSon(devType)) {
            if (devIndex == jackTabDevIndex) {
                theSameDev = true;
            }
        } else {
            if (swCount > 0) {
                // Here jackIndex is 0-based, unlike in jackIsTheSameDev. For DEV_TYPE_SONSW_2D,
                // jackIndex 3 gives 3 / 2 = 1, which matches devIndex 1. jackTabDevIndex does not
                // take part on this path.
                if (jackIndex / swCount == devIndex) {
                    theSameDev = true;
                }
            }
        }

        return theSameDev;
    }

    /**
     * The four scene-panel codes; each of them also counts as an input device in isInputDevSon.
     */
    public static boolean isScenePanelSon(int devType) {
        boolean isScenePanelSon = false;

        if (devType == DEV_TYPE_SON_SCENE_PANEL_2D ||
                devType == DEV_TYPE_SON_SCENE_PANEL_3D ||
                devType == DEV_TYPE_SON_SCENE_PANEL_6D ||
                devType == DEV_TYPE_SON_SCENE_PANEL_1D) {
            isScenePanelSon = true;
        }

        return isScenePanelSon;
    }

    /**
     * Nine codes: the two controllers, entrance guard, infrared, fuel gas and the four scene
     * panels. This result chooses the branch in isTheSameDev and drives isInputDeviceExist.
     */
    public static boolean isInputDevSon(int devType) {
        boolean isInputDevSon = false;

        if (devType == DEV_TYPE_SON_SECURITY_CONTROLLER
                || devType == DEV_TYPE_SON_REMOTE_CONTROLLER
                || devType == DEV_TYPE_SON_ENTRANCE_GUARD
                || devType == DEV_TYPE_SON_INFRARED_WARNING
                || devType == DEV_TYPE_SON_FUELGAS_WARNING
                || devType == DEV_TYPE_SON_SCENE_PANEL_2D
                || devType == DEV_TYPE_SON_SCENE_PANEL_3D
                || devType == DEV_TYPE_SON_SCENE_PANEL_6D
                || devType == DEV_TYPE_SON_SCENE_PANEL_1D) {
            isInputDevSon = true;
        }

        return isInputDevSon;
    }

    /**
     * Returns the 0-based index of a device's first jack. For DEV_TYPE_SONSW_3D, devIndex 2 gives
     * 2 * 3 = 6, so that device owns jacks 6, 7 and 8.
     */
    public static int getJackBeginIndexBaseOnDevInfo(int devType, int devIndex) {
        int swCount = getDevTypeSWCout(devType);
        int beginJackIndex = devIndex * swCount;

        return beginJackIndex;
    }

    /**
     * The inverse of getJackBeginIndexBaseOnDevInfo, using the same 0-based convention as
     * isTheSameDev. For a three-channel type, jacks 6 to 8 all give 2, and jack 7 gives 7 / 3 = 2.
     */
    public static int getDeviceIndexBaseOnJackInfo(int devType, int jackIndex) {
        int swCount = getDevTypeSWCout(devType);
        int devIndex = jackIndex / swCount;

        return devIndex;
    }

    /**
     * Fetches the controller's jack rows through the DatabaseHandler singleton on every call and
     * returns true at the first row whose type is an input type; an empty list gives false.
     */
    public static boolean isInputDeviceExist(String sn) {
        List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn);
        for (JackDBInfo jackDBInfo : jackDBInfoList) {
            if (isInputDevSon(jackDBInfo.getDevType())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Follows the same lookup pattern as isInputDeviceExist, but tests each row with
     * isAirQualityMeter, so either environment-monitor type makes it true.
     */
    public static boolean isAirQualityDeviceExist(String sn) {
        List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn);
        for (JackDBInfo jackDBInfo : jackDBInfoList) {
            if (isAirQualityMeter(jackDBInfo.getDevType())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Follows the same lookup pattern, testing each row with isPowerStatistics, so only the
     * high-current dimmer or the high-current outlet makes it true.
     */
    public static boolean isPowerDeviceExist(String sn) {
        List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn);
        for (JackDBInfo jackDBInfo : jackDBInfoList) {
            if (isPowerStatistics(jackDBInfo.getDevType())) {
                return true;
            }
        }

        return false;
    }

    /**
     * True for exactly two codes: DEV_TYPE_SON_DIMMER_4D_E_LMS through isDimmerPowerStatistics and
     * DEV_TYPE_SON_OUTLET_1D_E through isCommonPowerStatistics.
     */
    public static boolean isPowerStatistics(int devType) {
        if (isDimmerPowerStatistics(devType) || isCommonPowerStatistics(devType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The private jack-count predicates all compare getDevTypeSWCout with a constant. Because that
     * method's default is 1, is1JackDevice is true for any unlisted code, DEV_TYPE_UNKNOWN
     * included.
     */
    private static boolean is1JackDevice(int devType) {
        if (getDevTypeSWCout(devType) == 1) {
            return true;
        }

        return false;
    }

    private static boolean is2JackDevice(int devType) {
        if (getDevTypeSWCout(devType) == 2) {
            return true;
        }

        return false;
    }

    private static boolean is3JackDevice(int devType) {
        if (getDevTypeSWCout(devType) == 3) {
            return true;
        }

        return false;
    }

    /**
     * True only for DEV_TYPE_SON_DIMMER_4D_E_LMS and DEV_TYPE_SON_SECURITY_CONTROLLER, the two
     * codes that map to 4.
     */
    private static boolean is4JackDevice(int devType) {
        if (getDevTypeSWCout(devType) == 4) {
            return true;
        }

        return false;
    }

    /**
     * True only for DEV_TYPE_SON_SCENE_PANEL_6D.
     */
    private static boolean is6JackDevice(int devType) {
        if (getDevTypeSWCout(devType) == 6) {
            return true;
        }

        return false;
    }

    /**
     * The three X2 plug types are always true. The hub type is true for every production ID except
     * one constant from ManufactureInfo, which gives false; all other types give false.
     */
    public static boolean is1SWCtrl2JackDev(int productionID, int devType) {
        boolean is1SWCtrl2JackDev = false;

        switch (devType) {
            case DEV_TYPE_MOM_SON: {
                if (productionID != ManufactureInfo.OricoWifi107ProduID) {
                    is1SWCtrl2JackDev = true;
                }
            }
            // This break sits after the braced block but still ends the hub case, so control never
            // falls into the X2 cases.
            break;

            case DEV_TYPE_SONPLUG_1D_X2:
            case DEV_TYPE_SONPLUG_2D_X2:
            case DEV_TYPE_SONPLUG_3D_X2:
                is1SWCtrl2JackDev = true;
                break;

            default:
                break;
        }

        return is1SWCtrl2JackDev;
    }

    /**
     * Counts slots per type and, unlike getDevTypeSWCout, depends on the production ID. The X2
     * plugs are doubled (1Dx2 gives 2, 2Dx2 gives 4, 3Dx2 gives 6) and the remote controller gives
     * 4, while DEV_TYPE_SON_DIMMER_4D_E_LMS falls to the default 1 here even though
     * getDevTypeSWCout returns 4.
     */
    public static int getDevTypeCount(int productionID, int devType) {
        int swCount;

        switch (devType) {
            // The hub and DEV_TYPE_SONPLUG_3D_X2 share this branch. Both start at 6 and drop to 2
            // when productionID matches the ManufactureInfo constant, so that override applies to
            // the X2 plug as well.
            case DEV_TYPE_MOM_SON:
            case DEV_TYPE_SONPLUG_3D_X2:
                swCount = 6;

                if (productionID == ManufactureInfo.OricoWifi107ProduID) {
                    swCount = 2;
                }
                break;

            // The two-slot group also contains DEV_TYPE_SONPLUG_1D_X2 and the 2D scene panel.
            case DEV_TYPE_SONSW_2D:
            case DEV_TYPE_SONSW_2S:
            case DEV_TYPE_SONDIMMER_2D:
            case DEV_TYPE_SONDIMMER_SW_2D:
            case DEV_TYPE_SONTOUCH_SW_2D:
            case DEV_TYPE_SONBOX_SW_2D:
            case DEV_TYPE_SONDIMMER_PWM_2D:
            case DEV_TYPE_SONPLUG_2D:
            case DEV_TYPE_SONPLUG_1D_X2:
            case DEV_TYPE_SON_CURTAIN_2D:
            case DEV_TYPE_SONDIMMER_2D_1:
            case DEV_TYPE_SONDIMMER_SW_2D_1:
            case DEV_TYPE_SONTOUCH_SW_2D_1:
            case DEV_TYPE_SONBOX_SW_2D_1:
            case DEV_TYPE_SON_SCENE_PANEL_2D:
                swCount = 2;
                break;

            case DEV_TYPE_SONSW_3D:
            case DEV_TYPE_SONSW_3S:
            case DEV_TYPE_SONDIMMER_3D:
            case DEV_TYPE_SONDIMMER_SW_3D:
            case DEV_TYPE_SONTOUCH_SW_3D:
            case DEV_TYPE_SONBOX_SW_3D:
            case DEV_TYPE_SONDIMMER_PWM_3D:
            case DEV_TYPE_SONPLUG_3D:
            case DEV_TYPE_SONDIMMER_3D_1:
            case DEV_TYPE_SONDIMMER_3D_2:
            case DEV_TYPE_SONDIMMER_SW_3D_1:
            case DEV_TYPE_SONDIMMER_SW_3D_2:
            case DEV_TYPE_SONTOUCH_SW_3D_1:
            case DEV_TYPE_SONTOUCH_SW_3D_2:
            case DEV_TYPE_SONBOX_SW_3D_1:
            case DEV_TYPE_SONBOX_SW_3D_2:
            case DEV_TYPE_SON_SCENE_PANEL_3D:
                swCount = 3;
                break;

            // Four slots for the 2Dx2 plug and both controllers; the remote controller gets 1 from
            // getDevTypeSWCout.
            case DEV_TYPE_SONPLUG_2D_X2:
            case DEV_TYPE_SON_REMOTE_CONTROLLER:
            case DEV_TYPE_SON_SECURITY_CONTROLLER:
                swCount = 4;
                break;

            case DEV_TYPE_SON_SCENE_PANEL_6D:
                swCount = 6;
                break;

            // Single-channel types, DEV_TYPE_SON_SCENE_PANEL_1D, the environment monitors, the
            // high-current dimmer and any unknown code all land here with 1.
            default:
                swCount = 1;
                break;
        }

        return swCount;
    }

    /**
     * Sixteen codes: the plain, SW and PWM dimmers, the high-current dimmer, and the _1 and _2
     * dimmer variants. The touch and box switches are not included, even in their _1 and _2 forms.
     */
    public static boolean isDimmerSon(int devType) {
        boolean isDimmerSon = false;

        switch (devType) {
            case DEV_TYPE_SONDIMMER_1D:
            case DEV_TYPE_SONDIMMER_2D:
            case DEV_TYPE_SONDIMMER_3D:
            case DEV_TYPE_SONDIMMER_SW_1D:
            case DEV_TYPE_SONDIMMER_SW_2D:
            case DEV_TYPE_SONDIMMER_SW_3D:
            case DEV_TYPE_SONDIMMER_PWM_1D:
            case DEV_TYPE_SONDIMMER_PWM_2D:
            case DEV_TYPE_SONDIMMER_PWM_3D:
            case DEV_TYPE_SON_DIMMER_4D_E_LMS:
            case DEV_TYPE_SONDIMMER_2D_1:
            case DEV_TYPE_SONDIMMER_3D_1:
            case DEV_TYPE_SONDIMMER_3D_2:
            case DEV_TYPE_SONDIMMER_SW_2D_1:
            case DEV_TYPE_SONDIMMER_SW_3D_1:
            case DEV_TYPE_SONDIMMER_SW_3D_2:
                isDimmerSon = true;
                break;

            default:
                break;
        }

        return isDimmerSon;
    }

    /**
     * Starts at true, so any code not listed, including DEV_TYPE_UNKNOWN and DEV_TYPE_BLE_TTLOCK,
     * counts as double-sided. The twenty listed codes give false, and the first ten of them are
     * exactly the codes isBilateralSon accepts.
     */
    public static boolean isDoubleSidedSon(int devType) {
        boolean isDoubleSidedSon = true;

        switch (devType) {
            case DEV_TYPE_SON_ALARM:
            case DEV_TYPE_SON86_1S:
            case DEV_TYPE_SONSW_1S:
            case DEV_TYPE_SONSW_2S:
            case DEV_TYPE_SONSW_3S:
            case DEV_TYPE_SON86_1S_315_2262_SC:
            case DEV_TYPE_SONSW_1S_433_2262:
            case DEV_TYPE_SONLIGHT_1S_433_1527_SC:
            case DEV_TYPE_SONPLUG_1S_433_1527:
            case DEV_TYPE_SONLED_1S:
            case DEV_TYPE_SON_CAMERA:
            case DEV_TYPE_SON_REMOTE_CONTROLLER:
            case DEV_TYPE_SON_SECURITY_CONTROLLER:
            case DEV_TYPE_SON_ENTRANCE_GUARD:
            case DEV_TYPE_SON_INFRARED_WARNING:
            case DEV_TYPE_SON_FUELGAS_WARNING:
            case DEV_TYPE_SON_SCENE_PANEL_2D:
            case DEV_TYPE_SON_SCENE_PANEL_3D:
            case DEV_TYPE_SON_SCENE_PANEL_6D:
            case DEV_TYPE_SON_SCENE_PANEL_1D:
                isDoubleSidedSon = false;
                break;

            default:
                break;
        }

        return isDoubleSidedSon;
    }

    /**
     * Accepts the two SC codes. Both are also in isBilateralSon's set, and both return false from
     * isDoubleSidedSon.
     */
    public static boolean isBilaternalSignalCodeSon(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON86_1S_315_2262_SC || devType == DEV_TYPE_SONLIGHT_1S_433_1527_SC) {
            is = true;
        }

        return is;
    }

    /**
     * The only dimmer counted for power statistics; it feeds isPowerStatistics and so
     * isPowerDeviceExist.
     */
    public static boolean isDimmerPowerStatistics(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_DIMMER_4D_E_LMS) {
            is = true;
        }

        return is;
    }

    /**
     * The only non-dimmer counted for power statistics, feeding the same two methods.
     */
    public static boolean isCommonPowerStatistics(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_OUTLET_1D_E) {
            is = true;
        }

        return is;
    }

    /**
     * Covers the one- and two-channel curtains only. The track curtain is tested separately by
     * isCurtainSonLoc, so a check meant for every curtain needs both methods.
     */
    public static boolean isCurtainSon(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_CURTAIN_1D || devType == DEV_TYPE_SON_CURTAIN_2D) {
            is = true;
        }

        return is;
    }

    public static boolean isCurtainSonLoc(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_CURTAIN_LOC) {
            is = true;
        }

        return is;
    }

    /**
     * Only the BLE lock code; isRadioFrequencyDev still returns true for it, since that method
     * excludes only the camera.
     */
    public static boolean isBLEDevice(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_BLE_TTLOCK) {
            is = true;
        }

        return is;
    }

    /**
     * Accepts the same two environment monitors as isAirQualityWifiDev and isAirQualityMeter.
     * Unlike isWifiDev, it ignores the jack index and leaves out the hub type.
     */
    public static boolean isWifiOnlyDev(int devType) {
        boolean is = false;

        if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W
                || devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W)
        {
            is = true;
        }

        return is;
    }

    public static boolean isTempLEDSon(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_TEMP_LED) {
            is = true;
        }

        return is;
    }

    /**
     * RGB and RGBW are separate codes, so an RGBW lamp returns false here and true only from
     * isRGBWLEDSon.
     */
    public static boolean isRGBLEDSon(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_RGB_LED) {
            is = true;
        }

        return is;
    }

    public static boolean isRGBWLEDSon(int devType) {
        boolean is = false;

        if (devType == DEV_TYPE_SON_RGBW_LED) {
            is = true;
        }

        return is;
    }

    /**
     * Ten single-sided and RF-protocol switch codes plus the alarm; each of them returns false
     * from isDoubleSidedSon.
     */
    public static boolean isBilateralSon(int devType) {
        boolean is = false;

        switch (devType) {
            case DEV_TYPE_SON_ALARM:
            case DEV_TYPE_SON86_1S:
            case DEV_TYPE_SONSW_1S:
            case DEV_TYPE_SONSW_2S:
            case DEV_TYPE_SONSW_3S:
            case DEV_TYPE_SON86_1S_315_2262_SC:
            case DEV_TYPE_SONSW_1S_433_2262:
            case DEV_TYPE_SONLIGHT_1S_433_1527_SC:
            case DEV_TYPE_SONPLUG_1S_433_1527:
            case DEV_TYPE_SONLED_1S:
                is = true;
                break;

            default:
                break;
        }

        return is;
    }

    public static boolean isIRDevSon(int devType) {
        return devType == DEV_TYPE_SON_IR ? true : false;
    }

    /**
     * Only the security controller matches; the remote controller, although also an input device,
     * returns false.
     */
    public static boolean isSecuritySon(int devType) {
        return devType == DEV_TYPE_SON_SECURITY_CONTROLLER ? true : false;
    }

    /**
     * Returns true for every code except the camera, including the BLE lock, both Wi-Fi
     * environment monitors and DEV_TYPE_UNKNOWN.
     */
    public static boolean isRadioFrequencyDev(int devType) {
        return devType == DEV_TYPE_SON_CAMERA ? false : true;
    }

    /**
     * Tests the same two codes as isAirQualityMeter and isWifiOnlyDev, so the three methods agree
     * on every input.
     */
    public static boolean isAirQualityWifiDev(int devType) {
        return devType == DEV_TYPE_ENV_MONITOR_W || devType == DEV_TYPE_ENV_MONITOR_PLUS_W;
    }

    public static boolean isAirQualityMeter(int devType) {
        return devType == DEV_TYPE_ENV_MONITOR_W || devType == DEV_TYPE_ENV_MONITOR_PLUS_W;
    }

    public static boolean isZigbeeMom(String sn) {
        // A null serial number returns false before any database access.
        if (sn == null) {
            return false;
        }

        // Reads the Wi-Fi device row for this serial number; when there is no row the answer is
        // false, not an exception.
        WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
        if (wifiDevDBInfo == null) {
            return false;
        }

        // Exact matches only: the three zigbee production IDs (191, 192 and 197) return true, and
        // nearby values such as 193 return false.
        int productionID = wifiDevDBInfo.getProductionID();
        if (productionID == ManufactureInfo.ObveRioNeutralMomZigbeeBoxProdu192ID) {
            return true;
        }

        if (productionID == ManufactureInfo.ObveRioNeutralMomZigbeeSocketProduID) {
            return true;
        }

        if (productionID == ManufactureInfo.ObveRioNeutralMomZigbeeSW3DProductionID) {
            return true;
        }

        return false;
    }

    /**
     * Power-meter query types 0x00 to 0x0a are contiguous, eleven values in all.
     */
    public static final int POWER_METERS_TYPE_DEVTYPES_ALL_STATISTICS = 0x00;
    public static final int POWER_METERS_TYPE_DEVTYPES_24H_INST_STATISTICS = 0x01;
    public static final int POWER_METERS_TYPE_DEVTYPES_7D_INST_STATISTICS = 0x02;
    public static final int POWER_METERS_TYPE_DEVTYPES_30D_INST_STATISTICS = 0x03;
    public static final int POWER_METERS_TYPE_DEVTYPES_ALL_INST_STATISTICS = 0x04;
    public static final int POWER_METERS_TYPE_DEVTYPES_60D_POWER_USED = 0x05;
    public static final int POWER_METERS_TYPE_DEVTYPES_48M_POWER_USED = 0x06;
    public static final int POWER_METERS_TYPE_DEVTYPES_10Y_POWER_USED = 0x07;
    public static final int POWER_METERS_TYPE_DEVTYPES_ALL_POWER_USED = 0x08;
    public static final int POWER_METERS_TYPE_ALL_DEVTYPES_INST_STATISTICS = 0x09;
    public static final int POWER_METERS_TYPE_ALL_DEVTYPES_POWER_USED = 0x0a;

    /**
     * Air-quality query types: 0 for all, then short, medium and long term, mirroring the three
     * FIELD_NAME_AIR_QUALITY_METERS_*_TERM keys.
     */
    public static final int AIR_QUALITY_METERS_TYPE_ALL = 0x00;
    public static final int AIR_QUALITY_METERS_TYPE_SHORT_TERM = 0x01;
    public static final int AIR_QUALITY_METERS_TYPE_MEDIUM_TERM = 0x02;
    public static final int AIR_QUALITY_METERS_TYPE_LONG_TERM = 0x03;

    /**
     * Unlike the other command strings this one has no CMD_ prefix, yet its acknowledgement is
     * CMD_SET_TRIGGER_DEFAULT_ACTION_ACK, which follows the usual append-Ack pattern.
     */
    public static final String SET_TRIGGER_DEFAULT_ACTION                     = "setTriggerDefaultAction";

    public static final String FIELD_NAME_ON_OFF_RLYMASK                      = "onOffRlyMask";

    public static final String FIELD_NAME_CMDTYPE                             = "cmdType";
    public static final String FIELD_NAME_SEQ                                 = "seq";
    public static final String FIELD_NAME_SN                                  = "sn";
    public static final String FIELD_NAME_PUSH_LOG                            = "pushLog";
    public static final String FIELD_NAME_DEV_TYPE                            = "devType";
    public static final String FIELD_NAME_SUB_DEV_TYPE                        = "subDevType";
    public static final String FIELD_NAME_DEV_TYPE_NUM                        = "devTypeNum";           // 相同种类的设备个数
    public static final String FIELD_NAME_DEV_TYPE_LIST                       = "devTypeList";          // 设备类型列表
    public static final String FIELD_NAME_CMD                                 = "cmd";
    public static final String FIELD_NAME_FIELD                               = "field";
    public static final String FIELD_NAME_USER_NAME                           = "userName";
    public static final String FIELD_NAME_USER_PWD                            = "userPwd";
    public static final String FIELD_NAME_NICK_NAME                           = "nickName";
    public static final String FIELD_NAME_AVATARS_PATH                        = "avatarsPath";
    public static final String FIELD_NAME_USER_TOKEN                          = "userToken";
    public static final String FIELD_NAME_ERROR_CODE                          = "errorCode";
    public static final String FIELD_NAME_FAILURE                             = "failure";
    public static final String FIELD_NAME_SLAVE_USER                          = "slaveUser";
    public static final String FIELD_NAME_MASTER_USER                         = "masterUser";
    public static final String FIELD_NAME_FACTORY_ID                          = "factoryID";
    public static final String FIELD_NAME_APP_FACTORY_ID                      = "appFactoryID";
    public static final String FIELD_NAME_PRODUCTION_ID                       = "productionID";
    public static final String FIELD_NAME_SLAVETYPE                           = "slaveType";
    public static final String FIELD_NAME_ONLINESTATUS                        = "onlineStatus";
   	/**
   	 * Holds "time", the same text as CMD_TIME; the two constants are unrelated literals.
   	 */
   	public static final String FIELD_NAME_POXISTIME                           = "time";
    public static final String FIELD_NAME_SYNC_REQUIRED                       = "syncRequired";
    public static final String FIELD_NAME_UPDATE_PORT                         = "updatePort";
    public static final String FIELD_NAME_UPDATE_URL                          = "updateUrl";
    public static final String FIELD_NAME_FW_VERSION                          = "fwVer";
    public static final String FIELD_NAME_CONF_VER                            = "confVer";
    public static final String FIELD_NAME_SERVICEDOMAIN                       = "serviceDomain";
    public static final String FIELD_NAME_NEW_PWD                             = "newPwd";
    public static final String FIELD_NAME_NEW_PWD_CONFIRM                     = "newPwdConfirm";
    public static final String FIELD_NAME_NEW_AVATARS                         = "newAvatars";
    public static final String FIELD_NAME_NEW_NICK_NAME                       = "newNickName";
    public static final String FIELD_NAME_ADD_SLAVE_USER                      = "addSlaveUser";
    public static final String FIELD_NAME_DEL_SLAVE_USER                      = "delSlaveUser";
    public static final String FIELD_NAME_DEL_MASTER_USER                     = "delMasterUser";
    public static final String FIELD_NAME_HARDWARE_ID                         = "hardwareID";
    public static final String FIELD_NAME_FWVERSION                           = "fwVersion";
    public static final String FIELD_NAME_FW_DESCRIPTION                      = "fwDescription";
    public static final String FIELD_NAME_L1_FAILURE_CODE                     = "l1FailureCode";
    public static final String FIELD_NAME_L1DATA                              = "l1Data";
    public static final String FIELD_NAME_L2DATA                              = "l2Data";
    public static final String FIELD_NAME_SCENE_NAME                          = "sceneName";
    public static final String FIELD_NAME_PROTOCOLVERSION                     = "protocolVersion";
    public static final String FIELD_NAME_NEED_ACK                            = "needAck";
    public static final String FIELD_NAME_RANDOM_PWD                          = "randomPwd";
    public static final String FIELD_NAME_PUSH_CONTENT                        = "pushContent";
    public static final String FIELD_NAME_DEVICE_TOKEN                        = "deviceToken";
    public static final String FIELD_NAME_CONF_MASK                           = "confMask";
    public static final String FIELD_NAME_FUNCTION_CODE                       = "functionCode";
    public static final String FIELD_NAME_CONSUMPTION_SHORT_TERM              = "powerConsumptionShortTerm";
    public static final String FIELD_NAME_CONSUMPTION_MEDIUM_TERM             = "powerConsumptionMediumTerm";
    public static final String FIELD_NAME_CONSUMPTION_LONG_TERM               = "powerConsumptionLongTerm";
    public static final String FIELD_NAME_POWER_SHORT_TERM                    = "powerShortTerm";
    public static final String FIELD_NAME_POWER_MEDIUM_TERM                   = "powerMediumTerm";
    public static final String FIELD_NAME_POWER_LONG_TERM                     = "powerLongTerm";
    public static final String FIELD_NAME_AIR_QUALITY_METERS_SHORT_TERM       = "airQualityMetersShortTerm";
    public static final String FIELD_NAME_AIR_QUALITY_METERS_MEDIUM_TERM      = "airQualityMetersMediumTerm";
    public static final String FIELD_NAME_AIR_QUALITY_METERS_LONG_TERM        = "airQualityMetersLongTerm";
    public static final String FIELD_NAME_FUNCTION_CODE_MASK                  = "functionCodeMask";
    public static final String FIELD_NAME_AIR_QUALITY_METERS_TYPE             = "airQualityMetersType";
    public static final String FIELD_NAME_SLOWLY_ON_BRIGHT_ADJ_SPEED          = "slowlyOnBrightAdjSpeed";
    public static final String FIELD_NAME_SLOWLY_OFF_BRIGHT_ADJ_SPEED         = "slowlyOffBrightAdjSpeed";
    public static final String FIELD_NAME_ON_OFF_STATUS                       = "onOffStatus";
    public static final String FIELD_NAME_BRIGHT_MASK                         = "brightMask";
    public static final String FIELD_NAME_BRIGHT_ACTION                       = "brightAction";
    public static final String FIELD_NAME_BRIGHT_ADJ_SPEED                    = "brightAdjSpeed";
    public static final String FIELD_NAME_BRIGHT_PERCENT_MASK                 = "brightPercentMask";
    public static final String FIELD_NAME_MIN_BRIGHT_PERCENT                  = "minBrightPercent";
    public static final String FIELD_NAME_BRIGHT_PERCENT                      = "brightPercent";
    public static final String FIELD_NAME_WARM_TEMP_MASK                      = "warmTempMask";
    public static final String FIELD_NAME_WARM_TEMP_ACTION                    = "warmTempAction";
    public static final String FIELD_NAME_COOL_TEMP_MASK                      = "coolTempMask";
    public static final String FIELD_NAME_COOL_TEMP_ACTOIN                    = "coolTempAction";
    public static final String FIELD_NAME_POWER_METERS                        = "powerMeters";
    public static final String FIELD_NAME_POWER_METERS_TYPE                   = "powerMetersType";
    public static final String FIELD_NAME_POWER_METERS_ENERGY                 = "energy";
    /**
     * Reuses the text "devType" of FIELD_NAME_DEV_TYPE, and the next constant reuses "jackIndex"
     * of FIELD_NAME_JACK_INDEX. Each literal is separate, so editing one copy leaves the others
     * unchanged.
     */
    public static final String FIELD_NAME_POWER_METERS_DEV_TYPE               = "devType";
    public static final String FIELD_NAME_POWER_METERS_JACK_INDEX             = "jackIndex";
    public static final String FIELD_NAME_POWER_METERS_POWER                  = "power";
    public static final String FIELD_NAME_POWER_METERS_DAILY_POWER_CONSUMPTION   = "dailyPowerConsumption";
    public static final String FIELD_NAME_POWER_METERS_MONTHLY_POWER_CONSUMPTION = "monthlyPowerConsumption";
    public static final String FIELD_NAME_POWER_METERS_YEARLY_POWER_CONSUMPTION  = "yearlyPowerConsumption";
    public static final String FIELD_NAME_POWER_METERS_LIST                   = "powerMetersList";
    public static final String FIELD_NAME_AUTO_CONF_LIST                      = "autoConfList";
    public static final String FIELD_NAME_SAVE_ACTION                         = "saveAction";
    public static final String FIELD_NAME_NO_DISABLE_TRIGGER                  = "noDisableTrigger";
    public static final String FIELD_NAME_USER_ACTION                         = "userAction";
    /**
     * "userID" is also the value of FIELD_NAME_USER_ID below, so both constants produce the same
     * key.
     */
    public static final String FIELD_NAME_AUTO_CONF_USER_ID                   = "userID";
    public static final String FIELD_NAME_AUTO_CONF_NAME                      = "autoConfName";

    public static final String FIELD_NAME_AUTO_CONF_ITEM_LIST                 = "autoConfItemList";
    public static final String FIELD_NAME_MANUAL_TRIGGER_CMD_ITEM_LIST        = "manualTriggerItemList";
    public static final String FIELD_NAME_ACTION_ITEM_LIST                    = "actionItemList";
    public static final String FIELD_NAME_VOICE_CMD_ITEM_LIST                 = "voiceCmdItemList";
    public static final String FIELD_NAME_TIMER_CONDITION_ITEM_LIST           = "timerConditionItemList";
    public static final String FIELD_NAME_INPUT_CONDITION_ITEM_LIST           = "inputConditionItemList";

    public static final String FIELD_NAME_AUTO_CONF_LIST_TO_MODIFY            = "autoConfListToModify";
    public static final String FIELD_NAME_MANUAL_TRIGGER_CMD_LIST             = "manualTriggerList";
    public static final String FIELD_NAME_ACTION_LIST                         = "actionList";
    public static final String FIELD_NAME_VOICE_CMD                           = "voiceCmd";
    public static final String FIELD_NAME_VOICE_CMD_LIST                      = "voiceCmdList";
    public static final String FIELD_NAME_TIMER_CONDITION_LIST                = "timerConditionList";
    public static final String FIELD_NAME_INPUT_CONDITION_LIST                = "inputConditionList";

    public static final String FIELD_NAME_AUTO_CONF_LIST_TO_DEL               = "autoConfListToDel";
    public static final String FIELD_NAME_ACTION_LIST_TO_DEL                  = "actionListToDel";
    public static final String FIELD_NAME_TIMER_CONDITION_LIST_TO_DEL         = "timerConditionListToDel";
    public static final String FIELD_NAME_INPUT_CONDITION_LIST_TO_DEL         = "inputConditionListToDel";

    public static final String FIELD_NAME_ACTION_LIST_TO_MODIFY               = "actionListToModify";
    public static final String FIELD_NAME_TIMER_CONDITION_LIST_TO_MODIFY      = "timerConditionListToModify";
    public static final String FIELD_NAME_INPUT_CONDITION_LIST_TO_MODIFY      = "inputConditionListToModify";

    public static final String FIELD_NAME_USER_ID                             = "userID";
    public static final String FIELD_NAME_TIMER                               = "timer";
    public static final String FIELD_NAME_SLOW_RLY_ACTION                     = "slowRlyAction";
    public static final String FIELD_NAME_PANEL_ACTION                        = "panelAction";
    /**
     * Panel action types run from 0 for invalid up to 4; 1 to 3 are the toggle, on and off
     * actions.
     */
    public static final int    PANEL_ACTION_TYPE_INVALID                      = 0x00;
    public static final int    PANEL_ACTION_TYPE_ON_OFF                       = 0x01;
    public static final int    PANEL_ACTION_TYPE_ON                           = 0x02;
    public static final int    PANEL_ACTION_TYPE_OFF                          = 0x03;
    public static final int    PANEL_ACTION_TYPE_CANCEL                       = 0x04;


    public static final String FIELD_NAME_RFINSTALL                           = "rfInstall";
    public static final String FIELD_NAME_PANEL_ADDR                          = "panelAddr";
    public static final String FIELD_NAME_RLYACTION                           = "rlyAction";
    public static final String FIELD_NAME_RLYMASK                             = "rlyMask";
    public static final String FIELD_NAME_RLYSTATUS                           = "rlyStatus";
    public static final String FIELD_NAME_LEDSTATUS                           = "ledStatus";
    public static final String FIELD_NAME_LEDMASK                             = "ledMask";
    public static final String FIELD_NAME_INDEX                               = "index";
    public static final String FIELD_NAME_BATTLIST                            = "battList";
    public static final String FIELD_NAME_INPUT_DEV_TYPE                      = "inputDeviceType";
    public static final String FIELD_NAME_INPUT_DEV_INSTALLED                 = "inputDeviceInstalled";
    public static final String FIELD_NAME_INPUT_DEV_INDEX                     = "inputDeviceIndex";
    public static final String FIELD_NAME_ACTION_MASK                         = "actionMask";
    public static final String FIELD_NAME_DEF_ACTION_MASK                     = "defaultActionMask";
    /**
     * Default trigger actions numbered 0 to 4 in the order notify, alarm, notify app, message and
     * phone.
     */
    public static final int    TRIGGER_DEF_ACTION_NOTIFY                      = 0;
    public static final int    TRIGGER_DEF_ACTION_ALARM                       = 1;
    public static final int    TRIGGER_DEF_ACTION_NOTIFY_APP                  = 2;
    public static final int    TRIGGER_DEF_ACTION_MESSAGE                     = 3;
    public static final int    TRIGGER_DEF_ACTION_PHONE                       = 4;
    public static final String FIELD_NAME_ACTION_INDEX                        = "actionIndex";
    public static final String FIELD_NAME_TRIGGER                             = "trigger";
    public static final String FIELD_NAME_ACTION_INSTALLED                    = "actionInstalled";
    public static final String FIELD_NAME_TRIGGER_INDEX                       = "triggerIndex";
    public static final String FIELD_NAME_TRIGGER_INSTALLED                   = "triggerInstalled";
    public static final String FIELD_NAME_TRIGGER_MASK                        = "triggerMask";
    public static final String FIELD_NAME_TRIGGER_STATUS                      = "triggerStatus";
    public static final String FIELD_NAME_JACK_INDEX                          = "jackIndex";
    public static final String FIELD_NAME_JACK_INDEX_LIST                     = "jackIndexList";

    /**
     * None of these three son86 names appears in FIELD_NAME_DEV_NAME_LIST, so getDevType returns
     * -1 for each of them.
     */
    public static final String FIELD_NAME_SON86_1D	                          = "son86_1D";
    public static final String FIELD_NAME_SON86_2D				              = "son86_2D";
    public static final String FIELD_NAME_SON86_2S                            = "son86_2S";

    public static final String FIELD_NAME_TIMER_INSTALLED                     = "timerInstalled";
    public static final String FIELD_NAME_TIMER_PARA                          = "timerPara";

    public static final String FIELD_NAME_PARA                                = "para";
    /**
     * These parameter action values, 254 and 255, share their numbers with
     * CURTAIN_POSITION_CHANGE_DIRC and CURTAIN_POSITION_STOP further down.
     */
    public static final int    PARA_ACTION_TYPE_ON_OFF                        = 254;
    public static final int    PARA_ACTION_TYPE_STOP                          = 255;
    public static final String FIELD_NAME_DELAY                               = "delay";
    public static final String FIELD_NAME_POWER_ON_STATUS                     = "powerOnStatus";
    public static final String FIELD_NAME_TURN_ON_MODE                        = "turnOnMode";
    public static final String FIELD_NAME_TURN_ON_BRIGHT_PERCENT              = "turnOnBrightPercent";
    public static final String FIELD_NAME_ON_OFF_BRIGHT_ADJ_SPEED             = "onOffBrightAdjSpeed";

    public static final String FIELD_NAME_PARA_MASK                           = "paraMask";
    public static final String FIELD_NAME_OUTPUT_DEVICE_INSTALLED             = "outputDeviceInstalled";
    public static final String FIELD_NAME_FWPATH                              = "fwPath";
    public static final String FIELD_NAME_TIMESTAMP_LIST                      = "timeStampList";

    public static final String FIELD_NAME_CURTAIN_ACTION                      = "curtainAction";
    public static final String FIELD_NAME_CURTAIN_MASK                        = "curtainMask";

    /**
     * Curtain actions are stop 0, close 1 and open 2, which is a different numbering from the
     * curtain positions below, where close is 0.
     */
    public static final int CURTAIN_ACTION_STOP                               = 0;
    public static final int CURTAIN_ACTION_CLOSE                              = 1;
    public static final int CURTAIN_ACTION_OPEN                               = 2;

    /**
     * CLOSE and OPEN bound a span from 0 to 100. INITIAL (253), CHANGE_DIRC (254) and STOP (255)
     * lie above it, so they cannot collide with any position inside that span.
     */
    public static final int CURTAIN_POSITION_CLOSE                            = 0;
    public static final int CURTAIN_POSITION_OPEN                             = 100;
    public static final int CURTAIN_POSITION_INITIAL                          = 253;
    public static final int CURTAIN_POSITION_CHANGE_DIRC                      = 254;
    public static final int CURTAIN_POSITION_STOP                             = 255;

    public static final String FIELD_NAME_PM10LIST                            = "pm10List";
    /**
     * "pm1_0List" differs from "pm10List" only by the underscore, so the two keys are easy to swap
     * by mistake.
     */
    public static final String FIELD_NAME_PM1_0LIST                           = "pm1_0List";
    public static final String FIELD_NAME_PM2_5LIST                           = "pm2_5List";
    public static final String FIELD_NAME_HCHOLIST                            = "hchoList";
    public static final String FIELD_NAME_TVOCLIST                            = "tvocList";
    public static final String FIELD_NAME_RSSI                                = "RSSI";

    /**
     * LED function codes run contiguously from 1 to 5; no constant is defined for 0.
     */
    public static final int LED_FUNC_CODE_HIGHT_COOL_LIGHT                    = 1;
    public static final int LED_FUNC_CODE_HIGHT_WARM_LIGHT                    = 2;
    public static final int LED_FUNC_CODE_HIGHT_NATURAL_LIGHT                 = 3;
    public static final int LED_FUNC_CODE_FUNCTION_CODE                       = 4;
    public static final int LED_FUNC_CODE_NIGHT_LIGHT                         = 5;

    public static final int PRODUCTION_ID_MOM                                 = 0;
    public static final int PRODUCTION_ID_COSTO                               = 1;

    public static final String CMD_RFSEND_ACK 	                              = "rfSendAck";                 // rf 遥控指令接口

    public static final int SOURCE_INVALID                                    = 0;			    // 未知来源
    public static final int SOURCE_LAN                                        = 1;			    // 内网消息
    public static final int SOURCE_WAN                                        = 2;			    // 外网消息

    public static final int TIMER_TYPE_V1                                     = 0;				// mom 2 timer protocol
    public static final int TIMER_TYPE_V2                                     = 1;				// 标准公版 timer
    public static final int TIMER_V2_MOM_MAJOR_VER                            = 3;				// mom 3.x on timer v2


    /**
     * The WAN and LAN markers are three characters each, and both end with "###", so only the
     * start marker ("$$$" or "@@@") tells the two apart.
     */
    public static final String WAN_START_STR                                   = "$$$";
    public static final String WAN_END_STR                                     = "###";

    public static final String LAN_START_STR                                  = "@@@";
    public static final String LAN_END_STR                                    = "###";

    /**
     * MIN_JSON_LENGTH is 7 and MIN_SN_LENGTH is 6.
     */
    public static final int MIN_JSON_LENGTH                                   = 7;
    public static final int MIN_SN_LENGTH                                     = 6;
    /**
     * The default serial number has 24 characters, well above MIN_SN_LENGTH.
     */
    public static final String DEFAULT_SN_FOR_ENCRYPT                         = "FFFFFFFFFFFFFFFFFFFFFFFF";

    /**
     * These name constants repeat literals from FIELD_NAME_DEV_NAME_LIST without referring to it.
     * Entries such as "sonCamera", "entranceGuard", "securityController", "remoteController",
     * "infraredWarning" and "fuelGasWarning" are not in that table, so getDevType returns -1 for
     * them.
     */
    public static final String FIELD_NAME_MOM_SON	                          	 = "mom_son";
    public static final String FIELD_NAME_SON_ALARM                              = "sonAlarm";
    public static final String FIELD_NAME_SON86_1S                               = "son86_1S";
    public static final String FIELD_NAME_SONSW_1D                               = "sonSW_1D";
    public static final String FIELD_NAME_SONSW_1S                               = "sonSW_1S";
    public static final String FIELD_NAME_SONSW_2D                               = "sonSW_2D";
    public static final String FIELD_NAME_SONSW_2S                               = "sonSW_2S";
    public static final String FIELD_NAME_SONSW_3D                               = "sonSW_3D";
    public static final String FIELD_NAME_SONSW_3S                               = "sonSW_3S";
    public static final String FIELD_NAME_SON86_1S_315_2262_SC                   = "son86_1S_315_2262_SC";
    public static final String FIELD_NAME_SONSW_1S_433_2262                      = "sonSW_1S_433_2262";
    public static final String FIELD_NAME_SONLIGHT_1S_433_1527_SC                = "sonLight_1S_433_1527_SC";
    public static final String FIELD_NAME_SONPLUG_1S_433_1527                    = "sonPlug_1S_433_1527";
    public static final String FIELD_NAME_SONLED_1S                              = "sonLED_1S";
    public static final String FIELD_NAME_SONDIMMER_1D                           = "sonDimmer_1D";
    public static final String FIELD_NAME_SONDIMMER_2D                           = "sonDimmer_2D";
    public static final String FIELD_NAME_SONDIMMER_3D                           = "sonDimmer_3D";
    public static final String FIELD_NAME_SONDIMMER_SW_1D                        = "sonDimmerSW_1D";
    public static final String FIELD_NAME_SONDIMMER_SW_2D                        = "sonDimmerSW_2D";
    public static final String FIELD_NAME_SONDIMMER_SW_3D                        = "sonDimmerSW_3D";
    public static final String FIELD_NAME_SONTOUCH_SW_1D                         = "sonTouchSW_1D";
    public static final String FIELD_NAME_SONTOUCH_SW_2D                         = "sonTouchSW_2D";
    public static final String FIELD_NAME_SONTOUCH_SW_3D                         = "sonTouchSW_3D";
    public static final String FIELD_NAME_SONBOX_SW_1D                           = "sonBoxSW_1D";
    public static final String FIELD_NAME_SONBOX_SW_2D                           = "sonBoxSW_2D";
    public static final String FIELD_NAME_SONBOX_SW_3D                           = "sonBoxSW_3D";
    public static final String FIELD_NAME_SONDIMMER_PWM_1D                       = "sonDimmerPWM_1D";
    public static final String FIELD_NAME_SONDIMMER_PWM_2D                       = "sonDimmerPWM_2D";
    public static final String FIELD_NAME_SONDIMMER_PWM_3D                       = "sonDimmerPWM_3D";
    public static final String FIELD_NAME_SONPLUG_1D                             = "sonPlug_1D";
    public static final String FIELD_NAME_SONPLUG_2D                             = "sonPlug_2D";
    public static final String FIELD_NAME_SONPLUG_3D                             = "sonPlug_3D";
    public static final String FIELD_NAME_SONPLUG_1D_X2                          = "sonPlug_1Dx2";
    public static final String FIELD_NAME_SONPLUG_2D_X2                          = "sonPlug_2Dx2";
    public static final String FIELD_NAME_SONPLUG_3D_X2                          = "sonPlug_3Dx2";
    public static final String FIELD_NAME_SON_CURTAIN_1D                         = "sonCurtain_1D";
    public static final String FIELD_NAME_SON_CURTAIN_2D                         = "sonCurtain_2D";
    public static final String FIELD_NAME_SON_TEMP_LED                           = "sonTempLED";
    public static final String FIELD_NAME_SON_RGB_LED                            = "sonRGBLED";
    public static final String FIELD_NAME_SON_RGBW_LED                           = "sonRGBWLED";
    public static final String FIELD_NAME_SON_OUTLET_1D                          = "sonOutlet_1D";
    public static final String FIELD_NAME_SON_IR                                 = "sonIR";
    public static final String FIELD_NAME_SON_LOCK                               = "sonLock";
    public static final String FIELD_NAME_SON_CAMERA                             = "sonCamera";
    public static final String FIELD_NAME_SON_ENTRANCE_GUARD                     = "entranceGuard";
    public static final String FIELD_NAME_SON_SECURITY_CONTROLLER                = "securityController";
    public static final String FIELD_NAME_SON_REMOTE_CONTROLLER                  = "remoteController";
    public static final String FIELD_NAME_SON_INFRARED_WARNING                   = "infraredWarning";
    public static final String FIELD_NAME_SON_FUELGAS_WARNING                    = "fuelGasWarning";

    public static final String FIELD_NAME_SON_DIMMER_4D_E_LMS		             = "sonDimmer_4D_E_LMS";
    public static final String FIELD_NAME_SON_CURTAIN_LOC                        = "sonCurtainLoc";
    public static final String FIELD_NAME_SONDIMMER_2D_1			             = "sonDimmer_2D_1";
    public static final String FIELD_NAME_SONDIMMER_3D_1    		             = "sonDimmer_3D_1";
    public static final String FIELD_NAME_SONDIMMER_3D_2    		             = "sonDimmer_3D_2";
    public static final String FIELD_NAME_SONDIMMER_SW_2D_1                      = "sonDimmerSW_2D_1";
    public static final String FIELD_NAME_SONDIMMER_SW_3D_1                      = "sonDimmerSW_3D_1";
    public static final String FIELD_NAME_SONDIMMER_SW_3D_2                      = "sonDimmerSW_3D_2";
    public static final String FIELD_NAME_SONTOUCH_SW_2D_1          		         = "sonTouchSW_2D_1";
    public static final String FIELD_NAME_SONTOUCH_SW_3D_1    		             = "sonTouchSW_3D_1";
    public static final String FIELD_NAME_SONTOUCH_SW_3D_2			             = "sonTouchSW_3D_2";
    public static final String FIELD_NAME_SONBOX_SW_2D_1                         = "sonBoxSW_2D_1";
    public static final String FIELD_NAME_SONBOX_SW_3D_1                         = "sonBoxSW_3D_1";
    public static final String FIELD_NAME_SONBOX_SW_3D_2				         = "sonBoxSW_3D_2";

    public static final String FIELD_NAME_SON_OUTLET_1D_E                        = "sonOutlet_1D_E";

    /**
     * Only the 2D and 6D scene panels have name constants; neither name is in
     * FIELD_NAME_DEV_NAME_LIST, so getDevType returns -1 for both.
     */
    public static final String FIELD_NAME_SON_SCENE_PANEL_2D                     = "scenePanel_2D";
    public static final String FIELD_NAME_SON_SCENE_PANEL_6D                     = "scenePanel_6D";


    /**
     * These three names match the last three entries of FIELD_NAME_DEV_NAME_LIST, so getDevType
     * maps them to 0x137, 0x138 and 0x2710.
     */
    public static final String FIELD_NAME_ENV_MONITOR_W                          = "envMonitor_W";
    public static final String FIELD_NAME_ENV_MONITOR_PLUS_W                     = "envMonitorPlus_W";
    public static final String FIELD_NAME_BLE_TTLOCK                             = "ttLock_door";

    public static final String FIELD_NAME_VER                                    = "ver";
    public static final String FIELD_NAME_TIMESTAMP                              = "timestamp";
    public static final String FIELD_NAME_TICK                                   = "tick";

}
