/*
 * Draws green L-shaped corner brackets that mark a square scan area sized and placed from the
 * screen's width and height. The geometry fields are computed once, when the view is constructed.
 * onDraw then adds eight short strokes to a single Path and strokes it with a paint that is
 * created lazily on first use.
 */
package com.telrizo.util.zxing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.telrizo.util.dp2px
import com.telrizo.util.screenHeight
import com.telrizo.util.screenWidth

class FinderFrameView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    //外框宽度
    private val frameWidth = (screenWidth(context) * 2 / 3 / 4 + 1) * 4
    private val lineWidth = 4.dp2px(context)
    /**
     * The square sits against the right screen edge. For example, on a 1080-wide screen frameWidth
     * is (720 / 4 + 1) * 4 = 724 after integer division, so X is 1080 - 724 = 356 and each bracket
     * arm is 724 / 5 = 144 long.
     */
    private val leftTopX = screenWidth(context) - frameWidth.toFloat()
    /**
     * The top edge is at three quarters of the screen height, and the square extends frameWidth
     * below it.
     */
    private val leftTopY = (screenHeight(context) * 3 / 4).toFloat()
    //四个角线的长度
    private val lineLength = frameWidth / 5

    private val mPaint by lazy {
        Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = lineWidth
        }
    }

    private val mPath = Path()

    /**
     * Each corner starts with moveTo, which opens a separate subpath, followed by one or two
     * lineTo calls. This joins the corner's horizontal and vertical arms but never links one
     * corner to another.
     */
    override fun onDraw(canvas: Canvas?) {
        //左上角的横线
        mPath.moveTo(leftTopX, leftTopY)
        mPath.lineTo(leftTopX + lineLength, leftTopY)

        //右上角的横线
        mPath.moveTo(leftTopX + frameWidth - lineLength, leftTopY)
        mPath.lineTo(leftTopX + frameWidth, leftTopY)

        //右上角的竖线
        mPath.lineTo(leftTopX + frameWidth, leftTopY + lineLength)

        //右下角的竖线
        mPath.moveTo(leftTopX + frameWidth, leftTopY + frameWidth - lineLength)
        mPath.lineTo(leftTopX + frameWidth, leftTopY + frameWidth)

        //右下角的横线
        mPath.lineTo(leftTopX + frameWidth - lineLength, leftTopY + frameWidth)

        //左下角的横线
        mPath.moveTo(leftTopX + lineLength, leftTopY + frameWidth)
        mPath.lineTo(leftTopX, leftTopY + frameWidth)

        //左下角的竖线
        mPath.lineTo(leftTopX, leftTopY + frameWidth - lineLength)

        //左上角的竖线
        mPath.moveTo(leftTopX, leftTopY + lineLength)
        mPath.lineTo(leftTopX, leftTopY)
        //画出四个角
        canvas?.drawPath(mPath, mPaint)
    }
}
