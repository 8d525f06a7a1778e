/*
 * Holds process-wide state as a singleton, reachable through getInstance once onCreate has stored
 * the instance. onCreate builds the HTTP protocol unit with an https domain and registers activity
 * lifecycle callbacks. Those callbacks count started activities to detect moves between foreground
 * and background and report each move to SystemTask; after registering them, onCreate calls
 * SystemTask's appStart. Low-memory trims are also forwarded to SystemTask. Resource objects are
 * created lazily or by obverioApplicationInitial, and the version getters and setters share the
 * instance lock. The class also carries shared constants, public static boolean flags, and helpers
 * for locale, CPU ABI and the DCIM path.
 */
package com.obverio.data.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.umeng.message.PushAgent;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.network.appUpgrade.AppVerDescription;
import com.obverio.protocol.ProtocolHttpUnit;
import com.obverio.task.SystemTask;
import com.obverio.view.resource.AppliancesResource;
import com.obverio.view.resource.SonTypeResource;

import java.io.File;
import java.lang.reflect.Method;

public class ObveRioApplication extends MultiDexApplication {

    private final String TAG = "ObveRioApplication";

    /**
     * Created lazily by getAppliancesResource or replaced by initStringFromXml. The field has the
     * same name as its type, but in new expressions the name still resolves to the type.
     */
    private AppliancesResource AppliancesResource = null;

    /**
     * Written only through setAppInBackground, never by the lifecycle callbacks below.
     * onTrimMemory reads this flag, so trimming acts only after other code has set it to true.
     */
    private boolean isAppInBackground = false;

    private PushAgent mPushAgent;
    public String deviceToken = "";

    private AppVerDescription appVerDescription = null;
    private String curVersion = "";

    public int oldVersion = 0;
    public int newVersion = 0;

    public int fragmentWidth;

    /**
     * Created on the first call to getBackgroundExitAppTimer.
     */
    private BackgroundExitAppTimer backgroundExitAppTimer;

    /**
     * Counts started activities other than WelcomeActivity. It goes up in onActivityStarted and
     * down in onActivityStopped.
     */
    private Integer activityCount = 0;

    /**
     * Starts true, so the first counted activity start is treated as a return to the foreground
     * and calls resumeFromBackground, even on a fresh launch.
     */
    private Boolean isInBackground = true;

    public static final int CAMERA_MOVING_DETECTION_SENSITIVITY_LOW = 10;
    public static final int CAMERA_MOVING_DETECTION_SENSITIVITY_MIDDLE = 5;
    public static final int CAMERA_MOVING_DETECTION_SENSITIVITY_HIGH = 1;

    public static final String NOTIFICATION_TYPE_SN = "sn";
    public static final String NOTIFICATION_TYPE_LOGIN_AFTER_REGISTER = "loginAfterRegister";
    public static final String NOTIFICATION_TYPE_USER_LOGIN_OPERATION = "userLoginOperationNotification";

    public static final String NOTIFICATION_TYPE_SELECTED_SN_UPDATED = "selectedSnUpdatedNotification";

    public static final String NOTIFICATION_DATA_USER_LOGIN_RESULT = "userLoginOperationNotificationData";
    public static final int USER_LOGIN_RESULT_LOGIN_SUCCEED = 1;
    public static final int USER_LOGIN_RESULT_LOGIN_FAILURE = 2;
    public static final int USER_LOGIN_RESULT_LOGOUT = 3;

    public static final String NOTIFICATION_TYPE_USER_INFO_CHANGED = "userInfoChangedNotification";

    public static final String NOTIFICATION_TYPE_GET_POWER_METERS_DONE = "getPowerMetersDoneNotification";

