/*
 * A custom View that draws one dimmer button, either an add symbol or a brightness percentage with
 * an optional remark, in one of two visual styles chosen by version. CurCoordinate holds the
 * button's top-left inside the view, and Rect mirrors it for drawing the circle; setCoordinate,
 * setRadii and both animations keep the two in step before calling invalidate. Two CountDownTimer
 * subclasses animate position and fade in 10 ms steps by adding a per-tick delta and clamping at
 * the target. onTouchEvent accepts a press only inside the button's square, keeps the parent from
 * taking the gesture, runs its own long-press check and reports down and up through
 * DimmerCallBack.
 */
package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;

public class CircleButton extends View {

	public static final int UI_VERSION_1 = 1;
	public static final int UI_VERSION_2 = 2;

	/**
	 * UI_VERSION_1 draws a filled circle; any other value takes the text-only branch of onDraw,
	 * where add mode draws nothing.
	 */
	private int version = UI_VERSION_1;
	/**
	 * Passed back in the percent callbacks; in version 2 it also hides the dividing line when (No
	 * + 1) % 4 is 0, for example for No 3 or 7.
	 */
	private int No;

	private DimmerCallBack DimmerCallBack = null;
	private boolean isAddBtnMode = false;
	private boolean isClick = false;

	/**
	 * RADII is the radius in pixels, so the button occupies a 2*RADII square; SquareRadii is the
	 * distance from the center to the version-2 dividing line and starts equal to RADII.
	 */
	private float RADII = 60, SquareRadii;
	/**
	 * Alpha is the 0..255 circle alpha that setAlphaPercent derives from AlphaPercent.
	 */
	private int Alpha = 255, AlphaPercent = 100;

	private Paint CircularPaint;
	private Paint TextPaint, TextPaintV2, RemarkPaint, RemarkPaintV2;

	private RectF Rect;

	private Bitmap addBitmapNormal = null;
	private Bitmap addBitmapClick = null;
	private Bitmap devidingLineBitmap = null;

	/**
	 * Tick period in milliseconds; both animations divide their duration by it to get the number
	 * of steps.
	 */
	private final long CountDownInterval = 10;
	private long MovingDurationMillis = 0;
	private boolean Moving = false;
	/**
	 * ToCoordinate is the animation target and DeltaCoordinate the step added on each tick.
	 */
	private final Coordinate CurCoordinate, ToCoordinate, DeltaCoordinate;

	private CoordinateCountDownTimer coordinateCountDownTimer = null;
	private boolean AlphaChanging = false;
	/**
	 * CurAlpha is a 0..1 multiplier; the circle uses it only while AlphaChanging, but the
	 * version-1 percent text always uses it, so it keeps the last fade's end value.
	 */
	private float CurAlpha = 1, ToAlpha = 1, DeltaAlpha = 0.1f;
	private AlphaCountDownTimer alphaCountDownTimer = null;

	private ViewParent mParent;

	private String Remark = "";
	private float RemarkTextWidth = 0;

	/**
	 * Offset from the center to the version-2 remark baseline, recomputed from font metrics in
	 * init.
	 */
	private int RemarkYInternalV2 = 35;

	private float addBtimapDelatX = 0, addBtimapDelatY = 0, percentTextDeltaY = 0, devidingLineY_V2 = 0, percentTextDeltaY_V2 = 0;
	private float RemarkTextWidthV2 = 0;

	public CircleButton(Context context) {
		super(context);
		CurCoordinate = new Coordinate();
		ToCoordinate = new Coordinate();
		DeltaCoordinate = new Coordinate();
		SquareRadii = RADII;

		init(context);
	}

	public CircleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		CurCoordinate = new Coordinate();
		ToCoordinate = new Coordinate();
		DeltaCoordinate = new Coordinate();
		SquareRadii = RADII;

