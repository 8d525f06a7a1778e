/*
 * Second step of the single-direction switch tutorial: a non-cancelable popup whose confirm button
 * notifies the optional Callback, sends an addSon request for the serial number selected at
 * construction and the given devType, then closes. The layout is inflated and wired once in the
 * constructor. showTutorialPopupDialog creates the Dialog and must come before isShowing or
 * dismissTutorialPopupDialog.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.SingleDircSWTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.tcp.command.TCPCommand;

public class SingleDircSWTutorialStepTwoPopupDialog {

    // Private registered field
    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    // Private declare
    private Dialog     mDialog = null;
    private Callback   callback    = null;

    private final ObveRioApplication mApplication;
    private final Context mContext;
    private final View dialogView;

    private final int devType;
    private final String sn;


    // Constructor
    public SingleDircSWTutorialStepTwoPopupDialog(Context context, int devType) {
        mApplication = ObveRioApplication.getInstance();
        mContext     = context;
        this.devType = devType;
        // Captured once, so addSon targets the selection that was current when the dialog was
        // built.
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.single_dirc_sw_tutorial_step_two_popup_dialog_layout, null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog    = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);
        // With back-key cancel turned off, a user leaving this step goes through the confirm
        // button and its addSon request.
        mDialog.setCancelable(false);
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public void dismissTutorialPopupDialog() {
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setCallback(Callback callback) {
        // A null argument leaves the current callback unchanged.
        if (null != callback)
            this.callback = callback;
    }

    private void viewItemInitial() {
        RelativeLayout confirmButtonLayout = (RelativeLayout)dialogView.findViewById(R.id.confirmButtonBgLayout);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.confirmButtonBgLayout:
                        confirmButtonActionHandler();
                        break;
                }
            }
        };

        confirmButtonLayout.setOnClickListener(listener);
    }

    private void confirmButtonActionHandler() {
        if (null != callback)
            callback.confirmButtonActionInTutorialView();

        // Order matters here: the callback sees the dialog still showing, and addSon is sent
        // before the dialog closes.
        TCPCommand.getInstance().addSon(sn, devType);
        dismissTutorialPopupDialog();
    }

    public interface Callback {
        void confirmButtonActionInTutorialView();
    }
}
