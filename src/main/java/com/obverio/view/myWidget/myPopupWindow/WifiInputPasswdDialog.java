/*
 * Shows a non-cancelable dialog for entering the password of the Wi-Fi network held in ssid. The
 * view is inflated once and reused until the context changes or showing fails. On confirm, the
 * typed text is copied into password and stored through LocalStorage under the SSID. Dismissal and
 * the callback's Confirm wait until the soft keyboard has closed.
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
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;

public class WifiInputPasswdDialog {
    private Context mContext;
    private Dialog tipsDialog;
    private TextView dialogTitle;
    private DialogCallBack mDialogCallBack = null;
    private String ssid = "", password = "";
    private TextView wifiSsidText;
    private EditText passwdText;

    public WifiInputPasswdDialog(Context context) {
        this.mContext = context;
    }

    public void setDialogCallBack(DialogCallBack DialogCallBack) {
        this.mDialogCallBack = DialogCallBack;
    }

    /**
     * Before the dialog is built, only the field is stored; showDialog copies it into the view
     * when it inflates.
     */
    public void setSSID(String ssid) {
        this.ssid = ssid;
        if (wifiSsidText != null) {
            wifiSsidText.setText(ssid);
        }
    }

    public String getSSID() {
        return ssid;
    }

    public void setPassword(String password) {
        this.password = password;
        if (passwdText != null) {
            passwdText.setText(password);
        }
    }

    public String getPassword() {
        return password;
    }

    /**
     * A null context keeps the current one, and a null msg keeps the previous title.
     */
    public void showDialog(Context aContext, String msg) {
        if (aContext != null) {
            if (aContext != mContext) {
                // A dialog built for another screen is bound to that screen's window.
                tipsDialog = null;
            }
            this.mContext = aContext;
        }
        if (tipsDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.dialog_view_wifi_passwd_input, null);
            view.setFocusable(true);
            dialogTitle = view.findViewById(R.id.dialogTitle);
            TextView closeBtn = view.findViewById(R.id.closeBtn);
            RelativeLayout wifiConfirmLayout = view.findViewById(R.id.wifiConfirmLayout);
            wifiSsidText = view.findViewById(R.id.wifiSsidText);
            passwdText = view.findViewById(R.id.passwdText);
            wifiSsidText.setText(ssid);
            passwdText.setText(password);

            View.OnClickListener ConfirmListener = v -> {
                // Going through setPassword keeps the field and the text view in step before the
                // value is saved.
                setPassword(passwdText.getText().toString());
                LocalStorage.getInstance().saveWifiPwd(ssid, password);
                // Dismissal and the callback run inside closeSoftInput's completion action, so
                // they happen only after the keyboard is hidden.
                KeyboardHandler.closeSoftInput(passwdText, () -> {
                    dismissDialog();
                    mDialogCallBack.Confirm();
                });
            };

            View.OnClickListener closeDialogListener = v -> KeyboardHandler.closeSoftInput(passwdText, this::dismissDialog);

            wifiConfirmLayout.setOnClickListener(ConfirmListener);
            closeBtn.setOnClickListener(closeDialogListener);

            tipsDialog = new Dialog(mContext, R.style.MyDialog);
            tipsDialog.setContentView(view);
            // Back and outside taps cannot close it, so the close button or confirm are the only
            // ways out.
            tipsDialog.setCancelable(false);
        }
        if (msg != null) {
            dialogTitle.setText(msg);
        }
        dialogTitle.setTextSize(18);
        try {
            tipsDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e("", "show dialog error:" + e.toString());
            dismissDialog();
            tipsDialog = null;
        }
    }

    /**
     * Does nothing when no dialog has been built; the instance is kept so a later showDialog can
     * reuse it.
     */
    public void dismissDialog() {
        if (null != tipsDialog) {
            tipsDialog.dismiss();
        }
    }

}
