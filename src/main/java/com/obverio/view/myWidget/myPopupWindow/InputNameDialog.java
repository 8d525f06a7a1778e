/*
 * Shows a reusable, non-cancelable dialog that asks for a name, with a title, a text field and
 * confirm and cancel buttons, and reports the choice to a DialogCallBack. showInputNameDialog
 * builds the view on its first call and reuses it afterwards, refreshing the title and text when
 * they are given. Both buttons dismiss the dialog before the callback runs, and the caller reads
 * the entry through getInputName. Length filters set before the first show are kept and applied
 * when the field is created.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.EmojiFilter;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;

public class InputNameDialog {

    final private String TAG = "InputNameDialog";

    private final Context mContext;
    private TextView inputPopupTitle;
    private DialogCallBack mDialogCallBack = null;
    private Dialog inputNameDialog;
    private EditText inputEditText;

    private InputFilter[] lengthFilters = null;

    public InputNameDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        mDialogCallBack = dialogCallBack;
    }

    /**
     * Returns the field text after EmojiFilter.filterEmoji, or an empty string before the dialog
     * has been built. Dismissal does not clear the field, so a Confirm handler can still read it.
     */
    public String getInputName() {
        if (inputEditText != null) {
            return EmojiFilter.filterEmoji(inputEditText.getText().toString());
        } else {
            return "";
        }
    }

    /**
     * The filters are stored as well as applied, so filters given before the first show still
     * reach the field built later.
     */
    public void setFilters(InputFilter[] lengthFilters) {
        if (inputEditText != null) {
            inputEditText.setFilters(lengthFilters);
        }
        this.lengthFilters = lengthFilters;
    }

    public void showInputNameDialog(String title, String name) {
        // The dialog is built only once. Later calls reuse the same views, so a null title or name
        // leaves whatever the previous call showed.
        if (inputNameDialog == null) {
            /* prepare dialog view */
            View inputPopupView = LayoutInflater.from(mContext).inflate(R.layout.popup_input_name, null);

            inputPopupView.setFocusable(true);

            RelativeLayout bgLayout = inputPopupView.findViewById(R.id.bgLayout);
            RelativeLayout cancelLayout = inputPopupView.findViewById(R.id.cancelLayoutInput);
            RelativeLayout confirmLayout = inputPopupView.findViewById(R.id.confirmLayoutInput);
            inputPopupTitle = inputPopupView.findViewById(R.id.inputPopupTitle);
            inputEditText = inputPopupView.findViewById(R.id.inputEditText);
            if (lengthFilters != null) {
                inputEditText.setFilters(lengthFilters);
            }

            View.OnClickListener confirmButtonListener = v -> {
                L.btn(mContext, TAG, "confirmButtonInput", "inputNameDialog");
                // The dialog is dismissed before Confirm runs, while the field text is still in
                // place for the callback to read.
                dismissInputDialog();

                if (mDialogCallBack != null) {
                    mDialogCallBack.Confirm();
                }

            };

            View.OnClickListener cancelButtonListener = v -> {
                L.btn(mContext, TAG, "cancelButtonInput", "inputNameDialog");
                dismissInputDialog();

                if (mDialogCallBack != null) {
                    mDialogCallBack.Cancel();
                }
            };

            // Each button and its surrounding layout share one listener, so a tap anywhere in
            // either area counts.
            inputPopupView.findViewById(R.id.cancelButtonInput).setOnClickListener(cancelButtonListener);
            inputPopupView.findViewById(R.id.cancelLayoutInput).setOnClickListener(cancelButtonListener);

            inputPopupView.findViewById(R.id.confirmButtonInput).setOnClickListener(confirmButtonListener);
            inputPopupView.findViewById(R.id.confirmLayoutInput).setOnClickListener(confirmButtonListener);

            // The package name selects one of two sets of background drawables for the field, the
            // panel and the two button areas.
            if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
                inputEditText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
                bgLayout.setBackgroundResource(R.drawable.keey_shape_normal_input_dialog);
                cancelLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.keey_shape_normal_dialog_two_btn_right);
            } else {
                inputEditText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
                bgLayout.setBackgroundResource(R.drawable.obverio_shape_normal_input_dialog);
                cancelLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_left);
                confirmLayout.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_right);
            }

            inputNameDialog = new Dialog(mContext, R.style.MyDialog);
            inputNameDialog.setContentView(inputPopupView);
            // Because the dialog is not cancelable, the back key does not close it. Only the two
            // buttons close it, and each one reports through the callback.
            inputNameDialog.setCancelable(false);
        }

        if (name != null) {
            inputEditText.setText(name);
            inputEditText.setSelection(name.length());
        }

        if (title != null) {
            inputPopupTitle.setText(title);
        }

        try {
            inputNameDialog.show();

            // The keyboard request is delayed 100 ms, so it is made after show instead of in the
            // same step.
            KAsync.Companion.mainDelay(() -> {
                KeyboardHandler.showSoftInput(inputEditText);
                return null;
            }, 100);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e(TAG, "show dialog error:" + e.toString());
            dismissInputDialog();
            inputNameDialog = null;
        }

    }

    public void dismissInputDialog() {
        // The dismissal is handed to KeyboardHandler.closeSoftInput as its completion block
        // instead of being done directly.
        KeyboardHandler.closeSoftInput(inputEditText, () -> {
            if (inputNameDialog != null) {
                inputNameDialog.dismiss();
            }
        });
    }
}
