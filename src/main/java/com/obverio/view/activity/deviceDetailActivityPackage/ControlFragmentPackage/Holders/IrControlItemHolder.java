/*
 * Shows and drives the list of stored IR commands for one jack of one device, identified by sn,
 * devType and jackIndex. On construction it inflates the layout, loads the device record and fills
 * the list adapter from the database. The add button, and the adapter through the same callback
 * object, go through setIRCallBack, which opens a loading dialog and sends a TCP setIR command. An
 * observer attached to "momCommandNotification" catches matching setAck notifications, closes the
 * dialog and decides from the firmware version and lastSendIrCmd whether to reload the list.
 * Callers place the view from holderViewInitial and must call exitHandler when done, to detach
 * that observer.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.common.callback.SetIRCallBack;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.momUpgrade.FwVersion;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.listview.adapter.v2.IRListAdapter;
import com.obverio.view.listview.compat.ListViewCompat;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.List;

/**
 * The content the user sees is the inflated layout held in mView, not this View itself.
 */
public class IrControlItemHolder extends View {
    private final String TAG = "DimmerControlItemHolder";
    private final Context mContext;
    private final String sn;
    private final int devType;
    private final int jackIndex;
    /**
     * Message codes for handler; handleMessage acts on codes 1 to 3 only.
     */
    private final int HANDLER_MSG_CONFIG_IR_SUCCESS = 1;
    private final int HANDLER_MSG_REFRESH_IR_UI = 3;
    private final int HANDLER_MSG_COMMAND_RECEIVED = 4;
    private final int HANDLER_MSG_CONFIG_IR_FAIL = 2;
    private View mView;
    protected LayoutInflater layoutInflater;
    private DevDBInfo devDBInfo;
    private IRListAdapter irListAdapter;
    private LoadingDialog loadingDialog;
    private ConfigureNoticeDialog configureNoticeDialog;
    /**
     * Set to 1 when the latest setIR was a plain send, 0 for learn or delete; on firmware at or
     * below 1.2.0 it lets the ack of a send pass without reloading the list.
     */
    private int lastSendIrCmd = 0;

