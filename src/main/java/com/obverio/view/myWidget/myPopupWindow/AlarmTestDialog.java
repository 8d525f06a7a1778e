/*
 * Shows a non-cancelable alarm test dialog that names a jack and passes its button presses to an
 * AlarmTestDialogCallBack. The first showDialog builds the dialog, and later calls reuse it until
 * dismissDialog or a failed show clears it. After that, the next showDialog inflates a fresh view
 * with the context it is given. The short and long warning buttons leave the dialog open, so
 * either can be pressed again; reconfigure and confirm close it before notifying the callback.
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

public class AlarmTestDialog {
    private TextView jackCtrlName;
    /**
     * Null means the next showDialog must build the view, and the context of that call stays bound
     * to the dialog until this is cleared.
     */
    private Dialog swTestSDialog = null;
    private AlarmTestDialogCallBack mAlarmTestDialogCallBack;
    public void setAlarmTestDialogCallBack(AlarmTestDialogCallBack callBack) {
        mAlarmTestDialogCallBack = callBack;
    }

    public void showDialog(Context context, String jackName) {
        // A context passed while the dialog already exists is ignored; only the jack name is
        // applied.
        if(swTestSDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_test, null); //load xml file
            view.setFocusable(true);
            RelativeLayout jackCtrlLayout = (RelativeLayout)view.findViewById(R.id.jackCtrlLayout);
            jackCtrlName = (TextView)view.findViewById(R.id.jackCtrlName);
            RelativeLayout shortWarningBtn = (RelativeLayout)view.findViewById(R.id.shortWarningBtn);
            shortWarningBtn.setOnClickListener(v -> {
                if(mAlarmTestDialogCallBack != null) {
                    mAlarmTestDialogCallBack.shortWarning();
                }
            });
            RelativeLayout longWarningBtn = (RelativeLayout)view.findViewById(R.id.longWarningBtn);
            longWarningBtn.setOnClickListener(v -> {
                if(mAlarmTestDialogCallBack != null) {
                    mAlarmTestDialogCallBack.longWarning();
                }
            });
            TextView reConfigButton = (TextView)view.findViewById(R.id.reConfigButton);
            RelativeLayout reConfigLayout = (RelativeLayout)view.findViewById(R.id.reConfigLayout);
            // The text button and its surrounding layout share this listener, so a tap anywhere in
            // the area does the same thing. Dismissing first also sets swTestSDialog to null.
            View.OnClickListener reConfigListener = v -> {
                dismissDialog();
                if(mAlarmTestDialogCallBack != null) {
                    mAlarmTestDialogCallBack.reConfig();
                }
            };
            reConfigButton.setOnClickListener(reConfigListener);
            reConfigLayout.setOnClickListener(reConfigListener);

            TextView ctrlConfirmButton = (TextView)view.findViewById(R.id.ctrlConfirmButton);
            RelativeLayout ctrlConfirmLayout = (RelativeLayout)view.findViewById(R.id.ctrlConfirmLayout);
            View.OnClickListener ctrlConfirmListener = v -> {
                dismissDialog();
                if(mAlarmTestDialogCallBack != null) {
                    mAlarmTestDialogCallBack.confirm();
                }
            };
            ctrlConfirmButton.setOnClickListener(ctrlConfirmListener);
            ctrlConfirmLayout.setOnClickListener(ctrlConfirmListener);
            swTestSDialog = new Dialog(context, R.style.MyDialog); //set style
            swTestSDialog.setContentView(view); //load layout
            // Back presses cannot close the dialog, so only the reconfigure or confirm buttons end
            // it.
            swTestSDialog.setCancelable(false);
        }

        // A null name keeps the text the label already shows from an earlier call.
        if( jackName != null )
            jackCtrlName.setText(jackName);

        try {
            if (swTestSDialog != null && !swTestSDialog.isShowing()) {
                swTestSDialog.show();
            }
        }
        catch (WindowManager.BadTokenException e) {
            // The window is no longer valid; drop the dialog so it is rebuilt next time.
            e.printStackTrace();
            L.e("AlarmTestDialog", "show dialog error:"+e.toString());
            dismissDialog();
            swTestSDialog =  null;
        }
    }

    public void dismissDialog() {
        // Only a showing dialog is cleared; a dialog that is built but hidden stays referenced and
        // is reused.
        if (swTestSDialog != null && swTestSDialog.isShowing()) {
            swTestSDialog.dismiss();
            swTestSDialog = null;
        }
    }
}
