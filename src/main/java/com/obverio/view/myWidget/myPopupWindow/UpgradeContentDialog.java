/*
 * Upgrade prompt showing a title, the current and new version, and a list of change lines, with
 * confirm and cancel buttons. The dialog and its text views are built on the first show and kept.
 * Every showDialog call then fills in the title, both versions and the description before showing
 * it. A click dismisses the dialog, then calls Confirm or Cancel on the callback if one is set.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;

import java.util.List;

public class UpgradeContentDialog {
    private Dialog describeDialog;
    private final Context mContext;
    private TextView titleTextView, newVer, curVer;
    private TextView upgradeDescription;
    private DialogCallBack mDialogCallBack = null;
    /**
     * Both start empty. showDialog overwrites them from its own arguments before display, so
     * values set through the setters are replaced on the next show.
     */
    private String newVersionStr = "", curVersionStr = "";

    public UpgradeContentDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack callback) {
        mDialogCallBack = callback;
    }
    /**
     * Only stores the value. Nothing on screen changes until showDialog runs, and that call
     * replaces it with its own argument.
     */
    public void setTheNewVersion(String newVerStr) {
        newVersionStr = newVerStr;
    }
    public void setCurVersion(String curVerStr) {
        curVersionStr = curVerStr;
    }

    /*
     * 显示更新提示框
     * @param title 标题
     * @param curVerStr 当前版本
     * @param newVerStr 新版本
     * @param descryption 更新内容
     */
    public void showDialog(String title, String curVerStr, String newVerStr, List<String> descryption) {
        // A null describeDialog means the first use or a failed show, so everything is built again
        // from mContext.
        if (describeDialog == null) {
            View tipsView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_upgrade_content, null);
            tipsView.setFocusable(true);

            titleTextView = (TextView) tipsView.findViewById(R.id.titleTextView);
            newVer = (TextView) tipsView.findViewById(R.id.newVer);
            curVer = (TextView) tipsView.findViewById(R.id.curVer);
            upgradeDescription = (TextView) tipsView.findViewById(R.id.upgradeDescription);

            View.OnClickListener confirm_dialog_click_listener = view -> {
                dismissDialog();
                if (mDialogCallBack != null) {
                    mDialogCallBack.Confirm();
                }
            };

            // The clickable area is the card view around each button, not a text view.
            View confirmButton = tipsView.findViewById(R.id.confirmButtonCardView);
            confirmButton.setOnClickListener(confirm_dialog_click_listener);

            View.OnClickListener cancel_dialog_click_listener = view -> {
                dismissDialog();
                if (mDialogCallBack != null) {
                    mDialogCallBack.Cancel();
                }
            };

            View cancelButton= tipsView.findViewById(R.id.cancelButtonCardView);
            cancelButton.setOnClickListener(cancel_dialog_click_listener);

            describeDialog = new Dialog(mContext, R.style.MyDialog);
            describeDialog.setContentView(tipsView);
            // Back and outside taps don't close it, so only the two buttons reach the callback.
            describeDialog.setCancelable(false);
        }

        // Each line is followed by a newline. For example, ["Fix A", "Fix B"] becomes "Fix A\nFix
        // B\n", so the text ends with a blank line. An empty list clears the text, and null keeps
        // the previous description.
        if (descryption != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < descryption.size(); i++) {
                sb.append(descryption.get(i));
                sb.append("\n");
            }

            upgradeDescription.setTextSize(14);
            upgradeDescription.setText(sb.toString());
        }

        newVersionStr = newVerStr;
        curVersionStr = curVerStr;
        // The string resource label is directly followed by the version, with no separator added.
        // A null version is shown as the text "null" by String.format.
        curVer.setText(String.format("%s%s", mContext.getString(R.string.curVer), curVersionStr));
        newVer.setText(String.format("%s%s", mContext.getString(R.string.newVer), newVersionStr));

        titleTextView.setTextSize(18);
        titleTextView.setText(title);

        try {
            if (!describeDialog.isShowing()) {
                describeDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e("UpgradeContentDialog", "show dialog error:" + e.toString());
            dismissDialog();
            describeDialog = null;
        }
    }

    /**
     * Does nothing if no dialog exists. Closing it this way calls neither callback method.
     */
    public void dismissDialog() {
        if (describeDialog != null) {
            describeDialog.dismiss();
        }
    }
}
