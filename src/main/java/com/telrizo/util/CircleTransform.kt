/*
 * Picasso transformation that crops a bitmap to its centred square and draws that square as a
 * circle onto a new bitmap of the same side. Only the circle's area of the new bitmap is painted.
 */
package com.telrizo.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // Offsets centre the square: a 400x300 source gives size 300, x 50, y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when the crop covers it whole, so the source
        // is recycled only when a copy was made.
        if (squaredBitmap != source) {
            source.recycle()
        }
        val bitmap = Bitmap.createBitmap(size, size, squaredBitmap.config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // The squared copy is only needed as the shader's input, so it is released once drawn.
        squaredBitmap.recycle()
        return bitmap
    }

    /**
     * Picasso uses this key for caching; it is constant because the result has no parameters.
     */
    override fun key() = "circle"
}
