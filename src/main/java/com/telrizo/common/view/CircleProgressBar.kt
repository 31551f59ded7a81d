/*
 * Draws a circular progress ring: a pale blue full circle as the track, a darker blue arc for
 * progress that starts at the top and sweeps clockwise, and the whole-number percentage centred as
 * text. setCurrent redraws at once; setMax only stores the value, so it shows on the next draw.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度条
 */
class CircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * 默认100
     */
    private var _max = 100

    /**
     * 默认0
     */
    private var _current: Int = 0

    private val _arcWidth = 20f

    /**
     * 画笔
     */
    private val _paint: Paint

    private var _width: Float = 0f

    private val _rectF: RectF

    private val _rect: Rect

    init {
        _paint = Paint()
        _paint.isAntiAlias = true

        _rectF = RectF()

        _rect = Rect()
    }

    /**
     * 设置当前进度
     *
     * @param value 参数
     */
    fun setCurrent(value: Int) {
        _current = value
        invalidate()
    }

    /**
     * 设置最大进度
     *
     * @param value 参数
     */
    fun setMax(value: Int) {
        _max = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both centre coordinates are taken from this width, so the circle's centre is (width/2,
        // width/2).
        _width = measuredWidth.toFloat()
    }

    private var alpha = 0
    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        //先绘制圆环
        _paint.style = Paint.Style.STROKE
        _paint.strokeWidth = _arcWidth
        _paint.color = Color.rgb(222, 235, 243)
        _paint.strokeCap = Paint.Cap.ROUND
        val center = _width / 2
        // The track radius width/2 − 20 matches the arc's oval, which is inset 20 on each side, so
        // the progress arc lies over the track.
        val radius = center - _arcWidth
        canvas.drawCircle(center, center, radius, _paint)

        //再绘制圆形进度
        _paint.color = Color.rgb(43, 114, 196)
        // Opacity grows with progress as current/max × 280, capped at 255. At a max of 100, 50
        // gives 140 and 92 or more gives 255; alpha is never changed in this class.
        _paint.alpha =(alpha + _current.toFloat() / _max * 280).toInt().coerceAtMost(255)
        _rectF[_arcWidth, _arcWidth, _width - _arcWidth] = _width - _arcWidth
        // Sweep and percentage use integer division, so 1 of 3 draws 120° and shows 33%.
        canvas.drawArc(_rectF, 270f, (_current * 360 / _max).toFloat(), false, _paint)

        //绘制百分比文字
        val percentString = "${_current * 100 / _max}%"
        _paint.strokeWidth = 4f
        _paint.textSize = 40f
        // The text is centred from its measured bounds: half its width left of the centre and half
        // its height below it.
        _paint.getTextBounds(percentString, 0, percentString.length, _rect)
        _paint.color = Color.rgb(108, 146, 201)
        canvas.drawText(
            percentString,
            center - _rect.width() / 2,
            center + _rect.height() / 2, _paint
        )
    }
}