    /**
     * Each constructor stores sn, devType and jackIndex before calling initial, because initial
     * queries the database with them.
     */
    public IrControlItemHolder(Context context, AttributeSet attrs, int defStyleAttr, String sn, int devType, int jackIndex) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        initial();
    }

    public IrControlItemHolder(Context context, AttributeSet attrs, String sn, int devType, int jackIndex) {
        super(context, attrs);
        mContext = context;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        initial();
    }


    public IrControlItemHolder(Context context, String sn, int devType, int jackIndex) {
        super(context);
        mContext = context;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        initial();
    }

    public View holderViewInitial() {
        return this.mView;
    }

    /**
     * The subject is a singleton, so without this detach it keeps this holder reachable and keeps
     * delivering notifications to it.
     */
    public void exitHandler() {
        ConcreteSubject.getInstance().detach(this.setAckMsgObserver);
    }

    private void initial() {
        ObveRioApplication.getInstance();
        this.layoutInflater = LayoutInflater.from(mContext);
        // Inflated with a null parent because the caller attaches the returned view itself.
        this.mView = this.layoutInflater.inflate(R.layout.device_detail_control_layout_ir_control, null);
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(this.sn, this.devType, this.jackIndex);
        // devDBInfo is read later for the firmware version and user name, so the ack handler and
        // irParaHandler need it set here.
        this.devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo);
        ConcreteSubject.getInstance().attach("momCommandNotification", this.setAckMsgObserver);
        this.viewItemInitial();
    }

    private final Observer setAckMsgObserver = (s, data, intent) -> setAckHandler(data);

    private void setAckHandler(NotificationData data) {
        // The break below stops at the first matching setAck, so one notification causes at most
        // one dismiss and one refresh.
        if (data.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData baseData : data.notificationBaseDataList) {
                if (baseData.getCmdType().equals("setAck")) {
                    // The sn is null-checked before equals; jackIndex is not compared, so an ack
                    // for any jack of this device matches.
                    if ((baseData.getSn() != null && baseData.getSn().equals(this.sn)) && baseData.getDevType() == this.devType) {
                        dismissLoadingDialog();
                        String fwVersionStr = devDBInfo.getFwVersion();
                        FwVersion fwVersion = new FwVersion(fwVersionStr);
                        FwVersion baseVersion = new FwVersion("1.2.0");
                        // Packs the version into one number, e.g. "1.2.0" gives 100 + 20 + 0 =
                        // 120, the same as the baseline, so 1.2.0 itself takes the older branch.
                        int version = fwVersion.major * 100 + fwVersion.minor * 10 + fwVersion.build;
                        int baseVersionNumber = baseVersion.major * 100 + baseVersion.minor * 10 + baseVersion.build;
                        if (version <= baseVersionNumber) {
                            // On older firmware the pending-send flag is consumed with no reload;
                            // any other ack reloads the list from the database.
                            if (lastSendIrCmd == 1) {
                                lastSendIrCmd = 0;
                            } else {
                                refreshListView();
                            }
                        } else {
                            // A plain IR send needs no list refresh
                            if (baseData.getIrCmd() != IRParaDBInfo.IR_CMD_SEND_IR) {
                                refreshListView();
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_CONFIG_IR_SUCCESS:
                    dismissLoadingDialog();
                    break;

                case HANDLER_MSG_CONFIG_IR_FAIL:
                    dismissLoadingDialog();
                    // configureNoticeDialog is only created at the end of viewItemInitial, so this
                    // case relies on that having run.
                    configureNoticeDialog.showDialog(mContext.getString(R.string.config_fail));
                    break;

                // Only tells the adapter to redraw its current rows; unlike refreshListView it
                // does not reread the database.
                case HANDLER_MSG_REFRESH_IR_UI:
                    dismissLoadingDialog();
                    if (irListAdapter != null) {
                        irListAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    private void viewItemInitial() {
        RelativeLayout addIrButtonLayout = mView.findViewById(R.id.addIrButtonLayout);
        ListViewCompat irControlListViewCompat = mView.findViewById(R.id.irControlListViewCompat);
        // The adapter starts with no data and refreshListView fills it right after; it also gets
        // setIRCallBack so its rows share the dialog and send path.
        irListAdapter = new IRListAdapter(mContext, null, setIRCallBack);
        irControlListViewCompat.setAdapter(irListAdapter);
        // Field initializers run before the constructor body, so setIRCallBack and onClickListener
        // are already set when initial reaches here.
        refreshListView();

        addIrButtonLayout.setOnClickListener(this.onClickListener);
        this.configureNoticeDialog = new ConfigureNoticeDialog(this.mContext);
    }

    View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.addIrButtonLayout:
                    // Sends irCmd 2 with irIndex 0; the dialog title and timeout come from
                    // whichever branch of setIRCallBack the value 2 falls into.
                    setIRCallBack.setIR(sn, 2, 0, devType, jackIndex);
                    break;
            }
        }
    };

    /**
     * IR_CMD_LEARN learns a new command and gets 15 seconds, IR_CMD_DEL deletes one, and every
     * other value counts as a plain send with the 10 second default.
     */
    private final SetIRCallBack setIRCallBack = new SetIRCallBack() {
        @Override
        public void setIR(final String sn, final int irCmd, final int irIndex, final int devType, final int jackIndex) {
            String title;
            int timeOutSeconds = 10;
            // Reset on every call so the flag always reflects only the most recent command.
            lastSendIrCmd = 0;
            if (irCmd == IRParaDBInfo.IR_CMD_LEARN) {
                title = mContext.getString(R.string.ir_learning);
                timeOutSeconds = 15;
            } else if (irCmd == IRParaDBInfo.IR_CMD_DEL) {
                title = mContext.getString(R.string.timer_deleting);
            } else
            {
                title = mContext.getString(R.string.ir_sending_cmd);
                lastSendIrCmd = 1;
            }
            // The dialog opens before sending so a later ack can close it; if one is still open,
            // popUpLoadingDialog keeps it and the new title and timeout are not shown.
            popUpLoadingDialog(title, timeOutSeconds);
            TCPCommand.getInstance().setIR(sn, irCmd, irIndex, devType, jackIndex);
        }
    };

    /**
     * Applies masked, packed IR parameters to the database and refreshes the list; both firmware
     * branches share the same loop, but older firmware first handles a pending plain send.
     */
    private void irParaHandler(List<Integer> irParaList, List<Boolean> irParaMaskList, List<Boolean> allOnlineStatus) {
        String fwVersionStr = devDBInfo.getFwVersion();
        FwVersion fwVersion = new FwVersion(fwVersionStr);
        FwVersion baseVersion = new FwVersion("1.2.0");
        int version = fwVersion.major * 100 + fwVersion.minor * 10 + fwVersion.build;
        int baseVersionNumber = baseVersion.major * 100 + baseVersion.minor * 10 + baseVersion.build;
        if (version <= baseVersionNumber) {
            if (lastSendIrCmd == 1) {
                lastSendIrCmd = 0;
                // After a plain send on older firmware nothing is written; the list is reloaded
                // only when allOnlineStatus has entries.
                if (!allOnlineStatus.isEmpty()) {
                    refreshListView();
                }
            } else {
                // With either list empty nothing happens, and no message is sent to close the
                // dialog.
                if (irParaList.size() > 0 && irParaMaskList.size() > 0) {
                    // The count of applied commands also serves as the read position in irParaList
                    int succeedCount = 0;
                    for (Boolean irParaMask : irParaMaskList) {
                        if (irParaMask == true) {
                            int irPara = 0;
                            // When irParaList runs short, irPara stays 0, which decodes to irCmd 0
                            // and is skipped below.
                            if (irParaList.size() > succeedCount) {
                                irPara = irParaList.get(succeedCount);
                            }
                            // Bits 12 to 15 give the command and the low 12 bits the index, e.g.
                            // 0x2005 gives irCmd 2 and irIndex 5.
                            int irCmd = (irPara & 0xf000) >> 12;
                            int irIndex = irPara & 0xfff;
                            IRParaDBInfo irParaDBInfo = new IRParaDBInfo();
                            irParaDBInfo.setUserName(devDBInfo.getUserName());
                            irParaDBInfo.setDevType(this.devType);
                            irParaDBInfo.setIrIndex(irIndex);
                            irParaDBInfo.setJackIndex(this.jackIndex);
                            irParaDBInfo.setRemark(mContext.getString(R.string.new_ir_command));
                            irParaDBInfo.setSn(sn);
                            if (irCmd == 2) //IrAddOrRefine
                            {
                                DatabaseHandler.getInstance().createOrModifyIrParaDBInfo(irParaDBInfo, UpdateSource.FromMom);
                            } else if (irCmd == 3) //IrDelete
                            {
                                DatabaseHandler.getInstance().irParaDBInfoSetToDeleteState(irParaDBInfo);
                            } else {
                                // Skipping does not advance succeedCount, so the next true mask
                                // reads the same irParaList entry again.
                                continue;
                            }
                            succeedCount++;
                        }
                    }
                    // Any applied change reloads rows from the database; otherwise the adapter is
                    // just redrawn. Either way CONFIG_IR_SUCCESS then closes the dialog.
                    if (succeedCount > 0) {
                        refreshListView();
                    } else {
                        handler.sendEmptyMessage(HANDLER_MSG_REFRESH_IR_UI);
                    }
                    handler.sendEmptyMessage(HANDLER_MSG_CONFIG_IR_SUCCESS);
                }
            }
        } else {
            // Newer firmware has no pending-send check and always decodes the lists as above.
            if (irParaList.size() > 0 && irParaMaskList.size() > 0) {
                // The count of applied commands also serves as the read position in irParaList
                int succeedCount = 0;
                for (Boolean irParaMask : irParaMaskList) {
                    if (irParaMask == true) {
                        int irPara = 0;
                        if (irParaList.size() > succeedCount) {
                            irPara = irParaList.get(succeedCount);
                        }
                        int irCmd = (irPara & 0xf000) >> 12;
                        int irIndex = irPara & 0xfff;
                        IRParaDBInfo irParaDBInfo = new IRParaDBInfo();
                        irParaDBInfo.setUserName(devDBInfo.getUserName());
                        irParaDBInfo.setDevType(this.devType);
                        irParaDBInfo.setIrIndex(irIndex);
                        irParaDBInfo.setJackIndex(this.jackIndex);
                        irParaDBInfo.setRemark(mContext.getString(R.string.new_ir_command));
                        irParaDBInfo.setSn(sn);
                        if (irCmd == 2) //IrAddOrRefine
                        {
                            DatabaseHandler.getInstance().createOrModifyIrParaDBInfo(irParaDBInfo, UpdateSource.FromMom);
                        } else if (irCmd == 3) //IrDelete
                        {
                            DatabaseHandler.getInstance().irParaDBInfoSetToDeleteState(irParaDBInfo);
                        } else {
                            continue;
                        }
                        succeedCount++;
                    }
                }
                if (succeedCount > 0) {
                    refreshListView();
                } else {
                    handler.sendEmptyMessage(HANDLER_MSG_REFRESH_IR_UI);
                }
                handler.sendEmptyMessage(HANDLER_MSG_CONFIG_IR_SUCCESS);
            }
        }
    }

    private void refreshListView() {
        // The adapter is null until viewItemInitial creates it, so calls made before that do
        // nothing.
        if (irListAdapter != null) {
            List<IRParaDBInfo> listIrPara = DatabaseHandler.getInstance().getIrParaDBInfoListForJack(sn, devType, jackIndex);
            irListAdapter.updateAdapter(listIrPara);
            irListAdapter.notifyDataSetChanged();
        }
    }

    private void popUpLoadingDialog(String title, int timeOutSeconds) {
        // At most one dialog exists at a time; a request while one is showing is ignored.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCallback(loadingDialogCallback);
            loadingDialog.showDialog(mContext, title, timeOutSeconds);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            // Cleared so the next popUpLoadingDialog builds and shows a new dialog.
            loadingDialog = null;
        }
    }

    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {

        @Override
        public void loadingTimeout() {
            // Dropping the reference on timeout lets the next command open a dialog; otherwise
            // popUpLoadingDialog would see a non-null field and show nothing.
            loadingDialog = null;
        }
    };
}
