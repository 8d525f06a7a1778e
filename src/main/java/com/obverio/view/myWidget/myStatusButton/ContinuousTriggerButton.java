/*
 * A press-and-hold button that repeats its click while held and reports the start and end of each
 * hold. ACTION_DOWN sends the start callback and one click, then starts a 60 s timer whose ticks,
 * every 600 ms, click again. Release, cancel or outside events stop the timer and send the end
 * callback, skipping repeats that come within 500 ms of the last release. onLayout enlarges the
 * parent's touch area for this view using styled margins.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obverio.common.callback.SonLEDControlCallback;
import com.obverio.common.util.L;
import com.lorverio.activity.R;

public class ContinuousTriggerButton extends AppCompatTextView {
    private final String TAG = "ContinuousTriggerButton";
    /**
     * Repeats come 600 ms apart. After TIME_SPAN of 60 s the timer ends and the repeats stop even
     * if the finger is still down.
     */
    private final long interval = 600, TIME_SPAN = 60 * 1000;

    private View.OnClickListener onClickListener = null;
    private SonLEDControlCallback ledControlCallback = null;
    private ActionCountDownTimer actionCountDownTimer;
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;
    /**
     * Reset on each press, so the first release after a press always sends the end callback.
     */
    private long lastUpTime = System.currentTimeMillis();
    /**
     * Window in ms within which a second release after the last one does not send the end callback
     * again.
     */
    private final long UPTIME_INTERVAL = 500;

    public ContinuousTriggerButton(Context context) {
        this(context, null);
    }

    public ContinuousTriggerButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public ContinuousTriggerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs later on the parent's message queue so the hit rectangle is read after the view has
     * bounds. It also enables the view and replaces any delegate the parent already had.
     */
    public static void expandViewTouchDelegate(final View view, final int top,
                                               final int bottom, final int left, final int right) {
        ((View) view.getParent()).post(() -> {
            Rect bounds = new Rect();
            view.setEnabled(true);
            view.getHitRect(bounds);
            bounds.top -= top;
            bounds.bottom += bottom;
            bounds.left -= left;
            bounds.right += right;

            TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
            if (View.class.isInstance(view.getParent())) {
                ((View) view.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

    private void startCountDownTimer(long timer) {
        L.d(TAG, "startCountDownTimer");
        // Cancelling first keeps only one timer running, so repeated presses do not stack repeat
        // clicks.
        cancelCountDownTimer();
        actionCountDownTimer = new ActionCountDownTimer(timer, interval);
        actionCountDownTimer.start();
    }

    private void cancelCountDownTimer() {
        if (actionCountDownTimer != null) {
            // Here onFinish only logs, so calling it before cancel has no effect on the callbacks.
            actionCountDownTimer.onFinish();
            actionCountDownTimer.cancel();
            actionCountDownTimer = null;
        }
    }

    /**
     * The listener is kept out of the superclass, so the framework never calls it; clicks come
     * only from the touch handling and the timer.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSonLEDControlCallback(SonLEDControlCallback sonSelectedCallback) {
        this.ledControlCallback = sonSelectedCallback;
    }

    private void clickListener() {
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
    }

    private void callbackStartControl() {
        if (ledControlCallback != null) {
            ledControlCallback.startControlTemp();
        }
    }

    private void callbackEndControl() {
        if (ledControlCallback != null) {
            ledControlCallback.endControlTemp();
        }
    }

    private void init(final Context context, AttributeSet attrs) {
        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    L.d(TAG, "MotionEvent.ACTION_OUTSIDE");
                    cancelCountDownTimer();
                    // The end callback is skipped if the previous release was less than 500 ms
                    // ago with no press in between. Each press resets lastUpTime, so every press
                    // gets its end callback.
                    if (System.currentTimeMillis() - lastUpTime > UPTIME_INTERVAL)
                        callbackEndControl();
                    lastUpTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_DOWN:
                    L.d(TAG, "MotionEvent.ACTION_DOWN");
                    // Zero makes currentTimeMillis minus lastUpTime far above 500 on the next
                    // release, so that release always sends the end callback.
                    lastUpTime = 0;
                    // The start callback fires before the first click, so the receiver is in
                    // control mode before any click arrives.
                    callbackStartControl();
                    clickListener();
                    startCountDownTimer(TIME_SPAN);
                    break;
                case MotionEvent.ACTION_UP:
                    L.d(TAG, "MotionEvent.ACTION_UP");
                    cancelCountDownTimer();
                    // For example, an UP at t=1000 sends the end callback; a CANCEL at t=1300 is
                    // 300 ms later, not above 500, so it is skipped.
                    if (System.currentTimeMillis() - lastUpTime > UPTIME_INTERVAL)
                        callbackEndControl();
                    lastUpTime = System.currentTimeMillis();
                    break;
            }
            // Returning false lets the default TextView touch handling still see every event.
            return false;
        });
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LargeTouchableAreaView);
        // Index 0 is the shared addition; 1-4 override bottom, left, right and top
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) ta
                .getDimension(0, 0);

        mTouchAdditionBottom = (int) ta.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) ta.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) ta.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) ta.getDimension(4, mTouchAdditionTop);

        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds are in the parent's coordinates, which the parent's TouchDelegate uses. The
        // delegate is rebuilt only when they change.
        if (left != mPreviousLeft || top != mPreviousTop || right != mPreviousRight
                || bottom != mPreviousBottom) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

            ((View) getParent()).setTouchDelegate(new TouchDelegate(new Rect(
                    left - mTouchAdditionLeft,
                    top - mTouchAdditionTop,
                    right + mTouchAdditionRight,
                    bottom + mTouchAdditionBottom
            ), this));
        }
    }

    class ActionCountDownTimer extends CountDownTimer {
        /**
         * The platform CountDownTimer delivers a tick as soon as it starts, just after
         * ACTION_DOWN's own click. Skipping it means the first repeat comes about 600 ms later.
         */
        private boolean firstTick = true;

        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            L.d(TAG, "onFinish");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (firstTick) {
                firstTick = false;
                return;
            }
            clickListener(); //重复调用onClick();
        }
    }
}
