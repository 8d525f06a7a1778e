/*
 * Shows a dialog for naming a scene, with an edit box and preset buttons that fill in standard
 * scene names. The dialog and its views are built on the first show and kept afterwards, because
 * dismissing does not clear them, so later shows reuse them and only reset the text. A caller sets
 * a DialogCallBack and reads the result with getInputName when Confirm arrives. Filters passed to
 * setFilters are remembered, so they take effect whether they arrive before or after the dialog is
 * built.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;

/**
 * 用于场景的命名或重命名
 */

public class SceneNameInputDialog {
    private final String TAG = "SceneNameInputDialog";
    private Dialog inputNameDialog;

    private DialogCallBack mDialogCallBack = null;

    private EditText inputEditText;

    /**
     * Holds the filters until the edit box exists; they are applied when the views are inflated.
     */
    private InputFilter[] lengthFilters = null;

    private final Context mContext;

    public SceneNameInputDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        mDialogCallBack = dialogCallBack;
    }

    /**
     * Returns the current edit text, or an empty string before the dialog has been built. The
     * views survive a dismissal, so the value can still be read after Confirm closes the dialog.
     */
    public String getInputName() {
        if (inputEditText != null) {
            return inputEditText.getText().toString();
        }

        return "";
    }

    public void setFilters(InputFilter[] filters) {
        if (inputEditText != null) {
            inputEditText.setFilters(filters);
        }

        lengthFilters = filters;
    }

    /**
     * 显示输入场景名称的对话框
     */
    public void showInputSceneNameDialog(String sceneName) {
        if (inputNameDialog == null) {
            LayoutInflater myInflater = LayoutInflater.from(mContext);

            View dialogView;
            // The app's package name decides which of two layouts is inflated, and both layouts
            // must define every id looked up below.
            if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
                dialogView = myInflater.inflate(R.layout.keey_dialog_scene_input_name, null);
            } else {
                dialogView = myInflater.inflate(R.layout.obverio_dialog_scene_input_name, null);
            }

            TextView backHomeModeBtn = (TextView) dialogView.findViewById(R.id.backHomeModeBtn);
            TextView leaveHomeModeModeBtn = (TextView) dialogView.findViewById(R.id.leaveHomeModeModeBtn);
            TextView warmModeModeBtn = (TextView) dialogView.findViewById(R.id.warmModeModeBtn);
            TextView cinemaModeBtn = (TextView) dialogView.findViewById(R.id.cinemaModeBtn);
            TextView welcomeModeModeBtn = (TextView) dialogView.findViewById(R.id.welcomeModeModeBtn);
            TextView restModeModeBtn = (TextView) dialogView.findViewById(R.id.restModeModeBtn);
            TextView savingModeBtn = (TextView) dialogView.findViewById(R.id.savingModeBtn);
            TextView confirmButtonInput = (TextView) dialogView.findViewById(R.id.confirmButtonInput);

            // One listener serves all the buttons and branches on view id. Each preset button
            // replaces the edit text with a fixed scene-name string from resources, so any typed
            // text is lost. Confirm closes the dialog before calling Confirm.
            View.OnClickListener onClickListener = v -> {
                switch (v.getId()) {
                    case R.id.backHomeModeBtn: {
                        L.btn(mContext, TAG, "backHomeModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_back_home_mode);

                        break;
                    }

                    case R.id.leaveHomeModeModeBtn: {
                        L.btn(mContext, TAG, "leaveHomeModeModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_leave_home_mode);

                        break;
                    }

                    case R.id.warmModeModeBtn: {
                        L.btn(mContext, TAG, "warmModeModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_warm_mode);
                        break;
                    }

                    case R.id.cinemaModeBtn: {
                        L.btn(mContext, TAG, "cinemaModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_cinema_mode);
                        break;
                    }

                    case R.id.welcomeModeModeBtn: {
                        L.btn(mContext, TAG, "welcomeModeModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_welcome_mode);
                        break;
                    }

                    case R.id.restModeModeBtn: {
                        L.btn(mContext, TAG, "restModeModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_rest_mode);
                        break;
                    }

                    case R.id.savingModeBtn: {
                        L.btn(mContext, TAG, "savingModeBtn", "inputNameDialog");
                        inputEditText.setText(R.string.scene_name_saving_mode);
                        break;
                    }

                    case R.id.cancelLayoutInput: {
                        L.btn(mContext, TAG, "cancelButtonInput", "inputNameDialog");
                        dismissInputMomNameDialog();
                        if (mDialogCallBack != null) {
                            mDialogCallBack.Cancel();
                        }

                        break;
                    }

                    case R.id.confirmButtonInput:
                    case R.id.confirmLayoutInput: {
                        L.btn(mContext, TAG, "confirmButtonInput", "inputNameDialog");
                        dismissInputMomNameDialog();
                        if (mDialogCallBack != null) {
                            mDialogCallBack.Confirm();
                        }

                        break;
                    }
                }
            };

            backHomeModeBtn.setOnClickListener(onClickListener);
            leaveHomeModeModeBtn.setOnClickListener(onClickListener);
            warmModeModeBtn.setOnClickListener(onClickListener);
            cinemaModeBtn.setOnClickListener(onClickListener);
            welcomeModeModeBtn.setOnClickListener(onClickListener);
            restModeModeBtn.setOnClickListener(onClickListener);
            savingModeBtn.setOnClickListener(onClickListener);
            confirmButtonInput.setOnClickListener(onClickListener);

            dialogView.setFocusable(true);

            // The hint shows the default scene name while the box is empty.
            inputEditText = dialogView.findViewById(R.id.inputEditText);
            inputEditText.setHint(ObveRioApplication.getInstance().getString(R.string.default_scene_name));

            // Filters passed to setFilters before this first build are applied here.
            if (lengthFilters != null) {
                inputEditText.setFilters(lengthFilters);
            }

            TextView inputPopupTitle = dialogView.findViewById(R.id.inputPopupTitle);
            inputPopupTitle.setText(mContext.getString(R.string.input_scene_name_title));

            // Cancelable is left at the Dialog default, so the back key can close the dialog
            // without either callback firing.
            inputNameDialog = new Dialog(mContext, R.style.MyDialog);
            inputNameDialog.setContentView(dialogView);
        }

        // A null name clears the box. Otherwise the name is filled in with the cursor placed after
        // it; for example, a 4-character name puts the selection at index 4.
        if (sceneName == null) {
            inputEditText.setText("");
        } else {
            inputEditText.setText(sceneName);
            inputEditText.setSelection(sceneName.length());
        }

        // show is called even when the dialog is already visible. An invalid window token throws
        // BadTokenException, after which the dialog is discarded so the next call rebuilds it.
        try {
            inputNameDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e(TAG, "show dialog error:" + e.toString());
            dismissInputMomNameDialog();
            inputNameDialog = null;
        }
    }

    /**
     * 关闭输入场景名称对话框
     */
    public void dismissInputMomNameDialog() {
        // Hides the dialog without clearing it, so the views and any typed text remain until the
        // next show resets the name.
        if (inputNameDialog != null) {
            inputNameDialog.dismiss();
        }
    }
}
