/*
 * Defines the SQLite layout of ObveRio.db and creates or migrates it through Android's
 * SQLiteOpenHelper. Each table is a set of column-name and column-type string pairs, joined into a
 * parenthesised column list. onCreate appends those lists to CREATE TABLE IF NOT EXISTS statements
 * for fourteen tables when the file has no version yet. When the stored version is below VERSION,
 * onUpgrade runs blocks keyed on the old version in ascending order; they add columns, create
 * tables, repair values or rebuild tables through a temporary copy. The platform opens the file
 * lazily, so neither callback runs until something first asks the helper for a database.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;

import java.io.File;

/**
 * 1、数据库升级后必须在语句中加入operationState用于标示数据是增、删、改或无操作
 * 2、必须在onCreate和onUpgrade的时候加入加入建表语句
 * 3、onUpgrade中增加新字段要在状态信息更新前更新
 */

public class ObveRioDBHelper extends SQLiteOpenHelper {
    /**
     * Holds the schema of ObveRio.db. Callers use the public TAB_NAME_* and *_COL_NAME constants,
     * and the private type strings build the DDL. onCreate handles a new file and onUpgrade
     * migrates older ones.
     */
    private final String TAG = "ObveRioDBHelper";
    /**
     * One name serves three callers: the helper that opens the file, isOldDatabaseExist and
     * deleteDatabase. All three therefore address the same file in the app's database directory.
     */
    public static final String OBVERIO_DBNAME = "ObveRio.db";
    /**
     * The column defaults below write the literal "default_user" text rather than referring to
     * this constant. Changing this value does not change what SQLite stores in userName columns
     * when an insert leaves them out.
     */
    public static final String DEFAULT_USER = "default_user";
    public static final String ID = "id";
    /**
     * Declared per instance, so a freshly constructed helper starts with it false even if an
     * earlier helper object already ran the upgrade on the same file.
     */
    private boolean updateFinish = false;
    /**
     * Filled on first use by getObveRioApplication, which in the code shown is called only at the
     * start of onUpgrade. A helper that only creates a new file never fetches it.
     */
    private ObveRioApplication mApplication = null;
    /**
     * The last upgrade block tests oldVersion <= 31, one below this value. A file already stored
     * at 32 runs no block, and a file at 31 runs only that final jackIndex shift. The platform's
     * default onDowngrade, which this class does not override, throws when a file carries a higher
     * number.
     */
    private static final int VERSION = 32;	//数据库版本，程序运行后如果版本号增高会调用onUpgrade
	/**
	 * Kept so deleteDatabase can reach Context.deleteDatabase after construction; the helper
	 * itself receives the same context through super.
	 */
	private Context context;

    /**
     * Every table except Config, Area's type aside, and the two lock tables uses this as its state
     * column through its own *_OPER_STATE_COL_NAME alias. Defaults are 1 in most tables and 0 in
     * WiFiDevice, and the version 21 repairs set it to 3 on each row they change.
     */
    public static final String OPERATION_STATE = "operationState";
        
    /**
     * Together with AREA_MAX_VALUE this gives the range 1 to 50. The version 21 repair treats
     * areaID <= 0 or > 50 as out of range, which for integer values is the same as outside 1..50;
     * for example 0 and 51 are replaced while 1 and 50 are kept.
     */
    public static final int AREA_MIN_VALUE = 1;//取值范围
    public static final int AREA_MAX_VALUE = 50;
    
    /**
     * Fetches the application object once and caches it in mApplication, so repeated upgrade calls
     * on this helper reuse the same reference instead of calling getInstance again.
     */
    private ObveRioApplication getObveRioApplication()
    {
        if(mApplication == null)
        {
            mApplication = ObveRioApplication.getInstance();
        }
        return mApplication;
    }
    
