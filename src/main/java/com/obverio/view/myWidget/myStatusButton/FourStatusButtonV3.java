/*
 * Draws a four-state switch as one of several bitmaps centred in a plain View, with the same
 * status codes, countdown and busy flag as FourStatusButton. A press calls the click listener at
 * once without changing the status. setCheckedNotOnclick, cancelCountDown and the timer's finish
 * change btnStatus and ask for a redraw through a Handler message, which calls invalidate so
 * onDraw picks the bitmap. setCheckedNotOnclick enables taps only for a controllable on or off
 * status, while cancelling or finishing a countdown re-enables a controllable view.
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

import androidx.core.content.ContextCompat;

import com.obverio.activity.R;
import com.obverio.common.callback.TimeouCallBack;
import com.obverio.common.util.L;

public class FourStatusButtonV3 extends View {
    public final static String TAG = FourStatusButtonV3.class.getSimpleName();
    /**
     * Stored here instead of in View, so clickBtn is the only place it is invoked.
     */
    private View.OnClickListener onClickListener = null;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private boolean mBroadcasting;
    private ActionCountDownTimer actionCountDownTimer;
    /**
     * Called only when the countdown ends with the status still pending.
     */
    private TimeouCallBack TimeouCallBack = null;

    //代表是否界面显示了倒计时
    public boolean countDowning = false;

    //2 代表等待状态，0 代表关闭按钮 1代表打开按钮，3 代表未知状态
    protected int btnStatus = 2;

    //按钮背景的样式
    protected boolean ctrlEnable = true;
    /**
     * Bitmaps and their sizes are read once in init and used by onDraw to centre the image.
     */
    private Bitmap onBitmap = null;
    private Bitmap offBitmap = null;
    private Bitmap pendingBitmap = null;
    private Bitmap ctrlDisableBitmap = null;

    private int onHeight = 0;
    private int onWidth = 0;
    private int offHeight = 0;
    private int offWidth = 0;
    private int pendingHeight = 0;
    private int pendingWidth = 0;
    private int ctrlDisHeight = 0;
    private int ctrlDisWidth = 0;



    public FourStatusButtonV3(Context context) {
        this(context, null);
    }

    public FourStatusButtonV3(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public FourStatusButtonV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Each drawable must be a BitmapDrawable, or the cast throws ClassCastException in the
     * constructor.
     */
    private void init(Context context, AttributeSet attrs) {
        //各状态背景图片
        onBitmap = ((BitmapDrawable)ContextCompat.getDrawable(context, R.drawable.home_switch_on_v2)).getBitmap();
        offBitmap = ((BitmapDrawable)ContextCompat.getDrawable(context, R.drawable.home_switch_off_v2)).getBitmap();
        pendingBitmap = ((BitmapDrawable)ContextCompat.getDrawable(context, R.drawable.home_switch_pending_v2)).getBitmap();
        ctrlDisableBitmap = ((BitmapDrawable)ContextCompat.getDrawable(context, R.drawable.home_switch_ctrl_disable_v2)).getBitmap();
        onHeight = onBitmap.getHeight();
        onWidth = onBitmap.getWidth();
        offHeight = offBitmap.getHeight();
        offWidth = offBitmap.getWidth();
        pendingHeight = pendingBitmap.getHeight();
        pendingWidth = pendingBitmap.getWidth();
        ctrlDisHeight = ctrlDisableBitmap.getHeight();
        ctrlDisWidth = ctrlDisableBitmap.getWidth();
    }

    /**
     * 开始等待回执数据，
     * @param waitMsgCount 回执等待消息的条数
     */
    public void startCountDown(boolean isWAN, int waitMsgCount) {
        // Same wait as FourStatusButton: 3000 ms, doubled for WAN, plus 550 ms per awaited
        // message, capped at 10000 ms; for example WAN with 2 messages gives 6000 + 1100 = 7100
        // ms.
        long countDownTime = 3 * 1000;
        if (isWAN)
            countDownTime *= 2;
        countDownTime = (long)(waitMsgCount * 0.55 * 1000) + countDownTime;
        if (countDownTime > 10 * 1000)
            countDownTime = 10 * 1000;
        startCountDown(countDownTime);
        // Pending is set after startCountDown(long), whose cancelCountDown would turn it into
        // unknown. Only the field changes here and no redraw is requested.
        lock();
        btnStatus = 2;
        unlock();
    }

    /**
     * 停止倒计时
     */
    public void cancelCountDown() {
        // Cleared first, so the manual onFinish below finds it false and neither marks unknown nor
        // calls the timeout callback; the pending-to-unknown step is done here without the
        // callback.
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
            // Unknown draws the same pending bitmap, and the view is re-enabled even so.
            if (btnStatus == 2) {
                btnStatus = 3;
                reDraw();//重画，触发onDraw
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
        // Any running countdown is cancelled first; the 500 ms ticks do nothing.
        cancelCountDown();
        L.d(TAG, "startCountDown " + countDownTime + " ms");
        countDowning = true;
        actionCountDownTimer = new ActionCountDownTimer(countDownTime, 500);
        actionCountDownTimer.start();
    }

    /**
     * 按钮手动点击触发
     */
    private void clickBtn() {
        if (lock() == false) {
            L.e(TAG, "Can not lock! setChecked fail");
        }
        unlock();
        if (mBroadcasting) {
            return;
        }
        // The status is not touched here; the listener gets this view and can read getBtnStatus.
        mBroadcasting = true;
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
        mBroadcasting = false;
    }

    public int getBtnStatus() {
        return btnStatus;
    }

    /**
     * Acts only on a change, then re-applies the current status so the enabled state and bitmap
     * follow the new control setting.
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

    /**
     * 设置按钮状态，并更改按钮背景，控件的启用状态等。
     * @param status
     */
    public void setCheckedNotOnclick(int status) {
        if (lock() == false) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
        }
        // Taps are allowed only for a controllable view showing on (1) or off (0); pending,
        // unknown or any status with control off disables it, and onTouchEvent then ignores
        // presses.
        boolean enable = true;
        if (!ctrlEnable)
            enable = false;
        if (status == 3 || status == 2)
            enable = false;
        this.setEnabled(enable);
        btnStatus = status;
        // reDraw posts to the Handler, so the bitmap changes on a later pass of the Handler's
        // thread, not during this call.
        reDraw();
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
     * 按钮类型相当于button按钮
     * @param motionEvent
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A press fires the click at once, and the rest of the gesture is ignored. Nothing happens
        // while control or the view is disabled.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || !ctrlEnable || !isEnabled()) {
            return false;
        }
        clickBtn();
        return true;
    }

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
            // Cleared by cancelCountDown, so a cancelled timer never reaches the unknown step or
            // the callback.
            if (countDowning)
            {
                countDowning = false;
                if (ctrlEnable) {
                    if (lock() == false) {
                        L.e(TAG, "Can not lock! onFinish fail");
                        return;
                    }
                    // Only a still-pending status turns unknown and triggers the timeout callback;
                    // the view is re-enabled either way while control is on.
                    if (btnStatus == 2) {
                        btnStatus = 3;
                        reDraw();//重画，触发onDraw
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

    protected int viewHeight = 0;
    protected int viewWidth = 0;

    /**
     * Uses the laid-out size when there is one; before layout it falls back to the layout params,
     * which must be RelativeLayout.LayoutParams or the cast throws.
     */
    protected void initView() {
        viewHeight = getHeight();
        viewWidth = getWidth();
        if (viewHeight <= 0 || viewWidth <= 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
            viewHeight = layoutParams.height;
            viewWidth = layoutParams.width;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Once both sides are positive, the cached size is not read again. A MATCH_PARENT or
        // WRAP_CONTENT value taken from the layout params is read again here.
        if (viewHeight <= 0 || viewWidth <= 0)
            initView();
        if (ctrlEnable) {
            switch (btnStatus) {
                case 0://关
                    // Integer centring: a 120 x 60 view with an 80 x 40 bitmap draws at (20, 10);
                    // a bitmap larger than the view gets negative offsets and is cut on both
                    // sides.
                    canvas.drawBitmap(offBitmap, (viewWidth - offWidth)/2, (viewHeight - offHeight)/2, null);
                    break;
                case 1://开
                    canvas.drawBitmap(onBitmap, (viewWidth - onWidth)/2, (viewHeight - onHeight)/2, null);
                    break;
                case 2://等待
                // Unknown shares the pending bitmap, and a status outside 0..3 draws nothing.
                case 3://未知
                    canvas.drawBitmap(pendingBitmap, (viewWidth - pendingWidth)/2, (viewHeight - pendingHeight)/2, null);
                    break;
            }
        } else {
            // With control off, one bitmap is shown whatever the status.
            canvas.drawBitmap(ctrlDisableBitmap, (viewWidth - ctrlDisWidth)/2, (viewHeight - ctrlDisHeight)/2, null);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        setMeasuredDimension(width, height);
        // initView runs here only while no height has been cached.
        if (viewHeight == 0)
            initView();
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the view; a reDraw from any thread leads to invalidate on that thread.
     */
    private final Handler redrawHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            invalidate();
        }

    };
    /**
     * 手动重画当前view的onDraw方法
     */
    protected void reDraw() {
        if (null != redrawHandler) {
            Message msg = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(msg);
        }
    }

    private boolean lock;
    /**
     * Same busy flag as FourStatusButton: up to 10 sleeps of 50 ms on the calling thread, then
     * false if the flag is still set.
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
