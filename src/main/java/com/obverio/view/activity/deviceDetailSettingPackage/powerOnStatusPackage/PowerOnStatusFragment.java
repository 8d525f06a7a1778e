/*
 * Lets the user choose whether the selected jack powers on in the on or off state, and sends that
 * choice to the device over TCP. onActivityCreated loads the selected jack. initView then marks
 * one of the two rows from the jack's stored on/off status and registers an observer on the
 * "momCommandNotification" channel. Tapping a row only changes the local status field. The
 * banner's confirm button opens a loading dialog and sends that status. The page closes when a
 * matching notification arrives, or shows a failure notice if the dialog times out first. The
 * observer is detached in onDestroy.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.powerOnStatusPackage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;
import com.obverio.view.resource.ThemeResource;

import java.util.List;

public class PowerOnStatusFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    private FragmentActivity mActivity;
    private JackDBInfo curJackDBInfo = null;

    /**
     * Value sent on confirm: 0 for off, 1 for on. It starts from the jack's stored status in
     * initView and is changed by onClick.
     */
    private int status = 0;
    private TextView swOffSelected, swOnSelected;

    /**
     * Non-null only while a configure request is waiting for its answer, which stops repeated
     * confirm taps from stacking dialogs.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public int getLayoutResID() {return R.layout.on_off_status_fragment_layout;}

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        // initData must run first, because initView reads curJackDBInfo for the initial selection
        // and for the confirm command.
        initData();
        initView(mActivity);
    }


    private void initData(){
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach at the end of initView, so the shared subject stops calling into
        // this fragment after it is destroyed.
        observerDetach();
    }

    private void initView(Context mContext) {
        View mView = getView();
        HeadBannerRelativeLayout headBannerRelativeLayout = mView.findViewById(R.id.headBannerLayout);
        RelativeLayout swOnLayout = mView.findViewById(R.id.swOnLayout);
        swOnSelected = mView.findViewById(R.id.swOnSelected);
        RelativeLayout swOffLayout = mView.findViewById(R.id.swOffLayout);
        swOffSelected = mView.findViewById(R.id.swOffSelected);
        // Both check marks share one drawable tinted with the theme's item background color; only
        // their visibility shows which choice is active.
        int btnConfirmIconNormalColorID = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable btnConfirmIcon = ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook,btnConfirmIconNormalColorID);
        swOnSelected.setBackground(btnConfirmIcon);
        swOffSelected.setBackground(btnConfirmIcon);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.turn_on_swich_state));
        headBannerRelativeLayout.showConfirmButton();

        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {

            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmLayout", null);
                // The dialog opens before the command is sent, so a fast acknowledgement still
                // finds a dialog to dismiss. If none arrives before the timeout, the failure
                // notice appears instead.
                showLoadingDialog(mActivity.getString(R.string.is_configuring), () -> {
                    showNoticeDialog(mActivity.getString(R.string.config_fail));
                });
                // Sends whatever the last row tap set, or the stored value if no row was tapped.
                TCPCommand.getInstance().setPowerOnStatus(curJackDBInfo.getSn(),
                        curJackDBInfo.getDevType(),
                        curJackDBInfo.getJackIndex(), status);
            }
        });

        swOnLayout.setOnClickListener(this);
        swOffLayout.setOnClickListener(this);

        // Zero is shown as off and any other stored value as on.
        if( curJackDBInfo.getOnOffStatus() == 0){
            swOnSelected.setVisibility(View.INVISIBLE);
            swOffSelected.setVisibility(View.VISIBLE);
        }else{
            swOnSelected.setVisibility(View.VISIBLE);
            swOffSelected.setVisibility(View.INVISIBLE);
        }
        status = curJackDBInfo.getOnOffStatus();
        // Registering last means the observer only runs once the views and curJackDBInfo are
        // ready.
        observerAttach();
    }

    // Closes the page once the device reports the updated setting
    private final Observer setAckObserver = (type, data, intent) -> {
        if (data != null) {
            List<NotificationBaseData> list = data.notificationBaseDataList;
            for (NotificationBaseData notificationBaseData : list) {
                String sn = notificationBaseData.getSn();
                String updateContent = notificationBaseData.getUpdateContent();

                // A notification counts only if its serial number and device type match this jack
                // and its update content is confMask or onOffStatus. Notifications for other
                // devices or fields are ignored.
                if (sn != null && updateContent != null &&
                        sn.equals(curJackDBInfo.getSn()) &&
                        (updateContent.equals("confMask") ||
                                updateContent.equals("onOffStatus")) &&
                        curJackDBInfo.getDevType() == notificationBaseData.getDevType()) {
                    dismissLoadingDialog();
                    dismissSelf();
                }
            }
        }
    };

    private void observerAttach() {
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckObserver);
    }

    private void observerDetach() {
        ConcreteSubject.getInstance().detach(setAckObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.swOnLayout:
                L.btn(mActivity, TAG, "enableLayout", null);
                swOnSelected.setVisibility(View.VISIBLE);
                swOffSelected.setVisibility(View.INVISIBLE);
                // Only the local choice changes here; nothing reaches the device until confirm.
                status = 1;
                break;

            case R.id.swOffLayout:
                L.btn(mActivity, TAG, "disableLayout", null);
                swOnSelected.setVisibility(View.INVISIBLE);
                swOffSelected.setVisibility(View.VISIBLE);
                status = 0;
                break;
            default:
                break;
        }
    }

    // Shows a loading dialog; the callback runs when it times out
    private void showLoadingDialog(String msg, Runnable callback){
        // A call made while a dialog is already showing does nothing, so its message and callback
        // are dropped.
        if(loadingDialog == null){
            // The 10 is the dialog's timeout argument. When it fires, the field is cleared first
            // so a later confirm can open a new dialog, and then the failure callback runs.
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, msg, 10, () -> {
                loadingDialog = null;
                if (callback != null) {
                    callback.run();
                }
            });
        }
    }

    private void dismissLoadingDialog(){
        if(loadingDialog != null){
            loadingDialog.dismissDialog();
            // Clearing the field lets the next confirm open a fresh dialog.
            loadingDialog = null;
        }
    }

    // Prompt config fail
    private void showNoticeDialog(String msg){
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, msg, null);
    }

    private void dismissSelf(){
        // Removes this fragment by its class through the app's navigator.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
