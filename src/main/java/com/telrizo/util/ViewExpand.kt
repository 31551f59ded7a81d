/*
 * Screen sizes and dp or sp to pixel conversions are read from a Context's display metrics. It
 * also shows toasts only for non-null strings and has short setters for a view's visibility.
 */
package com.telrizo.util

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * **Description:** View扩展类
 *
 */
val screenWidth: (Context) -> Int = { context: Context -> context.resources.displayMetrics.widthPixels }

val screenHeight: (Context) -> Int = { context: Context -> context.resources.displayMetrics.heightPixels }


/**
 * dp与px转换
 * @return px值
 */
inline fun Int.dp2px(context: Context): Float {
    val density = context.resources.displayMetrics.density
    // The 0.5 stays in the Float result. For example, 10 dp at density 2 returns 20.5.
    return this * density + 0.5f
}

/**
 * sp与px转换
 * @return px值
 */
inline fun Int.sp2px(context: Context): Int {
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    // Adding 0.5 before toInt rounds to the nearest pixel. For example, 10 sp at scaled density
    // 1.75 gives 17.5 + 0.5, which is 18.
    return (this * scaledDensity + 0.5f).toInt()
}

fun String?.shortToast(context: Context) {
    // A null receiver shows nothing.
    if (this != null){
        Toast.makeText(context,this,Toast.LENGTH_SHORT).show()
    }

}

fun String?.longToast(context: Context) {
    if (this != null){
        Toast.makeText(context,this,Toast.LENGTH_LONG).show()
    }

}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the view's layout space, unlike invisible(), which keeps it.
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
