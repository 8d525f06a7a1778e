/*
 * Shows the first step of an alarm tutorial as a popup whose layout is inflated once in the
 * constructor. The constructor records the currently selected serial number and the device type.
 * Clicking the tutorial button notifies the optional callback, sends an add-son command over TCP
 * for that serial and type, and then closes the dialog. The Dialog itself is created only in
 * showTutorialPopupDialog, so that call must come before dismissTutorialPopupDialog or isShowing.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.AlarmTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.tcp.command.TCPCommand;

public class AlarmTutorialStepOnePopupDialog {

    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    private final ObveRioApplication mApplication;

    private final Context mContext;
    private final String sn;
    private final int devType;

    private final View dialogView;
    private Dialog mDialog;

    private Callback callback;
    public interface Callback{
        void confirmButtonActionInTutorialView();
    }

    public AlarmTutorialStepOnePopupDialog(Context mContext, int devType){

        this.mApplication = ObveRioApplication.getInstance();

        this.mContext = mContext;
        this.devType = devType;

        // The serial is read once here, so a selection change after construction does not change
        // the serial the command uses.
        this.sn = SelectedInfoHandler.getInstance().getSelectedSn();

        this.dialogView = LayoutInflater.from(mContext).inflate(R.layout.alarm_tutorial_step_one_popup_dialog_layout, null);
        this.dialogView.setFocusable(true);

        viewItemInitial();
    }

    /**
     * Each call builds a new Dialog around the same inflated view.
     */
    public void showTutorialPopupDialog(){
        mDialog = new Dialog(this.mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);

        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }

    public void dismissTutorialPopupDialog(){
        if(mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    public boolean isShowing(){
        return  mDialog.isShowing();
    }

    /**
     * A null argument is ignored and keeps any callback set earlier.
     */
    public void setCallback(Callback callback){
        if(callback != null)
            this.callback = callback;
    }

    private void viewItemInitial(){
        RelativeLayout tutorialButtonBgLayout = (RelativeLayout)this.dialogView.findViewById(R.id.tutorialButtonBgLayout);

        tutorialButtonBgLayout.setOnClickListener((View v) -> {
            if(v.getId() == R.id.tutorialButtonBgLayout)
                tutorialButtonActionHandler();
        });
    }

    /**
     * The callback fires before the command is sent and before the dialog is dismissed.
     */
    private void tutorialButtonActionHandler(){
        if(this.callback != null)
            this.callback.confirmButtonActionInTutorialView();
        TCPCommand.getInstance().addSon(this.sn, this.devType);
        dismissTutorialPopupDialog();
    }

}
