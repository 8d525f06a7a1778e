/*
 * An image view that holds a two-state selection and shows one of two background drawables for it.
 * A release inside the view toggles the selection through setChecked, which swaps the background
 * and then calls the listener stored by setOnClickListener; setCheckedNotOnclick changes the state
 * without notifying. onLayout uses touch padding read from XML attributes to enlarge the parent's
 * touch area around the view.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.obverio.activity.R;
import com.obverio.common.util.L;

public class SelectStatusButton extends AppCompatImageView {
    private final String TAG = "SelectStatusButtonV2";

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    private View.OnClickListener onClickListener = null;

    private int mTouchAdditionBottom = 0;
    private int mTouchAdditionLeft = 0;
    private int mTouchAdditionRight = 0;
    private int mTouchAdditionTop = 0;

    /**
     * These start at -1 so that the first layout pass, whose coordinates differ from them,
     * installs the touch delegate.
     */
    private int mPreviousLeft = -1, mPreviousRight = -1, mPreviousBottom = -1, mPreviousTop = -1;

    private boolean mChecked = false;
    private boolean mBroadcasting;
    /**
     * These are the defaults; the two setters replace them and repaint at once when the replaced
     * drawable matches the current state.
     */
    private int bg_selected = R.drawable.scene_appliance_selected,
            bg_unselected = R.drawable.scene_appliance_unselected;

    public SelectStatusButton(Context context) {
        this(context, null);
    }

    public SelectStatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public SelectStatusButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The work is posted to the parent so that it runs after layout, when getHitRect gives real
     * bounds. The rect is grown by the given pixels on each side and replaces any delegate already
     * on the parent.
     */
    public static void expandViewTouchDelegate(final View view, final int top,
                                               final int bottom, final int left, final int right) {

        ((View) view.getParent()).post(new Runnable() {
            @Override

            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);

                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public boolean isCheck() {
        return mChecked;
    }

    /**
     * Nothing happens when the state is unchanged, so the listener only hears real changes.
     * mBroadcasting stops a listener that calls setChecked from being notified again by its own
     * change.
     */
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            if (mChecked) {
                setBackgroundResource(bg_selected);
            } else {
                setBackgroundResource(bg_unselected);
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
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is kept here rather than passed to super, so only setChecked calls it.
        onClickListener = listener;
    }

    /**
     * This updates the background like setChecked but never calls the listener, for changes that
     * come from outside rather than from a tap.
     */
    public void setCheckedNotOnclick(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            if (mChecked) {
                setBackgroundResource(bg_selected);
            } else {
                setBackgroundResource(bg_unselected);
            }
        }
    }

    /**
     * Goes through setChecked, so the listener is notified.
     */
    public void reverseStatus() {
        setChecked(!mChecked);
    }

    /**
     * The new drawable is shown at once only while the view is selected; otherwise it is used on
     * the next change to selected.
     */
    public void setSelectedBackground(int resid) {
        bg_selected = resid;
        if (mChecked) {
            setBackgroundResource(bg_selected);
        }
    }

    public void setUnselectedBackground(int resid) {
        bg_unselected = resid;
        if (!mChecked) {
            setBackgroundResource(bg_unselected);
        }
    }

    private void init(Context context, AttributeSet attrs) {

        // Only an ACTION_UP that lands inside the view's bounds toggles the state. Returning false
        // lets normal touch handling continue.
        this.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0
                    && event.getX() < v.getWidth() && event.getY() >= 0
                    && event.getY() < v.getHeight()) {
                L.d(TAG, "ACTION_UP");

                setChecked(!mChecked);
            }
            return false;
        });

        // Indices: 0 = all sides, 1 = bottom, 2 = left, 3 = right, 4 = top
        TypedArray a = context.obtainStyledAttributes(attrs, com.lorverio.activity.R.styleable.LargeTouchableAreaView);
        // Index 0 sets all four sides, and each side-specific value overrides it when present;
        // e.g. all sides at 8px with left at 16px gives a left of 16 and 8 elsewhere.
        mTouchAdditionTop = mTouchAdditionBottom = mTouchAdditionLeft = mTouchAdditionRight = (int) a.getDimension(0, 0);
        mTouchAdditionTop = (int) a.getDimension(4, mTouchAdditionTop);
        mTouchAdditionBottom = (int) a.getDimension(1, mTouchAdditionBottom);
        mTouchAdditionLeft = (int) a.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) a.getDimension(3, mTouchAdditionRight);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The delegate is rebuilt only when the bounds move. The rectangle uses parent
        // coordinates, grown by the padding on each side.
        if (left != mPreviousLeft
                || top != mPreviousTop
                || right != mPreviousRight
                || bottom != mPreviousBottom) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;


            // setTouchDelegate on parent
            ((View) getParent()).setTouchDelegate(
                    new TouchDelegate(
                            new Rect(left - mTouchAdditionLeft,
                                    top - mTouchAdditionTop,
                                    right + mTouchAdditionRight,
                                    bottom + mTouchAdditionBottom),
                            this));
        }
    }

}
