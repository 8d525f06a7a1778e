/*
 * Sends panel commands for one device and jack through TCPCommand, shows a loading dialog with a
 * countdown, and turns replies into a list adapter for the caller. sentoutCommand records the
 * command type, sends the command, then opens a dialog whose timer runs for ten seconds. The
 * observer attached in the constructor watches incoming notifications. A matching reply builds or
 * refreshes the adapter and posts an acknowledgement to loadingDialogHandler, while timer expiry
 * posts a timeout. The handler reports either event through CommandHandlerCallback and closes the
 * dialog, so the callback must be set before a command goes out, and destroy must be called to
 * detach the observer.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.listview.adapter.v2.PanelSettingInfoAdapter;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.List;

class CommandHandler
{
    private final String TAG = "PanelSettingActivity : CommandHandler";

    private final String    sn;
    private final int       devType;
    private final Context   mContext;
    private final int       jackIndex;
    private PANEL_CMD_TYPE  mCommandType;

    private LoadingDialog loadingDialog;
    private LoadingDialogTimer loadingDialogTimer;

    /**
     * Message codes for loadingDialogHandler: the timer's onFinish posts this one, and the
     * observer posts the next one after a matching reply.
     */
    private final int LOADING_DIALOG_TIMEOUT_FINISHED = 1;
    private final int LOADING_DIALOG_RECEIVED_ACK = 2;

    private CommandHandlerCallback callback;

    /**
     * Created on the first matching reply and refreshed in place afterwards, so later replies
     * update the same adapter instance that the list already shows.
     */
    private PanelSettingInfoAdapter adapterNew;

    /**
     * Attaches the observer at once, so notifications for this serial number and device type are
     * handled from construction until destroy is called.
     */
    public CommandHandler(Context context, final String snTmp, final int devTypeTmp, final int jackIndexTmp)
    {
        mContext = context;
        sn = snTmp;
        devType = devTypeTmp;
        jackIndex = jackIndexTmp;

        ObveRioApplication.getInstance();
        observerAttach();
    }

    public void setCommandHandlerCallBack(CommandHandlerCallback callbackTmp)
    {
        if (callbackTmp != null)
        {
            callback = callbackTmp;
        }
    }

    /**
     * Closes any dialog and timer that are still open, so a second command replaces the previous
     * dialog instead of stacking on it. The timer runs timeout_seconds*1000 ms with one-second
     * ticks; for example, 10 gives 10000 ms.
     */
    private void showLoadingDialog(int timeout_seconds)
    {
        closeLoadingDialog();
        loadingDialog = new LoadingDialog(mContext);
        loadingDialogTimer = new LoadingDialogTimer(timeout_seconds*1000, 1000);

        String loadingNotice = getLoadingDialogNotice();
        loadingDialog.showDialog(mContext, loadingNotice);

        loadingDialogTimer.start();
    }

    /**
     * Stores the command type first, because the dialog text and the timeout branch read
     * mCommandType later. The dialog is shown even when no branch sends anything, for example
     * MODIFY_CONFIRM with a null address list.
     */
    public void sentoutCommand(PANEL_CMD_TYPE commandType, List<Long> panelAddrList, List<Long> panelActionList)
    {
        mCommandType = commandType;
        String jackLetter = CommonFunc.indexToHexString(jackIndex, true);
        switch (mCommandType)
        {
            case PANEL_CMD_TYPE_GET_PANEL_INFO:
                TCPCommand.getInstance().getPanelInfo(sn, devType, jackLetter, true);
                break;

            case PANEL_CMD_TYPE_MODIFY_CONFIRM:
                // With both lists, the entries are modified; with addresses and a null action
                // list, they are deleted; with a null address list, nothing is sent.
                if ((panelActionList != null) && (panelAddrList != null))
                {
                    TCPCommand.getInstance().modifyPanelInfo(sn, devType, jackLetter, panelAddrList, panelActionList, true);
                }
                else if ((panelActionList == null) && (panelAddrList != null))
                {
                    TCPCommand.getInstance().delPanelInfo(sn, devType, jackLetter, panelAddrList, true);
                }
                break;

            case PANEL_CMD_TYPE_START_LEARNNING:
                if (panelActionList != null)
                {
                    TCPCommand.getInstance().startPanelLearn(sn, devType, jackLetter, panelActionList, true);
                }
                break;

            default:
                break;
        }

        showLoadingDialog(10);
    }

    /**
     * Maps the current command type to a string resource for the dialog text.
     */
    private String getLoadingDialogNotice()
    {
        int resID = 0;

        switch (mCommandType)
        {
            case PANEL_CMD_TYPE_GET_PANEL_INFO:
                resID = R.string.getting_configuration_info;
                break;

            case PANEL_CMD_TYPE_MODIFY_CONFIRM:
                resID = R.string.is_configuring;
                break;

            case PANEL_CMD_TYPE_START_LEARNNING:
                resID = R.string.please_touch_controlable_panel;
                break;

            default:
                break;
        }

        return mContext.getString(resID);
    }

    /**
     * Nulls both fields after dismissing and cancelling, so repeated calls do nothing and a
     * cancelled timer does not go on to post a timeout.
     */
    public void closeLoadingDialog()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismissDialog();
        }
        loadingDialog = null;

        if (loadingDialogTimer != null)
        {
            loadingDialogTimer.cancel();
        }
        loadingDialogTimer = null;
    }

    /**
     * The ticks do nothing; only onFinish acts, and it hands the timeout to loadingDialogHandler
     * instead of touching the dialog directly.
     */
    class LoadingDialogTimer extends CountDownTimer {

        public LoadingDialogTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l)
        {

        }

        @Override
        public void onFinish()
        {
            loadingDialogHandler.sendEmptyMessage(LOADING_DIALOG_TIMEOUT_FINISHED);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs CommandHandler.
     */
    private final Handler loadingDialogHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            switch (msg.what)
            {
                case LOADING_DIALOG_TIMEOUT_FINISHED:
                    // A timed-out panel-info fetch asks the caller to close the whole view,
                    // because the screen has no data to show; other commands only report the
                    // timeout.
                    if (mCommandType == PANEL_CMD_TYPE.PANEL_CMD_TYPE_GET_PANEL_INFO)
                    {
                        callback.commandReceiveTimeOutAndDismissView();
                    }
                    else
                    {
                        callback.commandReceiveTimeOut();
                    }
                    closeLoadingDialog();
                    break;

                case LOADING_DIALOG_RECEIVED_ACK:
                    // An acknowledgement that arrives with no adapter yet skips the callback, but
                    // the dialog still closes.
                    if (adapterNew != null)
                    {
                        callback.commandReceived(adapterNew);
                    }
                    closeLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Only detaches the observer and leaves the dialog open, so callers close the dialog
     * separately.
     */
    public void destroy()
    {
        observerDetach();
    }

    private final Observer setAckObserver = new Observer()
    {
        @Override
        public void update(String updateType, NotificationData notificationData, Intent extraData)
        {
            if (notificationData == null)
            {
                return;
            }

            // Any element with the same serial number and device type and both lists non-null
            // counts as a reply, whatever command was sent. Several matching elements in one
            // notification each post an acknowledgement.
            for (NotificationBaseData notifyElement : notificationData.notificationBaseDataList)
            {
                if ((notifyElement.getSn() != null) && (notifyElement.getSn().equals(sn)) && (notifyElement.getDevType()==devType))
                {
                    List<Long> panelAddrList = notifyElement.getPanelAddrList();
                    List<Long> panelActionList = notifyElement.getPanelActionList();
                    if ((panelAddrList != null) && (panelActionList != null))
                    {
                        if (adapterNew == null)
                        {
                            adapterNew = new PanelSettingInfoAdapter(mContext, devType, panelAddrList, panelActionList);
                        }
                        else
                        {
                            adapterNew.updateDataModel(panelAddrList, panelActionList);
                        }

                        loadingDialogHandler.sendEmptyMessage(LOADING_DIALOG_RECEIVED_ACK);
                    }
                }
            }
        }
    };

    private void observerAttach()
    {
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckObserver);
    }

    private void observerDetach()
    {
        ConcreteSubject.getInstance().detach(setAckObserver);
    }
}
