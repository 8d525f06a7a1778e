/*
 * Holds the server's error codes and builds the endpoint URLs used by the client. Each URL field
 * is a base URL plus a fixed path. The field initializers use the bare domain, while initUrl
 * recomputes the base from SERVER_DOMAIN, HTTP_SERVER_PORT and the static HTTPS_SERVER_PORT and
 * then rebuilds the URLs. The two setters call initUrl; assigning the public fields directly
 * leaves the URLs unchanged until initUrl runs.
 */
package com.obverio.protocol;

public class ProtocolHttpUnit {

    //*******************************************************************************************************************//
    //错误代码（服务器应答）
    public static final int SERVER_ERROR_CODE_NO_ERROR = 0;//无错
    /**
     * Server failure codes start at 200000 while the local codes below are negative, so the two
     * sets never overlap and a caller can tell a server reply from a client-side failure by sign.
     */
    public static final int SERVER_ERROR_CODE_INTERN_ERROR = 200000;//内部错误
    public static final int SERVER_ERROR_CODE_INVALID_CMD = 200001;//非法命令
    public static final int SERVER_ERROR_CODE_USER_ALREADY_EXIST=200002;//用户名已存在
    public static final int SERVER_ERROR_CODE_USER_NOT_EXIST=200003;//用户名不存在，或者账号和密码验证失败

    public static final int SERVER_ERROR_CODE_USER_FORMAT_ERROR=200004;//用户名格式错误
    public static final int SERVER_ERROR_CODE_PWD_INCORRECT = 200005;//密码不正确
    public static final int SERVER_ERROR_CODE_CONFINFO_ERROR = 200006;//配置信息error
    public static final int SERVER_ERROR_CODE_STATISTIC_ERROR = 200007;//图表数据不存在或者非法

    public static final int SERVER_ERROR_CODE_SQL_ERROR = 200008;//SQL出错，客户端可理解为，找回密码、修改密码失败。账号或者邮箱已存在

    public static final int SERVER_ERROR_CODE_NEW_PWD_NOT_MATCH=200009;//修改密码时旧密码不匹配
    public static final int SERVER_ERROR_CODE_CANNOT_ADD_AS_SLAVE_USER=200010;//不能添加从账号，因为从账号没有权限添加账号。
    public static final int SERVER_ERROR_CODE_CANNOT_ADD_SELF_AS_SLAVE_USER=200011;//不能使用自己添加为自己的从账号
    public static final int SERVER_ERROR_CODE_NOT_LOGIN=200012;//没有登录SWITCH服务器

    public static final int SERVER_ERROR_CODE_USER_EXPIRED=200013;//账号过期
    public static final int SERVER_ERROR_CODE_FAIL_TO_GET_DATA =200014;//获取数据失败

    public static final int SERVER_ERROR_CODE_CONTROLLER_VERSION_FILE_NOT_EXIST =200015;//服务器没有控制器版本信息文件
    public static final int SERVER_ERROR_CODE_AIR_QUALITY_FORMAT_ERR =200016;//空气质量不存在或格式错误

    //*******************************************************************************************************************//
    //应用层内部错误码
    public static final int LOCAL_ERROR_CODE_ENCR_DECR_FAIL = -1;//加解密错误
    public static final int LOCAL_ERROR_CODE_TIMEOUT = -2;//请求超时

    //*******************************************************************************************************************//
    //HTTPS Service
    public String SERVER_DOMAIN = "https://server.smarthome-vendor.example";
    /**
     * Static, so it is shared by every instance: changing it affects the next initUrl call on any
     * of them, and it is read at construction by HTTP_URL_FW_VERSION.
     */
    public static int HTTPS_SERVER_PORT = 8090;
    /**
     * Read only by initUrl in this class, where zero selects the bare domain and any other value
     * makes the base append HTTPS_SERVER_PORT.
     */
    public int HTTP_SERVER_PORT = 8089;
    public int TCP_SERVER_PORT = 8188;

    /**
     * Instance fields initialize in textual order, so this must stay below SERVER_DOMAIN and above
     * every URL built from it; until initUrl runs it is the domain with no port.
     */
    public String HTTP_BASE_URL=SERVER_DOMAIN;

