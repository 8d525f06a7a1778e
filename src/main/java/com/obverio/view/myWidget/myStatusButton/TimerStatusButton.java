/*
 * A text toggle that shows ON text, colour and background when checked and OFF ones when not,
 * using string and colour resources loaded in init. A touch listener flips the state on a release
 * inside the view by calling setChecked, which applies the look and then calls the click listener
 * stored in this class; setCheckedNotOnclick applies the look without that call. onLayout hands
 * the parent a TouchDelegate grown by margins from styled attributes. The state, listener and
 * background ids are protected, and TimerStatusButtonV2 reuses them.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obverio.activity.R;

public class TimerStatusButton extends AppCompatTextView {
    /**
     * Starts false with no look applied, so the layout's own text and background stay until the
     * first change to true.
     */
    protected boolean mChecked = false;
    /**
     * Stops the listener from being called again when it calls setChecked itself; the nested call
     * still updates the look.
     */
    protected boolean mBroadcasting;
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Kept here rather than given to View, so framework clicks do not call it; in this class
     * setChecked is its caller.
     */
    protected android.view.View.OnClickListener onClickListener = null;
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    /**
     * These ids are read at each state change, so setOnBackgroundResource takes effect at the next
     * change, not at once.
     */
    protected int bg_on = R.drawable.status_btn_timer_action_on_selected;
    protected int bg_off = R.drawable.status_btn_timer_action_off_selected;
    private int on_color, off_color;
    private String on_text = "",off_text = "";


    public TimerStatusButton(Context context) {
        this(context, null);
    }

    public TimerStatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TimerStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    //圖按鈕Touch Delegate
    public static void expandViewTouchDelegate(final View view, final int up, final int down, final int left, final int right) {
        ((View) view.getParent()).post(() -> {
            // Runs later from the parent's queue; the hit rect is in parent coordinates, e.g.
            // (0,0,48,48) with up 10, down 10, left 5 and right 5 becomes (-5,-10,53,58).
            Rect bounds = new Rect();
            // Enables the view even if it was disabled.
            view.setEnabled(true);
            view.getHitRect(bounds);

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

    public void setOnBackgroundResource(int onResId) {
        bg_on = onResId;
    }

    public void setOffBackgroundResource(int offResId) {
        bg_off = offResId;
    }

    public boolean isCheck() {
        return mChecked;
    }

    public void setChecked(boolean check) {
        // Repeating the current value changes nothing and calls no listener. The look changes
        // before the listener runs, so isCheck there returns the new value.
        if (mChecked != check) {
            mChecked = check;
            if (this.mChecked) {
                setText(on_text);
                setTextColor(on_color);
                setBackgroundResource(bg_on);
            }else{
                setText(off_text);
                setTextColor(off_color);
                setBackgroundResource(bg_off);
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
                setText(on_text);
                setTextColor(on_color);
                setBackgroundResource(bg_on);
            }else{
                setText(off_text);
                setTextColor(off_color);
                setBackgroundResource(bg_off);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        //把ON OFF的字
        // 和顏色的屬性撈出
        on_color = ContextCompat.getColor(context,R.color.color_timer_btn_on_selected);
        off_color = ContextCompat.getColor(context,R.color.color_timer_btn_off_selected);
        on_text=context.getString(R.string.on);
        off_text=context.getString(R.string.off);

        // An ACTION_UP released inside this view toggles the state. Returning false keeps the
        // default touch handling.
        setOnTouchListener((v, m) -> {
                    final int action = m.getAction();
                    // Coordinates are in the view's own space, so lifting the finger outside the
                    // view does not toggle it.
                    if (action == MotionEvent.ACTION_UP && m.getX() >= 0
                            && m.getX() < v.getWidth() && m.getY() >= 0
                            && m.getY() < v.getHeight()) {
                        setChecked(!mChecked);

                    }
                    return false;
                }
        );
        TypedArray a =
                context.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);

        // index 0 applies to every side, indexes 1-4 override bottom, left, right and top
        int all = (int) a.getDimension(0, 0);
        // The cast truncates the float pixels from getDimension; e.g. all = 12.8 gives 12 for each
        // side not set on its own.
        mTouchAdditionBottom = (int) a.getDimension(1, all);
        mTouchAdditionLeft = (int) a.getDimension(2, all);
        mTouchAdditionRight = (int) a.getDimension(3, all);
        mTouchAdditionTop = (int) a.getDimension(4, all);

        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Acts only when an edge moved; e.g. bounds (100,50,200,90) with margins 10 give
        // (90,40,210,100). The parent keeps one TouchDelegate, so this replaces one set by a
        // sibling.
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