		init(context);
	}

	private void init(Context context) {
		RADII = 60;

		CircularPaint = new Paint();

		CircularPaint.setStyle(Paint.Style.FILL);

		CircularPaint.setAntiAlias(true);
		CircularPaint.setStrokeCap(Paint.Cap.ROUND);

		TextPaint = new Paint();
		TextPaint.setAntiAlias(true);
		TextPaint.setStrokeCap(Paint.Cap.ROUND);
		TextPaint.setTextSize(CommonFunc.dpToPx(context, 28));
		// Font ascent is negative, so descent minus ascent is the full text height; half of it is
		// added to the center y as the baseline, e.g. a 40 px line puts the baseline 20 px below
		// center.
		percentTextDeltaY = (TextPaint.getFontMetrics().descent - TextPaint.getFontMetrics().ascent) / 2;

		TextPaintV2 = new Paint();
		TextPaintV2.setAntiAlias(true);
		TextPaintV2.setStrokeCap(Paint.Cap.ROUND);
		TextPaintV2.setTextSize(CommonFunc.dpToPx(context, 40));
		TextPaintV2.setARGB(255, 102, 102, 102);
		// The version-2 percent baseline sits only one descent below the center.
		percentTextDeltaY_V2 = TextPaintV2.getFontMetrics().descent;

		RemarkPaintV2 = new Paint();
		RemarkPaintV2.setAntiAlias(true);
		RemarkPaintV2.setStrokeCap(Paint.Cap.ROUND);
		RemarkPaintV2.setTextSize(CommonFunc.dpToPx(context, 30));
		RemarkPaintV2.setARGB(255, 102, 102, 102);
		// top is negative, so this is the full line height plus half of the top's magnitude, e.g.
		// top -30 and bottom 8 give 8 + 30 + 15 = 53.
		RemarkYInternalV2 = (int) (RemarkPaintV2.getFontMetrics().bottom - RemarkPaintV2.getFontMetrics().top - RemarkPaintV2.getFontMetrics().top / 2);

		RemarkPaint = new Paint();
		RemarkPaint.setAntiAlias(true);
		RemarkPaint.setStrokeCap(Paint.Cap.ROUND);
		RemarkPaint.setTextSize(CommonFunc.dpToPx(context, 24));

		CurCoordinate.setX(0);
		CurCoordinate.setY(0);

		// Rect starts at the origin with side 2*RADII.
		Rect = new RectF(CurCoordinate.getX(), CurCoordinate.getY(), CurCoordinate.getX() + RADII * 2, CurCoordinate.getY() + RADII * 2);

		addBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_add_symbol_white_normal)).getBitmap();
		addBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.btn_add_symbol_white_click)).getBitmap();
		devidingLineBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.line_shortcut_vertical_v3)).getBitmap();

		float bitMapHeight = addBitmapNormal.getHeight();
		float bitMapWidth = addBitmapNormal.getWidth();

		// Offsets that center the add symbol inside the circle
		addBtimapDelatX = RADII - bitMapWidth / 2;
		addBtimapDelatY = RADII - bitMapHeight / 2;

		// Shifts the line bitmap up by a quarter of its height, so a quarter of it lies above the
		// center and three quarters below.
		devidingLineY_V2 = -devidingLineBitmap.getHeight() / 4;

		// The circle and text colors are picked by the running application's package name.
		if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
			CircularPaint.setColor(getResources().getColor(R.color.keey_color_dimmer_circle_button_bg));
			TextPaint.setColor(getResources().getColor(R.color.keey_color_dimmer_circle_button_text));
			RemarkPaint.setColor(getResources().getColor(R.color.keey_color_dimmer_circle_button_text));
		} else {
			CircularPaint.setColor(getResources().getColor(R.color.obverio_color_dimmer_circle_button_bg));
			TextPaint.setColor(getResources().getColor(R.color.obverio_color_dimmer_circle_button_text));
			RemarkPaint.setColor(getResources().getColor(R.color.obverio_color_dimmer_circle_button_text));
		}
	}

	public void setCircleButtonUIVersion(int version) {
		this.version = version;
	}

	public void setNo(int No) {
		this.No = No;
	}

	public int getNo() {
		return No;
	}

	/**
	 * Caches the parent on first use and asks it not to intercept, so moves and the up of this
	 * gesture stay with the button.
	 */
	private void attemptClaimDrag() {
		if (mParent == null) {
			mParent = getParent();
		}

		if (mParent != null) {
			mParent.requestDisallowInterceptTouchEvent(true);
		}
	}

	/**
	 * Releases the claim made on ACTION_DOWN so the parent may intercept again.
	 */
	private void cancleDrag() {
		if (mParent == null) {
			mParent = getParent();
		}

		if (mParent != null) {
			mParent.requestDisallowInterceptTouchEvent(false);
		}
	}

	/**
	 * Everything is drawn offset by CurCoordinate, not by the view's own bounds, which lets
	 * animations move the button inside this view.
	 */
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (isAddBtnMode) {
			if (version == UI_VERSION_1) {
				int alpha = 255;
				if (AlphaChanging) {
					// During a fade the full alpha is scaled, e.g. CurAlpha 0.5 gives 127.
					alpha = (int) (alpha * CurAlpha);
				}
				CircularPaint.setAlpha(alpha);
				canvas.drawArc(Rect, 0, 360, false, CircularPaint);

				if (isClick) {
					canvas.drawBitmap(addBitmapClick, CurCoordinate.getX() + addBtimapDelatX, CurCoordinate.getY() + addBtimapDelatY, null);
				} else {
					canvas.drawBitmap(addBitmapNormal, CurCoordinate.getX() + addBtimapDelatX, CurCoordinate.getY() + addBtimapDelatY, null);
				}
			}
		} else {
			if (version == UI_VERSION_1) {
				int alpha = Alpha;
				if (AlphaChanging) {
					alpha = (int) (alpha * CurAlpha);
				}

				int color;
				// A pressed button is drawn at half its alpha, e.g. Alpha 127 becomes 63.
				if (isClick) {
					color = alpha / 2;
				} else {
					color = alpha;
				}

				CircularPaint.setAlpha(color);

				canvas.drawArc(Rect, 0, 360, false, CircularPaint);

				TextPaint.setAlpha((int) (255 * CurAlpha));
				// A percent of 0 draws only the circle, with neither text nor remark.
				if (AlphaPercent > 0) {
					// The label is the percent followed by a percent sign, e.g. 45 gives "45%",
					// centered horizontally with the width measured here.
					String text = (int) (AlphaPercent + 0.5) + "%";
					float PercentTextWidth = TextPaint.measureText(text);
					canvas.drawText(text, CurCoordinate.getX() + RADII - PercentTextWidth / 2, CurCoordinate.getY() + RADII + percentTextDeltaY, TextPaint);
				}

				if (AlphaPercent > 0 && Remark != null && Remark.length() > 0) {
					// The remark baseline is 35 px below the bottom of the square, centered with
					// the width cached by setRemark.
					canvas.drawText(Remark, CurCoordinate.getX() + RADII - RemarkTextWidth / 2, CurCoordinate.getY() + RADII * 2 + 35, RemarkPaint);
				}
			} else {
				// In version 2 a percent of 0 draws nothing at all, not even the dividing line.
				if (AlphaPercent > 0) {
					String text = (int) (AlphaPercent + 0.5) + "%";
					float PercentTextWidth = TextPaintV2.measureText(text);

					if (isClick) {
						TextPaintV2.setAlpha(128);
					} else {
						TextPaintV2.setAlpha(255);
					}

					canvas.drawText(text, CurCoordinate.getX() + RADII - PercentTextWidth / 2, CurCoordinate.getY() + RADII + percentTextDeltaY_V2, TextPaintV2);

					if (AlphaPercent > 0 && Remark != null && Remark.length() > 0) {
						if (isClick) {
							RemarkPaintV2.setAlpha(128);
						} else {
							RemarkPaintV2.setAlpha(255);
						}
						canvas.drawText(Remark, CurCoordinate.getX() + RADII - RemarkTextWidthV2 / 2, CurCoordinate.getY() + RADII + RemarkYInternalV2, RemarkPaintV2);
					}

					// Every fourth button ends a row and gets no dividing line
					if ((No + 1) % 4 != 0) {
						// The line is drawn SquareRadii to the right of the center.
						canvas.drawBitmap(devidingLineBitmap, CurCoordinate.getX() + RADII + SquareRadii, CurCoordinate.getY() + RADII + devidingLineY_V2, null);
					}
				}
			}
		}
	}

	/**
	 * Held here rather than passed to View, so CheckForLongPress can call it directly.
	 */
	protected OnLongClickListener mOnLongClickListener;

	@Override
	public void setOnLongClickListener(OnLongClickListener l) {
		mOnLongClickListener = l;
	}

	private CheckForLongPress mPendingCheckForLongPress;
	private boolean mHasPerformedLongPress;

	/**
	 * Runs after the long-press timeout and acts only if the view is still pressed, the parent has
	 * been cached and the view has not been reattached to a window since the check was scheduled.
	 */
	class CheckForLongPress implements Runnable {
		private int mOriginalWindowAttachCount;

		public void run() {
			if (isPressed() && (mParent != null) && mOriginalWindowAttachCount == getWindowAttachCount()) {
				if (mOnLongClickListener != null) {
					mOnLongClickListener.onLongClick(CircleButton.this);
				}
				// A handled long click marks the press so ACTION_UP keeps the pressed state and
				// does not cancel the check.
				if (performLongClick()) {
					mHasPerformedLongPress = true;
				}
			}
		}

		public void rememberWindowAttachCount() {
			mOriginalWindowAttachCount = getWindowAttachCount();
		}
	}

	/**
	 * Reuses one runnable, refreshes its window attach count and posts it for the system
	 * long-press timeout minus delayOffset.
	 */
	private void checkForLongClick(int delayOffset) {
		mHasPerformedLongPress = false;

		if (mPendingCheckForLongPress == null) {
			mPendingCheckForLongPress = new CheckForLongPress();
		}
		mPendingCheckForLongPress.rememberWindowAttachCount();
		postDelayed(mPendingCheckForLongPress, ViewConfiguration.getLongPressTimeout() - delayOffset);
	}

	private void removeLongPressCallback() {
		if (mPendingCheckForLongPress != null) {
			removeCallbacks(mPendingCheckForLongPress);
		}
	}

	/**
	 * Returns true only for an ACTION_DOWN inside the square, which is what lets this view receive
	 * the rest of the gesture; the result of super.onTouchEvent is ignored.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		super.onTouchEvent(ev);

		boolean result = false;

		float x = ev.getX();
		float y = ev.getY();

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// ActionDown is reported before the hit test, so the callback hears every down, even
			// outside the button.
			if (DimmerCallBack != null) {
				DimmerCallBack.ActionDown();
			}

			isClick = false;
			// Only touches inside the button's bounding square count
			if (x - CurCoordinate.getX() < 0 || x - CurCoordinate.getX() > RADII * 2 || y - CurCoordinate.getY() < 0 || y - CurCoordinate.getY() > RADII * 2) {
				return false;
			}

			result = true;
			isClick = true;
			attemptClaimDrag();
			invalidate();

			if (DimmerCallBack != null) {
				// The percent callback fires only for a non-zero percent or for a version-1 add
				// button.
				if (AlphaPercent > 0 || (version == UI_VERSION_1 && isAddBtnMode)) {
					DimmerCallBack.ActionDownPercent(No, AlphaPercent, isAddBtnMode);
				}
			}

			setPressed(true);
			checkForLongClick(0);
			break;
		}
		// Falls through into the ACTION_UP handling after dropping the pending long-press check.
		case MotionEvent.ACTION_CANCEL:
			removeLongPressCallback();
		case MotionEvent.ACTION_UP:
			// After a long press has fired, the pressed state is left set.
			if (!mHasPerformedLongPress) {
				// This is a tap, so remove the longpress check
				setPressed(false);
				removeLongPressCallback();
			}

			L.d("CircleButton", AlphaPercent + "% " + "ACTION_UP/ACTION_CANCEL:" + ev.getAction());

			cancleDrag();

			// isClick is set only by a down inside the square, so this up callback pairs with the
			// percent callback sent on down.
			if (isClick) {
				isClick = false;

				invalidate();

				if (DimmerCallBack != null) {
					if (AlphaPercent > 0 || (version == UI_VERSION_1 && isAddBtnMode)) {
						DimmerCallBack.ActionUpPercent(No, AlphaPercent, isAddBtnMode);
					}
				}
			}
			// ActionUp is reported for every up and cancel, pairing with the unconditional
			// ActionDown.
			if (DimmerCallBack != null) {
				DimmerCallBack.ActionUp();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			L.d("CircleButton", AlphaPercent + "% ACTION_MOVE");
			break;
		// Any other action clears the pressed highlight without callbacks.
		default:
			L.d("CircleButton", AlphaPercent + "% " + ev.getAction());
			isClick = false;

			invalidate();
		}

		return result;
	}

	public void resetClick() {
		isClick = false;

		invalidate();
	}

	public float getRadii() {
		return RADII;
	}

	/**
	 * Recomputes the add-symbol offsets and rebuilds Rect at the current position; SquareRadii and
	 * the text offsets are left unchanged.
	 */
	public void setRadii(float ToRADII) {
		RADII = ToRADII;

		addBtimapDelatX = RADII - addBitmapNormal.getWidth() / 2f;
		addBtimapDelatY = RADII - addBitmapNormal.getHeight() / 2f;

		Rect = new RectF(CurCoordinate.getX(), CurCoordinate.getY(), CurCoordinate.getX() + RADII * 2, CurCoordinate.getY() + RADII * 2);

		invalidate();
	}

	/**
	 * Percents 1 to 9 get a floor alpha of 25 so the circle stays visible; otherwise the mapping
	 * is linear with integer math, e.g. 50 gives 127, 100 gives 255 and 0 gives 0.
	 */
	public void setAlphaPercent(int alphaPercent) {
		AlphaPercent = alphaPercent;
		if (AlphaPercent < 10 && AlphaPercent > 0) {
			Alpha = 25;
		} else {
			Alpha = AlphaPercent * 255 / 100;
		}

		invalidate();
	}

	public int getAlphaPercent() {
		return AlphaPercent;
	}

	public void setAddBtnMode(boolean isAddBtnMode) {
		this.isAddBtnMode = isAddBtnMode;
		invalidate();
	}

	public boolean isAddBtnMode() {
		return isAddBtnMode;
	}

	public void setDimmerCallBack(DimmerCallBack DimmerCallBack) {
		this.DimmerCallBack = DimmerCallBack;
	}

	/**
	 * Moves the button immediately and updates Rect in place; a running move animation is not
	 * stopped and keeps stepping from the new position.
	 */
	public void setCoordinate(Coordinate coordinate) {
		CurCoordinate.setCoordinate(coordinate);

		Rect.set(CurCoordinate.getX(), CurCoordinate.getY(), CurCoordinate.getX() + RADII * 2, CurCoordinate.getY() + RADII * 2);

		invalidate();
	}

	/**
	 * Moving is cleared first so the direct onFinish call and any queued ticks do nothing; cancel
	 * then stops the timer.
	 */
	public void cancelCoordinateCountDown() {
		Moving = false;
		if (coordinateCountDownTimer != null) {
			coordinateCountDownTimer.onFinish();
			coordinateCountDownTimer.cancel();
			coordinateCountDownTimer = null;
		}
	}

	/**
	 * Starts another round of the same duration, which onFinish uses while the target has not yet
	 * been reached.
	 */
	public void restartCoordinateCountDown() {
		if (coordinateCountDownTimer != null) {
			coordinateCountDownTimer = null;
		}

		Moving = true;
		coordinateCountDownTimer = new CoordinateCountDownTimer(MovingDurationMillis, CountDownInterval);
		coordinateCountDownTimer.start();
	}

	public void cancelAlphaCountDown() {
		AlphaChanging = false;
		if (alphaCountDownTimer != null) {
			alphaCountDownTimer.onFinish();
			alphaCountDownTimer.cancel();
			alphaCountDownTimer = null;
		}
	}

	class CoordinateCountDownTimer extends CountDownTimer {

		public CoordinateCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			if (Moving) {
				boolean Pass = false;
				// The move continues when, on either axis, the current value has not reached the
				// target in the direction of the step, e.g. delta x 2, x 98, target 100.
				if (DeltaCoordinate.getX() >= 0 && CurCoordinate.getX() < ToCoordinate.getX() || DeltaCoordinate.getX() < 0 && CurCoordinate.getX() > ToCoordinate.getX()) {
					Pass = true;
				}
				if (!Pass && (DeltaCoordinate.getY() >= 0 && CurCoordinate.getY() < ToCoordinate.getY() || DeltaCoordinate.getY() < 0 && CurCoordinate.getY() > ToCoordinate.getY())) {
					Pass = true;
				}

				// Target not reached yet: keep moving
				if (Pass) {
					restartCoordinateCountDown();
				} else {
					Moving = false;

					invalidate();
				}
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (Moving) {
				// Each axis steps and is clamped so it never overshoots, e.g. x 95 plus 10 toward
				// 100 stops at 100.
				CurCoordinate.setX(CurCoordinate.getX() + DeltaCoordinate.getX());
				if (DeltaCoordinate.getX() >= 0) {
					if (CurCoordinate.getX() > ToCoordinate.getX()) {
						CurCoordinate.setX(ToCoordinate.getX());
					}
				} else {
					if (CurCoordinate.getX() < ToCoordinate.getX()) {
						CurCoordinate.setX(ToCoordinate.getX());
					}
				}

				CurCoordinate.setY(CurCoordinate.getY() + DeltaCoordinate.getY());
				if (DeltaCoordinate.getY() >= 0) {
					if (CurCoordinate.getY() > ToCoordinate.getY()) {
						CurCoordinate.setY(ToCoordinate.getY());
					}
				} else {
					if (CurCoordinate.getY() < ToCoordinate.getY()) {
						CurCoordinate.setY(ToCoordinate.getY());
					}
				}

				Rect.set(CurCoordinate.getX(), CurCoordinate.getY(), CurCoordinate.getX() + RADII * 2, CurCoordinate.getY() + RADII * 2);

				invalidate();
			}
		}
	}

	class AlphaCountDownTimer extends CountDownTimer {
		public AlphaCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			if (AlphaChanging) {
				// On completion the fade snaps exactly to ToAlpha, covering any rounding in the
				// per-tick step.
				CurAlpha = ToAlpha;
				AlphaChanging = false;

				invalidate();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (AlphaChanging) {
				CurAlpha += DeltaAlpha;
				if (DeltaAlpha >= 0) {
					if (CurAlpha > ToAlpha) {
						CurAlpha = ToAlpha;
					}
				} else {
					if (CurAlpha < ToAlpha) {
						CurAlpha = ToAlpha;
					}
				}

				invalidate();
			}
		}
	}

	/**
	 * The step divides by the tick count using long division, e.g. 0 to 1 over 300 ms gives 30
	 * steps of about 0.033; under 10 ms the divisor is 0 and the float step becomes infinite, or
	 * NaN when from equals to.
	 */
	public void setAlphaAnimation(float fromAlpha, float toAlpha, long durationMillis) {
		CurAlpha = fromAlpha;
		ToAlpha = toAlpha;
		DeltaAlpha = (toAlpha - fromAlpha) / (durationMillis / CountDownInterval);
		// Must run before AlphaChanging is set, because cancelling clears that flag; with it
		// cleared, the old timer's forced onFinish leaves the new CurAlpha alone.
		cancelAlphaCountDown();
		AlphaChanging = true;

		alphaCountDownTimer = new AlphaCountDownTimer(durationMillis, CountDownInterval);
		alphaCountDownTimer.start();

		invalidate();
	}

	/**
	 * Places the button at fromCoordinate and starts stepping toward toCoordinate; as with the
	 * fade, the old timer is cancelled before Moving is set again.
	 */
	public void setTranslateAnimation(Coordinate fromCoordinate, Coordinate toCoordinate, long durationMillis) {
		MovingDurationMillis = durationMillis;

		CurCoordinate.setCoordinate(fromCoordinate);
		ToCoordinate.setCoordinate(toCoordinate);

		DeltaCoordinate.setX((toCoordinate.getX() - fromCoordinate.getX()) / (durationMillis / CountDownInterval));
		DeltaCoordinate.setY((toCoordinate.getY() - fromCoordinate.getY()) / (durationMillis / CountDownInterval));

		Rect = new RectF(CurCoordinate.getX(), CurCoordinate.getY(), CurCoordinate.getX() + RADII * 2, CurCoordinate.getY() + RADII * 2);

		cancelCoordinateCountDown();
		Moving = true;

		coordinateCountDownTimer = new CoordinateCountDownTimer(durationMillis, CountDownInterval);
		coordinateCountDownTimer.start();

		invalidate();
	}

	/**
	 * Caches the widths for both styles so onDraw can center the remark; a null remark is stored
	 * but not measured, and onDraw then skips it.
	 */
	public void setRemark(String remark) {
		Remark = remark;

		if (remark != null) {
			RemarkTextWidth = RemarkPaint.measureText(remark);
			RemarkTextWidthV2 = RemarkPaintV2.measureText(Remark);
		}
	}

	public String getRemark() {
		return Remark;
	}

	/**
	 * Only moves the version-2 dividing line; nothing is invalidated, so the change shows on the
	 * next redraw.
	 */
	public void setSquareRadii(float squareRadii) {
		SquareRadii = squareRadii;
	}
}