    /**
     * The private path strings are compile-time constants, so their position relative to the URL
     * fields does not matter; only the URL fields need rebuilding in initUrl.
     */
    private final String HTTP_REGISTER_PATH = "/user/register";
    public String HTTP_URL_REGISTER =HTTP_BASE_URL+HTTP_REGISTER_PATH;

    private final String HTTP_FIND_PWD_PATH="/user/findPwdRequest";
    public String HTTP_URL_FIND_PWD=HTTP_BASE_URL+HTTP_FIND_PWD_PATH;

    private final String HTTP_MODIFY_PWD_PATH="/user/modifyPwd";
    public String HTTP_URL_MODIFY_PWD=HTTP_BASE_URL+HTTP_MODIFY_PWD_PATH;

    private final String HTTP_MODIFY_NICK_NAME_PATH="/user/modifyNickname";
    public String HTTP_URL_MODIFY_NICK_NAME=HTTP_BASE_URL+HTTP_MODIFY_NICK_NAME_PATH;

    private final String HTTP_MODIFY_AVATARSS_PATH="/user/modifyAvatars";
    /**
     * Holds the full URL, not just the path, and initUrl rebuilds it like the others.
     */
    public String HTTP_URL_MODIFY_AVATARSS_PATH=HTTP_BASE_URL+HTTP_MODIFY_AVATARSS_PATH;


    private final String HTTP_CHECK_CONF_HASH_PATH = "/user/confHashCheck";
    public String HTTP_URL_CHECK_CONF_HASH =HTTP_BASE_URL+HTTP_CHECK_CONF_HASH_PATH;

    private final String HTTP_DOWNLOAD_CONF_PATH = "/user/confDownload";
    public String HTTP_URL_DOWNLOAD_CONF =HTTP_BASE_URL+HTTP_DOWNLOAD_CONF_PATH;

    private final String HTTP_UPLOAD_CONF_PATH = "/user/confUpload";
    public String HTTP_URL_UPLOAD_CONF =HTTP_BASE_URL+HTTP_UPLOAD_CONF_PATH;

    private final String HTTP_PUSH_LOG_DOWNLOAD_PATH = "/statistics/pushLogDownload";
    public String HTTP_URL_PUSH_LOG_DOWNLOAD =HTTP_BASE_URL+HTTP_PUSH_LOG_DOWNLOAD_PATH;

    private final String HTTP_PUSH_LOG_DELETE_PATH = "/statistics/pushLogDel";
    public String HTTP_URL_PUSH_LOG_DELETE =HTTP_BASE_URL+HTTP_PUSH_LOG_DELETE_PATH;

    private final String HTTP_CHECK_STATISTICS_HASH_PATH = "/statistics/statisticsHashCheck";
    public String HTTP_URL_CHECK_STATISTICS_HASH =HTTP_BASE_URL+HTTP_CHECK_STATISTICS_HASH_PATH;

    private final String HTTP_DOWNLOAD_STATISTICS_PATH = "/statistics/statisticsDownload";
    public String HTTP_URL_DOWNLOAD_STATISTICS =HTTP_BASE_URL+HTTP_DOWNLOAD_STATISTICS_PATH;

    private final String HTTP_UPLOAD_STATISTICS_PATH = "/statistics/statisticsUpload";
    public String HTTP_URL_UPLOAD_STATISTICS =HTTP_BASE_URL+HTTP_UPLOAD_STATISTICS_PATH;

    private final String HTTP_GET_SLAVE_USER_PATH = "/permission/getUserList";
    public String HTTP_URL_GET_SLAVE_USER =HTTP_BASE_URL+HTTP_GET_SLAVE_USER_PATH;

    private final String HTTP_ADD_SLAVE_USER_PATH = "/permission/addSlaveUser";
    public String HTTP_URL_ADD_SLAVE_USER =HTTP_BASE_URL+HTTP_ADD_SLAVE_USER_PATH;

    private final String HTTP_DEL_SLAVE_USER_PATH1 = "/permission/delSlaveUser";
    public String HTTP_URL_DEL_SLAVE_USER =HTTP_BASE_URL+HTTP_DEL_SLAVE_USER_PATH1;

    private final String HTTP_DEL_MASTER_USER_PATH = "/permission/delMasterUser";
    public String HTTP_URL_DEL_MASTER_USER =HTTP_BASE_URL+HTTP_DEL_MASTER_USER_PATH;

