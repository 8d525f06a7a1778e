/*
 * Draws a dimmer control as a 60-degree arc across the top of a large circle, with a draggable
 * knob showing the current percent and minus and plus buttons beyond the two ends. The geometry is
 * derived once in init from the screen width and bitmap sizes. After that, touch handling and the
 * animation keep curDegree, curPercent and the knob position (progressX, progressY) in step, and
 * onDraw renders from those fields. A drag moves the knob by x only and derives y from the circle,
 * while the buttons step the angle on release. setPercent animates toward a target on a background
 * thread that shares state under the view's monitor and asks for redraws through a Handler.
 */
package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;

public class DimmerSemicircle extends View {

    private final String TAG = "DragCircle";


    private DimmerCallBack DimmerCallBack = null;
    /**
     * Angles follow the Canvas arc convention: 0 points right and angles grow clockwise. So 240 to
     * 300 is the top of the circle, 30 degrees either side of straight up, and curDegree runs
     * 0..60 across it.
     */
    private final float MAX_PROCESS = 60;
    private final float startAngle = 240;

    /**
     * Knob radius in pixels. The press hit box reaches twice this in each direction.
     */
    private final int BTN_RADII_BIG = 40;
    /**
     * init overwrites this with half the minus bitmap's width. It sets the hit box and drawing
     * offset of both round buttons.
     */
    private int BTN_RADII_SMALL = 25;

    /**
     * Size of the tips bubble bitmap. It is used to reserve room above the arc and to place the
     * percent text inside the bubble.
     */
    private int percentTipsHight = 0;
    private int percentTipsWidth = 0;

    private Paint mPaint;// 画圆弧的画笔
    private Paint btnPaint;// 画拖动按钮的画笔
    private Paint btnBgPaint;// 画拖动按钮背景的画笔
    private Paint textPaint; // 画文字的画笔
    private Paint minPaint;// 画最小值圆弧的画笔
    private RectF mRect;// 圆弧的外接矩形区域
    private RectF btnRect;// 拖动按钮的外接矩形区域
    private RectF btnBgRect;// 拖动按钮的外接背景区域

    private int mWidth;// 弧线像素
    private int processColor;// 已经走过轨迹的颜色
    private final int defaultColor;// 未经过的轨迹颜色
    private int mDiameter;// 外层直径
    /**
     * Static, so it holds the value from whichever instance ran init last.
     */
    private static float btnStrokeWidth;// 拖动按钮描边宽度
    /**
     * Track radius: screen width in pixels less 290.
     */
    private double RADII = 0;// 迹轨道半径

    private float rightTop = 0;//轨迹最左边的x坐标
    private float topY = 0;//轨迹外接矩形顶部的y坐标

    private float progressX = 0;// 拖钮当前x坐标
    private float progressY = 0;// 拖钮当前y坐标

    private float minProcessX = 0;//拖钮极限的x坐标
    private float maxProcessX = 0;//拖钮最右边的x坐标
    private float minProcessY = 0;//拖钮极限的y坐标
    private float maxProcessY = 0;//拖钮最右边的y坐标

    /**
     * Angle the knob radius spans on the track. It pads the arc ends so the track runs under half
     * the knob.
     */
    private double dragBtnHalfDegree = 0;//拖动圆形白色按钮的半角的角度
    private float minusBtnCenterX = 0;//- 按钮横坐标
    private float minusBtnCenterY = 0;//- 按钮纵坐标
    private float addBtnCenterX = 0;//+ 按钮横坐标
    private float addBtnCenterY = 0;//+ 按钮纵坐标
    /**
     * 记录拖动按钮是否被选中
     */
    private boolean isInsideDragBtu = false;

