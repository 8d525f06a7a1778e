/*
 * Turns touches on a RecyclerView into item click and long-press callbacks for subclasses. All
 * events go to one gesture detector, and interception always returns false, so scrolling and child
 * views still get the touches. A tap is reported only if three things hold: the row under it is
 * not scrolled sideways, no view under the finger in that row has its own click listener, and no
 * bound row in the list shows its hidden layout. A long press checks only the row itself. Each row
 * holder is cast to BaseRecyclerViewHolder, so the adapter must create only that type.
 */
package com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.util.L;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat mGestureDetector;

    protected abstract void onItemClick(RecyclerView.ViewHolder vh);

    protected abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Because nothing is intercepted, RecyclerView keeps offering each event of the gesture
        // here, which is how the detector sees down, move and up.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // This only logs; a child's disallow request changes no state here.
        L.d("Recycler", String.valueOf(disallowIntercept));
    }

    /**
     * 检查View 及其子View 是否存在点击事件
     *
     * @return true = 触摸事件在View 内， false = 触摸事件在View 外
     */
    private boolean isClickViewHasOnClickListener(View v, MotionEvent e) {
        // Depth-first search. A view with a click listener decides alone whether the raw screen
        // point falls inside its visible on-screen rect, and its children are not checked.
        // Otherwise each child is tried until one matches. Example: a button visible from screen x
        // 100 to 200 matches a tap at raw x 150 when y also lies within its rect.
        if (v.hasOnClickListeners()) {
            float rawX = e.getRawX();
            float rawY = e.getRawY();

            Rect localRect = new Rect();
            v.getGlobalVisibleRect(localRect);

            // All four edges are inclusive.
            return rawX >= localRect.left && rawX <= localRect.right && rawY >= localRect.top && rawY <= localRect.bottom;
        }

        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (isClickViewHasOnClickListener(child, e)) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isAnyViewHolderShowHiddenDeleteLayout() {
        // Every adapter position is scanned, but only bound holders are non-null, so rows that are
        // not laid out are skipped. This needs an adapter to be set.
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            BaseRecyclerViewHolder holder = (BaseRecyclerViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.isHiddenLayoutShown()) {
                return true;
            }
        }
        return false;
    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The return value only goes back to the detector, whose result is ignored above.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // A row that is itself scrolled open never produces a click.
                if (!((BaseRecyclerViewHolder) holder).isHiddenLayoutShown()) {
                    if (isClickViewHasOnClickListener(view, e)) {
                        return false;
                    }
                    // A tap on a closed row while another row is open gives no click either.
                    // SwipeRecyclerView closes open rows on touch down.
                    if (!isAnyViewHolderShowHiddenDeleteLayout()) {
                        OnRecyclerItemClickListener.this.onItemClick(holder);
                    }
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // Only this row's own state is checked; other open rows do not block a long press.
                if (!((BaseRecyclerViewHolder) holder).isHiddenLayoutShown()) {
                    OnRecyclerItemClickListener.this.onItemLongClick(holder);
                }
            }
        }
    }

}
