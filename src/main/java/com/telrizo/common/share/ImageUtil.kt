/*
 * Encodes a Bitmap as JPEG and recompresses at lower quality until it fits a KB limit; the
 * one-argument overload uses 32 KB and leaves the bitmap unrecycled.
 */
package com.telrizo.common.share

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object ImageUtil {

    fun bmpToByteArray(bmp: Bitmap): ByteArray {
        return bmpToByteArray(bmp, false, 32)
    }

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean, size: Int): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)

        var i = 0
        //逐步降低质量，直到结果不超过 size KB（最多 9 次）
        while (output.toByteArray().size / 1024 > size && i <= 8) {
            output.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100 - ++i * 10, output)
        }
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
