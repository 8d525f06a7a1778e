/*
 * Shows one dimmer control for a device jack and sends its brightness changes to the device.
 * Construction copies sn, devType and jackIndex from the data model, inflates the dimmer layout,
 * loads the stored jack record and registers an observer under "momCommandNotification". When a
 * drag or button release reports a percent, a TCP brightness command goes out and a loading dialog
 * opens. A matching setAck notification then resets the dial from the stored record and closes the
 * dialog. Callers place the view returned by holderViewInitial and must call exitHandler to detach
 * the observer.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewActivityCallback.DeviceDetailControlDimmerControlItemHolderCallback;
import com.obverio.view.myWidget.myDragButton.DimmerCircle;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

/**
 * Although this extends View, the visible content is the separately inflated mView, and this
 * object mainly acts as its controller.
 */
public class DimmerControlItemHolder extends View {

    private final String TAG = "DimmerControlItemHolder";

    private final Context mContext;
    /**
     * Supplies the device identity, the jack index and parentWidth, which sizes the dimmer dial.
     */
    private final DeviceDetailControlLayoutListViewDataModel dataModel;

    //view variables
    protected LayoutInflater layoutInflater;
    /**
     * May be null when no stored record matches, so every read of it is guarded.
     */
    private JackDBInfo jackDBInfo;
    private View mView;

    /**
     * Created on first use and set back to null by loadingDialogCallback on timeout, so a fresh
     * dialog is built after each timeout.
     */
    private LoadingDialog loadingDialog;

    //data variables
    private String sn;
    private int devType;
    private int jackIndex;

    //ui
    private DimmerCircle dimmerControlView;

    //callback
    private DeviceDetailControlDimmerControlItemHolderCallback callback;

    public DimmerControlItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public DimmerControlItemHolder(Context context, AttributeSet attrs, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public DimmerControlItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * The identity fields must be set before the record lookup, and jackDBInfo must be loaded
     * before viewItemInitial reads it. Each construction registers the observer once, which
     * exitHandler undoes.
     */
    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();
        // Inflated with no parent, so whoever receives it from holderViewInitial is the one that
        // adds it to a layout.
        mView = layoutInflater.inflate(R.layout.device_detail_control_layout_dimmer, null);
        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);

        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);

        viewItemInitial();
    }

    /**
     * Returns the inflated layout rather than this View.
     */
    public View holderViewInitial() {
        return mView;
    }

    /**
     * Without this call the observer stays registered and setAckHandler keeps acting on this
     * holder's dialog and dial.
     */
    public void exitHandler() {
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    public void setCallback(DeviceDetailControlDimmerControlItemHolderCallback callback) {
        this.callback = callback;
    }

    /**
     * Reuses the existing dialog when there is one, so repeated sends show a single dialog.
     */
    private void popUpLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCallback(loadingDialogCallback);
        }

        String message = mContext.getResources().getString(R.string.ir_sending_cmd);
        loadingDialog.showDialog(mContext, message, 5);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * view initial
     */
    private void viewItemInitial() {
        RelativeLayout holderContentLayout = (RelativeLayout) mView.findViewById(R.id.holderContentLayout);

        dimmerControlView = (DimmerCircle) mView.findViewById(R.id.dimmerControlView);
        dimmerControlView.setDimmerCallBack(dimmerCallBack);
        // The dial is initialised with the parent width before the stored minimum and current
        // percent are applied.
        dimmerControlView.viewInitial(mContext, dataModel.parentWidth);
        if (jackDBInfo != null) {
            dimmerControlView.setMinPercent(jackDBInfo.getMinBrightPercent());
            // The (int) cast narrows the stored para value to the dial's integer percent.
            dimmerControlView.setPercent((int) jackDBInfo.getPara().para);
        }
    }

    //##########################################################################
    //##########################################################################
    //########################## notification handler ##########################
    private final Observer setAckMsgObserver = (type, notificationData, intent) -> {
        setAckHandler(notificationData);
    };

    /**
     * Closes the dialog only for a setAck whose sn and devType match this holder and whose para
     * mask list is null or empty. jackIndex is not compared, so an ack for another jack of the
     * same device also closes it. For example, a setAck for a different sn is skipped, and a
     * matching one with a non-empty mask leaves the dialog open.
     */
    private void setAckHandler(NotificationData notificationData) {
        boolean needDismissDialog = false;
        // An empty list changes nothing.
        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData baseData : notificationData.notificationBaseDataList) {
                if (baseData.getCmdType().equals("setAck") == false) {
                    continue;
                }

                if (baseData.getSn() == null || baseData.getSn().equals(dataModel.getSn()) == false
                        || baseData.getDevType() != dataModel.getDevType()) {
                    continue;
                }

                // The flag is never cleared, so one qualifying entry among many is enough.
                if (baseData.getParaMaskList() == null || baseData.getParaMaskList().size() == 0) {
                    needDismissDialog = true;
                }
            }

            if (needDismissDialog) {
                if (jackDBInfo != null) {
                    // Puts the dial back to the value held in the record loaded at construction.
                    dimmerControlView.setPercent((int) jackDBInfo.getPara().para);
                }
                dismissLoadingDialog();
            }
        }
    }
    //########################## notification handler ##########################
    //##########################################################################
    //##########################################################################

    //##########################################################################
    //##########################################################################
    //############################# callback handler ###########################
    private final DimmerCallBack dimmerCallBack = new DimmerCallBack() {
        @Override
        public void percentChange(int percent) {
            L.btn(mContext, TAG, "percentChange", "percent:" + percent);
        }

        @Override
        public void ActionUpPercent(int PerUnit, int percent) {
            L.btn(mContext, TAG, "ActionUpPercent", "percent:" + percent);
            TCPCommand.getInstance().setSonDimmerBrightPercent(sn, devType, percent, jackIndex, true, true);
            popUpLoadingDialog();
        }

        @Override
        public void ActionUpPercent(int PerUnit, int percent, boolean isAddBtn) {
            L.btn(mContext, TAG, "ActionUpPercent", "percent:" + percent + ", isAddBtn:" + isAddBtn);
            boolean isDialogShowing = loadingDialog != null && loadingDialog.isShowing();
            if (isDialogShowing == false) {
                TCPCommand.getInstance().setSonDimmerBrightPercent(sn, devType, percent, jackIndex, true, true);
                popUpLoadingDialog();
            }
        }

        @Override
        public void ActionUpTextBtnPercent(int percent) {
            L.btn(mContext, TAG, "ActionUpTextBtnPercent", "percent:" + percent);
        }

        @Override
        public void ActionDownPercent(int PerUnit, int percent, boolean isAddBtn) {
            L.btn(mContext, TAG, "ActionDownPercent", "percent:" + percent + ", isAddBtn:" + isAddBtn);
        }

        @Override
        public void ClickTips(boolean isRemark) {
            L.btn(mContext, TAG, "ClickTips", "isRemark:" + isRemark);
        }

        @Override
        public void ActionDown() {
            L.btn(mContext, TAG, "ActionDown", null);
        }

        @Override
        public void ActionUp() {
            L.btn(mContext, TAG, "ActionUp", null);
        }

        @Override
        public void AddShortCut(int para) {
            if (callback != null) {
                callback.addShortCutHandler(para);
            }
        }

        @Override
        public void DragBtnActionDown() {

        }
    };

    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {
        // Clearing the reference makes dismissLoadingDialog a no-op and forces popUpLoadingDialog
        // to build a new dialog.
        @Override
        public void loadingTimeout() {
            loadingDialog = null;
        }
    };

    //############################# callback handler ###########################
    //##########################################################################
    //##########################################################################
}
