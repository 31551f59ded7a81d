// Stand-in for SwipeToActionLayout's listener (github.com.st235.lib_swipetoactionlayout), which no Maven registry serves.
package github.com.st235.lib_swipetoactionlayout

import android.view.View

interface SwipeMenuListener {
    fun onActionClicked(view: View, action: SwipeAction)

    /** The row was swiped (nearly) all the way across; [quickAction] is the outermost (last) action. */
    fun onFullyOpened(view: View, quickAction: SwipeAction)

    fun onOpened(view: View)

    fun onClosed(view: View)
}
