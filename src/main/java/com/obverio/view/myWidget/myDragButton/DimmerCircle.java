/*
 * Draws a round brightness dial as an Android view. A ring maps 0–100 percent onto 0–360 degrees,
 * running clockwise from the top; a small marker dot sits outside the ring, the number is in the
 * middle, and a label sits below, with an add-shortcut button in the normal style. viewInitial
 * must run before drawing or measuring, because it builds the paints, geometry and size that
 * onDraw and onMeasure read. Touches on the ring become an angle, then a percent, and are reported
 * through DimmerCallBack. setPercent instead starts a worker thread that steps curPercent toward
 * targetPercent and requests redraws through a Handler. onTouchEvent, onDraw and each worker step
 * lock on the view.
 */
package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;

public class DimmerCircle extends View {

    /**
     * Static, so it is shared by every instance: each viewInitial call overwrites it, and
     * onMeasure and updateSmallCircle of every instance read the latest value.
     */
    private static float processStrokeWidth;
    /**
     * Degrees in a full ring; percent and degree convert through it, e.g. 25 percent is 25*360/100
     * = 90 degrees.
     */
    private final float MAX_PROCESS = 360;
    private DimmerCallBack DimmerCallBack = null;

    /**
     * Square bounds of the ring's centre line, set in viewInitial; the arcs, the touch band and
     * the marker positions are all derived from it.
     */
    private RectF    circlePercentRect;
    private int widthPixelsL = 0;    //控件的宽度
    private int bigCircleRadii = 0;    //大圆的半径

    // 圆心坐标
    private float centerX = 0;
    private float centerY = 0;

    // 此区域的范围
    private double   MIN_RANGE_POW = 0;
    /**
     * Squared inner and outer radii of the touch band, so isValidDistance can compare without a
     * square root.
     */
    private double   MAX_RANGE_POW = 0;

    // 当前的点击的坐标
    private float    progressX = 0;
    /**
     * Last touch point that was turned into an angle; a new point is processed only after it moves
     * 2 px or more in x or y from here.
     */
    private float    progressY = 0;

    private int   curPercent = 0;
    /**
     * Percent the dial should end on; the worker thread moves curPercent toward it, and a drag
     * sets both to the same value so no animation follows.
     */
    private int   targetPercent;
    /**
     * Current ring angle in degrees, 0 at the top and growing clockwise; the initializer yields 0,
     * and updateCurDegree and updateDragDegree keep it in step with curPercent afterwards.
     */
    private float curDegree = curPercent/MAX_PROCESS;
    /**
     * Set only between an ACTION_DOWN that landed in the touch band and the matching UP or CANCEL;
     * while set, moves drive the angle.
     */
    private boolean isInsideDragBtu = false;

    private Paint percentCirclePaint;
    private Paint bottomCirclePaint;

    /**
     * Resolved once in the constructor; onDraw reassigns these to the paints on every frame
     * depending on the style.
     */
    private final int minBrightnessColor;
    private final int offBrightnessColor;
    private final int processColor;
    private final int labelTextColor;

    /**
     * Lowest percent the dial can show; drags clamp to minDegree and setPercent raises targets to
     * it.
     */
    private int   minPercent = 0;
    private float minDegree = minPercent/MAX_PROCESS;

    private Paint percentTextPaint;
    private Paint labelTextPaint;
    private float percentStrY = 0;
    private String curPercentLabelStr = "";
    private float curPercentLabelStrX = 0;
    private float labelStrY = 0;

    private String minPercentLabelStr = "";
    private float minPercentLabelStrX = 0;

    private String turnOnPercentLabelStr = "";
    private float turnOnPercentLabelStrX = 0;

    private String timerTurnOnPercentLabelStr = "";
    private float timerTurnOnPercentLabelStrX = 0;

    private boolean isInsideAddShortCutBtn = false;
    private Bitmap addShortCutBitmapNormal = null;
    private Bitmap addShortCutBitmapPressed = null;
    private int addShortCutBitmapHeight = 0;
    private int addShortCutBitmapWidth = 0;
    private float addShortCutBitmapCenterX = 0;
    private float addShortCutBitmapCenterY = 0;
    private float addShortCutBitmapX = 0;
    private float addShortCutBitmapY = 0;

    private Paint percentSymbolPaint;
    private final String percentSymbolStr = "%";
    private float percentSymbolWidth = 0;
    private float percentSymbolY = 0;

    private Paint smallCirclePaint;
    private RectF smallCircletRect;

