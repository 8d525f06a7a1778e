/*
 * Plays a looping frame animation. The constructors load fourteen drawable frames into BitmapArray
 * and start DrawThread. Every ViewInterval ms, DrawThread advances CurBitmapNo and posts a message
 * to redrawHandler, whose invalidate makes onDraw stretch the current frame over the whole view.
 * The setters swap BitmapArray while the thread keeps reading it without locking, so onDraw and
 * run copy the reference and index into locals. stopThread, which also runs on detach, ends the
 * loop for good, because DrawThread refuses to start twice.
 */
package com.obverio.view.myWidget.myDynamicView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obverio.activity.R;

public class GifLoadingView extends View {
	private Context mContext = null;
	private final DrawThread DrawThread = new DrawThread();
	/**
	 * Milliseconds slept between frames. It is read again on every loop pass and in recycle, so
	 * setViewInternal takes effect after the current sleep.
	 */
	private long ViewInterval = 71;
	private int CurBitmapNo = 0;
	/**
	 * These only grow in init, so a frame of 200x150 gives 200x186. Only setBitmap passes them to
	 * setMeasuredDimension; onMeasure ignores them.
	 */
	private int BitmapWidth = 180, BitmapHeight = 186;
	private Bitmap[] BitmapArray;
	/**
	 * True only while the frames came from setBitmap(Bitmap[]).
	 */
	private boolean recycleFrames = false;

	/**
	 * The array order is the playback order.
	 */
	private final int residArray[] = { R.drawable.animation_loading1,
			R.drawable.animation_loading2, R.drawable.animation_loading3,
			R.drawable.animation_loading4, R.drawable.animation_loading5,
			R.drawable.animation_loading6, R.drawable.animation_loading7,
			R.drawable.animation_loading8, R.drawable.animation_loading9,
			R.drawable.animation_loading10, R.drawable.animation_loading11,
			R.drawable.animation_loading12, R.drawable.animation_loading13,
			R.drawable.animation_loading14

	};

