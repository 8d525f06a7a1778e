/*
 * Shows the hotel administrator login screen. The name field is prefilled from the stored hotel
 * user info, and the confirm card runs loginHandler with the typed name and password, passing this
 * fragment's own dismissal as the success action. loginHandler rejects empty input, shows a
 * loading dialog, saves the credentials through HotelRoomDatabaseHandler and starts
 * HotelLoginHandler. Its callbacks close the dialog and then either dismiss the fragment or show
 * the error text. The show and dismiss helpers share the loadingDialog field and keep it null
 * whenever no dialog is held.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelLoginPackage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelUserInfo;
import com.obverio.protocol.handler.HotelLoginHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

public class HotelAccountLoginFragment extends BaseFragment {

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_hotel_account_login;
    }

    private final String TAG = this.getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    /**
     * Non-null only while a dialog from showLoadingDialog is held; it is reset to null on
     * dismissal or timeout so the next login can open a new one.
     */
    private LoadingDialog loadingDialog = null;

    private FragmentActivity mActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored for the dialog helpers, which pass it as each dialog's context.
        mActivity = getActivity();

        //集中初始化视图，接口的接收数据处理，以及界面初始显示的数据加载等
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @BindView(R.id.headBannerRelativeLayout)
    HeadBannerRelativeLayout headBannerRelativeLayout;
    @BindView(R.id.userNameEditText)
    EditText userNameEditText;
    @BindView(R.id.userPwdEditText)
    EditText userPwdEditText;
    @BindView(R.id.confirmButtonCardView)
    CardView confirmButtonCardView;
    /**
     * Binding needs the inflated view, so if getView returns null nothing is bound and no
     * listeners are set.
     */
    private void initView() {

        View view = getView();
        if (view == null) {
            return;
        }
        ButterKnife.bind(this, view);

        //初始化界面标题栏显示
        headBannerRelativeLayout.setTitleText("智能设备管理系统");
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {
            }

            @Override
            public void confirmButtonAction() {
            }

            @Override
            public void backButtonAction() {
                HotelAccountLoginFragment.this.dismissSelf();
            }
        });

        HotelUserInfo hotelUserInfo = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();
        userNameEditText.setText(hotelUserInfo.getUserName());
        // The field text is read at tap time, not when the listener is set, so edits made after
        // setup are used.
        confirmButtonCardView.setOnClickListener(view1 -> HotelAccountLoginFragment.this.loginHandler(userNameEditText.getText().toString(), userPwdEditText.getText().toString(), HotelAccountLoginFragment.this::dismissSelf));
    }

    private void loginHandler(String userName, String userPwd, Runnable loginSuccessRunnable) {

        // If either field is empty, a notice is shown and the method stops; no dialog opens and
        // nothing is stored.
        if (userName.length() <= 0 || userPwd.length() <= 0) {
            showNoticeDialog("格式不正确，请重新输入");
            return;
        }

        // If a dialog already exists, a second tap opens no new one, but the saving and login
        // below still run again.
        showLoadingDialog("正在登录管理员账号，请稍后...", () -> {
            showNoticeDialog("登录超时，请重新登录");
        });

        // The credentials are saved before the login starts, so they stay stored whether it
        // succeeds or fails.
        HotelRoomDatabaseHandler.getInstance().updateHotelUseInfo(userName, userPwd);

        HotelLoginHandler.startLogin(new HotelLoginHandler.Callback() {
            @Override
            public void loginSucceed() {
                // On success the dialog is closed and the success action runs on the main thread
                // after the 2000 delay given to mainDelay. If the timeout has already cleared the
                // dialog, the dismissal does nothing but the action still runs.
                KAsync.Companion.mainDelay(() -> {

                    HotelAccountLoginFragment.this.dismissLoadingDialog();
                    if (loginSuccessRunnable != null) {
                        loginSuccessRunnable.run();
                    }

                    return null;
                }, 2000);
            }

            @Override
            public void loginFailure(String errorDes) {
                // On failure the dialog closes at once and the handler's message is shown.
                KAsync.Companion.main(() -> {

                    HotelAccountLoginFragment.this.dismissLoadingDialog();
                    HotelAccountLoginFragment.this.showNoticeDialog(errorDes);

                    return null;
                });
            }
        });
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    private void showLoadingDialog(final String noticeText, final Runnable timeoutRunnable) {
        if (loadingDialog == null) {
            // The timeout callback clears the field before running timeoutRunnable, so a later
            // dismissLoadingDialog does not touch the expired dialog.
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, noticeText, 10, () -> {
                loadingDialog = null;

                if (timeoutRunnable != null) {
                    timeoutRunnable.run();
                }
            });
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(final String noticeText) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
    }
}
