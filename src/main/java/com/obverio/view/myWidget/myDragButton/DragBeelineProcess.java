/*
 * A horizontal slider view: a track with a draggable round knob that shows the current value,
 * optional minus and plus bitmaps, optional end labels in percent or seconds, an optional text
 * button, and up to eight shortcut circles above the track. init builds paints and a first layout,
 * and initView redoes the layout once the first onDraw knows the real size, or when a mode setter
 * changes what sits at the ends. onTouchEvent hit-tests the parts, turns knob x into curPercent
 * through updateDragDegree and updatePercent, and reports to DimmerCallBack. setPercent animates
 * curPercent toward targetPercent on a DrawThread that posts redraws through redrawHandler, while
 * setPercentNoDelay jumps at once.
 */
package com.obverio.view.myWidget.myDragButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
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

import androidx.core.content.ContextCompat;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.ShortCut;
import com.obverio.view.resource.ThemeResource;

import java.util.ArrayList;
import java.util.List;

public class DragBeelineProcess extends View {
    /**
     * Thickness in dp; init and initView turn it into mWidth pixels, and the track and knob ring
     * take 35% and 20% of that.
     */
    private final static int STROKE_WIDTH = 8;
    /**
     * Static, so every instance shares it, and the value is whatever the last init or initView of
     * any instance wrote.
     */
    private static float processStrokeWidth;
    protected static float btnStrokeWidth;
    /**
     * Laid-out width in pixels, rounded up; setShortcurtBtu passes it to setMeasuredDimension.
     */
    private int mDiameter;
    private int mWidth;

    private DimmerCallBack DimmerCallBack = null;
    protected int defaultColor;
    protected int processColor;
    protected int lineLength;
    protected double curPercent = 0;//范围0~100
    /**
     * Value DrawThread walks curPercent toward; setPercent raises it to minPercent when it is
     * lower.
     */
    private double targetPercent = 0;
    protected int mHight;
    /**
     * Starts at 38 and becomes pixels in init; initView may shrink it to a quarter of the view
     * height.
     */
    private int BTN_RADII_BIG = 76 / 2;
    /**
     * Half the width of the minus bitmap, used both to center the bitmaps and as the half-width of
     * their touch boxes.
     */
    private int BTN_RADII_SMALL = 50 / 2;
    private int addMinusBitmpaWidth;
    private int addMinusBitmapHeight;
    private int percentTipsHight = 0;
    private int percentTipsWidth = 0;
    private final float startX = 0;
    private final float startY = 50;
    /**
     * Extra room taken off the right of the track; 0 in plus/minus mode and 50 in either text
     * mode.
     */
    private float pandingX = 0;
    /**
     * Room left of the knob's leftmost position, kept for the minus bitmap or the start label.
     */
    protected float startProcessX = 40;
    protected float beenlineY = 25;
    /**
     * Process bounds are where the knob center may go; draw bounds widen them by one knob radius
     * so the track reaches under the knob at both ends.
     */
    protected float minProcessX = 0, maxProcessX = 0;
    protected float minDrawX = 0, maxDrawX = 0;
    protected Paint bgLinePaint;
    protected Paint minPaint;
    protected Paint topLinePaint;
    private Paint btnPaint;
    private Paint btnBgPaint;
    //为了不让拖动按钮超出进度条
    protected float progressX = 0;
    protected float progressY = 0;
    /**
     * Vertical shift of the track below the shortcut rows, set by setShortcurtBtu; beenlineY plus
     * this gives progressY.
     */
    protected int DragCicleStartY = 0;
    protected float minusBtnCenterX = 0, minusBtnCenterY = 0;
    protected float addBtnCenterX = 0, addBtnCenterY = 0;
    /**
     * Hit flags are set on ACTION_DOWN and decide what ACTION_MOVE and ACTION_UP do; all are
     * cleared when the gesture ends.
     */
    private boolean isInsideDragBtu = false;
    private boolean isInsideMinusBtn = false;
    private boolean isInsideAddBtn = false;
    private boolean isInsideTextBtn = false;
    private RectF btnRect;
    private RectF btnBgRect;
    private Bitmap minusBitmapNormal = null;
    private Bitmap minusBitmapClick = null;
    private Bitmap addBitmapNormal = null;
    private Bitmap addBitmapClick = null;

    private Bitmap percentTipsBitmap = null;
    private DisplayMetrics metrics;

    private Paint CircularPaint;
    private Paint TextPaint;
    private Paint RemarkPaint;

    private RectF Rect;
    //8个
    private final int MAX_COUNT = 8;

    /**
     * Top-left corner of each shortcut circle's bounding box, indexed like the shortcut array.
     */
    private final List<Coordinate> circularNoCoordinate = new ArrayList<>();

    /**
     * Half the 14 px taken off the width before it is split into columns, so the grid is centered.
     */
    private final float LeftInterval = 7;//左移间隔
    /**
     * Width divided into eight columns; each circle sits in the middle of a pair of columns.
     */
    private float RectangleWidth = 0;
    private float RectangleHeight = 0;

    private float CircularRadii = 50;//圆形半径
    private final float ShortcutStartY = 0;
    private final float YInterval = 0;//纵向间隔

    private ShortCut[] ShortCutBtn;
    /**
     * Index of the shortcut pressed in the current gesture, or -1 for none.
     */
    private int ClickShortcutIndex = -1;
    protected float maxPercent = 100;
    private float maxPercentTextWidth = 0;
    protected Path minPercentPath = new Path();
    protected float minPercent = 0;
    /**
     * Pixel length of the dashed segment from the track start to minPercent.
     */
    protected float minPercentProcessX = 0;//最小百分比对应的x轴坐标长度
    /**
     * Mode flags; enableAddMinusButton, enableBothEndsText and enableBothEndsSeconds each leave
     * exactly one set.
     */
    protected boolean addMinusButtonEnable = true;
    protected boolean bothEndsPercentTextEnable = false;
    protected boolean bothEndSecondTextEnable = false;
    protected Paint bothEntTextPaint;
    private final float titleX = 42;
    private final float titleY = 30;
    private String titleText = "";
    private int titleColor ;

    private Paint textBtnPaint;
    private Paint dragBTNTextPaint;
    private int blueTextBtnColor;
    protected boolean textBtnEnable = false;
    private String textBtnStr = "亮度预览";
    private float textBtnTextWidth = 0;

