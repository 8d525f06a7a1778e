/*
 * Second step of the plug setup tutorial: it shows a blinking plug animation. When the user
 * confirms, it notifies the Callback and sends an addSon request for the selected serial number
 * and devType before closing. The GIF view is set up once in the constructor and torn down in
 * dismissTutorialPopupDialog. The Dialog is only created by showTutorialPopupDialog, so that call
 * comes first.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.PlugTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.externalLib.gif.GifView;
import com.obverio.protocol.tcp.command.TCPCommand;

public class SingleDircPlugTutorialStepTwoPopupDialog {

    // Private registered field
    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    // Private declare
    private Dialog     mDialog = null;
    private Callback   callback    = null;
    private GifView plugBlinkGif   = null;

    private final ObveRioApplication mApplication;
    private final Context mContext;
    private final View dialogView;

    private final int devType;
    private final String sn;


    // Constructor
    public SingleDircPlugTutorialStepTwoPopupDialog(Context context, int devType) {
        mApplication = ObveRioApplication.getInstance();
        mContext     = context;
        this.devType = devType;
        // Captured at construction; addSon later uses this value even if the selection changes.
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.single_dirc_plug_tutorial_step_two_popup_dialog_layout, null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog    = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);
        // The back key cannot close the dialog, so the user leaves this step through the confirm
        // button.
        mDialog.setCancelable(false);
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public void dismissTutorialPopupDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
            // GIF cleanup happens only when the dialog was actually showing; setting the field to
            // null afterwards makes any later dismiss skip these calls.
            if (plugBlinkGif != null) {
                plugBlinkGif.stopThread();
                plugBlinkGif.recycle();
            }
            plugBlinkGif = null;
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setCallback(Callback callback) {
        if (null != callback)
            this.callback = callback;
    }

    private void viewItemInitial() {
        final RelativeLayout confirmButtonLayout = (RelativeLayout)dialogView.findViewById(R.id.confirmButtonBgLayout);
        // Kept in a field rather than a local so dismissTutorialPopupDialog can stop and release
        // it.
        plugBlinkGif = (GifView)dialogView.findViewById(R.id.plugBlinkGif);
        plugBlinkGif.setGifImageType(GifView.GifImageType.COVER);
        plugBlinkGif.setGifImage(R.drawable.popup_plug_1s_blink);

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

        // Sent after the callback and before dismissal, so the callback runs before the request
        // goes out.
        TCPCommand.getInstance().addSon(sn, devType);
        dismissTutorialPopupDialog();
    }

    public interface Callback {
        void confirmButtonActionInTutorialView();
    }
}
