/*
 * Holds the app's theme palette and recolours drawables to match it. getInstance builds one shared
 * instance on first use, and its constructor picks three colours from the running package name,
 * falling back to the default palette when no application context exists yet. The image methods
 * load a drawable and, when recolouring applies, paint the given colour over its visible pixels
 * into a new bitmap. The shape methods return a mutated shape drawable with its fill replaced.
 * Each drawable method fetches the context from the application singleton, so that must be set up
 * first.
 */
package com.obverio.view.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.obverio.data.application.ObveRioApplication;

/**
 * 更换主题色类
 */
public class ThemeResource {
    /**
     * Shared instance created lazily by getInstance; the constructor is public, so separate
     * instances can still be made, and each computes its palette from the same package name.
     */
    private static ThemeResource instance;

    private final String TAG = "ThemeResource";

    private final int topBannerColor;
    private final int secondBannerColor;
    private final int itemBgColor;

    public ThemeResource(){
        Context context = ObveRioApplication.getInstance();
        // With no application context yet, the colours are the same ones the default switch branch
        // assigns.
        if(context != null){
            String appPackageName = context.getPackageName();
            switch(appPackageName){
                case "com.shsc.activity":
                {
                    topBannerColor = Color.parseColor("#ff6b71");
                    secondBannerColor = Color.parseColor("#ff4a60");
                    itemBgColor = Color.parseColor("#ff9173");
                    break;
                }
                // The listed package name shares the default branch, so it and any unlisted
                // package get this palette.
                case "com.obverio.activity":
                default: {
                    topBannerColor = Color.parseColor("#23a100");
                    secondBannerColor = Color.parseColor("#299814");
                    itemBgColor = Color.parseColor("#23a100");
                    break;
                }
            }
        }else{
            topBannerColor = Color.parseColor("#23a100");
            secondBannerColor = Color.parseColor("#299814");
            itemBgColor = Color.parseColor("#23a100");
        }
    }

    public static ThemeResource getInstance() {
        if (instance == null) {
            // Checked again inside the lock so that two threads which both saw null create only
            // one instance between them.
            synchronized (ThemeResource.class) {
                if (instance == null) {
                    instance = new ThemeResource();
                }
            }
        }
        return instance;
    }

    /**
     * 改变除非透明的地方外的图片上的色彩
     */
    public BitmapDrawable changeImageColor(int themeImageResId, int color){
        BitmapDrawable bitmapDrawable;
        Context context = ObveRioApplication.getInstance();
        // Only one package is recoloured; for all others the drawable is returned as loaded, color
        // is ignored, and the resource must itself be a bitmap for the cast to hold.
        if(!context.getPackageName().equals("com.shsc.activity")){
            bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(context, themeImageResId);
        }else{
            // A color of 0, which is fully transparent, is treated as unset and replaced with
            // opaque white.
            if(color == 0){
                color = Color.WHITE;
            }
            Resources resources = context.getResources();
            Drawable drawable = resources.getDrawable(themeImageResId);
            // Drawables that are not bitmaps, such as vectors or shapes, cannot be tinted this
            // way, so the method returns null and callers must handle that.
            if (!(drawable instanceof BitmapDrawable)) {
                return null;
            }
            Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
            int originalWidth = originalBitmap.getWidth();
            int originalHeight = originalBitmap.getHeight();

            // ARGB_8888 keeps a full alpha channel, so the original's transparency survives into
            // the copy.
            Bitmap coloredBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(coloredBitmap);

            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawBitmap(originalBitmap, 0, 0, null);
            // SRC_ATOP paints the colour only where the copied image already has alpha and keeps
            // that alpha: an opaque pixel becomes the solid colour, a pixel at half alpha gets the
            // colour at half alpha, and a fully transparent pixel stays empty.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawRect(0, 0, originalWidth, originalHeight, paint);

            bitmapDrawable = new BitmapDrawable(resources, coloredBitmap);
        }
        return bitmapDrawable;
    }

    /**
     * 不区分应用，始终改变图片上非透明处的色彩
     */
    public BitmapDrawable changeImageColorTrully(int themeImageResId, int color){
        BitmapDrawable bitmapDrawable;
        Context context = ObveRioApplication.getInstance();
        // Same steps as the recolouring branch of changeImageColor but with no package check, so
        // the result is always either a new tinted bitmap or null.
        if(color == 0){
            color = Color.WHITE;
        }
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(themeImageResId);
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        Bitmap coloredBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(coloredBitmap);

        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawRect(0, 0, originalWidth, originalHeight, paint);

        bitmapDrawable = new BitmapDrawable(resources, coloredBitmap);
        return bitmapDrawable;
    }


    public GradientDrawable changeShapeBgColorToItemColor(int themeShapeResId){
        Context context = ObveRioApplication.getInstance();
        // mutate gives this drawable its own state, so setting the fill does not change other
        // drawables loaded from the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, themeShapeResId).mutate();
        gradientDrawable.setColor(itemBgColor);
        return gradientDrawable;
    }

    /**
     * Like the item-colour variant but with a colour chosen by the caller; the cast requires the
     * resource to be a shape drawable.
     */
    public GradientDrawable changeShapeBgColorToColor(int themeShapeResId, int color){
        Context context = ObveRioApplication.getInstance();
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, themeShapeResId).mutate();
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    //region 颜色Getter

    public int getTopBannerColor() {
        return topBannerColor;
    }

    public int getSecondBannerColor() {
        return secondBannerColor;
    }

    public int getItemBgColor() {
        return itemBgColor;
    }
    //endregion
}
