/*
 * Lets the user edit one of four dimmer percent settings, chosen by the advancedType copied from
 * AdvancedPercentPackageCommHandler. Types 1 and 2 use the circle control. On confirm they send a
 * TCP command, show a loading dialog and wait for a matching confMask notification on the shared
 * subject before closing. Types 3 and 4 only store the result in FragmentData and close at once;
 * type 4 uses two sliders for brightness and temperature. initData reads the data and attaches the
 * observer before initView builds the screen, and onDestroy detaches the observer.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.advancedPercentPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.myWidget.myDragButton.DimmerCircle;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessV3;
import com.obverio.view.myWidget.myLayout.MyRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class AdvancedPercentFragment extends BaseFragment {
    private MyRelativeLayout contentView;
    private MyRelativeLayout dimmerPercentLayout;
    private DimmerCircle circleDimmerPercent;

    //ColorTemp LED Brightness
    private TextView currentBrightPercent;
    private DragBeelineProcessV3 brightPercentProgress;

    //ColorTemp LED Temp
    private TextView currentColorTempPercent;
    private DragBeelineProcessV3 colorTempProgress;



    final private String TAG = "AdvancedPercentFragment";
    private FragmentActivity mActivity;
    private Context mContext;

    final private ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private JackDBInfo curJackDBInfo = null;

    /**
     * 1 turn-on percent, 2 minimum percent, 3 timer brightness on the circle, 4 timer brightness
     * and temperature on two sliders. Replaced in initData.
     */
    private int advancedType = 1;

    /**
     * Starting values come from para in initData and are then updated by the controls.
     * brightPercent is shared by the circle and the brightness slider.
     */
    private int brightPercent = 0;
    private int tempPercent = 0;
    /**
     * For type 4, holds the temperature in the second byte and the brightness in the low byte, as
     * packed in confirmButtonActionHandler.
     */
    private long para = 0;

    /**
     * Null when no loading dialog is shown. Cleared on acknowledgement and on timeout.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // initData must run first, because initView reads the advancedType, percents and
        // curJackDBInfo that it sets.
        initData();

        initView(mActivity);

    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int fragmentWidth = ObveRioApplication.getInstance().fragmentWidth;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The subject is a shared singleton, so without detaching it would keep delivering
        // notifications to this fragment after destruction.
        observerDetach();
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.advanced_percent_fragment_layout;
    }

    private void initData(){
        advancedType = AdvancedPercentPackageCommHandler.getInstance().advancedType;
        para = AdvancedPercentPackageCommHandler.getInstance().para;

        // ParaStruct supplies the starting brightness and temperature from para. Types 1 and 2
        // take their value from the jack record instead.
        ParaStruct paraStruct = new ParaStruct(para);
        brightPercent = paraStruct.getTempParaBright();
        tempPercent = paraStruct.getTempParaTemp();


        // Read once here. It supplies the serial number, device type and jack index used both for
        // commands and for matching notifications.
        curJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        observerAttach();
    }

    private void observerAttach(){
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckObserver);
    }
    private void observerDetach(){
        ConcreteSubject.getInstance().detach(setAckObserver);
    }


    /**
     * Closes the loading dialog and the fragment only for an entry whose serial number matches
     * this jack, whose update content is confMask and whose device type matches. Every entry in
     * the list is checked. Null data, or an entry with a null serial number or content, is
     * skipped.
     */
    Observer setAckObserver = (type, data, intent) -> {
        if (data != null){
            for (NotificationBaseData notificationBaseData : data.notificationBaseDataList){
                String notificationSn = notificationBaseData.getSn();
                String notificationUpdateContent = notificationBaseData.getUpdateContent();
                if ((notificationSn != null) && (notificationUpdateContent != null)) {
                    if ((notificationSn.equals(curJackDBInfo.getSn())) && (notificationUpdateContent.equals("confMask"))) {
                        if (curJackDBInfo.getDevType() == notificationBaseData.getDevType()){

                            dismissLoadingDialog();
                            dismissSelf();



                        }
                    }
                }
            }
        }
    };

    private void initView(final Context context){
        View fragmentView = getView();

        final HeadBannerRelativeLayout headBannerLayout = fragmentView.findViewById(R.id.headBannerLayout);

        contentView = fragmentView.findViewById(R.id.contentView);
        dimmerPercentLayout = fragmentView.findViewById(R.id.dimmerPercentLayout);
        circleDimmerPercent = fragmentView.findViewById(R.id.circleDimmerPercent);
        circleDimmerPercent.viewInitial(mActivity, mApplication.fragmentWidth);
        RelativeLayout tempColorLEDDetailLayout = fragmentView.findViewById(R.id.tempColorLEDDetailLayout);


        currentBrightPercent = fragmentView.findViewById(R.id.currentBrightPercent);
        brightPercentProgress = fragmentView.findViewById(R.id.brightPercentProgress);

        currentColorTempPercent = fragmentView.findViewById(R.id.currentColorTempPercent);
        colorTempProgress = fragmentView.findViewById(R.id.colorTempProgress);


        // Back closes without saving, while confirm goes to confirmButtonActionHandler.
        headBannerLayout.showConfirmButton();
        headBannerLayout.setCallback(
                new HeadBannerRelativeLayout.Callback() {
                    @Override
                    public void backButtonAction() {
                        L.btn(mActivity, TAG, "closeButton", null);

                        dismissSelf();
                    }

                    @Override
                    public void confirmButtonAction() {
                        confirmButtonActionHandler();
                    }

                    @Override
                    public void editButtonAction() {}
                }
        );

        brightPercentProgress.setDimmerCallBack(tempLEDBrightCallBack);
        colorTempProgress.setDimmerCallBack(tempLEDTempCallBack);

        // By default the circle is shown and the sliders hidden; only type 4 swaps them.
        dimmerPercentLayout.setVisibility(View.VISIBLE);
        tempColorLEDDetailLayout.setVisibility(View.GONE);

        // Kept as the title if advancedType is none of 1 to 4. In that case no display style or
        // percent is set on the circle.
        String titleText = context.getString(R.string.turn_on_bright_percent);
        if (advancedType == 1){

            circleDimmerPercent.setDisplayStyle(DimmerCircle.DISPLAY_STYLE.DISPLAY_TURN_ON_PERCENT);

            titleText = mActivity.getString(R.string.turn_on_bright_percent);
            // The jack's stored turn-on value is a long para, cast to int for the circle.
            circleDimmerPercent.setPercent((int)curJackDBInfo.getTurnOnBrightPercent().para);

        } else if (advancedType == 2){

                circleDimmerPercent.setDisplayStyle(DimmerCircle.DISPLAY_STYLE.DISPLAY_MIN_PERCENT);
                titleText = context.getString(R.string.min_bright_percent);

                circleDimmerPercent.setPercent(curJackDBInfo.getMinBrightPercent());

        } else if (advancedType == 3){

                circleDimmerPercent.setDisplayStyle(DimmerCircle.DISPLAY_STYLE.DISPLAY_TIMER_PERCENT);
                titleText = context.getString(R.string.timer_turn_on_bright_percent_setting);

                // For the timer type, the circle's floor is the jack's minimum brightness and its
                // start value is brightPercent from para.
                circleDimmerPercent.setMinPercent(curJackDBInfo.getMinBrightPercent());
                circleDimmerPercent.setPercent(brightPercent);

        } else if (advancedType == 4){
            dimmerPercentLayout.setVisibility(View.GONE);
            tempColorLEDDetailLayout.setVisibility(View.VISIBLE);

            titleText = context.getString(R.string.timer_bright_and_temperature_setting);

            // Labels show values as, for example, (60%). setPercentNoDelay places the sliders at
            // the starting values.
            currentBrightPercent.setText("(" + brightPercent + "%)");
            brightPercentProgress.setPercentNoDelay(brightPercent);


            currentColorTempPercent.setText("(" + tempPercent + "%)");
            colorTempProgress.setPercentNoDelay(tempPercent);
        }

        headBannerLayout.setTitleText(titleText);

        circleDimmerPercent.setDimmerCallBack(dimmerCallBack);
    }

    private void confirmButtonActionHandler(){
        L.btn(mActivity, TAG, "confirmLayout", null);

        // Types 3 and 4 finish locally. The value goes to FragmentData and the fragment closes
        // with no network call or loading dialog.
        if (advancedType == 3){
            brightPercent = circleDimmerPercent.getPercent();

            // Written only if the shared handler still holds type 3, since the local copy was
            // taken in initData. The fragment closes either way.
            if (AdvancedPercentPackageCommHandler.getInstance().advancedType == 3) {
                FragmentData.getInstance().setPara(brightPercent);

            }
            dismissSelf();

        } else if (advancedType == 4){
            int briVal = brightPercentProgress.getPercent();
            int tVal = colorTempProgress.getPercent();

            // Example: brightness 60 and temperature 30 give (30 << 8) | 60 = 7680 + 60 = 7740.
            // Each value is masked to 8 bits, so only values up to 255 pass through unchanged.
            para = (((tVal & 0x00ff) << 8) | (briVal & 0x00ff));

            if (AdvancedPercentPackageCommHandler.getInstance().advancedType == 4) {
                FragmentData.getInstance().setPara(para);

            }

            dismissSelf();
        } else {
            // Types 1 and 2 wait for the device, with a timeout argument of 10. On timeout a
            // config-fail notice appears and the fragment stays open. On success, the observer
            // closes both the dialog and the fragment.
            showLoadingDialog(mActivity.getString(R.string.is_configuring), ()->{
                showNoticeDialog(mActivity.getString(R.string.config_fail));
            });

            // Read fresh from the circle, so the value sent does not depend on which callback
            // fired last.
            brightPercent = circleDimmerPercent.getPercent();

            if (advancedType == 1){
                // brightPercent holds the circle's value. Type 1 fills only the turn-on slot, and
                // type 2 fills only the minimum slot.
                TCPCommand.getInstance().setSonDimmerAdvancedFeatures(
                        curJackDBInfo.getSn(),
                        curJackDBInfo.getDevType(),
                        curJackDBInfo.getJackIndex(),
                        brightPercent,
                        null,
                        null);
            } else if (advancedType == 2){
                TCPCommand.getInstance().setSonDimmerAdvancedFeatures(
                        curJackDBInfo.getSn(),
                        curJackDBInfo.getDevType(),
                        curJackDBInfo.getJackIndex(),
                        null,
                        brightPercent,
                        null);
            }

        }
    }

    /**
     * Keeps brightPercent in step with the circle on each change and release. The confirm handler
     * still reads the circle again.
     */
    DimmerCallBack dimmerCallBack = new DimmerCallBack() {
        @Override
        public void percentChange(int percent) {
            L.btn(mActivity, TAG, "percentChange", "percent:" + percent);

            brightPercent = percent;
        }

        @Override
        public void ActionUpPercent(int no, int percent) {
            L.btn(mActivity, TAG, "ActionUpPercent", "percent:" + percent);

            brightPercent = percent;
        }

        @Override
        public void ActionUpPercent(int no, int percent, boolean isAddBtn) {
            L.btn(mActivity, TAG, "ActionUpPercent", "percent:" + percent + ", isAddBtn:" + isAddBtn);

            brightPercent = percent;
        }

        @Override
        public void ActionUpTextBtnPercent(int percent) {

        }

        @Override
        public void AddShortCut(int percent) {

        }

        @Override
        public void ActionDown() {

        }

        @Override
        public void ActionDownPercent(int no, int percent, boolean isAddBtn) {

        }

        @Override
        public void ActionUp() {
            // DragBtnActionDown sets the drag-down flag on both containers, and release clears it
            // again.
            contentView.setDimmerDragDown(false);
            dimmerPercentLayout.setDimmerDragDown(false);
        }

        @Override
        public void DragBtnActionDown() {
            contentView.setDimmerDragDown(true);
            dimmerPercentLayout.setDimmerDragDown(true);
        }

        @Override
        public void ClickTips(boolean isReMark) {

        }


    };

    /**
     * Brightness slider for type 4. The label follows the drag, and on release para is rebuilt
     * from both sliders with the same packing as the confirm handler.
     */
    private final DimmerCallBack tempLEDBrightCallBack = new DimmerCallBack() {
        @Override
        public void ActionDown() {

        }

        @Override
        public void ActionDownPercent(int no, int percent, boolean isAddBtn) {
        }

        @Override
        public void ActionUp() {
        }

        @Override
        public void DragBtnActionDown() {
        }

        @Override
        public void ActionUpPercent(int no, int percent) {
            brightPercent = percent;
            int briVal = brightPercentProgress.getPercent();
            int tVal = colorTempProgress.getPercent();

            para = (((tVal & 0x00ff) << 8) | (briVal & 0x00ff));

            L.btn(mActivity,
                    TAG,
                    "ActionUpPercent of brightness",
                    "percent:" + percent
            );

        }

        @Override
        public void ActionUpTextBtnPercent(int percent) {
        }

        @Override
        public void AddShortCut(int percent) {
        }

        @Override
        public void ActionUpPercent(int no, int percent, boolean isAddBtn) {
        }

        @Override
        public void percentChange(int percent) {
            currentBrightPercent.setText("(" + percent + "%)");
        }

        @Override
        public void ClickTips(boolean isRemark) {}
    };

    /**
     * Works like the brightness slider, but stores the release value in tempPercent and updates
     * the temperature label.
     */
    private final DimmerCallBack tempLEDTempCallBack = new DimmerCallBack() {
        @Override
        public void ActionDown() {

        }

        @Override
        public void ActionDownPercent(int no, int percent, boolean isAddBtn) {
        }

        @Override
        public void ActionUp() {
        }

        @Override
        public void DragBtnActionDown() {
        }

        @Override
        public void ActionUpPercent(int no, int percent) {
            tempPercent = percent;
            int briVal = brightPercentProgress.getPercent();
            int tVal = colorTempProgress.getPercent();

            para = (((tVal & 0x00ff) << 8) | (briVal & 0x00ff));

            L.btn(mActivity,
                    TAG,
                    "ActionUpPercent of temp color",
                    "percent:" + percent
            );

        }

        @Override
        public void ActionUpTextBtnPercent(int percent) {
        }

        @Override
        public void AddShortCut(int percent) {
        }

        @Override
        public void ActionUpPercent(int no, int percent, boolean isAddBtn) {
        }

        @Override
        public void percentChange(int percent) {
            currentColorTempPercent.setText("(" + percent + "%)");
        }

        @Override
        public void ClickTips(boolean isRemark) {}
    };

    /**
     * Shows at most one loading dialog. The timeout callback clears the field before running
     * timeoutRunnable, so a later call can show a new dialog.
     */
    private void showLoadingDialog(String noticeText, Runnable timeoutRunnable){
        if (loadingDialog == null){
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, noticeText, 10, ()->{
                loadingDialog = null;

                if (timeoutRunnable != null){
                    timeoutRunnable.run();
                }
            });
        }

    }
    /**
     * Null-guarded, so a notification that arrives after the timeout, or a second one, dismisses
     * nothing here.
     */
    private void dismissLoadingDialog(){
        if (loadingDialog != null){
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }
    private void showNoticeDialog(String noticeText){
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
    }

    /**
     * Closes this fragment by its class through the shared navigator.
     */
    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

}
