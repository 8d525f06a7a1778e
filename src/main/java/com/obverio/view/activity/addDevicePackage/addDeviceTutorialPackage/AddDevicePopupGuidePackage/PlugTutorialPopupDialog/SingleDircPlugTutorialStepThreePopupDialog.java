/*
 * Third step of the plug setup tutorial: the user can test the newly paired device with on and off
 * buttons, accept it, or drop it and start over. The device is addressed by the serial number
 * selected when the dialog is built, plus devType and devIndex, and each button press sends a
 * TCPCommand. While shown, the dialog keeps momCmdObserver registered with ConcreteSubject: show
 * attaches it and dismiss detaches it, so the two calls should stay paired. The Dialog exists only
 * after showTutorialPopupDialog.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.PlugTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.myWidget.myStatusButton.TwoStatusCloseButton;
import com.obverio.view.myWidget.myStatusButton.TwoStatusOpenButton;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.ArrayList;
import java.util.List;

public class SingleDircPlugTutorialStepThreePopupDialog {

    // Private registered field
    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    // Private declare
    private Dialog     mDialog      = null;
    private Callback   callback     = null;

    private final Context mContext;
    private final View dialogView;

    private final int devType;
    private final int devIndex;
    private final String sn;

    // Notifications are received but not handled
    Observer momCmdObserver = (subjectType, notificationData, intent) -> {};


    // Constructor
    public SingleDircPlugTutorialStepThreePopupDialog(Context context, int devType, int devIndex) {
        mContext   = context;
        this.devType = devType;
        this.devIndex = devIndex;
        // Read once here, so a later change of selection does not retarget the commands this
        // dialog sends.
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.single_dirc_plug_tutorial_step_three_popup_dialog_layout, null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog    = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);
        // The back key cannot close the dialog, so the user leaves through the confirm or
        // reconfigure button, both of which run dismissTutorialPopupDialog and so detach the
        // observer.
        mDialog.setCancelable(false);
        if (!mDialog.isShowing())
            mDialog.show();

        observerAttach();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setCallback(Callback callback) {
        if (null != callback)
            this.callback = callback;
    }

    public void dismissTutorialPopupDialog() {
        if (mDialog.isShowing())
            mDialog.dismiss();

        // Detach follows the window check rather than sitting inside it, so it runs whether or not
        // the dialog was showing.
        observerDetach();
    }

    private void confirmButtonActionHandler() {
        if (null != callback)
            callback.confirmButtonActionInTutorialView();
        // The callback runs before the dialog closes, so during it isShowing still returns true.
        dismissTutorialPopupDialog();
    }

    private void viewItemInitial() {
        final RelativeLayout reConfigureButtonLayout= (RelativeLayout)dialogView.findViewById(R.id.reConfigureButtonBgLayout);
        final RelativeLayout confirmButtonLayout    = (RelativeLayout)dialogView.findViewById(R.id.confirmButtonBgLayout);
        final TwoStatusOpenButton turnOnButton      = (TwoStatusOpenButton)dialogView.findViewById(R.id.turnOnButton);
        final TwoStatusCloseButton turnOffButton    = (TwoStatusCloseButton)dialogView.findViewById(R.id.turnOffButton);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.confirmButtonBgLayout:
                        confirmButtonActionHandler();
                        break;

                    case R.id.reConfigureButtonBgLayout:
                        reConfigureButtonActionHandler();
                        break;
                }
            }
        };

        confirmButtonLayout.setOnClickListener(listener);
        reConfigureButtonLayout.setOnClickListener(listener);

        turnOnButton.init();
        turnOffButton.init();

        // Each press sends one command for this single device index: true switches it on, false
        // switches it off.
        turnOnButton.setOnClickListener(view -> TCPCommand.getInstance().setAction(sn, devType, devIndex, true));

        turnOffButton.setOnClickListener(view -> TCPCommand.getInstance().setAction(sn, devType, devIndex, false));

        turnOnButton.setCloseButton(turnOffButton);
        turnOffButton.setOpenButton(turnOnButton);
    }

    private void reConfigureButtonActionHandler() {
        // delSon takes a list of indices; here it holds only this device's index, so devIndex 3
        // gives [3]. The dialog then closes without calling the callback.
        List<Integer> devIndexArray = new ArrayList<>();
        devIndexArray.add(devIndex);
        TCPCommand.getInstance().delSon(sn, devType, devIndexArray);
        dismissTutorialPopupDialog();
    }


    public interface Callback {
        void confirmButtonActionInTutorialView();
    }

    //----- MVC set ------//
    private void observerAttach() {
        ConcreteSubject.getInstance().attach("momCommandNotification", momCmdObserver);
    }

    private void observerDetach() {
        ConcreteSubject.getInstance().detach(momCmdObserver);
    }
}
