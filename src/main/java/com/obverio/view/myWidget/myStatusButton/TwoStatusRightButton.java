/*
 * Implements an "on" button built on a text view that switches between a normal state and a
 * pending state. A touch released inside the view puts it into pending: it shows the pending
 * background with no text, disables itself, calls the stored click listener and starts a timer.
 * When that timer finishes, or cancelCountDown runs, the normal look comes back. Both restore
 * paths take the same boolean flag through lock() and unlock(), and ctrlEnable decides whether the
 * restored look is full-opacity normal or dimmed. On each change of bounds, the parent gets a
 * TouchDelegate that enlarges the touch area by sizes read from styled attributes in init.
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

public class TwoStatusRightButton extends AppCompatTextView {
    private final String TAG = "TwoStatusRightButton";
    private ActionCountDownTimer actionCountDownTimer;
    /**
     * Set by startCountDown and cleared by cancelCountDown and onFinish; onFinish restores the
     * look only while it is true.
     */
    public boolean countDowning = false;
    enum BTN_STATUS {
        STATUS_NORMAL,
        STATUS_PENDING
    }
    /**
     * Only STATUS_NORMAL lets the touch listener show the pressed look or start a new pending
     * cycle.
     */
    private TwoStatusRightButton.BTN_STATUS btnStatus = TwoStatusRightButton.BTN_STATUS.STATUS_NORMAL;
    private int bg_normal = R.drawable.btn_switch_on_normal;
    private final int bg_click = R.drawable.btn_switch_on_click;
    private int bg_pending = R.drawable.btn_switch_on_refreshing;
    private TwoStatusLeftButton closeButton = null;
    private final int bg_ctrl_disable_on = R.drawable.btn_switch_on_click;
    /**
     * Opacity used for the dimmed, linked-disabled look.
     */
    private final float linkageAlpha = 0.6f;
    private int disble_color;
    private int normal_color;
    private int click_color;
    private String normal_text = "";
    /**
     * Mirror of the enabled state, kept by the setEnabled override and read by the touch listener.
     */
    private boolean Enabled = true;

    private boolean lock = false;
    /**
     * Polls the flag up to 10 times at 50 ms, so it waits about 500 ms at most, sleeping the
     * calling thread. It returns false if the flag is still held; callers that get false return
     * without changing any state.
     */
    private boolean lock() {
        int i = 0;
        while (lock && i++ < 10) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (lock) {
            return false;
        } else {
            lock = true;
            return true;
        }
    }

    private void unlock() {
        lock = false;
    }

    /**
     * Posted to the parent so the hit rect is read after layout. Each side grows by the given
     * pixels: a hit rect of 0,0,100,40 with 10 on every side becomes -10,-10,110,50. The parent
     * holds one delegate, so this replaces any earlier one.
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
        ((View) view.getParent()).post(() -> {
            Rect bounds = new Rect();
            view.setEnabled(true);
            view.getHitRect(bounds);
            bounds.top -= top;
            bounds.bottom += bottom;
            bounds.left -= left;
            bounds.right += right;
            TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
            if (view.getParent() instanceof View) {
                ((View) view.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

    public void cancelCountDown() {
        // Clearing the flag first means the onFinish call below skips its own restore, so the
        // block further down restores the look once.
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
        // A button in the normal state keeps its look and only has its enabled state reapplied.
        if (btnStatus == TwoStatusRightButton.BTN_STATUS.STATUS_PENDING) {
            if (ctrlEnable) {
                setAlpha(1.0f);
                setBackgroundResource(bg_normal);
                setTextColor(normal_color);
            } else {
                setAlpha(linkageAlpha);
                setTextColor(disble_color);
            }
            setText(normal_text);
            btnStatus = TwoStatusRightButton.BTN_STATUS.STATUS_NORMAL;
            setFocusable(false);
            setFocusableInTouchMode(false);
        }
        setEnabled(ctrlEnable);
        unlock();
    }

    /**
     * Ticks every 500 ms are ignored; only the end of the countdown matters.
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
            // False after cancelCountDown, so a timer that was cancelled cannot restore the look a
            // second time.
            if (countDowning) {
                countDowning = false;
                if (!lock()) {
                    L.e(TAG, "Can not lock! onFinish fail");
                    return;
                }
                if (btnStatus == TwoStatusRightButton.BTN_STATUS.STATUS_PENDING) {
                    if (ctrlEnable) {
                        setAlpha(1.0f);
                        setBackgroundResource(bg_normal);
                        setTextColor(normal_color);
                    } else {
                        setAlpha(linkageAlpha);
                        setTextColor(disble_color);
                    }
                    setText(normal_text);
                    btnStatus = TwoStatusRightButton.BTN_STATUS.STATUS_NORMAL;
                    setFocusable(false);
                    setFocusableInTouchMode(false);
                }
                setEnabled(ctrlEnable);
                unlock();
            }
        }
    }

    public void startCountDown(boolean isWAN, int waitMsgCount) {
        // 0.55 s per waiting message plus 4 s for WAN or 2 s otherwise, capped at 10 s. With 5
        // messages over WAN: 2750 + 4000 = 6750 ms. With 12 over WAN: 6600 + 4000 = 10600, capped
        // to 10000. With 0 and no WAN it is 2000 ms, the value setChecked and countDownCtrlDisable
        // use.
        long countDownTime = (long) (waitMsgCount * 0.55 * 1000) + (isWAN ? 4000 : 2000);
        if (countDownTime > 10000) {
            countDownTime = 10000;
        }
        startCountDown(countDownTime);
        // Pending is set after the call because that call's cancelCountDown resets a pending
        // button to normal.
        lock();
        btnStatus = TwoStatusRightButton.BTN_STATUS.STATUS_PENDING;
        unlock();
    }

    public void startCountDown(long duration) {
        // Cancels first, so that only one timer is ever active and an older timer cannot end the
        // new pending period early.
        cancelCountDown();
        L.d(TAG, "startCountDown " + duration + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(duration, 500);
        actionCountDownTimer.start();
    }

    private boolean ctrlEnable = true;

    /**
     * Applies the look at once and leaves btnStatus unchanged.
     */
    public void setCtrlEnable(boolean active) {
        ctrlEnable = active;
        setEnabled(active);

        if (active) {
            setAlpha(1.0f);
            setBackgroundResource(bg_normal);
            setTextColor(normal_color);
        } else {
            setAlpha(linkageAlpha);
            setTextColor(disble_color);
        }
        setText(normal_text);
    }

    public TwoStatusRightButton.BTN_STATUS getButtonStatus() {
        return btnStatus;
    }
    
    /**
     * Affects only later background changes; the current background is not reapplied.
     */
    public void setNormalBackgroundResource(int resid) {
        bg_normal = resid;
    }

    public void setPendingBackgroundResource(int resid) {
        bg_pending = resid;
    }

    public void setCloseButton(TwoStatusLeftButton button) {
        closeButton = button;
    }

    /**
     * Called on this button when its paired button is pressed. It starts a 2 s timer, marks the
     * button pending, dims it and disables it, but keeps its background and text until the timer
     * restores them.
     */
    public void countDownCtrlDisable() {
        startCountDown(false, 0);

        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }
        btnStatus = TwoStatusRightButton.BTN_STATUS.STATUS_PENDING;

        setAlpha(linkageAlpha);
        setEnabled(false);
        unlock();
    }

    /**
     * Always enters pending for 2 s with the pending background and empty text. It disables the
     * view, so no further touches reach the listener until the restore.
     */
    public void setChecked(TwoStatusRightButton.BTN_STATUS status) {
        startCountDown(false, 0);

        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }
        btnStatus = TwoStatusRightButton.BTN_STATUS.STATUS_PENDING;

        setAlpha(1.0f);
        setBackgroundResource(bg_pending);
        setText("");
        setEnabled(false);
        unlock();
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    /**
     * Sets the look and status directly, without starting a timer or calling the click listener,
     * and always leaves the view enabled.
     */
    public void setCheckedNotOnclick(TwoStatusRightButton.BTN_STATUS status) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        switch (status) {
            case STATUS_PENDING: {
                setAlpha(1.0f);
                setBackgroundResource(bg_pending);
                setText("");
                break;
            }
            // The last case, so it needs no break.
            case STATUS_NORMAL: {
                setAlpha(1.0f);
                setBackgroundResource(bg_normal);
                setText(normal_text);
                setTextColor(normal_color);
            }
        }
        setEnabled(true);
        btnStatus = status;
        unlock();
    }

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    private boolean mBroadcasting;

    public void broadcastOnClick() {
        // Prevents re-entry if the listener triggers another broadcast on the same thread.
        if (mBroadcasting) {
            return;
        }

        mBroadcasting = true;
        if (onClickListener != null) {
            onClickListener.onClick(TwoStatusRightButton.this);
        }

        mBroadcasting = false;
    }

    private View.OnClickListener onClickListener = null;

    /**
     * The listener is kept here and not passed to View, so the framework's own click handling
     * never calls it; only broadcastOnClick does.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Enabled = enabled;
    }

    public TwoStatusRightButton(Context context) {
        this(context, null);
    }

    public TwoStatusRightButton(Context context, AttributeSet attrs) {
        // Uses the checkbox style attribute as the default style.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TwoStatusRightButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        disble_color = ContextCompat.getColor(context, R.color.translucent_white);
        normal_color = ContextCompat.getColor(context, R.color.white);
        // The pressed text colour depends on the application's package name.
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
            click_color = ContextCompat.getColor(context, R.color.keey_color_extend_overall_tone);
        } else {
            click_color = ContextCompat.getColor(context, R.color.obverio_color_extend_overall_tone);
        }
        normal_text = context.getString(R.string.on);
        // The listener always returns false, so each event still reaches the view's own handling.
        setOnTouchListener((view, event) -> {
            if (Enabled) {
                int action = event.getAction();
                // A release outside the view is taken as a cancel: no click.
                if (action == MotionEvent.ACTION_UP && (event.getX() < 0 || event.getX() >= view.getWidth()
                        || event.getY() < 0 || event.getY() >= view.getHeight()))
                    action = MotionEvent.ACTION_CANCEL;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed look is shown only when the control is enabled and not
                        // already pending.
                        if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                            setBackgroundResource(R.drawable.btn_switch_on_click);
                            setTextColor(click_color);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                        L.d(TAG, "event.getAction(): " + event.getAction());
                        // The paired button is told first, then this one enters pending, then the
                        // listener runs, so the listener already sees STATUS_PENDING.
                        if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                            if (closeButton != null) {
                                closeButton.countDownCtrlDisable();
                            }
                            setChecked(BTN_STATUS.STATUS_PENDING);
                            broadcastOnClick();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        L.d(TAG, "ACTION_CANCEL");
                        // Undoes the pressed look, including for a release taken as cancel because
                        // it ended outside the view.
                        if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                            setAlpha(1.0f);
                            setBackgroundResource(bg_normal);
                            setTextColor(normal_color);
                        }
                        break;
                    default: {
                        L.d(TAG, "event.getAction():" + event.getAction());
                        break;
                    }
                }
            }
            return false;
        });
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // Index 0 is the addition for all sides; indices 1-4 override bottom, left, right and top
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) styledAttributes.getDimension(0, 0);
        mTouchAdditionBottom = (int) styledAttributes.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) styledAttributes.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) styledAttributes.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) styledAttributes.getDimension(4, mTouchAdditionTop);
        styledAttributes.recycle();
    }

    /**
     * Extra pixels added to each side of the touch area; 0 leaves it unchanged.
     */
    private int mTouchAdditionBottom = 0, mTouchAdditionLeft = 0, mTouchAdditionRight = 0, mTouchAdditionTop = 0;
    /**
     * Starting at -1 makes the first layout always build a delegate.
     */
    private int mPreviousLeft = -1,
            mPreviousRight = -1,
            mPreviousBottom = -1,
            mPreviousTop = -1;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuild the enlarged touch area only when the bounds have changed
        if (left != mPreviousLeft
                || top != mPreviousTop
                || right != mPreviousRight
                || bottom != mPreviousBottom) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

            ((View) getParent()).setTouchDelegate(new TouchDelegate(
                    new Rect(
                            left - mTouchAdditionLeft,
                            top - mTouchAdditionTop,
                            right + mTouchAdditionRight,
                            bottom + mTouchAdditionBottom
                    ),
                    this
            ));
        }
    }
}
