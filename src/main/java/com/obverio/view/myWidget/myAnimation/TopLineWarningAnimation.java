/*
 * Shows a warning text in a TextView with a fade in, keeps it up for about three seconds, then
 * fades it out and hides it. showWarningTip starts the fade in and a 3000 ms timer whose finish
 * calls dissWarningTip; that starts the fade out and a 1300 ms timer whose finish makes the view
 * invisible. The is_showing_warning_tip flag and the two timer fields are shared so that a new
 * warning cuts short any pending hide.
 */
package com.obverio.view.myWidget.myAnimation;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public class TopLineWarningAnimation {
    private TextView WarningTipTexView = null;
    /**
     * Length of the hide timer; the fade in runs this plus 500, which is 1800 ms.
     */
    private final long DISSMISS_DURATION_MILLIS = 1300;
    private boolean is_showing_warning_tip = false;

    private ShowWarningTipTimer showWarningTipTimer;
    private DismissWarningTipTimer dismissWarningTipTimer;

    private Animation narrowAlphaAnimation;
    private Animation enlargAlphaAnimation;


    public TopLineWarningAnimation() {
        super();
        init();
    }

    private void init() {
        enlargAlphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        enlargAlphaAnimation.setDuration(DISSMISS_DURATION_MILLIS + 500);
        narrowAlphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        narrowAlphaAnimation.setDuration(1300);
    }


    /**
     * Must be called before showWarningTip for anything to appear; without a view the null checks
     * skip the display but the timers still run.
     */
    public void setWarningTextView(TextView view) {
        this.WarningTipTexView = view;
        this.WarningTipTexView.setAlpha(0.85f);
    }

    public void showWarningTip(String WarningTip) {
        if (null != WarningTipTexView) {
            WarningTipTexView.setVisibility(View.VISIBLE);
            WarningTipTexView.setText(WarningTip);
        }
        // Forcing onFinish while the flag is set clears it and runs dissWarningTip, whose new hide
        // timer is then cancelled by the next block, so the old countdown cannot hide the new
        // text.
        if (null != showWarningTipTimer) {
            if (is_showing_warning_tip) {
                showWarningTipTimer.cancel();
                showWarningTipTimer.onFinish();
                showWarningTipTimer = null;
            }
        }
        if (null != dismissWarningTipTimer) {
            dismissWarningTipTimer.cancel();
            dismissWarningTipTimer = null;
        }
        if (null != WarningTipTexView) {
            WarningTipTexView.startAnimation(enlargAlphaAnimation);
        }
        is_showing_warning_tip = true;
        showWarningTipTimer = new ShowWarningTipTimer(3000, 1000);
        showWarningTipTimer.start();
    }

    public void dissWarningTip() {
        if (null != dismissWarningTipTimer) {
            dismissWarningTipTimer.cancel();
            dismissWarningTipTimer = null;
        }
        if (null != WarningTipTexView) {
            WarningTipTexView.startAnimation(narrowAlphaAnimation);
        }
        // The view is hidden only when this timer completes; showWarningTip cancels it so that a
        // newer warning stays visible.
        dismissWarningTipTimer = new DismissWarningTipTimer(DISSMISS_DURATION_MILLIS, 100);
        dismissWarningTipTimer.start();
    }


    class ShowWarningTipTimer extends CountDownTimer {
        public ShowWarningTipTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (is_showing_warning_tip) {
                is_showing_warning_tip = false;
                dissWarningTip();
            }
        }
    }

    class DismissWarningTipTimer extends CountDownTimer {
        public DismissWarningTipTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (null != WarningTipTexView) {
                WarningTipTexView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
