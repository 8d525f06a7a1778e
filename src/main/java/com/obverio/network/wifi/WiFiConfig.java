/*
 * Provisions a device onto a Wi-Fi router in two ways. In AP mode, smartlinkObveRioAP finds the
 * router and the device's own access point in the scan list, joins the device AP, sends the router
 * credentials through APSetting, then rejoins the router. In SmartLink mode, smartlinkObveRio runs
 * while the phone is on the router and broadcasts the credentials with MulticastSmartLinker, then
 * collects the modules that report back. Both modes rely on wifiList, which WifiReceiver fills
 * from scans. Background steps run through KAsync, and UI steps go through the handler. Outcomes
 * reach the caller through WiFiConfigCallBack, and onDestroy should be called to unregister the
 * receiver.
 */
package com.obverio.network.wifi;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;
import com.hiflying.smartlink.v7.MulticastSmartLinker;
import com.obverio.activity.R;
import com.obverio.common.callback.WiFiConfigCallBack;
import com.obverio.common.util.L;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.network.networkManager.IP_MAC_SN;
import com.obverio.network.networkManager.ObveRioUDPDiscoverThread;
import com.obverio.utility.KAsync;
import com.obverio.utility.NetworkStatus;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state of one provisioning session: scan list, dialogs, SmartLink linker and the
 * modules found so far. The handler is created without an explicit Looper, so the object must be
 * built on a thread that has one, normally the main thread, where toasts and dialogs then run.
 */
@Deprecated
public class WiFiConfig {

    /**
     * APSetting failural types:
     */
    public static final int AP_FAIL_NOT_FOUND_TAG_ROUT = 1;
    /**
     * These codes are passed to APFail. 1 means the router SSID is missing or there is no scan
     * list. 2 means the device AP never appeared during the retry rounds. 3 means APConfig got a
     * null scan result or password. 4 means the phone did not end up on the device AP. 6 means
     * startAP2 reported failure.
     */
    public static final int AP_FAIL_NOT_FOUND_AP_DEV = 2;
    public static final int AP_FAIL_INVALID_SSID_PWD = 3;
    public static final int AP_FAIL_CONNECT_AP_DEV_FAIL = 4;
    public static final int AP_FAIL_CONNECT_TAG_ROUT_FAIL = 5;
    public static final int AP_FAIL_CONFIG_AP_FAIL = 6;


    private final String TAG = "WiFiConfig";

    /**
     * Factory identifier handed to each new APSetting in APConfig.
     */
    private int FactID = 0;

    /**
     * The handler's message codes. Background code sends them so that toasts, dialogs and
     * callbacks run on the handler's thread.
     */
    private final int HANDLER_START_SCAN = 0;
    private final int HANDLER_AP_SUCCESS = 4;
    private final int HANDLER_AP_FAIL = 5;
    private final int HANDLER_CONNECT_WIFI_FAIL = 6;
    private final int HANDLER_CONFIG_SYSTEM_OBVERIO_WIFI_TIPS = 7;
    private final int HANDLER_CONFIG_SYSTEM_ROUTER_WIFI_TIPS = 8;
    private final int HANDLER_NOT_FOUND_DEV_AP = 9;
    private final int HANDLER_RETURN_SCAN = 10;
    private final int HANDLER_START_SMARTLINK = 2;
    private final int HANDLER_STOP_SMARTLINK = 1;

    private WifiManager mainWifi;
    /**
     * Latest scan results, replaced on each SCAN_RESULTS_AVAILABLE broadcast. It stays null until
     * the first broadcast arrives, and the AP-mode background task reads it from another thread.
     */
    private List<ScanResult> wifiList;
    private ConnectAP connectAP;
    private final Context mContext;
    private LoadingDialog loadingDialog;
    private AlertDialog waitingDialog;

    private WifiReceiver receiverWifi;
    private ScanTimer scanTimer;
    private Dialog scanningDialog;

    /**
     * Devices found by UDP discovery before SmartLink starts. Modules whose MAC appears here are
     * treated as already known and are not reported through smartlinkAPResult.
     */
    private List<IP_MAC_SN> discoveryIPMACList = new ArrayList<IP_MAC_SN>();

