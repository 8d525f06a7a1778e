/*
 * A text toggle that shows ON or OFF text with a matching background, using strings loaded in
 * init. A touch listener flips the state on a release inside the view through setChecked, which
 * updates text and background and then calls the click listener kept in this class;
 * setCheckedNotOnclick updates without that call. onLayout gives the parent a TouchDelegate grown
 * on each side by margins read from styled attributes in init.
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

import com.obverio.activity.R;

public class TwoStatusButton extends AppCompatTextView {
    /**
     * Starts false with no text or background applied, so setChecked(false) on a new instance
     * leaves the layout's own look in place.
     */
    private boolean mChecked = false;
    /**
     * Set while the listener runs; a setChecked call made from inside it updates the look but does
     * not call the listener again.
     */
    private boolean mBroadcasting;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Stored here instead of on View, so framework clicks do not call it.
     */
    private android.view.View.OnClickListener onClickListener = null;
    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;
    private int mPreviousLeft = -1;
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    /**
     * Read at each state change, so a new id from setOnBackgroundResource shows only after the
     * next change.
     */
    private int bg_on = R.drawable.status_btn_on_selected;
    private int bg_off = R.drawable.status_btn_off_selected;
    private String on_text = "",off_text = "";


    public TwoStatusButton(Context context) {
        this(context, null);
    }

    public TwoStatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public TwoStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    //圖按鈕Touch Delegate
    public static void expandViewTouchDelegate(final View view, final int up, final int down, final int left, final int right) {
        ((View) view.getParent()).post(() -> {
            // Posted to the parent's queue; the hit rect is in parent coordinates, so up 8 on a
            // rect whose top is 20 gives a top of 12.
            Rect bounds = new Rect();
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

    /**
     * No effect and no listener call when the value is unchanged; the listener sees the new value
     * through isCheck.
     */
    public void setChecked(boolean check) {
        if (mChecked != check) {
            mChecked = check;
            if (this.mChecked) {
                setText(on_text);
                setBackgroundResource(bg_on);
            }else{
                setText(off_text);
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
                setBackgroundResource(bg_on);
            }else{
                setText(off_text);
                setBackgroundResource(bg_off);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        //把ON OFF的字撈出
        on_text=context.getString(R.string.on);
        off_text=context.getString(R.string.off);

        // An ACTION_UP released inside this view toggles the state. Returning false lets normal
        // touch handling continue.
        setOnTouchListener((v, m) -> {
                    final int action = m.getAction();
                    // A release outside the view's own width and height does not toggle it.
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
        // getDimension gives float pixels that the cast truncates; a side not set on its own falls
        // back to all.
        mTouchAdditionBottom = (int) a.getDimension(1, all);
        mTouchAdditionLeft = (int) a.getDimension(2, all);
        mTouchAdditionRight = (int) a.getDimension(3, all);
        mTouchAdditionTop = (int) a.getDimension(4, all);

        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilds only when an edge moved; bounds (0,0,80,40) with margins of 6 give
        // (-6,-6,86,46), replacing any delegate the parent already had.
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