    /**
     * SQLiteOpenHelper's constructor only records the name, factory and version; the file is not
     * opened or created until getWritableDatabase or getReadableDatabase is called, which is when
     * onCreate or onUpgrade run.
     */
    private ObveRioDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,	int version){
		super(context, name, factory, version);
		this.context = context;
	}
    
    /**
     * Passes a null cursor factory, which makes SQLiteOpenHelper use the platform's default cursor
     * type for queries on this database.
     */
    private ObveRioDBHelper(Context context, String name, int version){
       
        this(context, name, null, version);
        this.context = context;
    }
    
    // 构造函数
    public ObveRioDBHelper(Context context){
        
        // This is the only public constructor; it always opens ObveRio.db at VERSION.
        this(context, OBVERIO_DBNAME, VERSION);
        this.context = context;
    }
    
    /**
     * Only tests whether the file exists; it neither opens it nor reads its version. A file
     * created by the current VERSION also makes it return true. Context.getDatabasePath builds the
     * path without creating anything, so calling this has no side effect on disk.
     */
    public static boolean isOldDatabaseExist(Context context)
    {
    	File oldDatabase = context.getDatabasePath(OBVERIO_DBNAME);
    	
    	return oldDatabase.exists();
    }
    
    /**
     * Context.deleteDatabase removes ObveRio.db together with its journal files. It returns false
     * when nothing was deleted.
     */
    public boolean deleteDatabase()
    {
    	return context.deleteDatabase(OBVERIO_DBNAME);
    }
    
    /*---------------------------------user--------------------------------- */
    public static final String TAB_NAME_USER = "User";
    
    //用户ID       
    public static final String USER_USER_ID_COL_NAME = "userID";
    /**
     * In a fresh file this is the first User column, but the version 30 block appends it last to
     * upgraded files. Column positions therefore differ between the two, and readers must look
     * User columns up by name.
     */
    private static final String USER_USER_ID_COL_TYPE = " BIGINT DEFAULT 0";
    //用户名       
    public static final String USER_USER_NAME_COL_NAME = "userName";
    /**
     * onCreate gives userName no default, while every User table built by onUpgrade declares
     * DEFAULT "default_user". An insert that omits userName stores NULL in a fresh file and
     * default_user in an upgraded one.
     */
    private static final String USER_USER_NAME_COL_TYPE = " VARCHAR(100) ";
    //昵称 
    public static final String USER_NICK_NAME_COL_NAME = "nickName";
    private static final String USER_NICK_NAME_COL_TYPE = " VARCHAR(100) ";
    //用户密码 
    public static final String USER_USER_PWD_COL_NAME = "userPwd";
    /**
     * The declared length is not enforced by SQLite; VARCHAR(256) only gives the column text
     * affinity, so longer values are stored in full.
     */
    private static final String USER_USER_PWD_COL_TYPE = " VARCHAR(256) ";
    //用户类型
    public static final String USER_USER_TYPE_COL_NAME = "userType";
    /**
     * Rows inserted without a userType get 1. The version 15 copy relies on this, since it does
     * not list userType and every migrated user ends up with 1.
     */
    private static final String USER_USER_TYPE_COL_TYPE = " INTEGER DEFAULT 1 ";
    //厂家
    public static final String USER_FACTORY_ID_COL_NAME = "factoryID";
    private static final String USER_FACTORY_ID_COL_TYPE = " INTEGER ";
    //头像路径
    public static final String USER_AVATARS_PATH_COL_NAME = "avatarsPath";
    private static final String USER_AVATARS_PATH_COL_TYPE = " VARCHAR(60) ";
    //状态 	
    public static final String USER_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String USER_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * Each type string starts with a space, so name + type reads as "userID BIGINT DEFAULT 0".
     * Pieces are joined with " , " and wrapped in parentheses so onCreate can append the whole
     * list directly after the table name. Under SQLite's affinity rules any declared type
     * containing INT is stored as an integer, text types such as VARCHAR(n) as text, and TINYINT
     * and BIGINT behave like INTEGER.
     */
    private static final String USER_CREATE_TAB_COL = "(" 
        + USER_USER_ID_COL_NAME + USER_USER_ID_COL_TYPE + " , " 
    	+ USER_USER_NAME_COL_NAME + USER_USER_NAME_COL_TYPE + " , " 
        + USER_NICK_NAME_COL_NAME + USER_NICK_NAME_COL_TYPE + " , "
        + USER_USER_PWD_COL_NAME + USER_USER_PWD_COL_TYPE + " , "
        + USER_USER_TYPE_COL_NAME + USER_USER_TYPE_COL_TYPE + " , "
        + USER_FACTORY_ID_COL_NAME + USER_FACTORY_ID_COL_TYPE + " , "
        + USER_AVATARS_PATH_COL_NAME + USER_AVATARS_PATH_COL_TYPE + " , "
        + USER_OPER_STATE_COL_NAME + USER_OPER_STATE_COL_TYPE + ")";
    /*---------------------------------User--------------------------------- */
    
    
    /*---------------------------------WiFiDevice--------------------------------- */
	public static final String TAB_NAME_WIFI_DEVICE = "WiFiDevice";
    
    //设备序列号       
    public static final String WIFI_DEV_SN_COL_NAME = "sn";
    /**
     * Rows are matched to Jack, Scene, Timer and other tables through this serial-number text; the
     * table declares no key or uniqueness on it, so duplicates are accepted.
     */
    private static final String WIFI_DEV_SN_COL_TYPE = " VARCHAR(50) ";
    //所属用户名       
    public static final String WIFI_DEV_USER_NAME_COL_NAME = "userName";
    /**
     * SQLite reads the double-quoted default_user here as a string literal, because no column of
     * that name exists. Inserts that omit userName therefore store the text default_user.
     */
    private static final String WIFI_DEV_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //设备昵称 		 
    public static final String WIFI_DEV_MOMNAME_COL_NAME = "momName";
    private static final String WIFI_DEV_MOMNAME_COL_TYPE = " VARCHAR(100) ";
    //MAC地址		 
    public static final String WIFI_DEV_MAC_ADDR_COL_NAME = "macAddr";
    private static final String WIFI_DEV_MAC_ADDR_COL_TYPE = " VARCHAR(50) ";
    //wifi ssid 	 
    private static final String WIFI_DEV_WIFISSID_COL_NAME = "wiFiSSID";
    private static final String WIFI_DEV_WIFISSID_COL_TYPE = " VARCHAR(50) ";
    //wifi PWD 	 
    private static final String WIFI_DEV_WIFIPWD_COL_NAME = "wiFiPWD";
    private static final String WIFI_DEV_WIFIPWD_COL_TYPE = " VARCHAR(50) ";
    //factoryID
    public static final String WIFI_DEV_FACTORYID_COL_NAME = "factoryID";
    /**
     * factoryID, productionID and hardwareID were first added by the version 4 block to the table
     * then named Mom, which the version 9 block renames to WiFiDevice.
     */
    private static final String WIFI_DEV_FACTORYID_COL_TYPE = " INTEGER DEFAULT 0 ";
    //productionID
    public static final String WIFI_DEV_PRODUCTIONID_COL_NAME = "productionID";
    private static final String WIFI_DEV_PRODUCTIONID_COL_TYPE = " INTEGER DEFAULT 0 ";
    //hardwareID
    public static final String WIFI_DEV_HARDWAREID_COL_NAME = "hardwareID";
    private static final String WIFI_DEV_HARDWAREID_COL_TYPE = " INTEGER DEFAULT 0 ";
    //设备类型
    public static final String WIFI_DEV_DEV_TYPE_COL_NAME = "devType";
    /**
     * Added by the version 9 block right after the rename, with the same DEFAULT 0 as here.
     */
    private static final String WIFI_DEV_DEV_TYPE_COL_TYPE = " INTEGER DEFAULT 0 ";
    //配置版本
    public static final String WIFI_DEV_CONF_VER_COL_NAME = "confVer";
    /**
     * Added by the version 22 block using this same type string, so upgraded and fresh files share
     * the DEFAULT 0.
     */
    private static final String WIFI_DEV_CONF_VER_COL_TYPE = " INTEGER DEFAULT 0 ";
    //状态 	
    public static final String WIFI_DEV_OPER_STATE_COL_NAME = OPERATION_STATE;
    /**
     * Unlike the state column of most other tables this defaults to 0. The version 9 block adds it
     * with the same default, so both creation paths agree.
     */
    private static final String WIFI_DEV_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 0 ";
    //协议版本
    private static final String WIFI_DEV_PROTOCOL_VER_COL_NAME = "protocolVersion";
    /**
     * Added by the version 10 block with the same default of 1; rows existing at that point take
     * 1.
     */
    private static final String WIFI_DEV_PROTOCOL_VER_COL_TYPE = " INTEGER DEFAULT 1 ";
    //固件版本
    private static final String WIFI_DEV_FW_VER_COL_NAME = "fwVersion";
    /**
     * The version 25 block adds fwVersion without a default. In upgraded files, rows inserted
     * without a firmware version hold NULL rather than the text 0.0.0 that a fresh file stores.
     */
    private static final String WIFI_DEV_FW_VER_COL_TYPE = " VARCHAR(50) DEFAULT \"0.0.0\" ";
    /**
     * In a fresh file confVer sits before operationState. In an upgraded file it is appended after
     * protocolVersion by the version 22 block, and fwVersion after it by version 25. Positional
     * column indexes therefore differ between the two paths, and code should look WiFiDevice
     * columns up by name.
     */
    private static final String WIFI_DEV_CREATE_TAB_COL = "(" 
        + WIFI_DEV_SN_COL_NAME + WIFI_DEV_SN_COL_TYPE + " , " 
    	+ WIFI_DEV_USER_NAME_COL_NAME + WIFI_DEV_USER_NAME_COL_TYPE + " , " 
        + WIFI_DEV_MOMNAME_COL_NAME + WIFI_DEV_MOMNAME_COL_TYPE + " , "
        + WIFI_DEV_MAC_ADDR_COL_NAME + WIFI_DEV_MAC_ADDR_COL_TYPE + " , " 
        + WIFI_DEV_WIFISSID_COL_NAME + WIFI_DEV_WIFISSID_COL_TYPE + " , "
        + WIFI_DEV_WIFIPWD_COL_NAME + WIFI_DEV_WIFIPWD_COL_TYPE + " , " 
        + WIFI_DEV_FACTORYID_COL_NAME + WIFI_DEV_FACTORYID_COL_TYPE + " , " 
        + WIFI_DEV_PRODUCTIONID_COL_NAME + WIFI_DEV_PRODUCTIONID_COL_TYPE + " , " 
        + WIFI_DEV_HARDWAREID_COL_NAME + WIFI_DEV_HARDWAREID_COL_TYPE + " , " 
        + WIFI_DEV_DEV_TYPE_COL_NAME+ WIFI_DEV_DEV_TYPE_COL_TYPE + " , " 
        + WIFI_DEV_CONF_VER_COL_NAME+ WIFI_DEV_CONF_VER_COL_TYPE + " , "
        + WIFI_DEV_OPER_STATE_COL_NAME + WIFI_DEV_OPER_STATE_COL_TYPE + " , "
        + WIFI_DEV_PROTOCOL_VER_COL_NAME + WIFI_DEV_PROTOCOL_VER_COL_TYPE + " , "
        + WIFI_DEV_FW_VER_COL_NAME + WIFI_DEV_FW_VER_COL_TYPE + ")";
    /*---------------------------------WiFiDevice--------------------------------- */
    
    
    
    /*---------------------------------Jack--------------------------------- */
	public static final String TAB_NAME_JACK = "Jack";
    
    //所属用户名
    public static final String JACK_USER_NAME_COL_NAME = "userName";
    /**
     * The version 15 rebuild does not copy userName into Jack_Tmp, so every jack row migrated
     * there takes default_user from this default.
     */
    private static final String JACK_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
   //插座序号            
    public static final String JACK_JACKINDEX_COL_NAME = "jackIndex";
    /**
     * The version 31 block subtracts 1 from every positive jackIndex here and in SceneControl,
     * UserActionPara and IrPara. Values in all four tables must stay on the same base for the
     * cross-table matches to line up.
     */
    private static final String JACK_JACKINDEX_COL_TYPE = " INTEGER ";
    //设备序列号
    public static final String JACK_SN_COL_NAME = "sn";
    private static final String JACK_SN_COL_TYPE = " VARCHAR(50) ";
   //设备ID
    private static final String JACK_DEVID_COL_NAME = "devID";
    /**
     * Upgrade statements join this column to Device.devID to copy areaID (version 15) and devIndex
     * (version 22) into jack rows. A jack whose devID matches no device receives NULL from those
     * copies.
     */
    private static final String JACK_DEVID_COL_TYPE = " INTEGER ";
    //左电器备注
    public static final String JACK_APPLIANCES1_NAME_COL_NAME = "appliancesName1";
    private static final String JACK_APPLIANCES1_NAME_COL_TYPE = " VARCHAR(100) ";
    //左电器类型
    public static final String JACK_APPLIANCES1_TYPE_COL_NAME = "appliancesType1";
    /**
     * Negative values are replaced by 0 in the version 21 repair, and the row's state column is
     * set to 3; appliancesType2 gets the same treatment.
     */
    private static final String JACK_APPLIANCES1_TYPE_COL_TYPE = " INTEGER ";
    //右电器备注
    public static final String JACK_APPLIANCES2_NAME_COL_NAME = "appliancesName2";
    private static final String JACK_APPLIANCES2_NAME_COL_TYPE = " VARCHAR(100) ";
  //右电器类型
    public static final String JACK_APPLIANCES2_TYPE_COL_NAME = "appliancesType2";
    private static final String JACK_APPLIANCES2_TYPE_COL_TYPE = " INTEGER ";
  //设备类型
    public static final String JACK_DEVTYPE_COL_NAME = "devType";
    /**
     * The version 21 repair rewrites devType 0 to 1 in this table, in Device, SceneControl and
     * Timer. NULL values fail the = 0 test and are left alone.
     */
    private static final String JACK_DEVTYPE_COL_TYPE = " INTERGER ";
   //插座状态
    private static final String JACK_STATE_COL_NAME = "state";
    private static final String JACK_STATE_COL_TYPE = " TINYINT ";
  //插座是否显示
    public static final String JACK_VISIABLE_COL_NAME = "visiable";
    private static final String JACK_VISIABLE_COL_TYPE = " TINYINT ";
  //控制允许状态
    public static final String JACK_CTRL_ENABLE_COL_NAME = "ctrlEnable";
    /**
     * Added by the block that runs only for files at exactly version 1, with the same DEFAULT 1
     * that later rebuilds keep.
     */
    private static final String JACK_CTRL_ENABLE_COL_TYPE = " TINYINT DEFAULT 1 ";
  //On/Off状态
    public static final String JACK_ON_OFF_STATUS_COL_NAME = "onOffStatus";
    /**
     * The version 5 block adds this with DEFAULT 0. The version 15 and 20 rebuilds declare it
     * without a default, and the version 27 rebuild restores DEFAULT 0, so only files upgraded
     * past 27 and fresh files share the default.
     */
    private static final String JACK_ON_OFF_STATUS_COL_TYPE = " TINYINT DEFAULT 0 ";
  //快捷按钮
    public static final String JACK_SHORTCUT_COL_NAME = "shortCut";
    private static final String JACK_SHORTCUT_COL_TYPE = " TEXT ";
  //区域
    public static final String JACK_AREAID_COL_NAME = "areaID";
    /**
     * For older files the version 15 block fills this from the Device row with the same devID.
     * Version 21 then forces values <= 0 or above AREA_MAX_VALUE to 1, while NULL values are left
     * as they are.
     */
    private static final String JACK_AREAID_COL_TYPE = " INTEGER ";
  //显示先后顺序
    public static final String JACK_SHOW_INDEX_COL_NAME = "showIndex";
    private static final String JACK_SHOW_INDEX_COL_TYPE = " INTERGER ";
  //是否由服务器删除
    public static final String JACK_EXIST_JACK_COL_NAME = "existJack";
    /**
     * The version 15 copy does not list existJack, so every migrated jack takes this default of 1.
     */
    private static final String JACK_EXIST_JACK_COL_TYPE = " TINYINT DEFAULT 1 ";
  //状态 	
    public static final String JACK_OPER_STATE_COL_NAME = OPERATION_STATE;
    /**
     * Default 1 applies to rows inserted without a state. The version 15 copy omits the column, so
     * migrated jacks start at 1, and version 21 sets it to 3 on the rows it repairs.
     */
    private static final String JACK_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    //所属设备序号
    public static final String JACK_DEV_INDEX_COL_NAME = "devIndex";
    /**
     * The version 22 block adds this with DEFAULT 0, then overwrites every row with the matching
     * Device.devIndex; jacks without a matching device end up NULL rather than 0.
     */
    private static final String JACK_DEV_INDEX_COL_TYPE = " INTERGER ";
    //用户动作Mask
    public static final String JACK_USER_ACTIONMASK_COL_NAME = "userActionMask";
    private static final String JACK_USER_ACTIONMASK_COL_TYPE = " VARCHAR(50) ";
    //默认动作Mask
    public static final String JACK_DEF_ACTIONMASK_COL_NAME = "defaultActionMask";
    private static final String JACK_DEF_ACTIONMASK_COL_TYPE = " VARCHAR(50) ";
    //触发状态
    public static final String JACK_TRIGGER_STATUS_COL_NAME = "triggerStatus";
    private static final String JACK_TRIGGER_STATUS_COL_TYPE = " VARCHAR(50) ";
    //触发动作Mask
    public static final String JACK_TRIGGER_MASK_COL_NAME = "triggerMask";
    private static final String JACK_TRIGGER_MASK_COL_TYPE = " VARCHAR(50) ";
    //触发延时
    public static final String JACK_TRIGGER_DELAY_COL_NAME = "triggerDelay";
    private static final String JACK_TRIGGER_DELAY_COL_TYPE = " INTERGER ";
  //禁止时关闭触发
    public static final String JACK_ON_DISABLE_TRIGGER_COL_NAME = "onDisableTrigger";
    private static final String JACK_ON_DISABLE_TRIGGER_COL_TYPE = " INTERGER ";
  //开启方式
    public static final String JACK_TURN_ON_MODE_COL_NAME = "turnOnMode";
    /**
     * The version 22 block adds turnOnMode without a default; the version 27 rebuild gives it
     * DEFAULT 0, matching this declaration.
     */
    private static final String JACK_TURN_ON_MODE_COL_TYPE = " INTERGER DEFAULT 0 ";
  //开启亮度
    public static final String JACK_TURN_ON_PERCENT_COL_NAME = "turnOnBrightPercent";
    /**
     * Added by version 22 with integer-affinity type and no default; the version 27 rebuild
     * changes it to BIGINT DEFAULT 0 as declared here.
     */
    private static final String JACK_TURN_ON_PERCENT_COL_TYPE = " BIGINT DEFAULT 0 ";
    //最小亮度
    public static final String JACK_MIN_PERCENT_COL_NAME = "minBrightPercent";
    private static final String JACK_MIN_PERCENT_COL_TYPE = " INTERGER ";
    //淡入淡出速度
    public static final String JACK_BRIGHT_ADJ_SPEED_COL_NAME = "brightAdjSpeed";
    private static final String JACK_BRIGHT_ADJ_SPEED_COL_TYPE = " INTERGER ";
    //On/Off速度
    public static final String JACK_ON_OFF_BRIGHT_ADJ_SPEED_COL_NAME = "onOffBrightAdjSpeed";
    private static final String JACK_ON_OFF_BRIGHT_ADJ_SPEED_COL_TYPE = " INTERGER ";
    //慢On速度
    public static final String JACK_SLOW_ON_BRIGHT_ADJ_SPEED_COL_NAME = "slowlyOnBrightAdjSpeed";
    private static final String JACK_SLOW_ON_BRIGHT_ADJ_SPEED_COL_TYPE = " INTERGER ";
  //慢Off速度
    public static final String JACK_SLOW_OFF_BRIGHT_ADJ_SPEED_COL_NAME = "slowlyOffBrightAdjSpeed";
    private static final String JACK_SLOW_OFF_BRIGHT_ADJ_SPEED_COL_TYPE = " INTERGER ";
  //插座密码
    public static final String JACK_PASSWORD_COL_NAME = "password";
    /**
     * Added by the version 26 block with this same type string; the version 27 rebuild then keeps
     * it as the last of its 33 columns.
     */
    private static final String JACK_PASSWORD_COL_TYPE = " VARCHAR(50) ";
    //子设备类型
    public static final String JACK_SUB_DEV_TYPE_COL_NAME = "subDevType";
    /**
     * subDevType and isPrivateDev are appended by the version 28 block with these same type
     * strings, so existing rows take 0 for both.
     */
    private static final String JACK_SUB_DEV_TYPE_COL_TYPE = " INTERGER DEFAULT 0 ";
  //是否私有设备
    public static final String JACK_IS_PRIVATE_DEV_COL_NAME = "isPrivateDev";
    private static final String JACK_IS_PRIVATE_DEV_COL_TYPE = " TINYINT DEFAULT 0 ";
    /**
     * The 35 columns appear in the same order as the version 27 rebuild's 33 columns followed by
     * the two that version 28 appends. Fresh and upgraded Jack tables therefore agree by position
     * as well as by name.
     */
    private static final String JACK_CREATE_TAB_COL = "(" 
        + JACK_USER_NAME_COL_NAME  + JACK_USER_NAME_COL_TYPE + " , " 
    	+ JACK_JACKINDEX_COL_NAME + JACK_JACKINDEX_COL_TYPE + " , " 
	    + JACK_SN_COL_NAME + JACK_SN_COL_TYPE +" , " 
        + JACK_DEVID_COL_NAME + JACK_DEVID_COL_TYPE + " , " 
        + JACK_APPLIANCES1_NAME_COL_NAME+ JACK_APPLIANCES1_NAME_COL_TYPE + " , "
        + JACK_APPLIANCES1_TYPE_COL_NAME + JACK_APPLIANCES1_TYPE_COL_TYPE + " , "
        + JACK_APPLIANCES2_NAME_COL_NAME + JACK_APPLIANCES2_NAME_COL_TYPE + " , "
        + JACK_APPLIANCES2_TYPE_COL_NAME + JACK_APPLIANCES2_TYPE_COL_TYPE + " , "
        + JACK_DEVTYPE_COL_NAME + JACK_DEVTYPE_COL_TYPE +" , " 
        + JACK_STATE_COL_NAME + JACK_STATE_COL_TYPE + " , "
        + JACK_VISIABLE_COL_NAME + JACK_VISIABLE_COL_TYPE + " , "
        + JACK_CTRL_ENABLE_COL_NAME + JACK_CTRL_ENABLE_COL_TYPE + " , "
        + JACK_ON_OFF_STATUS_COL_NAME + JACK_ON_OFF_STATUS_COL_TYPE + " , "
        + JACK_SHORTCUT_COL_NAME + JACK_SHORTCUT_COL_TYPE + " , "
        + JACK_AREAID_COL_NAME + JACK_AREAID_COL_TYPE + " , "
        + JACK_SHOW_INDEX_COL_NAME + JACK_SHOW_INDEX_COL_TYPE + " , "
        + JACK_EXIST_JACK_COL_NAME + JACK_EXIST_JACK_COL_TYPE + " , "
        + JACK_OPER_STATE_COL_NAME + JACK_OPER_STATE_COL_TYPE + " , "
        + JACK_DEV_INDEX_COL_NAME + JACK_DEV_INDEX_COL_TYPE + " , "
        + JACK_USER_ACTIONMASK_COL_NAME + JACK_USER_ACTIONMASK_COL_TYPE + " , "
        + JACK_DEF_ACTIONMASK_COL_NAME + JACK_DEF_ACTIONMASK_COL_TYPE + " , "
        + JACK_TRIGGER_STATUS_COL_NAME + JACK_TRIGGER_STATUS_COL_TYPE + " , "
        + JACK_TRIGGER_MASK_COL_NAME + JACK_TRIGGER_MASK_COL_TYPE + " , "
        + JACK_TRIGGER_DELAY_COL_NAME + JACK_TRIGGER_DELAY_COL_TYPE + " , "
        + JACK_ON_DISABLE_TRIGGER_COL_NAME + JACK_ON_DISABLE_TRIGGER_COL_TYPE + " , "
        + JACK_TURN_ON_MODE_COL_NAME + JACK_TURN_ON_MODE_COL_TYPE + " , "
        + JACK_TURN_ON_PERCENT_COL_NAME + JACK_TURN_ON_PERCENT_COL_TYPE + " , "
        + JACK_MIN_PERCENT_COL_NAME + JACK_MIN_PERCENT_COL_TYPE + " , "
        + JACK_BRIGHT_ADJ_SPEED_COL_NAME + JACK_BRIGHT_ADJ_SPEED_COL_TYPE + " , "
        + JACK_ON_OFF_BRIGHT_ADJ_SPEED_COL_NAME + JACK_ON_OFF_BRIGHT_ADJ_SPEED_COL_TYPE + " , "
        + JACK_SLOW_ON_BRIGHT_ADJ_SPEED_COL_NAME + JACK_SLOW_ON_BRIGHT_ADJ_SPEED_COL_TYPE + " , "
        + JACK_SLOW_OFF_BRIGHT_ADJ_SPEED_COL_NAME + JACK_SLOW_OFF_BRIGHT_ADJ_SPEED_COL_TYPE + " , "
        + JACK_PASSWORD_COL_NAME + JACK_PASSWORD_COL_TYPE + " , "
        + JACK_SUB_DEV_TYPE_COL_NAME + JACK_SUB_DEV_TYPE_COL_TYPE + " , "
        + JACK_IS_PRIVATE_DEV_COL_NAME + JACK_IS_PRIVATE_DEV_COL_TYPE + ")";
	/*---------------------------------Jack--------------------------------- */
    
    
    
	/*---------------------------------Device--------------------------------- */
	public static final String TAB_NAME_DEV = "Device";
    
    //所属用户名
    public static final String DEV_USER_NAME_COL_NAME = "userName";
    private static final String DEV_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //设备ID
    public static final String DEV_DEVID_COL_NAME = "devID";
    /**
     * In SQLite a column declared INTEGER PRIMARY KEY is the rowid. Inserting NULL makes SQLite
     * pick a new id, and inserting an existing id fails with a constraint error.
     */
    private static final String DEV_DEVID_COL_TYPE = " INTEGER PRIMARY KEY ";
    
	//设备序号
    public static final String DEV_DEVINDEX_COL_NAME = "devIndex";
    /**
     * The version 22 block copies this value into Jack.devIndex for every jack whose devID matches
     * this row.
     */
    private static final String DEV_DEVINDEX_COL_TYPE = " INTEGER ";
    //设备序列号
    public static final String DEV_SN_COL_NAME = "sn";
    private static final String DEV_SN_COL_TYPE = " VARCHAR(50) ";
    //设备类型
    public static final String DEV_DEVTYPE_COL_NAME = "devType";
    /**
     * The version 21 repair rewrites devType 0 to 1 here and sets the row's state column to 3.
     */
    private static final String DEV_DEVTYPE_COL_TYPE = " INTERGER ";
    //设备备注 
    public static final String DEV_DEVREMARK_COL_NAME = "devRemark";
    private static final String DEV_DEVREMARK_COL_TYPE = " VARCHAR(100) ";
    //区域
    public static final String DEV_AREAID_COL_NAME = "areaID";
    /**
     * The version 15 rebuild fills this from the old table's figureType column. The version 21
     * repair then replaces values <= 0 or above AREA_MAX_VALUE with 1.
     */
    private static final String DEV_AREAID_COL_TYPE = " INTEGER ";
    //固件版本
    public static final String DEV_FW_VER_COL_NAME = "fwVersion";
    private static final String DEV_FW_VER_COL_TYPE = " VARCHAR(50)";
    //状态 	
    public static final String DEV_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String DEV_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * The order matches the Device_Tmp table that the version 15 block builds and renames, so
     * fresh and upgraded Device tables list their nine columns alike. Declared VARCHAR widths
     * differ between the two but SQLite does not enforce them.
     */
    private static final String DEV_CREATE_TAB_COL = "(" 
        + DEV_USER_NAME_COL_NAME + DEV_USER_NAME_COL_TYPE + " , " 
		+ DEV_DEVID_COL_NAME + DEV_DEVID_COL_TYPE + " , " 
		+ DEV_DEVINDEX_COL_NAME + DEV_DEVINDEX_COL_TYPE + " , " 
	    + DEV_SN_COL_NAME + DEV_SN_COL_TYPE +" , " 
        + DEV_DEVTYPE_COL_NAME + DEV_DEVTYPE_COL_TYPE + " , "
        + DEV_DEVREMARK_COL_NAME + DEV_DEVREMARK_COL_TYPE + " , "
        + DEV_AREAID_COL_NAME + DEV_AREAID_COL_TYPE + " , "
        + DEV_FW_VER_COL_NAME + DEV_FW_VER_COL_TYPE + " , "
        + DEV_OPER_STATE_COL_NAME + DEV_OPER_STATE_COL_TYPE + ") ";
	/*---------------------------------Device--------------------------------- */


	/*---------------------------------Scene--------------------------------- */
	public static final String TAB_NAME_SCENE = "Scene";
    
    //所属用户名
    public static final String SCENE_USER_NAME_COL_NAME = "userName";
    private static final String SCENE_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //所属大设备还是小设备
    public static final String SCENE_FIGURETYPE_COL_NAME = "figureType";
    /**
     * Used together with Area.figureType in the same naming; the version 15 copy carries Scene's
     * figureType over unchanged.
     */
    private static final String SCENE_FIGURETYPE_COL_TYPE = " INTEGER ";
	//场景名
    public static final String SCENE_SCENENAME_COL_NAME = "sceneName";
    /**
     * Since the version 16 rebuild removed sceneID, SceneControl rows refer to their scene only
     * through this name text, so renaming a scene leaves its control rows pointing at the old
     * name.
     */
    private static final String SCENE_SCENENAME_COL_TYPE = " VARCHAR(100) ";
    //mom序列号
    public static final String SCENE_SN_COL_NAME = "sn";
    private static final String SCENE_SN_COL_TYPE = " VARCHAR(50) ";
    //显示先后顺序
    public static final String SCENE_SHOW_INDEX_COL_NAME = "showIndex";
    private static final String SCENE_SHOW_INDEX_COL_TYPE = " INTEGER ";
	//状态 	
    public static final String SCENE_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String SCENE_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * The table has no id column. The version 16 rebuild drops the old sceneID after it has been
     * used to copy scene names into SceneControl.
     */
    private static final String SCENE_CREATE_TAB_COL = "(" 
        + SCENE_USER_NAME_COL_NAME + SCENE_USER_NAME_COL_TYPE + " , " 
		+ SCENE_FIGURETYPE_COL_NAME + SCENE_FIGURETYPE_COL_TYPE + " , " 
		+ SCENE_SCENENAME_COL_NAME + SCENE_SCENENAME_COL_TYPE + " , " 
		+ SCENE_SN_COL_NAME + SCENE_SN_COL_TYPE + " , " 
		+ SCENE_SHOW_INDEX_COL_NAME + SCENE_SHOW_INDEX_COL_TYPE + " , " 
	    + SCENE_OPER_STATE_COL_NAME + SCENE_OPER_STATE_COL_TYPE +")";
	/*---------------------------------Scene--------------------------------- */

	
	/*---------------------------------SceneControl--------------------------------- */
	public static final String TAB_NAME_SCENE_CONT = "SceneControl";

	//所属用户名
    public static final String SCECON_USER_NAME_COL_NAME = "userName";
    private static final String SCECON_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
	//sceneName
	public static final String SCECON_SCENE_NAME_COL_NAME = "sceneName";
	/**
	 * The version 16 block adds this column and fills it from Scene.sceneName by matching sceneID.
	 * Control rows whose sceneID matches no scene get NULL.
	 */
	private static final String SCECON_SCENE_NAME_COL_TYPE = " VARCHAR(100) ";
	//设备序列号 
	public static final String SCECON_SN_COL_NAME = "sn";
    private static final String SCECON_SN_COL_TYPE = " VARCHAR(50) ";
	//动作
	public static final String SCECON_ACTION_COL_NAME = "action";
	private static final String SCECON_ACTION_COL_TYPE = " TINYINT ";
	//设备类型
	public static final String SCECON_DEVTYPE_COL_NAME = "devType";
	private static final String SCECON_DEVTYPE_COL_TYPE = " INTERGER ";
	//jackIndex
	public static final String SCECON_JACKINDEX_COL_NAME = "jackIndex";
	/**
	 * Shifted down by 1 for positive values by the version 31 block, together with Jack.jackIndex.
	 */
	private static final String SCECON_JACKINDEX_COL_TYPE = " INTEGER ";
	//亮度
	public static final String SCECON_BRIGHTPERCENT_COL_NAME = "brightPercent";
	/**
	 * The version 7 block adds brightPercent as INTEGER without a default. Version 21 replaces
	 * negative values with 0, and the version 27 rebuild changes it to BIGINT DEFAULT 0 as
	 * declared here.
	 */
	private static final String SCECON_BRIGHTPERCENT_COL_TYPE = " BIGINT DEFAULT 0 ";
	//状态 	
	public static final String SCECON_OPER_STATE_COL_NAME = OPERATION_STATE;
	private static final String SCECON_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * Same eight columns in the same order as the SceneControlTmp table the version 27 block
     * builds, so both creation paths agree by position.
     */
    private static final String SCECON_CREATE_TAB_COL = "(" 
    	+ SCECON_USER_NAME_COL_NAME + SCECON_USER_NAME_COL_TYPE + " , "
        + SCECON_SCENE_NAME_COL_NAME + SCECON_SCENE_NAME_COL_TYPE + " , "
        + SCECON_SN_COL_NAME + SCECON_SN_COL_TYPE + " , "
        + SCECON_ACTION_COL_NAME + SCECON_ACTION_COL_TYPE + " , "
        + SCECON_DEVTYPE_COL_NAME + SCECON_DEVTYPE_COL_TYPE + " , "
        + SCECON_JACKINDEX_COL_NAME + SCECON_JACKINDEX_COL_TYPE + " , "
        + SCECON_BRIGHTPERCENT_COL_NAME + SCECON_BRIGHTPERCENT_COL_TYPE + " , "
        + SCECON_OPER_STATE_COL_NAME + SCECON_OPER_STATE_COL_TYPE + ")";
	/*---------------------------------SceneControl--------------------------------- */

	
	/*---------------------------------Timer--------------------------------- */
	public static final String TAB_NAME_TIMER = "Timer";
    
    //所属用户名
    public static final String TIMER_USER_NAME_COL_NAME = "userName";
    private static final String TIMER_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
	//定时器序号
    public static final String TIMER_TIMERINDEX_COL_NAME = "timerIndex";
    /**
     * The version 15 rebuild makes timerIndex INTEGER PRIMARY KEY. The version 20 rebuild drops
     * the key, so after that duplicate timer indices are accepted, as they are in a fresh file.
     */
    private static final String TIMER_TIMERINDEX_COL_TYPE = " INTEGER ";
    //设备序列号 
    public static final String TIMER_SN_COL_NAME = "sn";
    private static final String TIMER_SN_COL_TYPE = " VARCHAR(50) ";
	//enable
    public static final String TIMER_ENABLE_COL_NAME = "enable";
    private static final String TIMER_ENABLE_COL_TYPE = " TINYINT ";
    //actionTime
    public static final String TIMER_ACTIONTIME_COL_NAME = "actionTime";
    private static final String TIMER_ACTIONTIME_COL_TYPE = " INTEGER ";
    //weekMask
    public static final String TIMER_WEEKMASK_COL_NAME = "weekMask";
    private static final String TIMER_WEEKMASK_COL_TYPE = " INTEGER ";
	//设备类型
    public static final String TIMER_DEVTYPE_COL_NAME = "devType";
    /**
     * The version 21 repair rewrites devType 0 to 1 here and sets the row's state column to 3.
     */
    private static final String TIMER_DEVTYPE_COL_TYPE = " INTEGER ";
    //actionMask
    public static final String TIMER_ACTIONMASK_COL_NAME = "actionMask";
    private static final String TIMER_ACTIONMASK_COL_TYPE = " TEXT ";
    //rlyMask
    public static final String TIMER_RLYMASK_COL_NAME = "rlyMask";
    private static final String TIMER_RLYMASK_COL_TYPE = " TEXT ";
    //remark
    public static final String TIMER_REMARK_COL_NAME = "remark";
    private static final String TIMER_REMARK_COL_TYPE = " TEXT ";
    //userActionMask
    public static final String TIMER_USER_ACTIONMASK_COL_NAME = "userActionMask";
    private static final String TIMER_USER_ACTIONMASK_COL_TYPE = " VARCHAR(50) ";
    //定时器种类
    public static final String TIMER_TIMER_TYPE_COL_NAME = "timerType";
    /**
     * Added by the version 22 block with this same type string, so existing timers take type 0.
     */
    private static final String TIMER_TIMMER_TYPE_COL_TYPE = " TINYINT DEFAULT 0 ";
	//状态 	
    public static final String TIMER_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String TIMER_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * A fresh table places operationState last. Upgraded files have it before userActionMask and
     * timerType, because version 22 appends those two, so column positions differ and readers
     * should use names.
     */
    private static final String TIMER_CREATE_TAB_COL = "(" 
        + TIMER_USER_NAME_COL_NAME + TIMER_USER_NAME_COL_TYPE + " , " 
		+ TIMER_TIMERINDEX_COL_NAME + TIMER_TIMERINDEX_COL_TYPE + " , " 
		+ TIMER_SN_COL_NAME + TIMER_SN_COL_TYPE + " , " 
		+ TIMER_ENABLE_COL_NAME + TIMER_ENABLE_COL_TYPE + " , " 
		+ TIMER_ACTIONTIME_COL_NAME + TIMER_ACTIONTIME_COL_TYPE + " , " 
		+ TIMER_WEEKMASK_COL_NAME + TIMER_WEEKMASK_COL_TYPE + " , " 
		+ TIMER_DEVTYPE_COL_NAME + TIMER_DEVTYPE_COL_TYPE + " , " 
		+ TIMER_ACTIONMASK_COL_NAME + TIMER_ACTIONMASK_COL_TYPE + " , " 
		+ TIMER_RLYMASK_COL_NAME + TIMER_RLYMASK_COL_TYPE + " , " 
		+ TIMER_REMARK_COL_NAME + TIMER_REMARK_COL_TYPE + " , " 
		+ TIMER_USER_ACTIONMASK_COL_NAME + TIMER_USER_ACTIONMASK_COL_TYPE + " , " 
		+ TIMER_TIMER_TYPE_COL_NAME + TIMER_TIMMER_TYPE_COL_TYPE + " , " 
	    + TIMER_OPER_STATE_COL_NAME + TIMER_OPER_STATE_COL_TYPE +")";
	/*---------------------------------Timer--------------------------------- */

	
	/*---------------------------------Config--------------------------------- */
	public static final String TAB_NAME_CONFIG = "Config";
    
    // 是否显示升级提示  1:显示这个提示 0:屏蔽(默认没有改标识)
    public static final String CONFIG_VER_TIP_ENABLE_COL_NAME = "verTipEnable";
    private static final String CONFIG_VER_TIP_ENABLE_COL_TYPE = " TINYINT ";
    // 新APP版本
    public static final String CONFIG_NEW_APP_VER_COL_NAME = "newAppVer";
    /**
     * The version 3 block creates Config with just newAppVer and verTipEnable; userContact and
     * deviceToken arrive in versions 11 and 24, giving the same order as this list.
     */
    private static final String CONFIG_NEW_APP_VER_COL_TYPE = " VARCHAR(20) ";

    // 用户联系方式
    public static final String CONFIG_USER_CONTACT_COL_NAME = "userContact";
    private static final String CONFIG_USER_CONTACT_COL_TYPE = " VARCHAR(50) ";

    // Device Token
    public static final String CONFIG_DEVICE_TOKEN_COL_NAME = "deviceToken";
    private static final String CONFIG_DEVICE_TOKEN_COL_TYPE = " VARCHAR(100) ";

    /**
     * Config has no user-name or state column. The version 15 rebuild copies it with select *,
     * which works only because the old table then has exactly the three columns newAppVer,
     * verTipEnable and userContact in that order.
     */
    private static final String CONFIG_CREATE_TAB_COL = "(" 
            + CONFIG_NEW_APP_VER_COL_NAME + CONFIG_NEW_APP_VER_COL_TYPE + " , " 
            + CONFIG_VER_TIP_ENABLE_COL_NAME + CONFIG_VER_TIP_ENABLE_COL_TYPE + " , " 
            + CONFIG_USER_CONTACT_COL_NAME + CONFIG_USER_CONTACT_COL_TYPE+ " , "
            + CONFIG_DEVICE_TOKEN_COL_NAME + CONFIG_DEVICE_TOKEN_COL_TYPE + ")";
	/*---------------------------------Config--------------------------------- */


	/*---------------------------------Area--------------------------------- */
	public static final String TAB_NAME_AREA = "Area";
    
    //所属用户名
    public static final String AREA_USER_NAME_COL_NAME = "userName";
    private static final String AREA_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //区域ID
    public static final String AREA_ID_COL_NAME = "areaID";
    /**
     * The version 12 block creates Area with areaID INTEGER PRIMARY KEY. The version 18 rebuild
     * removes the key, so duplicate area ids are accepted afterwards, as in a fresh file.
     */
    private static final String AREA_ID_COL_TYPE = " INTEGER ";
    //区名
    public static final String AREA_NAME_COL_NAME = "areaName";
    private static final String AREA_NAME_COL_TYPE = " VARCHAR(100) ";
    //类型
    public static final String AREA_FIGURE_TYPE_COL_NAME = "figureType";
    /**
     * The version 19 block rewrites figureType -1 to 0 in existing rows; other values are left
     * untouched.
     */
    private static final String AREA_FIGURE_TYPE_COL_TYPE = " INTEGER ";
	//状态 	
    public static final String AREA_OPER_TATE_COL_NAME = OPERATION_STATE;
    /**
     * Declared INTEGER rather than TINYINT like other state columns. Both carry integer affinity,
     * so stored values behave the same.
     */
    private static final String AREA_OPER_TATE_COL_TYPE = " INTEGER DEFAULT 1 ";
    /**
     * Column order matches the Area_Tmp tables of versions 18 and 20, so the select * copy in
     * version 20 lines up by position.
     */
    private static final String AREA_CREATE_TAB_COL = "(" 
        + AREA_USER_NAME_COL_NAME + AREA_USER_NAME_COL_TYPE + " , " 
		+ AREA_ID_COL_NAME + AREA_ID_COL_TYPE + " , "
		+ AREA_NAME_COL_NAME + AREA_NAME_COL_TYPE + " , "
		+ AREA_FIGURE_TYPE_COL_NAME + AREA_FIGURE_TYPE_COL_TYPE + " , "
	    + AREA_OPER_TATE_COL_NAME + AREA_OPER_TATE_COL_TYPE +")";
	/*---------------------------------Area--------------------------------- */


	/*---------------------------------UserAction--------------------------------- */
	public static final String TAB_NAME_USER_AC = "UserAction";
    
    //所属用户名
    public static final String USER_AC_USER_NAME_COL_NAME = "userName";
    private static final String USER_AC_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //设备序列号
    public static final String USER_AC_SN_COL_NAME = "sn";
    private static final String USER_AC_SN_COL_TYPE = " VARCHAR(50) ";
	//动作索引
    public static final String USER_AC_ACTION_INDEX_COL_NAME = "actionIndex";
    private static final String USER_AC_ACTION_INDEX_COL_TYPE = " INTEGER ";
    //状态 	
    public static final String USER_AC_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String USER_AC_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * Same four columns as the literal statement in the version 22 block, so fresh and upgraded
     * UserAction tables agree.
     */
    private static final String USER_AC_CREATE_TAB_COL = "(" 
        + USER_AC_USER_NAME_COL_NAME + USER_AC_USER_NAME_COL_TYPE + " , " 
		+ USER_AC_SN_COL_NAME + USER_AC_SN_COL_TYPE + " , " 
		+ USER_AC_ACTION_INDEX_COL_NAME + USER_AC_ACTION_INDEX_COL_TYPE + " , " 
	    + USER_AC_OPER_STATE_COL_NAME + USER_AC_OPER_STATE_COL_TYPE +")";
	/*---------------------------------UserAction--------------------------------- */
	

	/*---------------------------------UserActionPara--------------------------------- */
	public static final String TAB_NAME_USER_AC_P = "UserActionPara";
    
    //所属用户名
    public static final String USER_AC_P_USER_NAME_COL_NAME = "userName";
    private static final String USER_AC_P_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //设备序列号
    public static final String USER_AC_P_SN_COL_NAME = "sn";
    private static final String USER_AC_P_SN_COL_TYPE = " VARCHAR(50) ";
    //动作索引
    public static final String USER_AC_P_ACTION_INDEX_COL_NAME = "actionIndex";
    private static final String USER_AC_P_ACTION_INDEX_COL_TYPE = " INTEGER ";
    //设备类型
    public static final String USER_AC_P_DEV_TYPE_COL_NAME = "devType";
    private static final String USER_AC_P_DEV_TYPE_COL_TYPE = " INTEGER ";
    //jackIndex
    public static final String USER_AC_P_JACK_INDEX_COL_NAME = "jackIndex";
    private static final String USER_AC_P_JACK_INDEX_COL_TYPE = " INTEGER ";
    //动作
    public static final String USER_AC_P_ACTION_COL_NAME = "action";
    private static final String USER_AC_P_ACTION_COL_TYPE = " TINYINT DEFAULT 0 ";
    //参数
    public static final String USER_AC_P_PARA_COL_NAME = "para";
    /**
     * Stored with BIGINT type and DEFAULT 0, so a row inserted without a parameter reads back 0,
     * not NULL.
     */
    private static final String USER_AC_P_PARA_COL_TYPE = " BIGINT DEFAULT 0 ";
    //状态 	
    public static final String USER_AC_P_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String USER_AC_P_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * Matches the literal column list of the version 22 block, including the DEFAULT 0 on action
     * and para.
     */
    private static final String USER_AC_P_CREATE_TAB_COL = "(" 
        + USER_AC_P_USER_NAME_COL_NAME + USER_AC_P_USER_NAME_COL_TYPE + " , " 
		+ USER_AC_P_SN_COL_NAME + USER_AC_P_SN_COL_TYPE + " , " 
		+ USER_AC_P_ACTION_INDEX_COL_NAME + USER_AC_P_ACTION_INDEX_COL_TYPE + " , " 
	    + USER_AC_P_DEV_TYPE_COL_NAME + USER_AC_P_DEV_TYPE_COL_TYPE + " , " 
	    + USER_AC_P_JACK_INDEX_COL_NAME + USER_AC_P_JACK_INDEX_COL_TYPE + " , " 
	    + USER_AC_P_ACTION_COL_NAME + USER_AC_P_ACTION_COL_TYPE + " , " 
	    + USER_AC_P_PARA_COL_NAME + USER_AC_P_PARA_COL_TYPE + " , " 
	    + USER_AC_P_OPER_STATE_COL_NAME + USER_AC_P_OPER_STATE_COL_TYPE +")";
	/*---------------------------------UserActionPara--------------------------------- */
	

	/*---------------------------------IR para--------------------------------- */
	public static final String TAB_NAME_IR_PARA = "IrPara";
    
    //所属用户名
    public static final String IR_PARA_USER_NAME_COL_NAME = "userName";
    private static final String IR_PARA_USER_NAME_COL_TYPE = " VARCHAR(100) DEFAULT \"default_user\" ";
    //设备序列号
    public static final String IR_PARA_SN_COL_NAME = "sn";
    private static final String IR_PARA_SN_COL_TYPE = " VARCHAR(50) ";
    //设备类型
    public static final String IR_PARA_DEV_TYPE_COL_NAME = "devType";
    private static final String IR_PARA_DEV_TYPE_COL_TYPE = " INTEGER ";
    //jackIndex
    public static final String IR_PARA_JACK_INDEX_COL_NAME = "jackIndex";
    /**
     * Shifted down by 1 for positive values by the version 31 block, together with Jack.jackIndex.
     */
    private static final String IR_PARA_JACK_INDEX_COL_TYPE = " INTEGER ";
    //红外指令索引
    public static final String IR_PARA_IR_INDEX_COL_NAME = "irIndex";
    private static final String IR_PARA_IR_INDEX_COL_TYPE = " INTEGER ";
    //备注
    public static final String IR_PARA_REMARK_COL_NAME = "remark";
    private static final String IR_PARA_REMARK_COL_TYPE = " VARCHAR(100) ";
    //状态 	
    public static final String IR_PARA_OPER_STATE_COL_NAME = OPERATION_STATE;
    private static final String IR_PARA_OPER_STATE_COL_TYPE = " TINYINT DEFAULT 1 ";
    /**
     * Matches the literal column list of the version 23 block, so fresh and upgraded IrPara tables
     * agree.
     */
    private static final String IR_PARA_CREATE_TAB_COL = "(" 
        + IR_PARA_USER_NAME_COL_NAME + IR_PARA_USER_NAME_COL_TYPE + " , " 
        + IR_PARA_SN_COL_NAME + IR_PARA_SN_COL_TYPE + " , " 
	    + IR_PARA_DEV_TYPE_COL_NAME + IR_PARA_DEV_TYPE_COL_TYPE + " , " 
	    + IR_PARA_JACK_INDEX_COL_NAME + IR_PARA_JACK_INDEX_COL_TYPE + " , " 
	    + IR_PARA_IR_INDEX_COL_NAME + IR_PARA_IR_INDEX_COL_TYPE + " , " 
	    + IR_PARA_REMARK_COL_NAME + IR_PARA_REMARK_COL_TYPE + " , " 
	    + IR_PARA_OPER_STATE_COL_NAME + IR_PARA_OPER_STATE_COL_TYPE +")";
	/*---------------------------------IR para--------------------------------- */


	/*---------------------------------TTLockAccountInfo--------------------------------- */
	public static final String TAB_NAME_TTLOCK_ACCOUNT = "ttLockAccountInfo";
    
    //所属WiLink用户名       
    public static final String TTLOCK_ACCOUNT_OBVERIO_USER_NAME_COL_NAME = "obverioUserName";
    /**
     * The table has no default user; rows tie to a local account only through whatever name the
     * caller writes here.
     */
    private static final String TTLOCK_ACCOUNT_OBVERIO_USER_NAME_COL_TYPE = " VARCHAR(100) ";
    //TTLock用户名       
    public static final String TTLOCK_ACCOUNT_TTLOCK_USER_NAME_COL_NAME = "ttLockUserName";
    private static final String TTLOCK_ACCOUNT_TTLOCK_USER_NAME_COL_TYPE = " VARCHAR(100) ";
    //TTLock用户密码       
    public static final String TTLOCK_ACCOUNT_TTLOCK_USER_PWD_COL_NAME = "ttLockPassword";
    /**
     * VARCHAR(32) limits nothing in SQLite; longer passwords and tokens are stored in full.
     */
    private static final String TTLOCK_ACCOUNT_TTLOCK_USER_PWD_COL_TYPE = " VARCHAR(32) ";
    //access token
    public static final String TTLOCK_ACCOUNT_ACCESS_TOKEN_COL_NAME = "accessToken";
    private static final String TTLOCK_ACCOUNT_ACCESS_TOKEN_COL_TYPE = " VARCHAR(32) ";
    //refresh token
    public static final String TTLOCK_ACCOUNT_REFRESH_TOKEN_COL_NAME = "refreshToken";
    private static final String TTLOCK_ACCOUNT_REFRESH_TOKEN_COL_TYPE = " VARCHAR(32) ";
    //open ID
    public static final String TTLOCK_ACCOUNT_OPEN_ID_COL_NAME = "openID";
    private static final String TTLOCK_ACCOUNT_OPEN_ID_COL_TYPE = " VARCHAR(32) ";
    /**
     * Used by onCreate and by the version 29 block. An edit here changes new files and files
     * upgraded from 29 or below afterwards; a file already past 29 keeps the layout it was built
     * with.
     */
    private static final String TTLOCK_ACCOUNT_CREATE_TAB_COL = "(" 
        + TTLOCK_ACCOUNT_OBVERIO_USER_NAME_COL_NAME + TTLOCK_ACCOUNT_OBVERIO_USER_NAME_COL_TYPE + " , " 
        + TTLOCK_ACCOUNT_TTLOCK_USER_NAME_COL_NAME + TTLOCK_ACCOUNT_TTLOCK_USER_NAME_COL_TYPE + " , " 
	    + TTLOCK_ACCOUNT_TTLOCK_USER_PWD_COL_NAME + TTLOCK_ACCOUNT_TTLOCK_USER_PWD_COL_TYPE + " , " 
	    + TTLOCK_ACCOUNT_ACCESS_TOKEN_COL_NAME + TTLOCK_ACCOUNT_ACCESS_TOKEN_COL_TYPE + " , " 
	    + TTLOCK_ACCOUNT_REFRESH_TOKEN_COL_NAME + TTLOCK_ACCOUNT_REFRESH_TOKEN_COL_TYPE + " , " 
	    + TTLOCK_ACCOUNT_OPEN_ID_COL_NAME + TTLOCK_ACCOUNT_OPEN_ID_COL_TYPE +")";
	/*---------------------------------TTLockAccountInfo--------------------------------- */
	

	/*---------------------------------TTLockData--------------------------------- */
	public static final String TAB_NAME_TTLOCK_DATA = "ttLockData";
    
    //keyID       
    public static final String TTLOCK_DATA_KEY_ID_COL_NAME = "keyID";
    /**
     * keyID and lockID are BIGINT DEFAULT 0, so rows inserted without them read back 0; nothing
     * here makes either unique.
     */
    private static final String TTLOCK_DATA_KEY_ID_COL_TYPE = " BIGINT DEFAULT 0 ";
    //lockID       
    public static final String TTLOCK_DATA_LOCK_ID_COL_NAME = "lockID";
    private static final String TTLOCK_DATA_LOCK_ID_COL_TYPE = " BIGINT DEFAULT 0 ";
    //UserType       
    public static final String TTLOCK_DATA_USER_TYPE_COL_NAME = "userType";
    /**
     * Unlike User.userType, which is an integer, this userType column has text type and no
     * default.
     */
    private static final String TTLOCK_DATA_USER_TYPE_COL_TYPE = " TEXT ";
    //KeyStatus       
    public static final String TTLOCK_DATA_KEY_STATUS_COL_NAME = "keyStatus";
    private static final String TTLOCK_DATA_KEY_STATUS_COL_TYPE = " TEXT ";
    //LockName       
    public static final String TTLOCK_DATA_LOCK_NAME_COL_NAME = "lockName";
    private static final String TTLOCK_DATA_LOCK_NAME_COL_TYPE = " TEXT ";
    //LockMac       
    public static final String TTLOCK_DATA_LOCK_MAC_COL_NAME = "lockMac";
    private static final String TTLOCK_DATA_LOCK_MAC_COL_TYPE = " TEXT ";
    //LockFlagPos       
    public static final String TTLOCK_DATA_LOCK_FLAG_POS_COL_NAME = "lockFlagPos";
    private static final String TTLOCK_DATA_LOCK_FLAG_POS_COL_TYPE = " INTEGER DEFAULT 0 ";
    //LockAlias       
    public static final String TTLOCK_DATA_LOCK_ALIAS_COL_NAME = "lockAlias";
    private static final String TTLOCK_DATA_LOCK_ALIAS_COL_TYPE = " TEXT ";
    //UnlockKey       
    public static final String TTLOCK_DATA_UNLOCK_KEY_COL_NAME = "unlockKey";
    private static final String TTLOCK_DATA_UNLOCK_KEY_COL_TYPE = " TEXT ";
    //Battery       
    public static final String TTLOCK_DATA_BATTERY_COL_NAME = "battery";
    private static final String TTLOCK_DATA_BATTERY_COL_TYPE = " INTEGER DEFAULT 0 ";
    //AesKey       
    public static final String TTLOCK_DATA_AES_KEY_COL_NAME = "aesKey";
    private static final String TTLOCK_DATA_AES_KEY_COL_TYPE = " TEXT ";
    //LockVersion
    public static final String TTLOCK_DATA_LOCK_VERSION_COL_NAME = "lockVersion";
    private static final String TTLOCK_DATA_LOCK_VERSION_COL_TYPE = " TEXT ";
    //StartDate      
    public static final String TTLOCK_DATA_START_DATE_COL_NAME = "startDate";
    /**
     * startDate, endDate and timestamp are BIGINT DEFAULT 0, so a missing value reads back 0.
     */
    private static final String TTLOCK_DATA_START_DATE_COL_TYPE = " BIGINT DEFAULT 0 ";
    //EndDate       
    public static final String TTLOCK_DATA_END_DATE_COL_NAME = "endDate";
    private static final String TTLOCK_DATA_END_DATE_COL_TYPE = " BIGINT DEFAULT 0 ";
    //Remarks       
    public static final String TTLOCK_DATA_REMARKS_COL_NAME = "remarks";
    private static final String TTLOCK_DATA_REMARKS_COL_TYPE = " TEXT ";
    //PeripheralUUIDStr       
    public static final String TTLOCK_DATA_PERIPHERAL_UUID_STR_COL_NAME = "peripheralUUIDStr";
    private static final String TTLOCK_DATA_PERIPHERAL_UUID_STR_COL_TYPE = " TEXT ";
    //AdminPs       
    public static final String TTLOCK_DATA_ADMIN_PS_COL_NAME = "adminPs";
    private static final String TTLOCK_DATA_ADMIN_PS_COL_TYPE = " TEXT ";
    //AdminKeyboardPwd       
    public static final String TTLOCK_DATA_ADMIN_KEYBOARD_PWD_COL_NAME = "adminKeyboardPwd";
    private static final String TTLOCK_DATA_ADMIN_KEYBOARD_PWD_COL_TYPE = " TEXT ";
    //DeletePwd       
    public static final String TTLOCK_DATA_DELETE_PWD_COL_NAME = "deletePwd";
    private static final String TTLOCK_DATA_DELETE_PWD_COL_TYPE = " TEXT ";
    //UserName       
    public static final String TTLOCK_DATA_USER_NAME_COL_NAME = "userName";
    private static final String TTLOCK_DATA_USER_NAME_COL_TYPE = " TEXT ";
    //TimezoneRawOffset       
    public static final String TTLOCK_DATA_TIMEZONE_RAW_OFFSET_COL_NAME = "timezoneRawOffset";
    private static final String TTLOCK_DATA_TIMEZONE_RAW_OFFSET_COL_TYPE = " INTEGER DEFAULT 0 ";
    //SpecialValue       
    public static final String TTLOCK_DATA_SPECIAL_VALUE_COL_NAME = "specialValue";
    private static final String TTLOCK_DATA_SPECIAL_VALUE_COL_TYPE = " INTEGER DEFAULT 0 ";
    //RemoteEnable       
    public static final String TTLOCK_DATA_REMOTE_ENABLE_COL_NAME = "remoteEnable";
    private static final String TTLOCK_DATA_REMOTE_ENABLE_COL_TYPE = " INTEGER DEFAULT 0 ";
    //PwdInfo       
    public static final String TTLOCK_DATA_PWD_INFO_COL_NAME = "pwdInfo";
    private static final String TTLOCK_DATA_PWD_INFO_COL_TYPE = " TEXT ";
    //Timestamp       
    public static final String TTLOCK_DATA_TIMESTAMP_COL_NAME = "timestamp";
    private static final String TTLOCK_DATA_TIMESTAMP_COL_TYPE = " BIGINT DEFAULT 0 ";
    //keyRight       
    public static final String TTLOCK_DATA_KEY_RIGHT_COL_NAME = "keyRight";
    private static final String TTLOCK_DATA_KEY_RIGHT_COL_TYPE = " TINYINT DEFAULT 0 ";
    //isRegister       
    public static final String TTLOCK_DATA_IS_REGISTER_COL_NAME = "isRegister";
    private static final String TTLOCK_DATA_IS_REGISTER_COL_TYPE = " TINYINT DEFAULT 0 ";
    //networkType       
    public static final String TTLOCK_DATA_NETWORK_TYPE_COL_NAME = "networkType";
    private static final String TTLOCK_DATA_NETWORK_TYPE_COL_TYPE = " INTEGER DEFAULT 0 ";
    /**
     * Shared by onCreate and the version 29 block, like the account list; this table holds 28
     * columns and declares no key.
     */
    private static final String TTLOCK_DATA_CREATE_TAB_COL = "(" 
        + TTLOCK_DATA_KEY_ID_COL_NAME + TTLOCK_DATA_KEY_ID_COL_TYPE + " , " 
        + TTLOCK_DATA_LOCK_ID_COL_NAME + TTLOCK_DATA_LOCK_ID_COL_TYPE + " , " 
	    + TTLOCK_DATA_USER_TYPE_COL_NAME + TTLOCK_DATA_USER_TYPE_COL_TYPE + " , " 
	    + TTLOCK_DATA_KEY_STATUS_COL_NAME + TTLOCK_DATA_KEY_STATUS_COL_TYPE + " , " 
	    + TTLOCK_DATA_LOCK_NAME_COL_NAME + TTLOCK_DATA_LOCK_NAME_COL_TYPE + " , " 
	    + TTLOCK_DATA_LOCK_MAC_COL_NAME + TTLOCK_DATA_LOCK_MAC_COL_TYPE + " , " 
	    + TTLOCK_DATA_LOCK_FLAG_POS_COL_NAME + TTLOCK_DATA_LOCK_FLAG_POS_COL_TYPE + " , " 
	    + TTLOCK_DATA_LOCK_ALIAS_COL_NAME + TTLOCK_DATA_LOCK_ALIAS_COL_TYPE + " , " 
	    + TTLOCK_DATA_UNLOCK_KEY_COL_NAME + TTLOCK_DATA_UNLOCK_KEY_COL_TYPE + " , " 
	    + TTLOCK_DATA_BATTERY_COL_NAME + TTLOCK_DATA_BATTERY_COL_TYPE + " , " 
	    + TTLOCK_DATA_AES_KEY_COL_NAME + TTLOCK_DATA_AES_KEY_COL_TYPE + " , " 
	    + TTLOCK_DATA_LOCK_VERSION_COL_NAME + TTLOCK_DATA_LOCK_VERSION_COL_TYPE + " , " 
	    + TTLOCK_DATA_START_DATE_COL_NAME + TTLOCK_DATA_START_DATE_COL_TYPE + " , " 
	    + TTLOCK_DATA_END_DATE_COL_NAME + TTLOCK_DATA_END_DATE_COL_TYPE + " , " 
	    + TTLOCK_DATA_REMARKS_COL_NAME + TTLOCK_DATA_REMARKS_COL_TYPE + " , " 
	    + TTLOCK_DATA_PERIPHERAL_UUID_STR_COL_NAME + TTLOCK_DATA_PERIPHERAL_UUID_STR_COL_TYPE + " , " 
	    + TTLOCK_DATA_ADMIN_PS_COL_NAME + TTLOCK_DATA_ADMIN_PS_COL_TYPE + " , " 
	    + TTLOCK_DATA_ADMIN_KEYBOARD_PWD_COL_NAME + TTLOCK_DATA_ADMIN_KEYBOARD_PWD_COL_TYPE + " , " 
	    + TTLOCK_DATA_DELETE_PWD_COL_NAME + TTLOCK_DATA_DELETE_PWD_COL_TYPE + " , " 
	    + TTLOCK_DATA_USER_NAME_COL_NAME + TTLOCK_DATA_USER_NAME_COL_TYPE + " , " 
	    + TTLOCK_DATA_TIMEZONE_RAW_OFFSET_COL_NAME + TTLOCK_DATA_TIMEZONE_RAW_OFFSET_COL_TYPE + " , " 
	    + TTLOCK_DATA_SPECIAL_VALUE_COL_NAME + TTLOCK_DATA_SPECIAL_VALUE_COL_TYPE + " , " 
	    + TTLOCK_DATA_REMOTE_ENABLE_COL_NAME + TTLOCK_DATA_REMOTE_ENABLE_COL_TYPE + " , " 
	    + TTLOCK_DATA_PWD_INFO_COL_NAME + TTLOCK_DATA_PWD_INFO_COL_TYPE + " , " 
	    + TTLOCK_DATA_TIMESTAMP_COL_NAME + TTLOCK_DATA_TIMESTAMP_COL_TYPE + " , " 
	    + TTLOCK_DATA_KEY_RIGHT_COL_NAME + TTLOCK_DATA_KEY_RIGHT_COL_TYPE + " , " 
	    + TTLOCK_DATA_IS_REGISTER_COL_NAME + TTLOCK_DATA_IS_REGISTER_COL_TYPE + " , " 
	    + TTLOCK_DATA_NETWORK_TYPE_COL_NAME + TTLOCK_DATA_NETWORK_TYPE_COL_TYPE + ")";
	
	/*---------------------------------TTLockData--------------------------------- */
 
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    	// One string variable is reused for every statement; each assignment replaces the previous
    	// text before it is executed.
    	String strSql = null;
    	
		// With the User list, the statement reads CREATE table IF NOT EXISTS User (userID BIGINT
		// DEFAULT 0 , userName VARCHAR(100) , ...). IF NOT EXISTS makes each statement a no-op for
		// a table that is already there. SQLiteOpenHelper runs onCreate inside a transaction, so a
		// statement that throws rolls back every table and leaves the version at 0.
		strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER + " " + USER_CREATE_TAB_COL;
		L.sql(TAG, strSql);
    	db.execSQL(strSql);
    	
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_WIFI_DEVICE + " " + WIFI_DEV_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
        // No table declares foreign keys, so the fourteen statements could run in any order; each
        // depends only on its own column list.
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_JACK + " " + JACK_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
    	strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_DEV + " " + DEV_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
    	strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_SCENE + " " + SCENE_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_SCENE_CONT + " " + SCECON_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_TIMER + " " + TIMER_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
        // Config is created empty; nothing in this class inserts its single settings row.
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_CONFIG + " " + CONFIG_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_AREA + " " + AREA_CREATE_TAB_COL;
        L.sql(TAG, strSql);
    	db.execSQL(strSql);
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER_AC + " " + USER_AC_CREATE_TAB_COL;
        L.sql(TAG, strSql);
        db.execSQL(strSql);	
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER_AC_P + " " + USER_AC_P_CREATE_TAB_COL;
        L.sql(TAG, strSql);
        db.execSQL(strSql);
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_IR_PARA + " " + IR_PARA_CREATE_TAB_COL;
        L.sql(TAG, strSql);
        db.execSQL(strSql);
        
        // The two lock tables are built from the same column lists as in the version 29 upgrade
        // block.
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_TTLOCK_ACCOUNT + " " + TTLOCK_ACCOUNT_CREATE_TAB_COL;
        L.sql(TAG, strSql);
        db.execSQL(strSql);	
        
        strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_TTLOCK_DATA + " " + TTLOCK_DATA_CREATE_TAB_COL;
        L.sql(TAG, strSql);
        db.execSQL(strSql);
	}
      

	/**
	 * The platform calls this with the file's stored version as oldVersion and VERSION as
	 * newVersion, inside a transaction that rolls back every block if one statement throws. The
	 * blocks test only oldVersion and run top to bottom. A file at 20 executes the twelve blocks
	 * keyed 20 through 31, each seeing the schema left by the one before.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		L.sql(TAG, "Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		String strSql = null;
		// The flag is set after the last step. onUpgrade therefore completes its steps at most
		// once per helper instance, and a call after a step threw runs every step again.
		if(!updateFinish)
		{
			// Called before any migration statement, so the application object receives both
			// version numbers even when a later step throws and the transaction rolls back.
			getObveRioApplication().setDBVer(oldVersion, newVersion);

			// Uses equality instead of <=, so only files at exactly version 1 add ctrlEnable. A
			// version 0 file never reaches onUpgrade because the platform calls onCreate for it.
			if(oldVersion == 1)
			{
				strSql = "alter table " + TAB_NAME_JACK
		                + " add " + JACK_CTRL_ENABLE_COL_NAME + JACK_CTRL_ENABLE_COL_TYPE;
				L.sql(TAG, strSql);
			    db.execSQL(strSql);
			}
			
			// Creates the two-column Config table that later blocks extend; IF NOT EXISTS keeps it
			// harmless when Config already exists.
			if(oldVersion <= 3)
			{
				strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_CONFIG
						+ " (" + CONFIG_NEW_APP_VER_COL_NAME + " VARCHAR(20), "
						+ CONFIG_VER_TIP_ENABLE_COL_NAME + " TINYINT)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Targets the literal table name Mom. These adds must run before the version 9 block
			// renames Mom to WiFiDevice, which the top-to-bottom order guarantees.
			if(oldVersion <= 4)
			{
				strSql = "alter table " + "Mom"
		                    + " add " + "factoryID" + " INTEGER DEFAULT 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				strSql = "alter table " + "Mom"
	                    + " add " + "productionID" + " INTEGER DEFAULT 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				strSql = "alter table " + "Mom"
	                    + " add " + "hardwareID" + " INTEGER DEFAULT 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// SQLite rejects ALTER TABLE ADD for a column that already exists. Each add block
			// therefore relies on running only for files older than the version that introduced
			// the column.
			if(oldVersion <= 5)
			{
				strSql = "alter table " + TAB_NAME_JACK
		                + " add " + JACK_ON_OFF_STATUS_COL_NAME + " TINYINT DEFAULT 0";
				L.sql(TAG, strSql);
			    db.execSQL(strSql);
			}
			
			if(oldVersion <= 6)
			{
				strSql = "alter table " + TAB_NAME_JACK
		                + " add " + JACK_SHORTCUT_COL_NAME + " TEXT";
				L.sql(TAG, strSql);
			    db.execSQL(strSql);
			}
			
			// Adds brightPercent as plain INTEGER; later rebuilds change its type and default.
			if(oldVersion <= 7)
			{
				strSql = "alter table " + TAB_NAME_SCENE_CONT
		                + " add " + "brightPercent" + " INTEGER";
				L.sql(TAG, strSql);
			    db.execSQL(strSql);
			}
			
			// Creates a User table without userID and renames Mom to WiFiDevice. It then adds
			// devType and a state column defaulting to 0, so existing device rows take 0 for both.
			if(oldVersion <= 9)
			{
		    	strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "nickName VARCHAR(50), userPwd VARCHAR(50), "
		    			+ "userType INTEGER DEFAULT 1, "
		    			+ "factoryID INTEGER DEFAULT 0, "
		    			+ "avatarsPath VARCHAR(50), "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// The rename keeps Mom's rows and columns, including those the version 4 block
		    	// added, under the new name.
		    	strSql = "alter table " + "Mom" + " rename to " + TAB_NAME_WIFI_DEVICE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		        
				strSql = "alter table " + TAB_NAME_WIFI_DEVICE + " add "
						+ "devType" + " INTEGER DEFAULT 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_WIFI_DEVICE + " add "
						+ "operationState" + " TINYINT DEFAULT 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
			}
			
			if(oldVersion <= 10)
			{
				strSql = "alter table " + TAB_NAME_WIFI_DEVICE + " add "
						+ "protocolVersion" + " INTEGER DEFAULT 1";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Requires Config to exist; for files older than 4 the version 3 block created it
			// earlier in this same pass.
			if(oldVersion <= 11)
			{
				strSql = "alter table " + TAB_NAME_CONFIG + " add "
						+ "userContact" + " VARCHAR(50)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Creates Area with areaID as primary key; the version 18 rebuild later removes that
			// key.
			if(oldVersion <= 12)
			{
		    	strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_AREA 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "areaID INTEGER PRIMARY KEY, areaName VARCHAR(20), "
		    			+ "figureType INTEGER, operationState INTEGER DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
			}
			
			// SQLite's ALTER TABLE is used here only to add or rename, so removing or retyping
			// columns is done by building a temporary table, copying rows, dropping the original
			// and renaming the copy. Each group must run in that order: the drop frees the name
			// the rename needs.
			if(oldVersion <= 15)
			{
		    	strSql = "CREATE table IF NOT EXISTS " + "UserTmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "nickName VARCHAR(50), userPwd  VARCHAR(50), "
		    			+ "userType INTEGER DEFAULT 1, "
		    			+ "factoryID INTEGER DEFAULT 0, "
		    			+ "avatarsPath VARCHAR(50), "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// Only four columns are copied; the rest take their defaults, so each migrated
		    	// user has userType 1, a NULL avatarsPath and state 1.
		    	strSql = "insert into " + "UserTmp"
		    			+ " (userName, nickName, userPwd, factoryID)"
		    			+ " select userName, nickName, userPwd, factoryID"
		    			+ " from " + TAB_NAME_USER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "drop table " + TAB_NAME_USER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
				strSql = "alter table " + "UserTmp"
						+ " rename to " + TAB_NAME_USER + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "WiFiDeviceTmp" 
		    			+ " (sn VARCHAR(50), "
		    			+ "userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "momName VARCHAR(50), macAddr VARCHAR(50), "
		    			+ "wiFiSSID VARCHAR(50), wiFiPWD VARCHAR(50), "
		    			+ "factoryID INTEGER DEFAULT 0, productionID INTEGER, "
		    			+ "hardwareID INTEGER DEFAULT 0, devType  INTEGER DEFAULT 0, "
		    			+ "operationState TINYINT DEFAULT 0, "
		    			+ "protocolVersion INTEGER DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// Reads the source column named mac into macAddr. userName is not listed, so every
		    	// copied device row takes default_user.
		    	strSql = "insert into " + "WiFiDeviceTmp"
		    			+ " (sn, momName, macAddr, wiFiSSID, wiFiPWD, factoryID,"
		    			+ " productionID, hardwareID, devType, operationState,"
		    			+ " protocolVersion)"
		    			+ " select sn, momName, mac, wiFiSSID, wiFiPWD, factoryID,"
		    			+ " productionID, hardwareID, devType, operationState,"
		    			+ " protocolVersion"
		    			+ " from " + TAB_NAME_WIFI_DEVICE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_WIFI_DEVICE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "WiFiDeviceTmp"
						+ " rename to " + TAB_NAME_WIFI_DEVICE + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				
		    	// Keeps devID as the primary key, so the copied rows keep their ids and the jack
		    	// update below can still match on them.
		    	strSql = "CREATE table IF NOT EXISTS " + "Device_Tmp" 
		    			+ " (userName  VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "devID INTEGER PRIMARY KEY, devIndex INTEGER, "
		    			+ "sn VARCHAR(50), devType INTERGER, "
		    			+ "devRemark VARCHAR(50), areaID INTEGER, "
		    			+ "fwVersion VARCHAR(50), "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// Copies the old figureType into areaID; userName and fwVersion are not listed and
		    	// take default_user and NULL.
		    	strSql = "insert into " + "Device_Tmp"
		    			+ " (devID, devIndex, sn, devType, devRemark, areaID)"
		    			+ " select devID, devIndex, sn, devType, devRemark, figureType"
		    			+ " from " + TAB_NAME_DEV;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_DEV;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Device_Tmp"
						+ " rename to " + TAB_NAME_DEV + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				

		    	strSql = "CREATE table IF NOT EXISTS " + "Jack_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "jackIndex INTEGER, sn VARCHAR(50), devID INTEGER, "
		    			+ "appliancesName1 VARCHAR(50), appliancesType1 INTEGER, "
		    			+ "appliancesName2 VARCHAR(50), appliancesType2 INTEGER, "
		    			+ "devType INTERGER, state TINYINT, visiable TINYINT, "
		    			+ "ctrlEnable TINYINT DEFAULT 1, onOffStatus TINYINT, "
		    			+ "shortCut TEXT, areaID INTEGER, "
		    			+ "showIndex INTERGER, existJack TINYINT DEFAULT 1, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// Jack_Tmp receives thirteen columns. userName, areaID, showIndex, existJack and
		    	// state take their defaults until the update that follows fills areaID.
		    	strSql = "insert into " + "Jack_Tmp"
		    			+ " (jackIndex, sn, devID, appliancesName1,"
		    			+ " appliancesType1, appliancesName2, appliancesType2,"
		    			+ " devType, state, visiable, ctrlEnable, onOffStatus, shortCut)"
		    			+ " select jackIndex, sn, devID, appliancesName1,"
		    			+ " appliancesType1, appliancesName2, appliancesType2,"
		    			+ " devType, state, visiable, ctrlEnable, onOffStatus, shortCut"
		    			+ " from " + TAB_NAME_JACK;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_JACK;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	

				strSql = "alter table " + "Jack_Tmp"
						+ " rename to " + TAB_NAME_JACK + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				// A correlated subquery sets each jack's areaID from the Device row with the same
				// devID. It must run after the Device rebuild above, which is where areaID gets
				// its values; jacks without a matching device get NULL.
				strSql = "update " + TAB_NAME_JACK + " set " + JACK_AREAID_COL_NAME
						+ "=(select " + DEV_AREAID_COL_NAME
						+ " from " + TAB_NAME_DEV + " where " + TAB_NAME_DEV + "."
						+ DEV_DEVID_COL_NAME + " = " + TAB_NAME_JACK + "." + JACK_DEVID_COL_NAME + " )";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	// sceneID stays the primary key in this rebuild because the version 16 block still
		    	// needs it to copy scene names into SceneControl.
		    	strSql = "CREATE table IF NOT EXISTS " + "Scene_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "sceneID INTEGER PRIMARY KEY, "
		    			+ "figureType INTEGER, sceneName VARCHAR(50), "
		    			+ "sn VARCHAR(50), showIndex INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "insert into " + "Scene_Tmp"
		    			+ " (sceneID, figureType, sceneName, sn)"
		    			+ " select sceneID, figureType, sceneName, sn"
		    			+ " from " + TAB_NAME_SCENE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Scene_Tmp"
						+ " rename to " + TAB_NAME_SCENE + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	// Control rows keep sceneID here; the version 16 block replaces it with sceneName.
		    	strSql = "CREATE table IF NOT EXISTS " + "SceneControl_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "sceneID INTEGER, sn VARCHAR(50), action TINYINT, "
		    			+ "devType INTERGER, jackIndex INTEGER, "
		    			+ "brightPercent INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "insert into " + "SceneControl_Tmp"
		    			+ " (sceneID, sn, action, devType, jackIndex, brightPercent)"
		    			+ " select sceneID, sn, action, devType, jackIndex, brightPercent"
		    			+ " from " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "SceneControl_Tmp"
						+ " rename to " + TAB_NAME_SCENE_CONT + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	// timerIndex becomes the primary key here. An old table holding two rows with the
		    	// same timerIndex makes the copy below fail, and the transaction rolls back the
		    	// whole upgrade.
		    	strSql = "CREATE table IF NOT EXISTS " + "Timer_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "timerIndex INTEGER PRIMARY KEY, "
		    			+ "sn VARCHAR(50), enable TINYINT, "
		    			+ "actionTime INTEGER, weekMask INTEGER, devType INTEGER, "
		    			+ "actionMask TEXT, rlyMask TEXT, remark TEXT, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "insert into " + "Timer_Tmp"
		    			+ " (timerIndex, sn, enable, actionTime, weekMask, devType,"
		    			+ " actionMask, rlyMask, remark)"
		    			+ " select timerIndex, sn, enable, actionTime, weekMask, devType,"
		    			+ " actionMask, rlyMask, remark"
		    			+ " from " + TAB_NAME_TIMER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_TIMER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Timer_Tmp"
						+ " rename to " + TAB_NAME_TIMER + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "Config_Tmp" 
		    			+ " (newAppVer VARCHAR(20), verTipEnable TINYINT, "
		    			+ "userContact VARCHAR(50))";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// select * matches by position, so the old Config must have exactly three columns
		    	// in this order. SQLite rejects the insert when the counts differ.
		    	strSql = "insert into " + "Config_Tmp select * from " + TAB_NAME_CONFIG;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_CONFIG;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Config_Tmp"
						+ " rename to " + TAB_NAME_CONFIG + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}

			// Adding sceneName and filling it must come before the rebuilds below, because they
			// drop the sceneID column that the fill matches on.
			if(oldVersion <= 16)
			{
				strSql = "alter table " + TAB_NAME_SCENE_CONT + " add "
						+ SCECON_SCENE_NAME_COL_NAME + " VARCHAR(50)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				// For each control row the subquery picks the name of the Scene row with the same
				// sceneID; unmatched rows get NULL.
				strSql = "update " + TAB_NAME_SCENE_CONT + " set "
						+ SCECON_SCENE_NAME_COL_NAME + "=(select "
						+ SCENE_SCENENAME_COL_NAME
						+ " from " + TAB_NAME_SCENE + " where " + TAB_NAME_SCENE + "."
						+ "sceneID" + " = " + TAB_NAME_SCENE_CONT + "."
						+ "sceneID" + ")";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "CREATE table IF NOT EXISTS " + "SceneControl_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "sceneName VARCHAR(50), sn VARCHAR(50), action TINYINT, "
		    			+ "devType INTERGER, jackIndex INTEGER, "
		    			+ "brightPercent INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "insert into " + "SceneControl_Tmp"
		    			+ " (sceneName, sn, action, devType, jackIndex, brightPercent)"
		    			+ " select sceneName, sn, action, devType, jackIndex, brightPercent"
		    			+ " from " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "SceneControl_Tmp"
						+ " rename to " + TAB_NAME_SCENE_CONT + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	// The statement executed is the second assignment; it rebuilds Scene without
		    	// sceneID and copies figureType, sceneName, sn and showIndex.
		    	strSql = "CREATE table IF NOT EXISTS " + "Scene_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ " figureType INTEGER, sceneName VARCHAR(50), "
		    			+ "sn VARCHAR(50), showIndex INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	strSql = "CREATE table IF NOT EXISTS " + "Scene_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "figureType INTEGER, sceneName VARCHAR(50), "
		    			+ "sn VARCHAR(50), showIndex INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
		    	db.execSQL(strSql);
		    	
		    	// userName is not listed, so every copied scene takes default_user, and state
		    	// takes its default of 1.
		    	strSql = "insert into " + "Scene_Tmp"
		    			+ " (figureType, sceneName, sn, showIndex)"
		    			+ " select figureType, sceneName, sn, showIndex"
		    			+ " from " + TAB_NAME_SCENE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Scene_Tmp"
						+ " rename to " + TAB_NAME_SCENE + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Drops User and recreates it empty, so every stored user row is discarded at this
			// step.
			if(oldVersion <= 17)
			{
		    	strSql = "drop table " + TAB_NAME_USER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "nickName VARCHAR(50), userPwd  VARCHAR(256), "
		    			+ "userType INTEGER DEFAULT 1, "
		    			+ "factoryID INTEGER DEFAULT 0, "
		    			+ "avatarsPath VARCHAR(50), "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);

			}
			
			// Rebuilds Area to remove the primary key on areaID while copying all five columns by
			// name, so no row values change.
			if(oldVersion <= 18)
			{
		    	strSql = "CREATE table IF NOT EXISTS " + "Area_Tmp" 
		    			+ " (userName VARCHAR(50) DEFAULT \"default_user\", "
		    			+ "areaID INTEGER , areaName VARCHAR(20), "
		    			+ "figureType INTEGER, "
		    			+ "operationState INTEGER DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "insert into " + "Area_Tmp"
		    			+ " (userName, areaID, areaName, figureType, operationState)"
		    			+ " select userName, areaID, areaName, figureType, operationState"
		    			+ " from " + TAB_NAME_AREA;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_AREA;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Area_Tmp"
						+ " rename to " + TAB_NAME_AREA + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Only rows with figureType exactly -1 change; NULL and other values stay as they are.
			if(oldVersion <= 19)
			{
				strSql = "update " + TAB_NAME_AREA + " set " + AREA_FIGURE_TYPE_COL_NAME
						+ " = 0 "
						+ "where " + AREA_FIGURE_TYPE_COL_NAME + " = -1 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Widens declared text lengths by rebuilding each table; because SQLite does not
			// enforce those lengths the stored data itself is copied unchanged.
			if(oldVersion <= 20)
			{
		    	strSql = "CREATE table IF NOT EXISTS " + "UserTmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "nickName VARCHAR(100), userPwd  VARCHAR(256), "
		    			+ "userType INTEGER DEFAULT 1, "
		    			+ "factoryID INTEGER DEFAULT 0, "
		    			+ "avatarsPath VARCHAR(60), "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// select * copies by position, so the User table left by version 15 or 17 must
		    	// have the same seven columns in the same order as UserTmp.
		    	strSql = "insert into " + "UserTmp select * "
		    			+ "from " + TAB_NAME_USER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_USER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "UserTmp"
						+ " rename to " + TAB_NAME_USER + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "WiFiDeviceTmp" 
		    			+ " (sn VARCHAR(50), "
		    			+ "userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "momName VARCHAR(100), macAddr VARCHAR(50), "
		    			+ "wiFiSSID VARCHAR(50), wiFiPWD VARCHAR(50), "
		    			+ "factoryID INTEGER DEFAULT 0, productionID INTEGER, "
		    			+ "hardwareID INTEGER DEFAULT 0, devType  INTEGER DEFAULT 0, "
		    			+ "operationState TINYINT DEFAULT 0, "
		    			+ "protocolVersion INTEGER DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// Relies on WiFiDevice having the twelve columns in the order the version 15
		    	// rebuild created; any column added between 15 and 20 would break the count.
		    	strSql = "insert into " + "WiFiDeviceTmp"
		    			+ " select * from " + TAB_NAME_WIFI_DEVICE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_WIFI_DEVICE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "WiFiDeviceTmp"
						+ " rename to " + TAB_NAME_WIFI_DEVICE + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "Jack_Tmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "jackIndex INTEGER, sn VARCHAR(50), devID INTEGER, "
		    			+ "appliancesName1 VARCHAR(100), appliancesType1 INTEGER, "
		    			+ "appliancesName2 VARCHAR(100), appliancesType2 INTEGER, "
		    			+ "devType INTERGER, state TINYINT, visiable TINYINT, "
		    			+ "ctrlEnable TINYINT DEFAULT 1, onOffStatus TINYINT, "
		    			+ "shortCut TEXT, areaID INTEGER, "
		    			+ "showIndex INTERGER, existJack TINYINT DEFAULT 1, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// The Jack table from the version 15 rebuild has eighteen columns in the same
		    	// order as Jack_Tmp, which the positional copy requires.
		    	strSql = "insert into " + "Jack_Tmp"
		    			+ " select * from " + TAB_NAME_JACK;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_JACK;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Jack_Tmp"
						+ " rename to " + TAB_NAME_JACK + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "Scene_Tmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ " figureType INTEGER, sceneName VARCHAR(100), "
		    			+ "sn VARCHAR(50), showIndex INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	strSql = "CREATE table IF NOT EXISTS " + "Scene_Tmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "figureType INTEGER, sceneName VARCHAR(100), "
		    			+ "sn VARCHAR(50), showIndex INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
		    	db.execSQL(strSql);
		    	
		    	// Scene at this point has the six columns from the version 16 rebuild, matching
		    	// Scene_Tmp by position.
		    	strSql = "insert into " + "Scene_Tmp"
		    			+ " select * from " + TAB_NAME_SCENE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Scene_Tmp"
						+ " rename to " + TAB_NAME_SCENE + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "SceneControl_Tmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "sceneName VARCHAR(100), sn VARCHAR(50), action TINYINT, "
		    			+ "devType INTERGER, jackIndex INTEGER, "
		    			+ "brightPercent INTEGER, "
		    			+ "operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	strSql = "insert into " + "SceneControl_Tmp"
		    			+ " select * from " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "SceneControl_Tmp"
						+ " rename to " + TAB_NAME_SCENE_CONT + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "Timer_Tmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "timerIndex INTEGER, sn VARCHAR(50), "
		    			+ "enable TINYINT, actionTime INTEGER, weekMask INTEGER, "
		    			+ "devType INTEGER, actionMask TEXT, rlyMask TEXT, "
		    			+ "remark TEXT, operationState TINYINT DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// The Timer copy drops the primary key from version 15, so after this rebuild
		    	// duplicate timerIndex values are accepted.
		    	strSql = "insert into " + "Timer_Tmp"
		    			+ " select * from " + TAB_NAME_TIMER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_TIMER;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Timer_Tmp"
						+ " rename to " + TAB_NAME_TIMER + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "CREATE table IF NOT EXISTS " + "Area_Tmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "areaID INTEGER , areaName VARCHAR(100), "
		    			+ "figureType INTEGER, "
		    			+ "operationState INTEGER DEFAULT 1)";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// Area from the version 18 rebuild has five columns in the same order as Area_Tmp.
		    	strSql = "insert into " + "Area_Tmp"
		    			+ " select * from " + TAB_NAME_AREA;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_AREA;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "Area_Tmp"
						+ " rename to " + TAB_NAME_AREA + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Each repair also sets the state column to 3 on the rows it changes. NULL values
			// never satisfy the comparisons, so NULL areaIDs, types and brightness values stay
			// untouched. For example an areaID of 0 or 51 becomes 1, while 50 stays.
			if(oldVersion <= 21)
			{
				//修改不合理的插座区域
				strSql = "update " + TAB_NAME_JACK + " set " + JACK_AREAID_COL_NAME
						+ " = 1, "
						+ JACK_OPER_STATE_COL_NAME + " = 3"
						+ " where " + JACK_AREAID_COL_NAME + " <= 0 or "
						+ JACK_AREAID_COL_NAME + " > " + AREA_MAX_VALUE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				//修复插座应用类型
				strSql = "update " + TAB_NAME_JACK + " set " + JACK_APPLIANCES1_TYPE_COL_NAME
						+ " = 0, "
						+ JACK_OPER_STATE_COL_NAME + " = 3"
						+ " where " + JACK_APPLIANCES1_TYPE_COL_NAME + " < 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				//修复插座应用类型
				strSql = "update " + TAB_NAME_JACK + " set " + JACK_APPLIANCES2_TYPE_COL_NAME
						+ " = 0, "
						+ JACK_OPER_STATE_COL_NAME + " = 3"
						+ " where " + JACK_APPLIANCES2_TYPE_COL_NAME + " < 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				//修改不合理的设备区域
				strSql = "update " + TAB_NAME_DEV + " set " + DEV_AREAID_COL_NAME
						+ " = 1, "
						+ DEV_OPER_STATE_COL_NAME + " = 3"
						+ " where " + DEV_AREAID_COL_NAME + " <= 0 or "
						+ DEV_AREAID_COL_NAME + " > " + AREA_MAX_VALUE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);

				//修改场景中不合理的插座亮度值
				strSql = "update " + TAB_NAME_SCENE_CONT + " set " + SCECON_BRIGHTPERCENT_COL_NAME
						+ " = 0, "
						+ SCECON_OPER_STATE_COL_NAME + " = 3"
						+ " where " + SCECON_BRIGHTPERCENT_COL_NAME + " < 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				//修改旧版本插座设备类型
				strSql = "update " + TAB_NAME_JACK + " set " + JACK_DEVTYPE_COL_NAME
						+ " = 1, "
						+ JACK_OPER_STATE_COL_NAME + " = 3"
						+ " where " + JACK_DEVTYPE_COL_NAME + " = 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				//修改旧版本设备设备类型
				strSql = "update " + TAB_NAME_DEV + " set " + DEV_DEVTYPE_COL_NAME
						+ " = 1, "
						+ DEV_OPER_STATE_COL_NAME + " = 3"
						+ " where " + DEV_DEVTYPE_COL_NAME + " = 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);

				//修改旧版本场景设备设备类型
				strSql = "update " + TAB_NAME_SCENE_CONT + " set " + SCECON_DEVTYPE_COL_NAME
						+ " = 1, "
						+ SCECON_OPER_STATE_COL_NAME + " = 3"
						+ " where " + SCECON_DEVTYPE_COL_NAME + " = 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);

				//修改旧版本定时器设备设备类型
				strSql = "update " + TAB_NAME_TIMER + " set " + TIMER_DEVTYPE_COL_NAME
						+ " = 1, "
						+ TIMER_OPER_STATE_COL_NAME + " = 3"
						+ " where " + TIMER_DEVTYPE_COL_NAME + " = 0";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// All adds here run before the devIndex update below, because that update writes the
			// column the second add creates.
			if(oldVersion <= 22)
			{
				strSql = "alter table " + TAB_NAME_WIFI_DEVICE + " add "
						+ WIFI_DEV_CONF_VER_COL_NAME + WIFI_DEV_CONF_VER_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				// DEFAULT 0 gives existing jacks 0 only until the update below overwrites devIndex
				// for every row.
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_DEV_INDEX_COL_NAME + " INTERGER DEFAULT 0 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_USER_ACTIONMASK_COL_NAME + " VARCHAR(50)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_DEF_ACTIONMASK_COL_NAME + " VARCHAR(50)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_TRIGGER_STATUS_COL_NAME + " VARCHAR(50)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_TRIGGER_MASK_COL_NAME + " VARCHAR(50)";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_TRIGGER_DELAY_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_ON_DISABLE_TRIGGER_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_TURN_ON_MODE_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_TURN_ON_PERCENT_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_MIN_PERCENT_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_BRIGHT_ADJ_SPEED_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_ON_OFF_BRIGHT_ADJ_SPEED_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_SLOW_ON_BRIGHT_ADJ_SPEED_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_SLOW_OFF_BRIGHT_ADJ_SPEED_COL_NAME + " INTERGER";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				// Applies to every jack row; a jack whose devID matches no device gets NULL,
				// replacing the 0 the add just set.
				strSql = "update " + TAB_NAME_JACK + " set " + JACK_DEV_INDEX_COL_NAME
						+ "=(select " + DEV_DEVINDEX_COL_NAME
						+ " from " + TAB_NAME_DEV + " where " + TAB_NAME_DEV + "."
						+ DEV_DEVID_COL_NAME + " = " + TAB_NAME_JACK + "." + JACK_DEVID_COL_NAME + ")";
				L.sql(TAG, strSql);
				db.execSQL(strSql);

				strSql = "alter table " + TAB_NAME_TIMER + " add "
						+ TIMER_USER_ACTIONMASK_COL_NAME + TIMER_USER_ACTIONMASK_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_TIMER + " add "
						+ TIMER_TIMER_TYPE_COL_NAME + TIMER_TIMMER_TYPE_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
                // The column lists here are literal text but match the UserAction and
                // UserActionPara lists that onCreate uses.
                strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER_AC
                        + " (userName VARCHAR(100) DEFAULT \"default_user\" , "
                        + "sn VARCHAR(50) , actionIndex INTEGER , "
                        + "operationState TINYINT DEFAULT 1 )";
                L.sql(TAG, strSql);
                db.execSQL(strSql);	
                
                strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_USER_AC_P
                        + " (userName VARCHAR(100) DEFAULT \"default_user\" , "
                        + "sn VARCHAR(50) , actionIndex INTEGER , "
                        + "devType INTEGER , jackIndex INTEGER , "
                        + "action TINYINT DEFAULT 0 , para BIGINT DEFAULT 0 , "
                        + "operationState TINYINT DEFAULT 1 )";
                L.sql(TAG, strSql);
                db.execSQL(strSql);	
			}
			
			// IF NOT EXISTS makes this a no-op for a file that already has IrPara.
			if(oldVersion <= 23)
			{		
                strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_IR_PARA
                        + " (userName VARCHAR(100) DEFAULT \"default_user\" , "
                        + "sn VARCHAR(50) , devType INTEGER , jackIndex INTEGER , "
                        + "irIndex INTEGER , remark VARCHAR(100) , "
                        + "operationState TINYINT DEFAULT 1 )";
                L.sql(TAG, strSql);
                db.execSQL(strSql);	
			}
			
			if(oldVersion <= 24)
			{		
				strSql = "alter table " + TAB_NAME_CONFIG + " add "
						+ CONFIG_DEVICE_TOKEN_COL_NAME + CONFIG_DEVICE_TOKEN_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Adds fwVersion without the 0.0.0 default that fresh files declare, so existing
			// devices hold NULL.
			if(oldVersion <= 25)
			{		
				strSql = "alter table " + TAB_NAME_WIFI_DEVICE + " add "
						+ WIFI_DEV_FW_VER_COL_NAME + " VARCHAR(50) ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			if(oldVersion <= 26)
			{		
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_PASSWORD_COL_NAME + JACK_PASSWORD_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// JackTmp changes defaults and types, for example turnOnBrightPercent becomes BIGINT
			// DEFAULT 0. The 33 columns are in the order the old Jack has after versions 20, 22
			// and 26.
			if(oldVersion <= 27)
			{		
		    	strSql = "CREATE table IF NOT EXISTS " + "JackTmp" 
		    			+ " (userName VARCHAR(100) DEFAULT \"default_user\", "
		    			+ "jackIndex INTEGER, sn VARCHAR(50), devID INTEGER, "
		    			+ "appliancesName1 VARCHAR(100), appliancesType1 INTEGER, "
		    			+ "appliancesName2 VARCHAR(100), appliancesType2 INTEGER, "
		    			+ "devType INTERGER, state TINYINT, visiable TINYINT, "
		    			+ "ctrlEnable TINYINT DEFAULT 1, onOffStatus TINYINT DEFAULT 0, "
		    			+ "shortCut TEXT, areaID INTEGER, "
		    			+ "showIndex INTERGER, existJack TINYINT DEFAULT 1, "
		    			+ "operationState TINYINT DEFAULT 1, "
		    			+ "devIndex INTERGER, userActionMask VARCHAR(50), "
		    			+ "defaultActionMask VARCHAR(50), triggerStatus VARCHAR(50), "
		    			+ "triggerMask VARCHAR(50), triggerDelay INTERGER, "
		    			+ "onDisableTrigger INTERGER, turnOnMode INTERGER DEFAULT 0, "
		    			+ "turnOnBrightPercent BIGINT DEFAULT 0, minBrightPercent INTERGER, "
		    			+ "brightAdjSpeed INTERGER, onOffBrightAdjSpeed INTERGER, "
		    			+ "slowlyOnBrightAdjSpeed INTERGER, "
		    			+ "slowlyOffBrightAdjSpeed INTERGER, "
		    			+ "password VARCHAR(50) )";
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);
		    	
		    	// The positional copy works only because the old Jack holds exactly these 33
		    	// columns in this order; a column added in another position would shift every
		    	// value after it.
		    	strSql = "insert into " + "JackTmp"
		    			+ " select * from " + TAB_NAME_JACK;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_JACK;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "JackTmp"
						+ " rename to " + TAB_NAME_JACK + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
		    	
		    	// Gives brightPercent BIGINT DEFAULT 0; the old SceneControl has eight columns in
		    	// the same order, as the select * below requires.
		    	strSql = "CREATE table IF NOT EXISTS " + "SceneControlTmp" 
                  + " (userName VARCHAR(100) DEFAULT \"default_user\" , "
                  + "sceneName VARCHAR(100) , sn VARCHAR(50), "
                  + "action TINYINT, devType INTERGER, jackIndex INTEGER, "
                  + "brightPercent BIGINT DEFAULT 0, "
                  + "operationState TINYINT DEFAULT 1 )";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
		    	strSql = "insert into " + "SceneControlTmp"
		    			+ " select * from " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

		    	strSql = "drop table " + TAB_NAME_SCENE_CONT;
				L.sql(TAG, strSql);
		    	db.execSQL(strSql);

				strSql = "alter table " + "SceneControlTmp"
						+ " rename to " + TAB_NAME_SCENE_CONT + " ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}

			// Both columns get DEFAULT 0, so every existing jack reads 0 for subDevType and
			// isPrivateDev.
			if(oldVersion <= 28)
			{		
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_SUB_DEV_TYPE_COL_NAME + JACK_SUB_DEV_TYPE_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				strSql = "alter table " + TAB_NAME_JACK + " add "
						+ JACK_IS_PRIVATE_DEV_COL_NAME + JACK_IS_PRIVATE_DEV_COL_TYPE;
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			// Uses the same column lists as onCreate, so files upgraded here get the lock tables
			// exactly as a fresh file would at this point.
			if(oldVersion <= 29)
			{		
                strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_TTLOCK_ACCOUNT + " " + TTLOCK_ACCOUNT_CREATE_TAB_COL;
                L.sql(TAG, strSql);
                db.execSQL(strSql);	
                
                strSql = "CREATE table IF NOT EXISTS " + TAB_NAME_TTLOCK_DATA + " " + TTLOCK_DATA_CREATE_TAB_COL;
                L.sql(TAG, strSql);
                db.execSQL(strSql);
			}
			
			// Appends userID after the existing User columns, so in upgraded files it is the last
			// column rather than the first.
			if(oldVersion <= 30)
			{		
				strSql = "alter table " + TAB_NAME_USER + " add "
						+ USER_USER_ID_COL_NAME + " BIGINT DEFAULT 0 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			
			if(oldVersion <= 31)
			{
				L.e(TAG, "旧数据库最后一次升级（V32），全面处理jackIndex - 1 问题!!!");
				
				// Decrements only positive values: 3 becomes 2 and 1 becomes 0, while 0, negatives
				// and NULL stay put. A jack at 1 and one at 0 on the same device both end up at 0.
				strSql = "update " + TAB_NAME_JACK + " set "
						+ JACK_JACKINDEX_COL_NAME + " = "
						+ JACK_JACKINDEX_COL_NAME + " - 1"
				        + " where " + JACK_JACKINDEX_COL_NAME + " > 0 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
				
				// Applied to SceneControl, UserActionPara and IrPara with the same > 0 test, so
				// references to jacks keep matching the shifted Jack.jackIndex.
				strSql = "update " + TAB_NAME_SCENE_CONT + " set "
						+ SCECON_JACKINDEX_COL_NAME + " = "
						+ SCECON_JACKINDEX_COL_NAME + " - 1"
				        + " where " + SCECON_JACKINDEX_COL_NAME + " > 0 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);

				strSql = "update " + TAB_NAME_USER_AC_P + " set "
						+ USER_AC_P_JACK_INDEX_COL_NAME + " = "
						+ USER_AC_P_JACK_INDEX_COL_NAME + " - 1"
				        + " where " + USER_AC_P_JACK_INDEX_COL_NAME + " > 0 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);

				strSql = "update " + TAB_NAME_IR_PARA + " set "
						+ IR_PARA_JACK_INDEX_COL_NAME + " = "
						+ IR_PARA_JACK_INDEX_COL_NAME + " - 1"
				        + " where " + IR_PARA_JACK_INDEX_COL_NAME + " > 0 ";
				L.sql(TAG, strSql);
				db.execSQL(strSql);
			}
			updateFinish = true;
		}
	 }
}