	public GifLoadingView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	public GifLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	public GifLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init(context);
	}

	private void init(Context context) {
		BitmapArray = new Bitmap[residArray.length];
		for (int i = 0; i < residArray.length; i++) {
			// The cast throws ClassCastException if a resource is not a bitmap drawable.
			BitmapArray[i] = ((BitmapDrawable) mContext.getResources()
					.getDrawable(residArray[i])).getBitmap();
			if (BitmapWidth < BitmapArray[i].getWidth()) {
				BitmapWidth = BitmapArray[i].getWidth();
			}
			if (BitmapHeight < BitmapArray[i].getHeight()) {
				BitmapHeight = BitmapArray[i].getHeight();
			}
		}
		// Because the thread starts here, the animation runs from construction without any setter
		// call.
		DrawThread.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// If setBackgroundResource has just installed a one-frame array while the index is still
		// 5, the length check skips drawing for this pass.
		Bitmap[] frames = BitmapArray;
		int index = CurBitmapNo;
		if (frames != null && frames.length > index) {

			Rect rect;
			int height = this.getHeight();
			int width = this.getWidth();
			rect = new Rect(0, 0, width, height);
			// The null source rect takes the whole bitmap, scaled to the view's size without
			// keeping its aspect ratio.
			canvas.drawBitmap(frames[index], null, rect, null);
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setBackgroundResource(int resid) {
		// Installs a single still frame, and super is not called. The thread keeps wrapping to
		// index 0, since next = 1 >= 1. A null drawable leaves the only slot null.
		CurBitmapNo = 0;
		recycleFrames = false;
		BitmapArray = new Bitmap[1];
		BitmapDrawable resBitmapDrawable = (BitmapDrawable) ContextCompat
				.getDrawable(mContext, resid);
		if (resBitmapDrawable != null) {
			BitmapArray[0] = resBitmapDrawable.getBitmap();
			BitmapWidth = BitmapArray[0].getWidth();
			BitmapHeight = BitmapArray[0].getHeight();
		}
	}

	/**
	 * run executes off the UI thread, so it posts to the handler instead of calling invalidate
	 * directly.
	 */
	private void reDraw() {
		Handler myHandler = redrawHandler;
		if (myHandler != null) {
			Message msg = myHandler.obtainMessage();
			redrawHandler.sendMessage(msg);
		}
	}

	/**
	 * The field initializer runs before the constructor body, so the handler exists before init
	 * starts the thread. The no-argument Handler binds to the looper of the thread that builds the
	 * view.
	 */
	private final Handler redrawHandler = new Handler() {

		public void handleMessage(Message msg) {

			invalidate();
		}
	};

	/**
	 * Adopts the caller's array and marks it for recycling. The size is the maximum over all
	 * frames, so frames of 100x80 and 120x60 give 120x80. A null array leaves nothing to draw and
	 * the size at 0x0.
	 */
	public void setBitmap(Bitmap[] BitmapArray) {
		this.BitmapArray = BitmapArray;
		recycleFrames = true;
		BitmapWidth = 0;
		BitmapHeight = 0;
		if (BitmapArray != null) {
			for (int i = 0; i < this.BitmapArray.length; i++) {
				if (BitmapWidth < this.BitmapArray[i].getWidth()) {
					BitmapWidth = this.BitmapArray[i].getWidth();
				}
				if (BitmapHeight < this.BitmapArray[i].getHeight()) {
					BitmapHeight = this.BitmapArray[i].getHeight();
				}
			}
			// This size holds only until the next measure pass, when onMeasure sets it again.
			setMeasuredDimension(BitmapWidth, BitmapHeight);
			reDraw();

			// This does nothing when the thread is running or has already stopped.
			DrawThread.start();
		}
	}

	public void setBitmap(int[] resArray) {
		recycleFrames = false;
		BitmapWidth = 0;
		BitmapHeight = 0;
		// A null or empty array keeps the old frames but leaves the size zeroed.
		if (resArray != null && resArray.length > 0) {
			BitmapArray = new Bitmap[resArray.length];
			for (int i = 0; i < resArray.length; i++) {
				BitmapArray[i] = ((BitmapDrawable) mContext.getResources()
						.getDrawable(resArray[i])).getBitmap();
				if (BitmapWidth < BitmapArray[i].getWidth()) {
					BitmapWidth = BitmapArray[i].getWidth();
				}
				if (BitmapHeight < BitmapArray[i].getHeight()) {
					BitmapHeight = BitmapArray[i].getHeight();
				}
			}
			setMeasuredDimension(BitmapWidth, BitmapHeight);
			reDraw();
			DrawThread.start();
		}
	}

	public void setViewInternal(long interval) {
		ViewInterval = interval;
	}

	/**
	 * This only clears the flag, so the loop exits after its current sleep.
	 */
	public void stopThread() {
		DrawThread.stopDraw();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopThread();
	}

	/**
	 * Waits one frame interval while the thread is marked running before releasing the frames;
	 * bitmaps passed to setBitmap(Bitmap[]) are recycled. Afterwards onDraw draws nothing.
	 */
	public void recycle() {
		if (BitmapArray != null) {
			if (DrawThread.running) {
				SystemClock.sleep(ViewInterval);
			}
			for (int i = 0; i < BitmapArray.length; i++) {
				if (recycleFrames) {
					BitmapArray[i].recycle();
				}
				BitmapArray[i] = null;
			}
			BitmapArray = null;
		}
	}

	private class DrawThread extends Thread {
		boolean running = false;

		@Override
		public void run() {

			while (running) {
				Bitmap[] frames = BitmapArray;
				// With 14 frames, index 13 gives next = 14 >= 14, which wraps to 0. A null array
				// holds the index at 0.
				int next = CurBitmapNo + 1;
				if (frames == null || next >= frames.length)
					next = 0;
				CurBitmapNo = next;
				reDraw();
				SystemClock.sleep(ViewInterval);
			}
		}

		@Override
		public synchronized void start() {
			// Thread.start may only be called once, so the NEW check makes a second call harmless.
			// It also means a stopped thread is never restarted.
			if (running == false && getState() == Thread.State.NEW) {
				running = true;
				super.start();
			}
		}

		public void stopDraw() {
			running = false;
		}
	}

}
