/*
 * A RecyclerView whose linear-list rows can be dragged left, scrolling the row view's content to
 * reveal a hidden layout past its right edge. onTouchEvent runs a per-gesture mode machine. Touch
 * down records the start point and closes any open rows. The first move marks the gesture as
 * horizontal or vertical. Horizontal moves scroll the touched row within limits, and lift or
 * cancel springs it open or shut. Grid and staggered-grid layouts bypass all of this. Row holders
 * must be BaseRecyclerViewHolder. The hidden layout's click listener is attached when a drag
 * starts, and it forwards to OnHiddenLayoutClickListener.
 */
package com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obverio.common.util.L;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;

@SuppressWarnings("unused")
public class SwipeRecyclerView extends RecyclerView {

    private final String TAG = getClass().getSimpleName();

    private Context context;

    /**
     * These hold the touch-down point plus preX, the x of the previous event, which turns each
     * move into a step.
     */
    private int yDown, xDown, preX;
    /**
     * touchDownView is the row under the finger at touch down. holderView is the drag target, set
     * only once a gesture turns horizontal.
     */
    private View holderView, touchDownView;
    private OnHiddenLayoutClickListener onHiddenLayoutClickListener;
    /**
     * This is read from the dragged row's holder; while it is false, horizontal moves scroll
     * nothing.
     */
    private boolean itemCanBeRemove = false;
    /**
     * The holder's hidden-layout width serves as the open scroll position and as the basis for the
     * half-way snap threshold.
     */
    private int mHiddenWidth;
    /**
     * The drag limit is 1.2 times the hidden width, so a drag can pass the open position by a
     * fifth; width 200 gives 240.
     */
    int maxLeftOffset;

    /**
     * Holds the current gesture's mode, one of the constants below; it is reset to UNKNOWN_MODE on
     * each touch down and lift.
     */
    private int moveMode;

