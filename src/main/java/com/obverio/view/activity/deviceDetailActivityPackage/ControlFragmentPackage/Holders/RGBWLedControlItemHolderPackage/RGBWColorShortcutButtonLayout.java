/*
 * A tile in the RGBW shortcut row. Its look and its reaction to taps depend on shortcutType.
 * viewUpdate stores the device identity, the para and the type, then viewItemUpdate shows or hides
 * the add image, the percentage texts and the delete button and recolours the background. Taps,
 * long presses and delete taps are sent to the RGBWShortCutButtonCallback with the tile's
 * ParaStruct. The callback must be set before a shortcut or add tile is tapped, or before a
 * shortcut tile's delete button is tapped.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.protocol.ProtocolUnit;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Shortcut tile. A shortcut tile shows a saved color with brightness texts, an add tile shows the
 * add image, and a delete tile shows the delete button. Other type values change nothing.
 */
public class RGBWColorShortcutButtonLayout extends RelativeLayout {
    private RelativeLayout bgLayout;
    private ImageView addShortcutImageView;

    private TextView shortcutBrightPercentTextView;
    private TextView shortcutEnhanceBrightPercentTextView;

    private RelativeLayout deleteButtonLayout;

    /**
     * Receives only the para field from viewUpdate and is the object passed back on press and
     * delete.
     */
    public ParaStruct paraStruct = new ParaStruct();
    public RGBWShortCutButtonCallback rgbwShortCutButtonCallback;

    public String sn;
    public int devType;
    public int jackIndex;
    public int shortcutType;

