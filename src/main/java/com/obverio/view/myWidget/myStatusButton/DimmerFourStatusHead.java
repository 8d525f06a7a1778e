/*
 * A status icon view with the same state scheme: off, on, pending (a six-frame animation) and any
 * other value as unknown. Each state's bitmap is scaled into the top half of the view. The view
 * starts in 0x02 with no thread, so it shows the first frame until setButtonStatus is called.
 * While enabled, a tap requests pending and then calls the listener. DrawThread steps frames every
 * 40 ms, and after 6000 ms of pending without a reset it sets 0x03 and calls
 * TimeouCallBack.timeout(). setButtonStatus and the timeout step synchronize on the view, and
 * repeated pending requests extend the timeout rather than restart it.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.common.callback.TimeouCallBack;

public class DimmerFourStatusHead extends View{
	private final String TAG = "DimmerFourStatusButton";
	/**
	 * Mirrors the enabled flag. While it is false, onTouchEvent consumes every event and does
	 * nothing.
	 */
	private boolean Enabled = true;
    private OnClickListener OnClickListener = null;
    private DrawThread drawThread = null;
    private final DimmerFourStatusButton.MovingCountDownTimer movingCountDownTimer = null;
    private final long MovingTime = 6000;
    private int curIndex = 0;
    private final int GIF_PIC_COUNT = 6;
    private boolean isClick = false;
    
    private final float startX = 36f;
    private final float startY = 6f;
    
	// 各状态的图片
    private Bitmap OnBitmap = null;
    private Bitmap OffBitmap = null;
    private Bitmap UnknownBitmap = null;
    // 动画图片数组
    private final Bitmap[] PendingBitmapArray = new Bitmap[GIF_PIC_COUNT];
    
    /**
     * Starts pending, so a first setButtonStatus(0x02) finds no thread and starts one.
     */
    private int BtnStatus = 0x02;
	private int viewHeight = 0;
	private int viewWidht = 0;

	private TimeouCallBack TimeouCallBack = null;
	
    public DimmerFourStatusHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs){
    
		// The package name selects a full alternate icon set. In both sets the unknown icon is the
		// first pending frame, so the unknown state looks like a paused animation.
		String packageName = context.getPackageName();
		if(packageName.equals("com.keey.activity")){
			// 关闭状态Bitmap
			OffBitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_off)).getBitmap();
			// 开启状态Bitmap
			OnBitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_on)).getBitmap();
			// 未知状态Bitmap
			UnknownBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_1)).getBitmap();
			// 等待动画
			PendingBitmapArray[0] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_1)).getBitmap();
			PendingBitmapArray[1] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_2)).getBitmap();
			PendingBitmapArray[2] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_3)).getBitmap();
			PendingBitmapArray[3] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_4)).getBitmap();
			PendingBitmapArray[4] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_5)).getBitmap();
			PendingBitmapArray[5] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_icon_dimmer_status_pending_6)).getBitmap();
		}else{
			// 关闭状态Bitmap
			OffBitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_off)).getBitmap();
			// 开启状态Bitmap
			OnBitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_on)).getBitmap();
			// 未知状态Bitmap
			UnknownBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_1)).getBitmap();
			// 等待动画
			PendingBitmapArray[0] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_1)).getBitmap();
			PendingBitmapArray[1] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_2)).getBitmap();
			PendingBitmapArray[2] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_3)).getBitmap();
			PendingBitmapArray[3] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_4)).getBitmap();
			PendingBitmapArray[4] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_5)).getBitmap();
			PendingBitmapArray[5] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_icon_dimmer_status_pending_6)).getBitmap();
		}
		
	    // 从属性数组读取偏移值
        TypedArray a = context.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        int defalutOffset = (int)a.getDimension(0, 0);
        a.getDimension(1, defalutOffset);
        a.getDimension(2, defalutOffset);
        a.getDimension(3, defalutOffset);
        a.getDimension(4, defalutOffset);
        // A TypedArray has to be recycled after use and must not be read afterwards.
        a.recycle();
    }

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		viewHeight = heightMeasureSpec;
		viewWidht = widthMeasureSpec;
	}

    @Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Reads the laid-out size on every draw, replacing the values stored in onMeasure.
		viewHeight = this.getHeight();
		viewWidht = this.getWidth();
		// 根据状态绘制图片
		switch (BtnStatus) {
		case 0x00:
			// The bitmap is scaled to fill the top half of the view. For example, a 120 x 200 view
			// draws into a 120 x 100 rectangle.
			canvas.drawBitmap(OffBitmap, null, new Rect(0,0,viewWidht,viewHeight/2), null);
			break;

		case 0x01:
			canvas.drawBitmap(OnBitmap, null, new Rect(0,0,viewWidht,viewHeight/2), null);
			break;

		case 0x02:
			// Resets an out-of-range index before it is used to read the frame array.
			if(curIndex >= PendingBitmapArray.length)
				curIndex = 0;
			// 当前状态 等待,绘制等待图片
			canvas.drawBitmap(PendingBitmapArray[curIndex], null, new Rect(0,0,viewWidht,viewHeight/2), null);
			break;

		// Covers 0x03 after a timeout and any other value.
		default:
			canvas.drawBitmap(UnknownBitmap, null, new Rect(0,0,viewWidht,viewHeight/2), null);
			break;
		}
	}

	// 设置按钮监听器
	public void setOnClickListener(OnClickListener onClickListener) {
		OnClickListener = onClickListener;
	}
	// 设置超时回调接口
	public void setTimeouCallBack(TimeouCallBack callback){
		this.TimeouCallBack = callback;
	}
	// 按钮 使能
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Keeps a local copy of the enabled flag for onTouchEvent to check.
		Enabled = enabled;
	};
	// 按钮触摸事件处理
	public boolean onTouchEvent(MotionEvent ev) {
		if(Enabled == false)
			return true;
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 标记按钮已按下
			isClick = true;
			invalidate();
			break;
			
		case MotionEvent.ACTION_MOVE:
			break;

		case MotionEvent.ACTION_CANCEL:
			isClick = false;
			invalidate();
			break;

		case MotionEvent.ACTION_UP:
		default:
			isClick = false;
			// Unlike the button, this requests pending on every release. While already pending,
			// that resets the elapsed time and so extends the timeout.
			setButtonStatus(0x02);

			// 执行按钮点击监听器
			if (OnClickListener != null) {
				OnClickListener.onClick(this);
			}
			break;
		}
		return true;
	}

    // 创建handler,发消息重画按钮
	private Handler redrawHandler = new Handler() {
        public void handleMessage(Message msg) {            
            invalidate();
        };
    };
    // 刷新按钮状态
    private void reDraw() {
        if (redrawHandler != null) {
            Message message = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(message);
        }
    }
    // 开始运行等待动画
    private void startMoving() {
        // 重置运行刷新线程
        if(drawThread != null){
            drawThread.stopDraw();
        }
        drawThread = new DrawThread();
        drawThread.start();
    }
    // 等待动画刷新线程，超时后进入未知状态
    private class DrawThread extends Thread{
        /**
         * Volatile because setButtonStatus reads and resets this value from another thread while
         * the loop runs.
         */
        volatile long time = 0;
        volatile boolean stopped = false;
        public void run() {
            while(!stopped && BtnStatus == 0x02 && time < MovingTime){
                
                // Wraps with a modulo, so frame 5 is followed by frame 0.
                curIndex = (curIndex + 1) % GIF_PIC_COUNT;
                reDraw();
                // 6000 / 40 = 150 steps, or 25 passes through the six frames, before the timeout.
                SystemClock.sleep(40);
                // Under the lock, so a tap's reset in setButtonStatus is never lost to this step.
                synchronized (DimmerFourStatusHead.this) {
                    time += 40;
                }
            }
            synchronized (DimmerFourStatusHead.this) {
                // The timeout callback runs on this background thread while holding the view's
                // monitor. Any UI work it does has to be posted to the main thread.
                if(!stopped && BtnStatus == 0x02 && time >= MovingTime){
                    BtnStatus = 0x03;
                    reDraw();
                    if(TimeouCallBack != null){
                    	TimeouCallBack.timeout();
                    }
                }
            }
        }
        public void stopDraw(){
            // The loop exits at its next check, and the flag also prevents the timeout step from
            // running.
            stopped = true;
        }
    }
    
    // 设置按钮状态
    public synchronized void setButtonStatus(int btnStatus){
    	isClick = false;
    	// Re-entering pending while already pending reuses the running thread by zeroing its
    	// elapsed time, which extends the timeout. A thread is started if none exists yet, as
    	// in the initial 0x02 state, or if the running one has already reached the timeout.
    	if((btnStatus == 0x02) && (BtnStatus == 0x02) ){
            if (drawThread != null && drawThread.time < MovingTime) {
                // For example, a tap at time 4000 resets the count to 0, so the timeout comes 6000
                // ms after that tap rather than 2000 ms later. This branch does not change the
                // status and does not redraw.
                drawThread.time = 0;
			} else {
	            //重新开始一个任务
	            startMoving();
			}
    	}else{
            // Leaving pending makes a running thread exit at its next check without firing the
            // timeout.
            BtnStatus = btnStatus;
            if (BtnStatus == 0x02) {
                startMoving();
            }
            invalidate();
    	}
    }

    // 获取按钮状态
    public int getButtonStatus(){
    	// Returns 0x03 after a timeout until a new status is set.
    	return BtnStatus;
    }

}
