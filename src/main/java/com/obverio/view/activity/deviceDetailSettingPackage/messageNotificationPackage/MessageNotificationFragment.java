/*
 * Lets the user choose which notification kinds the selected device jack triggers, then sends that
 * choice to the device. On activity creation, initData reads the selected JackDBInfo and its
 * default action mask. initView then binds four option rows, seeds three check marks and three
 * flags from mask entries 2, 3 and 4, and attaches an ack observer. Tapping a row toggles its flag
 * and writes it back into the list, and the none row clears all three. Confirm shows a loading
 * dialog and sends the mask over TCP, and a matching acknowledgement closes both the dialog and
 * the fragment.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.messageNotificationPackage;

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
import com.obverio.data.application.ObveRioApplication;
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

public class MessageNotificationFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = MessageNotificationFragment.class.getSimpleName();
    private FragmentActivity mActivity;
    private final ObveRioApplication mApplication =
            ObveRioApplication.getInstance();

    /**
     * Check-mark views, one per row, each set to VISIBLE or INVISIBLE, so a hidden mark still
     * keeps its space in the row.
     */
    private TextView phoneBarNotificationSelected, msmNotificationSelected,
            phoneNotificationSelected, noNotificationSelected;

    private JackDBInfo curJackDBInfo = null;

    /**
     * Boolean list taken from the selected jack; this fragment only reads and writes entries 2, 3
     * and 4, for app, MSM and phone.
     */
    private List<Boolean> defaultActionMask = null;
    /**
     * These flags mirror mask entries 2 to 4 so onClick can toggle them; they stay in step because
     * each setNotify method writes its value into the mask itself.
     */
    private boolean notifyApp = false;
    private boolean notifyMSM = false;
    private boolean notifyPhone = false;

    /**
     * The open loading dialog, or null when none is showing; null lets the next confirm open a new
     * one.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        // initData must run first, because initView reads both defaultActionMask and
        // curJackDBInfo.
        initData();
        initView(mActivity);
    }

    private void initData(){
        // set up target for setting device default action
        curJackDBInfo =
                SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        // A jack must already be selected, because this line dereferences the returned JackDBInfo.
        defaultActionMask = curJackDBInfo.getDefaultActionMaskBooleanList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.phoneBarNotificationLayout:
                L.btn(mActivity, TAG, "phoneBarNotificationLayout", null);
                // Each option row toggles its own flag, and its setter shows or hides the mark and
                // writes the mask entry. Turning an option on also hides the none mark.
                notifyApp = !notifyApp;
                setNotifyAppView(notifyApp);
                break;
            case R.id.msmNotificationLayout:
                L.btn(mActivity, TAG, "msmNotificationLayout", null);
                notifyMSM = !notifyMSM;
                setNotifyMSMView(notifyMSM);
                break;
            case R.id.phoneNotificationLayout:
                L.btn(mActivity, TAG, "phoneNotificationLayout", null);
                notifyPhone = !notifyPhone;
                setNotifyPhoneView(notifyPhone);
                break;
            case R.id.noNotificationLayout:
                L.btn(mActivity, TAG, "noNotificationLayout", null);
                // The none row only selects and never toggles: tapping it again keeps it selected,
                // and it turns off all three options.
                setNoNotifyView(true);
                break;
        }
    }

    /**
     * Shows or hides the app mark and stores the same value in mask entry 2. Turning it on hides
     * the none mark, but turning it off does not touch the none mark.
     */
    private void setNotifyAppView(boolean isVisible){
        if(isVisible) {
            setNoNotifyView(false);
            phoneBarNotificationSelected.setVisibility(View.VISIBLE);
        }else
            phoneBarNotificationSelected.setVisibility(View.INVISIBLE);
        defaultActionMask.set(2,isVisible);
    }

    private void setNotifyMSMView(boolean isVisible){
        if(isVisible){
            setNoNotifyView(false);
            msmNotificationSelected.setVisibility(View.VISIBLE);
        }
        else
            msmNotificationSelected.setVisibility(View.INVISIBLE);
        defaultActionMask.set(3,isVisible);
    }

    private void setNotifyPhoneView(boolean isVisible){
        if( isVisible ) {
            setNoNotifyView(false);
            phoneNotificationSelected.setVisibility(View.VISIBLE);
        }
        else
            phoneNotificationSelected.setVisibility(View.INVISIBLE);
        defaultActionMask.set(4,isVisible);
    }

    /**
     * With true, clears all three options through their setters, which write false into mask
     * entries 2 to 4, and then shows the none mark. With false, it only hides the none mark. The
     * setters called here pass false, so they never call back into this method.
     */
    private void setNoNotifyView(boolean isVisible){
        if(isVisible) {
            setNotifyAppView(false);
            setNotifyMSMView(false);
            setNotifyPhoneView(false);
            // Resetting the flags means the next tap on any row turns it on; a flag left true
            // would turn off an option whose mark is already hidden.
            notifyApp = notifyMSM = notifyPhone = false;
            noNotificationSelected.setVisibility(View.VISIBLE);
        }else
            noNotificationSelected.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the ack observer so the shared subject stops calling into this destroyed
        // fragment.
        observerDetach();
    }


    /**
     * Binds the views, tints one check-mark drawable for all four rows, wires the banner and the
     * row clicks, seeds the marks from the mask, and attaches the ack observer last.
     */
    private void initView(final Context context){
        View rootView = getView();

        HeadBannerRelativeLayout headBannerRelativeLayout =
                rootView.findViewById(R.id.headBannerLayout);
        RelativeLayout phoneBarNotificationLayout =
                rootView.findViewById(R.id.phoneBarNotificationLayout);
        phoneBarNotificationSelected =
                rootView.findViewById(R.id.phoneBarNotificationSelected);
        RelativeLayout msmNotificationLayout =
                rootView.findViewById(R.id.msmNotificationLayout);
        msmNotificationSelected =
                rootView.findViewById(R.id.msmNotificationSelected);
        RelativeLayout phoneNotificationLayout =
                rootView.findViewById(R.id.phoneNotificationLayout);
        phoneNotificationSelected =
                rootView.findViewById(R.id.phoneNotificationSelected);
        RelativeLayout noNotificationLayout =
                rootView.findViewById(R.id.noNotificationLayout);
        noNotificationSelected
                = rootView.findViewById(R.id.noNotificationSelected);


        // get theme color

        int color = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable hookDrawable =
                ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook, color);

        // set selection drawable
        phoneBarNotificationSelected.setBackground(hookDrawable);
        msmNotificationSelected.setBackground(hookDrawable);
        phoneNotificationSelected.setBackground(hookDrawable);
        noNotificationSelected.setBackground(hookDrawable);

        headBannerRelativeLayout.setTitleText(
                mActivity.getString(R.string.notification_selection));
        headBannerRelativeLayout.showConfirmButton();
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmLayout", null);
                showLoadingDialog(mActivity.getString(R.string.is_configuring),
                        ()-> showNoticeDialog(mActivity.getString(R.string.config_fail)));
                TCPCommand.getInstance().setTriggerDefaultAction(curJackDBInfo.getSn(),
                        curJackDBInfo.getDevType(),
                        curJackDBInfo.getJackIndex(),
                        defaultActionMask);
            }

        });


        // set up on-click listener
        phoneBarNotificationLayout.setOnClickListener(this);
        msmNotificationLayout.setOnClickListener(this);
        phoneNotificationLayout.setOnClickListener(this);
        noNotificationLayout.setOnClickListener(this);

        // set drawable visible or not
        while( defaultActionMask.size() <= 4 )
            defaultActionMask.add(false);

        // Seeds each flag and mark from the mask; each setter writes the same value back, so the
        // mask is unchanged.
        if(defaultActionMask.get(2)){
            notifyApp = true;
            setNotifyAppView(true);
        }else {
            notifyApp = false;
            setNotifyAppView(false);
        }
        if(defaultActionMask.get(3)){
            notifyMSM = true;
            setNotifyMSMView(true);
        }else {
            notifyMSM = false;
            setNotifyMSMView(false);
        }
        if(defaultActionMask.get(4)){
            notifyPhone = true;
            setNotifyPhoneView(true);
        }else {
            notifyPhone = false;
            setNotifyPhoneView(false);
        }
        // Selects none only when all three options are off, for example when entries 2 to 4 are
        // all false; otherwise the none mark is hidden.
        setNoNotifyView( !(notifyApp || notifyMSM || notifyPhone) );


        // Attached last, once the mask is ready, under the momCommandNotification key;
        // observerAttach is called only here, so each initView registers the observer once.
        observerAttach();
    }

    private void observerAttach(){
        final ConcreteSubject sub = ConcreteSubject.getInstance();
        sub.attach("momCommandNotification", setAckObserver);
    }

    /**
     * Closes the loading dialog and the fragment on the first entry whose sn matches the current
     * jack and whose update content is setTriggerDefaultActionAck, then stops. Entries with a null
     * sn or null content are skipped, and a null notification is ignored.
     */
    Observer setAckObserver = (s, notificationData, intent)->{

        if(notificationData == null)
            return;
        for(NotificationBaseData notificationBaseData: notificationData.notificationBaseDataList){
            String sn = notificationBaseData.getSn();
            String updateContent = notificationBaseData.getUpdateContent();
            if (sn == null)
                continue;
            if (updateContent == null)
                continue;
            if(sn.equals(curJackDBInfo.getSn()))
                if(updateContent.equals("setTriggerDefaultActionAck")){
                    dismissLoadingDialog();
                    dismissSelf();
                    return;
                }
        }
    };

    private void observerDetach(){
        final ConcreteSubject sub = ConcreteSubject.getInstance();
        sub.detach(setAckObserver);
    }


    /**
     * Opens a dialog only when none is open, so repeated confirms do not stack dialogs. The
     * callback passed with the value 10 clears the field before running timeoutRunnable, so a
     * later confirm can open a new dialog.
     */
    private void showLoadingDialog(String noticeText, Runnable timeoutRunnable){
        if(loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(
                    mActivity,
                    noticeText, 10, ()->{
                        loadingDialog = null;
                        if(timeoutRunnable != null)
                            timeoutRunnable.run();
                    });
        }
    }

    /**
     * Does nothing when no dialog is open, so a late or duplicate ack has no effect here.
     */
    private void dismissLoadingDialog(){
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String noticeText){
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
    }

    private void dismissSelf(){
        // Removes this fragment by its class through the app navigator; both the back button and
        // the ack observer use it.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.message_notification_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }
}
