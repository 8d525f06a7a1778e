/*
 * Draws a separator after each RecyclerView row. getItemOffsets reserves dividerHeightPx of space
 * below each child, or to its right for any orientation other than VERTICAL, and onDraw paints
 * that strip under the rows. The strip is split into three rectangles: the start and end insets in
 * the background colour, and the middle in the divider colour. All sizes are converted from dp to
 * whole pixels once, at construction.
 */
package com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A dividerHeight (dp) line in dividerColor under each row, inset by paddingStart/paddingEnd (dp);
 * the insets are filled with bgColor. Both colours are colour resource ids.
 */
class MySwipeRecyclerViewDivider(
    context: Context,
    private val orientation: Int,
    bgColor: Int,
    dividerColor: Int,
    dividerHeight: Int,
    paddingStart: Int,
    paddingEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Each dp value becomes pixels by multiplying by the density and truncating. At density 3, a 1
     * dp divider is 3 px and 16 dp of padding is 48 px. At density 1.5, 0.5 dp gives 0.75, which
     * truncates to 0.
     */
    private val density = context.resources.displayMetrics.density
    private val dividerHeightPx = (dividerHeight * density).toInt()
    private val paddingStartPx = (paddingStart * density).toInt()
    private val paddingEndPx = (paddingEnd * density).toInt()

    private val bgPaint = Paint().apply {
        color = ContextCompat.getColor(context, bgColor)
        style = Paint.Style.FILL
    }
    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, dividerColor)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeightPx)
        } else {
            outRect.set(0, 0, dividerHeightPx, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A height that truncated to 0 reserves no space in getItemOffsets and draws nothing here.
        if (dividerHeightPx <= 0) {
            return
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The cast holds because RecyclerView gives its children RecyclerView.LayoutParams;
            // the margin places the strip just outside the row.
            val params = child.layoutParams as RecyclerView.LayoutParams

            if (orientation == DividerItemDecoration.VERTICAL) {
                // translationY is added so the strip follows a row while it is moved or animated,
                // rather than staying at its layout position.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                val bottom = top + dividerHeightPx
                val left = child.left
                val right = child.right
                c.drawRect(left.toFloat(), top.toFloat(), (left + paddingStartPx).toFloat(), bottom.toFloat(), bgPaint)
                c.drawRect((right - paddingEndPx).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), bgPaint)
                c.drawRect((left + paddingStartPx).toFloat(), top.toFloat(), (right - paddingEndPx).toFloat(), bottom.toFloat(), dividerPaint)
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                val right = left + dividerHeightPx
                val top = child.top
                val bottom = child.bottom
                // In this orientation paddingStart insets the strip from the row's top and
                // paddingEnd from its bottom.
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + paddingStartPx).toFloat(), bgPaint)
                c.drawRect(left.toFloat(), (bottom - paddingEndPx).toFloat(), right.toFloat(), bottom.toFloat(), bgPaint)
                c.drawRect(left.toFloat(), (top + paddingStartPx).toFloat(), right.toFloat(), (bottom - paddingEndPx).toFloat(), dividerPaint)
            }
        }
    }
}
