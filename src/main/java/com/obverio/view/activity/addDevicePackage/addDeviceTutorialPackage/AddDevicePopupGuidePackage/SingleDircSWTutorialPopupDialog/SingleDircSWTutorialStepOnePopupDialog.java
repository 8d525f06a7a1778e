/*
 * First step of the single-direction switch tutorial: a popup whose one confirm button notifies an
 * optional Callback and then closes it. The layout is inflated once in the constructor and moved
 * into a new Dialog on every show, so the dialog can be shown again after being dismissed. Call
 * showTutorialPopupDialog before isShowing or dismissTutorialPopupDialog, since only it creates
 * the Dialog.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.SingleDircSWTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;

public class SingleDircSWTutorialStepOnePopupDialog{

    // Private registered field
    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    // Private declare
    private Dialog     mDialog      = null;
    private Callback   callback     = null;

    private final ObveRioApplication mApplication;
    private final Context mContext;
    private final View dialogView;


    // Constructor
    public SingleDircSWTutorialStepOnePopupDialog(Context context, int devType) {
        mApplication = ObveRioApplication.getInstance();
        mContext     = context;
        SelectedInfoHandler.getInstance().getSelectedSn();
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.single_dirc_sw_tutorial_step_one_popup_dialog_layout, null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog    = new Dialog(mContext, R.style.MyDialog);
        // instanceof is false for a null parent, so this only detaches a view still held by an
        // earlier dialog; Android would otherwise reject adding it again.
        if (dialogView.getParent() instanceof ViewGroup)
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        mDialog.setContentView(dialogView);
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
        // Null is ignored, so an existing callback stays in place.
        if (null != callback)
            this.callback = callback;
    }

    private void viewItemInitial() {
        final RelativeLayout confirmButtonLayout = (RelativeLayout)dialogView.findViewById(R.id.confirmButtonBgLayout);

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
        // The callback runs while the dialog is still showing; dismissal follows.
        if (null != callback)
            callback.confirmButtonActionInTutorialView();
        dismissTutorialPopupDialog();
    }

    public interface Callback {
        void confirmButtonActionInTutorialView();
    }
}
