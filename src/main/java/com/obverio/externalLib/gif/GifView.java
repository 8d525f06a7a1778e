package com.obverio.externalLib.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource as the view's background. A later setBackgroundResource/setBackground
 * replaces the animation. Where the resource can't be decoded as an animation (before API 28, or a
 * still image) the resource is shown as a plain background.
 */
public class GifView extends View implements GifAction {

    public enum GifImageType {
        /**
         * Shows the first frame at once and the animation as it is decoded.
         */
        COVER
    }

    private GifImageType animationType = GifImageType.COVER;

    private Drawable gifDrawable = null;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setGifImageType(GifImageType type) {
        if (type != null) {
            animationType = type;
        }
    }

    public void setGifImage(int resId) {
        stopThread();
        gifDrawable = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(getResources(), resId);
                gifDrawable = ImageDecoder.decodeDrawable(source);
            } catch (Exception e) {
                gifDrawable = null;
            }
        }

        if (gifDrawable != null) {
            setBackground(gifDrawable);
            parseOk(true, -1);
        } else {
            setBackgroundResource(resId);
            parseOk(false, -1);
        }
    }

    @Override
    public void parseOk(boolean parseStatus, int frameIndex) {
        if (parseStatus && gifDrawable instanceof Animatable && getBackground() == gifDrawable) {
            ((Animatable) gifDrawable).start();
        }
    }

    public void stopThread() {
        if (gifDrawable instanceof Animatable) {
            ((Animatable) gifDrawable).stop();
        }
    }

    public void recycle() {
        stopThread();
        if (gifDrawable != null && getBackground() == gifDrawable) {
            setBackground(null);
        }
        gifDrawable = null;
    }
}
