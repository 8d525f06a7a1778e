/*
 * Shows the first step of a plug setup tutorial as a popup. The layout is inflated and wired once
 * in the constructor, then placed into a fresh Dialog on each show. Its single confirm button
 * tells an optional Callback and then closes the dialog. showTutorialPopupDialog must run before
 * isShowing or dismissTutorialPopupDialog, because the Dialog is only created there.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.PlugTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obverio.activity.R;

public class SingleDircPlugTutorialStepOnePopupDialog {

    // Private registered field
    private final String TAG = "AlarmTutorialStepOnePopupDialog";

    // Private declare
    private Dialog     mDialog      = null;
    private Callback   callback     = null;

    private final Context mContext;
    private final View dialogView;


    // Constructor
    public SingleDircPlugTutorialStepOnePopupDialog(Context context, int devType) {
        mContext   = context;
        // Inflated with no parent so the same view can be reused across dialogs; the click wiring
        // in viewItemInitial is done once here rather than on each show.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.single_dirc_plug_tutorial_step_one_popup_dialog_layout, null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog    = new Dialog(mContext, R.style.MyDialog);
        // A view still attached to an earlier Dialog's window must be detached first, since
        // Android refuses to add a child that already has a parent.
        if (dialogView.getParent() != null)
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
        // A null argument is ignored, so once a callback is set it cannot be cleared this way.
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
        if (null != callback)
            callback.confirmButtonActionInTutorialView();
        dismissTutorialPopupDialog();
    }

    public interface Callback {
        void confirmButtonActionInTutorialView();
    }
}
