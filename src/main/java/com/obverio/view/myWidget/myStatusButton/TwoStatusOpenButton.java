/*
 * A text view that works as the "on" half of a paired on/off control. When a tap is released
 * inside it, it disables the linked close button, shows a pending background, starts a countdown
 * and then calls its stored click listener. The pending state ends when cancelCountDown,
 * setCheckedNotOnclick(STATUS_NORMAL) or the countdown's onFinish puts back the normal or
 * control-disabled look. A boolean lock flag wraps the countdown and setter state changes, except
 * setCtrlEnable. init() must be called after construction; it loads the colors and text, installs
 * the touch listener and reads the touch-area extensions, which onLayout then applies to the
 * parent through a TouchDelegate.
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

public class TwoStatusOpenButton extends AppCompatTextView {

    /**
     * STATUS_PENDING makes the touch listener ignore taps, and the countdown finish or cancel
     * turns it back into STATUS_NORMAL.
     */
    enum BTN_STATUS {
        /**
         * 常态
         */
        STATUS_NORMAL,
        /**
         * 正在处理
         */
        STATUS_PENDING
    }

    private final String TAG = "TwoStatusOpenButton";

    /**
     * Waits for the flag in 50 ms sleeps on the caller's thread. wait_cnt passes the check for the
     * values 0 to 9, so there are at most 10 sleeps, about 500 ms, before it gives up and returns
     * false without taking the flag.
     */
    private boolean lock() {
        int wait_cnt = 0;
        while (lock) {
            if (wait_cnt++ < 10) {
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

    /**
     * Clears the flag without checking which caller set it.
     */
    private void unlock() {
        lock = false;
    }

    /**
     * Set true by startCountDown(ms) and cleared by cancelCountDown or by the timer's onFinish;
     * onFinish repaints only while this is true.
     */
    public boolean countDowning = false;

    /**
     * May stay null, in which case the touch handler skips disabling it.
     */
    private TwoStatusCloseButton closeButton = null;

    /**
     * 是否正在进行广播OnClick事件。
     */
    private boolean mBroadcasting;

    /**
     * 上下左右四个区域的扩展大小。
     */
    private int mTouchAdditionBottom = 0, mTouchAdditionLeft = 0, mTouchAdditionRight = 0, mTouchAdditionTop = 0;

    /**
     * 本view上次的布局位置。
     */
    private int mPreviousLeft = -1, mPreviousRight = -1, mPreviousBottom = -1, mPreviousTop = -1;

    /**
     * Kept here rather than handed to View, so taps reach it only through broadcastOnClick, which
     * the touch listener calls.
     */
    private OnClickListener onClickListener = null;

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * 当前按钮是否可控
     */
    private boolean ctrlEnable = true;

    /**
     * 按钮当前状态
     */
    private BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;

    /**
     * 常态下背景图。缺省为常态背景图
     */
    private int bg_normal = R.drawable.status_btn_on_selected;

    /**
     * 等待外部通知后变化过程背景图。缺省为处理中背景图
     */
    private int bg_pending = R.drawable.home_switch_pending;

    /**
     * 控制禁用时打开背景图。
     */
    private final int bg_ctrl_disable_on = R.drawable.home_switch_disable_on;

    /**
     * 开的正常文本
     */
    private String normal_text = "";

    /**
     * Text color for the controllable look; it stays 0 until init() reads it.
     */
    private int normal_color;

    /**
     * Text color for the control-disabled look; it stays 0 until init() reads it.
     */
    private int disble_color;

    /**
     * 锁
     */
    private boolean lock = false;

    /**
     * Context and attributes are stored because init(), not the constructor, reads resources and
     * the styled touch-area attributes.
     */
    private AttributeSet attrs;
    private Context mContext;

    /**
     * The one- and two-argument constructors delegate down to the three-argument one, which
     * already stores the context and attrs, so the assignments after the this(...) calls write the
     * same values again.
     */
    public TwoStatusOpenButton(Context context) {
        this(context, null);
        mContext = context;
    }

    public TwoStatusOpenButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
        mContext = context;
        this.attrs = attrs;
    }

    /**
     * Reads no resources and installs no touch listener; the view has no text, colors or tap
     * handling until init() is called.
     */
    public TwoStatusOpenButton(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        this.attrs = attrs;
    }

    /**
     * 扩大view在父容器中的可触摸范围。
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left,
            final int right) {
        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                // This runs from the parent's message queue, after the pending layout pass, so
                // getHitRect gives the laid-out rectangle in parent coordinates. For example,
                // (10,10,50,50) expanded by 5 on each side becomes (5,5,55,55).
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                // setTouchDelegate replaces any delegate the parent already holds.
                if (view.getParent() instanceof View) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * 状态控制定时器
     */
    private ActionCountDownTimer actionCountDownTimer;

    /**
     * 调用此函数，开始一个倒计时。在倒计时结束后，本按钮无论如何都会刷新。 开始倒计时后按钮状态设为“处理中”。
     *
     * @param isWAN
     *            当前是否处于WAN状态
     * @param waitMsgCount
     *            需要等待的消息数量
     */
    public void startCountDown(boolean isWAN, int waitMsgCount) {

        // Example: 4 messages over WAN gives 2200 + 4000 = 6200 ms; 15 messages over WAN gives
        // 8250 + 4000 = 12250 ms, capped to 10000; 0 messages over LAN gives 2000 ms.
        long countdown = (long) (0.55 * (waitMsgCount) * 1000);
        // 为了防止修改一次开关时需要的等待时间过长，这里设置一个最大等待时间，10s,这样对于速度较快的lan控，等待时间才短一些
        if (isWAN)
            countdown += 4000;
        else
            countdown += 2000;
        if (countdown > 10000) {
            countdown = 10000;
        }
        startCountDown(countdown);

        // PENDING is set only after the countdown starts, because startCountDown(ms) calls
        // cancelCountDown, which would turn a pending status back to normal.
        lock();
        btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();

    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // Cleared before onFinish is called below, so that call returns at its guard; the repaint
        // is done under the lock further down instead.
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
        // Only a pending button is repainted, using the same choice between controllable and
        // control-disabled looks as the timer's onFinish.
        if (btnStatus == BTN_STATUS.STATUS_PENDING) {
            // 根据是否可控恢复常态显示
            if (this.ctrlEnable) {
                this.setBackgroundResource(bg_normal);
                this.setTextColor(normal_color);
            } else {
                this.setBackgroundResource(R.drawable.home_switch_disable_on);
                this.setTextColor(disble_color);
            }
            this.setText(normal_text);
            btnStatus = BTN_STATUS.STATUS_NORMAL;
            this.setFocusable(false);
            this.setFocusableInTouchMode(false);
        }
        // Re-enabled in every case, which undoes the setEnabled(false) from setChecked or
        // countDownCtrlDisable.
        this.setEnabled(true);
        unlock();
    }

    /**
     * 调用此函数，开始一个倒计时。在倒计时结束后，本按钮无论如何都会刷新。
     *
     * @param ms
     *            倒计时，单位为毫秒(ms)，注意，1秒=1000毫秒。
     */
    public void startCountDown(long ms) {
        // Cancelling first keeps only one timer alive, so calling this again restarts the wait
        // instead of stacking timers.
        cancelCountDown();
        L.d(TAG, "startCountDown " + ms + " ms");
        countDowning = true;
        // Ticks every 500 ms, but onTick does nothing; only the finish callback has an effect.
        actionCountDownTimer = new ActionCountDownTimer(ms, 500);
        actionCountDownTimer.start();
    }

    /**
     * 调用此函数，开始一个倒计时，若当前按钮已经处于倒计时状态，则会取消当前倒计时重新开始。 倒计时期间按钮显示为禁用且不可操作。
     */
    public void countDownCtrlDisable() {
        // With 0 messages over LAN this is a 2000 ms wait. It comes before the state change
        // because its internal cancel would re-enable the view. When the timer finishes, onFinish
        // repaints the button and enables it again.
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }
        btnStatus = BTN_STATUS.STATUS_PENDING;
        this.setBackgroundResource(R.drawable.home_switch_disable_on);
        setEnabled(false);
        unlock();
    }

    public BTN_STATUS getButtonStatus() {
        return btnStatus;
    }

    /**
     * The current background stays as it is; the new resource is used at the next repaint by
     * setCtrlEnable, setCheckedNotOnclick, cancelCountDown or the timer finish.
     */
    public void setNormalBackgroundResource(int resid) {
        bg_normal = resid;
    }

    public void setPendingBackgroundResource(int resid) {
        bg_pending = resid;
    }

    /**
     * 设置联动的关按钮
     *
     * @param btn
     */
    public void setCloseButton(TwoStatusCloseButton btn) {
        closeButton = btn;
    }

    /*
     * 开始倒计时并将按钮设为“处理中”状态，期间按钮不可操作。
     *
     * @param value 按钮状态，参考BTN_STATUS枚举
     */
    public void setChecked(BTN_STATUS value) {

        // Starts a 2000 ms countdown before marking the button pending, so the cancel inside it
        // cannot undo this state. The timer's onFinish later restores the normal look.
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }

        btnStatus = BTN_STATUS.STATUS_PENDING;
        this.setBackgroundResource(bg_pending);
        this.setText("");
        setEnabled(false);
        unlock();
    }

    /**
     * 可外部根据需求调用，遮蔽/使能按钮可控效果
     *
     * @param enable
     *            true--按钮可控/恢复可控 false--按钮不可控
     */
    public void setCtrlEnable(boolean enable) {
        // Unlike the countdown paths, this takes no lock. ctrlEnable also decides which look the
        // restore paths use, and while it is false the touch listener ignores taps.
        this.ctrlEnable = enable;
        this.setEnabled(enable);
        // 根据是否可控设置显示
        if (this.ctrlEnable) {
            this.setBackgroundResource(bg_normal);
            this.setTextColor(normal_color);
        } else {
            this.setBackgroundResource(R.drawable.home_switch_disable_on);
            this.setTextColor(disble_color);
        }
        this.setText(normal_text);
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    /**
     * 直接设置“开”按钮状态为value，不会触发OnClick事件。 此函数提供给其他事件结束后，需要直接修改开关按钮状态进行调用。
     *
     * @param value
     *            STATUS_NORMAL 或 STATUS_PENDING
     */
    public void setCheckedNotOnclick(BTN_STATUS value) {

        // Starts and stops no timer. A countdown that is already running still calls onFinish
        // later, which repaints a button left in PENDING.
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }

        switch (value) {
        case STATUS_NORMAL:
            this.setBackgroundResource(bg_normal);
            this.setText(normal_text);
            this.setTextColor(normal_color);

            break;
        // The text is cleared while the text color is left as it was.
        case STATUS_PENDING:
            this.setBackgroundResource(bg_pending);
            this.setText("");
            break;
        }
        // The view is enabled in both cases; a PENDING button still ignores taps because the touch
        // listener checks btnStatus.
        setEnabled(true);
        btnStatus = value;
        unlock();
    }

    /**
     * Its onFinish is called both by the platform timer and directly from cancelCountDown; the
     * countDowning guard makes only a finish from a live countdown repaint the button.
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

            if (countDowning == true) {
                countDowning = false;

                if (!lock()) {
                    L.e(TAG, "Can not lock! onFinish fail");
                    return;
                }

                if (btnStatus == BTN_STATUS.STATUS_PENDING) {
                    // 根据是否可控恢复常态显示
                    if (ctrlEnable) {
                        setBackgroundResource(bg_normal);
                        setTextColor(normal_color);
                    } else {
                        setBackgroundResource(R.drawable.home_switch_disable_on);
                        setTextColor(disble_color);
                    }
                    setText(normal_text);
                    btnStatus = BTN_STATUS.STATUS_NORMAL;

                    setFocusable(false);
                    setFocusableInTouchMode(false);
                }
                setEnabled(true);

                unlock();

            }
        }
    }

    /**
     * 执行所有OnClick事件。
     */
    public void broadcastOnClick() {
        // Stops re-entry if the listener calls broadcastOnClick again while its onClick is
        // running.
        if (mBroadcasting) {
            return;
        }
        mBroadcasting = true;
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
        mBroadcasting = false;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    /**
     * Must run once after construction and after the context and attrs are stored; it is what
     * gives the view its colors, text, touch handling and touch-area margins.
     */
    public void init() {

        // 获得颜色
        normal_color = ContextCompat.getColor(mContext, R.color.color_white_translucent_selected);
        disble_color = ContextCompat.getColor(mContext, R.color.translucent_white);

        // 获得文本
        normal_text = mContext.getString(R.string.on);

        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // This acts only on an ACTION_UP released inside the view. Returning false
                // leaves the event to normal processing. The linked close button is disabled
                // first, then this one goes pending, then the listener fires.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getX() >= 0
                        && motionEvent.getX() < v.getWidth() && motionEvent.getY() >= 0
                        && motionEvent.getY() < v.getHeight()) {
                    L.d(TAG, "ACTION_UP");
                    // A tap is dropped when control is disabled, even if the view itself has been
                    // re-enabled by a countdown path.
                    if (!ctrlEnable) {
                        return false;
                    }
                    // 本按钮不在处理中状态时才响应
                    if (btnStatus != BTN_STATUS.STATUS_PENDING) {
                        if (closeButton != null) {
                            closeButton.countDownCtrlDisable();
                        }
                        // setChecked starts a 2000 ms countdown, so the pending look ends by
                        // itself even if no outside state update arrives.
                        setChecked(BTN_STATUS.STATUS_PENDING);
                        broadcastOnClick();
                    }
                }
                return false;
            }
        });

        // 获取View的各项属性。
        TypedArray a = mContext.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // 扩展范围默认为0。
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = (int) a.getDimension(0, 0);
        // 获取扩展范围参数。
        mTouchAdditionBottom = (int) a.getDimension(1, mTouchAdditionBottom);
        // Indices 1 to 4 set bottom, left, right and top, each falling back to the index-0 value.
        // For example, index 0 = 8 px and index 3 = 20 px gives 8 for bottom, left and top and 20
        // for right. The cast truncates the float dimension.
        mTouchAdditionLeft = (int) a.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) a.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) a.getDimension(4, mTouchAdditionTop);
        a.recycle();
        // The normal look is shown from the start, not only after a first state change.
        setCheckedNotOnclick(BTN_STATUS.STATUS_NORMAL);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The -1 starting values make the first layout count as a change, so the delegate is
        // installed then and re-created only when the bounds move.
        if (left != mPreviousLeft || top != mPreviousTop || right != mPreviousRight || bottom != mPreviousBottom) {

            // left, top, right and bottom are in the parent's coordinates, which is what the
            // parent's TouchDelegate expects; setting it replaces any delegate the parent held
            // before.
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

            // 设置此view的可触摸的边界范围。
            ((View) this.getParent()).setTouchDelegate(new TouchDelegate(
                    new Rect(left - mTouchAdditionLeft, top - mTouchAdditionTop, right + mTouchAdditionRight, bottom + mTouchAdditionBottom), this));

        }
    }

}
