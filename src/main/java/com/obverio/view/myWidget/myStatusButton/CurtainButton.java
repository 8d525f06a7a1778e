/*
 * A text view that works as a timed curtain control button: when released inside it, it locks
 * itself and its associated buttons into a pending state for a countdown and then calls its click
 * listener. The touch listener calls countDownCtrlDisable on each associated button, then
 * setChecked on this one, and both start an ActionCountDownTimer through startCountDown. The
 * timer's onFinish, or cancelCountDown, returns a pending button to normal and re-enables it
 * according to ctrlEnable. Status changes are wrapped in the boolean lock flag, and setEnabled
 * picks the background image from ctrlEnable and the enabled value. The hit area is enlarged by a
 * TouchDelegate on the parent, sized from XML attributes and rebuilt in onLayout.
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

import com.obverio.activity.R;
import com.obverio.common.util.L;

import java.util.ArrayList;
import java.util.List;

public class CurtainButton extends androidx.appcompat.widget.AppCompatTextView {

	public final String TAG ="CurtainButton";
    /**
     * Buttons that are put into a disabled countdown whenever this one is released; adding the
     * same button twice makes it restart its countdown twice.
     */
    protected List<CurtainButton> associatedButton = new ArrayList<CurtainButton>();

    protected OnClickListener onClickListener = null;

    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Set only while broadcastOnClick is running, so a listener that triggers another broadcast is
     * ignored.
     */
    protected boolean mBroadcasting;

    protected ActionCountDownTimer actionCountDownTimer;

    /**
     * Whether control is allowed at all; when false, every image path shows bg_ctrl_disable_on
     * instead of the normal, pressed or pending image.
     */
    protected boolean ctrlEnable = true;
    /**
     * True while a timer is meant to run; onFinish does nothing unless this is set, and
     * cancelCountDown clears it first.
     */
    public boolean countDowning = false;

    protected BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;

    /**
     * Default images; the normal, pressed and pending ones can be replaced through the setters
     * below, but the ctrl-disabled one cannot.
     */
    protected int bg_normal = R.drawable.home_switch_curtain_close_normal;
    protected int bg_click = R.drawable.home_switch_curtain_close_pressed;
    protected int bg_pending = R.drawable.home_switch_curtain_close_pending;
    protected int bg_ctrl_disable_on = R.drawable.home_switch_ctrl_disable_v2;

    /**
     * Times in milliseconds: a 2 s LAN or 4 s WAN base, with 10 s as the upper bound in
     * startCountDown.
     */
    protected long LAN_COUNTDOWN_TIME = 2000, WAN_COUNTDOWN_TIME = 4000, MAX_CONUTDOWN_TIME = 1000*10;

    /**
     * Mirrors the last value passed to setEnabled and gates the touch listener, so a disabled
     * button ignores touches until a countdown ends.
     */
    protected boolean Enabled = true;

    protected boolean lock = false;

    /**
     * Waits in 50 ms steps, at most 10 times (about 500 ms), for the flag to clear, blocking the
     * calling thread. It returns false if the flag is still held; otherwise it takes the flag and
     * returns true.
     */
    protected boolean lock() {

        for (int i=0; lock && i<10; i++) {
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
    protected void unlock() {
        lock = false;
    }

    public CurtainButton(Context context) {
        this(context, null);
    }

    public CurtainButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    /**
     * init must run after super so the touch listener and touch-area attributes are installed on a
     * fully built view.
     */
    public CurtainButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 扩展TouchView
     *
     * @param top
     * @param bottom
     * @param left
     * @param right
     */
    public static void expandViewTouchDelegate(final View view, final int top,
                                               final int bottom, final int left, final int right) {

        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                // The hit rect is in the parent's coordinates, which is what a TouchDelegate set
                // on that parent expects.
                view.getHitRect(bounds);

                // For example, a hit rect of (10,10,60,40) with top=bottom=5 and left=right=8
                // becomes (2,5,68,45).
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                // A view holds a single TouchDelegate, so this replaces any delegate the parent
                // already had, including one set by another child.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });

    }

    public void startCountDown(boolean WAN_mode, int waitMsgCount) {

        // For example, WAN mode with 5 waiting messages gives 4000 + 2750 = 6750 ms; LAN mode with
        // 20 gives 2000 + 11000 = 13000 ms, which is cut to 10000.
        long countDownTime = (WAN_mode? WAN_COUNTDOWN_TIME: LAN_COUNTDOWN_TIME) + (long)(waitMsgCount * 0.55 * 1000.0);
        if (countDownTime > MAX_CONUTDOWN_TIME) {
            countDownTime = MAX_CONUTDOWN_TIME;
        }

        startCountDown(countDownTime);

        // The status is set after the timer starts, because startCountDown first calls
        // cancelCountDown, which resets a pending status to normal.
        lock();

        this.btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();
    }

    public void cancelCountDown() {
        countDowning = false;
        if (actionCountDownTimer != null) {
            // countDowning is already false here, so this direct onFinish call skips its body; the
            // restore below does that work instead.
            actionCountDownTimer.onFinish();
            actionCountDownTimer.cancel();
            actionCountDownTimer = null;
        }

        if (!lock()) {
            L.e(TAG, "Can not lock! cancelCountDown fail");
            return;
        }

        {
            // Only a pending button is put back to normal and made unfocusable; a normal one just
            // gets re-enabled below.
            if (this.btnStatus == BTN_STATUS.STATUS_PENDING) {

                if (ctrlEnable) {
                    setBackgroundResource(bg_normal);
                } else {
                    setBackgroundResource(bg_ctrl_disable_on);
                }

                this.btnStatus = BTN_STATUS.STATUS_NORMAL;
                setFocusable(false);
                setFocusableInTouchMode(false);

            }
        }
        // setEnabled also chooses the background, so the final image follows ctrlEnable whether or
        // not the button was pending.
        setEnabled(ctrlEnable);

        unlock();
    }

    public void startCountDown(long time) {
        // Any running timer is stopped and the button restored first, so only one timer exists at
        // a time.
        cancelCountDown();
        L.d(TAG, "startCountDown " + time + " ms");
        countDowning = true;
        // Ticks every 500 ms are ignored; only the finish matters.
        actionCountDownTimer = new ActionCountDownTimer(time, 500);
        actionCountDownTimer.start();
    }

    /**
     * Used on associated buttons: starts the 2 s LAN countdown, marks the button pending and
     * disables it, which also shows the pending image when control is enabled.
     */
    public void countDownCtrlDisable() {
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }

        {
            btnStatus = BTN_STATUS.STATUS_PENDING;
            setEnabled(false);
        }
        unlock();
    }

    public BTN_STATUS getButtonStatus() {
        return btnStatus;
    }

    /**
     * A new image takes effect at the next state change, not immediately.
     */
    public void setNormalBackgroundResource(int bg_normal) {
    	this.bg_normal = bg_normal;
    }

    public void setClickBackgroundResource(int bg_click) {
    	this.bg_click = bg_click;
    }

    public void setPendingBackgroundResource(int bg_pending) {
    	this.bg_pending = bg_pending;
    }

    public void addAssociatedButton(CurtainButton aButton) {
        associatedButton.add(aButton);
    }

    public void resetAssociateButton() {
        associatedButton.clear();
    }

    /**
     * Whatever status is passed, this puts the button into pending for the 2 s LAN countdown, with
     * the pending image and no text.
     */
    public void setChecked(BTN_STATUS statusCheck) {
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }

        {
            this.btnStatus = BTN_STATUS.STATUS_PENDING;
            setAlpha(1);
            setBackgroundResource(bg_pending);
            setText("");
            // Clears Enabled, so the touch listener ignores the button until onFinish or
            // cancelCountDown re-enables it.
            setEnabled(false);
        }

        unlock();
    }

    public void setCtrlEnable(boolean ctrlEnable) {
        // The field must be set before setEnabled, which reads it to choose the image.
        this.ctrlEnable = ctrlEnable;
        setEnabled(ctrlEnable);
        if (this.ctrlEnable) {
            setBackgroundResource(bg_normal);
        } else {
            setBackgroundResource(bg_ctrl_disable_on);
        }
    }

    public boolean isCtrlEnable() {
        return this.ctrlEnable;
    }

    /**
     * Sets the status without starting a timer or calling the listener, and always leaves the
     * button enabled.
     */
    public void setCheckedNotOnclick(BTN_STATUS statusCheck) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }

        {
            switch (statusCheck) {
                case STATUS_NORMAL: {
                    setAlpha(1);
                    setBackgroundResource(bg_normal);
                    break;
                }
                case STATUS_PENDING: {
                    setAlpha(1);
                    setBackgroundResource(bg_pending);
                    break;
                }
            }
            // setEnabled(true) overwrites the image chosen by the switch with bg_normal, or with
            // the disabled image when control is off, so pending is reapplied next.
            setEnabled(true);
            if (ctrlEnable && statusCheck == BTN_STATUS.STATUS_PENDING) {
                setBackgroundResource(bg_pending);
            }

            this.btnStatus = statusCheck;
        }

        unlock();
    }

    protected enum BTN_STATUS {
        STATUS_NORMAL,
        STATUS_PENDING,
    }

    /**
     * Invokes the registered click listener, ignoring re-entrant calls.
     */
    public void broadcastOnClick() {

        // A nested call returns here without calling the listener again.
        if (mBroadcasting) {
            return;
        }

        mBroadcasting = true;

        if (onClickListener != null) {
            onClickListener.onClick(this);
        }

        mBroadcasting = false;
    }

    /**
     * The listener is kept only in this class and not passed to the base view, so clicks reach it
     * only through broadcastOnClick.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.onClickListener = l;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Enabled = enabled;
        // Image rule: control disabled shows bg_ctrl_disable_on; otherwise enabled shows bg_normal
        // and disabled shows bg_pending.
        if (ctrlEnable) {
            if (enabled) {
                setBackgroundResource(bg_normal);
            } else {
                setBackgroundResource(bg_pending);
            }
        } else {
            setBackgroundResource(bg_ctrl_disable_on);
        }
    }

    /**
     * Extra touch margins in whole pixels, read from attributes in init and applied in onLayout.
     */
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;

    /**
     * Last laid-out edges; the -1 start values make the first layout normally build the delegate.
     */
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    private void init(Context context, AttributeSet attrs) {
        OnTouchListener listener = new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are ignored while disabled, which is the case during any countdown
                // started by setChecked or countDownCtrlDisable.
                if (Enabled){
                    {
                        int action = event.getAction();
                        // A release outside the view is taken as a cancel: no click.
                        if (action == MotionEvent.ACTION_UP && (event.getX() < 0 || event.getX() >= v.getWidth()
                                || event.getY() < 0 || event.getY() >= v.getHeight()))
                            action = MotionEvent.ACTION_CANCEL;
                        switch (action) {
                            case MotionEvent.ACTION_DOWN: {
                                // The pressed image shows only when control is allowed and no
                                // countdown is pending.
                                if ((ctrlEnable) && (btnStatus != BTN_STATUS.STATUS_PENDING)) {
                                    setBackgroundResource(bg_click);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_OUTSIDE:
                            case MotionEvent.ACTION_UP: {
                                L.d(TAG, "ACTION_UP/ACTION_OUTSIDE " + event.getAction());
                                if ((ctrlEnable) && (btnStatus != BTN_STATUS.STATUS_PENDING)) {
                                    // Associated buttons are disabled before this one's listener
                                    // runs, so the listener sees them already pending.
                                    for(CurtainButton aButton: associatedButton) {
                                        aButton.countDownCtrlDisable();
                                    }
                                    setChecked(BTN_STATUS.STATUS_PENDING);
                                    broadcastOnClick();
                                }
                                break;
                            }

                            // A cancelled gesture restores the normal image without firing a
                            // click, where the pressed image could have been shown.
                            case MotionEvent.ACTION_CANCEL: {
                                L.d(TAG, "ACTION_CANCEL");
                                if ((ctrlEnable) && (btnStatus != BTN_STATUS.STATUS_PENDING)) {
                                    setAlpha(1);
                                    setBackgroundResource(bg_normal);
                                }

                                break;
                            }
                            default: {
                                L.d(TAG, "event.getAction():" + event.getAction());
                            }
                        }
                    }
                }

                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        };
        this.setOnTouchListener(listener);

        TypedArray attributes = context.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // Attribute 0 sets all four margins; attributes 1 to 4 override bottom, left, right and
        // top, each falling back to that shared value.
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) attributes.getDimension(0, 0);
        // For example, attribute 0 at 10 px and attribute 3 at 20 px give bottom 10, left 10,
        // right 20, top 10; fractional pixels are truncated.
        mTouchAdditionBottom = (int) attributes.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) attributes.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) attributes.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) attributes.getDimension(4, mTouchAdditionTop);
        attributes.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The delegate is rebuilt only when the position changes, not on every layout pass.
        if ((left != mPreviousLeft) || (top != mPreviousTop)
                || (right != mPreviousRight) || (bottom != mPreviousBottom)) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

            View parent = (View) getParent();
            // The layout edges are already in the parent's coordinates, so the margins are added
            // to them directly.
            TouchDelegate touchDelegate = new TouchDelegate(
                    new Rect(left - mTouchAdditionLeft, top - mTouchAdditionTop,
                            right + mTouchAdditionRight, bottom + mTouchAdditionBottom), this);
            parent.setTouchDelegate(touchDelegate);
        }
    }

    /**
     * Runs one countdown; the end restores the button unless cancelCountDown has already cleared
     * countDowning.
     */
    class ActionCountDownTimer extends CountDownTimer {

        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {}

        @Override
        public void onFinish() {
            if (countDowning) {
                countDowning = false;
                // If the flag can't be taken, countDowning is already cleared, so this countdown
                // never restores the button and it stays disabled until another countdown or
                // cancelCountDown runs.
                if (!lock()) {
                    L.e(TAG, "Can not lock! onFinish fail");
                    return;
                }

                {
                    if (btnStatus == BTN_STATUS.STATUS_PENDING) {

                        if (ctrlEnable) {
                            setBackgroundResource(bg_normal);
                        } else {
                            setBackgroundResource(bg_ctrl_disable_on);
                        }

                        btnStatus = BTN_STATUS.STATUS_NORMAL;
                        setFocusable(false);
                        setFocusableInTouchMode(false);

                    }
                }
                setEnabled(ctrlEnable);

                unlock();
            }
        }
    }
}
