// Stand-in for StateLayout's global configuration (com.drake.statelayout.StateConfig), which no Maven registry
// serves. PageRefreshLayout reads these layouts when it shows its empty and error states.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes var emptyLayout = View.NO_ID
    @LayoutRes var errorLayout = View.NO_ID
    @LayoutRes var loadingLayout = View.NO_ID

    /** Views in the empty and error layouts that start a new refresh when clicked. */
    var retryIds: IntArray? = null

    internal var loadingBlock: (View.(Any?) -> Unit)? = null
        private set

    /** Kept for the loading state; no caller shows one, so PageRefreshLayout does not use it. */
    fun onLoading(block: View.(Any?) -> Unit) {
        loadingBlock = block
    }
}
