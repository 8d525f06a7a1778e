/*
 * Plays a frame sequence at its natural size in the top-left corner, with a default interval of 40
 * ms. No frames are loaded at construction. setBitmap supplies the frames and starts DrawThread,
 * which advances CurBitmapNo and posts redraws through redrawHandler. stopThread swaps in a fresh,
 * unstarted thread, so a later setBitmap can resume the animation. onMeasure reports the largest
 * frame size.
 */
package com.obverio.view.myWidget.myDynamicView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class SequenceView extends View {
	private Context mContext = null;
	private DrawThread DrawThread = new DrawThread();
	private long ViewInterval = 40; // ms
	private int CurBitmapNo = 0;
	/**
	 * These are the measured size until frames are set.
	 */
	private int BitmapWidth = 180, BitmapHeight = 186;
	private Bitmap[] BitmapArray;
	private boolean recycleFrames = false;

	public SequenceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (BitmapArray != null && BitmapArray.length > CurBitmapNo) {
			// The bitmap is drawn unscaled at the origin and is clipped if the view is smaller.
			canvas.drawBitmap(BitmapArray[CurBitmapNo], 0, 0, null);
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's constraints are ignored. After setBitmap with frames of 100x80 and 120x60,
		// this reports 120x80.
		setMeasuredDimension(BitmapWidth, BitmapHeight);
	}

	@Override
	public void setBackgroundResource(int resid) {
		CurBitmapNo = 0;
		recycleFrames = false;
		BitmapArray = new Bitmap[1];
		// There is no null check here, and a non-bitmap drawable throws ClassCastException. The
		// thread is not started, and if it is already running it keeps showing index 0.
		BitmapArray[0] = ((BitmapDrawable) mContext.getResources().getDrawable(
				resid)).getBitmap();
		BitmapWidth = BitmapArray[0].getWidth();
		BitmapHeight = BitmapArray[0].getHeight();
	}

	private void reDraw() {
		Handler myHandler = redrawHandler;
		if (myHandler != null) {
			Message msg = myHandler.obtainMessage();
			redrawHandler.sendMessage(msg);
		}
	}

	private final Handler redrawHandler = new Handler() {

		public void handleMessage(Message msg) {

			invalidate();
		}
	};

	/**
	 * Works like the resource overload, but the caller's bitmaps are recycled later by recycle.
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
			setMeasuredDimension(BitmapWidth, BitmapHeight);
			reDraw();

			DrawThread.start();
		}
	}

	public void setBitmap(int[] resArray) {
		recycleFrames = false;
		BitmapWidth = 0;
		BitmapHeight = 0;
		// An empty array keeps the old frames, but onMeasure then reports 0x0.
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

	public void stopThread() {
		DrawThread.stopDraw();
		// A thread runs only once, so the next setBitmap starts a new one.
		DrawThread = new DrawThread();
	}

	public void recycle() {
		if (BitmapArray != null) {
			// After stopThread this field holds an unstarted thread, so no wait happens.
			if (DrawThread.running) {
				SystemClock.sleep(ViewInterval);
			}
			for (int i = 0; i < BitmapArray.length; i++) {
				// Frames from resources are the shared cached bitmaps, so only frames handed in
				// as bitmaps are recycled.
				if (recycleFrames) {
					BitmapArray[i].recycle();
				}
				BitmapArray[i] = null;
			}
			BitmapArray = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopThread();
	}

	/**
	 * Intentionally empty. Frames arrive only through the setters.
	 */
	private void init(Context context) {

	}

	private class DrawThread extends Thread {
		boolean running = false;

		@Override
		public void run() {

			while (running) {
				Bitmap[] frames = BitmapArray;
				// With 3 frames, index 2 wraps to 0.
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
			// A stopped instance is never started again, because stopThread replaces it before it
			// could be.
			if (running == false) {
				running = true;
				super.start();
			}
		}

		public void stopDraw() {
			running = false;
		}
	}

}
