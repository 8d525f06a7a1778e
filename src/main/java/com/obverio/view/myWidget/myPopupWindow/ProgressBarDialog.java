/*
 * Shows a non-cancelable loading dialog with a notice line, a percentage label and a GIF loading
 * view, and builds it on the first showDialog call. Building, showing and dismissing all run
 * inside blocks passed to KAsync.Companion.main, and updatePercentage changes the label the same
 * way. dismissDialog stops the GIF view and clears both the dialog and the stored percentage, so
 * the next showDialog builds fresh views that start at 0%.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.myWidget.myDynamicView.GifLoadingView;

/**
 * 1. 用于显示加载对话框
 */
public class ProgressBarDialog {
    private final String TAG = "ProgressBarDialog";

    private Dialog dialog;//加载对话框
    private GifLoadingView gifLoadingView;
    private TextView percentageTextView, noticeTextView;
    private final Context mContext;
    /**
     * Holds the last clamped value sent to the label; updatePercentage leaves the label alone when
     * a new value equals it.
     */
    private int percentage = 0;

    public ProgressBarDialog(Context context) {
        mContext = context;
    }

    /**
     * 显示加载对话框
     */
    public void showDialog(String notice) {
        // The notice text is set only while the views are being built. If the dialog already
        // exists, a later call shows it again with its earlier notice.
        KAsync.Companion.main(() -> {
            if (dialog == null) {
                LayoutInflater myInflater = LayoutInflater.from(mContext);
                View dialogView = myInflater.inflate(R.layout.dialog_progress_bar, null);
                dialogView.setFocusable(true);

                noticeTextView = dialogView.findViewById(R.id.noticeTextView);
                percentageTextView = dialogView.findViewById(R.id.percentageTextView);

                gifLoadingView = dialogView.findViewById(R.id.gifLoadingView);

                noticeTextView.setText(notice);
                percentageTextView.setText("0%");

                dialog = new Dialog(mContext, R.style.MyDialog);
                dialog.setContentView(dialogView);

                dialog.setCancelable(false);
            }
            // If the window token is no longer valid, show throws BadTokenException; the dialog is
            // then discarded so the next call builds a new one.
            try {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                L.e(TAG, "show loading dialog error:" + e.toString());
                dismissDialog();
                dialog = null;
            }
            return null;
        });
    }

    /**
     * Clamps the input to 0..100, so 150 becomes 100 and -5 becomes 0, then updates the label only
     * when the value changed. The posted block reads the field when it runs, so it prints whatever
     * value is current at that moment, followed by a percent sign.
     */
    public void updatePercentage(int percentageNew) {
        if (percentageNew < 0) {
            percentageNew = 0;
        } else if (percentageNew > 100) {
            percentageNew = 100;
        }

        if (percentage != percentageNew) {
            percentage = percentageNew;
            KAsync.Companion.main(() -> {
                percentageTextView.setText(String.format("%s%%", percentage));
                return null;
            });
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        KAsync.Companion.main(() -> {
            dismiss();
            return null;
        });
    }

    /**
     * Stops the GIF view, then dismisses the dialog only when its owning FragmentActivity is
     * neither finishing nor destroyed. A context that is not a FragmentActivity is dismissed
     * without that check. Unless an exception is thrown, dialog and percentage are then cleared so
     * a later show rebuilds.
     */
    private void dismiss() {
        if (gifLoadingView != null) {
            gifLoadingView.stopThread();
            gifLoadingView = null;
        }

        // Any exception here, including a failed cast to ContextWrapper, is caught and printed,
        // and dialog and percentage are left as they were.
        try {
            if ((dialog != null) && dialog.isShowing()) {
                //判断Activity是否存活
                Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (context instanceof FragmentActivity) {
                    if (!((FragmentActivity) context).isFinishing() && !((FragmentActivity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            dialog = null;
            percentage = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
