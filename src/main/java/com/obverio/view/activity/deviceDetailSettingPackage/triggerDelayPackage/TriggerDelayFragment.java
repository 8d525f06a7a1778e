/*
 * Lets the user set the trigger delay for the currently selected jack with a slider and send it to
 * the device. onActivityCreated loads the selected JackDBInfo and then builds the view. The view
 * seeds the slider and a "(N seconds)" label from the stored delay and attaches an acknowledgement
 * observer. Slider moves update delayTime and the label locally, and the confirm button opens a
 * loading dialog before sending delayTime through TCPCommand. A "setTriggerDelayAck" for the
 * jack's serial closes the dialog and the fragment, while the dialog's own callback path shows a
 * config-failure notice.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.triggerDelayPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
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
import com.obverio.view.myWidget.myDragButton.DragBeelineADJSpeedV3;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class TriggerDelayFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = "TriggerDelayFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;
    private JackDBInfo curJackDBInfo = null;
    private TextView delayTimeText;
    /**
     * Delay in the slider's units, shown to the user as seconds and sent unchanged on confirm.
     */
    private int delayTime = 0;
    private LoadingDialog loadingDialog = null;

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.trigger_delay_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView reads curJackDBInfo, which initData must have loaded, and it
        // needs getView() to be non-null.
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initData();
        initView(mActivity);
    }

    private void initData() {
        // Dereferenced without a null check in initView and the observer, so a jack must already
        // be selected.
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the shared subject from notifying this fragment after destruction.
        observerDetach();
    }

    private void initView(Context context) {
        View rootView = getView();
        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerLayout);

        delayTimeText = rootView.findViewById(R.id.delayTimeText);
        DragBeelineADJSpeedV3 dragBeelineADJSpeedV3 = rootView.findViewById(R.id.dragBeelineADJSpeedV3);

        headBannerLayout.setTitleText(mActivity.getString(R.string.trigger_delay));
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
                // Showing the dialog before sending lets a fast ack find loadingDialog set and
                // close it.
                showLoadingDialog(mActivity.getString(R.string.is_configuring), () -> showNoticeDialog(mActivity.getString(R.string.config_fail)));
                TCPCommand.getInstance().setTriggerDelay(curJackDBInfo.getSn(), curJackDBInfo.getDevType(), curJackDBInfo.getJackIndex(), delayTime);
            }

            @Override
            public void editButtonAction() {

            }
        });
        // For a stored delay of 5, the label becomes "(5" plus the seconds string plus ")" and the
        // slider starts at 5.
        delayTime = curJackDBInfo.getTriggerDelay();
        delayTimeText.setText("(" + delayTime + mApplication.getString(R.string.second) + ")");

        // The slider's percent scale is reused directly as seconds, limiting the delay to the
        // range 0 to 60.
        dragBeelineADJSpeedV3.setMinPercent(0);
        dragBeelineADJSpeedV3.setMaxPercent(60);
        dragBeelineADJSpeedV3.setPercent(delayTime);
        dragBeelineADJSpeedV3.setDimmerCallBack(new DimmerCallBack() {
            @Override
            public void ActionDown() {

            }

            @Override
            public void percentChange(int i) {
                // Each slider change replaces delayTime, so confirm always sends the last position
                // reported, not the stored value.
                delayTime = i;
                delayTimeText.setText("(" + delayTime + mApplication.getString(R.string.second) + ")");
            }

            @Override
            public void ActionDownPercent(int i, int i1, boolean b) {

            }

            @Override
            public void ActionUpPercent(int i, int i1, boolean b) {

            }

            @Override
            public void ActionUpTextBtnPercent(int i) {

            }

            @Override
            public void AddShortCut(int i) {

            }

            @Override
            public void DragBtnActionDown() {

            }

            @Override
            public void ClickTips(boolean b) {

            }

            @Override
            public void ActionUp() {

            }

            @Override
            public void ActionUpPercent(int i, int i1) {

            }
        });
        observerAttach();
    }

    /**
     * Reacts to the first entry whose serial matches the selected jack and whose content is
     * "setTriggerDelayAck"; the jack index is not compared. The break ensures dismissSelf runs
     * once per notification.
     */
    Observer setAckObserver = (type, notificationData, intent) -> {
        if (notificationData != null) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                String sn = notificationBaseData.getSn();
                String updateContent = notificationBaseData.getUpdateContent();
                if (sn != null && updateContent != null) {
                    if (sn.equals(curJackDBInfo.getSn()) && updateContent.equals("setTriggerDelayAck")) {
                        dismissLoadingDialog();
                        dismissSelf();
                        break;
                    }
                }
            }
        }
    };

    private void observerAttach() {
        // Listens on the "momCommandNotification" topic for the device's acknowledgement.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckObserver);
    }

    private void observerDetach() {
        ConcreteSubject.getInstance().detach(setAckObserver);
    }

    private void showLoadingDialog(String text, Runnable runnable) {
        // A second confirm while a dialog is tracked is ignored along with its runnable. The
        // wrapper nulls the field first so a later confirm can show a new dialog, then runs the
        // failure notice.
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
        // Safe to reach after the dialog's callback has already cleared the field; only the
        // fragment is then dismissed.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String text) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, text, null);
    }

    private void dismissSelf() {
        // Removes this fragment by its class through the app navigator.
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
