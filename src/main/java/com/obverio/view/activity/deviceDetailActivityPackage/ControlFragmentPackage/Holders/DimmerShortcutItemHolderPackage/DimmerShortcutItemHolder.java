/*
 * Builds the dimmer shortcut panel for one device jack: an inflated layout whose GridView is
 * backed by DimmerShortcutItemGridViewAdapter. Tapping a cell sends that cell's brightness to the
 * device through TCPCommand and shows a loading dialog. The dialog closes when a "setAck"
 * notification arrives for the same serial, device type and jack. A long press shows the edit and
 * delete buttons of that cell alone. addShortCut posts a brightness to a Handler, which validates
 * it against the jack record and, if it passes, saves a new shortcut and rebuilds the grid;
 * construction attaches an observer that exitHandler detaches.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerShortcutItemHolderPackage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ShortCut;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class DimmerShortcutItemHolder extends View
{
    private final Context mContext;
    private final DeviceDetailControlLayoutListViewDataModel dataModel;
    private int devType;
    private String sn;
    private int jackIndex;
    private View mView;
    protected LayoutInflater layoutInflater;
    /**
     * Read once in initial(), and addShortCutHandler checks limits against this same instance and
     * adds to it before saving.
     */
    private JackDBInfo jackDBInfo;
    private ConfigureNoticeDialog configureNoticeDialog;
    private LoadingDialog loadingDialog;
    DimmerShortcutItemGridViewAdapter adapter;
    private static final int HANDLER_MSG_ADD_SHORTCUT = 1;
    private static final int HANDLER_MSG_COMMAND_RECEIVED = 2;
    /**
     * The no-argument Handler binds to the constructing thread's looper, so validation and dialogs
     * from addShortCut run there rather than in the caller.
     */
    private final Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            Bundle bundle = msg.getData();

            // Only the add-shortcut message is acted on, and any other what value is ignored.
            if (msg.what == HANDLER_MSG_ADD_SHORTCUT)
            {
                int brightPercent = bundle.getInt("brightPercent");
                addShortCutHandler(brightPercent);
            }
        }
    };

    public DimmerShortcutItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel dataModel)
    {
        super(context);

        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public DimmerShortcutItemHolder(Context context, AttributeSet attributeSet, DeviceDetailControlLayoutListViewDataModel dataModel)
    {
        super(context, attributeSet);

        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public DimmerShortcutItemHolder(Context context, AttributeSet attributeSet, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel)
    {
        super(context, attributeSet, defStyle);

        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public void exitHandler()
    {
        // Undoes the attach made in initial().
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    /**
     * Receives every notification published under "momCommandNotification", and setAckHandler does
     * the filtering.
     */
    private final Observer setAckMsgObserver = (type, data, intent) ->
            setAckHandler(data);

    private void initial()
    {
        /** Get application instance */
        ObveRioApplication.getInstance();

        /** Obtain layout manager */
        layoutInflater = LayoutInflater.from(mContext);

        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();

        // Inflated with no parent, so the caller gets it through holderViewInitial and adds it
        // itself.
        mView = layoutInflater.inflate(R.layout.device_detail_control_layout_dimmer_shortcut, null);

        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);

        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);

        /** Initial all layout widget */
        viewItemInitial();
    }

    public View holderViewInitial()
    {
        return mView;
    }

    /**
     * Only queues the request: the brightness travels in a Bundle under "brightPercent" and is
     * validated later on the handler's thread.
     */
    public void addShortCut(int brightPercent)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("brightPercent", brightPercent);

        Message msg = handler.obtainMessage();
        msg.what = HANDLER_MSG_ADD_SHORTCUT;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {
        @Override
        public void loadingTimeout() {
            // Clearing the reference on timeout lets the next tap open a new dialog.
            loadingDialog = null;
        }
    };

    private void popUpLoadingDialog()
    {
        // The null check keeps at most one loading dialog open, so repeated taps while waiting do
        // not stack dialogs.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCallback(loadingDialogCallback);

            String content = mContext.getResources().getString(R.string.ir_sending_cmd);

            loadingDialog.showDialog(mContext, content, 5);
        }
    }

    private void dismissLoadingDialog()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its notice: non-positive, below
     * the jack's minimum, already present, or eight shortcuts already stored. Example: with a
     * minimum of 10 and stored shortcuts 20 and 50, a request for 5 shows the low-brightness
     * warning, 50 shows the duplicate notice, and 30 is saved and appears after adapterUpdate.
     */
    private void addShortCutHandler(int brightPercent)
    {
        // Shortcut values are longs, so the widened value is used for both the duplicate check and
        // the new ShortCut.
        long valueInLong = brightPercent;

        if (brightPercent <= 0)
        {
            L.d("DimmerShortcutItemHolder", "Can not add zero brightness shortcut!");

            configureNoticeDialog.showDialog(mContext.getString(R.string.can_not_add_zero_birghtness));
        }
        else if (brightPercent < jackDBInfo.getMinBrightPercent())
        {
            L.d("DimmerShortcutItemHolder", "Bright percent can not low than min bright percent!");

            configureNoticeDialog.showDialog(mContext.getString(R.string.birght_percent_low_warning));
        }
        else if (jackDBInfo.hasShortCut(valueInLong))
        {
            L.d("DimmerShortcutItemHolder", "Already contain this bright percent!");

            configureNoticeDialog.showDialog(mContext.getString(R.string.the_same_brightness_tips));
        }
        else if (jackDBInfo.getShortCutList().size() >= 8)
        {
            configureNoticeDialog.showDialog(mContext.getString(R.string.up_to_brightpercent_button_limit));
        }
        else
        {
            // A new shortcut starts with an empty remark, and the edit button in its cell sets one
            // later.
            ShortCut shortCut = new ShortCut(valueInLong, "");
            jackDBInfo.addNewShortCut(shortCut);

            // Saved before adapterUpdate because the adapter rereads the record from
            // DatabaseHandler, not from this in-memory instance.
            DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);

            adapter.adapterUpdate();
        }
    }

    private void viewItemInitial()
    {
        GridView gridView = (GridView) mView.findViewById(R.id.shortCutGridView);

        adapter = new DimmerShortcutItemGridViewAdapter(mContext, sn, devType, jackIndex);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener((parent, view, position, id) ->
        {
            GridViewDataModel dataModel = (GridViewDataModel) adapter.getItem(position);
            // Sends the tapped cell's brightness for this holder's serial, device type and jack.
            TCPCommand.getInstance().setSonDimmerBrightPercent(
                    sn, devType,
                    dataModel.brightPercent, jackIndex,
                    true, true);

            // Any tap clears every cell's edit state, so open buttons fade out.
            for (int i = 0; i < adapter.getCount(); i++)
            {
                GridViewDataModel gridViewDataModel = (GridViewDataModel)adapter.getItem(i);
                gridViewDataModel.shouldShowEditButton = false;
            }

            adapter.notifyDataSetChanged();

            popUpLoadingDialog();
        });

        gridView.setOnItemLongClickListener((parent, view, position, id) ->
        {
            for (int i = 0; i < adapter.getCount(); i++)
            {
                GridViewDataModel dataModel = (GridViewDataModel) adapter.getItem(i);
                // Only the long-pressed cell shows its buttons, and returning true consumes the
                // press so no item click follows it.
                dataModel.shouldShowEditButton = (i == position);
            }

            adapter.notifyDataSetChanged();

            return true;
        });

        // Created after the grid, and addShortCutHandler relies on it being set once the
        // constructor has finished.
        configureNoticeDialog = new ConfigureNoticeDialog(mContext);
    }

    private void setAckHandler(NotificationData notificationData)
    {
        if (notificationData.notificationBaseDataList.size() > 0)
        {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList)
            {
                // Matches when the command type is "setAck" and the serial and device type equal
                // this holder's. The serial null check guards the equals call.
                if (notificationBaseData.getCmdType().equals("setAck") &&
                        notificationBaseData.getSn() != null &&
                        notificationBaseData.getSn().equals(dataModel.getSn()) &&
                        notificationBaseData.getDevType() == dataModel.getDevType())
                {
                    for (Integer jackIndex : notificationBaseData.getJackIndexList())
                    {
                        if (jackIndex == this.jackIndex)
                        {
                            // Dismissing also clears the reference, so a later tap can show a
                            // fresh dialog.
                            dismissLoadingDialog();
                            // This break leaves only the jack loop, so later notification entries
                            // are still checked, and dismissLoadingDialog does nothing once the
                            // reference is null.
                            break;
                        }
                    }
                }
            }
        }
    }
}