    private boolean isInsideMinusBtn=false;//记录minus按钮是否被选中
    private boolean isInsideAddBtn=false;//记录add按钮是否被选中
    /**
     * 每次增加或者减少的角度
     */
    private final float gereeInterval = 3;
    private float curDegree = 0;// 当前拖钮所在角度
    private float btnMinDegree = 0;// 拖钮最小角度
    private final float btnMaxDegree = 0;// 拖钮最大角度
    private Bitmap minusBitmapNormal = null;//减号按钮未点击的图片
    private Bitmap minusBitmapClick = null;//减号按钮点击的图片
    private Bitmap addBitmapNormal = null;//加号按钮未点击的图片
    private Bitmap addBitmapClick = null;//加号按钮点击的图片
    private Bitmap percentTipsBitmap = null;//拖动时弹出百分比的图片

    private int minPercent = 0;
    /**
     * minPercent * 0.6. It is the floor for curDegree, set only by setMinPercent.
     */
    private float minDegree = 0;// 拖钮最小角度
    private float minPercentProcessX = 0;//拖钮极限的x坐标与拖钮最左边的x坐标差值
    private float minPercentProcessY = 0;//拖钮极限坐标与拖钮最左边的y坐标差值

    private int viewWidth = 0;//当前View的宽度
    private int maxHeight = 0;//当前View的最大高度

    /**
     * Baseline offsets from the knob center, filled in init from the text font metrics.
     */
    private float percentBtnStrDeltaY = 0;
    private float percentBtnTipStrDeltaY = 0;


