/*
 * Draws a two-part prompt: a remark image on the left and a delete image on the right meet at one
 * anchor point held in CurCoordinate, and each image carries a centred caption. init loads the
 * bitmaps, strings and text metrics once. onDraw places everything relative to the anchor.
 * onTouchEvent shows the pressed images while a touch lasts and reports which half was hit through
 * DimmerCallBack, and setCoordinate moves the anchor and redraws.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.CommonFunc;
import com.obverio.view.myWidget.myDragButton.Coordinate;

public class DimmerButtonPromptWindows extends View {

    public final String TAG = "DimmerButtonPromptWindows";

    private DimmerCallBack DimmerCallBack = null;
    private final View.OnClickListener onClickListener = null;

    private Paint TextPaint;

    private boolean isClick = false; //圖片是否正被點擊

    /**
     * Read from the remark normal image only; all four images and both captions are laid out with
     * this size.
     */
    private int BitmapWidth = 0;  //圖片的寬
    private int BitmapHight = 0;  //圖片的高

    private final Coordinate CurCoordinate = new Coordinate();//圖片的座標

    private Bitmap RemarkBitmapNormal = null;         //圖片顏色1
    private Bitmap RemarkBitmapClick = null;          //圖片顏色2
    private Bitmap DeleteButtonBitmapNormal = null;   //圖片顏色1
    private Bitmap DeleteButtonBitmapClick = null;    //圖片顏色2

    private String RemaskStr;
    private float RemarkStrWidth = 0;
    private String DeleteStr;
    private float DeleteStrWidth = 0;
    /**
     * Added to the anchor y to get the caption baseline, and computed once in init from the font
     * metrics.
     */
    private float StrDetalX = 0; //文字的y的偏移量

    public DimmerButtonPromptWindows(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setWillNotDraw(false);          //設定當系統認為此View不會去繪圖的時候，是否就呼叫onDraw。

        RemarkBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.prompt_windows_black_left_normal)).getBitmap();
        RemarkBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.prompt_windows_black_left_click)).getBitmap();

        DeleteButtonBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.prompt_windows_black_right_normal)).getBitmap();
        DeleteButtonBitmapClick = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.prompt_windows_black_right_click)).getBitmap();

        BitmapWidth = RemarkBitmapNormal.getWidth();
        BitmapHight = RemarkBitmapNormal.getHeight();

        RemaskStr = context.getString(R.string.remark);
        DeleteStr = context.getString(R.string.delete);

        // The anchor is the bottom point where the two images meet, so starting at (width, height)
        // puts the left image at the view origin and the right image at x = width + 1.
        CurCoordinate.setY(BitmapHight);
        CurCoordinate.setX(BitmapWidth);


        TextPaint = new Paint();
        TextPaint.setAntiAlias(true);
        TextPaint.setStrokeCap(Paint.Cap.ROUND);
        TextPaint.setARGB(255, 255, 255, 255);
        TextPaint.setTextSize(CommonFunc.dpToPx(context, 24));

        RemarkStrWidth = TextPaint.measureText(RemaskStr);
        DeleteStrWidth = TextPaint.measureText(DeleteStr);

        Paint.FontMetrics fontMetrics = TextPaint.getFontMetrics();
        float fontHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // Centres the text box inside the top 17/20 of the image. Example: height 100, font height
        // 30 and ascent -24 give (85 - 30) / 2 - 100 + 24 = -48.5, so the baseline sits 48.5 px
        // above the anchor and the text top sits 27.5 px below the image top.
        StrDetalX = (((BitmapHight * 17f / 20f) - fontHeight) / 2) - BitmapHight + -fontMetrics.ascent;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(this.isClick){
            // The left image ends at the anchor x and the right one starts one pixel past it, and
            // both bottoms rest on the anchor y.
            canvas.drawBitmap(RemarkBitmapClick, CurCoordinate.getX() - BitmapWidth, CurCoordinate.getY() - BitmapHight, null);
            canvas.drawBitmap(DeleteButtonBitmapClick, CurCoordinate.getX() +1, CurCoordinate.getY() - BitmapHight, null);
        }else {
            canvas.drawBitmap(RemarkBitmapNormal, CurCoordinate.getX() - BitmapWidth, CurCoordinate.getY() - BitmapHight, null);
            canvas.drawBitmap(DeleteButtonBitmapNormal, CurCoordinate.getX() +1, CurCoordinate.getY() - BitmapHight, null);
        }

        // Each caption x is its image's left edge plus half the width left beside the text.
        canvas.drawText(RemaskStr, CurCoordinate.getX() - ((BitmapWidth/2) + (RemarkStrWidth / 2f)), CurCoordinate.getY() + StrDetalX, TextPaint);
        canvas.drawText(DeleteStr, CurCoordinate.getX() +1 + ((BitmapWidth - DeleteStrWidth) / 2f), CurCoordinate.getY() + StrDetalX, TextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float X = event.getX();
        float Y = event.getY();

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Set before the hit test, so both images turn pressed on any down event, even one
                // outside the hit areas.
                isClick = true;
                // The hit areas reach twice the image width outward and twice the height upward
                // from the anchor. A touch at exactly anchor x + 1 lands in this first branch.
                if (X >= CurCoordinate.getX() - BitmapWidth*2 && X <= CurCoordinate.getX() +1) {
                    //點到備註
                    if(Y >= CurCoordinate.getY() - BitmapHight*2 && Y <= CurCoordinate.getY()){
                        if(DimmerCallBack != null){
                            DimmerCallBack.ClickTips(true);
                        }
                    }
                }else if(X >= CurCoordinate.getX() +1  && X <= CurCoordinate.getX() + BitmapWidth*2 + 1) {
                    if(Y >= CurCoordinate.getY() - BitmapHight*2 && Y <= CurCoordinate.getY()){
                        if(DimmerCallBack != null){
                            DimmerCallBack.ClickTips(false);
                        }
                    }
                }

                this.invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Any action other than down or move, such as up or cancel, ends the pressed look.
            default:
                isClick = false;

                if (onClickListener != null) {
                    onClickListener.onClick(this);
                }

                this.invalidate();
                break;
        }
        // Returning true for the down event keeps the rest of the gesture coming here, so the up
        // that clears isClick arrives.
        return true;
    }

    public void setCoordinate(Coordinate coordinate){
        CurCoordinate.setCoordinate(coordinate);   //指定座標

        this.invalidate();

    }

    public void setDimmerCallBack(final DimmerCallBack DimmerCallBack){
        this.DimmerCallBack = DimmerCallBack;
    }
}
