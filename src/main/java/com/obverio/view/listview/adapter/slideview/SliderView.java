/*
 * Horizontal row holding the content and a delete button placed after it. The row scrolls left to
 * reveal the button. The owning list forwards each touch to onRequireTouchEvent: a horizontal drag
 * moves the row within [0, buttonWidth], and release snaps it open or shut with a Scroller.
 * computeScroll then plays that animation frame by frame, and the listener hears of drag start and
 * of the final state.
 */
package com.obverio.view.listview.adapter.slideview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.obverio.activity.R;

/**
 * List row wrapper: the row's content, with a delete button to its right that a swipe to the left
 * reveals. The list hands its touches in through onRequireTouchEvent. Status 0 is closed, 1 is
 * sliding, 2 is open.
 */
public class SliderView extends LinearLayout {
    public static final int SLIDE_STATUS_OFF = 0;
    public static final int SLIDE_STATUS_START_SCROLL = 1;
    public static final int SLIDE_STATUS_ON = 2;

    /**
     * The button's width in dp. The constructor converts it to pixels, and that value also caps
     * how far the row can open.
     */
    private static final int BUTTON_WIDTH_DP = 80;
    /**
     * A move counts as horizontal only if its X distance is at least twice its Y distance.
     */
    private static final int TAN = 2;

    public interface OnSlideListener {
        void onSlide(View v, int status);
    }

    /** The delete button; the adapter sets its click listener. */
    public View button;

    private final SliderViewType sliderViewType;
    private final Scroller scroller;
    private final int buttonWidth;
    private OnSlideListener onSlideListener = null;
    /**
     * The previous event's position. It is updated after every event, so each move's delta is
     * measured against the one before it.
     */
    private int lastX = 0;
    private int lastY = 0;

    public SliderView(Context context, SliderViewType sliderViewType) {
        super(context);
        this.sliderViewType = sliderViewType;
        setOrientation(HORIZONTAL);
        scroller = new Scroller(context);
        // For example, at density 3.0 the button is 240 px wide.
        buttonWidth = (int) (BUTTON_WIDTH_DP * getResources().getDisplayMetrics().density);

        TextView deleteButton = new TextView(context);
        deleteButton.setText(R.string.delete);
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.RED);
        deleteButton.setGravity(Gravity.CENTER);
        button = deleteButton;
        // The button is added first. setContentView later inserts the content at index 0, so the
        // button ends up to the content's right.
        addView(button, new LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the row's content in front of the delete button; the content is as wide as the row. */
    public void setContentView(View view) {
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSlideListener(OnSlideListener listener) {
        onSlideListener = listener;
    }

    /** Closes the row. */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    public void onRequireTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX = getScrollX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping a running snap lets the finger take over from wherever the row
                // currently is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                if (onSlideListener != null) {
                    onSlideListener.onSlide(this, SLIDE_STATUS_START_SCROLL);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // A mostly vertical move scrolls the list, not the row.
                if (Math.abs(deltaX) < Math.abs(deltaY) * TAN) {
                    break;
                }
                // A finger moving left gives a negative delta, which raises scrollX and reveals
                // more of the button. The result is clamped to 0..buttonWidth.
                int newScrollX = Math.max(0, Math.min(buttonWidth, scrollX - deltaX));
                scrollTo(newScrollX, 0);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The row opens if it is more than half open. With a 240 px button, 130 snaps to
                // 240 and 120 snaps to 0.
                int newScrollX = scrollX > buttonWidth / 2 ? buttonWidth : 0;
                smoothScrollTo(newScrollX);
                if (onSlideListener != null) {
                    // The listener is told the target state as soon as the snap starts, not when
                    // it ends.
                    onSlideListener.onSlide(this, newScrollX == 0 ? SLIDE_STATUS_OFF : SLIDE_STATUS_ON);
                }
                break;
            }
        }
        lastX = x;
        lastY = y;
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // The duration is 3 ms per pixel, so a full 240 px move takes 720 ms. invalidate() makes
        // computeScroll run.
        scroller.startScroll(scrollX, 0, destX - scrollX, 0, Math.abs(destX - scrollX) * 3);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the Scroller's current position and asks for another frame,
        // until the animation is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
