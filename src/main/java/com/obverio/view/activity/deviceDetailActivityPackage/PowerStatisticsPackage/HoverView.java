/*
 * Draws a marker overlay made of a dashed vertical line, a ring with a filled dot on it, and a tip
 * bitmap with centred text that sits either above the dot or pinned near the top. setLineLocation
 * must run first to fix the line's vertical extent. updateParameter then moves everything to a new
 * x, places the dot at the given y and recomputes the bitmap and text positions from the radius,
 * ring width, bitmap size and text metrics before requesting a redraw. Paints are built in init
 * and can be swapped through setters. onDraw only reads the position fields that the setters fill
 * in.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;

public class HoverView extends View {
	private final String TAG = HoverView.class.getSimpleName();
	
	private Context context;
	
	private Paint linePaint;
	private Paint innerCircularPaint;
	private Paint outerCircularPaint;
	private Paint textPaint;
	private Paint imagePaint;
	
	private RectF innerCircularRectF;
	private RectF outerCircularRectF;
	
	private Bitmap tipsBitmap = null;
	
	/**
	 * The line's ends are kept so updateParameter can redraw it at a new x with the same vertical
	 * extent.
	 */
	private float startY = 0.0f;
	private float stopY = 0.0f;
	private final Path linePath = new Path();
	
	/**
	 * This is the ring's stroke width. The outer rectangle is widened by it on every side, and
	 * setCircularParameter copies it onto outerCircularPaint.
	 */
	private int circularWidth = 5;
	private int circleRadius = 8;
	
	private float circularCenterX = 0.0f;
	private float circularCenterY = 0.0f;
	
	private String tipsText = "";
	
	private boolean fixTipsTop = false;
	/**
	 * This is the top y of the pinned tip bitmap. It is 50 until setLineLocation replaces it with
	 * a tenth of the line's length.
	 */
	private double fixTipsYOffset = 50;
	
	private float tipsBitmapStartX = 0.0f;
	private float tipsBitmapStartY = 0.0f;
	
	/**
	 * textDeltaX is half the text width, used to centre the text on the marker x; textDeltaY is
	 * the text height, descent minus ascent.
	 */
	private float textDeltaX = 0.0f;
	private float textDeltaY = 0.0f;
	
	private float tipsTextStartX = 0.0f;
	private float tipsTextStartY = 0.0f;
	
	public HoverView(Context context) {
		super(context);		
		init(context);
	}
	
	public HoverView(Context context, AttributeSet attrs) {
		super(context, attrs);		
		init(context);
	}
	
	public HoverView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
		init(context);
	}

	private void init(Context context) {	
		this.context = context;
		
		// The cast requires the resource to be a BitmapDrawable; setTipsBitmap relies on the same
		// cast.
		tipsBitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.power_tips)).getBitmap();
		
		linePaint = new Paint();
		linePaint.setColor(0xFF32C3E1);
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(1);
		
		// The dash pattern is 10 px drawn, 5 px gap.
		DashPathEffect linePatheffect = new DashPathEffect(new float[]{10,5},  0);
		linePaint.setPathEffect(linePatheffect);
		
		innerCircularPaint = new Paint();
		innerCircularPaint.setColor(0xFFFFFFFF);
		innerCircularPaint.setStyle(Paint.Style.FILL);
		innerCircularPaint.setAntiAlias(true);
		innerCircularPaint.setStrokeCap(Paint.Cap.ROUND);
		
		outerCircularPaint = new Paint();
		outerCircularPaint.setColor(0x602DC9D7);
		outerCircularPaint.setStyle(Paint.Style.STROKE);
		outerCircularPaint.setAntiAlias(true);
		outerCircularPaint.setStrokeCap(Paint.Cap.ROUND);
		
		textPaint = new Paint();
		textPaint.setTextSize(CommonFunc.dpToPx(context, 15));
		textPaint.setColor(0xFFFFFFFF);
		textPaint.setAntiAlias(true);
		textPaint.setStrokeCap(Paint.Cap.ROUND);
		textPaint.setAlpha(230);
		
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		textDeltaY = fontMetrics.descent - fontMetrics.ascent;
		
		imagePaint = new Paint();
		imagePaint.setStyle(Paint.Style.STROKE);
		imagePaint.setAlpha(150);
		
		innerCircularRectF = new RectF();
		outerCircularRectF = new RectF();
	}
	
	public void setTipsBitmap(int drawableID) {
		tipsBitmap = ((BitmapDrawable)context.getResources().getDrawable(drawableID)).getBitmap();
	}
	
	public void setLinePaint(Paint linePaint) {
		this.linePaint = linePaint;
	}
	
	public void setInnerCircularPaint(Paint circularPaint) {
		this.innerCircularPaint = circularPaint;
	}
	
	public void setOutererCircularPaint(Paint circularPaint) {
		this.outerCircularPaint = circularPaint;
	}
	
	public void setTextPaint(Paint textPaint) {
		this.textPaint = textPaint;
		
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		textDeltaY = fontMetrics.descent - fontMetrics.ascent;
		
		// The metrics are recomputed because they depend on the paint, but the text position only
		// changes on the next updateParameter.
		textDeltaX = this.textPaint.measureText(this.tipsText) / 2;
	}
	
	public void setFixTipsTop(boolean fixTipsTop) {
		this.fixTipsTop = fixTipsTop;
	}
	
	public void setLineLocation(float startX, float startY, float stopX, float stopY) {
		this.startY = startY;
		this.stopY = stopY;
		
		linePath.reset();
		linePath.moveTo(startX, this.startY);
		linePath.lineTo(stopX, this.stopY);
		
		// For example, startY 100 and stopY 600 give a pinned tip offset of 50.
		fixTipsYOffset = (stopY - startY) * 0.1;
	}
	
	public void setTipsBitmapLocation(float startX, float startY) {
		tipsBitmapStartX = startX;
		tipsBitmapStartY = startY;
	}
	
	public void setTipsTextLocation(float startX, float startY) {
		tipsTextStartX = startX;
		tipsTextStartY = startY;
	}
	
	public void setCircularParameter(int circularWidth, int circleRadius, float circularCenterX, float circularCenterY) {
		this.circularWidth = circularWidth;
		this.circleRadius = circleRadius;
				
		this.circularCenterX = circularCenterX;
		this.circularCenterY = circularCenterY;
				
		// With radius 8 and width 5, the inner oval spans ±8 around the centre and the outer one
		// ±13. The stroke is centred on the outer oval, so the ring covers roughly 10.5 to 15.5
		// from the centre.
		innerCircularRectF.set(circularCenterX - circleRadius , circularCenterY - circleRadius, 
				circularCenterX + circleRadius, circularCenterY + circleRadius);
		outerCircularRectF.set(this.circularCenterX - this.circleRadius - this.circularWidth, this.circularCenterY - this.circleRadius - this.circularWidth, 
				this.circularCenterX + this.circleRadius + this.circularWidth, this.circularCenterY + this.circleRadius + this.circularWidth);
		
		outerCircularPaint.setStrokeWidth(this.circularWidth);
	}
	
	public void updateParameter(float circularCenterX, float circularCenterY, String tipsText) {
		// This reuses the stored startY and stopY, so only the line's x changes; fixTipsYOffset is
		// recomputed from the same values.
		setLineLocation(circularCenterX, startY, circularCenterX, stopY);
		
		setCircularParameter(circularWidth, circleRadius, circularCenterX, circularCenterY);
		
		float tipsTextStartY;
		
		// With bitmap height 100, textDeltaY 20 and offset 50, the baseline is (65 − 20) / 2 + 20
		// + 50 = 92.5, which is 42.5 below the bitmap top.
		if (fixTipsTop) {
			// Tips bitmap pinned near the top; text centred in its upper 65%
			tipsTextStartY = (tipsBitmap.getHeight() * 0.65f - textDeltaY) / 2 + textDeltaY + (float)fixTipsYOffset;
			setTipsBitmapLocation(this.circularCenterX - (tipsBitmap.getWidth() / 2), (float)fixTipsYOffset);
		} else {
			// The bitmap's bottom sits 3 radii plus the ring width above the dot. With centre y
			// 300, radius 8 and width 5 the bottom is at 271 and the top at 171 for height 100.
			// The baseline is 271 − 35 − 22.5 = 213.5, again 42.5 below the top, so both branches
			// place the text alike.
			tipsTextStartY = (float)(this.circularCenterY -  this.circleRadius * 3 - this.circularWidth 
					- (tipsBitmap.getHeight() * 0.35) - (tipsBitmap.getHeight() * 0.65 - textDeltaY) / 2);
			setTipsBitmapLocation(this.circularCenterX - (tipsBitmap.getWidth() / 2), this.circularCenterY -  this.circleRadius * 3 - this.circularWidth - tipsBitmap.getHeight());
		}
		
		this.tipsText = tipsText;
		textDeltaX = textPaint.measureText(this.tipsText) / 2;
		
		setTipsTextLocation(this.circularCenterX - textDeltaX, tipsTextStartY);
		
		refreshUI();
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		
		// The draw order matters: later shapes paint over earlier ones, so the dot covers the line
		// and the text covers the bitmap.
		canvas.drawPath(linePath, linePaint);
		
		// An arc from 0 to 360 with useCenter false draws a full circle in the oval.
		canvas.drawArc(outerCircularRectF, 0, 360, false,
				outerCircularPaint);
		
		canvas.drawArc(innerCircularRectF, 0, 360, false,
				innerCircularPaint);
		
		// imagePaint's alpha of 150 draws the tip bitmap partly transparent.
		canvas.drawBitmap(tipsBitmap, tipsBitmapStartX, tipsBitmapStartY, imagePaint);	
		
		canvas.drawText(tipsText, tipsTextStartX, tipsTextStartY, textPaint);
	}
	
	public void refreshUI() {
		// invalidate only schedules onDraw, so several updates in one frame cost a single redraw.
		invalidate();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);	
		
		int width = getWidth();
		int height = getHeight();
	}
		
}
