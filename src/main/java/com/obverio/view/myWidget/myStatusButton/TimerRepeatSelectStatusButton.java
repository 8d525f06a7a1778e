/*
 * A two-state image toggle that shows a theme-tinted bitmap when selected and a plain bitmap when
 * not, and can widen the area its parent accepts touches for. A touch listener set in init flips
 * the state on a release inside the view by calling setChecked, which swaps the background and
 * then calls the one click listener kept in this class. setCheckedNotOnclick makes the same change
 * without that call. Whenever a layout puts the view at new edges, onLayout gives the parent a
 * TouchDelegate covering the view's bounds grown by margins read from styled attributes.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.view.resource.ThemeResource;

public class TimerRepeatSelectStatusButton extends AppCompatImageView {
    private final String TAG = "TimerRepeatSelectStatusButton";
    private boolean mChecked;
    /**
     * Set while the click listener runs, so a setChecked call made from inside that listener still
     * updates state and background but does not call the listener a second time.
     */
    private boolean mBroadcasting;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Held here instead of being passed to View, so the framework's click handling does not call
     * it; in this class only setChecked does.
     */
    private android.view.View.OnClickListener onClickListener = null;
    /**
     * Pixels added to each side of the view's bounds when building the parent's TouchDelegate,
     * filled in init.
     */
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    /**
     * A first layout differs from these unless all four edges equal -1, so it installs the
     * TouchDelegate.
     */
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    private final int bg_on = R.drawable.timer_repeat_selected;
    private final int bg_off = R.drawable.timer_repeat_unselected;

    private BitmapDrawable buttonSelected;
    private BitmapDrawable buttonUnselected;


    public TimerRepeatSelectStatusButton(Context context) {
        this(context, null);
    }

    public TimerRepeatSelectStatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TimerRepeatSelectStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The unselected background is set here, so setChecked(false) on a new instance changes
        // nothing further.
        mChecked = false;
        init(context, attrs);
        setBackground(buttonUnselected);
    }

    //圖按鈕Touch Delegate
    public static void expandViewTouchDelegate(final View view, final int up, final int down, final int left, final int right) {
        ((View) view.getParent()).post(() -> {
            // This runs later from the parent's message queue, and getHitRect reports the bounds
            // in the parent's coordinates, the same space the TouchDelegate uses.
            Rect bounds = new Rect();
            // Enables the view as a side effect, even if it was disabled before.
            view.setEnabled(true);
            view.getHitRect(bounds);

            // Example: a hit rect of (0,0,48,48) with up 10, down 10, left 5 and right 5 becomes
            // (-5,-10,53,58).
            bounds.top -= up;
            bounds.bottom += down;
            bounds.left -= left;
            bounds.right += right;

            TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
            if (View.class.isInstance(view.getParent())) {
                ((View) view.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

    public boolean isCheck() {
        return mChecked;
    }

    /**
     * Repeating the current value changes nothing and calls no listener. The background changes
     * before the listener runs, so isCheck inside the listener returns the new state.
     */
    public void setChecked(boolean check) {
        if (mChecked != check) {
            mChecked = check;
            if (this.mChecked) {
                setBackground(buttonSelected);
            }else{
                setBackground(buttonUnselected);
            }
            if (mBroadcasting) {
                return;
            }
            mBroadcasting = true;
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
            mBroadcasting = false;
        }
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener l) {
        this.onClickListener = l;
    }

    public void setCheckedNotOnclick(boolean check) {
        if (mChecked != check) {
            mChecked = check;
            if (this.mChecked) {
                setBackground(buttonSelected);
            }else{
                setBackground(buttonUnselected);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        ThemeResource theme = ThemeResource.getInstance();
        int color = theme.getItemBgColor();
        buttonSelected = theme.changeImageColor(bg_on, color);
        // The resource must decode to a bitmap or the cast throws ClassCastException; only the
        // selected image gets the theme colour.
        buttonUnselected = (BitmapDrawable) getResources().getDrawable(bg_off);

        // An ACTION_UP released inside this view toggles the state. Returning false lets the view's
        // own touch handling still run.
        setOnTouchListener((v, m) -> {
                    final int action = m.getAction();
                    // Coordinates are in the view's own space, so a finger lifted outside the view
                    // does not toggle it.
                    if (action == MotionEvent.ACTION_UP && m.getX() >= 0
                            && m.getX() < v.getWidth() && m.getY() >= 0
                            && m.getY() < v.getHeight()) {
                        L.d(TAG, "ACTION_UP");
                        setChecked(!mChecked);
                    }
                    return false;
                }
        );
        TypedArray a =
                context.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);

        // index 0 applies to every side, indexes 1-4 override bottom, left, right and top
        int all = (int) a.getDimension(0, 0);
        // getDimension returns pixels as a float and the cast truncates; e.g. all = 10.5 with only
        // index 1 set to 4 gives bottom 4 and 10 on the other sides.
        mTouchAdditionBottom = (int) a.getDimension(1, all);
        mTouchAdditionLeft = (int) a.getDimension(2, all);
        mTouchAdditionRight = (int) a.getDimension(3, all);
        mTouchAdditionTop = (int) a.getDimension(4, all);

        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The delegate is rebuilt only when an edge moved; e.g. bounds (100,50,200,90) with all
        // margins 10 give a touch rectangle of (90,40,210,100). A parent holds one TouchDelegate,
        // so this replaces any delegate set there by another view.
        if (left != mPreviousLeft || right != mPreviousRight || top != mPreviousTop || bottom != mPreviousBottom) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;
            ((View) getParent()).setTouchDelegate(
                    new TouchDelegate(
                            new Rect(left - mTouchAdditionLeft, top - mTouchAdditionTop, right + mTouchAdditionRight, bottom + mTouchAdditionBottom),
                            this
                    )
            );
        }
    }
}
