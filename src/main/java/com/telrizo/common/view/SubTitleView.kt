/*
 * Draws one row made of an image followed by a bold text label, configured from the sub_title
 * styled attributes. The init block builds both children and adds the image first, then the text.
 * onMeasure sizes the row from them, and onLayout places the text after the image, relying on that
 * order. viewMargin is the gap used by both measuring and layout, and setText replaces the label
 * later.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.telrizo.common.R
import com.telrizo.util.dp2px
import kotlin.math.abs

class SubTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs) {
    private val titleView: TextView = TextView(context)
    private val indicator: ImageView = ImageView(context)
    /**
     * Gap between image and text, used as the text's left margin in onMeasure and as its x offset
     * in onLayout, so the two stay in step.
     */
    private val viewMargin: Float = 8.dp2px(context)

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.sub_title)
        val text = typeArray.getText(R.styleable.sub_title_text)
        val indicatorSrc =
            typeArray.getResourceId(R.styleable.sub_title_indicator_src, R.drawable.vertical_blue_line)
        // Default is 16 sp, converted to pixels; the value is applied in pixel units below.
        val textSize = typeArray.getDimension(
            R.styleable.sub_title_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
        )
        val color = typeArray.getColor(R.styleable.sub_title_text_color, Color.parseColor("#242424"))
        // LinearLayout.LayoutParams is a MarginLayoutParams, so onMeasure picks up this
        // leftMargin. The image below gets plain LayoutParams and adds no margin.
        val layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = viewMargin.toInt()
        }

        titleView.layoutParams = layoutParams
        indicator.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        titleView.text = text
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        titleView.setTextColor(color)
        indicator.setImageResource(indicatorSrc)
        typeArray.recycle()

        // The image must be added before the text, because onLayout sets the text's x from the
        // image width seen earlier in the same loop.
        addView(indicator)
        addView(titleView)
    }

    // Width is the sum of the children's widths plus their horizontal margins; height is the tallest child.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        children.forEach { child ->
            child.measure(widthMeasureSpec, heightMeasureSpec)
            // The parent's specs are passed to each child unchanged. Example: an image of 4 px,
            // text of 100 px and a margin of 24 px give a width of 128.
            width += child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            if (height > child.measuredHeight) {
                return@forEach
            }
            height = child.measuredHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0f
        var top = 0
        children.forEach { child ->
            top = (abs(b - t - child.measuredHeight) / 2)
            when (child) {
                is ImageView -> {
                    left = child.measuredWidth.toFloat()
                    child.layout(0, top, child.measuredWidth, top + child.measuredHeight)
                }
                is TextView -> {
                    child.layout(
                        (left + viewMargin).toInt(),
                        top,
                        (left + child.measuredWidth + viewMargin).toInt(),
                        top + child.measuredHeight
                    )
                }
            }
        }
    }

    fun setText(text: String?) {
        titleView.text = text
    }
}