    private final String HTTP_LOGOUT_PATH = "/permission/logOut";
    public String HTTP_URL_LOGOUT =HTTP_BASE_URL+HTTP_LOGOUT_PATH;

    private final String HTTP_POWER_METERS_PATH = "/powerMeters/download";
    public String HTTP_URL_POWER_METERS =HTTP_BASE_URL+HTTP_POWER_METERS_PATH;

    private final String HTTP_FW_VERSION_PATH = "/controllerInfo/getFwVersion";
    public String HTTP_URL_FW_VERSION ="https://"+SERVER_DOMAIN.substring("https://".length())+":"+HTTPS_SERVER_PORT+HTTP_FW_VERSION_PATH;

    private final String HTTP_AIR_QUALITY_METER_PATH = "/airQualityMeters/download";
    public String HTTP_URL_AIR_QUALITY_METER =HTTP_BASE_URL+HTTP_AIR_QUALITY_METER_PATH;

    private final String HTTP_AIR_QUALITY_METER_DELETE_PATH = "/airQualityMeters/delete";
    public String HTTP_URL_AIR_QUALITY_METER_DELETE =HTTP_BASE_URL+HTTP_AIR_QUALITY_METER_DELETE_PATH;

    private final String HTTP_GLOBAL_LINKAGE_DOWNLOAD_AUTO_CONF =  "/autoConf/downloadAutoConf";
    public String HTTP_URL_GLOBAL_LINKAGE_DOWNLOAD_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_DOWNLOAD_AUTO_CONF;

    private final String HTTP_GLOBAL_LINKAGE_ADD_AUTO_CONF =  "/autoConf/addAutoConf";
    public String HTTP_URL_GLOBAL_LINKAGE_ADD_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_ADD_AUTO_CONF;

    private final String HTTP_GLOBAL_LINKAGE_DELETE_AUTO_CONF =  "/autoConf/deleteAutoConf";
    public String HTTP_URL_GLOBAL_LINKAGE_DELETE_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_DELETE_AUTO_CONF;

    private final String HTTP_GLOBAL_LINKAGE_MODIFY_AUTO_CONF =  "/autoConf/modifyAutoConf";
    public String HTTP_URL_GLOBAL_LINKAGE_MODIFY_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_MODIFY_AUTO_CONF;

    private final String HTTP_GLOBAL_LINKAGE_MODIFY_CONDITION_ACTION =  "/autoConf/modifyConditionAction";
    public String HTTP_URL_GLOBAL_LINKAGE_MODIFY_CONDITION_ACTION =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_MODIFY_CONDITION_ACTION;

    private final String HTTP_GLOBAL_LINKAGE_DELETE_CONDITION_ACTION =  "/autoConf/deleteConditionAction";
    public String HTTP_URL_GLOBAL_LINKAGE_DELETE_CONDITION_ACTION =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_DELETE_CONDITION_ACTION;