    private float textBtnTextHeight = 0;
    private float textBtnTouchMaxX = 0;
    private float textBtnTouchMinX = 0;
    private float textBtnTouchMaxY = 0;
    private float textBtnTouchMinY = 0;
    private float percentBtnStrDeltaY = 0;
    private float percentBtnTipStrDeltaY = 0;
    private float shortcutPerStrDeltaY = 0;
    private String secondStartStr = "";
    private String secondEndStr = "";
    private float secondStartStrWidth = 0;
    private float secondEndStrWidth = 0;
    private String percentStartStr = "";
    private String percentEndStr = "";
    private float percentStartStrWidth = 0;
    private float percentEndStrWidth = 0;



    /**
     * Set by onMeasure once it has a positive width and height; DrawThread only steps curPercent
     * after that.
     */
    boolean finishShow = false;
    private DrawThread drawThread = null;
    /**
     * Unit suffix from a string resource, appended to numbers in seconds mode.
     */
    private final String secondText;
    /**
     * Lets DrawThread get invalidate run on the thread that created the view, since a background
     * thread may not redraw the view itself.
     */
    private final Handler redrawHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            invalidate();
        }
    };


    public DragBeelineProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
        int bgResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_process_bg);
        defaultColor = this.getResources().getColor(bgResource);
        int topResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.keey_color_process_top);
        processColor = this.getResources().getColor(topResource);
        int titleColorResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_normal_popup_btn_text_normal);
        titleColor = this.getResources().getColor(titleColorResource);
        int blueTextBtnResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "color", R.color.color_blue_text_btn);
        blueTextBtnColor = this.getResources().getColor(blueTextBtnResource);

        // Must be read before init, which builds the seconds labels from it.
        secondText = context.getString(R.string.s);
        init(context);
    }

    /**
     * Order matters here: bitmap sizes feed the insets, the insets feed lineLength, and lineLength
     * feeds the process bounds and knob rectangles. The view has no size yet during construction,
     * so the width-based values stay provisional until initView runs on the first onDraw.
     */
    private void init(Context context) {
        defaultColor = ContextCompat.getColor(context, R.color.color_process_bg);
        titleColor = ContextCompat.getColor(context, R.color.color_normal_popup_btn_text_normal);
        blueTextBtnColor = ContextCompat.getColor(context, R.color.color_blue_text_btn);
        processColor = ContextCompat.getColor(context, R.color.keey_color_process_top);
        //壁灯加减亮度背景
        minusBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_btn_brightness_minus_normal)).getBitmap();
        minusBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_btn_brightness_minus_click)).getBitmap();
        addBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_btn_brightness_add_normal)).getBitmap();
        addBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_btn_brightness_add_click)).getBitmap();

        percentTipsBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.keey_percent_tips)).getBitmap();

        processColor = ThemeResource.getInstance().getItemBgColor();

        minusBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_btn_brightness_minus_normal)).getBitmap();
        minusBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_btn_brightness_minus_click)).getBitmap();
        addBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_btn_brightness_add_normal)).getBitmap();
        addBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_btn_brightness_add_click)).getBitmap();

        percentTipsBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.obverio_percent_tips)).getBitmap();

        float density = this.getResources().getDisplayMetrics().density;
        // Scales the base radius by screen density, halved; at density 3 it gives 38 * 3 / 2 = 57,
        // truncated to int.
        BTN_RADII_BIG = (int) (BTN_RADII_BIG * density / 2);

        addMinusBitmapHeight = minusBitmapNormal.getHeight();
        addMinusBitmpaWidth = minusBitmapNormal.getWidth();
        BTN_RADII_SMALL = addMinusBitmpaWidth / 2;

        Matrix matrix = new Matrix();
        // Shrinks the tips bubble to 90% width and 80% height; its new height sets how far below
        // the top the track starts.
        matrix.postScale(0.9f, 0.8f);
        percentTipsBitmap = Bitmap.createBitmap(percentTipsBitmap, 0, 0,
                percentTipsBitmap.getWidth(), percentTipsBitmap.getHeight(), matrix, true);
        percentTipsHight = percentTipsBitmap.getHeight();
        percentTipsWidth = percentTipsBitmap.getWidth();

        // Two bitmap widths: one for the minus button and one for the gap before the knob's
        // travel.
        startProcessX = addMinusBitmpaWidth * 2;
        metrics = this.getResources().getDisplayMetrics();

        widthPixelsL = metrics.widthPixels;
        heightPixels = metrics.heightPixels;

        // getWidth and getHeight give 0 before layout, so lineLength below comes out non-positive
        // until initView supplies the real width.
        widthPixelsL = getWidth();
        heightPixels = getHeight();

        bothEntTextPaint = new Paint();//绘制文字的画笔
        bothEntTextPaint.setColor(titleColor);
        bothEntTextPaint.setTextSize(CommonFunc.dpToPx(context, 13));
        bothEntTextPaint.setTypeface(Typeface.DEFAULT);
        // Width of the widest percent label, used to place the text button's touch box.
        maxPercentTextWidth = bothEntTextPaint.measureText("100%");

        Paint.FontMetrics fontMetrics = bothEntTextPaint.getFontMetrics();

        dragBTNTextPaint = new Paint();
        dragBTNTextPaint.setColor(processColor);
        dragBTNTextPaint.setTextSize(CommonFunc.dpToPx(context, 13));
        dragBTNTextPaint.setTypeface(Typeface.DEFAULT);


        fontMetrics = dragBTNTextPaint.getFontMetrics();
        float height = fontMetrics.descent - fontMetrics.ascent;
        float baseY = -fontMetrics.ascent;
        // Baseline offset that puts the text's vertical center on progressY; with ascent -30 and
        // descent 8 the height is 38 and the offset is 30 - 19 = 11.
        percentBtnStrDeltaY = baseY - height / 2;

        // Puts the dragged value inside the tips bubble drawn in onDraw. The bubble's bottom is R
        // + 10 above the track, and the text's center lands 9/16 of the bubble height above that
        // bottom, with both fractions in integer division.
        percentBtnTipStrDeltaY = -BTN_RADII_BIG - 10 - percentTipsHight / 8 - percentTipsHight * 7 / 16 - fontMetrics.ascent - height / 2;

        percentStartStr = "0%";
        percentEndStr = ((int) maxPercent) + "%";
        percentStartStrWidth = bothEntTextPaint.measureText(percentStartStr);
        percentEndStrWidth = bothEntTextPaint.measureText(percentEndStr);

        secondStartStr = "1" + secondText;
        secondEndStr = ((int) maxPercent) + secondText;
        secondStartStrWidth = dragBTNTextPaint.measureText(secondStartStr);
        secondEndStrWidth = dragBTNTextPaint.measureText(secondEndStr);

        // Each mode reserves different space at the ends. In plus/minus mode with a 1080 px width,
        // 60 px bitmaps and R 57: startProcessX 120, so lineLength = 1080 - 240 - 114 = 726, with
        // the same room on both sides.
        if (bothEndsPercentTextEnable) {
            startProcessX = addMinusBitmpaWidth + percentStartStrWidth + 10;
            lineLength = (int) (widthPixelsL - startX - pandingX
                    - startProcessX - (BTN_RADII_BIG * 2 + addMinusBitmpaWidth + percentEndStrWidth + 10));
        } else if (addMinusButtonEnable) {
            startProcessX = addMinusBitmpaWidth * 2;
            lineLength = (int) (widthPixelsL - startProcessX * 2 - BTN_RADII_BIG * 2 - startX - pandingX);
        } else if (bothEndSecondTextEnable) {
            startProcessX = addMinusBitmpaWidth + secondStartStrWidth + 10;
            lineLength = (int) (widthPixelsL - startX - pandingX
                    - startProcessX - (BTN_RADII_BIG * 2 + addMinusBitmpaWidth + secondEndStrWidth + 10));

        } else {
            startProcessX = addMinusBitmpaWidth * 2;
            lineLength = (int) (widthPixelsL - startProcessX * 2 - BTN_RADII_BIG * 2 - startX - pandingX);
        }

        // With pixel units applyDimension returns the value unchanged, so this is the width
        // rounded up.
        mDiameter = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, widthPixelsL, metrics));
        // Converts 8 dp to pixels; at density 3 that is 24, so the track stroke is 8.4 and the
        // ring 4.8.
        mWidth = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH, metrics));
        processStrokeWidth = mWidth * 0.35f;
        btnStrokeWidth = mWidth * 0.2f;

        bgLinePaint = new Paint();
        bgLinePaint.setStyle(Paint.Style.STROKE);
        bgLinePaint.setAntiAlias(true);
        bgLinePaint.setStrokeWidth(processStrokeWidth);
        bgLinePaint.setStrokeCap(Paint.Cap.SQUARE);
        bgLinePaint.setAlpha(127);
        bgLinePaint.setColor(defaultColor);

        topLinePaint = new Paint();
        topLinePaint.setStyle(Paint.Style.STROKE);
        topLinePaint.setAntiAlias(true);
        topLinePaint.setStrokeWidth(processStrokeWidth);
        topLinePaint.setStrokeCap(Paint.Cap.SQUARE);
        topLinePaint.setAlpha(127);
        topLinePaint.setColor(processColor);

        btnPaint = new Paint();
        btnPaint.setStyle(Paint.Style.STROKE);
        btnPaint.setAntiAlias(true);
        btnPaint.setStrokeWidth(btnStrokeWidth);
        btnPaint.setStrokeCap(Paint.Cap.SQUARE);
        btnPaint.setColor(defaultColor);

        btnPaint.setTextSize(CommonFunc.dpToPx(context, 13));
        btnPaint.setTypeface(Typeface.DEFAULT);
        btnPaint.setAlpha(0xFF);
        btnPaint.setColor(processColor);


        // White fill drawn over the ring inside btnBgRect, which makes the knob read as a hollow
        // circle.
        btnBgPaint = new Paint();
        btnBgPaint.setAntiAlias(true);
        btnBgPaint.setColor(Color.WHITE);
        btnBgPaint.setStyle(Paint.Style.FILL);

        minPaint = new Paint();
        minPaint.setStyle(Paint.Style.STROKE);
        minPaint.setStrokeWidth(processStrokeWidth);
        minPaint.setStrokeCap(Paint.Cap.SQUARE);
        minPaint.setAlpha(127);
        minPaint.setColor(defaultColor);

        // Dashes 4 px on and 16 px off for the track part below minPercent.
        DashPathEffect pe = new DashPathEffect(new float[]{4, 16}, 0);
        minPaint.setPathEffect(pe);

        textBtnPaint = new Paint();//绘制文字的画笔
        textBtnPaint.setColor(blueTextBtnColor);
        textBtnPaint.setTextSize(CommonFunc.dpToPx(context, 14));
        textBtnPaint.setTypeface(Typeface.DEFAULT);
        textBtnTextWidth = textBtnPaint.measureText(textBtnStr);

        fontMetrics = textBtnPaint.getFontMetrics();
        // Full line height rounded up, used only to size the text button's touch box.
        textBtnTextHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

        //横线圆, 横线百分比
        CircularPaint = new Paint();
        CircularPaint.setStyle(Paint.Style.FILL);
        CircularPaint.setAntiAlias(true);
        CircularPaint.setStrokeCap(Paint.Cap.ROUND);

        //百分比
        TextPaint = new Paint();
        TextPaint.setAntiAlias(true);
        TextPaint.setStrokeCap(Paint.Cap.ROUND);
        TextPaint.setTextSize(CommonFunc.dpToPx(context, 14));


        fontMetrics = TextPaint.getFontMetrics();
        height = fontMetrics.descent - fontMetrics.ascent;
        baseY = -fontMetrics.ascent;
        // Adds the radius because the label is drawn relative to the circle's top edge, not its
        // center.
        shortcutPerStrDeltaY = baseY - height / 2 + CircularRadii;

        //备注
        RemarkPaint = new Paint();
        RemarkPaint.setAntiAlias(true);
        RemarkPaint.setStrokeCap(Paint.Cap.ROUND);
        RemarkPaint.setTextSize(CommonFunc.dpToPx(context, 12));


        curPercent = 0;
        // With startProcessX 120 and R 57: minDrawX 120, minProcessX 177, maxProcessX 903 and
        // maxDrawX 960.
        minDrawX = startX + startProcessX;
        minProcessX = minDrawX + BTN_RADII_BIG;
        maxProcessX = (minProcessX) + lineLength;
        maxDrawX = maxProcessX + BTN_RADII_BIG;

        // Leaves room above the knob for the tips bubble, which sits R + 10 + bubble height above
        // the track line.
        beenlineY = startY + BTN_RADII_BIG + percentTipsHight + 12;
        progressX = minProcessX;
        progressY = beenlineY + DragCicleStartY;
        btnRect = new RectF();
        btnBgRect = new RectF();

        minusBtnCenterY = progressY;
        // Places the minus bitmap just left of the knob's leftmost position, half a bitmap width
        // beyond one knob radius; the plus button mirrors it on the right.
        minusBtnCenterX = minProcessX - (BTN_RADII_BIG + minusBitmapNormal.getWidth() / 2);

        addBtnCenterY = minusBtnCenterY;
        addBtnCenterX = maxProcessX + (BTN_RADII_BIG + minusBitmapNormal.getWidth() / 2);


        // The rectangles must exist first; updateDragDegree clamps the knob and fills them, then
        // updatePercent derives curPercent from the knob x.
        updateDragDegree();
        updatePercent();

        // At 1080 px a column is 133.25 px. Slot 5 is column pair 1, row 1, so X = 266.5 + 133.25
        // - 50 + 7 = 356.75, putting its center at 406.75.
        RectangleWidth = (widthPixelsL - 14f) / 8f;
        RectangleHeight = CircularRadii + 25;
        // Shrinks the circles when a column is narrower than their radius, but only if the column
        // is wider than 30 px.
        if (RectangleWidth > 30 && CircularRadii >= RectangleWidth) {
            CircularRadii = RectangleWidth - 10;
        }
        for (int i = 0; i < MAX_COUNT; i++) {
            Coordinate coordinate = new Coordinate();
            coordinate.setX(RectangleWidth * ((i % (MAX_COUNT / 2)) * 2) + RectangleWidth - CircularRadii + LeftInterval);
            coordinate.setY(RectangleHeight * (i / (MAX_COUNT / 2)) * 2 + RectangleHeight - CircularRadii + ShortcutStartY);
            circularNoCoordinate.add(coordinate);
        }
        // The view's height reaches two and a half knob radii below the track, in integer math.
        mHight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, progressY + BTN_RADII_BIG * 5 / 2, metrics));
        Rect = new RectF();

        // With no shortcuts the offset is -50, which pulls the track up into the space the circles
        // would use.
        setShortcurtBtu(null);


        CircularPaint.setColor(getResources().getColor(R.color.keey_color_dimmer_circle_button_bg));
        TextPaint.setColor(getResources().getColor(R.color.keey_color_dimmer_circle_button_text));
        RemarkPaint.setColor(getResources().getColor(R.color.keey_color_dimmer_circle_button_text));


        CircularPaint.setColor(getResources().getColor(R.color.obverio_color_dimmer_circle_button_bg));
        TextPaint.setColor(getResources().getColor(R.color.obverio_color_dimmer_circle_button_text));
        RemarkPaint.setColor(getResources().getColor(R.color.obverio_color_dimmer_circle_button_text));
    }

    /**
     * viewHeight and viewWidth stay 0 until the first onDraw reads the real size; initView does
     * nothing while either is 0.
     */
    protected int heightPixels = 0, widthPixelsL = 0, viewHeight = 0, viewWidth = 0;

    /**
     * Redoes the layout from init with the real width. It runs on the first draw and after
     * setMaxPercent, the mode setters and setPandingX, and it keeps the value by placing the knob
     * from curPercent, not from its old x.
     */
    protected void initView() {
        if (viewHeight > 0 && viewWidth > 0) {
            widthPixelsL = viewWidth;
            // Caps the knob at a quarter of the view height and scales the four bitmaps to match.
            // With a height of 160, R becomes 40; a 60 px bitmap gets scale 26.67 / 30 ≈ 0.889 and
            // ends up about 53 px wide.
            if (BTN_RADII_BIG > viewHeight / 4) {
                BTN_RADII_BIG = viewHeight / 4;

                Matrix matrix = new Matrix();
                float scale = (float) (BTN_RADII_BIG * 2) / 3f / BTN_RADII_SMALL;
                matrix.postScale(scale, scale);
                minusBitmapNormal = Bitmap.createBitmap(minusBitmapNormal, 0, 0,
                        minusBitmapNormal.getWidth(), minusBitmapNormal.getHeight(), matrix, true);
                minusBitmapClick = Bitmap.createBitmap(minusBitmapClick, 0, 0,
                        minusBitmapClick.getWidth(), minusBitmapClick.getHeight(), matrix, true);
                addBitmapNormal = Bitmap.createBitmap(addBitmapNormal, 0, 0,
                        addBitmapNormal.getWidth(), addBitmapNormal.getHeight(), matrix, true);
                addBitmapClick = Bitmap.createBitmap(addBitmapClick, 0, 0,
                        addBitmapClick.getWidth(), addBitmapClick.getHeight(), matrix, true);

                // Matches half the rescaled bitmap width, 4R/3 over 2, in integer math.
                BTN_RADII_SMALL = BTN_RADII_BIG * 2 / 3;

                addMinusBitmapHeight = addBitmapClick.getHeight();
                addMinusBitmpaWidth = addBitmapClick.getWidth();
            }

            // End labels are remeasured because setMaxPercent may have changed the top value.
            percentStartStr = "0%";
            percentEndStr = ((int) maxPercent) + "%";
            percentStartStrWidth = bothEntTextPaint.measureText(percentStartStr);
            percentEndStrWidth = bothEntTextPaint.measureText(percentEndStr);

            secondStartStr = "1" + secondText;
            secondEndStr = (int) maxPercent + secondText;
            secondStartStrWidth = dragBTNTextPaint.measureText(secondStartStr);
            secondEndStrWidth = dragBTNTextPaint.measureText(secondEndStr);

            if (bothEndsPercentTextEnable) {
                startProcessX = addMinusBitmpaWidth + percentStartStrWidth + 10;
                // In both text modes the right end reserves one knob radius plus a bitmap width,
                // the end label width and 10 px.
                lineLength = (int) (widthPixelsL - startX - pandingX
                        - startProcessX - (BTN_RADII_BIG + addMinusBitmpaWidth + percentEndStrWidth + 10));
            } else if (addMinusButtonEnable) {
                startProcessX = addMinusBitmpaWidth * 2;
                lineLength = (int) (widthPixelsL - startProcessX * 2 - BTN_RADII_BIG * 2 - startX - pandingX);
            } else if (bothEndSecondTextEnable) {
                startProcessX = addMinusBitmpaWidth + secondStartStrWidth + 10;
                lineLength = (int) (widthPixelsL - startX - pandingX
                        - startProcessX - (BTN_RADII_BIG + addMinusBitmpaWidth + secondEndStrWidth + 10));

            } else {
                startProcessX = addMinusBitmpaWidth * 2;
                lineLength = (int) (widthPixelsL - startProcessX * 2 - BTN_RADII_BIG * 2 - startX - pandingX);
            }

            // With minPercent 10, lineLength 726 and maxPercent 100, the dashed segment is 72.6 px
            // long.
            minPercentProcessX = minPercent * lineLength / maxPercent;

            mDiameter = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, widthPixelsL, metrics));
            mWidth = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH, metrics));
            processStrokeWidth = mWidth * 0.35f;
            btnStrokeWidth = mWidth * 0.2f;

            // The paints already exist from init, so only their widths need updating.
            bgLinePaint.setStrokeWidth(processStrokeWidth);
            topLinePaint.setStrokeWidth(processStrokeWidth);
            btnPaint.setStrokeWidth(btnStrokeWidth);
            minPaint.setStrokeWidth(processStrokeWidth);

            minDrawX = startX + startProcessX;
            minProcessX = minDrawX + BTN_RADII_BIG;
            maxProcessX = (minProcessX) + lineLength;
            maxDrawX = maxProcessX + BTN_RADII_BIG;

            beenlineY = startY + BTN_RADII_BIG + percentTipsHight + 12;
            progressX = minProcessX;
            progressY = beenlineY + DragCicleStartY;
            // Fresh rectangles must exist before updateAddMinusBtnDegree and updateDragDegree fill
            // them.
            btnRect = new RectF();
            btnBgRect = new RectF();

            minusBtnCenterY = progressY;
            minusBtnCenterX = minProcessX - (BTN_RADII_BIG + minusBitmapNormal.getWidth() / 2);
            addBtnCenterY = minusBtnCenterY;
            addBtnCenterX = maxProcessX + (BTN_RADII_BIG + minusBitmapNormal.getWidth() / 2);
            // Puts the knob back at curPercent on the new scale; updateDragDegree then clamps it
            // to at least minPercent.
            updateAddMinusBtnDegree();
            updateDragDegree();
            RectangleWidth = (widthPixelsL - 14f) / 8f;
            RectangleHeight = CircularRadii + 25;
            if (RectangleWidth > 30 && CircularRadii >= RectangleWidth) {
                CircularRadii = RectangleWidth - 10;
            }
            // Cleared first so the list keeps exactly MAX_COUNT entries after a relayout.
            circularNoCoordinate.clear();
            for (int i = 0; i < MAX_COUNT; i++) {
                Coordinate coordinate = new Coordinate();
                coordinate.setX(RectangleWidth * ((i % (MAX_COUNT / 2)) * 2) + RectangleWidth - CircularRadii + LeftInterval);
                coordinate.setY(RectangleHeight * (i / (MAX_COUNT / 2)) * 2 + RectangleHeight - CircularRadii + ShortcutStartY);
                circularNoCoordinate.add(coordinate);
            }
            mHight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, progressY + BTN_RADII_BIG * 5 / 2, metrics));
            Rect = new RectF();
            updateAddMinusBtnDegree();

            // Touch box right of the track end: it starts 25 px past maxDrawX, less any width the
            // text has beyond "100%", and spans from half a line above titleY to one and a half
            // lines below.
            textBtnTouchMinX = maxDrawX + 25 - (textBtnTextWidth - maxPercentTextWidth);
            textBtnTouchMaxX = textBtnTouchMinX + textBtnTextWidth;
            textBtnTouchMinY = titleY - textBtnTextHeight / 2;
            textBtnTouchMaxY = titleY + textBtnTextHeight * 3 / 2;
        }
    }

    /**
     * Pushes the track down below the shortcut rows. With a row height of 75: none gives -50, one
     * to four shortcuts give 150 - 50 = 100, and five to eight give 300 - 50 = 250. It also
     * recomputes the height and redraws.
     */
    public void setShortcurtBtu(final ShortCut[] shortCutBtu) {
        this.ShortCutBtn = shortCutBtu;
        //总偏移量
        int totalOffsetY = 0;
        if (ShortCutBtn == null || ShortCutBtn.length == 0) {
            totalOffsetY = 0;
        } else {

            if (ShortCutBtn.length <= 4) {
                totalOffsetY = (int) (RectangleHeight * 2 + ShortcutStartY);
            } else {
                // The int cast comes before the doubling, so a fractional row height is cut once
                // and then doubled.
                totalOffsetY = (int) (RectangleHeight * 2 + ShortcutStartY) * 2;
            }
        }
        totalOffsetY -= 50;

        DragCicleStartY = totalOffsetY;

        progressY = beenlineY + totalOffsetY;
        int tmpHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                progressY + BTN_RADII_BIG * 5 / 2, metrics));

        mHight = tmpHeight;
        // Sets the size directly; onMeasure later supplies the width from its spec and the same
        // mHight.
        setMeasuredDimension(mDiameter, tmpHeight);

        updateDragDegree();

        reDraw();

    }

    /**
     * Mirrors the enabled state; when false onTouchEvent returns false so events go to the parent.
     */
    private boolean isEnable = true;

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.isEnable = enabled;
    }

    /*设置拖动按钮的触摸点击*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnable) {
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Flags are reset on each down. ClickShortcutIndex is not reset here and stays -1
                // from the previous gesture's end.
                isInsideDragBtu = false;
                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                isInsideTextBtn = false;

                if (DimmerCallBack != null) {
                    DimmerCallBack.ActionDown();
                }

                // Parts are tested in order and the first match wins: knob, minus, plus, text
                // button, shortcuts. The knob box spans two radii each way, twice its drawn size,
                // so it is easier to grab.
                if (Math.abs(x - progressX) <= BTN_RADII_BIG * 2
                        && Math.abs(y - progressY) <= BTN_RADII_BIG * 2) {
                    isInsideDragBtu = true;
                } else if (Math.abs(x - minusBtnCenterX) <= BTN_RADII_SMALL
                        && Math.abs(y - minusBtnCenterY) <= BTN_RADII_SMALL * 2) {
                    if (addMinusButtonEnable) {
                        isInsideMinusBtn = true;
                        invalidate();
                    }
                } else if (Math.abs(x - addBtnCenterX) <= BTN_RADII_SMALL
                        && Math.abs(y - addBtnCenterY) <= BTN_RADII_SMALL * 2) {
                    if (addMinusButtonEnable) {
                        isInsideAddBtn = true;
                        invalidate();
                    }
                } else if (x <= textBtnTouchMaxX && x >= textBtnTouchMinX
                        && y <= textBtnTouchMaxY && y >= textBtnTouchMinY) {
                    if (textBtnEnable) {
                        isInsideTextBtn = true;
                        invalidate();
                    }
                } else {
                    if (ShortCutBtn != null) {
                        for (int i = 0; i < ShortCutBtn.length; i++) {
                            Coordinate coordinate = circularNoCoordinate.get(i);

                            final int space = 20;
                            // The circle's bounding box widened by 20 px on each side.
                            if ((x >= coordinate.X - space) && (x <= coordinate.X + CircularRadii * 2 + space) && (y >= coordinate.Y - space) && (y <= coordinate.Y + CircularRadii * 2 + space)) {
                                ClickShortcutIndex = i;
                                break;
                            }
                        }
                    }
                }

                // Any hit stops a running animation so it cannot overwrite the value the user
                // sets, and reports the rounded value with the shortcut index, or -1.
                if (isInsideDragBtu || isInsideMinusBtn || isInsideAddBtn || isInsideTextBtn || ClickShortcutIndex >= 0) {
                    if (drawThread != null) {
                        drawThread.stopDraw();
                    }

                    if (DimmerCallBack != null) {
                        DimmerCallBack.DragBtnActionDown();
                        DimmerCallBack.ActionDownPercent(ClickShortcutIndex, (int) (curPercent + 0.5), false);
                    }
                }

                // True for every down, even with no hit, so the rest of the gesture still arrives
                // here.
                return true;

            case MotionEvent.ACTION_CANCEL:
                // Cancel falls through to the up handling with the button presses dropped, so a
                // cancelled gesture applies no step and fires no button; a drag still reports.
                L.d(TAG, "ev.getAction() is MotionEvent.ACTION_CANCEL:3");
                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                isInsideTextBtn = false;
                ClickShortcutIndex = -1;
            case MotionEvent.ACTION_UP:
                // Flags set on down pick the action; after a cancel only a knob drag is left.
                if (isInsideMinusBtn) {
                    // One press moves 5 percent. Minus is clamped to minPercent and plus to maxPercent.
                    curPercent -= 5;

                    if (curPercent < minPercent) {
                        curPercent = minPercent;
                    }
                    // Moves the knob to match the stepped value before it is reported.
                    updateAddMinusBtnDegree();
                } else if (isInsideAddBtn) {
                    curPercent += 5;
                    if (curPercent > maxPercent) {
                        curPercent = maxPercent;
                    }
                    updateAddMinusBtnDegree();
                }

                if (DimmerCallBack != null) {
                    if (isInsideDragBtu || isInsideMinusBtn || isInsideAddBtn) {
                        // Derives curPercent from the knob x; for a drag this takes the final
                        // position, and for plus or minus it gives back the stepped value.
                        updatePercent();

                        // Rounds half up, so 42.6 is reported as 43.
                        DimmerCallBack.ActionUpPercent(-1, (int) (curPercent + 0.5));
                    } else if (isInsideTextBtn) {
                        DimmerCallBack.ActionUpTextBtnPercent((int) (curPercent + 0.5));
                    } else if (ClickShortcutIndex >= 0) {
                        // Reports the shortcut's stored value and animates the knob there through
                        // setPercent.
                        DimmerCallBack.ActionUpPercent(ClickShortcutIndex, (int) ShortCutBtn[ClickShortcutIndex].getParaStruct().para);
                        setPercent((int) ShortCutBtn[ClickShortcutIndex].getParaStruct().para);
                    }


                }

                // Clearing these hides the tips bubble and the pressed bitmaps on the next draw.
                isInsideDragBtu = false;
                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                isInsideTextBtn = false;
                ClickShortcutIndex = -1;
                invalidate();

                if (DimmerCallBack != null) {
                    DimmerCallBack.ActionUp();
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (isInsideDragBtu) {
                    // Moves under 5 px are ignored, which limits redraws and callbacks. The new x
                    // is clamped next, so with minProcessX 177 a finger at x 50 gives 0%.
                    if (Math.abs(x - progressX) >= 5) {
                        progressX = x;
                        updateDragDegree();
                        updatePercent();
                        invalidate();
                        if (DimmerCallBack != null) {
                            DimmerCallBack.percentChange((int) (curPercent + 0.5));
                        }
                    }
                }
                break;

            // Any other action clears the gesture without calling back.
            default:
                isInsideDragBtu = false;
                isInsideMinusBtn = false;
                isInsideAddBtn = false;
                isInsideTextBtn = false;
                ClickShortcutIndex = -1;
                invalidate();
                break;
        }

        // After an up every flag is clear, so it returns false; during a drag it returns true.
        return isInsideDragBtu || isInsideMinusBtn || isInsideAddBtn || isInsideTextBtn || ClickShortcutIndex >= 0;
    }

    /**
     * Clamps the knob between the minPercent position and the track end, then rebuilds the ring
     * and fill rectangles around it. It also resyncs the vertical positions, since setShortcurtBtu
     * can move the track.
     */
    private void updateDragDegree() {
        if (progressX < minProcessX + minPercentProcessX) {
            progressX = minProcessX + minPercentProcessX;
        } else if (progressX > maxProcessX) {
            progressX = maxProcessX;
        }

        progressY = beenlineY + DragCicleStartY;

        minusBtnCenterY = progressY;
        addBtnCenterY = progressY;

        btnRect.set(progressX - BTN_RADII_BIG, progressY - BTN_RADII_BIG,
                progressX + BTN_RADII_BIG, progressY + BTN_RADII_BIG);

        // Insets the fill by half the ring stroke; the stroke is centered on btnRect, so the white
        // reaches its inner edge.
        btnBgRect.set(progressX - BTN_RADII_BIG + DragBeelineProcess.btnStrokeWidth / 2,
                progressY - BTN_RADII_BIG + DragBeelineProcess.btnStrokeWidth / 2,
                progressX + BTN_RADII_BIG - DragBeelineProcess.btnStrokeWidth / 2,
                progressY + BTN_RADII_BIG - DragBeelineProcess.btnStrokeWidth / 2);
    }

    /**
     * Maps curPercent to knob x with no clamping: at 50% with lineLength 726 and minProcessX 177,
     * x = 177 + 363 = 540. Nothing happens before layout gives a positive length.
     */
    protected void updateAddMinusBtnDegree() {
        if (lineLength > 0) {
            progressX = (float) (minProcessX + curPercent * lineLength / maxPercent);

            btnRect.set(progressX - BTN_RADII_BIG, progressY - BTN_RADII_BIG,
                    progressX + BTN_RADII_BIG, progressY + BTN_RADII_BIG);

            btnBgRect.set(progressX - BTN_RADII_BIG + DragBeelineProcess.btnStrokeWidth / 2,
                    progressY - BTN_RADII_BIG + DragBeelineProcess.btnStrokeWidth / 2,
                    progressX + BTN_RADII_BIG - DragBeelineProcess.btnStrokeWidth / 2,
                    progressY + BTN_RADII_BIG - DragBeelineProcess.btnStrokeWidth / 2);
        }
    }

    private void updatePercent() {
        // Inverse of updateAddMinusBtnDegree: x 540 gives 363 / 726 * 100 = 50.
        curPercent = (progressX - minProcessX) / lineLength * maxPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draw catches the real size and runs the deferred layout.
        if (viewHeight == 0) {
            viewHeight = getHeight();
            viewWidth = getWidth();
            initView();
        }

        //画8个圆形

        if (ShortCutBtn != null) {
            for (int i = 0; i < ShortCutBtn.length; i++) {
                Coordinate coordinate = circularNoCoordinate.get(i);
                Rect.set(coordinate.X,
                        coordinate.Y,
                        coordinate.X + CircularRadii * 2,
                        coordinate.Y + CircularRadii * 2);
                // A shortcut's stored value sets its label and its fill opacity, with 100 mapping
                // to alpha 255.
                int shortcutPercent = (int) ShortCutBtn[i].getParaStruct().para;
                if (ClickShortcutIndex == i) {
                    // A pressed shortcut shows half its value: 80 becomes 40, drawn with alpha 102
                    // and labelled 40%.
                    shortcutPercent = (int) (shortcutPercent * 0.5);
                }
                CircularPaint.setAlpha((int) (shortcutPercent * 2.55));
                canvas.drawArc(Rect, 0f, 360f, false, CircularPaint);

                // The label is left off at 0%, where the circle is also fully clear.
                if (shortcutPercent > 0) {
                    String percent = shortcutPercent + "%";
                    float percentStrwith = TextPaint.measureText(percent);
                    canvas.drawText(percent, coordinate.getX() + CircularRadii - percentStrwith / 2, coordinate.getY() + shortcutPerStrDeltaY, TextPaint);
                }

                if (ShortCutBtn[i].getRemark() != null && ShortCutBtn[i].getRemark().length() > 0) {
                    float percentStrwith = RemarkPaint.measureText(ShortCutBtn[i].getRemark());
                    // The remark sits 25 px below the circle's bottom edge.
                    canvas.drawText(ShortCutBtn[i].getRemark(), coordinate.getX() + CircularRadii - percentStrwith / 2, coordinate.getY() + (CircularRadii * 2) + 25, RemarkPaint);
                }
            }
        }


        // The background track runs from the minPercent point to the end, the colored part from
        // there to the knob center, and the dashed path covers the part below minPercent.
        canvas.drawLine(minDrawX + minPercentProcessX, progressY, maxDrawX, progressY, bgLinePaint);
        canvas.drawLine(minDrawX + minPercentProcessX, progressY, progressX, progressY, topLinePaint);

        minPercentPath = new Path();
        minPercentPath.moveTo(minDrawX, progressY);
        minPercentPath.lineTo(minDrawX + minPercentProcessX, progressY);
        canvas.drawPath(minPercentPath, minPaint);

        // Ring first, then the white fill over it.
        canvas.drawArc(btnRect, 0f, 360f, false, btnPaint);
        canvas.drawArc(btnBgRect, 0f, 360f, false, btnBgPaint);

        if (addMinusButtonEnable) {
            if (minusBitmapNormal != null) {
                if (isInsideMinusBtn) {
                    // Bitmaps are drawn by their top-left corner, so half their width is
                    // subtracted to center them.
                    canvas.drawBitmap(minusBitmapClick,
                            minusBtnCenterX - BTN_RADII_SMALL,
                            minusBtnCenterY - BTN_RADII_SMALL, null);
                } else {
                    canvas.drawBitmap(minusBitmapNormal,
                            minusBtnCenterX - BTN_RADII_SMALL,
                            minusBtnCenterY - BTN_RADII_SMALL, null);
                }
            }

            if (addBitmapNormal != null) {
                if (isInsideAddBtn) {
                    canvas.drawBitmap(addBitmapClick,
                            addBtnCenterX - BTN_RADII_SMALL,
                            addBtnCenterY - BTN_RADII_SMALL, null);
                } else {
                    canvas.drawBitmap(addBitmapNormal,
                            addBtnCenterX - BTN_RADII_SMALL,
                            addBtnCenterY - BTN_RADII_SMALL, null);
                }
            }

        }

        if (textBtnEnable) {
            if (isInsideTextBtn) {
                // The pressed text button is drawn at about half opacity.
                textBtnPaint.setAlpha(125);
            } else {
                textBtnPaint.setAlpha(255);
            }

            // The text button is only drawn in the two text modes, aligned to the end label's
            // right edge.
            if (bothEndsPercentTextEnable) {
                canvas.drawText(textBtnStr, maxDrawX + 10 + percentEndStrWidth - textBtnTextWidth, titleY, textBtnPaint);

            } else if (bothEndSecondTextEnable) {
                canvas.drawText(textBtnStr, maxDrawX + 10 + secondEndStrWidth - textBtnTextWidth, titleY, textBtnPaint);
            }
        }

        if (titleText != null && titleText.length() > 0) {
            if (bothEndsPercentTextEnable) {
                canvas.drawText(titleText, minDrawX - percentStartStrWidth - 10, titleY, bothEntTextPaint);
            } else if (bothEndSecondTextEnable) {
                canvas.drawText(titleText, minDrawX - secondStartStrWidth - 10, titleY, bothEntTextPaint);
            }

        }

        if (isInsideDragBtu) {
            // The tips bubble shows only while dragging, centered over the knob.
            canvas.drawBitmap(percentTipsBitmap, progressX - percentTipsWidth / 2,
                    progressY - BTN_RADII_BIG - percentTipsHight - 10, null);
        }

        // curPercent is derived from the knob x on every draw, so the number shown always matches
        // the knob's place.
        updatePercent();

        if (bothEndsPercentTextEnable || addMinusButtonEnable) {
            if (bothEndsPercentTextEnable) {
                // The 9 px baseline shift lowers the end labels toward the track line.
                canvas.drawText(percentStartStr, minDrawX - percentStartStrWidth - 10, progressY + 9, bothEntTextPaint);
                canvas.drawText(percentEndStr, maxDrawX + 10, progressY + 9, bothEntTextPaint);
            }

            // Rounds half up, like every reported value.
            String percent = (int) (curPercent + 0.5) + "%";
            float percentStrwith = dragBTNTextPaint.measureText(percent);
            canvas.drawText(percent, progressX - percentStrwith / 2, progressY + percentBtnStrDeltaY, dragBTNTextPaint);
            if (isInsideDragBtu) {
                canvas.drawText(percent, progressX - percentStrwith / 2, progressY + percentBtnTipStrDeltaY, dragBTNTextPaint);
            }
        } else if (bothEndSecondTextEnable) {
            // Seconds mode labels the range from 1 to maxPercent with the unit suffix.
            canvas.drawText(secondStartStr, minDrawX - secondStartStrWidth - 10, progressY + 9, bothEntTextPaint);
            canvas.drawText(secondEndStr, maxDrawX + 10, progressY + 9, bothEntTextPaint);

            String percent = (int) (curPercent + 0.5) + secondText;
            float percentStrwith = dragBTNTextPaint.measureText(percent);
            canvas.drawText(percent, progressX - percentStrwith / 2, progressY + percentBtnStrDeltaY, dragBTNTextPaint);
            if (isInsideDragBtu) {
                canvas.drawText(percent, progressX - percentStrwith / 2, progressY + percentBtnTipStrDeltaY, dragBTNTextPaint);
            }
        }

    }

    /**
     * 测量自身尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the width from the spec whatever its mode; the height is always mHight.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mHight);
        // Lets DrawThread start stepping only once the view has a real size.
        if (mHight > 0 && width > 0) {
            finishShow = true;
        }
    }

    //更新darwView
    protected void reDraw() {
        if (redrawHandler != null) {
            // Goes through the handler so invalidate runs on the view's thread, which lets
            // DrawThread call this.
            Message message = redrawHandler.obtainMessage();

            redrawHandler.sendMessage(message);
        }
    }

    private void startMoving() {
        // Stops the previous animation so one thread at a time writes curPercent.
        if (drawThread != null) {
            drawThread.stopDraw();
        }
        drawThread = new DrawThread();
        drawThread.start();
    }

    public int getPercent() {
        // Rounds half up: 49.5 gives 50.
        return (int) (curPercent + 0.5);
    }

    /**
     * Raises only to minPercent and reports that raised value; nothing lowers a value above
     * maxPercent. The knob then animates there.
     */
    public void setPercent(int percent) {
        this.targetPercent = percent;
        if (targetPercent < minPercent) {
            targetPercent = minPercent;

            if (DimmerCallBack != null) {
                DimmerCallBack.percentChange((int) (minPercent + 0.5));
            }
        }
        startMoving();
        reDraw();
    }

    public void setPercentNoDelay(final int percent) {
        // Setting both values makes a running DrawThread stop at its next check and end on this
        // value.
        this.curPercent = this.targetPercent = percent;

        updateAddMinusBtnDegree();
        reDraw();

    }


    public void postPercent1(final int percent) {
        // Queues setPercent on the view's thread, for callers on other threads.
        post(new Runnable() {
            @Override
            public void run() {
                setPercent(percent);
            }
        });

    }


    public void setDimmerCallBack(DimmerCallBack DimmerCallBack) {
        this.DimmerCallBack = DimmerCallBack;

    }


    public void setMinPercent(float minP) {
        minPercent = minP;
        // The pixel length comes from the current lineLength; initView recomputes it on relayout.
        minPercentProcessX = minP * lineLength / maxPercent;
        // If the value now lies below the new minimum, it animates up to it.
        if (curPercent < minP) {
            setPercent((int) minP);
        }
        reDraw();
    }

    public void setMaxPercent(float maxP) {
        this.maxPercent = maxP;
        // Rebuilds the end labels and lengths for the new scale; before the first draw this does
        // nothing and the first initView covers it.
        initView();

        reDraw();
    }

    public int getMaxPercent() {
        return (int) maxPercent;
    }

    public void setTopLinePaintColor(int color) {
        topLinePaint.setColor(color);
        reDraw();
    }

    public void setBGLinePaintColor(int color) {
        bgLinePaint.setColor(color);
        reDraw();
    }

    /**
     * Each mode setter turns on one end style, sets the right inset and relays out.
     */
    public void enableAddMinusButton() {
        addMinusButtonEnable = true;
        bothEndsPercentTextEnable = false;
        bothEndSecondTextEnable = false;
        pandingX = 0;
        initView();
        reDraw();
    }

    public void enableBothEndsText() {
        addMinusButtonEnable = false;
        bothEndsPercentTextEnable = true;
        bothEndSecondTextEnable = false;
        pandingX = 50;
        initView();
        reDraw();
    }

    public void enableBothEndsSeconds() {
        addMinusButtonEnable = false;
        bothEndsPercentTextEnable = false;
        bothEndSecondTextEnable = true;
        pandingX = 50;
        initView();
        reDraw();
    }

    public void setTitle(String title) {
        titleText = title;
        reDraw();
    }

    protected String TAG = "DragBeelineProcess";

    /**
     * 开启线程改变百分比显示
     */
    private class DrawThread extends Thread {
        boolean running = true;

        @Override
        public void run() {
            while (running) {
                // Steps shrink as the gap closes, one step every 50 ms, until within 0.35. From 0
                // to 47 the values are 10, 20, 30, 35, 40, 42, then steps of 0.7 and 0.35 up to
                // 46.9, 15 steps in all, before snapping to 47.
                if (Math.abs(targetPercent - curPercent) > 0.35) {
                    // Before the view is measured the thread only sleeps, so the animation waits
                    // for layout.
                    if (finishShow) {
                        if (curPercent > targetPercent) {
                            if (curPercent - targetPercent > 20) {
                                curPercent = curPercent - 10;
                            } else if (curPercent - targetPercent > 10) {
                                curPercent = curPercent - 5;
                            } else if (curPercent - targetPercent > 5) {
                                curPercent = curPercent - 2;
                            } else if (curPercent - targetPercent > 2) {
                                curPercent = curPercent - 0.7;
                            } else {
                                curPercent = curPercent - 0.35;
                            }

                        } else if (curPercent < targetPercent) {
                            if (targetPercent - curPercent > 20) {
                                curPercent = curPercent + 10;
                            } else if (targetPercent - curPercent > 10) {
                                curPercent = curPercent + 5;
                            } else if (targetPercent - curPercent > 5) {
                                curPercent = curPercent + 2;
                            } else if (targetPercent - curPercent > 2) {
                                curPercent = curPercent + 0.7;
                            } else {
                                curPercent = curPercent + 0.35;
                            }
                        }
                        // The knob follows each step, and the redraw goes through the handler.
                        updateAddMinusBtnDegree();
                        reDraw();
                    }
                    SystemClock.sleep(50);
                } else {
                    break;
                }
            }
            // Reached both when the value is close enough and after stopDraw, so a stopped
            // animation also ends on targetPercent.
            curPercent = targetPercent;

            updateAddMinusBtnDegree();
            reDraw();
        }

        public void stopDraw() {
            // The loop sees this at its next check, so the thread ends within one 50 ms sleep.
            running = false;

            // Clears the reference so startMoving and later downs see no running animation.
            drawThread = null;
        }
    }

    public void setPandingX(float p) {
        // Relays out without redrawing; nothing changes until the view is drawn again.
        pandingX = p;
        initView();
    }


    public void setTextBtn(String text) {
        this.textBtnEnable = true;
        textBtnStr = text;

        textBtnTextWidth = textBtnPaint.measureText(textBtnStr);

        Paint.FontMetrics fontMetrics = textBtnPaint.getFontMetrics();
        textBtnTextHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

        // The touch box is placed from the current maxDrawX; initView places it again on relayout.
        textBtnTouchMinX = maxDrawX + 25 - (textBtnTextWidth - maxPercentTextWidth);
        textBtnTouchMaxX = textBtnTouchMinX + textBtnTextWidth;
        textBtnTouchMinY = titleY - textBtnTextHeight / 2;
        textBtnTouchMaxY = titleY + textBtnTextHeight * 3 / 2;
    }
}
