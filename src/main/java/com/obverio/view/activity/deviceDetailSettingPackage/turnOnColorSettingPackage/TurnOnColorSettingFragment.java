/*
 * Shows an RGBW color picker for one device jack, then either sends the chosen color to the device
 * as its turn-on color or hands it to the timer editor. The target jack and the mode come from the
 * TurnOnColorSettingFragmentCommHandler singleton, which has to be filled before the fragment is
 * created. initData reads them and must run before initView, which copies them into
 * RGBWPackageCommObject for the picker. Picker callbacks edit the shared paraStruct field. On
 * confirm, that value is either sent over TCP, with the screen waiting for a matching setAck
 * notification, or stored in FragmentData before the screen closes.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayoutCallback;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommObject;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class TurnOnColorSettingFragment extends BaseFragment {
    private final String TAG = this.getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;
    private String sn;
    private int devType;
    private int jackIndex;

    /**
     * Working color value: seeded in initData, changed by every picker callback, and read on
     * confirm.
     */
    private final ParaStruct paraStruct = new ParaStruct();
    private RGBWColorConfigureLayout rgbwColorConfigureLayout;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // initData must come first, because initView copies sn, devType, jackIndex and
        // paraStruct.para from it into RGBWPackageCommObject.
        this.initData();
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitHandler needs rgbwColorConfigureLayout, which is only assigned in initView, so this
        // expects onActivityCreated to have run.
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
        rgbwColorConfigureLayout.exitHandler();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.turn_on_color_setting_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }


    private void initData() {
        this.sn = TurnOnColorSettingFragmentCommHandler.getInstance().sn;
        this.devType = TurnOnColorSettingFragmentCommHandler.getInstance().devType;
        this.jackIndex = TurnOnColorSettingFragmentCommHandler.getInstance().jackIndex;

        // If this jack has no stored record, neither mode seeds paraStruct, so the picker starts
        // from ParaStruct's default value.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null) {
            if (TurnOnColorSettingFragmentCommHandler.getInstance().enterType ==
                    TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTurnOnColor()) {
                // Turn-on mode starts from the jack's stored turn-on value; timer mode starts from
                // the value placed in the handler's paraStruct.
                paraStruct.para = jackDBInfo.getTurnOnBrightPercent().para;
            } else if (TurnOnColorSettingFragmentCommHandler.getInstance().enterType ==
                    TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTimerOnColor()) {
                paraStruct.para = TurnOnColorSettingFragmentCommHandler.getInstance().paraStruct.para;
            }
        }
        // Subscribes before any command can be sent, so a setAck cannot arrive unobserved;
        // onDestroy detaches the same observer.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);
    }

    private LoadingDialog loadingDialog;
    /**
     * The null check keeps only one dialog open; a repeated confirm still sends the command again
     * in sendoutControlCmd but reuses the open dialog. Setting turnOnColorSetting here is what
     * lets setAckHandler react.
     */
    private void popUpLoadingDialog() {
        if (loadingDialog != null) return;
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.setCallback(loadingDialogCallback);
        String command = mActivity.getResources().getString(R.string.ir_sending_cmd);
        loadingDialog.showDialog(mActivity, command, 5);
        turnOnColorSetting = true;
    }
    private void dismissLoadingDialog() {
        if (loadingDialog == null) return;
        loadingDialog.dismissDialog();
        loadingDialog = null;
        turnOnColorSetting = false;
    }

    /**
     * True only while a send is waiting for its ack; setAckHandler ignores matching acks while it
     * is false, so an ack with no pending send does not close the screen.
     */
    private boolean turnOnColorSetting;
    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {
        @Override
        public void loadingTimeout() {
            loadingDialog = null;
            turnOnColorSetting = false;
        }
    };

    /**
     * Sends first, then shows the waiting dialog, which closes either through setAckHandler or
     * through the timeout callback.
     */
    private void sendoutControlCmd() {
        TCPCommand.getInstance().setSonRGBWTurnOnColor(sn, devType, jackIndex, paraStruct);
        popUpLoadingDialog();
    }

    private void initView() {
        View view = getView();

        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout) view.findViewById(R.id.headBannerLayout);

        // The picker layout reads its target jack and mode from this shared singleton, so these
        // fields must be set before viewUpdate runs at the end of this method.
        RGBWPackageCommObject.getInstance().sn = this.sn;
        RGBWPackageCommObject.getInstance().devType = this.devType;
        RGBWPackageCommObject.getInstance().jackIndex = this.jackIndex;

        String titleString = mActivity.getString(R.string.turn_on_color_setting_title);
        if (TurnOnColorSettingFragmentCommHandler.getInstance().enterType ==
                TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTurnOnColor()) {
            RGBWPackageCommObject.getInstance().fragmentEnterType = RGBWPackageCommObject.getInstance().getEnterTypeTurnOnColor();
            titleString = mActivity.getString(R.string.turn_on_color_setting_title);
        } else if (TurnOnColorSettingFragmentCommHandler.getInstance().enterType ==
                TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTimerOnColor()) {
            RGBWPackageCommObject.getInstance().fragmentEnterType = RGBWPackageCommObject.getInstance().getEnterTypeTimerOnColor();
            // Only timer mode passes the starting value through RGBWPackageCommObject.paraStruct;
            // in turn-on mode that field keeps whatever it already held.
            RGBWPackageCommObject.getInstance().paraStruct.para = paraStruct.para;
            titleString = mActivity.getString(R.string.timer_rgb_setting_title);
        }
        headBannerLayout.setTitleText(titleString);
        headBannerLayout.showConfirmButton();
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                // If enterType is neither known value, confirm does nothing and the title keeps
                // the turn-on default set above.
                if (TurnOnColorSettingFragmentCommHandler.getInstance().enterType ==
                        TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTurnOnColor()) {
                    sendoutControlCmd();
                } else if (TurnOnColorSettingFragmentCommHandler.getInstance().enterType ==
                        TurnOnColorSettingFragmentCommHandler.getInstance().getFragmentEnterTypeTimerOnColor()) {
                    // Timer mode sends no device command; it stores the value in FragmentData and
                    // closes.
                    FragmentData.getInstance().setPara(paraStruct.getPara());
                    dismissSelf();
                }
            }

            @Override
            public void editButtonAction() {

            }
        });

        rgbwColorConfigureLayout = (RGBWColorConfigureLayout) view.findViewById(R.id.rgbwColorConfigureLayout);
        rgbwColorConfigureLayout.setRgbwColorConfigureLayoutCallback(new RGBWColorConfigureLayoutCallback(){
            @Override
            public void paraStructUpdated(ParaStruct tempParaStruct) {
                // A whole-value update replaces para; the per-channel callbacks below change
                // single fields of the same paraStruct.
                paraStruct.setPara(tempParaStruct.para);
            }

            @Override
            public void paraRGBValueUpdated(int paraR, int paraG, int paraB) {
                paraStruct.setParaR(paraR);
                paraStruct.setParaG(paraG);
                paraStruct.setParaB(paraB);
            }
            @Override
            public void paraBrightValueUpdated(int paraBrightPercent) {
                paraStruct.setParaBright(paraBrightPercent);
            }

            @Override
            public void paraWValueUpdated(int paraW) {
                paraStruct.setParaW(paraW);
            }

            @Override
            public void rgbwControlCmdSend() {
            }
        });
        // Called last, once the callback and RGBWPackageCommObject are in place.
        rgbwColorConfigureLayout.viewUpdate();


    }

    /**
     * Closes the dialog and the fragment when a setAck names this sn, devType and jackIndex while
     * a send is pending. The break leaves only the jack loop, and later matching entries find
     * turnOnColorSetting already false and do nothing. Example: a setAck for sn A, devType 3,
     * jacks [0, 2] closes a screen for A/3/2 but not one for A/3/1.
     */
    private void setAckHandler(NotificationData notificationData) {
        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                if (notificationBaseData.getCmdType().equals("setAck")) {
                    if (notificationBaseData.getSn() != null && notificationBaseData.getSn().equals(sn)
                            && notificationBaseData.getDevType() == devType) {
                        for (Integer rcvJackIndex : notificationBaseData.getJackIndexList()) {
                            if (rcvJackIndex == jackIndex) {
                                if (turnOnColorSetting) {
                                    dismissLoadingDialog();
                                    dismissSelf();
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the data argument is used; type and intent are ignored.
     */
    private final Observer setAckMsgObserver = (type, data, intent) -> setAckHandler(data);

    public void setTurnOnColorSettingFragmentCallback(FragmentCallback turnOnColorSettingFragmentCallback) {
    }

    /**
     * Closes this fragment through the navigator by class; used by back, by timer-mode confirm and
     * by a matching ack.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }
}
