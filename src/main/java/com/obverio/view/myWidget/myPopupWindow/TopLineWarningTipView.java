package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obverio.activity.R;

/**
 * Shows a one-line tip that fades in, stays about two seconds, then fades out and is hidden. The
 * views come from a layout inflated once in init, held by a dialog that each tip shows and that
 * closes once the tip has faded out.
 */
public class TopLineWarningTipView {
    private final Context mContext;
    private final long DurationMillis = 300;
    private Dialog tipsDialog;
    private TextView warningTip;
    private boolean is_showing_warning_tip = false;
    private Animation enlargAlphaAnimation;
    private Animation narrowAlphaAnimation;
    private LinearLayout linearLayout;

    public TopLineWarningTipView(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // Both fades last 300 ms and stop at 0.3 alpha, not zero. The dismiss timer hides the
        // views and closes the dialog once the fade-out ends.
        enlargAlphaAnimation = new AlphaAnimation(0.3F, 1.0F); // 透明度透明到不透明
        enlargAlphaAnimation.setDuration(DurationMillis);

        narrowAlphaAnimation = new AlphaAnimation(1.0F, 0.3F); // 透明度不透明到透明
        narrowAlphaAnimation.setDuration(DurationMillis);


        View tipsView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_top_line_warning_tip, null);
        tipsView.setFocusable(true);

        linearLayout = (LinearLayout)tipsView.findViewById(R.id.linearLayout);
        warningTip = (TextView) tipsView.findViewById(R.id.warningTip);
        tipsDialog = new Dialog(mContext, R.style.MyDialog);
        tipsDialog.setContentView(tipsView);
    }

    public void showWarningTip(String inform) {

        warningTip.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);


        warningTip.setText(inform);
        if (!tipsDialog.isShowing()) {
            tipsDialog.show();
        }

        // If a tip is already flagged as showing, its finish runs now, so its fade-out starts
        // before the new text fades in.
        if (showWarningTipTimer != null && is_showing_warning_tip) {
            showWarningTipTimer.cancel();
            showWarningTipTimer.onFinish();
            showWarningTipTimer = null;
        }
        if (dismissWarningTipTimer != null) {
            dismissWarningTipTimer.cancel();
            dismissWarningTipTimer = null;
        }

        linearLayout.startAnimation(enlargAlphaAnimation);

        is_showing_warning_tip = true;
        // The tip lasts 2000 ms. Ticks do nothing; only the finish matters.
        showWarningTipTimer = new ShowWarningTipTimer(2000, 1000);
        showWarningTipTimer.start();
    }

    public void dissWarningTip() {
        if (dismissWarningTipTimer != null) {
            dismissWarningTipTimer.cancel();
            dismissWarningTipTimer = null;
        }

        linearLayout.startAnimation(narrowAlphaAnimation);

        // This runs for the same 300 ms as the fade-out, so the views turn invisible and the
        // dialog closes as the animation ends.
        dismissWarningTipTimer = new DismissWarningTipTimer(DurationMillis, 100);
        dismissWarningTipTimer.start();
    }

    private ShowWarningTipTimer showWarningTipTimer;
    class ShowWarningTipTimer extends CountDownTimer
    {
        public ShowWarningTipTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
        }

        @Override
        public void onFinish()
        {
            // Clearing the flag first keeps a repeated finish from starting another fade-out while
            // no tip is flagged as showing.
            if (is_showing_warning_tip) {
                is_showing_warning_tip = false;
                dissWarningTip();
            }
        }
    };

    private DismissWarningTipTimer dismissWarningTipTimer;
    class DismissWarningTipTimer extends CountDownTimer
    {
        public DismissWarningTipTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
        }

        @Override
        public void onFinish()
        {
            warningTip.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            tipsDialog.dismiss();
        }
    }
}
