/*
 * Draws a switch-style view as one of three bitmaps centred in its bounds: a normal image, a
 * pending image while a countdown runs, and a disabled image whenever control is off. A touch-down
 * calls clickBtn, which starts this button's countdown, puts any linked button into a disabled
 * pending countdown, and then passes the press to the stored click listener. When the timer
 * finishes or is cancelled, the status returns to normal and the view is enabled again. Status
 * changes go through the lock flag, and every repaint is queued as a message to redrawHandler,
 * which calls invalidate.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;

public class TwoStatusButtonV3 extends AppCompatTextView {
    public String TAG = "TwoStatusButtonV3";
    /**
     * Stops broadcastOnClick from re-entering if the listener itself triggers another broadcast.
     */
    protected boolean mBroadcasting;//当前flag
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;//默认的点击按钮事件
    protected TwoStatusButtonV3 linkageButton = null;//点击了当前按钮，另一个联动按钮也需要数倒计时
    protected View.OnClickListener onClickListener = null;//当前点击事件
    /**
     * When false, onDraw shows the disabled bitmap whatever btnStatus is, and onTouchEvent refuses
     * presses.
     */
    protected boolean ctrlEnable = true;    //控制中 还是不控制中
    /**
     * onFinish acts only while this is true, which is how cancelCountDown keeps its own direct
     * call to onFinish from doing anything.
     */
    protected boolean countDowning = false;     //正在倒计时
    protected ActionCountDownTimer actionCountDownTimer;//倒计时
    protected BTN_STATUS btnStatus = BTN_STATUS.STATUS_NORMAL;
    protected Bitmap normalBitmap = null;
    protected Bitmap pendingBitmap = null;
    protected Bitmap ctrlDisableBitmap = null;
    protected int normalHeight = 0, normalWidth = 0;
    protected int pendingHeight = 0, pendingWidth = 0;
    protected int ctrlDisHeight = 0, ctrlDisWidth = 0;
    protected int viewHeight = 0, viewWidth = 0;//当前控件的宽度和高度
    /**
     * Base countdown lengths in milliseconds; startCountDown(boolean, int) adds 550 ms per waiting
     * message and caps the sum at MAX_CONUTDOWN_TIME.
     */
    protected long LAN_COUNTDOWN_TIME = 3000;
    protected long WAN_COUNTDOWN_TIME = 4000;
    protected long MAX_CONUTDOWN_TIME = 6000;
    /**
     * Plain boolean checked and set by lock() and cleared by unlock().
     */
    protected boolean lock = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * invalidate runs on that thread whenever reDraw posts a message.
     */
    protected Handler redrawHandler = new Handler() {
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    public TwoStatusButtonV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor chain ends here, so the three bitmaps and their sizes are loaded
        // before the first draw.
        init(context, attrs);
    }

    /**
     * Waits for the flag to clear by sleeping 50 ms up to 10 times, about half a second on the
     * calling thread, then takes it and returns true, or returns false if it is still set. The
     * check and the set are separate steps.
     */
    protected boolean lock() {
        int _try = 0;
        while (this.lock && _try++ < 10) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (this.lock) {
            return false;
        } else {
            this.lock = true;
            return true;
        }
    }

    protected void unlock() {
        this.lock = false;
    }

    public TwoStatusButtonV3(Context context) {
        this(context, null);
    }

    public TwoStatusButtonV3(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    protected void init(Context context, AttributeSet attrs) {
        // Each drawable must be a BitmapDrawable or the cast throws; the sizes cached below centre
        // the chosen bitmap in onDraw.
        normalBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.home_switch_on_v2)).getBitmap();
        pendingBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.home_switch_pending_v2)).getBitmap();
        ctrlDisableBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.home_switch_ctrl_disable_v2)).getBitmap();
        normalHeight = normalBitmap.getHeight();
        normalWidth = normalBitmap.getWidth();
        pendingHeight = pendingBitmap.getHeight();
        pendingWidth = pendingBitmap.getWidth();
        ctrlDisHeight = ctrlDisableBitmap.getHeight();
        ctrlDisWidth = ctrlDisableBitmap.getWidth();
    }

    public void startCountDown(boolean wan, int waitMsgCount) {//按下按钮后开始倒计时
        long countDownTime = (wan) ? WAN_COUNTDOWN_TIME : LAN_COUNTDOWN_TIME;
        // Example: wan false with 3 waiting messages gives 3000 + 1650 = 4650 ms; wan true with 5
        // gives 4000 + 2750 = 6750 ms, which the next step caps to 6000.
        countDownTime += (long) (waitMsgCount * 0.55 * 1000);
        countDownTime = countDownTime > MAX_CONUTDOWN_TIME ? MAX_CONUTDOWN_TIME : countDownTime;
        // This call cancels any running timer first, which resets the status to normal, so pending
        // has to be set afterwards.
        startCountDown(countDownTime);
        lock();
        btnStatus = BTN_STATUS.STATUS_PENDING;
        unlock();
        reDraw();
    }

    /**
     * countDowning is cleared before onFinish is invoked directly, so that call returns at once
     * and the reset is done here under the lock instead. If the lock cannot be taken, the timer is
     * already stopped but status and enabled state stay as they were.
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
            btnStatus = BTN_STATUS.STATUS_NORMAL;
            reDraw();
        }
        setEnabled(true);
        unlock();
    }

    /**
     * The previous timer is cancelled before the new one is stored, so each button keeps only one
     * live timer.
     */
    public void startCountDown(long countDownTime) {//设置倒计时
        cancelCountDown();
        L.d(TAG, "startCountDown " + countDownTime + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(countDownTime, 500);
        actionCountDownTimer.start();
    }

    /**
     * Runs a 3000 ms countdown, marks pending and disables the view, so its touches are refused
     * until onFinish or cancelCountDown enables it again.
     */
    public void countDownCtrlDisable() {
        startCountDown(false, 0);
        if (!lock()) {
            L.e(TAG, "Can not lock! setChecked fail");
            return;
        }
        btnStatus = BTN_STATUS.STATUS_PENDING;
        setEnabled(false);
        unlock();
        reDraw();
    }

    public BTN_STATUS getButtonStatus() {
        return btnStatus;
    }

    public void setLinkageButton(TwoStatusButtonV3 linkageButton) {
        this.linkageButton = linkageButton;
    }

    /**
     * This button's countdown starts before the linked button is disabled and before the listener
     * runs, so the listener already sees STATUS_PENDING from getButtonStatus.
     */
    protected void clickBtn() {
        startCountDown(false, 0);
        if (linkageButton != null) {//联动按钮
            linkageButton.countDownCtrlDisable();
        }
        broadcastOnClick();
    }

    /**
     * A later timer finish or cancelCountDown calls setEnabled(true) even while control is off,
     * which is why onTouchEvent checks ctrlEnable separately.
     */
    public void setCtrlEnable(boolean ctrlEnable) {
        this.ctrlEnable = ctrlEnable;
        setEnabled(ctrlEnable);
        reDraw();
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    /**
     * Sets the status from outside without a timer or listener call and enables the view; a
     * running countdown is not cancelled, so its onFinish can later turn a pending status back to
     * normal.
     */
    public void setCheckedNotOnclick(BTN_STATUS status) {
        if (!lock()) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        setEnabled(true);
        btnStatus = status;
        unlock();
        reDraw();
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
     * The listener is kept in a field instead of being passed to View, so only broadcastOnClick
     * calls it, never the view's own click handling.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void resetStatus() {
        cancelCountDown();
    }

    /**
     * Only ACTION_DOWN acts, and btnStatus is not checked, so a press while pending restarts the
     * countdown. Returning false on a down press when control or the view is disabled (as
     * countDownCtrlDisable leaves the linked button) means the rest of that gesture is not
     * delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (!ctrlEnable || !isEnabled()) {
            return false;
        }
        clickBtn();
        return true;
    }

    protected void initView() {
        // Falls back to the layout params when the view has no size yet; that cast requires the
        // parent to be a RelativeLayout.
        viewHeight = getHeight();
        viewWidth = getWidth();
        if (viewHeight <= 0 || viewWidth <= 0) {
            RelativeLayout.LayoutParams rpLayoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            viewHeight = rpLayoutParams.height;
            viewWidth = rpLayoutParams.width;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The size is cached once both sides are positive, so later size changes are not picked
        // up. A MATCH_PARENT or WRAP_CONTENT value taken from the layout params is read again here.
        if (viewHeight <= 0 || viewWidth <= 0) {
            initView();
        }
        if (ctrlEnable) {
            if (btnStatus == BTN_STATUS.STATUS_NORMAL) {
                // Integer centring: a 120-pixel-wide view with an 80-pixel bitmap draws at x = 20;
                // a bitmap wider than the view gets a negative offset and overhangs both sides.
                canvas.drawBitmap(normalBitmap, (viewWidth - normalWidth) / 2, (viewHeight - normalHeight) / 2, null);
            } else {
                canvas.drawBitmap(pendingBitmap, (viewWidth - pendingWidth) / 2, (viewHeight - pendingHeight) / 2, null);
            }
        } else {
            canvas.drawBitmap(ctrlDisableBitmap, (viewWidth - ctrlDisWidth) / 2, (viewHeight - ctrlDisHeight) / 2, null);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // Fills the cached size only while the height is still zero; onDraw tries again while
        // either side is not positive.
        if (viewHeight == 0) {
            initView();
        }
    }

    /**
     * Repaints are queued instead of done inline, so each state change posts a message and
     * invalidate runs later on the handler's thread.
     */
    protected void reDraw() {
        if (redrawHandler != null) {
            Message msg = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(msg);
        }
    }

    //按钮状态：正常/等待中
    enum BTN_STATUS {
        STATUS_NORMAL, STATUS_PENDING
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
         * After a natural finish this turns a pending status back to normal and enables the view;
         * once countDowning is false, because of a cancel, a reset or an earlier finish, it
         * returns without touching anything.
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
                btnStatus = BTN_STATUS.STATUS_NORMAL;
                reDraw();
            }
            setEnabled(true);
            unlock();
        }
    }
}