    /**
     * When false, AP success and stopSM leave the dialogs open, and the caller closes them with
     * dismissDialog.
     */
    private boolean autoDismissDialog = true;
    private final WiFiConfigCallBack mCallback;
    /**
     * Guards against registering twice and against unregistering a receiver that is not
     * registered; Context.unregisterReceiver throws IllegalArgumentException in that case.
     */
    boolean isRegisterReceiver = false;

    /**
     * Re-configuration mode, switched on by setReconfigute. It skips UDP discovery and accepts the
     * first linked module whose MAC contains reconfiguteTagMAC.
     */
    private boolean reconfiguteWiFiDev = false;
    private String reconfiguteTagMAC = "";

    //smartlink
    private boolean mIsConncting = false;
    /**
     * Obtained from MulticastSmartLinker.getInstance in init; it is only started and stopped
     * through smartlinkObveRio and stopSM.
     */
    protected ISmartLinker mSnifferSmartLinker;
    /**
     * Modules reported by onLinked, kept unique by exact MAC through isContainModuleInfo.
     */
    private final List<SmartLinkedModule> moduleList = new ArrayList<>();

    /**
     * The router's scan entry, found on the calling thread and later used by the background task
     * as the target for APConfig.
     */
    private ScanResult curScanResult = null;

    /**
     * init runs inside the constructor, so Wi-Fi is switched on and the linker is set up as soon
     * as the object exists.
     */
    public WiFiConfig(Context context, int factID, WiFiConfigCallBack callback) {
        mContext = context;
        mCallback = callback;
        FactID = factID;
        init(context);
    }


    /**
     * Needs a string of at least 12 characters, such as "AABBCCDDEEFF". A null or shorter value
     * leaves the mode unchanged, and nothing here turns the mode off again.
     */
    public void setReconfigute(String mac) {
        if (mac != null && mac.length() >= 12) {
            reconfiguteWiFiDev = true;
            reconfiguteTagMAC = mac;
        }
    }

