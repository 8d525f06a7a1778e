/*
 * Shows a non-cancelable dialog for testing a switch controller: a name label, linked close and
 * open buttons, and reconfigure and confirm actions, each reported through SWTestDialogCallBack.
 * showDialog builds the views on first use or after a dismissal, then updates the label and shows
 * the dialog. The callback can be set or replaced at any time, because every click reads the field
 * when it fires and skips it when it is null.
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
import com.obverio.view.myWidget.myStatusButton.TwoStatusCloseButton;
import com.obverio.view.myWidget.myStatusButton.TwoStatusOpenButton;

/**
 * 开关控制器测试对话框
 */
public class SWTestDialog {
    private Dialog swTestSDialog;

    private SWTestDialogCallBack mSWTestDialogCallBack;
    /**
     * Kept as a field so later showDialog calls can relabel an existing dialog without rebuilding
     * it.
     */
    private TextView jackCtrlName;

    private final Context mContext;


    public SWTestDialog(Context context) {
        mContext = context;
    }

    public void setSWTestDialogCallBack(SWTestDialogCallBack swTestDialogCallBack) {
        mSWTestDialogCallBack = swTestDialogCallBack;
    }

    /**
     * 显示测试控制Dialog
     */
    public void showDialog(String jackTypeName) {
        // dismissDialog sets the dialog to null, so this branch runs again after each dismissal
        // and builds new views and listeners.
        if (swTestSDialog == null) {
            LayoutInflater myInflater = LayoutInflater.from(mContext);
            View dialogView = myInflater.inflate(R.layout.dialog_add_son_s_guild_test, null);
            dialogView.setFocusable(true);

            RelativeLayout jackCtrlLayout = dialogView.findViewById(R.id.jackCtrlLayout);
            jackCtrlName = dialogView.findViewById(R.id.jackCtrlName);

            TwoStatusCloseButton closeButton = dialogView.findViewById(R.id.closeButton1S);
            closeButton.init();
            // Close and open only forward to the callback; neither one dismisses the dialog.
            closeButton.setOnClickListener(v -> {
                if (mSWTestDialogCallBack != null) {
                    mSWTestDialogCallBack.swOff();
                }
            });

            TwoStatusOpenButton openButton = dialogView.findViewById(R.id.openButton1S);
            openButton.init();
            openButton.setOnClickListener(v -> {
                if (mSWTestDialogCallBack != null) {
                    mSWTestDialogCallBack.swOn();
                }
            });

            // Each button gets a reference to the other, so the pair is wired both ways.
            closeButton.setOpenButton(openButton);
            openButton.setCloseButton(closeButton);

            TextView reConfigButton = dialogView.findViewById(R.id.reConfigButton);
            RelativeLayout reConfigLayout = dialogView.findViewById(R.id.reConfigLayout);

            // The button text and its surrounding layout share this listener, so a tap on either
            // one counts. The dialog is closed before reConfig is called.
            View.OnClickListener reConfigListener = v -> {
                dismissDialog();

                if (mSWTestDialogCallBack != null) {
                    mSWTestDialogCallBack.reConfig();
                }
            };

            reConfigButton.setOnClickListener(reConfigListener);
            reConfigLayout.setOnClickListener(reConfigListener);

            TextView ctrlConfirmButton = dialogView.findViewById(R.id.ctrlConfirmButton);
            RelativeLayout ctrlConfirmLayout = dialogView.findViewById(R.id.ctrlConfirmLayout);

            // Confirm uses the same order: the dialog closes first, then the callback is notified.
            View.OnClickListener confirmListener = v -> {
                dismissDialog();

                if (mSWTestDialogCallBack != null) {
                    mSWTestDialogCallBack.confirm();
                }
            };

            ctrlConfirmButton.setOnClickListener(confirmListener);
            ctrlConfirmLayout.setOnClickListener(confirmListener);

            swTestSDialog = new Dialog(mContext, R.style.MyDialog);
            swTestSDialog.setContentView(dialogView);

            swTestSDialog.setCancelable(false);

            // The package name "com.keey.activity" selects the keey colours, and any other package
            // gets the obverio ones. The choice is fixed when the dialog is first built.
            if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
                jackCtrlLayout.setBackgroundResource(R.color.keey_color_overall_tone_normal);
                reConfigLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_left);
                ctrlConfirmLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_right);
            } else {
                jackCtrlLayout.setBackgroundResource(R.color.obverio_color_overall_tone_normal);
                reConfigLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_left);
                ctrlConfirmLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_right);
            }
        }

        // A null name keeps whatever label the existing views already show.
        if (jackTypeName != null) {
            jackCtrlName.setText(jackTypeName);
        }

        // A BadTokenException from show, thrown when the window token is invalid, causes the
        // dialog to be discarded so the next call builds it again.
        try {
            if ((swTestSDialog != null) && !swTestSDialog.isShowing()) {
                swTestSDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e("UnidirectionalSWTestDialog", "show dialog error:" + e.toString());
            dismissDialog();
            swTestSDialog = null;
        }
    }

    /**
     * Only a dialog that is showing is dismissed and cleared; a dialog that is built but hidden is
     * kept, and showDialog reuses it.
     */
    public void dismissDialog() {
        if ((swTestSDialog != null) && swTestSDialog.isShowing()) {
            swTestSDialog.dismiss();
            swTestSDialog = null;
        }
    }
}
