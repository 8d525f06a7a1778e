/*
 * Lets the user pick the brightness and colour temperature percentages that a dimmer jack turns on
 * with, then sends them and waits for an acknowledgement. The device key and the title variant
 * come from the ColorTempOnOffPercentSettingPackageCommHandler singleton, read in initData.
 * initView then loads the stored value from the database into two seek bars. Moving a seek bar
 * updates its label and the matching Tmp field, and confirm packs both fields into one parameter
 * and sends it while a loading dialog shows. A matching ack notification closes the dialog and the
 * fragment, and the observer is detached in onDestroy.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.colorTempOnOffPercentSettingPackage;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class ColorTempOnOffPercentSettingFragment extends BaseFragment {

    private final String TAG = getClass().getSimpleName();
    private FragmentActivity mActivity = null;

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private TextView brightPercentTextView;
    private SeekBar brightPercentSeekBar;
    private TextView tempPercentTextView;
    private SeekBar tempPercentSeekBar;

    private String sn = null;
    private int devType = 0;
    private int jackIndex = 0;

    /**
     * The latest percentages shown in the labels; confirm sends these fields, not the seek bar
     * positions.
     */
    private int brightPercentTmp = 0;
    private int tempPercentTmp = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is needed for string lookups, so it is set first. initData must run before
        // initView because updateParaValue reads sn, devType and jackIndex.
        mActivity = getActivity();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subject is a singleton, so without detaching it would keep calling this observer
        // after the fragment is gone.
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////  Private APIs  ///////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    private void initData() {
        ColorTempOnOffPercentSettingPackageCommHandler commHandler = ColorTempOnOffPercentSettingPackageCommHandler.getInstance();
        sn = commHandler.sn;
        devType = commHandler.devType;
        jackIndex = commHandler.jackIndex;

        // Registered at setup, before any command is sent, so the ack for a confirm is observed.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);
    }

    private void initView() {
        View view = getView();
        HeadBannerRelativeLayout headBannerRelativeLayout = view.findViewById(R.id.headBannerLayout);
        brightPercentTextView = view.findViewById(R.id.brightPercentTextView);
        brightPercentSeekBar = view.findViewById(R.id.brightPercentSeekBar);
        tempPercentTextView = view.findViewById(R.id.tempPercentTextView);
        tempPercentSeekBar = view.findViewById(R.id.tempPercentSeekBar);

        brightPercentSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        tempPercentSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        ColorTempOnOffPercentSettingPackageCommHandler commHandler = ColorTempOnOffPercentSettingPackageCommHandler.getInstance();
        // A viewType of 0 picks the user turn-on title; any other value picks the timer title.
        if (commHandler.viewType == 0) {
            headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.turn_on_bright_and_temperature_setting_title));
        } else {
            headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.timer_turn_on_bright_and_temperature_setting_title));
        }
        headBannerRelativeLayout.showConfirmButton();
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }

            @Override
            public void confirmButtonAction() {
                // Starts from a zero parameter, so only the brightness and temperature fields are
                // set in what gets sent.
                ParaStruct paraStruct = new ParaStruct(0L);
                paraStruct.setTempParaBright(brightPercentTmp);
                paraStruct.setTempParaTemp(tempPercentTmp);
                // getPara is narrowed to int for the command.
                sendoutControlCmd((int)paraStruct.getPara());
            }
        });

        updateParaValue();
    }

    private void updateParaValue() {
        // With no stored record, both seek bars and both Tmp fields keep their defaults.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if(jackDBInfo != null) {
            if(brightPercentSeekBar != null) {
                // Brightness is the low byte of the stored turn-on parameter and temperature is
                // the next byte. For example, para 0x3250 gives brightness 0x50 = 80 and
                // temperature 0x32 = 50.
                int value = ((int)jackDBInfo.getTurnOnBrightPercent().para) & 0x000000FF;
                brightPercentSeekBar.setProgress(value);
                // Called directly because setProgress fires no change callback when the value
                // equals the current progress; this way the label and brightPercentTmp are set
                // even then.
                updateBrightPercentText(value);
            }
            if(tempPercentSeekBar != null) {
                int value = (((int)(jackDBInfo.getTurnOnBrightPercent().para >> 8) & 0x000000FF));
                tempPercentSeekBar.setProgress(value);
                updateTempPercentText(value);
            }
        }
    }

    private void updateBrightPercentText(int percent) {
        // Also stores the value that confirm will send.
        brightPercentTmp = percent;
        String subTitle = mActivity.getString(R.string.lightness_adjust);
        String perStr = "(" + percent + "%)";
        brightPercentTextView.setText(subTitle + perStr);
    }

    private void updateTempPercentText(int percent) {
        tempPercentTmp = percent;
        String subTitle = mActivity.getString(R.string.colortemp_adjust);
        String perStr = "(" + percent + "%)";
        tempPercentTextView.setText(subTitle + perStr);
    }

    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Both bars share this listener; the bar instance picks which label and field change,
            // whether or not the move came from the user.
            if(seekBar.equals(brightPercentSeekBar)) {
                updateBrightPercentText(progress);
            } else if(seekBar.equals(tempPercentSeekBar)) {
                updateTempPercentText(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    // Sends the packed brightness (low byte) and color temperature (second byte) turn-on value
    private void sendoutControlCmd(int turnOnParaValue) {
        // If the dialog ends through its own block, the failure notice follows; a matching ack
        // instead dismisses it through dismissLoadingDialog.
        showLoadingDialog(mActivity.getString(R.string.is_configuring), () -> {
            showNoticeDialog(mActivity.getString(R.string.config_fail));
        });
        TCPCommand.getInstance().setSonDimmerAdvancedFeatures(sn, devType, jackIndex, turnOnParaValue, null, null);
    }

    private LoadingDialog loadingDialog = null;

    private void showNoticeDialog(String noticeStr) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeStr, null);
    }

    private void showLoadingDialog(String showStr, final Runnable runnable) {
        // While a dialog is open, a second call shows nothing new, though sendoutControlCmd still
        // sends its command.
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, showStr, 10, () -> {
                // Cleared before the failure notice runs, so a later confirm can open a fresh
                // dialog.
                loadingDialog = null;
                if (runnable != null) runnable.run();
            });
        }
    }

    private void dismissLoadingDialog() {
        // Nulling the field makes a second matching ack a no-op here.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////  Set Parameter Ack Handler  ///////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    private final Observer setAckMsgObserver = (notificationName, data, intent) -> {
        setAckHandler(data);
    };

    private void setAckHandler(NotificationData notificationData) {
        if (notificationData != null) {
            // Entries for other devices or other kinds of update are skipped; an entry with a null
            // sn or null content never matches.
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                String updatedSN = notificationBaseData.getSn();
                String updatedContent = notificationBaseData.getUpdateContent();

                if (updatedSN != null && updatedContent != null) {
                    if (updatedSN.equals(sn) && updatedContent.equals("confMask") && devType == notificationBaseData.getDevType()) {
                        dismissLoadingDialog();
                        dismissSelf();
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////  Fragment Settings  ///////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.color_temp_on_off_percent_setting_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        // Returns a colour resource id, not a colour value.
        return R.color.SeparatorColor;
    }
}
