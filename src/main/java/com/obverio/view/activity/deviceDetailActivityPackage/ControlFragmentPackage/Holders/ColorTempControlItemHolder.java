/*
 * Builds the brightness and colour-temperature panel for one dimmable jack. Construction inflates
 * the layout and attaches an observer to the shared ConcreteSubject under
 * "momCommandNotification". It then wires both seek bars to one listener and loads the stored
 * values from the database into the bars and labels. Dragging a bar updates its label and its
 * cached value. Releasing either bar packs both cached values into one int, sends a TCP dimmer
 * command and shows a sending dialog. A matching setAck reloads the values and closes the dialog.
 * exitHandler detaches the observer, which otherwise stays attached.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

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

import java.util.Set;

public class ColorTempControlItemHolder extends View {
    private final String TAG = ColorTempControlItemHolder.class.getSimpleName();
    private final Context mContext;
    private View mView;
    private final DeviceDetailControlLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private String sn;
    private int devType;
    private int jackIndex;
    private TextView brightPercentTextView;
    private SeekBar brightPercentSeekBar;
    /**
     * Cached value last shown for brightness, and the same holds for tempPercentTmp. Both start at
     * 0 until updateParaValue or a drag sets them, and sends always read these caches, not the
     * bars.
     */
    private int brightPercentTmp = 0;

    private TextView tempPercentTextView;
    private SeekBar tempPercentSeekBar;
    private int tempPercentTmp = 0;
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // View does not override equals, so this is an identity check that picks which bar
            // moved.
            if (seekBar.equals(brightPercentSeekBar)) {
                // fromUser is not checked, so programmatic setProgress calls from updateParaValue
                // also refresh the label and cache here.
                updateBrightPercentText(progress);
            } else if (seekBar.equals(tempPercentSeekBar)) {
                updateTempPercentText(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Temperature goes in the high byte and brightness in the low byte, each masked to 8
            // bits. For example, temp 40 and bright 75 give (40<<8)+75 = 10240+75 = 10315
            // (0x284B).
            int para = ((tempPercentTmp&0xFF)<<8) + (brightPercentTmp&0xFF);
            // Sending only on release means a whole drag produces one command, not one per
            // progress step.
            sendoutControlCmd(para);
        }
    };
    /**
     * The subject and intent arguments are ignored; only the notification payload is handled.
     */
    private final Observer setAckMsgObserver = (s, notificationData, intent) -> setAckHandler(notificationData);
    /**
     * Non-null while a sending dialog is open. It is cleared by the timeout callback or by
     * dismissLoadingDialog on a matching ack.
     */
    private LoadingDialog loadingDialog;
    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {
        @Override
        public void loadingTimeout() {
            loadingDialog = null;
        }
    };

    public ColorTempControlItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public ColorTempControlItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel model) {
        this(context, (AttributeSet) null, model);
    }

    public ColorTempControlItemHolder(Context context, AttributeSet attrs, DeviceDetailControlLayoutListViewDataModel dataModel) {
        this(context, attrs, 0, dataModel);
    }

    private void initial() {
        layoutInflater= LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.device_detail_control_layout_color_temp_led,null);
        ObveRioApplication.getInstance();
        this.sn = dataModel.getSn();
        this.devType = dataModel.getDevType();
        this.jackIndex = dataModel.getJackIndex();
        // The observer is attached on every construction, so each holder needs a matching
        // exitHandler call to detach it.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    public void exitHandler() {
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    /**
     * Reloads the jack's stored record. When the record is missing, the bars, labels and caches
     * keep their current values.
     */
    private void updateParaValue () {
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null) {
            if (brightPercentSeekBar != null) {
                brightPercentSeekBar.setProgress(jackDBInfo.getPara().getTempParaBright());
                // setProgress does not fire onProgressChanged when the value is unchanged, so the
                // label and cache are updated explicitly as well.
                updateBrightPercentText(jackDBInfo.getPara().getTempParaBright());
            }

            if (tempPercentSeekBar != null) {
                tempPercentSeekBar.setProgress(jackDBInfo.getPara().getTempParaTemp());
                updateTempPercentText(jackDBInfo.getPara().getTempParaTemp());
            }
        }
    }

    /**
     * Stores the value as the brightness part of the next command. It then renders the label as
     * the title followed by, for example, "(75%)".
     */
    private void updateBrightPercentText(int brightPercent) {
        brightPercentTmp = brightPercent;
        String title = mContext.getString(R.string.lightness_adjust);
        String percentStr = "(" + brightPercent +"%)";
        brightPercentTextView.setText(title + percentStr);
    }

    private void updateTempPercentText(int tempPercent) {
        tempPercentTmp = tempPercent;
        String title = mContext.getString(R.string.colortemp_adjust);
        String percentStr = "(" + tempPercent +"%)";
        tempPercentTextView.setText(title + percentStr);
    }

    /**
     * At most one dialog is kept. A second send while one is open reuses it, so the dialog is not
     * stacked.
     */
    private void popUpLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCallback(loadingDialogCallback);
            String content = mContext.getResources().getString(R.string.ir_sending_cmd);
            loadingDialog.showDialog(mContext, content, 5);
        }
    }

    /**
     * Clearing the field after dismissal lets the next send open a new dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void sendoutControlCmd(int para) {
        TCPCommand.getInstance().setSonDimmerBrightPercent(sn, devType, para, jackIndex, true, true);
        // The command is sent before the dialog appears. An ack can therefore only close a dialog
        // that already exists.
        popUpLoadingDialog();
    }

    //初始化 view
    private void viewItemInitial() {
        brightPercentTextView = mView.findViewById(R.id.brightPercentTextView);
        brightPercentSeekBar = mView.findViewById(R.id.brightPercentSeekBar);
        tempPercentTextView = mView.findViewById(R.id.tempPercentTextView);
        tempPercentSeekBar = mView.findViewById(R.id.tempPercentSeekBar);

        brightPercentSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        tempPercentSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        // The listeners are registered before the stored values are loaded. The programmatic
        // setProgress calls therefore also run through the listener.
        updateParaValue();
    }

    /**
     * Keeps only "setAck" entries whose serial and device type match the data model. Among those
     * it looks for this holder's jack index. On a hit it reloads the values and closes the dialog.
     */
    private void setAckHandler(NotificationData notificationData) {
        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData data : notificationData.notificationBaseDataList) {
                if (data.getCmdType().equals("setAck")) {
                    // This local sn shadows the field; the comparison uses the data model's
                    // serial.
                    String sn = data.getSn();
                    int devType = data.getDevType();
                    if (sn != null &&
                            sn.equals(dataModel.getSn()) &&
                            devType == dataModel.getDevType()) {
                        Set<Integer> jackList = data.getJackIndexList();

                        for (int tmpJackIndex : jackList) {
                            if (tmpJackIndex == jackIndex) {
                                updateParaValue();
                                dismissLoadingDialog();
                                // This break leaves only the jack loop; the remaining notification
                                // entries are still checked.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
