/*
 * Shows the list of members authorized under the local user and lets the user remove them. After
 * the views are bound, the adapter loads the list in the background while a loading dialog is
 * shown, and the dialog is closed once the list is applied. Tapping a row's hidden layout unbinds
 * a WeChat user or unauthorizes a slave or master account. Each result shows a notice and reloads
 * the list. At most one loading dialog exists at a time, held in loadingDialog and cleared by both
 * dismissal and timeout.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.handler.LoginHandler;
import com.obverio.protocol.httpv2.miniAppAPI.MiniAppAPI;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.BindStatusResponse;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.WechatUserInfo;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.UnAuthorizeUserResponse;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.obverio.view.activity.userManagermentPackage.userAuthorizePackage.UserAuthorizeFragment;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

public class AuthorizeMemberManageFragment extends BaseFragment {
    private final String TAG = this.getClass().getSimpleName();
    private FragmentActivity mActivity;

    @BindView(R.id.headBannerRelativeLayout)
    HeadBannerRelativeLayout headBannerRelativeLayout;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    //Recycler View.
    private RecyclerViewAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_authorize_member_manager;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded each time the fragment becomes visible again. If a loading dialog
        // is still open, showLoadingDialog does nothing and the existing one is closed when this
        // load completes.
        if (!hidden) {
            showLoadingDialog(
                    mActivity.getString(R.string.miniapp_wechat_user_downloading),
                    () -> { });

            adapter.dataModelListInitial(this::dismissLoadingDialog);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is cached here because the views, dialogs and callbacks all read mActivity,
        // and initView needs it right away.
        mActivity = getActivity();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView()
    {
        View rootView = getView();
        if (rootView == null)
        {
            return;
        }
        // The binding must come before any use of headBannerRelativeLayout or swipeRecyclerView,
        // since those fields are only filled by it.
        ButterKnife.bind(this, rootView);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.authorize_management));
        headBannerRelativeLayout.showAddButton();
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction()
            {
                // Opens the authorization screen with no arguments. The list refreshes through
                // onHiddenChanged when this fragment is shown again.
                AppFragmentNavigator.Companion.navigateToFragment(UserAuthorizeFragment.class, null);
            }

            @Override
            public void editButtonAction() {

            }
        });

        //Initial recyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);

        //Initialize adapter.
        adapter = new RecyclerViewAdapter(mActivity);
        swipeRecyclerView.setAdapter(adapter);

        //Display loading dialog.
        showLoadingDialog(
                mActivity.getString(R.string.miniapp_wechat_user_downloading),
                () -> { });

        adapter.dataModelListInitial(this::dismissLoadingDialog);

        // A tap on a row's hidden layout removes that row's member. WeChat rows are unbound by
        // their app, open and union IDs, and account rows are unauthorized by user name.
        swipeRecyclerView.setOnHiddenLayoutClickListener((viewHolder, hiddenLayoutID) -> {
            RecyclerViewDataModel dataModel = (RecyclerViewDataModel) viewHolder.getDataModel();
            if (dataModel.getHolderType() == RecyclerViewDataModel.WECHAT_USER_HOLDER) {
                WechatUserInfo wechatUserInfo = dataModel.getWechatUserInfo();
                if (wechatUserInfo != null) {
                    MiniAppAPI.unbindWechatUser(wechatUserInfo.getAppID(), wechatUserInfo.getOpenID(), wechatUserInfo.getUnionID(), new BindStatusResponse.Callback() {
                        @Override
                        public void response(BindStatusResponse response, com.obverio.protocol.httpv2.Error e) {
                            // No loading dialog is opened on this path, so this call only closes
                            // one left from an earlier step.
                            dismissLoadingDialog();
                            if (e == null && response != null) {
                                showNoticeDialog(mActivity.getString(R.string.unbunding_success));
                            } else if (e != null) {
                                showNoticeDialog(e.getErrorMsg());
                            }

                            // The list is reloaded whether or not the unbind succeeded. When both
                            // the response and the error are null, no notice is shown, but the
                            // reload still runs.
                            adapter.dataModelListInitial(null);
                        }
                    });
                }
            } else {
                int targetUserID = dataModel.getUserID();
                UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
                UserDBInfo targetUserDBInfo = UserHandler.getInstance().getUserDBInfo(targetUserID);
                // Both the local account and the target's stored record are needed. If either is
                // missing, the tap does nothing.
                if (localUserDBInfo != null) {
                    if (targetUserDBInfo != null) {
                        showLoadingDialog(
                                mActivity.getString(R.string.handling_authorization),
                                () -> showNoticeDialog(mActivity.getString(R.string.cannot_reach_network)));
                        // A slave uses the slave endpoint and a master the master one. Any other type
                        // sends nothing, and the dialog stays open until its timeout.
                        if (targetUserDBInfo.getUserType() == UserDBInfo.USER_TYPE_SLAVE) {
                            UserInfoAPI.unAuthorizeSlaveUser(localUserDBInfo.getUserID(), targetUserDBInfo.getUserName(), unAuthorizeUserResponseCallback);
                        }  else if (targetUserDBInfo.getUserType() == UserDBInfo.USER_TYPE_MASTER) {
                            UserInfoAPI.unAuthorizeMasterUser(localUserDBInfo.getUserID(), targetUserDBInfo.getUserName(), unAuthorizeUserResponseCallback);
                        }
                    }
                }
            }
        });
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    //Show loading dialog.
    private LoadingDialog loadingDialog = null;
    /**
     * When a dialog is already showing, the call is ignored, including its message and
     * timeoutAction. On timeout the field is cleared first, so a later call can open a new dialog,
     * and then timeoutAction runs.
     */
    private void showLoadingDialog(String warningMsg, Runnable timeoutAction)
    {
        if (loadingDialog == null)
        {
            loadingDialog =
                    AlertDialogHandler.popupLoadingDialog(mActivity, warningMsg, 10, () -> {
                        loadingDialog = null;
                        if (timeoutAction != null) {
                            timeoutAction.run();
                        }
                    });
        }
    }

    //Dismiss loading dialog.
    private void dismissLoadingDialog()
    {
        // It is safe to call with no dialog open. Clearing the field lets the next
        // showLoadingDialog create a fresh dialog.
        if (loadingDialog != null)
        {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Show the notice dialog.
     */
    private void showNoticeDialog(String hint){
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, hint, null);
    }

    //Handle the result of unauthorizing a user.
    private final UnAuthorizeUserResponse.Callback unAuthorizeUserResponseCallback = (userResponse, error) -> {
        dismissLoadingDialog();
        if (error == null && userResponse != null) {
            showNoticeDialog(mActivity.getString(R.string.unbunding_success));
            String targetUserName = userResponse.getUserName();
            // When the removed user was the selected one, the selection falls back to the local
            // user's name.
            if (targetUserName.equals(SelectedInfoHandler.getInstance().getSelectedUserName())) {
                UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
                if (localUserDBInfo != null) {
                    SelectedInfoHandler.getInstance().updateSelectedUserName(localUserDBInfo.getUserName());
                }
            }

            // The record must be read before it is deleted below. Removing a master
            // triggers a resync of the authorize list and configuration. After that, observers are
            // notified and the current selected SN is applied again.
            UserDBInfo targetUserDBInfo = UserHandler.getInstance().getUserDBInfo(targetUserName);
            if (targetUserDBInfo != null && targetUserDBInfo.getUserType() == UserDBInfo.USER_TYPE_MASTER) {
                LoginHandler.INSTANCE.userAuthorizeListAndConfInfoSync(() -> {
                    ConcreteSubject.getInstance().notifyObservers("confSyncSucceedNotification", null, null);
                    SelectedInfoHandler.getInstance().updateSelectedSn(SelectedInfoHandler.getInstance().getSelectedSn());
                    return null;
                });
            }

            // The local record is removed whether or not a master resync was started above.
            UserHandler.getInstance().deleteUserDBInfo(targetUserName);
        } else if (error != null) {
            showNoticeDialog(error.getErrorMsg());
        }

        adapter.dataModelListInitial(null);
    };
}