    /**
     * Angle of the touch at ACTION_DOWN; the wrap-around guards in updateDragDegree compare the
     * current angle against it.
     */
    private double downloadDegree = 0;
    private int lastLocation = 1;  // 上次落点位置，   1-四象限   2-三象限   3-二象限   4-一象限
    private double lastDegree = 0; //用户手指上次滑动的度速

    /**
     * Set by viewInitial; while it is false the worker thread neither steps nor snaps to its
     * target.
     */
    private boolean viewInitialed = false;

    /**
     * Rotation sense between two processed touch points, decided in updateDragDegree.
     */
    enum DIRECTION {
        NO_DIRECTION, CLOCKWISE, COUNTERCLOCKWISE
    }
    private DIRECTION direction = DIRECTION.NO_DIRECTION; //手指滑动方向
    private DISPLAY_STYLE disaplayStyle = DISPLAY_STYLE.DISPLAY_NORMAL;

    /**
     * All four lookups read the same android:color attribute of the layout; when that attribute is
     * absent each falls back to its own colour resource.
     */
    public DimmerCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        int minBrightnessColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_dimmer_circle_min_brightness_bg);
        minBrightnessColor  = getResources().getColor(minBrightnessColorId);
        int offBrightnessColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_dimmer_circle_off_bg);
        offBrightnessColor  = getResources().getColor(offBrightnessColorId);
        int processcolorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_dimmer_circle_on_bg);
        processColor = getResources().getColor(processcolorId);
        int labelcolorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_dimmer_circle_label);
        labelTextColor  = getResources().getColor(labelcolorId);
    }

    /**
     * portraitWidth is not read; the view width is ObveRioApplication's fragmentWidth in
     * portrait-only mode, otherwise 400 dp. Each call rebuilds all paints and geometry and resets
     * curPercent to targetPercent.
     */
    public void viewInitial(Context context, int portraitWidth){

        viewInitialed = true;
        DisplayMetrics   metric = getResources().getDisplayMetrics();
        if(ObveRioApplication.getInstance().isPortraitOnly()){
            widthPixelsL = ObveRioApplication.getInstance().fragmentWidth;
        }else{
            widthPixelsL = CommonFunc.dpToPx(context, 400);
        }
        // Ring diameter is two thirds of the view width, in integer arithmetic, so 900 px gives
        // 600 and a radius of 300.
        int rectWidth = widthPixelsL*2/3;
        bigCircleRadii = rectWidth/2;
        // COMPLEX_UNIT_PX returns the value unchanged, so this is rectWidth as a float.
        float myStroke_width = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX,   rectWidth,   metric );
        // Ring thickness is 24 dp rounded up to whole pixels, times 0.9; at density 2 that is
        // ceil(48) * 0.9 = 43.2 px.
        processStrokeWidth  = (float) (Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,   metric)) * 0.9);

        // Height is the width less two stroke widths, e.g. 900 - 86.4 truncated to 813.
        setMeasuredDimension(widthPixelsL, (int) (widthPixelsL - 2 * processStrokeWidth));
        // The square starts a quarter diameter in from the left, which centres it horizontally
        // (150 + 600 + 150 = 900), and is lifted by one stroke; with a 43.2 px stroke its top is
        // 106.8 and the centre is (450, 406.8).
        circlePercentRect = new RectF(rectWidth/4, rectWidth/4-processStrokeWidth, myStroke_width+rectWidth/4, myStroke_width+rectWidth/4-processStrokeWidth);
        centerX       = (circlePercentRect.left + circlePercentRect.right)/2;
        centerY       = (circlePercentRect.top + circlePercentRect.bottom)/2;
        // The touch band runs from 1.5 strokes inside the centre-line radius to one stroke outside
        // it; for radius 300 and stroke 43.2 that is 235.2 to 343.2 px from the centre.
        MIN_RANGE_POW = Math.pow((circlePercentRect.right - circlePercentRect.left)/2-3*processStrokeWidth/2,  2);
        MAX_RANGE_POW = Math.pow((circlePercentRect.right - circlePercentRect.left)/2+processStrokeWidth,  2);

        smallCircletRect = new RectF();

        bottomCirclePaint = new Paint();
        bottomCirclePaint.setStyle(Paint.Style.STROKE);
        bottomCirclePaint.setAntiAlias(true);
        bottomCirclePaint.setStrokeWidth(processStrokeWidth);
        bottomCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        bottomCirclePaint.setColor(minBrightnessColor);

        percentCirclePaint = new Paint();
        percentCirclePaint.setStyle(Paint.Style.STROKE);
        percentCirclePaint.setAntiAlias(true);
        percentCirclePaint.setStrokeWidth(processStrokeWidth);
        percentCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        percentCirclePaint.setColor(offBrightnessColor);

        smallCirclePaint = new Paint();
        smallCirclePaint.setStyle(Paint.Style.STROKE);
        smallCirclePaint.setAntiAlias(true);
        smallCirclePaint.setStrokeWidth(3);
        smallCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        smallCirclePaint.setColor(offBrightnessColor);

        percentTextPaint = new Paint();
        percentTextPaint.setAntiAlias(true);
        percentTextPaint.setColor(processColor);
        percentTextPaint.setTypeface(Typeface.DEFAULT);
        percentTextPaint.setTextSize(CommonFunc.dpToPx(context, 60));
        Paint.FontMetrics textFontMetric = percentTextPaint.getFontMetrics();
        // Baseline sits one descent below the centre, so most of the digits rise above the centre
        // line.
        percentStrY = centerY + textFontMetric.descent;

        percentSymbolPaint = new Paint();
        percentSymbolPaint.setAntiAlias(true);
        percentSymbolPaint.setColor(processColor);
        percentSymbolPaint.setTextSize(CommonFunc.dpToPx(context, 25));
        Paint.FontMetrics pointFontMetric = percentSymbolPaint.getFontMetrics();
        percentSymbolY = centerY + pointFontMetric.descent;
        percentSymbolWidth = percentSymbolPaint.measureText(percentSymbolStr);

        labelTextPaint = new Paint();
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setColor(labelTextColor);
        labelTextPaint.setTypeface(Typeface.DEFAULT);

        labelTextPaint.setTextSize(CommonFunc.dpToPx(context, 13));

        curPercentLabelStr = context.getResources().getString(R.string.current_bright_percent);
        Paint.FontMetrics labelStringFontMetric = labelTextPaint.getFontMetrics();
        float labelStrHeight = labelStringFontMetric.bottom - labelStringFontMetric.top;
        // Labels have their baseline two label heights below the centre, under the big number.
        labelStrY = centerY + 2*labelStrHeight + labelStringFontMetric.descent;
        float labelStrWidth = labelTextPaint.measureText(curPercentLabelStr);
        curPercentLabelStrX = centerX - labelStrWidth/2;

        minPercentLabelStr = context.getResources().getString(R.string.min_bright_percent);
        labelStrWidth = labelTextPaint.measureText(minPercentLabelStr);
        minPercentLabelStrX = centerX - labelStrWidth/2;

        turnOnPercentLabelStr = context.getResources().getString(R.string.turn_on_bright_percent);
        labelStrWidth = labelTextPaint.measureText(turnOnPercentLabelStr);
        turnOnPercentLabelStrX = centerX - labelStrWidth/2;

        timerTurnOnPercentLabelStr = context.getResources().getString(R.string.timer_turn_on_bright_percent_setting);
        labelStrWidth = labelTextPaint.measureText(timerTurnOnPercentLabelStr);
        timerTurnOnPercentLabelStrX = centerX - labelStrWidth/2;

        addShortCutBitmapNormal = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.btn_add_shortcut_normal)).getBitmap();
        addShortCutBitmapPressed = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.btn_add_shortcut_pressed)).getBitmap();
        addShortCutBitmapHeight = addShortCutBitmapNormal.getHeight();
        addShortCutBitmapWidth = addShortCutBitmapNormal.getWidth();
        addShortCutBitmapX = centerX - addShortCutBitmapWidth/2;
        // The button's top is half a label height below the label baseline; its centre, used for
        // hit testing, is half the bitmap height lower.
        addShortCutBitmapY = labelStrY + labelStrHeight/2;
        addShortCutBitmapCenterX = centerX;
        addShortCutBitmapCenterY = addShortCutBitmapY + addShortCutBitmapHeight/2;

        // Takes up a percent given through setPercent before initialisation: the worker started
        // then exits at once because viewInitialed was false, so the value is applied here without
        // animation.
        curPercent = targetPercent;
        updateCurDegree();
        updateSmallCircle(curDegree);
    }

    /**
     * Cached parent, looked up on first use by lockParent or processInterceptTouchEvent.
     */
    private ViewParent mParent;
    /**
     * Stops the parent, such as a scrolling container, from intercepting the rest of this gesture,
     * so a drag on the ring is not taken over by it.
     */
    private void lockParent(){
        if (mParent == null) {
            mParent = getParent();
        }

        if (mParent != null) {
            mParent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Gives interception back to the parent once the gesture ends.
     */
    private void processInterceptTouchEvent(){
        if (mParent == null) {
            mParent = getParent();
        }

        if (mParent != null) {
            mParent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Always returns true so the view receives the whole gesture after ACTION_DOWN. Synchronized
     * on the view, like onDraw and the worker step, so a drag cannot interleave with an animation
     * step.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {

        boolean needReDraw = false;
        float currentX = event.getX();
        float currentY = event.getY();

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                // Each gesture starts with no hit flags, no known direction and quarter 1 as the
                // previous position.
                isInsideDragBtu = false;
                isInsideAddShortCutBtn = false;
                lastLocation = 1;
                lastDegree = 0;
                direction = DIRECTION.NO_DIRECTION;
                if(DimmerCallBack != null){
                    DimmerCallBack.ActionDown();
                }

                // A press in the ring band stops any running animation so the finger takes over
                // the value at once.
                if(isValidDistance(centerX, centerY, currentX, currentY, MIN_RANGE_POW, MAX_RANGE_POW)){
                    isInsideDragBtu = true;
                    if(drawThread != null){
                        drawThread.stopDraw();
                    }
                    lockParent();
                } else if(Math.abs(currentX - addShortCutBitmapCenterX) <= addShortCutBitmapWidth && Math.abs(currentY - addShortCutBitmapCenterY) <= addShortCutBitmapHeight){
                    isInsideAddShortCutBtn = true;
                    needReDraw = true;
                }
                break;
            // Parent interception is restored on both release and cancel.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                processInterceptTouchEvent();
                // A cancelled press on the add-shortcut button adds nothing.
                if(isInsideAddShortCutBtn && event.getAction() == MotionEvent.ACTION_UP){
                    // The press counts wherever the finger is lifted, since the button is
                    // hit-tested only on ACTION_DOWN.
                    if(DimmerCallBack != null){
                        // curPercent is an int, so adding 0.5 before the cast leaves a
                        // non-negative value unchanged.
                        int percent = (int)(curPercent + 0.5);
                        DimmerCallBack.AddShortCut(percent);
                    }
                    L.d("DragCircle", "add shortcut btn up");
                }
                // A drag ends by reporting the final percent once more through ActionUpPercent,
                // with -1 as the first argument.
                if(DimmerCallBack != null && isInsideDragBtu){
                    updatePercent();
                    DimmerCallBack.ActionUpPercent(-1, (int)(curPercent + 0.5));
                }

                isInsideDragBtu = false;
                isInsideAddShortCutBtn = false;
                needReDraw = true;
                if(DimmerCallBack != null){
                    DimmerCallBack.ActionUp();
                }
                break;
            // Moves do nothing here; the drag block below handles them.
            case MotionEvent.ACTION_MOVE:
                break;
            // Other actions, such as extra pointers, drop both hit flags and redraw.
            default:
                isInsideDragBtu = false;
                isInsideAddShortCutBtn = false;
                needReDraw = true;
                break;
        }

        // On a press inside the band this runs too, with isDownloadAction true, so the press angle
        // is recorded. The 2 px threshold is measured from the last processed point, which at
        // ACTION_DOWN is where the previous gesture left it.
        if(isInsideDragBtu) {
            if(Math.abs(currentX - progressX) >= 2 || Math.abs(currentY - progressY) >=2) {
                progressX = currentX;
                progressY = currentY;
                updateDragDegree(event.getAction()==MotionEvent.ACTION_DOWN?true:false);
                updatePercent();
                needReDraw = true;
                if(DimmerCallBack != null){
                    DimmerCallBack.percentChange((int)(curPercent + 0.5));
                }
            }
        }

        if(needReDraw) {
            invalidate();
        }

        return true;
    }

    /**
     * Compares squared distances so no square root is needed. minPow and maxPow must already be
     * squared radii.
     */
    private boolean isValidDistance(float x1, float y1, float x2, float y2, double minPow, double maxPow){

        boolean isValid = false;
        double distance =Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2);
        if(distance >= minPow && distance <= maxPow) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Classifies a screen point around the centre, numbered clockwise: 1 top-right, 2
     * bottom-right, 3 bottom-left, 4 top-left. Screen y grows downward, so y < centerY means above
     * the centre.
     */
    private int getCoordinateLocation(float x, float y){
        int location = 4;

        if(x >= centerX && y < centerY){
            location = 1;
        }else if(x >= centerX && y >= centerY){
            location = 2;
        }else if(x <= centerX && y > centerY){
            location = 3;
        }else{
            location = 4;
        }
        return location;
    }

    /**
     * Places the 8 px box of the marker dot just outside the ring at the given angle. An angle
     * whose ceiling is 0, 90, 180, 270 or 360 takes a fixed case with the dot centre 20 px beyond
     * the ring's outer edge; other angles use trigonometry with the centre 24 px beyond it.
     */
    private void updateSmallCircle(float degree){

        // Rounding up sends e.g. 89.3 to the 90 case, so each fixed case also covers the degree
        // just below it.
        int iDegree = (int)Math.ceil(degree);
        switch(iDegree){
            case 0:
            case 360:
                smallCircletRect.set(circlePercentRect.left+bigCircleRadii-4, circlePercentRect.top-processStrokeWidth/2-24, circlePercentRect.left+bigCircleRadii+4, circlePercentRect.top-processStrokeWidth/2-16);
                return;
            case 90:
                smallCircletRect.set(circlePercentRect.right+processStrokeWidth/2+16, centerY-4, circlePercentRect.right+processStrokeWidth/2+24, centerY + 4);
                return;
            case 180:
                smallCircletRect.set(circlePercentRect.left+bigCircleRadii-4, circlePercentRect.bottom+processStrokeWidth/2+16, circlePercentRect.left+bigCircleRadii+4, circlePercentRect.bottom+processStrokeWidth/2+24);
                return;
            case 270:
                smallCircletRect.set(circlePercentRect.left-processStrokeWidth/2-24, circlePercentRect.top+bigCircleRadii-4, circlePercentRect.left-processStrokeWidth/2-16, circlePercentRect.top+bigCircleRadii+4);
                return;
            default:
                break;
        }

        // 象限内的角度
        double quadrantDegree = degree;
        // Reduces the angle to its offset within its quarter, e.g. 135 becomes 45; an exact
        // multiple of 90 never reaches here because the switch above returned.
        while (quadrantDegree > 90){
            quadrantDegree -= 90;
        }
        float sinTemp = (float)Math.sin(Math.toRadians(quadrantDegree));
        // Radius of the dot centre: ring radius plus half the stroke plus 24 px.
        float sinsumTemp = sinTemp * (bigCircleRadii+processStrokeWidth/2 + 24);
        float cosTemp = (float) Math.cos(Math.toRadians(quadrantDegree));
        float cossumTemp = cosTemp * (bigCircleRadii+processStrokeWidth/2 + 24);

        // Uses the angle overload of getCoordinateLocation. At 135 degrees the quarter is 2, so
        // the dot centre is (centerX + cos45*r, centerY + sin45*r), below and to the right of the
        // centre.
        int location = getCoordinateLocation(degree);
        switch (location){
            case 1:
                smallCircletRect.set(centerX + sinsumTemp - 4, centerY - cossumTemp - 4, centerX + sinsumTemp + 4, centerY - cossumTemp + 4);
                break;
            case 2:
                smallCircletRect.set(centerX + cossumTemp - 4, centerY + sinsumTemp - 4, centerX + cossumTemp + 4, centerY + sinsumTemp + 4);
                break;
            case 3:
                smallCircletRect.set(centerX - sinsumTemp - 4, centerY + cossumTemp - 4, centerX  - sinsumTemp + 4, centerY + cossumTemp + 4);
                return;
            default:
                smallCircletRect.set(centerX - cossumTemp - 4, centerY - sinsumTemp - 4, centerX - cossumTemp + 4, centerY - sinsumTemp + 4);
                return;
        }
    }

    /**
     * Turns the stored touch point into a ring angle, decides the rotation direction, applies
     * wrap-around guards, clamps to minDegree and moves the marker. acuteAngle is the angle from
     * the vertical axis, atan(|dx/dy|). With isDownloadAction true it records the press angle
     * instead of deciding a direction.
     */
    private void updateDragDegree(boolean isDownloadAction){
        //Tan锐角＝角所对的直角边/另一条直角边

        double acuteAngle = Math.atan(Math.abs((progressX-centerX)/(progressY-centerY)));
        float degree = 0;
        int currentLocation = 3;

        // Float division gives NaN only for 0/0, a point exactly on the centre; a zero dy alone
        // gives an infinite ratio, whose arctangent is 90 degrees.
        if(!Double.isNaN(acuteAngle)){
            currentLocation = getCoordinateLocation(progressX, progressY);
            // Example: a point 100 px right of and 100 px below the centre gives 45 degrees in
            // quarter 2, so 180 - 45 = 135.
            switch (currentLocation){
                case 1:
                    degree = (float)Math.toDegrees(acuteAngle);
                    break;
                case 2:
                    degree = 180 - (float)Math.toDegrees(acuteAngle);
                    break;
                case 3:
                    degree = 180 + (float)Math.toDegrees(acuteAngle);
                    break;
                default:
                    degree = MAX_PROCESS - (float)Math.toDegrees(acuteAngle);
                    break;
            }
        }else{
            if(progressX == centerX){
                if(progressY > centerY){
                    currentLocation = 3;
                    degree = 180;
                }else{
                    currentLocation = 4;
                    degree = 360;
                }
            }else if(progressY == centerY){
                if(progressX > centerX){
                    currentLocation = 2;
                    degree = 90;
                }else{
                    currentLocation = 4;
                    degree = 270;
                }
            }else{
                currentLocation = 1;
                degree = 0;
            }
        }

        if(isDownloadAction){
            downloadDegree = degree;
        } else {
            // Once the value is at or below the minimum while turning counterclockwise, the
            // direction stays counterclockwise whatever the next point.
            if(curPercent <= minPercent && direction == DIRECTION.COUNTERCLOCKWISE){
                direction = DIRECTION.COUNTERCLOCKWISE;
            }else if(lastLocation == currentLocation){
                if(degree > lastDegree)
                    direction = DIRECTION.CLOCKWISE;
                else
                    direction = DIRECTION.COUNTERCLOCKWISE;
            }else if(currentLocation == 1 && lastLocation == 4){
                direction = DIRECTION.CLOCKWISE;
            }else if(currentLocation == 4 && lastLocation == 1){
                direction = DIRECTION.COUNTERCLOCKWISE;
            }else if(currentLocation > lastLocation){
                direction = DIRECTION.CLOCKWISE;
            }else{
                direction = DIRECTION.COUNTERCLOCKWISE;
            }
        }

        // Turning clockwise past the top from 75 percent or more, to an angle no greater than the
        // press angle, pins at 360 instead of wrapping to near 0. Example: at 90 percent, pressed
        // at 300 degrees and moved to 10 degrees, 10 <= 300, so the angle becomes 360.
        if(direction == DIRECTION.CLOCKWISE){
            if(degree >= 0 && degree <= downloadDegree && curPercent >=75){
                degree = MAX_PROCESS;
            }
        }else if(direction == DIRECTION.COUNTERCLOCKWISE){
            // Turning counterclockwise from exactly 100 percent to an angle no greater than the
            // press angle keeps 360.
            if(degree >= 0 && degree <= downloadDegree && curPercent ==100){
                degree = MAX_PROCESS;
            }else if(degree == 0 || (degree >= 270 && degree <= MAX_PROCESS)){
                if(curPercent <= 25 || curPercent <= minPercent){
                    degree = minDegree;
                }
            }
        }

        // No angle below the minimum is kept.
        if(degree <= minDegree) {
            curDegree = minDegree;
        } else {
            curDegree = degree;
        }
        updateSmallCircle(curDegree);
        // Stores the raw quarter but the clamped angle for the next comparison.
        lastLocation = currentLocation;
        lastDegree = curDegree;
    }

    /**
     * Truncates, so 135 degrees gives 37.5 and then 37. Setting targetPercent too stops a later
     * setPercent of the same value from starting an animation.
     */
    private void updatePercent(){
        curPercent = (int)(curDegree*100/MAX_PROCESS);
        targetPercent = curPercent;
    }

    /**
     * Inverse of updatePercent: 37 percent gives 133.2 degrees, with no rounding, so converting
     * there and back need not return the start value.
     */
    private void updateCurDegree(){
        curDegree = curPercent*MAX_PROCESS/100;
        updateSmallCircle(curDegree);
    }

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so 270 (or -90) is the top of the ring.
     * Reads the paints and geometry built in viewInitial.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if(disaplayStyle == DISPLAY_STYLE.DISPLAY_MIN_PERCENT){
            bottomCirclePaint.setColor(offBrightnessColor);
            // The minimum-percent style draws the rest of the ring in the off colour, starting
            // where the current arc ends, then the current arc from the top in the minimum colour.
            canvas.drawArc(circlePercentRect, -90+curDegree, MAX_PROCESS - curDegree + 90, false, bottomCirclePaint);

            percentCirclePaint.setColor(minBrightnessColor);
            canvas.drawArc(circlePercentRect, 270, curDegree, false, percentCirclePaint);

            smallCirclePaint.setColor(minBrightnessColor);
            canvas.drawArc(smallCircletRect, 0, MAX_PROCESS, false, smallCirclePaint);

            String retStr = (int)(curPercent + 0.5) + "";
            float textWidth = percentTextPaint.measureText(retStr);
            // Centres the number and "%" as one unit: for a 60 px number and a 20 px symbol
            // halfWidth is 40, so the number starts at centerX - 40 and the symbol at centerX +
            // 20.
            float halfWidth = (textWidth + percentSymbolWidth)/2;
            canvas.drawText(retStr, centerX - halfWidth, percentStrY, percentTextPaint);
            canvas.drawText(percentSymbolStr, centerX + (textWidth - halfWidth), percentSymbolY, percentSymbolPaint);
            canvas.drawText(minPercentLabelStr, minPercentLabelStrX, labelStrY, labelTextPaint);
        }else{
            // Other styles layer arcs from the top: up to minDegree in the minimum colour, the
            // rest in the off colour, then, above the minimum, minDegree to curDegree in the
            // process colour.
            bottomCirclePaint.setColor(minBrightnessColor);
            canvas.drawArc(circlePercentRect, 270, minDegree, false, bottomCirclePaint);

            percentCirclePaint.setColor(offBrightnessColor);
            canvas.drawArc(circlePercentRect, 270+minDegree, MAX_PROCESS - minDegree, false, percentCirclePaint);

            if(curPercent > minPercent){
                percentCirclePaint.setColor(processColor);
                canvas.drawArc(circlePercentRect, 270+minDegree, curDegree - minDegree, false, percentCirclePaint);
            }

            smallCirclePaint.setColor(processColor);
            canvas.drawArc(smallCircletRect, 0, MAX_PROCESS, false, smallCirclePaint);

            String retStr = (int)(curPercent + 0.5) + "";
            float textWidth = percentTextPaint.measureText(retStr);
            float halfWidth = (textWidth + percentSymbolWidth)/2;
            canvas.drawText(retStr, centerX - halfWidth, percentStrY, percentTextPaint);
            canvas.drawText(percentSymbolStr, centerX + (textWidth - halfWidth), percentSymbolY, percentSymbolPaint);

            // The label depends on the style; only the normal style draws the add-shortcut button,
            // in its pressed image while a press on it lasts.
            if(disaplayStyle == DISPLAY_STYLE.DISPLAY_TURN_ON_PERCENT){
                canvas.drawText(turnOnPercentLabelStr, turnOnPercentLabelStrX, labelStrY, labelTextPaint);
            }else if(disaplayStyle == DISPLAY_STYLE.DISPLAY_NORMAL){
                canvas.drawText(curPercentLabelStr, curPercentLabelStrX, labelStrY, labelTextPaint);
                if(isInsideAddShortCutBtn){
                    canvas.drawBitmap(addShortCutBitmapPressed, addShortCutBitmapX, addShortCutBitmapY, null);
                }else{
                    canvas.drawBitmap(addShortCutBitmapNormal, addShortCutBitmapX, addShortCutBitmapY, null);
                }
            }else if(disaplayStyle == DISPLAY_STYLE.DISPLAY_BRIGHT_PERCENT){
                canvas.drawText(curPercentLabelStr, curPercentLabelStrX, labelStrY, labelTextPaint);
            }else if(disaplayStyle == DISPLAY_STYLE.DISPLAY_TIMER_PERCENT){
                canvas.drawText(timerTurnOnPercentLabelStr, timerTurnOnPercentLabelStrX, labelStrY, labelTextPaint);
            }
        }
    }

    /**
     * Ignores the parent's constraints and reports the size from viewInitial; before viewInitial
     * the width is 0.
     */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthPixelsL, (int) (widthPixelsL - 2 * processStrokeWidth));
    }

    /**
     * Converts to degrees as updateCurDegree does; a current value below the new minimum is
     * animated up to it, otherwise only a redraw is requested.
     */
    public void setMinPercent(int minPercent){
        this.minPercent = minPercent;
        minDegree = minPercent*MAX_PROCESS/100;
        if(curPercent < minPercent){
            setPercent(minPercent);
        }else{
            reDraw();
        }
    }

    /**
     * Goes through the Handler so invalidate runs on the thread that created the view, even when
     * the worker thread calls it.
     */
    private void reDraw(){
        if(redrawHandler != null){
            Message msg = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(msg);
        }
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * view.
     */
    private final Handler redrawHandler = new Handler() {
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    /**
     * The old worker is flagged to stop before a new one starts.
     */
    private void startMoving(){
        if(drawThread != null){
            drawThread.stopDraw();
        }
        drawThread = new DrawThread();
        drawThread.start();
    }

    /**
     * Repeating the current target does nothing, and lower values are raised to minPercent. The
     * new value is not applied at once; a worker thread animates toward it.
     */
    public void setPercent(int percent) {
        if(percent != targetPercent){
            targetPercent = percent;
            if(targetPercent < minPercent){
                targetPercent = minPercent;
            }
            startMoving();
        }
    }

    public int getPercent(){
        return (int)(curPercent + 0.5);
    }

    private DrawThread drawThread = null;
    /**
     * Moves curPercent toward targetPercent one step every 50 ms, holding the view lock only while
     * changing the value, so touches and drawing can run during the sleep.
     */
    private class DrawThread extends Thread {
        boolean running = true;
        public void run() {
            // Both values are ints, so the 0.35 test just means they differ. Steps shrink as the
            // gap closes, e.g. 0 to 100 runs 0, 10, …, 80, 85, 90, 92, 94, 96, 97, 98, 99, 100: 17
            // steps, about 0.85 s.
            while (running && viewInitialed && Math.abs(targetPercent - curPercent) > 0.35) {
                // Same monitor as the synchronized onTouchEvent and onDraw; running is checked
                // again inside because a press may have stopped the thread while it waited for the
                // lock.
                synchronized (DimmerCircle.this) {
                if(!running){
                    break;
                }
                if(curPercent > targetPercent){
                    // Going down, a gap of exactly 5 takes a step of 1, while going up it takes 2,
                    // since the upward test uses >=.
                    if(curPercent - targetPercent > 20){
                        curPercent -= 10;
                    }else if(curPercent - targetPercent > 10){
                        curPercent -= 5;
                    }else if(curPercent - targetPercent > 5){
                        curPercent -= 2;
                    }else if(curPercent - targetPercent > 2){
                        curPercent -= 1;
                    }else{
                        curPercent -= 1;
                    }
                    if(curPercent < targetPercent){
                        curPercent = targetPercent;
                    }
                }else if(curPercent < targetPercent){
                    if(targetPercent - curPercent > 20){
                        curPercent += 10;
                    }else if(targetPercent - curPercent > 10){
                        curPercent += 5;
                    }else if(targetPercent - curPercent >= 5){
                        curPercent += 2;
                    }else if(targetPercent - curPercent > 2){
                        curPercent += 1;
                    }else {
                        curPercent += 1;
                    }
                    if(curPercent > targetPercent){
                        curPercent = targetPercent;
                    }
                }
                updateCurDegree();
                }
                // Redraw and sleep happen outside the lock.
                reDraw();
                SystemClock.sleep(50);
            }
            // Snaps to the exact target after a natural finish; a stopped worker skips this, so it
            // does not overwrite a value set by a drag.
            synchronized (DimmerCircle.this) {
            if(running && viewInitialed){
                running = false;
                curPercent = targetPercent;
                updateCurDegree();
                reDraw();
            }
            }
        }
        /**
         * Only sets the flag; the thread ends at its next check.
         */
        public void stopDraw(){
            running = false;
        }
    }

    /**
     * Defers setPercent to the view's message queue, so it can be called from other threads; the
     * value is applied when the queue runs it.
     */
    public void postPercent1(final int percent) {

        post(new Runnable() {
            public void run() {
                setPercent(percent);
            }
        });
    }

    /**
     * May be null; every use in this class checks for null first.
     */
    public void setDimmerCallBack(DimmerCallBack dimmerCallBack){
        this.DimmerCallBack = dimmerCallBack;
    }

    /**
     * Changes the colours, label and button onDraw uses, then requests a redraw.
     */
    public void setDisplayStyle(DISPLAY_STYLE disaplayStyle){
        this.disaplayStyle = disaplayStyle;
        reDraw();
    }

    /**
     * Angle overload: 0 up to 90 is 1, 90 up to 180 is 2, 180 up to 270 is 3, and everything else,
     * including 360 and negative angles, is 4.
     */
    private int getCoordinateLocation(float degree){
        if(degree >= 0 && degree < 90){
            return 1;
        }
        if(degree >= 90 && degree < 180){
            return 2;
        }
        if(degree >= 180 && degree < 270){
            return 3;
        }
        return 4;
    }

    /**
     * Chooses the colouring and label in onDraw; DISPLAY_MIN_PERCENT shows the value in the
     * minimum colouring, and only DISPLAY_NORMAL shows the add-shortcut button.
     */
    public enum DISPLAY_STYLE{
        DISPLAY_NORMAL, DISPLAY_MIN_PERCENT, DISPLAY_TURN_ON_PERCENT, DISPLAY_BRIGHT_PERCENT, DISPLAY_TIMER_PERCENT
    }
}
