/*
 * Lets the user move the currently selected camera onto a different wifi network. initData takes
 * the selected device's remark as the camera ID. initView builds the page and schedules two
 * requests to the camera: its current wifi parameters after 1 s, then a network scan after 2 s.
 * BridgeService delivers the answers to the WifiInterface callbacks, which drop anything for
 * another camera and repost the rest as Messages so the handler updates the views. Tapping a
 * scanned network opens a password dialog, whose Confirm sends the filled WifiBean with
 * NativeCaller.PPPPWifiSetting. The outcome comes back through callBackSetSystemParamsResult and
 * shows a success or failure dialog; confirming success closes the fragment.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraWifiSettingPackage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.ipcamera.demo.bean.WifiBean;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.adapter.itemdata.WifiScanResItemData;
import com.obverio.view.listview.adapter.v2.CameraScanWifiResAdapter;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputNameDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import vstc2.nativecaller.NativeCaller;

public class CameraWifiSettingFragment extends BaseFragment implements View.OnClickListener, BridgeService.WifiInterface {


    private final String TAG = "CameraWifiSettingActivity";

    public interface Callback {
        void backButtonAction();
    }


    //----------page widget---------------------------------------------------------
    RelativeLayout curWifiSSDLayout;
    TextView curWifiSSDText;

    public void setCallback(Callback callback) {
    }


    private FragmentActivity mActivity;

    /**
     * Handler message codes. WIFI_SCAN and GET_PARAMS are posted by initView on a delay to start
     * native requests; ADD_WIFI_SCAN_RES and GET_PARAMS_RES carry callback data to the handler in
     * a Bundle.
     */
    private final int WIFI_SCAN = 0x01;
    private final int ADD_WIFI_SCAN_RES = 0x02;
    private final int GET_PARAMS = 0x03;
    private final int GET_PARAMS_RES = 0x04;

    private final int SD_GET_PARAMETER = 0x07;


    /**
     * Posted only for parameter type 11 in callBackSetSystemParamsResult. The other parameter
     * types there post plain numbers that have no case in the handler, so they have no effect on
     * this page.
     */
    private final int WIFI_SETTING_FAIL = 0x08;
    private final int WIFI_SETTING_SUCCESS = 0x09;

    private LoadingDialog loadingDialog;
    private ConfigureNoticeDialog configureNoticeDialog;
    private InputNameDialog inputNameDialog;

    /**
     * Bundle keys shared by the callbacks that pack data and the handler cases that unpack it;
     * both sides must use the same constant or the handler reads null or 0.
     */
    private final String KEY_DID = "didKey";
    private final String KEY_SSID = "ssidKey";
    private final String KEY_MAC = "macKey";
    private final String KEY_SECURITY = "securityKey";
    private final String KEY_DBM0 = "dbm0Key";
    private final String KEY_DBM1 = "dbm1Key";
    private final String KEY_MODE = "modeKey";
    private final String KEY_CHANNEL = "channelKey";
    private final String KEY_BEND = "bEndKey";

    private final ObveRioApplication mApplication;
    /**
     * Camera ID that every callback compares against, so results for other cameras are dropped. It
     * is also the target of both PPPPGetSystemParams requests.
     */
    private String strDID = null;

    //------wifi-----------------------------------
    private CameraScanWifiResAdapter adapter = null;
    private final List<WifiScanResItemData> wifiScanResList;


    /**
     * The scan row most recently tapped in the list; the password dialog's Confirm reads and
     * changes its WifiBean. It stays null until the first tap, and Confirm does nothing while it
     * is null.
     */
    private WifiScanResItemData itemData = null;

    /**
     * Authtype values checked in the password Confirm. A bean's authtype comes from the scan's
     * security value, so 0 means an open network and 1 means WEP there.
     */
    private final int NO = 0;
    private final int WEP = 1;


    public CameraWifiSettingFragment() {
        super();

        mApplication = ObveRioApplication.getInstance();
        wifiScanResList = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData must run before initView, because initView schedules requests that use strDID.
        // Both need the activity and its view, so they run here rather than in the constructor.
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();


        initData();

        initView(mActivity);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Registers this fragment as the wifi listener on each resume, so native wifi callbacks
        // reach the methods below.
        BridgeService.setWifiInterface(this);

    }

    private void initData() {
        // With no selected device, strDID keeps its null value.
        DevDBInfo curDevDBInfo = SelectedInfoHandler.getInstance().getSelectedDevDBInfo();
        if (curDevDBInfo != null) {
            strDID = curDevDBInfo.getDevRemark();
        }

        getResources().getString(R.string.camera_user_name);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    //-----ipc------------------------------------------------------------------------------------------

    @Override
    public void callBackWifiParams(String did, int enable, String ssid, int channel, int mode, int authtype, int encryp, int keyformat, int defkey, String key1,
                                   String key2, String key3, String key4, int key1_bits, int key2_bits, int key3_bits,
                                   int key4_bits, String wpa_psk) {
        // The WEP keys and the WPA passphrase are left out of this log line, while every other
        // argument is logged.
        L.d(TAG, "callBackWifiParams -- did:" + did + ", enable:" + enable + ", ssid:" + ssid + ", channel:" + channel + ", mode:" + mode + ", authtype:" + authtype + ", " +
                "encryp:" + encryp + ", keyformat:" + keyformat + ", defkey:" + defkey +
                ", key1_bits:" + key1_bits + ", key2_bits:" + key2_bits + ", key3_bits:" + key3_bits + ", key4_bits:" + key4_bits);

        // Only the SSID goes on to the handler, which shows it as the current network. The other
        // parameters are logged only.
        if (strDID.equals(did)) {

            // The callback may run off the handler's thread, so the data travels in a Message and
            // the views are touched only in handleMessage.
            Message msg = new Message();
            msg.what = GET_PARAMS_RES;

            Bundle bundle = new Bundle();
            bundle.putString(KEY_DID, did);
            bundle.putString(KEY_SSID, ssid);
            msg.setData(bundle);

            handler.sendMessage(msg);
        }
    }

    @Override
    public void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0, int dbm1, int mode, int channel, int bEnd) {
        L.d(TAG, "callBackWifiScanResult-- did:" + did + ", ssid:" + ssid + ", mac:" + mac + ", security:" + security + ", dbm0:" + dbm0 + ", dbm1:" + dbm1 + ", mode:" + mode + ", channel:" + channel + ", bEnd:" + bEnd);

        // Each network seen by the camera arrives as a separate call. Every one becomes its own
        // ADD_WIFI_SCAN_RES message, so the list grows row by row.
        if (strDID.equals(did)) {
            Message msg = new Message();
            msg.what = ADD_WIFI_SCAN_RES;

            Bundle bundle = new Bundle();
            bundle.putString(KEY_DID, did);
            bundle.putString(KEY_SSID, ssid);
            bundle.putString(KEY_MAC, mac);
            bundle.putInt(KEY_SECURITY, security);

            bundle.putInt(KEY_DBM0, dbm0);
            bundle.putInt(KEY_DBM1, dbm1);
            bundle.putInt(KEY_MODE, mode);
            bundle.putInt(KEY_CHANNEL, channel);
            bundle.putInt(KEY_BEND, bEnd);
            msg.setData(bundle);

            handler.sendMessage(msg);
        }
    }

    @Override
    public void callBackSetSystemParamsResult(String did, int paramType, int result) {
        L.d(TAG, "callBackSetSystemParamsResult-- did:" + did + ", paramType:" + paramType + ", result:" + result);

        // Maps a parameter type and a result to a handler code. Example: paramType 11 with result
        // 1 posts 9 (WIFI_SETTING_SUCCESS), and any other result posts 8 (WIFI_SETTING_FAIL).
        // Unlisted types post nothing.
        if (strDID.equals(did)) {
            // Each parameter type maps to its own success / failure message; 11 is the wifi setting
            switch (paramType) {
                case 28:
                    handler.sendEmptyMessage(result == 1 ? 6 : 5);
                    break;
                case 10:
                    handler.sendEmptyMessage(result == 1 ? 11 : 10);
                    break;
                case 11:
                    handler.sendEmptyMessage(result == 1 ? WIFI_SETTING_SUCCESS : WIFI_SETTING_FAIL);
                    break;
                case 12:
                    handler.sendEmptyMessage(result == 1 ? 19 : 18);
                    break;
                case 16:
                    handler.sendEmptyMessage(result == 1 ? 15 : 14);
                    break;
                case 17:
                    handler.sendEmptyMessage(result == 1 ? 17 : 16);
                    break;
                case 18:
                    handler.sendEmptyMessage(result == 1 ? 13 : 12);
                    break;
            }
        }
    }

    @Override
    public void callBackPPPPMsgNotifyData(String did, int type, int param) {
        L.d(TAG, "callBackPPPPMsgNotifyData-- did:" + did + ", type:" + type + ", param:" + param);
    }

    /**
     * Handles both the delayed self-posted requests and the messages reposted by the callbacks, on
     * the looper of the thread that created the fragment.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted 2 s after initView, one second after GET_PARAMS. The results come back
                // through callBackWifiScanResult.
                case WIFI_SCAN:
                    L.d(TAG, "WIFI_SCAN");
                    // Request the list of wifi networks seen by the camera
                    NativeCaller.PPPPGetSystemParams(strDID, 20);
                    break;

                // Turns one scan result into a WifiBean ready for PPPPWifiSetting. Enable is 1,
                // authtype is the scan's security value, and the keys and passphrase start empty
                // until the password dialog fills them. dbm1 and bEnd are read but not stored.
                case ADD_WIFI_SCAN_RES:
                    Bundle bundle = msg.getData();
                    String did = bundle.getString(KEY_DID);
                    String ssid = bundle.getString(KEY_SSID);
                    String mac = bundle.getString(KEY_MAC);
                    int security = bundle.getInt(KEY_SECURITY);
                    int dbm0 = bundle.getInt(KEY_DBM0);
                    bundle.getInt(KEY_DBM1);
                    int mode = bundle.getInt(KEY_MODE);
                    int channel = bundle.getInt(KEY_CHANNEL);
                    bundle.getInt(KEY_BEND);

                    final WifiBean wifiBean = new WifiBean();
                    wifiBean.setDid(did);
                    wifiBean.setEnable(1);
                    wifiBean.setSsid(ssid);
                    wifiBean.setChannel(channel);
                    wifiBean.setMode(mode);
                    wifiBean.setAuthtype(security);
                    wifiBean.setEncryp(0);
                    wifiBean.setKeyformat(0);
                    wifiBean.setDefkey(0);
                    wifiBean.setKey1("");
                    wifiBean.setKey2("");
                    wifiBean.setKey3("");
                    wifiBean.setKey4("");
                    wifiBean.setKey1_bits(0);
                    wifiBean.setKey2_bits(0);
                    wifiBean.setKey3_bits(0);
                    wifiBean.setKey4_bits(0);
                    wifiBean.setWpa_psk("");
                    wifiBean.setDbm0(dbm0);

                    L.d(TAG, wifiBean.toString());

                    // The row is keyed by the access point's MAC, and notifyDataSetChanged makes
                    // the ListView redraw with the new entry.
                    adapter.addWifiItem(mac, wifiBean);
                    adapter.notifyDataSetChanged();
                    break;

                case GET_PARAMS:
                    L.d(TAG, "GET_PARAMS");

                    // Request the camera's current wifi parameters
                    NativeCaller.PPPPGetSystemParams(strDID, 4);
                    break;

                // Shows the current-network row that initView hid, now filled with the SSID from
                // callBackWifiParams.
                case GET_PARAMS_RES:
                    L.d(TAG, "GET_PARAMS_RES");

                    Bundle paramsBundle = msg.getData();
                    paramsBundle.getString(KEY_DID);
                    String curWifiSSID = paramsBundle.getString(KEY_SSID);

                    curWifiSSDLayout.setVisibility(View.VISIBLE);
                    curWifiSSDText.setText(curWifiSSID);
                    break;

                case WIFI_SETTING_FAIL:
                    // Closes the "configuring" dialog that the password Confirm opened. A null
                    // callback means confirming this notice does nothing more.
                    loadingDialog.dismissDialog();
                    configureNoticeDialog.showDialog(mActivity.getString(R.string.wifi_set_failed));
                    configureNoticeDialog.setDialogCallBack(null);
                    break;
                case WIFI_SETTING_SUCCESS:
                    // Success path: confirming the notice closes the whole fragment through
                    // dismissSelf.
                    loadingDialog.dismissDialog();
                    configureNoticeDialog.showDialog(mActivity.getString(R.string.wifi_set_success));
                    configureNoticeDialog.setDialogCallBack(new DialogCallBack() {
                        @Override
                        public void Confirm() {
                            L.btn(mActivity,TAG,"ConfigureNoticeDialog","Confirm");
                            dismissSelf();
                        }

                        @Override
                        public void Cancel() {
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Needs getView() to be non-null, which is why it runs from onActivityCreated, after the
     * layout is inflated.
     */
    private void initView(Context mtx) {

        View view = getView();

        final HeadBannerRelativeLayout headBannerRelativeLayout = view.findViewById(R.id.headBannerLayout);

        curWifiSSDLayout = view.findViewById(R.id.curWifiSSDLayout);
        curWifiSSDText = view.findViewById(R.id.curWifiSSDText);

        ListView otherWifiListView = view.findViewById(R.id.otherWifiListView);

        configureNoticeDialog = new ConfigureNoticeDialog(mtx);
        inputNameDialog = new InputNameDialog(mtx);
        loadingDialog = new LoadingDialog(mtx);

        // INVISIBLE keeps the row's space in the layout until GET_PARAMS_RES fills it and makes it
        // visible.
        curWifiSSDLayout.setVisibility(View.INVISIBLE);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.wifi_setting_title));
        // Only the back button acts here; it closes the fragment the same way a confirmed success
        // does.
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity,TAG,"closeButton",null);

                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });

        adapter = new CameraScanWifiResAdapter(mActivity);
        otherWifiListView.setAdapter(adapter);

        // Runs when the user confirms a password for the tapped network. It checks the input,
        // writes it into the matching WifiBean field and sends the whole bean to the camera.
        inputNameDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                if(itemData != null){
                    String pwd = inputNameDialog.getInputName();

                    L.d(TAG,"onItemClick, mac:" + itemData.mac + ", wifiBean:" + itemData.wifiBean.toString());

                    // An empty password is rejected for every network type except an open one.
                    if((pwd == null || pwd.length() == 0) && itemData.wifiBean.getAuthtype() != NO){
                        // Returns before any native call, so nothing is sent; the user can tap the
                        // row again to retry.
                        configureNoticeDialog.showDialog(mActivity.getString(R.string.please_input_wifi_pwd));
                        return;
                    }

                    // Authtype NO is an open network and WEP a WEP one; anything else uses WPA
                    if(itemData.wifiBean.getAuthtype() == NO){
                        // Open network: both the WPA passphrase and WEP key 1 are cleared, so no
                        // stale value from an earlier attempt on the same bean is sent.
                        itemData.wifiBean.setWpa_psk("");
                        itemData.wifiBean.setKey1("");
                    }else if (itemData.wifiBean.getAuthtype() == WEP){
                        // Example: authtype 1 with input "abc" sets key1 to "abc" and leaves
                        // wpa_psk as the empty string set during the scan.
                        itemData.wifiBean.setKey1(pwd);
                    }else{
                        // Every other authtype, for example 3, puts the input into wpa_psk, and
                        // key1 keeps its empty value.
                        itemData.wifiBean.setWpa_psk(pwd);
                    }

                    // Stays up until the camera's answer reaches WIFI_SETTING_SUCCESS or
                    // WIFI_SETTING_FAIL, which dismiss it.
                    loadingDialog.showDialog(mActivity,mActivity.getString(R.string.is_configuring),5);

                    try {
                        // Passes every WifiBean field in the order the native call expects; the
                        // result arrives asynchronously as parameter type 11.
                        NativeCaller.PPPPWifiSetting(itemData.wifiBean.getDid(), itemData.wifiBean.getEnable(), itemData.wifiBean.getSsid(),
                                itemData.wifiBean.getChannel(), itemData.wifiBean.getMode(), itemData.wifiBean.getAuthtype(), itemData.wifiBean.getEncryp(),
                                itemData.wifiBean.getKeyformat(), itemData.wifiBean.getDefkey(), itemData.wifiBean.getKey1(), itemData.wifiBean.getKey2(),
                                itemData.wifiBean.getKey3(), itemData.wifiBean.getKey4(), itemData.wifiBean.getKey1_bits(), itemData.wifiBean.getKey2_bits(),
                                itemData.wifiBean.getKey3_bits(), itemData.wifiBean.getKey4_bits(), itemData.wifiBean.getWpa_psk());
                    } catch (Exception e) {
                        // Shows the same failure text as WIFI_SETTING_FAIL when the native call
                        // throws.
                        configureNoticeDialog.showDialog(getResources().getString(R.string.wifi_set_failed));
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void Cancel() {

            }
        });
        // Saves the tapped row for Confirm and opens the password dialog with an empty field.
        otherWifiListView.setOnItemClickListener((parent, view1, position, id) -> {
            L.btn(mActivity,TAG,"otherWifiListView","onItemClick");
            itemData = (WifiScanResItemData)adapter.getItem(position);

            inputNameDialog.showInputNameDialog(mActivity.getString(R.string.add_camera_step_two_please_input_wifi_pwd),"");
        });

        // The delays keep the order fixed: current parameters at 1 s, then the scan at 2 s, both
        // after the views above exist.
        handler.sendEmptyMessageDelayed(GET_PARAMS, 1000);
        handler.sendEmptyMessageDelayed(WIFI_SCAN, 2000);

        // Shown right after the two requests are scheduled, so the user sees that scanning has
        // started.
        loadingDialog.showDialog(mActivity, mActivity.getString(R.string.wifi_scanning), 10);
    }

    private void dismissSelf(){
        // Removes this fragment through the app navigator, identified by its class.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    @Override
    public int getBackgroundColor() {
        // Colour resource that BaseFragment uses as this page's background.
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        // Layout inflated by BaseFragment; it must contain every view ID that initView looks up.
        return R.layout.camera_wifi_setting_fragment_layout;
    }
}
