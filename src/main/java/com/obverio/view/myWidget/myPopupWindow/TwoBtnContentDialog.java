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

/**
 * Confirm/cancel dialog. It is built on the first show and reused after that; each show sets its
 * text.
 */
public class TwoBtnContentDialog {
    private Dialog tipsDialog;
    private final Context mContext;
    private TextView dialogTitle;
    private DialogCallBack mDialogCallBack = null;

    public TwoBtnContentDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack callback) {
        mDialogCallBack = callback;
    }

    public void showDialog(String title, String content) {
        // The view, listeners and Dialog are made only once. Later calls only set the text and show
        // the same dialog again.
        if (tipsDialog == null) {
            View tipsView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_two_btn_content_small, null);
            tipsView.setFocusable(true);

            dialogTitle = tipsView.findViewById(R.id.dialogTitle);

            // A button and its surrounding layout share one listener, so a tap on either counts.
            // The dialog closes before the callback runs, so the callback can open another dialog.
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

            RelativeLayout cancelLayout = tipsView.findViewById(R.id.cancelLayout2Btn);
            cancelLayout.setOnClickListener(cancel_dialog_click_listener);

            TextView cancelButton = tipsView.findViewById(R.id.cancelButton2Btn);
            cancelButton.setOnClickListener(cancel_dialog_click_listener);


            RelativeLayout confirmLayout = tipsView.findViewById(R.id.confirmLayout2Btn);
            confirmLayout.setOnClickListener(confirm_dialog_click_listener);

            TextView confirmButton = tipsView.findViewById(R.id.confirmButton2Btn);
            confirmButton.setOnClickListener(confirm_dialog_click_listener);

            tipsDialog = new Dialog(mContext, R.style.MyDialog);
            tipsDialog.setContentView(tipsView);
            // Back key and outside taps do nothing. Only the two buttons close it.
            tipsDialog.setCancelable(false);

            // Button backgrounds follow the app's package name. Any package other than the one
            // checked gets the obverio shapes.
            String packetName = ObveRioApplication.getInstance().getPackageName();
            if (packetName.equals("com.keey.activity")) {
                cancelLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_right);
            } else {
                cancelLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_right);
            }
        }
        // The layout has one text view, so the title and the content share it, one line each.
        dialogTitle.setText(title + "\n" + content);
        try {
            // This check stops a repeated call from showing the dialog twice.
            if (!tipsDialog.isShowing()) {
                tipsDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e("TwoBtnContentDialog", "show dialog error:" + e.toString());
            dismissDialog();
            tipsDialog = null;
        }
    }

    public void dismissDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }
}
