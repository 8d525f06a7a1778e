/*
 * Shows one authorized eKey, taken from the AuthorizeCommData singleton, and lets the user freeze
 * or unfreeze it and grant or cancel its admin permission. initView runs from onActivityCreated,
 * reads the selected eKey and draws it. viewItemUpdate redraws the avatar, the name, the colored
 * status line and the two action cards. Each card click opens a loading dialog with a timeout
 * callback, then calls TTLockHelper. The result callback closes the dialog and either shows the
 * error message or changes the local eKeyInfo and redraws. The loadingDialog field keeps at most
 * one loading dialog open at a time.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeDetailSettingPackage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseType.KeyStatusType;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.AuthorizeCommData;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.UserAvatarsResource;
import com.lorverio.activity.databinding.FragmentTtlockAuthorizeDetailSettingBinding;

public class TTLockAuthorizeDetailSettingFragment extends BaseFragmentWithBinding {
    private final String TAG = getClass().getSimpleName();
    private FragmentTtlockAuthorizeDetailSettingBinding binding;
    private FragmentActivity mActivity;
    /**
     * The eKey shown on this page. Success callbacks change its status or admin flag in place, and
     * every redraw reads from it.
     */
    private EKeyInfo eKeyInfo;

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mActivity must be set before initView, which uses it for strings and dialogs.
        mActivity = getActivity();
        initView();
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockAuthorizeDetailSettingBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void initView() {
        // With no view, the binding was never inflated, so there is nothing to set up.
        if (getView() == null){
            return;
        }

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_authorize_manage_title));

        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }
        });
        
        // setOnClickListener makes a view clickable, so the listeners are attached before
        // viewItemUpdate. updateButtonItems then switches clickability off for statuses that are
        // not allowed.
        binding.freezeButtonCardView.setOnClickListener(view -> freezeButtonActionHandler());

        binding.authorizeButtonCardView.setOnClickListener(view -> authorizeButtonActionHandler());

        // Read once here. updateUserInfoItems and updateButtonItems use it without a null check,
        // so the selection must be set before this page opens.
        eKeyInfo = AuthorizeCommData.getInstance().getSelectedEKeyInfo();
        viewItemUpdate();
    }

    private void viewItemUpdate(){
        // Both redraw steps run in one KAsync.main block, used for the first draw and after every
        // successful action. The lambda returns null as its Kotlin function type requires.
        KAsync.Companion.main(() -> {
            updateUserInfoItems();
            updateButtonItems();
            return null;
        });
    }
    
    private void updateUserInfoItems(){
        int avatarResource = UserAvatarsResource.getUserAvatarID(mActivity,eKeyInfo.getObverioAvatarsPath());
        binding.userAvatarImageView.setImageResource(avatarResource);
        binding.userNameTextView.setText(eKeyInfo.getObverioUserName());

        String ekeyStateDes;
        // The status line is the localized state text, with the admin label added in parentheses
        // when the key has admin permission.
        ekeyStateDes = TTLockDatabaseComm.getTTLockStateText(eKeyInfo.getEKeyStatus());
        if (eKeyInfo.isHasAdminPermission()){
            ekeyStateDes += "(" + mActivity.getString(R.string.ttlock_authorize_admin_permission) + ")";
        }

        binding.keyStatusTextView.setText(ekeyStateDes);
        // The color comes from the raw status code alone, so the admin suffix does not affect it.
        binding.keyStatusTextView.setTextColor(getValidDesTextColor(eKeyInfo.getEKeyStatus()));
    }

    /**
     * Status codes are compared as plain strings. Freezed is the code freezeSlaveUser sets on
     * success and received is the code unFreezeSlaveUser sets. So the freeze card toggles between
     * those two, and admin changes are offered only at received. Any other code greys out both
     * cards at half alpha and makes them not clickable.
     */
    private void updateButtonItems(){
        String ekeyStatus = eKeyInfo.getEKeyStatus();

        String freezeButtonDes = mActivity.getString(R.string.ttlock_authorize_freeze_button_text);
        String authorizeButtonDes = mActivity.getString(R.string.ttlock_authorize_give_admin_button_text);

        // Only a freezed key shows the unfreeze label. Every other status keeps the freeze label,
        // even while the card is disabled.
        if (ekeyStatus.equals(KeyStatusType.KeyStatusFreezed)){
            freezeButtonDes = mActivity.getString(R.string.ttlock_authorize_unfreeze_button_text);
        }

        // The admin label depends only on the permission flag, not on the status.
        if (eKeyInfo.isHasAdminPermission()){
            authorizeButtonDes = mActivity.getString(R.string.ttlock_authorize_cancel_admin_button_text);
        }

        //Set Text
        binding.freezeButtonTextView.setText(freezeButtonDes);
        binding.authorizeButtonTextView.setText(authorizeButtonDes);

        //Set Freeze Button State
        if (eKeyInfo.getEKeyStatus().equals(KeyStatusType.KeyStatusReceived) ||
                eKeyInfo.getEKeyStatus().equals(KeyStatusType.KeyStatusFreezed)){
            binding.freezeButtonCardView.setClickable(true);
            binding.freezeButtonCardView.setAlpha(1.0f);
        }else{
            binding.freezeButtonCardView.setClickable(false);
            binding.freezeButtonCardView.setAlpha(0.5f);
        }

        //Set Authorize Button State
        if (eKeyInfo.getEKeyStatus().equals(KeyStatusType.KeyStatusReceived)){
            binding.authorizeButtonCardView.setClickable(true);
            binding.authorizeButtonCardView.setAlpha(1.0f);
        }else{
            binding.authorizeButtonCardView.setClickable(false);
            binding.authorizeButtonCardView.setAlpha(0.5f);
        }
    }

    private void freezeButtonActionHandler(){
        // The status is read at click time. This check repeats the clickability rule, so a click
        // under any other status does nothing.
        String ekeyStatus = eKeyInfo.getEKeyStatus();
        if (ekeyStatus.equals(KeyStatusType.KeyStatusReceived) ||
                ekeyStatus.equals(KeyStatusType.KeyStatusFreezed)){
            // The dialog opens before the request so that its timeout callback can close it and
            // show the timeout notice. A result that arrives later finds loadingDialog null, so it
            // only shows its message or redraws.
            showLoadingDialog(mActivity.getString(R.string.ttlock_authorize_operating), () -> {
                dismissLoadingDialog();
                showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_authorize_operate_timeout));
            });

            int ekeyID = eKeyInfo.geteKeyID();
            // Received leads to freeze and freezed leads to unfreeze; no other status reaches this
            // point.
            if (ekeyStatus.equals(KeyStatusType.KeyStatusReceived)){
                TTLockHelper.Companion.freezeSlaveUser(ekeyID, errorData -> {
                    dismissLoadingDialog();
                    if (errorData != null){
                        showConfigureNoticeDialog(errorData.getErrorMsg());
                    }else{
                        // On success the status is set locally instead of reloading the key. The
                        // redraw then relabels the card to unfreeze and greys out the admin card.
                        eKeyInfo.setEKeyStatus(KeyStatusType.KeyStatusFreezed);
                        viewItemUpdate();
                    }
                    return null;
                });
            }else if (ekeyStatus.equals(KeyStatusType.KeyStatusFreezed)) {
                TTLockHelper.Companion.unFreezeSlaveUser(ekeyID, errorData -> {
                    dismissLoadingDialog();
                    if (errorData != null){
                        showConfigureNoticeDialog(errorData.getErrorMsg());
                    }else{
                        // Setting the status back to received restores the freeze label and
                        // re-enables the admin card.
                        eKeyInfo.setEKeyStatus(KeyStatusType.KeyStatusReceived);
                        viewItemUpdate();
                    }
                    return null;
                });
            }
        }
    }

    /**
     * Unlike the freeze handler, this does not check the status. It relies on the card being not
     * clickable unless the status is received.
     */
    private void authorizeButtonActionHandler(){
        showLoadingDialog(mActivity.getString(R.string.ttlock_authorize_operating), () -> {
            dismissLoadingDialog();
            showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_authorize_operate_timeout));
        });

        // An admin change needs the selected lock record from the database handler as well as the
        // eKey id.
        TTLockDatabaseHandler databaseHandler = TTLockDatabaseHandler.getInstance();
        TTLockDataInfo selectedTTLock = databaseHandler.getSelectedTTLock();
        if (selectedTTLock == null){
            return;
        }

        // The current flag decides the operation: a key that has admin permission gets it
        // cancelled, and a key without it gets it granted. Success flips the flag locally before
        // the redraw.
        if (eKeyInfo.isHasAdminPermission()){
            TTLockHelper.Companion.cancelAdminPermissionToSlaveUser(selectedTTLock, eKeyInfo.geteKeyID(), errorData -> {
                dismissLoadingDialog();
                if (errorData != null){
                    showConfigureNoticeDialog(errorData.getErrorMsg());
                }else{
                    eKeyInfo.setHasAdminPermission(false);
                    viewItemUpdate();
                }
                return null;
            });
        }else{
            TTLockHelper.Companion.grantAdminPermissionToSlaveUser(selectedTTLock, eKeyInfo.geteKeyID(), errorData -> {
                dismissLoadingDialog();
                if (errorData != null){
                    showConfigureNoticeDialog(errorData.getErrorMsg());
                }else{
                    eKeyInfo.setHasAdminPermission(true);
                    viewItemUpdate();
                }
                return null;
            });
        }
    }

    private int getValidDesTextColor(String ekeyStatus){
        // Default for a status that matches no case below; it is the same value as the orange
        // group.
        int color = Color.rgb(247, 98, 96);     //Orange
        int colorID = -1;

        // The first switch maps a status code to an index from 0 to 5. An unlisted status leaves
        // the index at -1.
        switch (ekeyStatus){
            //Green
            case KeyStatusType.KeyStatusReceived:
                colorID = 0;
                break;

            //Green
            case KeyStatusType.KeyStatusReceiving:
                colorID = 1;
                break;

            //Green
            case KeyStatusType.KeyStatusUnFreezing:
                colorID = 2;
                break;

            //Orange
            case KeyStatusType.KeyStatusFreezing:
                colorID = 3;
                break;

            //Orange
            case KeyStatusType.KeyStatusFreezed:
                colorID = 4;
                break;

            //Orange
            case KeyStatusType.KeyStatusDeleting:
                colorID = 5;
                break;
        }

        // Indexes 0 to 2 give green and 3 to 5 give orange. -1 matches neither, so the default
        // stays. Example: Receiving maps to index 1 and returns rgb(43, 159, 11), while an
        // unlisted code returns rgb(247, 98, 96).
        switch (colorID){
            case 0:
            case 1:
            case 2:
                color = Color.rgb(43, 159, 11);     //Green
                break;
            case 3:
            case 4:
            case 5:
                color = Color.rgb(247, 98, 96);     //Orange
                break;
        }
        
        return color;
    }

    //Other Process
    private void showConfigureNoticeDialog(String content){
        // A new notice dialog is created for each message.
        ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
        configureNoticeDialog.showDialog(content);
    }

    /**
     * Non-null while a loading dialog is open. Both showLoadingDialog and dismissLoadingDialog
     * rely on it to keep only one dialog.
     */
    private LoadingDialog loadingDialog;
    private void showLoadingDialog(String content, LoadingDialogCallback dialogCallback){
        // If a dialog is already open, the call is ignored: the new text and callback are dropped
        // and the first dialog stays.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, content, 10, dialogCallback);
        }
    }

    private void dismissLoadingDialog(){
        if (loadingDialog != null){
            loadingDialog.dismissDialog();
            // Clearing the field lets the next showLoadingDialog create a dialog, and it makes
            // repeated dismiss calls harmless.
            loadingDialog = null;
        }
    }

    private void dismissSelf(){
        // Closes this page through the navigator, identified by its class.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

}
