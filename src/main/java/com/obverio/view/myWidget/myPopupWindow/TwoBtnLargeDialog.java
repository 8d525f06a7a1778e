/*
 * Shows a confirm/cancel dialog with the large two-button layout. It is built on the first show
 * and reused after that. showDialog inflates the layout once and gives each button's text and its
 * surrounding layout the same listener, so tapping either area makes the same choice. Each later
 * call only sets the message and shows the dialog again. A click first dismisses the dialog, then
 * calls Confirm or Cancel on whatever callback is set at that moment.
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

public class TwoBtnLargeDialog {
    private Dialog tipsDialog;
    private final Context mContext;
    private TextView dialogTitle;
    private DialogCallBack mDialogCallBack = null;

    public TwoBtnLargeDialog(Context context) {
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
        // A null tipsDialog means this is the first use or an earlier show failed. In both cases
        // the view, listeners and Dialog are built again from mContext.
        if (tipsDialog == null) {
            View tipsView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_two_button_large, null);
            tipsView.setFocusable(true);

            dialogTitle = (TextView) tipsView.findViewById(R.id.dialogTitle);
            TextView cancelButton = (TextView) tipsView.findViewById(R.id.cancelButton2Btn);
            RelativeLayout cancelLayout = (RelativeLayout) tipsView.findViewById(R.id.cancelLayout2Btn);
            TextView confirmButton = (TextView) tipsView.findViewById(R.id.confirmButton2Btn);
            RelativeLayout confirmLayout = (RelativeLayout) tipsView.findViewById(R.id.confirmLayout2Btn);

            // Dismissing before the callback runs means a callback that calls showDialog again
            // finds the dialog closed, so the isShowing check lets it reopen.
            View.OnClickListener click_listener = view -> {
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

            confirmButton.setOnClickListener(click_listener);
            confirmLayout.setOnClickListener(click_listener);
            cancelButton.setOnClickListener(cancel_dialog_click_listener);
            cancelLayout.setOnClickListener(cancel_dialog_click_listener);

            tipsDialog = new Dialog(mContext, R.style.MyDialog);
            tipsDialog.setContentView(tipsView);
            // The back key and touches outside don't close it, so the two buttons are the only way
            // to close it that reaches the callback.
            tipsDialog.setCancelable(false);

            // The package name picks the background shapes. Anything other than the checked name
            // gets the obverio shapes.
            String packetName = ObveRioApplication.getInstance().getPackageName();
            if (packetName.equals("com.keey.activity")) {
                cancelLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_right);
            } else {
                cancelLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_right);
            }
        }

        // A null message keeps the previous text, or the layout's own text on the first show.
        if (inform != null) {
            dialogTitle.setText(inform);
        }
        // The size is reset to 18 sp on every call, overriding the layout's size.
        dialogTitle.setTextSize(18);

        try {
            // Calling again while the dialog is open only updates the text.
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
     * Does nothing before the first build or after a failed show. Closing it this way calls
     * neither callback method.
     */
    public void dismissDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }
}
