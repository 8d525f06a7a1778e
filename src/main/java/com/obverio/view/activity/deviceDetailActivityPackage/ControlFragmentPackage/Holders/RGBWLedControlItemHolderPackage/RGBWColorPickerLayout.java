/*
 * Shows a color wheel image with a selector ring on top, maps touches to bitmap pixels, and
 * reports the picked color. Touches go from onTouchEvent to onTouchReceived, which reads the pixel
 * under the finger through getColorFromBitmap and moves the selector. On release or cancel,
 * fireColorListener writes R, G and B into the held ParaStruct and passes it to the callback.
 * Incoming values take the reverse path: viewInitial or viewUpdate store the para, and
 * updatePickedColorCyclePoint searches the bitmap for a pixel with that RGB and moves the selector
 * there. selectedPoint and selectedColor are shared by both paths.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.utility.KAsync;

public class RGBWColorPickerLayout extends FrameLayout {
    private final String TAG = "RGBWColorPickerLayout";
    /**
     * Last accepted touch point in view coordinates; null until the first layout sets it to the
     * view centre.
     */
    private Point selectedPoint;
    private ImageView imageView;
    private ImageView selector;
    private Drawable imageViewDrawable;

    private RGBWColorPickerLayoutCallback rgbwColorPickerLayoutCallback;
    /**
     * One instance reused for every report, so the callback receives the same object each time,
     * with its R, G and B overwritten.
     */
    private final ParaStruct paraStruct = new ParaStruct();

    protected ColorListener mColorListener;
    /**
     * Full ARGB value read from the wheel bitmap, alpha included.
     */
    private int selectedColor;

    public RGBWColorPickerLayout(Context context) {
        super(context);
        initial(context);
        onCreate();
    }

    public RGBWColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
        onCreate();
    }

    public RGBWColorPickerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
        onCreate();
    }

    public void viewInitial(ParaStruct paraStruct) {
        // Assigns only the para field into the held struct, then repositions the selector from the
        // stored RGB.
        this.paraStruct.para = paraStruct.para;

        viewUpdate(this.paraStruct);
    }

    public void viewUpdate(ParaStruct paraStruct) {
        this.paraStruct.para = paraStruct.para;

        updatePickedColorCyclePoint();
    }

    public void setRgbwColorPickerLayoutCallback(RGBWColorPickerLayoutCallback rgbwColorPickerLayoutCallback) {
        this.rgbwColorPickerLayoutCallback = rgbwColorPickerLayoutCallback;
    }

    private void initial(Context context) {
        // Measured sizes are zero until layout, so the centre point and first selector placement
        // wait for the first global layout; the listener removes itself so this runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onFirstLayout();
            }
        });
    }

    private void onFirstLayout() {
        selectedPoint = new Point(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        // A synthetic release at the centre seeds selectedColor with the centre pixel without
        // notifying anyone, since onTouchReceived never calls fireColorListener.
        onTouchReceived(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis() + 100, MotionEvent.ACTION_UP, getMeasuredWidth() / 2, getMeasuredHeight() / 2, 0));

        // Repeats the RGB search now that the view has a size; a search started from viewInitial
        // before layout scans a zero-sized area and finds nothing.
        updatePickedColorCyclePoint();
    }

    private void onCreate() {
        imageViewDrawable = ContextCompat.getDrawable(getContext(), R.drawable.rgb_color);
        Drawable imageSelectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.rgb_selected_color_cycle);

        imageView = new ImageView(getContext());
        if (imageViewDrawable != null) {
            imageView.setImageDrawable(imageViewDrawable);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // The wheel is added before the selector, so the selector draws on top of it.
        addView(imageView, params);

        selector = new ImageView(getContext());
        if (imageSelectedDrawable != null) {
            selector.setImageDrawable(imageSelectedDrawable);
            FrameLayout.LayoutParams selectorParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            selectorParams.gravity = Gravity.CENTER;
            addView(selector, selectorParams);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops the grandparent and its ancestors from intercepting the gesture, so a drag on the
        // wheel is not taken over by a scrolling container; this needs at least two ancestor
        // levels.
        getParent().getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                selector.setPressed(false);

                onTouchReceived(event);
                fireColorListener(selectedColor);

                return true;
            case MotionEvent.ACTION_DOWN:
            // Down and move only track the finger; the listener and callback fire on up or cancel,
            // so one drag sends a single update.
            case MotionEvent.ACTION_MOVE:
                selector.setPressed(true);

                onTouchReceived(event);

                return true;
            case MotionEvent.ACTION_UP:
                selector.setPressed(false);
                onTouchReceived(event);
                fireColorListener(selectedColor);

                return true;
            default:
                selector.setPressed(false);
                // Returning false for other actions leaves them to other handlers.
                return false;
        }
    }

    private boolean onTouchReceived(MotionEvent event) {
        Point point = new Point((int) event.getX(), (int) event.getY());

        // Touches outside the image read as transparent and leave the selector, point and color
        // unchanged.
        int color = getColorFromBitmap(point.x, point.y);
        if (color != Color.TRANSPARENT) {
            selectedColor = color;
            if (getColor() != Color.TRANSPARENT) {
                // Centres the selector ring on the touch by subtracting half its measured size.
                selector.setX(point.x - (selector.getMeasuredWidth() / 2));
                selector.setY(point.y - (selector.getMeasuredHeight() / 2));

                selectedPoint = new Point(point.x, point.y);
            } else {
                selector.setX(selectedPoint.x - (selector.getMeasuredWidth() / 2));
                selector.setY(selectedPoint.y - (selector.getMeasuredHeight() / 2));

                selectedColor = getColorFromBitmap(selectedPoint.x, selectedPoint.y);
            }

        }
        return true;
    }

    private int getColorFromBitmap(float x, float y) {
        // Without the wheel drawable there are no pixels, so every point reads as transparent.
        if (imageViewDrawable == null) {
            return Color.TRANSPARENT;
        }
        Matrix inverse = new Matrix();
        // The inverted image matrix maps view coordinates back into drawable coordinates. This
        // accounts for the centring and any scaling the ImageView applies.
        imageView.getImageMatrix().invert(inverse);

        float[] touchPoint = {x, y};
        inverse.mapPoints(touchPoint);

        if (imageView.getDrawable() != null && imageView.getDrawable() instanceof BitmapDrawable) {
            // The bounds use strict comparisons, so row 0 and column 0 of the drawable also count
            // as outside.
            if (touchPoint[0] > 0 && touchPoint[1] > 0 && touchPoint[0] < imageView.getDrawable().getIntrinsicWidth() && touchPoint[1] < imageView.getDrawable().getIntrinsicHeight()) {
                invalidate();

                int x_point = (int) touchPoint[0];
                int y_point = (int) touchPoint[1];

                int w = ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth();
                int h = ((BitmapDrawable) imageView.getDrawable()).getBitmap().getHeight();

                // Clamps to the last pixel when the mapped coordinate reaches past the bitmap; for
                // a bitmap 200 pixels wide, a mapped x of 250 reads column 199.
                if (x_point >= w) {
                    x_point = w - 1;
                }
                if (y_point >= h) {
                    y_point = h - 1;
                }

                return ((BitmapDrawable) imageView.getDrawable()).getBitmap().getPixel(x_point, y_point);
            } else {
                return Color.TRANSPARENT;
            }
        } else {
            return Color.TRANSPARENT;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private void fireColorListener(int color) {
        if (mColorListener != null) {
            // The listener gets the raw ARGB color. The callback gets only R, G and B, written
            // into paraStruct.
            mColorListener.onColorSelected(color);
        }

        int paraR, paraG, paraB;
        int[] rgb = getColorRGB();

        paraR = rgb[0];
        paraG = rgb[1];
        paraB = rgb[2];

        paraStruct.setParaR(paraR);
        paraStruct.setParaG(paraG);
        paraStruct.setParaB(paraB);

        if (rgbwColorPickerLayoutCallback != null) {
            rgbwColorPickerLayoutCallback.pickedColorUpdated(paraStruct);
        }
    }

    public void setColorListener(ColorListener colorListener) {
        this.mColorListener = colorListener;
    }

    public int getColor() {
        return selectedColor;
    }

    public String getColorHtml() {
        // Masks off alpha and prints six uppercase hex digits; 0xFF12AB34 gives "12AB34".
        return String.format("%06X", (0xFFFFFF & selectedColor));
    }

    public int[] getColorRGB() {
        // The mask drops alpha. Formatting to hex and parsing back yields the same 24-bit value,
        // so 0xFF12AB34 gives {18, 171, 52}.
        Integer intColor = (0xFFFFFF & selectedColor);

        int[] rgb = new int[3];
        int color = (int) Long.parseLong(String.format("%06X", intColor), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;

        rgb[0] = r;
        rgb[1] = g;
        rgb[2] = b;

        return rgb;
    }

    /**
     * Places the selector's top-left corner at the given point without centring. The stored point
     * and color are taken at that same point.
     */
    public void setSelectorPoint(int x, int y) {
        selector.setX(x);
        selector.setY(y);

        selectedPoint = new Point(x, y);
        selectedColor = getColorFromBitmap(x, y);
    }

    public void setSelectorPoint(final int r, final int g, final int b) {
        // Requires the wheel drawable to be a BitmapDrawable; any other type fails the cast.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();

        final int w = imageView.getMeasuredWidth();
        final int h = imageView.getMeasuredHeight();

        // Scans rows top to bottom and left to right over the view's measured size, clamping each
        // coordinate to the bitmap. The first pixel whose RGB matches exactly wins, with alpha
        // ignored. If no pixel matches, nothing changes.
        KAsync.Companion.background(
                () -> {
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            int bitmapX = x;
                            int bitmapY = y;
                            if (bitmapX >= bitmap.getWidth()) {
                                bitmapX = bitmap.getWidth() - 1;
                            }
                            if (bitmapY >= bitmap.getHeight()) {
                                bitmapY = bitmap.getHeight() - 1;
                            }

                            int pixelColor = bitmap.getPixel(bitmapX, bitmapY);
                            int red = Color.red(pixelColor);
                            int green = Color.green(pixelColor);
                            int blue = Color.blue(pixelColor);

                            if (r == red && g == green && b == blue) {
                                int xAxis = x;
                                int yAxis = y;
                                KAsync.Companion.main(
                                        () -> {
                                            // The call subtracts half the selector size to centre
                                            // the ring, but it stores the offset point and that
                                            // point's color. The next two lines replace them with
                                            // the matched point and pixel.
                                            setSelectorPoint(xAxis - (selector.getWidth() / 2), yAxis - (selector.getHeight() / 2));
                                            selectedPoint = new Point(xAxis, yAxis);
                                            selectedColor = pixelColor;

                                            return null;
                                        }
                                );

                                // Returning here stops the scan after the first match.
                                return null;
                            }
                        }
                    }

                    return null;
                }
        );
    }

    private void updatePickedColorCyclePoint() {
        setSelectorPoint(paraStruct.getParaR(), paraStruct.getParaG(), paraStruct.getParaB());
    }

    public interface ColorListener {
        /**
         * Receives the raw ARGB color each time a touch is released or cancelled.
         */
        void onColorSelected(int color);
    }
}
