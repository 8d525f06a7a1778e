/*
 * Turns a text view into one half of a paired switch. A tap first shows a pressed look, then calls
 * countDownCtrlDisable on the paired TwoStatusRightButton, makes this button pending through
 * setChecked and fires the click listener. setChecked starts an ActionCountDownTimer and shows the
 * pending background. The timer's onFinish, or cancelCountDown, brings back the normal look, or a
 * 0.6-alpha look when control is off, and re-enables the view only if ctrlEnable allows. The
 * overridden setEnabled mirrors the enabled state into a field the touch handler checks, and each
 * change of btnStatus happens between lock and unlock.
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

public class TwoStatusLeftButton extends AppCompatTextView {
    private final String TAG = "TwoStatusLeftButton";

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Partner set by setOpenButton; a tap here calls its countDownCtrlDisable before going
     * pending. When null, no partner is told.
     */
    private TwoStatusRightButton closeButton = null;
    private View.OnClickListener onClickListener = null;
    private boolean mBroadcasting;
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    private boolean ctrlEnable = true;
    private ActionCountDownTimer actionCountDownTimer;
    /**
     * True while a timer runs; onFinish ignores calls while it is false, including the one
     * cancelCountDown makes.
     */
    public boolean countDowning = false;
    private BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;
    private int bg_normal = R.drawable.btn_switch_off_normal;
    private final int bg_click = R.drawable.btn_switch_off_click;
    private int bg_pending = R.drawable.btn_switch_off_refreshing;
    private final int bg_ctrl_disable_on = R.drawable.btn_switch_off_click;
    /**
     * Alpha for the control-disabled look and for the pending look set by countDownCtrlDisable.
     */
    private final float linkageAlpha = (float) 0.6;

    private int disble_color;
    private int normal_color;
    private int click_color;
    private String normal_text = "";

    /**
     * Copy of the enabled state kept by the overridden setEnabled; the touch handler ignores every
     * event while it is false.
     */
    private boolean Enabled = true;

    public TwoStatusLeftButton(Context context) {
        this(context, null);
    }

    public TwoStatusLeftButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TwoStatusLeftButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    /**
     * Grows v's hit rect by the given amounts and installs it as the parent's TouchDelegate. It is
     * posted so getHitRect runs after layout, and v is enabled first.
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

    /**
     * Stops the timer and ends any pending state now; the manual onFinish call returns at once
     * because countDowning is already false. A failed lock leaves the look and status as they are.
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
                setAlpha(1.0f);
                setBackgroundResource(bg_normal);
                setTextColor(normal_color);
            } else {
                setAlpha(linkageAlpha);
                setTextColor(disble_color);
            }
            setText(normal_text);
            btnStatus = BTN_STATUS.STATUS_NORMAL;
            // Ending a pending state also makes the view not focusable, both here and in onFinish.
            setFocusable(false);
            setFocusableInTouchMode(false);
        }
        setEnabled(ctrlEnable);
        unlock();
    }

    public void startCountDown(boolean isWAN, int waitMsgCount) {
        // 550 ms per pending message on top of a base delay, capped at 10 s
        long countdown_time = (long) (waitMsgCount * 0.55D * 1000.0D) + (isWAN ? 4000 : 2000);
        // Example: three messages with isWAN false give 1650 + 2000 = 3650 ms. Twelve with isWAN
        // true give 10600, which is cut to 10000.
        if (countdown_time > 10000)
            countdown_time = 10 * 1000;
        // Starting the timer resets a pending look first, so the status is set pending again
        // afterwards for onFinish to restore.
        startCountDown(countdown_time);
        lock();
        btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();
    }

    public void startCountDown(long time) {
        cancelCountDown();
        L.d(TAG, "startCountDown " + time + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(time, 500);
        actionCountDownTimer.start();
    }

    /**
     * Enabling shows the normal look at full alpha. Disabling dims to 0.6 alpha with the disabled
     * color and keeps the background. The status is not touched.
     */
    public void setCtrlEnable(boolean enable) {
        ctrlEnable = enable;
        setEnabled(ctrlEnable);
        if (ctrlEnable) {
            setAlpha(1.0f);
            setBackgroundResource(bg_normal);
            setTextColor(normal_color);
        } else {
            setAlpha(linkageAlpha);
            setTextColor(disble_color);
        }
        setText(normal_text);


    }

    public BTN_STATUS getButtonStatus() {
        return this.btnStatus;
    }

    public void setNormalBackgroundResource(int resid) {
        bg_normal = resid;
    }

    public void setPendingBackgroundResource(int resid){
        bg_pending = resid;
    }

    public void setOpenButton(TwoStatusRightButton button) {
        this.closeButton = button;
    }

    /**
     * Starts a 2000 ms pending state that only dims to 0.6 alpha and disables the view, leaving
     * background and text as they are. The timer or cancelCountDown ends it.
     */
    public void countDownCtrlDisable() {
        startCountDown(false, 0);

        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }

        btnStatus = BTN_STATUS.STATUS_PENDING;
        setAlpha(linkageAlpha);
        setEnabled(false);
        unlock();
    }

    /**
     * The argument is not read. Each call starts a 2000 ms timer, marks the status pending, shows
     * the pending background at full alpha with no text and disables the view. No listener fires
     * here; the touch handler calls broadcastOnClick next.
     */
    public void setChecked(BTN_STATUS btnStatus) {
        startCountDown(false, 0);

        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }

        this.btnStatus = BTN_STATUS.STATUS_PENDING;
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
     * Shows the look for the given status at full alpha, without a timer or listener, and leaves
     * the view enabled. A pending status set here lasts until cancelCountDown, resetStatus or a
     * timer ends it.
     */
    public void setCheckedNotOnclick(BTN_STATUS btnStatus) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }

        switch (btnStatus) {
            case STATUS_NORMAL:
                setAlpha(1.0f);
                setBackgroundResource(bg_normal);
                setText(normal_text);
                setTextColor(normal_color);
                break;
            case STATUS_PENDING:
                setAlpha(1.0f);
                setBackgroundResource(bg_pending);
                setText("");
                break;
        }
        setEnabled(true);

        this.btnStatus = btnStatus;

        unlock();
    }

    /**
     * Calls the click listener once; a nested call from inside the listener returns without
     * calling it again.
     */
    public void broadcastOnClick() {
        if (this.mBroadcasting == true) {
            return;
        }
        this.mBroadcasting = true;
        if (this.onClickListener != null) {
            this.onClickListener.onClick(this);
        }
        this.mBroadcasting = false;
    }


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
    }

    private void init(Context context, AttributeSet attrs) {
        disble_color = ContextCompat.getColor(context, R.color.translucent_white);
        normal_color = ContextCompat.getColor(context, R.color.white);
        // The pressed text color depends on the application's package name.
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
            click_color = ContextCompat.getColor(context, R.color.keey_color_extend_overall_tone);
        } else {
            click_color = ContextCompat.getColor(context, R.color.obverio_color_extend_overall_tone);
        }

        normal_text = context.getString(R.string.off);

        // Acts only while Enabled is true and always returns false, so the view's default handling
        // still runs.
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (Enabled) {
                    int action = event.getAction();
                    // A release outside the view is taken as a cancel: no click.
                    if (action == MotionEvent.ACTION_UP && (event.getX() < 0 || event.getX() >= v.getWidth()
                            || event.getY() < 0 || event.getY() >= v.getHeight()))
                        action = MotionEvent.ACTION_CANCEL;
                    switch (action) {
                        // Restores the normal look when the pressed look could have been shown,
                        // and the status itself is kept.
                        case MotionEvent.ACTION_CANCEL:
                            L.d(TAG,"ACTION_CANCEL");
                            if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                                setAlpha(1.0f);
                                setBackgroundResource(bg_normal);
                                setTextColor(normal_color);
                            }
                            break;
                        // Pressed look, shown only when a tap would be accepted.
                        case MotionEvent.ACTION_DOWN:
                            if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                                setBackgroundResource(bg_click);
                                setTextColor(click_color);
                            }
                            break;
                        // A release inside the view, or ACTION_OUTSIDE, first tells the partner,
                        // then makes this button pending and fires the listener.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_OUTSIDE:
                            L.d(TAG,"ACTION_UP/ACTION_OUTSIDE " + event.getAction());
                            if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                                if (closeButton != null)
                                    closeButton.countDownCtrlDisable();
                                setChecked(BTN_STATUS.STATUS_PENDING);
                                broadcastOnClick();
                            }
                            break;
                        default:
                            L.d(TAG, "event.getAction():" + event.getAction());
                            break;
                    }
                }
                return false;
            }
        });

        // Index 0 sets one margin for all sides; indices 1 to 4 override bottom, left, right and
        // top. Example: 10 at index 0 and 24 at index 1 give bottom 24 and 10 elsewhere.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) attributes.getDimension(0, 0);

        mTouchAdditionBottom = (int) attributes.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) attributes.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) attributes.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) attributes.getDimension(4, mTouchAdditionTop);

        attributes.recycle();
    }

    private boolean lock = false;

    /**
     * Polls the flag every 50 ms at most 10 times, about 500 ms, then takes it. False means it was
     * still held, and the caller gives up its change.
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
            // A cleared flag means a cancel or an earlier finish already ran, so nothing more is
            // done.
            if (!countDowning)
                return;

            countDowning = false;

            if (!lock()) {
                L.e(TAG, "Can not lock! onFinish fail");
                return;
            }

            if (btnStatus == BTN_STATUS.STATUS_PENDING) {
                if (ctrlEnable) {
                    setAlpha(1f);
                    setBackgroundResource(bg_normal);
                    setTextColor(normal_color);
                } else {
                    setAlpha(linkageAlpha);
                    setTextColor(disble_color);
                }
                setText(normal_text);
                btnStatus = BTN_STATUS.STATUS_NORMAL;
                setFocusable(false);
                setFocusableInTouchMode(false);
            }
            // The enabled state follows ctrlEnable, so a button with control off stays disabled
            // after the wait.
            setEnabled(ctrlEnable);
            unlock();
        }
    }

    /**
     * Rebuilds the parent's touch delegate when the bounds change, widening them by the margins.
     * Example: (0, 20, 80, 60) with 16 per side gives (-16, 4, 96, 76), replacing the parent's
     * earlier delegate.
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
