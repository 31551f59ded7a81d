package com.telrizo.common.view.indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telrizo.common.R

/**
 * A column of letters (A–Z, #) at the right edge. Touching or sliding over it reports each letter
 * reached once; while touched, the current letter also shows in a circle to the bar's left.
 */
class LetterSideBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val density = resources.displayMetrics.density
    private val barBackground: Int
    private val barWidth: Float
    private val barPadding: Float
    private val contentPadding: Float
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; isFakeBoldText = true }
    private val hintCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val hintTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val hintCircleRadius: Float
    private var selected = -1
    private var onLetterChangeListener: ((String) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LetterSideBarView)
        barBackground = a.getColor(R.styleable.LetterSideBarView_backgroundColor, Color.TRANSPARENT)
        barWidth = a.getDimension(R.styleable.LetterSideBarView_barWidth, 20 * density)
        barPadding = a.getDimension(R.styleable.LetterSideBarView_barPadding, 0f)
        contentPadding = a.getDimension(R.styleable.LetterSideBarView_contentPadding, 4 * density)
        textPaint.color = a.getColor(R.styleable.LetterSideBarView_textColor, Color.parseColor("#666666"))
        textPaint.textSize = a.getDimension(R.styleable.LetterSideBarView_textSize, 11 * density)
        selectPaint.color = a.getColor(R.styleable.LetterSideBarView_selectTextColor, Color.parseColor("#F75C3D"))
        selectPaint.textSize = a.getDimension(R.styleable.LetterSideBarView_selectTextSize, 13 * density)
        hintCirclePaint.color = a.getColor(R.styleable.LetterSideBarView_hintCircleColor, Color.parseColor("#F75C3D"))
        hintCircleRadius = a.getDimension(R.styleable.LetterSideBarView_hintCircleRadius, 24 * density)
        hintTextPaint.color = a.getColor(R.styleable.LetterSideBarView_hintTextColor, Color.WHITE)
        hintTextPaint.textSize = a.getDimension(R.styleable.LetterSideBarView_hintTextSize, 24 * density)
        strokePaint.color = a.getColor(R.styleable.LetterSideBarView_strokeColor, Color.TRANSPARENT)
        a.recycle()
        barPaint.color = barBackground
    }

    fun setOnLetterChangeListener(onLetterChangeListener: (String) -> Unit) {
        this.onLetterChangeListener = onLetterChangeListener
    }

    private val barLeft get() = width - barWidth - barPadding
    private val itemHeight get() = (height - 2 * contentPadding) / letters.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(barLeft, 0f, width - barPadding, height.toFloat(), barPaint)
        canvas.drawRect(barLeft, 0f, width - barPadding, height.toFloat(), strokePaint)
        val centerX = barLeft + barWidth / 2
        letters.forEachIndexed { i, letter ->
            val paint = if (i == selected) selectPaint else textPaint
            val y = contentPadding + itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(letter, centerX, y, paint)
        }
        if (selected >= 0) {
            val cx = barLeft - hintCircleRadius - 8 * density
            val cy = (contentPadding + itemHeight * (selected + 0.5f)).coerceIn(hintCircleRadius, height - hintCircleRadius)
            canvas.drawCircle(cx, cy, hintCircleRadius, hintCirclePaint)
            canvas.drawText(letters[selected], cx, cy - (hintTextPaint.ascent() + hintTextPaint.descent()) / 2, hintTextPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (event.x < barLeft) return false else select(event.y)
            MotionEvent.ACTION_MOVE -> select(event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                invalidate()
            }
        }
        return true
    }

    private fun select(y: Float) {
        val index = ((y - contentPadding) / itemHeight).toInt().coerceIn(0, letters.size - 1)
        if (index != selected) {
            selected = index
            onLetterChangeListener?.invoke(letters[index])
            invalidate()
        }
    }
}