    public static final String NOTIFICATION_TYPE_SELECTED_AREA_ID_UPDATED = "selectedAreaIDUpdatedNotification";
    public static final String NOTIFICATION_TYPE_MOM_ONLINE_STATE_CHANGED = "momOnlineStateChanged";
    public static final String NOTIFICATION_TYPE_MOM_INFO_CHANGE = "momInfoChangeNotification";
    public static final String NOTIFICATION_TYPE_MOM_CMD = "momCommandNotification";

    public static final String NOTIFICATION_TYPE_CONF_SYNC_SUCCEED = "confSyncSucceedNotification";

    public static final String NOTIFICATION_TYPE_AIR_QUALITY_INFO_CHANGED = "airQualityInfoChange";

    public static final String NOTIFICATION_TYPE_GLOBAL_LINKAGE_CHANGE = "globalLinkageChange";

    public static final int BTN_STATUS_ON = 1;
    public static final int BTN_STATUS_OFF = 0;
    public static final int BTN_STATUS_PENDING = 2;
    public static final int BTN_STATUS_UNKNOW = 3;

    public static final int discoveryPort = 48899;
    public static final int tcpLanPort = 8080;

    public static final int REQ_EDIT_AREA = 1;
    public static final int REQ_SELECT_SHOW_AREA = 2;

    public static final int REQ_TURN_ON_PERCENT = 1;
    public static final int REQ_MIN_PERCENT = 2;
    public static final int REQ_TIMER_PERCENT = 3;
    public static final int REQ_TEMP_PERCENT_PARA = 4;

    //ui 版本
    public static final UI_VERSION ui_version = UI_VERSION.UI_V30;

    /**
     * These flags are public static and not final, so any code can change them at runtime.
     */
    public static boolean isVDebug = true; // log.v
    public static boolean isDDebug = true; // log.d
    public static boolean isIDebug = true; // log.i
    public static boolean isWDebug = true; // log.w
    public static boolean isEDebug = true; // log.e
    public static boolean isCDebug = true; // log.c
    public static boolean isSDebug = true; // log.s (socket)
    public static boolean isRDebug = true; // log.r (receive data)
    public static boolean isSqlDebug = false; //log.sql
    public static boolean isBtnDebug = false;
    public static boolean isHTTPDebug = true;	// log.h

    public static boolean isStoredVLog = false; // log.v
    public static boolean isStoredDLog = false; // log.d
    public static boolean isStoredILog = false; // log.i
    public static boolean isStoredWLog = false; // log.w
    public static boolean isStoredELog = false; // log.e
    public static boolean isStoredCLog = false; // log.c
    public static boolean isStoredSLog = false; // log.s (socket)
    public static boolean isStoredRLog = false; // log.r (receive data)
    public static boolean isStoredSqlLog = false; //log.sql
    public static boolean isSotredBtnLog = false;

    public static String defaultMomSN = "SN";

    public static String DCIM_RELATIVE_PATH = "DCIM/Camera";

    public enum LANGUAGE {
        CHINESE, ENGLISH, FRENCH,GERMANY
    }

    public enum UI_VERSION {
        UI_V10, UI_V20, UI_V30
    }

    /**
     * Not synchronized. If called before onCreate has set mApplication, it passes null to the
     * constructor.
     */
    public AppliancesResource getAppliancesResource() {
        if(AppliancesResource == null){
            this.AppliancesResource = new AppliancesResource(mApplication);
        }
        return AppliancesResource;
    }

    public boolean isPortraitOnly() {
        return getResources().getBoolean(R.bool.portrait_only);
    }

    /**
     * Assigned in onCreate, so it is null before that runs.
     */
    private ProtocolHttpUnit ProtocolHttpUnit;

