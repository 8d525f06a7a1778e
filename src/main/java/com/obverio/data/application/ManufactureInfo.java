/*
 * Holds the per-brand settings for a family of rebranded Android apps and picks them using the
 * running package name. MANU_ACKAGE_NAME fixes an index order, and each MANU_* and LOGIN_MANU_*
 * array is read at the index that getPackageNameIndex finds for context.getPackageName(), falling
 * back to index 0 when nothing matches. The firmware and version-description helpers build server
 * paths from a factory ID, a product ID and a firmware major version rather than from the package.
 * Switches on product ID give display names, empty-config tips, jack validity and each package's
 * list of selectable MomType entries. All members are static, and the MANU_* arrays are public and
 * not final, so any write to them changes what every later getter call returns.
 */
package com.obverio.data.application;

import android.content.Context;
import android.os.Environment;

import com.obverio.activity.R;
import com.obverio.network.networkManager.MomType;
import com.obverio.protocol.ProtocolUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ManufactureInfo {

    /**
     * Read once when the class is first loaded, so later changes to external storage state are not
     * picked up. getAppDataPath and every path helper built on it start from this string.
     */
    public static String ENVIRONMENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();//内部存储器path
    /**
     * getFwVerDesURL returns this whenever the factory ID or the product ID it is given is 0.
     */
    public static String OLD_VERSION_FW_VER_PATH = "http://www.vendor-one.example/firmver/mom/ver.txt";// 旧版本固件版本描述文件的URL

    /**
     * getAppVerDesURL uses WL_APK_VER_DES_FILE_NAME only for OBVERIO_PACKAGE_NAME and
     * APK_VER_DES_FILE_NAME for every other package, including an unlisted one.
     */
    public static final String APK_VER_DES_FILE_NAME    = "APKVerDes.txt"; // APK版本历史版本描述文件(oldApp)
    public static final String WL_APK_VER_DES_FILE_NAME    = "ObveRioAPKVerDes.txt"; // APK版本历史版本描述文件(wlApp)
    public static final String FW_VER_DES_FILE_NAME     = "fwVerDes.txt"; // 固件版本历史版本描述文件

    /**
     * These literals are also case labels in getManuMomTypeList, so they must stay compile-time
     * String constants. They are the entries of MANU_ACKAGE_NAME too.
     */
    public static final String OBVERIO_PACKAGE_NAME = "com.obverio.activity";
    public static final String WLNEUTRAL_PACKAGE_NAME = "com.lorverio.activity";
    public static final String TTK_PACKAGE_NAME = "com.ttk.activity";
    public static final String WINNAL_PACKAGE_NAME = "com.winnal.activity";
    public static final String LUXCON_PACKAGE_NAME = "com.luxcon.activity";
    public static final String SIMART_PACKAGE_NAME = "com.simart.activity";
    public static final String KEEY_PACKAGE_NAME = "com.keey.activity";
    public static final String VRUNIQUE_PACKAGE_NAME = "com.vrunique.activity";
    public static final String ORICO_PACKAGE_NAME = "com.orico.activity";
    public static final String SOMBOR_PACKAGE_NAME = "com.sombor.activity";
    public static final String SOMBORNEUTRAL_PACKAGE_NAME = "com.somborNeutral.activity";
    public static final String SUFN_PACKAGE_NAME = "com.sufn.activity";
    public static final String XIAMENHUATING_PACKAGE_NAME = "com.xiamenhuating.activity";
    public static final String WANWUSMART_PACKAGE_NAME = "com.wanwusmart.activity";
    public static final String JIWU_PACKAGE_NAME = "com.jiwu.activity";
    public static final String ETY_PACKAGE_NAME = "com.ety.activity";
    public static final String IFULL_PACKAGE_NAME = "com.ifull.activity";
    public static final String LMS_PACKAGE_NAME = "com.lms.activity";
    public static final String WIKING_PACKAGE_NAME = "com.wiking.activity";
    public static final String SHSC_PACKAGE_NAME = "com.shsc.activity";
    public static final String ZHEXI_PACKAGE_NAME = "com.zhexi.activity";
    public static final String RIYAA_PACKAGE_NAME = "com.riyaa.activity";
    public static final String HOTEL_MANAGE_PACKAGE_NAME = "com.hotelManage.activity";

    /**
     * The position in this array is the brand index for every per-brand table below.
     * getPackageNameIndex returns the first position whose entry equals the package name, and the
     * getManu* methods read their own arrays at that position. Inserting or reordering an entry
     * needs the same change in each of those arrays, or a package silently reads another brand's
     * values.
     */
    public static String[] MANU_ACKAGE_NAME =    // 厂商包名列表
            {
                    OBVERIO_PACKAGE_NAME, WLNEUTRAL_PACKAGE_NAME, TTK_PACKAGE_NAME, WINNAL_PACKAGE_NAME, LUXCON_PACKAGE_NAME,
                    SIMART_PACKAGE_NAME, KEEY_PACKAGE_NAME , VRUNIQUE_PACKAGE_NAME, ORICO_PACKAGE_NAME, SOMBOR_PACKAGE_NAME,
                    SOMBORNEUTRAL_PACKAGE_NAME,SUFN_PACKAGE_NAME, XIAMENHUATING_PACKAGE_NAME, WANWUSMART_PACKAGE_NAME,
                    JIWU_PACKAGE_NAME, ETY_PACKAGE_NAME, IFULL_PACKAGE_NAME, LMS_PACKAGE_NAME, WIKING_PACKAGE_NAME,
                    SHSC_PACKAGE_NAME, ZHEXI_PACKAGE_NAME, RIYAA_PACKAGE_NAME, HOTEL_MANAGE_PACKAGE_NAME
            };


    // Common: MOM
    public static final String OBVERIO_SERVER_ADDR   = "server.vendor-one.example";
    /**
     * SOMBOR_SERVER_ADDR fills two slots of MANU_SERVER_DOMAIN: index 9 (SOMBOR_PACKAGE_NAME) and
     * index 22 (HOTEL_MANAGE_PACKAGE_NAME).
     */
    public static final String WANWUSMART_SERVER_ADDR   = "server.vendor-nine.example";
    public static final String SOMBOR_SERVER_ADDR   = "server.vendor-five.example";
    public static final String SUFN_SERVER_ADDR   = "server.vendor-six.example";

    // 用户建议接收邮箱
    public static final String OBVERIO_SUGGESTION_RECV_EMAIL = "feedback-one@mail.example";
    public static final String KEEY_SUGGESTION_RECV_EMAIL = "feedback-two@mail.example";

    // 厂商工厂ID
    public static final int ObveRioFactoryID = 0x021280;
    public static final int TTKFactoryID = 342550;
    public static final int WinnalFactoryID = 0x044538;
    public static final int LuxconFactoryID = 0x063323;
    public static final int SimartFactoryID = 527484;
    public static final int KEEYFactoryID = 617918;
    public static final int VruniqueFactoryID = 779049;
    public static final int OricoFactoryID = 821436;
    public static final int SomborFactoryID = 973658;
    public static final int SomborNeutralFactoryID = 678294;
    public static final int SUFNFactoryID = 758142;
    public static final int WLNeutralFactoryID = 123456;
    public static final int XiaMenHuaTingFactoryID = 584016;
    public static final int WanWuSmartFactoryID = 639184;
    public static final int JiwuFactoryID = 245803;
    public static final int EtyFactoryID = 235149;
    public static final int IFullFactoryID = 247954;
    public static final int LMSFactoryID = 767783;
    public static final int WIKINGFactoryID = 423464;
    public static final int SHSCFactoryID = 123456;
    public static final int ZHEXIFactoryID = 987953;
    public static final int RIYAAFactoryID = 878770;
    public static final int HOTELMANAGEFactoryID = 123456;

    /**
     * getLoginManuFactoryID reads this at the package index. Its values and order currently match
     * MANU_FACTORY_ID, but the two are separate arrays, so editing one leaves the other unchanged.
     */
    public static int [] LOGIN_MANU_FACTORY_ID = {ObveRioFactoryID, WLNeutralFactoryID, TTKFactoryID, WinnalFactoryID, LuxconFactoryID,
                                                        SimartFactoryID, KEEYFactoryID, VruniqueFactoryID, OricoFactoryID, SomborFactoryID, SomborNeutralFactoryID,
                                                        SUFNFactoryID, XiaMenHuaTingFactoryID, WanWuSmartFactoryID, JiwuFactoryID, EtyFactoryID, IFullFactoryID,
                                                        LMSFactoryID, WIKINGFactoryID, SHSCFactoryID, ZHEXIFactoryID, RIYAAFactoryID, HOTELMANAGEFactoryID};

    /**
     * getManuFactoryID reads this. Position k belongs to MANU_ACKAGE_NAME[k]; for example,
     * position 2 holds TTKFactoryID for TTK_PACKAGE_NAME.
     */
    public static int [] MANU_FACTORY_ID =   // 厂商编号列表
            {
                    ObveRioFactoryID, WLNeutralFactoryID, TTKFactoryID, WinnalFactoryID, LuxconFactoryID,
                    SimartFactoryID, KEEYFactoryID , VruniqueFactoryID, OricoFactoryID, SomborFactoryID,
                    SomborNeutralFactoryID, SUFNFactoryID, XiaMenHuaTingFactoryID, WanWuSmartFactoryID, JiwuFactoryID,
                    EtyFactoryID, IFullFactoryID, LMSFactoryID, WIKINGFactoryID, SHSCFactoryID, ZHEXIFactoryID,
                    RIYAAFactoryID, HOTELMANAGEFactoryID
            };

    /**
     * For firmware major version 1 or lower, getFwServerUrl returns FW_SERVER_URL and
     * getFwServerPort returns FW_SERVER_PORT. Above that they return FW_SERVER_HTTP_URL and
     * FW_SERVER_PORT_KEEY.
     */
    public static final String FW_SERVER_HTTP_URL  = "www.vendor-one.example";
    public static final String FW_SERVER_URL = "server.vendor-one.example";
    public static final int   FW_SERVER_PORT    = 8089;                    // 自动更新服务器端口号
    public static final int   FW_SERVER_PORT_KEEY    = 80;                    // 自动更新服务器端口号

    /** APK下载的APP服务器地址 **/
    public static final String APP_SERVER_DOMAIN = "http://www.vendor-one.example/AndroidDownload/";
    public static final String APP_SERVER_DOMAIN_KEEY = "http://www.vendor-two.example/AndroidDownload/";


    /**
     * Product IDs repeat across brands. 101 is the value of ObveRioMomProdu101ID and of six other
     * ...MomProduID constants, and 113 is shared by JiwuProduID, EtyProduID, IfullProduID and
     * ObveRioNeutralMomProdu113ID. Code that only sees the number treats each group as one
     * product.
     */
    public static final int ObveRioMomProdu101ID      = 101;

    public static final int VruniqueMomProduID = 101;
    public static final int VruniqueVideoDoorbell102ProduID = 102;
    public static final int VruniqueDoorbellBox103ProduID = 103;

    public static final int KEEYMom104ProduID = 104;
    public static final int WinnalMomProduID = 101;
    public static final int WinnalMom2DX3_105ProduID = 105;

    public static final int LuxconMomProduID = 101;

    public static final int SimartMomProduID            = 101;
    public static final int SimartMomBox108ProduID      = 108;

    public static final int OricoWifi106ProduID = 106;
    public static final int OricoWifi107ProduID = 107;
    public static final int TTKMomProduID = 101;
    public static final int SomborMomProduID = 101;
    public static final int SufnMom111ProduID  = 111;
    public static final int SomborWifiBox110ProduID = 110;
    public static final int ObveRioMomBox109ProduID      = 109;
    public static final int XiamenHuating112ProduID = 112;
    public static final int WanwuSmart114ProduID  = 114;
    public static final int JiwuProduID = 113;
    public static final int EtyProduID = 113;
    public static final int IfullProduID = 113;

    /**
     * 0XC9 is 201, the same value as WinnalSonProduID and TTKSonProduID.
     */
    public static final int ObveRioSonProduID          = 0XC9;

    public static final int WinnalSonProduID        = 201;
    public static final int TTKSonProduID        = 201;

    /**
     * 0x12D is 301 and 0x12E is 302; getWifiDevName shows the 301 name for both.
     */
    public static final int ObveRioEnvMonitorWProduID = 0x12D;   // 环境监测盒产品ID
    public static final int ObveRioEnvMonitorPlusWProduID = 0x12E;   // 环境监测盒产品ID

    /**
     * getWifiDevName gives 192 and 197 the 109 name and gives 191 the 101 name. checkIfJackExist
     * lists 192, but not 191 or 197, among the products whose jacks start at 3.
     */
    public static final int ObveRioNeutralMomZigbeeBoxProdu192ID = 192; // zigbee电机控制盒
    public static final int ObveRioNeutralMomZigbeeSocketProduID = 191; // zigbee插座
    public static final int ObveRioNeutralMomZigbeeSW3DProductionID = 197; // 3D系统定制盒子
    public static final int ObveRioNeutralMomProdu113ID = 113;           // 插座产品

    /**
     * getManuMomTypeList pairs the two Sufn arrays by index, so product 113 gets the 110 icon and
     * product 101 gets the 101 icon.
     */
    public static final int SufnMomResIDList[] = {R.drawable.btn_mom_type_110_selected, R.drawable.btn_mom_type_101_obverio_mom_selected};

    public static final int SufnMomProduIDList[] = {ObveRioNeutralMomProdu113ID, ObveRioMomProdu101ID};

    /**
     * 192 equals ObveRioNeutralMomZigbeeBoxProdu192ID. LMS devices therefore show the 109 name and
     * follow the jack-from-3 rule in checkIfJackExist.
     */
    public static final int LMSProduID = 192;     // 产品类型ID
    /**
     * getManuMomTypeList walks each ...ProduIDList alongside its matching ResIDList and makes one
     * MomType per index. The loop is bounded by the ID list, so a ResIDList shorter than its ID
     * list throws ArrayIndexOutOfBoundsException.
     */
    public static final int LMSProduIDList[] = {LMSProduID};         // 类型列表
    public static final int LMSMomResIDList[] = {R.drawable.btn_mom_type_110_selected};  // 类型界面图标列表
    public static final int JiwuProduIDList[] = {JiwuProduID};         // 类型列表
    public static final int JiwuMomResIDList[] = {R.drawable.btn_mom_type_110_selected};  // 类型界面图标列表

    public static final int EtyProduIDList[] = {EtyProduID};          // 类型列表
    public static final int EtyMomResIDList[] = {R.drawable.btn_mom_type_110_selected};  // 类型界面图标列表

    public static final int IfullProduIDList[] = {IfullProduID};  // 类型列表
    public static final int IfullMomResIDList[] = {R.drawable.btn_mom_type_110_selected};  // 类型界面图标列表

    /**
     * The WiKing, SHSC, Zhexi and Riyaa lists all hold product 113 with the same wiking icon. Here
     * 113 is a literal rather than ObveRioNeutralMomProdu113ID, so changing that constant leaves
     * these lists unchanged.
     */
    public static final int WiKingProduIDList[] = {113};    // 类型列表
    public static final int WiKingMomResIDList[] = {R.drawable.btn_mom_type_110_wiking_selected};  // 界面图标列表

    public static final int SHSCMomProduIDList[] = {113};    // 类型列表
    public static final int SHSCMomResIDList[] = {R.drawable.btn_mom_type_110_wiking_selected};  // 界面图标列表

    public static final int ZhexiProduIDList[] = {113};    // 类型列表
    public static final int ZhexiMomResIDList[] = {R.drawable.btn_mom_type_110_wiking_selected};  // 界面图标

    public static final int RiyaaProduIDList[] = {113};    // 类型列表
    public static final int RiyaaMomResIDList[] = {R.drawable.btn_mom_type_110_wiking_selected};  // 界面图标

    /**
     * Entry 0 is "", so ObveRio's files live at the server root. The other entries end with "/"
     * because getAppVerDesURL appends a file name directly.
     */
    public static String [] MANU_VER_DES_PATH = {   // 版本描述文件目录列表
            "", "WLNeutral/", "TTK/", "Winnal/", "Luxcon/", "Simart/", "KEEY/",  "Vrunique/",
            "Orico/", "Sombor/", "SomborNeutral/", "SUFN/", "XiaMenHuaTing/", "WanWuSmart/", "Jiwu/", "ETY/",
            "IFULL/", "LMS/", "WIKING/", "SHSC/", "ZHEXI/", "RIYAA/", "HotelManage/"
    };
    /**
     * getAppDataPath reads this. The entry becomes the folder name directly under external
     * storage, for example "TTK" for TTK_PACKAGE_NAME.
     */
    public static String [] MANU_DATA_DOC_NAME =        // 数据存放的文件目录名称列表
            {
                    "ObveRio", "WLNeutral", "TTK", "Winnal", "Luxcon", "Simart", "KEEY", "Vrunique",
                    "Orico", "Sombor", "SomborNeutral", "SUFN", "XiaMenHuaTing", "WanWuSmart", "Jiwu", "ETY",
                    "IFULL", "LMS", "WIKING", "SHSC", "ZHEXI", "RIYAA", "HotelManage"
            };
    /**
     * Entries 0 and 2 (ObveRio and TTK) are "ObveRio", entry 4 (Luxcon) is lowercase "luxcon", and
     * the rest are "SmartHouse".
     */
    public static String [] MANU_WIFI_SSID  = {
            "ObveRio", "SmartHouse", "ObveRio", "SmartHouse", "luxcon", "SmartHouse",
            "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse",
            "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse",
            "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse",
            "SmartHouse", "SmartHouse"
    };
    /**
     * Each entry currently equals the MANU_WIFI_SSID entry at the same index. getManuWifiMID reads
     * this array and getManuWifiSSID reads the other, so the two can be set independently.
     */
    public static String [] MANU_WIFI_MID = {
            "ObveRio", "SmartHouse", "ObveRio", "SmartHouse", "luxcon", "SmartHouse",
            "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse",
            "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse",
            "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse", "SmartHouse",
            "SmartHouse", "SmartHouse"
    };   // wifi mid
    /**
     * getManuServerDomain returns entry k as the host for MANU_ACKAGE_NAME[k]. The matching port
     * comes from MANU_SERVER_PORT at the same k, so both arrays must keep the same order.
     */
    public static String [] MANU_SERVER_DOMAIN = {   // 厂商服务器域名列表
            OBVERIO_SERVER_ADDR, OBVERIO_SERVER_ADDR, OBVERIO_SERVER_ADDR, OBVERIO_SERVER_ADDR,
            "server.vendor-three.example", OBVERIO_SERVER_ADDR, "server.vendor-two.example",
            OBVERIO_SERVER_ADDR,
            "server.vendor-four.example",
            SOMBOR_SERVER_ADDR, OBVERIO_SERVER_ADDR,
            "server.vendor-seven.example",
            "server.vendor-eight.example",
            WANWUSMART_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            OBVERIO_SERVER_ADDR,
            SOMBOR_SERVER_ADDR
    };
    /**
     * Every entry is 8088 except index 4, which is 9088 and belongs to LUXCON_PACKAGE_NAME's host.
     */
    public static int [] MANU_SERVER_PORT = {   // 厂商服务器端口号列表（与服务器一致）
            8088, 8088, 8088, 8088,
            9088, 8088, 8088,
            8088,
            8088,
            8088, 8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088,
            8088
    };
    /**
     * Index 6 is the KEEY address, matching KEEY's position in MANU_ACKAGE_NAME. The others use
     * the ObveRio address.
     */
    public static String [] MANU_USER_SUGGESTION_RECE_EMAIL = {   // 用户建议接收邮箱列表
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            KEEY_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL,
            OBVERIO_SUGGESTION_RECV_EMAIL, OBVERIO_SUGGESTION_RECV_EMAIL
    };

    /**
     * Every getManu* getter below follows this pattern: getPackageNameIndex turns the package name
     * into an index, and an unknown package silently gets the entry-0 (OBVERIO_PACKAGE_NAME)
     * values instead of an error. The context must not be null, because getPackageName is called
     * on it.
     */
    public static String getManuServerDomain(Context context){
        return MANU_SERVER_DOMAIN[getPackageNameIndex(context.getPackageName())];
    }

    public static int getManuServerTCPPort(Context context){
        return MANU_SERVER_PORT[getPackageNameIndex(context.getPackageName())];
    }

    public static String getManuWifiSSID(Context context){
        return MANU_WIFI_SSID[getPackageNameIndex(context.getPackageName())];
    }

    public static String getManuWifiMID(Context context){
        return MANU_WIFI_MID[getPackageNameIndex(context.getPackageName())];
    }

    public static String getManuVerDesPath(Context context){
        return MANU_VER_DES_PATH[getPackageNameIndex(context.getPackageName())];
    }

    public static String getManuDataDocName(Context context){
        return MANU_DATA_DOC_NAME[getPackageNameIndex(context.getPackageName())];
    }

    public static int getManuFactoryID(Context context){
        return MANU_FACTORY_ID[getPackageNameIndex(context.getPackageName())];
    }

    public static int getLoginManuFactoryID(Context context){
        return LOGIN_MANU_FACTORY_ID[getPackageNameIndex(context.getPackageName())];
    }

    public static String getManuUserSuggestionRecvEmail(Context context){
        return MANU_USER_SUGGESTION_RECE_EMAIL[getPackageNameIndex(context.getPackageName())];
    }

    /**
     * For OBVERIO_PACKAGE_NAME, product 101 gets the 101 icon and product 109 gets the 110 icon.
     * The order here sets the order of the returned MomType list.
     */
    public static final int ObveRioMomProduIDList[] = {ObveRioMomProdu101ID, ObveRioMomBox109ProduID};

    public static final int ObveRioMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_110_selected};

    public static final int WinnalMomProduIDList[] = {WinnalMomProduID, WinnalMom2DX3_105ProduID};

    public static final int WinnalMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_105_selected};

    public static final int LuxconMomProduIDList[] = {LuxconMomProduID};

    public static final int LuxconMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected};

    public static final int SimartMomProduIDList[] = {SimartMomProduID, SimartMomBox108ProduID};

    public static final int SimartMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_108_selected};

    /**
     * There is only one KEEY entry, so getManuMomTypeList returns a single MomType: product 104
     * with the 110 icon.
     */
    public static final int KEEYMomProduIDList[] = {KEEYMom104ProduID};
  
    public static final int KEEYMomResIDList[]={R.drawable.btn_mom_type_110_selected};

    /**
     * The three Vrunique entries pair 101, 102 and 103 with their own icons, index by index.
     */
    public static final int VruniqueMomProduIDList[] = {VruniqueMomProduID, VruniqueVideoDoorbell102ProduID, VruniqueDoorbellBox103ProduID};

    public static final int VruniqueMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_102_video_doorbeel_selected, R.drawable.btn_mom_type_103_doorbeel_box_selected};

    public static final int OricoMomProduIDList[] = {OricoWifi106ProduID};

    public static final int OricoMomResIDList[]={R.drawable.btn_mom_type_101_obverio_mom_selected};

    public static final int SomborMomProduIDList[] = {SomborMomProduID, SomborWifiBox110ProduID};

    public static final int SomborMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_110_selected};

    /**
     * Since SomborMomProduID is also 101, these two lists yield the same MomType pairs as the
     * Sombor lists.
     */
    public static final int SomborNeutalMomProduIDList[] = {ObveRioMomProdu101ID, SomborWifiBox110ProduID};

    public static final int SomborNeutalMomResIDList[] = {R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_110_selected};

    /**
     * Used for WLNEUTRAL_PACKAGE_NAME, TTK_PACKAGE_NAME and any unlisted package. Its ten IDs pair
     * by index with the ten drawables in WNMomResIDList, where every entry from product 110
     * onward, including 0x12D, 0x12E and 197, uses the 110 icon.
     */
    public static final int WNMomProduIDList[] = {
            ObveRioMomProdu101ID,VruniqueVideoDoorbell102ProduID, VruniqueDoorbellBox103ProduID, WinnalMom2DX3_105ProduID,SimartMomBox108ProduID,
            SomborWifiBox110ProduID, ObveRioNeutralMomProdu113ID, ObveRioEnvMonitorWProduID, ObveRioEnvMonitorPlusWProduID, ObveRioNeutralMomZigbeeSW3DProductionID
    };

    public static final int WNMomResIDList[] = {
            R.drawable.btn_mom_type_101_obverio_mom_selected, R.drawable.btn_mom_type_102_video_doorbeel_selected, R.drawable.btn_mom_type_103_doorbeel_box_selected,
            R.drawable.btn_mom_type_105_selected, R.drawable.btn_mom_type_108_selected, R.drawable.btn_mom_type_110_selected, R.drawable.btn_mom_type_110_selected,
            R.drawable.btn_mom_type_110_selected, R.drawable.btn_mom_type_110_selected, R.drawable.btn_mom_type_110_selected
    };

    public static final int XiamenHuatingProduIDList[] = {XiamenHuating112ProduID};  // 类型列表

    public static final int XiamenHuatingMomResIDList[] = {R.drawable.btn_mom_type_110_selected};  // 类型界面图标列表

    public static final int WanwuSmartProduIDList[] = {WanwuSmart114ProduID};  // 类型列表

    /**
     * Unlike the other ResIDLists, this one uses an icon_dev_type drawable rather than a
     * btn_mom_type one.
     */
    public static final int WanwuSmartMomResIDList[] = {R.drawable.icon_dev_type_wifi_114_normal};  // 类型界面图标列表

    /**
     * Major version 1 or lower, including 0 and negative values, gives FW_SERVER_PORT (8089);
     * anything higher gives FW_SERVER_PORT_KEEY (80). For example, major 2 returns 80.
     */
    public static int getFwServerPort(int firmwareMajorVer){
        int portRet = 0;

        if(firmwareMajorVer <= 0x01){
            portRet = FW_SERVER_PORT;
        }else{
            portRet = FW_SERVER_PORT_KEEY;
        }

        return portRet;
    }

    /**
     * Uses the same threshold as getFwServerPort, so calling both with one major version gives a
     * matching host and port: 1 or lower gives FW_SERVER_URL, and anything higher gives
     * FW_SERVER_HTTP_URL.
     */
    public static String getFwServerUrl(int firmwareMajorVer){
        String urlRet = null;

        if(firmwareMajorVer <= 0x01){
            urlRet = FW_SERVER_URL;
        }else{
            urlRet = FW_SERVER_HTTP_URL;
        }

        return urlRet;
    }

    /**
     * Builds the firmware file path relative to the server. Factory ID 0 ignores the other
     * arguments and uses the ObveRio factory and product 101. ObveRioFactoryID prints in decimal, so
     * this gives "135808/101/<fwVer>.bin". Otherwise major version 1 or lower gives
     * "342550/201/<fwVer>.bin" for factory 342550 and product 201, and any higher major adds a
     * "wifi/" prefix.
     */
    public static String getFwPath(int majorVer, int facturyID, int producteID,String fwVer){
        String path = null;
        if (facturyID == 0x0){
            // A null fwVer is concatenated as the text "null", giving a path that ends in
            // "null.bin".
            path = (ObveRioFactoryID + "/" + ObveRioMomProdu101ID + "/" + fwVer + ".bin");
        }else{

            // This threshold matches getFwServerUrl, so the "wifi/" prefix appears exactly when
            // that method picks FW_SERVER_HTTP_URL for the same major version.
            if (majorVer <= 0x01){
                path = (facturyID + "/" + producteID + "/" + fwVer + ".bin");
            }else{
                path = "wifi/" + facturyID + "/" + producteID + "/" + fwVer + ".bin";
            }
        }

        return path;
    }

    /**
     * 固件版本历史版本描述文件存放目录。
     * @param factoryID
     * @param productionID
     * @return
     */
    public static String getFwVerDesURL(int factoryID, int productionID) {
        // For example, factory 342550 with product 0 gets OLD_VERSION_FW_VER_PATH, while both
        // non-zero give a URL ending in "342550/201/fwVerDes.txt". Negative IDs are not caught and
        // are printed with their minus sign.
        if(factoryID == 0x00 || productionID == 0x00){ // 工厂ID或产品ID为0时使用旧版本固件路径
            return OLD_VERSION_FW_VER_PATH;
        }else{
            // The file name here is a literal rather than FW_VER_DES_FILE_NAME, so changing that
            // constant does not change this URL.
            return "http://www.vendor-one.example/firmver/" + factoryID + "/" + productionID + "/fwVerDes.txt";
        }
    }

    /**
     * Only the exact ObveRio package gets WL_APK_VER_DES_FILE_NAME. Its MANU_VER_DES_PATH entry is
     * "", so the file sits directly under APP_SERVER_DOMAIN. TTK gives APP_SERVER_DOMAIN +
     * "TTK/APKVerDes.txt". An unlisted package also reads entry 0, so it gets the root directory
     * with APKVerDes.txt.
     */
    public static String getAppVerDesURL(Context context){
        String retUrl = null;

        // equals is called on the package name, so a null package name throws NullPointerException
        // here, unlike in getPackageNameIndex.
        if(context.getPackageName().equals(OBVERIO_PACKAGE_NAME)) {  // APP在独立文件目录
            retUrl = APP_SERVER_DOMAIN + getManuVerDesPath(context) +  WL_APK_VER_DES_FILE_NAME;
        }else{ // For old Manu
            retUrl = APP_SERVER_DOMAIN + getManuVerDesPath(context) +  APK_VER_DES_FILE_NAME;
        }

        return retUrl;
    }

    /**
     * APP数据存放目录
     * @return
     */
    public static String getAppDataPath(Context ctx){
        String pathRet = null;

        // This only builds a string and does not create the directory. For TTK_PACKAGE_NAME it
        // gives ENVIRONMENT_PATH followed by the separator and "TTK".
        pathRet = ENVIRONMENT_PATH + File.separator + getManuDataDocName(ctx);

        return pathRet;
    }

    /**
     * Crash文件存放目录
     * @return
     */
    public static String getAppCrashPath(Context ctx){
        String pathRet = null;

        // Each helper from here on appends one fixed folder name to getAppDataPath, so all of them
        // move when ENVIRONMENT_PATH or MANU_DATA_DOC_NAME changes.
        pathRet = getAppDataPath(ctx) + File.separator + "crash";  // use for app report crash

        return pathRet;
    }

    /**
     * 日志文件存放目录
     * @return
     */
    public static String getAppLogPath(Context ctx){
        String pathRet = null;

        pathRet = getAppDataPath(ctx) + File.separator + "L";

        return pathRet;
    }

    /**
     * APK安装包存放目录
     * @return
     */
    public static String getAppAPKPath(Context ctx){
        String pathRet = null;

        pathRet = getAppDataPath(ctx) + File.separator + "APK";

        return pathRet;
    }

    /**
     * 用户头像存放目录
     * @return
     */
    public static String getAppUserAvatarPath(Context ctx){
        String pathRet = null;

        pathRet = getAppDataPath(ctx) + File.separator + "Avatar";

        return pathRet;
    }

    /**
     * 视频记录文件存放目录
     * @return
     */
    public static String getAppVideoTmpPath(Context ctx){
        String pathRet = null;

        pathRet = getAppDataPath(ctx) + File.separator + "VideoTmp";

        return pathRet;
    }

    // 获取产品类型的名称
    public static String getWifiDevName(Context context, int productionID) {
        String retName;

        // Java requires distinct case values, so constants that share a number appear only once.
        // WinnalMomProduID and the other 101 constants all get the 101 name through
        // ObveRioMomProdu101ID, and JiwuProduID, EtyProduID and IfullProduID get the 113 name
        // through ObveRioNeutralMomProdu113ID.
        switch (productionID) {
            case ObveRioNeutralMomZigbeeSocketProduID: retName = context.getString(R.string.mom_name_prod_id_101); break;  // 与101名称相同
            case ObveRioNeutralMomZigbeeBoxProdu192ID: retName = context.getString(R.string.mom_name_prod_id_109); break;  // 与109名称相同
            case ObveRioNeutralMomZigbeeSW3DProductionID: retName = context.getString(R.string.mom_name_prod_id_109); break;  // 与109名称相同
            case ObveRioEnvMonitorWProduID: retName = context.getString(R.string.mom_name_prod_id_301); break;  // 环境检测盒
            case ObveRioEnvMonitorPlusWProduID: retName = context.getString(R.string.mom_name_prod_id_301); break;  // 环境检测盒plus
            case ObveRioMomProdu101ID: retName = context.getString(R.string.mom_name_prod_id_101); break;
            case VruniqueVideoDoorbell102ProduID: retName = context.getString(R.string.mom_name_prod_id_102); break; // 视频门铃
            case VruniqueDoorbellBox103ProduID: retName = context.getString(R.string.mom_name_prod_id_103); break; // 门铃
            case KEEYMom104ProduID: retName = context.getString(R.string.mom_name_prod_id_104); break;
            case WinnalMom2DX3_105ProduID: retName = context.getString(R.string.mom_name_prod_id_105); break; // 2DX3
            case OricoWifi106ProduID: retName = context.getString(R.string.mom_name_prod_id_106); break;
            case OricoWifi107ProduID: retName = context.getString(R.string.mom_name_prod_id_107); break;
            case SimartMomBox108ProduID: retName = context.getString(R.string.mom_name_prod_id_108); break;
            case ObveRioMomBox109ProduID: retName = context.getString(R.string.mom_name_prod_id_109); break;
            case SomborWifiBox110ProduID: retName = context.getString(R.string.mom_name_prod_id_110); break;
            case SufnMom111ProduID: retName = context.getString(R.string.mom_name_prod_id_111); break;
            case XiamenHuating112ProduID: retName = context.getString(R.string.mom_name_prod_id_112); break;
            case ObveRioNeutralMomProdu113ID: retName = context.getString(R.string.mom_name_prod_id_113); break;
            case WanwuSmart114ProduID: retName = context.getString(R.string.mom_name_prod_id_114); break;

            // Any ID not listed above lands here, for example 201 (ObveRioSonProduID) or 0.
            default: retName = context.getString(R.string.mom_name_default); break;
        }

        return retName;
    }

    public static String getWifiAppConfigEmptyText(Context context, int productionID){
        String retName;

        // Only products 104, 109, 108 and 110 have their own tip. Products 192 and 197, which
        // getWifiDevName names like 109, still get the default text here.
        switch (productionID) {
            case KEEYMom104ProduID:
                retName = context.getString(R.string.keey_mom_detail_view_tips);
                break;
            case ObveRioMomBox109ProduID:
                retName = context.getString(R.string.app_config_109_empty_tips);
                break;
            case SimartMomBox108ProduID:
                retName = context.getString(R.string.app_config_108_empty_tips);
                break;
            case SomborWifiBox110ProduID:
                retName = context.getString(R.string.app_config_110_empty_tips);
                break;
            default:
                retName = context.getString(R.string.app_config_default_empty_tips);
                break;
        }

        return retName;
    }

    /**
     * 检测Mom的接口是否存在
     * @param devType
     * @param deviceProductID
     * @param jackID
     * @return
     */
    public static boolean checkIfJackExist(int devType, int deviceProductID, int jackID){
        // ret starts false and is set true only when no break fires. The do-while(false) gives
        // break a block to leave so that the assignment can be skipped.
        boolean ret = false;

        do{
            // Only DEV_TYPE_MOM_SON is checked. Any other devType returns true for every jackID.
            if(devType == ProtocolUnit.DEV_TYPE_MOM_SON) {  // 针对wifi mom产品
                // For example, product 109 with jackID 2 breaks and returns false, while jackID 3
                // passes. Product 101 is in neither list, so any jackID for it, even a negative
                // one, returns true.
                if (deviceProductID == VruniqueVideoDoorbell102ProduID ||
                        deviceProductID == VruniqueDoorbellBox103ProduID ||
                        deviceProductID == KEEYMom104ProduID ||
                        deviceProductID == SomborWifiBox110ProduID ||
                        deviceProductID == SimartMomBox108ProduID ||
                        deviceProductID == ObveRioMomBox109ProduID ||
                        deviceProductID == SufnMom111ProduID ||
                        deviceProductID == ObveRioNeutralMomProdu113ID ||
                        deviceProductID == XiamenHuating112ProduID ||
                        deviceProductID == WanwuSmart114ProduID ||
                        deviceProductID == ObveRioNeutralMomZigbeeBoxProdu192ID
                ) { // 接口序号从3开始
                    if(jackID < 3) break;
                }

                // For example, product 106 with jackID 1 returns false and with jackID 2 returns
                // true. No product is in both lists, so at most one of the two checks can break.
                if (deviceProductID == OricoWifi106ProduID ||
                        deviceProductID == OricoWifi107ProduID ||
                        deviceProductID == WinnalMom2DX3_105ProduID) { // 接口序号从2开始
                    if (jackID < 2) break;
                }
            }

            ret = true;
        }while(false);

        return ret;
    }

    private static int getPackageNameIndex(String packageName){
        // Returns 0 both for null and for a name that matches nothing, so callers cannot tell an
        // unknown package from OBVERIO_PACKAGE_NAME. The loop stops at the first match, so if a
        // name appeared twice the lower index would win. For example, TTK_PACKAGE_NAME returns 2.
        int ret = 0;

        do{
            if(packageName == null) break;

            for(int packageNameIndex=0; packageNameIndex<MANU_ACKAGE_NAME.length; packageNameIndex++){
                if(MANU_ACKAGE_NAME[packageNameIndex].equals(packageName)){
                    ret = packageNameIndex;
                    break;
                }
            }
        }while(false);

        return ret;
    }

    /**
     * 根据包名获取厂商Mom类型列表
     * @return
     */
    public static List<MomType> getManuMomTypeList(Context context){
        // A new list is built on every call, so callers may change it without affecting later
        // calls. Its order follows the chosen ...ProduIDList.
        List<MomType> momTypeList = new ArrayList<>();

        // Switching on a String throws NullPointerException when the package name is null, while
        // getPackageNameIndex tolerates null. An unlisted package lands in default and gets the WN
        // list, not the entry-0 ObveRio row that the getManu* methods fall back to.
        switch(context.getPackageName()){
            case OBVERIO_PACKAGE_NAME:
                for (int i = 0; i < ObveRioMomProduIDList.length; i++) {
                    MomType momType = new MomType(ObveRioMomProduIDList[i], ObveRioMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            // TTK_PACKAGE_NAME falls through to the WLNEUTRAL_PACKAGE_NAME case and gets the same
            // ten WN entries.
            case TTK_PACKAGE_NAME:     // 与中立版相同
            case WLNEUTRAL_PACKAGE_NAME:
                for (int i = 0; i < WNMomProduIDList.length; i++) {
                    MomType momType = new MomType(WNMomProduIDList[i], WNMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case WINNAL_PACKAGE_NAME:
                for (int i = 0; i < WinnalMomProduIDList.length; i++) {
                    MomType momType = new MomType(WinnalMomProduIDList[i], WinnalMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case WANWUSMART_PACKAGE_NAME:
                for (int i = 0; i < WanwuSmartProduIDList.length; i++) {
                    MomType momType = new MomType(WanwuSmartProduIDList[i], WanwuSmartMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case XIAMENHUATING_PACKAGE_NAME:
                for (int i = 0; i < XiamenHuatingProduIDList.length; i++) {
                    MomType momType = new MomType(XiamenHuatingProduIDList[i], XiamenHuatingMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case KEEY_PACKAGE_NAME:
                for (int i = 0; i < KEEYMomProduIDList.length; i++) {
                    MomType momType = new MomType(KEEYMomProduIDList[i], KEEYMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case ORICO_PACKAGE_NAME:
                for (int i = 0; i < OricoMomProduIDList.length; i++) {
                    MomType momType = new MomType(OricoMomProduIDList[i], OricoMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case VRUNIQUE_PACKAGE_NAME:
                for (int i = 0; i < VruniqueMomProduIDList.length; i++) {
                    MomType momType = new MomType(VruniqueMomProduIDList[i], VruniqueMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case SIMART_PACKAGE_NAME:
                for (int i = 0; i < SimartMomProduIDList.length; i++) {
                    MomType momType = new MomType(SimartMomProduIDList[i], SimartMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case LUXCON_PACKAGE_NAME:
                for (int i = 0; i < LuxconMomProduIDList.length; i++) {
                    MomType momType = new MomType(LuxconMomProduIDList[i], LuxconMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case SOMBOR_PACKAGE_NAME:
                for (int i = 0; i < SomborMomProduIDList.length; i++) {
                    MomType momType = new MomType(SomborMomProduIDList[i], SomborMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case SOMBORNEUTRAL_PACKAGE_NAME:
                for (int i = 0; i < SomborNeutalMomProduIDList.length; i++) {
                    MomType momType = new MomType(SomborNeutalMomProduIDList[i], SomborNeutalMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case SUFN_PACKAGE_NAME:
                for (int i = 0; i < SufnMomProduIDList.length; i++) {
                    MomType momType = new MomType(SufnMomProduIDList[i], SufnMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case JIWU_PACKAGE_NAME:
                for (int i = 0; i < JiwuProduIDList.length; i++) {
                    MomType momType = new MomType(JiwuProduIDList[i], JiwuMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case ETY_PACKAGE_NAME:
                for (int i = 0; i < EtyProduIDList.length; i++) {
                    MomType momType = new MomType(EtyProduIDList[i], EtyMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case IFULL_PACKAGE_NAME:
                for (int i = 0; i < IfullProduIDList.length; i++) {
                    MomType momType = new MomType(IfullProduIDList[i], IfullMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case LMS_PACKAGE_NAME:
                for (int i = 0; i < LMSProduIDList.length; i++) {
                    MomType momType = new MomType(LMSProduIDList[i], LMSMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case WIKING_PACKAGE_NAME:
                for (int i = 0; i < WiKingProduIDList.length; i++) {
                    MomType momType = new MomType(WiKingProduIDList[i], WiKingMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case SHSC_PACKAGE_NAME:
                for (int i = 0; i < SHSCMomProduIDList.length; i++) {
                    MomType momType = new MomType(SHSCMomProduIDList[i], SHSCMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            // HOTEL_MANAGE_PACKAGE_NAME reuses the Zhexi lists, so it gets one MomType for product
            // 113 with the wiking icon.
            case HOTEL_MANAGE_PACKAGE_NAME:     // Hotel Manage
                for (int i = 0; i < ZhexiProduIDList.length; i++) {
                    MomType momType = new MomType(ZhexiProduIDList[i], ZhexiMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case ZHEXI_PACKAGE_NAME:
                for (int i = 0; i < ZhexiProduIDList.length; i++) {
                    MomType momType = new MomType(ZhexiProduIDList[i], ZhexiMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            case RIYAA_PACKAGE_NAME:
                for (int i = 0; i < RiyaaProduIDList.length; i++) {
                    MomType momType = new MomType(RiyaaProduIDList[i], RiyaaMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
            // Same loop as the WLNEUTRAL_PACKAGE_NAME case, so every unlisted package gets the ten
            // WN entries.
            default:
                for (int i = 0; i < WNMomProduIDList.length; i++) {
                    MomType momType = new MomType(WNMomProduIDList[i], WNMomResIDList[i]);
                    momTypeList.add(momType);
                }
                break;
        }

        return momTypeList;
    }
}
