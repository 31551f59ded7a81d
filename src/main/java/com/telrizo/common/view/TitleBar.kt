/*
 * Title bar built from the title_bar layout and styled from the title_bar attributes: background,
 * title text, size and colour, left and right icons, and right text. Each optional part whose
 * attribute is missing or empty is made INVISIBLE, so it keeps its space in the constraint layout.
 * The icon and right-text views are exposed to callers, and the setters make their views visible
 * again.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrizo.common.R

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val tvTitle: TextView
    private val ivLeft: ImageView
    private val ivRight: ImageView
    private val tvRight: TextView

    init {
        // With this as root, the layout is attached here and the returned view is this bar itself,
        // so the background colour below applies to the whole bar.
        val view = LayoutInflater.from(context).inflate(R.layout.title_bar, this)
        tvTitle = view.findViewById(R.id.tv_title)
        ivLeft = view.findViewById(R.id.iv_left)
        ivRight = view.findViewById(R.id.iv_right)
        tvRight = view.findViewById(R.id.tv_right)

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.title_bar)
        val backgroundColor = typeArray.getColor(R.styleable.title_bar_background_color, Color.WHITE)
        view.setBackgroundColor(backgroundColor)
        // Default 18sp; the value is resolved to pixels and applied in pixel units.
        val titleSize = typeArray.getDimension(
            R.styleable.title_bar_title_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        )
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        val titleColor =
            typeArray.getColor(R.styleable.title_bar_title_color, Color.parseColor("#242424"))
        tvTitle.setTextColor(titleColor)
        val title = typeArray.getText(R.styleable.title_bar_title_text)
        // -1 marks an absent icon attribute; the checks below hide the matching view instead of
        // loading a resource.
        val leftSrc = typeArray.getResourceId(R.styleable.title_bar_left_src, -1)
        val rightSrc = typeArray.getResourceId(R.styleable.title_bar_right_src, -1)
        val rightText = typeArray.getString(R.styleable.title_bar_right_text)
        val rightTextSize = typeArray.getDimension(
            R.styleable.title_bar_right_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        )
        val rightTextColor =
            typeArray.getColor(R.styleable.title_bar_right_text_color, Color.BLACK)
        tvRight.setTextColor(rightTextColor)
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        // Recycled only after every attribute is read, since the values used below are already
        // held in locals.
        typeArray.recycle()

        if (rightSrc == -1) {
            ivRight.visibility = View.INVISIBLE
        } else {
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(rightSrc)
        }

        if (leftSrc == -1) {
            ivLeft.visibility = View.INVISIBLE
        } else {
            ivLeft.visibility = View.VISIBLE
            ivLeft.setImageResource(leftSrc)
        }

        if (rightText.isNullOrEmpty()) {
            tvRight.visibility = View.INVISIBLE
        } else {
            tvRight.visibility = View.VISIBLE
            tvRight.text = rightText
        }

        if (title.isNullOrEmpty()) {
            tvTitle.visibility = View.INVISIBLE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
    }

    /**
     * Returns the view itself, so callers can set listeners or images on it directly.
     */
    val leftImage get() = ivLeft

    val rightText get() = tvRight

    val rightImage get() = ivRight

    /**
     * Shows the title even for null or empty text, unlike init, which hides it in that case.
     */
    fun setTitle(title: String?){
        tvTitle.text = title
        tvTitle.visibility=View.VISIBLE
    }

    fun setRightText(text:String?){
        tvRight.text=text
        tvRight.visibility=View.VISIBLE
    }
    /**
     * Uses INVISIBLE rather than GONE, matching init, so the bar's layout does not shift.
     */
    fun setRightTextVisible(visible: Boolean){
        tvRight.visibility=if(visible) View.VISIBLE else View.INVISIBLE
    }

}
