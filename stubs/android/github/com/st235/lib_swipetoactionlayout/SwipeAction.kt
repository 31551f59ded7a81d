// Stand-in for SwipeToActionLayout's action (github.com.st235.lib_swipetoactionlayout), which no Maven registry serves.
package github.com.st235.lib_swipetoactionlayout

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** One button of the swipe menu: an optional icon (0 for none, tinted unless [iconTint] is 0) and a label. */
class SwipeAction(
    val actionId: Int,
    @DrawableRes val icon: Int,
    @ColorInt val iconTint: Int,
    val text: String?,
    @ColorInt val textColor: Int,
    val background: Drawable?
) {
    companion object {
        @JvmStatic
        fun withBackgroundDrawable(
            actionId: Int,
            @DrawableRes icon: Int,
            @ColorInt iconTint: Int,
            text: String? = null,
            @ColorInt textColor: Int = Color.WHITE,
            background: Drawable? = null
        ) = SwipeAction(actionId, icon, iconTint, text, textColor, background)
    }
}
