/*
 * Collects a camera password in a non-cancelable dialog with confirm, cancel and delete buttons.
 * Each button closes the dialog and then calls the matching CameraPasswordInputDialogCallback
 * method. The first show builds the dialog and its EditText, and they are kept afterwards because
 * dismissDialog hides the dialog without releasing it. A later show therefore reuses the same
 * field with its earlier text. A callback reacting to confirm reads the typed text through
 * getCameraPassword, which still works after the dismissal.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;

/**
 *   Camera Password Input Dialog
 */
public class CameraPasswordInputDialog {
    private final String TAG = "CameraPasswordInputDialog";
    private final Context mContext;
    private Dialog cameraPasswordInputDialog;
    private EditText passwordInputEditText;
    private CameraPasswordInputDialogCallback callback;
    public CameraPasswordInputDialog( Context context ) {
        mContext = context;
    }

    /**
     * A null argument is ignored, so once a callback is set it cannot be cleared through this
     * method.
     */
    public void setCameraPasswordInputDialogCallback( CameraPasswordInputDialogCallback callback ) {
        if( callback != null) {
            this.callback = callback;
        }
    }

    /**
     * Requires a prior showCameraPasswordInputDialog, because passwordInputEditText is assigned
     * only when the view is built.
     */
    public String getCameraPassword() {
        return passwordInputEditText.getText().toString();
    }

    public void showCameraPasswordInputDialog() {
        if (cameraPasswordInputDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.camera_password_input_dialog, null); //load xml file
            view.setFocusable(true);

            TextView titleTextView = (TextView)view.findViewById(R.id.titleTextView);

            passwordInputEditText = (EditText)view.findViewById(R.id.passwordInputEditText);

            RelativeLayout confirmButtonLayout = (RelativeLayout)view.findViewById(R.id.confirmButtonLayout);
            RelativeLayout cancelButtonLayout = (RelativeLayout)view.findViewById(R.id.cancelButtonLayout);
            RelativeLayout deleteButtonLayout = (RelativeLayout)view.findViewById(R.id.deleteButtonLayout);

            // One listener serves all three buttons and picks the action by view id. Confirm and
            // cancel are logged through L.btn before dismissal; delete is not.
            View.OnClickListener onClickListener = v -> {
                int id = v.getId();
                if (id == R.id.confirmButtonLayout) {
                    L.btn(mContext, "CameraPasswordInputDialog","confirmButtonInput", "inputNameDialog");
                    dismissDialog();
                    if( callback != null ) {
                        callback.confirmButtonPressed();
                    }
                } else if (id == R.id.cancelButtonLayout) {
                    L.btn(mContext, "CameraPasswordInputDialog","cancelButtonInput", "inputNameDialog");
                    dismissDialog();
                    if( callback != null ) {
                        callback.cancelButtonPressed();
                    }
                } else if (id == R.id.deleteButtonLayout) {
                    dismissDialog();
                    if( callback != null ) {
                        callback.deleteButtonPressed();
                    }
                }
            };
            confirmButtonLayout.setOnClickListener(onClickListener);
            cancelButtonLayout.setOnClickListener(onClickListener);
            deleteButtonLayout.setOnClickListener(onClickListener);

            cameraPasswordInputDialog = new Dialog(mContext, R.style.MyDialog); //set style
            cameraPasswordInputDialog.setContentView(view); //load layout
            cameraPasswordInputDialog.setCancelable(false);
        }

        // Runs on every call, whether the dialog was just built or reused.
        try {
            cameraPasswordInputDialog.show();
        }
        catch (WindowManager.BadTokenException e) {
            // The window is no longer valid; drop the dialog so it is rebuilt next time.
            e.printStackTrace();
            L.e(TAG, "show dialog error:"+e.toString());
            dismissDialog();
            cameraPasswordInputDialog =  null;
        }
    }

    /**
     * Hides the dialog but keeps the reference, so the next show reuses the built view and its
     * typed text.
     */
    public void dismissDialog() {
        if (cameraPasswordInputDialog != null) {
            cameraPasswordInputDialog.dismiss();
        }
    }
}
