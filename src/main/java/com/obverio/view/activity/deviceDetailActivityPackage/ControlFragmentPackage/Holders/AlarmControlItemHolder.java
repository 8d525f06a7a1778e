/*
 * Builds the alarm-trigger panel for one device jack. Construction inflates the alarm layout and
 * wires its two buttons to one shared listener. A click sends a TCP action command for the stored
 * serial, device type and jack index, passing true for the long-alarm button and false for the
 * short one, then shows a sending dialog. Nothing here waits for an acknowledgement, so only the
 * dialog's timeout callback clears it. exitHandler has no body.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayoutListViewDataModel;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

public class AlarmControlItemHolder extends View {
    private final String TAG = AlarmControlItemHolder.class.getSimpleName();
    private final Context mContext;
    private View mView;
    private final DeviceDetailControlLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * One listener serves both buttons and tells them apart by view id. The command and the dialog
     * always go together, so every click sends even when a dialog is already up.
     */
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.longAlarm:
                    TCPCommand.getInstance().setAction(sn, devType, jackIndex, true);
                    popUpLoadingDialog();
                    break;

                case R.id.shortAlarm:
                    TCPCommand.getInstance().setAction(sn, devType, jackIndex, false);
                    popUpLoadingDialog();
                    break;
            }
        }
    };
    /**
     * A non-null value means a sending dialog is showing. popUpLoadingDialog uses it to open at
     * most one dialog at a time.
     */
    private LoadingDialog loadingDialog;
    private final LoadingDialogCallback loadingDialogCallback = new LoadingDialogCallback() {
        @Override
        public void loadingTimeout() {
            // Dropping the reference on timeout lets the next click open a fresh dialog. Without
            // this, every later click would send its command silently.
            loadingDialog = null;
        }
    };

    public AlarmControlItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailControlLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public AlarmControlItemHolder(Context context, DeviceDetailControlLayoutListViewDataModel dataModel) {
        this(context, (AttributeSet) null, dataModel);
    }

    public AlarmControlItemHolder(Context context, AttributeSet attrs, DeviceDetailControlLayoutListViewDataModel dataModel) {
        this(context, attrs, 0, dataModel);
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater= LayoutInflater.from(mContext);
        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();
        // The null root means the layout is not attached here; callers get it from
        // holderViewInitial.
        mView = layoutInflater.inflate(R.layout.device_detail_control_layout_alarm,null);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    public void exitHandler() {
    }

    private void viewItemInitial() {
        TextView shortAlarm = mView.findViewById(R.id.shortAlarm);
        TextView longAlarm = mView.findViewById(R.id.longAlarm);

        shortAlarm.setOnClickListener(onClickListener);
        longAlarm.setOnClickListener(onClickListener);
    }

    /**
     * Opens a dialog only when none is tracked. The dialog's timeout callback is registered before
     * it is shown, so the field is always cleared when the dialog times out.
     */
    private void popUpLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCallback(loadingDialogCallback);
            String content = mContext.getResources().getString(R.string.ir_sending_cmd);
            loadingDialog.showDialog(mContext, content, 1);
        }
    }
}