    /**
     * Rebuilds the base URL and every derived URL. Any new endpoint
     * must be added here too, or it will keep its old base after a domain or port change.
     */
    public void initUrl()
    {
        // Zero means no port in the base. Any other value, including the default 8089, appends the
        // static HTTPS_SERVER_PORT instead, so with defaults the base becomes the domain followed
        // by ":8090".
        if(HTTP_SERVER_PORT==0) {
            HTTP_BASE_URL=SERVER_DOMAIN;
        }
        else{
            HTTP_BASE_URL=SERVER_DOMAIN+":"+HTTPS_SERVER_PORT;
        }


        // Order among these assignments does not matter, since each reads only HTTP_BASE_URL and a
        // constant path.
        HTTP_URL_REGISTER =HTTP_BASE_URL+HTTP_REGISTER_PATH;
        HTTP_URL_FIND_PWD=HTTP_BASE_URL+HTTP_FIND_PWD_PATH;
        HTTP_URL_MODIFY_PWD=HTTP_BASE_URL+HTTP_MODIFY_PWD_PATH;
        HTTP_URL_MODIFY_NICK_NAME=HTTP_BASE_URL+HTTP_MODIFY_NICK_NAME_PATH;
        HTTP_URL_CHECK_CONF_HASH =HTTP_BASE_URL+HTTP_CHECK_CONF_HASH_PATH;

        HTTP_URL_MODIFY_AVATARSS_PATH=HTTP_BASE_URL+HTTP_MODIFY_AVATARSS_PATH;

        HTTP_URL_DOWNLOAD_CONF =HTTP_BASE_URL+HTTP_DOWNLOAD_CONF_PATH;
        HTTP_URL_UPLOAD_CONF =HTTP_BASE_URL+HTTP_UPLOAD_CONF_PATH;

        HTTP_URL_CHECK_STATISTICS_HASH =HTTP_BASE_URL+HTTP_CHECK_STATISTICS_HASH_PATH;
        HTTP_URL_DOWNLOAD_STATISTICS =HTTP_BASE_URL+HTTP_DOWNLOAD_STATISTICS_PATH;
        HTTP_URL_UPLOAD_STATISTICS =HTTP_BASE_URL+HTTP_UPLOAD_STATISTICS_PATH;

        HTTP_URL_PUSH_LOG_DOWNLOAD =HTTP_BASE_URL+HTTP_PUSH_LOG_DOWNLOAD_PATH;
        HTTP_URL_PUSH_LOG_DELETE =HTTP_BASE_URL+HTTP_PUSH_LOG_DELETE_PATH;

        HTTP_URL_GET_SLAVE_USER =HTTP_BASE_URL+HTTP_GET_SLAVE_USER_PATH;
        HTTP_URL_ADD_SLAVE_USER =HTTP_BASE_URL+HTTP_ADD_SLAVE_USER_PATH;
        HTTP_URL_DEL_SLAVE_USER =HTTP_BASE_URL+HTTP_DEL_SLAVE_USER_PATH1;

        HTTP_URL_DEL_MASTER_USER =HTTP_BASE_URL+HTTP_DEL_MASTER_USER_PATH;

        HTTP_URL_LOGOUT =HTTP_BASE_URL+HTTP_LOGOUT_PATH;
        HTTP_URL_POWER_METERS =HTTP_BASE_URL+HTTP_POWER_METERS_PATH;
        // Recomputed from SERVER_DOMAIN rather than HTTP_BASE_URL, so this is the one URL whose
        // form does not depend on HTTP_SERVER_PORT.
        HTTP_URL_FW_VERSION ="https://"+SERVER_DOMAIN.substring("https://".length())+":"+HTTPS_SERVER_PORT+HTTP_FW_VERSION_PATH;

        HTTP_URL_AIR_QUALITY_METER =HTTP_BASE_URL+HTTP_AIR_QUALITY_METER_PATH;
        HTTP_URL_AIR_QUALITY_METER_DELETE =HTTP_BASE_URL+HTTP_AIR_QUALITY_METER_DELETE_PATH;

        HTTP_URL_GLOBAL_LINKAGE_DOWNLOAD_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_DOWNLOAD_AUTO_CONF;
        HTTP_URL_GLOBAL_LINKAGE_ADD_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_ADD_AUTO_CONF;
        HTTP_URL_GLOBAL_LINKAGE_DELETE_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_DELETE_AUTO_CONF;
        HTTP_URL_GLOBAL_LINKAGE_MODIFY_AUTO_CONF =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_MODIFY_AUTO_CONF;
        HTTP_URL_GLOBAL_LINKAGE_MODIFY_CONDITION_ACTION =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_MODIFY_CONDITION_ACTION;
        HTTP_URL_GLOBAL_LINKAGE_DELETE_CONDITION_ACTION =HTTP_BASE_URL+HTTP_GLOBAL_LINKAGE_DELETE_CONDITION_ACTION;
    }

    /**
     * domain must be non-null, include its scheme and be at least eight characters long. initUrl
     * concatenates it into every URL and strips eight characters for the firmware URL, and a null
     * throws there after SERVER_DOMAIN has already been replaced.
     */
    public void setHttpServerDomain(String domain)
    {
        SERVER_DOMAIN=domain;
        // Must follow the assignment, because the URL fields are plain strings computed once and
        // do not track SERVER_DOMAIN.
        initUrl();
    }

    /**
     * Only zero versus nonzero affects the URLs built here; initUrl never places the given number
     * itself in any URL.
     */
    public void setHttpServerPort(int port)
    {
        HTTP_SERVER_PORT=port;
        initUrl();
    }
}
