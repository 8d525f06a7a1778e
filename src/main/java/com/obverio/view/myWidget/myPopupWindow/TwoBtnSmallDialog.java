/*
 * Confirm/cancel dialog whose message and button labels can change on each show. Every showDialog
 * overload passes null for whatever it leaves out and goes to the four-argument version. That
 * version builds the dialog once, from the context current at that moment, and keeps the title and
 * button text views in fields. Later calls then change text without rebuilding. A click dismisses
 * the dialog, then calls Confirm or Cancel on the callback if one is set.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;

public class TwoBtnSmallDialog {
    private Dialog tipsDialog;
    private Context mContext;
    private TextView dialogTitle, cancelButton2Btn, confirmButton2Btn;
    private DialogCallBack mDialogCallBack = null;

    /**
     * Leaves mContext null. A non-null context must then reach showDialog before the first build,
     * because the layout is inflated from mContext.
     */
    public TwoBtnSmallDialog() {

    }
    public TwoBtnSmallDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack callback) {
        mDialogCallBack = callback;
    }

    /*
     * 显示提示框
     * @param inform 提示内容
     */
    public void showDialog(String inform) {
        showDialog(null, inform, null, null);
    }

    public void showDialog(Context context, String inform) {
        showDialog(context, inform, null, null);
    }

    public void showDialog(String inform, String cancelBtnText, String confirmBtnText) {
        showDialog(null, inform, cancelBtnText, confirmBtnText);
    }

    /**
     * A non-null context replaces mContext, but it only takes effect when the dialog is next
     * built. That happens on the first show or after a failed one. An existing dialog keeps its
     * original window.
     */
    public void showDialog(Context context, String inform, String cancelBtnText, String confirmBtnText) {
        if (context != null) {
            mContext = context;
        }
        if (tipsDialog == null) {
            View tipsView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_two_button_small, null);
            tipsView.setFocusable(true);

            dialogTitle = (TextView) tipsView.findViewById(R.id.dialogTitle);
            cancelButton2Btn = (TextView) tipsView.findViewById(R.id.cancelButton2Btn);
            RelativeLayout cancelLayout = (RelativeLayout) tipsView.findViewById(R.id.cancelLayout2Btn);
            confirmButton2Btn = (TextView) tipsView.findViewById(R.id.confirmButton2Btn);
            RelativeLayout confirmLayout = (RelativeLayout) tipsView.findViewById(R.id.confirmLayout2Btn);

            // The dialog is dismissed before the callback runs, so a callback that shows it again
            // reopens it.
            View.OnClickListener confirm_dialog_click_listener = view -> {
                dismissDialog();
                if (mDialogCallBack != null) {
                    mDialogCallBack.Confirm();
                }
            };

            View.OnClickListener cancel_dialog_click_listener = view -> {
                dismissDialog();
                if (mDialogCallBack != null) {
                    mDialogCallBack.Cancel();
                }
            };

            confirmButton2Btn.setOnClickListener(confirm_dialog_click_listener);
            confirmLayout.setOnClickListener(confirm_dialog_click_listener);
            cancelButton2Btn.setOnClickListener(cancel_dialog_click_listener);
            cancelLayout.setOnClickListener(cancel_dialog_click_listener);

            tipsDialog = new Dialog(mContext, R.style.MyDialog);
            tipsDialog.setContentView(tipsView);
            // Back and outside taps are ignored, so only the buttons close it through the
            // callback.
            tipsDialog.setCancelable(false);

            // Button backgrounds follow the app's package name. Other names get the obverio shapes.
            String packetName = ObveRioApplication.getInstance().getPackageName();
            if (packetName.equals("com.keey.activity")) {
                cancelLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_right);
            } else {
                cancelLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_right);
            }
        }

        // A null message leaves the previous text in place.
        if (inform != null) {
            dialogTitle.setText(inform);
        }
        // A null or empty label keeps the current one. For example, passing "" after "Retry" still
        // shows "Retry", and a null label on the first show leaves the layout's own text.
        if (cancelBtnText != null && cancelBtnText.length() > 0) {
            cancelButton2Btn.setText(cancelBtnText);
        }
        if (confirmBtnText != null && confirmBtnText.length() > 0) {
            confirmButton2Btn.setText(confirmBtnText);
        }
        // The size is reset to 18 sp on every show.
        dialogTitle.setTextSize(18);

        try {
            if (!tipsDialog.isShowing()) {
                tipsDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e("TwoBtnSmallDialog", "show dialog error:" + e.toString());
            dismissDialog();
            tipsDialog = null;
        }
    }

    /**
     * Does nothing if the dialog was never built or was discarded. Neither callback method runs.
     */
    public void dismissDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }
}
