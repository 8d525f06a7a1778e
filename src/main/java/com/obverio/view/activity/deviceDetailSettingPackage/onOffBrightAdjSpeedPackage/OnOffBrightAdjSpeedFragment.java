/*
 * Lets the user pick a brightness-adjust time for the selected jack with a drag bar, then sends it
 * to the device. initData takes the starting value from the shared
 * OnOffBrightAdjSpeedPackageCommHandler, reads the selected jack and attaches an ack observer.
 * initView then binds the label and the drag bar and shows that value. Dragging updates the value
 * and the label through the dimmer callback, and confirm shows a loading dialog and sends the
 * value over TCP. A confMask ack with the same sn and device type closes both the dialog and the
 * fragment.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.onOffBrightAdjSpeedPackage;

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

public class OnOffBrightAdjSpeedFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG =
            OnOffBrightAdjSpeedFragment.class.getSimpleName();

    private FragmentActivity mActivity;
    private final ObveRioApplication mApplication =
            ObveRioApplication.getInstance();

    private TextView brightADJSpeedTime;
    private DragBeelineADJSpeedV3 brightAdjProgress;

    private JackDBInfo curJackDBInfo = null;

    /**
     * Holds the current value: it starts from the shared handler and is replaced on every drag
     * change, and confirm sends whatever it holds.
     */
    private int onOffBrightAdjSpeed = 0;

    /**
     * Unit text for the label; it stays empty until initView loads R.string.second, so a change
     * reported earlier shows only the number.
     */
    private String second = "";

    /**
     * Only percentChange does any work; this screen ignores the other drag events.
     */
    DimmerCallBack dimmerCallBack = new DimmerCallBack() {
        @Override
        public void ActionDown() {

        }

        @Override
        public void DragBtnActionDown() {

        }


        @Override
        public void ActionUp() {

        }

        @Override
        public void ActionUpPercent(int no, int percent) {

        }

        @Override
        public void ActionUpPercent(int no, int percent, boolean canAddScene) {

        }

        @Override
        public void ActionDownPercent(int no, int percent, boolean canAddScene) {

        }

        @Override
        public void percentChange(int percent) {
            // For percent 5, the label becomes "(5", then the second text, then ")". The value is
            // stored as reported, with no scaling.
            onOffBrightAdjSpeed = percent;
            brightADJSpeedTime.setText("("+onOffBrightAdjSpeed+second+")");
        }

        @Override
        public void ActionUpTextBtnPercent(int no) {

        }

        @Override
        public void ClickTips(boolean isAdd) {

        }

        @Override
        public void AddShortCut(int fadetime) {

        }
    };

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
        // Detaches the observer that initData attached, so the shared subject stops calling into
        // this destroyed fragment.
        observerDetach();
    }

    private void initData() {
        onOffBrightAdjSpeed = OnOffBrightAdjSpeedPackageCommHandler.getInstance().onOffBrightAdjSpeed;
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();

        // The observer is attached here, before initView runs, so it is registered before the
        // views are bound.
        observerAttach();
    }

    private void observerAttach(){
        final ConcreteSubject sub = ConcreteSubject.getInstance();
        sub.attach("momCommandNotification", setAckObserver);
    }

    /**
     * All three conditions must hold: a matching sn, the update content confMask, and the same
     * device type as the jack. The loop does not stop after a match, so each matching entry calls
     * dismissLoadingDialog and dismissSelf. Entries with a null sn or content are skipped.
     */
    private final Observer setAckObserver = (s, notificationData, intent)->{

        if(notificationData != null)
            for(NotificationBaseData notificationBaseData: notificationData.notificationBaseDataList){
                String sn = notificationBaseData.getSn();
                String updateContent = notificationBaseData.getUpdateContent();
                if (sn == null)
                    continue;
                if (updateContent == null)
                    continue;
                if(sn.equals(curJackDBInfo.getSn()))
                    if(updateContent.equals("confMask"))
                        if( curJackDBInfo.getDevType() == notificationBaseData.getDevType() )
                        {
                            dismissLoadingDialog();
                            dismissSelf();
                        }
            }
    };

    private void observerDetach(){
        final ConcreteSubject sub = ConcreteSubject.getInstance();
        sub.detach(setAckObserver);
    }

    @Override
    public void onClick(View v) {

    }


    private void initView(Context context) {

        View rootView = getView();
        HeadBannerRelativeLayout headBannerRelativeLayout =
                rootView.findViewById(R.id.headBannerLayout);
        brightADJSpeedTime = rootView.findViewById(R.id.brightADJSpeedTime);
        brightAdjProgress = rootView.findViewById(R.id.brightAdjProgress);


        headBannerRelativeLayout.setTitleText(
                mActivity.getString(R.string.bright_adjust_time));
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
                // Only the last argument carries this screen's value; null is passed for the two
                // arguments before it.
                TCPCommand.getInstance().
                        setSonDimmerAdvancedFeatures(curJackDBInfo.getSn(),
                                curJackDBInfo.getDevType(),
                                curJackDBInfo.getJackIndex(),
                                null, null, onOffBrightAdjSpeed);
            }

        });


        // set drag activity call back to get the setting values
        brightAdjProgress.setDimmerCallBack(dimmerCallBack);
        second = context.getString(R.string.second);
        brightADJSpeedTime.setText("("+onOffBrightAdjSpeed+second+")");
        brightAdjProgress.setPercent(onOffBrightAdjSpeed);
    }


    private LoadingDialog loadingDialog = null;
    /**
     * Opens a dialog only when none is open. The callback passed with 10 clears the field before
     * running timeoutRunnable, so a later confirm can open another dialog.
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
     * Does nothing when no dialog is open, so repeated acks have no further effect here.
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
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.on_off_bright_adj_speed_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }
}
