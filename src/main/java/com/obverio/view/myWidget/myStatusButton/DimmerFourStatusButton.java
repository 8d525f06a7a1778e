/*
 * A bitmap-drawn button with four states. State 0x00 draws the off image and its label, 0x01 draws
 * the on image and its label, and 0x02 draws one of eleven pending frames. Any other value draws
 * the offline image and its label. A touch release moves the button into pending and then calls
 * the stored listener. Entering pending starts a background DrawThread that advances curIndex
 * every 60 ms and posts redraws through a Handler. If the button is still pending after 6000 ms,
 * the thread sets status 0x03. BtnStatus, curIndex and isClick are shared between the UI thread
 * and that draw thread.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.data.application.ObveRioApplication;

public class DimmerFourStatusButton extends View{   
    private Paint TextPaint;
    private OnClickListener OnClickListener = null;
    private DrawThread drawThread = null;
    /**
     * Pending timeout in milliseconds. With 60 ms per frame this allows 6000 / 60 = 100 frame
     * steps, about nine passes through the eleven frames.
     */
    private final long MovingTime = 6000;
    /**
     * Index into PendingBitmapArray. DrawThread writes it, wrapping it back to 0 after 10, and
     * onDraw reads it.
     */
    private int curIndex = 0;
    private final int GIF_PIC_COUNT = 11;
    private boolean isClick = false;
    private float Displacement = 0;
    //常态按钮图片
    private Bitmap OnBitmapNormal = null;
    private Bitmap OnBitmapClick = null;
    private Bitmap OffBitmapNormal = null;
    private Bitmap OffBitmapClick = null;
    private Bitmap OfflineBitmapNormal = null;
    private Bitmap OfflineBitmapClick = null;
    // 动画图片数组
    private final Bitmap[] PendingBitmapArray = new Bitmap[GIF_PIC_COUNT];
    private int onPicWidth = 0;
    private int offPicWidth = 0;
    private int gifPicWidth = 0;
    /**
     * 0x00 is off, 0x01 is on, 0x02 is pending, and any other value, including the 0x03 set on
     * timeout, draws as offline.
     */
    private int BtnStatus = 0x00;
    private String OnStr = "";
    private String OffStr = "";
    private String UnknownStr = "";
    private float OnStrWidth = 0;
    private float OffStrWidth = 0;
    private float UnknownStrWidth = 0;
    private float strDeltaY = 0;
    public DimmerFourStatusButton(Context context){
        super(context);
        init(context);
    }
    public DimmerFourStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    /**
     * Loads every bitmap and measures every label once, so that onDraw only draws and never
     * decodes or measures.
     */
    private void init(Context context){

        OnStr = context.getString(R.string.on);
        OffStr = context.getString(R.string.off);
        UnknownStr = context.getString(R.string.outline);


        String packageName = ObveRioApplication.getInstance().getPackageName();
        
        // The package name picks one of two sets of on images. The off, offline and pending images
        // are the same for both.
        if(packageName.equals("com.keey.activity")){
        	OnBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_btn_dimmer_on_normal)).getBitmap();
        	OnBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_btn_dimmer_on_click)).getBitmap();
        	
        }else{
        	OnBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_btn_dimmer_on_normal)).getBitmap();
            OnBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_btn_dimmer_on_click)).getBitmap();
        }
        
        OffBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_off_normal)).getBitmap();
        OffBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_off_click)).getBitmap();
        // 离线
        OfflineBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_off_line_normal)).getBitmap();
        OfflineBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_off_line_click)).getBitmap();
        // 等待
        Bitmap gifAllBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending)).getBitmap();
        
        // These widths center each label as x = picWidth / 2 - textWidth / 2. For example, a 200
        // px image with a 60 px label gives x = 70.
        onPicWidth = OnBitmapNormal.getWidth();
        offPicWidth = OfflineBitmapNormal.getWidth();
        // The offline image's height sets the text baseline for every state.
        int height = OfflineBitmapNormal.getHeight();
        gifPicWidth = gifAllBitmap.getWidth();
        // 文字
        TextPaint = new Paint();
        TextPaint.setAntiAlias(true);
        TextPaint.setStrokeCap(Paint.Cap.ROUND);
        TextPaint.setARGB(255, 141, 155, 136);
        TextPaint.setTextSize(CommonFunc.dpToPx(context, 38));
        float density = getResources().getDisplayMetrics().density;
        // 字体大小
        TextPaint.setTextSize(CommonFunc.dpToPx(context, 19));
        Paint.FontMetrics fontMetrics = TextPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // 文字的纵向绘制位置
        strDeltaY = fontHeight + height * 12 / 18;
        // Measured after the final text size is set, so the centering matches the size used when
        // drawing.
        OnStrWidth = TextPaint.measureText(OnStr);
        OffStrWidth = TextPaint.measureText(OffStr);
        UnknownStrWidth = TextPaint.measureText(UnknownStr);

        // Frame order here is the order the animation plays, because curIndex counts upward
        // through this array.
        PendingBitmapArray[0] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_1)).getBitmap();
        PendingBitmapArray[1] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_2)).getBitmap();
        PendingBitmapArray[2] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_3)).getBitmap();
        PendingBitmapArray[3] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_4)).getBitmap();
        PendingBitmapArray[4] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_5)).getBitmap();
        PendingBitmapArray[5] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_6)).getBitmap();
        PendingBitmapArray[6] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_7)).getBitmap();
        PendingBitmapArray[7] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_8)).getBitmap();
        PendingBitmapArray[8] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_9)).getBitmap();
        PendingBitmapArray[9] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_10)).getBitmap();
        PendingBitmapArray[10] = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_dimmer_pending_11)).getBitmap();
    }
    /**
     * Stores the listener in this view's own field. onTouchEvent calls it directly on release and
     * never passes the event to View's click handling.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        OnClickListener = onClickListener;
    }
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // isClick, set between DOWN and release, selects the pressed variant of the off, on and
        // offline images.
        switch(BtnStatus)
        {
            case 0x00:
                // 当前状态 off,绘制Off的点击图片，否则，绘制Off的常态图片
                if (isClick)
                    canvas.drawBitmap(OffBitmapClick, 0, 0, null);
                else
                    canvas.drawBitmap(OffBitmapNormal, 0, 0, null);
                // 颜色
                TextPaint.setARGB(255, 141, 155, 136);
                // 绘制 文字
                canvas.drawText(OffStr, 0 + offPicWidth/2 - OffStrWidth/2, strDeltaY, TextPaint);
                break;

            case 0x01:
                // 当前状态 on,绘制on的点击图片，否则，绘制on的常态图片
                if (isClick)
                    canvas.drawBitmap(OnBitmapClick, 0, 0, null);
                else
                    canvas.drawBitmap(OnBitmapNormal, 0, 0, null);
                // 颜色
                TextPaint.setARGB(255, 0xff, 0xff, 0xff);
                // 绘制开关文字
                canvas.drawText(OnStr, 0 + onPicWidth/2 - OnStrWidth/2, strDeltaY, TextPaint);
                break;

            // Pending draws only the current frame, with no label, and does not depend on isClick.
            case 0x02:
                // 当前状态 等待,绘制等待图片
                canvas.drawBitmap(PendingBitmapArray[curIndex], 0, 0, null);
                break;

            default:
                // 当前状态 离线,绘制离线的图片
                if (isClick)
                    canvas.drawBitmap(OfflineBitmapClick, 0, 0, null);
                else
                    canvas.drawBitmap(OfflineBitmapNormal, 0, 0, null);
                // 颜色
                TextPaint.setARGB(255, 141, 155, 136);
                // 绘制离线文字
                canvas.drawText(UnknownStr, 0 + onPicWidth/2 - UnknownStrWidth/2, strDeltaY, TextPaint);
                break;
        }
    }
    /**
     * Every action other than DOWN, MOVE and CANCEL counts as a release. Returning true keeps the
     * rest of the gesture coming to this view.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:            	
                // Shows the pressed image while the finger is down.
                isClick = true;
                invalidate();    
                break;
                
              
            case MotionEvent.ACTION_MOVE:
                 
                break;
                
            case MotionEvent.ACTION_CANCEL:
                isClick = false;
                invalidate();
                break;

            // A release enters pending only if the button is not already pending, so repeated taps
            // do not restart the animation thread or its timeout. The listener runs after the
            // status change, so getButtonStatus returns 0x02 inside it.
            case MotionEvent.ACTION_UP:
            default:
                isClick = false;
                if(BtnStatus!=0x02)
                    setButtonStatus(0x02); 

                if (OnClickListener != null) {
                	OnClickListener.onClick(this);
                }
				invalidate();
                break;
        }
        return true;
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * view. invalidate therefore runs there, while DrawThread only posts messages.
     */
    private Handler redrawHandler = new Handler() {
        public void handleMessage(Message msg) {            
            invalidate();
        };
    };
    
    private void reDraw() {
        if (redrawHandler != null) {
            Message message = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(message);
        }
    }

    /**
     * Flags any previous thread to stop before starting a new one. The old thread exits at its
     * next loop check, after which only the new thread advances frames.
     */
    private void startMoving() {
        if(drawThread != null){
            drawThread.stopDraw();
        }
        drawThread = new DrawThread();
        drawThread.start();
    }

    private class DrawThread extends Thread{
        /**
         * Elapsed pending time, counted in sleep steps rather than read from a clock.
         */
        long time = 0;
        private volatile boolean stopped = false;
        public void run() {
            // The loop ends when the thread is stopped, when the status leaves pending, or when
            // MovingTime is reached.
            while(!stopped && BtnStatus == 0x02 && time < MovingTime){
                
                Displacement += onPicWidth;
                if (Displacement >= gifPicWidth)
                  Displacement = 0;
                // Wraps after the last frame, so index 10 is followed by index 0.
                int nextIndex = curIndex + 1;
                if(nextIndex >=GIF_PIC_COUNT){
                    nextIndex = 0;
                }
                curIndex = nextIndex;
                reDraw();
                // A 60 ms step gives about 16 frames per second.
                SystemClock.sleep(60);
                time += 60;
            }
            // The status becomes 0x03 only if it is still pending when the time is used up and
            // this thread was not stopped.
            synchronized (DimmerFourStatusButton.this) {
                // This holds the same monitor as the synchronized setButtonStatus, so a status set
                // from another thread cannot fall between this check and the write of 0x03.
                if(!stopped && BtnStatus == 0x02 && time >= MovingTime){
                    BtnStatus = 0x03;
                    reDraw();
                }
            }
        }
        public void stopDraw(){
            // The flag ends the loop on its next check and keeps this thread from the timeout.
            stopped = true;
        }
    }

    /**
     * A CountDownTimer form of the pending animation. onTick advances Displacement and redraws
     * while the button is pending, and onFinish turns pending into 0x03. Both callbacks run on the
     * looper of the thread that created the timer.
     */
    class MovingCountDownTimer extends CountDownTimer {
        public MovingCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if(BtnStatus == 0x02){
                BtnStatus = 0x03;
                invalidate();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(BtnStatus == 0x02){
                Displacement += onPicWidth;
                if (Displacement >= gifPicWidth)
                  Displacement = 0;
                invalidate();
            }
        }
    }

    /**
     * Clears the pressed look and stores the new status. Setting 0x02 always starts a fresh
     * DrawThread, which restarts the 6000 ms timeout even if the button was already pending.
     * Setting any other status makes a running thread leave its loop at the next check without
     * timing out.
     */
    public synchronized void setButtonStatus(int btnStatus){
        isClick = false;
    	BtnStatus = btnStatus;
        if (BtnStatus == 0x02) {
            startMoving();
        }
        invalidate();
    }


    public int getButtonStatus(){
    	// May return 0x03 once a pending period has timed out.
    	return BtnStatus;
    }
}