    /**
     * 用户的触摸事件为未知
     */
    private static final int UNKNOWN_MODE = 0;
    /**
     * 用户的触摸事件为横向
     */
    private static final int HORIZONTAL_MODE = 1;
    /**
     * 用户的触摸事件为纵向
     */
    private static final int VERTICAL_MODE = 2;
    /**
     * 当前有已经出现的需要手动隐藏的Layout
     */
    private static final int DISABLE_MODE = 3;

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SwipeRecyclerView(Context context) {
        this(context, null);
        this.context = context;
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public void setOnHiddenLayoutClickListener(OnHiddenLayoutClickListener onHiddenLayoutClickListener) {
        this.onHiddenLayoutClickListener = onHiddenLayoutClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Grid layouts get plain RecyclerView handling with no swiping.
        if (getLayoutManager() instanceof GridLayoutManager || getLayoutManager() instanceof StaggeredGridLayoutManager) {
            return super.onTouchEvent(e);
        }
        // Coordinates are relative to this list and truncated to int, the same space
        // findChildViewUnder uses.
        int x = (int) e.getX();
        int y = (int) e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveMode = UNKNOWN_MODE;
                xDown = x;
                yDown = y;
                preX = x;
                itemCanBeRemove = false;
                touchDownView = findChildViewUnder(x, y);
                // Touching down while any row is open closes them all. If the finger is on a row,
                // DISABLE_MODE keeps this gesture from dragging any row, though the list can still
                // scroll.
                if (hideOtherViewsDeleteButton(null)) {
                    if (touchDownView != null) {
                        moveMode = DISABLE_MODE;
                    } else {
                        itemCanBeRemove = false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指触摸事件移动时开始判断移动方向
                if (moveMode == UNKNOWN_MODE && (x != xDown || y != yDown)) {
                    // Direction is decided once, on the first move away from the down point; later
                    // moves keep that mode.
                    if (isHorizontalMove(x, y)) {
                        moveMode = HORIZONTAL_MODE;
                        waitToHandleViewInitial();
                    } else {
                        moveMode = VERTICAL_MODE;
                        // A vertical gesture closes any open rows and leaves scrolling to
                        // RecyclerView.
                        hideOtherViewsDeleteButton(null);
                    }
                }
                // The return true below consumes the move, so the list does not scroll while a row
                // is dragged.
                if (moveMode == HORIZONTAL_MODE && holderView != null && itemCanBeRemove) {
                    int oldScrollX = holderView.getScrollX();
                    // A positive value means the finger moved left since the last event; preX 300
                    // and x 280 give 20, pushing the content 20 px further left.
                    int variation = preX - x;
                    if (oldScrollX == 0) {
                        if (variation > 0) {
                            // From closed, only a leftward step opens the row, and it is capped at
                            // maxLeftOffset.
                            holderView.scrollBy(Math.min(variation, maxLeftOffset), 0);
                        }
                    } else if (oldScrollX > 0) {
                        if (variation > 0) {
                            // This clamps the scroll to stop at maxLeftOffset. With limit 240,
                            // scrollX 230 and step 20, the step becomes 10.
                            if (oldScrollX + variation >= maxLeftOffset) {
                                variation = maxLeftOffset - oldScrollX;
                            }
                            holderView.scrollBy(variation, 0);
                        } else {
                            // A rightward step is not clamped at 0; a negative scroll is reset to
                            // 0 by the branch below on the next move.
                            holderView.scrollBy(variation, 0);
                        }
                    } else {
                        holderView.scrollBy(-oldScrollX, 0);
                    }
                    preX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                L.e(TAG, "ACTION_UP");
                if (moveMode == HORIZONTAL_MODE && holderView != null && itemCanBeRemove) {
                    // The row snaps open once it is dragged at least half the hidden width.
                    // Integer division rounds down, so width 201 opens from scrollX 100.
                    if (holderView.getScrollX() >= mHiddenWidth / 2) {
                        showDeleteButton(holderView);
                    } else {
                        hideDeleteButton(holderView);
                    }
                } else if (moveMode == DISABLE_MODE) {
                    moveMode = UNKNOWN_MODE;
                }
                moveMode = UNKNOWN_MODE;
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Runs when a gesture turns horizontal. It makes the touched row the drag target, and if its
     * model allows removal, it reads the hidden width and sets the hidden layout's listener.
     */
    private void waitToHandleViewInitial() {
        if (touchDownView != null) {
            BaseRecyclerViewHolder holder = (BaseRecyclerViewHolder) getChildViewHolder(touchDownView);
            if (holder != null) {
                holderView = this.touchDownView;
                itemCanBeRemove = holder.couldBeRemove();
                if (itemCanBeRemove) {
                    mHiddenWidth = holder.getHiddenLayoutButtonWidth();
                    maxLeftOffset = (int) (mHiddenWidth * 1.2);
                    // Each horizontal drag of a removable row replaces this listener. A click acts
                    // only when a listener is registered; it closes holderView, then reports this
                    // holder with an empty tag.
                    holder.setHiddenLayoutOnClickListener(view -> {
                        if (onHiddenLayoutClickListener != null) {
                            hideDeleteButton(holderView);
                            onHiddenLayoutClickListener.onHiddenLayoutClick(holder, "");
                        }
                    });
                }
            }
        }
    }

    /**
     * Closes every attached row other than view whose scroll is non-zero, and returns whether
     * there was one; null excludes none.
     */
    private boolean hideOtherViewsDeleteButton(View view) {
        boolean hasItemHiddenButton = false;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (!childView.equals(view) && childView.getScrollX() != 0) {
                hideDeleteButton(childView);
                hasItemHiddenButton = true;
            }
        }
        return hasItemHiddenButton;
    }

    private void showDeleteButton(final View view) {
        if (view != null) {
            // Springs the row to a scroll equal to the hidden width unless it is already there.
            int oldScrollX = view.getScrollX();
            int variation = mHiddenWidth - oldScrollX;
            if (variation != 0) {
                startSpringAnimation(view, mHiddenWidth);
            }
        }
    }

    private void hideDeleteButton(final View view) {
        // Springs a scrolled row back to 0; a closed row starts no animation.
        if (view != null && view.getScrollX() != 0) {
            startSpringAnimation(view, 0);
        }
    }

    private void startAnimation(final View view, int start, int end, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end).setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            int left = (int) animation.getAnimatedValue();
            view.scrollTo(left, 0);
        });
        valueAnimator.start();
    }

    private void startSpringAnimation(View view, int end) {
        // Each call starts a new spring on the row's SCROLL_X; a damping ratio below 1 lets it
        // overshoot slightly before settling.
        SpringAnimation springAnimation = new SpringAnimation(view, SpringAnimation.SCROLL_X, end);
        springAnimation.getSpring().setStiffness(200); // 弹簧的刚度
        springAnimation.getSpring().setDampingRatio(0.75F); // 弹簧的阻尼比
        springAnimation.start();
    }

    private boolean isTouchInView(View v, int x, int y) {
        return x >= v.getX() && x <= v.getX() + v.getWidth() && y >= v.getY() && y <= v.getY() + v.getHeight();
    }

    /**
     * 根据坐标移动距离判断用户的横纵滑动趋势
     */
    private boolean isHorizontalMove(int x, int y) {
        L.e(TAG, "横向移动详细判断 : x = " + x + ", y = " + y + ", xDown = " + xDown + ", yDown = " + yDown);

        int deltaYDown = y - yDown;
        int deltaXDown = x - xDown;
        boolean isHorizontalMove = false;

        // No horizontal movement counts as vertical, which also avoids a division by zero.
        if (deltaXDown == 0) {
            L.e(TAG, "deltaX = 0, 无横向滑动");
        } else {
            // For 30 px right and 10 down, k is about 0.33, below tan 30° of about 0.577, so the
            // move is horizontal. For 10 right and 10 down, k is 1, so it is vertical.
            float k = Math.abs((float) deltaYDown / deltaXDown);

            // 斜率不超过 30 度即视为横向滑动
            double k30_tan = Math.tan(Math.toRadians(30 * 1));

            L.e(TAG, "斜率 k = " + k + " 30度斜率 = " + k30_tan);

            if (k <= k30_tan) {
                isHorizontalMove = true;
            }
        }

        return isHorizontalMove;
    }

    /**
     * From this class the tag passed is always the empty string.
     */
    public interface OnHiddenLayoutClickListener {
        void onHiddenLayoutClick(BaseRecyclerViewHolder holder, String tag);
    }
}
