// Stand-in for BRV's DefaultDecoration (com.drake.brv), the divider that `RecyclerView.divider{}` adds;
// BRV is not served by any Maven registry. Leaves a gap of the divider's width between items and fills it
// with the divider colour (transparent unless setColor is called).
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Unset: horizontal lines, or vertical ones in a horizontal linear list. */
    var orientation: DividerOrientation? = null

    /** Also a divider before the first row (column). */
    var startVisible = false
        @JvmName("assignStartVisible") set

    /** Also a divider after the last row (column). */
    var endVisible = false
        @JvmName("assignEndVisible") set

    private var size = 1
    private val paint = Paint().apply { color = Color.TRANSPARENT }

    /** [width] in px, or in dp when [dp] is true. */
    fun setDivider(width: Int, dp: Boolean = false) {
        size = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val lm = parent.layoutManager
        val spans = (lm as? GridLayoutManager)?.spanCount ?: 1
        val orientation = orientation ?: if (lm is LinearLayoutManager && lm !is GridLayoutManager &&
            lm.orientation == RecyclerView.HORIZONTAL) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL
        val line = position / spans
        val lines = (count + spans - 1) / spans
        val before = if (line == 0 && startVisible) size else 0
        val after = if (line < lines - 1 || endVisible) size else 0
        when (orientation) {
            DividerOrientation.HORIZONTAL -> outRect.set(0, before, 0, after)
            DividerOrientation.VERTICAL -> outRect.set(before, 0, after, 0)
            DividerOrientation.GRID -> {
                // Equal cell widths: each cell gives up its share of the gaps between columns (and edges).
                val column = position % spans
                val edges = startVisible || endVisible
                val left = if (edges) size - column * size / spans else column * size / spans
                val right = if (edges) (column + 1) * size / spans else size - (column + 1) * size / spans
                outRect.set(left, before, right, after)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(paint.color) == 0) return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val l = (child.left - lp.leftMargin).toFloat()
            val t = (child.top - lp.topMargin).toFloat()
            val r = (child.right + lp.rightMargin).toFloat()
            val b = (child.bottom + lp.bottomMargin).toFloat()
            canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), t, paint)
            canvas.drawRect(bounds.left.toFloat(), b, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            canvas.drawRect(bounds.left.toFloat(), t, l, b, paint)
            canvas.drawRect(r, t, bounds.right.toFloat(), b, paint)
        }
    }
}
