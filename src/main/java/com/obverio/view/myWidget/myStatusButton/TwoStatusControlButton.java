/*
 * Turns a text view into a two-state control button that goes pending on a tap, fires its click
 * listener, and returns to normal when a timer runs out or is cancelled. A release inside the view
 * calls setChecked, which starts an ActionCountDownTimer through startCountDown, shows the pending
 * background with no text and disables the view. The timer's onFinish, or cancelCountDown, then
 * restores the normal or control-disabled look according to ctrlEnable. Each change of btnStatus
 * happens between lock and unlock on the shared lock flag, and onLayout widens the touch area
 * through the parent's TouchDelegate.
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
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obverio.activity.R;
import com.obverio.common.util.L;

public class TwoStatusControlButton extends AppCompatTextView {
    private final String TAG = "TwoStatusCloseButton";
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private View.OnClickListener onClickListener = null;
    private boolean mBroadcasting;
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    /**
     * Last laid-out bounds; the -1 start values make the first layout build the delegate, and
     * later layouts rebuild it only when a bound changes.
     */
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    /**
     * Chooses between the normal and control-disabled look when a pending state ends; while false,
     * taps do nothing.
     */
    private boolean ctrlEnable = true;
    private ActionCountDownTimer actionCountDownTimer;
    /**
     * True from startCountDown(long) until the timer finishes or is cancelled; onFinish does
     * nothing while it is false.
     */
    public boolean countDowning = false;
    private BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;
    /**
     * Normal background; setNormalBackgroundResource replaces it, and the new value shows the next
     * time the normal look is applied.
     */
    private int bg_normal = R.drawable.status_btn_on_selected;
    private final int bg_pending = R.drawable.home_switch_pending;
    private final int bg_ctrl_disable = R.drawable.home_switch_disable_on;

    private int disble_color;
    private int normal_color;
    private String normal_text = "";
    private boolean lock = false;

    public TwoStatusControlButton(Context context) {
        this(context, null);
    }

    public TwoStatusControlButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TwoStatusControlButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    /**
     * Grows v's hit rect by the given amounts and installs it as the parent's TouchDelegate. It is
     * posted to the parent so getHitRect runs after layout, and v is enabled first. Example: (10,
     * 10, 50, 40) with 8 on every side becomes (2, 2, 58, 48).
     */
    public static void expandViewTouchDelegate(final View v, final int top, final int bottom, final int left, final int right) {
        ((View) v.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                v.setEnabled(true);
                v.getHitRect(rect);
                rect.top -= top;
                rect.bottom += bottom;
                rect.left -= left;
                rect.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(rect, v);
                if (v.getParent() instanceof View) {
                    ((View) v.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public void startCountDown(boolean isWAN, int waitMsgCount) {
        // 550 ms per pending message on top of a base delay, capped at 10 s
        long countdown_time = (long) (waitMsgCount * 0.55D * 1000.0D) + (isWAN ? 4000 : 2000);
        // Example: three messages with isWAN false give 1650 + 2000 = 3650 ms. Twelve with isWAN
        // true give 6600 + 4000 = 10600, which is cut to 10000.
        if (countdown_time > 10000)
            countdown_time = 10 * 1000;
        startCountDown(countdown_time);
        // Starting the timer resets a pending look first, so the status is set pending again
        // afterwards for onFinish to restore.
        lock();
        btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();
    }

    /**
     * Stops the timer and ends any pending state at once. countDowning is cleared first, so the
     * manual onFinish call returns at its first check and the restore happens below. If the lock
     * cannot be taken, only the timer is stopped.
     */
    public void cancelCountDown() {
        countDowning = false;
        if (actionCountDownTimer != null) {
            actionCountDownTimer.onFinish();
            actionCountDownTimer.cancel();
            actionCountDownTimer = null;
        }

        if (!lock()) {
            L.e(TAG, "Can not lock! cancelCountDown fail");
            return;
        }
        if (btnStatus == BTN_STATUS.STATUS_PENDING) {
            if (ctrlEnable) {
                setBackgroundResource(bg_normal);
                setTextColor(normal_color);
            } else {
                setBackgroundResource(bg_ctrl_disable);
                setTextColor(disble_color);
            }
            setText(normal_text);
            btnStatus = BTN_STATUS.STATUS_NORMAL;
        }

        setEnabled(true);
        unlock();
    }

    /**
     * Replaces any running timer with one of time milliseconds that ticks every 500 ms; only its
     * finish has an effect.
     */
    public void startCountDown(long time) {
        cancelCountDown();
        L.d(TAG, "startCountDown " + time + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(time, 500);
        actionCountDownTimer.start();
    }

    private void init(Context context, AttributeSet attrs) {
        normal_color = ContextCompat.getColor(context, R.color.color_white_translucent_selected);
        disble_color = ContextCompat.getColor(context, R.color.translucent_white);
        normal_text = context.getString(R.string.control);

        // Only an ACTION_UP inside the view's own bounds counts as a tap, so a release after
        // sliding off is ignored. Returning false leaves the event to default handling.
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0
                        && event.getX() < v.getWidth() && event.getY() >= 0
                        && event.getY() < v.getHeight()) {
                    L.d(TAG, "ACTION_UP");
                    if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                        setChecked(BTN_STATUS.STATUS_PENDING);
                    }
                }
                return false;
            }
        });

        // Index 0 gives one margin for all sides; indices 1 to 4 override bottom, left, right and
        // top. Example: 12 at index 0 and 20 at index 2 give left 20 and 12 elsewhere.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) attributes.getDimension(0, 0);

        mTouchAdditionBottom = (int) attributes.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) attributes.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) attributes.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) attributes.getDimension(4, mTouchAdditionTop);

        attributes.recycle();
    }

    /**
     * Does nothing when the status already equals the argument. Otherwise it starts a 2000 ms
     * timer (no waiting messages, not WAN), shows the pending background with no text, disables
     * the view and calls the click listener once.
     */
    public void setChecked(BTN_STATUS btnStatus) {
        if (this.btnStatus != btnStatus) {
            startCountDown(false, 0);

            if (!lock()) {
                L.e(TAG, "Can not lock! setChecked fail");
                return;
            }
            this.btnStatus = BTN_STATUS.STATUS_PENDING;
            setBackgroundResource(bg_pending);
            setText("");
            setEnabled(false);
            unlock();

            // Stops a listener that calls setChecked again from making the listener fire a second
            // time.
            if (this.mBroadcasting == true) {
                return;
            }
            this.mBroadcasting = true;
            if (this.onClickListener != null) {
                this.onClickListener.onClick(this);
            }
            this.mBroadcasting = false;
        }
    }

    /**
     * Applies the normal or control-disabled look and label at once, whatever the status, and
     * enables the view only when control is allowed.
     */
    public void setCtrlEnable(boolean enable) {
        ctrlEnable = enable;
        setEnabled(ctrlEnable);
        if (ctrlEnable) {
            setBackgroundResource(bg_normal);
            setTextColor(normal_color);
        } else {
            setBackgroundResource(bg_ctrl_disable);
            setTextColor(disble_color);
        }
        setText(normal_text);

    }


    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    public BTN_STATUS getButtonStatus() {
        return this.btnStatus;
    }

    public void setNormalBackgroundResource(int resid) {
        bg_normal = resid;
    }

    /**
     * Shows the look for the given status without a timer or listener and leaves the view enabled.
     * A pending status set here lasts until cancelCountDown, resetStatus or another call ends it.
     */
    public void setCheckedNotOnclick(BTN_STATUS btnStatus) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        switch (btnStatus) {
            case STATUS_NORMAL:
                setBackgroundResource(bg_normal);
                setText(normal_text);
                setTextColor(normal_color);
                break;
            case STATUS_PENDING:
                setBackgroundResource(bg_pending);
                setText("");
                break;
        }
        setEnabled(true);

        this.btnStatus = btnStatus;

        unlock();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    /**
     * Sleeps 50 ms at most 10 times (about 500 ms) while the flag is held, then takes it. False
     * means it was still held, and the caller skips its change.
     */
    private boolean lock() {
        int TIMES = 10;
        int count = 0;
        while (lock && count++ < TIMES) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (lock)
            return false;
        else {
            lock = true;
            return true;
        }
    }

    private void unlock() {
        lock = false;
    }

    enum BTN_STATUS {
        STATUS_NORMAL,
        STATUS_PENDING,
    }

    class ActionCountDownTimer extends CountDownTimer {
        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // A cleared flag means a cancel or an earlier finish already ran, so the call is
            // ignored.
            if (!countDowning)
                return;

            countDowning = false;

            if (!lock()) {
                L.e(TAG, "Can not lock! onFinish fail");
                return;
            }

            if (btnStatus == BTN_STATUS.STATUS_PENDING) {
                if (ctrlEnable) {
                    setBackgroundResource(bg_normal);
                    setTextColor(normal_color);
                } else {
                    setBackgroundResource(bg_ctrl_disable);
                    setTextColor(disble_color);
                }
                setText(normal_text);
                btnStatus = BTN_STATUS.STATUS_NORMAL;
            }
            setEnabled(true);
            unlock();
        }
    }

    /**
     * Rebuilds the parent's touch delegate when the bounds change, growing them by the margins;
     * the bounds are already in parent coordinates. Example: (100, 50, 200, 90) with 12 per side
     * gives (88, 38, 212, 102). A parent holds one delegate, so this replaces any earlier one.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (left != mPreviousLeft ||
                top != mPreviousTop ||
                right != mPreviousRight ||
                bottom != mPreviousBottom) {
            this.mPreviousLeft = left;
            this.mPreviousTop = top;
            this.mPreviousRight = right;
            this.mPreviousBottom = bottom;
            Rect rect = new Rect(this.mPreviousLeft - this.mTouchAdditionLeft,
                    this.mPreviousTop - this.mTouchAdditionTop,
                    this.mPreviousRight + this.mTouchAdditionRight,
                    this.mPreviousBottom + this.mTouchAdditionBottom);
            TouchDelegate touchDelegate = new TouchDelegate(rect, this);
            ((View) getParent()).setTouchDelegate(touchDelegate);
        }
    }
}