    /**
     * Any tap hides the delete button. A shortcut tile reports its para and animates; an add tile
     * asks for a new shortcut.
     */
    private final View.OnClickListener bgLayoutOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_SHORTCUT) {
                rgbwShortCutButtonCallback.shortcutPressed(paraStruct);
                startButtonAnimation();
            } else if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_ADD) {
                rgbwShortCutButtonCallback.addButtonAction();
            }
            deleteButtonLayout.setVisibility(GONE);
        }
    };

    /**
     * Only a shortcut tile reveals delete on a long press. Returning true consumes the press, so no
     * click follows it.
     */
    private final View.OnLongClickListener bgLayoutOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_SHORTCUT) {
                deleteButtonLayout.setVisibility(VISIBLE);
                startButtonAnimation();
            }
            return true;
        }
    };

    private final View.OnClickListener deleteButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Deletion is forwarded only for shortcut tiles.
            if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_SHORTCUT){
                rgbwShortCutButtonCallback.deleteButtonAction(paraStruct);
            }
        }
    };

    public RGBWColorShortcutButtonLayout(Context context) {
        super(context);

        initial(context);
    }

    public RGBWColorShortcutButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initial(context);
    }

    public RGBWColorShortcutButtonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initial(context);
    }

    /**
     * Stores every argument before redrawing, because viewItemUpdate and the listeners read these
     * fields.
     */
    public void viewUpdate(String sn, int devType, int jackIndex, ParaStruct paraStruct, int shortcutType) {
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        this.paraStruct.para = paraStruct.para;
        this.shortcutType = shortcutType;

        viewItemUpdate();
    }

    public void setRgbwShortCutButtonCallback(RGBWShortCutButtonCallback rgbwShortCutButtonCallback) {
        this.rgbwShortCutButtonCallback = rgbwShortCutButtonCallback;
    }

    /**
     * Hides the delete button and leaves shortcutType unchanged.
     */
    public void hideDeleteButton() {
        deleteButtonLayout.setVisibility(GONE);
    }

    private void initial(Context context) {
        // Inflates the layout into this view first, so the lookups that follow find its children.
        inflate(context, R.layout.rgbw_color_shortcut_button_layout, this);

        viewItemInitial();
    }

    private void viewItemInitial() {
        PercentRelativeLayout topLayout = findViewById(R.id.topBgLayout);
        bgLayout = findViewById(R.id.bgLayout);
        addShortcutImageView = findViewById(R.id.addShortcutImageView);

        shortcutBrightPercentTextView = findViewById(R.id.shortcutBrightPercentTextView);
        shortcutEnhanceBrightPercentTextView = findViewById(R.id.shortcutEnhanceBrightPercentTextView);

        deleteButtonLayout = findViewById(R.id.deleteButtonLayout);
        // Starts hidden, so a fresh tile shows no delete button until a long press or a delete
        // type reveals it.
        deleteButtonLayout.setVisibility(GONE);

        bgLayout.setOnClickListener(bgLayoutOnClickListener);
        bgLayout.setOnLongClickListener(bgLayoutOnLongClickListener);

        deleteButtonLayout.setOnClickListener(deleteButtonOnClickListener);
    }

    private void viewItemUpdate() {
        if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_SHORTCUT) {
            addShortcutImageView.setVisibility(GONE);
            deleteButtonLayout.setVisibility(GONE);

            // A full-alpha fill in the saved color, so a tile with R 255, G 0, B 0 shows solid red
            // with a red border.
            updateBackgroundColor(255, paraStruct.getParaR(), paraStruct.getParaG(), paraStruct.getParaB());

            int brightPercent = paraStruct.getParaBright();
            int enhanceBrightPercent = paraStruct.getParaW();
            shortcutBrightPercentTextView.setVisibility(VISIBLE);

            // The second percentage, read from getParaW, appears only for devices for which
            // ProtocolUnit.isRGBWLEDSon returns true; for other devices only the brightness text
            // is shown.
            if (ProtocolUnit.isRGBWLEDSon(devType)) {
                shortcutEnhanceBrightPercentTextView.setVisibility(VISIBLE);
            } else {
                shortcutEnhanceBrightPercentTextView.setVisibility(GONE);
            }

            // A brightness of 80 shows as "80%".
            shortcutBrightPercentTextView.setText(brightPercent + "%");
            shortcutEnhanceBrightPercentTextView.setText(enhanceBrightPercent + "%");
        } else if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_ADD){
            addShortcutImageView.setVisibility(VISIBLE);
            deleteButtonLayout.setVisibility(GONE);

            shortcutBrightPercentTextView.setVisibility(GONE);
            shortcutEnhanceBrightPercentTextView.setVisibility(GONE);

            // Alpha 0 makes the fill transparent; updateBackgroundColor then uses its fixed green
            // border.
            updateBackgroundColor(0, 255, 255, 255);
        }  else if (shortcutType == RGBWPackageCommObject.RGB_SHORTCUT_TYPE_DELETE) {
            // The delete type only switches these two views; the background and the texts keep
            // whatever a previous update set.
            addShortcutImageView.setVisibility(GONE);
            deleteButtonLayout.setVisibility(VISIBLE);
        }
    }

    private void updateBackgroundColor(int alpha, int r, int g, int b) {
        // Requires the background to be a GradientDrawable. Calling mutate lets the fill and
        // border change without affecting other views that share the same drawable state.
        GradientDrawable gradientDrawable = (GradientDrawable)bgLayout.getBackground().mutate();
        gradientDrawable.setColor(Color.argb(alpha, r, g, b));

        // Drawn tiles get a 1-pixel border in their own color; transparent tiles get the fixed
        // green border so they stay visible.
        if (alpha != 0) {
            gradientDrawable.setStroke(1, Color.rgb(r, g, b));
        } else {
            gradientDrawable.setStroke(1, Color.rgb(14, 159, 11));
        }
        bgLayout.setBackground(gradientDrawable);
    }

    private void startButtonAnimation() {
        // Scales the whole tile to 85% about its centre over 200 ms. When that ends, the listener
        // starts the reverse scale back to full size, about 400 ms in total.
        ScaleAnimation scaleAnimationSmall = new ScaleAnimation(1, 0.85f, 1, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationSmall.setDuration(200);

        final ScaleAnimation scaleAnimationBig = new ScaleAnimation(0.85f, 1, 0.85f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationBig.setDuration(200);
        scaleAnimationSmall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation(scaleAnimationBig);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(scaleAnimationSmall);
    }

    public interface RGBWShortCutButtonCallback {
        void shortcutPressed(ParaStruct paraStruct);
        void addButtonAction();
        void deleteButtonAction(ParaStruct paraStruct);
    }
}
