/*
 * One lazily created instance wraps a private SharedPreferences file. Single values use fixed
 * keys. Per-controller areas, per-SSID Wi-Fi passwords and per-camera passwords use a fixed prefix
 * joined to the id; for example, the area for sn "A1" lives under "selectedAreaID_A1". Every write
 * goes through apply(), so later reads see it at once while the disk write happens in the
 * background. logoutHandler clears only the selection keys and keeps the hotel login, Wi-Fi,
 * camera and contact values.
 */
package com.obverio.data.localStorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.obverio.data.application.ObveRioApplication;

/**
 * Small values kept across restarts in the application's SharedPreferences: the selected user,
 * controller and area per controller, the hotel login, Wi-Fi passwords per SSID, camera passwords
 * per camera ID and the user's contact for feedback.
 */
public class LocalStorage {
    private static final String PREFERENCE_NAME = "LocalStorage";

    private static final String KEY_SELECTED_USER_NAME = "selectedUserName";
    private static final String KEY_SELECTED_SN = "selectedSN";
    private static final String KEY_SELECTED_AREA_ID_PREFIX = "selectedAreaID_";
    private static final String KEY_HOTEL_USER_NAME = "hotelUserName";
    private static final String KEY_HOTEL_USER_PWD = "hotelUserPwd";
    private static final String KEY_WIFI_PWD_PREFIX = "wifiPwd_";
    private static final String KEY_CAMERA_PWD_PREFIX = "cameraPwd_";
    private static final String KEY_USER_CONTACT = "userContact";

    /**
     * volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile LocalStorage instance;

    /**
     * The first call opens the preferences through ObveRioApplication.getInstance(), so it must
     * come after the application object exists.
     */
    public static LocalStorage getInstance() {
        if (instance == null) {
            synchronized (LocalStorage.class) {
                if (instance == null) {
                    instance = new LocalStorage();
                }
            }
        }
        return instance;
    }

    private final SharedPreferences sharedPreferences;

    private LocalStorage() {
        sharedPreferences = ObveRioApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /* Selected user */
    public String getSelectedUserName() {
        // Returns null when nothing is stored, while the hotel, Wi-Fi, camera and contact getters
        // return "".
        return sharedPreferences.getString(KEY_SELECTED_USER_NAME, null);
    }

    public void updateSelectedUserName(String userName) {
        sharedPreferences.edit().putString(KEY_SELECTED_USER_NAME, userName).apply();
    }

    /* Selected controller */
    public String getSelectedSN() {
        return sharedPreferences.getString(KEY_SELECTED_SN, null);
    }

    public void updateSelectedSN(String sn) {
        sharedPreferences.edit().putString(KEY_SELECTED_SN, sn).apply();
    }

    /* Selected area, one per controller; 0 when none was chosen */
    public int getSelectedAreaID(String sn) {
        // String concatenation turns a null sn into the key "selectedAreaID_null".
        return sharedPreferences.getInt(KEY_SELECTED_AREA_ID_PREFIX + sn, 0);
    }

    public void updateSelectedAreaID(String sn, int areaID) {
        sharedPreferences.edit().putInt(KEY_SELECTED_AREA_ID_PREFIX + sn, areaID).apply();
    }

    /**
     * Forgets the selected user, controller and areas.
     */
    public void logoutHandler() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(KEY_SELECTED_USER_NAME);
        editor.remove(KEY_SELECTED_SN);
        // Scans every stored key, so the selected area of every controller is forgotten, not just
        // the current one. All removals are written together by the single apply() below.
        for (String key : sharedPreferences.getAll().keySet()) {
            if (key.startsWith(KEY_SELECTED_AREA_ID_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /* Hotel login */
    public String getHotelUserName() {
        return sharedPreferences.getString(KEY_HOTEL_USER_NAME, "");
    }

    public void saveHotelUserName(String userName) {
        sharedPreferences.edit().putString(KEY_HOTEL_USER_NAME, userName).apply();
    }

    public String getHotelUserPwd() {
        return sharedPreferences.getString(KEY_HOTEL_USER_PWD, "");
    }

    public void saveHotelUserPwd(String userPwd) {
        sharedPreferences.edit().putString(KEY_HOTEL_USER_PWD, userPwd).apply();
    }

    /* Wi-Fi passwords per SSID */
    public String getWifiPwd(String ssid) {
        return sharedPreferences.getString(KEY_WIFI_PWD_PREFIX + ssid, "");
    }

    public void saveWifiPwd(String ssid, String pwd) {
        // Two networks with the same SSID text share one key, so saving for one replaces the
        // password of the other.
        sharedPreferences.edit().putString(KEY_WIFI_PWD_PREFIX + ssid, pwd).apply();
    }

    /* Camera passwords per camera ID; "" when none was saved */
    public String getCameraPassword(String cameraID) {
        return sharedPreferences.getString(KEY_CAMERA_PWD_PREFIX + cameraID, "");
    }

    public void saveCameraPassword(String cameraID, String pwd) {
        sharedPreferences.edit().putString(KEY_CAMERA_PWD_PREFIX + cameraID, pwd).apply();
    }

    public void deleteCameraPassword(String cameraID) {
        // Removing the key makes getCameraPassword return "" for this camera again.
        sharedPreferences.edit().remove(KEY_CAMERA_PWD_PREFIX + cameraID).apply();
    }

    /* Contact left with feedback */
    public String getUserContact() {
        return sharedPreferences.getString(KEY_USER_CONTACT, "");
    }

    public void saveUserContact(String contact) {
        // Each call replaces the earlier contact; there is one contact per app, not per user.
        sharedPreferences.edit().putString(KEY_USER_CONTACT, contact).apply();
    }
}
