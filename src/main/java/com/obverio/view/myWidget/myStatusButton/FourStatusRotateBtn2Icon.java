/*
 * Variant of the rotating status button whose normal state draws two icons side by side, separated
 * by a gap of a quarter icon width. Pending still draws the rotating image, and unknown draws the
 * unknown image centred horizontally. The layout width switches between the wide normal width and
 * the pending bitmap's width as the status changes. When onDraw has to change the width, it skips
 * painting and requests another draw after the resize.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FourStatusRotateBtn2Icon extends FourStatusRotateBtn {

	public FourStatusRotateBtn2Icon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Right-hand icon. It shares NORMAL_WIDTH and NORMAL_HEIGHT with the left icon, and whichever
	 * setter ran last decides both icons' sizes.
	 */
	private Bitmap NormalBitmap2 = null;
	private int normalWidth = 0;
	private int pendingWidth = 0;
	private int curWidth = 0;

	@Override
	public void setNormalBackgroundResource(int resid) {
		super.setNormalBackgroundResource(resid);
		// The parent's setter only records the size, so the layout is recomputed here.
		getHeightWidth();
	}

	public void setNormal2BackgroundResource(int resid) {
		Drawable drawable = mContext.getResources().getDrawable(resid);
		NormalBitmap2 = ((BitmapDrawable) drawable).getBitmap();
		NORMAL_HEIGHT = NormalBitmap2.getHeight();
		NORMAL_WIDTH = NormalBitmap2.getWidth();
		getHeightWidth();
	}
	
	/**
	 * The layout changes only once a normal size is known. Then the height becomes exactly the
	 * normal height and the width becomes 2w + w/4; for a 40x40 icon that gives 90x40.
	 */
	@Override
	public void getHeightWidth() {
		viewHeight = getHeight();
		viewWidth = getWidth();
		
		UNKNOWN_HEIGHT = UnknownBitmap.getHeight();
		UNKNOWN_WIDTH = UnknownBitmap.getWidth();
		PENDING_HEIGHT = PendingOffBitmap.getHeight();
		PENDING_WIDTH = PendingOffBitmap.getWidth();
		
		int lastHeight = viewHeight > UNKNOWN_HEIGHT ? viewHeight : UNKNOWN_HEIGHT;
		lastHeight = PENDING_HEIGHT > lastHeight ? PENDING_HEIGHT : lastHeight;

		if (NORMAL_WIDTH > 0 && NORMAL_HEIGHT > 0) {
			lastHeight = NORMAL_HEIGHT;
			normalWidth = NORMAL_WIDTH * 2 + NORMAL_WIDTH / 4;
			pendingWidth = PENDING_WIDTH;
			android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
			params.height = lastHeight;
			params.width = normalWidth;
			setLayoutParams(params);

			viewHeight = params.height;
			viewWidth = params.width;
			curWidth = normalWidth;
		}
		
	}
	
	/**
	 * Returns true when the layout width was changed, telling onDraw to skip this frame.
	 */
	private boolean setNormalWidth() {
		if (curWidth != normalWidth) {
			android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
			params.width = normalWidth;
			setLayoutParams(params);
			curWidth = normalWidth;
			return true;
		}
		return false;
	}
	
	private boolean setPendingWidth() {
		if (curWidth != pendingWidth) {
			android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
			params.width = pendingWidth;
			setLayoutParams(params);
			curWidth = pendingWidth;
			return true;
		}
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (viewHeight == 0 || viewWidth == 0) {
			getHeightWidth();
		}

		switch (BtnStatus) {
		case 1:
		case 0:// normal: two icons side by side
			
			if (setNormalWidth()) {
				invalidate();
				break;
			}
			if(NormalBitmap!=null){
				// The first icon is scaled into the left slot, from 0 to NORMAL_WIDTH.
				canvas.drawBitmap(NormalBitmap, null, new Rect(0,0,NORMAL_WIDTH, NORMAL_HEIGHT), null);
			}
			if (NormalBitmap2 != null) {
				// With w = 40, the second icon spans x from 50 to 90.
				canvas.drawBitmap(NormalBitmap2, null, new Rect(NORMAL_WIDTH + (NORMAL_WIDTH / 4),0,
						NORMAL_WIDTH * 2 + (NORMAL_WIDTH / 4), NORMAL_HEIGHT), null);
			} 
			break;
		case 2:// 2 ,pending
			if (setPendingWidth()) {
				invalidate();
				break;
			}
			if(PendingStatus==PENDING_STATUS_ON){
				canvas.drawBitmap(PendingOnBitmap, matrix, null);
			}else{
				canvas.drawBitmap(PendingOffBitmap, matrix, null);
			}
			break;
		case 3:// 3 ,unknown
		default:
			if (setNormalWidth()) {
				invalidate();
				break;
			}
			// Centred horizontally and aligned to the top. With viewWidth 90 and an image width of
			// 30, the image spans 30 to 60.
			canvas.drawBitmap(UnknownBitmap, null, new Rect((viewWidth
					- UNKNOWN_WIDTH)/2, 0, (viewWidth
							+ UNKNOWN_WIDTH) / 2, UNKNOWN_HEIGHT), null);
			break;
		}
	}

}
