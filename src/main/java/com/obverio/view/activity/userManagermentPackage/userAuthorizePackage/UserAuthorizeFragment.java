/*
 * A screen for adding another user, identified by email, as a slave of the local user.
 * onActivityCreated first wires the views in init, then reads the local user's name in initData.
 * An address comes from the search field (search button, search icon or keyboard action) or from
 * qrCodeScanResultHandler after a scan started from this screen. Valid input reaches addSlaveUser,
 * which rejects the user's own name, asks UserInfoAPI to authorize the link, and on success saves
 * the target as a slave record and closes the screen. showLoadingDialog and dismissLoadingDialog
 * keep at most one loading dialog in the loadingDialog field.
 */
package com.obverio.view.activity.userManagermentPackage.userAuthorizePackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage.QRCodeScanActivity;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.FragmentData;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.QRCodeShowFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.ThemeResource;

@SuppressWarnings("ALL")
public class UserAuthorizeFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = "UserAuthorizeFragment";
    private final ObveRioApplication mObveRioApplication = ObveRioApplication.getInstance();

    private final CMD_TYPE cmdType = CMD_TYPE.ADD_SLAVE;
    private FragmentActivity mActivity;
    private WarningTipsLayout warningTipsLayout;
    private EditText searchEditText = null;
    private TextView searchDel = null;
    private int ErrorCode = 0;
    private String localUserName;
    private LoadingDialog loadingDialog = null;

    private enum CMD_TYPE {
        ADD_SLAVE,
        DEL_SLAVE
    }

    /*****
     Override Functions
     *******************************************/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        init(mActivity);
        initData(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*****
     OnClickHandler()
     *******************************************/

    @Override
    public void onClick(View v) {

        // The search button and search icon share one case and both submit the current field text;
        // clearing the text fires afterTextChanged, which hides the delete button again.
        switch (v.getId()) {
            case R.id.searchButton:
            case R.id.searchHead:
                L.btn(mActivity, TAG, "searchHead", null);
                addSlaveUser(searchEditText.getText().toString());
                break;
            case R.id.searchDel:

                L.btn(mActivity, TAG, "searchDel", null);

                // 清空搜尋文字
                searchEditText.setText("");
                break;
            case R.id.qrCodesScanLayout:
                gotoQRCodeScanActivity();
                break;
        }
    }

    /*****
     Private Methods
     ***************************************************/

    /**
     * 初始化預設使用者
     */
    private void initData(Context context) {

        // Without a stored local user, localUserName stays null; the self-check in addSlaveUser
        // then never matches, and the missing local user stops the request there instead.
        UserHandler userHandler = UserHandler.getInstance();

        UserDBInfo localUserDBInfo = userHandler.getLocalUserDBInfo();

        if (localUserDBInfo != null) {
            localUserName = localUserDBInfo.getUserName();
        }
    }

    public void qrCodeScanResultHandler(String result) {
        // A scanned result that is not a valid email shows the invalid-email tip; a valid one goes
        // through the same checks as typed input in addSlaveUser.
        if (!CommonFunc.isEmailFormatValid(result)) {
            warningTipsLayout.showWarningTips(getResources().getString(R.string.invalid_email));
        } else {
            addSlaveUser(result);
        }
    }

    private void init(Context context) {

        TextView searchHeadView = null;
        RelativeLayout qrCodesScanLayout = null;
        RelativeLayout miniQRCodeLayout = null;
        RelativeLayout searchButtonLayout;
        HeadBannerRelativeLayout headBannerLayout;

        // Every lookup below uses the root view, so init must run after the fragment's view
        // exists, as it does when called from onActivityCreated.
        View v = getView();

        warningTipsLayout = v.findViewById(R.id.warningTipsLayout);

        // 表頭找元件
        headBannerLayout = v.findViewById(R.id.headBannerLayout);
        //操作區找元件Layout
        searchButtonLayout = v.findViewById(R.id.searchButton);
        // 操作區找元件Item
        searchHeadView = v.findViewById(R.id.searchHead);
        searchEditText = v.findViewById(R.id.searchEditText);
        searchDel = v.findViewById(R.id.searchDel);
        qrCodesScanLayout = v.findViewById(R.id.qrCodesScanLayout);
        miniQRCodeLayout = v.findViewById(R.id.miniQRCodeLayout);

        // For the WanWuSmart factory, the mini QR code entry is hidden and gets no click listener.
        if (ManufactureInfo.getManuFactoryID(mActivity) == ManufactureInfo.WanWuSmartFactoryID) {
            miniQRCodeLayout.setVisibility(View.GONE);
        } else {
            miniQRCodeLayout.setVisibility(View.VISIBLE);
            // The enter type is stored in the FragmentData singleton before navigation, so it is
            // already set when QRCodeShowFragment opens with no arguments.
            miniQRCodeLayout.setOnClickListener(view -> {
                FragmentData.getInstance().setEnterType(FragmentData.EnterTypeWechatQRCode);
                AppFragmentNavigator.Companion.navigateToFragment(QRCodeShowFragment.class, null);
            });
        }

        // 繪製動態圖像
        int themeColor = ThemeResource.getInstance().getItemBgColor();
        searchHeadView.setBackground(ThemeResource.getInstance().changeImageColor(R.drawable.icon_search, themeColor));

        // 表頭名稱
        headBannerLayout.setTitleText(mActivity.getString(R.string.add_member));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
            }

            @Override
            public void editButtonAction() {
            }
        });

        // These four views share this fragment's onClick, which routes by view id.
        searchHeadView.setOnClickListener(this);
        searchButtonLayout.setOnClickListener(this);
        searchDel.setOnClickListener(this);
        qrCodesScanLayout.setOnClickListener(this);

        // 搜尋輸入變化
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete button shows only while there is text; INVISIBLE keeps its space in
                // the layout instead of collapsing it.
                if (editable.length() > 0) {
                    searchDel.setVisibility(View.VISIBLE);
                } else {
                    searchDel.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 搜尋鍵盤動作
        searchEditText.setOnEditorActionListener((textView, actionId, e) -> {

            // 若為點選「送出」
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || (e != null && e.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    && (e == null || e.getAction() == KeyEvent.ACTION_DOWN)) {
                L.btn(mActivity, TAG, "actionId:" + actionId + (e != null ? ", keyCode:" + e.getKeyCode() + ", keyAction:" + e.getAction() : ""), null);
                // Reached only for the search action or Enter, and only when the event is null or
                // a key-down, so the key-up of the same Enter press does not submit a second time.
                addSlaveUser(searchEditText.getText().toString());
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            return false;
        });

        ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(context);
        configureNoticeDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                dismissSelf();
            }

            @Override
            public void Cancel() {
            }
        });
    }

    private void addSlaveUser(String memberName) {

        // Format is checked before the own-name match, so an invalid address never reaches the
        // comparison; equals is exact, so a case-only difference from the user's own name passes
        // this check.
        if (!CommonFunc.isEmailFormatValid(memberName)) {
            warningTipsLayout.showWarningTips(getResources().getString(R.string.invalid_email));
        } else if (memberName.equals(localUserName)) {
            warningTipsLayout.showWarningTips(getResources().getString(R.string.server_error_code_cannot_ass_self_as_slave));
        } else {

            UserHandler userHandler = UserHandler.getInstance();
            UserDBInfo localUserDBInfo = userHandler.getLocalUserDBInfo();

            // With no stored local user there is no user ID to authorize from, so no request is
            // sent and no message is shown.
            if (localUserDBInfo != null) {

                // The timeout action shows the network notice; showLoadingDialog clears its field
                // before running it, so a later request can open a new dialog.
                showLoadingDialog(mActivity.getString(R.string.bunding_user), () -> showNoticeDialog(mActivity.getString(R.string.cannot_reach_network)));

                UserInfoAPI.authorizeSlaveUser(localUserDBInfo.getUserID(), memberName, (targetUserInfo, apiError) -> {
                    // The dialog is dismissed first on every reply; if both the result and the
                    // error are null, nothing else happens.
                    dismissLoadingDialog();
                    if (apiError == null && targetUserInfo != null) {
                        // 獨立出資料庫
                        UserDBInfo userDBInfo = new UserDBInfo();
                        // The authorized user is saved as a slave with this app's manufacture id,
                        // then the screen closes.
                        userDBInfo.setUserType(UserDBInfo.USER_TYPE_SLAVE);
                        userDBInfo.setUserID(targetUserInfo.getUserID());
                        userDBInfo.setUserName(targetUserInfo.getUserName());
                        userDBInfo.setNickName(targetUserInfo.getNickName());
                        userDBInfo.setAvatarsPath(targetUserInfo.getAvatarsPath());
                        userDBInfo.setFactoryID(ManufactureInfo.getManuFactoryID(mActivity));
                        // The record is written before dismissSelf runs, so it is stored by the
                        // time the screen closes.
                        UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo);

                        dismissSelf();
                    } else if (apiError != null) {
                        // Server failures show the API's own error text instead of a fixed string.
                        warningTipsLayout.showWarningTips(apiError.getErrorMsg());
                    }
                });
            }
        }
    }

    private void dismissSelf() {
        // Dismisses this screen by its runtime class through AppFragmentNavigator.
        AppFragmentNavigator.Companion.dismissFragment(UserAuthorizeFragment.this.getClass());
    }

    /***
     *  Handle permission about camera
     ******************************************/
    private void gotoQRCodeScanActivity() {
        checkCameraPermission();
    }

    private void showLoadingDialog(String msg, Runnable timeoutAction) {
        // The null check stops a second request from stacking another dialog while one is open;
        // the timeout lambda resets the field before calling the optional timeoutAction.
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, msg, 10, () -> {
                loadingDialog = null;
                if (timeoutAction != null) {
                    timeoutAction.run();
                }
            });
        }
    }

    private void dismissLoadingDialog() {
        // Clearing the field after dismissal lets the next showLoadingDialog create a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String msg) {
        // Shows msg in a notice dialog and passes no callback.
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, msg, null);
    }

    private void checkCameraPermission() {

        // The scanner activity starts only when camera permission is granted; a denial does
        // nothing. The lambda returns null for the Kotlin Unit return type.
        PermissionTask.Companion.cameraPermissionCheck(this, granted -> {
            if (granted) {
                Intent intent = new Intent(mActivity, QRCodeScanActivity.class);
                ActivityTransition.showActivity(mActivity, intent);
            }
            return null;
        });
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        // This layout must contain every id that init looks up.
        return R.layout.user_authorize_fragment_layout;
    }
}
