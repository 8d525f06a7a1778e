/*
 * Holds the current selections: user name, device serial number, area, and the jack, device and
 * scene being viewed. Name, serial number and area are also persisted in LocalStorage. The name
 * and serial number getters fall back from memory to storage to the database and write back what
 * they find. Serial number and area are checked against DatabaseHandler, so a device or area that
 * is gone falls back to a default. Changes to serial number and area are announced to observers
 * 200 ms later on the main thread.
 */
package com.obverio.data.database;

import static com.obverio.data.dataabstract.DataAbstractDefinition.NOT_DEFINED_SN;

import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.appRamData.combinationData.SceneInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.utility.KAsync;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

import java.util.List;

public class SelectedInfoHandler {
    /**
     * Sentinel area IDs are accepted without checking the database. Any other ID must name an
     * existing area of the selected device's user, or it becomes 0.
     */
    public final static int SHOW_ALL_COMMON_AREA = 0;
    public final static int SHOW_NOT_COMMON_AREA = Integer.MAX_VALUE;

    private static volatile SelectedInfoHandler instance;

    public static SelectedInfoHandler getInstance() {
        if (instance == null) {
            synchronized (SelectedInfoHandler.class) {
                if (instance == null) {
                    instance = new SelectedInfoHandler();
                }
            }
        }
        return instance;
    }

    private final ObveRioApplication application;
    /* Selected data storage */
    public SelectedInfoHandler() {
        this.application = ObveRioApplication.getInstance();
    }

    /**
     * Sets the area to 0, which is SHOW_ALL_COMMON_AREA, and then has LocalStorage run its own
     * logout handling.
     */
    public void logoutHandler() {
        selectedUserName = null;
        selectedSn = null;
        selectedAreaID = 0;
        selectedDevDBInfo = null;
        selectedJackDBInfo = null;
        selectedSceneInfo = null;

        LocalStorage.getInstance().logoutHandler();
    }


    String selectedUserName = null;

    /**
     * Looks first in memory, then in LocalStorage, then at the local main user's name, which is
     * also persisted. If all are missing, "default_user" is kept in memory only; because the field
     * is then non-null, later calls return it without checking storage again.
     */
    public String getSelectedUserName() {
        if (selectedUserName == null) {
            selectedUserName = LocalStorage.getInstance().getSelectedUserName();

            if (selectedUserName == null) {
                UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
                if (userDBInfo != null) {
                    updateSelectedUserName(userDBInfo.getUserName());
                }
            }
        }

        if (selectedUserName == null) {
            selectedUserName = "default_user";
        }

        return selectedUserName;
    }

    public void updateSelectedUserName(String userName) {
        selectedUserName = userName;
        LocalStorage.getInstance().updateSelectedUserName(userName);
    }

    private String selectedSn = null;
    /**
     * A stored serial number is kept only while DatabaseHandler still knows the device; otherwise
     * the first device in the database is chosen, or NOT_DEFINED_SN when there is none. When
     * nothing is stored, the local user's first device is preferred over any user's first device.
     */
    public String getSelectedSn() {
        if (selectedSn == null || selectedSn.equals(NOT_DEFINED_SN)) {
            selectedSn = LocalStorage.getInstance().getSelectedSN();
        }
        if (selectedSn == null || selectedSn.equals(NOT_DEFINED_SN)){
            UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            if (localUserDBInfo != null) {
                List<WifiDevDBInfo> wifiDevDBInfoList_local = DatabaseHandler.getInstance().
                        getWifiDevDBInfoListForUser(localUserDBInfo.getUserName());
                if (wifiDevDBInfoList_local.size() > 0) {
                    selectedSn = wifiDevDBInfoList_local.get(0).getSn();
                }
            }

            if (selectedSn == null || selectedSn.equals(NOT_DEFINED_SN)) {
                List<WifiDevDBInfo> wifiDevDBInfoList = DatabaseHandler.getInstance().getWifiDevDBInfoList();
                if (wifiDevDBInfoList.size() > 0) {
                    selectedSn = wifiDevDBInfoList.get(0).getSn();
                }
            }

            if (selectedSn != null) {
                // The field is cleared first so updateSelectedSn sees a change and persists the
                // choice. That call also sets the owner's user name and posts the notification.
                String sn = selectedSn;
                selectedSn = null;
                updateSelectedSn(sn);
            } else {
                // With no device at all, the marker is kept in memory only, so the next call
                // searches again.
                selectedSn = NOT_DEFINED_SN;
            }
        } else {
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(selectedSn);
            if (wifiDevInfo == null) {
                List<WifiDevDBInfo> wifiDevDBInfoList = DatabaseHandler.getInstance().getWifiDevDBInfoList();
                if (wifiDevDBInfoList.size() > 0) {
                    updateSelectedSn(wifiDevDBInfoList.get(0).getSn());
                } else {
                    updateSelectedSn(NOT_DEFINED_SN);
                }
            }
        }

        return selectedSn;
    }