    public ProtocolHttpUnit getProtocolHttpUnit() {
        return this.ProtocolHttpUnit;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public synchronized AppVerDescription getAppVerDescription() {
        return appVerDescription;
    }

    /**
     * Stores the result of clone() rather than the argument itself. A null argument throws
     * NullPointerException at the clone call.
     */
    public synchronized void setAppVerDescription(AppVerDescription appversion) {
        appVerDescription = (AppVerDescription) appversion.clone();
    }

    /**
     * A null version is ignored, and the previous value stays; before any set, that value is an
     * empty string.
     */
    public synchronized void setCurVersion(String ver) {
        if (null != ver) {
            this.curVersion = ver;
        }
    }

    public synchronized void setCurVersionCode(int verCode) {
    }

    public synchronized String getCurVersion() {
        return curVersion;
    }

    private static ObveRioApplication mApplication = null;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized ObveRioApplication getInstance() {
        return mApplication;
    }

    private SonTypeResource sonTypeResource;

    public SonTypeResource getSonTypeResource() {
        return sonTypeResource;
    }

    /**
     * Synchronized so that concurrent first calls share one timer instead of each creating its
     * own.
     */
    public synchronized BackgroundExitAppTimer getBackgroundExitAppTimer() {
        if (backgroundExitAppTimer == null) {
            backgroundExitAppTimer = new BackgroundExitAppTimer();
        }
        return backgroundExitAppTimer;
    }

    public boolean isAppInBackground() {
        return isAppInBackground;
    }

    public void setAppInBackground(boolean appInBackground) {
        isAppInBackground = appInBackground;
    }

    /**
     * Reads the ro.product.cpu.abi property and returns true when it contains "x86", so "x86_64"
     * also counts.
     */
    public boolean isX86Platform() {
        String property = ObveRioApplication.this.getSystemProperty("ro.product.cpu.abi", "arm");

        return property.contains("x86");
    }

    /**
     * Calls the static SystemProperties.get through reflection; the receiver passed to invoke is
     * ignored for a static method. defaultValue is returned only when the class lookup, method
     * lookup or invocation throws. Otherwise the call's own result is returned, and in either case
     * the value is logged.
     */
    private String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            value = (String) get.invoke(clazz, key, "");
        } catch (Exception e) {
            Log.d("getSystemProperty", "key = " + key + ", error = " + e.getMessage());
        }

        Log.d("getSystemProperty", key + " = " + value);

