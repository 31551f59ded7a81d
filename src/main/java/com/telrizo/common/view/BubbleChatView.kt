/*
 * Draws a fixed-size white speech bubble, a rounded rectangle with a small triangle pointing out
 * of its right edge, and stacks three tappable text labels inside it. The shape is built once in
 * init and painted in dispatchDraw before the children, so the labels sit on top. onMeasure
 * records the label height that onLayout uses to space the labels, and a tap on label i reports
 * index i to the callback.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.telrizo.util.dp2px

class BubbleChatView(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {

    val RADIUS = 8.dp2px(context)
    val HOR_LINE = 72.dp2px(context)
    val VER_LINE = 112.dp2px(context)
    var SPACE = 4.dp2px(context)
    val mPaint = Paint()
    val mPath = Path()
    val mTrianglePath = Path()
    private lateinit var itemClick: (view: BubbleChatView, index: Int) -> Unit
    var textHeight = 0

    init {
        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL
        mPath.addRoundRect(RectF(0f, 0f, HOR_LINE, VER_LINE), RADIUS, RADIUS, Path.Direction.CW)
        // The triangle's base lies on the rectangle's right edge, 2 × SPACE tall and vertically
        // centred, and its tip sits RADIUS further right, inside the measured width HOR_LINE +
        // RADIUS. The path is built only here, so later changes to SPACE don't reshape it.
        mTrianglePath.moveTo(HOR_LINE, VER_LINE / 2 - SPACE)
        mTrianglePath.lineTo(RADIUS + HOR_LINE, VER_LINE / 2)
        mTrianglePath.lineTo(HOR_LINE, VER_LINE / 2 + SPACE)
        mTrianglePath.close()
        mPath.addPath(mTrianglePath)
        var list = arrayOf("线索列表", "项目列表", "客户列表")
        for (i in 0..2) {
            var button = TextView(context)
            button.text = list[i]
            button.textSize = 12f
            button.setTextColor(Color.parseColor("#242424"))
            // Each label captures its own loop index; itemClick is lateinit, so
            // setOnItemClickListener must be called before any label is tapped.
            button.setOnClickListener { itemClick.invoke(this, i) }
            addView(button)
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.drawPath(mPath, mPaint)
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEach {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
            // Only the last child's height is kept, and onLayout uses it for all three labels.
            textHeight = it.measuredHeight
        }
        setMeasuredDimension((HOR_LINE + RADIUS).toInt(), VER_LINE.toInt())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // equal gaps above, between and below the three items
        val space = (VER_LINE - textHeight * 3) / 4
        var top = 0f
        children.forEach {
            var l = (HOR_LINE - it.measuredWidth) / 2
            var r = (HOR_LINE - it.measuredWidth) / 2 + it.measuredWidth
            // Labels are centred across HOR_LINE only, not the tip. With a 112dp height and 16dp
            // labels, the gap is (112 − 48) / 4 = 16, giving tops at 16, 48 and 80.
            var t = top + space
            var b = t + it.measuredHeight
            it.layout(l.toInt(), t.toInt(), r.toInt(), b.toInt())
            top = b
        }
    }

    fun setOnItemClickListener(block: (view: BubbleChatView, index: Int) -> Unit) {
        itemClick = block
    }
}