    /**
     * Only unregisters the scan receiver; the timer and the linker are not touched here.
     */
    public void onDestroy() {
        unRegisterReceiverWIFI();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by the AP-mode retry loop so each rescan starts on the handler's thread.
                case HANDLER_START_SCAN:
                    scanWifiWithoutDialog();
                    break;
                case HANDLER_AP_FAIL:
                    Toast.makeText(mContext, mContext.getString(R.string.ap_fail_not_found_AP), Toast.LENGTH_SHORT).show();
                    dismissDialog();
                    break;
                case HANDLER_AP_SUCCESS:
                    Toast.makeText(mContext, mContext.getString(R.string.ap_success), Toast.LENGTH_SHORT).show();
                    // On success the dialogs close only when autoDismissDialog is set. All failure
                    // cases close them unconditionally.
                    if (autoDismissDialog) {
                        dismissDialog();
                    }
                    break;
                case HANDLER_CONFIG_SYSTEM_OBVERIO_WIFI_TIPS:
                    showNoticeDialog(mContext.getString(R.string.connectObveRioWifiTips));
                    break;
                case HANDLER_CONFIG_SYSTEM_ROUTER_WIFI_TIPS:
                    showNoticeDialog(mContext.getString(R.string.connectRouterWifiTips));
                    break;
                case HANDLER_CONNECT_WIFI_FAIL:
                    dismissDialog();
                    break;
                case HANDLER_NOT_FOUND_DEV_AP:
                    if (mCallback != null) {
                        mCallback.APFail(AP_FAIL_NOT_FOUND_AP_DEV);
                    }
                    dismissDialog();
                    break;
                case HANDLER_RETURN_SCAN:
                    if (mCallback != null) {
                        mCallback.updateWiFiAPList(wifiList);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void startSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        mContext.startActivity(intent);
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + ((i >> 24) & 0xFF);
    }

    public String getWifiIPAddr() {
        String ipString = "";
        if (!mainWifi.isWifiEnabled()) {
            return "255.255.255.255";
        }
        WifiInfo wifiInfo = mainWifi.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();

        ipString = intToIp(ipAddress);

        return ipString;
    }

    /**
     * Starts the UDP discovery task for the phone's Wi-Fi address and port 48899, keeps the list
     * it returns as discoveryIPMACList, then clears and cancels the task. The list feeds
     * isContainMAC, which filters known devices out of SmartLink results.
     */
    private void discovery() {
        ObveRioUDPDiscoverThread discover = new ObveRioUDPDiscoverThread(null, null);
        discover.execute(getWifiIPAddr(), "48899");
        discoveryIPMACList = discover.getMomIPMACList();
        discover.clear();
        discover.cancel(true);
    }

    public void setAutoDismissDialog(boolean autoDismissDialog) {
        this.autoDismissDialog = autoDismissDialog;
    }

    public void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    /**
     * Each helper checks for null and for showing, so this can be called when no dialog is open.
     * The scanning dialog is also reset to null, so the next scan builds a fresh one.
     */
    public void dismissDialog() {
        dismissWaitingDialog();
        dismissLoadingDialog();
        dismissScanningDialog();
    }

    /**
     * Returns the first entry whose SSID matches exactly, case included, or null. wifiList must be
     * non-null; smartlinkObveRioAP checks this before calling.
     */
    private ScanResult checkSSIDList(final String SSID) {
        for (ScanResult sr : wifiList) {
            if (sr.SSID.equals(SSID)) {
                return sr;
            }
        }
        return null;
    }

    /**
     * Check is the AP for setting WIFI configuration exists.
     * @return if exist return true
     */
    private boolean checkWIFIModuleAP() {

        // A device AP is any scanned network whose SSID starts with the manufacturer prefix from
        // ManufactureInfo.
        for (ScanResult sr : wifiList) {
            if (sr.SSID.startsWith(ManufactureInfo.getManuWifiSSID(mContext))) {
                return true;
            }
        }
        return false;
    }

    /**
     * If a loading dialog already exists, showLoadingDialog keeps it. The cancel action reports
     * smartlinkFail, so a dismissed wait ends either flow as a SmartLink failure.
     */
    public void showGifWaitingPopup() {
        String waitingMomText = mContext.getString(R.string.waitingConfigMomContext);
        showLoadingDialog(waitingMomText, () -> {
            if (mCallback != null) {
                mCallback.smartlinkFail();
            }
        });

    }

    /**
     * Runs on the KAsync background thread after the phone has joined the device AP. The three
     * StringBuffers are out-parameters that startAP2 may fill with the device MAC, channel and
     * serial number. checkSum and type are fixed Integer values, so startAP2 cannot change what is
     * later passed to the callbacks. It returns false for null input or when the router is not
     * rejoined, and true otherwise, including when startAP2 fails.
     */
    private boolean APConfig(final ScanResult sr, final String password) {
        if (sr == null || password == null) {
            L.e(TAG, "APConfig fail! input null!");
            dismissDialog();
            if (mCallback != null) {
                mCallback.APFail(AP_FAIL_INVALID_SSID_PWD);
            }
            return false;
        }
        APSetting apSetting = new APSetting(mContext, FactID);
        StringBuffer strBufMACWiFi = new StringBuffer();
        StringBuffer WIFI_Channel = new StringBuffer();
        StringBuffer serialNum = new StringBuffer();
        Integer checkSum = 0x00021280;
        Integer type = 0x65;
        boolean APSettingR = apSetting.startAP2(sr, password, strBufMACWiFi, WIFI_Channel, serialNum, checkSum, type);
        if (APSettingR) {
            try {
                // Waits one second after startAP2 before switching the phone back to the router.
                // If interrupted, it only logs and continues.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            //Check is connect tag rout ap
            if (connectAP.connectAP(sr, password)) {
                L.d(TAG, "Connect AP " + sr.SSID + " OK.");
            } else {
                L.e(TAG, "Can not connect AP: " + sr.SSID + ", capabilities"
                        + sr.capabilities);
            }
            // The result is judged by the SSID the phone is actually on, not by connectAP's return
            // value. Being on the router after a reported connect failure still counts as success.
            if (!getConnectionSSID().equals(sr.SSID)) {
                // Closes the dialogs, reports the device data gathered so far through
                // APConnectRouterFail, then shows a tip asking the user to join the router
                // manually.
                handler.sendEmptyMessage(HANDLER_CONNECT_WIFI_FAIL);
                if (mCallback != null) {
                    mCallback.APConnectRouterFail(strBufMACWiFi.toString(), WIFI_Channel.toString(), checkSum, type);
                }
                handler.sendEmptyMessage(HANDLER_CONFIG_SYSTEM_ROUTER_WIFI_TIPS);
                return false;
            } else {
                handler.sendEmptyMessage(HANDLER_AP_SUCCESS);
                if (mCallback != null) {
                    mCallback.APSuccess(strBufMACWiFi.toString(), WIFI_Channel.toString(), checkSum, type);
                }
            }
        } else {
            handler.sendEmptyMessage(HANDLER_AP_FAIL);
            if (mCallback != null) {
                mCallback.APFail(AP_FAIL_CONFIG_AP_FAIL);
            }
        }
        return true;
    }


    /**
     * Despite its name, this starts the AP-mode flow. It must be called on the handler's thread
     * with wifiList already filled by a scan. It returns true once the background task starts, and
     * the real outcome arrives through the callbacks.
     */
    public boolean smartlinkObveRioAP(String SSID, final String password) {
        L.d(TAG, "smartlink AP, ssid: " + SSID);
        if (wifiList == null) {
            L.e(TAG, "Can not found WIFI AP");
            Toast.makeText(mContext, mContext.getResources().getString(R.string.notFoundDevice), Toast.LENGTH_LONG).show();
            if (mCallback != null) {
                mCallback.APFail(AP_FAIL_NOT_FOUND_TAG_ROUT);
            }
            return false;
        }

        if (SSID == null) {
            L.e(TAG, "Can not found WIFI AP");
            Toast.makeText(mContext, mContext.getResources().getString(R.string.notFoundDevice), Toast.LENGTH_LONG).show();
            if (mCallback != null) {
                mCallback.APFail(AP_FAIL_NOT_FOUND_TAG_ROUT);
            }
            return false;
        }

        // The waiting popup is shown before the router check, so a failed check dismisses it.
        showGifWaitingPopup();
        boolean foundTagWIFI = false;
        boolean foundDevWIFI = false;

        // Only a missing router stops the flow here. A missing device AP is searched for again in
        // the background loop below.
        curScanResult = checkSSIDList(SSID);
        if (curScanResult != null) {
            foundTagWIFI = true;
        }

        foundDevWIFI = checkWIFIModuleAP();

        if (!foundTagWIFI || !foundDevWIFI) {
            L.w(TAG, "Can not found AP, scan AP! found TAG SSID: " + foundTagWIFI + ", found Dev AP: " + foundDevWIFI);
        }

        if (!foundTagWIFI) {
            dismissDialog();
            if (mCallback != null) {
                mCallback.APFail(AP_FAIL_NOT_FOUND_TAG_ROUT);
            }
            L.d(TAG, "Can not found Tag Rout SSID!");
            return false;
        }

        // Makes up to 6 rounds. Each round checks wifiList, asks the handler to rescan, then
        // sleeps 3 s, so the search waits at most about 18 s. The receiver replaces wifiList
        // between rounds, so each check sees the latest scan.
        KAsync.Companion.background(() -> {
                boolean devWIFIFound = false;
                for (int round = 0; round < 6; round++) {
                    devWIFIFound = checkWIFIModuleAP();
                    if (devWIFIFound) {
                        break;
                    }
                    L.d(TAG, "Scan Dev AP...");
                    L.d(TAG, "register scan WIFI AP");
                    handler.sendEmptyMessage(HANDLER_START_SCAN);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                if (!devWIFIFound) {
                    L.e(TAG, "Can not found Device AP SSID!");
                    handler.sendEmptyMessage(HANDLER_NOT_FOUND_DEV_AP);
                    return null;
                }

                // Tries each device AP with an empty password, in scan order, until one connection
                // succeeds.
                for (ScanResult sr : wifiList) {
                    if (sr.SSID.startsWith(ManufactureInfo.getManuWifiSSID(mContext))) {
                        if (connectAP.connectAP(sr, "")) {
                            L.d(TAG, "Connect AP " + sr.SSID + " OK.");
                            break;
                        } else {
                            L.w(TAG, "Can not connect AP: " + sr.SSID);
                        }
                    }
                }

                // Success is checked against the current SSID's prefix, because a connectAP
                // success alone is not trusted.
                if (!getConnectionSSID().startsWith(ManufactureInfo.getManuWifiSSID(mContext))) {
                    dismissDialog();
                    handler.sendEmptyMessage(HANDLER_CONFIG_SYSTEM_OBVERIO_WIFI_TIPS);
                    if (mCallback != null) {
                        mCallback.APFail(AP_FAIL_CONNECT_AP_DEV_FAIL);
                    }
                } else {
                    // curScanResult is the router entry found before the task started. APConfig
                    // now sends its credentials to the device.
                    APConfig(curScanResult, password);
                }
                return null;
            });

        return true;
    }

    /**
     * Compares MACs exactly; the first match ends the search.
     */
    private boolean isContainModuleInfo(final SmartLinkedModule mi) {
        for (SmartLinkedModule module : moduleList) {
            if (module.getMac().equals(mi.getMac())) {
               return true;
            }
        }
       return false;
   }

    private void addModuleInfo(SmartLinkedModule module) {
        moduleList.add(module);
        L.d(TAG, "New ModuleInfo: MAC" + module.getMac() + ", ip:" + module.getIp());
    }

    /**
     * Treats a null discovery list as empty by creating a fresh list before searching.
     */
    private boolean isContainMAC(String mac) {
        if (discoveryIPMACList == null) {
            discoveryIPMACList = new ArrayList<IP_MAC_SN>();
        }

        for (IP_MAC_SN discovered : discoveryIPMACList) {
            if (discovered.MAC.equals(mac)) {
                return true;
            }
        }

        return false;
    }


    /**
     * The linker may call these methods off the main thread, so each one posts its work to the
     * handler.
     */
    private final OnSmartLinkListener onSmartLinkListener = new OnSmartLinkListener() {
        @Override
        public void onLinked(SmartLinkedModule module) {
            L.w(TAG, "onLinked mac:" + module.getMac() + ", module ip:" + module.getIp() + ", ip:" + module.getIp()
                    + ", mid:" + module.getId() + ", id:" + module.getId());
            handler.post(() -> {
                //Modify for re-configute
                if (reconfiguteWiFiDev && module.getMac().contains(reconfiguteTagMAC)) {
                        stopSM(true);
                        L.d(TAG, mContext.getString(R.string.found_device) + " MAC: " + module.getMac() + ", IP: " + module.getIp() + ", Mid: " + module.getId());
                        if (mCallback != null) {
                            mCallback.smartlinkAllResult(moduleList);
                        }
                        List<SmartLinkedModule> singleMomList = new ArrayList<SmartLinkedModule>();
                        singleMomList.add(module);
                        if (mCallback != null) {
                            mCallback.smartlinkAPResult(singleMomList);
                        }
                        return;
                } else if (!isContainModuleInfo(module)) {
                    addModuleInfo(module);
                }

                // In normal mode, the first module not already found by discovery stops linking
                // and is reported alone. A module already found by discovery is stored, but
                // linking continues.
                List<SmartLinkedModule> singleMomList = new ArrayList<SmartLinkedModule>();
                if (!isContainMAC(module.getMac())) {
                    stopSM(true);

                    singleMomList.add(module);
                    L.d(TAG, mContext.getString(R.string.found_device) + " MAC: " + module.getMac() + ", IP: " + module.getIp() + ", Mid: " + module.getId());
                    if (mCallback != null) {
                        mCallback.smartlinkAPResult(singleMomList);
                    }
                }


            });
        }

        @Override
        public void onCompleted() {
            L.w(TAG, "onCompleted");
            handler.post(() -> {
                stopSM(true);
                L.i(TAG, mContext.getString(R.string.tip_device_config_finish));
                Toast.makeText(mContext, mContext.getString(R.string.tip_device_config_finish), Toast.LENGTH_SHORT).show();

                if (mCallback != null) {
                    mCallback.smartlinkAllResult(moduleList);
                }

                List<SmartLinkedModule> momList = new ArrayList<SmartLinkedModule>();
                for (SmartLinkedModule module : moduleList) {
                    if (!isContainMAC(module.getMac())) {
                        momList.add(module);
                        L.d(TAG, mContext.getString(R.string.found_device) + " MAC: " + module.getMac() + ", IP: " + module.getIp() + ", Mid: " + module.getId());
                    }
                }
                if (mCallback != null) {
                    if (momList.size() > 0) {
                        mCallback.smartlinkAPResult(momList);
                    } else {
                        mCallback.smartlinkFail();
                    }
                }

            });
        }

        @Override
        public void onTimeOut() {
            L.w(TAG, "onTimeOut");
            handler.post(() -> {
                stopSM(false);
                if (mCallback != null) {
                    mCallback.smartlinkFail();
                }
            });
        }

    };

    /**
     * Ends a session started by smartlinkObveRio. It runs on the handler's thread from the
     * listener callbacks.
     */
    private void stopSM(boolean isWaitForData) {
        mIsConncting = false;

        // The listener is cleared before stop() so that late callbacks from the linker do not
        // reach this instance. Resetting mIsConncting lets smartlinkObveRio start again.
        mSnifferSmartLinker.setOnSmartLinkListener(null);
        mSnifferSmartLinker.stop();
        if (autoDismissDialog) {
            dismissDialog();
        }
    }

    /**
     * WifiManager comes from the application context. The linker's wait period for more devices is
     * set to 1 before any session starts.
     */
    private void init(Context context) {
        mainWifi = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        receiverWifi = new WifiReceiver();
        connectAP = new ConnectAP(context);
        mSnifferSmartLinker = MulticastSmartLinker.getInstance();
        ((MulticastSmartLinker) mSnifferSmartLinker).setWaitMoreDevicePeriod(1);
        OpenWifi();
    }

    /**
     * Registers the receiver before startScan so the result broadcast is not missed. A ScanTimer
     * of 10 s, created once and reused, is the upper bound: its onFinish unregisters the receiver
     * and closes the scanning dialog.
     */
    public void scanWifiWithoutDialog() {
        registerReceiverWIFI();
        OpenWifi();
        mainWifi.startScan();
        if (scanTimer == null) {
            scanTimer = new ScanTimer(10000, 1000);
        }
        scanTimer.start();
    }

    /**
     * Same as scanWifiWithoutDialog, but also shows the non-cancelable scanning dialog until
     * results arrive or the timer ends.
     */
    public void scanWifi() {
        registerReceiverWIFI();
        OpenWifi();
        mainWifi.startScan();
        showScanningDialog();
        if (scanTimer == null) {
            scanTimer = new ScanTimer(10000, 1000);
        }
        scanTimer.start();
    }

    /**
     * Builds the dialog only when none exists. Because dismissScanningDialog nulls the field, each
     * scan after a dismissal inflates a new dialog.
     */
    private void showScanningDialog() {
        if (scanningDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.popup_scanning_wifi, null);
            view.setFocusable(true);
            scanningDialog = new Dialog(mContext, R.style.MyDialog);
            scanningDialog.setContentView(view);
            scanningDialog.setCancelable(false);
        }
        if (!scanningDialog.isShowing()) {
            scanningDialog.show();
        }
    }

    private void dismissScanningDialog() {
        if (scanningDialog != null && scanningDialog.isShowing()) {
            scanningDialog.dismiss();
        }
        scanningDialog = null;
    }


    /**
     * The boolean returned by setWifiEnabled is ignored, so callers cannot tell whether Wi-Fi was
     * actually switched on.
     */
    public void OpenWifi() {
        if (!mainWifi.isWifiEnabled())
            mainWifi.setWifiEnabled(true);
    }

    public void CloseWifi() {
        if (mainWifi.isWifiEnabled())
            mainWifi.setWifiEnabled(false);
    }

    /**
     * Turns Wi-Fi on as a side effect, then reports the state read right after that call.
     */
    public boolean isWifiOpen() {
        if (!mainWifi.isWifiEnabled())
            mainWifi.setWifiEnabled(true);

        return mainWifi.isWifiEnabled();
    }

    public boolean isWifiConnect() {
        return NetworkStatus.Companion.isWiFiConnected();
    }


    /**
     * Returns "" when not connected. One surrounding quote is removed from each end, so "\"Home\""
     * becomes "Home". A value of two characters or fewer is returned as it is, so callers compare
     * against it exactly.
     */
    public String getConnectionSSID() {
        WifiInfo wifiInfo = mainWifi.getConnectionInfo();
        if (!isWifiConnect() || wifiInfo == null) {
            return "";
        }

        String ssid = wifiInfo.getSSID().trim();

        if (ssid.length() > 2) {
            if (ssid.charAt(0) == '"') {
                ssid = ssid.substring(1);
            }

            if (ssid.charAt(ssid.length() - 1) == '"') {
                ssid = ssid.substring(0, ssid.length() - 1);
            }
        }

        return ssid;
    }

    /**
     * On scan results, it stores the list and ends the timeout early by calling onFinish, which
     * closes the dialog and unregisters. It then cancels the timer, shows the count and passes the
     * list to the callback.
     */
    class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction()
                    .equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                wifiList = mainWifi.getScanResults();
                if (scanTimer != null) {
                    scanTimer.onFinish();
                    scanTimer.cancel();
                }

                Toast.makeText(
                        context,
                        mContext.getResources().getString(R.string.scaneEnd)
                                + ", Total: " + wifiList.size(),
                        Toast.LENGTH_LONG).show();

                if (mCallback != null) {
                    mCallback.updateWiFiAPList(wifiList);
                }
            }
        }
    }

    protected void registerReceiverWIFI() {
        if (!isRegisterReceiver) {
            mContext.registerReceiver(receiverWifi, new IntentFilter(
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            isRegisterReceiver = true;
        }
    }

    protected void unRegisterReceiverWIFI() {
        if (isRegisterReceiver) {
            mContext.unregisterReceiver(receiverWifi);
            isRegisterReceiver = false;
        }
    }

    /**
     * A countdown that cleans up after a scan; onFinish is also called directly by WifiReceiver
     * when results arrive.
     */
    class ScanTimer extends CountDownTimer {

        public ScanTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissScanningDialog();
            unRegisterReceiverWIFI();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    /**
     * Needs the phone to be on tagSSID. If there is no current connection, it first tries once to
     * join the matching scan entry with the given password.
     */
    public void smartlinkObveRio(final String tagSSID, final String password) {
        L.d(TAG, "smartlink , ssid: " + tagSSID);

        // The join is attempted only with no connection. If the phone is on another network, it
        // falls through to the currentWiFiNotTag toast and returns.
        if (!isWifiConnect() || getConnectionSSID().length() <= 0) {
            if (wifiList != null) {
                for (ScanResult sr : wifiList) {
                    if (sr.SSID.trim().equals(tagSSID)) {
                        if (!connectAP.connectAP(sr, password)) {
                            Toast.makeText(
                                    mContext,
                                    mContext.getResources().getString(R.string.connectWIFIFail),
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                    }
                }
            }
        }
        if (!isWifiConnect()) {
            Toast.makeText(mContext, "Connected tag AP fail!.",
                    Toast.LENGTH_LONG).show();
            return;
        }

        String currentSSID = getConnectionSSID();
        if (!currentSSID.equals(tagSSID)) {
            Toast.makeText(
                    mContext,
                    mContext.getResources().getString(R.string.currentWiFiNotTag)
                            + "Cur SSID: " + currentSSID + ", Select SSID: "
                            + tagSSID, Toast.LENGTH_LONG).show();
            return;
        }

        showGifWaitingPopup();
        // Discovery runs first, except in re-configuration mode, so devices already on the network
        // can be left out of the results. mIsConncting blocks a second start while a session runs.
        // If start throws, the exception is printed and the flag stays false.
        KAsync.Companion.background(() -> {
            if (!reconfiguteWiFiDev) {
                discovery();
            }

            if (!mIsConncting) {
                try {
                    mSnifferSmartLinker.setOnSmartLinkListener(onSmartLinkListener);
                    mSnifferSmartLinker.start(mContext, password, tagSSID);
                    mIsConncting = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        });
    }


    /**
     * Creates a dialog only when none is held, passing a value of 30 to popupLoadingDialog. Its
     * cancel action clears the field before running cancelTask, so a later show builds a new
     * dialog.
     */
    private void showLoadingDialog(String message, Runnable cancelTask) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mContext, message, 30, () -> {
                loadingDialog = null;
                if (cancelTask != null) {
                    cancelTask.run();
                }
            });
        }
    }

    /**
     * Clears the field after dismissing, so showLoadingDialog can create a new one.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Shows a notice dialog without any action attached.
     */
    private void showNoticeDialog(String noticeText) {
        AlertDialogHandler.popupConfigureNoticeDialog(mContext, noticeText, null);
    }

}
