/*
 * Lets the user choose an enabled or disabled trigger status for the currently selected jack and
 * send that choice to the device. onActivityCreated loads the selected JackDBInfo before building
 * the view, and the view marks the stored choice from isCtrlEnable and attaches an acknowledgement
 * observer. Tapping a row only changes the local status flag and the check marks. The confirm
 * button opens a loading dialog and then sends the flag through TCPCommand. A matching
 * "triggerStatusAck" closes the dialog and the fragment, and if the dialog runs its own callback
 * first, a config-failure notice appears instead.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.runningStatusPackage;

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

public class RunningStatusFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = "RunningStatusFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;
    private TextView enableStatusSelected;
    private TextView disableStatusSelected;
    private JackDBInfo curJackDBInfo = null;
    /**
     * Value sent on confirm; the true default is overwritten in initView from the stored
     * isCtrlEnable.
     */
    private boolean status = true;
    /**
     * Non-null while this fragment's configuring dialog is tracked as open, so repeated confirms
     * do not stack a second dialog.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.running_status_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData must come before initView because initView and the observer dereference
        // curJackDBInfo, and getView() must already return the inflated layout here.
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initData();
        initView(mActivity);
    }

    private void initData() {
        // Used without a null check, so a jack must already be selected before this fragment
        // opens.
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    }

    @Override
    public void onClick(View v) {
        // Selecting a row sends nothing; the device is only configured when the banner's confirm
        // button is pressed.
        switch (v.getId()) {
            case R.id.enableStatusLayout:
                L.btn(mActivity, TAG, "enableLayout", null);
                setEnable(true);
                break;
            case R.id.disableStatusLayout:
                L.btn(mActivity, TAG, "disableLayout", null);
                setEnable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the process-wide subject from calling into this fragment after it is
        // destroyed.
        observerDetach();
    }

    /**
     * Exactly one check mark is visible at a time; INVISIBLE rather than GONE keeps both rows laid
     * out the same.
     */
    private void setEnable(boolean flag) {
        if (flag) {
            enableStatusSelected.setVisibility(View.VISIBLE);
            disableStatusSelected.setVisibility(View.INVISIBLE);
            status = true;
        } else {
            enableStatusSelected.setVisibility(View.INVISIBLE);
            disableStatusSelected.setVisibility(View.VISIBLE);
            status = false;
        }
    }

    private void initView(Context context) {
        View rootView = getView();

        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerLayout);
        RelativeLayout enableStatusLayout = rootView.findViewById(R.id.enableStatusLayout);
        enableStatusSelected = rootView.findViewById(R.id.enableStatusSelected);
        RelativeLayout disableStatusLayout = rootView.findViewById(R.id.disableStatusLayout);
        disableStatusSelected = rootView.findViewById(R.id.disableStatusSelected);

        int bgColor = ThemeResource.getInstance().getItemBgColor();
        // One tinted drawable is shared by both check marks, tinted with the theme's item
        // background colour.
        BitmapDrawable selectedImg = ThemeResource.getInstance().changeImageColor(R.drawable.btn_green_confirm_hook, bgColor);
        enableStatusSelected.setBackground(selectedImg);
        disableStatusSelected.setBackground(selectedImg);

        headBannerLayout.setTitleText(mActivity.getString(R.string.running_status));
        headBannerLayout.showConfirmButton();
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                //关闭
                L.btn(mActivity, TAG, "closeButton", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                L.btn(mActivity, TAG, "confirmLayout", null);
                // The dialog is created before the command goes out, so an ack that arrives
                // quickly still finds loadingDialog set and closes it.
                showLoadingDialog(mActivity.getString(R.string.is_configuring), () -> showNoticeDialog(mActivity.getString(R.string.config_fail)));
                TCPCommand.getInstance().setTriggerStatus(curJackDBInfo.getSn(), curJackDBInfo.getDevType(), curJackDBInfo.getJackIndex(), status);
            }

            @Override
            public void editButtonAction() {

            }
        });
        enableStatusLayout.setOnClickListener(this);
        disableStatusLayout.setOnClickListener(this);
        // The initial mark and status mirror the stored value, so confirming without a tap resends
        // the current state.
        setEnable(curJackDBInfo.isCtrlEnable());
        observerAttach();
    }

    /**
     * Scans every entry of a notification and reacts only to one whose serial equals the selected
     * jack's serial and whose content is "triggerStatusAck"; the jack index is not compared. The
     * break stops the scan so dismissSelf runs once per notification.
     */
    Observer setAckObserver = (type, notificationData, intent) -> {
        if (notificationData != null) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                String sn = notificationBaseData.getSn();
                String updateContent = notificationBaseData.getUpdateContent();
                if (sn != null && updateContent != null) {
                    if (sn.equals(curJackDBInfo.getSn()) && updateContent.equals("triggerStatusAck")) {
                        dismissLoadingDialog();
                        dismissSelf();
                        break;
                    }
                }
            }
        }
    };

    private void observerAttach() {
        // Registered under the "momCommandNotification" topic, the one the device's
        // acknowledgements are expected on.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckObserver);
    }

    private void observerDetach() {
        ConcreteSubject.getInstance().detach(setAckObserver);
    }

    /**
     * Ignored while a dialog is already tracked, including its runnable. The wrapper clears the
     * field before running the failure action, so a later confirm can open a fresh dialog.
     */
    private void showLoadingDialog(String text, Runnable runnable) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, text, 10, () -> {
                loadingDialog = null;
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }


    private void dismissLoadingDialog() {
        // A no-op once the dialog's callback has cleared the field, so a late ack still dismisses
        // the fragment without touching a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String text) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, text, null);
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
