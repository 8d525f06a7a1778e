/*
 * A view that draws one of three bitmaps centred in itself: a control-disabled image, a selected
 * image tinted with the theme's item background colour, or an unselected image. A touch-down
 * toggles the selection at once and then calls the stored click listener unless control is
 * disabled; setCheckedNotOnclick sets the state without notifying. Every state change asks for a
 * repaint by sending a message to a handler that invalidates the view.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.view.resource.ThemeResource;

public class SelectStatusButtonV3 extends View {
    public static final String TAG = "SelectStatusButtonV3";

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    private View.OnClickListener onClickListener = null;

    private boolean mChecked = false;
    private boolean mBroadcasting;
    /**
     * When set, the disabled bitmap is drawn whatever the selection is, and clicks toggle the
     * state without notifying the listener.
     */
    private boolean ctrlDisable = false;

    /**
     * These are filled lazily on the first draw, because the size is unknown while the view is
     * being constructed.
     */
    protected int viewHeight = 0;
    protected int viewWidth = 0;
    private Bitmap selectBitmap = null;
    private Bitmap unselectBitmap = null;
    private Bitmap ctrlDisableBitmap = null;
    private int selectWidth = 0;
    private int selectHeight = 0;
    private int unselectWidth = 0;
    private int unselectHeight = 0;
    private int ctrlDisableWidth = 0;
    private int ctrlDisableHeight = 0;

    public SelectStatusButtonV3(Context context) {
        this(context, null);
    }

    public SelectStatusButtonV3(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public SelectStatusButtonV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The bitmaps are loaded once, and their sizes are cached for centring in onDraw. The selected
     * image is tinted with the theme colour read at construction time.
     */
    private void init(Context context, AttributeSet attrs) {
        int itemBgColor = ThemeResource.getInstance().getItemBgColor();
        selectBitmap = ThemeResource.getInstance().changeImageColor(R.drawable.scene_selection_screen_selected_v3, itemBgColor).getBitmap();
        unselectBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.scene_selection_screen_unselected_v3)).getBitmap();
        ctrlDisableBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.home_switch_ctrl_disable_v2)).getBitmap();
        selectWidth = selectBitmap.getWidth();
        selectHeight = selectBitmap.getHeight();
        unselectWidth = unselectBitmap.getWidth();
        unselectHeight = unselectBitmap.getHeight();
        ctrlDisableWidth = ctrlDisableBitmap.getWidth();
        ctrlDisableHeight = ctrlDisableBitmap.getHeight();
    }

    public boolean isCheck() {
        return mChecked;
    }

    /**
     * The state is toggled before the listener check, so it flips even while control is disabled.
     * mBroadcasting stops a listener that clicks this view again from being notified a second
     * time.
     */
    private void clickBtn() {
        reverseStatus();
        if (mBroadcasting) {
            return;
        }
        mBroadcasting = true;

        if (onClickListener != null) {
            if (!ctrlDisable) {
                onClickListener.onClick(this);
            }
        }
        mBroadcasting = false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    /**
     * This always redraws, even when the value is unchanged, and never calls the listener.
     */
    public void setCheckedNotOnclick(boolean checked) {
        mChecked = checked;
        reDraw();
    }

    public void reverseStatus() {
        setCheckedNotOnclick(!mChecked);
    }

    /**
     * Also sets the enabled state to the opposite, so disabling control disables the view.
     */
    public void setCtrlDisable(boolean disable) {
        ctrlDisable = disable;
        setEnabled(!disable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        L.d(TAG, "onTouchEvent, ev.getAction():" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickBtn();
                return true;
        }
        return false;
    }

    protected void initView() {
        viewHeight = getHeight();
        viewWidth = getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is read only while viewHeight is 0, so a later resize of a view already drawn
        // keeps the old centring.
        if (viewHeight == 0) {
            initView();
        }
        if (ctrlDisable) {
            // Each bitmap is centred. For example, a 100px-wide view with a 60px bitmap draws at x
            // = (100 - 60) / 2 = 20. A bitmap larger than the view gets a negative offset.
            canvas.drawBitmap(ctrlDisableBitmap, (viewWidth - ctrlDisableWidth) / 2, (viewHeight - ctrlDisableHeight) / 2, null);
        } else if (mChecked) {
            canvas.drawBitmap(selectBitmap, (viewWidth - selectWidth) / 2, (viewHeight - selectHeight) / 2, null);
        } else {
            canvas.drawBitmap(unselectBitmap, (viewWidth - unselectWidth) / 2, (viewHeight - unselectHeight) / 2, null);
        }
    }

    /**
     * The handler binds to the looper of the thread that builds the view, so invalidate runs there
     * on a later pass of that loop.
     */
    private final Handler redrawHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    /**
     * Repainting goes through a message rather than a direct invalidate call; the null check only
     * matters if reDraw runs before the field is set.
     */
    protected void reDraw() {
        if (redrawHandler != null) {
            Message message = redrawHandler.obtainMessage();
            redrawHandler.sendMessage(message);
        }
    }
}