    /**
     * Null is ignored, and so is any serial number that is neither a known device nor
     * NOT_DEFINED_SN. For a known device the user name is always set to the device's owner, and
     * the notification is posted even when the serial number did not change.
     */
    public void updateSelectedSn(String sn) {
        if (sn == null) {
            return;
        }

        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            if (selectedSn == null || !selectedSn.equals(sn)) {
                LocalStorage.getInstance().updateSelectedSN(sn);
                selectedSn = sn;
            }

            updateSelectedUserName(wifiDevInfo.getWifiDevDBInfo().getUserName());
            KAsync.Companion.mainDelay(() -> {
                ConcreteSubject.getInstance().notifyObservers("selectedSnUpdatedNotification",
                        null, null);
                return null;
            }, 200);
        } else if (sn.equals(NOT_DEFINED_SN)) {
            LocalStorage.getInstance().updateSelectedSN(sn);
            selectedSn = sn;
        }
    }

    private int selectedAreaID = 0;
    public int getSelectedAreaID() {
        int areaID;
        // Reads the field rather than calling getSelectedSn, so the area is 0 until a serial
        // number has been loaded.
        if (selectedSn != null) {
            areaID = LocalStorage.getInstance().getSelectedAreaID(selectedSn);
        } else {
            areaID = 0;
        }

        // Example: a stored area 5 whose area record is gone for the device's user, or whose
        // device is gone, comes back as 0.
        if (areaID != SelectedInfoHandler.SHOW_ALL_COMMON_AREA && areaID != SelectedInfoHandler.SHOW_NOT_COMMON_AREA) {
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(getSelectedSn());
            if (wifiDevInfo != null) {
                if (DatabaseHandler.getInstance().getAreaDBInfo(wifiDevInfo.getWifiDevDBInfo().getUserName(), areaID) == null) {
                    areaID = 0;
                }
            } else {
                areaID = 0;
            }
        }

        selectedAreaID = areaID;
        return areaID;
    }

    public void updateSelectedAreaID(int areaID) {
        if (areaID == SelectedInfoHandler.SHOW_ALL_COMMON_AREA || areaID == SelectedInfoHandler.SHOW_NOT_COMMON_AREA) {
        } else {
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(getSelectedSn());
            if (wifiDevInfo != null) {
                if (DatabaseHandler.getInstance().getAreaDBInfo(wifiDevInfo.getWifiDevDBInfo().getUserName(), areaID) == null) {
                    areaID = 0;
                }
            } else {
                areaID = 0;
            }
        }

        // getSelectedAreaID rereads the stored value for the current serial number, so storage is
        // written only when the validated ID differs from it. The notification below is posted
        // either way.
        if (getSelectedAreaID() != areaID) {
            LocalStorage.getInstance().updateSelectedAreaID(selectedSn, areaID);
            selectedAreaID = areaID;
        }

        KAsync.Companion.mainDelay(() -> {
            ConcreteSubject.getInstance().notifyObservers("selectedAreaIDUpdatedNotification",
                    null, null);
            return null;
        }, 200);
    }



    /* Selected jack info */
    private JackDBInfo selectedJackDBInfo = null;
    public JackDBInfo getSelectedJackDBInfo() {
        return selectedJackDBInfo;
    }

    public void setSelectedJackDBInfo(JackDBInfo jackDBInfo) {
        selectedJackDBInfo = jackDBInfo;
    }


    /* Selected dev info */
    private DevDBInfo selectedDevDBInfo = null;
    public DevDBInfo getSelectedDevDBInfo() {
        return selectedDevDBInfo;
    }

    public void setSelectedDevDBInfo(DevDBInfo devDBInfo) {
        selectedDevDBInfo = devDBInfo;
    }


    /* Selected scene info */
    private SceneInfo selectedSceneInfo = null;
    public SceneInfo getSelectedSceneInfo() {
        return selectedSceneInfo;
    }

    public void setSelectedSceneInfo(SceneInfo sceneInfo) {
        selectedSceneInfo = sceneInfo;
    }
}
