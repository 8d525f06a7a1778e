/*
 * Shows a non-cancelable loading dialog with a tip text, an animated view and an optional seconds
 * countdown. showDialog builds the view when no dialog exists and then applies the stored title
 * and text size. The timed overloads also reveal the countdown and start a ConnectTimer, which
 * updates the text each second and, when time runs out, calls loadingTimeout and dismisses.
 * Dismissal stops the animation and drops the dialog, so the next show inflates a fresh view with
 * the countdown hidden again.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.myWidget.myDynamicView.GifLoadingView;

public class LoadingDialog {

    private final String TAG = "LoadingDialog";

    private Context mContext;
    private TextView loadingTips;
    private Dialog loadingDialog;
    private GifLoadingView gifLoadingView;
    private String title;
    /**
     * This is the default tip size, which TextView.setTextSize(float) reads in scaled pixels.
     */
    private int textSize = 14;
    private TextView countDownTimerText;
    private ConnectTimer connectTimer = null;
    private LoadingDialogCallback callback = null;

    public LoadingDialog(Context context) {
        mContext = context;
    }

    /**
     * mContext stays null until showDialog supplies one.
     */
    public LoadingDialog() {

    }

    /**
     * The size is stored so a view built later picks it up, and it is applied at once if the view
     * already exists.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (loadingTips != null) {
            loadingTips.setTextSize(textSize);
        }
    }

    public void setText(String text) {
        this.title = text;
        if (loadingTips != null) {
            loadingTips.setText(text);
        }
    }

    public void setCallback(LoadingDialogCallback callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void showDialog(final Context context, final String title) {
        KAsync.Companion.main(() -> {
            // Each call replaces the stored context, but an existing dialog keeps the context it
            // was built with.
            mContext = context;

            if (loadingDialog == null) {
                /* prepare dialog view */
                View loadingView = LayoutInflater.from(context).inflate(R.layout.popup_loading, null);

                loadingView.setFocusable(true);

                loadingTips = loadingView.findViewById(R.id.waitTips);

                countDownTimerText = loadingView.findViewById(R.id.countDownTimerText);
                countDownTimerText.setVisibility(View.INVISIBLE);

                gifLoadingView = loadingView.findViewById(R.id.gifLoadingView);

                loadingDialog = new Dialog(mContext, R.style.MyDialog);
                loadingDialog.setContentView(loadingView);
                loadingDialog.setCancelable(false);

                // For this one package the animated view is hidden, leaving only the text.
                if (context.getPackageName().equals("com.shsc.activity")) {
                    gifLoadingView.setVisibility(View.INVISIBLE);
                }
            }

            this.title = title;

            loadingTips.setText(title);
            loadingTips.setTextSize(textSize);

            try {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                L.e(TAG, "show loading dialog error:" + e.toString());
                dismissDialog();
                loadingDialog = null;
            }

            return null;
        });
    }

    public void showDialog(Context context, String title, final int second) {
        // The block below relies on countDownTimerText, which the two-argument showDialog sets
        // when it builds the view.
        showDialog(context, title);
        KAsync.Companion.main(() -> {
            countDownTimerText.setVisibility(View.VISIBLE);
            updateCountdownText(second);
            startConnectCountDownTimer(second);
            return null;
        });
    }

    public void showDialog(Context context, String title, int second, LoadingDialogCallback callBack) {
        showDialog(context, title, second);
        if (callBack != null) {
            // A null callBack keeps any earlier callback, which the timer reads only when it
            // finishes.
            callback = callBack;
        }
    }

    private void dismiss() {
        if (gifLoadingView != null) {
            gifLoadingView.stopThread();
            gifLoadingView = null;
        }

        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // A themed Dialog wraps the context it was given, so the base context is unwrapped
                // to check the hosting activity. Dismissal is skipped when that FragmentActivity
                // is finishing or destroyed, and any other context is dismissed directly.
                Context context = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
                if (context instanceof FragmentActivity) {
                    if (!((FragmentActivity) context).isFinishing() && !((FragmentActivity) context).isDestroyed()) {
                        loadingDialog.dismiss();
                    }
                } else {
                    loadingDialog.dismiss();
                }
            }

            // The dialog is cleared even when dismissal was skipped, so the next show builds a new
            // one.
            loadingDialog = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        KAsync.Companion.main(() -> {
            dismiss();
            stopConnectCountDownTimer();
            return null;
        });
    }

    private void updateCountdownText(int second) {
        KAsync.Companion.main(() -> {
            String text = String.valueOf(second);
            // Single digits are padded: 5 gives "05s", 30 gives "30s" and 120 gives "120s".
            if (second < 10) {
                text = "0" + second;
            }
            text += "s";

            countDownTimerText.setText(text);
            return null;
        });
    }

    class ConnectTimer extends CountDownTimer {
        public ConnectTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (callback != null) {
                KAsync.Companion.main(() -> {
                    callback.loadingTimeout();
                    return null;
                });
            }

            // The finished timer stays in connectTimer, and the next start cancels and replaces
            // it.
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 29400 ms gives 29, shown as "29s".
            updateCountdownText((int) (millisUntilFinished / 1000));
        }
    }

    private void startConnectCountDownTimer(long second) {
        // Cancelling any running timer first keeps only one countdown active at a time.
        stopConnectCountDownTimer();
        // second is a long, so second * 1000 does not overflow int. For example, 30 gives a 30000
        // ms timer that ticks every 1000 ms.
        connectTimer = new ConnectTimer(second * 1000, 1000);
        connectTimer.start();
    }

    private void stopConnectCountDownTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }
}
