/*
 * Extension helpers that load images into ImageViews through the shared Picasso instance, and that
 * reshape Bitmaps in memory. The URL loaders hand the image to Picasso, and the round variants add
 * a circle or radius transform first. loadFileUrl chooses, by file suffix, between loading the
 * picture and showing a fixed icon. The Bitmap helpers lower JPEG quality, rescale by an estimated
 * memory size, or draw the current time and an address onto a copy, and none of them touches a
 * view.
 */
package com.telrizo.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import com.squareup.picasso.Picasso
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns before calling Picasso when the URL is null or empty, so the view keeps whatever it
 * already showed and the placeholder is not applied.
 */
fun ImageView.loadRoundImage(url: String?, placeholder: Int = R.drawable.ic_default_header, errorRes: Int = R.drawable.ic_default_header) {
    if (url.isNullOrEmpty())
        return
    Picasso.get().load(url).transform(CircleTransform()).placeholder(placeholder).error(errorRes).into(this)
}

fun ImageView.loadImage(url: String?, placeholder: Int = R.drawable.ic_default_header, errorRes: Int = R.drawable.ic_default_header) {
    if (url.isNullOrEmpty())
        return
    // fit() sizes the decode to the view's measured bounds, so the load waits until the view has
    // been laid out.
    Picasso.get().load(url).fit().placeholder(placeholder).error(errorRes).into(this)
}


/**
 * 压缩到指定大小
 * @param sizeKB 单位kb
 */
fun Bitmap.compressScale(sizeKB: Int): Bitmap? {
    val baos = ByteArrayOutputStream()
    var options = 100
    this.compress(Bitmap.CompressFormat.JPEG, options, baos)
    // Quality drops by 10 on each pass while the encoded size, counted in whole kilobytes by
    // integer division, is above sizeKB; for example 1500 bytes counts as 1 KB, so sizeKB = 1 ends
    // the loop.
    while (baos.toByteArray().size / 1024 > sizeKB && options >= 0) {
        baos.reset()
        this.compress(Bitmap.CompressFormat.JPEG, options, baos)
        options -= 10
    }
    // Decodes the last JPEG bytes into a new Bitmap, and the receiver itself is left unchanged.
    return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
}


/**
 * 压缩到指定尺寸
 */
fun Bitmap.compressScale(width: Int, height: Int): Bitmap {
    // The filter flag true asks for bilinear filtering while scaling, and the aspect ratio is kept
    // only if width and height already match it.
    return Bitmap.createScaledBitmap(this, width, height, true)
}


/**
 * 根据图片占用内存大小按比例缩小
 */
fun Bitmap.compressWithFileSize(): Bitmap {
    val matrix = Matrix()
    //按每像素4字节估算bitmap占用内存
    val image: Bitmap = when {
        // Example: 2000 x 1500 gives 12,000,000 bytes, which is above 10,485,760, so the 0.4 scale
        // yields 800 x 600; 1800 x 1200 gives 8,640,000, which falls to the 0.6 branch and yields
        // 1080 x 720.
        width * height * 4 > 10 * 1024 * 1024 -> {
            matrix.setScale(0.4f, 0.4f)
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }
        width * height * 4 > 8 * 1024 * 1024-> {
            matrix.setScale(0.6f, 0.6f)
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }
        width * height * 4 > 6 * 1024 * 1024-> {
            matrix.setScale(0.8f, 0.8f)
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }
        else -> this
    }
    // An image at or below the 6 MB estimate comes back as the same object, so callers cannot
    // assume they get a fresh copy.
    return image
}


fun ImageView.loadRoundImage(resId: Int) {
    Picasso.get().load(resId).transform(CircleTransform()).placeholder(R.drawable.ic_default_header).into(this)
}

fun ImageView.loadRoundImage(url: String?, radius: Float) {
    // An empty URL is turned into null and still handed to Picasso, unlike the URL overloads of
    // loadImage and loadRoundImage, which return early.
    Picasso.get().load(url?.takeIf { it.isNotEmpty() }).transform(RadiusTransform(radius)).placeholder(R.drawable.ic_default_header).into(this)
}

fun ImageView.loadImage(resId: Int) {
    Picasso.get().load(resId).into(this)
}

fun ImageView.loadImage(file: File) {
    Picasso.get().load(file).into(this)
}


fun String.urlToBitmap(): Bitmap {
    // Fetches and decodes synchronously on the calling thread, so the caller waits for the whole
    // download.
    return Picasso.get().load(this).get()
}

/**
 * 设置当前图片地址和时间
 * @param bitmap   原图片bitmap对象
 * @param address  详细地址
 */
fun addTimeWatermark(bitmap: Bitmap, address: String?): Bitmap {
    val w = bitmap.width
    val h = bitmap.height
    // Draws onto a new ARGB_8888 bitmap of the same size, which leaves the input bitmap untouched.
    val newBitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)

    //将原始bitmap添加都新建的newBitmap画布
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    val paint = Paint()

    val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    //文字颜色
    paint.color = Color.RED
    //文字高度
    paint.textSize = 24f
    //抗锯齿
    paint.isAntiAlias = true
    //绘制文字
    canvas.drawText("$nowTime", 0f, (h * 13 / 15).toFloat(), paint)
    // Baselines sit at 13/15 and 14/15 of the height, computed in integers before conversion; for
    // h = 1500 the time is drawn at y = 1300 and the address at y = 1400, both starting from x =
    // 0.
    canvas.drawText("$address", 0f, (h * 14 / 15).toFloat(), paint)
    canvas.save()
    canvas.restore()
    return newBitmap
}

/**
 * 根据文件类型设置图标
 * @param url   file path
 */
fun ImageView.loadFileUrl(url: String?) {
    if (!TextUtils.isEmpty(url)) {
        // Only the text after the last dot counts as the suffix, lower-cased with Locale.ROOT, so
        // "a/b.JPG" loads as an image; a path with no dot leaves the view unchanged.
        val index = url!!.lastIndexOf(".")
        if (index != -1) {
            val suffix = url.substring(index + 1).toLowerCase(Locale.ROOT)
            when (suffix) {
                "jpg", "png" -> loadImage(url)
                "pdf" -> setImageResource(R.drawable.ic_pdf)
                "doc" -> setImageResource(R.drawable.ic_doc)
                "docx" -> setImageResource(R.drawable.ic_docx)
                "xls" -> setImageResource(R.drawable.ic_xls)
                "xlsx" -> setImageResource(R.drawable.ic_xlsx)
                "ppt" -> setImageResource(R.drawable.ic_ppt)
                "mp4" -> setImageResource(R.drawable.ic_mp4)
                "mkv" -> setImageResource(R.drawable.ic_mkv)
                "zip" -> setImageResource(R.drawable.ic_zip)
                else -> setImageResource(R.drawable.ic_unknown)
            }
        }

    }
}
