/*
 * Third step of the single-direction switch tutorial: the user can test the new switch with on and
 * off buttons, accept it, or remove it and reconfigure. Commands go through TCPCommand for the
 * serial number selected at construction, the given devType and devIndex. On and off build a
 * masked setActions request covering every switch up to and including this device's group, and
 * reconfigure sends delSon for this index. The Dialog exists only after showTutorialPopupDialog.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.SingleDircSWTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.myWidget.myStatusButton.TwoStatusCloseButton;
import com.obverio.view.myWidget.myStatusButton.TwoStatusOpenButton;

import java.util.ArrayList;
import java.util.List;

public class SingleDircSWTutorialStepThreePopupDialog {

    // Private registered field
    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    // Private declare
    private Dialog     mDialog    = null;
    private Callback   callback   = null;

    private final Context mContext;
    private final View dialogView;

    private final int devType;
    private final int devIndex;
    private final String sn;


    // Constructor
    public SingleDircSWTutorialStepThreePopupDialog(Context context, int devType, int devIndex) {
        mContext = context;
        this.devType = devType;
        this.devIndex = devIndex;
        // Read once; later selection changes do not affect the commands sent from here.
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.single_dirc_sw_tutorial_step_three_popup_dialog_layout, null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog    = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);
        // The back key cannot dismiss the dialog, so the step ends through confirm or reconfigure.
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
        if (null != callback)
            this.callback = callback;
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

        // Both buttons share onOffActionHandler and differ only in the requested state.
        turnOnButton.setOnClickListener(view -> onOffActionHandler(true));

        turnOffButton.setOnClickListener(view -> onOffActionHandler(false));

        turnOnButton.setCloseButton(turnOffButton);
        turnOffButton.setOpenButton(turnOnButton);
    }

    // Only the switches belonging to devIndex are masked in and set to the requested state
    private void onOffActionHandler(boolean actions) {
        // Start of this device's group in the flat switch list: the per-devType count times
        // devIndex. With a count of 2 and devIndex 1 it is 2.
        int minDevIndex = ProtocolUnit.getDevTypeSWCout(devType) * devIndex;
        List<Boolean> onOffMaskArray = new ArrayList<>();
        List<Boolean> onOffArray = new ArrayList<>();

        // The loop builds count plus minDevIndex entries. With count 2 and devIndex 1, i runs from
        // 0 to 3, giving masks [false, false, true, true] and states [false, false, a, a] for
        // requested state a. A count of 0 yields empty lists.
        for (int i = 0 ; i < ProtocolUnit.getDevTypeSWCout(devType) + minDevIndex ; i++) {
            if (i >= minDevIndex) {
                onOffMaskArray.add(true);
                onOffArray.add(actions);
            }
            else {
                onOffMaskArray.add(false);
                // Masked-out entries still need a value so both lists keep the same length; false
                // is used.
                onOffArray.add(false);
            }
        }
        TCPCommand.getInstance().setActions(sn, devType, onOffArray, onOffMaskArray);
    }

    private void confirmButtonActionHandler() {
        if (null != callback)
            callback.confirmButtonActionInTutorialView();
        dismissTutorialPopupDialog();
    }

    private void reConfigureButtonActionHandler() {
        List<Integer> devIndexArray = new ArrayList<>();
        devIndexArray.add(devIndex);
        // The list holds only this device's index, and the dialog closes without calling the
        // callback.
        TCPCommand.getInstance().delSon(sn, devType, devIndexArray);
        dismissTutorialPopupDialog();
    }

    public interface Callback {
        void confirmButtonActionInTutorialView();
    }
}
