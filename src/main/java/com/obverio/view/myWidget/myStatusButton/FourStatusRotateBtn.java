/*
 * Draws a status button that shows a normal image for statuses 0 and 1, a rotating pending image
 * for status 2, and an unknown image for status 3 or any other value. Releasing a touch puts the
 * button into pending and calls the stored click listener. setButtonStatus(2) starts a DrawThread
 * that turns the shared matrix 5 degrees per step and posts redraws through a Handler. When the
 * timeout runs out, that thread switches the status to unknown and calls the timeout callback. On
 * the first draw, getHeightWidth reads the sizes and enlarges the layout to a square that fits the
 * unknown and pending images.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.obverio.activity.R;
import com.obverio.common.callback.TimeouCallBack;

/*
 * 全部都使用背景的
 */
public class FourStatusRotateBtn extends View {
	public final String TAG = "FourStatusRotateBtn";
	protected Context mContext=null;
	public static final int PENDING_STATUS_OFF = 0;
	public static final int PENDING_STATUS_ON = 1;
	protected boolean Enable = true;
	private View.OnClickListener OnClickListener = null;

	private DrawThread drawThread = null;
	/**
	 * Default timeout in milliseconds, compared against DrawThread.time.
	 */
	private final int WAN_TIMEOUT=6000;
	private int timeout=WAN_TIMEOUT;
	/**
	 * 72 steps of 5 degrees make one full turn; each step adds TIME_PER_CIRCUIL / 72 = 13 ms
	 * (integer division) to the elapsed time.
	 */
	private final int DEGREE_INTERVAL = 5;
	private final int TIME_PER_CIRCUIL = 1000;
	private float curDegree = 0;
	protected Bitmap PendingOnBitmap = null;
	protected Bitmap PendingOffBitmap=null;
	protected Bitmap UnknownBitmap = null;
	protected Bitmap NormalBitmap = null;


	protected int PENDING_HEIGHT = 0;
	protected int PENDING_WIDTH = 0;
	
	protected int UNKNOWN_HEIGHT = 0;
	protected int UNKNOWN_WIDTH = 0;
	protected int NORMAL_HEIGHT = 0;
	protected int NORMAL_WIDTH = 0;
	
	/**
	 * BtnStatus is written both by setButtonStatus and by DrawThread when the timeout fires.
	 */
	protected int BtnStatus = 3;//0,1: normal; 2: pending; 3: unknown
	/**
	 * Chooses which of the two pending bitmaps onDraw rotates.
	 */
	protected int PendingStatus = PENDING_STATUS_OFF;
	protected int viewHeight = 0;
	protected int viewWidth = 0;

	private TimeouCallBack TimeouCallBack = null;

	/**
	 * Written by DrawThread through setRotate and read by onDraw.
	 */
	protected Matrix matrix = new Matrix();

	public FourStatusRotateBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.mContext = context;

