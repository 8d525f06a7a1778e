/*
 * A GIF-capable button that tracks a four-value status (0 off, 1 on, 2 pending, 3 unknown) and
 * swaps its background or animated image to match. A release inside the view calls setChecked,
 * which toggles a 0 or 1 status, shows the pending animation, disables the view and calls the
 * click listener. Callers then either report the real state through setCheckedNotOnclick or start
 * a countdown; when the countdown ends or is cancelled, a status still at pending becomes unknown
 * and the view is re-enabled. These paths share the lock flag and countDowning, and onLayout
 * applies touch padding read from XML attributes to the parent's hit area.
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

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.externalLib.gif.GifView;

public class GifStatusButton extends GifView {
    private final String TAG = "GifStatusButton";

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    private View.OnClickListener onClickListener = null;

    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;

    /**
     * These start at -1 so that the first layout pass, whose coordinates differ from them,
     * installs the touch delegate.
     */
    private int mPreviousLeft = -1, mPreviousRight = -1, mPreviousBottom = -1, mPreviousTop = -1;
    /**
     * This is true while a countdown runs. onFinish only acts while it is set, which is why
     * cancelCountDown clears it before calling onFinish directly.
     */
    public boolean countDowning = false;

    private ActionCountDownTimer actionCountDownTimer;
    // Status: 0 = off, 1 = on, 2 = pending, 3 = unknown
    private int btnStatus = 3;
    /**
     * bg_on and bg_off can be replaced through the setters; bg_pending is loaded as a GIF image
     * rather than as a background.
     */
    private int bg_on = R.drawable.status_btn_on_selected, bg_off = R.drawable.status_btn_off_selected,
                bg_pending = R.drawable.home_switch_pending_gif,
                bg_unknow = R.drawable.status_btn_unknown_selected;

    private boolean mBroadcasting;
    private boolean ctrlEnable = true;
    /**
     * Guards btnStatus and image changes; it is taken through lock() and released through
     * unlock().
     */
    private boolean lock = false;

    // Waits up to 10 x 50 ms for the lock to be released before giving up.
    private boolean lock() {
        // When the flag is free, it is taken at once without waiting.
        if (lock == false) {
            lock = true;
            return true;
        }
        int time = 0;
        // The loop polls at most 10 times with 50 ms sleeps, so a held flag costs about 500 ms
        // before lock() gives up.
        while (lock && time++ < 10) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // If the flag is still held, lock() returns false and each caller logs and skips its
        // change.
        if (lock) {
            return false;
        }
        lock = true;
        return true;
    }

    private void unlock() {
        lock = false;
    }

    public GifStatusButton(Context context) {
        this(context, null);
    }

    public GifStatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public GifStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The work is posted to the parent so that it runs after layout, when getHitRect gives real
     * bounds. The view is enabled, and its hit rect is grown by the given pixel amounts on each
     * side, e.g. a rect of 100,100–200,150 with all four amounts at 10 becomes 90,90–210,160.
     */
    public static void expandViewTouchDelegate(final View view, final int top,
                                               final int bottom, final int left, final int right) {

        ((View) view.getParent()).post(new Runnable() {
            @Override

            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);

                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                // The delegate is only installed when the parent is a View; a parent keeps one
                // delegate, so this replaces any earlier one.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public void startCountDown(boolean isWAN, int waitMsgCount) {
        // The wait is 0.55 s per message plus a 6 s (WAN) or 3 s (LAN) base, capped at 10 s. For
        // example, 4 messages over WAN give 2200 + 6000 = 8200 ms, while 10 over WAN give 11500,
        // which is cut to 10000.
        long waitTime = (long) (waitMsgCount * 0.55 * 1000) + (isWAN ? 6000 : 3000);
        waitTime = waitTime > 10000 ? 10000 : waitTime;
        startCountDown(waitTime);
        // Pending is set after the timer starts because startCountDown(long) runs cancelCountDown,
        // which would turn a pending status into unknown.
        lock();
        btnStatus = 2;
        unlock();
    }

    /**
     * countDowning is cleared first, so the direct onFinish call does nothing. The reset below
     * then does the same work itself, but only while control is enabled.
     */
    public void cancelCountDown() {
        countDowning = false;
        if (actionCountDownTimer != null) {
            actionCountDownTimer.onFinish();
            actionCountDownTimer.cancel();
            actionCountDownTimer = null;
        }
        if (ctrlEnable) {
            if (!lock()) {
                L.e(TAG, "Can not lock! cancelCountDown fail");
                return;
            }
            if (btnStatus == 2) {
                btnStatus = 3;
                setBackgroundResource(R.drawable.status_btn_unknown_selected);
            }
            setEnabled(true);
            unlock();
        }
    }

    /**
     * Any running timer is cancelled first, so only one is active. It ticks every 500 ms, but
     * onTick is empty and only onFinish matters.
     */
    public void startCountDown(long countDown) {
        cancelCountDown();
        L.d(TAG, "startCountDown " + countDown + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(countDown, 500);
        actionCountDownTimer.start();
    }

    /**
     * The argument is only compared with the current status. When it differs, a 0 or 1 status is
     * toggled, while 2 and 3 are kept as they are. The touch path passes 2, so a tap acts unless
     * the status is already pending.
     */
    public void setChecked(int status) {
        if (btnStatus == status) {
            return;
        }
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }

        if (btnStatus == 0) {
            btnStatus = 1;
        } else if (btnStatus == 1) {
            btnStatus = 0;
        }
        // The view shows the pending animation and stays disabled until setCheckedNotOnclick or
        // the countdown re-enables it.
        setGifImage(bg_pending);
        setEnabled(false);
        unlock();
        // mBroadcasting stops reentry: if the listener calls setChecked again, the inner call
        // still updates state but does not notify a second time.
        if (mBroadcasting) {
            return;
        }
        mBroadcasting = true;

        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
        mBroadcasting = false;
    }

    public int getButtonStatus() {
        return btnStatus;
    }

    /**
     * With control disabled, cancelCountDown and onFinish skip their status reset and re-enable
     * step.
     */
    public void setCtrlEnable(boolean enable) {
        ctrlEnable = enable;
        setEnabled(enable);
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    /**
     * The new drawable is used on the next setCheckedNotOnclick call; the current image is not
     * redrawn.
     */
    public void setOnBackgroundResource(int resid) {
        bg_on = resid;
    }

    public void setOffBackgroundResource(int resid) {
        bg_off = resid;
    }

    public int getBtnStatus() {
        return btnStatus;
    }

    /**
     * Applies a reported status without notifying the listener. While control is disabled, 0 and 1
     * use the disabled drawables, 2 leaves the current image, and the enabled state is not
     * changed. Values outside 0–3 change no image but are still stored.
     */
    public void setCheckedNotOnclick(int status) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        if (ctrlEnable) {
            switch (status) {
                case 0:
                    setBackgroundResource(bg_off);
                    break;
                case 1:
                    setBackgroundResource(bg_on);
                    break;
                case 2:
                    setGifImage(bg_pending);
                    break;
                case 3:
                    setBackgroundResource(bg_unknow);
                    break;
            }
            setEnabled(true);
        } else {
            switch (status) {
                case 0:
                    setBackgroundResource(R.drawable.home_switch_disable_off);
                    break;
                case 1:
                    setBackgroundResource(R.drawable.home_switch_disable_on);
                    break;
                case 3:
                    setBackgroundResource(bg_unknow);
                    break;
            }
        }
        btnStatus = status;
        unlock();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        setGifImage(bg_pending);
        // Only an ACTION_UP that lands inside the view's bounds counts as a tap. The listener
        // returns false so that normal touch handling still runs.
        this.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0
                    && event.getX() < v.getWidth() && event.getY() >= 0
                    && event.getY() < v.getHeight()) {
                L.d(TAG, "ACTION_UP");
                if (ctrlEnable && btnStatus != 2) {
                    setChecked(2);
                }
            }
            return false;
        });

        // Indices: 0 = all sides, 1 = bottom, 2 = left, 3 = right, 4 = top
        TypedArray a = context.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // Index 0 sets all four sides, and each side-specific value overrides it when present. For
        // example, all sides at 8px with top at 20px gives a top of 20 and 8 elsewhere. The float
        // pixel values are truncated to int.
        mTouchAdditionTop = mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = (int) a.getDimension(0, 0);
        mTouchAdditionTop = (int) a.getDimension(4, mTouchAdditionTop);
        mTouchAdditionBottom = (int) a.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) a.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) a.getDimension(3, mTouchAdditionRight);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The delegate is rebuilt only when the bounds change. Layout coordinates are relative to
        // the parent, so the rectangle is in the parent's coordinates as TouchDelegate expects.
        if (left != mPreviousLeft
                || top != mPreviousTop
                || right != mPreviousRight
                || bottom != mPreviousBottom) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;


            // setTouchDelegate on parent
            ((View) getParent()).setTouchDelegate(
                    new TouchDelegate(
                            new Rect(left - mTouchAdditionLeft,
                                    top - mTouchAdditionTop,
                                    right + mTouchAdditionRight,
                                    bottom + mTouchAdditionBottom),
                            this));
        }
    }


    /**
     * Drives the pending timeout. Only expiry matters, because each tick does nothing.
     */
    class ActionCountDownTimer extends CountDownTimer {

        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // When the timer expires with the countdown still flagged, a status still at pending
            // becomes unknown and the view is re-enabled.
            if (countDowning) {
                countDowning = false;

                if (ctrlEnable) {
                    if (!lock()) {
                        L.e(TAG, "Can not lock! onFinish fail");
                        return;
                    }
                    if (btnStatus == 2) {
                        btnStatus = 3;
                        setBackgroundResource(R.drawable.status_btn_unknown_selected);
                    }
                    setEnabled(true);
                    unlock();
                }
            }
        }
    }

}
