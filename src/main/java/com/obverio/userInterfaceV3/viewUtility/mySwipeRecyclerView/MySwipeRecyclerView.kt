/*
 * Turns a RecyclerView into a list whose rows slide left to reveal a menu on their right side, and
 * passes item taps, long presses and drag-to-reorder on to callbacks set by the owner.
 * onTouchEvent sorts each gesture. On down it records the start point and collapses other open
 * rows. The first move picks horizontal or vertical by angle. Horizontal moves scroll the touched
 * row's itemView with scrollBy, and on release a spring animation snaps it fully open or closed.
 * Reordering runs through an ItemTouchHelper that takes its movement flags and moves from the
 * registered callbacks and starts only from startDrag.
 */
package com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obverio.common.util.CommonFunc
import kotlin.math.abs
import kotlin.math.sign

class MySwipeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {
    @Suppress("PrivatePropertyName")
    private val className = this::class.java.simpleName

    private enum class EMoveMode { Unknown, HorizontalMove, VerticalMove, Disable}
    /**
     * Decided once per gesture: reset to Unknown on down and on up or cancel, then fixed by the
     * first move that leaves the down point.
     */
    private var moveMode = EMoveMode.Unknown
    private var onItemClickCallback: ((RecyclerView.ViewHolder) -> Unit)? = null
    private var onItemLongClickCallback: ((RecyclerView.ViewHolder) -> Unit)? = null
    private var onItemMoveCallback: ((recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) -> Boolean)? = null
    private var onItemMoveDoneCallback: (() -> Unit)? = null
    private var onGetMovementFlagsCallback: ((recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) -> Int)? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Last x seen during a horizontal slide, so each move scrolls the row by the change since the
     * previous event rather than since down.
     */
    private var preX = 0f
    private var touchDownView: View? = null
    private var holderView : View? = null
    /**
     * Down point, used for the angle test and for the net direction of the gesture on release.
     */
    private var xDown = 0f
    private var yDown = 0f
    /**
     * True only when the touched row has a right menu wider than zero; rightMenuWidth is then the
     * open scroll position and maxLeftOffset (the row's full width) the farthest scrollX allowed
     * while dragging.
     */
    private var isHolderCanSwipeLeft = false
    private var maxLeftOffset = 0f
    private var rightMenuWidth = 0f

