package com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.obverio.common.util.L

/**
 * A row counts as closed when its itemView scrollX is 0. Taps and long presses act only on closed
 * rows.
 */
abstract class MySwipeRecyclerOnItemClickListener(
    private val recyclerView: MySwipeRecyclerView,
    val longClickEnable: Boolean
) : RecyclerView.OnItemTouchListener {
    private inner class ItemTouchHelperGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child: View? = recyclerView.findChildViewUnder(e.x, e.y)
            /**
             * Check if the MyRightMenuViewHolder is hidden or not.
             */
            if (child != null && child.scrollX == 0) {
                /**
                 * Check if the clickView has single tap callback included.
                 */
                if (isClickViewHasOnClickListener(child, e))
                    // The tap landed on an inner view with its own click listener, so only that
                    // listener handles it and onItemClick is not called.
                    return false
                else {
                    /**
                     * Check if there is any other view holder has hidden right menu.
                     */
                    if (!isAnyViewHolderShowHiddenDeleteLayout()) {
                        // While any row has its menu open, tapping a closed row does not call
                        // onItemClick.
                        onItemClick(recyclerView.getChildViewHolder(child))
                    }
                }
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (longClickEnable) {
                val child: View = recyclerView.findChildViewUnder(e.x, e.y) ?: return
                if (child.scrollX == 0) {
                    onItemLongClick(recyclerView.getChildViewHolder(child))
                }
            }
        }
    }

    protected abstract fun onItemClick(vh: RecyclerView.ViewHolder)
    protected abstract fun onItemLongClick(vh: RecyclerView.ViewHolder)

    private val mGestureDetector = GestureDetectorCompat(
        recyclerView.context,
        ItemTouchHelperGestureListener()
    )

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The detector only observes. Returning false lets RecyclerView keep scrolling normally
        // and lets children still receive the events.
        mGestureDetector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        mGestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        L.d("Recycler", disallowIntercept.toString())
    }

    /**
     * Check if the click view has SingleTapUp event callback or not.
     *
     * @param v click view
     * @param e MotionEvent input
     * @return is tap inside a view that accepts click callback
     */
    private fun isClickViewHasOnClickListener(v: View, e: MotionEvent): Boolean {
        // The first view with a listener found depth-first decides: the tap must fall inside its
        // visible rect, edges included. Children of a view that has a listener are not searched.
        if (v.hasOnClickListeners()) {
            val rawX = e.rawX
            val rawY = e.rawY
            val rect = Rect()
            v.getGlobalVisibleRect(rect)
            return (rawX >= rect.left) and (rawX <= rect.right) and
                    (rawY >= rect.top) and (rawY <= rect.bottom)
        }
        if (v is ViewGroup) {
            val childCount = v.childCount
            for (i in 0 until childCount) {
                val child = v.getChildAt(i)
                if (isClickViewHasOnClickListener(child, e)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Check if any view holder have hidden delete layout.
     *
     * @return if there is any view holder hidden or not
     */
    private fun isAnyViewHolderShowHiddenDeleteLayout(): Boolean {

        val adp = recyclerView.adapter ?: return false
        // Positions without a laid-out holder are skipped, so only rows currently on screen count.
        // Each tap scans every adapter position.
        for (i in 0 until adp.itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null) {
                val scrollX = holder.itemView.scrollX
                if (scrollX != 0) return true
            }
        }
        return false
    }
}