		if(context.getPackageName().equals("com.keey.activity")) {
			PendingOffBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.home_switch_loading_off)).getBitmap();
			PendingOnBitmap =  ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.home_switch_loading_on)).getBitmap();
			UnknownBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.home_switch_loading_unknown)).getBitmap();
		} else {
			PendingOffBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.home_switch_loading_off)).getBitmap();
			PendingOnBitmap =  ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.home_switch_loading_on)).getBitmap();
			UnknownBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.home_switch_loading_unknown)).getBitmap();
		}

		TypedArray a = context.obtainStyledAttributes(attrs,com.lorverio.activity.R.styleable.LargeTouchableAreaView);
		int defHeight = (int) a.getDimension(0, 0);
		
		a.getDimension(1, defHeight);
		a.getDimension(2, defHeight);
		a.getDimension(3, defHeight);
		a.getDimension(4, defHeight);
		// The TypedArray must be recycled once its values have been read.
		a.recycle();	

	}

	/**
	 * Takes the largest of the view's height and width and the unknown and pending-off bitmap
	 * sizes, then sets a square layout of that size. For example, a 40x60 view with a 48x48
	 * unknown image and a 64x64 pending image becomes 64x64. The parent's layout params must be
	 * RelativeLayout.LayoutParams. The normal bitmap is not counted.
	 */
	public void getHeightWidth() {
		viewHeight = getHeight();
		viewWidth = getWidth();
		
		UNKNOWN_HEIGHT = UnknownBitmap.getHeight();
		UNKNOWN_WIDTH = UnknownBitmap.getWidth();
		PENDING_HEIGHT = PendingOffBitmap.getHeight();
		PENDING_WIDTH = PendingOffBitmap.getWidth();
		
		int lastHeight = viewHeight > viewWidth ? viewHeight : viewWidth;
		lastHeight = UNKNOWN_HEIGHT > lastHeight ? UNKNOWN_HEIGHT : lastHeight;
		lastHeight = UNKNOWN_WIDTH > lastHeight ? UNKNOWN_WIDTH : lastHeight;
		lastHeight = PENDING_HEIGHT > lastHeight ? PENDING_HEIGHT : lastHeight;
		lastHeight = PENDING_WIDTH > lastHeight ? PENDING_WIDTH : lastHeight;
		
		android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
		params.height = lastHeight;
		params.width = lastHeight;

		// Caching the square size stops onDraw from calling this method again.
		viewHeight = lastHeight;
		viewWidth = lastHeight;

		setLayoutParams(params);
	}


	@Override
	protected final void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {


		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		Enable = enabled;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewHeight == 0 || viewWidth == 0) {
			getHeightWidth();
		}

		switch (BtnStatus) {
		case 1:
		case 0:// normal
			
			if(NormalBitmap!=null){
				// Centres the image: a 64-wide view with a 48-wide image gives an offset of 8.
				canvas.drawBitmap(NormalBitmap, (viewWidth - NORMAL_WIDTH) / 2,
		                (viewHeight - NORMAL_HEIGHT) / 2, null);
			}
			break;
		case 2:// 2 ,pending
			if(PendingStatus==PENDING_STATUS_ON){
				// The matrix has no translation, so the image is drawn from the top-left corner
				// and rotated about its own centre.
				canvas.drawBitmap(PendingOnBitmap, matrix, null);
			}else{
				canvas.drawBitmap(PendingOffBitmap, matrix, null);
			}
			break;
		case 3:// 3 ,unknown
		default:
			canvas.drawBitmap(UnknownBitmap, (viewWidth - UNKNOWN_WIDTH) / 2,
	                (viewHeight - UNKNOWN_HEIGHT) / 2, null);
			break;
		}
        
	}

	

	public void setPendingOnBackgroundResource(int resid) {
		Drawable drawable = mContext.getResources().getDrawable(resid);
		PendingOnBitmap = ((BitmapDrawable) drawable).getBitmap();
		getHeightWidth();
	}
	public void setPendingOffBackgroundResource(int resid) {
		Drawable drawable = mContext.getResources().getDrawable(resid);
		PendingOffBitmap = ((BitmapDrawable) drawable).getBitmap();
		getHeightWidth();
	}
	public void setNormalBackgroundResource(int resid) {
		Drawable drawable = mContext.getResources().getDrawable(resid);
		NormalBitmap = ((BitmapDrawable) drawable).getBitmap();
		// Only the stored size is set; the layout is not recomputed for the normal image.
		NORMAL_HEIGHT = NormalBitmap.getHeight();
		NORMAL_WIDTH = NormalBitmap.getWidth();
	}
	
	public void setUnknownBackgroundResource(int resid) {
		Drawable drawable = mContext.getResources().getDrawable(resid);
		UnknownBitmap = ((BitmapDrawable) drawable).getBitmap();
		getHeightWidth();
	}
	

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// The listener is stored without calling super, so it is called only from onTouchEvent.
		this.OnClickListener = l;
	}

	public void setTimeouCallBack(TimeouCallBack callBack) {
		this.TimeouCallBack = callBack;
	}

	
	/**
	 * DrawThread reads timeout on every step, so a change also applies to a thread that is already
	 * running.
	 */
	public void setNetworkType(boolean isLan){
		if(isLan){
			timeout=3*1000;
		}else{
			timeout=6*1000;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the gesture unconsumed while the button is disabled.
		if (!Enable) {
			return false;
		}

		// Returning true below claims the whole gesture so later events arrive. Every action other
		// than down, move or cancel enters pending and fires the listener.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_CANCEL:
			break;
		default:
			setButtonStatus(2);
			if (OnClickListener != null) {
				OnClickListener.onClick(this);
			}
			break;
		}
		return true;
	}



	/**
	 * Sends a message so that invalidate runs on the Handler's thread instead of on DrawThread.
	 */
	protected void reDraw() {
		if (redrawHandler != null) {
			Message message = redrawHandler.obtainMessage();
			redrawHandler.sendMessage(message);
		}
	}

	private final Handler redrawHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			invalidate();
		}
	};

	/**
	 * Stopping the old thread ends its loop, so only the new thread keeps rotating.
	 */
	private void startMoving() {
		if (drawThread != null) {
			drawThread.stopDraw();
		}
		drawThread = new DrawThread();
		drawThread.start();
	}

	private class DrawThread extends Thread {
		volatile long time = 0;
		volatile boolean stopped = false;
		@Override
		public void run() {
			// The loop stops when stopDraw is called, when the status leaves pending, or when the
			// timeout is reached. With 6000 ms and 13 ms steps, it stops after 462 steps, since
			// 462 x 13 = 6006.
			while (!stopped && BtnStatus==2&&time<timeout) {
				curDegree = (DEGREE_INTERVAL + curDegree) % 360;
				matrix.setRotate(curDegree, PENDING_WIDTH / 2, PENDING_HEIGHT / 2);
				reDraw();//redraw pending bg
				SystemClock.sleep(TIME_PER_CIRCUIL / 72 - 1);
				synchronized (FourStatusRotateBtn.this) {
					time += (TIME_PER_CIRCUIL / 72);
				}
			}
			
			// The conditions are checked again under the view's lock, the same lock
			// setButtonStatus holds, so a status change or countdown reset that has just happened
			// is seen before the switch to unknown. The callback runs on DrawThread.
			synchronized (FourStatusRotateBtn.this) {
				if (!stopped && BtnStatus==2 && time>=timeout) {
					BtnStatus=3;
					reDraw();//redraw unknown bg
					if (TimeouCallBack != null) {
						TimeouCallBack.timeout();
					}
				}
			}
		}

		public void stopDraw() {
			stopped = true;
		}
	}

	public synchronized void setButtonStatus(int status) {
		// Repeated pending requests restart the running thread's countdown instead of starting a
		// second thread, unless that thread has already run out.
		if (status == 2 && BtnStatus == 2) {
			// If the thread's time has already reached the timeout, that thread is finishing, so a
			// fresh thread is started instead.
			if (drawThread != null && drawThread.time < timeout) {
				drawThread.time = 0;
			} else {
				startMoving();
			}
		} else {
			// The assignment happens first. Entering pending from another status starts a thread.
			// Any other status makes a running thread leave its loop on its next check.
			if((BtnStatus = status) == 2){
				startMoving();
			} 
			invalidate();
		}
	}
	
	public int getButtonStatus(){
		return BtnStatus;
	}
	
	
	/**
	 * No redraw is requested here; the change shows on the next draw.
	 */
	public void setPendingStatus(int status){
		PendingStatus = status;
	}

}
