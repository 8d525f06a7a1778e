/*
 * Shows the push log history for one device trigger and lets the user clear it. The device serial,
 * type number and trigger index come from the shared PushLogPackageCommHandler, which must be
 * filled before this fragment is created. On creation the fragment downloads the log over HTTP
 * with the stored user's credentials and turns each comma-separated entry into a dated action
 * line. It then posts message 1 to a Handler that binds the lines to the ListView. The banner's
 * delete button asks for confirmation and sends a delete request with the same parameters; on
 * success it posts message 2 to close the page.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.pushLogPackage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.http.HttpCmd;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.TwoBtnSmallDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class PushLogFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "PushLogFragment";

    private FragmentActivity mActivity;

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    // widget
    private ArrayList<HashMap<String, Object>> listViewItemContentList;
    private ListView listView;
    private TwoBtnSmallDialog twoBtnSmallDialog;

    // data
    private String sn = null;
    private int deviceNum = 0;
    private int triggerIndex = 0;
    /**
     * The credentials are saved by the download step and reused by deletePushLogOperation, so
     * delete depends on a local user having been found at download time.
     */
    private String userName;
    private String userPWD;
    /**
     * JSON body {sn, devTypeNum, triggerIndex} for the most recent request; download and delete
     * build the same content.
     */
    private String l2Data;

    @Override
    public int getLayoutResID() {return R.layout.push_log_fragment_layout;}

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        PushLogPackageCommHandler pushLogPackageCommHandler = PushLogPackageCommHandler.getInstance();
        // Read before initView and the download, both of which use these fields.
        sn = pushLogPackageCommHandler.sn;
        deviceNum = pushLogPackageCommHandler.deviceType;
        triggerIndex = pushLogPackageCommHandler.triggerIndex;

        initView(mActivity);
        try {
            getPushLogWhenEnterActivity();
        } catch (JSONException e) {

        }
    }

    @Override
    public void onClick(View v) {

    }

    private void initView(Context mContext) {
        View mView = getView();

        HeadBannerRelativeLayout headBannerRelativeLayout = mView.findViewById(R.id.headBannerLayout);
        listView = mView.findViewById(R.id.pushLogListView);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.push_log_view_title));
        headBannerRelativeLayout.setConfirmButtonImage(R.drawable.btn_delete_mom);

        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {

            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                popupConfirmDialog();
            }
        });

        // Created before the download starts, so the download callback can append parsed rows to
        // it.
        listViewItemContentList = new ArrayList<>();

        twoBtnSmallDialog = new TwoBtnSmallDialog(mActivity);
        twoBtnSmallDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                L.btn(mActivity, TAG, "Confirm", "delMomDialog");
                try {
                    deletePushLogOperation();
                } catch (JSONException e) {

                }
            }

            @Override
            public void Cancel() {
                L.btn(mActivity, TAG, "Cancel", "delMomDialog");
            }
        });
    }

    /**
     * Does nothing when no local user is stored. Rows are parsed only when the call succeeded,
     * returned data and the list is non-empty, so an empty log leaves the list view without an
     * adapter. The callback parses the entries, then hands display work to pushLogUpdateHandler
     * with message 1.
     */
    private void getPushLogWhenEnterActivity() throws JSONException {
        UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (userDBInfo != null) {
            userName = userDBInfo.getUserName();
            userPWD = userDBInfo.getUserPwd();

            JSONObject messageJson = new JSONObject();
            messageJson.put("sn", sn);
            messageJson.put("devTypeNum", deviceNum);
            messageJson.put("triggerIndex", triggerIndex);

            l2Data = messageJson.toString();

            HttpCmd httpCmd = new HttpCmd(mActivity, true);

            httpCmd.setHttpCmdCallBack((cmdResult, errorCode, retData) -> {
                L.d(TAG, "HttpCmdResult: " + cmdResult + ", errorCode: " + errorCode);

                if (cmdResult && retData != null) {
                    try {
                        List<String> pushLogOriginalList = retData.getPushLogArray();

                        if (pushLogOriginalList.size() > 0) {
                            pushLogParsingHandler(new ArrayList<>(pushLogOriginalList));
                            pushLogUpdateHandler.sendEmptyMessage(1);
                        }

                    } catch (Exception e) {
                        // Any failure while reading or parsing entries, such as a line with too
                        // few fields or a non-numeric field, is rethrown as an unchecked
                        // exception.
                        throw new RuntimeException(e);
                    }
                }
            });

            httpCmd.pushLogDownload(userName, userPWD, l2Data);
        }
    }

    /**
     * Appends to the existing rows rather than replacing them, adding one row per entry in input
     * order.
     */
    private void pushLogParsingHandler(ArrayList<String> pushLogOriginalList) {
        for (int i = 0; i < pushLogOriginalList.size(); i++) {
            String pushlogString = pushLogOriginalList.get(i);
            String[] pushLogArray = pushlogString.split(",");
            String dataString = createPushLogString(pushLogArray);

            HashMap<String, Object> listViewItem = new HashMap<>();
            listViewItem.put("pushLog", dataString);
            listViewItemContentList.add(listViewItem);
        }
    }

    /**
     * Message 1 binds the list to listViewItemContentList; message 2 closes the page after a
     * successful delete.
     */
    private final Handler pushLogUpdateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                initialListViewAdapter();
            }else if(msg.what == 2){
                dismissSelf();
            }
        }
    };

    private void initialListViewAdapter() {
        // With no rows, no adapter is set and the list stays as it was.
        if (listViewItemContentList.size() > 0) {
            SimpleAdapter simpleAdapter = new SimpleAdapter(mActivity,
                    listViewItemContentList,
                    R.layout.listview_item_pushlog,
                    new String[]{"pushLog"},
                    new int[]{R.id.pushlog_title});
            listView.setAdapter(simpleAdapter);
        }
    }

    /**
     * Needs at least six comma-separated fields, or indexing throws. Field 0 is a timestamp in
     * seconds and field 2 a device type number; the returned line uses only these two. For
     * example, a type field of "204" produces the formatted time, a space, then the infrared
     * warning text.
     */
    private String createPushLogString(@NonNull String[] pushLogArray) {
        String timeStampString = pushLogArray[0];
        String townIndexString = pushLogArray[1];
        String devTypeNumString = pushLogArray[2];
        String triggerIndexString = pushLogArray[5];

        int devTypeNum = Integer.parseInt(devTypeNumString);

        String action = actionStringCreater(devTypeNum);

        return timestampToDate(timeStampString) + " " + action;
    }

    private String actionStringCreater(int devTypeNum) {
        String action;
        int resID;

        // 203: entrance guard, 204: infrared warning, 205: fuel gas warning
        if (devTypeNum == 203) {
            resID = R.string.entrance_guard_action;
        } else if (devTypeNum == 204) {
            resID = R.string.infrared_warning_action;
        } else if (devTypeNum == 205) {
            resID = R.string.fuel_gas_warning_action;
        } else {
            // Any other type number falls back to the generic action text.
            resID = R.string.other_device_action;
        }

        action = mActivity.getString(resID);

        return action;
    }

    private String timestampToDate(String timestampString) {
        // The timestamp may carry a fraction; multiplying by 1000 and casting drops anything below
        // a millisecond, so "12.5" becomes 12500 ms.
        double timestamp = Double.parseDouble(timestampString);

        Calendar calendar = Calendar.getInstance();
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        calendar.setTimeInMillis((long) (timestamp * 1000));
        calendar.add(Calendar.MILLISECOND, gmtTimeZone.getOffset(calendar.getTimeInMillis()));
        // The formatter has no year and is given no zone, so it uses the device's default time
        // zone.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd HH:mm:ss");
        return formatter.format(calendar.getTime());
    }

    /**
     * Uses the userName and userPWD saved by getPushLogWhenEnterActivity.
     */
    private void deletePushLogOperation() throws JSONException {
        JSONObject messageJson = new JSONObject();
        messageJson.put("sn", sn);
        messageJson.put("devTypeNum", deviceNum);
        messageJson.put("triggerIndex", triggerIndex);

        l2Data = messageJson.toString();

        HttpCmd httpCmd = new HttpCmd(mActivity, true);

        httpCmd.setHttpCmdCallBack((cmdResult, errorCode, retData) -> {
            if (cmdResult) {
                L.btn(mActivity, TAG, "returnLayout", null);
                // The callback closes the page by posting message 2 to the handler rather than
                // calling dismissSelf itself.
                pushLogUpdateHandler.sendEmptyMessage(2);
            }
        });

        httpCmd.pushLogDelete(userName, userPWD, l2Data);
    }

    private void popupConfirmDialog() {
        // The dialog was built in initView: Confirm runs the delete and Cancel only logs the tap.
        twoBtnSmallDialog.showDialog(getResources().getString(R.string.confirm_to_clear_push_log));
    }

    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
