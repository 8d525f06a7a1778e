/*
 * Shows the second step of the alarm tutorial, where the user tests a short or long warning on a
 * device and then either confirms the add or re-configures it. The constructor reads the selected
 * serial and looks up the jack index for the given device type and index in the database. Both
 * warning buttons send a set-action command with that jack index and differ only in the final
 * boolean. Re-configure deletes the device by its index and reports through the callback, while
 * confirm only reports. All four buttons share one click listener that dispatches on view id.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.AlarmTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.tcp.command.TCPCommand;

import java.util.ArrayList;
import java.util.List;

public class AlarmTutorialStepTwoPopupDialog {

    private final String TAG = "AlarmTutorialStepTwoPopupDialog";

    private final Context mContext;

    private final String sn;
    private final int devType;
    private final int devIndex;
    /**
     * Stays 0 when the database has no entry for this serial, type and index, so the warning
     * commands then go out with jack index 0.
     */
    private int jackIndex;

    private final View dialogView;
    private Dialog mDialog;

    public interface Callback {
        void confirmButtonActionInTutorialView();
        void reConfigureButtonActionInTutorialView();
    }
    private Callback callback;

    public AlarmTutorialStepTwoPopupDialog(Context context, int devType, int devIndex){

        this.mContext = context;
        this.devType = devType;
        this.devIndex = devIndex;

        this.sn = SelectedInfoHandler.getInstance().getSelectedSn();

        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(this.sn, this.devType, this.devIndex);
        if(jackDBInfo != null)
            this.jackIndex = jackDBInfo.getJackIndex();

        this.dialogView = LayoutInflater.from(context).inflate(R.layout.alarm_tutorial_step_two_popup_dialog_layout, null);
        this.dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog(){

        mDialog = new Dialog(this.mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);

        // Unlike step one, this dialog cannot be cancelled by the back key or by a touch outside
        // it. It closes through the re-configure or confirm buttons, or through
        // dismissTutorialPopupDialog.
        mDialog.setCancelable(false);

        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /**
     * mDialog exists only after showTutorialPopupDialog has run, so call that first.
     */
    public void dismissTutorialPopupDialog(){
        if(mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    public boolean isShowing(){
        return  mDialog.isShowing();
    }

    public void setCallback(Callback callback){
        if(callback != null)
            this.callback = callback;
    }

    private void viewItemInitial() {

        RelativeLayout shortWarningButtonBgLayout = this.dialogView.findViewById(R.id.shortWarningButtonBgLayout);
        RelativeLayout longWarningButtonBgLayout = this.dialogView.findViewById(R.id.longWarningButtonBgLayout);

        RelativeLayout reConfigButtonBgLayout = this.dialogView.findViewById(R.id.reConfigButtonBgLayout);
        RelativeLayout addSucceedButtonBgLayout = this.dialogView.findViewById(R.id.addSucceedButtonBgLayout);

        // One listener serves all four layouts, and the default branch ignores any other id.
        View.OnClickListener onClickListener = (View v) -> {

            switch (v.getId()){
                case R.id.shortWarningButtonBgLayout:
                    shortWarningButtonActionHandler();
                    break;

                case R.id.longWarningButtonBgLayout:
                    longWarningButtonActionHandler();
                    break;

                case R.id.reConfigButtonBgLayout:
                    reConfigButtonActionHandler();
                    break;

                case R.id.addSucceedButtonBgLayout:
                    addSucceedButtonActionHandler();
                    break;

                default:
                    break;
            }
        };

        shortWarningButtonBgLayout.setOnClickListener(onClickListener);
        longWarningButtonBgLayout.setOnClickListener(onClickListener);

        reConfigButtonBgLayout.setOnClickListener(onClickListener);
        addSucceedButtonBgLayout.setOnClickListener(onClickListener);
    }

    /**
     * The short and long warnings send the same command: false selects the short one and true the
     * long one. Neither handler closes the dialog or notifies the callback.
     */
    private void shortWarningButtonActionHandler(){
        TCPCommand.getInstance().setAction(this.sn, this.devType, this.jackIndex, false);
    }

    private void longWarningButtonActionHandler(){
        TCPCommand.getInstance().setAction(this.sn, this.devType, this.jackIndex, true);
    }

    /**
     * Deletes only this devIndex, passed as a one-element list. The re-configure callback is
     * invoked, and the dialog closes afterwards.
     */
    private void reConfigButtonActionHandler(){
        List<Integer> devIndexList = new ArrayList<>();
        devIndexList.add(this.devIndex);

        TCPCommand.getInstance().delSon(this.sn, this.devType, devIndexList);

        if(this.callback != null)
            this.callback.reConfigureButtonActionInTutorialView();

        dismissTutorialPopupDialog();
    }

    /**
     * Confirm sends no command; it only notifies the callback and closes the dialog.
     */
    private void addSucceedButtonActionHandler(){
        if(this.callback != null)
            this.callback.confirmButtonActionInTutorialView();
        dismissTutorialPopupDialog();
    }

}
