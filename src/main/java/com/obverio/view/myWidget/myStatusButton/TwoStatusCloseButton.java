/*
 * Implements an Off button that shows its state through background drawables, text colour and text
 * instead of custom drawing. After construction, init must be called: it loads the colours and the
 * Off text, installs a touch listener, reads the touch-area padding from the styleable attributes
 * and shows the normal look. A release inside the view, with control on and nothing pending, puts
 * the linked open button into its disabled countdown, switches this button to pending with a
 * countdown and then calls the stored click listener. When the timer finishes or is cancelled, the
 * pending look is replaced by the normal or control-disabled look and the view is enabled again,
 * while onLayout keeps the parent's touch delegate matched to the enlarged hit area.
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

public class TwoStatusCloseButton extends AppCompatTextView {
    private final String TAG = "TwoStatusCloseButton";
    /**
     * Stops broadcastOnClick from re-entering while the listener runs.
     */
    private boolean mBroadcasting;//当前flag
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;//默认的点击按钮事件
    private Context mContext;
    private TwoStatusOpenButton openButton=null;
    private View.OnClickListener onClickListener = null;
    /**
     * Extra pixels added to each side of the hit area in onLayout; all four stay 0 until init
     * reads them.
     */
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;

    private boolean ctrlEnable = true;    //控制中 还是不控制中

    /**
     * Public, so outside code can read or change it; onFinish acts only while it is true.
     */
    public boolean countDowning = false;     //正在倒计时
    private ActionCountDownTimer actionCountDownTimer;//倒计时
    private BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;
    /**
     * normal_color, disble_color and normal_text keep their defaults until init sets them.
     */
    private int normal_color;
    private int disble_color;
    /**
     * Only this background can be replaced, through setNormalBackgroundResource; the pending and
     * disabled drawables are fixed.
     */
    private int bg_normal = R.drawable.status_btn_off_selected;
    private final int bg_pending = R.drawable.home_switch_pending;
    private final int bg_ctrl_disable_off = R.drawable.home_switch_disable_off;
    private String normal_text="";

    private boolean lock = false;
    /**
     * Kept from construction because init reads the touch-area attributes from it later.
     */
    private AttributeSet attrs;

    /**
     * Sleeps 50 ms up to 10 times while the flag is set, then takes it and returns true, or
     * returns false if it is still held.
     */
    private boolean lock() {
        int _try = 0;
        while (lock && _try++ < 10) {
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
     * No constructor calls init, so the caller must do so before the button shows text or reacts
     * to touches.
     */
    public TwoStatusCloseButton(Context context) {
        this(context, null);
        mContext = context;
    }

    public TwoStatusCloseButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);     //设置一个默认的风格
        mContext = context;
        this.attrs = attrs;
    }

    public TwoStatusCloseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        this.attrs = attrs;
    }

    /**
     * Posting to the parent reads the hit rect on a later pass of the message queue, after layout;
     * the view is enabled, its rect grown by the given amounts and installed as the parent's
     * single touch delegate.
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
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
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * Example: wan true with 4 waiting messages gives 4000 + 2200 = 6200 ms; LAN with 12 gives
     * 2000 + 6600 = 8600 ms, and wan with 12 gives 10600, capped to 10000. Only btnStatus becomes
     * pending here; background and text change in setChecked or countDownCtrlDisable.
     */
    public void startCountDown(boolean wan, int waitMsgCount) {//设置Off按钮的倒计时
        long countDownTime = (wan) ? 4000 : 2000;
        countDownTime += (long) (waitMsgCount * 0.55 * 1000);
        countDownTime = countDownTime > 10000 ? 10000 : countDownTime;
        // Cancelling the running timer first restores the normal look, so pending is set only
        // after it.
        startCountDown(countDownTime);
        lock();
        btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();
    }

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
        // The look chosen here follows ctrlEnable, so a reset while control is off shows the
        // disabled background, not the normal one.
        if (btnStatus == BTN_STATUS.STATUS_PENDING) {
            if (ctrlEnable) {
                setBackgroundResource(bg_normal);
                setTextColor(normal_color);
            } else {
                setBackgroundResource(R.drawable.home_switch_disable_off);
                setTextColor(disble_color);
            }
            setText(normal_text);
            btnStatus = BTN_STATUS.STATUS_NORMAL;
        }
        setEnabled(true);
        unlock();
    }

    public void startCountDown(long countDownTime) {//设置倒计时
        cancelCountDown();
        L.d(TAG, "startCountDown " + countDownTime + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(countDownTime, 500);
        actionCountDownTimer.start();
    }

    /**
     * Starts a 2000 ms countdown, marks pending, shows the disabled background and refuses touches
     * until onFinish or cancelCountDown enables the view; text and colour stay unchanged.
     */
    public void countDownCtrlDisable() {
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }
        btnStatus = BTN_STATUS.STATUS_PENDING;
        setBackgroundResource(R.drawable.home_switch_disable_off);
        setEnabled(false);
        unlock();
    }

    public BTN_STATUS getButtonStatus() {
        return btnStatus;
    }

    public void setNormalBackgroundResource(int bgResource) {
        bg_normal = bgResource;
    }

    public void setOpenButton(TwoStatusOpenButton openButton){
        this.openButton=openButton;
    }


    /**
     * The argument is not read: this always enters pending with a 2000 ms countdown, the pending
     * background and no text, and disables the view until the timer ends.
     */
    public void setChecked(BTN_STATUS status) {
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }
        btnStatus = BTN_STATUS.STATUS_PENDING;
        setBackgroundResource(bg_pending);
        setText("");
        setEnabled(false);
        unlock();
    }

    /**
     * Applies the look at once; on a pending button this swaps the background while the status and
     * empty text stay until the timer finishes.
     */
    public void setCtrlEnable(boolean ctrlEnable) {
        this.ctrlEnable = ctrlEnable;
        setEnabled(ctrlEnable);
        if (ctrlEnable) {
            setBackgroundResource(bg_normal);
            setTextColor(normal_color);
        } else {
            setBackgroundResource(R.drawable.home_switch_disable_off);
            setTextColor(disble_color);
        }
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    /**
     * Sets status and look without a timer or listener call and enables the view, even for
     * STATUS_PENDING; a running countdown keeps going and can later reset the status to normal.
     */
    public void setCheckedNotOnclick(BTN_STATUS status) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        switch (status) {
            case STATUS_NORMAL:
                setBackgroundResource(bg_normal);
                setText(normal_text);
                setTextColor(normal_color);
                break;
            case STATUS_PENDING:
                setBackgroundResource(bg_pending);
                setText("");
                break;
            default:
                break;
        }
        setEnabled(true);
        btnStatus = status;
        unlock();
    }

    public void broadcastOnClick() {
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
     * Stored only for broadcastOnClick, so the view's own click handling never calls it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    public void init() {
        normal_color = ContextCompat.getColor(mContext, R.color.color_white_translucent_selected);
        disble_color = ContextCompat.getColor(mContext, R.color.translucent_white);
        normal_text = mContext.getString(R.string.off);
        setOnTouchListener((v, event) -> {
            // Acts on the release only when the pointer is still inside the view, so dragging off
            // the button drops the press; returning false leaves the event to the view's own touch
            // handling.
            if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0
                    && event.getX() < v.getWidth() && event.getY() >= 0
                    && event.getY() < v.getHeight()) {
                L.d(TAG, "ACTION_UP");
                // A pending button ignores releases until its countdown ends; the open button is
                // disabled before this button changes, and the listener runs last.
                if (ctrlEnable && btnStatus != BTN_STATUS.STATUS_PENDING) {
                    if (openButton != null) {
                        openButton.countDownCtrlDisable();
                    }
                    setChecked(BTN_STATUS.STATUS_PENDING);
                    broadcastOnClick();
                }
            }
            return false;
        });
        //设置触控区域
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // Index 0 gives one value for all four sides, then indices 1 to 4 override bottom, left,
        // right and top, each defaulting to it. Example: 8 at index 0 and 20 at index 1 gives 20
        // below and 8 on the other sides.
        int touchAdditionDefault = (int) typedArray.getDimension(0, 0);
        mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = mTouchAdditionTop = touchAdditionDefault;

        mTouchAdditionBottom = (int) typedArray.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) typedArray.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) typedArray.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) typedArray.getDimension(4, mTouchAdditionTop);

        // The values are copied into fields before the array is recycled.
        typedArray.recycle();
        // The normal look is shown from the start, not only after a first state change.
        setCheckedNotOnclick(BTN_STATUS.STATUS_NORMAL);
    }

    /**
     * Start at -1 so the first layout always installs a delegate.
     */
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt only when the position changes; the layout bounds are already in the parent's
        // coordinates, as the parent's TouchDelegate expects, and setting it replaces any delegate
        // the parent had.
        if (left != mPreviousLeft || top != mPreviousTop || right != mPreviousRight || bottom != mPreviousBottom) {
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
    /**
     * Ticks every 500 ms do nothing; only onFinish changes state.
     */
    class ActionCountDownTimer extends CountDownTimer {
        public ActionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//递减
        }

        /**
         * After a natural finish this turns a pending button back to the normal or
         * control-disabled look with the Off text and enables it; once countDowning is false,
         * because of a cancel or an earlier finish, it returns without changing anything.
         */
        @Override
        public void onFinish() {
            // reset
            if (countDowning) {
                countDowning = false;
            } else {
                return;
            }
            if (!lock()) {
                L.e(TAG, "Can not lock! onFinish fail");
                return;
            }
            if (btnStatus == BTN_STATUS.STATUS_PENDING) {
                if (ctrlEnable) {
                    setBackgroundResource(bg_normal);
                    setTextColor(normal_color);
                } else {
                    setBackgroundResource(bg_ctrl_disable_off);
                    setTextColor(disble_color);
                }
                setText(normal_text);
                btnStatus = BTN_STATUS.STATUS_NORMAL;
            }
            setEnabled(true);
            unlock();
        }
    }

    //按钮状态：正常/等待中
    enum BTN_STATUS {
        STATUS_NORMAL, STATUS_PENDING
    }
}
