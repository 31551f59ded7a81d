/*
 * Darkens everything around a centred scan window by painting four translucent black rectangles:
 * full-width bands above and below the window and side strips left and right of it. setPreviewSize
 * must run first. It fixes the view's height to the preview's aspect ratio at screen width,
 * computes the rectangles and redraws. Until then, onMeasure falls back to the default and onDraw
 * paints nothing.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.telrizo.util.dp2px
import com.telrizo.util.screenWidth

class ScanView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val lineWidth = 1.dp2px(context)
    private var mPreviewWidth = 0
    private var mPreviewHeight = 0
    private var trueHeight = 0
    private val mPaint = Paint()
    private var leftRect: Rect? = null
    private var rightRect: Rect? = null
    private var topRect: Rect? = null
    private var bottomRect: Rect? = null
    private var scanWidth = 0
    private var scanHeight = 0

    init {
        mPaint.isAntiAlias = true
        // Color.parseColor reads #AARRGGBB, so this is black at alpha 0x80, about half opaque.
        mPaint.color = Color.parseColor("#80000000")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (topRect != null && bottomRect != null && leftRect != null && rightRect != null) {
            canvas?.drawRect(topRect!!, mPaint)
            canvas?.drawRect(bottomRect!!, mPaint)
            canvas?.drawRect(leftRect!!, mPaint)
            canvas?.drawRect(rightRect!!, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mPreviewWidth > 0 && trueHeight > 0) {
            // Once a preview size is known, the parent's measure specs are ignored.
            setMeasuredDimension(mPreviewWidth, trueHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setPreviewSize(previewWidth: Int, previewHeight: Int) {
        this.mPreviewHeight = previewHeight
        this.mPreviewWidth = previewWidth
        // The height follows the preview aspect at screen width, and previewWidth must be
        // non-zero. Preview 1280×720 on a 1080 screen gives 607, with l = 108 and t = 61.
        trueHeight = screenWidth(context) * mPreviewHeight / mPreviewWidth
        // The window is 80% of the preview as shown at screen width, in each dimension.
        scanWidth = (screenWidth(context) * 0.8).toInt()
        scanHeight = (trueHeight * 0.8).toInt()
        // l and t are the margins that centre the window. The side strips cover only the window's
        // height, from t to b, so they don't overlap the top and bottom bands.
        val l = (screenWidth(context) - scanWidth) / 2
        val t = (trueHeight - scanHeight) / 2
        val r = scanWidth + l
        val b = scanHeight + t
        leftRect = Rect(0, t, l, b)
        rightRect = Rect(r, t, screenWidth(context), b)
        topRect = Rect(0, 0, screenWidth(context), t)
        bottomRect = Rect(0, b, screenWidth(context), trueHeight)
        invalidate()
    }
}
