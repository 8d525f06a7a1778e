/*
 * A scene button that, when released inside its bounds, switches to a disabled pending look, calls
 * its click listener and then returns to normal once a countdown ends. setChecked starts the
 * countdown and applies the pending look; cancelCountDown or the timer's onFinish restores the
 * normal background, text and colour. Status and look changes are wrapped in lock()/unlock() on a
 * shared boolean flag. onLayout gives the parent a TouchDelegate that enlarges the hit area by
 * margins read from styled attributes.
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
import com.obverio.data.application.ObveRioApplication;

public class ActiveButton extends AppCompatTextView {
    private final String TAG = "ActiveButton";
    private boolean mBroadcasting;
    private View.OnClickListener onClickListener = null;
    private ActionCountDownTimer actionCountDownTimer;
    private int normal_color, pending_color, bg_normal;
    private String normal_text, pending_text;

    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;
    public boolean countDowning = false;
    private BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Polls the flag up to 10 times, 50 ms apart, so the calling thread may sleep for about 500
     * ms. It returns false if the flag is still set; otherwise it sets the flag and returns true.
     */
    private boolean lock() {
        int maxSleepCount = 10;
        while (lock && maxSleepCount-- > 0) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (lock) {
            return false;
        }
        lock = true;
        return true;
    }

    private void unlock() {
        lock = false;
    }

    enum BTN_STATUS {
        STATUS_NORMAL,
        STATUS_PENDING
    }

    public ActiveButton(Context context) {
        this(context, null);
    }

    public ActiveButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public ActiveButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs later on the parent's message queue so the hit rectangle is read after the view has
     * bounds. It also enables the view, and it replaces any delegate the parent already had.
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

    /**
     * Set by lock() and cleared by unlock(); guards btnStatus and the text, colour and background
     * changes that go with it.
     */
    private boolean lock = false;

    public void startCountDown(boolean isWAN, int deviceOnlineCount) {
        // Allows 550 ms per online device plus 4000 ms over WAN or 2000 ms otherwise, capped at
        // 10000. For example, 5 devices over WAN give 2750 + 4000 = 6750 ms, and 12 over WAN give
        // 10600, which is cut to 10000.
        long time = (long) (deviceOnlineCount * 0.55 * 1000.0) + (isWAN ? 4000 : 2000);
        startCountDown(time > 10000 ? 10000 : time);
        lock();
        // Set after startCountDown, because startCountDown's cancelCountDown first resets the
        // status to normal.
        btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();
    }

    public void cancelCountDown() {
        countDowning = false;
        if (actionCountDownTimer != null) {
            // countDowning is already false here, so this onFinish returns without touching the
            // look; the reset below does that work.
            actionCountDownTimer.onFinish();
            actionCountDownTimer.cancel();
            actionCountDownTimer = null;
        }
        // If the lock cannot be taken, the timer is already gone but the pending look stays.
        if (!lock()) {
            L.e(TAG, "Can not lock! cancelCountDown fail");
            return;
        }
        if (btnStatus == BTN_STATUS.STATUS_PENDING) {
            setBackgroundResource(bg_normal);
            setText(normal_text);
            setTextColor(normal_color);
            btnStatus = BTN_STATUS.STATUS_NORMAL;
        }
        setEnabled(true);
        unlock();
    }

    public void startCountDown(long time) {
        // Clearing any running timer and look first means a repeated call restarts the wait rather
        // than stacking timers.
        cancelCountDown();
        L.d(TAG, "startCountDown " + time + " ms");
        countDowning = true;
        // Ticks every 500 ms, but onTick is empty, so only the end of the timer matters.
        actionCountDownTimer = new ActionCountDownTimer(time, 500);
        actionCountDownTimer.start();
    }

    public void setChecked(BTN_STATUS btnStatus) {
        // The argument is only compared with the current status. When the two differ, the button
        // enters pending for 2000 ms through startCountDown(false, 0), whatever value was passed.
        if (this.btnStatus != btnStatus) {
            startCountDown(false, 0);
            if (!lock()) {
                L.e(TAG, "Can not lock! setChecked fail");
                return;
            }
            this.btnStatus = BTN_STATUS.STATUS_PENDING;
            setBackgroundDrawable(null);
            setText(pending_text);
            setTextColor(pending_color);
            setEnabled(false);
            unlock();
            // mBroadcasting stops a listener that calls setChecked again from being notified a
            // second time in the nested call.
            if (mBroadcasting) {
                return;
            }
            mBroadcasting = true;
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
            mBroadcasting = false;
        }
    }

    public BTN_STATUS getButtonStatus() {
        return btnStatus;
    }

    public void setNormalBackgroundResource(int resid) {
        bg_normal = resid;
    }

    /**
     * Sets the given status without notifying the click listener.
     */
    public void setCheckedNotOnclick(BTN_STATUS btnStatus) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        // Unlike setChecked, this leaves any running countdown alone and re-enables the button
        // even in the pending state.
        switch (btnStatus) {
            case STATUS_NORMAL:
                setBackgroundResource(bg_normal);
                setText(normal_text);
                setTextColor(normal_color);
                break;
            case STATUS_PENDING:
                setBackgroundDrawable(null);
                setText(pending_text);
                setTextColor(pending_color);
                break;
        }
        setEnabled(true);
        this.btnStatus = btnStatus;
        unlock();
    }

    /**
     * The listener is not passed to the superclass, so the framework's click dispatch never calls
     * it. It runs only from setChecked.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    private void init(final Context context, AttributeSet attrs) {
        normal_color = ContextCompat.getColor(context, R.color.white);
        pending_color = ContextCompat.getColor(context, R.color.light_gray);
        normal_text = context.getString(R.string.active_scene);
        pending_text = context.getString(R.string.active_scene_ing);
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
            bg_normal = com.obverio.activity.R.drawable.keey_btn_scene_active_selected;
        } else {
            bg_normal = com.obverio.activity.R.drawable.obverio_btn_scene_active_selected;
        }
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                L.d(TAG, "ACTION_UP");
                // A release outside the view's own bounds does not trigger. Returning false below
                // lets the default touch handling continue.
                boolean inside = event.getX() >= 0 && event.getX() < v.getWidth()
                        && event.getY() >= 0 && event.getY() < v.getHeight();
                if (inside && btnStatus != BTN_STATUS.STATUS_PENDING) {
                    setChecked(BTN_STATUS.STATUS_PENDING);
                }
            }
            return false;
        });
        TypedArray ta = context.obtainStyledAttributes(attrs,
                com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // Index 0 is the shared addition; 1-4 override bottom, left, right and top
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) ta
                .getDimension(0, 0);

        // If index 0 is 10 px and only index 4 is set, to 20 px, the bottom, left and right
        // margins stay 10 and the top becomes 20.
        mTouchAdditionBottom = (int) ta.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) ta.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) ta.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) ta.getDimension(4, mTouchAdditionTop);

        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // left, top, right and bottom are in the parent's coordinates, which is what the parent's
        // TouchDelegate compares against. The delegate is rebuilt only when the bounds move.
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

        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // countDowning makes this run once per countdown and do nothing after cancelCountDown
            // has cleared it.
            if (countDowning) {
                countDowning = false;
                if (!lock()) {
                    L.e(TAG, "Can not lock! onFinish fail");
                    return;
                }
                if (btnStatus == BTN_STATUS.STATUS_PENDING) {
                    setBackgroundResource(bg_normal);
                    setText(normal_text);
                    setTextColor(normal_color);
                    btnStatus = BTN_STATUS.STATUS_NORMAL;
                }
                setEnabled(true);
                unlock();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