    public DimmerSemicircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is read directly, so it must not be null. The android:color resource, else the
        // process background color, paints the untravelled track.
        int bgColorRes = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "color",
                R.color.color_process_bg);
        // 获取自定义属性和默认值
        defaultColor = getResources().getColor(bgColorRes);
        int mColor = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "color",
                R.color.keey_color_process_top);
        processColor = getResources().getColor(mColor);
        init(context);
    }

    /**
     * Builds the geometry from the screen width and bitmap sizes rather than from the measured
     * view size, so every position is in absolute pixels.
     */
    private void init(Context context) {

        // One package name selects a second set of colors and bitmaps; any other package gets the
        // default set. Each drawable must be a BitmapDrawable or the cast throws.
        if (context.getPackageName().equals("com.keey.activity")) {
            processColor = ContextCompat.getColor(context, R.color.keey_color_process_top);
            minusBitmapNormal = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.keey_btn_brightness_minus_normal)).getBitmap();
            minusBitmapClick = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.keey_btn_brightness_minus_click)).getBitmap();
            addBitmapNormal = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.keey_btn_brightness_add_normal)).getBitmap();
            addBitmapClick = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.keey_btn_brightness_add_click)).getBitmap();
            percentTipsBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_percent_tips)).getBitmap();
        } else {
            processColor = ContextCompat.getColor(context, R.color.obverio_color_process_top);
            minusBitmapNormal = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.obverio_btn_brightness_minus_normal)).getBitmap();
            minusBitmapClick = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.obverio_btn_brightness_minus_click)).getBitmap();
            addBitmapNormal = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.obverio_btn_brightness_add_normal)).getBitmap();
            addBitmapClick = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.obverio_btn_brightness_add_click)).getBitmap();
            percentTipsBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_percent_tips)).getBitmap();
        }
        // Only the minus bitmap is measured, so both the minus and plus bitmaps are drawn with its
        // offsets.
        int btnHeight = minusBitmapNormal.getHeight();
        int btnWidth = minusBitmapNormal.getWidth();
        percentTipsHight = percentTipsBitmap.getHeight();
        percentTipsWidth = percentTipsBitmap.getWidth();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPixelsL = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        // On a 1080 px wide screen, unit is 1580 and RADII is 790.
        int unit = (widthPixelsL - 145 - 145)*2;
        RADII = (double) unit / 2;

        // Converting from px leaves the value unchanged, so mDiameter equals unit and mRect is a
        // square of side 2*RADII.
        mDiameter = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, unit, dm));
        Log.d(TAG, "xdpi:" + dm.xdpi + ", ydpi:" + dm.ydpi + ", widthPixelsL:" + dm.widthPixels + ", heightPixels:" + dm.heightPixels);
        // 8 dp in pixels. It is the base for the stroke widths: 0.35 for the track, 0.3 for the
        // dashed arc and 0.2 for the knob ring.
        mWidth = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm));

        btnStrokeWidth = (float) mWidth * 0.2f;

        // Starts the arc before 240 by the knob's half angle. With RADII 790 that is asin(40/790),
        // about 2.9 degrees, giving about 237.1.
        btnMinDegree = (float) (240 - Math.toDegrees(Math.asin((double) BTN_RADII_BIG / RADII)));

        // 初始化画笔
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth((float) mWidth * 0.35f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAlpha(127);

        mPaint.setColor(defaultColor);


        // 初始化画笔
        btnPaint = new Paint();
        btnPaint.setStyle(Paint.Style.STROKE);
        btnPaint.setAntiAlias(true);
        btnPaint.setStrokeWidth(btnStrokeWidth);
        btnPaint.setStrokeCap(Paint.Cap.ROUND);
        btnPaint.setColor(defaultColor);
        btnPaint.setTextSize(CommonFunc.dpToPx(context, 26));
        btnPaint.setTypeface(Typeface.DEFAULT);
        btnPaint.setAlpha(255);

        btnPaint.setColor(processColor);

        // 初始化背景画笔
        btnBgPaint = new Paint();
        btnBgPaint.setAntiAlias(true);
        btnBgPaint.setColor(Color.WHITE);
        btnBgPaint.setStyle(Paint.Style.FILL);

        // 初始化画笔
        textPaint = new Paint();
        textPaint.setColor(processColor);
        textPaint.setTextSize(CommonFunc.dpToPx(context, 26));
        textPaint.setTypeface(Typeface.DEFAULT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textTotalHeight = fm.descent - fm.ascent;
        // Centers text vertically on progressY. ascent is negative, so -ascent minus half the full
        // height puts the middle of the glyph box on the knob center.
        percentBtnStrDeltaY = -fm.ascent - (textTotalHeight / 2);
        // The same centering, raised into the tips bubble. The bubble spans from 50+tipsH to 50 px
        // above the knob center, and the text middle lands 50 + tipsH/8 + 7*tipsH/16 above it, a
        // sixteenth of the bubble above the bubble's middle. Both divisions are on ints.
        percentBtnTipStrDeltaY = -50 - percentTipsHight / 8 - percentTipsHight * 7 / 16 - fm.ascent - (textTotalHeight / 2);



        // 初始化最小圆弧画笔
        minPaint = new Paint();
        minPaint.setStyle(Paint.Style.STROKE);
        minPaint.setStrokeWidth((float) mWidth * 0.3f);
        minPaint.setStrokeCap(Paint.Cap.SQUARE);
        minPaint.setAlpha(127);

        minPaint.setColor(defaultColor);

        // Dashes 4 px long with 15 px gaps, starting 2 px into the pattern.
        float[] f = {4, 15};
        DashPathEffect dpe = new DashPathEffect(f, 2);

        minPaint.setPathEffect(dpe);

        // 初始化轨迹数据
        rightTop = (float) (mWidth / 2.0);
        topY = (float) (mWidth / 2.0 + BTN_RADII_BIG + percentTipsHight + 10);
        // The bottom works out to topY + mDiameter, which keeps the rectangle square.
        mRect = new RectF(rightTop, topY, rightTop + mDiameter, rightTop + BTN_RADII_BIG + percentTipsHight + 10 + mDiameter);


        // 初始化最大值与初始值
        curPercent = 0;
        // Both ends sit 60 degrees above the horizontal on either side of center, at angles 240
        // and 300. They are at the same height, RADII/2 left and right of center, so with RADII
        // 790 they are 790 px apart.
        minProcessX = (float) (rightTop + RADII - RADII * Math.cos(Math.toRadians((360 - 300))));//圆左边horizontal start position
        maxProcessX = (float) (rightTop + RADII + RADII * Math.cos(Math.toRadians((360 - 300))));//圆右边horizontal start position
        minProcessY = (float) (topY + RADII - RADII * Math.sin(Math.toRadians((360 - 300))));//圆左边vertical start position
        maxProcessY = (float) (topY + RADII - RADII * Math.sin(Math.toRadians((360 - 300))));//圆右边vertical start position


        progressX = minProcessX;
        progressY = minProcessY;
        btnRect = new RectF();
        btnBgRect = new RectF();

        BTN_RADII_SMALL = btnWidth / 2;

        // Angular half widths of a round button and of the knob, each from its pixel radius taken
        // as a chord against the track radius.
        double BTN_RADII_SMALL_DEGREE = Math.toDegrees(Math.asin((double) BTN_RADII_SMALL / RADII));
        dragBtnHalfDegree = Math.toDegrees(Math.asin((double) BTN_RADII_BIG / RADII));

        // The minus center lies on the circle below the 0 end, turned down by the knob's half
        // angle plus its own, so the two sit side by side. The plus button mirrors it about the
        // vertical center line.
        minusBtnCenterY = (float) (topY + (RADII - RADII * Math.sin(Math.toRadians(btnMinDegree - 180 - BTN_RADII_SMALL_DEGREE))));
        minusBtnCenterX = (float) (rightTop + RADII - RADII * Math.cos(Math.toRadians(btnMinDegree - 180 - BTN_RADII_SMALL_DEGREE)));
        addBtnCenterY = minusBtnCenterY;
        addBtnCenterX = (float) (rightTop + RADII + RADII * Math.cos(Math.toRadians(btnMinDegree - 180 - BTN_RADII_SMALL_DEGREE)));

        // The view height ends 120 px below the buttons' centers.
        maxHeight = (int) (minusBtnCenterY + 120);

        // Seeds curDegree and curPercent from the starting knob position at the 0 end.
        updateDragDegree();
        updatePercent();
    }



    /**
     * Synchronized with the animation thread. A press picks at most one target, in the order knob,
     * minus, plus. A move only drags the knob, and a release applies a button step and reports the
     * percent. It returns true for every event, so the view receives the rest of each gesture.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Reset on each press, so only the target hit by this press is active.
                isInsideDragBtu = false;

                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                if (DimmerCallBack != null) {
                    DimmerCallBack.ActionDown();
                }

                // The hit areas are rectangles: 80 px either way around the knob, and for each
                // button its half width horizontally and twice that vertically.
                if (Math.abs(eventX-progressX) <= BTN_RADII_BIG*2 && Math.abs(eventY-progressY) <= BTN_RADII_BIG * 2) {
                    isInsideDragBtu = true;
                }else if (Math.abs(eventX-minusBtnCenterX) <= BTN_RADII_SMALL && Math.abs(eventY-minusBtnCenterY) <= BTN_RADII_SMALL*2){
                    isInsideMinusBtn = true;

                    // Redraws so the pressed bitmap shows.
                    invalidate();
                }else if (Math.abs(eventX-addBtnCenterX) <= BTN_RADII_SMALL && Math.abs(eventY-addBtnCenterY) <= BTN_RADII_SMALL*2){
                    isInsideAddBtn = true;
                    invalidate();
                }

                if (isInsideDragBtu
                        || isInsideMinusBtn
                        || isInsideAddBtn) {
                    if (DimmerCallBack != null) {
                        DimmerCallBack.DragBtnActionDown();
                    }
                }
                break;
            // Dragging is handled after the switch, driven by the flag set on press.
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "ev.getAction() is MotionEvent.ACTION_CANCEL");
                // A button acts on release, one step per tap. Minus lowers curDegree by 3 but not
                // below minDegree, and plus raises it by 3 up to 60. The knob is then placed from
                // the new angle.
                if (isInsideMinusBtn) {
                    curDegree -= gereeInterval;
                    if (curDegree < minDegree) {
                        curDegree = minDegree;
                    }
                    updateaddMinusBtnDegree();
                }else if (isInsideAddBtn){
                    curDegree += gereeInterval;
                    if (curDegree > MAX_PROCESS) {
                        curDegree = MAX_PROCESS;
                    }
                    updateaddMinusBtnDegree();
                }
                // The percent is reported only when the gesture began on the knob or a button.
                if (DimmerCallBack != null) {
                    if (isInsideDragBtu
                            || isInsideMinusBtn
                            || isInsideAddBtn) {
                        updatePercent();
                        DimmerCallBack.ActionUpPercent(-1, (int)(curPercent+0.5));
                    }
                }

                // Clearing the flags before the redraw hides the pressed bitmaps and the bubble,
                // and skips the drag block below for this event.
                isInsideDragBtu = false;

                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                invalidate();
                if (DimmerCallBack != null) {
                    DimmerCallBack.ActionUp();
                }
                break;
            // Clears state and reports ActionUp, without applying a step or reporting a percent.
            case MotionEvent.ACTION_CANCEL:
                L.d(TAG, "ev.getAction() is MotionEvent.ACTION_CANCEL:" + MotionEvent.ACTION_CANCEL);
                isInsideDragBtu = false;
                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                invalidate();
                if (DimmerCallBack != null) {
                    DimmerCallBack.ActionUp();
                }
                break;
            // Any other action, such as a second pointer going down, drops a drag in progress
            // without callbacks.
            default:
                isInsideDragBtu = false;
                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                invalidate();
                break;
        }

        // Runs for the press and for each move while the knob is held. Offsets under 5 px from the
        // knob center are ignored. Otherwise x follows the finger and y is recomputed on the
        // circle, so a press up to 80 px away makes the knob jump to the finger.
        if (isInsideDragBtu) {
            float deltaX = eventX-progressX;
            if (Math.abs(deltaX) < 5) {

            }else{
                progressX = eventX;
                updateDragDegree();
                updatePercent();
                invalidate();
                if (DimmerCallBack != null) {
                    DimmerCallBack.percentChange((int)(curPercent+0.5));
                }
            }

        }

        return true;
    }

    /**
     * Turns progressX into curDegree and a y on the circle. Here RADII - (progressX - rightTop) is
     * the distance left of center. Its acos gives the angle θ from the left horizontal, and
     * curDegree is θ - 60: θ is 60 at the 0 end and 90 at the top, giving 0 and 30. On the other
     * branch, asin gives φ from vertical and curDegree is φ + 30, which is 60 at the far end.
     */
    private void updateDragDegree() {
        if (progressX<=RADII) {
            double acosRadii = Math.acos((RADII-(progressX - rightTop))/RADII);
            float acosRadiiDegree = (float) Math.toDegrees(acosRadii) - 60;

            curDegree = acosRadiiDegree;
            if (curDegree <=0) {
                curDegree = 0;
            }
            progressY = (float) (topY + RADII - RADII * Math.sin(acosRadii));
            if (progressX < minProcessX) {
                progressX = minProcessX;
                progressY = minProcessY;
            }
        }else{

            double asinRadii = Math.asin((progressX - rightTop - RADII)/RADII);
            float asinRadiiDegree = (float) Math.toDegrees(asinRadii) + 90 - 60;
            curDegree = asinRadiiDegree;
            if (curDegree>=MAX_PROCESS) {
                curDegree = MAX_PROCESS;
            }

            progressY = (float) (topY + RADII - RADII * Math.cos(asinRadii));
            if (progressX > maxProcessX) {
                progressX = maxProcessX;
                progressY = maxProcessY;
            }
        }

        // The floor from setMinPercent holds for the angle and, just below, for the knob position,
        // even after x was clamped to the 0 end.
        if (curDegree < minDegree) {
            curDegree = minDegree;
        }
        if (progressX < minProcessX+minPercentProcessX) {
            progressX = minProcessX+minPercentProcessX;
            progressY = minProcessY-minPercentProcessY;
        }
        // The fill rectangle is inset by half the ring stroke, so the white fill ends at the
        // ring's inner edge.
        btnRect.set(progressX - BTN_RADII_BIG, progressY - BTN_RADII_BIG
                , progressX + BTN_RADII_BIG, progressY + BTN_RADII_BIG);

        btnBgRect.set(progressX - BTN_RADII_BIG+btnStrokeWidth/2, progressY - BTN_RADII_BIG+btnStrokeWidth/2
                , progressX + BTN_RADII_BIG-btnStrokeWidth/2, progressY + BTN_RADII_BIG-btnStrokeWidth/2);
    }

    /**
     * Inverse of updateDragDegree: places the knob from curDegree. Up to 30 degrees it turns
     * curDegree+60 up from the left horizontal; beyond that it turns curDegree-30 right from
     * vertical. curDegree 0 gives center - RADII/2, 30 the top, and 60 center + RADII/2. The
     * buttons and the animation thread use it.
     */
    private void updateaddMinusBtnDegree() {
        if (curDegree+startAngle <= 270) {
            double asinRadii = Math.toRadians(curDegree+startAngle-180);

            progressY = (float) (topY + RADII - RADII * Math.sin(asinRadii));
            progressX = (float) (rightTop + RADII - RADII * Math.cos(asinRadii));

            if (progressX < minProcessX) {
                progressX = minProcessX;
                progressY = minProcessY;
            }
        }else{
            double asinRadii = Math.toRadians(curDegree+startAngle-270);

            progressY = (float) (topY + RADII - RADII * Math.cos(asinRadii));
            progressX = (float) (rightTop + RADII + RADII * Math.sin(asinRadii));

            if (progressX > maxProcessX) {
                progressX = maxProcessX;
                progressY = maxProcessY;
            }

        }

        if (progressX < minProcessX+minPercentProcessX) {
            progressX = minProcessX+minPercentProcessX;
            progressY = minProcessY-minPercentProcessY;
        }
        btnRect.set(progressX - BTN_RADII_BIG, progressY - BTN_RADII_BIG
                , progressX + BTN_RADII_BIG, progressY + BTN_RADII_BIG);

        btnBgRect.set(progressX - BTN_RADII_BIG+btnStrokeWidth/2, progressY - BTN_RADII_BIG+btnStrokeWidth/2
                , progressX + BTN_RADII_BIG-btnStrokeWidth/2, progressY + BTN_RADII_BIG-btnStrokeWidth/2);
    }

    private void updatePercent() {
        // 60 degrees of travel map to 0..100 percent, rounded. curDegree 30 gives 50, and one
        // plus/minus step of 3 degrees is 5 percent.
        curPercent = Math.round(curDegree * 100 / MAX_PROCESS);
    }
    /**
     * Inverse of updatePercent: 50 percent gives 30 degrees. curPercent is an int, so the result
     * falls on 0.6-degree steps.
     */
    private void updateCurDegree() {
        curDegree = (curPercent * MAX_PROCESS / 100);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Caches the laid-out width on the first draw.
        if (viewWidth == 0) {
            int viewHeight = getHeight();
            viewWidth = getWidth();
        }

        mPaint.setColor(defaultColor);
        // Untravelled track from the floor point to half a knob past the 60 end. It starts at
        // btnMinDegree+minDegree and sweeps 60 plus two knob half angles less minDegree.
        canvas.drawArc(mRect, btnMinDegree+minDegree, (float) ((dragBtnHalfDegree*2) + MAX_PROCESS - minDegree), false, mPaint);

        mPaint.setColor(processColor);
        // Travelled track from the same start to 240+curDegree, the knob center.
        canvas.drawArc(mRect, btnMinDegree+minDegree, (float) (curDegree + (dragBtnHalfDegree)-minDegree), false, mPaint);
        // Dashed arc from the track start covering the range below the floor. With minimum 0 its
        // sweep is zero.
        canvas.drawArc(mRect, btnMinDegree, minDegree, false, minPaint);

        // The ring is drawn first, then the white fill inside it.
        canvas.drawArc(btnRect, 0, 360, false, btnPaint);
        canvas.drawArc(btnBgRect, 0, 360, false, btnBgPaint);

        if(isInsideDragBtu) {
            // The bubble's bottom sits 10 px above the knob's top edge.
            canvas.drawBitmap(percentTipsBitmap, progressX-percentTipsWidth / 2, progressY-BTN_RADII_BIG-percentTipsHight-10, null);
        }


        // Recomputes curPercent from curDegree on each draw. When the animation has set curPercent
        // and derived curDegree from it, this round trip gives back the same percent.
        updatePercent();
        // curPercent is an int, so adding 0.5 and truncating leaves a non-negative value
        // unchanged.
        String tipText = (int)((curPercent)+0.5)+"%";
        float textWidth = textPaint.measureText(tipText);
        canvas.drawText(tipText, progressX-textWidth/2, progressY+percentBtnStrDeltaY, textPaint);
        if(isInsideDragBtu) {
            canvas.drawText((int)(curPercent+0.5)+"%", progressX-textWidth/2, progressY+percentBtnTipStrDeltaY, textPaint);
        }

        if (minusBitmapNormal != null) {
            if (isInsideMinusBtn) {
                // The bitmap's top-left corner is its center less half the minus bitmap's width,
                // both across and down.
                canvas.drawBitmap(minusBitmapClick, minusBtnCenterX-BTN_RADII_SMALL, minusBtnCenterY-BTN_RADII_SMALL, null);
            }else {
                canvas.drawBitmap(minusBitmapNormal, minusBtnCenterX-BTN_RADII_SMALL, minusBtnCenterY-BTN_RADII_SMALL, null);
            }
        }
        if (addBitmapNormal != null) {
            if (isInsideAddBtn) {
                canvas.drawBitmap(addBitmapClick, addBtnCenterX-BTN_RADII_SMALL, addBtnCenterY-BTN_RADII_SMALL, null);
            }else {
                canvas.drawBitmap(addBitmapNormal, addBtnCenterX-BTN_RADII_SMALL, addBtnCenterY-BTN_RADII_SMALL, null);
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec,
                                   int heightMeasureSpec) {

        // Ignores the measure specs. The size is the arc diameter plus mWidth by maxHeight, both
        // fixed in init.
        setMeasuredDimension(mDiameter + mWidth, maxHeight);
    }

    private int curPercent = 0;
    /**
     * Goal of the animation. curPercent moves toward it one step at a time.
     */
    private int targetPercent = 0;
    private DrawThread drawThread = null;
    /**
     * Sends a message to redrawHandler, so invalidate runs on that Handler's thread rather than on
     * the animation thread.
     */
    private void reDraw() {
        if (redrawHandler != null) {
            Message msg = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(msg);
        }
    }
    /**
     * Stops the running animation by clearing its flag, without waiting for it, then starts a new
     * one. It is only called from synchronized setPercent, so the old thread is never inside its
     * locked block at this point, and its next check under the lock makes it leave.
     */
    private void startMoving() {

        if (drawThread != null) {
            drawThread.stopDraw();
        }

        drawThread = new DrawThread();
        drawThread.start();
    }

    /**
     * Sets a target no lower than minPercent and animates toward it; curPercent itself is not
     * touched here.
     */
    public synchronized void setPercent(int percent) {
        targetPercent = percent;
        if (percent < minPercent) {
            targetPercent = minPercent;
        }
        this.startMoving();
    }
    public int getPercent() {
        return (int)(curPercent+0.5);
    }

    /**
     * Runs setPercent later through the view's message queue on the UI thread.
     */
    public void postPercent1(final int percent) {
        post(() -> setPercent(percent));
    }

    // 逐步把当前百分比移动到目标百分比，形成动画效果
    private class DrawThread extends Thread {
        /**
         * Cleared by stopDraw. It is volatile, so the loop sees the change without holding the
         * lock.
         */
        volatile boolean running = true;

        /**
         * Moves curPercent one step every 50 ms: 10 when more than 20 away, 5 when more than 10, 2
         * when more than 5, else 1. From 0 to 37 it visits 10, 20, 25, 30, 32, 33, 34, 35, 36 and
         * 37, about half a second.
         */
        public void run() {
            float distantce = (float) 0.35;

            // Both percents are ints, so the 0.35 tolerance keeps the loop going until they are
            // equal.
            while (running && Math.abs(targetPercent - curPercent) > distantce) {
                synchronized (DimmerSemicircle.this) {
                // Checked again after taking the lock, because startMoving may have stopped this
                // thread while it waited.
                if (!running) {
                    return;
                }
                if (curPercent > targetPercent) {
                    if (curPercent-targetPercent > 20) {
                        curPercent-=10;
                    }else if (curPercent-targetPercent > 10) {
                        curPercent-=5;
                    }else if (curPercent-targetPercent > 5) {
                        curPercent-=2;
                    }else if (curPercent-targetPercent > 2) {
                        // On the int field, subtracting 0.7 or 0.35 truncates toward zero. For a
                        // positive curPercent, each lowers it by exactly one: 5 - 0.7 = 4.3
                        // becomes 4.
                        curPercent-=0.7;
                    }else {
                        curPercent-=0.35;
                    }
                }else if (curPercent < targetPercent) {
                    if (targetPercent-curPercent > 20) {
                        curPercent+=10;
                    }else if (targetPercent-curPercent > 10) {
                        curPercent+=5;
                    }else if (targetPercent-curPercent > 5) {
                        curPercent+=2;
                    }else if (targetPercent-curPercent > 2) {
                        curPercent+=1;
                    }else {
                        curPercent+=1;
                    }
                }

                // Derives the angle and then the knob position from the new percent, so onDraw
                // sees all three agree.
                updateCurDegree();
                updateaddMinusBtnDegree();
                }
                reDraw();

                // Sleeps outside the lock, so touch handling and drawing can run between steps.
                SystemClock.sleep(50);
            }

            // A thread stopped by startMoving leaves without running these lines; the newer
            // thread lands on the newest target.
            synchronized (DimmerSemicircle.this) {
            if (!running) {
                return;
            }
            curPercent =  targetPercent;

            updateCurDegree();
            updateaddMinusBtnDegree();
            }
            reDraw();
        }

        public void stopDraw() {
            running = false;
        }
    }



    /**
     * Made with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the view. Each message only invalidates.
     */
    private final Handler redrawHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            invalidate();
        }
    };


    /**
     * May be null; every callback use checks for that.
     */
    public void setDimmerCallBack(DimmerCallBack dimmerCallBack) {
        DimmerCallBack = dimmerCallBack;
    }

    /**
     * Sets the lowest reachable percent. It stores minDegree and the x and y offsets from the 0
     * end to that point on the circle, which both knob-placing methods use as a floor. The two
     * branches agree, since cos(60+d) = -cos(120-d) and sin(60+d) = sin(120-d). For 50 percent, d
     * is 30 and the floor is the top of the arc: x offset RADII/2, y offset about 0.134*RADII.
     */
    public synchronized void setMinPercent(int percent) {
        minPercent = percent;
        minDegree = minPercent * MAX_PROCESS / 100;
        if (percent <= 90) {

            double a1 = Math.toRadians(360-300);
            double a2 = Math.toRadians((360-300) + minDegree);

            minPercentProcessX = (float) ((Math.cos(a1)-Math.cos(a2))*RADII);
            minPercentProcessY = (float) ((Math.sin(a2)-Math.sin(a1))*RADII);

        }else{

            double a1 = Math.toRadians(360-300);
            double a2 = Math.toRadians(360 - (startAngle+minDegree));

            minPercentProcessX = (float) ((Math.cos(a1)+Math.cos(a2))*RADII);
            minPercentProcessY = (float) ((Math.sin(a2)-Math.sin(a1))*RADII);
        }

        // Animates the current value up when it is below the new floor; otherwise it only redraws,
        // so the dashed arc and the track start move.
        if (curPercent<minPercent) {
            setPercent(minPercent);
        }else{
            reDraw();
        }
    }
}
