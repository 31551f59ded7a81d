// Stand-in for StatusBarCompat (qiu.niorgai), which no Maven registry serves: sets the window's status bar colour
// and flags directly.
package qiu.niorgai

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

@Suppress("DEPRECATION")
object StatusBarCompat {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt statusColor: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusColor
    }

    /** Lays the content out under the status bar; the bar is transparent, or translucent grey unless [hideStatusBarBackground]. */
    @JvmStatic
    fun translucentStatusBar(activity: Activity, hideStatusBarBackground: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = if (hideStatusBarBackground) Color.TRANSPARENT else 0x40000000
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons and text, for a light status bar. */
    @JvmStatic
    fun changeToLightStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons and text again. */
    @JvmStatic
    fun cancelLightStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
