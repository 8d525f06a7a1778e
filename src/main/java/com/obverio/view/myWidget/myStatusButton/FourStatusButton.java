/*
 * Shows a switch-like text button with four states, off (0), on (1), pending (2) and unknown (3),
 * by swapping background drawables, label text and text colour. A tap on a controllable button
 * that is not pending flips the stored on/off value, shows the pending look, disables the view and
 * calls the registered click listener. setCheckedNotOnclick sets a status and its look without
 * calling the listener. startCountDown arms a timer that turns a still-pending button into unknown
 * and calls the timeout callback. Status writes are wrapped in lock() and unlock(), a busy flag
 * shared by these methods, and onLayout widens the parent's touch area around the button.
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
import com.obverio.common.callback.TimeouCallBack;
import com.obverio.common.util.L;

public class FourStatusButton extends AppCompatTextView {
    private final String TAG = FourStatusButton.class.getSimpleName();
    /**
     * Stored here rather than handed to the superclass, so the view's built-in click handling
     * never calls it; setChecked is the only place it is invoked.
     */
    private View.OnClickListener onClickListener = null;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Set while the click listener runs; a setChecked reached from inside the listener still
     * updates the status and look, but returns before calling the listener again.
     */
    private boolean mBroadcasting;
    /**
     * The running countdown, or null when none was started or it was cancelled; startCountDown and
     * a status-2 setCheckedNotOnclick replace it.
     */
    private ActionCountDownTimer actionCountDownTimer;
    /**
     * Called from the timer's finish only when the button was still pending and was marked
     * unknown; null means no one is told.
     */
    private TimeouCallBack TimeouCallBack = null;

    /**
     * Extra hit area in pixels beyond each edge, read from attributes in init and applied in
     * onLayout.
     */
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    /**
     * Start at -1 so that the first onLayout, unless all four edges are -1, installs the touch
     * delegate.
     */
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    /**
     * Widens a view's tap area through its parent's TouchDelegate; the work is posted to the
     * parent, so the hit rect is read on a later turn of the message queue. Example: hit rect
     * (100,50)-(200,90) with top 10, bottom 10, left 20, right 20 gives (80,40)-(220,100).
     */
    public static void expandViewTouchDelegate(final View bigView, final int top,
                                               final int bottom, final int left, final int right) {

        ((View) bigView.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                bigView.setEnabled(true);
                bigView.getHitRect(bounds);

                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, bigView);

                // A view holds a single TouchDelegate, so this replaces any delegate the parent
                // already had.
                if (View.class.isInstance(bigView.getParent())) {
                    ((View) bigView.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    //代表是否界面显示了倒计时
    public boolean countDowning = false;

    //2 代表等待状态，0 代表关闭按钮 1代表打开按钮，3 代表未知状态
    protected int btnStatus = 2;

    //按钮背景的样式
    protected int normal_color;
    /**
     * Text colours: normal_color while controllable, uncontrol_color otherwise; both are loaded in
     * init and chosen in setCheckedNotOnclick.
     */
    protected int uncontrol_color;
    /**
     * Drawables per status, protected so subclasses can swap them in their constructors; a change
     * shows only when a background is next set for that status.
     */
    protected int bg_on = R.drawable.status_btn_on_selected;
    protected int bg_off = R.drawable.status_btn_off_selected;
    protected int bg_pending = R.drawable.home_switch_pending;
    protected int bg_unknow = R.drawable.status_btn_unknown_selected;
    /**
     * Used instead of bg_on and bg_off when control is disabled.
     */
    protected int bg_ctrl_disable_on = R.drawable.home_switch_disable_on;
    protected int bg_ctrl_disable_off = R.drawable.home_switch_disable_off;
    /**
     * False switches rendering to the disabled drawables and colour, and stops taps,
     * cancelCountDown and the timer's finish from changing the status.
     */
    protected boolean ctrlEnable  = true;

    /**
     * Base wait in ms; startCountDown doubles it for WAN, and a status-2 setCheckedNotOnclick uses
     * it as is.
     */
    private final long LAN_COUNTDOWN_TIME = 3 * 1000;

    private String on_text = "";
    private String off_text = "";

    public FourStatusButton(Context context) {
        this(context, null);
    }

    public FourStatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public FourStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 开始等待回执数据，
     * @param waitMsgCount 回执等待消息的条数
     */
    public void startCountDown(boolean isWAN, int waitMsgCount) {;
        // Wait = base (3000 ms, or 6000 for WAN) + 550 ms per awaited message, capped at 10000 ms.
        // Example: LAN with 4 messages gives 3000 + 2200 = 5200 ms; WAN with 10 gives 6000 + 5500
        // = 11500, cut to 10000.
        long countDownTime = LAN_COUNTDOWN_TIME;
        if (isWAN)
            countDownTime *= 2;
        countDownTime = (long)(waitMsgCount * 0.55 * 1000) + countDownTime;
        if (countDownTime > 10 * 1000)
            countDownTime = 10 * 1000;
        startCountDown(countDownTime);
        // Pending is set after the timer starts, because startCountDown(long) first runs
        // cancelCountDown, which would turn a pending 2 into unknown 3. Only the field changes
        // here; the look is left as is.
        lock();
        btnStatus = 2;
        unlock();
    }

    /**
     * 停止倒计时
     */
    public void cancelCountDown() {
        // Cleared before the timer is finished by hand, so its onFinish sees countDowning false
        // and does nothing; the pending-to-unknown step below runs here instead, and the timeout
        // callback is not called on cancel.
        countDowning = false;
        if (actionCountDownTimer != null) {
            actionCountDownTimer.onFinish();
            actionCountDownTimer.cancel();
            actionCountDownTimer = null;
        }
        if (ctrlEnable) {
            if (lock() == false) {
                L.e(TAG, "Can not lock! cancelCountDown fail");
                return;
            }
            // A button still pending when cancelled becomes unknown with no label; on, off or
            // unknown stay as they are, and the view is re-enabled in every case.
            if (btnStatus == 2) {
                btnStatus = 3;
                setBackgroundResource(bg_unknow);
                setText("");
            }
            setEnabled(true);
            unlock();
        }
    }
    /**
     * 开始倒计时
     * @param countDownTime 时间单位毫秒
     */
    public void startCountDown(long countDownTime) {
        // Any earlier countdown is stopped first, which also turns a pending status into unknown;
        // the overload above sets pending again afterwards.
        cancelCountDown();
        L.d(TAG, "startCountDown " + countDownTime + " ms");
        countDowning = true;
        // The 500 ms tick does nothing; only the finish matters.
        actionCountDownTimer = new ActionCountDownTimer(countDownTime, 500);
        actionCountDownTimer.start();
    }

    /**
     * 按钮手动点击触发
     * @param pressOn
     */
    public void setChecked(int pressOn) {
        // pressOn is only compared with the current status; the touch listener passes 2, so this
        // runs whenever the button is not already pending.
        if (btnStatus != pressOn) {
            if (lock() == false) {
                L.e(TAG, "Can not lock! setChecked fail");
                return;
            }
            // Flips the stored value ahead of any reply: 0 becomes 1 and 1 becomes 0, while
            // unknown (3) stays 3 but still gets the pending look and the listener call. Example:
            // status 1 and a tap give status 0, the pending drawable, a disabled view, then the
            // listener call.
            if (btnStatus == 0) {
                btnStatus = 1;
            } else if (btnStatus == 1) {
                btnStatus = 0;
            }
            //设置为等待状态
            setBackgroundResource(bg_pending);
            setText("");
            //禁用按钮点击
            setEnabled(false);
            unlock();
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

    /**
     * Acts only on a real change, then redraws the current status with the other drawable and
     * colour set; if the status is pending and control comes back on, this also starts a new 3000
     * ms timer.
     */
    public void setCtrlEnable(boolean ctrlEnable) {
        if (this.ctrlEnable != ctrlEnable) {
            this.ctrlEnable = ctrlEnable;
            this.setEnabled(ctrlEnable);
            setCheckedNotOnclick(btnStatus);
        }
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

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
     * 设置按钮状态，并更改按钮背景，控件的启用状态等。
     * @param status
     */
    public void setCheckedNotOnclick(int status) {
        // Gives up without any change if the busy flag stays set for about 500 ms.
        if (lock() == false) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        if (ctrlEnable) {
            this.setTextColor(normal_color);
            switch (status) {
                case 2:
                    setBackgroundResource(bg_pending);
                    setText("");
                    // A pending status set from outside gets its own LAN-length timer, replacing
                    // any running one, so it falls back to unknown if no further status arrives.
                    if (actionCountDownTimer != null) {
                        actionCountDownTimer.cancel();
                    }
                    countDowning = true;
                    actionCountDownTimer = new ActionCountDownTimer(LAN_COUNTDOWN_TIME, 500);
                    actionCountDownTimer.start();
                    break;
                case 1:
                    setBackgroundResource(bg_on);
                    setText(on_text);
                    break;
                case 0:
                    setBackgroundResource(bg_off);
                    setText(off_text);
                    break;
                case 3:
                    setBackgroundResource(bg_unknow);
                    setText("");
                    break;
                // Values outside 0..3 leave the look unchanged but are still stored below.
                default:
            }
            // Controllable buttons end enabled here even when pending, unlike a tap through
            // setChecked, which disables the view.
            setEnabled(true);
        } else {
            this.setTextColor(uncontrol_color);
            switch (status) {
                // While not controllable, pending keeps the current background and only clears the
                // text; no timer starts.
                case 2:
                    setText("");
                    break;
                case 1:
                    setBackgroundResource(bg_ctrl_disable_on);
                    setText(on_text);
                    break;
                case 0:
                    setBackgroundResource(bg_ctrl_disable_off);
                    setText(off_text);
                    break;
                case 3:
                    setBackgroundResource(bg_unknow);
                    setText("");
                    break;
                default:
            }
        }
        btnStatus = status;
        unlock();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l){
        onClickListener = l;
    }

    public void setTimeouCallBack(TimeouCallBack timeoutCallBack){
        this.TimeouCallBack = timeoutCallBack;
    }

    /**
     * Loads colours and labels, attaches the tap detector and reads the touch-area attributes;
     * every constructor reaches it once through the three-argument one.
     */
    private void init(Context context, AttributeSet attrs) {
        normal_color = ContextCompat.getColor(context, R.color.color_white_translucent_selected);
        uncontrol_color = ContextCompat.getColor(context, R.color.translucent_white);
        on_text = context.getString(R.string.on);
        off_text = context.getString(R.string.off);
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Counts only a finger lifted inside the view's own bounds, so a press dragged out
                // before release does not toggle.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getX() >= 0
                        && motionEvent.getX() < view.getWidth() && motionEvent.getY() >= 0
                        && motionEvent.getY() < view.getHeight()) {
                    L.d(TAG, "ACTION_UP");
                    // Taps are ignored while pending or when control is disabled.
                    if (ctrlEnable && btnStatus != 2) {
                        setChecked(2);
                    }
                }
                // Returning false leaves the event to the TextView's own touch handling.
                return false;
            }
        });
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                com.lorverio.activity.R.styleable.LargeTouchableAreaView);

        // 0: 默认扩展值，1-4: 下、左、右、上的扩展值
        int defaultTouchAddition = (int) attributes.getDimension(0, 0);

        // Each side starts from the index-0 value and keeps it unless its own attribute is set.
        // Example: index 0 = 8 px and index 1 = 16 px give bottom 16 and left, right and top 8;
        // the int cast drops fractional pixels.
        mTouchAdditionBottom = defaultTouchAddition;
        mTouchAdditionLeft = defaultTouchAddition;
        mTouchAdditionTop = defaultTouchAddition;
        mTouchAdditionRight = defaultTouchAddition;

        mTouchAdditionBottom = (int) attributes.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) attributes.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) attributes.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) attributes.getDimension(4, mTouchAdditionTop);

        // The TypedArray is recycled once its values are read; nothing reads it later.
        attributes.recycle();
    }

    /**
     * Rebuilds the parent's TouchDelegate only when the edges move; the edges are in parent
     * coordinates, the space a TouchDelegate rectangle uses. Example: edges (10,20)-(60,50) with 8
     * px on every side give (2,12)-(68,58).
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if ((left != mPreviousLeft) || (top != mPreviousTop) || (right != mPreviousRight) ||
                (bottom != mPreviousBottom)) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

            TouchDelegate td = new TouchDelegate(new Rect(
                    left - mTouchAdditionLeft, top - mTouchAdditionTop,
                    right + mTouchAdditionRight, bottom + mTouchAdditionBottom),
                    this);

            ((View) getParent()).setTouchDelegate(td);
        }
    }

    /**
     * Timer whose finish turns a still-pending button into unknown; it reads and writes the outer
     * button's fields.
     */
    class ActionCountDownTimer extends CountDownTimer {
        //参数为总时间、时间间隔
        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
        //倒计时结束后调用此方法

        @Override
        public void onFinish() {
            // cancelCountDown clears countDowning, so a cancelled timer never marks the button
            // unknown or calls the callback.
            if (countDowning)
            {
                countDowning = false;
                if (ctrlEnable) {
                    if (lock() == false) {
                        L.e(TAG, "Can not lock! onFinish fail");
                        return;
                    }
                    // Only a button still pending is marked unknown and reported; an on or off
                    // status set in the meantime is kept, and the view is re-enabled either way.
                    if (btnStatus == 2) {
                        btnStatus = 3;
                        setBackgroundResource(bg_unknow);
                        setText("");
                        if (null != TimeouCallBack){
                            TimeouCallBack.timeout();
                        }
                    }
                    setEnabled(true);
                    unlock();
                }
            }
        }
    }

    private boolean lock;
    /**
     * Busy flag polled 50 ms at a time on the calling thread, up to 10 sleeps or about 500 ms,
     * then false if still set. A true result must be paired with unlock().
     */
    protected boolean lock() {
        int i = 0;
        while (lock) {
            if (i++ < 10) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                break;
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
}