        return value;
    }

    /**
     * Replaces both resource objects each time it is called. sonTypeResource stays null until
     * obverioApplicationInitial runs.
     */
    private void initStringFromXml(){
        this.AppliancesResource = new AppliancesResource(mApplication);
        sonTypeResource = new SonTypeResource(mApplication);
    }

    public synchronized void setDBVer(int oldVer, int newVer) {
        oldVersion = oldVer;
        newVersion = newVer;
    }

    @Override
    public void onCreate() {
        MultiDex.install(this);

        super.onCreate();

        L.e(TAG, "Application onCreate");

        // Must be set before the protocol unit is built, because the domain lookup on the
        // following lines receives mApplication.
        mApplication = this;

        this.ProtocolHttpUnit = new ProtocolHttpUnit();
        this.ProtocolHttpUnit.setHttpServerDomain("https://" + ManufactureInfo.getManuServerDomain(mApplication));

        // Only onActivityStarted and onActivityStopped have bodies; the other callbacks do
        // nothing.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                String className = activity.getClass().getSimpleName();

                // WelcomeActivity is skipped in both the start and the stop callback, so the
                // counter stays balanced for it.
                if(className.equals("WelcomeActivity") == false){
                    activityCount++;

                    // Only the change from background to foreground triggers resumeFromBackground.
                    // Later starts while already in the foreground just raise the count.
                    if(true == isInBackground){
                        isInBackground = false;

                        L.e(TAG, "APP 进入前台");

                        SystemTask.Companion.resumeFromBackground();
                    }

                    L.e(TAG, "onActivityStarted : " + className + "; isInBackground = " + isInBackground.toString() + "; activityCount = " + activityCount.toString());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                String className = activity.getClass().getSimpleName();

                if(className.equals("WelcomeActivity") == false){
                    activityCount--;

                    // Trace: A starts (count 1), B starts (2), A stops (1), B stops (0). Only that
                    // last stop sets the background flag and calls enterBackground.
                    if(0 == activityCount){
                        isInBackground = true;

                        L.e(TAG, "APP 进入后台");

                        SystemTask.Companion.enterBackground();
                    }

                    L.e(TAG, "onActivityStopped : " + className + "; isInBackground = " + isInBackground.toString() + "; activityCount = " + activityCount.toString());
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        L.e(TAG, "Application on create 完成");

        // Runs after the callbacks are registered, so activities started from here on are counted.
        SystemTask.Companion.appStart();
    }

    @Override
    public void onTrimMemory(int level){
        super.onTrimMemory(level);

        L.e(TAG, " onTrimMemory ... level:" + level);

        // This is the flag set through setAppInBackground, not the lifecycle-driven
        // isInBackground. Without a prior call to setAppInBackground(true), every level is only
        // logged.
        if (isAppInBackground()) {
            switch (level) {
                // Four levels kill the process: COMPLETE, MODERATE, BACKGROUND and
                // RUNNING_CRITICAL. RUNNING_LOW, RUNNING_MODERATE and UI_HIDDEN only log, and any
                // other level matches no case.
                case TRIM_MEMORY_COMPLETE:
                    L.e(TAG, "已无内存，直接退出 APP");

                    SystemTask.Companion.killAppProcess();
                    break;
                case TRIM_MEMORY_MODERATE:
                    L.e(TAG, "表示手机目前内存已经很低了，并且我们的程序处于LRU缓存列表的最边缘位置");

                    SystemTask.Companion.killAppProcess();
                    break;
                case TRIM_MEMORY_BACKGROUND:
                    L.e(TAG, "表示手机目前内存已经很低了，并且我们的程序处于LRU缓存列表的中间位置，退出 APP！！！！");

                    SystemTask.Companion.killAppProcess();
                    break;
                case TRIM_MEMORY_RUNNING_CRITICAL:
                    L.e(TAG, "表示手机目前内存已经很低了，系统准备开始根据LRU缓存来清理进程。这个时候我们的程序在LRU缓存列表的最近位置");

                    SystemTask.Companion.killAppProcess();
                    break;
                case TRIM_MEMORY_RUNNING_LOW:
                    L.e(TAG, "表示应用程序仍然正常运行，但是系统已经根据LRU缓存规则杀掉了大部分缓存的进程了。");
                    break;
                case TRIM_MEMORY_RUNNING_MODERATE:
                    L.e(TAG, "表示应用程序正常运行，并且不会被杀掉。但是目前手机的内存已经非常低了");
                    break;
                case TRIM_MEMORY_UI_HIDDEN:
                    L.e(TAG, "TRIM_MEMORY_UI_HIDDEN");
                    break;
            }
        }
    }

    /**
     * Public entry that creates both resource objects. Calling it again replaces the existing ones
     * with new instances.
     */
    public void obverioApplicationInitial(){
        initStringFromXml();
    }

    /**
     * Uses the language code of the configuration locale. For example, "fr" returns FRENCH, while
     * "ja" matches no branch and falls back to ENGLISH.
     */
    public LANGUAGE getLanguage() {

        String language = getResources().getConfiguration().locale.getLanguage();

        if (language.endsWith("zh")) {
            return LANGUAGE.CHINESE;
        } else if (language.endsWith("fr")) {
            return LANGUAGE.FRENCH;
        } else if(language.endsWith("de")){
            return LANGUAGE.GERMANY;
        }
        return LANGUAGE.ENGLISH;
    }

    /**
     * Joins the external storage root, a separator and DCIM_RELATIVE_PATH. Because that path is a
     * mutable static, changing it alters later results.
     */
    public static String getDcimAbsolutePath() {
        return Environment.getExternalStorageDirectory() + File.separator + DCIM_RELATIVE_PATH;
    }
}
