/*
 * Builds the curtain position control for one jack of one device and links the slider to the
 * network command and its acknowledgement. On construction it reads sn, devType and jackIndex from
 * the data model and inflates the row that holderViewInitial returns. It also subscribes to the
 * momCommandNotification subject, loads the stored JackDBInfo and places the slider at the stored
 * value. A slider release sends setCurtainLocPosition and shows a loading dialog. A matching
 * setAck, or the dialog's timeout, ends that wait and resets the slider from jackDBInfo.
 * exitHandler has to be called to detach the observer.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.CurtainLocControlItemHolderPackage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

@SuppressWarnings("ALL")
public class CurtainLocControlItemHolder extends View {
    //java
    private final String TAG = this.getClass().getSimpleName();
    private final Context mContext;
    protected LayoutInflater layoutInflater;
    /**
     * This holder object draws nothing itself. The inflated row kept here is what callers put on
     * screen through holderViewInitial.
     */
    private View mView;
    private final DeviceDetailControlLayoutListViewDataModel dataModel;
    //Handler(s)
    private final static int HANDLER_MSG_COMMAND_RECEIVED = 1;
    private static final int HANDLER_MSG_POP_UP_LOADING_DIALOG = 3;
    //Model
    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * Loaded once in initial. sliderPosition reads its para each time it is called, so every reset
     * shows whatever this object holds at that moment.
     */
    private JackDBInfo jackDBInfo;
    //View
    private CurtainLocControlAnimationLayout curtainLocControlAnimationLayout;
    /**
     * Non-null only while a command is waiting for its acknowledgement or its timeout.
     * popUpLoadingDialog and dismissLoadingDialog rely on this to avoid stacking dialogs.
     */
    private LoadingDialog loadingDialog;


    public CurtainLocControlItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.dataModel = dataModel;
        this.initial();
    }

    public CurtainLocControlItemHolder(Context context, AttributeSet attrs, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs);
        this.mContext = context;
        this.dataModel = dataModel;
        this.initial();
    }

    public CurtainLocControlItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context);
        this.mContext = context;
        this.dataModel = dataModel;
        this.initial();
    }

    private void initial() {
        this.sn = this.dataModel.getSn();
        this.devType = this.dataModel.getDevType();
        this.jackIndex = this.dataModel.getJackIndex();
        this.layoutInflater = LayoutInflater.from(this.mContext);
        ObveRioApplication.getInstance();
        this.mView = this.layoutInflater.inflate(R.layout.device_detail_control_layout_curtain_loc, null);
        // The registration stays in place until exitHandler detaches the same observer instance.
        ConcreteSubject.getInstance().attach("momCommandNotification", this.setAckMsgObserver);
        this.jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(this.sn, this.devType, this.jackIndex);
        this.viewItemInitial();
    }

    public View holderViewInitial() {
        return this.mView;
    }

    public void exitHandler() {
        ConcreteSubject.getInstance().detach(this.setAckMsgObserver);
    }

    private void viewItemInitial() {
        this.curtainLocControlAnimationLayout = this.mView.findViewById(R.id.curtainLocControlAnimationLayout);
        // The layout calls this from inside its KAsync.background block. So the dialog is not
        // created here; it is requested through handler, which belongs to the thread that built
        // this holder.
        this.curtainLocControlAnimationLayout.setCallback(curtainLocPercent -> {
            TCPCommand.getInstance().setCurtainLocPosition(this.sn, this.devType, this.jackIndex, curtainLocPercent);
            this.handler.sendEmptyMessage(HANDLER_MSG_POP_UP_LOADING_DIALOG);
        });
        // The start position is the stored jack value, cast to int, with the ends swapped to the
        // slider's scale.
        this.curtainLocControlAnimationLayout.viewItemUpdate(sliderPosition());
    }

    // The slider uses 0 and 100 the other way round from the stored para
    private int sliderPosition() {
        // Any fractional part of para is dropped by the cast. Example: para 0 gives 100, para 100
        // gives 0, and para 45 stays 45.
        int para = (int) this.jackDBInfo.getPara().para;
        return para == 0 ? 100 : para == 100 ? 0 : para;
    }

    private void popUpLoadingDialog() {
        // While a dialog is already open, a second release keeps that dialog instead of opening
        // another one.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.mContext);
            this.loadingDialog.setCallback(this.loadingDialogCallback);
            String loadingMessage = this.mContext.getResources().getString(R.string.ir_sending_cmd);
            this.loadingDialog.showDialog(this.mContext, loadingMessage, 5);
        }
    }

    private void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissDialog();
            // Clearing the reference lets the next command open a fresh dialog.
            this.loadingDialog = null;
        }
    }

    //Observer & Subscriber
    private final Observer setAckMsgObserver = (s, notificationData, intent) -> this.setAckHandler(notificationData);

    //Listener(s)
    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {
        @Override
        public void loadingTimeout() {
            // The dialog has ended on its own, so only the reference is cleared. The slider
            // returns to the stored value because no acknowledgement arrived.
            CurtainLocControlItemHolder.this.loadingDialog = null;
            CurtainLocControlItemHolder.this.curtainLocControlAnimationLayout.viewItemUpdate(CurtainLocControlItemHolder.this.sliderPosition());
        }
    };

    //Handler(s)
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the dialog request is handled here, and any other message code is ignored.
            switch (msg.what) {
                case HANDLER_MSG_POP_UP_LOADING_DIALOG: {
                    CurtainLocControlItemHolder.this.popUpLoadingDialog();
                }
            }
        }
    };

    private void setAckHandler(NotificationData notificationData) {
        if (notificationData != null) {
            if (notificationData.notificationBaseDataList.size() > 0) {
                for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                    // getSn is checked for null before equals is called, so entries without a
                    // serial are skipped.
                    if (notificationBaseData.getCmdType().equals("setAck") && notificationBaseData.getSn() != null) {
                        // devType is compared both with the data model and with the field copied
                        // from it in initial. Both hold the same value, so this matches on this
                        // holder's sn and devType.
                        if (notificationBaseData.getSn().equals(CurtainLocControlItemHolder.this.dataModel.getSn()) && notificationBaseData.getDevType() == CurtainLocControlItemHolder.this.dataModel.getDevType() && notificationBaseData.getDevType() == CurtainLocControlItemHolder.this.devType) {
                            for (Integer integer : notificationBaseData.getJackIndexList()) {
                                // The Integer is unboxed for the comparison. If jackIndex appears
                                // twice in the list, the dismiss and reset run twice, and the
                                // second dismiss does nothing because dismissLoadingDialog checks
                                // for null.
                                if (integer == CurtainLocControlItemHolder.this.jackIndex) {
                                    CurtainLocControlItemHolder.this.dismissLoadingDialog();
                                    CurtainLocControlItemHolder.this.curtainLocControlAnimationLayout.viewItemUpdate(CurtainLocControlItemHolder.this.sliderPosition());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
