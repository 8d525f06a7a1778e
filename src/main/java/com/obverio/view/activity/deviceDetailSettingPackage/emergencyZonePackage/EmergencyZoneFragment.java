/*
 * Lets the user choose whether the selected jack belongs to the emergency zone, and applies the
 * choice by sending a command to the device rather than writing the database. onActivityCreated
 * loads the selected JackDBInfo, registers an observer for device command notifications, and
 * builds the view with the check mark set from the stored noDisableTrigger flag. Confirm shows a
 * loading dialog and sends the chosen status through TCPCommand. The screen closes when a
 * noDisableTriggerAck for this jack's serial arrives. If the loading dialog times out first, a
 * failure notice appears instead. The observer is detached in onDestroy.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.emergencyZonePackage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class EmergencyZoneFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "EmergencyZoneFragment";

    private FragmentActivity mActivity;

    private TextView emergencyZoneSelected;
    private TextView notEmergencyZoneSelected;

    private JackDBInfo curJackDBInfo = null;

    /**
     * Pending choice sent on confirm. setEnable keeps it in step with the visible check mark.
     */
    private boolean status = true;

    /**
     * Non-null only while a configuration request is waiting. It is cleared on dismissal and by
     * the timeout callback, so the next confirm can open a fresh dialog.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public int getLayoutResID() {
        return R.layout.emergency_zone_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();
        initData();
        initView(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the attach in initData, so a destroyed screen no longer reacts to
        // acknowledgements.
        observerDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.emergencyZoneLayout :{
                L.btn(mActivity, TAG, "emergencyZoneLayout", null);
                setEnable(true);
            }
            break;

            case R.id.notEmergencyZoneLayout :{
                L.btn(mActivity, TAG, "notEmergencyZoneLayout", null);
                setEnable(false);
            }
            break;
        }
    }

    /**
     * Single place that updates both marks and status together. It is used by the initial setup
     * and by both row clicks.
     */
    private void setEnable(boolean enable){
        if(enable){
            emergencyZoneSelected.setVisibility(View.VISIBLE);
            notEmergencyZoneSelected.setVisibility(View.INVISIBLE);

            status = true;
        }else{
            emergencyZoneSelected.setVisibility(View.INVISIBLE);
            notEmergencyZoneSelected.setVisibility(View.VISIBLE);

            status = false;
        }
    }

    private void initData() {
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();

        // The observer is attached here once per onActivityCreated and removed only in onDestroy.
        observerAttach();
    }

    private void initView(Context context) {
        View view = getView();

        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        RelativeLayout emergencyZoneLayout = view.findViewById(R.id.emergencyZoneLayout);
        emergencyZoneSelected = view.findViewById(R.id.emergencyZoneSelected);
        RelativeLayout notEmergencyZoneLayout = view.findViewById(R.id.notEmergencyZoneLayout);
        notEmergencyZoneSelected = view.findViewById(R.id.notEmergencyZoneSelected);

        int trendColor = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable cancelDrawable = ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook,  trendColor);
        emergencyZoneSelected.setBackground(cancelDrawable);
        notEmergencyZoneSelected.setBackground(cancelDrawable);

        headBannerLayout.setTitleText(mActivity.getString(R.string.emergency_zone_configuration));
        headBannerLayout.showConfirmButton();

        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmLayout", null );
                // The dialog is shown before the command goes out, so a reply can find it to
                // dismiss. On timeout the config_fail notice is shown instead, and the screen
                // stays open.
                showLoadingDialog(mActivity.getString(R.string.is_configuring), () -> showNoticeDialog(mActivity.getString(R.string.config_fail)));
                // Sends the serial, device type, jack index and pending status. This fragment does
                // not modify the local JackDBInfo.
                TCPCommand.getInstance().setNoDisableTrigger(curJackDBInfo.getSn(), curJackDBInfo.getDevType(), curJackDBInfo.getJackIndex(), status);
            }

            @Override
            public void editButtonAction() {

            }
        });

        emergencyZoneLayout.setOnClickListener(this);
        notEmergencyZoneLayout.setOnClickListener(this);

        // Seeds the marks and status from the stored flag, so confirming without a click resends
        // the current value.
        boolean noDisableTrigger = curJackDBInfo.isNoDisableTrigger();
        setEnable(noDisableTrigger);
    }

    //about loading dialog and notice dialog.
    private void showLoadingDialog(String content, Runnable timeoutRunnable) {
        // If a request is already pending, a repeated confirm still sends the command but keeps
        // the existing dialog and its timeout action.
        if (loadingDialog == null) {
            // The timeout callback clears the field first and only then runs timeoutRunnable, when
            // one was given.
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, content, 10, () -> {
                    loadingDialog = null;
                    if (timeoutRunnable != null) {
                        timeoutRunnable.run();
                    }
            });
        }
    }

    private void dismissLoadingDialog() {
        // The null check makes this do nothing when the dialog already timed out or was never
        // shown.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String content) {
        AlertDialogHandler.popupConfigureNoticeDialog(this.mActivity, content, null);
    }

    //Observe the device's ack of the emergency zone setting
    Observer setAckObserver = (type, data, intent) -> {
        // Checks each notification entry. Only an entry whose serial equals the current jack's and
        // whose content is noDisableTriggerAck counts; the first such entry closes the dialog and
        // the screen and ends the scan. Entries with a null serial or content, or for other
        // devices, are skipped.
        if (data != null) {
            for (NotificationBaseData baseData : data.notificationBaseDataList) {
                String sn = baseData.getSn();
                String updateContent = baseData.getUpdateContent();
                if (sn != null && updateContent != null) {
                    if (sn.equals(curJackDBInfo.getSn())) {
                        if (updateContent.equals("noDisableTriggerAck")) {
                            dismissLoadingDialog();
                            dismissSelf();

                            return ;
                        }
                    }
                }
            }
        }
    };

    private void observerAttach() {
        // Subscribes under the momCommandNotification name. observerDetach removes this same
        // observer instance.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckObserver);
    }

    private void observerDetach() {
        ConcreteSubject.getInstance().detach(setAckObserver);
    }

    /**
     * Closes this screen through the navigator, identified by this fragment's runtime class.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

}
