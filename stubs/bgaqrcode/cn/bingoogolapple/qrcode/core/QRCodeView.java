// Stand-in for the project's build here: a small replacement of the QR-code scanner library
// (no registry serves it). There is no camera behind it: a picture presented to the view is what
// "the camera sees", and its decoded text goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner view: startCamera shows the preview, startSpotAndShowRect starts looking for a code
 * and draws the scan frame; stopCamera ends both. presentPicture hands a picture to the preview.
 */
public abstract class QRCodeView extends View {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean previewing;
    private boolean spotting;
    private boolean destroyed;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (destroyed) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        previewing = true;
        invalidate();
    }

    public void startSpotAndShowRect() {
        if (!previewing) return;
        spotting = true;
        invalidate();
    }

    public void stopCamera() {
        spotting = false;
        previewing = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        destroyed = true;
        delegate = null;
        main.removeCallbacksAndMessages(null);
    }

    /**
     * Shows a picture to the camera. While spotting, a code found in it is reported once through
     * onScanQRCodeSuccess (spotting then stops, as after a real hit); a change between a dark and
     * a bright picture is reported through onCameraAmbientBrightnessChanged.
     */
    public void presentPicture(Bitmap picture) {
        if (!previewing || picture == null) return;
        boolean isDark = averageLuminance(picture) < 60;
        if (dark == null || dark != isDark) {
            dark = isDark;
            main.post(() -> {
                if (delegate != null) delegate.onCameraAmbientBrightnessChanged(isDark);
            });
        }
        if (!spotting) return;
        String text = decode(picture);
        if (text == null) return;
        spotting = false;
        main.post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(text);
        });
    }

    /** The text of a QR code in the picture, or null if none is found. */
    protected abstract String decode(Bitmap picture);

    private static int averageLuminance(Bitmap picture) {
        int step = Math.max(1, Math.min(picture.getWidth(), picture.getHeight()) / 32);
        long sum = 0;
        int n = 0;
        for (int y = 0; y < picture.getHeight(); y += step) {
            for (int x = 0; x < picture.getWidth(); x += step) {
                int c = picture.getPixel(x, y);
                sum += (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                n++;
            }
        }
        return n == 0 ? 0 : (int) (sum / n);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!previewing) return;
        canvas.drawColor(0xFF202020);
        if (!spotting) return;
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        float corner = side / 8f;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        float[][] corners = {{left, top, 1, 1}, {left + side, top, -1, 1}, {left, top + side, 1, -1},
                {left + side, top + side, -1, -1}};
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * corner, c[1], paint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * corner, paint);
        }
    }
}