    init {
        addOnItemTouchListener(object : MySwipeRecyclerOnItemClickListener(this, true) {
            override fun onItemClick(vh: RecyclerView.ViewHolder) {
                onItemClickCallback?.invoke(vh)
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // Open menus are collapsed only when a long-press callback is registered.
                if(onItemLongClickCallback != null) {
                    hideAllRightMenu()
                    onItemLongClickCallback?.invoke(vh)
                }
            }
        })

        // Long-press drag and swipe are both off, so a drag begins only through startDrag, and
        // without a flags callback no direction is allowed.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun isItemViewSwipeEnabled(): Boolean { return false }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return onGetMovementFlagsCallback?.invoke(recyclerView, viewHolder) ?: makeMovementFlags(0, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return onItemMoveCallback?.invoke(recyclerView, viewHolder, target) ?: false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // The dragged row is dimmed to 0.8; clearView restores full alpha and reports the
                // end of the drag via onItemMoveDone.
                if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.alpha = 0.8f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1f
                onItemMoveDoneCallback?.invoke()
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Auto-scroll speed while dragging past the edge, capped at 15px per step
            override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long): Int {
                // Speed depends only on the overshoot, not on elapsed time: -20 px gives direction
                // -1 and 6.0, so -6; 100 px gives 30, capped to 15.
                val direction = sign(viewSizeOutOfBounds.toFloat()).toInt()
                var outOfBoundsRatio = abs(viewSizeOutOfBounds) * 0.3
                val cappedBoundsRatio = if (outOfBoundsRatio > 15) 15 else outOfBoundsRatio.toInt()
                return direction * cappedBoundsRatio
            }
        })

        itemTouchHelper!!.attachToRecyclerView(this)
    }

    fun onItemClick(callback: (ViewHolder) -> Unit) {
        onItemClickCallback = callback
    }

    fun onItemLongClick(callback: (ViewHolder) -> Unit) {
        onItemLongClickCallback = callback
    }

    fun onGetMovementFlags(callback: (recyclerView: RecyclerView, viewHolder: ViewHolder) -> Int) {
        onGetMovementFlagsCallback = callback
    }

    fun onItemMove(callback: (recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder) -> Boolean) {
        onItemMoveCallback = callback
    }

    fun onItemMoveDone(callback: () -> Unit) {
        onItemMoveDoneCallback = callback
    }

    fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    fun addSeparator(bgColor: Int, dividerColor : Int, dividerHeight : Int, paddingStart : Int, paddingEnd: Int) {
        addItemDecoration(MySwipeRecyclerViewDivider(context, DividerItemDecoration.VERTICAL, bgColor, dividerColor, dividerHeight, paddingStart, paddingEnd))
    }

    /**
     * Runs once, when a gesture is judged horizontal, binding holderView to the row found on down.
     * The cast throws if that row's holder is not a MySwipeRecyclerViewHolder.
     */
    private fun waitToHandleViewInitial() {
        if(touchDownView == null) {
            // With no row under the finger, down already cleared isHolderCanSwipeLeft, so the
            // slide branch stays off.
            return
        }

        val dataViewHolder = getChildViewHolder(touchDownView!!) as MySwipeRecyclerViewHolder<*>
        holderView = touchDownView
        isHolderCanSwipeLeft = rightMenuLayoutWidth(dataViewHolder) > 0f
        if(isHolderCanSwipeLeft) {
            rightMenuWidth = rightMenuLayoutWidth(dataViewHolder)
            maxLeftOffset = holderView?.width?.toFloat() ?: 0f
        }
    }

    fun hideAllRightMenu() {
        hideOtherViewsMenu(null)
    }

    /**
     * Collapses every attached child with a nonzero scrollX except viewSelected; null collapses
     * them all.
     */
    private fun hideOtherViewsMenu(viewSelected: View?) {
        for(i in 0 until childCount) {
            val view = getChildAt(i)
            if(view != viewSelected && view.scrollX != 0) {
                hideRightMenu(view)
            }
        }
    }

    private fun showRightMenu(view : View?)
    {
        // Skips a row already resting exactly at the open position.
        if (view == null || rightMenuWidth - view.scrollX == 0f) {
            return
        }
        startSpringAnimation(view, rightMenuWidth)
    }

    private fun hideRightMenu(view: View?) {
        if(view == null || view.scrollX == 0) {
            return
        }

        startSpringAnimation(view, 0f)
    }

    private fun startSpringAnimation(viewToMove : View,  finalX: Float) {
        // Animates scrollX to finalX with a soft, non-bouncing spring; the start velocity is the
        // same positive 10dp in pixels whether opening or closing.
        val springAnim = SpringAnimation(viewToMove, SpringAnimation.SCROLL_X, finalX)
        springAnim.spring.stiffness = SpringForce.STIFFNESS_LOW
        springAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        springAnim.setStartVelocity(CommonFunc.dpToPx(context, 10).toFloat())
        springAnim.start()
    }

    // A move counts as horizontal when it stays within 30 degrees of the x axis
    private fun isHorizontalMove(eventX : Float, eventY: Float): Boolean {
        // tan(30°) is about 0.577. deltaX 20 with deltaY 10 gives 0.5, so horizontal; with deltaY
        // 12 it gives 0.6, so vertical. deltaX 0 is always vertical.
        val angleThreshold = 30L
        val deltaX = eventX - xDown
        val deltaY = eventY - yDown
        return deltaX != 0f && abs(deltaY / deltaX) <= Math.tan(Math.toRadians(angleThreshold.toDouble()))
    }

    private fun rightMenuLayoutWidth(viewHolder: MySwipeRecyclerViewHolder<*>) : Float {
        // Zero when the holder has no menu view or it has not been laid out yet, which leaves the
        // row unable to swipe.
        return viewHolder.getRightMenuLayout()?.width?.toFloat() ?: 0f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Grid layouts and null events skip the swipe handling entirely.
        if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager || e == null) {
            return super.onTouchEvent(e)
        }

        val eventX = e.x
        val eventY = e.y
        when(e.action) {
            MotionEvent.ACTION_DOWN -> {
                moveMode = EMoveMode.Unknown
                xDown = eventX
                yDown = eventY
                preX = eventX
                touchDownView = findChildViewUnder(eventX, eventY)
                // A down on a row leaves that row's menu open so it can be dragged further; a down
                // on empty space closes every menu.
                hideOtherViewsMenu(touchDownView)
                if (touchDownView != null) {
                    moveMode = EMoveMode.Unknown
                } else {
                    isHolderCanSwipeLeft = false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The first move away from the down point fixes the mode. A vertical gesture
                // closes all menus so the list scrolls with none left open.
                if(moveMode == EMoveMode.Unknown && (eventX != xDown || eventY != yDown)) {
                    if(isHorizontalMove(eventX, eventY)) {
                        moveMode = EMoveMode.HorizontalMove
                        waitToHandleViewInitial()
                    } else {
                        moveMode = EMoveMode.VerticalMove
                        hideAllRightMenu()
                    }
                }

                // Returning true without calling super keeps the list from scrolling while a row
                // slides.
                if(moveMode == EMoveMode.HorizontalMove && isHolderCanSwipeLeft && holderView != null) {
                    val scrollX = holderView!!.scrollX
                    // Positive when the finger moves left, which raises scrollX and pulls the row
                    // left.
                    val deltaX = preX - eventX
                    if(scrollX == 0) {
                        // A closed row opens only leftward; rightward movement at zero is ignored.
                        if(deltaX > 0) {
                            holderView?.scrollBy(deltaX.toInt(), 0)
                        }
                    } else if(scrollX > 0) {
                        if(deltaX > 0) {
                            // Clamp example: maxLeftOffset 1080, scrollX 1000, deltaX 100 scrolls
                            // only 80 to land on 1080.
                            val realDeltaX = if (scrollX + deltaX >= maxLeftOffset) {
                                maxLeftOffset - scrollX.toFloat()
                            }
                            else {
                                deltaX
                            }
                            holderView?.scrollBy(realDeltaX.toInt(), 0)
                        } else {
                            // Rightward movement is not clamped, so scrollX can pass below zero;
                            // the next move resets it below.
                            holderView?.scrollBy(deltaX.toInt(), 0)
                        }
                    } else {
                        holderView?.scrollBy(-scrollX, 0)
                    }

                    preX = eventX
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if(moveMode == EMoveMode.HorizontalMove) {
                    if(holderView != null && isHolderCanSwipeLeft) {
                        // Decided by net direction from down: a leftward release opens once
                        // scrollX reaches a third of the menu width, a rightward one stays open
                        // only past two thirds. With width 300, leftward at 120 opens; rightward
                        // at 180 closes. Zero net movement leaves the row where it is.
                        val deltaX = eventX - xDown
                        if(deltaX < 0) {
                            if(holderView!!.scrollX >= (rightMenuWidth / 3)) {
                                showRightMenu(holderView)
                            } else {
                                hideRightMenu(holderView)
                            }
                        } else if(deltaX > 0) {
                            if(holderView!!.scrollX < (rightMenuWidth / 3 * 2)) {
                                hideRightMenu(holderView)
                            } else {
                                showRightMenu(holderView)
                            }
                        }
                    }
                } else if(moveMode == EMoveMode.Disable) {
                    moveMode = EMoveMode.Unknown
                }
                moveMode = EMoveMode.Unknown
            }
        }
        return super.onTouchEvent(e)
    }
}
